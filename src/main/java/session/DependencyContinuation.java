/*
 * Carries the state of DependencyRegistry.resolveAll between suspensions: the fields keep its
 * iterator, current mutex and node, results map and stage, and invokeSuspend re-enters resolveAll
 * with this same object.
 */
package session;

import java.util.Iterator;
import java.util.Map;

import coroutines.Continuation;
import suspend.ContinuationImpl;
import sync.Mutex;

public final class DependencyContinuation extends ContinuationImpl {
    public Object input;
    public Object value;
    public Map entries;
    public Iterator iterator;
    public Mutex mutex;
    public DependencyNode node;
    public Map results;
    public int stage;
    public final DependencyRegistry owner;

    public DependencyContinuation(DependencyRegistry owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved so that resolveAll can read the value the suspended call resumed with.
        this.input = obj;
        // the sign bit marks a call resumed from suspension
        this.stage |= Integer.MIN_VALUE;
        return owner.resolveAll(this);
    }
}

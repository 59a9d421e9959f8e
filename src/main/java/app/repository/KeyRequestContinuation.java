package app.repository;

import app.network.RepositoryCall;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class KeyRequestContinuation extends ContinuationImpl {

    public final RepositoryCall owner;
    public Object result;
    public int label;
    public String key;

    public KeyRequestContinuation(RepositoryCall owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so the lower bits of label are kept.
        this.label |= 0x80000000;
        return owner.w(null, null, null, this);
    }
}

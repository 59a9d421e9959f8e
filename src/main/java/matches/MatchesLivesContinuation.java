/*
 * Holds the state of a suspended fetch call on MatchesLivesViewModel so it can be resumed. On
 * resume, invokeSuspend stores the delivered value, sets the sign bit of resultState, and calls
 * fetch(false, this) again with this same object.
 */
package matches;

import app.core.state.ContentLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchesLivesContinuation extends ContinuationImpl {

    public final MatchesLivesViewModel owner;
    public Object result;
    public ContentLiveData firstResult;
    public ContentLiveData secondResult;
    public boolean flag;
    public int resultState;

    public MatchesLivesContinuation(MatchesLivesViewModel matchesLivesViewModel, Continuation continuation) {
        super(continuation);
        this.owner = matchesLivesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetch(false, this);
    }
}

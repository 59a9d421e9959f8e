package app.repository;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import app.network.RepositoryCall;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class FlagRequestContinuation extends ContinuationImpl {

    public final RepositoryCall owner;
    public Object result;
    public int label;
    public String key;
    public CoroutineDispatcher channelRef;
    public boolean enabled;
    public Function1 subtitleSource;
    public RepositoryCall sourceHolder2;

    public FlagRequestContinuation(RepositoryCall owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only bit 31 and leaves the lower bits of label untouched.
        this.label |= 0x80000000;
        return owner.u(null, null, null, false, this);
    }
}

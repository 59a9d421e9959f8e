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
public final class PayloadRequestContinuation extends ContinuationImpl {

    public final RepositoryCall owner;
    public Object result;
    public int label;
    public String key;
    public CoroutineDispatcher channelRef;
    public Object payload;
    public Function1 subtitleSource;
    public RepositoryCall sourceHolder;

    public PayloadRequestContinuation(RepositoryCall owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set, so the lower bits of label are preserved.
        this.label |= 0x80000000;
        return owner.h(null, null, null, null, false, this);
    }
}

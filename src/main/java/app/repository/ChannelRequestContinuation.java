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
public final class ChannelRequestContinuation extends ContinuationImpl {

    public final RepositoryCall owner;
    public Object result;
    public int label;
    public String key;
    public CoroutineDispatcher channelRef;
    public Function1 sourceHolder;
    public RepositoryCall sourceHolder2;

    public ChannelRequestContinuation(RepositoryCall owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 by OR keeps the lower bits of label.
        this.label |= 0x80000000;
        return owner.x(null, null, null, this);
    }
}

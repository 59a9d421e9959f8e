package app.repository;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class CachedPlayersContinuation extends ContinuationImpl {

    public final SessionRepository owner;
    public Object result;
    public int label;
    public Mutex sourceHolder;

    public CachedPlayersContinuation(SessionRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only bit 31 and keeps the lower bits of label.
        this.label |= 0x80000000;
        return owner.getCachedPlayers(this);
    }
}

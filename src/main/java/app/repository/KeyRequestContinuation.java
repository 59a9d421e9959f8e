package app.repository;

import app.network.RepositoryCall;
import kotlin.coroutines.Continuation;
import ve.c_2;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class KeyRequestContinuation extends c_2 {

    public final RepositoryCall owner;
    public Object result;
    public int label;
    public String key;

    public KeyRequestContinuation(RepositoryCall owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Only bit 31 changes, so the lower bits of label are kept.
        this.label |= 0x80000000;
        return owner.w(null, null, null, this);
    }
}

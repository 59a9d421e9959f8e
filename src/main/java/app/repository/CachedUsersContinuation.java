package app.repository;

import sf.a_2;
import te.f_2;
import ve.c_2;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class CachedUsersContinuation extends c_2 {

    public final SessionRepository owner;
    public Object result;
    public int label;
    public a_2 sourceHolder;

    public CachedUsersContinuation(SessionRepository owner, f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The OR sets only bit 31 and keeps the lower bits of label.
        this.label |= 0x80000000;
        return owner.getCachedUsers(this);
    }
}

package app.repository;

import bf.l_2;
import jobs.u_2;
import l7.RepositoryCall;
import te.f_2;
import ve.c_2;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class PayloadRequestContinuation extends c_2 {

    public final RepositoryCall owner;
    public Object result;
    public int label;
    public String key;
    public u_2 channelRef;
    public Object payload;
    public l_2 subtitleSource;
    public RepositoryCall sourceHolder;

    public PayloadRequestContinuation(RepositoryCall owner, f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Only bit 31 is set, so the lower bits of label are preserved.
        this.label |= 0x80000000;
        return owner.h(null, null, null, null, false, this);
    }
}

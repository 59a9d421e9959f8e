package app.repository;

import te.f_2;
import ve.c_2;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class ProvisioningContinuation extends c_2 {

    public final DrmRepository owner;
    public Object result;
    public int label;

    public ProvisioningContinuation(DrmRepository owner, f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The OR sets only bit 31 and keeps the lower 31 bits of label unchanged.
        this.label |= 0x80000000;
        return owner.getProvisioning(null, this);
    }
}

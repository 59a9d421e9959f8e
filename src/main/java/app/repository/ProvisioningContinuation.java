package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class ProvisioningContinuation extends ContinuationImpl {

    public final DrmRepository owner;
    public Object result;
    public int label;

    public ProvisioningContinuation(DrmRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only bit 31 and keeps the lower 31 bits of label unchanged.
        this.label |= 0x80000000;
        return owner.getProvisioning(null, this);
    }
}

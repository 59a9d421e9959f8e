package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class SkuDetailsContinuation extends ContinuationImpl {

    public final BillingRepository owner;
    public Object result;
    public int label;
    public String key;

    public SkuDetailsContinuation(BillingRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set, so the lower bits of label are kept.
        this.label |= 0x80000000;
        return owner.getSkuDetails(null, null, this);
    }
}

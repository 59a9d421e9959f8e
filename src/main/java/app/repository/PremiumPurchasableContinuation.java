package app.repository;

import fr.ixrotor.ligue1.core.model.RepositoryException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class PremiumPurchasableContinuation extends ContinuationImpl {

    public final BillingRepository owner;
    public BillingRepository repository;
    public Object result;
    public int label;

    public PremiumPurchasableContinuation(BillingRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 by OR leaves the lower bits of label as they were.
        this.label |= 0x80000000;
        return owner.getPremiumPurchasable(this);
    }
}

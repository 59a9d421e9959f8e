package app.repository;

import fr.ixrotor.ligue1.core.model.Summary;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class RatingContinuation extends ContinuationImpl {

    public final UserRatingRepository owner;
    public Summary summary;
    public Object result;
    public int label;

    public RatingContinuation(UserRatingRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set, so the lower bits of label are kept.
        this.label |= 0x80000000;
        return owner.getRating(null, this);
    }
}

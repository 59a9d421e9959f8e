package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Wrapper de continuation : mémorise la valeur reçue et positionne le bit 0x80000000 du label
 * afin que la fonction suspendue reprenne avec cet état.
 */
public final class DeleteAccountContinuation extends ContinuationImpl {

    public final UserRepository owner;
    public Object result;
    public int label;

    public DeleteAccountContinuation(UserRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so the lower bits of label are kept.
        this.label |= 0x80000000;
        return owner.deleteAccount(this);
    }
}

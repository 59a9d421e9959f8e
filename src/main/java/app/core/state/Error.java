/*
 * View state for an error shown in place of the content. Equality and the hash code follow the
 * wrapped RepositoryException.
 */
package app.core.state;

import fr.ixrotor.ligue1.core.model.RepositoryException;

public final class Error extends ViewState {

    /**
     * Error to render.
     */
    public final RepositoryException error;

    public Error(RepositoryException error) {
        super();
        com.google.android.gms.internal.play_billing.v_2.h("error", error);
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Error)) return false;

        Error error1 = (Error) o;

        if (!com.google.android.gms.internal.play_billing.v_2.c(error, error1.error)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls error.hashCode directly, so error must never be null.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + error + ')';
    }
}

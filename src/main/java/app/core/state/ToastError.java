/*
 * View state for an error reported by toast while the existing content stays in place.
 */
package app.core.state;

import fr.ixrotor.ligue1.core.model.RepositoryException;

public final class ToastError extends ViewState {

    /**
     * Error to render via toast.
     */
    public final RepositoryException error;

    public ToastError(RepositoryException error) {
        super();
        com.google.android.gms.internal.play_billing.v_2.h("error", error);
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // ToastError is a distinct type, so a ToastError never equals an Error that wraps the same
        // exception.
        if (!(o instanceof ToastError)) return false;

        ToastError that = (ToastError) o;

        if (!com.google.android.gms.internal.play_billing.v_2.c(error, that.error)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls error.hashCode directly, so error must never be null.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "ToastError(error=" + error + ')';
    }
}

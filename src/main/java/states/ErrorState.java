// Failed outcome of a request, as the login and purchase handlers test it.
package states;

import app.core.state.ViewState;
import fr.ixrotor.ligue1.core.model.RepositoryException;

public final class ErrorState extends ViewState {
    public final RepositoryException error;

    public ErrorState(RepositoryException error) {
        this.error = error;
    }
}

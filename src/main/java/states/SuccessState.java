// Successful outcome of a request with its data, as the login and purchase handlers test it.
package states;

import app.core.state.ViewState;

public final class SuccessState extends ViewState {
    public final Object data;

    public SuccessState(Object data) {
        this.data = data;
    }
}

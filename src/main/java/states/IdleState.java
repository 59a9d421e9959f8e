// Request state before anything was asked, as the login and purchase handlers test it.
package states;

import app.core.state.ViewState;

public final class IdleState extends ViewState {
    public static final IdleState INSTANCE = new IdleState();
}

package app.core.state;

/**
 * Shared instance of the default state.
 */
public final class DefaultViewState extends ViewState {

    /**
     * One shared instance; this class declares no instance fields of its own.
     */
    public static final DefaultViewState instance = new DefaultViewState();
}

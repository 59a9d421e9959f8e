/*
 * Data-less ViewState; INSTANCE supplies one shared object for the loading state.
 */
package app.core.state;

public class Loading extends ViewState {
    public static final Loading INSTANCE = new Loading();
}

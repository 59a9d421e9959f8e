package app.callback;

/**
 * Receives the front page holder when it is ready.
 */
public interface ReadyCallback {
    void onReady(FrontPageHolder frontPageHolder);
}

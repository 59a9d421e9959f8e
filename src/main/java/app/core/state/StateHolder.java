package app.core.state;

/**
 * Holder object for a video player view model.
 *
 * @see VideoPlayerViewModel
 */
public final class StateHolder {

    /**
     * Video player view model.
     */
    public final VideoPlayerViewModel viewModel;

    /**
     * Create a new instance of the {@code StateHolder} class.
     */
    public StateHolder(VideoPlayerViewModel viewModel) {
        // Stores the given view model by reference, without a null check.
        this.viewModel = viewModel;
    }
}

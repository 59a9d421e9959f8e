/*
 * Receives each view state for the video player screen and hands it to the state's own
 * renderNoViews, together with the screen's Lottie progress animation and error view. The mode
 * picks the callbacks passed along. Mode 0 passes a PlayerInitializer that clears the activity's
 * list, plus a VideoHeaderUpdater that fills headers from a media-and-list pair. Any other mode
 * passes no first callback and an updater that applies a rating-and-favourite pair. A null state
 * is ignored.
 */
package app.player;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.state.ViewState;
import kotlin.jvm.internal.Lambda;

import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

public final class LoadStateObserver extends Lambda implements Function1 {
    public final int mode;
    public final LottieAnimationView progressBar;
    public final LoadErrorView errorView;
    public final VideoPlayerActivity activity;

    public LoadStateObserver(LottieAnimationView lottieAnimationView, LoadErrorView loadErrorView, VideoPlayerActivity videoPlayerActivity, int mode) {
        super(1);
        this.mode = mode;
        this.progressBar = lottieAnimationView;
        this.errorView = loadErrorView;
        this.activity = videoPlayerActivity;
    }

    /**
     * Null states are skipped; each non-null state gets fresh callback objects bound to the same
     * activity.
     */
    public final void render(ViewState viewState) {
        switch (this.mode) {
            case 0:
                if (viewState != null) {
                    LottieAnimationView lottieAnimationView = this.progressBar;
                    v_2.g("$progressBar", lottieAnimationView);
                    LoadErrorView loadErrorView = this.errorView;
                    v_2.g("$errorView", loadErrorView);
                    viewState.renderNoViews(lottieAnimationView, loadErrorView, new PlayerInitializer(this.activity, 0), new VideoHeaderUpdater(this.activity, 0));
                }
                return;
            default:
                if (viewState != null) {
                    LottieAnimationView lottieAnimationView2 = this.progressBar;
                    v_2.g("$progressBar", lottieAnimationView2);
                    LoadErrorView loadErrorView2 = this.errorView;
                    v_2.g("$errorView", loadErrorView2);
                    // Passes null where mode 0 supplies a PlayerInitializer, and updater mode 1 in
                    // place of mode 0.
                    viewState.renderNoViews(lottieAnimationView2, loadErrorView2, null, new VideoHeaderUpdater(this.activity, 1));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                render((ViewState) obj);
                return unit;
            default:
                render((ViewState) obj);
                return unit;
        }
    }
}

// Views of activity_player as ResourceStateHandler reads them; ui.binding.PlayerBinding fills them.
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

/**
 * Not final and has a public constructor, so subclasses can supply the three views. Each field is
 * final and set once here.
 */
public class PlayerScreenBinding {
    public final ConstraintLayout container;
    public final LoadErrorView errorView;
    public final LottieAnimationView progressBar;

    /**
     * The three parameters have distinct types, so passing them in the wrong order fails to
     * compile.
     */
    public PlayerScreenBinding(ConstraintLayout container, LoadErrorView errorView, LottieAnimationView progressBar) {
        this.container = container;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }
}

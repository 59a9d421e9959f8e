// The list screens' progress and error views under the names ResourceStateHandler reads; ui.binding.ListScreenViews extends it.
package bindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

public abstract class ListScreenBinding {
    public final LottieAnimationView progressBar;
    public final LoadErrorView errorView;

    protected ListScreenBinding(LottieAnimationView progressBar, LoadErrorView errorView) {
        this.progressBar = progressBar;
        this.errorView = errorView;
    }
}

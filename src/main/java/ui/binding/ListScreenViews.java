/*
 * Holds a list screen's error view, loading animation, list and pull-to-refresh layout. The
 * animation and the error view are also passed to ListScreenBinding's constructor before these
 * fields are set.
 */
package ui.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

public final class ListScreenViews extends bindings.ListScreenBinding {
    public final LottieAnimationView animationView;
    public final LoadErrorView errorView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public ListScreenViews(LoadErrorView loadErrorView, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The order is swapped: this constructor receives the error view first, while the
        // superclass receives the animation first.
        super(lottieAnimationView, loadErrorView);
        this.errorView = loadErrorView;
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}

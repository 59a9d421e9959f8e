// View binding of fragment_main_goals_all.
package fr.ixrotor.ligue1.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.SelectorView;

/**
 * Binding of the goals-by-day fragment. GoalsAllStateObserver drives the selector, progress and
 * error views; GoalsAllSummaryObserver drives the list; GoalsAllRefreshListener stops the swipe
 * refresh's spinner.
 */
public final class FragmentMainGoalsAllBinding {
    private final ConstraintLayout root;
    public final LoadErrorView fragmentGoalsAllError;
    public final LottieAnimationView fragmentGoalsAllProgressBar;
    public final RecyclerView fragmentGoalsAllRecycler;
    public final SelectorView fragmentGoalsAllSelector;
    public final SwipeRefreshLayout fragmentGoalsAllSwipeRefresh;

    /**
     * Casts the root to ConstraintLayout, then requires each child, so a layout without one of
     * these ids throws before the binding exists.
     */
    private FragmentMainGoalsAllBinding(View root) {
        this.root = (ConstraintLayout) root;
        fragmentGoalsAllError = Views.require(root, R.id.fragment_goals_all_error);
        fragmentGoalsAllProgressBar = Views.require(root, R.id.fragment_goals_all_progress_bar);
        fragmentGoalsAllRecycler = Views.require(root, R.id.fragment_goals_all_recycler);
        fragmentGoalsAllSelector = Views.require(root, R.id.fragment_goals_all_selector);
        fragmentGoalsAllSwipeRefresh = Views.require(root, R.id.fragment_goals_all_swipe_refresh);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * There is no inflate here: the caller provides a view that is already inflated, and this only
     * wraps it, so its root must be this fragment's layout.
     */
    public static FragmentMainGoalsAllBinding bind(View view) {
        return new FragmentMainGoalsAllBinding(view);
    }
}

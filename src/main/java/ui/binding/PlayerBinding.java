// View binding of activity_player (with its info and stats blocks).
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import bindings.PlayerScreenBinding;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.StrokedTextView;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionImageView;
import matchbinding.MatchActivityBinding;

/**
 * The container, error view and progress animation go up to PlayerScreenBinding. Every other view
 * is kept here in a final field that is set once in the constructor.
 */
public final class PlayerBinding extends PlayerScreenBinding {
    public final FrameLayout root;
    public final TextView firstName, jerseyNumber, lastName, position;
    public final Group group;
    public final RecyclerView goalsRecycler;
    public final AppCompatButton goalsSeeAllButton;
    public final ImageView headerBackground, headerImage, teamImage;
    public final StrokedTextView headerName;
    /**
     * The info and stats blocks are held as their own binding objects, not as bare views.
     */
    public final MatchActivityBinding infoBinding;
    public final CardGridViews statsBinding;
    /**
     * subscription and subscriptionView are one view under two names: the constructor assigns both
     * from the same argument.
     */
    public final SubscriptionImageView subscription, subscriptionView;
    /**
     * swipeRefresh and refreshLayout likewise always hold the same SwipeRefreshLayout.
     */
    public final SwipeRefreshLayout swipeRefresh, refreshLayout;
    public final MaterialToolbar toolbar;

    /**
     * The parameters follow a different order from the fields. container, errorView and
     * progressBar are not stored here and go only to the superclass.
     */
    public PlayerBinding(FrameLayout root, ConstraintLayout container, LoadErrorView errorView, TextView firstName, Group group,
            RecyclerView goalsRecycler, AppCompatButton goalsSeeAllButton, ImageView headerBackground, ImageView headerImage,
            StrokedTextView headerName, MatchActivityBinding infoBinding, TextView jerseyNumber, TextView lastName, TextView position,
            LottieAnimationView progressBar, CardGridViews statsBinding, SubscriptionImageView subscription,
            SwipeRefreshLayout swipeRefresh, ImageView teamImage, MaterialToolbar toolbar) {
        // Java requires the super call first, so the shared loading views are handed over before
        // any field of this class is set.
        super(container, errorView, progressBar);
        this.root = root;
        this.firstName = firstName;
        this.group = group;
        this.goalsRecycler = goalsRecycler;
        this.goalsSeeAllButton = goalsSeeAllButton;
        this.headerBackground = headerBackground;
        this.headerImage = headerImage;
        this.headerName = headerName;
        this.infoBinding = infoBinding;
        this.jerseyNumber = jerseyNumber;
        this.lastName = lastName;
        this.position = position;
        this.statsBinding = statsBinding;
        // This chained assignment puts one instance in both fields, so a state change made through
        // either name shows through the other.
        this.subscription = this.subscriptionView = subscription;
        // Both refresh names get the same layout, so a listener or refreshing flag set through one
        // is seen through the other.
        this.swipeRefresh = this.refreshLayout = swipeRefresh;
        this.teamImage = teamImage;
        this.toolbar = toolbar;
    }
}

/*
 * Builds the screen for one player: it inflates the player layout, checks that every required
 * child view exists, and gathers those views into a PlayerBinding that nests a
 * MatchActivityBinding for the info block and a CardGridViews for the stat cards. Data reaches the
 * views from a lazily created PlayerViewModel through two observers, registered in onCreate, that
 * are both handed the binding. onResume asks the view model to load the player and the player's
 * details for the id carried in the launching Intent, so each return to the foreground starts a
 * new load. The binding field stays null until onCreate has found every view, so nothing may read
 * it earlier.
 */
package fr.ixrotor.ligue1.ui.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.AnalyticsActivity;
import app.core.state.HomeAdapter;

import app.ui.callback.ClickCallback;
import app.ui.callbacks.ResourceStateHandler;
import app.ui.click.ClickHandler;
import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;
import ui.matchstats.RefreshAction;
import app.support.UiEventHandler;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.StrokedTextView;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionImageView;

import observers.LiveDataObserver;

import matchbinding.MatchActivityBinding;

import kotlin.Pair;

import actions.ClickAction;

import views.ViewFinder;

import ui.binding.CardGridViews;
import ui.binding.PlayerBinding;

import playerdetails.PlayerViewModel;
import playerdetails.RetryCallback;

/**
 * The activity owns three pieces of state: the goals adapter and the lazy view model, both fixed
 * at construction, and the binding, which is filled once in onCreate. The listeners and observers
 * wired in onCreate receive this activity, the binding, or both.
 */
public final class PlayerActivity extends AnalyticsActivity {
    /**
     * Zero. It is the second argument of the RetryCallback set on the error view in onCreate, and
     * the value behind the aliases declared below.
     */
    public static final int DEFAULT_STATE = 0;
    // The same class marker under the names other files read.
    public static final int Companion = PlayerActivity.DEFAULT_STATE;
    /**
     * DEFAULT_FLAG, DEFAULT_INDEX and DEFAULT_VALUE are compile-time constants that equal 0
     * through DEFAULT_STATE. Java inlines such constants into the classes that read them, so
     * changing DEFAULT_STATE means recompiling those readers as well as this class.
     */
    public static final int DEFAULT_FLAG = PlayerActivity.DEFAULT_STATE;
    public static final int DEFAULT_INDEX = PlayerActivity.DEFAULT_STATE;
    public static final int DEFAULT_VALUE = PlayerActivity.DEFAULT_STATE;
    /**
     * Pairs this class with the fixed label "Joueur". It is created once per activity instance,
     * and getScreenInfo hands back this same object on every call.
     */
    public final Pair logger = new Pair(PlayerActivity.class, "Joueur");
    /**
     * Adapter for the goals list. It is built in the constructor and attached to the RecyclerView
     * in onCreate. Its ClickCallback keeps a reference to this activity, so item clicks can reach
     * back into it. Because the field is public and final, handlers that receive the activity can
     * reach the adapter too.
     */
    public final HomeAdapter goalsAdapter;
    /**
     * Holds the PlayerViewModel lazily. Nothing is created until getViewModel first calls
     * getValue, and every later call returns that same cached instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until onCreate has found all the required views. Any code that runs before that point,
     * or after a failed onCreate, sees null here.
     */
    public PlayerBinding binding;

    /**
     * Runs before onCreate, so it only builds objects that keep a reference to this activity. It
     * touches no views and does not read the Intent, neither of which is ready yet.
     */
    public PlayerActivity() {
        // The adapter is created once per activity instance. If the same instance later passes
        // through onCreate again, the RecyclerView is handed this same adapter.
        this.goalsAdapter = new HomeAdapter(new ClickCallback(29, this));
        // Kept in a local only so it can be passed below in the factory-producer slot. Swapping it
        // with the instance built with 15 would change which object supplies which role to
        // ViewModelLazy.
        ViewModelFactory viewModelFactory = new ViewModelFactory(this, 14);
        // The ViewModelLazy constructor takes the Kotlin class, then a store producer, a factory
        // producer and an extras producer, in that order. Here the instance built with 15 supplies
        // the store, viewModelFactory supplies the factory, and ViewModelOwnerFactory supplies the
        // creation extras. None of them runs here; they are called on the first getValue.
        ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new ViewModelFactory(this, 15), viewModelFactory, new ViewModelOwnerFactory(this, 7));
        this.viewModel = viewModelLazy;
    }

    /**
     * Inflates the layout, checks every required view in a fixed order, builds the binding, and
     * only then sets the content and wires listeners and observers. If any view is missing, it
     * throws before setContentView, so the activity never receives a partly checked layout and its
     * creation fails.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Android requires this superclass call; an Activity whose onCreate skips it fails with
        // SuperNotCalledException.
        super.onCreate(bundle);
        // Inflated with no parent and with attachToRoot false, so the root comes back detached and
        // gets no layout params from a parent. setContentView attaches it later, and only on the
        // success path.
        View rootView = getLayoutInflater().inflate(R.layout.activity_player, null, false);
        // Every required view is looked up in turn; the first missing one aborts with its resource name.
        int missingId;
        // Every lookup casts its result to the expected type. A missing view yields null, which
        // passes through the cast and is caught by the if. A view that is present but of the wrong
        // type fails at once with ClassCastException instead of the missing-view message.
        ConstraintLayout container = (ConstraintLayout) ViewFinder.findView(rootView, R.id.activity_player_container);
        if (container != null) {
            // Later the error view gets a retry callback. It is stored in the binding so observers
            // can show or hide it.
            LoadErrorView errorView = (LoadErrorView) ViewFinder.findView(rootView, R.id.activity_player_error);
            if (errorView != null) {
                TextView firstName = (TextView) ViewFinder.findView(rootView, R.id.activity_player_first_name);
                if (firstName != null) {
                    // A ConstraintLayout Group controls the visibility of the views it references.
                    // It is checked here and kept in the binding next to the goals list.
                    Group group = (Group) ViewFinder.findView(rootView, R.id.activity_player_goals_group);
                    if (group != null) {
                        RecyclerView goalsRecycler = (RecyclerView) ViewFinder.findView(rootView, R.id.activity_player_goals_recycler);
                        if (goalsRecycler != null) {
                            // The "see all" button for goals must exist for the screen to open. It
                            // is stored in the binding, but onCreate attaches no listener to it.
                            AppCompatButton goalsSeeAllButton = (AppCompatButton) ViewFinder.findView(rootView, R.id.activity_player_goals_see_all_btn);
                            if (goalsSeeAllButton != null) {
                                // The goals title is required, although it is not passed into
                                // PlayerBinding.
                                TextView goalsTitle = (TextView) ViewFinder.findView(rootView, R.id.activity_player_goals_title);
                                if (goalsTitle != null) {
                                    ImageView headerBackground = (ImageView) ViewFinder.findView(rootView, R.id.activity_player_header_background);
                                    if (headerBackground != null) {
                                        ImageView headerImage = (ImageView) ViewFinder.findView(rootView, R.id.activity_player_header_image);
                                        if (headerImage != null) {
                                            // The header name uses the custom StrokedTextView
                                            // type, so a plain TextView with this id fails the
                                            // cast.
                                            StrokedTextView headerName = (StrokedTextView) ViewFinder.findView(rootView, R.id.activity_player_header_name);
                                            if (headerName != null) {
                                                // The info block is a nested layout, and its
                                                // children are searched inside infoView rather than
                                                // rootView. An id that exists elsewhere in the tree
                                                // but not inside this block therefore still counts
                                                // as missing.
                                                View infoView = ViewFinder.findView(rootView, R.id.activity_player_info);
                                                if (infoView != null) {
                                                    // Labels and values come in five pairs: age, birth,
                                                    // height, nationality and weight. All ten are
                                                    // required, and the order of the checks decides
                                                    // which id is reported when several are absent. For
                                                    // example, if birth and weight are both missing,
                                                    // birth is checked first, so its id is the one
                                                    // reported.
                                                    TextView age = (TextView) ViewFinder.findView(infoView, R.id.activity_player_age);
                                                    if (age != null) {
                                                        TextView ageValue = (TextView) ViewFinder.findView(infoView, R.id.activity_player_age_value);
                                                        if (ageValue != null) {
                                                            TextView birth = (TextView) ViewFinder.findView(infoView, R.id.activity_player_birth);
                                                            if (birth != null) {
                                                                TextView birthValue = (TextView) ViewFinder.findView(infoView, R.id.activity_player_birth_value);
                                                                if (birthValue != null) {
                                                                    TextView height = (TextView) ViewFinder.findView(infoView, R.id.activity_player_height);
                                                                    if (height != null) {
                                                                        TextView heightValue = (TextView) ViewFinder.findView(infoView, R.id.activity_player_height_value);
                                                                        if (heightValue != null) {
                                                                            TextView nationality = (TextView) ViewFinder.findView(infoView, R.id.activity_player_nationality);
                                                                            if (nationality != null) {
                                                                                TextView nationalityValue = (TextView) ViewFinder.findView(infoView, R.id.activity_player_nationality_value);
                                                                                if (nationalityValue != null) {
                                                                                    TextView weight = (TextView) ViewFinder.findView(infoView, R.id.activity_player_weight);
                                                                                    if (weight != null) {
                                                                                        TextView weightValue = (TextView) ViewFinder.findView(infoView, R.id.activity_player_weight_value);
                                                                                        if (weightValue != null) {
                                                                                            // Bundles the info block's root with its ten text
                                                                                            // views. The cast of infoView to ConstraintLayout
                                                                                            // means the nested layout's root element must be a
                                                                                            // ConstraintLayout, or this line throws
                                                                                            // ClassCastException.
                                                                                            MatchActivityBinding infoBinding = new MatchActivityBinding((ConstraintLayout) infoView, age, ageValue, birth, birthValue, height, heightValue, nationality, nationalityValue, weight, weightValue);
                                                                                            // Lookups return to rootView here. The container and
                                                                                            // title around the info block are searched across
                                                                                            // the whole tree, not inside infoView.
                                                                                            FrameLayout infoContainer = (FrameLayout) ViewFinder.findView(rootView, R.id.activity_player_info_container);
                                                                                            if (infoContainer != null) {
                                                                                                TextView infoTitle = (TextView) ViewFinder.findView(rootView, R.id.activity_player_info_title);
                                                                                                if (infoTitle != null) {
                                                                                                    // The jersey number, last name and position are
                                                                                                    // plain TextViews at the top level, and all are
                                                                                                    // stored in the binding.
                                                                                                    TextView jerseyNumber = (TextView) ViewFinder.findView(rootView, R.id.activity_player_jersey_number);
                                                                                                    if (jerseyNumber != null) {
                                                                                                        TextView lastName = (TextView) ViewFinder.findView(rootView, R.id.activity_player_last_name);
                                                                                                        if (lastName != null) {
                                                                                                            TextView position = (TextView) ViewFinder.findView(rootView, R.id.activity_player_position);
                                                                                                            if (position != null) {
                                                                                                                // The loading indicator is a Lottie animation view,
                                                                                                                // not a ProgressBar. It is stored in the binding
                                                                                                                // under the name progressBar.
                                                                                                                LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findView(rootView, R.id.activity_player_progress_bar);
                                                                                                                if (progressBar != null) {
                                                                                                                    // Same pattern as the info block: statsView is a
                                                                                                                    // nested layout, and its eighteen children are
                                                                                                                    // searched inside it rather than across rootView.
                                                                                                                    View statsView = ViewFinder.findView(rootView, R.id.activity_player_stats);
                                                                                                                    if (statsView != null) {
                                                                                                                        // Each stat has a label, a card and a value, checked
                                                                                                                        // in that order, and all three must exist. The label
                                                                                                                        // is required here, but only the card and the value
                                                                                                                        // are handed to CardGridViews.
                                                                                                                        TextView assist = (TextView) ViewFinder.findView(statsView, R.id.activity_player_assist);
                                                                                                                        if (assist != null) {
                                                                                                                            MaterialCardView assistCard = (MaterialCardView) ViewFinder.findView(statsView, R.id.activity_player_assist_card);
                                                                                                                            if (assistCard != null) {
                                                                                                                                TextView assistValue = (TextView) ViewFinder.findView(statsView, R.id.activity_player_assist_value);
                                                                                                                                if (assistValue != null) {
                                                                                                                                    // Goals stat, checked as label, card, value. A
                                                                                                                                    // missing goals card, for instance, sets missingId
                                                                                                                                    // to the goals card's id, even if the goals value is
                                                                                                                                    // also absent.
                                                                                                                                    TextView goals = (TextView) ViewFinder.findView(statsView, R.id.activity_player_goals);
                                                                                                                                    if (goals != null) {
                                                                                                                                        MaterialCardView goalsCard = (MaterialCardView) ViewFinder.findView(statsView, R.id.activity_player_goals_card);
                                                                                                                                        if (goalsCard != null) {
                                                                                                                                            TextView goalsValue = (TextView) ViewFinder.findView(statsView, R.id.activity_player_goals_value);
                                                                                                                                            if (goalsValue != null) {
                                                                                                                                                // Matches played, same three-view pattern.
                                                                                                                                                TextView played = (TextView) ViewFinder.findView(statsView, R.id.activity_player_played);
                                                                                                                                                if (played != null) {
                                                                                                                                                    MaterialCardView playedCard = (MaterialCardView) ViewFinder.findView(statsView, R.id.activity_player_played_card);
                                                                                                                                                    if (playedCard != null) {
                                                                                                                                                        TextView playedValue = (TextView) ViewFinder.findView(statsView, R.id.activity_player_played_value);
                                                                                                                                                        if (playedValue != null) {
                                                                                                                                                            // Red cards, same three-view pattern.
                                                                                                                                                            TextView red = (TextView) ViewFinder.findView(statsView, R.id.activity_player_red);
                                                                                                                                                            if (red != null) {
                                                                                                                                                                MaterialCardView redCard = (MaterialCardView) ViewFinder.findView(statsView, R.id.activity_player_red_card);
                                                                                                                                                                if (redCard != null) {
                                                                                                                                                                    TextView redValue = (TextView) ViewFinder.findView(statsView, R.id.activity_player_red_value);
                                                                                                                                                                    if (redValue != null) {
                                                                                                                                                                        // Timing stat, same three-view pattern.
                                                                                                                                                                        TextView timing = (TextView) ViewFinder.findView(statsView, R.id.activity_player_timing);
                                                                                                                                                                        if (timing != null) {
                                                                                                                                                                            MaterialCardView timingCard = (MaterialCardView) ViewFinder.findView(statsView, R.id.activity_player_timing_card);
                                                                                                                                                                            if (timingCard != null) {
                                                                                                                                                                                TextView timingValue = (TextView) ViewFinder.findView(statsView, R.id.activity_player_timing_value);
                                                                                                                                                                                if (timingValue != null) {
                                                                                                                                                                                    // Yellow cards is the last of the six stats. Its
                                                                                                                                                                                    // value is the final lookup inside statsView.
                                                                                                                                                                                    TextView yellow = (TextView) ViewFinder.findView(statsView, R.id.activity_player_yellow);
                                                                                                                                                                                    if (yellow != null) {
                                                                                                                                                                                        MaterialCardView yellowCard = (MaterialCardView) ViewFinder.findView(statsView, R.id.activity_player_yellow_card);
                                                                                                                                                                                        if (yellowCard != null) {
                                                                                                                                                                                            TextView yellowValue = (TextView) ViewFinder.findView(statsView, R.id.activity_player_yellow_value);
                                                                                                                                                                                            if (yellowValue != null) {
                                                                                                                                                                                                // Twelve views passed as card/value pairs for
                                                                                                                                                                                                // assists, goals, played, red, timing and yellow, in
                                                                                                                                                                                                // that order. statsView itself and the six labels
                                                                                                                                                                                                // are not passed.
                                                                                                                                                                                                CardGridViews statsBinding = new CardGridViews(assistCard, assistValue, goalsCard, goalsValue, playedCard, playedValue, redCard, redValue, timingCard, timingValue, yellowCard, yellowValue);
                                                                                                                                                                                                // Back to rootView for the stats container and its
                                                                                                                                                                                                // title, which surround the nested stats block.
                                                                                                                                                                                                FrameLayout statsContainer = (FrameLayout) ViewFinder.findView(rootView, R.id.activity_player_stats_container);
                                                                                                                                                                                                if (statsContainer != null) {
                                                                                                                                                                                                    TextView statsTitle = (TextView) ViewFinder.findView(rootView, R.id.activity_player_stats_title);
                                                                                                                                                                                                    if (statsTitle != null) {
                                                                                                                                                                                                        // Custom subscription view. Its click handler is
                                                                                                                                                                                                        // attached after the content is set, and that
                                                                                                                                                                                                        // handler also receives the binding.
                                                                                                                                                                                                        SubscriptionImageView subscription = (SubscriptionImageView) ViewFinder.findView(rootView, R.id.activity_player_subscription);
                                                                                                                                                                                                        if (subscription != null) {
                                                                                                                                                                                                            // The swipe-refresh layout gets its refresh listener
                                                                                                                                                                                                            // after setContentView.
                                                                                                                                                                                                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findView(rootView, R.id.activity_player_swipe_refresh);
                                                                                                                                                                                                            if (swipeRefresh != null) {
                                                                                                                                                                                                                ImageView teamImage = (ImageView) ViewFinder.findView(rootView, R.id.activity_player_team_image);
                                                                                                                                                                                                                if (teamImage != null) {
                                                                                                                                                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findView(rootView, R.id.activity_player_toolbar);
                                                                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                                                                        // Built only after every lookup has succeeded, so a
                                                                                                                                                                                                                        // PlayerBinding created here never holds a null
                                                                                                                                                                                                                        // view. The root is cast to FrameLayout, so the
                                                                                                                                                                                                                        // layout's root element must be one.
                                                                                                                                                                                                                        this.binding = new PlayerBinding((FrameLayout) rootView, container, errorView, firstName, group, goalsRecycler, goalsSeeAllButton, headerBackground, headerImage, headerName, infoBinding, jerseyNumber, lastName, position, progressBar, statsBinding, subscription, swipeRefresh, teamImage, toolbar);
                                                                                                                                                                                                                        // Content is set only after the binding exists. This
                                                                                                                                                                                                                        // attaches the root that was inflated detached
                                                                                                                                                                                                                        // above.
                                                                                                                                                                                                                        setContentView(rootView);
                                                                                                                                                                                                                        // The field is read back into a local, and the
                                                                                                                                                                                                                        // listeners and observers below capture this local.
                                                                                                                                                                                                                        PlayerBinding playerBinding = this.binding;
                                                                                                                                                                                                                        // Guards the field read before it is used. On this
                                                                                                                                                                                                                        // path the field was assigned two lines above, so
                                                                                                                                                                                                                        // execution continues past the guard.
                                                                                                                                                                                                                        if (playerBinding == null) {
                                                                                                                                                                                                                            v_2.G("binding");
                                                                                                                                                                                                                            // In Java, throw null raises a NullPointerException,
                                                                                                                                                                                                                            // which ends the method if the guard is taken.
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // The toolbar's navigation icon gets a ClickAction
                                                                                                                                                                                                                        // that holds this activity.
                                                                                                                                                                                                                        playerBinding.toolbar.setNavigationOnClickListener(new ClickAction(17, this));
                                                                                                                                                                                                                        // Pull-to-refresh gets a RefreshAction that holds
                                                                                                                                                                                                                        // both this activity and the binding, so the refresh
                                                                                                                                                                                                                        // code can reach the view model through the activity
                                                                                                                                                                                                                        // and the views through the binding.
                                                                                                                                                                                                                        playerBinding.swipeRefresh.setOnRefreshListener(new RefreshAction(this, 1, playerBinding));
                                                                                                                                                                                                                        // The retry callback receives this activity and
                                                                                                                                                                                                                        // DEFAULT_STATE, which is 0, as its arguments.
                                                                                                                                                                                                                        playerBinding.errorView.setDoOnRetry(new RetryCallback(this, DEFAULT_STATE));
                                                                                                                                                                                                                        // The subscription click handler is built with this
                                                                                                                                                                                                                        // activity and the binding, the same pair the
                                                                                                                                                                                                                        // refresh listener gets.
                                                                                                                                                                                                                        playerBinding.subscription.setOnClickListener(new ClickHandler(this, 28, playerBinding));
                                                                                                                                                                                                                        // The adapter from the constructor is attached here,
                                                                                                                                                                                                                        // so the goals list shows whatever goalsAdapter
                                                                                                                                                                                                                        // holds, whether it is filled before or after this
                                                                                                                                                                                                                        // line.
                                                                                                                                                                                                                        playerBinding.goalsRecycler.setAdapter(this.goalsAdapter);
                                                                                                                                                                                                                        // This is the first call to getViewModel on this
                                                                                                                                                                                                                        // path, so it triggers ViewModelLazy's first
                                                                                                                                                                                                                        // getValue, which creates or retrieves the
                                                                                                                                                                                                                        // PlayerViewModel. ResourceStateHandler receives
                                                                                                                                                                                                                        // both the binding and the activity, so it can
                                                                                                                                                                                                                        // update views and reach goalsAdapter and the view
                                                                                                                                                                                                                        // model through the activity.
                                                                                                                                                                                                                        getViewModel().resourceState.e(this, new LiveDataObserver(22, new ResourceStateHandler(playerBinding, 12, this)));
                                                                                                                                                                                                                        // The second observer is attached to uiEvents. Its
                                                                                                                                                                                                                        // UiEventHandler receives only the binding, not the
                                                                                                                                                                                                                        // activity.
                                                                                                                                                                                                                        getViewModel().uiEvents.e(this, new LiveDataObserver(22, new UiEventHandler(15, playerBinding)));
                                                                                                                                                                                                                        // The success path ends here. Every other path
                                                                                                                                                                                                                        // through this method reaches one of the two throws.
                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Reached when everything but the toolbar was found.
                                                                                                                                                                                                                    // Because the toolbar is the last lookup, this is
                                                                                                                                                                                                                    // the deepest possible miss.
                                                                                                                                                                                                                    missingId = R.id.activity_player_toolbar;
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // Team image missing; the toolbar is then never
                                                                                                                                                                                                                    // searched.
                                                                                                                                                                                                                    missingId = R.id.activity_player_team_image;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                missingId = R.id.activity_player_swipe_refresh;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // Subscription view missing; the later lookups are
                                                                                                                                                                                                            // skipped, and the message names only this view.
                                                                                                                                                                                                            missingId = R.id.activity_player_subscription;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        missingId = R.id.activity_player_stats_title;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // Stats container missing even though every stat
                                                                                                                                                                                                    // view inside statsView was found.
                                                                                                                                                                                                    missingId = R.id.activity_player_stats_container;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Every stat view except the last value was found.
                                                                                                                                                                                                missingId = R.id.activity_player_yellow_value;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            missingId = R.id.activity_player_yellow_card;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = R.id.activity_player_yellow;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    missingId = R.id.activity_player_timing_value;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = R.id.activity_player_timing_card;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = R.id.activity_player_timing;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = R.id.activity_player_red_value;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = R.id.activity_player_red_card;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = R.id.activity_player_red;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // For example, if the played label and card exist
                                                                                                                                                            // but the played value does not, the id set here is
                                                                                                                                                            // reported. The red and later stats are never
                                                                                                                                                            // searched.
                                                                                                                                                            missingId = R.id.activity_player_played_value;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = R.id.activity_player_played_card;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = R.id.activity_player_played;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = R.id.activity_player_goals_value;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = R.id.activity_player_goals_card;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = R.id.activity_player_goals;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = R.id.activity_player_assist_value;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = R.id.activity_player_assist_card;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.activity_player_assist;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // The nested stats block itself is missing, so none
                                                                                                                        // of its eighteen children is searched.
                                                                                                                        missingId = R.id.activity_player_stats;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.activity_player_progress_bar;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.activity_player_position;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.activity_player_last_name;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.activity_player_jersey_number;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.activity_player_info_title;
                                                                                                }
                                                                                            } else {
                                                                                                // Info container missing even though all ten info
                                                                                                // views inside infoView were found.
                                                                                                missingId = R.id.activity_player_info_container;
                                                                                            }
                                                                                        } else {
                                                                                            // Last info value missing. As with every miss from
                                                                                            // the age label onward, this leads to the throw that
                                                                                            // resolves the name through infoView.
                                                                                            missingId = R.id.activity_player_weight_value;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.activity_player_weight;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.activity_player_nationality_value;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.activity_player_nationality;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.activity_player_height_value;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.activity_player_height;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.activity_player_birth_value;
                                                                }
                                                            } else {
                                                                missingId = R.id.activity_player_birth;
                                                            }
                                                        } else {
                                                            missingId = R.id.activity_player_age_value;
                                                        }
                                                    } else {
                                                        // First lookup inside the info block failed.
                                                        missingId = R.id.activity_player_age;
                                                    }
                                                    // Every miss from the age label onward ends at this
                                                    // throw, including misses outside the info block
                                                    // such as the stats views, the swipe refresh and the
                                                    // toolbar, because those lookups are nested inside
                                                    // the info block's checks. The name is resolved
                                                    // through infoView's Resources, and infoView comes
                                                    // from the same inflation as rootView.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(missingId)));
                                                }
                                                // Reached only when infoView itself is null. When
                                                // infoView is present, every path inside either
                                                // returns or throws above.
                                                missingId = R.id.activity_player_info;
                                            } else {
                                                // Header name missing; nothing from the info block
                                                // onward is searched.
                                                missingId = R.id.activity_player_header_name;
                                            }
                                        } else {
                                            missingId = R.id.activity_player_header_image;
                                        }
                                    } else {
                                        missingId = R.id.activity_player_header_background;
                                    }
                                } else {
                                    missingId = R.id.activity_player_goals_title;
                                }
                            } else {
                                // The "see all" button is missing even though the goals list was
                                // found.
                                missingId = R.id.activity_player_goals_see_all_btn;
                            }
                        } else {
                            missingId = R.id.activity_player_goals_recycler;
                        }
                    } else {
                        missingId = R.id.activity_player_goals_group;
                    }
                } else {
                    missingId = R.id.activity_player_first_name;
                }
            } else {
                missingId = R.id.activity_player_error;
            }
        } else {
            // The very first lookup failed, so nothing else is searched and the message names the
            // container.
            missingId = R.id.activity_player_container;
        }
        // Shared throw for misses from the container through the header name, and for a missing
        // info view. getResourceName gives the id in package:type/entry form, so the message names
        // the view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Loads on every resume, not only the first one, so coming back from another screen requests
     * the player and the player's details again. Both requests are issued before super.onResume.
     */
    @Override
    public final void onResume() {
        // The second argument, true, is passed only to loadPlayer; loadPlayerDetails takes the id
        // alone. This call also creates the view model if onCreate has not already done so.
        getViewModel().loadPlayer(getPlayerId(), true);
        // getPlayerId reads the Intent again, so both loads get the same value unless the Intent
        // was replaced in between.
        getViewModel().loadPlayerDetails(getPlayerId());
        // Android requires this superclass call. It runs after the loads have been requested.
        super.onResume();
    }

    /**
     * Returns the Pair built at construction, the same object on every call.
     */
    @Override
    public final Pair getScreenInfo() {
        return this.logger;
    }

    /**
     * Returns the string extra stored under KEY_PLAYER_ID, or null when there is no Intent or no
     * such extra. Both callers in onResume pass the result on without checking it, so a missing id
     * reaches the view model as null.
     */
    public final String getPlayerId() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent or was not stored as a String.
            return intent.getStringExtra("KEY_PLAYER_ID");
        }
        return null;
    }

    /**
     * The cast is needed because the field has the raw ViewModelLazy type. The first call creates
     * or fetches the view model through the producers given in the constructor, and later calls
     * return the cached instance.
     */
    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }
}

/*
 * One Function1 serving many screens: the variant passed at construction picks what invoke does
 * and how the two captured objects are cast. Variants 2–5 and 7–18 send a ResourceState to
 * invoke$handleResourceState, which mostly gives a screen's progress bar, error view and callbacks
 * to a ResourceState binding method, while the login and subscription variants set views directly.
 * Variants 20 and 21 pass a Throwable to onFailure$invoke. The remaining variants set navigation
 * options, gate a code button, refresh a championship day view, request playback or detach a cache
 * editor. Captures must have the types the variant casts to, or a ClassCastException is thrown.
 */
package app.ui.callbacks;

import android.view.View;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import bindings.ListScreenBinding;
import bindings.LoginFormBinding;
import bindings.PlayerScreenBinding;
import bindings.SubscriptionBinding;
import app.match.MatchesDaysFragment;
import kotlinx.coroutines.sync.Mutex;
import match.compositions.CompositionsHandler;
import match.compositions.MatchCompositionsFragment;
import kotlin.collections.EmptyList;
import android.os.Handler;
import app.championship.ChampionshipDayFormatter;
import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ChampionshipDay;
import fr.ixrotor.ligue1.core.model.Purchasable;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.SmsChallenge;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.SelectorView;
import fr.ixrotor.ligue1.ui.login.phonenumber.LoginPhoneCodeFragment;
import fr.ixrotor.ligue1.ui.login.phonenumber.LoginPhoneNumberFragment;
import fr.ixrotor.ligue1.ui.main.home.MainHomeFragment;
import fr.ixrotor.ligue1.ui.main.series.MainSeriesFragment;
import fr.ixrotor.ligue1.ui.main.summaries.MainSummariesFragment;
import fr.ixrotor.ligue1.ui.news.NewsActivity;
import fr.ixrotor.ligue1.ui.player.PlayerActivity;
import fr.ixrotor.ligue1.ui.purchase.SubscriptionActivity;
import fr.ixrotor.ligue1.ui.series.SeriesActivity;
import fr.ixrotor.ligue1.ui.settings.SettingsActivity;
import fr.ixrotor.ligue1.ui.summaries.SummariesActivity;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;
import kotlin.jvm.functions.Function1;
import app.goals2.FavoriteGoalsErrorHandler;
import app.goals2.MainGoalsFavoriteFragment;
import app.goals3.PopularGoalsClickAction;
import app.goals3.GoalsPopularFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import app.support.DispatchLambda;
import coroutines.CoroutineUtils;
import errors.ErrorMapper;
import app.home.HomeDataLambda;
import kotlin.collections.CollectionsKt;
import layouts.SharedBinding;
import okhttp3.internal.cache.DiskLruCache;
import login.DelayedViewAction;
import app.login.LoginPhoneNumberToLoginPhoneCode;
import app.login.PhoneNumberViewModel;
import ui.matchstats.ResultConsumer;
import ui.matchstats.MatchStatsFragment;
import ui.matchstats.ResultProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptionsBuilder;
import storage.RetryHandler;
import playerdetails.RetryCallback;
import app.ranking.RankingResultCallback;
import app.ranking.RankingFragment;
import app.ranking.RankingPlaceholderProvider;
import app.ranking.RankingFragmentCallback;
import app.ranking.RankingTeamFragment;
import app.ranking.RankingFragmentDataSupplier;
import kotlin.jvm.internal.Lambda;
import screens.ScreenBinding;
import app.ui.callback.ClickCallback;
import app.ui.callback.TeamPickerItem;
import androidx.navigation.NavDestination;
import series.SeriesRetryAction;
import app.ui.episodes.SeriesCallback;
import app.settings.SettingsStateHandler;
import app.core.state.Error;
import app.core.state.ToastError;
import app.core.state.LoadingState;
import states.ResourceState;
import app.core.state.Content;
import summary.RetryAction;
import summariesdetail.SummariesStateCallback;
import app.summaries.SummariesCallback;
import video.PlaybackRequestTask;
import app.player.MediaViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResourceStateHandler extends Lambda implements Function1 {
    /**
     * Chosen once at construction and read by invoke, invoke$handleResourceState and
     * onFailure$invoke; for example 9 selects the match compositions branch, 20 the Handler
     * cleanup, and any value outside 0–21 the cache editor branch.
     */
    public final int variant;
    /**
     * Read as target: for most variants the view binding being updated, but for others a
     * NavDestination, Handler, Mutex, SettingsActivity, VideoPlayerActivity or lock object.
     */
    public final Object firstCapture;
    /**
     * Read as owner: usually the fragment or activity that supplies callbacks, but a NavController
     * for variant 0, a Summary for 19, a Runnable for 20, the Mutex owner for 21 and a
     * DiskLruCache.Editor for the default branch.
     */
    public final Object secondCapture;

    /**
     * Arguments arrive as first capture, variant, second capture, not in field order, so swapping
     * them at a call site swaps target and owner.
     */
    public ResourceStateHandler(Object firstCapture, int variant, Object secondCapture) {
        super(1);
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Switches on variant a second time; invoke only reaches it for 2–5 and 7–18, so variant 18
     * lands in the default branch and the other variants never get here.
     */
    public final void invoke$handleResourceState(ResourceState state) {
        int variant = this.variant;
        Object owner = this.secondCapture;
        Object target = this.firstCapture;
        switch (variant) {
            // Login phone screen: target is a LoginFormBinding and owner a
            // LoginPhoneNumberFragment. Unlike most branches a null state is not skipped; it fails
            // every instanceof test and so only hides the progress animation.
            case 2:
                // Loading shows the animation and disables submit; any other state hides the
                // animation, and submit is only re-enabled in the Error branch, so after Content
                // it stays disabled here.
                if (state instanceof LoadingState) {
                    ((LottieAnimationView) ((LoginFormBinding) target).progressBar).setVisibility(View.VISIBLE);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ((LoginFormBinding) target).submitButton;
                    floatingActionButton.setEnabled(false);
                } else {
                    ((LottieAnimationView) ((LoginFormBinding) target).progressBar).setVisibility(View.GONE);
                }
                if (state instanceof Error) {
                    // The RepositoryException is turned into display text by ErrorMapper.toMessage
                    // before the text view is shown.
                    RepositoryException repositoryException = ((Error) state).error;
                    LoginFormBinding loginBinding = (LoginFormBinding) target;
                    TextView textView = (TextView) loginBinding.errorText;
                    textView.setText(ErrorMapper.toMessage(repositoryException));
                    textView.setVisibility(View.VISIBLE);
                    // DelayedViewAction with mode 2 is posted to run on the text view 3000 ms,
                    // that is 3 s, later.
                    textView.postDelayed(new DelayedViewAction(textView, 2), 3000L);
                    FloatingActionButton submitButton = (FloatingActionButton) loginBinding.submitButton;
                    LoginPhoneNumberFragment loginPhoneNumberFragment = (LoginPhoneNumberFragment) owner;
                    int marker = LoginPhoneNumberFragment.companionMarker;
                    PhoneNumberViewModel viewModel = loginPhoneNumberFragment.getViewModel();
                    // String.valueOf turns a null Editable into "null", so the validator always
                    // gets a non-null string; submit is enabled again only if the current field
                    // text passes PhoneNumberViewModel.isValidPhoneNumber.
                    String phoneNumberText = String.valueOf(((AppCompatEditText) loginBinding.phoneInput).getText());
                    viewModel.getClass();
                    submitButton.setEnabled(PhoneNumberViewModel.isValidPhoneNumber(phoneNumberText));
                } else if (state instanceof Content) {
                    // Content holds a Pair: first the SmsChallenge, second the phone number
                    // string.
                    Pair pair = (Pair) ((Content) state).content;
                    Object challenge = pair.getFirst();
                    String phoneNumber = (String) pair.getSecond();
                    LoginFormBinding successBinding = (LoginFormBinding) target;
                    ((LottieAnimationView) successBinding.progressBar).setVisibility(View.GONE);
                    // The remember switch is read when the success arrives and passed, with
                    // challenge and number, into the navigation directions.
                    boolean isChecked = ((SwitchCompat) successBinding.rememberSwitch).isChecked();
                    v_2.h("smsChallenge", (SmsChallenge) challenge);
                    v_2.h("phoneNumber", phoneNumber);
                    LoginPhoneNumberToLoginPhoneCode directions = new LoginPhoneNumberToLoginPhoneCode((SmsChallenge) challenge, phoneNumber, isChecked);
                    LoginPhoneNumberFragment loginPhoneNumberFragment2 = (LoginPhoneNumberFragment) owner;
                    // findNavController throws IllegalStateException if the fragment is not inside
                    // a NavHostFragment, so this branch must run while the fragment is still
                    // hosted.
                    NavHostFragment.findNavController(loginPhoneNumberFragment2).navigate(directions);
                    int marker2 = LoginPhoneNumberFragment.companionMarker;
                    loginPhoneNumberFragment2.getViewModel().mutableValid.i(null);
                } else if (!v_2.c(state, LoadingState.INSTANCE) && (state instanceof ToastError)) {
                }
                break;
            case 3:
                // List-style branches (3–5, 7–10, 14, 16 and default) skip null, take the progress
                // bar and error view from the binding and hand them to state.bind with two
                // callbacks built around the owning fragment or activity; branches 11, 12, 15 and
                // 17 follow the same shape with another binding method.
                if (state != null) {
                    ListScreenBinding listBinding = (ListScreenBinding) target;
                    LottieAnimationView lottieAnimationView = listBinding.progressBar;
                    v_2.g("fragmentGoalsFavoriteProgressBar", lottieAnimationView);
                    LoadErrorView loadErrorView = listBinding.errorView;
                    v_2.g("fragmentGoalsFavoriteError", loadErrorView);
                    MainGoalsFavoriteFragment favoriteGoalsFragment = (MainGoalsFavoriteFragment) owner;
                    // Fresh callback objects are created on every emission, each holding a
                    // reference to the same fragment; what is shown for each state is decided
                    // inside ResourceState.
                    DispatchLambda stateCallback = new DispatchLambda(9, favoriteGoalsFragment);
                    FavoriteGoalsErrorHandler favoriteGoalsAction = new FavoriteGoalsErrorHandler(favoriteGoalsFragment, 1);
                    state.bind(lottieAnimationView, loadErrorView, stateCallback, favoriteGoalsAction);
                }
                break;
            case 4:
                if (state != null) {
                    ListScreenBinding listBinding2 = (ListScreenBinding) target;
                    LottieAnimationView lottieAnimationView2 = listBinding2.progressBar;
                    v_2.g("fragmentGoalsPopularProgressBar", lottieAnimationView2);
                    LoadErrorView loadErrorView2 = listBinding2.errorView;
                    v_2.g("fragmentGoalsPopularError", loadErrorView2);
                    GoalsPopularFragment popularGoalsFragment = (GoalsPopularFragment) owner;
                    // Same shape as the favorites branch, with DispatchLambda index 10 and
                    // PopularGoalsClickAction bound to GoalsPopularFragment.
                    DispatchLambda stateCallback2 = new DispatchLambda(10, popularGoalsFragment);
                    PopularGoalsClickAction popularGoalsAction = new PopularGoalsClickAction(popularGoalsFragment, 1);
                    state.bind(lottieAnimationView2, loadErrorView2, stateCallback2, popularGoalsAction);
                }
                break;
            case 5:
                if (state != null) {
                    // The home binding is an x3_2; the progress animation and error view are taken
                    // from its fields by cast.
                    x3_2 homeBinding = (x3_2) target;
                    LottieAnimationView lottieAnimationView3 = (LottieAnimationView) homeBinding.e;
                    v_2.g("fragmentHomeProgressBar", lottieAnimationView3);
                    LoadErrorView loadErrorView3 = (LoadErrorView) homeBinding.c;
                    v_2.g("fragmentHomeError", loadErrorView3);
                    MainHomeFragment mainHomeFragment = (MainHomeFragment) owner;
                    // Home callbacks are DispatchLambda index 11 and HomeDataLambda mode 1 around
                    // MainHomeFragment.
                    DispatchLambda stateCallback3 = new DispatchLambda(11, mainHomeFragment);
                    HomeDataLambda homeAction = new HomeDataLambda(mainHomeFragment, 1);
                    state.bind(lottieAnimationView3, loadErrorView3, stateCallback3, homeAction);
                }
                break;
            case 7:
                if (state != null) {
                    ListScreenBinding listBinding3 = (ListScreenBinding) target;
                    LottieAnimationView lottieAnimationView4 = listBinding3.progressBar;
                    v_2.g("fragmentSeriesProgressBar", lottieAnimationView4);
                    LoadErrorView loadErrorView4 = listBinding3.errorView;
                    v_2.g("fragmentSeriesError", loadErrorView4);
                    MainSeriesFragment mainSeriesFragment = (MainSeriesFragment) owner;
                    // Series tab: DispatchLambda index 14 and SeriesCallback mode 1 around
                    // MainSeriesFragment.
                    DispatchLambda stateCallback4 = new DispatchLambda(14, mainSeriesFragment);
                    SeriesCallback seriesTabAction = new SeriesCallback(mainSeriesFragment, 1);
                    state.bind(lottieAnimationView4, loadErrorView4, stateCallback4, seriesTabAction);
                }
                break;
            case 8:
                if (state != null) {
                    ListScreenBinding listBinding4 = (ListScreenBinding) target;
                    LottieAnimationView lottieAnimationView5 = listBinding4.progressBar;
                    v_2.g("fragmentSummariesProgressBar", lottieAnimationView5);
                    LoadErrorView loadErrorView5 = listBinding4.errorView;
                    v_2.g("fragmentSummariesError", loadErrorView5);
                    MainSummariesFragment mainSummariesFragment = (MainSummariesFragment) owner;
                    // Summaries tab: DispatchLambda index 15 and SummariesCallback mode 1 around
                    // MainSummariesFragment.
                    DispatchLambda stateCallback5 = new DispatchLambda(15, mainSummariesFragment);
                    SummariesCallback summariesTabAction = new SummariesCallback(mainSummariesFragment, 1);
                    state.bind(lottieAnimationView5, loadErrorView5, stateCallback5, summariesTabAction);
                }
                break;
            case 9:
                if (state != null) {
                    ListScreenBinding listBinding5 = (ListScreenBinding) target;
                    LottieAnimationView lottieAnimationView6 = listBinding5.progressBar;
                    v_2.g("fragmentMatchCompositionsProgressBar", lottieAnimationView6);
                    LoadErrorView loadErrorView6 = listBinding5.errorView;
                    v_2.g("fragmentMatchCompositionsError", loadErrorView6);
                    MatchCompositionsFragment compositionsFragment = (MatchCompositionsFragment) owner;
                    // Compositions uses its own package's RefreshAction in mode 0 and
                    // CompositionsHandler in mode 1 rather than DispatchLambda for the callback
                    // pair.
                    match.compositions.RefreshAction compositionsStateCallback = new match.compositions.RefreshAction(compositionsFragment, 0);
                    CompositionsHandler compositionsAction = new CompositionsHandler(compositionsFragment, 1);
                    state.bind(lottieAnimationView6, loadErrorView6, compositionsStateCallback, compositionsAction);
                }
                break;
            case 10:
                if (state != null) {
                    ListScreenBinding listBinding6 = (ListScreenBinding) target;
                    LottieAnimationView lottieAnimationView7 = listBinding6.progressBar;
                    v_2.g("fragmentMatchStatsProgressBar", lottieAnimationView7);
                    LoadErrorView loadErrorView7 = listBinding6.errorView;
                    v_2.g("fragmentMatchStatsError", loadErrorView7);
                    MatchStatsFragment matchStatsFragment = (MatchStatsFragment) owner;
                    // Match stats: ResultProvider mode 0 and ResultConsumer mode 1, both around
                    // MatchStatsFragment.
                    ResultProvider matchStatsStateCallback = new ResultProvider(matchStatsFragment, 0);
                    ResultConsumer matchStatsAction = new ResultConsumer(matchStatsFragment, 1);
                    state.bind(lottieAnimationView7, loadErrorView7, matchStatsStateCallback, matchStatsAction);
                }
                break;
            case 11:
                if (state != null) {
                    SharedBinding newsBinding = (SharedBinding) target;
                    ConstraintLayout constraintLayout = (ConstraintLayout) newsBinding.primaryView;
                    v_2.g("activityNewsContainer", constraintLayout);
                    LottieAnimationView lottieAnimationView8 = (LottieAnimationView) newsBinding.extraView;
                    v_2.g("activityNewsProgressBar", lottieAnimationView8);
                    LoadErrorView loadErrorView8 = (LoadErrorView) newsBinding.secondaryView;
                    v_2.g("activityNewsError", loadErrorView8);
                    NewsActivity newsActivity = (NewsActivity) owner;
                    // Activities use the static bindContainer, which also receives the content
                    // container and takes one RetryHandler instead of a callback pair.
                    ResourceState.bindContainer(state, constraintLayout, lottieAnimationView8, loadErrorView8, new RetryHandler(newsActivity, 1));
                }
                break;
            case 12:
                if (state != null) {
                    PlayerScreenBinding playerBinding = (PlayerScreenBinding) target;
                    ConstraintLayout constraintLayout2 = playerBinding.container;
                    v_2.g("activityPlayerContainer", constraintLayout2);
                    LottieAnimationView lottieAnimationView9 = playerBinding.progressBar;
                    v_2.g("activityPlayerProgressBar", lottieAnimationView9);
                    LoadErrorView loadErrorView9 = playerBinding.errorView;
                    v_2.g("activityPlayerError", loadErrorView9);
                    PlayerActivity playerActivity = (PlayerActivity) owner;
                    // Player activity mirrors the news branch, with the PlayerScreenBinding's
                    // container and a RetryCallback in mode 1.
                    ResourceState.bindContainer(state, constraintLayout2, lottieAnimationView9, loadErrorView9, new RetryCallback(playerActivity, 1));
                }
                break;
            case 13:
                // Subscription button: Loading disables it and replaces the label with the
                // animation; INVISIBLE, unlike GONE, keeps the label's space in the layout. Null
                // and ToastError states change nothing.
                if (state instanceof LoadingState) {
                    SubscriptionBinding subscriptionBinding = (SubscriptionBinding) target;
                    ((AppCompatButton) subscriptionBinding.subscribeButton).setEnabled(false);
                    ((LottieAnimationView) subscriptionBinding.progressBar).setVisibility(View.VISIBLE);
                    ((TextView) subscriptionBinding.subscribeText).setVisibility(View.INVISIBLE);
                } else if (state instanceof Content) {
                    // Content enables the button and formats the Purchasable's price into
                    // subscription_subscribe_title through getString.
                    SubscriptionBinding subscriptionBinding2 = (SubscriptionBinding) target;
                    ((AppCompatButton) subscriptionBinding2.subscribeButton).setEnabled(true);
                    ((LottieAnimationView) subscriptionBinding2.progressBar).setVisibility(View.GONE);
                    ((TextView) subscriptionBinding2.subscribeText).setText(((SubscriptionActivity) owner).getString(R.string.subscription_subscribe_title, ((Purchasable) ((Content) state).content).getPrice()));
                    ((TextView) subscriptionBinding2.subscribeText).setVisibility(View.VISIBLE);
                } else if (state instanceof Error) {
                    // Error keeps the button disabled and shows
                    // subscription_subscribe_not_available in place of a price.
                    SubscriptionBinding subscriptionBinding3 = (SubscriptionBinding) target;
                    ((AppCompatButton) subscriptionBinding3.subscribeButton).setEnabled(false);
                    ((LottieAnimationView) subscriptionBinding3.progressBar).setVisibility(View.GONE);
                    ((TextView) subscriptionBinding3.subscribeText).setText(R.string.subscription_subscribe_not_available);
                    ((TextView) subscriptionBinding3.subscribeText).setVisibility(View.VISIBLE);
                } else if (!(state instanceof ToastError)) {
                }
                break;
            case 14:
                if (state != null) {
                    ListScreenBinding listBinding7 = (ListScreenBinding) target;
                    LottieAnimationView lottieAnimationView10 = listBinding7.progressBar;
                    v_2.g("fragmentRankingPlayerProgressBar", lottieAnimationView10);
                    LoadErrorView loadErrorView10 = listBinding7.errorView;
                    v_2.g("fragmentRankingPlayerError", loadErrorView10);
                    // Player ranking: RankingPlaceholderProvider mode 0 and RankingResultCallback
                    // mode 1 around RankingFragment.
                    RankingFragment playerRankingFragment = (RankingFragment) owner;
                    RankingPlaceholderProvider playerRankingStateCallback = new RankingPlaceholderProvider(playerRankingFragment, 0);
                    RankingResultCallback playerRankingAction = new RankingResultCallback(playerRankingFragment, 1);
                    state.bind(lottieAnimationView10, loadErrorView10, playerRankingStateCallback, playerRankingAction);
                }
                break;
            case 15:
                if (state != null) {
                    // Team ranking uses bindWithContent, which additionally gets the legend
                    // LinearLayout, so it receives three views plus the callback pair.
                    SharedBinding rankingBinding = (SharedBinding) target;
                    LinearLayout linearLayout = (LinearLayout) rankingBinding.primaryView;
                    v_2.g("fragmentRankingTeamLegend", linearLayout);
                    LottieAnimationView lottieAnimationView11 = (LottieAnimationView) rankingBinding.secondaryView;
                    v_2.g("fragmentRankingTeamProgressBar", lottieAnimationView11);
                    LoadErrorView loadErrorView11 = (LoadErrorView) rankingBinding.tertiaryView;
                    v_2.g("fragmentRankingTeamError", loadErrorView11);
                    RankingTeamFragment teamRankingFragment = (RankingTeamFragment) owner;
                    RankingFragmentDataSupplier teamRankingStateCallback = new RankingFragmentDataSupplier(teamRankingFragment, 0);
                    RankingFragmentCallback teamRankingAction = new RankingFragmentCallback(teamRankingFragment, 1);
                    state.bindWithContent(linearLayout, lottieAnimationView11, loadErrorView11, teamRankingStateCallback, teamRankingAction);
                }
                break;
            case 16:
                if (state != null) {
                    // Series activity: ScreenBinding views cast to the animation and error view,
                    // with DispatchLambda index 19 and SeriesRetryAction mode 1.
                    ScreenBinding seriesBinding = (ScreenBinding) target;
                    LottieAnimationView lottieAnimationView12 = (LottieAnimationView) seriesBinding.progressBar;
                    v_2.g("activitySeriesProgressBar", lottieAnimationView12);
                    LoadErrorView loadErrorView12 = (LoadErrorView) seriesBinding.errorView;
                    v_2.g("activitySeriesError", loadErrorView12);
                    SeriesActivity seriesActivity = (SeriesActivity) owner;
                    DispatchLambda stateCallback6 = new DispatchLambda(19, seriesActivity);
                    SeriesRetryAction seriesAction = new SeriesRetryAction(seriesActivity, 1);
                    state.bind(lottieAnimationView12, loadErrorView12, stateCallback6, seriesAction);
                }
                break;
            case 17:
                if (state != null) {
                    // Settings has no binding: both captures are SettingsActivity, and target is
                    // passed as the context to bindWithContext together with an empty list, two
                    // nulls and the callback pair.
                    SettingsActivity settingsActivity = (SettingsActivity) target;
                    SettingsActivity ownerActivity = (SettingsActivity) owner;
                    DispatchLambda stateCallback7 = new DispatchLambda(20, ownerActivity);
                    SettingsStateHandler settingsAction = new SettingsStateHandler(ownerActivity, 0);
                    v_2.h("context", settingsActivity);
                    state.bindWithContext(settingsActivity, EmptyList.INSTANCE, null, null, stateCallback7, settingsAction);
                }
                break;
            // Reached only by variant 18: the summaries activity, using SummariesStateCallback
            // mode 0 and RetryAction mode 1 around SummariesActivity.
            default:
                if (state != null) {
                    x3_2 summariesBinding = (x3_2) target;
                    LottieAnimationView lottieAnimationView13 = (LottieAnimationView) summariesBinding.e;
                    v_2.g("activitySummariesProgressBar", lottieAnimationView13);
                    LoadErrorView loadErrorView13 = (LoadErrorView) summariesBinding.c;
                    v_2.g("activitySummariesError", loadErrorView13);
                    SummariesActivity summariesActivity = (SummariesActivity) owner;
                    SummariesStateCallback summariesStateCallback = new SummariesStateCallback(summariesActivity, 0);
                    RetryAction summariesAction = new RetryAction(summariesActivity, 1);
                    state.bind(lottieAnimationView13, loadErrorView13, summariesStateCallback, summariesAction);
                }
                break;
        }
    }

    /**
     * Failure cleanup for variants 20 and 21; the Throwable is never read. Variant 20 removes the
     * captured Runnable from the captured Handler, so a pending post of it no longer runs.
     */
    public final void onFailure$invoke(Throwable error) {
        int variant = this.variant;
        Object owner = this.secondCapture;
        Object target = this.firstCapture;
        switch (variant) {
            case 20:
                ((Handler) target).removeCallbacks((Runnable) owner);
                break;
            // Any variant other than 20 unlocks the Mutex with the captured owner; kotlinx
            // Mutex.unlock throws IllegalStateException if the mutex is not locked or is held by
            // another owner.
            default:
                ((Mutex) target).unlock(owner);
                break;
        }
    }

    @Override
    public final Object invoke(Object input) {
        // Every branch returns Unit; variants differ only in the input type they cast to and the
        // side effects they perform.
        switch (this.variant) {
            case 0:
                // Navigation options builder: both animations are set to resource 0, and the
                // pop-up rule below decides whether the back stack is popped.
                NavOptionsBuilder options = (NavOptionsBuilder) input;
                v_2.h("$this$navOptions", options);
                options.anim(animationSpec -> { animationSpec.setEnter(0); animationSpec.setExit(0); return Unit.INSTANCE; });
                NavDestination destination = (NavDestination) this.firstCapture;
                // Pop up only for a graph none of whose ancestors is the current destination's parent
                boolean popUp = false;
                if (destination instanceof NavGraph) {
                    v_2.h("<this>", destination);
                    // getHierarchy yields the destination itself and then each parent up to the
                    // root graph. Example: target graph A under root R while the current
                    // destination's parent is B gives A, R with no match, so popUp stays true; if
                    // the current parent is A or R, popUp becomes false. With no current
                    // destination the comparison is against null, nothing matches, and any graph
                    // target pops.
                    Iterator it = NavDestination.getHierarchy(destination).iterator();
                    NavController controller = (NavController) this.secondCapture;
                    popUp = true;
                    while (it.hasNext()) {
                        NavDestination ancestor = (NavDestination) it.next();
                        NavDestination currentDestination = controller.getCurrentDestination();
                        if (v_2.c(ancestor, currentDestination != null ? currentDestination.getParent() : null)) {
                            popUp = false;
                            break;
                        }
                    }
                }
                if (popUp) {
                    // findStartDestination follows nested start destinations of the controller's
                    // root graph down to a non-graph destination; inclusive true pops that start
                    // destination as well.
                    int startDestinationId = NavGraph.findStartDestination(((NavController) this.secondCapture).getGraph()).getId();
                    options.popUpTo(startDestinationId, popUpSettings -> { popUpSettings.setInclusive(true); return Unit.INSTANCE; });
                }
                break;
            // Code field listener: submit is enabled only for exactly 4 characters, so "123"
            // leaves it disabled, "1234" enables it and "12345" disables it again; empty input has
            // length 0 and disables it.
            case 1:
                String code = (String) input;
                v_2.h("code", code);
                FloatingActionButton floatingActionButton = (FloatingActionButton) ((LoginFormBinding) this.firstCapture).submitButton;
                LoginPhoneCodeFragment loginPhoneCodeFragment = (LoginPhoneCodeFragment) this.secondCapture;
                int codeMarker = LoginPhoneCodeFragment.companionMarker;
                loginPhoneCodeFragment.getViewModel().getClass();
                floatingActionButton.setEnabled(code.length() == 4);
                break;
            case 2:
                // Variants 2–5 and 7–18 all forward the state to invoke$handleResourceState, which
                // switches on the same variant again.
                invoke$handleResourceState((ResourceState) input);
                break;
            case 3:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 4:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 5:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 6:
                // Input is a Triple of the ChampionshipDay, whether to scroll the list back to the
                // top, and whether to call showChampionshipDay.
                Triple triple = (Triple) input;
                v_2.h("<name for destructuring parameter 0>", triple);
                ChampionshipDay championshipDay = (ChampionshipDay) triple.getFirst();
                boolean resetScroll = ((Boolean) triple.getSecond()).booleanValue();
                boolean notifyDay = ((Boolean) triple.getThird()).booleanValue();
                ScreenBinding dayBinding = (ScreenBinding) this.firstCapture;
                MatchesDaysFragment dayFragment = (MatchesDaysFragment) this.secondCapture;
                // The selector is filled only once. If the fragment has no context or binding yet,
                // nothing is marked initialized and the next emission tries again; the adapter
                // below is updated either way.
                if (!((SelectorView) dayBinding.selectorView).initialized) {
                    int championshipDays = championshipDay.getChampionshipDay();
                    int dayMarker = MatchesDaysFragment.ARG_DEFAULT_INDEX;
                    Context context = dayFragment.getContext();
                    if (context != null) {
                        ScreenBinding fragmentBinding = dayFragment.binding;
                        SelectorView selectorView = fragmentBinding != null ? (SelectorView) fragmentBinding.selectorView : null;
                        if (selectorView != null) {
                            List list = dayFragment.days;
                            // Capacity is the days list size; collectionSizeOrDefault falls back
                            // to 10 only for iterables that are not collections.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                            Iterator dayIterator = list.iterator();
                            while (dayIterator.hasNext()) {
                                // One picker item per entry in days, each labelled by
                                // ChampionshipDayFormatter with null as the second value.
                                arrayList.add(new TeamPickerItem(ChampionshipDayFormatter.format(context, ((Number) dayIterator.next()).intValue()), null));
                            }
                            // Example: days [1, 2, 3] and day 2 give index 1; a day missing from
                            // days gives -1, which is passed to updateSelection unchanged.
                            int selectedIndex = list.indexOf(Integer.valueOf(championshipDays));
                            ClickCallback selectorCallback = new ClickCallback(15, dayFragment);
                            // Items and listener are set before updateSelection is called, and
                            // initialized is set last, after the selection has been applied.
                            selectorView.items = arrayList;
                            selectorView.selectionListener = selectorCallback;
                            selectorView.loop = false;
                            selectorView.updateSelection(selectedIndex, false);
                            selectorView.initialized = true;
                        }
                    }
                }
                // The adapter gets the day's matches, promoted summary and summaries on every
                // emission, whether or not the selector was set up.
                dayFragment.adapter.submit(championshipDay.getMatches(), championshipDay.getPromotedSummary(), championshipDay.getSummaries());
                // The scroll to position 0 is requested after submit has been called.
                if (resetScroll) {
                    ((RecyclerView) dayBinding.recyclerView).scrollToPosition(0);
                }
                if (notifyDay) {
                    dayFragment.showChampionshipDay(championshipDay);
                }
                break;
            case 7:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 8:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 9:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 10:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 11:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 12:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 13:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 14:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 15:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 16:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 17:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 18:
                invoke$handleResourceState((ResourceState) input);
                break;
            case 19:
                // Playback request: the Boolean input and the Summary's id are passed to
                // PlaybackRequestTask, launched in the view model's viewModelScope, which is
                // cancelled when the view model is cleared.
                boolean playbackFlag = ((Boolean) input).booleanValue();
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.firstCapture;
                int videoMarker = VideoPlayerActivity.companionMarker;
                MediaViewModel viewModel = videoPlayerActivity.getViewModel();
                String id = ((Summary) this.secondCapture).getId();
                viewModel.getClass();
                v_2.h("mediaId", id);
                // Loading is published to mutableStatus before the task is launched, so observers
                // receive it ahead of anything the task publishes.
                viewModel.mutableStatus.publish(LoadingState.INSTANCE, false);
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new PlaybackRequestTask(viewModel, id, playbackFlag, null), 3);
                break;
            case 20:
                // Variants 20 and 21 both go to onFailure$invoke, which splits them again.
                onFailure$invoke((Throwable) input);
                break;
            case 21:
                onFailure$invoke((Throwable) input);
                break;
            default:
                // Any variant outside 0–21: an IOException callback whose only effect is on the
                // captured DiskLruCache.Editor; the exception itself is not used further.
                v_2.h("it", (IOException) input);
                Object monitor = this.firstCapture;
                DiskLruCache.Editor pending = (DiskLruCache.Editor) this.secondCapture;
                // detach$okhttp runs while holding the monitor captured as firstCapture, so it is
                // serialized with other code synchronizing on that same object.
                synchronized (monitor) {
                    pending.detach$okhttp();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns a click into one of many actions by switching on an integer kind, with two fields giving
 * the action's inputs: a target that owns the action and an argument it acts on. Kinds 0 to 28
 * each have a case, and every other value falls to the default branch. Most cases cast the target
 * to a list view holder and pass the argument, or one property of it, to a callback function
 * stored on that holder. The other cases open an activity, show a team picker dialog, check a
 * phone number and start an SMS job, or toggle a subscription and start a job. The three fields
 * are set once in the constructor and read on every click, so one instance always performs the
 * same action.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.x3_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.core.state.ContentLiveData;
import app.core.state.Error;
import app.core.state.LoadingState;
import app.home.EpisodeViewHolder;
import app.home.FrontPageViewHolder;
import app.home.GoalStoryViewHolder;
import app.home.NewsViewHolder;
import app.login.PhoneNumberViewModel;
import app.login.ResendSmsJob;
import app.match2.MatchViewModel2;
import app.match2.SubscriptionToggleJob;
import app.core.state.ActivityCompanion;
import app.support.UiEventHandler;
import app.summaries.HorizontalSummariesViewHolder;
import app.ui.callback.ItemViewHolder;
import app.ui.callback.TeamPickerDialog;
import app.ui.callback.TeamPickerItem;
import app.ui.episodes.SeriesViewHolder;
import app.ui.holders.LiveMatchViewHolder;
import app.ui.holders.MatchFinishedViewHolder;
import app.ui.holders.MultiplexButtonViewHolder;
import app.ui.holders.PlannedMatchViewHolder;
import app.ui.holders.SeriesEpisodeViewHolder;
import app.ui.holders.SummaryHeaderViewHolder;
import app.ui.holders.SummaryHorizontalViewHolder;
import app.ui.holders.SummaryPromotedViewHolder;
import app.ui.holders.SummarySmallViewHolder;
import app.ui.holders.SummaryViewHolder;
import app.matchevents.MatchEventsFragment;
import ui.binding.ContentBinding;
import ui.binding.PlayerBinding;
import matchbinding.MatchActivityBinding;
import kotlin.Pair;
import coroutines.CoroutineUtils;
import teamviews.TeamFollowController;
import playback.PlayerLoadTask;
import playerdetails.PlayerViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.HomeFrontPage;
import fr.ixrotor.ligue1.core.model.HomeNews;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Multiplex;
import fr.ixrotor.ligue1.core.model.Player;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.Series;
import fr.ixrotor.ligue1.core.model.SummariesHomeItem;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.components.common.UnavailableAppActivity;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.NotificationCheckBox;
import fr.ixrotor.ligue1.ui.components.views.SelectorView;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionImageView;
import fr.ixrotor.ligue1.ui.login.phonenumber.LoginPhoneNumberFragment;
import fr.ixrotor.ligue1.ui.match.MatchActivity;
import fr.ixrotor.ligue1.ui.player.PlayerActivity;
import fr.ixrotor.ligue1.ui.player.goals.PlayerGoalsActivity;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

import java.util.Collection;
import java.util.List;

// One listener shared by many views; kind selects the action, target and argument are its inputs.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Second input of the action: a model, a binding, a context, a callback or an activity,
     * depending on kind. Each case casts it to one fixed type, so a wrong pairing fails with a
     * ClassCastException only when the view is clicked.
     */
    public final Object argument;
    /**
     * Selects the case in onClick; any value other than 0 to 28 runs the default branch, which
     * expects a PlayerActivity target and a Player argument.
     */
    public final int kind;
    /**
     * Owner of the action, usually a view holder, activity, fragment or custom view; in case 0 it
     * is the link string instead.
     */
    public final Object target;

    /**
     * Stores the three values as given with no checks, so a mismatch between kind and the two
     * object types shows up only at click time.
     */
    public ClickHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Shared loading marker pushed into state holders by cases 17, 25 and 28 before their
        // background work starts.
        LoadingState loading = LoadingState.INSTANCE;
        int kind = this.kind;
        // Stays null unless case 16 finds that its context is a FragmentActivity.
        FragmentActivity fragmentActivity = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Opens the link string with a generic VIEW intent started from the unavailable-app
            // screen; if no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException.
            case 0:
                String link = (String) target;
                UnavailableAppActivity unavailableAppActivity = (UnavailableAppActivity) argument;
                int staticValue = UnavailableAppActivity.UNSET_VALUE;
                v_2.h("$link", link);
                v_2.h("this$0", unavailableAppActivity);
                unavailableAppActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                return;

            // Forwards the picked item to the holder's onItemClicked function.
            case 1:

                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                TeamPickerItem item = (TeamPickerItem) argument;
                staticValue = ItemViewHolder.VIEW_TYPE;
                v_2.h("this$0", itemViewHolder);
                v_2.h("$item", item);
                itemViewHolder.onItemClicked.invoke(item);

                return;
            // Cases 2 to 12 and 18 to 22 all follow one pattern: cast the holder, cast the model
            // and hand the model unchanged to a function stored on the holder, so the real
            // reaction lives in whoever built that holder.
            case 2:

                MatchFinishedViewHolder matchFinishedHolder = (MatchFinishedViewHolder) target;
                Match match = (Match) argument;
                staticValue = MatchFinishedViewHolder.VIEW_TYPE;
                v_2.h("this$0", matchFinishedHolder);
                v_2.h("$match", match);
                matchFinishedHolder.onMatchClicked.invoke(match);

                return;
            // Same holder type as case 2, but a second callback, so one finished-match row can
            // carry two listeners with different kinds, one for the match and one for its summary.
            case 3:

                matchFinishedHolder = (MatchFinishedViewHolder) target;
                Summary summary = (Summary) argument;
                staticValue = MatchFinishedViewHolder.VIEW_TYPE;
                v_2.h("this$0", matchFinishedHolder);
                v_2.h("$summary", summary);
                matchFinishedHolder.onSummaryClicked.invoke(summary);

                return;
            case 4:

                LiveMatchViewHolder liveMatchHolder = (LiveMatchViewHolder) target;
                match = (Match) argument;
                staticValue = LiveMatchViewHolder.DEFAULT_VALUE;
                v_2.h("this$0", liveMatchHolder);
                v_2.h("$match", match);
                liveMatchHolder.onMatchClicked.invoke(match);

                return;
            case 5:

                MultiplexButtonViewHolder multiplexHolder = (MultiplexButtonViewHolder) target;
                Multiplex multiplex = (Multiplex) argument;
                staticValue = MultiplexButtonViewHolder.DEFAULT_VALUE;
                v_2.h("this$0", multiplexHolder);
                v_2.h("$multiplex", multiplex);
                multiplexHolder.onMultiplexClicked.invoke(multiplex);

                return;
            case 6:

                PlannedMatchViewHolder plannedMatchHolder = (PlannedMatchViewHolder) target;
                match = (Match) argument;
                staticValue = PlannedMatchViewHolder.DEFAULT_VALUE;
                v_2.h("this$0", plannedMatchHolder);
                v_2.h("$match", match);
                plannedMatchHolder.onMatchClicked.invoke(match);

                return;
            case 7:

                SeriesEpisodeViewHolder seriesEpisodeHolder = (SeriesEpisodeViewHolder) target;
                Episode episode = (Episode) argument;
                staticValue = SeriesEpisodeViewHolder.DEFAULT_VALUE;
                v_2.h("this$0", seriesEpisodeHolder);
                v_2.h("$episode", episode);
                seriesEpisodeHolder.onEpisodeClicked.invoke(episode);

                return;
            case 8:

                SummaryHeaderViewHolder summaryHeaderHolder = (SummaryHeaderViewHolder) target;
                summary = (Summary) argument;
                staticValue = SummaryHeaderViewHolder.DEFAULT_VALUE;
                v_2.h("this$0", summaryHeaderHolder);
                v_2.h("$summary", summary);
                summaryHeaderHolder.clickListener.invoke(summary);

                return;
            case 9:

                SummaryHorizontalViewHolder summaryHorizontalHolder = (SummaryHorizontalViewHolder) target;
                summary = (Summary) argument;
                staticValue = SummaryHorizontalViewHolder.DEFAULT_VALUE;
                v_2.h("this$0", summaryHorizontalHolder);
                v_2.h("$summary", summary);
                summaryHorizontalHolder.clickListener.invoke(summary);

                return;
            case 10:

                SummaryPromotedViewHolder summaryPromotedHolder = (SummaryPromotedViewHolder) target;
                summary = (Summary) argument;
                staticValue = SummaryPromotedViewHolder.DEFAULT_VALUE;
                v_2.h("this$0", summaryPromotedHolder);
                v_2.h("$summary", summary);
                summaryPromotedHolder.clickListener.invoke(summary);

                return;
            case 11:

                SummarySmallViewHolder summarySmallHolder = (SummarySmallViewHolder) target;
                summary = (Summary) argument;
                staticValue = SummarySmallViewHolder.DEFAULT_VALUE;
                v_2.h("this$0", summarySmallHolder);
                v_2.h("$summary", summary);
                summarySmallHolder.clickListener.invoke(summary);

                return;
            case 12:

                SummaryViewHolder summaryHolder = (SummaryViewHolder) target;
                summary = (Summary) argument;
                staticValue = SummaryViewHolder.ZERO;
                v_2.h("this$0", summaryHolder);
                v_2.h("$summary", summary);
                summaryHolder.clickListener.invoke(summary);

                return;
            // The retry callback is optional; when it was never set the click does nothing. The
            // failed error is passed back so the retry handler knows what to reload.
            case 13:

                LoadErrorView loadErrorView = (LoadErrorView) target;
                RepositoryException error = (RepositoryException) argument;
                staticValue = LoadErrorView.UNSET_VALUE;
                v_2.h("this$0", loadErrorView);
                v_2.h("$error", error);
                Function1 retryCallback = loadErrorView.doOnRetry;
                if (retryCallback != null) {
                    retryCallback.invoke(error);
                }
                return;
            // Only ever checks the box, never unchecks it: an unchecked box becomes checked, is
            // redrawn, then the callback receives the box; a click on an already checked box does
            // nothing, so unchecking must happen elsewhere.
            case 14:

                NotificationCheckBox checkBox = (NotificationCheckBox) target;
                Function1 onCheckCallback = (Function1) argument;
                staticValue = NotificationCheckBox.DEFAULT_VALUE;
                v_2.h("this$0", checkBox);
                v_2.h("$onCheckCallback", onCheckCallback);
                boolean checked = checkBox.checked;
                if (!checked) {
                    checkBox.checked = true;
                    checkBox.updateAppearance();
                    onCheckCallback.invoke(checkBox);
                }
                return;
            // Requests the opposite of the current follow flag, so following true gives
            // setFollowing(team, false), and the reverse.
            case 15:

                TeamFollowController followController = (TeamFollowController) target;
                Team team = (Team) argument;
                staticValue = TeamFollowController.DEFAULT_VALUE;
                v_2.h("this$0", followController);
                v_2.h("$team", team);
                followController.setFollowing(team, !followController.following);
                return;
            // Builds a team picker from the selector's items. A context that is not a
            // FragmentActivity leaves the activity null, and resolveTag still receives it.
            case 16:

                SelectorView selectorView = (SelectorView) target;
                Context context = (Context) argument;
                staticValue = SelectorView.DEFAULT_INDEX;
                v_2.h("this$0", selectorView);
                v_2.h("$context", context);
                if (context instanceof FragmentActivity) {
                    fragmentActivity = (FragmentActivity) context;
                }
                Pair tagProperty = CoroutineUtils.resolveTag(selectorView.items, fragmentActivity);
                // A null pair means no dialog is shown and the click has no effect.
                if (tagProperty != null) {
                    // The pair's first value is the item list and its second the activity; the
                    // second replaces the local activity and is used to show the dialog.
                    Collection teamPickerList = (List) tagProperty.getFirst();
                    fragmentActivity = (FragmentActivity) tagProperty.getSecond();
                    // The dialog is created with a UiEventHandler of kind 7 that holds the
                    // selector view.
                    TeamPickerDialog dialog = new TeamPickerDialog(new UiEventHandler(7, selectorView));
                    int currentIndex = selectorView.currentIndex;
                    v_2.h("list", teamPickerList);
                    Bundle bundle = new Bundle();
                    // The list is copied into a TeamPickerItem array and stored under KEY_LIST,
                    // with the selector's current index under KEY_CURRENT_INDEX; the arguments are
                    // attached before show so they are in place when the dialog is created.
                    bundle.putParcelableArray("KEY_LIST", (Parcelable[]) teamPickerList.toArray(new TeamPickerItem[0]));
                    bundle.putInt("KEY_CURRENT_INDEX", currentIndex);
                    dialog.setArguments(bundle);
                    // Shown on the activity's support fragment manager under the tag "picker".
                    dialog.show(fragmentActivity.getSupportFragmentManager(), "picker");
                }
                return;
            // Handles the submit of the phone number form: reads the country code from the spinner
            // and the number from the text field, then validates it in the view model.
            case 17:

                LoginPhoneNumberFragment loginFragment = (LoginPhoneNumberFragment) target;
                ContentBinding contentBinding = (ContentBinding) argument;
                staticValue = LoginPhoneNumberFragment.initialIndex;
                v_2.h("this$0", loginFragment);
                v_2.h("$this_with", contentBinding);
                PhoneNumberViewModel viewModel = loginFragment.getViewModel();

                // The spinner's selected item is used through toString; if nothing is selected,
                // getSelectedItem returns null and this call throws.
                Object selectedItem = ((AppCompatSpinner) contentBinding.tertiaryView).getSelectedItem();
                String selectedCountryCode = selectedItem.toString();
                Object text = ((AppCompatEditText) contentBinding.contentView).getText();
                // String.valueOf on the Object-typed text turns a null text into the four letters
                // "null", which then goes through the same validity check.
                String value = String.valueOf(text);
                viewModel.getClass();
                v_2.h("countryCode", selectedCountryCode);
                n0_2 validState = viewModel.mutableValid;
                // Loading is pushed before validation, so an invalid number briefly shows loading
                // and is then replaced by the error below.
                validState.i(loading);
                if (PhoneNumberViewModel.isValidPhoneNumber(value)) {
                    // removePrefix drops a single leading zero only, so with code "+33",
                    // "0612345678" becomes "+33612345678", while "00612" keeps one zero as "0612".
                    String phoneNumber = StringsKt.removePrefix(value, "0");
                    String fullNumber = selectedCountryCode.concat(phoneNumber);
                    // The SMS job runs in the view model's scope with the full number; its outcome
                    // is reported by the job, not here.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new ResendSmsJob(viewModel, fullNumber, null), 3);
                } else {
                    // An invalid number yields an Error wrapping a NO_PARAM_ERROR
                    // RepositoryException in the same state holder that just received loading.
                    Error paramError = new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null));
                    validState.i(paramError);
                }
                return;
            case 18:

                EpisodeViewHolder episodeHolder = (EpisodeViewHolder) target;
                episode = (Episode) argument;
                staticValue = EpisodeViewHolder.VIEW_TYPE;
                v_2.h("this$0", episodeHolder);
                v_2.h("$episode", episode);
                episodeHolder.clickListener.invoke(episode);

                return;
            case 19:

                FrontPageViewHolder frontPageHolder = (FrontPageViewHolder) target;
                HomeFrontPage frontPage = (HomeFrontPage) argument;
                staticValue = FrontPageViewHolder.VIEW_TYPE;
                v_2.h("this$0", frontPageHolder);
                v_2.h("$frontPage", frontPage);
                frontPageHolder.clickListener.invoke(frontPage);

                return;
            case 20:

                GoalStoryViewHolder goalStoryHolder = (GoalStoryViewHolder) target;
                summary = (Summary) argument;
                staticValue = GoalStoryViewHolder.VIEW_TYPE;
                v_2.h("this$0", goalStoryHolder);
                v_2.h("$summary", summary);
                goalStoryHolder.clickListener.invoke(summary);

                return;
            case 21:

                NewsViewHolder newsHolder = (NewsViewHolder) target;
                HomeNews news = (HomeNews) argument;
                staticValue = NewsViewHolder.VIEW_TYPE;
                v_2.h("this$0", newsHolder);
                v_2.h("$news", news);
                newsHolder.clickListener.invoke(news);

                return;
            case 22:

                // Named in full because a different EpisodeViewHolder from the home package is
                // imported and used in case 18.
                app.ui.episodes.EpisodeViewHolder episodeRowHolder = (app.ui.episodes.EpisodeViewHolder) target;
                episode = (Episode) argument;
                staticValue = app.ui.episodes.EpisodeViewHolder.DEFAULT_INDEX;
                v_2.h("this$0", episodeRowHolder);
                v_2.h("$episode", episode);
                episodeRowHolder.callback.invoke(episode);

                return;
            case 23:

                SeriesViewHolder seriesHolder = (SeriesViewHolder) target;
                Series series = (Series) argument;
                staticValue = SeriesViewHolder.VIEW_TYPE;
                v_2.h("this$0", seriesHolder);
                v_2.h("$series", series);
                // Only the series id reaches the callback, not the Series object.
                seriesHolder.onSeriesClicked.invoke(series.getId());

                return;
            case 24:

                HorizontalSummariesViewHolder summariesHolder = (HorizontalSummariesViewHolder) target;
                SummariesHomeItem summariesHomeItem = (SummariesHomeItem) argument;
                staticValue = HorizontalSummariesViewHolder.ITEM_TYPE;
                v_2.h("this$0", summariesHolder);
                v_2.h("$summariesHomeItem", summariesHomeItem);
                // Only the item's type reaches the callback, so the receiver learns which summary
                // category was tapped, not which item.
                summariesHolder.onSummaryTypeClicked.invoke(summariesHomeItem.getType());

                return;
            // Toggles the subscription for the match shown by the activity. The wanted state is
            // the opposite of what the subscription image currently shows: shown subscribed gives
            // subscribe false.
            case 25:

                MatchActivity matchActivity = (MatchActivity) target;
                MatchActivityBinding matchBinding = (MatchActivityBinding) argument;
                staticValue = MatchActivity.DEFAULT_VALUE;
                v_2.h("this$0", matchActivity);
                v_2.h("$this_with", matchBinding);
                MatchViewModel2 matchViewModel = matchActivity.getViewModel();
                Intent intent = matchActivity.getIntent();
                String matchId = null;
                // getIntent can return null, in which case the match id stays null and the error
                // branch runs.
                if (intent != null) {
                    matchId = intent.getStringExtra("KEY_MATCH_ID");
                }

                boolean subscribe = !((SubscriptionImageView) matchBinding.subscriptionView).getSubscriptionState().isSubscribe();
                ContentLiveData contentLiveData = matchViewModel.stateData;
                if (matchId != null) {
                    // Loading is posted before the job starts, so the screen reflects the request
                    // at once.
                    contentLiveData.setFiltered(loading, false);
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(matchViewModel), null, new SubscriptionToggleJob(matchViewModel, matchId, null, subscribe), 3);
                } else {
                    // Without a match id no job is launched; the state holder gets a
                    // NO_PARAM_ERROR error instead.
                    contentLiveData.setFiltered(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
                }
                return;
            // Builds the video intent for the summary through ActivityCompanion.createIntent and
            // starts it from the match screen.
            case 26:

                matchActivity = (MatchActivity) target;
                summary = (Summary) argument;
                staticValue = MatchActivity.DEFAULT_VALUE;
                v_2.h("this$0", matchActivity);
                v_2.h("$content", summary);
                staticValue = VideoPlayerActivity.ORIENTATION_UNSET;
                Intent videoIntent = ActivityCompanion.createIntent(matchActivity, summary);
                matchActivity.startActivity(videoIntent);
                return;
            // Handles the new-videos button on the match events list: clears the pending count,
            // hides the button and scrolls the list back to the first position, where the new
            // entries appear.
            case 27:

                MatchEventsFragment eventsFragment = (MatchEventsFragment) target;
                x3_2 eventsBinding = (x3_2) argument;
                staticValue = MatchEventsFragment.ZERO;
                v_2.h("this$0", eventsFragment);
                v_2.h("$this_with", eventsBinding);
                // Resetting the counter and hiding the button must go together.
                // Otherwise the button and the count disagree about pending videos.
                eventsFragment.newVideosCount = 0;
                ((AppCompatButton) eventsBinding.f).setVisibility(View.GONE);
                ((RecyclerView) eventsBinding.e).scrollToPosition(0);

                return;
            // Same toggle pattern as case 25, but the id comes from the player activity rather
            // than from an intent extra, and the job is a PlayerLoadTask carrying the wanted
            // subscription state.
            case 28:

                PlayerActivity playerActivity = (PlayerActivity) target;
                PlayerBinding playerBinding = (PlayerBinding) argument;
                staticValue = PlayerActivity.DEFAULT_VALUE;
                v_2.h("this$0", playerActivity);
                v_2.h("$this_with", playerBinding);
                PlayerViewModel playerViewModel = playerActivity.getViewModel();
                String videoId = playerActivity.getPlayerId();
                subscribe = !playerBinding.subscriptionView.getSubscriptionState().isSubscribe();
                contentLiveData = playerViewModel.stateData;
                // A null id posts a NO_PARAM_ERROR error and starts no task; otherwise loading is
                // posted first and the task then runs in the view model's scope.
                if (videoId != null) {
                    contentLiveData.setFiltered(loading, false);
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(playerViewModel), null, new PlayerLoadTask(playerViewModel, videoId, null, subscribe), 3);
                } else {
                    contentLiveData.setFiltered(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
                }
                return;
            // Reached by kind 29 and any other value not matched above, including negative ones,
            // so a wrong kind silently opens the player goals screen or fails on the casts.
            default:

                playerActivity = (PlayerActivity) target;
                Player player = (Player) argument;
                staticValue = PlayerActivity.DEFAULT_VALUE;
                v_2.h("this$0", playerActivity);
                v_2.h("$player", player);
                staticValue = PlayerGoalsActivity.DEFAULT_VALUE;
                // The player travels to the goals screen as an intent extra under KEY_PLAYER, so
                // that screen must read the same key.
                Intent goalsIntent = new Intent(playerActivity, PlayerGoalsActivity.class);
                goalsIntent.putExtra("KEY_PLAYER", player);

                playerActivity.startActivity(goalsIntent);
                return;
        }
    }
}

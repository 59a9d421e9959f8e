/*
 * One pull-to-refresh listener class serves many screens: kind picks the screen, target is its
 * fragment or activity, and binding holds its views. onRefresh casts both to the types its case
 * expects, starts that screen's reload, then turns off the spinner as soon as that call returns. A
 * kind without its own case falls to default, the team screen. A target or binding of another type
 * throws ClassCastException at the casts. Most cases pass false as the reload flag, and cases 1
 * and default also call a second loading method.
 */
package ui.matchstats;

import android.content.Intent;

import androidx.appcompat.widget.x3_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import series.SeriesViewModel;
import app.core.state.ActivityCompanion;
import app.ranking.RankingFragment;
import app.ranking.RankingTeamFragment;
import app.ranking.RankingViewModel2;
import app.ranking.RankingViewModel;
import app.subscription.TeamFragment;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.player.PlayerActivity;
import fr.ixrotor.ligue1.ui.series.SeriesActivity;
import fr.ixrotor.ligue1.ui.summaries.SummariesActivity;

import app.ui.binding.BottomSheetRatingBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import databinding.RankingTeamBinding;

import ui.binding.ListScreenViews;
import ui.binding.PlayerBinding;
import ui.binding.TeamBinding;
import app.core.state.FetchViewModel;
import app.core.state.LoadingState;
import app.core.state.PollingLoopJob;
import app.goals.GoalsAllFragment;
import app.goals2.FavoriteGoalLoader;
import app.goals2.MainGoalsFavoriteFragment;
import app.goals2.MainGoalsViewModel;
import app.goals3.GoalsPopularFragment;
import app.goals3.PopularGoalsClickAction;
import app.match.MatchesDaysFragment;
import app.summaries.MainSummariesViewModel;
import app.summaries.SeasonFetcher;
import app.ui.episodes.ListLoader;
import app.ui.episodes.MainSeriesViewModel;
import androidx.appcompat.widget.HomeBinding;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineUtils;
import fr.ixrotor.ligue1.ui.main.home.MainHomeFragment;
import fr.ixrotor.ligue1.ui.main.series.MainSeriesFragment;
import fr.ixrotor.ligue1.ui.main.summaries.MainSummariesFragment;
import kotlinx.coroutines.Dispatchers;
import match.compositions.CompositionsHandler;
import match.compositions.MatchCompositionsFragment;
import matches.MatchesLivesFragment;
import viewbinding.GoalsAllBinding;

public final class RefreshAction implements OnRefreshListener {
    public final int kind;
    public final Object target;
    public final Object binding;

    public RefreshAction(Object target, int kind, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onRefresh() {
        int kind = this.kind;
        // stringExtra starts as null, so case 4 passes null when the activity has no intent.
        String stringExtra = null;
        Object binding = this.binding;
        Object target = this.target;
        switch (kind) {
            case 0:
                // This is the same load as MatchStatsFragment.onResume but with false; without a
                // match id, the NO_PARAM_ERROR state is posted instead.
                MatchStatsFragment matchStatsFragment = (MatchStatsFragment) target;
                ListScreenViews listScreenViews = (ListScreenViews) binding;
                int matchIndex = MatchStatsFragment.ZERO_INDEX;
                v_2.h("this$0", matchStatsFragment);
                v_2.h("$binding", listScreenViews);
                MatchStatsViewModel viewModel = matchStatsFragment.getViewModel();
                Match match = matchStatsFragment.getMatch();
                String id = match != null ? match.getId() : null;
                if (id != null) {
                    viewModel.loadStats(id, false);
                } else {
                    viewModel.getClass();
                    viewModel.statsState.post(new app.core.state.Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
                }
                // The spinner stops whether the load started or the error was posted.
                listScreenViews.refreshLayout.setRefreshing(false);
                break;
            case 1:
                PlayerActivity playerActivity = (PlayerActivity) target;
                PlayerBinding playerBinding = (PlayerBinding) binding;
                int playerIndex = PlayerActivity.DEFAULT_INDEX;
                v_2.h("this$0", playerActivity);
                v_2.h("$this_with", playerBinding);
                // Refreshes, then loads, the player by the same id, in that order.
                playerActivity.getViewModel().refreshPlayer(playerActivity.getPlayerId(), false);
                playerActivity.getViewModel().loadPlayer(playerActivity.getPlayerId());
                playerBinding.refreshLayout.setRefreshing(false);
                break;
            case 2:
                RankingFragment rankingFragment = (RankingFragment) target;
                ListScreenViews listScreenViews2 = (ListScreenViews) binding;
                int rankingIndex = RankingFragment.defaultIndex;
                v_2.h("this$0", rankingFragment);
                v_2.h("$binding", listScreenViews2);
                ((RankingViewModel) rankingFragment.viewModel.getValue()).loadRanking(rankingFragment.getRankingType(), false);
                listScreenViews2.refreshLayout.setRefreshing(false);
                break;
            case 3:
                RankingTeamFragment rankingTeamFragment = (RankingTeamFragment) target;
                RankingTeamBinding rankingTeamBinding = (RankingTeamBinding) binding;
                int padding = RankingTeamFragment.INITIAL_PADDING;
                v_2.h("this$0", rankingTeamFragment);
                v_2.h("$this_with", rankingTeamBinding);
                ((RankingViewModel2) rankingTeamFragment.rankingViewModel.getValue()).loadRanking(rankingTeamFragment.getRankingType(), false);
                ((SwipeRefreshLayout) rankingTeamBinding.refreshLayout).setRefreshing(false);
                break;
            case 4:
                SeriesActivity seriesActivity = (SeriesActivity) target;
                BottomSheetRatingBinding bottomSheetRatingBinding = (BottomSheetRatingBinding) binding;
                ActivityCompanion activityCompanion = SeriesActivity.companion;
                v_2.h("this$0", seriesActivity);
                v_2.h("$this_with", bottomSheetRatingBinding);
                SeriesViewModel seriesViewModel = (SeriesViewModel) seriesActivity.viewModel.getValue();
                Intent intent = seriesActivity.getIntent();
                if (intent != null) {
                    // The series id comes from the intent extra KEY_SERIES_ID; with no intent or
                    // no extra, null is passed to refreshSeries.
                    stringExtra = intent.getStringExtra("KEY_SERIES_ID");
                }
                seriesViewModel.refreshSeries(stringExtra, false);
                ((SwipeRefreshLayout) bottomSheetRatingBinding.refreshLayout).setRefreshing(false);
                break;
            case 5:
                SummariesActivity summariesActivity = (SummariesActivity) target;
                x3_2 statsBinding = (x3_2) binding;
                int summariesValue = SummariesActivity.defaultValue;
                v_2.h("this$0", summariesActivity);
                v_2.h("$this_with", statsBinding);
                // Refreshes the summaries of the activity's current summary type.
                summariesActivity.getViewModel().refreshSummaries(summariesActivity.getSummaryType(), false);
                ((SwipeRefreshLayout) statsBinding.g).setRefreshing(false);
                break;
            // Kinds 20 to 29: the list screens' pull-to-refresh; each reloads as its screen does on resume, without the cache.
            case 20:
                ((GoalsAllFragment) target).refreshSelectedDay(false);
                ((SwipeRefreshLayout) ((GoalsAllBinding) binding).swipeRefresh).setRefreshing(false);
                break;
            case 21: {
                MainGoalsViewModel goalsViewModel = (MainGoalsViewModel) ((MainGoalsFavoriteFragment) target).viewModel.getValue();
                // The loading state is set first, and only then is FavoriteGoalLoader launched in
                // the view model's scope with false.
                goalsViewModel.events.setFiltered(LoadingState.INSTANCE, false);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(goalsViewModel), null, new FavoriteGoalLoader(goalsViewModel, false, null), 3);
                ((ListScreenViews) binding).refreshLayout.setRefreshing(false);
                break;
            }
            case 22:
                // Runs PopularGoalsClickAction kind 0 on the fragment, handing it a newly built
                // UNKNOWN_ERROR exception.
                new PopularGoalsClickAction((GoalsPopularFragment) target, 0).invoke(new RepositoryException(ErrorType.UNKNOWN_ERROR, null, 2, null));
                ((ListScreenViews) binding).refreshLayout.setRefreshing(false);
                break;
            case 23: {
                MainHomeFragment homeFragment = (MainHomeFragment) target;
                // Refreshes with the fragment's current sectionItems.
                homeFragment.getViewModel().refreshWithFilters(homeFragment.sectionItems, false);
                ((SwipeRefreshLayout) ((HomeBinding) binding).swipeRefresh).setRefreshing(false);
                break;
            }
            case 24: {
                MatchesDaysFragment daysFragment = (MatchesDaysFragment) target;
                // Reloads the fragment's initialDay with false.
                daysFragment.getViewModel().loadDay(daysFragment.initialDay, false);
                ((SwipeRefreshLayout) ((app.ui.binding.BottomSheetRatingBinding) binding).swipeRefresh).setRefreshing(false);
                break;
            }
            case 25: {
                FetchViewModel livesViewModel = ((MatchesLivesFragment) target).getViewModel();
                // The old polling job is cancelled first so two polling loops never run together.
                // The new one runs on the IO dispatcher and is stored back in job, so the next
                // refresh can cancel it.
                if (livesViewModel.job != null) {
                    livesViewModel.job.cancel((java.util.concurrent.CancellationException) null);
                }
                livesViewModel.job = CoroutineUtils.launch(ViewModelKt.getViewModelScope(livesViewModel), Dispatchers.getIO(), new PollingLoopJob(false, livesViewModel, null), 2);
                ((ListScreenViews) binding).refreshLayout.setRefreshing(false);
                break;
            }
            case 26: {
                MainSeriesViewModel seriesTabViewModel = (MainSeriesViewModel) ((MainSeriesFragment) target).viewModel.getValue();
                // The loading state is set first, then ListLoader is launched in the view model's
                // scope with false.
                seriesTabViewModel.loadState.update(LoadingState.INSTANCE, false);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(seriesTabViewModel), null, new ListLoader(seriesTabViewModel, false, null), 3);
                ((ListScreenViews) binding).refreshLayout.setRefreshing(false);
                break;
            }
            case 27: {
                MainSummariesViewModel summariesTabViewModel = (MainSummariesViewModel) ((MainSummariesFragment) target).viewModel.getValue();
                // The loading state is set first, then SeasonFetcher is launched in the view
                // model's scope with false.
                summariesTabViewModel.loadState.update(LoadingState.INSTANCE, false);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(summariesTabViewModel), null, new SeasonFetcher(summariesTabViewModel, false, null), 3);
                ((ListScreenViews) binding).refreshLayout.setRefreshing(false);
                break;
            }
            case 28:
                // Runs CompositionsHandler kind 0 on the fragment, handing it a newly built
                // UNKNOWN_ERROR exception.
                new CompositionsHandler((MatchCompositionsFragment) target, 0).invoke(new RepositoryException(ErrorType.UNKNOWN_ERROR, null, 2, null));
                ((ListScreenViews) binding).refreshLayout.setRefreshing(false);
                break;
            case 29:
                // The match events follow the match's own polling: the refresh only stops the spinner.
                ((SwipeRefreshLayout) ((x3_2) binding).g).setRefreshing(false);
                break;
            default:
                // Every kind not listed above, including 6 to 19 and anything above 29, lands here
                // and must carry a TeamFragment and a TeamBinding.
                TeamFragment teamFragment = (TeamFragment) target;
                TeamBinding teamBinding = (TeamBinding) binding;
                int teamIndex = TeamFragment.DEFAULT_INDEX;
                v_2.h("this$0", teamFragment);
                v_2.h("$this_with", teamBinding);
                // Refreshes the subscription state with false, then checks it again for the same
                // team id.
                teamFragment.getViewModel().checkSubscriptionWithRefresh(teamFragment.getTeamId(), false);
                teamFragment.getViewModel().checkSubscription(teamFragment.getTeamId());
                teamBinding.refreshLayout.setRefreshing(false);
                break;
        }
    }
}

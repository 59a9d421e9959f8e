/*
 * Turns one member of a screen object into a single-argument Kotlin function, so lists, pickers
 * and view holders can call back into their host with a clicked item, a chosen index or a view
 * state. The integer kind is fixed at construction and picks two things: the owner, name and
 * signature given to the function-reference base, and the branch that invoke runs. invoke casts
 * its argument and either handles the case inline or forwards it to a helper method, which
 * switches on kind again to pick the receiver's concrete type. Depending on kind, a branch
 * navigates through the host's NavController, starts an activity from the host's context, swaps a
 * child fragment, stores a selection or hands an index to a callback, and invoke then returns
 * Unit.
 */
package app.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import app.binding.EventHolder;

import kotlin.collections.CollectionsKt;

import app.goals.GoalsAllFragment;

import app.goals2.MainGoalsFavoriteFragment;

import app.goals3.GoalsPopularFragment;

import kotlin.Unit;

import app.match.MatchesDaysFragment;

import androidx.navigation.fragment.NavHostFragment;

import app.core.state.SettingsLogTag;

import app.core.state.ActivityCompanion;


import app.core.state.ViewState;

import app.ui.holders.PlannedMatchViewHolder;

import app.ranking.RankingTabType;

import app.rankings.MatchesRankingsFragment;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.repository.AuthTokenStore;

import app.subscription.TeamFragment;

import app.sync.TeamSelectFragment;
import app.sync.TeamSelectViewModel;

import kotlin.collections.ArraysKt;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ChampionshipDayWithGoals;
import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.HomeFrontPage;
import fr.ixrotor.ligue1.core.model.HomeNews;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Multiplex;
import fr.ixrotor.ligue1.core.model.Player;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.SummaryType;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.main.home.MainHomeFragment;
import fr.ixrotor.ligue1.ui.main.series.MainSeriesFragment;
import fr.ixrotor.ligue1.ui.main.summaries.MainSummariesFragment;
import fr.ixrotor.ligue1.ui.match.MatchActivity;
import fr.ixrotor.ligue1.ui.match.MultiplexActivity;
import fr.ixrotor.ligue1.ui.news.NewsActivity;
import fr.ixrotor.ligue1.ui.player.PlayerActivity;
import fr.ixrotor.ligue1.ui.series.SeriesActivity;
import fr.ixrotor.ligue1.ui.summaries.SummariesActivity;
import fr.ixrotor.ligue1.ui.team.TeamActivity;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

import java.util.List;

import matches.MatchesLivesFragment;

import match.compositions.MatchCompositionsFragment;

/* kind selects the bound member:
  0 = onItemClicked, 1..3 = setSubscriptionState,
  4, 6, 7, 11, 14, 17, 23, 26 = onSummaryClickListener, 5 = updateCurrentChampionshipDay,
  8, 13, 16, 25 = onMatchClickListener, 9 = onFrontPageClickListener, 10 = onNewsClickListener,
  12, 22 = onEpisodeClickListener, 15 = updateCurrentDay, 18 = onMultiplexClickListener,
  19 = updateCurrentRankingType, 20 = updateCurrentTeam, 21 = onSeriesClickListener,
  24 = onSummaryTypeClickListener, 27 = onTeamClickListener, 28 = onPlayerClickListener,
  29 = onSummaryClicked
  */
public final class ClickCallback extends FunctionReferenceImpl
        implements Function1 {
    /**
     * Chooses the branch in invoke and in every helper method. It must agree with the receiver's
     * type, because each branch casts receiver to the class that targetOwner returns for the same
     * kind. A mismatched pair fails with a ClassCastException on the first call, not at
     * construction.
     */
    public final int kind;

    /**
     * The receiver is bound once and reused for every call. For kind 8, for example, it must be a
     * MainHomeFragment, and each later invoke(match) opens that match from that fragment.
     */
    public ClickCallback(int kind, Object receiver) {
        // Passes arity 1, the bound receiver and the owner, name and JVM signature for this kind
        // to the Kotlin FunctionReferenceImpl base, so the object describes the member it stands
        // for. The helpers run before kind is assigned, so they take kind as a parameter instead
        // of reading the field.
        super(1, receiver, targetOwner(kind), targetName(kind), targetSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Maps kind to the class that declares the referenced member. Several kinds share an owner:
     * kinds 8 to 12 all belong to MainHomeFragment, which declares five different listeners.
     */
    private static Class<?> targetOwner(int kind) {
        switch (kind) {
            case 0:
                return TeamPickerDialog.class;
            case 1:
            case 2:
            case 3:
                return PlannedMatchViewHolder.class;
            case 4:
            case 5:
                return GoalsAllFragment.class;
            case 6:
                return MainGoalsFavoriteFragment.class;
            case 7:
                return GoalsPopularFragment.class;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return MainHomeFragment.class;
            case 13:
            case 14:
            case 15:
                return MatchesDaysFragment.class;
            case 16:
            case 17:
            case 18:
                return MatchesLivesFragment.class;
            case 19:
                return MatchesRankingsFragment.class;
            case 20:
                return TeamSelectFragment.class;
            case 21:
            case 22:
                return MainSeriesFragment.class;
            case 23:
            case 24:
                return MainSummariesFragment.class;
            case 25:
            case 26:
                return MultiplexActivity.class;
            case 27:
            case 28:
                return MatchCompositionsFragment.class;
            case 29:
                return PlayerActivity.class;
        }
        // A kind outside 0..29 reports the same owner as kind 0.
        return TeamPickerDialog.class;
    }

    /**
     * Gives the member name stored in the reference metadata. It must stay consistent with
     * targetSignature, since the signature string begins with this same name.
     */
    private static String targetName(int kind) {
        switch (kind) {
            case 0:
                return "onItemClicked";
            case 1:
            case 2:
            case 3:
                return "setSubscriptionState";
            case 4:
            case 6:
            case 7:
            case 11:
            case 14:
            case 17:
            case 23:
            case 26:
                return "onSummaryClickListener";
            case 5:
                return "updateCurrentChampionshipDay";
            case 8:
            case 13:
            case 16:
            case 25:
                return "onMatchClickListener";
            case 9:
                return "onFrontPageClickListener";
            case 10:
                return "onNewsClickListener";
            case 12:
            case 22:
                return "onEpisodeClickListener";
            case 15:
                return "updateCurrentDay";
            case 18:
                return "onMultiplexClickListener";
            case 19:
                return "updateCurrentRankingType";
            case 20:
                return "updateCurrentTeam";
            case 21:
                return "onSeriesClickListener";
            case 24:
                return "onSummaryTypeClickListener";
            case 27:
                return "onTeamClickListener";
            case 28:
                return "onPlayerClickListener";
            case 29:
                return "onSummaryClicked";
        }
        // A kind outside 0..29 reports kind 0's member name, matching the fallbacks in targetOwner
        // and targetSignature.
        return "onItemClicked";
    }

    /**
     * Returns a JVM method descriptor: the parameter type between the parentheses and V for a void
     * return. For example, "(I)V" marks the four index handlers (kinds 5, 15, 19 and 20), whose
     * argument invoke unboxes from a Number.
     */
    private static String targetSignature(int kind) {
        switch (kind) {
            case 0:
                return "onItemClicked(Lfr/ixrotor/ligue1/ui/components/common/picker/PickerItem;)V";
            case 1:
            case 2:
            case 3:
                return "setSubscriptionState(Lfr/ixrotor/ligue1/base/BasicViewState;)V";
            case 4:
            case 6:
            case 7:
            case 11:
            case 14:
            case 17:
            case 23:
            case 26:
                return "onSummaryClickListener(Lfr/ixrotor/ligue1/core/model/Summary;)V";
            case 5:
                return "updateCurrentChampionshipDay(I)V";
            case 8:
            case 13:
            case 16:
            case 25:
                return "onMatchClickListener(Lfr/ixrotor/ligue1/core/model/Match;)V";
            case 9:
                return "onFrontPageClickListener(Lfr/ixrotor/ligue1/core/model/HomeFrontPage;)V";
            case 10:
                return "onNewsClickListener(Lfr/ixrotor/ligue1/core/model/HomeNews;)V";
            case 12:
            case 22:
                return "onEpisodeClickListener(Lfr/ixrotor/ligue1/core/model/Episode;)V";
            case 15:
                return "updateCurrentDay(I)V";
            case 18:
                return "onMultiplexClickListener(Lfr/ixrotor/ligue1/core/model/Multiplex;)V";
            case 19:
                return "updateCurrentRankingType(I)V";
            case 20:
                return "updateCurrentTeam(I)V";
            case 21:
                return "onSeriesClickListener(Ljava/lang/String;)V";
            case 24:
                return "onSummaryTypeClickListener(Lfr/ixrotor/ligue1/core/model/SummaryType;)V";
            case 27:
                return "onTeamClickListener(Lfr/ixrotor/ligue1/core/model/Team;)V";
            case 28:
                return "onPlayerClickListener(Lfr/ixrotor/ligue1/core/model/Player;)V";
            case 29:
                return "onSummaryClicked(Lfr/ixrotor/ligue1/core/model/Summary;)V";
        }
        // Falls back to kind 0's descriptor, so all three metadata helpers agree for an unknown
        // kind.
        return "onItemClicked(Lfr/ixrotor/ligue1/ui/components/common/picker/PickerItem;)V";
    }

    /**
     * Entry point of the Function1 interface. The argument is untyped, so every branch casts it to
     * the type its kind expects, and a wrong type fails with a ClassCastException before any
     * handler runs.
     */
    @Override
    public final Object invoke(Object obj) {
        Parcelable[] parcelableArray;
        // Every path breaks out of the labelled switch to the single return below, so callers
        // always get Unit and never a handler result.
        Unit unit = Unit.INSTANCE;
        label15:
        switch (this.kind) {
            case 0:
                // Picker click: finds the clicked item's position in the list passed to the dialog
                // and reports that position to the dialog's selection callback.
                TeamPickerItem teamPickerItem = (TeamPickerItem) obj;
                v_2.h("p0", teamPickerItem);
                TeamPickerDialog teamPickerDialog = (TeamPickerDialog) this.receiver;
                List itemList = null;
                // The item list is read back from the dialog's argument bundle on every click
                // instead of being cached. It therefore reflects whatever list was stored under
                // KEY_LIST when the dialog was created.
                Bundle bundle = teamPickerDialog.getArguments();
                if (bundle != null) {
                    parcelableArray = bundle.getParcelableArray("KEY_LIST");
                } else {
                    parcelableArray = null;
                }
                // The instanceof test protects the cast below. If the bundle holds no array, or
                // the array's runtime type is a plain Parcelable[], the list stays null and the
                // click is ignored.
                if (!(parcelableArray instanceof TeamPickerItem[])) {
                    parcelableArray = null;
                }
                TeamPickerItem[] teamPickerItemArr = (TeamPickerItem[]) parcelableArray;
                if (teamPickerItemArr != null) {
                    itemList = ArraysKt.asList(teamPickerItemArr);
                }
                if (itemList != null) {
                    // indexOf matches by equals and returns the first match. Example: for items
                    // [A, B, C], clicking B gives 1; an item not in the list gives -1, which the
                    // next check turns into null so nothing happens.
                    Number valueOf = Integer.valueOf(itemList.indexOf(teamPickerItem));
                    if (valueOf.intValue() < 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        int intValue = valueOf.intValue();
                        // The callback receives the position before the dialog closes. Calling
                        // dismiss first could tear the dialog down before its selection callback
                        // has run.
                        teamPickerDialog.selectionCallback.invoke(intValue);
                        teamPickerDialog.dismiss();
                        break label15;
                    } else {
                        break label15;
                    }
                } else {
                    break label15;
                }
            case 1:
                // Kinds 1 to 3 all forward the new view state to the same static
                // PlannedMatchViewHolder method and differ only in kind.
                applySubscriptionState((ViewState) obj);
                break label15;
            case 2:
                applySubscriptionState((ViewState) obj);
                break label15;
            case 3:
                applySubscriptionState((ViewState) obj);
                break label15;
            case 4:
                onSummaryClicked2((Summary) obj);
                break label15;
            case 5:
                // The four index kinds (5, 15, 19 and 20) unbox the argument here, and
                // onIndexSelected switches on kind again to find the list the index refers to.
                onIndexSelected(((Number) obj).intValue());
                break label15;
            case 6:
                onSummaryClicked2((Summary) obj);
                break label15;
            case 7:
                onSummaryClicked2((Summary) obj);
                break label15;
            case 8:
                onMatchClicked((Match) obj);
                break label15;
            case 9:
                HomeFrontPage homeFrontPage = (HomeFrontPage) obj;
                v_2.h("p0", homeFrontPage);
                MainHomeFragment mainHomeFragment = (MainHomeFragment) this.receiver;
                int frontPagePosition = MainHomeFragment.DEFAULT_POSITION;
                mainHomeFragment.getClass();
                break label15;
            case 10:
                HomeNews homeNews = (HomeNews) obj;
                v_2.h("p0", homeNews);
                MainHomeFragment mainHomeFragment2 = (MainHomeFragment) this.receiver;
                int newsPosition = MainHomeFragment.DEFAULT_POSITION;
                mainHomeFragment2.getClass();
                // News click: finds the NavController that owns the home fragment and follows the
                // home-to-news action. The bundle carries the news id and the parcelable news
                // object.
                NavController newsNavigation = NavHostFragment.findNavController(mainHomeFragment2);
                SettingsLogTag companion = NewsActivity.companion;
                Bundle bundle2 = new Bundle();
                bundle2.putString("KEY_NEWS_ID", homeNews.getId());
                // The whole HomeNews parcelable travels alongside its id, so the news screen gets
                // both the identifier and the object itself.
                bundle2.putParcelable("KEY_NEWS", homeNews);
                newsNavigation.navigate(R.id.action_mainHomeFragment_to_newsActivity, bundle2, null);
                break label15;
            case 11:
                onSummaryClicked2((Summary) obj);
                break label15;
            case 12:
                onEpisodeClicked((Episode) obj);
                break label15;
            case 13:
                onMatchClicked((Match) obj);
                break label15;
            case 14:
                onSummaryClicked2((Summary) obj);
                break label15;
            case 15:
                onIndexSelected(((Number) obj).intValue());
                break label15;
            case 16:
                onMatchClicked((Match) obj);
                break label15;
            case 17:
                onSummaryClicked2((Summary) obj);
                break label15;
            case 18:
                Multiplex multiplex = (Multiplex) obj;
                v_2.h("p0", multiplex);
                MatchesLivesFragment matchesLivesFragment = (MatchesLivesFragment) this.receiver;
                int livesIndex = MatchesLivesFragment.DEFAULT_INDEX;
                Context multiplexContext = matchesLivesFragment.getContext();
                // getContext returns null while the fragment is detached from its host. In that
                // case the multiplex click is dropped instead of building an intent without a
                // context.
                if (multiplexContext != null) {
                    int multiplexValue = MultiplexActivity.DEFAULT_VALUE;
                    // The intent carries the multiplex id and the parcelable multiplex under two
                    // keys, the same pairing the news branch uses.
                    Intent putExtra = new Intent(multiplexContext, (Class<?>) MultiplexActivity.class).putExtra("KEY_MULTIPLEX_ID", multiplex.getId()).putExtra("KEY_MULTIPLEX", multiplex);
                    v_2.g("putExtra(...)", putExtra);
                    matchesLivesFragment.startActivity(putExtra);
                    break label15;
                } else {
                    break label15;
                }
            case 19:
                onIndexSelected(((Number) obj).intValue());
                break label15;
            case 20:
                onIndexSelected(((Number) obj).intValue());
                break label15;
            case 21:
                String str = (String) obj;
                v_2.h("p0", str);
                MainSeriesFragment mainSeriesFragment = (MainSeriesFragment) this.receiver;
                int seriesPosition = MainSeriesFragment.DEFAULT_POSITION;
                mainSeriesFragment.getClass();
                // Series click: the argument is the series id string, passed on as KEY_SERIES_ID
                // along the series-fragment-to-series-activity navigation action.
                NavController seriesNavigation = NavHostFragment.findNavController(mainSeriesFragment);
                ActivityCompanion seriesCompanion = SeriesActivity.companion;
                Bundle bundle3 = new Bundle();
                bundle3.putString("KEY_SERIES_ID", str);
                seriesNavigation.navigate(R.id.action_mainSeriesFragment_to_seriesActivity, bundle3, null);
                break label15;
            case 22:
                onEpisodeClicked((Episode) obj);
                break label15;
            case 23:
                onSummaryClicked2((Summary) obj);
                break label15;
            case 24:
                SummaryType summaryType = (SummaryType) obj;
                v_2.h("p0", summaryType);
                MainSummariesFragment mainSummariesFragment = (MainSummariesFragment) this.receiver;
                int summariesPosition = MainSummariesFragment.DEFAULT_POSITION;
                mainSummariesFragment.getClass();
                // Summary-type click: the parcelable SummaryType is the only argument given to the
                // summaries destination.
                NavController summariesNavigation = NavHostFragment.findNavController(mainSummariesFragment);
                int summariesValue = SummariesActivity.DEFAULT_VALUE;
                Bundle bundle4 = new Bundle();
                bundle4.putParcelable("KEY_SUMMARY_TYPE", summaryType);
                summariesNavigation.navigate(R.id.action_mainSummariesFragment_to_summariesActivity, bundle4, null);
                break label15;
            case 25:
                onMatchClicked((Match) obj);
                break label15;
            case 26:
                onSummaryClicked2((Summary) obj);
                break label15;
            case 27:
                Team team = (Team) obj;
                v_2.h("p0", team);
                MatchCompositionsFragment matchCompositionsFragment = (MatchCompositionsFragment) this.receiver;
                int teamCompositionsIndex = MatchCompositionsFragment.DEFAULT_INDEX;
                // Team click from the compositions screen. The intent comes from the TeamActivity
                // companion helper and starts only while the fragment has a context.
                Context teamContext = matchCompositionsFragment.getContext();
                if (teamContext != null) {
                    ActivityCompanion teamCompanion = TeamActivity.companion;
                    matchCompositionsFragment.startActivity(ActivityCompanion.teamIntent(teamContext, team));
                    break label15;
                } else {
                    break label15;
                }
            case 28:
                Player player = (Player) obj;
                v_2.h("p0", player);
                MatchCompositionsFragment matchCompositionsFragment2 = (MatchCompositionsFragment) this.receiver;
                int playerCompositionsIndex = MatchCompositionsFragment.DEFAULT_INDEX;
                // Player click follows the same attached-context check as the team branch, with
                // the intent built by the SettingsLogTag helper.
                Context playerContext = matchCompositionsFragment2.getContext();
                if (playerContext != null) {
                    int playerValue = PlayerActivity.DEFAULT_VALUE;
                    matchCompositionsFragment2.startActivity(SettingsLogTag.playerIntent(playerContext, player));
                    break label15;
                } else {
                    break label15;
                }
            default:
                // Kind 29, and any kind not listed above, is treated as a Summary and sent to
                // onSummaryClicked2. Its default branch then casts the receiver to PlayerActivity.
                onSummaryClicked2((Summary) obj);
                break label15;
        }
        return unit;
    }

    /**
     * Turns a position chosen in a selector into the element at that index of the host's own list,
     * then acts on that element. getOrNull returns null for an index outside the list, so an
     * out-of-range or stale index does nothing.
     */
    public final void onIndexSelected(int index) {
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        switch (this.kind) {
            case 5:
                GoalsAllFragment goalsAllFragment = (GoalsAllFragment) this.receiver;
                List list = goalsAllFragment.championshipDays;
                if (list != null) {
                    // Example: with championshipDays holding three entries, index 2 selects the
                    // third entry and index 3 yields null and returns. A list that has not yet
                    // been set also returns early.
                    ChampionshipDayWithGoals championshipDayWithGoals = (ChampionshipDayWithGoals) CollectionsKt.getOrNull(list, index);
                    if (championshipDayWithGoals != null) {
                        // Passes the selected entry's championship day, not the index, to the view
                        // model, with false as the second argument.
                        goalsAllFragment.getViewModel().selectDay(championshipDayWithGoals.getChampionshipDay(), false);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                MatchesDaysFragment matchesDaysFragment = (MatchesDaysFragment) this.receiver;
                // days holds day numbers, not days with goals. Example: days = [10, 11, 12] and
                // index 1 give day 11.
                Number number = (Integer) CollectionsKt.getOrNull(matchesDaysFragment.days, index);
                if (number != null) {
                    // initialDay is written before selectDay is called, so the fragment's stored
                    // day and the view model's selection stay the same value.
                    matchesDaysFragment.initialDay = number.intValue();
                    matchesDaysFragment.getViewModel().selectDay(matchesDaysFragment.initialDay);
                    return;
                }
                return;
            case 19:
                MatchesRankingsFragment matchesRankingsFragment = (MatchesRankingsFragment) this.receiver;
                // The chosen ranking tab type builds the fragment shown in the container. Example:
                // index 0 selects the first entry of rankingTypes.
                RankingTabType rankingTabType = (RankingTabType) CollectionsKt.getOrNull(matchesRankingsFragment.rankingTypes, index);
                if (rankingTabType != null) {
                    EventHolder eventHolder = matchesRankingsFragment.binding;
                    View containerView;
                    // Needs both the binding and its fragment container. Without either, the
                    // chosen ranking is not shown and nothing else changes.
                    if (eventHolder != null && (containerView = (FragmentContainerView) eventHolder.fragmentContainer) != null) {
                        int id = containerView.getId();
                        fragmentManager = matchesRankingsFragment.getChildFragmentManager();
                        fragmentManager.getClass();
                        transaction = fragmentManager.beginTransaction();
                        // Replacing, rather than adding, keeps one ranking fragment in the
                        // container, inside the child fragment manager so it is scoped to this
                        // screen. commit schedules the change instead of running it at once.
                        transaction.replace(id, rankingTabType.createFragment(), null);
                        transaction.commit();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Kind 20 reaches this branch: the chosen team is saved as the selected team and
                // then shown in the child container.
                TeamSelectFragment teamSelectFragment = (TeamSelectFragment) this.receiver;
                List list2 = teamSelectFragment.teams;
                if (list2 != null) {
                    Team team = (Team) CollectionsKt.getOrNull(list2, index);
                    if (team != null) {
                        TeamSelectViewModel viewModel = teamSelectFragment.getViewModel();
                        String selectedTeamId = team.getId();
                        viewModel.getClass();
                        v_2.h("teamId", selectedTeamId);
                        // If the shared preferences were never initialised, the call ends in a
                        // throw, so the team fragment is never swapped in.
                        SharedPreferences sharedPreferences = AuthTokenStore.sharedPrefs;
                        if (sharedPreferences == null) {
                            v_2.G("sharedPref");
                            throw null;
                        }
                        // apply writes the selected team id asynchronously under SELECTED_TEAM_ID.
                        // The write happens even when the container below is missing, so the
                        // stored choice can change without the view changing.
                        sharedPreferences.edit().putString("SELECTED_TEAM_ID", selectedTeamId).apply();
                        com.facebook.e_2 binding = teamSelectFragment.binding;
                        if (binding != null) {
                            View view = (FragmentContainerView) binding.b;
                            if (view != null) {
                                int containerId = view.getId();
                                fragmentManager = teamSelectFragment.getChildFragmentManager();
                                fragmentManager.getClass();
                                transaction = fragmentManager.beginTransaction();
                                int teamIndex = TeamFragment.DEFAULT_INDEX;
                                String teamId = team.getId();
                                // The team id reaches the new TeamFragment only through its
                                // arguments bundle under ARG_TEAM_ID, which keeps it across
                                // fragment re-creation.
                                TeamFragment teamFragment = new TeamFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("ARG_TEAM_ID", teamId);
                                teamFragment.setArguments(bundle);
                                // Replaces whatever team fragment was shown before, so switching
                                // teams again swaps one fragment for another rather than stacking
                                // them.
                                transaction.replace(containerId, teamFragment, null);
                                transaction.commit();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Every branch does the same thing: it forwards the state to PlannedMatchViewHolder's static
     * applySubscriptionState with the bound view holder. Which of kinds 1 to 3 built the callback
     * does not change the outcome.
     */
    public final void applySubscriptionState(ViewState viewState) {
        switch (this.kind) {
            case 1:
                v_2.h("p0", viewState);
                PlannedMatchViewHolder.applySubscriptionState((PlannedMatchViewHolder) this.receiver, viewState);
                return;
            case 2:
                v_2.h("p0", viewState);
                PlannedMatchViewHolder.applySubscriptionState((PlannedMatchViewHolder) this.receiver, viewState);
                return;
            default:
                v_2.h("p0", viewState);
                PlannedMatchViewHolder.applySubscriptionState((PlannedMatchViewHolder) this.receiver, viewState);
                return;
        }
    }

    /**
     * Episode clicks navigate to the video player with arguments built by
     * SettingsLogTag.episodeArgs. Kind 12 starts from the home fragment's navigation action, and
     * the default branch (kind 22) starts from the series fragment's action.
     */
    public final void onEpisodeClicked(Episode episode) {
        switch (this.kind) {
            case 12:
                v_2.h("p0", episode);
                MainHomeFragment mainHomeFragment = (MainHomeFragment) this.receiver;
                int homePosition = MainHomeFragment.DEFAULT_POSITION;
                mainHomeFragment.getClass();
                NavController homeNavigation = NavHostFragment.findNavController(mainHomeFragment);
                int homeOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                homeNavigation.navigate(R.id.action_mainHomeFragment_to_videoPlayerActivity, SettingsLogTag.episodeArgs(episode), null);
                return;
            default:
                v_2.h("p0", episode);
                MainSeriesFragment mainSeriesFragment = (MainSeriesFragment) this.receiver;
                int seriesPosition = MainSeriesFragment.DEFAULT_POSITION;
                mainSeriesFragment.getClass();
                NavController seriesNavigation = NavHostFragment.findNavController(mainSeriesFragment);
                int seriesOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                seriesNavigation.navigate(R.id.action_mainSeriesFragment_to_videoPlayerActivity, SettingsLogTag.episodeArgs(episode), null);
                return;
        }
    }

    /**
     * Opens a match from one of four hosts. The home fragment (kind 8) uses its navigation graph;
     * the day and live fragments (kinds 13 and 16) start MatchActivity directly once a context is
     * present; the default branch handles the multiplex activity (kind 25).
     */
    public final void onMatchClicked(Match match) {
        switch (this.kind) {
            case 8:
                v_2.h("p0", match);
                MainHomeFragment mainHomeFragment = (MainHomeFragment) this.receiver;
                int homePosition = MainHomeFragment.DEFAULT_POSITION;
                mainHomeFragment.getClass();
                NavController homeNavigation = NavHostFragment.findNavController(mainHomeFragment);
                int homeMatchValue = MatchActivity.DEFAULT_VALUE;
                // The bundle pairs the match id with the parcelable match, the same two values the
                // matchIntent helper gets from the other branches.
                Bundle bundle = new Bundle();
                bundle.putString("KEY_MATCH_ID", match.getId());
                bundle.putParcelable("KEY_MATCH", match);
                homeNavigation.navigate(R.id.action_mainHomeFragment_to_matchActivity, bundle, null);
                return;
            case 13:
                v_2.h("p0", match);
                MatchesDaysFragment matchesDaysFragment = (MatchesDaysFragment) this.receiver;
                int daysIndex = MatchesDaysFragment.ARG_DEFAULT_INDEX;
                Context daysContext = matchesDaysFragment.getContext();
                // A fragment without a context cannot start an activity, so the click is dropped
                // while it is detached.
                if (daysContext != null) {
                    int daysMatchValue = MatchActivity.DEFAULT_VALUE;
                    matchesDaysFragment.startActivity(SettingsLogTag.matchIntent(daysContext, match));
                    return;
                }
                return;
            case 16:
                v_2.h("p0", match);
                MatchesLivesFragment matchesLivesFragment = (MatchesLivesFragment) this.receiver;
                int livesIndex = MatchesLivesFragment.DEFAULT_INDEX;
                Context livesContext = matchesLivesFragment.getContext();
                if (livesContext != null) {
                    int livesMatchValue = MatchActivity.DEFAULT_VALUE;
                    matchesLivesFragment.startActivity(SettingsLogTag.matchIntent(livesContext, match));
                    return;
                }
                return;
            default:
                v_2.h("p0", match);
                MultiplexActivity multiplexActivity = (MultiplexActivity) this.receiver;
                int multiplexValue = MultiplexActivity.DEFAULT_VALUE;
                multiplexActivity.getClass();
                int multiplexMatchValue = MatchActivity.DEFAULT_VALUE;
                // An activity is its own Context, so the multiplex branch needs no null check
                // before building the intent.
                multiplexActivity.startActivity(SettingsLogTag.matchIntent(multiplexActivity, match));
                return;
        }
    }

    /**
     * Opens a video summary. Fragment and activity hosts start an activity from an intent built by
     * SettingsLogTag.summaryIntent, after a context check for fragments. Hosts with a navigation
     * graph (kinds 11 and 23) instead navigate with arguments from summaryArgs.
     */
    public final void onSummaryClicked2(Summary summary) {
        switch (this.kind) {
            case 4:
                v_2.h("p0", summary);
                GoalsAllFragment goalsAllFragment = (GoalsAllFragment) this.receiver;
                int goalsAllIndex = GoalsAllFragment.DEFAULT_INDEX;
                Context goalsAllContext = goalsAllFragment.getContext();
                // Kinds 4, 6, 7, 14 and 17 share this pattern: when the fragment has no context
                // the summary click is ignored, otherwise the intent is started from that
                // fragment.
                if (goalsAllContext != null) {
                    int goalsAllOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                    goalsAllFragment.startActivity(SettingsLogTag.summaryIntent(goalsAllContext, summary));
                    return;
                }
                return;
            case 6:
                v_2.h("p0", summary);
                MainGoalsFavoriteFragment mainGoalsFavoriteFragment = (MainGoalsFavoriteFragment) this.receiver;
                int favoriteIndex = MainGoalsFavoriteFragment.DEFAULT_INDEX;
                Context favoriteContext = mainGoalsFavoriteFragment.getContext();
                if (favoriteContext != null) {
                    int favoriteOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                    mainGoalsFavoriteFragment.startActivity(SettingsLogTag.summaryIntent(favoriteContext, summary));
                    return;
                }
                return;
            case 7:
                v_2.h("p0", summary);
                GoalsPopularFragment goalsPopularFragment = (GoalsPopularFragment) this.receiver;
                int popularIndex = GoalsPopularFragment.DEFAULT_INDEX;
                Context popularContext = goalsPopularFragment.getContext();
                if (popularContext != null) {
                    int popularOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                    goalsPopularFragment.startActivity(SettingsLogTag.summaryIntent(popularContext, summary));
                    return;
                }
                return;
            case 11:
                v_2.h("p0", summary);
                MainHomeFragment mainHomeFragment = (MainHomeFragment) this.receiver;
                int homePosition = MainHomeFragment.DEFAULT_POSITION;
                mainHomeFragment.getClass();
                NavController homeNavigation = NavHostFragment.findNavController(mainHomeFragment);
                int homeOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                // Home navigation uses summaryArgs, a bundle rather than an intent, because the
                // action targets the video player destination in the graph.
                homeNavigation.navigate(R.id.action_mainHomeFragment_to_videoPlayerActivity, SettingsLogTag.summaryArgs(summary), null);
                return;
            case 14:
                v_2.h("p0", summary);
                MatchesDaysFragment matchesDaysFragment = (MatchesDaysFragment) this.receiver;
                int daysIndex = MatchesDaysFragment.ARG_DEFAULT_INDEX;
                Context daysContext = matchesDaysFragment.getContext();
                if (daysContext != null) {
                    int daysOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                    matchesDaysFragment.startActivity(SettingsLogTag.summaryIntent(daysContext, summary));
                    return;
                }
                return;
            case 17:
                v_2.h("p0", summary);
                MatchesLivesFragment matchesLivesFragment = (MatchesLivesFragment) this.receiver;
                int livesIndex = MatchesLivesFragment.DEFAULT_INDEX;
                Context livesContext = matchesLivesFragment.getContext();
                if (livesContext != null) {
                    int livesOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                    matchesLivesFragment.startActivity(SettingsLogTag.summaryIntent(livesContext, summary));
                    return;
                }
                return;
            case 23:
                v_2.h("p0", summary);
                MainSummariesFragment mainSummariesFragment = (MainSummariesFragment) this.receiver;
                int summariesPosition = MainSummariesFragment.DEFAULT_POSITION;
                mainSummariesFragment.getClass();
                NavController summariesNavigation = NavHostFragment.findNavController(mainSummariesFragment);
                int summariesOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                summariesNavigation.navigate(R.id.action_mainSummariesFragment_to_videoPlayerActivity, SettingsLogTag.summaryArgs(summary), null);
                return;
            case 26:
                v_2.h("p0", summary);
                MultiplexActivity multiplexActivity = (MultiplexActivity) this.receiver;
                int multiplexValue = MultiplexActivity.DEFAULT_VALUE;
                multiplexActivity.getClass();
                int multiplexOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                // The multiplex activity passes itself as the context, just as it does for match
                // clicks.
                multiplexActivity.startActivity(SettingsLogTag.summaryIntent(multiplexActivity, summary));
                return;
            default:
                // Reached by kind 29 and by any kind the other cases do not match. The receiver
                // must then be a PlayerActivity, or the cast below throws.
                v_2.h("p0", summary);
                PlayerActivity playerActivity = (PlayerActivity) this.receiver;
                int playerValue = PlayerActivity.DEFAULT_VALUE;
                playerActivity.getClass();
                int playerOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                playerActivity.startActivity(SettingsLogTag.summaryIntent(playerActivity, summary));
                return;
        }
    }
}

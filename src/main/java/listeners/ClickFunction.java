/*
 * Adapts a one-argument callback to a listener method on a fragment or activity. The optionIndex,
 * fixed at construction, picks both the reflective description handed to the FunctionReferenceImpl
 * base and the branch that invoke runs. invoke casts its argument to the model type for that
 * option and hands it to a typed helper, or handles episodes and media inline. Each helper casts
 * the bound receiver back to its concrete screen class. Nearly every branch ends by starting
 * another activity with an intent built from the clicked item, while option 4 updates settings
 * state and launches a coroutine instead.
 */
package listeners;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import app.core.state.ActivityCompanion;
import app.core.state.LoadingState;
import app.core.state.SettingsLogTag;


import app.ranking.RankingFragment;
import app.ranking.RankingTeamFragment;

import settings.SetFavoriteTeamBlock;
import app.settings.SettingsViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.internal.play_billing.v_2;

import app.subscription.TeamFragment;

import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Media;
import fr.ixrotor.ligue1.core.model.Player;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.match.MatchActivity;
import fr.ixrotor.ligue1.ui.player.PlayerActivity;
import fr.ixrotor.ligue1.ui.player.goals.PlayerGoalsActivity;
import fr.ixrotor.ligue1.ui.series.SeriesActivity;
import fr.ixrotor.ligue1.ui.settings.SettingsActivity;
import fr.ixrotor.ligue1.ui.summaries.SummariesActivity;
import fr.ixrotor.ligue1.ui.team.TeamActivity;
import fr.ixrotor.ligue1.ui.team.players.TeamPlayersActivity;
import fr.ixrotor.ligue1.ui.team.videos.TeamVideosActivity;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

import team.tabs.TeamResultAndCalendarFragment;

import kotlin.Unit;

/**
 * Options run from 0 to 15. Example: option 9 with a TeamFragment receiver reports owner
 * TeamFragment and name onSummaryClickListener, and invoke passes the Summary on to
 * onSummaryClick, which opens it from the fragment's context.
 */
public final class ClickFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Read by invoke and every helper to choose a branch; being final, it cannot change after
     * construction, so one instance serves one listener for its whole life.
     */
    public final int optionIndex;

    public ClickFunction(int i, Object obj) {
        // Arity 1 matches Function1. obj becomes the bound receiver that the helpers later read
        // back as this.receiver and cast, so it must be an instance of the class ownerOf returns
        // for i. The three lookups are static because Java allows no instance access in the
        // arguments of a super call.
        super(1, obj, ownerOf(i), memberNameOf(i), memberSignatureOf(i), 0);
        this.optionIndex = i;
    }

    // Class declaring the referenced click listener for each option.
    private static Class<?> ownerOf(int i) {
        // Several options share an owner and are told apart only by member name or index: 6 to 10
        // all belong to TeamFragment, and 12 and 13 to TeamResultAndCalendarFragment. Option 0 and
        // any unlisted value fall to PlayerGoalsActivity.
        switch (i) {
            case 1: return RankingFragment.class;
            case 2: return RankingTeamFragment.class;
            case 3: return SeriesActivity.class;
            case 4: return SettingsActivity.class;
            case 5: return SummariesActivity.class;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: return TeamFragment.class;
            case 11: return TeamPlayersActivity.class;
            case 12:
            case 13: return TeamResultAndCalendarFragment.class;
            case 14: return TeamVideosActivity.class;
            case 15: return VideoPlayerActivity.class;
            default: return PlayerGoalsActivity.class;
        }
    }

    /**
     * Grouped by the clicked model type rather than by screen, so option 1 (RankingFragment) and
     * option 11 (TeamPlayersActivity) both report onPlayerClickListener. Option 0 and any unlisted
     * value report onSummaryClickListener.
     */
    private static String memberNameOf(int i) {
        switch (i) {
            case 1:
            case 7:
            case 11: return "onPlayerClickListener";
            case 2:
            case 4: return "onTeamClickListener";
            case 3: return "onEpisodeClickListener";
            case 5:
            case 9:
            case 10:
            case 13:
            case 14: return "onSummaryClickListener";
            case 6:
            case 8:
            case 12: return "onMatchClickListener";
            case 15: return "onMediaClickListener";
            default: return "onSummaryClickListener";
        }
    }

    /**
     * Each entry is the name from memberNameOf followed by a JVM method descriptor: one parameter
     * of the listed model class and V for a void return. The cases must stay in step with
     * memberNameOf; for example, option 3 gives onEpisodeClickListener taking an Episode.
     */
    private static String memberSignatureOf(int i) {
        switch (i) {
            case 1:
            case 7:
            case 11: return "onPlayerClickListener(Lfr/ixrotor/ligue1/core/model/Player;)V";
            case 2:
            case 4: return "onTeamClickListener(Lfr/ixrotor/ligue1/core/model/Team;)V";
            case 3: return "onEpisodeClickListener(Lfr/ixrotor/ligue1/core/model/Episode;)V";
            case 5:
            case 9:
            case 10:
            case 13:
            case 14: return "onSummaryClickListener(Lfr/ixrotor/ligue1/core/model/Summary;)V";
            case 6:
            case 8:
            case 12: return "onMatchClickListener(Lfr/ixrotor/ligue1/core/model/Match;)V";
            case 15: return "onMediaClickListener(Lfr/ixrotor/ligue1/core/model/Media;)V";
            default: return "onSummaryClickListener(Lfr/ixrotor/ligue1/core/model/Summary;)V";
        }
    }

    /**
     * Called with the clicked item. The cast on each branch throws ClassCastException if the
     * argument is not the model type for this option. Every branch returns Unit.INSTANCE, since
     * the listeners yield no value.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.optionIndex;
        // This is the object bound by the constructor; only the two inline branches below use it
        // here.
        Object obj2 = this.receiver;
        switch (i) {
            case 0: { onSummaryClick((Summary) obj); return unit; }
            case 1: { onPlayerClick((Player) obj); return unit; }
            case 2: { onTeamClick((Team) obj); return unit; }
            // Episodes and media have no typed helper, so options 3 and 15 are handled here, using
            // the SeriesActivity or VideoPlayerActivity itself as the context for the intent.
            case 3: {
                Episode episode = (Episode) obj;
                v_2.h("p0", episode);
                SeriesActivity seriesActivity = (SeriesActivity) obj2;
                ActivityCompanion companion = SeriesActivity.Companion;
                seriesActivity.getClass();
                int orientationUnset = VideoPlayerActivity.ORIENTATION_UNSET;
                Intent createIntent = ActivityCompanion.createIntent(seriesActivity, episode);
                seriesActivity.startActivity(createIntent);
                return unit;
            }
            case 4: { onTeamClick((Team) obj); return unit; }
            case 5: { onSummaryClick((Summary) obj); return unit; }
            case 6: { onMatchClick((Match) obj); return unit; }
            case 7: { onPlayerClick((Player) obj); return unit; }
            case 8: { onMatchClick((Match) obj); return unit; }
            case 9: { onSummaryClick((Summary) obj); return unit; }
            case 10: { onSummaryClick((Summary) obj); return unit; }
            case 11: { onPlayerClick((Player) obj); return unit; }
            case 12: { onMatchClick((Match) obj); return unit; }
            case 13: { onSummaryClick((Summary) obj); return unit; }
            case 14: { onSummaryClick((Summary) obj); return unit; }
            // Reached by option 15 and by any index not listed above.
            default: {
                Media media = (Media) obj;
                v_2.h("p0", media);
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) obj2;
                int orientationUnset = VideoPlayerActivity.ORIENTATION_UNSET;
                videoPlayerActivity.getClass();
                Intent createIntent = ActivityCompanion.createIntent(videoPlayerActivity, media);
                videoPlayerActivity.startActivity(createIntent);
                // finish removes the current player from the back stack, so going back from the
                // newly started player does not return to the previous one.
                videoPlayerActivity.finish();
                return unit;
            }
        }
    }

    /**
     * Serves options 6 and 8 from TeamFragment and option 12 from TeamResultAndCalendarFragment.
     * The default branch takes any other index, so a direct call with a non-match option casts the
     * receiver to TeamResultAndCalendarFragment.
     */
    public final void onMatchClick(Match match) {
        int i = this.optionIndex;
        Object obj = this.receiver;
        switch (i) {
            case 6: {
                v_2.h("p0", match);
                TeamFragment teamFragment = (TeamFragment) obj;
                Intent intent = null;
                int i2 = TeamFragment.DEFAULT_INDEX;
                Context context = teamFragment.getContext();
                // getContext returns null while the fragment is not attached to a host, and
                // Fragment.startActivity would then throw. A click on a detached fragment is
                // therefore dropped.
                if (context != null) {
                    int companion = MatchActivity.DEFAULT_VALUE;
                    intent = SettingsLogTag.createMatchIntent(context, match);
                    teamFragment.startActivity(intent);
                    return;
                }
                return;
            }
            case 8: {
                v_2.h("p0", match);
                TeamFragment teamFragment = (TeamFragment) obj;
                Intent intent = null;
                int i2 = TeamFragment.DEFAULT_INDEX;
                Context context = teamFragment.getContext();
                if (context != null) {
                    int companion = MatchActivity.DEFAULT_VALUE;
                    intent = SettingsLogTag.createMatchIntent(context, match);
                    teamFragment.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                v_2.h("p0", match);
                TeamResultAndCalendarFragment teamResultAndCalendarFragment = (TeamResultAndCalendarFragment) obj;
                Intent intent = null;
                int i2 = TeamResultAndCalendarFragment.DEFAULT_TAB_INDEX;
                Context context = teamResultAndCalendarFragment.getContext();
                if (context != null) {
                    int companion = MatchActivity.DEFAULT_VALUE;
                    intent = SettingsLogTag.createMatchIntent(context, match);
                    teamResultAndCalendarFragment.startActivity(intent);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Options 1 (RankingFragment) and 7 (TeamFragment) need an attached fragment's context. Option
     * 11 runs in the default branch with the activity as its own context, so it needs no null
     * check.
     */
    public final void onPlayerClick(Player player) {
        int i = this.optionIndex;
        Object obj = this.receiver;
        switch (i) {
            case 1: {
                v_2.h("p0", player);
                RankingFragment rankingFragment = (RankingFragment) obj;
                Intent intent = null;
                int i2 = RankingFragment.defaultIndex;
                Context context = rankingFragment.getContext();
                if (context != null) {
                    int companion = PlayerActivity.Companion;
                    intent = SettingsLogTag.createPlayerIntent(context, player);
                    rankingFragment.startActivity(intent);
                    return;
                }
                return;
            }
            case 7: {
                v_2.h("p0", player);
                TeamFragment teamFragment = (TeamFragment) obj;
                Intent intent = null;
                int i2 = TeamFragment.DEFAULT_INDEX;
                Context context = teamFragment.getContext();
                if (context != null) {
                    int companion = PlayerActivity.Companion;
                    intent = SettingsLogTag.createPlayerIntent(context, player);
                    teamFragment.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                v_2.h("p0", player);
                TeamPlayersActivity teamPlayersActivity = (TeamPlayersActivity) obj;
                ActivityCompanion companion = TeamPlayersActivity.launcher;
                teamPlayersActivity.getClass();
                int activityCompanion = PlayerActivity.Companion;
                Intent intent = SettingsLogTag.createPlayerIntent(teamPlayersActivity, player);
                teamPlayersActivity.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Handles six options. Options 0, 5 and 14 come from activities and build the intent straight
     * from the activity. Options 9 and 10 (TeamFragment) and 13 (TeamResultAndCalendarFragment)
     * first need a non-null context, and otherwise ignore the click.
     */
    public final void onSummaryClick(Summary summary) {
        int i = this.optionIndex;
        Object obj = this.receiver;
        switch (i) {
            case 0: {
                v_2.h("p0", summary);
                PlayerGoalsActivity playerGoalsActivity = (PlayerGoalsActivity) obj;
                int z = PlayerGoalsActivity.DEFAULT_VALUE;
                playerGoalsActivity.getClass();
                int orientationUnset = VideoPlayerActivity.ORIENTATION_UNSET;
                Intent createIntent = ActivityCompanion.createIntent(playerGoalsActivity, summary);
                playerGoalsActivity.startActivity(createIntent);
                return;
            }
            case 5: {
                v_2.h("p0", summary);
                SummariesActivity summariesActivity = (SummariesActivity) obj;
                int z2 = SummariesActivity.defaultValue;
                summariesActivity.getClass();
                int orientationUnset2 = VideoPlayerActivity.ORIENTATION_UNSET;
                Intent createIntent2 = ActivityCompanion.createIntent(summariesActivity, summary);
                summariesActivity.startActivity(createIntent2);
                return;
            }
            // Options 9 and 10 share owner, name and signature and run identical code; only
            // optionIndex tells them apart.
            case 9: {
                v_2.h("p0", summary);
                TeamFragment teamFragment = (TeamFragment) obj;
                int i2 = TeamFragment.DEFAULT_INDEX;
                Context context = teamFragment.getContext();
                if (context != null) {
                    int orientationUnset3 = VideoPlayerActivity.ORIENTATION_UNSET;
                    Intent createIntent3 = ActivityCompanion.createIntent(context, summary);
                    teamFragment.startActivity(createIntent3);
                    return;
                }
                return;
            }
            case 10: {
                v_2.h("p0", summary);
                TeamFragment teamFragment = (TeamFragment) obj;
                int i2 = TeamFragment.DEFAULT_INDEX;
                Context context = teamFragment.getContext();
                if (context != null) {
                    int orientationUnset3 = VideoPlayerActivity.ORIENTATION_UNSET;
                    Intent createIntent3 = ActivityCompanion.createIntent(context, summary);
                    teamFragment.startActivity(createIntent3);
                    return;
                }
                return;
            }
            case 13: {
                v_2.h("p0", summary);
                TeamResultAndCalendarFragment teamResultAndCalendarFragment = (TeamResultAndCalendarFragment) obj;
                int i2 = TeamResultAndCalendarFragment.DEFAULT_TAB_INDEX;
                Context context = teamResultAndCalendarFragment.getContext();
                if (context != null) {
                    int orientationUnset3 = VideoPlayerActivity.ORIENTATION_UNSET;
                    Intent createIntent3 = ActivityCompanion.createIntent(context, summary);
                    teamResultAndCalendarFragment.startActivity(createIntent3);
                    return;
                }
                return;
            }
            // Reached by option 14 from invoke. A direct call with any other unlisted index also
            // lands here and casts the receiver to TeamVideosActivity.
            default: {
                v_2.h("p0", summary);
                TeamVideosActivity teamVideosActivity = (TeamVideosActivity) obj;
                SettingsLogTag companion3 = TeamVideosActivity.Companion;
                teamVideosActivity.getClass();
                int orientationUnset4 = VideoPlayerActivity.ORIENTATION_UNSET;
                Intent createIntent4 = ActivityCompanion.createIntent(teamVideosActivity, summary);
                teamVideosActivity.startActivity(createIntent4);
                return;
            }
        }
    }

    /**
     * Option 2 opens the team from the ranking fragment. The default branch, option 4, does not
     * navigate; it hands the team to a SetFavoriteTeamBlock run through the settings view model.
     */
    public final void onTeamClick(Team team) {
        int i = this.optionIndex;
        Object obj = this.receiver;
        switch (i) {
            case 2: {
                v_2.h("p0", team);
                RankingTeamFragment rankingTeamFragment = (RankingTeamFragment) obj;
                Intent intent = null;
                int i2 = RankingTeamFragment.INITIAL_PADDING;
                Context context = rankingTeamFragment.getContext();
                // This is the same detached-fragment guard as the other fragment branches, so a
                // click arriving after detachment starts nothing.
                if (context != null) {
                    ActivityCompanion companion = TeamActivity.Companion;
                    intent = ActivityCompanion.createIntent(context, team);
                    rankingTeamFragment.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                v_2.h("p0", team);
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                SettingsLogTag logTag = SettingsActivity.LOG_TAG;
                SettingsViewModel viewModel = settingsActivity.getViewModel();
                viewModel.getClass();
                LoadingState loading = LoadingState.LOADING;
                // LoadingState.LOADING goes to eventsBacking before the coroutine is launched, so
                // this update always precedes anything the block does.
                viewModel.eventsBacking.setFiltered(loading, false);
                // The block receives the view model and the clicked team. It is given the view
                // model's scope, which androidx cancels when the view model is cleared, so the
                // work can outlive the activity but not the view model.
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new SetFavoriteTeamBlock(viewModel, team, null), 3);
                return;
            }
        }
    }
}

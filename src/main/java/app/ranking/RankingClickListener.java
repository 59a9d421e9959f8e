/*
 * Handles clicks from several lists and screens with one listener class. The kind picks the
 * branch, owner is the holder or screen that reacts, and value is the item or binding that branch
 * needs. Most branches pass the clicked player, team or ranking entry to a function stored on the
 * view holder. The others act directly: saving selected teams after a notification check, flipping
 * a video setting, toggling a team subscription, opening a rating sheet, or starting a player
 * screen. Each branch's casts must match what its creator passed, or the click throws
 * ClassCastException.
 */
package app.ranking;

import androidx.core.app.NotificationManagerCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.core.state.ActivityCompanion;
import app.core.state.ContentLiveData;
import app.core.state.Error;
import app.core.state.LoadingState;
import app.core.state.SettingsLogTag;

import app.matchevents.VideoCallbackAdapter;

import app.player.RatingBottomSheetFragment;

import app.settings.SettingsTeamViewHolder;

import app.subscription.SubscriptionCheckCoroutine;
import app.subscription.SubscriptionViewModel;
import app.subscription.TeamFragment;
import app.subscription.TeamPlayerViewHolder;

import app.teams.SaveTeamsCoroutine;
import app.teams.SelectTeamsViewModel;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.Player;
import fr.ixrotor.ligue1.core.model.RankingPlayer;
import fr.ixrotor.ligue1.core.model.RankingTeam;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.SummaryRating;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.player.PlayerActivity;
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;
import fr.ixrotor.ligue1.ui.settings.video.SettingsVideoActivity;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

import java.util.ArrayList;

import app.base.main.ui.team.players.PlayerViewHolder;

import ui.binding.TeamBinding;

import bindings.SettingsVideoBinding;

import coroutines.CoroutineUtils;

import dialogs.PermissionDialog;

// Shared click listener; the kind selects which screen's action runs.
public final class RankingClickListener implements View.OnClickListener {
    /**
     * Set at construction. Any value outside 0 to 9 falls through to the branch that opens the
     * player screen.
     */
    public final int kind;
    public final Object owner;
    /**
     * The item for the branch. In the select-teams branch it is the activity itself, not a model
     * object.
     */
    public final Object value;

    public RankingClickListener(Object owner, int kind, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // Shared by the two branches that put a view model into loading before launching a
        // coroutine.
        LoadingState loadingState = LoadingState.INSTANCE;
        int kind = this.kind;
        // Stays null unless the rating branch finds a player with an image URL.
        String str = null;
        Object value = this.value;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                RankingPlayerHeaderHolder rankingPlayerHeaderHolder = (RankingPlayerHeaderHolder) owner;
                RankingPlayer.RankingPlayerHeader rankingPlayerHeader = (RankingPlayer.RankingPlayerHeader) value;
                v_2.h("this$0", rankingPlayerHeaderHolder);
                v_2.h("$ranking", rankingPlayerHeader);
                // Passes the header's player, not the header itself, to the holder's listener.
                rankingPlayerHeaderHolder.listener.invoke(rankingPlayerHeader.getPlayer());
                return;
            case 1:
                RankingPlayerItemHolder rankingPlayerItemHolder = (RankingPlayerItemHolder) owner;
                RankingPlayer.RankingPlayerItem rankingPlayerItem = (RankingPlayer.RankingPlayerItem) value;
                int itemFlag = RankingPlayerItemHolder.ZERO;
                v_2.h("this$0", rankingPlayerItemHolder);
                v_2.h("$ranking", rankingPlayerItem);
                rankingPlayerItemHolder.listener.invoke(rankingPlayerItem.getPlayer());
                return;
            case 2:
                RankingTeamViewHolder rankingTeamViewHolder = (RankingTeamViewHolder) owner;
                RankingTeam rankingTeam = (RankingTeam) value;
                int teamFlag = RankingTeamViewHolder.DEFAULT_FLAG;
                v_2.h("this$0", rankingTeamViewHolder);
                v_2.h("$ranking", rankingTeam);
                // Team rows pass the team, not the ranking entry, to the listener.
                rankingTeamViewHolder.clickListener.invoke(rankingTeam.getTeam());
                return;
            case 3:
                SettingsTeamViewHolder settingsTeamViewHolder = (SettingsTeamViewHolder) owner;
                Team team = (Team) value;
                int viewType = SettingsTeamViewHolder.VIEW_TYPE;
                v_2.h("this$0", settingsTeamViewHolder);
                v_2.h("$team", team);
                settingsTeamViewHolder.teamClickListener.invoke(team);
                return;
            case 4:
                SelectTeamsActivity selectTeamsActivity = (SelectTeamsActivity) owner;
                SelectTeamsActivity selectTeamsActivity2 = (SelectTeamsActivity) value;
                ActivityCompanion activityCompanion = SelectTeamsActivity.Companion;
                v_2.h("$activity", selectTeamsActivity);
                v_2.h("this$0", selectTeamsActivity2);
                // Without notifications enabled, the permission dialog is shown and the save does
                // not start. The user must click again afterwards.
                if (!NotificationManagerCompat.from(selectTeamsActivity).areNotificationsEnabled()) {
                    new PermissionDialog(selectTeamsActivity).show();
                    return;
                }
                SelectTeamsViewModel viewModel = (SelectTeamsViewModel) selectTeamsActivity2.viewModel.getValue();
                // The whole current selection is sent, and no check for an empty list is made
                // here.
                ArrayList arrayList = selectTeamsActivity2.selectedTeams;
                viewModel.getClass();
                v_2.h("teamList", arrayList);
                // Loading is set before the launch, so the screen shows progress before the save
                // coroutine runs.
                viewModel.teamsEvents.setFiltered(loadingState, false);
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new SaveTeamsCoroutine(viewModel, arrayList, null), 3);
                return;
            case 5:
                SettingsVideoActivity settingsVideoActivity = (SettingsVideoActivity) owner;
                SettingsVideoBinding settingsVideoBinding = (SettingsVideoBinding) value;
                SettingsLogTag settingsCompanion = SettingsVideoActivity.Companion;
                v_2.h("this$0", settingsVideoActivity);
                v_2.h("$this_with", settingsVideoBinding);
                // The flag is flipped in place with ^= true, and its new value sets the toggle's
                // enabled state; for example, false becomes true and the toggle is enabled.
                boolean enabled = settingsVideoActivity.widevineL1Enabled ^= true;
                ((ImageView) settingsVideoBinding.toggleView).setEnabled(enabled);
                return;
            case 6:
                TeamFragment teamFragment = (TeamFragment) owner;
                TeamBinding teamBinding = (TeamBinding) value;
                int position = TeamFragment.DEFAULT_POSITION;
                v_2.h("this$0", teamFragment);
                v_2.h("$this_with", teamBinding);
                SubscriptionViewModel viewModel2 = teamFragment.getViewModel();
                String teamId = teamFragment.getTeamId();
                // The request asks for the opposite of the current state: a subscribed team sends
                // false, and an unsubscribed team sends true.
                boolean isSubscribe = !teamBinding.subscriptionView.getSubscriptionState().isSubscribe();
                ContentLiveData contentLiveData = viewModel2.subscriptionState;
                // With no team id, no coroutine runs and the state is set to a NO_PARAM_ERROR
                // error instead.
                if (teamId != null) {
                    contentLiveData.setFiltered(loadingState, false);
                    CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, new SubscriptionCheckCoroutine(viewModel2, teamId, null, isSubscribe), 3);
                    return;
                } else {
                    contentLiveData.setFiltered(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
                    return;
                }
            case 7:
                TeamPlayerViewHolder teamPlayerViewHolder = (TeamPlayerViewHolder) owner;
                Player player = (Player) value;
                int playerViewType = TeamPlayerViewHolder.CLASS_INIT;
                v_2.h("this$0", teamPlayerViewHolder);
                v_2.h("$player", player);
                teamPlayerViewHolder.onPlayerClicked.invoke(player);
                return;
            case 8:
                PlayerViewHolder teamPlayerRowHolder = (PlayerViewHolder) owner;
                Player player2 = (Player) value;
                int rowFlag = PlayerViewHolder.DEFAULT_FLAG;
                v_2.h("this$0", teamPlayerRowHolder);
                v_2.h("$player", player2);
                teamPlayerRowHolder.playerListener.invoke(player2);
                return;
            case 9:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) owner;
                Summary summary = (Summary) value;
                int videoFlag = VideoPlayerActivity.DEFAULT_FLAG;
                v_2.h("this$0", videoPlayerActivity);
                v_2.h("$summary", summary);
                // Requires the summary to be a SummaryRating; any other subtype fails this cast.
                SummaryRating summaryRating = (SummaryRating) summary;
                RatingBottomSheetFragment ratingBottomSheetFragment = new RatingBottomSheetFragment(new VideoCallbackAdapter(1, videoPlayerActivity));
                // The activity's current rating, if any, goes into the bundle. When it is null,
                // KEY_CURRENT_RATING is left out.
                Number number = videoPlayerActivity.rating;
                Bundle bundle = new Bundle();
                // The player name and image URL are stored as null when the summary has no player.
                bundle.putString("KEY_MEDIA_ID", summaryRating.getId());
                Player player3 = summaryRating.getPlayer();
                bundle.putString("KEY_PLAYER_NAME", player3 != null ? player3.getName() : null);
                Player player4 = summaryRating.getPlayer();
                if (player4 != null) {
                    str = player4.getImageUrl();
                }
                bundle.putString("KEY_PLAYER_IMG_URL", str);
                // intValue drops any fraction, so a rating of 3.7 is stored as 3.
                if (number != null) {
                    bundle.putInt("KEY_CURRENT_RATING", number.intValue());
                }
                ratingBottomSheetFragment.setArguments(bundle);
                // The tag names the sheet in the activity's fragment manager.
                ratingBottomSheetFragment.show(videoPlayerActivity.getSupportFragmentManager(), "VideoPlayerRatingBottomSheetDialogFragment");
                return;
            default:
                VideoPlayerActivity videoPlayerActivity2 = (VideoPlayerActivity) owner;
                Player player5 = (Player) value;
                int playerVideoFlag = VideoPlayerActivity.DEFAULT_FLAG;
                v_2.h("this$0", videoPlayerActivity2);
                v_2.h("$player", player5);
                int playerFlag = PlayerActivity.DEFAULT_FLAG;
                // Starts the player screen with an intent built for the clicked player.
                videoPlayerActivity2.startActivity(SettingsLogTag.createPlayerIntent(videoPlayerActivity2, player5));
                return;
        }
    }
}

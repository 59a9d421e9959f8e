// Intent factories and argument readers of more screens (R8-merged companions: id 17 Settings, 18 SettingsVideo, 20 TeamVideos),
// plus the JSON adapter of an enum with a fallback for unknown values.
package app.core.state;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.adapters.EnumJsonAdapter;

import app.login.LoginPhoneCodeFragmentArgs;
import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Media;
import fr.ixrotor.ligue1.core.model.Player;
import fr.ixrotor.ligue1.core.model.SmsChallenge;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.main.MainActivity;
import fr.ixrotor.ligue1.ui.match.MatchActivity;
import fr.ixrotor.ligue1.ui.player.PlayerActivity;
import fr.ixrotor.ligue1.ui.settings.SettingsActivity;
import fr.ixrotor.ligue1.ui.settings.video.SettingsVideoActivity;
import fr.ixrotor.ligue1.ui.team.videos.TeamVideosActivity;

public final class SettingsLogTag {
    public final int id;

    public SettingsLogTag(int id, int flags) {
        this.id = id;
    }

    /** 17: the settings screen; 18: the video settings screen. */
    public final Intent newIntent(Context context) {
        return new Intent(context, this.id == 18 ? SettingsVideoActivity.class : SettingsActivity.class);
    }

    public final Intent createIntent(Context context) {
        return newIntent(context);
    }

    /** 20: a team's videos. */
    public final Intent newIntent(Context context, Team team) {
        return new Intent(context, TeamVideosActivity.class).putExtra("KEY_TEAM", team).putExtra("KEY_TEAM_ID", team.getId());
    }

    /** The main screen, on the given bottom-navigation item when one is given. */
    public static Intent newIntent(Context context, Integer initialTabId) {
        Intent intent = new Intent(context, MainActivity.class);
        if (initialTabId != null) {
            intent.putExtra("KEY_INITIAL_TAB_ID", initialTabId.intValue());
        }
        return intent;
    }

    public static Intent createPlayerIntent(Context context, Player player) {
        return new Intent(context, PlayerActivity.class).putExtra("KEY_PLAYER_ID", player.getId());
    }

    public static Intent playerIntent(Context context, Player player) {
        return createPlayerIntent(context, player);
    }

    public static Intent createMatchIntent(Context context, Match match) {
        return new Intent(context, MatchActivity.class).putExtra("KEY_MATCH", match).putExtra("KEY_MATCH_ID", match.getId());
    }

    public static Intent matchIntent(Context context, Match match) {
        return createMatchIntent(context, match);
    }

    /** The video player. */
    public static Intent summaryIntent(Context context, Summary summary) {
        return ActivityCompanion.createIntent(context, summary);
    }

    /** Arguments of the video player for a navigation action. */
    public static Bundle summaryArgs(Summary summary) {
        return mediaArgs(summary);
    }

    public static Bundle episodeArgs(Episode episode) {
        return mediaArgs(episode);
    }

    private static Bundle mediaArgs(Media media) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_MEDIA", media);
        bundle.putString("KEY_MEDIA_ID", media.getId());
        bundle.putParcelable("KEY_MEDIA_TYPE", media.getType());
        return bundle;
    }

    /** Arguments of the SMS code screen (navigation arguments smsChallenge, phoneNumber, optIn). */
    public static LoginPhoneCodeFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SmsChallenge.class.getClassLoader());
        return new LoginPhoneCodeFragmentArgs((SmsChallenge) bundle.getParcelable("smsChallenge"), bundle.getString("phoneNumber"), bundle.getBoolean("optIn"));
    }

    public static LoginPhoneCodeFragmentArgs argsFromBundle(Bundle bundle) {
        return fromBundle(bundle);
    }

    /** Moshi adapter of an API enum that reads unknown values as the fallback. */
    public static <T extends Enum<T>> JsonAdapter<T> forEnum(Class<T> type, T fallback) {
        return EnumJsonAdapter.create(type).withUnknownFallback(fallback);
    }
}

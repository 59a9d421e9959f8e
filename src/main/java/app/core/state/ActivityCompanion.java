// Intent factories of the screens (R8-merged activity companions; id 15 Paywall, 17 Series, 18 SelectTeams, 19 Team) and the login web view's arguments.
package app.core.state;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.login2.LoginWebViewFragmentArgs;

import fr.ixrotor.ligue1.core.model.Media;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.login.LoginType;
import fr.ixrotor.ligue1.ui.paywall.PaywallActivity;
import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity;
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;
import fr.ixrotor.ligue1.ui.team.TeamActivity;
import fr.ixrotor.ligue1.ui.team.resultandcalendar.TeamResultAndCalendarActivity;
import fr.ixrotor.ligue1.ui.team.resultandcalendar.TeamResultAndCalendarActivity$Companion$TabType;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

public final class ActivityCompanion {
    public final int id;

    public ActivityCompanion(int id, int flags) {
        this.id = id;
    }

    /** Onboarding screens: 15 paywall, 18 team selection, any other id the notification level. */
    public final Intent newIntent(boolean isOnBoarding, Context context) {
        Class<?> screen = this.id == 15 ? PaywallActivity.class : this.id == 18 ? SelectTeamsActivity.class : SelectNotificationLevelActivity.class;
        return new Intent(context, screen).putExtra("KEY_IS_ON_BOARDING", isOnBoarding);
    }

    /** The team screen. */
    public static Intent newIntent(Context context, Team team) {
        return new Intent(context, TeamActivity.class).putExtra("KEY_TEAM", team).putExtra("KEY_TEAM_ID", team.getId());
    }

    public static Intent teamIntent(Context context, Team team) {
        return newIntent(context, team);
    }

    public static Intent createIntent(Context context, Team team) {
        return newIntent(context, team);
    }

    /** A team's results or calendar, opened on the given tab. */
    public static Intent newIntent(Context context, Team team, TeamResultAndCalendarActivity$Companion$TabType tab) {
        return new Intent(context, TeamResultAndCalendarActivity.class).putExtra("KEY_TEAM", team).putExtra("KEY_TEAM_ID", team.getId()).putExtra("KEY_INITIAL_TAB_TYPE", (android.os.Parcelable) tab);
    }

    /** The video player for a summary, an episode or any other media. */
    public static Intent createIntent(Context context, Media media) {
        return new Intent(context, VideoPlayerActivity.class).putExtra("KEY_MEDIA", media).putExtra("KEY_MEDIA_ID", media.getId()).putExtra("KEY_MEDIA_TYPE", (android.os.Parcelable) media.getType());
    }

    /** Arguments of the login web view (navigation argument "loginType"). */
    public static LoginWebViewFragmentArgs loginArgsFromBundle(Bundle bundle) {
        bundle.setClassLoader(LoginType.class.getClassLoader());
        return new LoginWebViewFragmentArgs((LoginType) bundle.getParcelable("loginType"));
    }
}

/*
 * Routes settings clicks to other screens according to the action code: 0 opens team selection, 1
 * opens the screen returned by OnboardingNavigator.nextScreenIntent, 2 opens video settings, and
 * any other value signs out. Each branch builds its intent with activityCopy as context and starts
 * it from activity.
 */
package app.settings;

import android.view.View;

import app.core.state.SettingsLogTag;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.login.LoginActivity;
import fr.ixrotor.ligue1.ui.settings.SettingsActivity;
import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity;
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;
import fr.ixrotor.ligue1.ui.settings.video.SettingsVideoActivity;

import navigation.OnboardingNavigator;

import app.repository.ApiConstants;

public final class SettingsNavigationListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;
    /**
     * Used only as the context passed to the intent builders; activity is the one that starts the
     * resulting screens.
     */
    public final SettingsActivity activityCopy;

    public SettingsNavigationListener(SettingsActivity settingsActivity, SettingsActivity settingsActivity2, int action) {
        this.action = action;
        this.activity = settingsActivity;
        this.activityCopy = settingsActivity2;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                v_2.h("$activity", this.activityCopy);
                this.activity.startActivity(SelectTeamsActivity.Companion.newIntent(false, this.activityCopy));
                break;
            }
            case 1: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                v_2.h("$activity", this.activityCopy);
                SettingsActivity settingsActivity = this.activity;
                SettingsActivity settingsActivity2 = this.activityCopy;
                int defaultLevel = SelectNotificationLevelActivity.DEFAULT_LEVEL;
                // Action 1 does not build an intent for SelectNotificationLevelActivity itself;
                // the target comes from OnboardingNavigator.nextScreenIntent with the flag false.
                settingsActivity.startActivity(OnboardingNavigator.nextScreenIntent(false, settingsActivity2));
                break;
            }
            case 2: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                v_2.h("$activity", this.activityCopy);
                this.activity.startActivity(SettingsVideoActivity.companion.createIntent(this.activityCopy));
                break;
            }
            default: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                v_2.h("$activity", this.activityCopy);
                SettingsViewModel settingsViewModel = this.activity.getViewModel();
                settingsViewModel.getClass();
                // The access token is cleared before the login screen is started, so it is already
                // gone when the login screen opens.
                ApiConstants.clearAccessToken();
                this.activity.startActivity(LoginActivity.Companion.createIntent(this.activityCopy));
            }
        }
    }
}

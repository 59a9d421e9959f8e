// Intent of the notification-level screen, the onboarding step after the team selection (also opened from the settings).
package navigation;

import android.content.Context;
import android.content.Intent;

import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity;

public final class OnboardingNavigator {
    private OnboardingNavigator() {
    }

    public static Intent nextScreenIntent(boolean isOnBoarding, Context context) {
        return new Intent(context, SelectNotificationLevelActivity.class).putExtra("KEY_IS_ON_BOARDING", isOnBoarding);
    }
}

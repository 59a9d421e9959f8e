/*
 * Supplies one tracking property, onboarding set to Oui or Non, for either of two onboarding
 * activities.
 */
package app.ui.onboarding;

import app.core.state.BaseTrackedActivity;

import fr.ixrotor.ligue1.core.model.Trackable;
import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity;
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class OnboardingTrackingProperties implements Trackable {
    public final int id;
    public final BaseTrackedActivity activity;

    /**
     * Id 0 expects a SelectNotificationLevelActivity and any other id a SelectTeamsActivity; a
     * mismatch fails with a ClassCastException in getTagProperties.
     */
    public OnboardingTrackingProperties(BaseTrackedActivity baseTrackedActivity, int i) {
        this.id = i;
        this.activity = baseTrackedActivity;
    }

    @Override
    public final List getTagProperties() {
        int i = this.id;
        String yes = "Oui";
        if (i == 0) {
            SelectNotificationLevelActivity selectNotificationLevelActivity = (SelectNotificationLevelActivity) this.activity;
            String value = !selectNotificationLevelActivity.isOnBoarding() ? "Non" : yes;
            return CollectionsKt.listOf(new Pair("onboarding", value));
        }
        SelectTeamsActivity selectTeamsActivity = (SelectTeamsActivity) this.activity;
        String value2 = !selectTeamsActivity.isOnBoarding() ? "Non" : yes;
        return CollectionsKt.listOf(new Pair("onboarding", value2));
    }
}

/*
 * Click listener for the team-selection screen; its kind picks the action. Kind 0 goes back. Any
 * other kind marks the team-selection onboarding step as done in shared preferences, then opens
 * the screen the onboarding navigator picks next.
 */
package app.teams;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.play_billing.v_2;

import app.core.state.ActivityCompanion;

import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;

import navigation.OnboardingNavigator;

import app.repository.AuthTokenStore;

public final class SelectTeamsClickListener implements View.OnClickListener {
    public final int kind;

    public final SelectTeamsActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SelectTeamsActivity selectTeamsActivity = this.activity;
        switch (i) {
            case 0: {
                ActivityCompanion companion = SelectTeamsActivity.Companion;
                v_2.h("this$0", selectTeamsActivity);
                selectTeamsActivity.onBackPressed();
                break;
            }
            default: {
                ActivityCompanion companion2 = SelectTeamsActivity.Companion;
                v_2.h("this$0", selectTeamsActivity);
                selectTeamsActivity.getViewModel();
                SharedPreferences sharedPref = AuthTokenStore.sharedPref;
                // The preference store is a static field; while it is null, this branch throws and
                // no navigation happens.
                if (sharedPref == null) {
                    v_2.G("sharedPref");
                    throw null;
                }
                // apply() commits to memory at once and writes to disk in the background, so the
                // flag is already readable when the next screen starts.
                sharedPref.edit().putBoolean("ON_BOARDING_SELECT_TEAMS_DONE", true).apply();
                selectTeamsActivity.startActivity(OnboardingNavigator.nextScreenIntent(selectTeamsActivity.isOnBoarding(), selectTeamsActivity));
            }
        }
    }

    public SelectTeamsClickListener(SelectTeamsActivity selectTeamsActivity, int i) {
        this.kind = i;
        this.activity = selectTeamsActivity;
    }
}

// Clicks of PaywallAppContentFragment: 0 the toolbar's back arrow, 1 the onboarding "continue" button, which marks the paywall
// step done and opens the next onboarding step still to do (teams, notification level) or the main screen.
package paywallcontent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.state.SettingsLogTag;
import app.repository.AuthTokenStore;
import fr.ixrotor.ligue1.ui.paywall.appcontent.PaywallAppContentFragment;
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;
import navigation.OnboardingNavigator;

public final class PaywallAppContentClickListener implements View.OnClickListener {
    public final PaywallAppContentFragment fragment;
    public final int kind;

    public PaywallAppContentClickListener(PaywallAppContentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.requireActivity();
        if (this.kind == 0) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        AuthTokenStore.sharedPrefs.edit().putBoolean("PAYWALL_DONE", true).apply();
        Intent next;
        if (!AuthTokenStore.isTeamsSelected()) {
            next = SelectTeamsActivity.Companion.newIntent(true, activity);
        } else if (!AuthTokenStore.isNotificationLevelSet()) {
            next = OnboardingNavigator.nextScreenIntent(true, activity);
        } else {
            next = SettingsLogTag.newIntent(activity, (Integer) null);
        }
        activity.startActivity(next);
        activity.finish();
    }
}

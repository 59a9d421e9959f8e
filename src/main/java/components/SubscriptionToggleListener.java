// Click of the settings subscription row: subscribed users get doOnSubscribed, the others doOnSubscribe (either may be unset).
package components;

import android.view.View;

import fr.ixrotor.ligue1.ui.components.views.SettingsSubscriptionView;

import kotlin.jvm.functions.Function0;

public final class SubscriptionToggleListener implements View.OnClickListener {
    public final boolean isPremium;
    public final SettingsSubscriptionView view;

    public SubscriptionToggleListener(boolean isPremium, SettingsSubscriptionView view) {
        this.isPremium = isPremium;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Object action = this.isPremium ? this.view.doOnSubscribed : this.view.doOnSubscribe;
        if (action != null) {
            ((Function0) action).invoke();
        }
    }
}

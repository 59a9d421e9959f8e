// Click listener of SettingsSubscriptionView: runs doOnSubscribed when premium, doOnSubscribe otherwise.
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
    public void onClick(View v) {
        Function0 action = isPremium ? view.getDoOnSubscribed() : view.getDoOnSubscribe();
        if (action != null) {
            action.invoke();
        }
    }
}

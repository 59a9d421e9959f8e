/*
 * Callbacks for the notification-level screen, with behaviour chosen by id. Id 0 reloads settings
 * after a RepositoryException, and id 1 leaves the screen once a save completes. Any other id
 * handles a tapped NotificationCheckBox and keeps activity.selectedCheckBox as the one selected
 * box.
 */
package app.ui.onboarding;

import androidx.core.app.NotificationManagerCompat;

import android.content.Intent;
import android.content.SharedPreferences;

import app.core.state.LoadingState;
import app.repository.AuthTokenStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.components.views.NotificationCheckBox;
import fr.ixrotor.ligue1.ui.main.MainActivity;
import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity;

import kotlin.Unit;

import ui.binding.PlayerControlsBinding;

import coroutines.CoroutineUtils;

import dialogs.PermissionDialog;

public final class SelectNotificationLevelLambda extends Lambda implements Function1 {
    public final int id;
    public final SelectNotificationLevelActivity activity;

    public SelectNotificationLevelLambda(SelectNotificationLevelActivity selectNotificationLevelActivity, int i) {
        super(1);
        this.id = i;
        this.activity = selectNotificationLevelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            // Publishes loading before launching LoadSettingsTask, so observers see progress
            // before the reload result.
            v_2.h("it", (RepositoryException) obj);
            OnboardingViewModel viewModel = this.activity.getViewModel();
            viewModel.stateSource.setFiltered(LoadingState.INSTANCE, false);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new LoadSettingsTask(viewModel, null), 3);
        } else if (i == 1) {
            v_2.h("it", (Unit) obj);
            // During onboarding the step is marked done and the main screen opened; otherwise the
            // activity just closes.
            if (this.activity.isOnBoarding()) {
                this.activity.getViewModel();
                SharedPreferences sharedPref = AuthTokenStore.sharedPref;
                if (sharedPref == null) {
                    v_2.G("sharedPref");
                    throw null;
                }
                sharedPref.edit().putBoolean("ON_BOARDING_SELECT_NOTIFICATION_LEVEL_DONE", true).apply();
                this.activity.startActivity(new Intent(this.activity, MainActivity.class).addFlags(268468224));
            } else {
                this.activity.finish();
            }
        } else {
            NotificationCheckBox notificationCheckBox = (NotificationCheckBox) obj;
            v_2.h("newLevelSelected", notificationCheckBox);
            PlayerControlsBinding playerControlsBinding = this.activity.binding;
            if (playerControlsBinding == null) {
                v_2.G("binding");
                throw null;
            }
            // Any level other than "no notifications" needs notifications to be enabled
            if (!v_2.c(notificationCheckBox, (NotificationCheckBox) playerControlsBinding.bottomBar) && !NotificationManagerCompat.from(this.activity).areNotificationsEnabled()) {
                // The tapped box is unchecked again and selectedCheckBox keeps the previous box.
                new PermissionDialog(this.activity).show();
                notificationCheckBox.checked = false;
                notificationCheckBox.updateAppearance();
            } else if (!v_2.c(notificationCheckBox, this.activity.selectedCheckBox)) {
                // Tapping the current selection again does nothing. Otherwise the old box is
                // unchecked before selectedCheckBox moves to the new one, and a null previous
                // selection is skipped.
                NotificationCheckBox notificationCheckBox3 = this.activity.selectedCheckBox;
                if (notificationCheckBox3 != null) {
                    notificationCheckBox3.checked = false;
                    notificationCheckBox3.updateAppearance();
                }
                this.activity.selectedCheckBox = notificationCheckBox;
            }
        }
        return unit;
    }
}

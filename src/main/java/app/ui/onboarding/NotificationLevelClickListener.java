/*
 * Click handler for the notification-level screen, with behaviour chosen by id. Id 0 goes back,
 * and id 1 marks the onboarding step done and opens the main screen. Any other id turns the
 * selected box into a UserNotificationLevel and starts saving it, after first setting the view
 * model's updateSource to loading.
 */
package app.ui.onboarding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.repository.AuthTokenStore;
import app.core.state.LoadingState;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.UserNotificationLevel;
import fr.ixrotor.ligue1.ui.components.views.NotificationCheckBox;
import fr.ixrotor.ligue1.ui.main.MainActivity;
import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity;

import ui.binding.PlayerControlsBinding;

import coroutines.CoroutineUtils;

public final class NotificationLevelClickListener implements View.OnClickListener {
    public final int id;
    public final SelectNotificationLevelActivity activity;

    public NotificationLevelClickListener(SelectNotificationLevelActivity selectNotificationLevelActivity, int i) {
        this.id = i;
        this.activity = selectNotificationLevelActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        SelectNotificationLevelActivity activity = this.activity;
        if (i == 0) {
            v_2.h("this$0", activity);
            activity.onBackPressed();
        } else if (i == 1) {
            v_2.h("this$0", activity);
            activity.getViewModel();
            SharedPreferences sharedPref = AuthTokenStore.sharedPref;
            // If the preferences were never initialised, this path ends in a thrown exception
            // instead of navigating.
            if (sharedPref == null) {
                v_2.G("sharedPref");
                throw null;
            }
            // Same key and value that SelectNotificationLevelLambda writes after a save during
            // onboarding; apply() writes asynchronously, so the next activity starts at once.
            sharedPref.edit().putBoolean("ON_BOARDING_SELECT_NOTIFICATION_LEVEL_DONE", true).apply();
            activity.startActivity(new Intent(activity, MainActivity.class).addFlags(268468224));
        } else {
            v_2.h("this$0", activity);
            OnboardingViewModel viewModel = activity.getViewModel();
            NotificationCheckBox selectedCheckBox = activity.selectedCheckBox;
            PlayerControlsBinding binding = activity.binding;
            // The binding is read again and null-checked before each comparison; a null binding
            // throws.
            if (binding == null) {
                v_2.G("binding");
                throw null;
            }
            UserNotificationLevel level;
            // Reverse of the mapping in NotificationLevelBindingLambda: bottomBar, playPauseView
            // and rewindView are tested in turn, and any other selection, forwardView included,
            // becomes FAN.
            if (v_2.c(selectedCheckBox, (NotificationCheckBox) binding.bottomBar)) {
                level = UserNotificationLevel.NO_NOTIFICATIONS;
            } else {
                PlayerControlsBinding binding2 = activity.binding;
                if (binding2 == null) {
                    v_2.G("binding");
                    throw null;
                }
                if (v_2.c(selectedCheckBox, (NotificationCheckBox) binding2.playPauseView)) {
                    level = UserNotificationLevel.FIDELE;
                } else {
                    PlayerControlsBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        v_2.G("binding");
                        throw null;
                    }
                    if (v_2.c(selectedCheckBox, (NotificationCheckBox) binding3.rewindView)) {
                        level = UserNotificationLevel.FADA;
                    } else {
                        level = UserNotificationLevel.FAN;
                    }
                }
            }
            v_2.h("userNotificationLevel", level);
            // Loading is published before the coroutine starts, so observers see it before any
            // save result.
            viewModel.updateSource.setFiltered(LoadingState.INSTANCE, false);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new SaveNotificationLevel(viewModel, level, null), 3);
        }
    }
}

/*
 * Handles the buttons of settings dialogs, selected by the action code from construction: 0 opens
 * the Google Play subscription management page for the premium subscription, 1 shows the delete
 * confirmation, and any other value starts account deletion. Deletion runs as a
 * DeleteAccountCoroutine launched in the view model's scope, so it is tied to the view model's
 * lifetime rather than to the dialog.
 */
package app.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.core.state.SettingsLogTag;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.settings.SettingsActivity;

import coroutines.CoroutineUtils;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsDialogListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                Intent intent = new Intent();
                // The app's package name is appended as a query parameter, so the page targets
                // this app's subscription.
                String string = "https://play.google.com/store/account/subscriptions?sku=subscription_premium&package=" + this.activity.getPackageName();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(string));
                this.activity.startActivity(intent);
                break;
            }
            case 1: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                this.activity.showDeleteConfirmation();
                break;
            }
            default: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                SettingsViewModel settingsViewModel = this.activity.getViewModel();
                settingsViewModel.getClass();
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), null, new DeleteAccountCoroutine(settingsViewModel, null), 3);
            }
        }
    }
}

/*
 * Dialog button listener that only closes the dialog it was clicked in, whichever button was
 * pressed.
 */
package app.settings;

import android.content.DialogInterface;

import app.core.state.SettingsLogTag;

import fr.ixrotor.ligue1.ui.settings.SettingsActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsLogTag settingsLogTag = SettingsActivity.Companion;
        dialog.dismiss();
    }
}

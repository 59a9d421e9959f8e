// Receiver of the local LOGIN_ERROR_INTENT_NAME broadcast while an activity is in front (R8 group id 9): the session is no
// longer valid, so the login screen replaces the whole task.
package receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.ixrotor.ligue1.ui.login.LoginActivity;

public final class TaggedReceiver extends BroadcastReceiver {
    public final int id;
    public final Activity activity;

    public TaggedReceiver(int id, Activity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity activity = this.activity;
        activity.startActivity(LoginActivity.createIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}

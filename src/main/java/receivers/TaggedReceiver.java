// Receiver of the local LOGIN_ERROR_INTENT_NAME broadcast while a BaseActivity is resumed (R8 merge id 9): the saved login was
// refused and cleared, so the app starts again at its launch activity (AppEnvironment.activityClass), which routes to the login.
package receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cache.AppEnvironment;

public final class TaggedReceiver extends BroadcastReceiver {
    public final int id;
    public final Activity activity;

    public TaggedReceiver(int id, Activity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent restart = new Intent(activity, AppEnvironment.activityClass);
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(restart);
        activity.finish();
    }
}

/*
 * A no-argument function object whose result depends on the action code. Codes 0 and 1 start a
 * screen through launch and return Unit; any other code returns a File under the application's
 * files directory, built from the store name held in payload.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import fr.ixrotor.ligue1.ui.paywall.PaywallActivity;
import fr.ixrotor.ligue1.ui.purchase.SubscriptionActivity;
import fr.ixrotor.ligue1.ui.settings.SettingsActivity;

import kotlin.Unit;


import java.io.File;

public final class SettingsRouteLambda extends Lambda implements Function0 {
    public final int action;
    public final Context context;
    /**
     * Holds a SettingsActivity for codes 0 and 1 and the store name String for other codes; a
     * payload of the wrong type fails with ClassCastException when invoked.
     */
    public final Object payload;

    public SettingsRouteLambda(int action, Context context, Object object) {
        super(0);
        this.action = action;
        this.context = context;
        this.payload = object;
    }

    /**
     * Code 0 starts the paywall and every other code starts SubscriptionActivity; in both cases
     * the intent is built from payload and started from context, both cast to SettingsActivity.
     */
    public final void launch() {
        switch (action) {
            case 0: {
                Context context = this.context;
                ((SettingsActivity) context).startActivity(PaywallActivity.Companion.newIntent(false, (SettingsActivity) this.payload));
                break;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) this.context;
                int defaultValue = SubscriptionActivity.DEFAULT_VALUE;
                settingsActivity.startActivity(new Intent((SettingsActivity) this.payload, SubscriptionActivity.class));
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                this.launch();
                return unit;
            // Code 1 reaches the default branch of launch, which opens SubscriptionActivity.
            case 1:
                this.launch();
                return unit;
            default: {
                // Location of the preferences DataStore file for the given store name
                Context context = this.context;
                v_2.g("applicationContext", context);
                String string = (String) this.payload;
                v_2.h("name", string);
                String string2 = v_2.F(string, ".preferences_pb");
                v_2.h("fileName", string2);
                String string3 = v_2.F("datastore/", string2);
                // getApplicationContext is called here, so the files directory is the
                // application's whatever context was passed in.
                return new File(context.getApplicationContext().getFilesDir(), string3);
            }
        }
    }
}

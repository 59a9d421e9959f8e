/*
 * A Runnable that hides a TextView; StateObserverLambda posts it with postDelayed so an error
 * message disappears 3000 ms after it is shown.
 */
package app.login;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.v_2;

public final class HideViewRunnable implements Runnable {
    public final int branch;
    public final TextView view;


    public HideViewRunnable(TextView textView, int i) {
        this.branch = i;
        this.view = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.branch) {
            case 0:
                v_2.h("$this_apply", this.view);
                // GONE also frees the view's layout space, unlike INVISIBLE; the other two branch
                // cases do exactly the same.
                this.view.setVisibility(View.GONE);
                return;
            case 1:
                v_2.h("$this_apply", this.view);
                this.view.setVisibility(View.GONE);
                return;
            default:
                v_2.h("$this_apply", this.view);
                this.view.setVisibility(View.GONE);
                return;
        }
    }
}

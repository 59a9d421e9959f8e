// Delayed view action (R8-merged Runnable lambdas; id 2 hides the login error text a few seconds after it is shown).
package login;

import android.view.View;
import android.widget.TextView;

public final class DelayedViewAction implements Runnable {
    public final TextView view;
    public final int id;

    public DelayedViewAction(TextView view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.GONE);
    }
}

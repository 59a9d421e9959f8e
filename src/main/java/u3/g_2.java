// Shim: shrunk static holder; p(View, int) hands on to androidx.viewbinding.ViewBindings.findChildViewById.
package u3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class g_2 {
    private g_2() {
    }

    public static <T extends View> T p(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

/*
 * A one-shot attach listener: on attach it removes itself and requests that insets be applied to
 * the view again. Detach does nothing.
 */
package app.ui.view;

import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class ApplyInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removing the listener first means later attaches do not request insets again.
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}

/*
 * Vertical panel with a description and a subscribe button on the locked-feed background. The
 * constructor binds both views, then walks the context chain to find the hosting activity. It
 * shows the multiplex description when that activity is a MultiplexActivity and the match
 * description otherwise. Button clicks go to a ClickAction built with this view. doOnSubscribe is
 * only stored and exposed here.
 */
package fr.ixrotor.ligue1.ui.components.views;

import actions.ClickAction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.match.MultiplexActivity;

import androidx.viewbinding.ViewBindings;

public final class LockedContentView extends LinearLayout {
    public Function0 doOnSubscribe;

    public LockedContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);

        v_2.h("context", context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_locked_content, this, true);
        // id names the view being looked up, so the exception at the end reports a missing view by
        // its resource name.
        int id = R.id.locked_content_view_description;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.locked_content_view_description);
        if (descriptionView != null) {
            id = R.id.locked_content_view_subscribe_button;
            View subscribeButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.locked_content_view_subscribe_button);
            if (subscribeButton != null) {
                setOrientation(LinearLayout.VERTICAL);
                setBackgroundResource(R.drawable.image_background_feed_locked);
                Context baseContext = context;
                boolean isActivity;
                // Unwrap the context until the hosting activity is found
                while (true) {
                    // The loop ends at the first Activity, or at a context that is not a
                    // ContextWrapper. In the second case isActivity is false.
                    isActivity = baseContext instanceof Activity;
                    if (isActivity || !(baseContext instanceof ContextWrapper)) {
                        break;
                    }
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                    v_2.g("getBaseContext(...)", baseContext);
                }
                // When no Activity is found, null is tested, instanceof is false and the match
                // description is used. A view inflated from an application context, for example,
                // shows the match text.
                descriptionView.setText(((Activity) (isActivity ? baseContext : null)) instanceof MultiplexActivity ? R.string.locked_multiplex_description : R.string.locked_match_description);
                subscribeButton.setOnClickListener(new ClickAction(8, this));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Function0 getDoOnSubscribe() {
        return this.doOnSubscribe;
    }

    public final void setDoOnSubscribe(Function0 callback) {
        this.doOnSubscribe = callback;
    }
}

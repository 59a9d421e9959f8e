/*
 * A button whose text and activated state follow a SubscriptionState. When that state reports
 * notifications disabled, a click shows a PermissionDialog instead of the normal click handling.
 * The feminine flag picks between two wordings of the subscribed label.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.play_billing.v_2;

import dialogs.PermissionDialog;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.SubscriptionState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscriptionButton extends AppCompatButton {

    /**
     * Built in the constructor and replaced by setSubscriptionState; performClick reads it on
     * every click.
     */
    public SubscriptionState subscriptionState;
    /**
     * Read only by setSubscriptionState, so a change does not relabel the button until the state
     * is set again.
     */
    public boolean feminine;

    public SubscriptionButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        v_2.h("context", context);
        subscriptionState = new SubscriptionState(false, true);
    }

    public final @NotNull SubscriptionState getSubscriptionState() {
        return subscriptionState;
    }

    public final void setFeminine(boolean feminine) {
        this.feminine = feminine;
    }

    public final void setSubscriptionState(final @NotNull SubscriptionState value) {
        v_2.h("value", value);

        subscriptionState = value;
        // The activated state mirrors isSubscribe, so state-list resources keyed on the activated
        // state follow the subscription.
        setActivated(value.isSubscribe());

        final boolean subscribe = value.isSubscribe();
        final int resId;
        // Only the subscribed state depends on feminine; the unsubscribed state always uses
        // subscribe.
        if (subscribe) {
            if (feminine) resId = R.string.subscribed_feminine;
            else resId = R.string.subscribed;
        } else {
            resId = R.string.subscribe;
        }

        setText(resId);
    }

    @Override
    public final boolean performClick() {
        // With notifications disabled, the click is consumed by returning true and any click
        // listener is skipped. The dialog opens only when the context is an Activity; otherwise
        // nothing is shown but true is still returned.
        if (!subscriptionState.isNotificationsEnabled()) {
            final Activity activity;
            final Context context = getContext();
            if (context instanceof Activity) activity = (Activity) context;
            else activity = null;

            final PermissionDialog subscriptionDialog;
            if (activity != null) subscriptionDialog = new PermissionDialog(activity);
            else subscriptionDialog = null;

            if (subscriptionDialog != null) {
                subscriptionDialog.show();
            }
            return true;
        } else {
            return super.performClick();
        }
    }
}

/*
 * An icon that reflects a SubscriptionState: notifications disabled, subscribed, or not
 * subscribed, with an optional tint only in the last case. When notifications are disabled, a
 * click opens a PermissionDialog instead of running normal click handling.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.play_billing.v_2;

import dialogs.PermissionDialog;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.SubscriptionState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscriptionImageView extends AppCompatImageView {

    public SubscriptionState subscriptionState;
    /**
     * Only used in the not-subscribed branch while notifications are enabled.
     */
    public @Nullable Integer colorTint;

    public SubscriptionImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        v_2.h("context", context);
        subscriptionState = new SubscriptionState(false, true);
    }

    public final @NotNull SubscriptionState getSubscriptionState() {
        return subscriptionState;
    }

    public final @Nullable Integer getColorTint() {
        return colorTint;
    }

    /**
     * Stores the tint only; it takes effect at the next setSubscriptionState call.
     */
    public final void setColorTint(@Nullable Integer value) {
        colorTint = value;
    }

    public final void setSubscriptionState(final @NotNull SubscriptionState value) {
        v_2.h("value", value);

        subscriptionState = value;

        // Clears first so a tint left from an earlier not-subscribed state does not carry over to
        // the disabled or subscribed icons.
        clearColorFilter();

        // The disabled check comes first, so it wins over isSubscribe. For example, a subscribed
        // state with notifications disabled still shows ic_notifications_disabled.
        if (!value.isNotificationsEnabled()) {
            setImageResource(R.drawable.ic_notifications_disabled);
        } else if (value.isSubscribe()) {
            setImageResource(R.drawable.ic_subscribe_on);
        } else {
            setImageResource(R.drawable.ic_subscribe_off);
            final Integer num = colorTint;
            if (num != null) {
                setColorFilter(num.intValue(), PorterDuff.Mode.SRC_IN);
            }
        }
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

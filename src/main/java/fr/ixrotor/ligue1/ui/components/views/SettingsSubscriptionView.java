/*
 * A horizontal settings row that inflates an arrow, an image, a message and a title. setIsPremium
 * switches it between the subscribed and not-subscribed looks and installs a click listener. The
 * listener is built from the premium flag and this view. doOnSubscribe and doOnSubscribed are only
 * stored here, with getters and setters.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.e_2;
import com.google.android.gms.internal.play_billing.v_2;

import androidx.core.content.ContextCompat;

import components.SubscriptionToggleListener;

import fr.ixrotor.ligue1.R;

import kotlin.jvm.functions.Function0;

import views.ViewFinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsSubscriptionView extends LinearLayout {

    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    /**
     * Assigned only when all four lookups succeed; setIsPremium reads its b, c and e fields.
     */
    public final e_2 views;

    /**
     * Neither callback is invoked in this class; they are only held and exposed through the
     * accessors.
     */
    public @Nullable Function0 doOnSubscribe;
    public @Nullable Function0 doOnSubscribed;

    public SettingsSubscriptionView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        final Context ctx = context;
        v_2.h("context", ctx);

        final View root = LayoutInflater.from(ctx)
                .inflate(R.layout.view_settings_subscription, this, true);

        // missingId follows the lookup in progress, so a failure names the right id. For example,
        // a missing title gives a message naming settings_subscription_title.
        int missingId = R.id.settings_subscription_arrow;
        final ImageView arrowView = (ImageView) ViewFinder.findChildViewById(root, R.id.settings_subscription_arrow);
        if (arrowView != null) {
            missingId = R.id.settings_subscription_image;
            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, R.id.settings_subscription_image);
            if (imageView != null) {
                missingId = R.id.settings_subscription_message;
                final TextView messageView = (TextView) ViewFinder.findChildViewById(root, R.id.settings_subscription_message);
                if (messageView != null) {
                    missingId = R.id.settings_subscription_title;
                    final TextView titleView = (TextView) ViewFinder.findChildViewById(root, R.id.settings_subscription_title);
                    if (titleView != null) {
                        views = new e_2(
                                root,
                                arrowView,
                                imageView,
                                messageView,
                                titleView,
                                0x10);

                        // These run only after every lookup succeeds. The background set here
                        // lasts until setIsPremium replaces it.
                        setOrientation(LinearLayout.HORIZONTAL);
                        setBackgroundResource(R.drawable.background_setting_item);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the full resource name goes into the
        // NullPointerException message.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final @Nullable Function0 getDoOnSubscribe() {
        return doOnSubscribe;
    }

    public final @Nullable Function0 getDoOnSubscribed() {
        return doOnSubscribed;
    }

    public final void setDoOnSubscribe(@Nullable Function0 value) {
        doOnSubscribe = value;
    }

    public final void setDoOnSubscribed(@Nullable Function0 value) {
        doOnSubscribed = value;
    }

    /**
     * Every visual property is chosen from a pair of resources by isPremium, so repeated calls can
     * switch the row back and forth without leftover state.
     */
    public final void setIsPremium(boolean isPremium) {
        setBackgroundResource(isPremium
                ? R.drawable.background_setting_subscribed
                : R.drawable.background_setting_subscribe);

        final e_2 settingsSubscriptionHolder = views;

        ((ImageView) settingsSubscriptionHolder.c).setImageResource(isPremium
                ? R.drawable.ic_settings_check
                : R.drawable.ic_settings_subscription);

        ((TextView) settingsSubscriptionHolder.e)
                .setText(isPremium ? R.string.settings_subscribed : R.string.settings_subscribe);

        // Same view whose text was just set, read again so its color can match the chosen state.
        final TextView textView = (TextView) settingsSubscriptionHolder.e;

        final int colorRes;
        if (isPremium) colorRes = R.color.text_black;
        else colorRes = R.color.color_primary;

        textView.setTextColor(ContextCompat.getColor(getContext(), colorRes));

        // Applied through SRC_IN, which keeps the drawable's shape and replaces its colors with
        // this tint.
        final int colorRes2;
        if (isPremium) colorRes2 = R.color.black_40;
        else colorRes2 = R.color.white_40;

        ((ImageView) settingsSubscriptionHolder.b)
                .setColorFilter(
                        ContextCompat.getColor(getContext(), colorRes2),
                        PorterDuff.Mode.SRC_IN);

        // A new listener captures the flag as it is at call time and replaces the previous one.
        // Before the first call, this class sets no click listener.
        setOnClickListener(new SubscriptionToggleListener(isPremium, this));
    }

}

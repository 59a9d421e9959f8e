/*
 * Settings row with a title, an optional subtitle and a check image, whose look follows the
 * checked flag. bind sets the texts and stores the callback both as onCheck and in a ClickHandler.
 * check sets checked, refreshes the look through updateAppearance and calls onCheck with this row.
 * Nothing in this class sets checked back to false, so outside code that clears it must call
 * updateAppearance afterwards.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import ui.binding.RowViews;

import app.ui.onboarding.SelectNotificationLevelLambda;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.ui.click.ClickHandler;

public final class NotificationCheckBox extends ConstraintLayout {
    // Class marker that other files read (its value is never used).
    public static final int DEFAULT_VALUE = 0;
    public static final int UNSET_VALUE = 0;
    public final RowViews binding;
    /**
     * Only check() sets this within this class. updateAppearance reads it to choose the background
     * and the image's enabled state.
     */
    public boolean checked;
    public Function1 onCheck;

    public NotificationCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);

        v_2.h("context", context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_notification_checkbox, this, true);
        // id follows the current lookup, so the exception at the end names the missing view.
        int id = R.id.view_notification_checkbox;
        View checkboxView = (ImageView) ViewBindings.findChildViewById(view, R.id.view_notification_checkbox);
        if (checkboxView != null) {
            id = R.id.view_notification_checkbox_subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.view_notification_checkbox_subtitle);
            if (subtitleView != null) {
                id = R.id.view_notification_checkbox_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.view_notification_checkbox_title);
                if (titleView != null) {
                    RowViews rowViews = new RowViews(view, checkboxView, subtitleView, titleView);
                    this.binding = rowViews;
                    // The row starts in the unchecked look: default background, check image
                    // disabled, and small padding on every side.
                    setBackgroundResource(R.drawable.background_setting_item);
                    ((ImageView) rowViews.iconView).setEnabled(false);
                    int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.small);
                    setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void check() {
        this.checked = true;
        updateAppearance();
        Function1 callback = this.onCheck;
        // onCheck is null until bind runs. Before that, check only updates the look.
        if (callback != null) {
            callback.invoke(this);
        }
    }

    /**
     * i is the title string resource. num is an optional subtitle resource, and null hides the
     * subtitle with GONE so it takes no space.
     */
    public final void bind(int i, Integer num, SelectNotificationLevelLambda notificationsEventHandler) {
        v_2.h("onCheckCallback", notificationsEventHandler);
        this.onCheck = notificationsEventHandler;
        RowViews rowViews = this.binding;

        ((TextView) rowViews.thumbnailView).setText(i);
        TextView textView = (TextView) rowViews.textView;
        v_2.g("viewNotificationCheckboxSubtitle", textView);
        Unit unit;
        if (num != null) {
            int intValue = num.intValue();
            textView.setText(intValue);
            textView.setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when num was null, so this branch is the hide case. Because visibility
        // is set in both cases, a reused row drops an earlier subtitle.
        if (unit == null) {
            textView.setVisibility(View.GONE);
        }
        // Clicks go to a ClickHandler that holds this row and the same callback stored in onCheck.
        setOnClickListener(new ClickHandler(this, 14, notificationsEventHandler));
    }

    public final void updateAppearance() {
        setBackgroundResource(this.checked ? R.drawable.background_setting_item_enabled : R.drawable.background_setting_item);
        ((ImageView) this.binding.iconView).setEnabled(this.checked);
    }
}

/*
 * Builds a horizontal row of four DigitView children for typing a short code, each sized from
 * dimension resources and given equal start and end margins. While the row is built, each new
 * digit becomes the next-focus target of the digit before it, through a DispatchLambda. Every
 * digit except the last gets a DigitListener of variant 1, and the last gets variant 0. getCode
 * reads the digits back in order, and clearCode empties them and returns focus to the first.
 * onCodeChangeCallback is only stored here and exposed through its getter and setter.
 */
package fr.ixrotor.ligue1.ui.components.views;

import app.support.DispatchLambda;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import collections.CollectionUtils;

import com.google.android.gms.internal.play_billing.v_2;

import components.DigitListener;
import components.DigitView;

import formatting.CodeFormatter;

import fr.ixrotor.ligue1.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumericCodeView extends LinearLayout {

    /**
     * Number of DigitView children the constructor creates.
     */
    private static final int CODE_LENGTH = 4;

    public final int digitWidth;
    public final int digitHeight;
    public final int digitMargin;

    /**
     * Kept in the same order as the children were added, so index 0 is the first digit to receive
     * input after clearCode.
     */
    public final @NotNull ArrayList<DigitView> digitViews;

    /**
     * Nothing in this class invokes it; it is only read and written through the accessors below.
     */
    public @Nullable Function1 onCodeChangeCallback;

    public NumericCodeView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        final Context ctx = context;
        v_2.h("context", ctx);

        digitWidth = ctx.getResources().getDimensionPixelSize(R.dimen.code_digit_width);
        digitHeight = ctx.getResources().getDimensionPixelSize(R.dimen.code_digit_height);
        digitMargin = ctx.getResources().getDimensionPixelSize(R.dimen.xxtra_small);

        digitViews = new ArrayList<>();

        setGravity(Gravity.CENTER_HORIZONTAL);
        setFocusable(true);

        // Each pass creates a digit, adds it as a child, links the previous digit to it, and only
        // then appends it to the list.
        for (int i = 0; i < CODE_LENGTH; i++) {
            final Context context2 = getContext();
            v_2.g("getContext(...)", context2);

            final DigitView digitView = new DigitView(context2, null);

            final LinearLayout.MarginLayoutParams lp = new LayoutParams(digitWidth, digitHeight);
            lp.setMarginStart(digitMargin);
            lp.setMarginEnd(digitMargin);
            digitView.setLayoutParams(lp);
            addView(digitView);

            // Link the previously added digit to the new one so focus moves forward.
            final ArrayList<DigitView> list = digitViews;
            // This reads the list before the new digit is appended, so it returns the previous
            // digit; on the first pass it is null and nothing is linked. If the append came first,
            // each digit would link to itself.
            final DigitView digitView2 = (DigitView) CollectionUtils.lastOrNull(list);
            if (digitView2 != null) {
                digitView2.setNextAction(new DispatchLambda(5, digitView));
                digitView2.setOnChangeCallback(new DigitListener(this, 1));
            }

            list.add(digitView);
        }

        // The last digit has no successor, so it never got a listener inside the loop. With four
        // digits, digits 0 to 2 get variant 1 and digit 3 gets variant 0 here.
        final DigitView digitView3 = (DigitView) CollectionUtils.lastOrNull(digitViews);
        if (digitView3 != null) {
            digitView3.setOnChangeCallback(new DigitListener(this, 0));
        }
    }

    /**
     * Empties every digit and then focuses the first one, so typing starts again from the
     * beginning.
     */
    public final void clearCode() {
        final ArrayList<DigitView> list = digitViews;

        final Iterator<DigitView> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().setText("");
        }

        final DigitView digitView = (DigitView) CollectionUtils.firstOrNull(list);
        if (digitView != null) {
            digitView.requestFocus();
        }
    }

    /**
     * Maps each digit through CodeFormatter.DIGIT_TEXT and joins the results with an empty
     * separator, so the string follows the order of the digits.
     */
    public final @NotNull String getCode() {
        return CollectionUtils.joinToString(digitViews, "", null, null, CodeFormatter.DIGIT_TEXT, 30);
    }

    public final @Nullable Function1 getOnCodeChangeCallback() {
        return onCodeChangeCallback;
    }

    public final void setOnCodeChangeCallback(@Nullable Function1 value) {
        onCodeChangeCallback = value;
    }
}

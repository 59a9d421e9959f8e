/*
 * A text view that can draw an outline around its glyphs. The outline color and width are read
 * once in the constructor from ThemeAttributeIds.attributeIds, at indices 0 and 1. onDraw draws
 * the text twice when the width is positive: filled first, then outlined in the stroke color.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.play_billing.v_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.attrs.ThemeAttributeIds;

public final class StrokedTextView extends AppCompatTextView {

    /**
     * Defaults to the current text color, so without the attribute the outline matches the fill.
     */
    public final int strokeColor;
    /**
     * Size in pixels; 0, the default when the attribute or attrs is missing, turns the outline
     * off.
     */
    public final int strokeWidth;

    public StrokedTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        v_2.h("context", context);

        if (attrs != null) {
            // The array is read and then recycled before the constructor returns; reading it after
            // recycle would be invalid.
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ThemeAttributeIds.attributeIds);
            v_2.g("obtainStyledAttributes(...)", obtainStyledAttributes);

            // Indices 0 and 1 follow the order of entries in attributeIds.
            strokeColor = obtainStyledAttributes.getColor(0, getCurrentTextColor());
            strokeWidth = obtainStyledAttributes.getDimensionPixelSize(1, 0);
            obtainStyledAttributes.recycle();
        } else {
            strokeColor = getCurrentTextColor();
            strokeWidth = 0;
        }
    }

    @Override
    public final void onDraw(final @NotNull Canvas canvas) {
        v_2.h("canvas", canvas);

        int strokeWidth = this.strokeWidth;
        if (strokeWidth > 0) {
            // Draw the filled text first, then the outline on top in the stroke color.
            final Paint paint = getPaint();
            v_2.g("getPaint(...)", paint);
            // The paint is left in STROKE style after the outline pass, so it must be set back to
            // FILL before each fill pass, or the fill would also draw as an outline.
            paint.setStyle(Paint.Style.FILL);
            super.onDraw(canvas);
            // The fill color is saved before the outline pass so it can be restored. Otherwise
            // getCurrentTextColor would return the stroke color afterwards.
            final int mCurrentTextColor = getCurrentTextColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((float) strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            setTextColor(mCurrentTextColor);
            return;
        } else {
            super.onDraw(canvas);
        }
    }
}

/*
 * Keeps a TextPaint set up for a Material TextAppearance and caches the measured text width.
 * setTextAppearance applies a new appearance to the paint, including the host's drawable state,
 * and marks the width dirty. It then tells the host, held only weakly, that text size and state
 * have changed. getTextWidth measures again only while dirty.
 */
package app.ui.view;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

import app.ui.font.FontCallback;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;
import com.google.android.material.resources.TextAppearance;

public final class TextAppearanceHelper {
    public TextAppearance appearance;
    public final FontCallback callback = new FontCallback(1, this);
    /**
     * Starts true so that the first width request always measures.
     */
    public boolean dirty = true;
    public final TextPaint paint;
    /**
     * Held weakly so that this helper does not keep the host alive; every use checks for null.
     */
    public WeakReference viewRef = new WeakReference(null);
    public float textWidth;

    public TextAppearanceHelper(TextDrawableDelegate host) {
        this.paint = new TextPaint(1);
        this.viewRef = new WeakReference(host);
    }

    public final float getTextWidth(String str) {
        // The measured width is cached until the text appearance changes.
        if (!this.dirty) {
            return this.textWidth;
        }
        // Null text measures as 0, and that 0 is cached like any other width.
        float measureText = str == null ? 0.0f : this.paint.measureText((CharSequence) str, 0, str.length());
        this.textWidth = measureText;
        this.dirty = false;
        return measureText;
    }

    public final void setTextAppearance(TextAppearance textStyle, Context context) {
        // Setting the same appearance again skips every update and callback.
        if (this.appearance != textStyle) {
            this.appearance = textStyle;
            if (textStyle != null) {
                TextPaint textPaint = this.paint;
                FontCallback fontCallback = this.callback;
                textStyle.updateMeasureState(context, textPaint, fontCallback);
                TextDrawableDelegate host = (TextDrawableDelegate) this.viewRef.get();
                if (host != null) {
                    // The paint takes the host's current state before the draw state is applied,
                    // so state-dependent colors resolve against it.
                    textPaint.drawableState = host.getState();
                }
                textStyle.updateDrawState(context, textPaint, fontCallback);
                this.dirty = true;
            }
            // The host is told even when the new appearance is null, though the paint then keeps
            // its old settings.
            TextDrawableDelegate host2 = (TextDrawableDelegate) this.viewRef.get();
            if (host2 != null) {
                host2.onTextSizeChange();
                host2.onStateChange(host2.getState());
            }
        }
    }
}

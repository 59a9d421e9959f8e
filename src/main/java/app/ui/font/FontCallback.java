// Shim: shrunk name of Material's font callback of TextDrawableHelper (a com.google.android.material.resources.TextAppearanceFontCallback):
// a retrieved font marks the helper's text width dirty and tells the host that the text appearance changed.
package app.ui.font;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import app.ui.view.TextAppearanceHelper;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;

public final class FontCallback extends TextAppearanceFontCallback {
    private final TextAppearanceHelper helper;

    public FontCallback(int kind, TextAppearanceHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (fontResolvedSynchronously) {
            return;
        }
        onFontRetrievalFailed(0);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        helper.dirty = true;
        TextDrawableDelegate host = (TextDrawableDelegate) helper.viewRef.get();
        if (host != null) {
            host.onTextSizeChange();
        }
    }
}

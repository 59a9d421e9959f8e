/*
 * Holds a row's root, icon, text and thumbnail views. The untyped constructor takes root, icon,
 * text, thumbnail, while the typed one takes text before icon.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class RowViews {
    public final View iconView;
    public final View rootView;
    public final View textView;
    public final View thumbnailView;

    public RowViews(View view, View view2, View view3, View view4) {
        this.rootView = view;
        this.iconView = view2;
        this.textView = view3;
        this.thumbnailView = view4;
    }

    public RowViews(View rootView, TextView textView, ImageView iconView, ImageView thumbnailView) {
        this.rootView = rootView;
        this.textView = textView;
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
    }
}

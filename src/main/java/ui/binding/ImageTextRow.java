/*
 * Holds an icon and three TextViews for one row. The two constructors differ only in whether the
 * icon or the title comes first, and both store each view under the same field.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextRow {
    public final TextView detail;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public ImageTextRow(ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.detail = textView3;
    }

    /**
     * Title-first order: the first TextView becomes title, and the last two become subtitle and
     * then detail.
     */
    public ImageTextRow(TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        this.title = textView;
        this.icon = imageView;
        this.subtitle = textView2;
        this.detail = textView3;
    }
}

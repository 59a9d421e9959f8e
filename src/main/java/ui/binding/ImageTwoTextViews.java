/*
 * Holds an icon with title and subtitle TextViews. The constructors accept either icon-first or
 * title-first order, and all of them store the same three fields.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTwoTextViews {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public ImageTwoTextViews(ImageView imageView, TextView textView, TextView textView2) {
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public ImageTwoTextViews(ImageView imageView, TextView textView, TextView textView2, int variant) {
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    /**
     * Title-first order: the first TextView becomes title and the second becomes subtitle.
     */
    public ImageTwoTextViews(TextView textView, ImageView imageView, TextView textView2) {
        this.title = textView;
        this.icon = imageView;
        this.subtitle = textView2;
    }
}

/*
 * Holds two icons and a label. The first ImageView argument becomes leftIcon and the second
 * becomes rightIcon, so argument order decides which side is which.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextViews {
    public final TextView label;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public ImageTextViews(ImageView imageView, ImageView imageView2, TextView textView) {
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.label = textView;
    }
}

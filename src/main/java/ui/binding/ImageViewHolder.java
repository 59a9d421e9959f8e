/*
 * Holds one ImageView reference, assigned once in the constructor.
 */
package ui.binding;

import android.widget.ImageView;

public final class ImageViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}

package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

public final class MixedViews {
    public final ImageView badgeIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Order is left icon, title, right icon, badge, subtitle. The three ImageViews share a type,
     * so swapping them compiles.
     */
    public MixedViews(ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3, TextView textView2) {
        this.leftIcon = imageView;
        this.titleText = textView;
        this.rightIcon = imageView2;
        this.badgeIcon = imageView3;
        this.subtitleText = textView2;
    }
}

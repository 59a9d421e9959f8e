package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

public final class MixedViews {
    public final ImageView visitorTeamImage;
    public final ImageView image;
    public final ImageView localTeamImage;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Order is image, subtitle, local team image, visitor team image, title. The three ImageViews
     * share a type, so swapping them compiles.
     */
    public MixedViews(ImageView image, TextView subtitle, ImageView localTeamImage, ImageView visitorTeamImage, TextView title) {
        this.image = image;
        this.subtitle = subtitle;
        this.localTeamImage = localTeamImage;
        this.visitorTeamImage = visitorTeamImage;
        this.title = title;
    }
}

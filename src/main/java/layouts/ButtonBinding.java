// View binding of a root and one view (activity_full_land_video_player, activity_webview, item_home_button).
package layouts;

import android.view.View;

public final class ButtonBinding {
    public final View root, playerView, content, button;

    public ButtonBinding(View root, View child) {
        this.root = root;
        this.playerView = this.content = this.button = child;
    }
}

// View binding of activity_settings_video (root, toolbar, Widevine L1 checkbox, row, subtitle, title; layout kind).
package bindings;

import android.view.View;

public final class SettingsVideoBinding {
    public final View root, toolbar, checkbox, toggleView, container, subtitle, title;
    public final int kind;

    public SettingsVideoBinding(View root, View toolbar, View checkbox, View container, View subtitle, View title, int kind) {
        this.root = root;
        this.toolbar = toolbar;
        this.checkbox = this.toggleView = checkbox;
        this.container = container;
        this.subtitle = subtitle;
        this.title = title;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}

// View binding of a root and two views with layout kind: 29 fragment_main_matches_rankings (container, selector),
// 28 activity_main (container, bottom navigation).
package app.binding;

import android.view.View;

public class EventHolder {
    public final View root, fragmentContainer, selector, navigationView;
    public final int kind;

    public EventHolder(View root, View fragmentContainer, View second, int kind) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.selector = this.navigationView = second;
        this.kind = kind;
    }
}

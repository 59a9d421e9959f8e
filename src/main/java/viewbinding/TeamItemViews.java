// Views of the team chip (root, logo, short name).
package viewbinding;

import android.view.View;

public final class TeamItemViews {
    public final View root, logoView, nameView;

    public TeamItemViews(View root, View logoView, View nameView) {
        this.root = root;
        this.logoView = logoView;
        this.nameView = nameView;
    }
}

// View binding of a root and five views with layout kind (activity_player_goals: error, player image, recycler,
// title, toolbar).
package bindings;

import android.view.View;

public final class EpisodeHolder {
    public final View root, firstView, secondView, thirdView, fourthView, fifthView;
    public final int kind;

    public EpisodeHolder(View root, View v1, View v2, View v3, View v4, View v5, int kind) {
        this.root = root;
        this.firstView = v1;
        this.secondView = v2;
        this.thirdView = v3;
        this.fourthView = v4;
        this.fifthView = v5;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}

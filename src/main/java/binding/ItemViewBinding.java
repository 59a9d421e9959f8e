// View binding of item_ranking_player (root, image, name, points, rank, team image; layout kind).
package binding;

import android.view.View;

public final class ItemViewBinding {
    public final View root, image, name, points, rank, teamImage;
    public final int kind;

    public ItemViewBinding(View root, View image, View name, View points, View rank, View teamImage, int kind) {
        this.root = root;
        this.image = image;
        this.name = name;
        this.points = points;
        this.rank = rank;
        this.teamImage = teamImage;
        this.kind = kind;
    }
}

// View binding of activity_team_videos (root, error, progress bar, recycler, team image, toolbar; layout kind).
package bindings;

import android.view.View;

public final class TeamVideosBinding {
    public final View root, errorView, progressBar, recycler, teamImage, toolbar;
    public final int kind;

    public TeamVideosBinding(View root, View errorView, View progressBar, View recycler, View teamImage, View toolbar, int kind) {
        this.root = root;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.teamImage = teamImage;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}

/*
 * Holds one player row. The public constructor inflates item_team_player into the parent and
 * delegates to the private one. The private constructor looks up the image, name and position
 * views and wraps them, together with the root, in a RowViews binding. The click callback passed
 * in is stored as given.
 */
package app.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import fr.ixrotor.ligue1.R;

import inflation.ViewInflater;
import views.ViewFinder;
import ui.binding.RowViews;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TeamPlayerViewHolder extends ViewHolder {
    public static final int CLASS_INIT = 0;
    public final RowViews binding;
    public final Function1 onPlayerClicked;

    public TeamPlayerViewHolder(RecyclerView parent, Function1 onPlayerClicked) {
        this(ViewInflater.inflate("parent", parent, "onPlayerClicked", onPlayerClicked, parent, R.layout.item_team_player), onPlayerClicked);
    }

    // Receives the inflated row so it can be passed to the superclass first
    private TeamPlayerViewHolder(View itemView, Function1 onPlayerClicked) {
        super(itemView);
        this.onPlayerClicked = onPlayerClicked;
        // i follows the id being looked up, so the exception names the first missing view. For
        // example, a row without item_team_player_position fails with that id's resource name.
        int i = R.id.item_team_player_image;
        ImageView imageView = (ImageView) ViewFinder.findView(itemView, R.id.item_team_player_image);
        if (imageView != null) {
            i = R.id.item_team_player_name;
            TextView textView = (TextView) ViewFinder.findView(itemView, R.id.item_team_player_name);
            if (textView != null) {
                i = R.id.item_team_player_position;
                TextView textView2 = (TextView) ViewFinder.findView(itemView, R.id.item_team_player_position);
                if (textView2 != null) {
                    // The row root must be a LinearLayout, or this cast throws ClassCastException.
                    this.binding = new RowViews((LinearLayout) itemView, imageView, textView, textView2);
                    return;
                }
            }
        }
        String str = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

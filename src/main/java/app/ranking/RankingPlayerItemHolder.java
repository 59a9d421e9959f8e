/*
 * View holder for one player row below the header: it checks the row layout for its five child
 * views, then shows rank, name and score and loads the player picture and the team logo with
 * Glide. The rank can be hidden for a repeated position, and each bind replaces the click listener
 * with a RankingClickListener of kind 1 for the bound player.
 */
package app.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemViewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.RankingPlayer;
import fr.ixrotor.ligue1.core.model.Team;
import kotlin.jvm.functions.Function1;
import inflation.ViewInflater;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import views.ViewFinder;

public final class RankingPlayerItemHolder extends RankingViewHolder {

    public final Function1 listener;
    public final ItemViewBinding binding;
    public static final int ZERO = 0;

    public RankingPlayerItemHolder(RecyclerView parent, Function1 onPlayerClicked) {
        super(ViewInflater.inflate("parent", parent, "onPlayerClicked", onPlayerClicked, parent, R.layout.item_ranking_player));
        this.listener = onPlayerClicked;
        // missingId follows the lookups in order, so the exception names the first view that was
        // not found.
        int missingId = R.id.item_ranking_player_image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_image);
        if (image != null) {
            missingId = R.id.item_ranking_player_name;
            TextView name = (TextView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_name);
            if (name != null) {
                missingId = R.id.item_ranking_player_points;
                TextView points = (TextView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_points);
                if (points != null) {
                    missingId = R.id.item_ranking_player_rank;
                    TextView rank = (TextView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_rank);
                    if (rank != null) {
                        missingId = R.id.item_ranking_player_team_image;
                        ImageView teamImage = (ImageView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_team_image);
                        if (teamImage != null) {
                            // The root view must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            this.binding = new ItemViewBinding((LinearLayout) this.itemView, image, name, points, rank, teamImage, 9);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String resourceName = this.itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * firstPlaceDuplicate may be null; when set, it names a position whose rank text is hidden.
     */
    public final void bind(RankingPlayer.RankingPlayerItem player, Integer firstPlaceDuplicate) {
        RequestManager manager;
        RequestBuilder load;
        // The rank turns INVISIBLE, which keeps its space in the layout, when the position equals
        // firstPlaceDuplicate: with 1 given, the row at position 1 hides its rank and the row at
        // position 2 shows it; a null argument shows every rank.
        ItemViewBinding binding = this.binding;
        ((TextView) binding.rank).setText(String.valueOf(player.getPosition()));
        ((TextView) binding.rank).setVisibility((firstPlaceDuplicate != null && player.getPosition() == firstPlaceDuplicate.intValue()) ? View.INVISIBLE : View.VISIBLE);
        ((TextView) binding.name).setText(player.getPlayer().getName());
        ((TextView) binding.points).setText(player.getScore());
        View itemView = this.itemView;
        manager = Glide.with(itemView.getContext());
        com.google.android.gms.internal.play_billing.v_2.g("with(...)", manager);
        String imageUrl = player.getPlayer().getImageUrl();
        // teamSize serves both requests, so the player picture and the team logo both ask for H24.
        ImageSize teamSize = ImageSize.H24;
        // The player picture is cut to a circle and shows the round placeholder both while loading
        // and on error.
        load = FormatedImgUrlKt.loadFormattedImgUrl(manager, new FormattedImgUrl(imageUrl, teamSize, null, 4, null));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) load.placeholder(R.drawable.ic_player_place_holder_circle)).error(R.drawable.ic_player_place_holder_circle)).transform(new CircleCrop())).into((ImageView) binding.image);
        manager = Glide.with(itemView.getContext());
        com.google.android.gms.internal.play_billing.v_2.g("with(...)", manager);
        Team team = player.getPlayer().getTeam();
        // A player without a team passes a null logo URL rather than failing.
        String imageUrl2 = team != null ? team.getImageUrl() : null;
        load = FormatedImgUrlKt.loadFormattedImgUrl(manager, new FormattedImgUrl(imageUrl2, teamSize, null, 4, null));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) load.placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable)).transform(new CenterCrop())).into((ImageView) binding.teamImage);
        // Set on every bind, so a recycled row reports the player it currently shows.
        itemView.setOnClickListener(new RankingClickListener(this, 1, player));
    }
}

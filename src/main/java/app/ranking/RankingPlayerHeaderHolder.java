/*
 * View holder for the top row of a player ranking: it checks that the header layout holds every
 * required view, then fills the rank, name and score texts and loads three images with Glide, a
 * wide background, the player picture and the team logo. Clicks on the row go to a
 * RankingClickListener built with this holder, kind 0 and the header; the click callback given at
 * construction is kept in listener.
 */
package app.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import views.ViewFinder;

public final class RankingPlayerHeaderHolder extends RankingViewHolder {

    public final Function1 listener;
    public final x3_2 binding;

    public RankingPlayerHeaderHolder(RecyclerView parent, Function1 onPlayerClicked) {
        // The row is inflated from item_ranking_player_header before any child lookup can run.
        super(ViewInflater.inflate("parent", parent, "onPlayerClicked", onPlayerClicked, parent, R.layout.item_ranking_player_header));
        this.listener = onPlayerClicked;
        // missingId always holds the id currently being looked up, so the first absent view is the
        // one named in the exception.
        int missingId = R.id.item_ranking_player_header_background;
        ImageView background = (ImageView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_header_background);
        if (background != null) {
            missingId = R.id.item_ranking_player_header_image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_header_image);
            if (image != null) {
                missingId = R.id.item_ranking_player_header_name;
                TextView name = (TextView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_header_name);
                if (name != null) {
                    missingId = R.id.item_ranking_player_header_points;
                    TextView points = (TextView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_header_points);
                    if (points != null) {
                        missingId = R.id.item_ranking_player_header_rank;
                        TextView rank = (TextView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_header_rank);
                        if (rank != null) {
                            missingId = R.id.item_ranking_player_header_team_image;
                            ImageView teamImage = (ImageView) ViewFinder.findChildViewById(this.itemView, R.id.item_ranking_player_header_team_image);
                            if (teamImage != null) {
                                // The root view must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                this.binding = new x3_2((ConstraintLayout) this.itemView, background, name, image, points, rank, teamImage, 14);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full package, type
        // and entry name of the missing id for the message.
        String resourceName = this.itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bind(RankingPlayer.RankingPlayerHeader header) {
        RequestManager manager;
        RequestBuilder load;
        // The texts come straight from the header: the position as a decimal string, then the
        // player name and the score.
        x3_2 binding = this.binding;
        ((TextView) binding.g).setText(String.valueOf(header.getPosition()));
        ((TextView) binding.d).setText(header.getPlayer().getName());
        ((TextView) binding.f).setText(header.getScore());
        View itemView = this.itemView;
        // Glide.with ties the request to the item's context; each of the three images starts from
        // a fresh manager.
        manager = Glide.with(itemView.getContext());
        com.google.android.gms.internal.play_billing.v_2.g("with(...)", manager);
        String backgroundImage = header.getBackgroundImage();
        ImageSize backgroundSize = ImageSize.H160;
        // The background asks for the H160 size; placeholder and error drawables cover loading and
        // failure, and CenterCrop fills the view.
        load = FormatedImgUrlKt.loadFormattedImgUrl(manager, new FormattedImgUrl(backgroundImage, backgroundSize, null, 4, null));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) load.placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable)).transform(new CenterCrop())).into((ImageView) binding.c);
        manager = Glide.with(itemView.getContext());
        com.google.android.gms.internal.play_billing.v_2.g("with(...)", manager);
        String playerImage = header.getPlayerImage();
        // The player picture reuses the H160 size; it starts transparent and falls back to the
        // player placeholder on error.
        ImageSize playerSize = backgroundSize;
        load = FormatedImgUrlKt.loadFormattedImgUrl(manager, new FormattedImgUrl(playerImage, playerSize, null, 4, null));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) load.placeholder(android.R.color.transparent)).error(R.drawable.ic_player_place_holder)).transform(new CenterCrop())).into((ImageView) binding.e);
        manager = Glide.with(itemView.getContext());
        com.google.android.gms.internal.play_billing.v_2.g("with(...)", manager);
        Team team = header.getPlayer().getTeam();
        // A player without a team gives a null URL here instead of failing on getImageUrl.
        String imageUrl = team != null ? team.getImageUrl() : null;
        // The team logo asks for the smaller H32 size.
        playerSize = ImageSize.H32;
        load = FormatedImgUrlKt.loadFormattedImgUrl(manager, new FormattedImgUrl(imageUrl, playerSize, null, 4, null));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) load.placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable)).transform(new CenterCrop())).into((ImageView) binding.h);
        // The listener is replaced on every bind, so a recycled row reports the header it shows
        // now.
        itemView.setOnClickListener(new RankingClickListener(this, 0, header));
    }
}

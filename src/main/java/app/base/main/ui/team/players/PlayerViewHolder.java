// Player row of a team's players list (layout item_team_player): image, name and position; a tap hands the player to the listener.
package app.base.main.ui.team.players;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.ranking.RankingClickListener;
import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Player;
import kotlin.jvm.functions.Function1;
import layouts.LayoutInflation;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAG = 0;
    public final ImageView image;
    public final TextView name;
    public final TextView position;
    /**
     * Fixed at construction, so every player bound to this holder goes to the same listener;
     * RankingClickListener gets the holder, not the listener itself.
     */
    public final Function1 playerListener;

    public PlayerViewHolder(ViewGroup parent, Function1 playerListener) {
        super(LayoutInflation.inflate(parent, R.layout.item_team_player));
        this.playerListener = playerListener;
        View root = this.itemView;
        this.image = root.findViewById(R.id.item_team_player_image);
        this.name = root.findViewById(R.id.item_team_player_name);
        this.position = root.findViewById(R.id.item_team_player_position);
    }

    /**
     * Each call replaces the click listener, both texts and the image request, so a recycled
     * holder keeps nothing of the previous player; the image loads at H72, circle-cropped, with
     * the same round placeholder while loading and on error.
     */
    public final void bind(Player player) {
        // RankingClickListener kind 8 hands the player to playerListener.
        this.itemView.setOnClickListener(new RankingClickListener(this, 8, player));
        this.name.setText(player.getName());
        // getTextResId gives a string resource id, so setText(int) shows the matching label text
        // rather than a number.
        this.position.setText(player.getPosition().getTextResId());
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(Glide.with(this.itemView.getContext()), new FormattedImgUrl(player.getImageUrl(), ImageSize.H72, null, 4, null))
                .placeholder(R.drawable.ic_player_place_holder_circle)).error(R.drawable.ic_player_place_holder_circle)).transform(new CircleCrop())).into(this.image);
    }
}

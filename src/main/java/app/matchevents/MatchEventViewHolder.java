/*
 * Row view for one match event in a RecyclerView. The constructor inflates the item layout into
 * the parent, looks up each required child and wraps them in a binding. It then reads three colors
 * from the row's context and installs a focus listener on the row; if any child is missing it
 * throws instead. The adapter later stores the event to show in event, and playVideo reads it to
 * hand the callback a fresh player view before adding that view to the row.
 */
package app.matchevents;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.MatchEvent;

import androidx.core.content.ContextCompat;

import databinding.RankingTeamBinding;

import results.ResultKt;

public final class MatchEventViewHolder extends RecyclerView.ViewHolder {
    public static final int ZERO;
    public final RankingTeamBinding binding;
    public final int colorBackground;
    public final int colorPrimary;
    public final int colorTextWhite;
    /**
     * Set by the adapter on every bind, and null until the first bind.
     */
    public MatchEvent event;
    public final ViewGroup parent;
    public final Function2 onPlayVideoEvent;
    public final kotlin.jvm.functions.Function0 onStopPlayVideo;
    /**
     * Read by the adapter when binding: true shows the event's match name in the name field, false
     * the team name.
     */
    public final boolean showMatchName;

    static {
        ZERO = 0;
    }

    public MatchEventViewHolder(RecyclerView parent, Function2 onPlayVideoEvent, kotlin.jvm.functions.Function0 onStopPlayVideo, boolean showMatchName) {
        super(ResultKt.inflate(parent, R.layout.item_match_event));
        v_2.h("parent", parent);
        v_2.h("onPlayVideoEvent", onPlayVideoEvent);
        v_2.h("onStopPlayVideo", onStopPlayVideo);
        this.parent = parent;
        this.onPlayVideoEvent = onPlayVideoEvent;
        this.onStopPlayVideo = onStopPlayVideo;
        this.showMatchName = showMatchName;
        // missingId always holds the id being looked up, so the failure message names the first
        // view not found. For example, a layout without the icon view fails with the name of
        // item_match_event_icon.
        View root = this.itemView;
        int missingId = R.id.item_match_event_column;
        View column = ViewBindings.findChildViewById(root, missingId);
        if (column != null) {
            missingId = R.id.item_match_event_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (icon != null) {
                missingId = R.id.item_match_event_image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(root, missingId);
                if (image != null) {
                    missingId = R.id.item_match_event_name;
                    TextView name = (TextView) ViewBindings.findChildViewById(root, missingId);
                    if (name != null) {
                        missingId = R.id.item_match_event_play_button;
                        ImageView playButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
                        if (playButton != null) {
                            missingId = R.id.item_match_event_player_container;
                            FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
                            if (playerContainer != null) {
                                missingId = R.id.item_match_event_timing;
                                TextView timing = (TextView) ViewBindings.findChildViewById(root, missingId);
                                if (timing != null) {
                                    missingId = R.id.item_match_event_title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(root, missingId);
                                    if (title != null) {
                                        // The root is cast to ConstraintLayout, so the item
                                        // layout's root view must be one.
                                        this.binding = new RankingTeamBinding((ConstraintLayout) root, column, icon, image, name, playButton, playerContainer, timing, title);
                                        // Colors are resolved once per holder here and reused on
                                        // every bind for the goal and normal color schemes.
                                        this.colorPrimary = ContextCompat.getColor(root.getContext(), R.color.color_primary);
                                        this.colorBackground = ContextCompat.getColor(root.getContext(), R.color.background);
                                        this.colorTextWhite = ContextCompat.getColor(root.getContext(), R.color.text_white);
                                        root.setOnFocusChangeListener(new b9.b_2(2, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The constructor then throws, so no
        // holder is built with a partial binding.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Plays the row's event in a player view put in the row's player container, as a click on its image or the row's
     * focus asks. The fragment first empties the container of the video played before (this row's too).
     */
    public final void playVideo() {
        // The adapter empties this container on bind and on recycle, so a player view added here
        // stays only while the row shows the same item.
        FrameLayout container = (FrameLayout) this.binding.playerContainer;
        // Inflated with attachToRoot false so the container's layout parameters apply, yet the
        // view is not added until the callback has had it.
        StyledPlayerView playerView = (StyledPlayerView) LayoutInflater.from(container.getContext()).inflate(R.layout.view_match_event_player, container, false);
        ((Function2) (Object) this.onPlayVideoEvent).invoke(this.event, playerView);
        // Added after the callback, so the callback sets up the player view while it is still
        // detached.
        container.addView(playerView);
    }
}

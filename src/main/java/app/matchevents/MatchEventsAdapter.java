/*
 * Feeds a list of match events to RecyclerView rows. The list is compared through an
 * EqualityPredicate given to ListAdapter, and replaced with submitList. Each created row gets the
 * adapter's play and stop callbacks and its match name flag. onBindViewHolder fills a row from its
 * event, choosing texts, images, the play button and a goal color scheme. onViewRecycled empties
 * the row's player container so a video view does not follow a reused row to another event.
 */
package app.matchevents;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.state.EqualityPredicate;
import app.home.ClickCallbackReference;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.MatchEvent;
import fr.ixrotor.ligue1.core.model.Team;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import actions.ClickAction;

public final class MatchEventsAdapter extends ListAdapter {
    public final Function2 onPlayVideoEvent;
    public final kotlin.jvm.functions.Function0 onStopPlayVideo;
    public final boolean showMatchName;

    /**
     * The two callbacks and the flag are only stored here and handed to every holder built in
     * onCreateViewHolder.
     */
    public MatchEventsAdapter(VideoCallbackAdapter videoCallbackAdapter, ClickCallbackReference clickCallbackReference, boolean showMatchName) {
        super(new EqualityPredicate(10));
        this.onPlayVideoEvent = videoCallbackAdapter;
        this.onStopPlayVideo = clickCallbackReference;
        this.showMatchName = showMatchName;
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String name;
        Team iconTeam;
        String teamName;
        // The cast holds because onCreateViewHolder only builds MatchEventViewHolder rows.
        MatchEventViewHolder matchEventViewHolder = (MatchEventViewHolder) viewHolder;
        Object item = getItem(position);
        v_2.g("getItem(...)", item);
        // The event is stored before the views are filled, so a later play click or focus on this
        // row uses this item. The container is emptied next because the row may have shown another
        // event's video.
        matchEventViewHolder.event = (MatchEvent) item;
        ((FrameLayout) (matchEventViewHolder.binding).playerContainer).removeAllViews();
        ((TextView) matchEventViewHolder.binding.timing).setText(matchEventViewHolder.event.getTiming());
        ((TextView) matchEventViewHolder.binding.title).setText(matchEventViewHolder.event.getTitle());
        // With showMatchName the event's match name is shown. Otherwise the team name is shown, or
        // "" when the event has no team or the team has no name.
        TextView textView = (TextView) matchEventViewHolder.binding.name;
        if (matchEventViewHolder.showMatchName) {
            name = matchEventViewHolder.event.getMatchName();
        } else {
            Team team = matchEventViewHolder.event.getTeam();
            if (team != null) {
                teamName = team.getName();
                if (teamName == null) {
                    name = "";
                } else {
                    name = teamName;
                }
            } else {
                name = "";
            }
        }
        textView.setText(name);
        // The event's own icon wins; without one the team's image is used, and with neither the
        // icon view is hidden.
        String icon = matchEventViewHolder.event.getIcon();
        if (icon == null && (iconTeam = matchEventViewHolder.event.getTeam()) != null) {
            icon = iconTeam.getImageUrl();
        }
        View view = matchEventViewHolder.itemView;
        com.bumptech.glide.request.target.ViewTarget iconTarget;
        // Loaded at size H32, with placeholder and error drawables shown while the request runs or
        // after it fails.
        if (icon != null) {
            ImageView itemMatchEventIcon = (ImageView) matchEventViewHolder.binding.icon;
            v_2.g("itemMatchEventIcon", itemMatchEventIcon);
            itemMatchEventIcon.setVisibility(View.VISIBLE);
            com.bumptech.glide.RequestManager iconRequests = com.bumptech.glide.Glide.with(view.getContext());
            v_2.g("with(...)", iconRequests);
            iconTarget = ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(iconRequests, new FormattedImgUrl(icon, ImageSize.H32, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable)).into((ImageView) matchEventViewHolder.binding.icon);
        } else {
            iconTarget = null;
        }
        // into returns a target whenever a request was made, so this check is true only when there
        // was no icon URL.
        if (iconTarget == null) {
            ImageView itemMatchEventIcon2 = (ImageView) matchEventViewHolder.binding.icon;
            v_2.g("itemMatchEventIcon", itemMatchEventIcon2);
            itemMatchEventIcon2.setVisibility(View.GONE);
        }
        // The image is loaded at size H200 and center cropped. Visibility is set in both branches
        // because a reused row keeps whatever the previous item left.
        String imageUrl = matchEventViewHolder.event.getImageUrl();
        if (imageUrl != null) {
            ImageView itemMatchEventImage = (ImageView) matchEventViewHolder.binding.image;
            v_2.g("itemMatchEventImage", itemMatchEventImage);
            itemMatchEventImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.RequestManager imageRequests = com.bumptech.glide.Glide.with(view.getContext());
            v_2.g("with(...)", imageRequests);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(imageRequests, new FormattedImgUrl(imageUrl, ImageSize.H200, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into((ImageView) matchEventViewHolder.binding.image);
            // Only events with video show the play button and take image clicks. Otherwise the
            // listener is set to null so a reused row does not act on a click for an event that
            // has none.
            if (matchEventViewHolder.event.hasVideo()) {
                ImageView itemMatchEventPlayButton = (ImageView) matchEventViewHolder.binding.playButton;
                v_2.g("itemMatchEventPlayButton", itemMatchEventPlayButton);
                itemMatchEventPlayButton.setVisibility(View.VISIBLE);
                ((ImageView) matchEventViewHolder.binding.image).setOnClickListener(new ClickAction(15, matchEventViewHolder));
            } else {
                ImageView itemMatchEventPlayButton2 = (ImageView) matchEventViewHolder.binding.playButton;
                v_2.g("itemMatchEventPlayButton", itemMatchEventPlayButton2);
                itemMatchEventPlayButton2.setVisibility(View.GONE);
                ((ImageView) matchEventViewHolder.binding.image).setOnClickListener(null);
            }
        }
        // Without an image, both the image and the play button are hidden.
        if (imageUrl == null) {
            ImageView itemMatchEventImage2 = (ImageView) matchEventViewHolder.binding.image;
            v_2.g("itemMatchEventImage", itemMatchEventImage2);
            itemMatchEventImage2.setVisibility(View.GONE);
            ImageView itemMatchEventPlayButton3 = (ImageView) matchEventViewHolder.binding.playButton;
            v_2.g("itemMatchEventPlayButton", itemMatchEventPlayButton3);
            itemMatchEventPlayButton3.setVisibility(View.GONE);
        }
        // Goal rows swap the scheme. For a goal, the row takes the white text color as background,
        // the name, title and timing take the background color, and the column fades to alpha 0.1.
        // Other rows use the background color, white name and title, a primary-colored timing and
        // a fully opaque column.
        view.setBackgroundColor(matchEventViewHolder.event.isGoal() ? matchEventViewHolder.colorTextWhite : matchEventViewHolder.colorBackground);
        ((TextView) matchEventViewHolder.binding.name).setTextColor(matchEventViewHolder.event.isGoal() ? matchEventViewHolder.colorBackground : matchEventViewHolder.colorTextWhite);
        ((TextView) matchEventViewHolder.binding.title).setTextColor(matchEventViewHolder.event.isGoal() ? matchEventViewHolder.colorBackground : matchEventViewHolder.colorTextWhite);
        ((TextView) matchEventViewHolder.binding.timing).setTextColor(matchEventViewHolder.event.isGoal() ? matchEventViewHolder.colorBackground : matchEventViewHolder.colorPrimary);
        ((View) matchEventViewHolder.binding.column).setAlpha(matchEventViewHolder.event.isGoal() ? 0.1f : 1.0f);
    }

    /**
     * viewType is ignored since there is a single row kind. The parent is cast to RecyclerView,
     * which the holder's constructor takes.
     */
    @Override // androidx.recyclerview.widget.ListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup group, int viewType) { RecyclerView recyclerView = (RecyclerView) group;
        v_2.h("parent", recyclerView);
        return new MatchEventViewHolder(recyclerView, this.onPlayVideoEvent, this.onStopPlayVideo, this.showMatchName);
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Removing the player views here detaches any video view from a row that goes back to the
        // pool.
        MatchEventViewHolder matchEventViewHolder = (MatchEventViewHolder) viewHolder;
        v_2.h("holder", matchEventViewHolder);
        ((FrameLayout) matchEventViewHolder.binding.playerContainer).removeAllViews();
    }
}

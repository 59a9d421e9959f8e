/*
 * Binds the video player's header views once a ViewStub has inflated them, and stores the binding
 * on the activity. Action 0 expects the summary header layout and fills headerSummaryBinding. Any
 * other action expects the episode header layout and fills headerViewEpisodeBinding. Each branch
 * looks up its children one at a time and throws a NullPointerException naming the first missing
 * id, so a layout change that drops or renames a view fails as soon as the stub inflates.
 */
package app.player;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.FavTextView;
import fr.ixrotor.ligue1.ui.components.views.RatingTextView;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

import app.headers.HeaderSummaryBinding;
import views.ViewFinder;

public final class VideoHeaderInflateListener implements ViewStub.OnInflateListener {

    public final VideoPlayerActivity activity;

    /**
     * 0 selects the summary header; every other value selects the episode header.
     */
    public final int action;

    public VideoHeaderInflateListener(VideoPlayerActivity videoPlayerActivity, int action) {
        this.action = action;
        this.activity = videoPlayerActivity;
    }


    @Override 
    public final void onInflate(ViewStub viewStub, View view) {
        switch (this.action) {
            case 0:
                int ORIENTATION_UNSET = VideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", this.activity);
                // i tracks the id about to be looked up, so when a lookup returns null and the
                // nested ifs fall through, the exception below reports exactly that id.
                int i = R.id.video_player_header_player_click;
                View clickView = ViewFinder.findChildViewById(view, R.id.video_player_header_player_click);
                if (clickView != null) {
                    i = R.id.video_player_header_player_group;
                    Group group = (Group) ViewFinder.findChildViewById(view, R.id.video_player_header_player_group);
                    if (group != null) {
                        i = R.id.video_player_header_player_image;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.video_player_header_player_image);
                        if (imageView2 != null) {
                            i = R.id.video_player_header_player_name;
                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.video_player_header_player_name);
                            if (textView5 != null) {
                                i = R.id.video_player_header_separator;
                                View separatorView = ViewFinder.findChildViewById(view, R.id.video_player_header_separator);
                                if (separatorView != null) {
                                    // The root is cast only after the first five children are
                                    // found; a root of another type would throw ClassCastException
                                    // here rather than the missing-view error.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    i = R.id.video_player_header_summary_fav_text;
                                    FavTextView favTextView = (FavTextView) ViewFinder.findChildViewById(view, R.id.video_player_header_summary_fav_text);
                                    if (favTextView != null) {
                                        i = R.id.video_player_header_summary_rate_text;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(view, R.id.video_player_header_summary_rate_text);
                                        if (textView6 != null) {
                                            i = R.id.video_player_header_summary_rating_text;
                                            RatingTextView ratingTextView = (RatingTextView) ViewFinder.findChildViewById(view, R.id.video_player_header_summary_rating_text);
                                            if (ratingTextView != null) {
                                                i = R.id.video_player_header_summary_subtitle;
                                                TextView textView7 = (TextView) ViewFinder.findChildViewById(view, R.id.video_player_header_summary_subtitle);
                                                if (textView7 != null) {
                                                    i = R.id.video_player_header_summary_title;
                                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(view, R.id.video_player_header_summary_title);
                                                    if (textView8 != null) {
                                                        // The root layout goes in twice, as the binding root
                                                        // and again in the slot after the separator; the
                                                        // other views follow in lookup order.
                                                        this.activity.headerSummaryBinding = new HeaderSummaryBinding(constraintLayout, clickView, group, imageView2, textView5, separatorView, constraintLayout, favTextView, textView6, ratingTextView, textView7, textView8);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Throwing here also keeps control from falling through into the default branch,
                // which would try to bind episode views on a summary layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            default:
                int ORIENTATION_UNSET_2 = VideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", this.activity);
                // Same pattern as the summary branch: i2 names the id under lookup, checked in the
                // order description, subtitle, title, series image, series title.
                int i2 = R.id.video_player_header_episode_description;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.video_player_header_episode_description);
                if (textView != null) {
                    i2 = R.id.video_player_header_episode_subtitle;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.video_player_header_episode_subtitle);
                    if (textView2 != null) {
                        i2 = R.id.video_player_header_episode_title;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.video_player_header_episode_title);
                        if (textView3 != null) {
                            i2 = R.id.video_player_header_series_image;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.video_player_header_series_image);
                            if (imageView != null) {
                                i2 = R.id.video_player_header_series_title;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.video_player_header_series_title);
                                if (textView4 != null) {
                                    // The inflated root is passed both as the binding root and as
                                    // its layout field.
                                    this.activity.headerViewEpisodeBinding = new x3_2((ConstraintLayout) view, (ConstraintLayout) view, textView, textView2, textView3, imageView, textView4, 15);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Example: if only the series image is missing, the first three lookups succeed
                // and the message names video_player_header_series_image.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }
}

/*
 * A two-argument function reference that stands for one of two methods, chosen by kind. With kind
 * 0 it plays a match event video in a row's player view for a MatchEventsFragment. It releases the
 * player used before, and for events with a video it binds the fragment's shared player, wires the
 * lite controls' zoom button, records the orientation callback and player view and starts playback
 * from position 0. With kind 1 it handles a rating for a VideoPlayerActivity by marking its view
 * model as loading and launching a CountLoader coroutine with the text and rating.
 */
package app.matchevents;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.state.LoadingState;
import app.player.CountLoader;
import app.player.MediaViewModel;
import app.support.OrientationCallback;
import app.ui.holders.ActionClickListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.MatchEvent;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

public final class VideoCallbackAdapter extends FunctionReferenceImpl implements Function2 {
    public VideoCallbackAdapter(int kind, Object receiver) {
        // The metadata passed to the superclass names the bound method and its JVM signature. That
        // is the fragment's onPlayVideoEvent for any kind other than 1, and the activity's
        // onRateValidate for kind 1; receiver is the matching fragment or activity.
        super(2, receiver, kind != 1 ? MatchEventsFragment.class : VideoPlayerActivity.class, kind != 1 ? "onPlayVideoEvent" : "onRateValidate", kind != 1 ? "onPlayVideoEvent(Lfr/ixrotor/ligue1/core/model/MatchEvent;Lcom/google/android/exoplayer2/ui/StyledPlayerView;)V" : "onRateValidate(Ljava/lang/String;I)V", 0);
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                MatchEvent event = (MatchEvent) first;
                StyledPlayerView playerView = (StyledPlayerView) second;
                v_2.h("p0", event);
                v_2.h("p1", playerView);
                MatchEventsFragment matchEventsFragment = (MatchEventsFragment) this.receiver;
                int zero = MatchEventsFragment.ZERO;
                // The previous player is released before the video check, so an event without a
                // video still stops whatever was playing.
                matchEventsFragment.releasePlayer();
                if (event.getVideo() != null) {
                    // Rows share the one player held by the fragment's view model, attached here
                    // to this row's view.
                    playerView.setPlayer(matchEventsFragment.getViewModel().getPlayer());
                    // The controller hides after 2000 ms and is not shown on its own when playback
                    // starts. Buffering mode 1 shows the buffering indicator only when playback
                    // will go on once ready.
                    playerView.setControllerShowTimeoutMs(2000);
                    playerView.setControllerAutoShow(false);
                    playerView.hideController();
                    playerView.setShowBuffering(1);
                    x3_2 controlsBinding = matchEventsFragment.binding;
                    bindZoom: {
                        // If the fragment has no binding, no root or no lite control container,
                        // zoom wiring is skipped and playback still starts.
                        if (controlsBinding != null) {
                            View root = (ConstraintLayout) controlsBinding.b;
                            if (root != null) {
                                View container = root.findViewById(R.id.player_control_lite_container);
                                if (container != null) {
                                    // The lite controls must contain all of these views; a missing one is an error.
                                    int missingId = R.id.exo_bottom_bar;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(container, R.id.exo_bottom_bar) != null) {
                                        missingId = R.id.exo_center_controls;
                                        if ((LinearLayout) ViewBindings.findChildViewById(container, R.id.exo_center_controls) != null) {
                                            missingId = R.id.exo_controls_background;
                                            if (ViewBindings.findChildViewById(container, R.id.exo_controls_background) != null) {
                                                missingId = R.id.exo_play_pause;
                                                if ((ImageView) ViewBindings.findChildViewById(container, R.id.exo_play_pause) != null) {
                                                    missingId = R.id.player_control_lite_zoom_in;
                                                    ImageView zoomIn = (ImageView) ViewBindings.findChildViewById(container, R.id.player_control_lite_zoom_in);
                                                    if (zoomIn != null) {
                                                        // The zoom-in click handler gets the fragment, the
                                                        // event and this player view.
                                                        zoomIn.setOnClickListener(new ActionClickListener(matchEventsFragment, event, playerView, 2));
                                                        // Leaving the labeled block skips the throw below.
                                                        break bindZoom;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when the container exists but one of the views
                                    // checked above does not. missingId then names the first one
                                    // absent, and the exception stops playback from starting.
                                    String resourceName = container.getResources().getResourceName(missingId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                    }
                    // These fields are set before playVideo starts playback at position 0, and
                    // playerView keeps this view as the fragment's current one.
                    matchEventsFragment.restoreNeeded = false;
                    matchEventsFragment.orientationCallback = new OrientationCallback(playerView, matchEventsFragment, event, 3);
                    matchEventsFragment.getViewModel().playVideo(event, playerView, 0L);
                    matchEventsFragment.playerView = playerView;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The second argument arrives as a Number and is read as an int rating; only the
                // text is null-checked.
                String text = (String) first;
                int rating = ((Number) second).intValue();
                v_2.h("p0", text);
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.receiver;
                int orientationUnset = VideoPlayerActivity.ORIENTATION_UNSET;
                MediaViewModel viewModel = videoPlayerActivity.getViewModel();
                viewModel.getClass();
                LoadingState loadingState = LoadingState.LOADING;
                // The status becomes LOADING before the CountLoader work is launched in the view
                // model's scope.
                viewModel.mutableStatus.setFiltered(loadingState, false);
                coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new CountLoader(viewModel, text, rating, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

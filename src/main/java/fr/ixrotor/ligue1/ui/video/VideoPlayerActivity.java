/*
 * Shows one media in a player screen with a header and a list below it, backed by a MediaViewModel
 * that both plays video and loads media data. onCreate builds the binding from optional views
 * around a required StyledPlayerView. It hooks the two header ViewStubs, toolbar, player controls,
 * list adapter, pull-to-refresh and retry, observes the view model's state, result and status
 * LiveData, then plays the KEY_MEDIA extra through bindMedia. In portrait each onResume reloads
 * the media by KEY_MEDIA_ID and KEY_MEDIA_TYPE; in landscape it hides the system bars, and back
 * turns the screen to portrait rather than leaving. setFavorite and setRating reveal the summary
 * header stub and update its views.
 */
package fr.ixrotor.ligue1.ui.video;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.goals2.SectionAdapter;

import ui.binding.ContentBinding;
import ui.binding.PlayerControlsBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import util.OptionalText;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.core.state.BaseActivity;
import app.core.state.Loading;
import app.core.state.VideoPlayerViewModel;

import coroutines.CoroutineUtils;

import extras.CreationExtrasFactory;


import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Episode;
import fr.ixrotor.ligue1.core.model.Media;
import fr.ixrotor.ligue1.core.model.MediaType;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.SummaryType;
import fr.ixrotor.ligue1.ui.components.views.FavTextView;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.RatingTextView;

import jobs.LifecycleScopes;

import listeners.ClickFunction;

import app.license.WifiStateReceiver;

import observers.LiveDataObserver;

import app.player.LoadStateObserver;
import app.player.MediaViewModel;
import app.player.PlayerInitializer;
import app.player.VideoHeaderInflateListener;
import app.player.VideoHeaderUpdater;
import app.player.VideoPlayerClickListener;
import player.VideoPlayerLaunchRoutine;

import kotlin.jvm.internal.Reflection;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import lazy.LazyValue;
import kotlin.Pair;

import app.headers.HeaderSummaryBinding;
import views.ViewFinder;

import app.ui.click.ViewModelOwnerFactory;

public final class VideoPlayerActivity extends BaseActivity {
    /** Intent of the player on one media (its id, type and the media itself). */
    public static Intent newIntent(android.content.Context context, fr.ixrotor.ligue1.core.model.Media media) {
        return app.core.state.ActivityCompanion.createIntent(context, media);
    }
    public static final int DEFAULT_VALUE = 0;
    // The same class marker under the names other files read.
    public static final int COMPANION = VideoPlayerActivity.DEFAULT_VALUE;
    public static final int DEFAULT_FLAG = VideoPlayerActivity.DEFAULT_VALUE;
    public static final int ORIENTATION_UNSET = VideoPlayerActivity.DEFAULT_VALUE;
    public static final int companionMarker = VideoPlayerActivity.DEFAULT_VALUE;
    /**
     * Set once in onCreate; every later method that finds it null ends in a throw.
     */
    public ContentBinding binding;
    /**
     * Read by setFavorite and setRating after the header stub is made visible; both throw if it is
     * still null at that point.
     */
    public HeaderSummaryBinding headerSummaryBinding;
    public x3_2 headerViewEpisodeBinding;
    /**
     * Last value passed to setRating, including null, kept even when the rating view is not
     * updated.
     */
    public Integer rating;
    public int savedOrientation;
    /**
     * Resolved on the first getViewModel call; bindMedia stores the result as a
     * VideoPlayerViewModel, so MediaViewModel carries the playVideo and pausePlayback calls used
     * here.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MediaViewModel.class), new ViewModelOwnerFactory(this, 11), new ViewModelOwnerFactory(this, 10), new CreationExtrasFactory(this, 20));
    /**
     * Created with the activity and attached to the recycler in onCreate only when that view
     * exists.
     */
    public final SectionAdapter adapter = new SectionAdapter(9, new ClickFunction(15, this));
    /**
     * Built on first access and reused, so onResume and onPause toggle one listener.
     */
    public final LazyValue orientationListener = new LazyValue(new PlayerInitializer(this, 1));

    /**
     * Reaches the inherited back handling through super$onBackPressed, so unlike this class's
     * onBackPressed it leaves the screen even in landscape.
     */
    public static void callSuperOnBackPressed(VideoPlayerActivity activity) {
        v_2.h("this$0", activity);
        activity.super$onBackPressed();
    }

    public static final void forcePortraitWhenNotFullscreen(VideoPlayerActivity videoPlayerActivity) {
        // Requests portrait (1) only when all three hold: the state is Loading, isReadyForReview
        // is false and the configuration is landscape (2); a Loading state in portrait leaves the
        // orientation alone.
        if (videoPlayerActivity.getViewModel().state.getValue() instanceof Loading) {
            if (!VideoPlayerViewModel.Companion.isReadyForReview() && videoPlayerActivity.getResources().getConfiguration().orientation == 2) {
                videoPlayerActivity.setOrientation(1);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
        // Every view except the player view may be missing and is null-checked where used; a
        // missing player view fails at once with its resource name.
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.find(inflate, R.id.activity_video_player_error);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.find(inflate, R.id.activity_video_player_progress_bar);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.activity_video_player_recycler);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(inflate, R.id.activity_video_player_swipe_refresh);
        StyledPlayerView styledPlayerView = (StyledPlayerView) ViewFinder.find(inflate, R.id.activity_video_player_view);
        if (styledPlayerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.activity_video_player_view)));
        }
        TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.activity_video_title);
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.find(inflate, R.id.activity_video_toolbar);
        ViewStub viewStub = (ViewStub) ViewFinder.find(inflate, R.id.video_player_header_episode_include);
        ViewStub viewStub2 = (ViewStub) ViewFinder.find(inflate, R.id.video_player_header_summary_include);
        // As the casts below use them, ContentBinding keeps the two stubs as fabView and
        // switchView, the player as actionView, the recycler as secondaryView, the refresh layout
        // as tertiaryView, the error view as contentView and the progress animation as
        // animationView.
        this.binding = new ContentBinding((ConstraintLayout) inflate, loadErrorView, lottieAnimationView, recyclerView, swipeRefreshLayout, styledPlayerView, textView2, materialToolbar, viewStub, viewStub2);
        setContentView(inflate);
        ContentBinding contentBinding = this.binding;
        if (contentBinding == null) {
            v_2.G("binding");
            throw null;
        }
        ViewStub viewStub3 = (ViewStub) contentBinding.fabView;
        if (viewStub3 != null) {
            // Inflate listeners are set before the observers below are registered, so a stub made
            // visible by those updates is inflated with its listener in place.
            viewStub3.setOnInflateListener(new VideoHeaderInflateListener(this, 0));
        }
        ContentBinding contentBinding2 = this.binding;
        if (contentBinding2 == null) {
            v_2.G("binding");
            throw null;
        }
        ViewStub viewStub4 = (ViewStub) contentBinding2.switchView;
        if (viewStub4 != null) {
            viewStub4.setOnInflateListener(new VideoHeaderInflateListener(this, 1));
        }
        ContentBinding contentBinding3 = this.binding;
        if (contentBinding3 == null) {
            v_2.G("binding");
            throw null;
        }
        MaterialToolbar materialToolbar2 = (MaterialToolbar) contentBinding3.toolbar;
        if (materialToolbar2 != null) {
            materialToolbar2.setNavigationOnClickListener(new VideoPlayerClickListener(this, 0));
        }
        ContentBinding contentBinding4 = this.binding;
        if (contentBinding4 == null) {
            v_2.G("binding");
            throw null;
        }
        StyledPlayerView styledPlayerView2 = (StyledPlayerView) contentBinding4.actionView;
        // Controls hide after 2000 ms, are not auto-shown and start hidden; buffering mode 1 shows
        // the indicator only while playing.
        styledPlayerView2.setPlayer(getViewModel().getPlayer());
        styledPlayerView2.setControllerShowTimeoutMs(2000);
        styledPlayerView2.setControllerAutoShow(false);
        styledPlayerView2.hideController();
        styledPlayerView2.setShowBuffering(1);
        ContentBinding contentBinding5 = this.binding;
        if (contentBinding5 == null) {
            v_2.G("binding");
            throw null;
        }
        // progressBar and zoomOutView are required in the control layout, while closeView, toolbar
        // and controlsBackground get listeners only when present.
        PlayerControlsBinding bind = PlayerControlsBinding.bind(contentBinding5.root.findViewById(R.id.player_control_container));
        ((ConstraintLayout) bind.progressBar).setOnClickListener(new VideoPlayerClickListener(this, 1));
        ((ConstraintLayout) bind.zoomOutView).setOnClickListener(new VideoPlayerClickListener(this, 2));
        ImageView imageView = (ImageView) bind.closeView;
        if (imageView != null) {
            imageView.setOnClickListener(new VideoPlayerClickListener(this, 3));
        }
        ImageView imageView2 = (ImageView) bind.toolbar;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new VideoPlayerClickListener(this, 4));
        }
        ImageView imageView3 = (ImageView) bind.controlsBackground;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new VideoPlayerClickListener(this, 5));
        }
        ContentBinding contentBinding6 = this.binding;
        if (contentBinding6 == null) {
            v_2.G("binding");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) contentBinding6.secondaryView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.adapter);
        }
        ContentBinding contentBinding7 = this.binding;
        if (contentBinding7 == null) {
            v_2.G("binding");
            throw null;
        }
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) contentBinding7.tertiaryView;
        if (swipeRefreshLayout2 != null) {
            // Pull-to-refresh repeats the portrait onResume reload with the same id, type and true
            // flag; a null intent gives a null id.
            swipeRefreshLayout2.setOnRefreshListener(() -> getViewModel().loadMedia(getIntent() != null ? getIntent().getStringExtra("KEY_MEDIA_ID") : null, getMediaType(), true));
        }
        ContentBinding contentBinding8 = this.binding;
        if (contentBinding8 == null) {
            v_2.G("binding");
            throw null;
        }
        LoadErrorView loadErrorView2 = (LoadErrorView) contentBinding8.contentView;
        if (loadErrorView2 != null) {
            loadErrorView2.setDoOnRetry(new VideoHeaderUpdater(this, 2));
        }
        LiveData state = getViewModel().state;
        state.observe(this, new LiveDataObserver(7, new VideoHeaderUpdater(this, 3)));
        CoroutineUtils.launch$default(LifecycleScopes.get(this), null, new VideoPlayerLaunchRoutine(this, null), 3);
        ContentBinding contentBinding9 = this.binding;
        if (contentBinding9 == null) {
            v_2.G("binding");
            throw null;
        }
        // When attach returns null, neither result nor status is observed, so the progress
        // animation and error view are not driven by them.
        Pair attach = CoroutineUtils.attach((LottieAnimationView) contentBinding9.animationView, (LoadErrorView) contentBinding9.contentView);
        if (attach != null) {
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) attach.getFirst();
            LoadErrorView loadErrorView3 = (LoadErrorView) attach.getSecond();
            LiveData result = getViewModel().result;
            // result and status each feed their own LoadStateObserver over the same animation and
            // error views, distinguished by the last argument.
            result.observe(this, new LiveDataObserver(7, new LoadStateObserver(lottieAnimationView2, loadErrorView3, this, 0)));
            LiveData loadState = getViewModel().status;
            loadState.observe(this, new LiveDataObserver(7, new LoadStateObserver(lottieAnimationView2, loadErrorView3, this, 1)));
        }
        Intent intent = getIntent();
        // A null intent or a missing KEY_MEDIA skips bindMedia, so nothing starts playing from
        // onCreate.
        Media media = intent != null ? (Media) intent.getParcelableExtra("KEY_MEDIA") : null;
        if (media != null) {
            bindMedia(media);
        }
    }

    @Override
    public final void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving.
        if (getResources().getConfiguration().orientation == 2) {
            setOrientation(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WifiStateReceiver wifiStateReceiver = WifiStateReceiver.INSTANCE;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        registerReceiver(wifiStateReceiver, filter);
        LazyValue lazyValue = this.orientationListener;
        if (((OrientationEventListener) lazyValue.getValue()).canDetectOrientation()) {
            ((OrientationEventListener) lazyValue.getValue()).enable();
        }
        // Landscape (2) only hides the bars (4102 is immersive sticky 4096 plus fullscreen 4 plus
        // hide navigation 2); portrait reloads the media on every resume, including the first one
        // right after onCreate.
        if (getResources().getConfiguration().orientation == 2) {
            getWindow().getDecorView().setSystemUiVisibility(4102);
        } else {
            MediaViewModel viewModel = getViewModel();
            Intent intent = getIntent();
            viewModel.loadMedia(intent != null ? intent.getStringExtra("KEY_MEDIA_ID") : null, getMediaType(), true);
        }
    }

    @Override
    public final void onPause() {
        // Playback pauses before the listener and the receiver registered in onResume are
        // released; the unregister must stay paired with that registration or it throws
        // IllegalArgumentException.
        getViewModel().pausePlayback();
        ((OrientationEventListener) this.orientationListener.getValue()).disable();
        unregisterReceiver(WifiStateReceiver.INSTANCE);
        super.onPause();
    }

    /**
     * Null when the intent or the KEY_MEDIA_TYPE extra is absent; the value goes unchanged to
     * loadMedia.
     */
    public final MediaType getMediaType() {
        Intent intent = getIntent();
        if (intent != null) {
            return (MediaType) intent.getParcelableExtra("KEY_MEDIA_TYPE");
        }
        return null;
    }

    public final MediaViewModel getViewModel() {
        return (MediaViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The header stub is shown first: making a ViewStub visible inflates it the first time and
     * fires the inflate listener set in onCreate, before headerSummaryBinding is read.
     */
    public final void setFavorite(Boolean bool) {
        ContentBinding contentBinding = this.binding;
        if (contentBinding != null) {
            ViewStub viewStub = (ViewStub) contentBinding.fabView;
            if (viewStub != null) {
                viewStub.setVisibility(View.VISIBLE);
            }
            HeaderSummaryBinding headerSummaryBinding = this.headerSummaryBinding;
            if (headerSummaryBinding != null) {
                // A null flag leaves the favorite view unchanged, though the header still becomes
                // visible.
                if (bool != null) {
                    ((FavTextView) headerSummaryBinding.favoriteView).updateFavorite(bool);
                    return;
                }
                return;
            }
            v_2.G("headerSummaryBinding");
            throw null;
        }
        v_2.G("binding");
        throw null;
    }

    public final void setRating(Integer num) {
        ContentBinding contentBinding = this.binding;
        if (contentBinding != null) {
            ViewStub viewStub = (ViewStub) contentBinding.fabView;
            if (viewStub != null) {
                viewStub.setVisibility(View.VISIBLE);
            }
            HeaderSummaryBinding headerSummaryBinding = this.headerSummaryBinding;
            if (headerSummaryBinding != null) {
                // rating is stored before the null check, so setRating(null) clears the field
                // while the rating view keeps its old value; setRating(4) stores 4 and shows it.
                this.rating = num;
                if (num != null) {
                    ((RatingTextView) headerSummaryBinding.ratingView).setRating(num);
                    return;
                }
                return;
            }
            v_2.G("headerSummaryBinding");
            throw null;
        }
        v_2.G("binding");
        throw null;
    }

    /**
     * Logs and requests an ActivityInfo screen orientation, e.g. 1 for portrait, as onBackPressed
     * and forcePortraitWhenNotFullscreen pass it.
     */
    public final void setOrientation(int i) {
        Log.d("VideoPlayerActivityTAG", "setOrientation ".concat(String.valueOf(i)));
        setRequestedOrientation(i);
    }

    /**
     * Always starts playback at position 0 on the required player view, then sets the optional
     * title from the kind of media.
     */
    public final void bindMedia(Media media) {
        ContentBinding contentBinding = this.binding;
        if (contentBinding != null) {
            VideoPlayerViewModel viewModel = getViewModel();
            StyledPlayerView styledPlayerView = (StyledPlayerView) contentBinding.actionView;
            v_2.g("activityVideoPlayerView", styledPlayerView);
            viewModel.playVideo(media, styledPlayerView, 0L);
            TextView textView = contentBinding.titleText;
            if (textView != null) {
                String title;
                // An Episode shows its series name, a Summary of type GAME_GOAL the goal title and
                // any other summary type the summary title, while other media pass null.
                // getSummaryType must not return null, since switching on a null enum throws
                // NullPointerException.
                if (media instanceof Episode) {
                    title = ((Episode) media).getSeriesName();
                } else if (media instanceof Summary) {
                    SummaryType summaryType = ((Summary) media).getSummaryType();
                    int titleRes;
                    switch (summaryType) {
                        case GAME_GOAL:
                            titleRes = R.string.video_player_title_goal;
                            break;
                        default:
                            titleRes = R.string.video_player_title_summary;
                            break;
                    }
                    title = getString(titleRes);
                } else {
                    title = null;
                }
                OptionalText.setOptionalText(textView, title, null);
            }
        } else {
            v_2.G("binding");
            throw null;
        }
    }

    // Lets the static callback reach the default back behaviour.
    private void super$onBackPressed() {
        super.onBackPressed();
    }
}

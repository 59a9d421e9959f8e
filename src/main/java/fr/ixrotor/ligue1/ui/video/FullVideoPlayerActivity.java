/*
 * Plays one media in a full-screen player activity with a toolbar and title, on the player held by
 * a VideoPlayerViewModel. onCreate inflates the layout, wires the toolbar navigation and attaches
 * the view model's player to the StyledPlayerView. It shows a match event's type as title, starts
 * the KEY_MEDIA extra from KEY_SEEK, binds the player controls, observes the view model state and
 * launches a coroutine routine. onResume registers the Wi-Fi state receiver, enables the
 * orientation listener and hides the system bars only in landscape; onPause pauses playback and
 * undoes both. setOrientation logs each requested orientation before applying it.
 */
package fr.ixrotor.ligue1.ui.video;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import ui.binding.PlayerControlsBinding;
import ui.binding.RowViews;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import util.OptionalText;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.core.state.BaseActivity;
import app.core.state.VideoPlayerViewModel;

import coroutines.CoroutineUtils;

import extras.CreationExtrasFactory;


import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.MatchEvent;
import fr.ixrotor.ligue1.core.model.Media;

import jobs.LifecycleScopes;

import app.support.DispatchLambda;
import lambdas.ActivityStateLambda;

import app.license.WifiStateReceiver;

import observers.LiveDataObserver;

import app.player.FullVideoClickListener;
import player.FullVideoLaunchRoutine;

import kotlin.jvm.internal.Reflection;

import lazy.LazyValue;

import views.ViewFinder;

import app.ui.click.ViewModelOwnerFactory;

public final class FullVideoPlayerActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    // The same class marker under the names other files read.
    public static final int COMPANION = FullVideoPlayerActivity.DEFAULT_VALUE;
    public static final int ORIENTATION_UNSET = FullVideoPlayerActivity.DEFAULT_VALUE;
    public RowViews binding;
    /**
     * Resolved on the first getViewModel call from the store, factory and extras producers passed
     * in that order.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class), new ViewModelOwnerFactory(this, 9), new ViewModelOwnerFactory(this, 8), new CreationExtrasFactory(this, 19));
    public int savedOrientation;
    /**
     * Created on first access and reused, so enable and disable in onResume and onPause act on one
     * listener.
     */
    public final LazyValue orientationListener = new LazyValue(new DispatchLambda(24, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_full_video_player, null, false);
        // Only the player view is required; the title and toolbar may be absent from the layout
        // and are null-checked where they are used.
        StyledPlayerView styledPlayerView = (StyledPlayerView) ViewFinder.find(inflate, R.id.activity_full_video_player_view);
        if (styledPlayerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.activity_full_video_player_view)));
        }
        TextView textView = (TextView) ViewFinder.find(inflate, R.id.activity_full_video_title);
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.find(inflate, R.id.activity_full_video_toolbar);
        // As the casts below show, RowViews holds the toolbar as thumbnailView, the player view as
        // iconView and the title as textView.
        this.binding = new RowViews(inflate, styledPlayerView, textView, materialToolbar);
        setContentView(inflate);
        RowViews rowViews = this.binding;
        if (rowViews == null) {
            v_2.G("binding");
            throw null;
        }
        MaterialToolbar materialToolbar2 = (MaterialToolbar) rowViews.thumbnailView;
        if (materialToolbar2 != null) {
            materialToolbar2.setNavigationOnClickListener(new FullVideoClickListener(this, 0));
        }
        RowViews rowViews2 = this.binding;
        if (rowViews2 == null) {
            v_2.G("binding");
            throw null;
        }
        StyledPlayerView styledPlayerView2 = (StyledPlayerView) rowViews2.iconView;
        styledPlayerView2.setPlayer(getViewModel().getPlayer());
        // Controls auto-hide after 2000 ms, are not shown automatically and start hidden;
        // buffering mode 1 shows the indicator only while playing.
        styledPlayerView2.setControllerShowTimeoutMs(2000);
        styledPlayerView2.setControllerAutoShow(false);
        styledPlayerView2.hideController();
        styledPlayerView2.setShowBuffering(1);
        // Without a KEY_MEDIA extra the title is left untouched and nothing plays.
        Media media = (Media) getIntent().getParcelableExtra("KEY_MEDIA");
        if (media != null) {
            RowViews rowViews3 = this.binding;
            if (rowViews3 == null) {
                v_2.G("binding");
                throw null;
            }
            TextView textView2 = (TextView) rowViews3.textView;
            if (textView2 != null) {
                // Only a MatchEvent supplies title text, its type display; any other media passes
                // null.
                OptionalText.setOptionalText(textView2, media instanceof MatchEvent ? ((MatchEvent) media).getTypeDisplay() : null, null);
            }
            // KEY_SEEK defaults to 0L, so a missing extra starts playback at the beginning.
            getViewModel().playVideo(media, styledPlayerView2, getIntent().getLongExtra("KEY_SEEK", 0L));
        }
        RowViews rowViews4 = this.binding;
        if (rowViews4 == null) {
            v_2.G("binding");
            throw null;
        }
        // Controls come from player_control_container inside the root; progressBar and zoomOutView
        // are not null-checked and must exist, while the three ImageViews are optional.
        PlayerControlsBinding bind = PlayerControlsBinding.bind(rowViews4.rootView.findViewById(R.id.player_control_container));
        ((ConstraintLayout) bind.progressBar).setOnClickListener(new FullVideoClickListener(this, 1));
        ((ConstraintLayout) bind.zoomOutView).setOnClickListener(new FullVideoClickListener(this, 2));
        ImageView imageView = (ImageView) bind.closeView;
        if (imageView != null) {
            imageView.setOnClickListener(new FullVideoClickListener(this, 3));
        }
        ImageView imageView2 = (ImageView) bind.toolbar;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new FullVideoClickListener(this, 4));
        }
        ImageView imageView3 = (ImageView) bind.controlsBackground;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new FullVideoClickListener(this, 5));
        }
        LiveData state = getViewModel().state;
        // Bound to this activity's lifecycle, so state updates are delivered only while it is
        // started.
        state.observe(this, new LiveDataObserver(6, new ActivityStateLambda(19, this)));
        CoroutineUtils.launch$default(LifecycleScopes.get(this), null, new FullVideoLaunchRoutine(this, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        WifiStateReceiver wifiStateReceiver = WifiStateReceiver.INSTANCE;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        // Paired with unregisterReceiver in onPause; an unpaired unregister throws
        // IllegalArgumentException.
        registerReceiver(wifiStateReceiver, filter);
        LazyValue lazyValue = this.orientationListener;
        // Enabled only when the sensor can detect orientation.
        if (((OrientationEventListener) lazyValue.getValue()).canDetectOrientation()) {
            ((OrientationEventListener) lazyValue.getValue()).enable();
        }
        // In landscape, switch to sticky immersive mode.
        if (getResources().getConfiguration().orientation == 2) {
            // 4102 is 4096 (immersive sticky) plus 4 (fullscreen) plus 2 (hide navigation); in
            // portrait the system UI flags are not touched.
            getWindow().getDecorView().setSystemUiVisibility(4102);
        }
    }

    @Override
    public final void onPause() {
        // Playback pauses first, then the listener and receiver are released in the reverse of
        // onResume.
        getViewModel().pausePlayback();
        ((OrientationEventListener) this.orientationListener.getValue()).disable();
        unregisterReceiver(WifiStateReceiver.INSTANCE);
        super.onPause();
    }

    public final void setOrientation(int i) {
        // The argument is an ActivityInfo screen orientation constant, e.g. 1 for portrait, and is
        // logged before it is requested.
        Log.d("FullVideoPlayerActivityTAG", "setOrientation ".concat(String.valueOf(i)));
        setRequestedOrientation(i);
    }

    public final VideoPlayerViewModel getViewModel() {
        return (VideoPlayerViewModel) this.viewModel$delegate.getValue();
    }
}

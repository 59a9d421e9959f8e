/*
 * Plays one media full screen in landscape on the player held by a VideoPlayerViewModel, and hides
 * the system bars on every resume. onCreate inflates the layout and attaches the view model's
 * player to the StyledPlayerView. It then starts the KEY_MEDIA extra from the KEY_SEEK position,
 * wires the control views, observes the view model state and launches a coroutine routine.
 * onResume and onPause form a pair: the Wi-Fi state receiver and the orientation listener are
 * switched on in one and off in the other, and playback is paused on pause. finish hands the media
 * and the current playback position back to the caller unless the state is Loading.
 */
package fr.ixrotor.ligue1.ui.video;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import ui.binding.PlayerControlsBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.play_billing.v_2;

import app.core.state.BaseActivity;
import app.core.state.Loading;
import app.core.state.VideoPlayerViewModel;

import coroutines.CoroutineUtils;

import extras.CreationExtrasFactory;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Media;

import jobs.LifecycleScopes;

import app.support.DispatchLambda;
import lambdas.ActivityStateLambda;

import layouts.ButtonBinding;

import app.license.WifiStateReceiver;

import observers.LiveDataObserver;


import app.player.FullLandClickListener;
import app.player.FullLandLaunchRoutine;

import kotlin.jvm.internal.Reflection;

import lazy.LazyValue;

import views.ViewFinder;

import app.ui.click.ViewModelOwnerFactory;

public final class FullLandVideoPlayerActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    // The same class marker under the names other files read.
    public static final int COMPANION = FullLandVideoPlayerActivity.DEFAULT_VALUE;
    public static final int ORIENTATION_UNSET = FullLandVideoPlayerActivity.DEFAULT_VALUE;
    public ButtonBinding binding;
    public boolean fullscreen;
    /**
     * ViewModelLazy resolves the view model on the first getViewModel call; by the constructor's
     * order the first producer supplies the store, the second the ViewModelProvider factory and
     * the third the creation extras.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class), new ViewModelOwnerFactory(this, 7), new ViewModelOwnerFactory(this, 6), new CreationExtrasFactory(this, 18));
    public int savedOrientation;
    /**
     * Built once on the first getValue, so onResume and onPause enable and disable the same
     * OrientationEventListener instance.
     */
    public final LazyValue orientationListener = new LazyValue(new DispatchLambda(23, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false; the root reaches the window later
        // through the binding and setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_full_land_video_player, null, false);
        StyledPlayerView styledPlayerView = (StyledPlayerView) ViewFinder.find(inflate, R.id.activity_full_land_video_player_view);
        // The player view is the only required view, so a missing ID fails here with the resource
        // name in the message instead of later when the player is attached.
        if (styledPlayerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.activity_full_land_video_player_view)));
        }
        this.binding = new ButtonBinding((FrameLayout) inflate, styledPlayerView);
        setContentView((FrameLayout) this.binding.root);
        ButtonBinding buttonBinding = this.binding;
        // binding was assigned just above, so this branch does not run here; it ends in a throw so
        // the lines after it never see a null binding.
        if (buttonBinding == null) {
            v_2.G("binding");
            throw null;
        }
        StyledPlayerView styledPlayerView2 = (StyledPlayerView) buttonBinding.playerView;
        styledPlayerView2.setPlayer(getViewModel().getPlayer());
        // Controls hide 2000 ms after being shown, are not shown automatically and start hidden;
        // buffering mode 1 shows the spinner only while playing.
        styledPlayerView2.setControllerShowTimeoutMs(2000);
        styledPlayerView2.setControllerAutoShow(false);
        styledPlayerView2.hideController();
        styledPlayerView2.setShowBuffering(1);
        // Without a KEY_MEDIA extra nothing is played; KEY_SEEK defaults to 0, so a missing seek
        // starts playback at the beginning.
        Media media = (Media) getIntent().getParcelableExtra("KEY_MEDIA");
        if (media != null) {
            getViewModel().playVideo(media, styledPlayerView2, getIntent().getLongExtra("KEY_SEEK", 0L));
        }
        ButtonBinding buttonBinding2 = this.binding;
        if (buttonBinding2 == null) {
            v_2.G("binding");
            throw null;
        }
        // Control views are looked up inside player_control_container; progressBar and zoomOutView
        // are used without a null check, so that layout must contain both.
        PlayerControlsBinding bind = PlayerControlsBinding.bind(((FrameLayout) buttonBinding2.root).findViewById(R.id.player_control_container));
        ((ConstraintLayout) bind.progressBar).setOnClickListener(new FullLandClickListener(this, 0));
        ((ConstraintLayout) bind.zoomOutView).setOnClickListener(new FullLandClickListener(this, 1));
        // toolbar and controlsBackground are nullable and get a listener only when present.
        ImageView imageView = (ImageView) bind.toolbar;
        if (imageView != null) {
            imageView.setOnClickListener(new FullLandClickListener(this, 2));
        }
        ImageView imageView2 = (ImageView) bind.controlsBackground;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new FullLandClickListener(this, 3));
        }
        LiveData state = getViewModel().state;
        // Observed with this activity as lifecycle owner, so state updates arrive only while it is
        // started and the observer is dropped when it is destroyed.
        state.observe(this, new LiveDataObserver(5, new ActivityStateLambda(18, this)));
        CoroutineUtils.launch$default(LifecycleScopes.get(this), null, new FullLandLaunchRoutine(this, null), 3);
    }

    @Override
    public final void finish() {
        // While the state is Loading no result is set and the caller receives RESULT_CANCELED;
        // otherwise result code 1 (RESULT_FIRST_USER, not RESULT_OK) carries the same media and
        // the player position in milliseconds, e.g. 93500 for 1 min 33.5 s.
        if (!(getViewModel().state.getValue() instanceof Loading)) {
            Intent intent = new Intent();
            setResult(1, intent.putExtra("RESULT_KEY_MEDIA", (Media) getIntent().getParcelableExtra("KEY_MEDIA")).putExtra("RESULT_KEY_SEEK", getViewModel().getPlayer().getCurrentPosition()));
        }
        // setResult runs before super.finish so the result is delivered to the caller.
        super.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        WifiStateReceiver wifiStateReceiver = WifiStateReceiver.INSTANCE;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        // Registered here and unregistered in onPause; unregistering a receiver that is not
        // registered throws IllegalArgumentException, so the two calls must stay paired.
        registerReceiver(wifiStateReceiver, filter);
        LazyValue lazyValue = this.orientationListener;
        // The listener is enabled only when the sensor can report orientation, while onPause
        // disables it either way.
        if (((OrientationEventListener) lazyValue.getValue()).canDetectOrientation()) {
            ((OrientationEventListener) lazyValue.getValue()).enable();
        }
        // Sticky immersive mode: hides the status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(4102);
    }

    @Override
    public final void onPause() {
        // Playback is paused before the listener and receiver are released and before
        // super.onPause runs.
        getViewModel().pausePlayback();
        ((OrientationEventListener) this.orientationListener.getValue()).disable();
        unregisterReceiver(WifiStateReceiver.INSTANCE);
        super.onPause();
    }

    public final VideoPlayerViewModel getViewModel() {
        return (VideoPlayerViewModel) this.viewModel$delegate.getValue();
    }
}

/*
 * Binds one of three layouts to the same set of View fields and, for the subscription screen, to
 * fields inherited from SubscriptionBinding. bind looks up the video player controls by ID, stops
 * at the first required view that is missing, and passes the views it found to the last
 * constructor, which stores several of them under other field names. The other two constructors
 * take the subscription screen and a layout with four NotificationCheckBox views; bind reaches
 * neither of them.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.appbar.MaterialToolbar;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.NotificationCheckBox;

import views.ViewFinder;

public final class PlayerControlsBinding extends bindings.SubscriptionBinding {
    public final ConstraintLayout bottomBar;
    public final View centerControls;
    public final View closeView;
    public final View controlsBackground;
    public final TextView durationText;
    public final View forwardView;
    public final View playPauseView;
    public final TextView positionText;
    /**
     * Typed View because the constructors store different things here: a LottieAnimationView, or
     * the rewind layout when built through bind.
     */
    public final View progressBar;
    public final View rewindView;
    public final View root;
    public final TextView timeSeparator;
    public final View zoomInView;
    public final View zoomOutView;
    // The toolbar (a MaterialToolbar, or the player's zoom-out button) under the name callers read.
    public final View toolbar;
    // The subscription screen's scroll view and toolbar background under the names its scroll listener reads.
    public final View scrollView;
    public final View headerBackground;

    /**
     * Subscription screen overload. Several views are stored twice: closeView and scrollView hold
     * the ScrollView, zoomOutView and toolbar hold the MaterialToolbar, and rewindView and
     * headerBackground hold the plain View.
     */
    public PlayerControlsBinding(ConstraintLayout layout, TextView durationText, ConstraintLayout bottomBar,
            AppCompatButton controlsBackground, AppCompatButton centerControls, TextView positionText, AppCompatButton playPauseView,
            LottieAnimationView progressBar, ScrollView closeView, TextView timeSeparator, TextView root,
            MaterialToolbar zoomOutView, View rewindView, AppCompatButton zoomInView, TextView forwardView) {
        this.durationText = durationText;
        this.bottomBar = bottomBar;
        this.closeView = closeView;
        this.root = root;
        this.positionText = positionText;
        this.controlsBackground = controlsBackground;
        this.rewindView = rewindView;
        this.zoomInView = zoomInView;
        this.timeSeparator = timeSeparator;
        this.playPauseView = playPauseView;
        this.zoomOutView = zoomOutView;
        this.toolbar = zoomOutView;
        this.scrollView = closeView;
        this.headerBackground = rewindView;
        this.progressBar = progressBar;
        this.centerControls = centerControls;
        this.forwardView = forwardView;
        // the subscription screen's validate button, progress and label under the names ResourceStateHandler reads
        this.subscribeButton = zoomInView;
        ((bindings.SubscriptionBinding) this).progressBar = progressBar;
        this.subscribeText = forwardView;
    }

    /**
     * Looks up each child through ViewFinder.findChildViewById in a fixed order, and the nested
     * ifs return only when every required view is found. exo_center_controls,
     * player_control_close, player_control_zoom_in and player_control_zoom_out may be null, so
     * centerControls, controlsBackground, closeView, zoomInView, scrollView and toolbar can be
     * null too.
     */
    public static PlayerControlsBinding bind(View view) {
        // i holds the ID of the required view being looked up, so a failed lookup leaves its ID
        // here for the exception. For example, a layout without exo_duration stops with i =
        // R.id.exo_duration.
        int i = R.id.exo_bottom_bar;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.exo_bottom_bar);
        if (constraintLayout != null) {
            // optional, may be absent from the layout
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.exo_center_controls);
            i = R.id.exo_controls_background;
            View viewP = ViewFinder.findChildViewById(view, R.id.exo_controls_background);
            if (viewP != null) {
                i = R.id.exo_duration;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.exo_duration);
                if (textView != null) {
                    i = R.id.exo_play_pause;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.exo_play_pause);
                    if (imageView != null) {
                        i = R.id.exo_position;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.exo_position);
                        if (textView2 != null) {
                            i = R.id.exo_progress;
                            DefaultTimeBar defaultTimeBar = (DefaultTimeBar) ViewFinder.findChildViewById(view, R.id.exo_progress);
                            if (defaultTimeBar != null) {
                                // optional, may be absent from the layout
                                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.player_control_close);
                                // The root view must itself be a ConstraintLayout, or this cast
                                // throws ClassCastException. It is passed as both layout and root.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                i = R.id.player_control_forward;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.player_control_forward);
                                if (constraintLayout3 != null) {
                                    i = R.id.player_control_rewind;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.player_control_rewind);
                                    if (constraintLayout4 != null) {
                                        i = R.id.player_control_time_separator;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.player_control_time_separator);
                                        if (textView3 != null) {
                                            // Arguments fill the last constructor in its declared
                                            // order. The zoom-in and zoom-out lookups happen
                                            // inline, only after every required view has been
                                            // confirmed.
                                            return new PlayerControlsBinding(constraintLayout2, constraintLayout, linearLayout, viewP, textView, imageView, textView2, defaultTimeBar, imageView2, constraintLayout2, constraintLayout3, constraintLayout4, textView3, (ImageView) ViewFinder.findChildViewById(view, R.id.player_control_zoom_in), (ImageView) ViewFinder.findChildViewById(view, R.id.player_control_zoom_out));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returns null. getResourceName turns the ID left in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Overload for the NotificationCheckBox layout. It stores each view under its parameter's
     * name, and toolbar, scrollView and headerBackground repeat zoomInView, closeView and
     * progressBar. No SubscriptionBinding field is assigned here.
     */
    public PlayerControlsBinding(ConstraintLayout layout, NotificationCheckBox bottomBar,
            NotificationCheckBox playPauseView, NotificationCheckBox forwardView,
            NotificationCheckBox rewindView, LinearLayout root, AppCompatButton controlsBackground,
            LoadErrorView zoomOutView, LottieAnimationView progressBar, ScrollView closeView, TextView durationText,
            AppCompatButton centerControls, TextView positionText, TextView timeSeparator, MaterialToolbar zoomInView) {
        this.bottomBar = bottomBar;
        this.controlsBackground = controlsBackground;
        this.playPauseView = playPauseView;
        this.progressBar = progressBar;
        this.centerControls = centerControls;
        this.closeView = closeView;
        this.forwardView = forwardView;
        this.rewindView = rewindView;
        this.zoomInView = zoomInView;
        this.durationText = durationText;
        this.root = root;
        this.positionText = positionText;
        this.timeSeparator = timeSeparator;
        this.zoomOutView = zoomOutView;
        this.toolbar = zoomInView;
        this.scrollView = closeView;
        this.headerBackground = progressBar;
    }

    /**
     * The video screens read the rewind and forward layouts as progressBar and zoomOutView, and the
     * zoom-in, zoom-out and close buttons as closeView, toolbar and controlsBackground.
     */
    public PlayerControlsBinding(ConstraintLayout layout, ConstraintLayout bottomBar, LinearLayout centerControls,
            View controlsBackground, TextView durationText, ImageView playPauseView, TextView positionText,
            DefaultTimeBar progressBar, ImageView closeView, ConstraintLayout root, ConstraintLayout forwardView,
            ConstraintLayout rewindView, TextView timeSeparator, ImageView zoomInView, ImageView zoomOutView) {
        // Besides the renaming the Javadoc lists, scrollView also receives the zoom-in button, and
        // headerBackground receives the DefaultTimeBar, so the time bar can be read only through
        // headerBackground.
        this.bottomBar = bottomBar;
        this.centerControls = centerControls;
        this.controlsBackground = closeView;
        this.durationText = durationText;
        this.playPauseView = playPauseView;
        this.positionText = positionText;
        this.progressBar = rewindView;
        this.closeView = zoomInView;
        this.root = root;
        this.forwardView = forwardView;
        this.rewindView = rewindView;
        this.timeSeparator = timeSeparator;
        this.zoomInView = zoomInView;
        this.zoomOutView = forwardView;
        this.toolbar = zoomOutView;
        this.scrollView = zoomInView;
        this.headerBackground = progressBar;
    }
}

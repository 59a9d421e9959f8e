/*
 * Binds four different layouts to one set of generic fields. Each constructor overload takes one
 * layout's concrete view types in its own order and stores them by parameter name. Most fields are
 * typed View, so reaching a concrete widget needs a cast. Only the code-screen and phone-number
 * overloads also assign fields inherited from LoginFormBinding; the other two do not assign them.
 */
package ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.NumericCodeView;

public final class ContentBinding extends bindings.LoginFormBinding {
    public final View actionView;
    public final View animationView;
    public final View contentView;
    public final View fabView;
    public final ConstraintLayout root;
    public final View secondaryView;
    public final View switchView;
    public final View tertiaryView;
    public final TextView titleText;
    public final View toolbar;

    /**
     * For a layout built on a Group: contentView is the Group, toolbar is an ImageView, and
     * switchView and fabView are TextViews. No LoginFormBinding field is assigned here.
     */
    public ContentBinding(ConstraintLayout root, Group contentView, ImageView animationView, ImageView secondaryView,
            TextView titleText, TextView tertiaryView, ImageView actionView, ImageView toolbar, TextView switchView,
            TextView fabView) {
        this.root = root;
        this.contentView = contentView;
        this.animationView = animationView;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.tertiaryView = tertiaryView;
        this.actionView = actionView;
        this.toolbar = toolbar;
        this.switchView = switchView;
        this.fabView = fabView;
    }

    /**
     * For the numeric code layout. errorText shares its TextView with secondaryView, and
     * progressBar shares its animation with animationView. switchView holds a second
     * LottieAnimationView that no inherited field receives.
     */
    public ContentBinding(ConstraintLayout root, NumericCodeView contentView, TextView titleText,
            TextView secondaryView, TextView tertiaryView, LottieAnimationView animationView, TextView actionView,
            LottieAnimationView switchView, MaterialToolbar toolbar, FloatingActionButton fabView) {
        this.root = root;
        this.contentView = contentView;
        this.titleText = titleText;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.animationView = animationView;
        this.actionView = actionView;
        this.switchView = switchView;
        this.toolbar = toolbar;
        this.fabView = fabView;
        // the code screen's views under the names ResourceStateHandler reads
        this.progressBar = animationView;
        this.submitButton = fabView;
        this.errorText = secondaryView;
    }

    /**
     * For the phone number form. errorText is actionView rather than titleText, phoneInput is the
     * edit text also stored as contentView, and rememberSwitch is the SwitchCompat also stored as
     * switchView. secondaryView is a LinearLayout and tertiaryView is the spinner.
     */
    public ContentBinding(ConstraintLayout root, AppCompatEditText contentView, LinearLayout secondaryView,
            AppCompatSpinner tertiaryView, TextView titleText, TextView actionView, SwitchCompat switchView,
            LottieAnimationView animationView, FloatingActionButton fabView, MaterialToolbar toolbar) {
        this.root = root;
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.titleText = titleText;
        this.actionView = actionView;
        this.switchView = switchView;
        this.animationView = animationView;
        this.fabView = fabView;
        this.toolbar = toolbar;
        // the phone number screen's views under the names ResourceStateHandler reads
        this.progressBar = animationView;
        this.submitButton = fabView;
        this.errorText = actionView;
        this.phoneInput = contentView;
        this.rememberSwitch = switchView;
    }

    /**
     * For a list layout: contentView is the LoadErrorView, secondaryView the RecyclerView,
     * tertiaryView the SwipeRefreshLayout and actionView the StyledPlayerView. switchView and
     * fabView are two ViewStubs. Like the first overload, it assigns no LoginFormBinding field.
     */
    public ContentBinding(ConstraintLayout root, LoadErrorView contentView, LottieAnimationView animationView,
            RecyclerView secondaryView, SwipeRefreshLayout tertiaryView, StyledPlayerView actionView,
            TextView titleText, MaterialToolbar toolbar, ViewStub switchView, ViewStub fabView) {
        this.root = root;
        this.contentView = contentView;
        this.animationView = animationView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.actionView = actionView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.switchView = switchView;
        this.fabView = fabView;
    }
}

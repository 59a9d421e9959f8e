/*
 * Lets the user pick one of four notification levels, either as an onboarding step or from
 * settings; isOnBoarding() decides which, by reading a boolean intent extra. onCreate inflates the
 * layout and binds the four checkboxes to one shared listener. It then wires the toolbar, the two
 * buttons and the error view's retry, and attaches observers to the view model's state and
 * updateState, passing each handler the binding and the activity. The onboarding flag sets the
 * window colour, which views show and the confirm button's label. In onboarding the state is
 * seeded with the FAN level at once; in settings mode onResume sets a loading state and starts a
 * settings load every time the activity resumes.
 */
package fr.ixrotor.ligue1.ui.settings.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.n0_2;

import app.core.state.BaseTrackedActivity;
import app.core.state.Content;
import app.core.state.LoadingState;

import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import app.ui.onboarding.LoadSettingsTask;
import app.ui.onboarding.NotificationLevelBindingLambda;
import app.ui.onboarding.NotificationLevelClickListener;
import app.ui.onboarding.OnboardingTrackingProperties;
import app.ui.onboarding.OnboardingViewModel;
import app.ui.onboarding.SelectNotificationLevelLambda;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.UserNotificationLevel;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.NotificationCheckBox;

import observers.LiveDataObserver;

import java.util.List;

import events.EventNames;

import views.ViewFinder;

import ui.binding.PlayerControlsBinding;

import coroutines.CoroutineUtils;

/**
 * Extends BaseTrackedActivity and overrides getScreenName and getTrackables with values fixed in
 * the constructor.
 */
public final class SelectNotificationLevelActivity extends BaseTrackedActivity {

    public static final int DEFAULT_LEVEL = 0;

    public final String screenTitle;
    public final List menuItems;
    /**
     * Built in the constructor, but the OnboardingViewModel itself is only obtained on the first
     * viewModel() call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreate once every required view is found. Its field names do not match the views
     * they hold: the casts below show zoomInView is the toolbar, bottomBar the first checkbox and
     * zoomOutView the error view.
     */
    public PlayerControlsBinding binding;

    /**
     * A single instance, handed to all four checkboxes in onCreate.
     */
    public final SelectNotificationLevelLambda levelListener;
    public NotificationCheckBox selectedCheckBox;

    /**
     * Only builds the lazy view model, the shared listener and the tracking values; the intent and
     * views are not read until onCreate.
     */
    public SelectNotificationLevelActivity() {
        ViewModelFactory factory1 = new ViewModelFactory(this, 22);
        int i = 11;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new ViewModelFactory(this, 23), factory1, new ViewModelOwnerFactory(this, i));
        this.levelListener = new SelectNotificationLevelLambda(this, 2);
        this.screenTitle = "Parametres / Notifications / Niveau";
        // menuItems holds one tracking entry that keeps a reference to this activity.
        this.menuItems = EventNames.listOf(new OnboardingTrackingProperties(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to ConstraintLayout below and becomes the
        // content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_select_notification_level, null, false);
        // i always holds the ID of the view currently being looked up. If a lookup returns null,
        // the nested ifs fall through to the final throw, and its message names that exact view; a
        // missing continue button, for example, reports the continue button's resource name.
        int i;
        i = R.id.activity_select_notification_level_0;
        NotificationCheckBox notificationCheckBox = (NotificationCheckBox) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_0);
        if (notificationCheckBox != null) {
            i = R.id.activity_select_notification_level_1;
            NotificationCheckBox checkBox = (NotificationCheckBox) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_1);
            if (checkBox != null) {
                i = R.id.activity_select_notification_level_2;
                NotificationCheckBox checkBox1 = (NotificationCheckBox) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_2);
                if (checkBox1 != null) {
                    i = R.id.activity_select_notification_level_3;
                    NotificationCheckBox checkBox2 = (NotificationCheckBox) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_3);
                    if (checkBox2 != null) {
                        i = R.id.activity_select_notification_level_container;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_container);
                        if (linearLayout != null) {
                            i = R.id.activity_select_notification_level_continue_btn;
                            AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_continue_btn);
                            if (button != null) {
                                i = R.id.activity_select_notification_level_error;
                                LoadErrorView error = (LoadErrorView) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_error);
                                if (error != null) {
                                    i = R.id.activity_select_notification_level_progress_bar;
                                    LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_progress_bar);
                                    if (progressBar != null) {
                                        i = R.id.activity_select_notification_level_scrollview;
                                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_scrollview);
                                        if (scrollView != null) {
                                            i = R.id.activity_select_notification_level_settings_title;
                                            TextView settingsTitle = (TextView) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_settings_title);
                                            if (settingsTitle != null) {
                                                i = R.id.activity_select_notification_level_skip_btn;
                                                AppCompatButton button2 = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_skip_btn);
                                                if (button2 != null) {
                                                    i = R.id.activity_select_notification_level_subtitle;
                                                    TextView subtitle = (TextView) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_subtitle);
                                                    if (subtitle != null) {
                                                        i = R.id.activity_select_notification_level_title;
                                                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_title);
                                                        if (textView != null) {
                                                            i = R.id.activity_select_notification_level_toolbar;
                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.activity_select_notification_level_toolbar);
                                                            if (toolbar != null) {
                                                                // The order of arguments fixes which binding field
                                                                // holds which view, and the field names used below
                                                                // differ from the views' roles.
                                                                this.binding = new PlayerControlsBinding((ConstraintLayout) inflate, notificationCheckBox, checkBox, checkBox1, checkBox2, linearLayout, button, error, progressBar, scrollView, settingsTitle, button2, subtitle, textView, toolbar);
                                                                setContentView((ConstraintLayout) inflate);
                                                                // Onboarding uses the background colour and settings
                                                                // mode the nav background colour.
                                                                getWindow().setBackgroundDrawableResource(isOnBoarding() ? R.color.background : R.color.nav_background);
                                                                PlayerControlsBinding context = this.binding;
                                                                // binding was assigned a new object just above, so
                                                                // the else branch always runs and carries the rest
                                                                // of the setup.
                                                                if (context == null) {
                                                                    v_2.G("binding");
                                                                    throw null;
                                                                } else {
                                                                    // zoomInView holds the toolbar, and its navigation
                                                                    // click goes to listener variant 0.
                                                                    Object obj4 = context.zoomInView;
                                                                    Object obj5 = null;
                                                                    ((MaterialToolbar) obj4).setNavigationOnClickListener(new NotificationLevelClickListener(this, 0));
                                                                    // This view is
                                                                    // hidden during onboarding, while the next three
                                                                    // views are shown only during onboarding.
                                                                    i = isOnBoarding() ? View.GONE : View.VISIBLE;
                                                                    context.durationText.setVisibility(i);
                                                                    // centerControls holds a button whose clicks go to
                                                                    // listener variant 1.
                                                                    obj4 = context.centerControls;
                                                                    i = isOnBoarding() ? View.VISIBLE : View.GONE;
                                                                    ((AppCompatButton) obj4).setVisibility(i);
                                                                    ((AppCompatButton) obj4).setOnClickListener(new NotificationLevelClickListener(this, 1));
                                                                    // controlsBackground holds the confirm button. It
                                                                    // reads continue in onboarding and save in settings,
                                                                    // and both modes use listener variant 2.
                                                                    obj4 = context.controlsBackground;
                                                                    ((AppCompatButton) obj4).setText(isOnBoarding() ? R.string.continue_btn : R.string.save_btn);
                                                                    ((AppCompatButton) obj4).setOnClickListener(new NotificationLevelClickListener(this, 2));
                                                                    i = isOnBoarding() ? View.VISIBLE : View.GONE;
                                                                    context.timeSeparator.setVisibility(i);
                                                                    i = isOnBoarding() ? View.VISIBLE : View.GONE;
                                                                    context.positionText.setVisibility(i);
                                                                    // bottomBar, playPauseView, forwardView and
                                                                    // rewindView hold the checkboxes for levels 0 to 3,
                                                                    // bound in that order with their own title and
                                                                    // subtitle strings and the shared levelListener.
                                                                    obj5 = context.bottomBar;
                                                                    v_2.g("activitySelectNotificationLevel0", (NotificationCheckBox) obj5);
                                                                    int UNSET_VALUE = NotificationCheckBox.UNSET_VALUE;
                                                                    SelectNotificationLevelLambda listener = this.levelListener;
                                                                    // The first level has no subtitle
                                                                    ((NotificationCheckBox) obj5).bind(R.string.notification_level_0_title, null, listener);
                                                                    obj5 = context.playPauseView;
                                                                    i = R.string.notification_level_1_title;
                                                                    ((NotificationCheckBox) obj5).bind(i, R.string.notification_level_1_subtitle, listener);
                                                                    obj5 = context.forwardView;
                                                                    ((NotificationCheckBox) obj5).bind(R.string.notification_level_2_title, R.string.notification_level_2_subtitle, listener);
                                                                    // After the fourth checkbox is bound, the error
                                                                    // view's retry is set to
                                                                    // SelectNotificationLevelLambda variant 0, a
                                                                    // different variant from the checkbox listener.
                                                                    obj5 = context.rewindView;
                                                                    ((NotificationCheckBox) obj5).bind(R.string.notification_level_3_title, R.string.notification_level_3_subtitle, listener);
                                                                    ((LoadErrorView) context.zoomOutView).setDoOnRetry(new SelectNotificationLevelLambda(this, 0));
                                                                    // Both observers are registered with this activity
                                                                    // as owner. Each gets the binding plus the activity,
                                                                    // so its handler can change views and reach the view
                                                                    // model.
                                                                    obj5 = viewModel().state;
                                                                    ((n0_2) obj5).e(this, new LiveDataObserver(28, new NotificationLevelBindingLambda(context, this, 1)));
                                                                    obj5 = viewModel().updateState;
                                                                    ((n0_2) obj5).e(this, new LiveDataObserver(28, new NotificationLevelBindingLambda(context, this, 2)));
                                                                    // Onboarding seeds the state with Content(FAN) right
                                                                    // here, after both observers are attached; onResume
                                                                    // skips its load in this mode, so this value stays.
                                                                    if (isOnBoarding()) {
                                                                        obj5 = viewModel();
                                                                        obj5.getClass();
                                                                        Content content = new Content(UserNotificationLevel.FAN);
                                                                        ((OnboardingViewModel) obj5).stateSource.update(content, false);
                                                                    }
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns i into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Settings mode reloads on every resume, so coming back from another screen refreshes the
        // shown level.
        if (!this.isOnBoarding()) {
            OnboardingViewModel viewModel = viewModel();
            // Loading is published first, then LoadSettingsTask runs in the view model's scope,
            // which is tied to the view model rather than to this activity.
            viewModel.stateSource.update(LoadingState.INSTANCE, false);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new LoadSettingsTask(viewModel, null), 3);
        }
    }

    @Override
    public final String getScreenName() {
        return screenTitle;
    }

    @Override
    public final List getTrackables() {
        return menuItems;
    }

    /** viewModel(), under the name the click and state handlers call. */
    public final OnboardingViewModel getViewModel() {
        return viewModel();
    }

    /**
     * The first call creates or fetches the OnboardingViewModel through the lazy; later calls
     * return the same instance.
     */
    public final OnboardingViewModel viewModel() {
        return (OnboardingViewModel) viewModel.getValue();
    }

    /**
     * True only when the intent has extras whose KEY_IS_ON_BOARDING boolean is true. A missing
     * intent, missing extras or an absent key all mean settings mode, because Bundle.getBoolean
     * defaults to false.
     */
    public final boolean isOnBoarding() {
        Intent intent = getIntent();
        return intent != null
                && intent.getExtras() != null
                && intent.getExtras().getBoolean("KEY_IS_ON_BOARDING");
    }
}

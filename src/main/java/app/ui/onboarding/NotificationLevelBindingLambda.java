/*
 * Function1 for the notification-level screen, with behaviour chosen by id. Id 0 checks the box
 * for a loaded UserNotificationLevel. Id 1 renders a state around the scroll view and hands its
 * content to an id 0 instance. Other ids render a state with only the progress bar and error view
 * and hand completion to a SelectNotificationLevelLambda with id 1. The binding's fields are used
 * as level boxes and views under the names they carry.
 */
package app.ui.onboarding;

import androidx.core.app.NotificationManagerCompat;

import android.widget.ScrollView;

import app.core.state.ViewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.UserNotificationLevel;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.NotificationCheckBox;
import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity;

import kotlin.Unit;

import ui.binding.PlayerControlsBinding;

public final class NotificationLevelBindingLambda extends Lambda implements Function1 {
    public final int id;
    public final SelectNotificationLevelActivity activity;
    public final PlayerControlsBinding binding;

    /**
     * Always builds the id 0 variant.
     */
    public NotificationLevelBindingLambda(SelectNotificationLevelActivity selectNotificationLevelActivity, PlayerControlsBinding playerControlsBinding) {
        super(1);
        this.id = 0;
        this.activity = selectNotificationLevelActivity;
        this.binding = playerControlsBinding;
    }

    /**
     * Null states are ignored. Id 1 includes the scroll view in applyToGroup; other ids leave it
     * out and pass null as the third renderNoViews argument.
     */
    public final void handleState(ViewState viewState) {
        int i = this.id;
        if (i != 1) {
            if (viewState != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.binding.progressBar;
                v_2.g("activitySelectNotificationLevelProgressBar", lottieAnimationView);
                LoadErrorView loadErrorView = (LoadErrorView) this.binding.zoomOutView;
                v_2.g("activitySelectNotificationLevelError", loadErrorView);
                viewState.renderNoViews(lottieAnimationView, loadErrorView, null, new SelectNotificationLevelLambda(this.activity, 1));
            }
        } else if (viewState != null) {
            ScrollView scrollView = (ScrollView) this.binding.closeView;
            v_2.g("activitySelectNotificationLevelScrollview", scrollView);
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.binding.progressBar;
            v_2.g("activitySelectNotificationLevelProgressBar", lottieAnimationView2);
            LoadErrorView loadErrorView2 = (LoadErrorView) this.binding.zoomOutView;
            v_2.g("activitySelectNotificationLevelError", loadErrorView2);
            ViewState.applyToGroup(viewState, scrollView, lottieAnimationView2, loadErrorView2, new NotificationLevelBindingLambda(this.activity, this.binding));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // Ids other than 0 only render a ViewState.
        if (i != 0) {
            if (i == 1) {
                handleState((ViewState) obj);
                return Unit.INSTANCE;
            } else {
                handleState((ViewState) obj);
                return Unit.INSTANCE;
            }
        }
        UserNotificationLevel userNotificationLevel = (UserNotificationLevel) obj;
        v_2.h("it", userNotificationLevel);
        // Read on every call, so a system setting that changed since the last load still decides
        // which box is checked.
        boolean enabled = NotificationManagerCompat.from(this.activity).areNotificationsEnabled();
        PlayerControlsBinding binding = this.binding;
        // Without enabled notifications only the "no notifications" level can be shown
        if (!enabled) {
            ((NotificationCheckBox) binding.bottomBar).check();
        } else {
            // Must stay in step with the reverse mapping in NotificationLevelClickListener; a
            // level not listed here leaves every box as it was.
            switch (userNotificationLevel) {
                case NO_NOTIFICATIONS:
                    ((NotificationCheckBox) binding.bottomBar).check();
                    break;
                case FIDELE:
                    ((NotificationCheckBox) binding.playPauseView).check();
                    break;
                case FAN:
                    ((NotificationCheckBox) binding.forwardView).check();
                    break;
                case FADA:
                    ((NotificationCheckBox) binding.rewindView).check();
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id-selected constructor; passing id 0 gives the same object as the constructor above.
     */
    public NotificationLevelBindingLambda(PlayerControlsBinding playerControlsBinding, SelectNotificationLevelActivity selectNotificationLevelActivity, int i) {
        super(1);
        this.id = i;
        this.binding = playerControlsBinding;
        this.activity = selectNotificationLevelActivity;
    }
}

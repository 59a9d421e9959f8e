// One-argument callbacks of several screens (R8-merged lambdas): kind picks the body, target is what it captured.
package app.support;

import android.app.Activity;
import android.content.Intent;

import app.core.state.Content;
import app.goals.GoalsAllFragment;
import app.subscription.TeamFragment;
import app.ui.click.FrontPage;
import app.ui.click.NewsHolder;
import app.ui.click.NoAuth;
import app.ui.click.OutdatedBuild;
import app.ui.click.SummaryListHolder;
import app.ui.click.UpdateItemsTask;
import fr.ixrotor.ligue1.core.model.Multiplex;
import fr.ixrotor.ligue1.core.model.SubscriptionState;
import fr.ixrotor.ligue1.ui.components.common.UnavailableAppActivity;
import fr.ixrotor.ligue1.ui.components.views.SelectorView;
import fr.ixrotor.ligue1.ui.login.LoginActivity;
import fr.ixrotor.ligue1.ui.main.MainActivity;
import fr.ixrotor.ligue1.ui.match.MultiplexActivity;
import fr.ixrotor.ligue1.ui.paywall.PaywallActivity;
import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity;
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.binding.PlayerBinding;

/**
 * Each instance runs one body for its whole life, chosen by kind at construction; target is cast
 * to the type that body expects, so a kind paired with a target of another type fails with
 * ClassCastException on the first call.
 */
public final class UiEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public UiEventHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * value is the callback's argument: a destination for kind 6, an index for 7 and a state for
     * 14 and 15; kind 10 and the default ignore it.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 6:
                // Splash: opens the first screen the paywall check asked for, then closes the splash.
                route((Activity) this.target, value);
                break;
            case 7:
                // Picker dialog of a selector: the chosen index becomes the selection and is reported.
                ((SelectorView) this.target).updateSelection(((Number) value).intValue(), true);
                break;
            case 10:
                // Retry of the goals-by-day screen.
                ((GoalsAllFragment) this.target).refreshSelectedDay(false);
                break;
            // Kinds 14 and 15 act only on Content; any other state value is ignored and the screen
            // keeps what it shows.
            case 14:
                // New state of the multiplex: its matches and tabs are shown again.
                if (value instanceof Content) {
                    ((MultiplexActivity) this.target).bindMultiplex((Multiplex) ((Content) value).content);
                }
                break;
            case 15:
                // Subscription state of the player screen.
                if (value instanceof Content) {
                    ((PlayerBinding) this.target).subscriptionView.setSubscriptionState((SubscriptionState) ((Content) value).content);
                }
                break;
            // Every kind without a case, not just 17, lands here, so its target must be a
            // TeamFragment.
            default: {
                // 17: retry of the team screen.
                TeamFragment teamFragment = (TeamFragment) this.target;
                teamFragment.getViewModel().loadTeam(teamFragment.getTeamId(), false);
                break;
            }
        }
        // Unit is returned for every kind, matching a Kotlin (T) -> Unit callback.
        return Unit.INSTANCE;
    }

    /**
     * Destinations are tested in order and the first matching type picks the screen; a value of
     * none of these types returns early, so nothing starts and the splash stays open.
     */
    private static void route(Activity activity, Object destination) {
        Intent intent;
        if (destination instanceof OutdatedBuild) {
            // Only the upgrade screen gets data from the destination: its message, under
            // KEY_UPGRADE_MESSAGE.
            intent = new Intent(activity, UnavailableAppActivity.class).putExtra("KEY_UPGRADE_MESSAGE", (android.os.Parcelable) ((OutdatedBuild) destination).getMessage());
        } else if (destination instanceof NoAuth) {
            intent = new Intent(activity, LoginActivity.class);
        } else if (destination instanceof UpdateItemsTask) {
            // The paywall, team and notification level steps open in onboarding mode through
            // KEY_IS_ON_BOARDING; the login and main screens get no extras.
            intent = new Intent(activity, PaywallActivity.class).putExtra("KEY_IS_ON_BOARDING", true);
        } else if (destination instanceof NewsHolder) {
            intent = new Intent(activity, SelectTeamsActivity.class).putExtra("KEY_IS_ON_BOARDING", true);
        } else if (destination instanceof SummaryListHolder) {
            intent = new Intent(activity, SelectNotificationLevelActivity.class).putExtra("KEY_IS_ON_BOARDING", true);
        } else if (destination instanceof FrontPage) {
            intent = new Intent(activity, MainActivity.class);
        } else {
            return;
        }
        // Finishing after starting the next screen removes the splash from the back stack, so Back
        // does not return to it.
        activity.startActivity(intent);
        activity.finish();
    }
}

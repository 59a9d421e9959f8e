/*
 * Reacts to each BillingState emitted during a purchase by updating the subscription screen. The
 * purchase button held in zoomInView and the Lottie progress animation are switched together.
 * Errors and success raise a toast on $this_with, and success also finishes finishActivity. As a
 * one-argument Kotlin function it can be passed wherever a Function1 callback is expected,
 * carrying the binding and activities captured at construction.
 */
package app.fetch;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.BillingState;
import fr.ixrotor.ligue1.ui.purchase.SubscriptionActivity;

import kotlin.Unit;

import ui.binding.PlayerControlsBinding;

import errors.ErrorMapper;

public final class BillingStateHandler extends Lambda implements Function1 {
    public final PlayerControlsBinding $binding;
    public final SubscriptionActivity $this_with;
    public final SubscriptionActivity finishActivity;

    public BillingStateHandler(PlayerControlsBinding playerControlsBinding, SubscriptionActivity subscriptionActivity, SubscriptionActivity subscriptionActivity2) {
        super(1);
        this.$binding = playerControlsBinding;
        this.$this_with = subscriptionActivity;
        this.finishActivity = subscriptionActivity2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a BillingState. A
        // BillingState subtype not matched by any branch below falls through and changes nothing
        // on screen.
        BillingState billingState = (BillingState) obj;
        if (billingState instanceof BillingState.BillingInProgress) {
            ((AppCompatButton) this.$binding.zoomInView).setEnabled(false);
            ((LottieAnimationView) this.$binding.progressBar).setVisibility(View.VISIBLE);
        } else if (billingState instanceof BillingState.BillingCancel) {
            ((AppCompatButton) this.$binding.zoomInView).setEnabled(true);
            ((LottieAnimationView) this.$binding.progressBar).setVisibility(View.GONE);
        } else if (billingState instanceof BillingState.BillingError) {
            ((AppCompatButton) this.$binding.zoomInView).setEnabled(true);
            ((LottieAnimationView) this.$binding.progressBar).setVisibility(View.GONE);
            // ErrorMapper.messageRes turns the error into a string resource before the toast is
            // shown. The button is re-enabled just above, so the user can try again.
            ErrorMapper.showToast(this.$this_with, ErrorMapper.messageRes(((BillingState.BillingError) billingState).getError()));
        } else if (billingState instanceof BillingState.BillingSuccess) {
            ((LottieAnimationView) this.$binding.progressBar).setVisibility(View.GONE);
            ErrorMapper.showToast(this.$this_with, R.string.subscription_success_toast);
            // The button stays disabled from the in-progress state, and the activity is closed
            // right after the toast.
            this.finishActivity.finish();
        }
        return Unit.INSTANCE;
    }
}

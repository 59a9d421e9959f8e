// "Continue" of PaywallFreePeriodFragment: opens the subscription screen, where the free period is taken through Play Billing.
package app.base.main.ui.paywall.freeperiod;

import android.content.Intent;
import android.view.View;

import fr.ixrotor.ligue1.ui.paywall.freeperiod.PaywallFreePeriodFragment;
import fr.ixrotor.ligue1.ui.purchase.SubscriptionActivity;

public final class ContinueClickListener implements View.OnClickListener {
    public final PaywallFreePeriodFragment fragment;

    public ContinueClickListener(PaywallFreePeriodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), SubscriptionActivity.class));
    }
}

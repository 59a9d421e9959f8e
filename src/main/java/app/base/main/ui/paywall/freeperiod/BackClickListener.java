// Toolbar back arrow of PaywallFreePeriodFragment.
package app.base.main.ui.paywall.freeperiod;

import android.view.View;

import fr.ixrotor.ligue1.ui.paywall.freeperiod.PaywallFreePeriodFragment;

public final class BackClickListener implements View.OnClickListener {
    public final PaywallFreePeriodFragment fragment;

    public BackClickListener(PaywallFreePeriodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Going through the OnBackPressedDispatcher lets any enabled back callback take the press
        // before the default back action; requireActivity throws if the fragment is detached.
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}

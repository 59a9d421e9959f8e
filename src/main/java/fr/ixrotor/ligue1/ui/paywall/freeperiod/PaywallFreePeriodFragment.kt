/*
 * Shows the free-period paywall screen. It wires the back, retry and continue actions and renders
 * the view model's state through an observer. Loading happens on every resume and on each retry
 * tap, and results reach the views only through that state.
 */
package fr.ixrotor.ligue1.ui.paywall.freeperiod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.main.databinding.FragmentPaywallFreePeriodBinding
import app.base.main.ui.paywall.freeperiod.BackClickListener
import app.base.main.ui.paywall.freeperiod.ContinueClickListener
import app.base.main.ui.paywall.freeperiod.PaywallFreePeriodStateObserver
import app.base.main.ui.paywall.freeperiod.PaywallFreePeriodViewModel
import fr.ixrotor.ligue1.R

class PaywallFreePeriodFragment :
    Fragment(R.layout.fragment_paywall_free_period) {

    val viewModel: PaywallFreePeriodViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // This runs on each return to the foreground, not only on first creation, so the data is
        // requested again every time the screen resumes.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentPaywallFreePeriodBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))
        binding.error.setDoOnRetry { viewModel.load() }
        binding.continueButton.setOnClickListener(
            ContinueClickListener(this),
        )

        // Observing with the view lifecycle stops updates once the view is destroyed, so a stale
        // binding is never touched.
        viewModel.state.observe(
            viewLifecycleOwner,
            PaywallFreePeriodStateObserver(
                binding,
            ),
        )
    }
}

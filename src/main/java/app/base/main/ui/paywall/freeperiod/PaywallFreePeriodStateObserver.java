// State of PaywallFreePeriodFragment: "continue" is enabled once the premium plan is known; a failure shows the error view.
package app.base.main.ui.paywall.freeperiod;

import android.view.View;

import androidx.lifecycle.Observer;

import app.base.main.databinding.FragmentPaywallFreePeriodBinding;
import app.core.state.Content;
import app.core.state.Error;

public final class PaywallFreePeriodStateObserver implements Observer<Object> {
    public final FragmentPaywallFreePeriodBinding binding;

    public PaywallFreePeriodStateObserver(FragmentPaywallFreePeriodBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object state) {
        boolean isError = state instanceof Error;
        // Any state other than Error, Loading included, hides the error view.
        this.binding.error.setVisibility(isError ? View.VISIBLE : View.GONE);
        if (isError) {
            // The text is set only when the view is shown, from the Error's error field.
            this.binding.error.setErrorText(((Error) state).error);
        }
        // Continue is enabled only for Content, so it stays off while loading and after a failure;
        // in PaywallFreePeriodViewModel a Content carries the premium purchasable.
        this.binding.continueButton.setEnabled(state instanceof Content);
    }
}

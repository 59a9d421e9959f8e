// View binding of fragment_paywall_free_period.
package app.base.main.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.databinding.Views;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

public final class FragmentPaywallFreePeriodBinding {
    private final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final LoadErrorView error;
    public final AppCompatButton continueButton;

    /**
     * The root is cast to ConstraintLayout, so bind throws ClassCastException on a view of another
     * type; each child view is looked up by id through Views.require.
     */
    private FragmentPaywallFreePeriodBinding(View root) {
        this.root = (ConstraintLayout) root;
        toolbar = Views.require(root, R.id.toolbar);
        error = Views.require(root, R.id.error);
        continueButton = Views.require(root, R.id.continue_button);
    }

    /**
     * Returns the same view that was given to bind.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Wraps an already inflated view; this class inflates nothing itself, so the caller inflates
     * the layout first.
     */
    public static FragmentPaywallFreePeriodBinding bind(View view) {
        return new FragmentPaywallFreePeriodBinding(view);
    }
}

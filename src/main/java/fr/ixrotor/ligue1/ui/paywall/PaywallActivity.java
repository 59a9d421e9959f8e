/*
 * Shows the paywall screen by inflating a layout whose root is a fragment container and adding a
 * PaywallAppContentFragment to it in one fragment transaction. The activity's PaywallViewModel is
 * declared through a ViewModelLazy, so it is built only when first read, from the producers passed
 * in the constructor.
 */
package fr.ixrotor.ligue1.ui.paywall;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.core.state.ActivityCompanion;
import app.core.state.BaseActivity;

import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.paywall.appcontent.PaywallAppContentFragment;

import extras.CreationExtrasFactory;
import app.ui.click.ViewModelFactory;

import paywallmodel.PaywallViewModel;

public final class PaywallActivity extends BaseActivity {

    public static final ActivityCompanion Companion = new ActivityCompanion(15, 0);
    /**
     * Resolved only on the first getValue call, so constructing the activity does not create the
     * view model.
     */
    public final ViewModelLazy viewModel;

    public PaywallActivity() {
        // 12 supplies the view model factory, 13 the view model store
        ViewModelFactory factoryProducer = new ViewModelFactory(this, 12);
        // ViewModelLazy takes the class, then the store producer, then the factory producer, then
        // the creation extras producer, which is why the 13 instance comes before the 12 one here.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaywallViewModel.class), new ViewModelFactory(this, 13), factoryProducer, new CreationExtrasFactory(this, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the root itself becomes the content
        // view; the cast below throws ClassCastException if the layout root is not a
        // FragmentContainerView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_paywall, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        } else {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) inflate;
            setContentView(fragmentContainerView);

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            v_2.g("getSupportFragmentManager(...)", supportFragmentManager);

            // commit schedules the add rather than running it at once, so the fragment attaches
            // after onCreate returns.
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.activity_paywall_fragment_container, new PaywallAppContentFragment());

            transaction.commit();
        }
    }

}

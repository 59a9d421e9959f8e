/*
 * Runs the subscription screen. onCreate inflates the layout and checks all fourteen required
 * views in a fixed order, throwing with the first missing id. It then stores them in a
 * PlayerControlsBinding and wires the toolbar navigation, a scroll listener and the button click
 * listeners. Last, it observes two LiveData streams of the SubscriptionViewModel, whose handlers
 * receive the binding and this activity. openUrl launches a viewing intent for a URL string and
 * can be called by those collaborators.
 */
package fr.ixrotor.ligue1.ui.purchase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.ResourceStateHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import app.fetch.BillingStateHandler;
import app.fetch.PlanClickListener;
import app.fetch.SubscriptionViewModel;
import app.fetch.ToolbarScrollListener;

import fr.ixrotor.ligue1.R;

import app.ui.holders.ActionClickListener;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;

import app.core.state.BaseTrackedActivity;

import ui.binding.PlayerControlsBinding;

import views.ViewFinder;

public final class SubscriptionActivity extends BaseTrackedActivity {

    public static final int FLAGS = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_VALUE = SubscriptionActivity.FLAGS;
    /**
     * Returned unchanged by getScreenName as this screen's name.
     */
    public final String title = "Abonnement";
    public PlayerControlsBinding binding;
    /**
     * In ViewModelLazy's argument order, the three producers supply the ViewModelStore, the
     * factory and the creation extras. The view model is created on the first getValue call, and
     * later calls return the same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ViewModelFactory(this, 17), new ViewModelFactory(this, 16), new ViewModelOwnerFactory(this, 8));

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is attached through setContentView only after every
        // required view has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.fragment_paywall_free_period_screen_title;
        TextView periodTitle = (TextView) ViewFinder.findView(view, R.id.fragment_paywall_free_period_screen_title);
        if (periodTitle != null) {
            missingId = R.id.subscription_button_container;
            ConstraintLayout buttonContainer = (ConstraintLayout) ViewFinder.findView(view,
                    R.id.subscription_button_container);
            if (buttonContainer != null) {
                missingId = R.id.subscription_free_box_button;
                AppCompatButton freeBoxButton = (AppCompatButton) ViewFinder.findView(view,
                        R.id.subscription_free_box_button);
                if (freeBoxButton != null) {
                    missingId = R.id.subscription_free_caraibe_button;
                    AppCompatButton freeCaraibeButton = (AppCompatButton) ViewFinder.findView(view,
                            R.id.subscription_free_caraibe_button);
                    if (freeCaraibeButton != null) {
                        missingId = R.id.subscription_free_indicator;
                        TextView freeIndicator = (TextView) ViewFinder.findView(view, R.id.subscription_free_indicator);
                        if (freeIndicator != null) {
                            missingId = R.id.subscription_free_mobile_button;
                            AppCompatButton freeMobileButton = (AppCompatButton) ViewFinder.findView(view,
                                    R.id.subscription_free_mobile_button);
                            if (freeMobileButton != null) {
                                missingId = R.id.subscription_progress_bar;
                                LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findView(view,
                                        R.id.subscription_progress_bar);
                                if (progressBar != null) {
                                    missingId = R.id.subscription_scrollview;
                                    ScrollView scrollView = (ScrollView) ViewFinder.findView(view,
                                            R.id.subscription_scrollview);
                                    if (scrollView != null) {
                                        missingId = R.id.subscription_subtitle;
                                        TextView subtitle = (TextView) ViewFinder.findView(view,
                                                R.id.subscription_subtitle);
                                        if (subtitle != null) {
                                            missingId = R.id.subscription_title;
                                            TextView subscriptionTitle = (TextView) ViewFinder.findView(view,
                                                    R.id.subscription_title);
                                            if (subscriptionTitle != null) {
                                                missingId = R.id.subscription_toolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findView(view,
                                                        R.id.subscription_toolbar);
                                                if (toolbar != null) {
                                                    missingId = R.id.subscription_toolbar_background;
                                                    View toolbarBackground = ViewFinder.findView(view,
                                                            R.id.subscription_toolbar_background);
                                                    if (toolbarBackground != null) {
                                                        missingId = R.id.subscription_validate_button;
                                                        AppCompatButton validateButton = (AppCompatButton) ViewFinder
                                                                .findView(view, R.id.subscription_validate_button);
                                                        if (validateButton != null) {
                                                            missingId = R.id.subscription_validate_indicator;
                                                            TextView validateIndicator = (TextView) ViewFinder.findView(
                                                                    view, R.id.subscription_validate_indicator);
                                                            if (validateIndicator != null) {
                                                                // The cast requires the layout's top element to be a
                                                                // ConstraintLayout, or a ClassCastException is
                                                                // thrown before the binding exists.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                this.binding = new PlayerControlsBinding(root,
                                                                        periodTitle, buttonContainer, freeBoxButton,
                                                                        freeCaraibeButton, freeIndicator,
                                                                        freeMobileButton, progressBar, scrollView,
                                                                        subtitle, subscriptionTitle, toolbar,
                                                                        toolbarBackground, validateButton,
                                                                        validateIndicator);
                                                                // Content is set after the binding is stored, so the
                                                                // binding field is non-null before any listener or
                                                                // observer below is registered.
                                                                setContentView(root);
                                                                PlayerControlsBinding playerControlsBinding = this.binding;
                                                                if (playerControlsBinding == null) {
                                                                    v_2.G("binding");
                                                                    throw null;
                                                                }
                                                                final int i = 1;
                                                                ((MaterialToolbar) playerControlsBinding.toolbar).setNavigationOnClickListener(new PlanClickListener(this, 0));
                                                                ((ScrollView) playerControlsBinding.closeView).getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(playerControlsBinding));
                                                                ((AppCompatButton) playerControlsBinding.zoomInView).setOnClickListener(new ActionClickListener(playerControlsBinding, this, this, 3));
                                                                ((AppCompatButton) playerControlsBinding.controlsBackground).setOnClickListener(new PlanClickListener(this, i));
                                                                final int i2 = 2;
                                                                ((AppCompatButton) playerControlsBinding.playPauseView).setOnClickListener(new PlanClickListener(this, i2));
                                                                ((AppCompatButton) playerControlsBinding.centerControls).setOnClickListener(new PlanClickListener(this, 3));
                                                                ((SubscriptionViewModel) this.viewModel.getValue()).mediatorState.observe(this, new LiveDataObserver(23, new ResourceStateHandler(playerControlsBinding, 13, this)));
                                                                ((SubscriptionViewModel) this.viewModel.getValue()).billingState.observe(this, new LiveDataObserver(23, new BillingStateHandler(playerControlsBinding, this, this)));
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
        // The full resource name of the first missing id is appended, so the failure names the
        // exact view absent from the layout.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The string is parsed without validation and sent as an ACTION_VIEW intent. If no installed
     * app can handle the resulting URI, startActivity throws ActivityNotFoundException, which is
     * not caught here.
     */
    public final void openUrl(String str) {
        startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(str)));
    }
}

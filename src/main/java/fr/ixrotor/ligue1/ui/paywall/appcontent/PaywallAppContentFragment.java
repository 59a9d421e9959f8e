/*
 * Paywall content screen, filled in once its view exists. onViewCreated reads the stored auth
 * token to learn whether the user has rights and whether their premium provider is "lequipe". It
 * then looks up every required child view in a fixed order and throws, naming the first one that
 * is absent. Once all are found, the KEY_IS_ON_BOARDING extra of the hosting PaywallActivity
 * decides whether the toolbar and continue button show. The rights results set the lives text's
 * enabled state and the lequipe group's visibility. The view model is created lazily, with its
 * store, extras and factory drawn from one shared owner.
 */
package fr.ixrotor.ligue1.ui.paywall.appcontent;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.i1_2;
import androidx.lifecycle.ViewModelLazy;

import app.core.state.BaseTrackedFragment;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.paywall.PaywallActivity;

import app.repository.AuthTokenStore;

import org.json.JSONObject;

import kotlin.Lazy;

import paywallcontent.PaywallAppContentClickListener;
import paywallcontent.PaywallAppContentViewModel;

import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;

import views.ViewFinder;

import producers.ArgsLambda;

public final class PaywallAppContentFragment extends BaseTrackedFragment {

    public static final int STABILITY = 0;
    public final ViewModelLazy viewModel;
    public final String screenName;

    public PaywallAppContentFragment() {
        super(R.layout.fragment_paywall_app_content);

        i1_2 ownerProducer = new i1_2(19, this);
        // The owner is computed once, without synchronization, and the same Lazy is handed to the
        // store, extras and factory providers so all three resolve against one owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 15));
        this.viewModel = (ViewModelLazy) ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaywallAppContentViewModel.class), new ViewModelStoreProvider(ownerLazy, 14), new CreationExtrasProvider(ownerLazy, 14), new DefaultViewModelFactoryLambda(this, ownerLazy, 14));
        // Value returned by getScreenName.
        this.screenName = "Paywall";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // getValue resolves the lazy view model and creates it on first use; the rights values
        // themselves come from the static AuthTokenStore calls.
        ViewModelLazy viewModelLazy = this.viewModel;
        ((PaywallAppContentViewModel) viewModelLazy.getValue()).getClass();
        // This result later decides whether the lives text is enabled.
        boolean hasRightsFor = AuthTokenStore.hasRightsFor(null);
        ((PaywallAppContentViewModel) viewModelLazy.getValue()).getClass();
        JSONObject decodeStoredToken = AuthTokenStore.decodeStoredToken();
        // Example: a token holding {"rights":{"premium_provider":"lequipe"}} gives true; no stored
        // token, no rights object, a missing key or any other provider gives false.
        JSONObject rights = decodeStoredToken == null ? null : decodeStoredToken.optJSONObject("rights");
        String string = rights == null ? null : rights.optString("premium_provider");
        boolean isLequipeProvider = string != null && string.equals("lequipe");

        // missingId is set to each view's id just before that view is looked up, so when a lookup
        // returns null it still holds that id. For example, if the toolbar is absent, the chain
        // stops with the toolbar id and the exception below reports it.
        int missingId = R.id.fragment_paywall_app_content_background_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.fragment_paywall_app_content_background_image);
        if (imageView != null) {
            missingId = R.id.fragment_paywall_app_content_continue_btn;
            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.fragment_paywall_app_content_continue_btn);
            if (appCompatButton != null) {
                missingId = R.id.fragment_paywall_app_content_lives;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.fragment_paywall_app_content_lives);
                if (textView != null) {
                    missingId = R.id.fragment_paywall_app_content_screen_title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.fragment_paywall_app_content_screen_title);
                    if (textView2 != null) {
                        missingId = R.id.fragment_paywall_app_content_toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(view, R.id.fragment_paywall_app_content_toolbar);
                        if (materialToolbar != null) {
                            missingId = R.id.fragment_paywall_lequipe_group;
                            Group group = (Group) ViewFinder.findChildViewById(view, R.id.fragment_paywall_lequipe_group);
                            if (group != null) {
                                missingId = R.id.fragment_paywall_lequipe_ic;
                                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.fragment_paywall_lequipe_ic);
                                if (imageView2 != null) {
                                    missingId = R.id.fragment_paywall_lequipe_text;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.fragment_paywall_lequipe_text);
                                    if (textView3 != null) {
                                        missingId = R.id.paywall_app_content_container;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.paywall_app_content_container);
                                        if (linearLayout != null) {

                                            // The layout root is cast to ConstraintLayout, so a
                                            // layout with any other root type throws
                                            // ClassCastException here.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;

                                            // Outside of onboarding the toolbar is shown and the continue button hidden
                                            FragmentActivity paywallActivity1 = getActivity();
                                            // getActivity can be null or a different activity;
                                            // both cases leave toolbarVisible at 0, so outside a
                                            // PaywallActivity host the toolbar is hidden.
                                            PaywallActivity paywallActivity = (PaywallActivity) (paywallActivity1 instanceof PaywallActivity ? paywallActivity1 : null);
                                            int toolbarVisible = 0;
                                            if (paywallActivity != null) {
                                                Intent intent = paywallActivity.getIntent();
                                                BaseBundle extras = intent == null ? null : intent.getExtras();
                                                // A missing intent, missing extras or absent key all
                                                // count as not onboarding.
                                                boolean onBoarding = extras != null && extras.getBoolean("KEY_IS_ON_BOARDING");
                                                toolbarVisible = onBoarding ? 0 : 1;
                                            }
                                            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden
                                            // toolbar takes up no space.
                                            materialToolbar.setVisibility(toolbarVisible != 0 ? 0 : 8);

                                            FragmentActivity paywallActivity2 = getActivity();
                                            PaywallActivity paywallActivity3 = (PaywallActivity) (paywallActivity2 instanceof PaywallActivity ? paywallActivity2 : null);
                                            int continueHidden = 0;
                                            if (paywallActivity3 != null) {
                                                Intent intent = paywallActivity3.getIntent();
                                                BaseBundle extras = intent == null ? null : intent.getExtras();
                                                boolean onBoarding = extras != null && extras.getBoolean("KEY_IS_ON_BOARDING");
                                                // The extra is read a second time in the same way; 1
                                                // means not onboarding, and 0 is kept when the host
                                                // is not a PaywallActivity.
                                                continueHidden = onBoarding ? 0 : 1;
                                            }

                                            // 4 is View.INVISIBLE, so a hidden continue button
                                            // still keeps its space in the layout, unlike the
                                            // toolbar. With no PaywallActivity host the button
                                            // stays visible.
                                            appCompatButton.setVisibility(continueHidden != 0 ? 4 : 0);
                                            // Both click handlers use the same listener class; the
                                            // second argument tells them apart, 0 for toolbar
                                            // navigation and 1 for the continue button.
                                            materialToolbar.setNavigationOnClickListener(new PaywallAppContentClickListener(this, 0));
                                            textView.setEnabled(hasRightsFor);
                                            // The lequipe group is shown only when the provider
                                            // matched exactly, and is otherwise removed from the
                                            // layout.
                                            group.setVisibility(isLequipeProvider ? 0 : 8);
                                            appCompatButton.setOnClickListener(new PaywallAppContentClickListener(this, 1));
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
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // full "package:type/entry" resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

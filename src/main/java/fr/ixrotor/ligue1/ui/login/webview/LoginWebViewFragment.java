/*
 * Hosts the login web page. onViewCreated finds the WebView, the error view and the Lottie
 * progress bar, and wraps them in a binding. It installs the shared web view client with
 * JavaScript enabled and subscribes two handlers to the view model's loginState and loginEvents
 * for the view's lifecycle. It then hands the lazily read login type to the view model. The
 * binding exists only between onViewCreated and onDestroyView, and the view model is resolved
 * lazily through producers built in the constructor.
 */
package fr.ixrotor.ligue1.ui.login.webview;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.i1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.core.state.BaseTrackedFragment;

import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;

import app.login2.LoginResultCallback;
import app.login2.LoginStateHandler;
import app.login2.LoginTypeSupplier;
import app.login2.LoginViewModel;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.Checks;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.login.LoginType;

import java.util.List;

import producers.ArgsLambda;

import kotlin.Lazy;
import lazy.LazyValue;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;

import ui.binding.RowViews;

import views.ViewFinder;

import webclient.LoginWebViewClient;

/**
 * Fragment displaying the web view used to log in.
 *
 * Features:
 * - WebView for the login flow
 * - Progress bar
 * - Error state with retry option
 *
 * @see LoginViewModel
 */
public final class LoginWebViewFragment extends BaseTrackedFragment {

    public static final int DEFAULT_POSITION = 0;
    public final String title = "Connexion / Web";

    /**
     * getTrackables reads this value and casts it to List.
     */
    public final LazyValue menuItems = new LazyValue(new LoginTypeSupplier(this, 1));
    public String displaySettings;
    /**
     * Non-null only between onViewCreated and onDestroyView, so code running outside that window
     * must expect null.
     */
    public RowViews binding;

    /**
     * Read through getLoginType and passed to the view model as the last step of onViewCreated.
     */
    public final LazyValue loginType = new LazyValue(new LoginTypeSupplier(this, 0));
    public final ViewModelLazy viewModel;

    /**
     * Built once per fragment, so every view recreation installs this same client instance on its
     * new WebView.
     */
    public final LoginWebViewClient webViewClient = new LoginWebViewClient(this, 1);

    /** The redirect URL that ends the provider login, set when the login page is loaded. */
    public String currentUrl;

    public LoginWebViewFragment() {
        super(R.layout.fragment_login_web_view);
        i1_2 ownerProducer = new i1_2(3, this);
        // The same lazy owner is shared by the store, extras and factory producers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 3));
        // No view model is created here; the ViewModelLazy resolves it on the first getViewModel
        // call, after the fragment is attached.
        viewModel = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelStoreProvider(owner, 2),
                new CreationExtrasProvider(owner, 2),
                new DefaultViewModelFactoryLambda(this, owner, 2));
    }

    /**
     * Called when the view is destroyed.
     * Releases the binding.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment, which outlives its view, keeps no references to the
        // destroyed views.
        this.binding = null;
    }

    /**
     * Called after the view is created.
     * Sets up WebViewClient, error handling, and observes login state.
     */
    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        // missingId always holds the ID of the lookup in progress, so a failure names the first
        // absent view; for example, if the web view is found but the error view is not, the
        // exception reports fragment_login_web_view_error.
        int missingId = R.id.fragment_login_web_view;
        WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.fragment_login_web_view);
        if (webView != null) {
            missingId = R.id.fragment_login_web_view_error;
            LoadErrorView errorView = (LoadErrorView) ViewFinder.findChildViewById(view,
                    R.id.fragment_login_web_view_error);
            if (errorView != null) {
                missingId = R.id.fragment_login_web_view_progress_bar;
                LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(view,
                        R.id.fragment_login_web_view_progress_bar);
                if (progressBar != null) {
                    // The root view is cast to FrameLayout, so a layout with another root type
                    // fails here with a ClassCastException.
                    RowViews binding = new RowViews((FrameLayout) view, webView, errorView, progressBar);
                    this.binding = binding;

                    webView.setWebViewClient(webViewClient);
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);

                    // The retry callback is bound to this fragment and runs when the user retries
                    // from the error view.
                    errorView.setDoOnRetry(new LoginResultCallback(this, 0));

                    LiveData state = getViewModel().loginState;
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    LoginStateHandler luckyDefaultEffectHandler = new LoginStateHandler(binding, this);
                    // Observing with the view lifecycle owner removes the observer when the view
                    // is destroyed, so a recreated view does not collect duplicate observers.
                    state.observe(viewLifecycleOwner, new LiveDataObserver(5, luckyDefaultEffectHandler));
                    LiveData events = getViewModel().loginEvents;
                    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                    LoginStateHandler applyEffectHandler = new LoginStateHandler(this, binding, 2);
                    events.observe(viewLifecycleOwner2, new LiveDataObserver(5, applyEffectHandler));

                    // Runs after both observers are registered, so their handlers are in place
                    // before the view model reacts to the chosen type.
                    getViewModel().onLoginTypeSelected(getLoginType());
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the screen name for tracking.
     * @return "Connexion / Web"
     */
    @Override
    public final String getScreenName() {
        return title;
    }

    /**
     * Returns the list of trackable items.
     */
    @Override
    public final List getTrackables() {
        return (List) menuItems.getValue();
    }

    /**
     * Returns the login type.
     */
    public final LoginType getLoginType() {
        return (LoginType) this.loginType.getValue();
    }

    public final LoginViewModel getViewModel() {
        // The first call creates or fetches the LoginViewModel; later calls return the same
        // instance.
        return (LoginViewModel) viewModel.getValue();
    }

}

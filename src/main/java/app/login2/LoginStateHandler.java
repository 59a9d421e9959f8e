/*
 * Connects the login web view to the values its view model emits. The renderer kinds take
 * ViewState values and pass them to ViewState.applyToGroup with the web view, its progress
 * animation and its error view from the shared binding. Kind 1 gives the group a kind 0 handler,
 * which receives the OAuth URL and loads it. Every other renderer kind first turns a
 * login-cancelled error into a back press, then gives the group a LoginResultCallback of kind 1.
 * Each handler built for one fragment view works on the same binding object.
 */
package app.login2;

import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;

import app.core.state.Error;
import app.core.state.ViewState;

import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.OauthUrl;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.login.webview.LoginWebViewFragment;

import kotlin.Unit;

import ui.binding.RowViews;

// Kind 0 opens the OAuth page, the other kinds render the loading state of the web view.
public final class LoginStateHandler extends Lambda implements Function1 {
    /**
     * 0 loads an OAuth URL, 1 renders states with an OAuth callback, and any other value renders
     * states with a login-result callback and handles cancellation.
     */
    public final int kind;
    public final LoginWebViewFragment fragment;
    /**
     * The web view must be in iconView, the progress animation in thumbnailView and the error view
     * in textView, because the casts below depend on it.
     */
    public final RowViews binding;

    public LoginStateHandler(LoginWebViewFragment loginWebViewFragment, RowViews rowViews, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = loginWebViewFragment;
        this.binding = rowViews;
    }

    /**
     * Shortcut for kind 1, the state renderer whose content step loads the OAuth page.
     */
    public LoginStateHandler(RowViews rowViews, LoginWebViewFragment loginWebViewFragment) {
        super(1);
        this.kind = 1;
        this.binding = rowViews;
        this.fragment = loginWebViewFragment;
    }

    /**
     * Every branch ignores a null state, so the views keep their last look.
     */
    public final void handleState(ViewState viewState) {
        int kind = this.kind;
        LoginWebViewFragment loginWebViewFragment = this.fragment;
        RowViews rowViews = this.binding;
        switch (kind) {
            case 1:
                if (viewState != null) {
                    WebView fragmentLoginWebView = (WebView) rowViews.iconView;
                    v_2.g("fragmentLoginWebView", fragmentLoginWebView);
                    LottieAnimationView fragmentLoginWebViewProgressBar = (LottieAnimationView) rowViews.thumbnailView;
                    v_2.g("fragmentLoginWebViewProgressBar", fragmentLoginWebViewProgressBar);
                    LoadErrorView fragmentLoginWebViewError = (LoadErrorView) rowViews.textView;
                    v_2.g("fragmentLoginWebViewError", fragmentLoginWebViewError);
                    // A new kind 0 handler is built for each state, sharing this fragment and
                    // binding, so the content callback can reach the web view.
                    ViewState.applyToGroup(viewState, fragmentLoginWebView, fragmentLoginWebViewProgressBar, fragmentLoginWebViewError, new LoginStateHandler(loginWebViewFragment, rowViews, 0));
                    break;
                } else {
                    return;
                }
            default:
                if (viewState instanceof Error) {
                    Error error = (Error) viewState;
                    // A cancelled login is not shown as an error: the activity goes back instead.
                    // If the fragment has no activity, nothing happens.
                    if (error.error.getType() == ErrorType.LOGIN_CANCELLED_ERROR) {
                        ComponentActivity activity = loginWebViewFragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                            break;
                        } else {
                            return;
                        }
                    } else if (viewState != null) {
                        WebView fragmentLoginWebView2 = (WebView) rowViews.iconView;
                        v_2.g("fragmentLoginWebView", fragmentLoginWebView2);
                        LottieAnimationView fragmentLoginWebViewProgressBar2 = (LottieAnimationView) rowViews.thumbnailView;
                        v_2.g("fragmentLoginWebViewProgressBar", fragmentLoginWebViewProgressBar2);
                        LoadErrorView fragmentLoginWebViewError2 = (LoadErrorView) rowViews.textView;
                        v_2.g("fragmentLoginWebViewError", fragmentLoginWebViewError2);
                        // Any error other than cancellation is rendered through the same group as
                        // the loading and content states.
                        ViewState.applyToGroup(viewState, fragmentLoginWebView2, fragmentLoginWebViewProgressBar2, fragmentLoginWebViewError2, new LoginResultCallback(loginWebViewFragment, 1));
                        break;
                    } else {
                        return;
                    }
                } else {
                    if (viewState != null) {
                        WebView fragmentLoginWebView22 = (WebView) rowViews.iconView;
                        v_2.g("fragmentLoginWebView", fragmentLoginWebView22);
                        LottieAnimationView fragmentLoginWebViewProgressBar22 = (LottieAnimationView) rowViews.thumbnailView;
                        v_2.g("fragmentLoginWebViewProgressBar", fragmentLoginWebViewProgressBar22);
                        LoadErrorView fragmentLoginWebViewError22 = (LoadErrorView) rowViews.textView;
                        v_2.g("fragmentLoginWebViewError", fragmentLoginWebViewError22);
                        // Non-error states use the same rendering, and the result callback handles
                        // the success value.
                        ViewState.applyToGroup(viewState, fragmentLoginWebView22, fragmentLoginWebViewProgressBar22, fragmentLoginWebViewError22, new LoginResultCallback(loginWebViewFragment, 1));
                        break;
                    } else {
                        return;
                    }
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LoginWebViewFragment loginWebViewFragment = this.fragment;
        RowViews rowViews = this.binding;
        switch (kind) {
            case 0:
                OauthUrl oauthUrl = (OauthUrl) value;
                v_2.h("oauthUrl", oauthUrl);
                String redirectUrlToCatch = oauthUrl.getRedirectUrlToCatch();
                // The redirect URL is saved on the fragment before loadUrl runs, so the value is
                // already there when the web view starts navigating.
                loginWebViewFragment.currentUrl = redirectUrlToCatch;
                ((WebView) rowViews.iconView).loadUrl(oauthUrl.getOauthUrl());
                return unit;
            case 1:
                // Kind 1 and the other renderer kinds share handleState, which branches on the
                // kind itself.
                handleState((ViewState) value);
                return unit;
            default:
                handleState((ViewState) value);
                return unit;
        }
    }
}

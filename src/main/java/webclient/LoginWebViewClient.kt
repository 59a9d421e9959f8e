// Web view client of the provider login page: catches the redirect to the URL the OAuth answer named and hands it to the login.
package webclient

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import app.login2.requestLogin
import fr.ixrotor.ligue1.ui.login.webview.LoginWebViewFragment
import kotlinx.coroutines.launch

class LoginWebViewClient(val fragment: LoginWebViewFragment, val kind: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        catchRedirect(request.url.toString())

    @Deprecated("Kept for platforms that call only the String form")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = catchRedirect(url)

    /** The page of the redirect is not loaded: its query parameters carry the login's result. */
    private fun catchRedirect(url: String): Boolean {
        val redirect = fragment.currentUrl ?: return false
        if (!url.startsWith(redirect)) return false
        val viewModel = fragment.getViewModel()
        val loginType = fragment.getLoginType()
        viewModel.viewModelScope.launch { requestLogin(url, loginType, viewModel) }
        return true
    }
}

/*
 * Hosts the login flow and decides where to go after sign-in. The view model's loginType is
 * observed, and a NavigateToHomeScreen event calls openNextScreen. That method starts the first
 * unfinished onboarding step and finishes this activity. On Android 13 and later the notification
 * permission is requested if not yet granted, and the answer is ignored. When the launching intent
 * carries a data URI, onStart marks the view model as loading and runs its deep link task in the
 * background. Back presses first step through the login web view's history.
 */
package fr.ixrotor.ligue1.ui.login

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment

import navigation.OnboardingNavigator

import app.core.state.BaseActivity
import app.core.state.LoadingState
import app.core.state.SettingsLogTag

import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.databinding.ActivityLoginBinding
import fr.ixrotor.ligue1.ui.login.webview.LoginWebViewFragment
import fr.ixrotor.ligue1.ui.paywall.PaywallActivity
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import login2.LoginHomeViewModel
import login2.deepLinkTask

import app.repository.AuthTokenStore

class LoginActivity : BaseActivity() {

    companion object {
        /** The login screen (after a sign-out or an account deletion). */
        @JvmStatic
        fun createIntent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, LoginActivity::class.java).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    val viewModel: LoginHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ActivityLoginBinding.inflate(layoutInflater).root)

        // Only NavigateToHomeScreen is acted on; any other value is ignored here.
        viewModel.loginType.observe(this) { uiEvent ->
            when (uiEvent) {
                is LoginUiEvent.NavigateToHomeScreen -> {
                    openNextScreen()
                }
            }
        }

        // Both conditions must hold, so below Android 13 (TIRAMISU) no request is made.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
            &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            // Request code 100 is matched in onRequestPermissionsResult, which returns there
            // whatever the user chose.
            ActivityCompat.requestPermissions(
                this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                100
            )
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // The notification permission result needs no follow-up.
            100 -> return

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the deep link task starts again whenever the activity returns
        // to the foreground with data in its intent; without data nothing happens.
        intent.dataString?.let { deepLink ->
            viewModel.mutableLoginType.value = LoadingState
            // The returned Job is discarded; the task runs on the IO dispatcher and is cancelled
            // along with the view model's scope.
            viewModel.viewModelScope.launch( // Ignore result
                Dispatchers.IO,
                block = viewModel.deepLinkTask(deepLink)
            )
        }
    }

    fun openNextScreen() {
        val sharedPref = AuthTokenStore.sharedPref

        // Checks run in order and the first unmet step wins: a missing paywall flag reads as false
        // and opens the paywall, while a finished paywall with no teams selected opens team
        // selection.
        if (!sharedPref.getBoolean("PAYWALL_DONE", false)) {
            startActivity(PaywallActivity.Companion.newIntent(true, this@LoginActivity))
        } else if (!AuthTokenStore.isTeamsSelected()) {
            startActivity(SelectTeamsActivity.Companion.newIntent(true, this))
        } else if (!AuthTokenStore.isNotificationLevelSet()) {
            startActivity(OnboardingNavigator.nextScreenIntent(true, this))
        } else {
            startActivity(SettingsLogTag.newIntent(this, null))
        }
        // Finishing removes the login screen from the back stack whichever screen was started.
        finish()
    }

    override fun onBackPressed() {
        // handle webview back button
        val navHostFragment = (supportFragmentManager.findFragmentById(
            R.id.activity_login_fragment_container
        ) as NavHostFragment)
        // Only the first child fragment of the nav host is checked; back handling differs only
        // when it is the login web view.
        when (navHostFragment.childFragmentManager.fragments[0]) {
            is LoginWebViewFragment -> {
                val view =
                    (navHostFragment.childFragmentManager.fragments[0] as LoginWebViewFragment).binding
                        ?.iconView
                // A null binding or an iconView that is not a WebView falls back to the default
                // back handling.
                if (view != null && view is WebView) {
                    if (view.canGoBack()) {
                        view.goBack()
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }
}

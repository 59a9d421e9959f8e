/*
 * Drives the login activity through its sign-in paths against the shared stub server, and checks
 * the result in the ACCESS_TYPE entry of AuthTokenStore's secured preferences. askCode opens the
 * screen and sends a number for an SMS, then enterCode types a code and validates it. The SMS code
 * is read back from the server's record, so no test hard-codes it. The provider path takes the
 * WebView's last loaded URL, asks the server for the redirect and hands that redirect to the
 * WebView's client.
 */
package fr.ixrotor.ligue1.ui.login

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.repository.AuthTokenStore
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.AppRun.idle
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.components.views.NumericCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Sign-in by phone number and the SMS code, or by the provider's web page, through the login screens. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    /** Opens the login screen, asks an SMS for the number and returns the screen on the code step. */
    private fun askCode(number: String): LoginActivity {
        val login = AppRun.launch(LoginActivity::class.java, times = 60)
        login.findViewById<View>(R.id.login_home_phone_number).performClick()
        idle()
        val field = login.findViewById<EditText>(R.id.fragment_login_phone_number)
        val send = login.findViewById<View>(R.id.fragment_login_phone_number_validate_btn)
        // Dropping two characters leaves a number too short to send: "612345678" becomes
        // "2345678", seven digits, and the assert below expects the send button to be disabled.
        field.setText(number.drop(2))
        idle()
        assertFalse("a short number can't be sent", send.isEnabled)
        field.setText(number)
        idle()
        send.performClick()
        idle(120)
        return login
    }

    private fun enterCode(login: LoginActivity, code: String) {
        // digitViews holds one field per digit, and character i of the code fills field i, so the
        // code can be no longer than the view's digit count.
        val digits = login.findViewById<NumericCodeView>(R.id.fragment_login_phone_code).digitViews
        code.forEachIndexed { i, c -> digits[i].setText(c.toString()) }
        idle()
        login.findViewById<View>(R.id.fragment_login_phone_code_validate_btn).performClick()
        idle(120)
    }

    @Test
    fun aPhoneNumberAndItsSmsCodeSignIn() {
        val login = askCode("612345678")
        val digits = login.findViewById<NumericCodeView>(R.id.fragment_login_phone_code).digitViews
        // Every digit field shares the first field's top and has a height, so they are laid out
        // side by side on one row.
        assertTrue("the digits stand in one row", digits.all { it.top == digits[0].top && it.height > 0 })
        // The server records the sent code under the number with the +33 prefix, and !! fails the
        // test if no code was sent to it.
        enterCode(login, AppRun.server.lastSmsCode("+33612345678")!!)
        assertNotNull(AuthTokenStore.securedPrefs.getString("ACCESS_TYPE", null))
    }

    @Test
    fun aWrongSmsCodeShowsItsErrorAndSignsNobodyIn() {
        val login = askCode("698765432")
        val countdown = login.findViewById<TextView>(R.id.fragment_login_phone_code_expire)
        val resend = login.findViewById<View>(R.id.fragment_login_phone_code_resend_btn)
        assertTrue("the countdown runs while the code is valid", countdown.isShown && countdown.text.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(View.GONE, resend.visibility)
        val code = AppRun.server.lastSmsCode("+33698765432")!!
        // Each digit is shifted by one and 9 wraps to 0, so every digit differs from the real
        // code: 1357 becomes 2468 and 9090 becomes 0101.
        enterCode(login, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        val error = login.findViewById<TextView>(R.id.fragment_login_phone_code_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(error.text.isNotBlank())
        assertNull(AuthTokenStore.securedPrefs.getString("ACCESS_TYPE", null))
        // Advances the main looper's clock by 301 seconds at once, so the countdown's posted work
        // runs with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        assertTrue("once the code's time has passed, it can be sent again", resend.isShown)
    }

    @Test
    fun theProvidersPageSignsInThroughItsRedirect() {
        val login = AppRun.launch(LoginActivity::class.java, times = 60)
        login.findViewById<View>(R.id.login_home_freebox).performClick()
        idle(120)
        val web = login.findViewById<WebView>(R.id.fragment_login_web_view)
        val page = shadowOf(web).lastLoadedUrl!!
        // The person accepts on the provider's page, which redirects to the address the app watches.
        val accept = URL("$page&do=accept").openConnection() as HttpURLConnection
        // Without this, the connection would follow the redirect itself and the Location header of
        // the redirect response would be lost.
        accept.instanceFollowRedirects = false
        val redirect = accept.getHeaderField("Location")!!
        // True means the client took over the URL instead of letting the WebView load it, and the
        // ACCESS_TYPE check below shows the sign-in completed from there.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect))
        idle(120)
        assertEquals("FREEBOX", AuthTokenStore.securedPrefs.getString("ACCESS_TYPE", null))
    }
}

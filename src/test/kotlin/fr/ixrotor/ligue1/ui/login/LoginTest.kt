package fr.ixrotor.ligue1.ui.login

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.repository.AuthTokenStore
import com.google.firebase.provider.FirebaseInitProvider
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.components.views.NumericCodeView
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer

/** Job 2: sign-in by phone number and the SMS code, through the login screens, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    private fun idle(times: Int = 60) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    @Test
    fun aPhoneNumberAndItsSmsCodeSignIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        login.findViewById<View>(R.id.login_home_phone_number).performClick()
        idle()
        login.findViewById<EditText>(R.id.fragment_login_phone_number).setText("612345678")
        idle()
        login.findViewById<View>(R.id.fragment_login_phone_number_validate_btn).performClick()
        idle(120)
        val code = StubApiServer.shared().lastSmsCode("+33612345678")!!
        val digits = login.findViewById<NumericCodeView>(R.id.fragment_login_phone_code).digitViews
        code.forEachIndexed { i, c -> digits[i].setText(c.toString()) }
        idle()
        login.findViewById<View>(R.id.fragment_login_phone_code_validate_btn).performClick()
        idle(120)
        assertNotNull(AuthTokenStore.securedPrefs.getString("ACCESS_TYPE", null))
    }
}

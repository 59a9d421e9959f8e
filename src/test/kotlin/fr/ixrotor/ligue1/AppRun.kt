package fr.ixrotor.ligue1

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.repository.ApiConstants
import app.repository.AuthTokenStore
import com.google.firebase.provider.FirebaseInitProvider
import fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer
import java.time.Duration

/** What the screen tests share: the stub server, the host's start of Firebase, the main looper, a signed-in user, texts. */
object AppRun {
    val server: StubApiServer get() = StubApiServer.shared()
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Lets the main looper and the app's background calls run for about [times] x 25 ms. */
    fun idle(times: Int = 60) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /**
     * Signs in as the phone's user (a token from the stub server, stored as the login screens store it), after
     * ending the session that an earlier test left in memory (test classes share one sandbox).
     */
    fun signIn(phone: String = "+33612345678") {
        ApiConstants.clearAccessToken()
        AuthTokenStore.saveAccessToken(server.issueAccessToken(phone), ApiAccessType.PHONE)
    }

    /** The onboarding steps after login, done as their screens store them. */
    fun onboarded() {
        AuthTokenStore.sharedPrefs.edit().putBoolean("PAYWALL_DONE", true).putBoolean("ON_BOARDING_SELECT_TEAMS_DONE", true)
            .putBoolean("ON_BOARDING_SELECT_NOTIFICATION_LEVEL_DONE", true).commit()
    }

    /** Starts a screen as the host does (Firebase's init provider first) and lets it load. */
    fun <T : Activity> launch(screen: Class<T>, intent: Intent = Intent(app, screen), times: Int = 80): T {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle(times) }
    }

    /** The screen that [activity] opened next, waiting for it up to about [times] x 25 ms. */
    fun opened(activity: Activity, times: Int = 120): Intent? {
        repeat(times) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            idle(1)
        }
        return null
    }

    /** The visible texts under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The first view under [view] that shows exactly [text]. */
    fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** The texts of every row of [list], scrolling through it. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        idle(2)
        // The host's layout pass, so that the row is laid out whatever the frame timing.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        texts(list.findViewHolderForAdapterPosition(it)!!.itemView)
    }

    /** Lets the main looper run its frames (layout after late data) and the background calls. */
    fun settle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(25)
    }
}

package fr.ixrotor.ligue1

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import billingstub.PlayBillingStandIn
import com.google.firebase.provider.FirebaseInitProvider
import stubserver.StubApiServer
import java.io.File
import java.nio.file.Paths

/**
 * The start command (README): runs the app under Robolectric from the manifest's launcher, against
 * the stub API server, follows the activities it starts and shows where it got: each activity
 * reached, its visible texts and a screenshot PNG in target/start/. Asserts nothing.
 * -Dlink=URL starts it with a VIEW intent for that link; -Dstart.seconds=N waits longer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private var server: StubApiServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val stub = StubApiServer.shared()
            server = stub
            println("Stub API server: ${stub.baseUrl()}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // This is null-safe: if startServer threw before assigning, there is nothing to stop.
            server?.stop()
        }
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        PlayBillingStandIn.install(context, Paths.get("stubs/data/plans.json"))
        // As the host does at start: Firebase's init provider.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, context.packageName + ".firebaseinitprovider")
        val link = System.getProperty("link")
        val intent = if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        }
        // first() throws NoSuchElementException when no activity of the package answers the
        // intent, for example a link with no matching filter, so the run stops here.
        val launcher = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        // start reads the class name from the component, so the intent must be made explicit here.
        intent.setClassName(context, launcher.name)
        // The default is 20 seconds; a non-numeric value makes toLong throw.
        val seconds = System.getProperty("start.seconds", "20").toLong()
        var activity: Activity = start(intent)
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            settle()
            // The current activity's shadow is checked first, then the application's, since a
            // start may go through either context.
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(context as android.app.Application).nextStartedActivity
            // With nothing started, the loop settles again. Each pass takes about half a second,
            // so the default gives some 40 passes.
            if (next == null) continue
            if (next.component == null) {
                println("Intent for another app (not followed): $next")
                continue
            }
            // The activity being left is reported before it is replaced, so each screen reached
            // gets its texts and screenshot.
            report(activity)
            activity = start(next)
        }
        // The activity current at the deadline was never reported inside the loop; this call
        // covers it.
        report(activity)
    }

    private fun start(intent: Intent): Activity {
        println("Starting ${intent.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, so the activity is on screen
        // when returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the main looper and the app's background work (network, coroutines) run for a while. */
    private fun settle() {
        // Ten rounds of idle plus a 50 ms sleep, about 0.5 s, give background threads time to post
        // results for the next idle to run.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView
        println("== Activity reached: ${activity.javaClass.name}")
        texts(root).forEach { println("   text: $it") }
        // EXACTLY specs force the size to match the bitmap, whatever the window reports, so layout
        // and drawing fill it.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file is named by the simple class name, so reaching the same activity twice
        // overwrites its screenshot.
        val file = File("target/start/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view prunes its whole subtree, so text under a GONE or INVISIBLE parent is
        // skipped.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank text gives an empty list. TextView subclasses such as buttons count as text too.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // The walk is depth-first in child index order, so texts print in the order of the view
        // tree.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Builds an asynchronous-message Handler on the main looper and wraps it once as a coroutine
 * dispatcher.
 */
package app.errors

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception from the reflective calls is caught here, which leaves the dispatcher null
     * instead of failing object setup.
     */
    private val mainHandler: kotlinx.coroutines.android.HandlerDispatcher? = runCatching {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    fun createMainHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // Below API 28, the three-argument constructor is used when it exists, with its last
            // argument setting async. Otherwise a plain Handler is created.
            try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                    .newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
}

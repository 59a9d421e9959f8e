// Types of LifecycleAwaiter: the holder whose value is the lifecycle, the lifecycle, and the block it repeats.
package app.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

typealias ValueHolder = LiveData<*>

typealias LifecycleSource = Lifecycle

typealias LifecycleBlock = suspend CoroutineScope.() -> Unit

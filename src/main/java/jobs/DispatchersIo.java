// Shim: made-up holder of kotlinx.coroutines.Dispatchers singletons (INSTANCE and dispatcher = Dispatchers.getIO(), errorHandler = Dispatchers.getDefault()).
package jobs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchersIo {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher errorHandler = Dispatchers.getDefault();

    private DispatchersIo() {
    }
}

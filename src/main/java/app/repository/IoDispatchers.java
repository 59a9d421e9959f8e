/*
 * Holds one shared instance and dispatcher constants that are set once when the class loads: io
 * and ioDispatcher both hold Dispatchers.getIO(), and defaultDispatcher holds
 * Dispatchers.getDefault().
 */
package app.repository;

import app.network.RepositoryCall;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers extends RepositoryCall {
    public static final IoDispatchers INSTANCE;
    public static final CoroutineDispatcher ioDispatcher;
    public static final CoroutineDispatcher defaultDispatcher;
    /** The IO dispatcher under the name the Kotlin home loads read. */
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    static {
        // io is already assigned when this block runs, because static initializers execute in
        // textual order.
        IoDispatchers ioDispatchers = new IoDispatchers();
        INSTANCE = ioDispatchers;

        ioDispatcher = Dispatchers.getIO();

        defaultDispatcher = Dispatchers.getDefault();
    }
}

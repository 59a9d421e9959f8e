/*
 * Holds one shared instance and two dispatcher constants that are assigned once when the class
 * loads: mainDispatcher is set from Dispatchers.getIO() and unconfinedDispatcher from
 * Dispatchers.getDefault().
 */
package app.repository;

import app.network.RepositoryCall;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatchers extends RepositoryCall {
    public static final MainDispatchers INSTANCE;
    public static final CoroutineDispatcher mainDispatcher;
    public static final CoroutineDispatcher unconfinedDispatcher;

    static {
        MainDispatchers mainDispatchers = new MainDispatchers();
        INSTANCE = mainDispatchers;

        mainDispatcher = Dispatchers.getIO();

        unconfinedDispatcher = Dispatchers.getDefault();
    }
}

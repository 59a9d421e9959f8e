package app.repository;

import calls.RepositoryCall;

import scheduling.Dispatcher;
import scheduling.RepositoryErrorHandler;

/**
 * Reads the same DispatchersIo fields as IoDispatchers. So mainDispatcher and unconfinedDispatcher
 * hold the same objects as ioDispatcher and defaultDispatcher.
 */
public final class MainDispatchers extends RepositoryCall {
    public static final MainDispatchers INSTANCE;
    public static final Dispatcher mainDispatcher;
    public static final RepositoryErrorHandler unconfinedDispatcher;

    static {
        MainDispatchers mainDispatchers = new MainDispatchers();
        INSTANCE = mainDispatchers;

        mainDispatcher = jobs.DispatchersIo.dispatcher;

        unconfinedDispatcher = jobs.DispatchersIo.errorHandler;
    }
}

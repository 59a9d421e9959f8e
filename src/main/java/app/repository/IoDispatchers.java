package app.repository;

import calls.RepositoryCall;

import scheduling.Dispatcher;
import scheduling.RepositoryErrorHandler;

/**
 * Holds dispatcher references read from DispatchersIo once, during class initialization. Later
 * changes to those fields are not seen here.
 */
public final class IoDispatchers extends RepositoryCall {
    public static final IoDispatchers INSTANCE;
    public static final Dispatcher ioDispatcher;
    public static final RepositoryErrorHandler defaultDispatcher;

    static {
        IoDispatchers ioDispatchers = new IoDispatchers();
        INSTANCE = ioDispatchers;

        ioDispatcher = jobs.DispatchersIo.dispatcher;

        defaultDispatcher = jobs.DispatchersIo.errorHandler;
    }
}

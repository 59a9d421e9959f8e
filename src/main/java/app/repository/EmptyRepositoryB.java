package app.repository;

import kotlinx.coroutines.Dispatchers;
import app.network.RepositoryCall;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Instance unique de {@link RepositoryCall} exposant les dispatchers de coroutines partagés.
 */
public final class EmptyRepositoryB extends RepositoryCall {

    public static final EmptyRepositoryB INSTANCE = new EmptyRepositoryB();
    /**
     * These fields alias d0_2.a and d0_2.b, the same values every EmptyRepository class here
     * exposes.
     */
    public static final CoroutineDispatcher primaryFlow = Dispatchers.getDefault();
    public static final CoroutineDispatcher secondaryFlow = Dispatchers.getIO();
}

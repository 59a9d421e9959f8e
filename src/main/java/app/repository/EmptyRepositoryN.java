package app.repository;

import jobs.d0_2;
import l7.RepositoryCall;
import rf.c_2;
import rf.d_2;

/**
 * Instance unique de {@link RepositoryCall} exposant les dispatchers de coroutines partagés.
 */
public final class EmptyRepositoryN extends RepositoryCall {

    public static final EmptyRepositoryN INSTANCE = new EmptyRepositoryN();
    /**
     * These fields alias d0_2.a and d0_2.b, the same values every EmptyRepository class here
     * exposes.
     */
    public static final d_2 primaryFlow = d0_2.a;
    public static final c_2 secondaryFlow = d0_2.b;
}

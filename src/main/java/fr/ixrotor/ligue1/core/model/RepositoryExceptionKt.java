/*
 * Holds one shared string constant whose value equals its own name.
 */
package fr.ixrotor.ligue1.core.model;

public final class RepositoryExceptionKt {
    public static final String LOGIN_ERROR_INTENT_NAME = "LOGIN_ERROR_INTENT_NAME";
}

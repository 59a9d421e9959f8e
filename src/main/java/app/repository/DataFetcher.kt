/*
 * Suspend function that fetches gates from GatesApi on each invoke.
 */
package app.repository

import app.api.GatesApi

class DataFetcher : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ServiceFactory.client().create(GatesApi::class.java).getGates()
    }
}

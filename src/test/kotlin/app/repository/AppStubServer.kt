package app.repository

import stubserver.StubApiServer

/**
 * The stub API server that the app's client talks to in tests. ApiConstants reads ligue1.api.url
 * once per class loader, and Robolectric shares one class loader between test classes of the same
 * configuration, so every test that goes through the app's client should use this one server.
 */
object AppStubServer {
    val server: StubApiServer = StubApiServer.start(0).also { System.setProperty("ligue1.api.url", it.baseUrl()) }
}

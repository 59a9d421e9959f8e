/*
 * Runs the app's repositories against the stub server under Robolectric. setUp resets the
 * preferences and tokens before each test. Tests that need a token sign in by SMS, then call a
 * repository and check both its result and the tail of the server's request log. The log checks
 * fix the order of calls on the wire, such as a 401, then a login, then the retried request. The
 * error tests check that each failure reaches the caller as a RepositoryException carrying a
 * specific ErrorType.
 */
package app.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.GameApi
import app.cache.AppEnvironment
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SummaryType
import fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubApiServer
import java.net.ServerSocket

/**
 * The rules and error paths of the network layer, through the app's own Retrofit and OkHttp
 * set-up (ApiConstants, ApiClientFactory, the interceptors, RepositoryCall) against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryNetworkTest {
    /**
     * The tests look only at the last entries of the request log, since earlier entries may come
     * from other tests on the same server.
     */
    private val server = StubApiServer.shared()
    // A number per test: the server allows a few SMS a minute per number.
    private val phone = "+336" + (10_000_000 + java.util.Random().nextInt(89_999_999))

    /**
     * This runs before each test, so a sign-in from one test does not carry into the next.
     */
    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppEnvironment.appContext = context
        AppEnvironment.cacheDir = context.cacheDir
        AuthTokenStore.securedPrefs = context.getSharedPreferences("secured", Context.MODE_PRIVATE)
        AuthTokenStore.sharedPrefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Each test starts signed out: no stored or cached token, no referential, no user.
        ApiConstants.clearAccessToken()
        // The one-hour lifetime is restored here because one test lowers it, so a token from
        // signIn stays far from its refresh point.
        server.setAuthTokenLifetime(3600)
    }

    /**
     * Returns null when no token is stored.
     */
    private fun storedAuthToken(): String? = AuthTokenStore.securedPrefs.getString("AUTH_TOKEN", null)

    /** The SMS sign-in as the login screens run it: challenge, code from the server's console, reply, login. */
    private fun signIn() = runBlocking {
        // The requester is called with this coroutine scope. The code is then read back from the
        // server for the same number, so no SMS has to arrive.
        val challenge = SmsChallengeRequester(phone)(this)
        val accessToken = LoginRepository.sendSmsValidationCode(server.lastSmsCode(phone), challenge.challengeId)
        // A false result fails the test here, before any test body runs.
        assertTrue(LoginRepository.loginByAccessToken(ApiAccessType.PHONE, accessToken))
    }

    @Test
    fun theTokenFromTheSignInIsKeptAndSentWithEachCall() {
        signIn()
        val token = storedAuthToken()
        assertNotNull(token)
        assertEquals(ApiAccessType.PHONE.name, AuthTokenStore.securedPrefs.getString("ACCESS_TYPE", null))

        val summaries = runBlocking { fetchUserLikes() }

        // v2/users/goals/liked needs the Bearer token: the (empty) likes come back, and the token
        // was not replaced.
        assertTrue(summaries.isEmpty())
        // Equality with the value read before the call shows that no refresh happened during it.
        assertEquals(token, storedAuthToken())
        assertTrue(server.requestLog().any { it.startsWith("GET /v2/users/goals/liked -> 200") })
    }

    @Test
    fun aTokenTheServerCallsExpiredIsRefreshedAndTheCallRetried() {
        signIn()
        val first = storedAuthToken()
        // Only the server's side changes here: the app still holds the old token, so its first
        // call must get a 401.
        server.expireTokens()

        val teams = runBlocking { SessionRepository.getCachedUsers() }

        assertTrue(teams.isNotEmpty())
        assertNotEquals(first, storedAuthToken())
        // The last three entries must be the 401, then the login, then the same request retried
        // with the new token.
        val log = server.requestLog().takeLast(3)
        assertTrue(log.toString(), log[0].startsWith("GET /v2/team_player_reference -> 401"))
        assertTrue(log.toString(), log[1].startsWith("POST /v2/users/login -> 200"))
        assertTrue(log.toString(), log[2].startsWith("GET /v2/team_player_reference -> 200"))
    }

    @Test
    fun aTokenAboutToExpireIsRefreshedBeforeTheCall() {
        // Tokens now live one minute, inside the app's two-minute refresh margin.
        server.setAuthTokenLifetime(60)
        signIn()
        val first = storedAuthToken()
        // The lifetime goes back up so the refreshed token is long-lived and no second refresh
        // lands among the three checked lines.
        server.setAuthTokenLifetime(3600)

        runBlocking { RankingRepository.getTeamsRanking() }

        assertNotEquals(first, storedAuthToken())
        val log = server.requestLog().takeLast(3)
        // A login with no 401 before it shows the refresh happened ahead of the ranking call, and
        // the team reference request comes after the ranking one.
        assertTrue(log.toString(), log[0].startsWith("POST /v2/users/login -> 200"))
        assertTrue(log.toString(), log[1].startsWith("GET /v2/rankings/teams_total -> 200"))
        assertTrue(log.toString(), log[2].startsWith("GET /v2/team_player_reference -> 200"))
    }

    @Test
    fun withNothingStoredACallFailsWithATokenError() {
        // setUp leaves no token stored, so the call must end in TOKEN_ERROR.
        try {
            runBlocking { SessionRepository.getCachedUsers() }
            fail("no sign-in, yet the call went through")
        } catch (e: RepositoryException) {
            assertEquals(ErrorType.TOKEN_ERROR, e.type)
        }
    }

    @Test
    fun anApiErrorIsMappedIntoRepositoryException() {
        val challenge = runBlocking { SmsChallengeRequester(phone)(this) }
        // This picks a code that surely differs from the real one: if the server sent 0000, it
        // sends 1111, otherwise 0000.
        val wrong = if (server.lastSmsCode(phone) == "0000") "1111" else "0000"
        try {
            runBlocking { LoginRepository.sendSmsValidationCode(wrong, challenge.challengeId) }
            fail("a wrong SMS code was accepted")
        } catch (e: RepositoryException) {
            assertEquals(ErrorType.BAD_SMS_CODE_ERROR, e.type)
        }
        try {
            // The challenge request itself fails for this +999 number, before any code is sent.
            runBlocking { SmsChallengeRequester("+99912345678")(this) }
            fail("a number of an unserved country was accepted")
        } catch (e: RepositoryException) {
            assertEquals(ErrorType.BAD_PHONE_COUNTRY_ERROR, e.type)
        }
    }

    @Test
    fun anUnknownIdIsAnErrorAndNotAMatch() {
        signIn()
        try {
            // A game id the server does not know must surface as UNKNOWN_ERROR, not as a match.
            runBlocking { MatchLoader("no-such-game").load() }
            fail("an unknown game was found")
        } catch (e: RepositoryException) {
            assertEquals(ErrorType.UNKNOWN_ERROR, e.type)
        }
    }

    @Test
    fun noConnectionIsMappedIntoNoNetworkError() {
        // A loopback port that nothing listens on, through the app's own client factory.
        val port = ServerSocket(0).use { it.localPort }
        val api = ApiClientFactory("http://127.0.0.1:$port/").build().create(GameApi::class.java)
        try {
            // The failure here is a refused connection, not an HTTP status, and RepositoryCall.run
            // must map it to NO_NETWORK_ERROR.
            runBlocking { RepositoryCall.run({ api.getTodayGames() }, Dispatchers.IO, "no connection") }
            fail("a call to a closed port went through")
        } catch (e: RepositoryException) {
            assertEquals(ErrorType.NO_NETWORK_ERROR, e.type)
        }
    }

    @Test
    fun repositoriesReturnTheServersData() {
        signIn()
        runBlocking {
            UserRepository.clearSession()
            assertNotNull(UserRepository.currentUser)
            assertFalse(MatchRepository.getLiveGames().matches.isEmpty())
            assertFalse(fetchHomeLive().goals.isEmpty())
            assertFalse(fetchHomeContent(emptyList()).entries.isEmpty())
            val teams = SessionRepository.getCachedUsers()
            val ranking = RankingRepository.getTeamsRanking()
            // The test expects exactly one ranking row per team in the team reference.
            assertEquals(teams.size, ranking.size)
            val team = FrontPageRepository.queryOnIo(teams.first().id)
            assertEquals(teams.first().id, team.id)
            // This walks every SummaryType in declaration order and takes the first summary found.
            // If every page is empty, first() throws and the test fails.
            val summary = SummaryType.values().toList()
                .flatMap { SummariesRepository.summariesPage(it).summaries }.first()
            assertEquals(summary.id, SummariesRepository.getSummary(summary.id).id)
        }
    }
}

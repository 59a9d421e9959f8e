// Base class of the repository objects: runs an API call on a dispatcher and maps its failures into RepositoryException.
package app.network

import android.util.Log
import app.api.SeriesApi
import app.repository.ApiConstants
import app.repository.fetchSeriesById as fetchSeriesByIdIn
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.Series
import fr.ixrotor.ligue1.core.repository.apimodel.ApiError
import fr.ixrotor.ligue1.core.repository.apimodel.ApiErrorCode
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResultWithoutData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException
import java.io.InterruptedIOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * All the instance forms below end in the companion's run. run executes the block on the given
 * dispatcher, unwraps a Retrofit Response into its payload, and turns every failure into a logged
 * RepositoryException. The forms differ only in name, in the typing of the result and in who
 * supplies the owner.
 */
open class RepositoryCall {

    /** Runs [block] on [dispatcher] and returns the payload of its ApiResult. */
    suspend fun <T> call(block: suspend () -> Response<ApiResult<T>>, dispatcher: CoroutineContext, errorMessage: String): T =
        @Suppress("UNCHECKED_CAST") (run(block, dispatcher, errorMessage) as T)

    /**
     * Same path and result as call.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<ApiResult<T>>, dispatcher: CoroutineContext, errorMessage: String): T =
        call(apiCall, dispatcher, errorMessage)

    /** Untyped forms: the caller casts the payload (or, for ApiResultWithoutData, the body). */
    suspend fun fetch(block: suspend () -> Any?, dispatcher: CoroutineContext, errorMessage: String, log: Boolean = true): Any? =
        run(block, dispatcher, errorMessage)

    /**
     * send and callSelf follow the same path as fetch. Their results are untyped for the caller to
     * cast.
     */
    suspend fun send(block: suspend () -> Any?, dispatcher: CoroutineContext, errorMessage: String): Any? =
        run(block, dispatcher, errorMessage)

    suspend fun callSelf(request: suspend () -> Any?, dispatcher: CoroutineContext, errorTag: String): Any? =
        run(request, dispatcher, errorTag)

    /** Raw body, for answers that are not JSON. */
    suspend fun requestRaw(block: suspend () -> Response<ResponseBody>, dispatcher: CoroutineContext, errorMessage: String): ResponseBody =
        run(block, dispatcher, errorMessage) as ResponseBody

    /** The Retrofit service provider of the repositories. */
    fun routes(): RequestHelper = RequestHelper

    /** The forms above under the shrunk names that their continuation classes (app.repository.*RequestContinuation) re-enter. */
    suspend fun h(block: (suspend () -> Any?)?, dispatcher: CoroutineContext?, errorMessage: String?, payload: Any?, log: Boolean): Any? =
        fetch(block!!, dispatcher!!, errorMessage.orEmpty(), log)

    /**
     * A null block or dispatcher fails with NullPointerException at the !!. A null message is
     * logged as an empty prefix.
     */
    suspend fun u(block: (suspend () -> Any?)?, dispatcher: CoroutineContext?, errorMessage: String?, log: Boolean): Any? =
        fetch(block!!, dispatcher!!, errorMessage.orEmpty(), log)

    /**
     * Routes to send.
     */
    suspend fun x(block: (suspend () -> Any?)?, dispatcher: CoroutineContext?, errorMessage: String?): Any? =
        send(block!!, dispatcher!!, errorMessage.orEmpty())

    /**
     * Routes to callSelf.
     */
    suspend fun w(block: (suspend () -> Any?)?, dispatcher: CoroutineContext?, errorMessage: String?): Any? =
        callSelf(block!!, dispatcher!!, errorMessage.orEmpty())

    /** Every series, with the header episode shown above them (the series tab, app/ui/episodes/ListLoader.kt). */
    suspend fun fetchSeries(): Pair<Episode, List<Series>> {
        // Runs on the IO dispatcher. A failed or empty answer throws RepositoryException instead
        // of returning.
        val result = call({ RequestHelper.create(SeriesApi::class.java).getAllSeries() }, Dispatchers.IO, "Error SeriesRepository getAllSeries()")
        // The response's header becomes the Episode, and each API series is mapped to a Series in
        // the order received.
        return Pair(Episode(result.header), result.series.map { Series(it) })
    }

    /** One series (app/repository/FetchSeriesById.kt), for callers outside a coroutine scope receiver. */
    suspend fun fetchSeriesById(uuid: String): Series = coroutineScope { fetchSeriesByIdIn(uuid) }

    companion object {
        private const val TAG = "RepositoryCall"

        /**
         * The companion forms take the owner explicitly and delegate to its call, so they behave
         * exactly like the instance form.
         */
        suspend fun <T> request(owner: RepositoryCall, block: suspend () -> Response<ApiResult<T>>, dispatcher: CoroutineContext, errorMessage: String): T =
            owner.call(block, dispatcher, errorMessage)

        suspend fun <T> call(owner: RepositoryCall, block: suspend () -> Response<ApiResult<T>>, dispatcher: CoroutineContext, errorMessage: String): T =
            owner.call(block, dispatcher, errorMessage)

        suspend fun <T> execute(owner: RepositoryCall, block: suspend () -> Response<ApiResult<T>>, dispatcher: CoroutineContext, errorMessage: String): T =
            owner.call(block, dispatcher, errorMessage)

        suspend fun <T> callRepository(repository: RepositoryCall, request: suspend () -> Response<ApiResult<T>>, dispatcher: CoroutineContext, errorTag: String): T =
            repository.call(request, dispatcher, errorTag)

        /**
         * Goes straight to run, like the untyped instance forms.
         */
        suspend fun fetchWith(owner: Any, block: suspend () -> Any?, dispatcher: CoroutineContext, errorMessage: String): Any? =
            run(block, dispatcher, errorMessage)

        /** Runs the call on [dispatcher]; every failure leaves as a RepositoryException, logged with [errorMessage]. */
        suspend fun run(block: suspend () -> Any?, dispatcher: CoroutineContext, errorMessage: String): Any? {
            try {
                // unwrap runs inside withContext, so the response and body checks also happen on
                // the given dispatcher.
                return withContext(dispatcher) { unwrap(block()) }
            } catch (e: CancellationException) {
                // Cancellation is rethrown untouched, so a cancelled coroutine stops instead of
                // being reported and logged as a repository failure.
                throw e
            } catch (e: Exception) {
                // A RepositoryException raised by unwrap keeps its type. Any other exception is
                // wrapped with a type from errorType, keeping the original as cause.
                val error = e as? RepositoryException ?: RepositoryException(errorType(e), e)
                // Each failure is logged once here, as the caller's message followed by " -> " and
                // the error type, with the stack trace.
                Log.e(TAG, errorMessage + " -> " + error.type, e)
                throw error
            }
        }

        /**
         * Order matters. InterruptedIOException, which covers socket timeouts, must come before
         * its parent IOException. Within IOException, Moshi's JsonEncodingException or a
         * JsonDataException cause counts as parsing, and anything else as no network. A bare
         * JsonDataException or a ClassCastException thrown by the block also maps to
         * PARSING_ERROR.
         */
        private fun errorType(e: Exception): ErrorType = when (e) {
            is InterruptedIOException -> ErrorType.TIMEOUT_ERROR
            is IOException -> if (e.cause is JsonDataException || e is JsonEncodingException) ErrorType.PARSING_ERROR else ErrorType.NO_NETWORK_ERROR
            is JsonDataException, is ClassCastException -> ErrorType.PARSING_ERROR
            else -> ErrorType.UNKNOWN_ERROR
        }

        /** Payload of a successful answer; an HTTP error or success=false becomes a RepositoryException. */
        fun unwrap(answer: Any?): Any? {
            // A block result that is not a Retrofit Response, such as an already built model,
            // passes through unchanged.
            val response = answer as? Response<*> ?: return answer
            if (!response.isSuccessful) {
                // The error body is read once and closed by use. It is parsed as
                // ApiResultWithoutData to pick up the API's own error object.
                val error = response.errorBody()?.use { body ->
                    try {
                        moshi().adapter(ApiResultWithoutData::class.java).fromJson(body.string())?.error
                    } catch (e: Exception) {
                        // An unreadable or non-JSON error body gives null, which falls back to the
                        // HTTP status below.
                        null
                    }
                }
                // The API error wins over the status code. For example, a 403 whose body carries
                // GEO_BLOCKED gives GEO_BLOCKED, and a 403 with no parsable body gives
                // TOKEN_ERROR. A 500 with no body gives UNKNOWN_ERROR, and so does a 401 whose
                // body has an error with a null code.
                throw RepositoryException(
                    if (error != null) errorType(error)
                    else if (response.code() == 401 || response.code() == 403) ErrorType.TOKEN_ERROR
                    else ErrorType.UNKNOWN_ERROR
                )
            }
            // On success: a null body, or an ApiResult with success true but null data, is
            // EMPTY_ERROR. success false maps the body's error. An ApiResultWithoutData is
            // returned whole, and any other body, such as the ResponseBody of requestRaw, is
            // returned as is.
            return when (val body = response.body()) {
                null -> throw RepositoryException(ErrorType.EMPTY_ERROR)
                is ApiResult<*> -> if (body.success) body.data ?: throw RepositoryException(ErrorType.EMPTY_ERROR) else throw RepositoryException(errorType(body.error))
                is ApiResultWithoutData -> if (body.success) body else throw RepositoryException(errorType(body.error))
                else -> body
            }
        }

        /**
         * The Moshi instance is taken from ApiConstants.mediaFlow each time an error body is
         * parsed.
         */
        private fun moshi(): Moshi = ApiConstants.mediaFlow.value as Moshi

        /** ErrorType of an API error code. */
        fun errorType(error: ApiError?): ErrorType = when (error?.code) {
            // The API codes map one to one onto ErrorType, except that the codes listed last and a
            // missing error or code all become UNKNOWN_ERROR.
            ApiErrorCode.BAD_PHONE_COUNTRY_CODE -> ErrorType.BAD_PHONE_COUNTRY_ERROR
            ApiErrorCode.NOT_MOBILE_PHONE -> ErrorType.NOT_MOBILE_PHONE_ERROR
            // A rate limit is shown as too many SMS requests.
            ApiErrorCode.RATE_LIMITED -> ErrorType.TOO_MANY_SMS_ERROR
            ApiErrorCode.BAD_SMS_CODE -> ErrorType.BAD_SMS_CODE_ERROR
            ApiErrorCode.TOO_MANY_BAD_CODES -> ErrorType.TOO_MANY_BAD_CODES_ERROR
            ApiErrorCode.EXPIRED_CHALLENGE -> ErrorType.EXPIRED_CHALLENGE_ERROR
            ApiErrorCode.UNAUTHORIZED -> ErrorType.TOKEN_ERROR
            ApiErrorCode.BAD_ORIGIN_NETWORK -> ErrorType.BAD_ORIGIN_NETWORK
            ApiErrorCode.EXPIRED_TOKEN -> ErrorType.EXPIRED_TOKEN_ERROR
            ApiErrorCode.INVALID_TOKEN -> ErrorType.INVALID_TOKEN_ERROR
            ApiErrorCode.INVALID_SUBSCRIPTION -> ErrorType.INVALID_SUBSCRIPTION
            ApiErrorCode.ALREADY_SUBSCRIBED -> ErrorType.ALREADY_SUBSCRIBED
            ApiErrorCode.NEED_SUBSCRIPTION -> ErrorType.NEED_SUBSCRIPTION
            ApiErrorCode.EXPIRED_CONTENT -> ErrorType.EXPIRED_CONTENT
            ApiErrorCode.GEO_BLOCKED -> ErrorType.GEO_BLOCKED
            ApiErrorCode.VPN_BLOCKED -> ErrorType.VPN_BLOCKED
            // This when is an expression with no else, so Kotlin requires it to cover every
            // ApiErrorCode. A new code will not compile until it is mapped here.
            ApiErrorCode.INTERNAL_ERROR, ApiErrorCode.INVALID_REQUEST, null -> ErrorType.UNKNOWN_ERROR
        }
    }
}

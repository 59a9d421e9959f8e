// Request classes that the repository loaders name but that were missing: each one API call, no error handling of its own.
package app.repository

import app.api.AuthApi
import app.api.DrmApi
import app.api.MultiplexApi
import app.api.RankingApi
import app.api.SeriesApi
import app.api.UserRatingApi
import app.network.RequestHelper
import fr.ixrotor.ligue1.core.repository.apimodel.ApiDrmRequest
import fr.ixrotor.ligue1.core.repository.apimodel.ApiDrmResponse
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoals
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingPlayers
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSeries
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsChallengeRequestBody
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsChallengeResponse
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserFlagged
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserParam
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserRating
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserRatingUpdate
import okhttp3.ResponseBody
import retrofit2.Response

/** One series by id. */
class TextRequest(private val uuid: String) : suspend () -> Response<ApiResult<ApiSeries>> {
    override suspend fun invoke() = RequestHelper.create(SeriesApi::class.java).getSeries(uuid)
}

/** Asks the server to send an SMS code to phoneNumber. */
class SmsChallengeRequest(private val phoneNumber: String) : suspend () -> Response<ApiResult<ApiSmsChallengeResponse>> {
    override suspend fun invoke() = RequestHelper.create(AuthApi::class.java).requestSmsChallenge(ApiSmsChallengeRequestBody(phoneNumber))
}

/** The assists ranking. */
class RankingAssistsFetcher : suspend () -> Response<ApiResult<ApiRankingPlayers>> {
    override suspend fun invoke() = RequestHelper.create(RankingApi::class.java).getAssistsRanking()
}

/** The licence for licenseRequest, from the licence server at licenseUrl. */
class DrmLicenseFetch(private val licenseUrl: String, private val licenseRequest: String) : suspend () -> Response<ApiResult<ApiDrmResponse>> {
    override suspend fun invoke() = RequestHelper.create(DrmApi::class.java).getDrmLicense(licenseUrl, ApiDrmRequest(licenseRequest))
}

/** Raw provisioning answer from the address given. */
class DrmSessionFetch(private val url: String) : suspend () -> Response<ResponseBody> {
    override suspend fun invoke() = RequestHelper.create(DrmApi::class.java).getDrmInfo(url)
}

/** One multiplex by id. */
suspend fun multiplexRequest(multiplexId: String) = RequestHelper.create(MultiplexApi::class.java).getMultiplex(multiplexId)

/** The user's liked goals. */
class FetchRequest : suspend () -> Response<ApiResult<ApiGoals>> {
    override suspend fun invoke() = RequestHelper.create(UserRatingApi::class.java).getLikedGoals()
}

/**
 * UserRatingRepository's rating request, sent on the UserRatingApi route that its parameter stands
 * for: a like flag, a mark, or (the token alone) the user's ratings. The token goes in the
 * Authorization header.
 */
internal suspend fun RequestHelper.postUserLikeAndMarks(param: ApiUserParam): Response<ApiResult<ApiUserRating>> = when (param) {
    is ApiUserFlagged -> flaggedFetchLambda(param.liked == true, param.value.orEmpty())
    is ApiUserRatingUpdate -> sendMarkCall(param.value, param.mark)
    else -> userApiLambda()
}

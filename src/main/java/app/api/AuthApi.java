/*
 * Retrofit endpoints for signing a user in: one call starts an OAuth flow, three cover an SMS
 * challenge (request it, look up its state, reply with the code), and a login call returns an
 * ApiAuthToken. Each method takes a Kotlin Continuation as its last argument, so Retrofit runs it
 * as a suspending call and resumes it with a Response whose body is an ApiResult. HTTP error codes
 * come back inside that Response instead of being thrown. The shown code sets no order between
 * these calls.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiAuthToken;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiLoginAccessTokenRequestBody;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiOauthUrl;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiOauthUrlRequestBody;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsChallengeRequestBody;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsChallengeResponse;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsCodeRequestBody;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsCodeResponse;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthApi {

    @POST("v2/users/oauth/init")
    Object initOauth(@retrofit2.http.Body ApiOauthUrlRequestBody oauthUrlRequestBody, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiOauthUrl>>> continuation);

    @POST("v2/users/sms_challenge_reply")
    Object replySmsChallenge(@retrofit2.http.Body ApiSmsCodeRequestBody smsCodeRequestBody, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiSmsCodeResponse>>> continuation);

    /**
     * Requesting a challenge returns ApiSmsChallengeResponse, the same model getSmsChallenge
     * returns.
     */
    @POST("v2/users/sms_challenge")
    Object requestSmsChallenge(@retrofit2.http.Body ApiSmsChallengeRequestBody smsChallengeRequestBody, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiSmsChallengeResponse>>> continuation);

    @POST("v2/users/login")
    Object login(@retrofit2.http.Body ApiLoginAccessTokenRequestBody loginAccessTokenRequestBody, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiAuthToken>>> continuation);

    /**
     * challengeId fills the path segment, and Retrofit URL-encodes it, so a slash in the id stays
     * inside that one segment.
     */
    @retrofit2.http.GET("v2/users/sms_challenge/{challenge_id}")
    Object getSmsChallenge(@Path("challenge_id") String challengeId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiSmsChallengeResponse>>> continuation);
}

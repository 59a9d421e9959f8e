/*
 * Account calls for the signed-in user: reading, patching and deleting the profile, following and
 * unfollowing teams, games and persons, registering a notification token, and activating a premium
 * subscription. Every follow and unfollow call replies with an ApiUser, the same model getUser
 * returns, so the caller can take the user state from the reply. deleteAccount and
 * updateNotificationToken reply with ApiResultWithoutData, which has no payload type parameter.
 * activatePremiumSubscription is the one call here that answers with a token.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiAuthToken;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiPremiumSubscriptionActivation;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResultWithoutData;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserNotificationToken;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserTeams;

import retrofit2.Response;

import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApi {

    @retrofit2.http.GET("v2/users")
    Object getUser(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUser>>> continuation);

    /**
     * PATCH sends an ApiUser as the body and gets back the same ApiUser model that getUser reads.
     */
    @PATCH("v2/users")
    Object updateUser(@retrofit2.http.Body ApiUser userUpdate, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUser>>> continuation);

    /**
     * Uses a separate path, v2/users/account, not the v2/users path that the profile calls use.
     */
    @retrofit2.http.DELETE("v2/users/account")
    Object deleteAccount(kotlin.coroutines.Continuation<? super Response<ApiResultWithoutData>> continuation);

    /**
     * A single team is followed by POST and unfollowed by DELETE on the same path keyed by team
     * id. updateSubscribedTeams instead sends an ApiUserTeams body by PUT in one call.
     */
    @POST("v2/users/subscriptions/teams/{team_id}")
    Object subscribeTeam(@Path("team_id") String teamId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUser>>> continuation);

    @PUT("v2/users/subscriptions/teams")
    Object updateSubscribedTeams(@retrofit2.http.Body ApiUserTeams userTeams, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUser>>> continuation);

    @retrofit2.http.DELETE("v2/users/subscriptions/teams/{team_id}")
    Object unsubscribeTeam(@Path("team_id") String teamId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUser>>> continuation);

    /**
     * Game and person subscriptions follow the same pattern: POST to follow and DELETE to unfollow
     * on v2/users/subscriptions/..., keyed by a String id.
     */
    @POST("v2/users/subscriptions/games/{game_id}")
    Object subscribeGame(@Path("game_id") String gameId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUser>>> continuation);

    @retrofit2.http.DELETE("v2/users/subscriptions/games/{game_id}")
    Object unsubscribeGame(@Path("game_id") String gameId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUser>>> continuation);

    @POST("v2/users/notification_token")
    Object updateNotificationToken(@retrofit2.http.Body ApiUserNotificationToken notificationToken, kotlin.coroutines.Continuation<? super Response<ApiResultWithoutData>> continuation);

    /**
     * Answers with an ApiAuthToken, the same model AuthApi.login returns, and not with an ApiUser.
     */
    @POST("v2/users/purchase/activate_premium_subscription")
    Object activatePremiumSubscription(@retrofit2.http.Body ApiPremiumSubscriptionActivation premiumSubscriptionActivation, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiAuthToken>>> continuation);

    @retrofit2.http.DELETE("v2/users/subscriptions/persons/{person_id}")
    Object unsubscribePerson(@Path("person_id") String personId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUser>>> continuation);

    @POST("v2/users/subscriptions/persons/{person_id}")
    Object subscribePerson(@Path("person_id") String personId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUser>>> continuation);
}

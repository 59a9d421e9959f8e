package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiAuthToken;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiPremiumSubscriptionActivation;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResultWithoutData;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserNotificationToken;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserTeams;

import pg.q0_2;

import rg.n_2;
import rg.o_2;
import rg.p_2;
import rg.s;

/**
 * No call here carries a user id in its path, and most of them reply with the updated ApiUser.
 */
public interface UserApi {

    @rg.f_2("v2/users")
    Object getUser(te.f_2<? super q0_2<ApiResult<ApiUser>>> continuation);

    @n_2("v2/users")
    Object updateUser(@rg.a_2 ApiUser userUpdate, te.f_2<? super q0_2<ApiResult<ApiUser>>> continuation);

    /**
     * This returns no data, unlike the other user calls apart from updateNotificationToken.
     */
    @rg.b_2("v2/users/account")
    Object deleteAccount(te.f_2<? super q0_2<ApiResultWithoutData>> continuation);

    /**
     * Subscribing and unsubscribing share one path and differ only in the annotation, and the same
     * pairing holds for games and persons.
     */
    @o_2("v2/users/subscriptions/teams/{team_id}")
    Object subscribeTeam(@s("team_id") String teamId, te.f_2<? super q0_2<ApiResult<ApiUser>>> continuation);

    /**
     * The team list is sent as a body instead of one id in the path.
     */
    @p_2("v2/users/subscriptions/teams")
    Object updateSubscribedTeams(@rg.a_2 ApiUserTeams userTeams, te.f_2<? super q0_2<ApiResult<ApiUser>>> continuation);

    @rg.b_2("v2/users/subscriptions/teams/{team_id}")
    Object unsubscribeTeam(@s("team_id") String teamId, te.f_2<? super q0_2<ApiResult<ApiUser>>> continuation);

    @o_2("v2/users/subscriptions/games/{game_id}")
    Object subscribeGame(@s("game_id") String gameId, te.f_2<? super q0_2<ApiResult<ApiUser>>> continuation);

    @rg.b_2("v2/users/subscriptions/games/{game_id}")
    Object unsubscribeGame(@s("game_id") String gameId, te.f_2<? super q0_2<ApiResult<ApiUser>>> continuation);

    @o_2("v2/users/notification_token")
    Object updateNotificationToken(@rg.a_2 ApiUserNotificationToken notificationToken, te.f_2<? super q0_2<ApiResultWithoutData>> continuation);

    /**
     * This replies with an ApiAuthToken rather than ApiUser, the same type that login returns.
     */
    @o_2("v2/users/purchase/activate_premium_subscription")
    Object activatePremiumSubscription(@rg.a_2 ApiPremiumSubscriptionActivation premiumSubscriptionActivation, te.f_2<? super q0_2<ApiResult<ApiAuthToken>>> continuation);

    @rg.b_2("v2/users/subscriptions/persons/{person_id}")
    Object unsubscribePerson(@s("person_id") String personId, te.f_2<? super q0_2<ApiResult<ApiUser>>> continuation);

    @o_2("v2/users/subscriptions/persons/{person_id}")
    Object subscribePerson(@s("person_id") String personId, te.f_2<? super q0_2<ApiResult<ApiUser>>> continuation);
}

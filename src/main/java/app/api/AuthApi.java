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

import pg.q0_2;

import rg.o_2;
import rg.s;

public interface AuthApi {

    /**
     * Each of these calls sends its request object as the body, and none of them has a path
     * placeholder except getSmsChallenge.
     */
    @o_2("v2/users/oauth/init")
    Object initOauth(@rg.a_2 ApiOauthUrlRequestBody oauthUrlRequestBody, te.f_2<? super q0_2<ApiResult<ApiOauthUrl>>> continuation);

    @o_2("v2/users/sms_challenge_reply")
    Object replySmsChallenge(@rg.a_2 ApiSmsCodeRequestBody smsCodeRequestBody, te.f_2<? super q0_2<ApiResult<ApiSmsCodeResponse>>> continuation);

    @o_2("v2/users/sms_challenge")
    Object requestSmsChallenge(@rg.a_2 ApiSmsChallengeRequestBody smsChallengeRequestBody, te.f_2<? super q0_2<ApiResult<ApiSmsChallengeResponse>>> continuation);

    /**
     * This returns ApiAuthToken, the same type that UserApi.activatePremiumSubscription returns.
     */
    @o_2("v2/users/login")
    Object login(@rg.a_2 ApiLoginAccessTokenRequestBody loginAccessTokenRequestBody, te.f_2<? super q0_2<ApiResult<ApiAuthToken>>> continuation);

    /**
     * challengeId fills {challenge_id}, and the reply has the same type as requestSmsChallenge.
     */
    @rg.f_2("v2/users/sms_challenge/{challenge_id}")
    Object getSmsChallenge(@s("challenge_id") String challengeId, te.f_2<? super q0_2<ApiResult<ApiSmsChallengeResponse>>> continuation);
}

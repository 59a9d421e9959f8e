/*
 * A single suspending GET of v2/gates that returns an ApiGates payload wrapped in ApiResult.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiGates;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import retrofit2.Response;

public interface GatesApi {
    @retrofit2.http.GET("v2/gates")
    Object getGates(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiGates>>> continuation);
}

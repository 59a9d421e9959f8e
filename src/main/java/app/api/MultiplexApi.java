/*
 * Fetches one multiplex by its String id with a suspending GET; the id fills the path segment, and
 * the reply is an ApiResult of ApiMultiplex.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiMultiplex;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import retrofit2.Response;

import retrofit2.http.Path;

public interface MultiplexApi {
    @retrofit2.http.GET("v2/multiplexes/{multiplex_id}")
    Object getMultiplex(@Path("multiplex_id") String multiplexId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiMultiplex>>> continuation);
}

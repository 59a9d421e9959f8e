package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiGates;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import pg.q0_2;

/**
 * This is a single call with no parameters, and the whole gate list comes back in one response.
 */
public interface GatesApi {
    @rg.f_2("v2/gates")
    Object getGates(te.f_2<? super q0_2<ApiResult<ApiGates>>> continuation);
}

package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiMultiplex;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import pg.q0_2;

import rg.s;

public interface MultiplexApi {
    /**
     * multiplexId is placed into the path at {multiplex_id}, so each call fetches one multiplex.
     */
    @rg.f_2("v2/multiplexes/{multiplex_id}")
    Object getMultiplex(@s("multiplex_id") String multiplexId, te.f_2<? super q0_2<ApiResult<ApiMultiplex>>> continuation);
}

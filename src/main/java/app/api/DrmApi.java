package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiDrmRequest;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiDrmResponse;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import pg.q0_2;

import rg.o_2;
import rg.y_2;

import uf.r0_2;

/**
 * Unlike the other interfaces, neither call gives a fixed path, so the target address comes from
 * the string parameter the caller passes.
 */
public interface DrmApi {

    @o_2
    Object getDrmLicense(@y_2 String licenseServerProxyUrl, @rg.a_2 ApiDrmRequest drmRequest, te.f_2<? super q0_2<ApiResult<ApiDrmResponse>>> continuation);

    @o_2
    Object getDrmInfo(@y_2 String infoServerUrl, te.f_2<? super q0_2<r0_2>> continuation);
}

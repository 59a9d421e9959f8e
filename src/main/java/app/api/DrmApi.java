/*
 * Two POST calls with no fixed path. Each takes its target through @Url, which Retrofit resolves
 * against the base URL, so an absolute URL replaces the base URL.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiDrmRequest;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiDrmResponse;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface DrmApi {

    @POST
    Object getDrmLicense(@Url String licenseServerProxyUrl, @retrofit2.http.Body ApiDrmRequest drmRequest, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiDrmResponse>>> continuation);

    /**
     * Sends no request body and hands back the raw OkHttp ResponseBody without parsing it into a
     * model.
     */
    @POST
    Object getDrmInfo(@Url String infoServerUrl, kotlin.coroutines.Continuation<? super Response<ResponseBody>> continuation);
}

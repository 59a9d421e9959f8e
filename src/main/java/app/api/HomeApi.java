package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeContent;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeLive;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeNews;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import pg.q0_2;

import rg.s;
import rg.t_2;
import rg.y_2;

public interface HomeApi {
    /**
     * No fixed path is given, so the caller supplies the full address in url, and the reply is
     * read as the same type as getHomeMixedContent.
     */
    @rg.f_2
    Object getHomeContent(@y_2 String url, te.f_2<? super q0_2<ApiResult<ApiHomeContent>>> continuation);

    /**
     * The type is sent outside the path, so the path itself stays constant for every type.
     */
    @rg.f_2("v2/home/home_mixed_content")
    Object getHomeMixedContent(@t_2("type") String type, te.f_2<? super q0_2<ApiResult<ApiHomeContent>>> continuation);

    @rg.f_2("v2/news/{news_id}")
    Object getNews(@s("news_id") String id, te.f_2<? super q0_2<ApiResult<ApiHomeNews>>> continuation);

    @rg.f_2("v2/home")
    Object getHome(te.f_2<? super q0_2<ApiResult<ApiHomeLive>>> continuation);
}

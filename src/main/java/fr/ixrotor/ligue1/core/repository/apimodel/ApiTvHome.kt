/*
 * Home screen data: an optional banner address and its sections.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiTvHome (
        @j_2(name = "banner_url")
        val bannerUrl: String?,
        val sections: List<ApiTvHomeSection>
)

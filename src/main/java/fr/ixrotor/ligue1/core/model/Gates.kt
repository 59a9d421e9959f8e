/*
 * Pairs the Android mobile and Android TV app info, each built by passing the matching ApiGates
 * field to AppInfo.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGates
import kotlinx.parcelize.Parcelize

@Parcelize
data class Gates(
    val androidMobile: AppInfo,
    val androidTv: AppInfo
): Parcelable {

    constructor(apiGates: ApiGates): this(
        AppInfo(apiGates.androidMobile),
        AppInfo(apiGates.androidTv),
    )
}

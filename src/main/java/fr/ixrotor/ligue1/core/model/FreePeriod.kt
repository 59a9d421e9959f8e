/*
 * Holds the free-period screen title, title and description, copied unchanged from ApiFreePeriod,
 * as a Parcelable value.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiFreePeriod
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreePeriod(
    val screenTitle: String?,
    val title: String?,
    val description: String?
): Parcelable {
    constructor(apiFreePeriod: ApiFreePeriod): this(apiFreePeriod.screenTitle, apiFreePeriod.title, apiFreePeriod.description)
}

/*
 * Holds version data for the app: the latest build, the minimum supported build, an upgrade
 * message and a list of per-build actions. It is built from the API model and carried through
 * Android Parcels. writeToParcel and createFromParcel must keep the same order: two ints, the
 * message, a count, then each action.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiAppInfo

data class AppInfo(
    val latestBuild: Int,
    val minSupportedBuild: Int,
    val message: UpgradeMessage,
    val buildSpecificActions: List<BuildSpecificActions>
) : Parcelable {

    constructor(info: ApiAppInfo) : this(
        info.latestBuild,
        info.minSupportedBuild,
        UpgradeMessage(info.message),
        info.buildSpecificActions.map { BuildSpecificActions(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(latestBuild)
        parcel.writeInt(minSupportedBuild)
        message.writeToParcel(parcel, flags)
        // The size is written before the elements so the reader knows how many to read, and an
        // empty list writes 0 and reads back as empty.
        parcel.writeInt(this.buildSpecificActions.size)
        buildSpecificActions.iterator().forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<AppInfo> {

        override fun createFromParcel(parcel: Parcel): AppInfo {
            val latestBuild = parcel.readInt()
            val minSupportedBuild = parcel.readInt()
            val upgradeMessage = UpgradeMessage.CREATOR.createFromParcel(parcel)
            val buildSpecificActions = mutableListOf<BuildSpecificActions>()
            // For example, a stored count of 2 reads two actions, in the order they were written.
            repeat(parcel.readInt()) {
                buildSpecificActions.add(BuildSpecificActions.createFromParcel(parcel))
            }
            return AppInfo(latestBuild, minSupportedBuild, upgradeMessage, buildSpecificActions)
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return Array(size) { null }
        }
    }
}

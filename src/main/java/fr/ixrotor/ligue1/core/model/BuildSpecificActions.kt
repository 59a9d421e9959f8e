/*
 * Holds an upgrade instruction for one build number, made of a message and a soft or hard upgrade
 * type. It is converted from the API model and carried through Parcels. The write order (build,
 * message, type) must match the read order in createFromParcel.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiBuildSpecificActions
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUpgradeType

data class BuildSpecificActions(
    val build: Int,
    val message: UpgradeMessage,
    val upgradeType: UpgradeType
) : Parcelable {

    constructor(actions: ApiBuildSpecificActions) : this(
        actions.build,
        UpgradeMessage(actions.message),
        when (actions.upgradeType) {
            ApiUpgradeType.SOFT -> UpgradeType.SOFT
            ApiUpgradeType.HARD -> UpgradeType.HARD
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(build)
        message.writeToParcel(parcel, flags)
        upgradeType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<BuildSpecificActions> {

        override fun createFromParcel(parcel: Parcel): BuildSpecificActions {
            // Kotlin evaluates arguments from left to right, so the reads happen in the same order
            // writeToParcel wrote the fields.
            return  BuildSpecificActions(
                parcel.readInt(),
                UpgradeMessage.CREATOR.createFromParcel(parcel),
                UpgradeType.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BuildSpecificActions?> {
            return Array(size) { null }
        }
    }
}

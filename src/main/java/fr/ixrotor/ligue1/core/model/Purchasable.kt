/*
 * Describes a store item from the Play Billing library, with its id, texts, kind and formatted
 * price, as a Parcelable. The secondary constructor maps a SkuDetails. writeToParcel writes three
 * strings, then the type through its own writeToParcel, then the price. The Creator reads in that
 * same order and hands the type to PurchasableType.CREATOR.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails

data class Purchasable(
        val id: String,
        val title: String,
        val description: String,
        val type: PurchasableType,
        val price: String
) : Parcelable {

    constructor(details: SkuDetails) : this(
            details.sku,
            details.title,
            details.description,
            when (details.type) {
                // Only SkuType.SUBS becomes SUBSCRIPTION; any other type string, INAPP included,
                // falls back to IN_APP.
                BillingClient.SkuType.SUBS -> PurchasableType.SUBSCRIPTION
                else -> PurchasableType.IN_APP
            },
            details.price)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(title)
            writeString(description)
            type.writeToParcel(dest, flags)
            writeString(price)
        }
    }

    class Creator : Parcelable.Creator<Purchasable> {
        /**
         * The !! reads expect non-null strings, which the non-null properties guarantee when the
         * object was written.
         */
        override fun createFromParcel(parcel: Parcel): Purchasable = Purchasable(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PurchasableType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!)

        override fun newArray(size: Int): Array<Purchasable?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purchasable> = Creator()
    }
}

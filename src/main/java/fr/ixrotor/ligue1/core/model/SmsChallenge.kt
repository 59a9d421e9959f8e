/*
 * Holds an SMS challenge id, its expire value and its delivery status, built from the API response
 * and carried as a Parcelable whose write and read orders must match.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsChallengeResponse
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsStatus

data class SmsChallenge(
	val challengeId: String,
	val expire: Long,
	val status: SmsStatus,
) : Parcelable {
	/**
	 * Maps each API status to the domain status of the same name; because the when is used as a
	 * value without an else branch, a new API status stops compilation until it is mapped here.
	 */
	constructor(apiSmsChallengeResponse: ApiSmsChallengeResponse) : this(
		apiSmsChallengeResponse.challengeId,
		apiSmsChallengeResponse.expire,
		when (apiSmsChallengeResponse.status) {
			ApiSmsStatus.ACCEPTED -> SmsStatus.ACCEPTED
			ApiSmsStatus.SCHEDULED -> SmsStatus.SCHEDULED
			ApiSmsStatus.QUEUED -> SmsStatus.QUEUED
			ApiSmsStatus.SENDING -> SmsStatus.SENDING
			ApiSmsStatus.SENT -> SmsStatus.SENT
			ApiSmsStatus.FAILED -> SmsStatus.FAILED
			ApiSmsStatus.DELIVERED -> SmsStatus.DELIVERED
			ApiSmsStatus.UNDELIVERED -> SmsStatus.UNDELIVERED
			ApiSmsStatus.RECEIVING -> SmsStatus.RECEIVING
			ApiSmsStatus.RECEIVED -> SmsStatus.RECEIVED
		},
	)

	override fun describeContents(): Int {
		return 0
	}


	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(challengeId)
		parcel.writeLong(expire)
		// Status travels as its enum name and is read back with valueOf, which throws on a name
		// that SmsStatus lacks.
		parcel.writeString(status.name)
	}

	companion object CREATOR : Parcelable.Creator<SmsChallenge> {
		override fun createFromParcel(parcel: Parcel): SmsChallenge {
			return SmsChallenge(
				parcel.readString()!!,
				parcel.readLong(),
				SmsStatus.valueOf(parcel.readString()!!),
			)
		}

		override fun newArray(size: Int): Array<SmsChallenge?> {
			return arrayOfNulls(size)
		}
	}
}

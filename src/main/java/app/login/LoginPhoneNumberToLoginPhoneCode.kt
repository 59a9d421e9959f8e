/*
 * Carries the arguments for the navigation action from the phone-number screen to the phone-code
 * screen. It packs them into a new Bundle each time arguments is read.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.SmsChallenge

import java.io.Serializable

data class LoginPhoneNumberToLoginPhoneCode(
    val smsChallenge: SmsChallenge,
    val phoneNumber: String,
    val optIn: Boolean,
) : NavDirections {

    override val actionId: Int = R.id.loginPhoneNumber_to_loginPhoneCode

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a challenge type that implements both is
            // stored with putParcelable. The check is on the declared class, so every read takes
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(SmsChallenge::class.java)) {
                result.putParcelable("smsChallenge", smsChallenge as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SmsChallenge::class.java)) {
                result.putSerializable("smsChallenge", smsChallenge as Serializable)
            } else {
                throw UnsupportedOperationException(SmsChallenge::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("phoneNumber", phoneNumber)
            result.putBoolean("optIn", optIn)
            return result
        }
}

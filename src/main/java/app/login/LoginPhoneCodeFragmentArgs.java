/*
 * Holds the three values the phone-code screen is given: an SMS challenge, a phone number and an
 * opt-in flag. Two holders are equal when all three values match. hashCode combines the same three
 * values, so equal holders hash alike.
 */
package app.login;

import com.google.android.gms.internal.play_billing.v_2;

import f5.RequestHelper;
import fr.ixrotor.ligue1.core.model.SmsChallenge;

public final class LoginPhoneCodeFragmentArgs {
    public final SmsChallenge smsChallenge;
    public final String phoneNumber;
    public final boolean optIn;

    public LoginPhoneCodeFragmentArgs(SmsChallenge smsChallenge, String phoneNumber, boolean optIn) {
        this.smsChallenge = smsChallenge;
        this.phoneNumber = phoneNumber;
        this.optIn = optIn;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        // The instanceof test is false for null, so comparing with null returns false before any
        // field is read.
        boolean isArgs = obj instanceof LoginPhoneCodeFragmentArgs;
        SmsChallenge smsChallenge = this.smsChallenge;
        if (!isArgs) {
            return false;
        }
        LoginPhoneCodeFragmentArgs loginPhoneCodeFragmentArgs = (LoginPhoneCodeFragmentArgs) obj;
        // The challenge is compared first; a mismatch returns at once, and only then are the phone
        // number and the flag checked together.
        if (!v_2.c(smsChallenge, loginPhoneCodeFragmentArgs.smsChallenge)) {
            return false;
        }
        if (v_2.c(this.phoneNumber, loginPhoneCodeFragmentArgs.phoneNumber) && this.optIn == loginPhoneCodeFragmentArgs.optIn) {
            same = true;
        } else {
            same = false;
        }
        if (!same) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // smsChallenge.hashCode() is called directly, so hashing needs a non-null challenge. Its
        // hash is scaled by 31 and then combined with phoneNumber through
        // RequestHelper.combineHash.
        int m = RequestHelper.combineHash(this.phoneNumber, this.smsChallenge.hashCode() * 31, 31);
        boolean optIn = this.optIn;
        // The flag adds 1 when opted in and 0 otherwise; for a combined value m, the hash is m+1
        // or m.
        int optInHash = optIn ? 1 : 0;
        return m + optInHash;
    }

    @Override
    public final String toString() {
        return "LoginPhoneCodeFragmentArgs(smsChallenge=" + this.smsChallenge + ", phoneNumber=" + this.phoneNumber + ", optIn=" + this.optIn + ")";
    }
}

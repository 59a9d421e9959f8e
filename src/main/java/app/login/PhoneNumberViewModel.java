/*
 * Exposes a single n0_2 holder under two names, mutableValid and valid, and provides a static
 * length rule for phone numbers.
 */
package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

public final class PhoneNumberViewModel extends ViewModel {
    public final n0_2 mutableValid = new n0_2();
    public final n0_2 valid;

    public PhoneNumberViewModel() {
        this.valid = this.mutableValid;
    }

    // Ten digits when the prefix check holds, nine otherwise.
    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Only the length and the first character are checked. "0612345678" has 10 characters and
        // a leading zero, so it passes; "612345678" has 9 characters, so it passes. A null
        // argument throws.
        return (phoneNumber.startsWith("0") && phoneNumber.length() == 10) || (!phoneNumber.startsWith("0") && phoneNumber.length() == 9);
    }
}

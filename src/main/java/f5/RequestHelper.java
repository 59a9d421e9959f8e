// The app's hash-folding helper (an R8 outline) that LoginPhoneCodeFragmentArgs.hashCode calls.
package f5;

public final class RequestHelper {
    private RequestHelper() {
    }

    /** (s.hashCode() + acc) * m: one step of a data class's hashCode. */
    public static int combineHash(String s, int acc, int m) {
        return (s.hashCode() + acc) * m;
    }
}

// Shrunk string helper (R8 outline) that the data classes' toString calls.
package util;

public final class RequestHelper {
    private RequestHelper() {
    }

    /** Appends text and a closing character and returns the whole string. */
    public static String appendWithSuffix(StringBuilder builder, String text, char suffix) {
        return builder.append(text).append(suffix).toString();
    }
}

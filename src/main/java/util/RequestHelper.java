// The app's toString helper (an R8 outline) that session.SessionDetails calls.
package util;

public final class RequestHelper {
    private RequestHelper() {
    }

    /** Appends s and the closing character c, and returns the text: the end of a data class's toString. */
    public static String appendWithSuffix(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
}

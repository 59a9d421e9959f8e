// The app's string-joining helper (an R8 outline) that FragmentActionLambda calls for screen names.
package a4;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** Joins three strings, e.g. ("Matchs / ", "Match", " / Direct"). */
    public static String format(String a, String b, String c) {
        return a + b + c;
    }
}

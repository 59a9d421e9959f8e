// The app's string-joining helper (an R8 outline) that RankingFragmentDataSupplier calls.
package text;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** Joins three strings, e.g. ("Matchs / ", "Match", " / Classement"). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

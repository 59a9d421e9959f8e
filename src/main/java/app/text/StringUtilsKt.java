/*
 * Text helpers: one converts a year-month-day date string to day/month/year, and the other
 * replaces a small set of special characters with '?'. Both use plain character-by-character or
 * format-based work, with no state shared between them.
 */
package app.text;

import android.icu.text.SimpleDateFormat;

import com.google.android.gms.internal.play_billing.v_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import collections.CollectionUtils;

import kotlin.collections.CollectionsKt;

public abstract class StringUtilsKt {
    /**
     * The superscript two and the registered sign; stripSpecialChars replaces each of them.
     */
    public static final List<Character> ignoredChars = CollectionsKt.listOf(new Character[]{'\u00b2', '\u00ae'});

    public static final String formatDateDmy(String str) {
        try {
            v_2.h("<this>", str);
            // Parsing uses the device's default locale; input that does not match yyyy-MM-dd makes
            // parse throw, and the catch passes that exception through unchanged.
            Date parse = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(str);
            String format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(parse);
            v_2.g("format(...)", format);
            return format;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Every ignored character is replaced rather than removed, so the output is always the same
     * length as the input; for example, "A²B" becomes "A?B".
     */
    public static final String stripSpecialChars(String str) {
        v_2.h("<this>", str);
        ArrayList arrayList = new ArrayList(str.length());
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (ignoredChars.contains(Character.valueOf(charAt))) {
                charAt = '?';
            }
            arrayList.add(Character.valueOf(charAt));
            i++;
        }
        // Joins the characters with an empty separator to rebuild the string.
        return CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

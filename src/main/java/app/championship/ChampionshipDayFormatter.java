// Championship-day labels: the long one ("Journée 12") for titles and selectors, the short one ("J12") beside team names.
package app.championship;

import android.content.Context;

import java.util.Locale;

public final class ChampionshipDayFormatter {
    private ChampionshipDayFormatter() {
    }

    public static String format(Context context, int championshipDay) {
        return String.format(Locale.FRANCE, "Journée %d", championshipDay);
    }

    public static String formatShort(Context context, int championshipDay) {
        return String.format(Locale.FRANCE, "J%d", championshipDay);
    }
}

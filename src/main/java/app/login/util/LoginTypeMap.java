/*
 * Builds a table, once at class load, that maps each LoginType ordinal to a case number from 1 to
 * 4 for switch statements. The array is sized by values(). A constant whose lookup throws
 * NoSuchFieldError is skipped, so its slot stays 0.
 */
package app.login.util;

import fr.ixrotor.ligue1.ui.login.LoginType;

public abstract class LoginTypeMap {
    public static final int[] $SwitchMap$fr$free$ligue1$ui$login$LoginType;

    static {
        int[] map = new int[LoginType.values().length];
        try {
            map[LoginType.FREEBOX.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LoginType.FREEMOBILE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LoginType.FREECARAIBE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LoginType.LEQUIPE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$fr$free$ligue1$ui$login$LoginType = map;
    }
}

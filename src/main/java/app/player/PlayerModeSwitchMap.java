/*
 * Table sized to PlayerMode's constant count. It maps position 0 to case 1 and position 1 to case
 * 2; any further positions stay 0.
 */
package app.player;

import player.PlayerMode;

public abstract class PlayerModeSwitchMap {
    public static final int[] $SwitchMap$app$player$PlayerMode;

    static {
        int[] iArr = new int[PlayerMode.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$player$PlayerMode = iArr;
    }
}

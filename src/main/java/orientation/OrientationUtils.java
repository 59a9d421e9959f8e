// Classifies OrientationEventListener angles (degrees, -1 when flat/unknown); each side keeps a margin so that a tilt halfway between the two counts as neither.
package orientation;

public final class OrientationUtils {
    private OrientationUtils() {
    }

    public static boolean isPortrait(int angle) {
        return angle != -1 && (angle <= 30 || angle >= 330 || (angle >= 150 && angle <= 210));
    }

    public static boolean isLandscape(int angle) {
        return (angle >= 60 && angle <= 120) || (angle >= 240 && angle <= 300);
    }
}

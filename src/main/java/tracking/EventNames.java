// Shim: made-up holder of kotlin.collections.CollectionsKt statics; listOf hands on to CollectionsKt.listOf, the others to CollectionsKt.listOfNotNull.
package tracking;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Each method passes its argument straight to the Kotlin standard library and returns that result
 * unchanged, so callers get Kotlin's read-only lists.
 */
public final class EventNames {
    private EventNames() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // listOf wraps the whole varargs array, so null elements stay in the list.
        return CollectionsKt.listOf(elements);
    }

    /**
     * This method and the four below it behave alike: null gives an empty list, and "x" gives
     * ["x"].
     */
    public static <T> List<T> forMatch(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> withMatch(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> trackablesFor(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> rankingTrackables(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> loginTrackables(T element) {
        return CollectionsKt.listOfNotNull(element);
    }
}

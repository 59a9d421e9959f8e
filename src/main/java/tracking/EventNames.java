// Shim: made-up static holder of Kotlin stdlib statics; listOf hands on to kotlin.collections.CollectionsKt.listOf, the one-item lists to listOfNotNull.
package tracking;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EventNames {
    private EventNames() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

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

// Shrunk name of an R8-merged holder of Kotlin stdlib statics; each member hands on to
// kotlin.collections.CollectionsKt or kotlin.enums.EnumEntriesKt.
package t3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EventNames {
    private EventNames() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** listOf(T...) */
    public static <T> List<T> F(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

// Shim: made-up static holder of Kotlin stdlib statics; listOf hands on to kotlin.collections.CollectionsKt, enumEntries to kotlin.enums.EnumEntriesKt.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EventNames {
    private EventNames() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}

// Made-up R8 holder of Kotlin stdlib statics and an app helper; flatten(Trackable) lists the trackable whose tag properties
// go with a screen view (Trackable holds no nested trackables), handed on to kotlin.collections.CollectionsKt.listOf.
package lists;

import fr.ixrotor.ligue1.core.model.Trackable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EventNames {
    public static List<Trackable> flatten(Trackable trackable) {
        return CollectionsKt.listOf(trackable);
    }
}

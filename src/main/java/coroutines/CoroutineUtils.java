// Shim: R8-merged holder of kotlinx.coroutines.BuildersKt.launch (start argument dropped: default start; mask bit 1 = default context) and an app helper
// pairing two values only when both are set.
package coroutines;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtils {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block); }
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block); }

    // Pair of both values, or null when either is null
    public static <A, B> Pair<A, B> pairOfNotNull(A first, B second) { return first != null && second != null ? new Pair<>(first, second) : null; }
    public static <A, B> Pair<A, B> getTeamTags(A first, B second) { return pairOfNotNull(first, second); }
    public static <A, B> Pair<A, B> attach(A first, B second) { return pairOfNotNull(first, second); }
    public static <A, B> Pair<A, B> resolveTag(A first, B second) { return pairOfNotNull(first, second); }
}

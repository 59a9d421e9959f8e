// Shrunk static holder: kotlinx.coroutines.BuildersKt (launch) with a pair-of-non-null helper; each member hands on.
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

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static <A, B> Pair<A, B> pairIfBothNotNull(A first, B second) {
        return first != null && second != null ? new Pair<>(first, second) : null;
    }

    public static <A, B> Pair<A, B> getTeamTags(A first, B second) {
        return pairIfBothNotNull(first, second);
    }

    public static <A, B> Pair<A, B> attach(A first, B second) {
        return pairIfBothNotNull(first, second);
    }

    public static <A, B> Pair<A, B> resolveTag(A first, B second) {
        return pairIfBothNotNull(first, second);
    }
}

// Owner lambda of a fragment's `by viewModels(ownerProducer)` (R8-merged, `{ ownerProducer() }`): the owner the producer gives
// (or the fragment itself when that was captured directly).
package producers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgsLambda extends Lambda implements Function0 {
    public final Object ownerProducer;
    public final int id;

    public ArgsLambda(Object ownerProducer, int id) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return this.ownerProducer instanceof Function0 ? ((Function0) this.ownerProducer).invoke() : this.ownerProducer;
    }
}

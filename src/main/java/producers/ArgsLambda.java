// App lambda `{ ownerProducer() }` of fragment-ktx viewModels(ownerProducer): the initializer of the owner lazy (R8 merged the
// call sites into this class; id only tells them apart).
package producers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgsLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int id;

    public ArgsLambda(Function0 ownerProducer, int id) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}

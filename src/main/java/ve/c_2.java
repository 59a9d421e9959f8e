// kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name: p(result) is invokeSuspend(result).
package ve;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }
}

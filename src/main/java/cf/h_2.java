// Shim: shrunk name of kotlin.jvm.internal.FunctionReferenceImpl (bound function reference); x is the bound receiver.
package cf;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class h_2 extends FunctionReferenceImpl {
    public final Object x;

    public h_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.x = receiver;
    }
}

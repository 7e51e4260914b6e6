/*
 * kotlin.jvm.internal.FunctionReferenceImpl in the shape the bound-reference classes call it:
 * (arity, receiver, owner, name, signature, flags, unused). The receiver is CallableReference's field.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionBase extends FunctionReferenceImpl {

    public FunctionBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

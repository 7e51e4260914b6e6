/*
 * Base for references to a named callable: it holds receiver, owner class, name, signature and a
 * top-level flag, and subclasses compute the reflected form, which is skipped when serialized.
 * ownerReference wraps owner in a TopLevelReference when isTopLevel is set, else uses
 * Reflection.classOf.
 */
package unnamed;

import java.io.Serializable;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class CallableReference implements KCallable, Serializable {
    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object obj, Class cls, String name, String str, boolean isTopLevel) {
        this.receiver = obj;
        this.owner = cls;
        this.name = name;
        this.signature = str;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable compute();

    public final KDeclarationContainer ownerReference() {
        if (this.isTopLevel) {
            Reflection.factory.getClass();
            return new TopLevelReference(this.owner);
        }
        return Reflection.classOf(this.owner);
    }
}

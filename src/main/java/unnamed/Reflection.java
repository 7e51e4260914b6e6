/*
 * The reflection factory as kotlin.jvm.internal.Reflection picks it (kotlin-reflect's when present;
 * the field is private there) and classOf = Reflection.getOrCreateKotlinClass, for CallableReference.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory impl;
        try {
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            impl = null;
        }
        factory = impl != null ? impl : new ReflectionFactory();
    }

    private Reflection() {
    }

    public static KClass classOf(Class owner) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(owner);
    }
}

/*
 * Picks a ReflectionFactory once, at class load, preferring the full implementation when it can be
 * loaded, and creates Kotlin class references.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory loaded = null;
        try {
            // Any of the four caught failures leaves loaded null.
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Fall back to the plain factory when the full reflection implementation is absent.
        factory = loaded == null ? new ReflectionFactory() : loaded;
    }

    /**
     * Builds a new ClassReference for cls on every call.
     */
    public static ClassReference getOrCreateKotlinClass(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }
}

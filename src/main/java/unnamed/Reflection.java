package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory a;

    static {
        ReflectionFactory factory = null;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Fall back to the plain factory when the full reflection implementation is absent.
        a = factory == null ? new ReflectionFactory() : factory;
    }

    public static ClassReference a(Class cls) {
        a.getClass();
        return new ClassReference(cls);
    }
}

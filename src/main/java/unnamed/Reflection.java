package unnamed;

public abstract class Reflection {
    public static final od2 a;

    static {
        od2 factory = null;
        try {
            factory = (od2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Fall back to the plain factory when the full reflection implementation is absent.
        a = factory == null ? new od2() : factory;
    }

    public static dx a(Class cls) {
        a.getClass();
        return new dx(cls);
    }
}

package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;

/*
 * Stand-ins for what ValueFactory's kinds hand out (Compose, lifecycle, serialization and SQLite
 * internals, those of unclear meaning under their compiled names): the objects, the values built
 * from an argument, and the view-model initializer builder. Only their types and the members
 * ValueFactory calls are here.
 */

final class nb0 {
    static final nb0 a = new nb0();
}

final class fj0 {
    static final fj0 n = new fj0();
}

final class na0 {
    static final na0 a = new na0();
}

final class jx0 {
    static final jx0 M = new jx0();
}

final class jn1 {
    static final jn1 a = new jn1();
}

final class wa0 {
    static final wa0 n = new wa0();
}

final class sj2 {
}

final class dy1 {
}

/** Material 3's ripple settings (RippleConfiguration), the default of RippleKt' local (kind 27). */
final class RippleConfiguration {
}

final class aj2 {
    final Map<Object, Object> map;

    aj2(Map<Object, Object> map) {
        this.map = map;
    }
}

/** A value made from a packed colour. */
final class xv2 {
    final long color;

    xv2(long color) {
        this.color = color;
    }
}

/** The owner the (i61, int) constructor takes. */
interface i61 {
}

/**
 * androidx.sqlite's FrameworkSQLiteDatabase: the method that SQLiteDatabase's thread session is read
 * through (ValueFactory kind 8), looked up once.
 */
final class FrameworkSqliteDatabase {
    static final kotlin.Lazy getThreadSessionMethod = kotlin.LazyKt.lazy(new ValueFactory(8));
}

/** kotlinx.serialization's ObjectSerializer: an object's serial name, its instance and annotations. */
final class ObjectSerializer {
    final String serialName;
    final Object objectInstance;
    final java.lang.annotation.Annotation[] classAnnotations;

    ObjectSerializer(String serialName, Object objectInstance, java.lang.annotation.Annotation[] classAnnotations) {
        this.serialName = serialName;
        this.objectInstance = objectInstance;
        this.classAnnotations = classAnnotations;
    }
}

/** The view model that keeps the saved-state handles (SavedStateHandlesVM). */
final class SavedStateHandlesVM extends ViewModel {
    final Map<String, Object> handles = new LinkedHashMap<>();
}

/** View-model initializers by kind; kind 17 makes SavedStateHandlesVM. */
final class ViewModelInitializer implements Function1 {
    final int kind;

    ViewModelInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (kind == 17) {
            return new SavedStateHandlesVM();
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}

/** The view-model initializer builder: addInitializer(class, initializer) adds one, build() gives them by class. */
final class InitializerViewModelFactoryBuilder {
    private final LinkedHashMap<ClassReference, Function1> initializers;

    InitializerViewModelFactoryBuilder(int initialCapacity, boolean accessOrder) {
        this.initializers = new LinkedHashMap<>(Math.max(initialCapacity, 16), 0.75F, accessOrder);
    }

    void addInitializer(ClassReference type, Function1 initializer) {
        if (initializers.containsKey(type)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + type.getJClass().getName() + '.');
        }
        initializers.put(type, initializer);
    }

    /**
     * Gives a read-only map of the initializers, whereas the lifecycle library's builder gives an
     * InitializerViewModelFactory made from them.
     */
    Map<ClassReference, Function1> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(initializers));
    }
}

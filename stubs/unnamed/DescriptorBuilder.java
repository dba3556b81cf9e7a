package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlinx.serialization's class descriptor builder: named elements in order. */
public final class DescriptorBuilder {
    public final List<String> elementNames = new ArrayList<>();
    public final List<Object> elementDescriptors = new ArrayList<>();

    /**
     * The library's element also records annotations and an optional flag.
     */
    public static void addElement(DescriptorBuilder builder, String name, Object descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}

package unnamed;

/** Stand-in for kotlinx.serialization's descriptor builder lambda (PairEncoder is one). */
public interface DescriptorInitializer {
    Object encode(Object builder);
}

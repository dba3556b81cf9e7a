// Stand-in for the ad SDK's constant provider ComponentGraph reads (AnnotationMappers.mapper).
package unnamed;

public final class AnnotationMappers {
    static final ConstantProvider mapper = new ConstantProvider();
}

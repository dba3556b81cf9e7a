package unnamed;

/** Stand-in for Kotlin's plain ReflectionFactory, used when full reflection is absent. */
public class od2 {
}

package unnamed;

/** Stand-in for Kotlin's plain reflection factory (used when kotlin-reflect is absent). */
public class od2 {
}

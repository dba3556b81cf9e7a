package unnamed;

/** Stand-in for the callback interface NoOpCallback implements; it declares no members of its own. */
public interface Callback {
}

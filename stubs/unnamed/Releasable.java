package unnamed;

/** Stand-in for kotlinx's DisposableHandle under the name the first commit uses. */
public interface Releasable extends kotlinx.coroutines.DisposableHandle {
}

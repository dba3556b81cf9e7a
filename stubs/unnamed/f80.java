package unnamed;

/** Stand-in for kotlinx.coroutines.CoroutineScope under its compiled name. */
public interface f80 extends kotlinx.coroutines.CoroutineScope {
}

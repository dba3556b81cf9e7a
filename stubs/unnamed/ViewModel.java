package unnamed;

/** Stand-in for androidx.lifecycle's ViewModel: told once its store is cleared. */
public abstract class ViewModel {
    protected void onCleared() {
    }
}

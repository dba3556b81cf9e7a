package unnamed;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Room's InvalidationTracker: its observers hear of each write to the database. */
public final class InvalidationTracker {
    public final String[] tableNames;
    private final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /**
     * Runs every observer synchronously, whereas Room notifies only observers of changed tables
     * after an asynchronous refresh.
     */
    void notifyChanged() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}

package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Stand-in for Room's RoomDatabase, over android.database.sqlite. */
public abstract class RoomDatabase {
    /** The id of the suspending transaction that the thread runs, if any. */
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();

    private Context context;
    private String name;
    private final ArrayList<MigrationStep> migrations = new ArrayList<>();
    private OpenHelper openHelper;
    private InvalidationTracker invalidationTracker;

    public abstract OpenHelper createOpenHelper();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract LinkedHashMap getDaoMappings();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    /** Sets the database up as Room's builder does; the file itself opens on first use. */
    public final void init(Context context, String name, MigrationStep... steps) {
        // This builder takes no auto-migration specs and no type converters.
        if (!getRequiredAutoMigrationSpecs().isEmpty()) {
            throw new IllegalArgumentException("Auto migration specs are required: " + getRequiredAutoMigrationSpecs());
        }
        for (Object converters : getDaoMappings().values()) {
            if (!((List) converters).isEmpty()) {
                throw new IllegalArgumentException("Type converters are required: " + converters);
            }
        }
        this.context = context;
        this.name = name;
        Collections.addAll(migrations, steps);
        migrations.addAll(createAutoMigrations(new LinkedHashMap()));
        openHelper = createOpenHelper();
        invalidationTracker = createInvalidationTracker();
    }

    public final InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /**
     * Runs block on the open database, a write in a transaction. Observers hear of each write once
     * it is committed.
     */
    public final <R> R perform(boolean readOnly, Function1<? super SqliteDatabase, ? extends R> block) {
        SQLiteDatabase db = openHelper.open(context, name, migrations);
        if (readOnly) {
            return block.invoke(new SqliteDatabase(db));
        }
        R result;
        db.beginTransaction();
        try {
            result = block.invoke(new SqliteDatabase(db));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Every committed write notifies, whatever tables it touched, unlike Room, whose tracker
        // notifies only for tables whose rows changed.
        invalidationTracker.notifyChanged();
        return result;
    }
}

package com.lanrelix.pdfreader.data;

import android.content.Context;

import unnamed.RoomDatabase;
import unnamed.LockObject;
import unnamed.MigrationStep;
import unnamed.RecentFileDao;

/**
 * Main database of the application.
 * Includes manual migration steps for schema updates.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * The data access object for recent file metadata.
     */
    public abstract RecentFileDao recentFileDao();

    /**
     * Holder for the singleton database instance.
     */
    public static volatile AppDatabase instance;

    /**
     * One static lock shared by all callers. Since instance is volatile, a value assigned to it is
     * visible to other threads.
     */
    public static final LockObject lock = new LockObject(9);

    /**
     * Migration logic for schema version 3 to 4.
     */
    public static final MigrationStep migration3To4 = new MigrationStep(3, 4, 0);

    /**
     * Migration logic for schema version 4 to 5.
     */
    public static final MigrationStep migration4To5 = new MigrationStep(4, 5, 1);

    /** The database, built once under the lock, with both migrations. */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    AppDatabase_Impl database = new AppDatabase_Impl();
                    database.init(context.getApplicationContext(), "pdf_reader_database", migration3To4, migration4To5);
                    instance = database;
                }
            }
        }
        return instance;
    }
}

/*
 * A concrete database. It supplies no auto-migrations and no auto-migration specs, an invalidation
 * tracker for the table "recent_files" with empty shadow-table and view maps, and an open helper
 * built by OpenHelperFactory. It maps the RecentFileDao class to an empty list. The DAO is created
 * lazily on the first recentFileDao call and then cached.
 */
package com.lanrelix.pdfreader.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import unnamed.DaoFactory;
import unnamed.InvalidationTracker;
import unnamed.OpenHelper;
import unnamed.OpenHelperFactory;
import unnamed.RecentFileDao;
import unnamed.Reflection;

/**
 * Implementation of the [AppDatabase].
 *
 * It maps the abstract [recentFileDao] method to a lazily created DAO.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppDatabase_Impl extends AppDatabase {
  public final Lazy daoDelegate;

  public AppDatabase_Impl() {
    // kotlin's lazy defaults to synchronized mode, so concurrent first calls to recentFileDao
    // share one DAO.
    this.daoDelegate = LazyKt.lazy(new DaoFactory(2, this));
  }

  @Override
  @NonNull
  public final List createAutoMigrations(@NonNull LinkedHashMap autoMigrationSpecs) {
    // Empty, because schema upgrades come from the two manual steps that AppDatabase passes to
    // init.
    return new ArrayList();
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    // Only "recent_files" is listed, so it is the only table this tracker follows.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "recent_files");
  }

  @Override
  @NonNull
  public final OpenHelper createOpenHelper() {
    return new OpenHelperFactory(this);
  }

  @Override
  @NonNull
  public final Set getRequiredAutoMigrationSpecs() {
    return new LinkedHashSet();
  }

  @Override
  @NonNull
  public final LinkedHashMap getDaoMappings() {
    LinkedHashMap daoMappings = new LinkedHashMap();
    // The DAO class maps to an empty list, so it declares no further types.
    daoMappings.put(Reflection.getOrCreateKotlinClass(RecentFileDao.class), CollectionsKt.emptyList());
    return daoMappings;
  }

  @Override
  @NonNull
  public final RecentFileDao recentFileDao() {
    return (RecentFileDao) daoDelegate.getValue();
  }
}

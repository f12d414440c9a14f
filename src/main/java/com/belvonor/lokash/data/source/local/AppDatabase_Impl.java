/*
 * Room database over two tables, user_info and bearer_token, at schema version 1. createOpenHelper
 * puts a RoomOpenHelper delegate that creates, drops, validates and opens the schema into the
 * SQLite helper made by the builder's factory. onOpen stores the connection and starts the
 * InvalidationTracker from createInvalidationTracker, so observers of either table are told of
 * writes. The DAO accessors build their implementations lazily against this instance, and
 * clearAllTables empties both tables in one transaction. The CREATE statements in createAllTables
 * and the expected columns in onValidateSchema describe the same tables and must be changed
 * together.
 */
package com.belvonor.lokash.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belvonor.lokash.data.source.local.dao.BearerTokenDao;
import com.belvonor.lokash.data.source.local.dao.BearerTokenDao_Impl;
import com.belvonor.lokash.data.source.local.dao.UserInfoDao;
import com.belvonor.lokash.data.source.local.dao.UserInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO published inside the synchronized block of userInfoDao() is fully visible
  // to threads that read it on the unlocked fast path; null until first requested.
  private volatile UserInfoDao _userInfoDao;

  // Same lazy, volatile holder, used by bearerTokenDao().
  private volatile BearerTokenDao _bearerTokenDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1. The first of the two hashes passed after the delegate
    // equals the identity_hash that createAllTables writes into room_master_table; RoomOpenHelper
    // compares the stored value with it when an existing file is opened, so a schema change
    // without a version change is noticed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Table and column names are the ones UserInfoDao_Impl and BearerTokenDao_Impl read and
        // write. Columns follow the entity constructors' order; a non-null Kotlin type is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `other_name` TEXT NOT NULL, `email` TEXT NOT NULL, `email_verified_at` TEXT NOT NULL, `gender` TEXT NOT NULL, `last_login_at` TEXT, `last_login_ip` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT, `income_source_duration` TEXT, `phone_number` TEXT NOT NULL, `phone_verified_at` TEXT NOT NULL, `profile_image` TEXT NOT NULL, `id_number` TEXT NOT NULL, `role_name` TEXT NOT NULL, `role_id` INTEGER NOT NULL, `dob` TEXT NOT NULL, `address` TEXT NOT NULL, `income_source` TEXT NOT NULL, `income_frequency` TEXT NOT NULL, `average_monthly_income_range` TEXT NOT NULL, `nationality` TEXT NOT NULL, `education_level` TEXT NOT NULL, `landmark` TEXT NOT NULL, `marital_status` TEXT NOT NULL, `mpesa_statements` TEXT, `front_id` TEXT, `back_id` TEXT, `has_next_of_kin` INTEGER NOT NULL, `total_loan_applications` INTEGER NOT NULL, `total_open_loans` INTEGER NOT NULL, `total_outstanding_loan_balance` INTEGER NOT NULL, `credit_limit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both columns must be filled: id is the primary key and token is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bearer_token` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // IF NOT EXISTS lets creation run on a file that already has this bookkeeping table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so repeated creation overwrites the
        // stored hash instead of adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1fed05b5f491cadee33a5cc3b3fcfc7')");
      }

      // Used for destructive migration: both data tables are dropped, room_master_table is kept,
      // and then the callbacks are told.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_info`");
        db.execSQL("DROP TABLE IF EXISTS `bearer_token`");
        // The callback list is read once into a local and null-checked before the loop; onCreate
        // and onOpen follow the same pattern.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Forwards the creation of a new file to the registered callbacks; the tables themselves
      // come from createAllTables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker starts and before callbacks run, so any of
        // them that goes through this RoomDatabase uses the connection just opened.
        mDatabase = db;
        // Starts change tracking on this connection for the table names given in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any FTS content-sync triggers before migration steps alter the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS tables and no views, nothing has to be rebuilt after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // A stored table that differs from these columns fails validation when the database is
        // opened after a migration.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(35);
        // Arguments are name, type affinity, NOT NULL, primary-key position, default value and
        // origin. id is the only key column, so it alone has position 1 and every other column has
        // 0.
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("other_name", new TableInfo.Column("other_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email_verified_at", new TableInfo.Column("email_verified_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Columns with false here are the ones without NOT NULL in createAllTables, such as
        // last_login_at, last_login_ip and updated_at; changing one place without the other fails
        // validation.
        _columnsUserInfo.put("last_login_at", new TableInfo.Column("last_login_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_login_ip", new TableInfo.Column("last_login_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("income_source_duration", new TableInfo.Column("income_source_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone_verified_at", new TableInfo.Column("phone_verified_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("profile_image", new TableInfo.Column("profile_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("id_number", new TableInfo.Column("id_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("role_name", new TableInfo.Column("role_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("income_source", new TableInfo.Column("income_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("income_frequency", new TableInfo.Column("income_frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("average_monthly_income_range", new TableInfo.Column("average_monthly_income_range", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nationality", new TableInfo.Column("nationality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("education_level", new TableInfo.Column("education_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("landmark", new TableInfo.Column("landmark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("marital_status", new TableInfo.Column("marital_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("mpesa_statements", new TableInfo.Column("mpesa_statements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("front_id", new TableInfo.Column("front_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("back_id", new TableInfo.Column("back_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("has_next_of_kin", new TableInfo.Column("has_next_of_kin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("total_loan_applications", new TableInfo.Column("total_loan_applications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("total_open_loans", new TableInfo.Column("total_open_loans", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("total_outstanding_loan_balance", new TableInfo.Column("total_outstanding_loan_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("credit_limit", new TableInfo.Column("credit_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an existing table that has any of them fails
        // the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the table's actual columns, keys and indices from the database, so the comparison
        // is on structure, not on the text of the CREATE statement.
        final TableInfo _existingUserInfo = TableInfo.read(db, "user_info");
        // On a mismatch the message names the table and its entity class and prints the expected
        // and found shapes; bearer_token is then not checked at all.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.belvonor.lokash.data.source.local.entity.UserInfoEntity).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsBearerToken = new HashMap<String, TableInfo.Column>(2);
        _columnsBearerToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBearerToken.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBearerToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBearerToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBearerToken = new TableInfo("bearer_token", _columnsBearerToken, _foreignKeysBearerToken, _indicesBearerToken);
        final TableInfo _existingBearerToken = TableInfo.read(db, "bearer_token");
        if (!_infoBearerToken.equals(_existingBearerToken)) {
          return new RoomOpenHelper.ValidationResult(false, "bearer_token(com.belvonor.lokash.data.source.local.entity.BearerTokenEntity).\n"
                  + " Expected:\n" + _infoBearerToken + "\n"
                  + " Found:\n" + _existingBearerToken);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c1fed05b5f491cadee33a5cc3b3fcfc7", "fbbf91461205599908cc5cbb637b7ddd");
    // The builder's context, the file name and this callback make up the configuration; the
    // factory from the builder decides which helper implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both lookup maps are empty and only the two
    // named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The LiveData queries of both DAOs observe these two names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","bearer_token");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread, even though the builder allows main-thread
    // queries. AppDatabase.clearTables() calls this on Dispatchers.IO.
    super.assertNotMainThread();
    // Gets a writable connection, opening the database first if needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all: if setTransactionSuccessful is not reached,
      // endTransaction in the finally block rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `bearer_token`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits within an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converter classes its implementation needs; Room checks these
    // against the converters supplied to the builder.
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BearerTokenDao.class, BearerTokenDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, and the specs map is not consulted.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Built once on first use and then shared, so every caller gets the same DAO instance.
   */
  @Override
  public UserInfoDao userInfoDao() {
    // Unlocked fast path once the DAO exists.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // Locks on this database. The second null check stops a thread that waited on the lock from
      // building a second DAO after another thread has built one.
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public BearerTokenDao bearerTokenDao() {
    // Same double-checked lazy creation as userInfoDao(), under the same lock.
    if (_bearerTokenDao != null) {
      return _bearerTokenDao;
    } else {
      synchronized(this) {
        if(_bearerTokenDao == null) {
          _bearerTokenDao = new BearerTokenDao_Impl(this);
        }
        return _bearerTokenDao;
      }
    }
  }
}

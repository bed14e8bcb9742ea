/*
 * Implements the Room database for eight DAOs and builds the SQLite open helper that creates,
 * drops and validates its tables at schema version 7. Each DAO accessor creates its implementation
 * once, on first call, and caches it in a volatile field guarded by a lock on this instance.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks Room runs when the file is
 * opened: create or migrate, then validate, then open. The invalidation tracker is given eight
 * table names, and clearAllTables empties the data in one transaction. Auto-migrations and per-DAO
 * type-converter requirements are reported to Room through the last overrides.
 */
package com.health.sense.dp;

import app.actions.StringDecoder;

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

import com.health.sense.dp.table.BloodGlucoseDao;
import com.health.sense.dp.table.BloodGlucoseDao_Impl;
import com.health.sense.dp.table.HeartRateDao;
import com.health.sense.dp.table.HeartRateDao_Impl;
import com.health.sense.dp.table.NewsDao;
import com.health.sense.dp.table.NewsDao_Impl;
import com.health.sense.dp.table.NewsPushDao;
import com.health.sense.dp.table.NewsPushDao_Impl;
import com.health.sense.dp.table.PressureDao;
import com.health.sense.dp.table.PressureDao_Impl;
import com.health.sense.dp.table.WalkDao;
import com.health.sense.dp.table.WalkDao_Impl;
import com.health.sense.dp.table.WaterDao;
import com.health.sense.dp.table.WaterDao_Impl;
import com.health.sense.dp.table.WeightDao;
import com.health.sense.dp.table.WeightDao_Impl;

import migration.FourthAutoMigration;
import migration.SelectableAutoMigration;
import migration.SwitchableAutoMigration;
import migration.ThirdAutoMigration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SQLDatabase_Impl extends SQLDatabase {
    /**
     * Each of the eight volatile DAO fields starts null and is filled only by its accessor.
     * Volatile makes the unlocked null check in the accessor see a fully built instance once
     * another thread has published it.
     */
    public volatile BloodGlucoseDao_Impl _bloodGlucoseDao;

    public volatile HeartRateDao_Impl _heartRateDao;

    public volatile NewsDao_Impl _newsDao;

    public volatile NewsPushDao_Impl _newsPushDao;

    public volatile PressureDao_Impl _pressureDao;

    public volatile WalkDao_Impl _walkDao;

    public volatile WaterDao_Impl _waterDao;

    public volatile WeightDao_Impl _weightDao;

    /**
     * Returns the single BloodGlucoseDao_Impl bound to this database, creating it on first use
     * with double-checked locking.
     */
    @Override
    public BloodGlucoseDao bloodGlucoseDao() {
        // Fast path without the lock. After the first call every later call returns here.
        if (this._bloodGlucoseDao != null) {
            return this._bloodGlucoseDao;
        } else {
            // The lock is this database object, shared by every accessor, so two threads creating
            // different DAOs at the same moment run one after the other.
            synchronized (this) {
                // Re-checked under the lock because another thread may have created the instance
                // while this one waited. Without it two instances could be built and one lost.
                if(this._bloodGlucoseDao == null) {
                    this._bloodGlucoseDao = new BloodGlucoseDao_Impl(this);
                }
                return this._bloodGlucoseDao;
            }
        }
    }

    /**
     * Same lazy, locked creation as bloodGlucoseDao, for HeartRateDao_Impl. The first caller
     * builds it and every later caller gets that same instance.
     */
    @Override
    public HeartRateDao heartRateDao() {
        if (this._heartRateDao != null) {
            return this._heartRateDao;
        } else {
            synchronized (this) {
                if(this._heartRateDao == null) {
                    this._heartRateDao = new HeartRateDao_Impl(this);
                }
                return this._heartRateDao;
            }
        }
    }

    /**
     * Same lazy, locked creation for NewsDao_Impl. The instance is bound to this database and
     * reused on every later call.
     */
    @Override
    public NewsDao newsDao() {
        if (this._newsDao != null) {
            return this._newsDao;
        } else {
            synchronized (this) {
                if(this._newsDao == null) {
                    this._newsDao = new NewsDao_Impl(this);
                }
                return this._newsDao;
            }
        }
    }

    /**
     * Deletes table data by running eight statements inside a single transaction, then runs
     * follow-up work on the same connection after the transaction ends.
     */
    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // when the database was built.
        super.assertNotMainThread();
        // Obtained before the try so the finally block can still use the connection if a statement
        // fails. Opening it may first run the create, migrate and validate callbacks below.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight statements share one transaction, so a failure part-way leaves every table
            // as it was.
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            // Without this mark, endTransaction rolls back and the statements have no effect.
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even when a statement throws, so the
            // connection is never left inside an open transaction.
            super.endTransaction();
            // The cursor is closed at once. Only the query's side effect matters here, not its
            // rows.
            _db.query(StringDecoder.decode("", "")).close();
            // This last statement is skipped while an outer transaction is still open on the
            // connection, for example when clearAllTables runs inside a caller's transaction.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * Builds the tracker that lets Room notify observers when the listed tables change.
     */
    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table is mapped to a shadow table and no view is mapped to
        // the tables it reads.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Eight table names follow the two maps. A write to a table missing from this list would
        // not trigger observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * Returns a SupportSQLiteOpenHelper whose callback is a RoomOpenHelper. That callback decides
     * on open whether to create, migrate or destructively recreate the schema, and then validates
     * it.
     */
    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The delegate is built with schema version 7. The two strings after it fill
        // RoomOpenHelper's identity-hash and legacy-hash parameters, which Room compares with the
        // hash stored in the file to detect a schema that changed without a version change.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                // The callback list is read once into a local. It is null when no callbacks were
                // registered on the builder, hence the check.
                final List<RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                final List<RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is initialised on it and before
                // callbacks run, so both work with an open database.
                mDatabase = _db;
                // Sets up change tracking on this connection for the tables passed to
                // createInvalidationTracker.
                internalInitInvalidationTracker(_db);
                final List<RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // The initial capacity equals the number of columns added next. The map is keyed
                // by column name, so a repeated name would overwrite an earlier column.
                final HashMap<String, TableInfo.Column> _columnsFirstTable = new HashMap<String, TableInfo.Column>(8);
                // Column arguments are name, SQL type, not-null, primary-key position, default
                // value and origin. Position 1 marks the only primary-key column and 0 marks a
                // column outside the key. Every column in all eight tables is declared not-null.
                _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty, so the expected table declares no foreign keys and no
                // indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysFirstTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFirstTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFirstTable = new TableInfo(StringDecoder.decode("", ""), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
                // Reads the live schema of the table from the opened file. This is what the
                // expected description is compared against.
                final TableInfo _existingFirstTable = TableInfo.read(_db, StringDecoder.decode("", ""));
                // On mismatch the message joins the expected description and the found
                // description, so the log shows both side by side.
                if (! _infoFirstTable.equals(_existingFirstTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoFirstTable + StringDecoder.decode("", "") + _existingFirstTable);
                }
                // Second table, six columns. Unlike the others, three of its columns carry a
                // default-value argument instead of null.
                final HashMap<String, TableInfo.Column> _columnsSecondTable = new HashMap<String, TableInfo.Column>(6);
                _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Here the fifth argument is a default value, so the live column's default must
                // match as well, or validation fails.
                _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
                _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSecondTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSecondTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSecondTable = new TableInfo(StringDecoder.decode("", ""), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
                final TableInfo _existingSecondTable = TableInfo.read(_db, StringDecoder.decode("", ""));
                if (! _infoSecondTable.equals(_existingSecondTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoSecondTable + StringDecoder.decode("", "") + _existingSecondTable);
                }
                // Third table, seven columns, again with the first entry as the sole primary key
                // and no defaults.
                final HashMap<String, TableInfo.Column> _columnsThirdTable = new HashMap<String, TableInfo.Column>(7);
                _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThirdTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThirdTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThirdTable = new TableInfo(StringDecoder.decode("", ""), _columnsThirdTable, _foreignKeysThirdTable, _indicesThirdTable);
                final TableInfo _existingThirdTable = TableInfo.read(_db, StringDecoder.decode("", ""));
                if (! _infoThirdTable.equals(_existingThirdTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoThirdTable + StringDecoder.decode("", "") + _existingThirdTable);
                }
                // Fourth table, five columns, built and compared the same way as the first table.
                final HashMap<String, TableInfo.Column> _columnsFourthTable = new HashMap<String, TableInfo.Column>(5);
                _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFourthTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFourthTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFourthTable = new TableInfo(StringDecoder.decode("", ""), _columnsFourthTable, _foreignKeysFourthTable, _indicesFourthTable);
                final TableInfo _existingFourthTable = TableInfo.read(_db, StringDecoder.decode("", ""));
                if (! _infoFourthTable.equals(_existingFourthTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoFourthTable + StringDecoder.decode("", "") + _existingFourthTable);
                }
                // Fifth table, seven columns, with no defaults, foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsFifthTable = new HashMap<String, TableInfo.Column>(7);
                _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFifthTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFifthTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFifthTable = new TableInfo(StringDecoder.decode("", ""), _columnsFifthTable, _foreignKeysFifthTable, _indicesFifthTable);
                final TableInfo _existingFifthTable = TableInfo.read(_db, StringDecoder.decode("", ""));
                if (! _infoFifthTable.equals(_existingFifthTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoFifthTable + StringDecoder.decode("", "") + _existingFifthTable);
                }
                // Sixth table, six columns, compared with the live table before the seventh is
                // looked at.
                final HashMap<String, TableInfo.Column> _columnsSixthTable = new HashMap<String, TableInfo.Column>(6);
                _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSixthTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSixthTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSixthTable = new TableInfo(StringDecoder.decode("", ""), _columnsSixthTable, _foreignKeysSixthTable, _indicesSixthTable);
                final TableInfo _existingSixthTable = TableInfo.read(_db, StringDecoder.decode("", ""));
                if (! _infoSixthTable.equals(_existingSixthTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoSixthTable + StringDecoder.decode("", "") + _existingSixthTable);
                }
                // Seventh and smallest table, three columns: a primary key and two not-null
                // columns.
                final HashMap<String, TableInfo.Column> _columnsSeventhTable = new HashMap<String, TableInfo.Column>(3);
                _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeventhTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeventhTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSeventhTable = new TableInfo(StringDecoder.decode("", ""), _columnsSeventhTable, _foreignKeysSeventhTable, _indicesSeventhTable);
                final TableInfo _existingSeventhTable = TableInfo.read(_db, StringDecoder.decode("", ""));
                if (! _infoSeventhTable.equals(_existingSeventhTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoSeventhTable + StringDecoder.decode("", "") + _existingSeventhTable);
                }
                // Eighth and last table, five columns. Reaching it means the first seven tables
                // matched.
                final HashMap<String, TableInfo.Column> _columnsEighthTable = new HashMap<String, TableInfo.Column>(5);
                _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEighthTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEighthTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEighthTable = new TableInfo(StringDecoder.decode("", ""), _columnsEighthTable, _foreignKeysEighthTable, _indicesEighthTable);
                final TableInfo _existingEighthTable = TableInfo.read(_db, StringDecoder.decode("", ""));
                if (! _infoEighthTable.equals(_existingEighthTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoEighthTable + StringDecoder.decode("", "") + _existingEighthTable);
                }
                // Every one of the eight tables matched, so Room proceeds to onOpen.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The helper configuration takes the context and file name from Room's configuration and
        // installs the callback above. A null name, as Room uses for in-memory databases, gives a
        // database with no backing file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory builds the helper. No file is opened yet; the callbacks run on
        // the first request for a readable or writable database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Same lazy, locked creation for NewsPushDao_Impl, with this database as its owner.
     */
    @Override
    public NewsPushDao newsPushDao() {
        if (this._newsPushDao != null) {
            return this._newsPushDao;
        } else {
            synchronized (this) {
                if(this._newsPushDao == null) {
                    this._newsPushDao = new NewsPushDao_Impl(this);
                }
                return this._newsPushDao;
            }
        }
    }

    /**
     * Same lazy, locked creation for PressureDao_Impl, cached after the first call.
     */
    @Override
    public PressureDao pressureDao() {
        if (this._pressureDao != null) {
            return this._pressureDao;
        } else {
            synchronized (this) {
                if(this._pressureDao == null) {
                    this._pressureDao = new PressureDao_Impl(this);
                }
                return this._pressureDao;
            }
        }
    }

    /**
     * Same lazy, locked creation for WalkDao_Impl, cached after the first call.
     */
    @Override
    public WalkDao walkDao() {
        if (this._walkDao != null) {
            return this._walkDao;
        } else {
            synchronized (this) {
                if(this._walkDao == null) {
                    this._walkDao = new WalkDao_Impl(this);
                }
                return this._walkDao;
            }
        }
    }

    /**
     * Same lazy, locked creation for WaterDao_Impl, cached after the first call.
     */
    @Override
    public WaterDao waterDao() {
        if (this._waterDao != null) {
            return this._waterDao;
        } else {
            synchronized (this) {
                if(this._waterDao == null) {
                    this._waterDao = new WaterDao_Impl(this);
                }
                return this._waterDao;
            }
        }
    }

    /**
     * Returns six auto-migrations in a fixed order. SwitchableAutoMigration and
     * SelectableAutoMigration each appear twice, with arguments 0 and 1. The spec map is never
     * read, which matches the empty set returned by getRequiredAutoMigrationSpecs.
     */
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        _autoMigrations.add(new SwitchableAutoMigration(0));
        _autoMigrations.add(new SelectableAutoMigration(0));
        _autoMigrations.add(new ThirdAutoMigration());
        _autoMigrations.add(new FourthAutoMigration());
        _autoMigrations.add(new SwitchableAutoMigration(1));
        _autoMigrations.add(new SelectableAutoMigration(1));
        return _autoMigrations;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PressureDao.class, PressureDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WaterDao.class, WaterDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WeightDao.class, WeightDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BloodGlucoseDao.class, BloodGlucoseDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WalkDao.class, WalkDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NewsPushDao.class, NewsPushDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Same lazy, locked creation for WeightDao_Impl. This is the eighth accessor, matching the
     * eighth cached field.
     */
    @Override
    public WeightDao weightDao() {
        if (this._weightDao != null) {
            return this._weightDao;
        } else {
            synchronized (this) {
                if(this._weightDao == null) {
                    this._weightDao = new WeightDao_Impl(this);
                }
                return this._weightDao;
            }
        }
    }
}

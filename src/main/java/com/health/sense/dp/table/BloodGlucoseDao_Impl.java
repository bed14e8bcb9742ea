/*
 * Implements BloodGlucoseDao on a Room database, turning BloodGlucoseEntity objects into table
 * rows and back. Writes go through an insertion adapter and a shared delete statement, both built
 * once in the constructor, or through a delete statement compiled on each call for a
 * variable-length id list. Most methods take a completion argument and hand a Callable to
 * CoroutinesRoom.execute, which runs it against the database. deleteByCids and countUnSynced
 * instead run on the calling thread and first assert that no suspending transaction is open. Every
 * read maps seven columns, in the order cid, sid, value, statusId, addTime, delStatus, syncStatus,
 * into the entity's constructor.
 */
package com.health.sense.dp.table;

import app.actions.StringDecoder;

import app.keys.TextHelper;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodGlucoseDao_Impl implements BloodGlucoseDao {
  // Database that every statement, cursor and transaction in this class runs against; it is also
  // passed to the adapter and the shared statement so they compile on it.
  private final RoomDatabase __db;

  // Created once and reused by insertOrUpdate; its bind method fills seven placeholders for each
  // entity.
  private final EntityInsertionAdapter<BloodGlucoseEntity> __insertionAdapterOfBloodGlucoseEntity;

  // Pooled statement used by deleteByCid: it must be acquired before binding and released
  // afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCid;

  // Only builds the adapter and the shared statement; Room compiles their SQL from createQuery
  // when they are first used, so constructing this object does not run any query.
  public BloodGlucoseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodGlucoseEntity = new EntityInsertionAdapter<BloodGlucoseEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodGlucoseEntity entity) {
        // Placeholders 1 to 7 follow the same column order that the position-based reads take back
        // at cursor indexes 0 to 6, so reordering one side breaks the other. Example: an entity
        // with cid 5 puts 5 in slot 1 and puts its value in slot 3 through bindDouble.
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        statement.bindDouble(3, entity.getValue());
        statement.bindLong(4, entity.getStatusId());
        statement.bindLong(5, entity.getAddTime());
        statement.bindLong(6, entity.getDelStatus());
        statement.bindLong(7, entity.getSyncStatus());
      }
    };
    this.__preparedStmtOfDeleteByCid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
  }

  // Returns an empty list because every column is bound and read with primitive statement and
  // cursor calls, so no converter classes are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Synchronous delete of every row whose cid is in the array, built as one statement with one
  // placeholder per id. Example: cid = {3, 7} appends two placeholders, then binds 3 at index 1
  // and 7 at index 2. With an empty array, no placeholders are appended and nothing is bound.
  @Override
  public void deleteByCids(final long... cid) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    final int _inputSize = cid.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode("", ""));
    final String _query = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the placeholder count changes with
    // the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query);
    int _argIndex = 1;
    for (long _item : cid) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs in its own transaction; endTransaction in finally closes it whether or not
    // setTransactionSuccessful was reached, so a throwing delete is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs inside a transaction (the true flag) through CoroutinesRoom.execute. The adapter inserts
  // the entities in array order and returns their row ids in that same order, so two entities give
  // a two-element list. If any insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back the whole batch.
  @Override
  public Object insertOrUpdate(final BloodGlucoseEntity[] mood,
      final ka.c<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBloodGlucoseEntity.insertAndReturnIdsList(mood);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the rows matching one cid and returns the number of rows affected, as reported by
  // executeUpdateDelete.
  @Override
  public Object deleteByCid(final long cid, final ka.c<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired and bound inside call, so the pooled statement is held only
        // while the callable runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cid);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally hands the statement back even when the delete or transaction throws,
          // so later calls can acquire it again.
          __preparedStmtOfDeleteByCid.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads without a transaction (the false flag) and maps only the first row, returning null when
  // the query yields none.
  @Override
  public Object queryLast(final ka.c<? super BloodGlucoseEntity> $completion) {
    // The trailing 0 matches the fact that nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 0);
    // Passed to execute so Room can cancel the running query if the caller's coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloodGlucoseEntity>() {
      @Override
      @Nullable
      public BloodGlucoseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BloodGlucoseEntity _result;
          // Columns are read by fixed position 0 to 6, so this depends on the query returning them
          // in entity order rather than on their names.
          if (_cursor.moveToFirst()) {
            final long _tmpCid;
            _tmpCid = _cursor.getLong(0);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(1);
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(2);
            final int _tmpStatusId;
            _tmpStatusId = _cursor.getInt(3);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(4);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(5);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(6);
            _result = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpValue,_tmpStatusId,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object was acquired before execute, so it is released here after the cursor
          // closes, whether mapping succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Binds startTime, endTime, statusId and delStatus at positions 1 to 4 on the caller's thread
  // before execute. The read then runs inside a transaction that is marked successful only after
  // every row has been mapped.
  @Override
  public Object queryByTime(final long startTime, final long endTime, final int statusId,
      final int delStatus, final ka.c<? super List<BloodGlucoseEntity>> $completion) {
    // acquires a query with 4 arguments and binds startTime at index 1
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "", "", "", 4, 1, startTime);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, statusId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, delStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are located by name here, so their order in the query does not matter;
            // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing
            // from the result.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // The list is presized from the cursor's row count; an empty result gives an empty
            // list, not null.
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final float _tmpValue;
              _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
              final int _tmpStatusId;
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpValue,_tmpStatusId,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // Reached only after mapping finishes; an exception on any row skips this, and
            // endTransaction in the outer finally then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same flow as the four-value overload, but only two values are bound: startTime at index 1 and
  // statusId at index 2.
  @Override
  public Object queryByTime(final long startTime, final int statusId,
      final ka.c<? super List<BloodGlucoseEntity>> $completion) {
    // acquires a query with 2 arguments and binds startTime at index 1
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "InMtopVilyo=\n", "", "", 2, 1, startTime);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, statusId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final float _tmpValue;
              _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
              final int _tmpStatusId;
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpValue,_tmpStatusId,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before the outer finally ends the
            // transaction, so both are freed even if mapping throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Binds nothing and opens no transaction. It reads each row by position 0 to 6, as queryLast
  // does, and returns every row the query yields, or an empty list.
  @Override
  public Object queryAllGlucose(
      final ka.c<? super List<BloodGlucoseEntity>> $completion) {
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(0);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(1);
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(2);
            final int _tmpStatusId;
            _tmpStatusId = _cursor.getInt(3);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(4);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(5);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(6);
            _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpValue,_tmpStatusId,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs synchronously on the calling thread. It returns the integer in the first column of the
  // first row, or 0 when the query yields no row.
  @Override
  public int countUnSynced() {
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 0);
    // Called before the query so that a blocking read is not made while a coroutine-based
    // transaction is suspended on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds only startTime; otherwise it matches the other queryByTime overloads, including the
  // transaction and the name-based column lookup.
  @Override
  public Object queryByTime(final long startTime,
      final ka.c<? super List<BloodGlucoseEntity>> $completion) {
    // acquires a query with 1 argument and binds startTime at index 1
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "", "", "", 1, 1, startTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final float _tmpValue;
              _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
              final int _tmpStatusId;
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpValue,_tmpStatusId,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Binds syncStatus at index 1 and delStatus at index 2. Unlike the queryByTime overloads, this
  // read runs without a transaction, but it still finds columns by name.
  @Override
  public Object queryBySyncStatus(final int syncStatus, final int delStatus,
      final ka.c<? super List<BloodGlucoseEntity>> $completion) {
    // The trailing 2 equals the number of values bound below, so the two must change together.
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    _argIndex = 2;
    _statement.bindLong(_argIndex, delStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            final int _tmpStatusId;
            _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpValue,_tmpStatusId,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          // Returns every mapped row; when nothing matches, the list is empty rather than null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}

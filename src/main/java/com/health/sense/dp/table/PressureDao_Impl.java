/*
 * Implements PressureDao over a Room database, storing and reading rows of eight numeric fields as
 * PressureEntity objects. Most methods return Object and take a Continuation2, wrapping their work
 * in a Callable handed to CoroutinesRoom.execute, which delivers the result through that
 * continuation; deleteByCids and countUnSynced instead run on the calling thread. Writes go
 * through the insertion adapter and the shared delete statement built once in the constructor.
 * Each read acquires its own RoomSQLiteQuery, binds arguments by 1-based position, turns cursor
 * rows into entities and releases the query in a finally block. Entity-building reads decode
 * columns in the same order the insertion adapter binds them: cid, sid, systolic, diastole, pulse,
 * addTime, delStatus, syncStatus.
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

import app.coroutines.Continuation2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state of its own beyond the three final fields, so one instance can serve every
 * caller of the database it was built with.
 */
public final class PressureDao_Impl implements PressureDao {
  /**
   * Database every statement is compiled against and every transaction is opened on; it is never
   * reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insertOrUpdate; it compiles its insert SQL lazily and binds each
   * entity through bind below.
   */
  private final EntityInsertionAdapter<PressureEntity> __insertionAdapterOfPressureEntity;

  /**
   * Reusable compiled statement for deleteByCid; it has to be acquired before use and released
   * afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCid;

  /**
   * The adapter and shared statement only capture the database here, so construction compiles no
   * SQL and does no disk work.
   */
  public PressureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Any change to the column list in the insert SQL must keep the eight bind positions below in
    // step with it.
    this.__insertionAdapterOfPressureEntity = new EntityInsertionAdapter<PressureEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PressureEntity entity) {
        // Bind positions are 1-based and follow the entity's field order; for example, an entity
        // with systolic 120 and diastole 80 puts 120 at position 3 and 80 at position 4.
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getSystolic());
        statement.bindLong(4, entity.getDiastole());
        statement.bindLong(5, entity.getPulse());
        statement.bindLong(6, entity.getAddTime());
        statement.bindLong(7, entity.getDelStatus());
        statement.bindLong(8, entity.getSyncStatus());
      }
    };
    // Shared so that repeated deleteByCid calls avoid recompiling the same SQL each time.
    this.__preparedStmtOfDeleteByCid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
  }

  /**
   * Returns the generated row ids in the same order as the entities in the array, one id per
   * entity.
   */
  @Override
  public Object insertOrUpdate(final PressureEntity[] mood,
      final Continuation2<? super List<Long>> arg1) {
    // Passing true asks Room to run the callable in a transaction context, which matches the
    // explicit transaction opened inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // Wrapping the whole batch in one transaction makes it all-or-nothing: if any insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the earlier
        // rows.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPressureEntity.insertAndReturnIdsList(mood);
          // Has to come after the inserts and before endTransaction; without it the finally block
          // would roll everything back even on success.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure so the transaction is never left open on the
          // database.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Resolves to the number of rows the delete changed, which is 0 when no row has the given cid.
   */
  @Override
  public Object deleteByCid(final long cid, final Continuation2<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is acquired inside the callable, so it is taken on the thread that
        // executes it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCid.acquire();
        // The cid is the only argument and goes to position 1.
        _stmt.bindLong(1, cid);
        // The outer try pairs with release below, so the shared statement goes back for reuse even
        // when the transaction or the update throws.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows were removed, and that count is boxed as
            // the method's result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release must follow endTransaction; skipping it would leave the shared statement
          // marked in use.
          __preparedStmtOfDeleteByCid.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Runs synchronously on the caller's thread, unlike the suspending methods in this class.
   */
  @Override
  public void deleteByCids(final long... cids) {
    // Throws if called from inside a suspending Room transaction, where blocking database work on
    // the caller's thread is not allowed.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    // One placeholder is appended per id, comma separated: three ids give "?,?,?". An empty array
    // appends none and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, cids.length);
    _stringBuilder.append(StringDecoder.decode("", ""));
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call because the placeholder count changes with the array length, so
    // this statement cannot be shared the way deleteByCid's is.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Positions start at 1, so the n-th id in the array is bound to position n; duplicate ids are
    // bound as given.
    int _argIndex = 1;
    for (long _item : cids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs in its own transaction; the affected-row count is discarded because the
    // method returns void.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row the query yields, in cursor order, as a new list.
   */
  @Override
  public Object queryAllPressure(final Continuation2<? super List<PressureEntity>> arg0) {
    // The query takes no arguments (count 0) and is released in the finally block of the callable,
    // not here.
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PressureEntity>>() {
      @Override
      @NonNull
      public List<PressureEntity> call() throws Exception {
        // The false argument means the cursor is not wrapped for copying, and passing null
        // supplies no cancellation signal to this query call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list from getCount avoids regrowth while rows are added; an empty result
          // gives an empty list, not null.
          final List<PressureEntity> _result = new ArrayList<PressureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PressureEntity _item;
            final long _tmpCid;
            // Columns are read by fixed position 0 to 7, so this method depends on the query
            // returning them in exactly the insertion adapter's order.
            _tmpCid = _cursor.getLong(0);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(1);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(2);
            final int _tmpDiastole;
            _tmpDiastole = _cursor.getInt(3);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(4);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(5);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(6);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(7);
            // Constructor arguments follow the same field order used by bind in the insertion
            // adapter.
            _item = new PressureEntity(_tmpCid,_tmpSid,_tmpSystolic,_tmpDiastole,_tmpPulse,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query happen even if reading a row throws,
          // so the pooled query is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Pages through rows: offset goes to position 1 and limit to position 2 of the two-argument
   * query.
   */
  @Override
  public Object queryPressure(final int offset, final int limit,
      final Continuation2<? super List<PressureEntity>> arg2) {
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 2);
    int _argIndex = 1;
    // Offset is widened from int to long for binding; its meaning as a row skip count depends on
    // the SQL text.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PressureEntity>>() {
      @Override
      @NonNull
      public List<PressureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop;
          // getColumnIndexOrThrow throws if the cursor lacks the named column instead of returning
          // -1.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // Rows are mapped with the looked-up indexes, so column order in the query result does
          // not matter here, unlike in queryAllPressure.
          final List<PressureEntity> _result = new ArrayList<PressureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PressureEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            final int _tmpDiastole;
            _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item = new PressureEntity(_tmpCid,_tmpSid,_tmpSystolic,_tmpDiastole,_tmpPulse,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Resolves to a single entity, or null when the query yields no row.
   */
  @Override
  public Object queryLast(final Continuation2<? super PressureEntity> arg0) {
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PressureEntity>() {
      @Override
      @Nullable
      public PressureEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PressureEntity _result;
          // Only the first row is read; any further rows the query returns are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpCid;
            _tmpCid = _cursor.getLong(0);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(1);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(2);
            final int _tmpDiastole;
            _tmpDiastole = _cursor.getInt(3);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(4);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(5);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(6);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(7);
            _result = new PressureEntity(_tmpCid,_tmpSid,_tmpSystolic,_tmpDiastole,_tmpPulse,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
          } else {
            // An empty result gives null rather than throwing, so callers must handle a missing
            // entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Takes a time and a row limit; limit is bound to position 2 of the two-argument query built on
   * the line below.
   */
  @Override
  public Object queryPressureByTime(final long time, final int limit,
      final Continuation2<? super List<PressureEntity>> arg2) {
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "", "", "", 2, 1, time);
    int _argIndex = 2;
    // Only position 2 is bound in this method, with the limit widened to long.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true runs the read in a transaction context, which matches the explicit transaction
    // opened around the cursor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PressureEntity>>() {
      @Override
      @NonNull
      public List<PressureEntity> call() throws Exception {
        // The read is wrapped in a transaction so all rows come from one consistent view of the
        // table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<PressureEntity> _result = new ArrayList<PressureEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PressureEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpSystolic;
              _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
              final int _tmpDiastole;
              _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
              final int _tmpPulse;
              _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new PressureEntity(_tmpCid,_tmpSid,_tmpSystolic,_tmpDiastole,_tmpPulse,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped; an exception during mapping
            // skips this and the read transaction is ended without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The cursor and query are released before the enclosing finally ends the transaction.
            _statement.release();
          }
        } finally {
          // Always ends the transaction, whether mapping succeeded or threw.
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  /**
   * Takes a single long named delStatus and no limit; the one-argument query is built on the next
   * line.
   */
  @Override
  public Object queryPressureByTime(final long delStatus,
      final Continuation2<? super List<PressureEntity>> arg1) {
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "", "", "", 1, 1, delStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like the other overloads, this read runs inside a transaction context with an explicit
    // transaction around the cursor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PressureEntity>>() {
      @Override
      @NonNull
      public List<PressureEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<PressureEntity> _result = new ArrayList<PressureEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PressureEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpSystolic;
              _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
              final int _tmpDiastole;
              _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
              final int _tmpPulse;
              _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new PressureEntity(_tmpCid,_tmpSid,_tmpSystolic,_tmpDiastole,_tmpPulse,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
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
    }, arg1);
  }

  /**
   * The widest overload: four arguments, with time, offset and limit bound here at positions 2, 3
   * and 4 after the query is built from sid.
   */
  @Override
  public Object queryPressureByTime(final long sid, final long time, final int offset, final int limit,
      final Continuation2<? super List<PressureEntity>> arg4) {
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "", "", "", 4, 1, sid);
    int _argIndex = 2;
    // Time goes to position 2 as a long.
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    // Offset and limit follow at positions 3 and 4, widened from int to long.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PressureEntity>>() {
      @Override
      @NonNull
      public List<PressureEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<PressureEntity> _result = new ArrayList<PressureEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PressureEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpSystolic;
              _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
              final int _tmpDiastole;
              _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
              final int _tmpPulse;
              _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new PressureEntity(_tmpCid,_tmpSid,_tmpSystolic,_tmpDiastole,_tmpPulse,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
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
    }, arg4);
  }

  /**
   * Selects up to limit rows matching a sync status, with syncStatus at position 1 and limit at
   * position 2.
   */
  @Override
  public Object queryPressureBySyncStatus(final int syncStatus, final int limit,
      final Continuation2<? super List<PressureEntity>> arg2) {
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 2);
    int _argIndex = 1;
    // syncStatus is an int here but bound as a long, as SQLite integer binding requires.
    _statement.bindLong(_argIndex, syncStatus);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs this read without a transaction context, unlike the queryPressureByTime
    // overloads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PressureEntity>>() {
      @Override
      @NonNull
      public List<PressureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<PressureEntity> _result = new ArrayList<PressureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PressureEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            final int _tmpDiastole;
            _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item = new PressureEntity(_tmpCid,_tmpSid,_tmpSystolic,_tmpDiastole,_tmpPulse,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Blocking count query that returns the integer in the first column of the first result row.
   */
  @Override
  public int countUnSynced() {
    // The query is acquired before the assertion below, but the finally block that releases it
    // only starts after the cursor is opened.
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 0);
    // Throws if called from inside a suspending Room transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only column 0 of the first row is read, since the query is expected to produce one
      // aggregate value.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // With no row at all the count falls back to 0 rather than throwing.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning this DAO needs no type converters registered with the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

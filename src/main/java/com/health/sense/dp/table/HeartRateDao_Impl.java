/*
 * Implements HeartRateDao on top of Room: one shared RoomDatabase handle serves a batch insert,
 * two kinds of delete, a count, and several reads that turn cursor rows into HeartRateEntity
 * objects. Most methods hand a Callable to CoroutinesRoom.execute, which runs it away from the
 * caller and returns its value through $completion; deleteByCids and countUnSynced instead run on
 * the calling thread. Every write, and most reads, run between beginTransaction and
 * endTransaction, and only a call to setTransactionSuccessful in between commits them. Each row
 * maps to seven values in a fixed order: cid, sid, bpm, status, addTime, delStatus and syncStatus.
 */
package com.health.sense.dp.table;

import app.actions.StringDecoder;

import queries.QueryBuilder;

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

/**
 * Holds no mutable state beyond the three final fields set in the constructor, so one instance can
 * be shared by all callers of the DAO.
 */
public final class HeartRateDao_Impl implements HeartRateDao {
  /**
   * Database every statement, cursor and transaction in this class goes through; supplied once by
   * the caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes entity arrays in one pass: Room compiles the insert text from createQuery once and
   * reuses it, calling bind for each entity.
   */
  private final EntityInsertionAdapter<HeartRateEntity> __insertionAdapterOfHeartRateEntity;

  /**
   * Reusable compiled delete statement; deleteByCid must acquire it before binding and release it
   * afterwards so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCid;

  /**
   * Builds the two statement helpers up front; neither compiles SQL until first used.
   */
  public HeartRateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateEntity = new EntityInsertionAdapter<HeartRateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // bind below fills placeholders 1 to 7, so the SQL returned here must list exactly seven
        // parameters in the same column order, or values land in the wrong columns.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HeartRateEntity entity) {
        // Every field goes through bindLong; int fields such as bpm and the status flags are
        // widened to long, which SQLite stores as the same integer.
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getBpm());
        statement.bindLong(4, entity.getStatus());
        statement.bindLong(5, entity.getAddTime());
        statement.bindLong(6, entity.getDelStatus());
        statement.bindLong(7, entity.getSyncStatus());
      }
    };
    // Room compiles this statement once and hands the same instance back through acquire while it
    // is not in use, instead of recompiling on every delete.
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
   * An empty list tells Room this DAO needs no custom type converters; all seven columns are plain
   * integers.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all entities of the array inside one transaction and yields a list of row ids with one
   * entry per array element, in array order; if any insert throws, none of them are kept.
   */
  @Override
  public Object insertOrUpdate(final HeartRateEntity[] mood,
      final ka.c<? super List<Long>> $completion) {
    // The second argument true makes Room run the callable on its transaction executor, which the
    // explicit beginTransaction below relies on.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHeartRateEntity.insertAndReturnIdsList(mood);
          // Marking success before endTransaction is what commits; an exception from the adapter
          // skips this line, so endTransaction rolls the whole batch back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the rows matching one cid and yields the number of rows removed, for example 0 when no
   * row has that cid.
   */
  @Override
  public Object deleteByCid(final long cid, final ka.c<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire returns the shared compiled statement, so the cid has to be bound afresh on each
        // call; the one placeholder sits at index 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cid);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of rows the delete touched, which becomes the
            // method result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally so the shared statement goes back even when the
          // delete or commit throws; otherwise later deleteByCid calls could not reuse it.
          __preparedStmtOfDeleteByCid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking, not a suspend call: it runs on the caller's thread and returns nothing, so the
   * number of deleted rows is not reported.
   */
  @Override
  public void deleteByCids(final long... cids) {
    // Throws if called from inside a coroutine-run Room transaction, where a blocking call on this
    // thread would bypass that transaction.
    __db.assertNotSuspendingTransaction();
    // The statement text is built per call because the number of placeholders follows cids.length;
    // for three ids appendPlaceholders writes "?,?,?" between the decoded prefix and suffix.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    StringUtil.appendPlaceholders(_stringBuilder, cids.length);
    _stringBuilder.append(StringDecoder.decode("", ""));
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each time rather than shared, since two calls with different array lengths
    // need different SQL.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids left to right from index 1; with cids {5, 9}, 5 goes to placeholder 1 and 9 to
    // placeholder 2, matching the placeholder count written above.
    for (long _item : cids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // All ids are removed in one transaction, so either every matching row goes or, on an
    // exception, none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking count query: reads the first column of the first row as an int.
   */
  @Override
  public int countUnSynced() {
    final RoomSQLiteQuery _statement = QueryBuilder.build("", "", "", "", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // When the cursor has no row at all the method returns 0 instead of failing on getInt.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query matters because release hands the query
      // object back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row the SQL selects for the pair start and end, returned in cursor order; an empty
   * list, never null, when nothing matches.
   */
  @Override
  public Object query(final long start, final long end,
      final ka.c<? super List<HeartRateEntity>> $completion) {
    // binds start to the first argument
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "", "", "", 2, 1, start);
    // end goes to the second placeholder; swapping the two indexes would swap the bounds.
    int _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // Room links this signal to the coroutine, so cancelling the caller can abort the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
            // throws if a column is missing from the result, instead of reading the wrong one.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // Presizes the list to the cursor's row count so adding rows never has to grow it.
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBpm;
              _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              // Constructor arguments follow the same seven-column order used by the insert
              // binding above.
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBpm,_tmpStatus,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // The read runs inside a transaction, so all rows come from one consistent snapshot;
            // marking success only after the loop lets endTransaction finish cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor and releasing the query happen in the inner finally, before
            // endTransaction, so both are freed even when row mapping throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same mapping as the range query but with a single bound value, cid, at placeholder 1; yields
   * an empty list when no row matches.
   */
  @Override
  public Object query(final long cid, final ka.c<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "", "", "", 1, 1, cid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBpm;
              _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBpm,_tmpStatus,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Runs whether or not the read succeeded; without setTransactionSuccessful having run,
          // it rolls the transaction back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads every row the SQL returns into entities, inside one transaction, with no bound
   * arguments.
   */
  @Override
  public Object queryAllRate(final ka.c<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = QueryBuilder.build("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Fixed indexes 0 to 6 replace name lookup, so the SQL must return exactly these seven
            // columns in this order; reordering them would silently assign values to the wrong
            // fields.
            final int _cursorIndexOfCid = 0;
            final int _cursorIndexOfSid = 1;
            final int _cursorIndexOfBpm = 2;
            final int _cursorIndexOfStatus = 3;
            final int _cursorIndexOfAddTime = 4;
            final int _cursorIndexOfDelStatus = 5;
            final int _cursorIndexOfSyncStatus = 6;
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBpm;
              _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBpm,_tmpStatus,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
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

  /**
   * Yields at most one entity: only the cursor's first row is read, and any further rows are
   * ignored.
   */
  @Override
  public Object queryLast(final ka.c<? super HeartRateEntity> $completion) {
    final RoomSQLiteQuery _statement = QueryBuilder.build("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed for this single read, so there is no begin or end pair
    // around the cursor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HeartRateEntity>() {
      @Override
      @Nullable
      public HeartRateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = 0;
          final int _cursorIndexOfSid = 1;
          final int _cursorIndexOfBpm = 2;
          final int _cursorIndexOfStatus = 3;
          final int _cursorIndexOfAddTime = 4;
          final int _cursorIndexOfDelStatus = 5;
          final int _cursorIndexOfSyncStatus = 6;
          final HeartRateEntity _result;
          // An empty result yields null rather than an exception, which is why the callable is
          // marked Nullable.
          if(_cursor.moveToFirst()) {
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _result = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBpm,_tmpStatus,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Binds time at placeholder 1 and addTime at placeholder 2; addTime is an int here and is
   * widened to long when bound.
   */
  @Override
  public Object queryByTime(final long time, final int addTime,
      final ka.c<? super List<HeartRateEntity>> $completion) {
    // binds time to the first argument
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "", "", "", 2, 1, time);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, addTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs in a transaction like the other list reads, so the rows are read as one snapshot and
    // the list is never null.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBpm;
              _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBpm,_tmpStatus,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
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

  /**
   * Single-argument variant: only time is bound, at placeholder 1, and rows map the same way as in
   * the two-argument version.
   */
  @Override
  public Object queryByTime(final long time, final ka.c<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = android.support.v4.media.e_2.f("", "", "", "", 1, 1, time);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // Capacity comes from getCount, which makes the cursor count its rows before the loop
            // starts.
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBpm;
              _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBpm,_tmpStatus,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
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

  /**
   * Reads rows filtered by the two flags and returns them as a list; no transaction is opened, so
   * the SQL runs as a single read on its own.
   */
  @Override
  public Object queryRateBySyncStatus(final int syncStatus, final int delStatus,
      final ka.c<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = QueryBuilder.build("", "", "", "", 2);
    int _argIndex = 1;
    // syncStatus fills placeholder 1 and delStatus placeholder 2; the SQL text must list its
    // parameters in that order.
    _statement.bindLong(_argIndex, syncStatus);
    _argIndex = 2;
    _statement.bindLong(_argIndex, delStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false lets Room run this read without a transaction, unlike the list reads above that pass
    // true.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HeartRateEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBpm,_tmpStatus,_tmpAddTime,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          // Returned directly with no commit step, since no transaction was begun; an empty list
          // means no row matched both values.
          return _result;
        } finally {
          // The cursor and query are still freed in finally, so an exception during mapping does
          // not leave the query object held.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}

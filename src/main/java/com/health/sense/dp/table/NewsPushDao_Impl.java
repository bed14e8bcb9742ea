/*
 * Implements NewsPushDao over a Room database. Each write, and each query that returns entities,
 * runs inside a transaction through CoroutinesRoom.execute and hands its result to the supplied
 * completion continuation. hasNewsPushedWithId instead runs on the calling thread. The constructor
 * builds three statement holders once, and every call reuses them: an insertion adapter, a
 * deletion adapter keyed by news id, and a shared delete-by-time statement. Rows map to
 * NewsPushEntity through five columns in a fixed order: news id, pushed flag stored as 0 or 1,
 * push type, nullable content and update time.
 */
package com.health.sense.dp.table;

import app.actions.StringDecoder;
import app.keys.TextHelper;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.RoomQueryHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import coroutines.Continuation2;

import kotlin.Unit;

public final class NewsPushDao_Impl implements NewsPushDao {
  /**
   * Every statement and transaction in this class goes through this database; getDatabase also
   * exposes it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsPushEntity> __insertionAdapterOfNewsPushEntity;

  private final EntityDeletionOrUpdateAdapter<NewsPushEntity> __deletionAdapterOfNewsPushEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTime;

  public NewsPushDao_Impl(@NonNull final RoomDatabase database) {
    this.__db = database;
    // Binding positions 1 to 5 must match the placeholder order of the insert query. The pushed
    // flag binds as 1 for true and 0 for false, and a null content binds as SQL NULL rather than
    // as a string.
    this.__insertionAdapterOfNewsPushEntity = new EntityInsertionAdapter<NewsPushEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.isPushed() ? 1L : 0L);
        statement.bindLong(3, entity.getPushType());
        if (entity.getNewsContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNewsContent());
        }
        statement.bindLong(5, entity.getUpdateTime());
      }
    };
    // Only the news id is bound, at position 1, so rows are matched by id alone and the entity's
    // other fields are ignored.
    this.__deletionAdapterOfNewsPushEntity = new EntityDeletionOrUpdateAdapter<NewsPushEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushEntity entity) {
        statement.bindLong(1, entity.getNewsId());
      }
    };
    // deleteByTime acquires and releases this holder on each call, so one compiled statement is
    // reused across calls.
    this.__preparedStmtOfDeleteByTime = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("", "");
        final String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
  }

  /**
   * These static accessors hand out the private fields of a given instance, so outside code can
   * work with the same database and statement holders.
   */
  public static RoomDatabase getDatabase(NewsPushDao_Impl newsPushDao_Impl) {
    return  newsPushDao_Impl.__db;
  }

  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(NewsPushDao_Impl newsPushDao_Impl) {
    return  newsPushDao_Impl.__deletionAdapterOfNewsPushEntity;
  }

  public static EntityInsertionAdapter getInsertionAdapter(NewsPushDao_Impl newsPushDao_Impl) {
    return  newsPushDao_Impl.__insertionAdapterOfNewsPushEntity;
  }

  public static SharedSQLiteStatement getDeleteByTimeStatement(NewsPushDao_Impl
      newsPushDao_Impl) {
    return  newsPushDao_Impl.__preparedStmtOfDeleteByTime;
  }

  /**
   * No type converters are listed, because every column maps directly to a long, int, boolean or
   * String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final NewsPushEntity[] entities, final Continuation2<? super Unit> $completion
      ) {
    // The true argument asks CoroutinesRoom to run the work in a transaction. If handleMultiple
    // throws, endTransaction runs without setTransactionSuccessful, so none of the array's
    // deletions are kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfNewsPushEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByTime(final long time, final Continuation2<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It therefore goes back to the shared holder even when the update or the commit
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTime.acquire();
        // The time value fills the single placeholder, at index 1.
        _stmt.bindLong(1, time);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed: three matching rows yield 3,
            // and no match yields 0.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByTime.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public boolean hasNewsPushedWithId(final long newsId) {
    // newsId is the only caller value passed to the helper that builds this query.
    final RoomSQLiteQuery _statement = RoomQueryHelper.acquireWithLong("", "", "", "", 1, 1, newsId);
    // The method blocks the caller's thread, so it asserts that it is not running inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first column of the first row is read. Any nonzero value means true, and an empty
      // result means false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertOrUpdate(final NewsPushEntity[] entity,
      final Continuation2<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element of the array is bound through the insertion adapter. All rows commit
          // together, or, if one insert throws, none of them do.
          __insertionAdapterOfNewsPushEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryNewsEntity(final int pushType,
      final Continuation2<? super List<NewsPushEntity>> $completion) {
    // The statement is bound here, outside the Callable, and released inside it once the cursor
    // closes. It lives exactly as long as one query run.
    final RoomSQLiteQuery _statement = TextHelper.acquireQuery("", "", "", "", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pushType);
    // The signal lets CoroutinesRoom abort the running query if the caller's coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new
        Callable<List<NewsPushEntity>>() {
      @Override
      @NonNull
      public List<NewsPushEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if
            // a column is absent, rather than letting a read hit the wrong field.
            final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfIsPushed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfNewsContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // The list is pre-sized to the row count. An empty result gives an empty list, not
            // null.
            final List<NewsPushEntity> _result = new ArrayList<NewsPushEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NewsPushEntity _item;
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
              final boolean _tmpIsPushed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPushed);
              // Any nonzero stored flag reads as pushed, matching the 1 or 0 that the insertion
              // adapter writes.
              _tmpIsPushed = _tmp != 0;
              final int _tmpPushType;
              _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
              final String _tmpNewsContent;
              // isNull is checked first so that a NULL content stays null instead of being read
              // through getString.
              if (_cursor.isNull(_cursorIndexOfNewsContent)) {
                _tmpNewsContent = null;
              } else {
                _tmpNewsContent = _cursor.getString(_cursorIndexOfNewsContent);
              }
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              _item = new NewsPushEntity(_tmpNewsId,_tmpIsPushed,_tmpPushType,_tmpNewsContent,_tmpUpdateTime);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped.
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

  @Override
  public Object queryNewsEntity(final long newsId,
      final Continuation2<? super NewsPushEntity> $completion) {
    // The query is built by the same helper call as in hasNewsPushedWithId, with newsId, but here
    // the full row is mapped.
    final RoomSQLiteQuery _statement = RoomQueryHelper.acquireWithLong("", "", "", "", 1, 1, newsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new
        Callable<NewsPushEntity>() {
      @Override
      @Nullable
      public NewsPushEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfIsPushed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfNewsContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final NewsPushEntity _result;
            // Only the first row is mapped. With no match the result is null, which is why call is
            // marked Nullable.
            if (_cursor.moveToFirst()) {
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
              final boolean _tmpIsPushed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPushed);
              _tmpIsPushed = _tmp != 0;
              final int _tmpPushType;
              _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
              final String _tmpNewsContent;
              if (_cursor.isNull(_cursorIndexOfNewsContent)) {
                _tmpNewsContent = null;
              } else {
                _tmpNewsContent = _cursor.getString(_cursorIndexOfNewsContent);
              }
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              _result = new NewsPushEntity(_tmpNewsId,_tmpIsPushed,_tmpPushType,_tmpNewsContent,_tmpUpdateTime);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The statement is released inside the Callable after use, so each call of this method
            // builds and binds a fresh one.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}

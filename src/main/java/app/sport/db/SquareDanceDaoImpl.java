/*
 * Maps Squaredance objects to and from the SQUAREDANCE table, and every statement finds rows by
 * the current_date text column. The constructor prepares adapters for insert-or-replace, delete
 * and update. insert, delete and update run these adapters inside a transaction that commits only
 * if the adapter returns normally. findByDate, findByDates and findAll build a pooled query, bind
 * the dates, read the cursor by column name and build one Squaredance per row. Everything runs
 * synchronously on the caller's thread, and each read closes its cursor and releases its query in
 * a finally block.
 */
package app.sport.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no per-call state; the database and adapters set in the constructor are all it holds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SquareDanceDaoImpl implements SquaredanceDao {
  // Every adapter, transaction and query in this class uses this one database instance.
  public final RoomDatabase __db;

  // Insert adapter with OR REPLACE: a row that conflicts with an existing one overwrites it
  // instead of raising an error.
  public final EntityInsertionAdapter<Squaredance> __insertionAdapterOfSquaredance;

  // Delete adapter keyed on current_date only; total_time and the calorie values of the passed
  // object are not consulted.
  public final EntityDeletionOrUpdateAdapter<Squaredance> __deletionAdapterOfSquaredance;

  // Update adapter that rewrites every column of the row carrying the object's date.
  public final EntityDeletionOrUpdateAdapter<Squaredance> __updateAdapterOfSquaredance;

  public SquareDanceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSquaredance = new EntityInsertionAdapter<Squaredance>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SQUAREDANCE` (`current_date`,`total_time`,`total_calorie`,`calorie_unit`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the column list of the INSERT; changing one without the other
      // shifts values into the wrong columns.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Squaredance value) {
        // Null dates go in as SQL NULL instead of reaching bindString.
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        // Time is bound as a long and both calorie figures as doubles, unchanged.
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
      }
    };
    this.__deletionAdapterOfSquaredance = new EntityDeletionOrUpdateAdapter<Squaredance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SQUAREDANCE` WHERE `current_date` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Squaredance value) {
        // A null date binds NULL, and current_date = NULL is never true in SQL, so nothing is
        // deleted for such an object.
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
      }
    };
    this.__updateAdapterOfSquaredance = new EntityDeletionOrUpdateAdapter<Squaredance>(__db) {
      @Override
      public String createQuery() {
        // The same date fills position 1 (new value) and position 5 (row to find), so an update
        // cannot move a record to another date. OR ABORT stops the statement with an error on a
        // constraint failure.
        return "UPDATE OR ABORT `SQUAREDANCE` SET `current_date` = ?,`total_time` = ?,`total_calorie` = ?,`calorie_unit` = ? WHERE `current_date` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Squaredance value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
        // Second binding of the date, this time for the WHERE clause; a null date updates no row.
        if (value.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDate());
        }
      }
    };
  }

  @Override
  public void insert(final Squaredance find_item) {
    // Throws if this blocking call is made inside a suspending transaction, which Room does not
    // allow.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSquaredance.insert(find_item);
      // Skipped if the insert throws, so endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Squaredance find_item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but the count is dropped here, so deleting a
      // date with no row is silently a no-op.
      __deletionAdapterOfSquaredance.handle(find_item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Squaredance find_item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update for a date with no row changes nothing and reports nothing.
      __updateAdapterOfSquaredance.handle(find_item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Squaredance findByDate(final String data) {
    final String _sql = "SELECT * FROM SQUAREDANCE WHERE `current_date` = ?";
    // Pooled query with one argument slot; it is returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null date means no row can match, so the method returns null.
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    __db.assertNotSuspendingTransaction();
    // Query without a cancellation signal; false means the cursor is not copied.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Looking positions up by name once lets the loop use plain indexes; a renamed column throws
      // here.
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      final Squaredance _result;
      // Only the first matching row is used; further rows with the same date are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpTotalTime;
        _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        final double _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getDouble(_cursorIndexOfTotalCalorie);
        final double _tmpCalorieUnit;
        _tmpCalorieUnit = _cursor.getDouble(_cursorIndexOfCalorieUnit);
        _result = new Squaredance(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
      } else {
        // An empty result gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor first, then the pooled query, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Squaredance> findByDates(final List<String> datalist) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SQUAREDANCE WHERE `current_date` IN (");
    final int _inputSize = datalist.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument slot per list entry: 4 dates give IN (?,?,?,?) and argCount 4. An empty list
    // gives IN (), which matches no rows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Entries are bound in list order from position 1. Nulls bind NULL and match nothing, and
    // duplicate dates do not duplicate result rows.
    for (String _item : datalist) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      // Presized from the cursor's row count; no matches return an empty list, never null.
      final List<Squaredance> _result = new ArrayList<Squaredance>(_cursor.getCount());
      // Visits each row once, in whatever order SQLite returns, since there is no ORDER BY.
      while(_cursor.moveToNext()) {
        final Squaredance _item_1;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpTotalTime;
        _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        final double _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getDouble(_cursorIndexOfTotalCalorie);
        final double _tmpCalorieUnit;
        _tmpCalorieUnit = _cursor.getDouble(_cursorIndexOfCalorieUnit);
        _item_1 = new Squaredance(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Squaredance> findAll() {
    final String _sql = "select * from SQUAREDANCE";
    // No placeholders, so zero argument slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      // Same per-row mapping as findByDates; an empty table returns an empty list.
      final List<Squaredance> _result = new ArrayList<Squaredance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Squaredance _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpTotalTime;
        _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        final double _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getDouble(_cursorIndexOfTotalCalorie);
        final double _tmpCalorieUnit;
        _tmpCalorieUnit = _cursor.getDouble(_cursorIndexOfCalorieUnit);
        _item = new Squaredance(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list; nothing in this class reads it.
  public static List<Class<?>> emptyClassList(){
    return Collections.emptyList();
  }
}

/*
 * Maps Taiji objects to and from the TAIJI table, and every statement finds rows by the
 * current_date text column. Three adapters are built once in the constructor: one for
 * insert-or-replace, one for delete and one for update. insert, delete and update each run one
 * adapter in a transaction that rolls back if it throws. findByDate, findByDates and getAll bind
 * dates into a pooled query, read the cursor by column name and turn each row into a Taiji. All
 * calls are synchronous, and each read frees its cursor and pooled query in a finally block.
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
 * Holds only the database and the adapters created from it; no per-call state is kept between
 * methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaijiDaoImpl implements TaijiDao {
  // Shared by all three adapters and by every query and transaction here.
  public final RoomDatabase __db;

  // OR REPLACE insert: a row that conflicts with an existing one is overwritten rather than
  // rejected.
  public final EntityInsertionAdapter<Taiji> __insertionAdapterOfTaijiRecord;

  // Deletes by current_date alone; the time and calorie fields of the argument are not used.
  public final EntityDeletionOrUpdateAdapter<Taiji> __deletionAdapterOfTaijiRecord;

  // Rewrites all four columns of the row whose date matches the object's date.
  public final EntityDeletionOrUpdateAdapter<Taiji> __updateAdapterOfTaijiRecord;

  public TaijiDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaijiRecord = new EntityInsertionAdapter<Taiji>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TAIJI` (`current_date`,`total_time`,`total_calorie`,`calorie_unit`) VALUES (?,?,?,?)";
      }

      // Binding positions 1 to 4 match the INSERT column list in order.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Taiji value) {
        // A null date becomes SQL NULL instead of being passed to bindString.
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        // Time as a long, the two calorie values as doubles, stored exactly as given.
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
      }
    };
    this.__deletionAdapterOfTaijiRecord = new EntityDeletionOrUpdateAdapter<Taiji>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TAIJI` WHERE `current_date` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Taiji value) {
        // With a null date the WHERE clause compares to NULL, which is never true, so no row is
        // deleted.
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
      }
    };
    this.__updateAdapterOfTaijiRecord = new EntityDeletionOrUpdateAdapter<Taiji>(__db) {
      @Override
      public String createQuery() {
        // Position 1 sets current_date and position 5 finds the row, both from the same getter, so
        // the stored date never changes. OR ABORT raises an error and stops the statement on a
        // constraint failure.
        return "UPDATE OR ABORT `TAIJI` SET `current_date` = ?,`total_time` = ?,`total_calorie` = ?,`calorie_unit` = ? WHERE `current_date` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Taiji value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
        // The date is bound again for the WHERE clause; a null date matches no row.
        if (value.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDate());
        }
      }
    };
  }

  @Override
  public void insert(final Taiji find_item) {
    // Throws if called inside a suspending transaction; this method is the blocking form.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaijiRecord.insert(find_item);
      // Marks the transaction for commit only when the insert returned normally; otherwise
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Taiji find_item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count that handle returns is ignored, so a missing date fails silently.
      __deletionAdapterOfTaijiRecord.handle(find_item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Taiji find_item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row for the date means no change and no error.
      __updateAdapterOfTaijiRecord.handle(find_item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Taiji findByDate(final String data) {
    final String _sql = "SELECT * FROM TAIJI WHERE `current_date` = ?";
    // One argument slot from the pool, given back in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds NULL, so no row matches and null is returned.
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal; false leaves the cursor uncopied.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by column name once; an unknown column throws before any row is
      // read.
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      final Taiji _result;
      // Takes only the first row; any other rows with the same date are skipped.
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
        _result = new Taiji(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
      } else {
        // No row for the date returns null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Taiji> findByDates(final List<String> datalist) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TAIJI WHERE `current_date` IN (");
    final int _inputSize = datalist.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot per entry, e.g. 2 dates give IN (?,?) with argCount 2; an empty list gives IN ()
    // and no rows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound in list order from position 1. A null entry never matches, and a repeated date does
    // not repeat result rows.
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
      // Sized to the row count up front; no matches return an empty list, not null.
      final List<Taiji> _result = new ArrayList<Taiji>(_cursor.getCount());
      // Each row is visited once, in whatever order SQLite returns, since the query has no ORDER
      // BY.
      while(_cursor.moveToNext()) {
        final Taiji _item_1;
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
        _item_1 = new Taiji(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Taiji> getAll() {
    final String _sql = "select * from TAIJI";
    // Zero slots, since the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      // Same mapping as findByDates; an empty table returns an empty list.
      final List<Taiji> _result = new ArrayList<Taiji>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Taiji _item;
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
        _item = new Taiji(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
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

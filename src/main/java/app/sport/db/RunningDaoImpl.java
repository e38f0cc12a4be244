/*
 * Maps Running objects to and from the RUNNING table, and every statement finds rows by the
 * current_date text column. The constructor builds three reusable statement adapters:
 * insert-or-replace, delete and update. The write methods run these adapters inside a database
 * transaction. The three read methods bind their arguments to a pooled query, look up column
 * positions once, then walk the cursor and rebuild Running objects. All methods run synchronously
 * on the caller's thread. Cursors and pooled queries are released in finally blocks, so an
 * exception while reading still frees them.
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
 * Holds no per-call state: only the database and the three adapters built from it in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RunningDaoImpl implements RunningDao {
  // The adapters below are bound to this same instance, and every transaction and query here goes
  // through it.
  public final RoomDatabase __db;

  // Insert adapter whose SQL uses OR REPLACE, so a row that conflicts with an existing one
  // replaces it instead of failing the insert.
  public final EntityInsertionAdapter<Running> __insertionAdapterOfRunning;

  // Delete adapter that matches rows by current_date alone; the time and calorie fields of the
  // passed object play no part.
  public final EntityDeletionOrUpdateAdapter<Running> __deletionAdapterOfRunning;

  // Update adapter that rewrites all four columns of the row whose current_date equals the
  // object's date.
  public final EntityDeletionOrUpdateAdapter<Running> __updateAdapterOfRunning;

  public RunningDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRunning = new EntityInsertionAdapter<Running>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RUNNING` (`current_date`,`total_time`,`total_calorie`,`calorie_unit`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the column order of the INSERT above, so reordering either side
      // without the other puts values in the wrong columns.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Running value) {
        // A null date is bound as SQL NULL rather than passed to bindString.
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        // total_time is bound as a long and both calorie values as doubles, with no rounding or
        // unit change.
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
      }
    };
    this.__deletionAdapterOfRunning = new EntityDeletionOrUpdateAdapter<Running>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RUNNING` WHERE `current_date` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Running value) {
        // A null date binds NULL, and current_date = NULL is never true in SQL, so deleting an
        // object with no date removes no rows.
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
      }
    };
    this.__updateAdapterOfRunning = new EntityDeletionOrUpdateAdapter<Running>(__db) {
      @Override
      public String createQuery() {
        // The date is written at position 1 and used to find the row at position 5. Both take the
        // same value, so an update never changes a row's date. OR ABORT makes a constraint failure
        // stop the statement with an error.
        return "UPDATE OR ABORT `RUNNING` SET `current_date` = ?,`total_time` = ?,`total_calorie` = ?,`calorie_unit` = ? WHERE `current_date` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Running value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
        // Position 5 repeats the date binding for the WHERE clause; with a null date it matches no
        // row, and nothing is updated.
        if (value.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDate());
        }
      }
    };
  }

  @Override
  public void insert(final Running find_item) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRunning.insert(find_item);
      // Reached only if the insert did not throw; otherwise endTransaction in finally rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Running find_item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for this object; handle's count of removed rows is discarded, so a
      // missing date is silently a no-op.
      __deletionAdapterOfRunning.handle(find_item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Running find_item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updating a date that has no row changes nothing and raises no error, since the count from
      // handle is not checked.
      __updateAdapterOfRunning.handle(find_item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Running findByDate(final String data) {
    final String _sql = "SELECT * FROM RUNNING WHERE `current_date` = ?";
    // Takes a query from Room's pool sized for one argument; the finally block below releases it
    // once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, which equals no stored value, so findByDate(null) returns null.
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal; false leaves the cursor as returned instead of
    // copying it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before reading; a missing column throws here
      // instead of reading the wrong data.
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      final Running _result;
      // Only the first row is read. If several rows shared a date, the rest are ignored.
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
        _result = new Running(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
      } else {
        // No matching row gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one placeholder per list entry. For a list of 3 dates the SQL ends in IN (?,?,?) and
  // _inputSize is 3. An empty list gives IN (), which matches no rows.
  @Override
  public List<Running> findByDates(final List<String> datalist) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM RUNNING WHERE `current_date` IN (");
    final int _inputSize = datalist.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per list entry: for 3 dates argCount is 3, and the loop fills positions 1, 2
    // and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Entries are bound in list order. A null entry binds NULL and so matches nothing, and a
    // repeated date does not repeat rows in the result.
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
      // Presized to the row count. With no matches the list stays empty and is returned as is,
      // never null.
      final List<Running> _result = new ArrayList<Running>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once. There is no
      // ORDER BY, so row order is whatever SQLite returns.
      while(_cursor.moveToNext()) {
        final Running _item_1;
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
        _item_1 = new Running(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Running> findAll() {
    final String _sql = "select * from RUNNING";
    // The query has no placeholders, so the pooled query is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      // Same row mapping as findByDates; an empty table yields an empty list.
      final List<Running> _result = new ArrayList<Running>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Running _item;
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
        _item = new Running(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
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

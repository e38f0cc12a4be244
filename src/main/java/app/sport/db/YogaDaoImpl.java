/*
 * Stores and reads Yoga records in the YOGA table through Room. The constructor builds three
 * statement adapters that bind a Yoga's date, total time, total calorie and calorie unit for
 * insert, delete and update. The three queries map cursor rows back into new Yoga objects in the
 * same column order. Rows are matched on current_date taken from getDate(), and a null date is
 * bound as SQL NULL, which an = comparison never matches. Each write runs in its own transaction
 * that ends in finally, and each read closes its cursor and releases its pooled statement in
 * finally.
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
 * Generated form: DAO for the YOGA table, keyed by current_date.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YogaDaoImpl implements YogaDao {
  // The database that every adapter and query in this class runs against.
  public final RoomDatabase __db;

  // With INSERT OR REPLACE, a new record whose unique key is already present replaces the stored
  // row instead of failing.
  public final EntityInsertionAdapter<Yoga> __insertionAdapterOfYogaRecord;

  public final EntityDeletionOrUpdateAdapter<Yoga> __deletionAdapterOfYogaRecord;

  public final EntityDeletionOrUpdateAdapter<Yoga> __updateAdapterOfYogaRecord;

  public YogaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYogaRecord = new EntityInsertionAdapter<Yoga>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow this column list, and bind below fills them in the same
        // order.
        return "INSERT OR REPLACE INTO `YOGA` (`current_date`,`total_time`,`total_calorie`,`calorie_unit`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Yoga value) {
        // bindString takes no null, so a missing date is bound as NULL instead.
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
      }
    };
    this.__deletionAdapterOfYogaRecord = new EntityDeletionOrUpdateAdapter<Yoga>(__db) {
      @Override
      public String createQuery() {
        // Only the date identifies the row, so the other fields of the passed record play no part
        // in a delete.
        return "DELETE FROM `YOGA` WHERE `current_date` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Yoga value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
      }
    };
    this.__updateAdapterOfYogaRecord = new EntityDeletionOrUpdateAdapter<Yoga>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 5 is the WHERE key and gets the same date as placeholder 1. An update can
        // therefore change the numbers of the row with that date but never its date; moving a
        // record to another date needs a delete and an insert.
        return "UPDATE OR ABORT `YOGA` SET `current_date` = ?,`total_time` = ?,`total_calorie` = ?,`calorie_unit` = ? WHERE `current_date` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Yoga value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
        if (value.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDate());
        }
      }
    };
  }

  @Override
  public void insert(final Yoga find_item) {
    // Checks that the call is not made from inside a suspending transaction before opening a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfYogaRecord.insert(find_item);
      // Without setTransactionSuccessful, endTransaction in finally rolls the insert back, which
      // is what happens when insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Yoga find_item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped here; deleting a date that
      // has no row changes nothing and does not fail.
      __deletionAdapterOfYogaRecord.handle(find_item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Yoga find_item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record whose date has no row updates nothing; update never inserts.
      __updateAdapterOfYogaRecord.handle(find_item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Yoga findByDate(final String data) {
    final String _sql = "SELECT * FROM YOGA WHERE `current_date` = ?";
    // acquire takes a statement with one argument slot from Room's shared pool; release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * depends on the table's columns, so a missing column throws here rather than
      // reading a wrong index.
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      final Yoga _result;
      // Only the first row is read: no match gives null, and any further rows are ignored.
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
        _result = new Yoga(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Yoga> findByDates(final List<String> datalist) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM YOGA WHERE `current_date` IN (");
    final int _inputSize = datalist.size();
    // Appends one placeholder per list element: three dates give IN (?,?,?) with arguments 1 to 3.
    // An empty list gives IN (), which matches no row.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind NULL and match nothing. A repeated date uses its own slot, but its row is
    // still returned once.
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
      // The query has no ORDER BY, so rows come in the order SQLite yields them, not the order of
      // the list.
      final List<Yoga> _result = new ArrayList<Yoga>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Yoga _item_1;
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
        _item_1 = new Yoga(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Yoga> getAll() {
    // Reads every row of the table, in no guaranteed order.
    final String _sql = "select * from YOGA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      final List<Yoga> _result = new ArrayList<Yoga>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Yoga _item;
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
        _item = new Yoga(_tmpDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> emptyClassList(){
    // Collections.emptyList is immutable, so callers cannot add to the returned list.
    return Collections.emptyList();
  }
}

/*
 * Reads and writes HousWork entities in the HOUSWORK table through Room, in the same way
 * BadmintonDaoImpl handles BADMINTON. The constructor makes the insert, delete and update adapters
 * once. insert, update and delete each wrap one adapter call in a transaction that is marked
 * successful only when the call returns. findByDate, findAll and findByDates bind their arguments,
 * read current_date, total_time, total_calorie and calorie_unit from each row into a new HousWork,
 * and free the cursor and pooled query in finally. Rows are located by current_date in delete,
 * update and every lookup.
 */
package app.sport.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HouseworkDaoImpl implements HousworkDao {
  /**
   * Passed in by the caller and shared by the three adapters and every query.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HousWork> __insertionAdapterOfHousework;

  public final EntityDeletionOrUpdateAdapter<HousWork> __deletionAdapterOfHousework;

  public final EntityDeletionOrUpdateAdapter<HousWork> __updateAdapterOfHousework;

  public HouseworkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHousework = new EntityInsertionAdapter<HousWork>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns insert into an upsert. A second HousWork with the same date overwrites
        // the existing row.
        return "INSERT OR REPLACE INTO `HOUSWORK` (`current_date`,`total_time`,`total_calorie`,`calorie_unit`) VALUES (?,?,?,?)";
      }

      // Binds in the column order of the INSERT: date at 1, total time at 2, total calorie at 3,
      // calorie unit at 4. A null date goes in as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement statement, HousWork value) {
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
    this.__deletionAdapterOfHousework = new EntityDeletionOrUpdateAdapter<HousWork>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's date decides which row goes; its time and calorie values play no part.
        return "DELETE FROM `HOUSWORK` WHERE `current_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HousWork value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
      }
    };
    this.__updateAdapterOfHousework = new EntityDeletionOrUpdateAdapter<HousWork>(__db) {
      @Override
      public String createQuery() {
        // All four columns are rewritten from the entity on the row picked by the fifth
        // placeholder. OR ABORT makes a constraint clash throw and roll back the surrounding
        // transaction.
        return "UPDATE OR ABORT `HOUSWORK` SET `current_date` = ?,`total_time` = ?,`total_calorie` = ?,`calorie_unit` = ? WHERE `current_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HousWork value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
        // The WHERE key reuses getDate, the same value bound at 1, so the row is found and
        // rewritten under one date and its date never changes. A null date matches no row, so
        // nothing is updated.
        if (value.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDate());
        }
      }
    };
  }

  /**
   * Empty: no column needs a type converter.
   */
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final HousWork param) {
    // Rejects this blocking call inside a suspending Room transaction, then runs the insert in its
    // own transaction. An exception from the adapter skips setTransactionSuccessful, so
    // endTransaction in finally rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHousework.insert(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HousWork param) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows from handle is dropped, so updating a date that has no row is
      // not reported to the caller.
      __updateAdapterOfHousework.handle(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HousWork housework) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose date has no row changes nothing and raises no error.
      __deletionAdapterOfHousework.handle(housework);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HousWork findByDate(final String currentDate) {
    // With a null currentDate the query binds NULL, which `= ?` never matches, so the result is
    // null.
    final String _sql = "SELECT * FROM HOUSWORK WHERE `current_date` = ?";
    // Pooled query with room for one argument. The finally block releases it even when reading
    // throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      final HousWork _result;
      // moveToFirst is false on an empty result, which is the null case; otherwise only the first
      // row is mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpCurrentDate;
        // The isNull check keeps a NULL date as Java null rather than reading the cell as a
        // string.
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrentDate = null;
        } else {
          _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        final long _tmpTotalTime;
        _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        final double _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getDouble(_cursorIndexOfTotalCalorie);
        final double _tmpCalorieUnit;
        _tmpCalorieUnit = _cursor.getDouble(_cursorIndexOfCalorieUnit);
        _result = new HousWork(_tmpCurrentDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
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
  public List<HousWork> findAll() {
    // No filter or order: every HOUSWORK row is returned in the table's scan order, and an empty
    // table yields an empty list.
    final String _sql = "select * from HOUSWORK";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      final List<HousWork> _result = new ArrayList<HousWork>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final HousWork _item;
        final String _tmpCurrentDate;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrentDate = null;
        } else {
          _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        final long _tmpTotalTime;
        _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        final double _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getDouble(_cursorIndexOfTotalCalorie);
        final double _tmpCalorieUnit;
        _tmpCalorieUnit = _cursor.getDouble(_cursorIndexOfCalorieUnit);
        _item = new HousWork(_tmpCurrentDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HousWork> findByDates(final List<String> inList) {
    // The placeholder list is built to fit the input: for two dates the SQL ends `IN (?,?)` and
    // the dates are bound at 1 and 2 in list order. An empty list gives `IN ()` and an empty
    // result, and a null list fails at size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM HOUSWORK WHERE `current_date` IN (");
    final int _inputSize = inList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each entry takes the next placeholder; a null entry binds NULL and matches no row.
    for (String _item : inList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      final List<HousWork> _result = new ArrayList<HousWork>(_cursor.getCount());
      // A stored row appears once even if its date was passed twice, and rows follow the table
      // order rather than inList.
      while(_cursor.moveToNext()) {
        final HousWork _item_1;
        final String _tmpCurrentDate;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrentDate = null;
        } else {
          _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        final long _tmpTotalTime;
        _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        final double _tmpTotalCalorie;
        _tmpTotalCalorie = _cursor.getDouble(_cursorIndexOfTotalCalorie);
        final double _tmpCalorieUnit;
        _tmpCalorieUnit = _cursor.getDouble(_cursorIndexOfCalorieUnit);
        _item_1 = new HousWork(_tmpCurrentDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements BadmintonDao with Room on the BADMINTON table, whose rows carry current_date,
 * total_time, total_calorie and calorie_unit. The constructor builds three statement adapters
 * once. insert, delete and update each run one adapter call inside a transaction that commits only
 * when the call returns normally. findByDate, findAll and findByDates acquire a pooled query, bind
 * any dates as text, turn each row into a new Badminton, and close the cursor and release the
 * query in finally. Deletes, updates and lookups all match rows by current_date, and a null date
 * is bound as SQL NULL.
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

public final class BadmintonDaoImpl implements BadmintonDao {
  /**
   * The database that every adapter and query in this class runs on. The write methods open and
   * end their transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Holds one compiled INSERT that is reused and rebound for each Badminton passed to insert.
   */
  public final EntityInsertionAdapter<Badminton> __insertionAdapterOfBadminton;

  public final EntityDeletionOrUpdateAdapter<Badminton> __deletionAdapterOfBadminton;

  public final EntityDeletionOrUpdateAdapter<Badminton> __updateAdapterOfBadminton;

  public BadmintonDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadminton = new EntityInsertionAdapter<Badminton>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row clashes with a unique or primary key of a stored row,
        // SQLite deletes the stored row and inserts this one rather than failing.
        return "INSERT OR REPLACE INTO `BADMINTON` (`current_date`,`total_time`,`total_calorie`,`calorie_unit`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Badminton value) {
        // Placeholders are 1-based and follow the column list: 1 current_date, 2 total_time, 3
        // total_calorie, 4 calorie_unit. Only the date has a null branch.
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
    this.__deletionAdapterOfBadminton = new EntityDeletionOrUpdateAdapter<Badminton>(__db) {
      @Override
      public String createQuery() {
        // Matches on current_date alone. An entity with a null date binds NULL, and since `= NULL`
        // is never true in SQL, nothing is deleted.
        return "DELETE FROM `BADMINTON` WHERE `current_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Badminton value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
      }
    };
    this.__updateAdapterOfBadminton = new EntityDeletionOrUpdateAdapter<Badminton>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation stops this statement with an exception, so update never
        // marks its transaction successful and the change is rolled back.
        return "UPDATE OR ABORT `BADMINTON` SET `current_date` = ?,`total_time` = ?,`total_calorie` = ?,`calorie_unit` = ? WHERE `current_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Badminton value) {
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        statement.bindLong(2, value.getTotalTime());
        statement.bindDouble(3, value.getTotalCalorie());
        statement.bindDouble(4, value.getCalorieUnit());
        // Placeholder 5 is the WHERE key and comes from the same getDate as placeholder 1. So
        // update rewrites the other three columns of the row with that date and cannot move a row
        // to another date. Example: an entity dated D with total_time 30 sets total_time to 30 on
        // the row whose current_date is D, and changes nothing if no such row exists.
        if (value.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDate());
        }
      }
    };
  }

  /**
   * Empty because each column reads as a String, long or double without a type converter.
   */
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Badminton param) {
    // Room's guard against making this blocking call inside a suspending transaction. After it,
    // setTransactionSuccessful is reached only if the adapter did not throw. endTransaction in
    // finally then commits, or rolls back when that step was skipped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadminton.insert(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Badminton badminton) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so deleting an entity
      // with no stored row passes silently.
      __deletionAdapterOfBadminton.handle(badminton);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Badminton badminton) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBadminton.handle(badminton);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Badminton findByDate(final String currentDate) {
    // Returns null when no row matches, including whenever currentDate is null. When rows match,
    // only the first one the cursor yields is mapped.
    final String _sql = "SELECT * FROM BADMINTON WHERE `current_date` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    __db.assertNotSuspendingTransaction();
    // false uses the cursor as returned instead of copying it; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before any row is read. A column absent from the
      // result throws IllegalArgumentException instead of reading a wrong index.
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      final Badminton _result;
      if(_cursor.moveToFirst()) {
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
        _result = new Badminton(_tmpCurrentDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The query came from a shared pool. Releasing it after the cursor is closed lets a later
      // acquire reuse it, so neither may be used after this block.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Badminton> findAll() {
    // No WHERE or ORDER BY: every row comes back in SQLite's scan order, and an empty table gives
    // an empty list rather than null.
    final String _sql = "select * from BADMINTON";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfTotalCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calorie");
      final int _cursorIndexOfCalorieUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_unit");
      // Sized from the row count so the list does not grow while it fills.
      final List<Badminton> _result = new ArrayList<Badminton>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Badminton _item;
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
        _item = new Badminton(_tmpCurrentDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Badminton> findByDates(final List<String> inList) {
    // The SQL is built per call because the placeholder count follows the list: three dates give
    // `IN (?,?,?)`, bound at indices 1 to 3 in list order. An empty list gives `IN ()`, which
    // SQLite accepts and which matches nothing. A null list throws at size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BADMINTON WHERE `current_date` IN (");
    final int _inputSize = inList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the count is the list size alone.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : inList) {
      // A null entry binds NULL, which can match no row.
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
      final List<Badminton> _result = new ArrayList<Badminton>(_cursor.getCount());
      // Each stored row appears at most once even if its date was passed twice, and the order
      // follows the table, not inList.
      while(_cursor.moveToNext()) {
        final Badminton _item_1;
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
        _item_1 = new Badminton(_tmpCurrentDate,_tmpTotalTime,_tmpTotalCalorie,_tmpCalorieUnit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

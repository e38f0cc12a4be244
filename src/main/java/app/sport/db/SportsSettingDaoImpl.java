/*
 * Writes and reads the sports_setting row, which holds an id and six on/off flags, through Kotlin
 * suspend functions. Both insert and getSetting wrap their database work in a Callable and pass it
 * to CoroutinesRoom.execute, which resumes the given continuation with the Callable's result.
 * Flags are stored as 1 or 0 and read back as true for any nonzero value. getSetting reads only
 * the row with id 1, so the caller must insert with that id for it to be found.
 */
package app.sport.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.alvaza.sport.db.SportsSetting;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SportsSettingDaoImpl implements SportsSettingDao {
  public final RoomDatabase __db;

  // Insert-or-replace adapter, so writing a settings object that conflicts with the stored row
  // overwrites it instead of failing.
  public final EntityInsertionAdapter<SportsSetting> __insertionAdapterOfSportsSetting;

  public SportsSettingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportsSetting = new EntityInsertionAdapter<SportsSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sports_setting` (`id`,`running`,`housWork`,`yugao`,`taiji`,`badminton`,`squaredance`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SportsSetting value) {
        // The id is bound exactly as given, so the caller chooses it; getSetting only ever looks
        // at id 1.
        statement.bindLong(1, value.getId());
        final int _tmp;
        // Each flag is stored as an integer, 1 for true and 0 for false. The flags follow the
        // column order running, housWork, yugao, taiji, badminton, squaredance at positions 2 to
        // 7.
        _tmp = value.getRunning() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHousWork() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getYugao() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTaiji() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getBadminton() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSquaredance() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
      }
    };
  }

  @Override
  public Object insert(final SportsSetting settings, final kotlin.coroutines.Continuation<? super Long> continuation) {
    // true tells Room this work needs a transaction context; the Callable also opens its own
    // transaction around the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite row id of the written row, which becomes the
          // suspend function's result.
          long _result = __insertionAdapterOfSportsSetting.insertAndReturnId(settings);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If the insert throws, the transaction ends without being marked successful and rolls
          // back, and the exception reaches the awaiting coroutine.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSetting(final kotlin.coroutines.Continuation<? super SportsSetting> continuation) {
    // The id is fixed in the SQL, so the query has no arguments and the pool slot count is zero.
    final String _sql = "select * from sports_setting WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false: a read that needs no transaction context.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SportsSetting>() {
      @Override
      public SportsSetting call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRunning = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "running");
          final int _cursorIndexOfHousWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "housWork");
          final int _cursorIndexOfYugao = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yugao");
          final int _cursorIndexOfTaiji = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "taiji");
          final int _cursorIndexOfBadminton = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badminton");
          final int _cursorIndexOfSquaredance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "squaredance");
          final SportsSetting _result;
          // Only the first row is mapped; if there is no row with id 1, the continuation resumes
          // with null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpRunning;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRunning);
            // Any nonzero stored value reads as true: 1 or 2 give true, 0 gives false.
            _tmpRunning = _tmp != 0;
            final boolean _tmpHousWork;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHousWork);
            _tmpHousWork = _tmp_1 != 0;
            final boolean _tmpYugao;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfYugao);
            _tmpYugao = _tmp_2 != 0;
            final boolean _tmpTaiji;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTaiji);
            _tmpTaiji = _tmp_3 != 0;
            final boolean _tmpBadminton;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBadminton);
            _tmpBadminton = _tmp_4 != 0;
            final boolean _tmpSquaredance;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSquaredance);
            _tmpSquaredance = _tmp_5 != 0;
            // The constructor arguments follow the column order of the table: id first, then the
            // six flags.
            _result = new SportsSetting(_tmpId,_tmpRunning,_tmpHousWork,_tmpYugao,_tmpTaiji,_tmpBadminton,_tmpSquaredance);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing happen inside the Callable after reading, whether mapping
          // succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an immutable empty list; nothing in this class reads it.
  public static List<Class<?>> emptyClassList(){
    return Collections.emptyList();
  }
}

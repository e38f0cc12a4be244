/*
 * Stores and reads back two kinds of picture records through Room: flat HotPicBean rows, and
 * LocalPicBean rows that hold a localPicId plus an embedded HotPicBean spread over the same
 * fourteen columns. The constructor builds one insertion adapter per table, and each adapter maps
 * bean getters to 1-based placeholders, writing null boxed values as SQL NULL and the tag list as
 * one string. Each insert method wraps a single adapter call in a transaction. Each query method
 * reads every row, resolves column positions once, then rebuilds beans row by row, turning the tag
 * string back into a list.
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.bramerel.app.bean.HotPicBean;
import com.bramerel.app.bean.LocalPicBean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * All four methods use the single RoomDatabase passed in, and both adapters are created once here
 * and reused for every insert.
 */
public final class PicBeanDaoImpl implements PicDao {
  /**
   * The database that every query and transaction in this class runs against.
   */
  public final RoomDatabase __db;

  /**
   * Adapter for HotPicBean rows; bind addresses placeholders by position, so its order must match
   * the column list in createQuery.
   */
  public final EntityInsertionAdapter<HotPicBean> __insertionAdapterOfHotPicBean;

  /**
   * Adapter for LocalPicBean rows; position 1 is localPicId and positions 2 to 15 hold the
   * embedded bean's columns, each one higher than in the HotPicBean adapter.
   */
  public final EntityInsertionAdapter<LocalPicBean> __insertionAdapterOfLocalPicBean;

  public PicBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text, and bind fills one row's placeholders each time insert is
    // called with a bean.
    this.__insertionAdapterOfHotPicBean = new EntityInsertionAdapter<HotPicBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, fail this
        // statement with an exception instead of replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `HotPicBean` (`pic_id`,`tag_list`,`pic_name`,`ratio`,`type`,`lock`,`is_new`,`like_count`,`author_name`,`pic_url`,`thumb_url`,`group_id`,`group_name`,`localUrlPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotPicBean value) {
        // Boxed fields are null-checked first because bindLong takes a primitive and unboxing null
        // would throw, so a missing value is written as SQL NULL instead.
        if (value.getPic_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPic_id());
        }
        // The tag list is stored in one text column: whatever joinStrings returns is bound, a null
        // result becomes SQL NULL, and splitStrings turns it back into a list on read.
        final String _tmp = StringListConverter.joinStrings(value.getTag_list());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getPic_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPic_name());
        }
        if (value.getRatio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRatio());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getLock() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLock());
        }
        if (value.is_new() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.is_new());
        }
        if (value.getLike_count() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLike_count());
        }
        if (value.getAuthor_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor_name());
        }
        if (value.getPic_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPic_url());
        }
        if (value.getThumb_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumb_url());
        }
        if (value.getGroup_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getGroup_id());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroup_name());
        }
        // localUrlPath is bound like every other column even though the read path sets it through
        // a setter rather than the constructor.
        if (value.getLocalUrlPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalUrlPath());
        }
      }
    };
    this.__insertionAdapterOfLocalPicBean = new EntityInsertionAdapter<LocalPicBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LocalPicBean` (`localPicId`,`pic_id`,`tag_list`,`pic_name`,`ratio`,`type`,`lock`,`is_new`,`like_count`,`author_name`,`pic_url`,`thumb_url`,`group_id`,`group_name`,`localUrlPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalPicBean value) {
        if (value.localPicId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.localPicId);
        }
        // Read once into a local so the null test and every getter below use the same reference.
        final HotPicBean _tmpPicBean = value.picBean;
        if (_tmpPicBean != null) {
          if (_tmpPicBean.getPic_id() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindLong(2, _tmpPicBean.getPic_id());
          }
          // Same null handling as the HotPicBean adapter, with every position shifted one to the
          // right because localPicId takes position 1.
          final String _tmp = StringListConverter.joinStrings(_tmpPicBean.getTag_list());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          if (_tmpPicBean.getPic_name() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpPicBean.getPic_name());
          }
          if (_tmpPicBean.getRatio() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpPicBean.getRatio());
          }
          if (_tmpPicBean.getType() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpPicBean.getType());
          }
          if (_tmpPicBean.getLock() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpPicBean.getLock());
          }
          if (_tmpPicBean.is_new() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpPicBean.is_new());
          }
          if (_tmpPicBean.getLike_count() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpPicBean.getLike_count());
          }
          if (_tmpPicBean.getAuthor_name() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPicBean.getAuthor_name());
          }
          if (_tmpPicBean.getPic_url() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPicBean.getPic_url());
          }
          if (_tmpPicBean.getThumb_url() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPicBean.getThumb_url());
          }
          if (_tmpPicBean.getGroup_id() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpPicBean.getGroup_id());
          }
          if (_tmpPicBean.getGroup_name() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPicBean.getGroup_name());
          }
          if (_tmpPicBean.getLocalUrlPath() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPicBean.getLocalUrlPath());
          }
        } else {
          // With no embedded bean, all fourteen embedded columns are bound NULL so no placeholder
          // is left unset, and the read path turns such a row back into a null picBean.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
  }

  @Override
  public void insertHotPic(final HotPicBean bean) {
    // Fails fast if the calling thread is inside a suspending Room transaction, before a blocking
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, so a failure in bind or in the INSERT OR ABORT
    // leaves nothing committed.
    __db.beginTransaction();
    try {
      // __db.setTransactionSuccessful() is reached only if the insert did not throw, and __db.endTransaction() in finally runs either
      // way.
      __insertionAdapterOfHotPicBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLocalPic(final LocalPicBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same ordering as insertHotPic: setTransactionSuccessful() runs only after a successful
      // insert, and endTransaction() always runs.
      __insertionAdapterOfLocalPicBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HotPicBean> queryHotPics() {
    // Reads all rows with no filter or ordering, so the list comes back in whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM HotPicBean";
    // Borrows a pooled statement with zero bind arguments; release() in the finally block hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal is used.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so a missing column throws
      // here rather than on each row, and SELECT * works whatever the table's column order is.
      final int _cursorIndexOfPicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_id");
      final int _cursorIndexOfTagList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tag_list");
      final int _cursorIndexOfPicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
      final int _cursorIndexOfRatio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfIsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfLikeCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
      final int _cursorIndexOfAuthorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfPicUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_url");
      final int _cursorIndexOfThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfLocalUrlPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localUrlPath");
      // Sized to the row count so the list does not have to grow while it is filled.
      final List<HotPicBean> _result = new ArrayList<HotPicBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HotPicBean _item;
        final Long _tmpPic_id;
        // isNull is tested first because getLong on a NULL column returns 0, which would look like
        // a stored 0; string columns skip this check because getString already returns null for
        // NULL.
        if (_cursor.isNull(_cursorIndexOfPicId)) {
          _tmpPic_id = null;
        } else {
          _tmpPic_id = _cursor.getLong(_cursorIndexOfPicId);
        }
        final List<String> _tmpTag_list;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTagList);
        // Turns the stored tag text back into a list; this must stay the inverse of the
        // joinStrings call used by both insert adapters.
        _tmpTag_list = StringListConverter.splitStrings(_tmp);
        final String _tmpPic_name;
        _tmpPic_name = _cursor.getString(_cursorIndexOfPicName);
        final String _tmpRatio;
        _tmpRatio = _cursor.getString(_cursorIndexOfRatio);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Integer _tmpLock;
        if (_cursor.isNull(_cursorIndexOfLock)) {
          _tmpLock = null;
        } else {
          _tmpLock = _cursor.getInt(_cursorIndexOfLock);
        }
        final Integer _tmpIs_new;
        if (_cursor.isNull(_cursorIndexOfIsNew)) {
          _tmpIs_new = null;
        } else {
          _tmpIs_new = _cursor.getInt(_cursorIndexOfIsNew);
        }
        final Integer _tmpLike_count;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLike_count = null;
        } else {
          _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
        }
        final String _tmpAuthor_name;
        _tmpAuthor_name = _cursor.getString(_cursorIndexOfAuthorName);
        final String _tmpPic_url;
        _tmpPic_url = _cursor.getString(_cursorIndexOfPicUrl);
        final String _tmpThumb_url;
        _tmpThumb_url = _cursor.getString(_cursorIndexOfThumbUrl);
        final Long _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getLong(_cursorIndexOfGroupId);
        }
        final String _tmpGroup_name;
        _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        // The constructor takes thirteen values and localUrlPath is not one of them, so it is set
        // right after through setLocalUrlPath.
        _item = new HotPicBean(_tmpPic_id,_tmpTag_list,_tmpPic_name,_tmpRatio,_tmpType,_tmpLock,_tmpIs_new,_tmpLike_count,_tmpAuthor_name,_tmpPic_url,_tmpThumb_url,_tmpGroup_id,_tmpGroup_name);
        final String _tmpLocalUrlPath;
        _tmpLocalUrlPath = _cursor.getString(_cursorIndexOfLocalUrlPath);
        _item.setLocalUrlPath(_tmpLocalUrlPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on return and on exception alike, closing the cursor and releasing the pooled
      // statement, so neither leaks if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalPicBean> queryLocalPics() {
    // Same flow as queryHotPics, except localPicId is read first and the embedded bean is rebuilt
    // from the remaining fourteen columns.
    final String _sql = "SELECT * FROM LocalPicBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalPicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPicId");
      final int _cursorIndexOfPicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_id");
      final int _cursorIndexOfTagList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tag_list");
      final int _cursorIndexOfPicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
      final int _cursorIndexOfRatio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfIsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfLikeCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
      final int _cursorIndexOfAuthorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfPicUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_url");
      final int _cursorIndexOfThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfLocalUrlPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localUrlPath");
      final List<LocalPicBean> _result = new ArrayList<LocalPicBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalPicBean _item;
        final Long _tmpLocalPicId;
        if (_cursor.isNull(_cursorIndexOfLocalPicId)) {
          _tmpLocalPicId = null;
        } else {
          _tmpLocalPicId = _cursor.getLong(_cursorIndexOfLocalPicId);
        }
        // A row written from a null picBean, or from any bean whose fourteen columns were all
        // bound NULL, reads back with picBean null; one non-null column, for example only
        // like_count = 5, is enough to build a HotPicBean whose other fields are null.
        final HotPicBean _tmpPicBean;
        // The embedded bean is left null when all of its columns are null.
        if (_cursor.isNull(_cursorIndexOfPicId) && _cursor.isNull(_cursorIndexOfTagList) && _cursor.isNull(_cursorIndexOfPicName) && _cursor.isNull(_cursorIndexOfRatio) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLock) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfPicUrl) && _cursor.isNull(_cursorIndexOfThumbUrl) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfLocalUrlPath)) {
          _tmpPicBean = null;
        } else {
          final Long _tmpPic_id;
          if (_cursor.isNull(_cursorIndexOfPicId)) {
            _tmpPic_id = null;
          } else {
            _tmpPic_id = _cursor.getLong(_cursorIndexOfPicId);
          }
          final List<String> _tmpTag_list;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTagList);
          _tmpTag_list = StringListConverter.splitStrings(_tmp);
          final String _tmpPic_name;
          _tmpPic_name = _cursor.getString(_cursorIndexOfPicName);
          final String _tmpRatio;
          _tmpRatio = _cursor.getString(_cursorIndexOfRatio);
          final Integer _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
          }
          final Integer _tmpLock;
          if (_cursor.isNull(_cursorIndexOfLock)) {
            _tmpLock = null;
          } else {
            _tmpLock = _cursor.getInt(_cursorIndexOfLock);
          }
          final Integer _tmpIs_new;
          if (_cursor.isNull(_cursorIndexOfIsNew)) {
            _tmpIs_new = null;
          } else {
            _tmpIs_new = _cursor.getInt(_cursorIndexOfIsNew);
          }
          final Integer _tmpLike_count;
          if (_cursor.isNull(_cursorIndexOfLikeCount)) {
            _tmpLike_count = null;
          } else {
            _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
          }
          final String _tmpAuthor_name;
          _tmpAuthor_name = _cursor.getString(_cursorIndexOfAuthorName);
          final String _tmpPic_url;
          _tmpPic_url = _cursor.getString(_cursorIndexOfPicUrl);
          final String _tmpThumb_url;
          _tmpThumb_url = _cursor.getString(_cursorIndexOfThumbUrl);
          final Long _tmpGroup_id;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroup_id = null;
          } else {
            _tmpGroup_id = _cursor.getLong(_cursorIndexOfGroupId);
          }
          final String _tmpGroup_name;
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
          _tmpPicBean = new HotPicBean(_tmpPic_id,_tmpTag_list,_tmpPic_name,_tmpRatio,_tmpType,_tmpLock,_tmpIs_new,_tmpLike_count,_tmpAuthor_name,_tmpPic_url,_tmpThumb_url,_tmpGroup_id,_tmpGroup_name);
          final String _tmpLocalUrlPath;
          _tmpLocalUrlPath = _cursor.getString(_cursorIndexOfLocalUrlPath);
          _tmpPicBean.setLocalUrlPath(_tmpLocalUrlPath);
        }
        // localPicId is passed even when it is null, and picBean may be null as decided by the
        // check above.
        _item = new LocalPicBean(_tmpLocalPicId,_tmpPicBean);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements the app database over two tables, HotPicBean and LocalPicBean. The LocalPicBean table
 * repeats HotPicBean's columns for the bean LocalPicBean embeds. h builds the open helper around a
 * delegate that creates, drops and validates those tables, and forwards lifecycle steps to the
 * entries of h. d empties both tables. picDao hands every caller one shared, lazily built
 * PicBeanDaoImpl. g names both tables to the InvalidationTracker.
 */
package com.bramerel.app.local;

import app.data.local.PicBeanDaoImpl;
import app.data.local.PicDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written only under the lock in picDao; volatile lets the unlocked null check there see a
   * fully built PicBeanDaoImpl, not a partly constructed one.
   */
  public volatile PicDao daoInstance;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "HotPicBean","LocalPicBean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HotPicBean`");
      _db.execSQL("DELETE FROM `LocalPicBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed DELETE. The checkpoint's cursor is closed at once, as only its
      // side effect is wanted. VACUUM is skipped while a transaction is still open, because SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PicDao picDao() {
    // Unlocked fast path. The second null check inside synchronized stops two threads that both
    // saw null from each building a PicBeanDaoImpl, so every caller gets the same instance.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new PicBeanDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HotPicBean` (`pic_id` INTEGER, `tag_list` TEXT, `pic_name` TEXT, `ratio` TEXT, `type` INTEGER, `lock` INTEGER, `is_new` INTEGER, `like_count` INTEGER, `author_name` TEXT, `pic_url` TEXT, `thumb_url` TEXT, `group_id` INTEGER, `group_name` TEXT, `localUrlPath` TEXT, PRIMARY KEY(`pic_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalPicBean` (`localPicId` INTEGER, `pic_id` INTEGER, `tag_list` TEXT, `pic_name` TEXT, `ratio` TEXT, `type` INTEGER, `lock` INTEGER, `is_new` INTEGER, `like_count` INTEGER, `author_name` TEXT, `pic_url` TEXT, `thumb_url` TEXT, `group_id` INTEGER, `group_name` TEXT, `localUrlPath` TEXT, PRIMARY KEY(`localPicId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '910d48e2e4ff7902516e1fac9873aa2b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HotPicBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalPicBean`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // These 14 entries repeat the names and types of HotPicBean's CREATE TABLE in a. If the
        // two drift apart, a table made by a no longer equals this description and validation
        // fails.
        final HashMap<String, TableInfo.Column> _columnsHotPicBean = new HashMap<String, TableInfo.Column>(14);
        _columnsHotPicBean.put("pic_id", new TableInfo.Column("pic_id", "INTEGER", false, 1, null, 1));
        _columnsHotPicBean.put("tag_list", new TableInfo.Column("tag_list", "TEXT", false, 0, null, 1));
        _columnsHotPicBean.put("pic_name", new TableInfo.Column("pic_name", "TEXT", false, 0, null, 1));
        _columnsHotPicBean.put("ratio", new TableInfo.Column("ratio", "TEXT", false, 0, null, 1));
        _columnsHotPicBean.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsHotPicBean.put("lock", new TableInfo.Column("lock", "INTEGER", false, 0, null, 1));
        _columnsHotPicBean.put("is_new", new TableInfo.Column("is_new", "INTEGER", false, 0, null, 1));
        _columnsHotPicBean.put("like_count", new TableInfo.Column("like_count", "INTEGER", false, 0, null, 1));
        _columnsHotPicBean.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, 1));
        _columnsHotPicBean.put("pic_url", new TableInfo.Column("pic_url", "TEXT", false, 0, null, 1));
        _columnsHotPicBean.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, 1));
        _columnsHotPicBean.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, 1));
        _columnsHotPicBean.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, 1));
        _columnsHotPicBean.put("localUrlPath", new TableInfo.Column("localUrlPath", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotPicBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotPicBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotPicBean = new TableInfo("HotPicBean", _columnsHotPicBean, _foreignKeysHotPicBean, _indicesHotPicBean);
        final TableInfo _existingHotPicBean = TableInfo.read(_db, "HotPicBean");
        if (! _infoHotPicBean.equals(_existingHotPicBean)) {
          return new RoomOpenHelper.ValidationResult(false, "HotPicBean(com.bramerel.app.bean.HotPicBean).\n"
                  + " Expected:\n" + _infoHotPicBean + "\n"
                  + " Found:\n" + _existingHotPicBean);
        }
        // 15 entries: localPicId, then the same 14 columns as HotPicBean.
        final HashMap<String, TableInfo.Column> _columnsLocalPicBean = new HashMap<String, TableInfo.Column>(15);
        _columnsLocalPicBean.put("localPicId", new TableInfo.Column("localPicId", "INTEGER", false, 1, null, 1));
        _columnsLocalPicBean.put("pic_id", new TableInfo.Column("pic_id", "INTEGER", false, 0, null, 1));
        _columnsLocalPicBean.put("tag_list", new TableInfo.Column("tag_list", "TEXT", false, 0, null, 1));
        _columnsLocalPicBean.put("pic_name", new TableInfo.Column("pic_name", "TEXT", false, 0, null, 1));
        _columnsLocalPicBean.put("ratio", new TableInfo.Column("ratio", "TEXT", false, 0, null, 1));
        _columnsLocalPicBean.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsLocalPicBean.put("lock", new TableInfo.Column("lock", "INTEGER", false, 0, null, 1));
        _columnsLocalPicBean.put("is_new", new TableInfo.Column("is_new", "INTEGER", false, 0, null, 1));
        _columnsLocalPicBean.put("like_count", new TableInfo.Column("like_count", "INTEGER", false, 0, null, 1));
        _columnsLocalPicBean.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, 1));
        _columnsLocalPicBean.put("pic_url", new TableInfo.Column("pic_url", "TEXT", false, 0, null, 1));
        _columnsLocalPicBean.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, 1));
        _columnsLocalPicBean.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, 1));
        _columnsLocalPicBean.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, 1));
        _columnsLocalPicBean.put("localUrlPath", new TableInfo.Column("localUrlPath", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalPicBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalPicBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalPicBean = new TableInfo("LocalPicBean", _columnsLocalPicBean, _foreignKeysLocalPicBean, _indicesLocalPicBean);
        final TableInfo _existingLocalPicBean = TableInfo.read(_db, "LocalPicBean");
        if (! _infoLocalPicBean.equals(_existingLocalPicBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalPicBean(com.bramerel.app.bean.LocalPicBean).\n"
                  + " Expected:\n" + _infoLocalPicBean + "\n"
                  + " Found:\n" + _existingLocalPicBean);
        }
        // Reached only when both tables match; success carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "910d48e2e4ff7902516e1fac9873aa2b", "5e6d33e80def90b2fe25eebf31e02a66");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}

/*
 * A Room database implementation for seven tables: six activity tables that share one per-date
 * layout, and one settings table. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and validates this schema and forwards open, create and destructive-migration events to
 * registered callbacks. The identity hash written into room_master_table is checked against the
 * helper's hash when the database opens. Each DAO getter lazily builds a single instance per
 * database object using double-checked locking. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums the file.
 */
package com.alvaza.sport.db;

import app.sport.db.BadmintonDao;
import app.sport.db.BadmintonDaoImpl;
import app.sport.db.HousworkDao;
import app.sport.db.HouseworkDaoImpl;
import app.sport.db.RunningDao;
import app.sport.db.RunningDaoImpl;
import app.sport.db.SportsSettingDao;
import app.sport.db.SportsSettingDaoImpl;
import app.sport.db.SquareDanceDaoImpl;
import app.sport.db.SquaredanceDao;
import app.sport.db.TaijiDao;
import app.sport.db.TaijiDaoImpl;
import app.sport.db.YogaDao;
import app.sport.db.YogaDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SportsAppDatabase_Impl extends SportsAppDatabase {
  /**
   * Each DAO field is volatile so that a thread taking the unlocked fast path in a getter sees an
   * instance that was fully constructed inside the synchronized block.
   */
  public volatile RunningDao _runningDao;

  public volatile HousworkDao _houseworkDao;

  public volatile YogaDao _yogaDao;

  public volatile TaijiDao _taijiDao;

  public volatile BadmintonDao _badmintonDao;

  public volatile SquaredanceDao _squaredanceDao;

  public volatile SportsSettingDao _sportsSettingDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 8 is the schema version this delegate describes, and RoomOpenHelper compares it with the
    // version stored in the database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each activity table is keyed on the current_date text, so a table holds at most one row
        // per distinct date value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RUNNING` (`current_date` TEXT NOT NULL, `total_time` INTEGER NOT NULL, `total_calorie` REAL NOT NULL, `calorie_unit` REAL NOT NULL, PRIMARY KEY(`current_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HOUSWORK` (`current_date` TEXT NOT NULL, `total_time` INTEGER NOT NULL, `total_calorie` REAL NOT NULL, `calorie_unit` REAL NOT NULL, PRIMARY KEY(`current_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `YOGA` (`current_date` TEXT NOT NULL, `total_time` INTEGER NOT NULL, `total_calorie` REAL NOT NULL, `calorie_unit` REAL NOT NULL, PRIMARY KEY(`current_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TAIJI` (`current_date` TEXT NOT NULL, `total_time` INTEGER NOT NULL, `total_calorie` REAL NOT NULL, `calorie_unit` REAL NOT NULL, PRIMARY KEY(`current_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BADMINTON` (`current_date` TEXT NOT NULL, `total_time` INTEGER NOT NULL, `total_calorie` REAL NOT NULL, `calorie_unit` REAL NOT NULL, PRIMARY KEY(`current_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SQUAREDANCE` (`current_date` TEXT NOT NULL, `total_time` INTEGER NOT NULL, `total_calorie` REAL NOT NULL, `calorie_unit` REAL NOT NULL, PRIMARY KEY(`current_date`))");
        // The settings table is keyed by an integer id and holds one integer column per activity;
        // the column names are used exactly as the entity declares them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sports_setting` (`id` INTEGER NOT NULL, `running` INTEGER NOT NULL, `housWork` INTEGER NOT NULL, `yugao` INTEGER NOT NULL, `taiji` INTEGER NOT NULL, `badminton` INTEGER NOT NULL, `squaredance` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper compares this stored hash with the first hash passed to its constructor
        // below, so the two literals must stay identical whenever the schema changes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15b17d652ee1d46250ece9f6f86dcbf4')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // This drops the seven entity tables but leaves room_master_table in place; each
        // registered callback is then told a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `RUNNING`");
        _db.execSQL("DROP TABLE IF EXISTS `HOUSWORK`");
        _db.execSQL("DROP TABLE IF EXISTS `YOGA`");
        _db.execSQL("DROP TABLE IF EXISTS `TAIJI`");
        _db.execSQL("DROP TABLE IF EXISTS `BADMINTON`");
        _db.execSQL("DROP TABLE IF EXISTS `SQUAREDANCE`");
        _db.execSQL("DROP TABLE IF EXISTS `sports_setting`");
        // mCallbacks is inherited from RoomDatabase and may be null, in which case no callback
        // runs; its size is read once before the loop.
        if (SportsAppDatabase_Impl.this.mCallbacks != null) {
          int _size = SportsAppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SportsAppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (SportsAppDatabase_Impl.this.mCallbacks != null) {
          int _size = SportsAppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SportsAppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is initialized before user callbacks
        // run, so the callbacks already see a usable, tracked database.
        SportsAppDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (SportsAppDatabase_Impl.this.mCallbacks != null) {
          int _size = SportsAppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SportsAppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // This runs before migration steps and removes Room's FTS synchronization triggers from
        // the database.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Validation builds the expected TableInfo for each table and compares it with what
        // TableInfo.read finds in the live file. In each Column, the fourth argument is the
        // primary-key position: 1 for current_date and 0 for the other columns, which are all NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsRunning = new HashMap<String, TableInfo.Column>(4);
        _columnsRunning.put("current_date", new TableInfo.Column("current_date", "TEXT", true, 1, null, 1));
        _columnsRunning.put("total_time", new TableInfo.Column("total_time", "INTEGER", true, 0, null, 1));
        _columnsRunning.put("total_calorie", new TableInfo.Column("total_calorie", "REAL", true, 0, null, 1));
        _columnsRunning.put("calorie_unit", new TableInfo.Column("calorie_unit", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRunning = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRunning = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRunning = new TableInfo("RUNNING", _columnsRunning, _foreignKeysRunning, _indicesRunning);
        final TableInfo _existingRunning = TableInfo.read(_db, "RUNNING");
        // The message names the table, the entity class, the expected layout and the found layout;
        // returning here means later tables are not checked at all.
        if (!_infoRunning.equals(_existingRunning)) {
          return new RoomOpenHelper.ValidationResult(false, "RUNNING(com.alvaza.sport.db.Running).\n"
                  + " Expected:\n" + _infoRunning + "\n"
                  + " Found:\n" + _existingRunning);
        }
        // This repeats the same four-column layout for HOUSWORK, and the table name must match the
        // one used in createAllTables and the invalidation tracker.
        final HashMap<String, TableInfo.Column> _columnsHousWork = new HashMap<String, TableInfo.Column>(4);
        _columnsHousWork.put("current_date", new TableInfo.Column("current_date", "TEXT", true, 1, null, 1));
        _columnsHousWork.put("total_time", new TableInfo.Column("total_time", "INTEGER", true, 0, null, 1));
        _columnsHousWork.put("total_calorie", new TableInfo.Column("total_calorie", "REAL", true, 0, null, 1));
        _columnsHousWork.put("calorie_unit", new TableInfo.Column("calorie_unit", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHousWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHousWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHousWork = new TableInfo("HOUSWORK", _columnsHousWork, _foreignKeysHousWork, _indicesHousWork);
        final TableInfo _existingHousWork = TableInfo.read(_db, "HOUSWORK");
        if (!_infoHousWork.equals(_existingHousWork)) {
          return new RoomOpenHelper.ValidationResult(false, "HOUSWORK(com.alvaza.sport.db.HousWork).\n"
                  + " Expected:\n" + _infoHousWork + "\n"
                  + " Found:\n" + _existingHousWork);
        }
        final HashMap<String, TableInfo.Column> _columnsYoga = new HashMap<String, TableInfo.Column>(4);
        _columnsYoga.put("current_date", new TableInfo.Column("current_date", "TEXT", true, 1, null, 1));
        _columnsYoga.put("total_time", new TableInfo.Column("total_time", "INTEGER", true, 0, null, 1));
        _columnsYoga.put("total_calorie", new TableInfo.Column("total_calorie", "REAL", true, 0, null, 1));
        _columnsYoga.put("calorie_unit", new TableInfo.Column("calorie_unit", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYoga = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYoga = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYoga = new TableInfo("YOGA", _columnsYoga, _foreignKeysYoga, _indicesYoga);
        final TableInfo _existingYoga = TableInfo.read(_db, "YOGA");
        if (!_infoYoga.equals(_existingYoga)) {
          return new RoomOpenHelper.ValidationResult(false, "YOGA(com.alvaza.sport.db.Yoga).\n"
                  + " Expected:\n" + _infoYoga + "\n"
                  + " Found:\n" + _existingYoga);
        }
        final HashMap<String, TableInfo.Column> _columnsTaiji = new HashMap<String, TableInfo.Column>(4);
        _columnsTaiji.put("current_date", new TableInfo.Column("current_date", "TEXT", true, 1, null, 1));
        _columnsTaiji.put("total_time", new TableInfo.Column("total_time", "INTEGER", true, 0, null, 1));
        _columnsTaiji.put("total_calorie", new TableInfo.Column("total_calorie", "REAL", true, 0, null, 1));
        _columnsTaiji.put("calorie_unit", new TableInfo.Column("calorie_unit", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaiji = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaiji = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaiji = new TableInfo("TAIJI", _columnsTaiji, _foreignKeysTaiji, _indicesTaiji);
        final TableInfo _existingTaiji = TableInfo.read(_db, "TAIJI");
        if (!_infoTaiji.equals(_existingTaiji)) {
          return new RoomOpenHelper.ValidationResult(false, "TAIJI(com.alvaza.sport.db.Taiji).\n"
                  + " Expected:\n" + _infoTaiji + "\n"
                  + " Found:\n" + _existingTaiji);
        }
        final HashMap<String, TableInfo.Column> _columnsBadminton = new HashMap<String, TableInfo.Column>(4);
        _columnsBadminton.put("current_date", new TableInfo.Column("current_date", "TEXT", true, 1, null, 1));
        _columnsBadminton.put("total_time", new TableInfo.Column("total_time", "INTEGER", true, 0, null, 1));
        _columnsBadminton.put("total_calorie", new TableInfo.Column("total_calorie", "REAL", true, 0, null, 1));
        _columnsBadminton.put("calorie_unit", new TableInfo.Column("calorie_unit", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadminton = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadminton = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadminton = new TableInfo("BADMINTON", _columnsBadminton, _foreignKeysBadminton, _indicesBadminton);
        final TableInfo _existingBadminton = TableInfo.read(_db, "BADMINTON");
        if (!_infoBadminton.equals(_existingBadminton)) {
          return new RoomOpenHelper.ValidationResult(false, "BADMINTON(com.alvaza.sport.db.Badminton).\n"
                  + " Expected:\n" + _infoBadminton + "\n"
                  + " Found:\n" + _existingBadminton);
        }
        final HashMap<String, TableInfo.Column> _columnsSquaredance = new HashMap<String, TableInfo.Column>(4);
        _columnsSquaredance.put("current_date", new TableInfo.Column("current_date", "TEXT", true, 1, null, 1));
        _columnsSquaredance.put("total_time", new TableInfo.Column("total_time", "INTEGER", true, 0, null, 1));
        _columnsSquaredance.put("total_calorie", new TableInfo.Column("total_calorie", "REAL", true, 0, null, 1));
        _columnsSquaredance.put("calorie_unit", new TableInfo.Column("calorie_unit", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSquaredance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSquaredance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSquaredance = new TableInfo("SQUAREDANCE", _columnsSquaredance, _foreignKeysSquaredance, _indicesSquaredance);
        final TableInfo _existingSquaredance = TableInfo.read(_db, "SQUAREDANCE");
        if (!_infoSquaredance.equals(_existingSquaredance)) {
          return new RoomOpenHelper.ValidationResult(false, "SQUAREDANCE(com.alvaza.sport.db.Squaredance).\n"
                  + " Expected:\n" + _infoSquaredance + "\n"
                  + " Found:\n" + _existingSquaredance);
        }
        // The settings table is checked like the others, but with seven columns and id as its sole
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsSportsSetting = new HashMap<String, TableInfo.Column>(7);
        _columnsSportsSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSportsSetting.put("running", new TableInfo.Column("running", "INTEGER", true, 0, null, 1));
        _columnsSportsSetting.put("housWork", new TableInfo.Column("housWork", "INTEGER", true, 0, null, 1));
        _columnsSportsSetting.put("yugao", new TableInfo.Column("yugao", "INTEGER", true, 0, null, 1));
        _columnsSportsSetting.put("taiji", new TableInfo.Column("taiji", "INTEGER", true, 0, null, 1));
        _columnsSportsSetting.put("badminton", new TableInfo.Column("badminton", "INTEGER", true, 0, null, 1));
        _columnsSportsSetting.put("squaredance", new TableInfo.Column("squaredance", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportsSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSportsSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSportsSetting = new TableInfo("sports_setting", _columnsSportsSetting, _foreignKeysSportsSetting, _indicesSportsSetting);
        final TableInfo _existingSportsSetting = TableInfo.read(_db, "sports_setting");
        if (!_infoSportsSetting.equals(_existingSportsSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "sports_setting(com.alvaza.sport.db.SportsSetting).\n"
                  + " Expected:\n" + _infoSportsSetting + "\n"
                  + " Found:\n" + _existingSportsSetting);
        }
        // This point is reached only when all seven tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, "15b17d652ee1d46250ece9f6f86dcbf4", "951eb352e306e3001465deffd3b227de");
    // The database name and the delegate-backed callback are packed into a configuration, and the
    // configured factory creates the actual SQLite helper, so the storage implementation is chosen
    // by the caller's configuration.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist in this schema, so both maps are empty. Only the seven
    // listed table names can be observed for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RUNNING","HOUSWORK","YOGA","TAIJI","BADMINTON","SQUAREDANCE","sports_setting");
  }

  @Override
  public void clearAllTables() {
    // This refuses to run on the main thread, because the deletes, checkpoint and VACUUM are
    // blocking disk work.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so if any statement throws, none of the deletions
      // is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RUNNING`");
      _db.execSQL("DELETE FROM `HOUSWORK`");
      _db.execSQL("DELETE FROM `YOGA`");
      _db.execSQL("DELETE FROM `TAIJI`");
      _db.execSQL("DELETE FROM `BADMINTON`");
      _db.execSQL("DELETE FROM `SQUAREDANCE`");
      _db.execSQL("DELETE FROM `sports_setting`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the file is only compacted when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter classes its implementation reports through a
    // static method. Housework is keyed by the HousworkDao interface but answered by
    // HouseworkDaoImpl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RunningDao.class, RunningDaoImpl.emptyClassList());
    _typeConvertersMap.put(HousworkDao.class, HouseworkDaoImpl.getConverterClasses());
    _typeConvertersMap.put(YogaDao.class, YogaDaoImpl.emptyClassList());
    _typeConvertersMap.put(TaijiDao.class, TaijiDaoImpl.emptyClassList());
    _typeConvertersMap.put(BadmintonDao.class, BadmintonDaoImpl.getConverterClasses());
    _typeConvertersMap.put(SquaredanceDao.class, SquareDanceDaoImpl.emptyClassList());
    _typeConvertersMap.put(SportsSettingDao.class, SportsSettingDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public RunningDao runningDao() {
    // Once the field is set, this returns without locking. The second null check inside the lock
    // makes sure that two racing first callers still create only one RunningDaoImpl.
    if (_runningDao != null) {
      return _runningDao;
    } else {
      synchronized(this) {
        if(_runningDao == null) {
          _runningDao = new RunningDaoImpl(this);
        }
        return _runningDao;
      }
    }
  }

  @Override
  public HousworkDao housWorkDao() {
    // This uses the same double-checked lazy creation as runningDao, backed by _houseworkDao.
    if (_houseworkDao != null) {
      return _houseworkDao;
    } else {
      synchronized(this) {
        if(_houseworkDao == null) {
          _houseworkDao = new HouseworkDaoImpl(this);
        }
        return _houseworkDao;
      }
    }
  }

  @Override
  public BadmintonDao badmintonDao() {
    // Same lazy, lock-once pattern, so a single BadmintonDaoImpl serves this database instance.
    if (_badmintonDao != null) {
      return _badmintonDao;
    } else {
      synchronized(this) {
        if(_badmintonDao == null) {
          _badmintonDao = new BadmintonDaoImpl(this);
        }
        return _badmintonDao;
      }
    }
  }

  @Override
  public SquaredanceDao squaredanceDao() {
    // Same pattern; note that the field and interface use the Squaredance spelling while the
    // implementation class is SquareDanceDaoImpl.
    if (_squaredanceDao != null) {
      return _squaredanceDao;
    } else {
      synchronized(this) {
        if(_squaredanceDao == null) {
          _squaredanceDao = new SquareDanceDaoImpl(this);
        }
        return _squaredanceDao;
      }
    }
  }

  @Override
  public TaijiDao taijiDao() {
    // Same double-checked creation for the Taiji DAO.
    if (_taijiDao != null) {
      return _taijiDao;
    } else {
      synchronized(this) {
        if(_taijiDao == null) {
          _taijiDao = new TaijiDaoImpl(this);
        }
        return _taijiDao;
      }
    }
  }

  @Override
  public YogaDao yogaDao() {
    // Same double-checked creation for the Yoga DAO.
    if (_yogaDao != null) {
      return _yogaDao;
    } else {
      synchronized(this) {
        if(_yogaDao == null) {
          _yogaDao = new YogaDaoImpl(this);
        }
        return _yogaDao;
      }
    }
  }

  @Override
  public SportsSettingDao sportsSettingDao() {
    // Same double-checked creation for the settings DAO, which reads and writes the single
    // id-keyed sports_setting table.
    if (_sportsSettingDao != null) {
      return _sportsSettingDao;
    } else {
      synchronized(this) {
        if(_sportsSettingDao == null) {
          _sportsSettingDao = new SportsSettingDaoImpl(this);
        }
        return _sportsSettingDao;
      }
    }
  }
}

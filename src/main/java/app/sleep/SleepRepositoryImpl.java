/*
 * Keeps one SleepRecordBean per day in an ObjectBox store, matched by the start of that day.
 * saveSleep looks the day up through findSleepRecord and updates that record or creates one, so a
 * later save for the same day overwrites its times. When the store is missing or closed, saves are
 * dropped and lookups return null.
 */
package app.sleep;

import com.draratia.app.core.sleep.SleepRecordBean;
import com.draratia.app.core.sleep.SleepRecordBean_;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import app.data.DatabaseHolder;
import app.utils.DateUtils2;

public class SleepRepositoryImpl implements SleepRepository {

    public BoxStore store;
    public Box<SleepRecordBean> box;

    public SleepRepositoryImpl() {
        store = DatabaseHolder.getBoxStore();

        if (store != null) {
            // box stays null without a store; the null-store checks in both methods keep it from
            // being used.
            box = store.boxFor(SleepRecordBean.class);
        }
    }

    @Override
    public void saveSleep(long sleepTime, long wakeUpTime, long savedDay) {
        if (store == null || store.isClosed()) {
            return;
        }
        SleepRecordBean savedRecord = this.findSleepRecord(savedDay);

        if (savedRecord == null) {
            savedRecord = new SleepRecordBean();
        }
        savedRecord.setDateZeroTime(
            DateUtils2.startOfDay(savedDay));
        savedRecord.setSleepTime(
            sleepTime);
        savedRecord.setWakeUpTime(
            wakeUpTime);

        box.put(savedRecord);
    }

    @Override
    public SleepRecordBean findSleepRecord(long day) {
        if (store == null || store.isClosed()) {
            return null;
        }
        // Any timestamp within a day reduces to the same start, so it finds the same record
        // saveSleep wrote.
        long dayStart = DateUtils2.startOfDay(day);
        Query<SleepRecordBean> query = box.query()
            .equal(SleepRecordBean_.dateZeroTime, dayStart)
            .build();
        try {
            return query.findFirst();
        } finally {
            query.close();
        }
    }
}

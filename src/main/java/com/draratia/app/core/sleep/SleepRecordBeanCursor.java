package com.draratia.app.core.sleep;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "SleepRecordBean". Used to access and modify entities.
 *
 * Check {@link SleepRecordBean_} for all property fields to access with QueryBuilder.
 */
public final class SleepRecordBeanCursor extends Cursor<SleepRecordBean> {
    /**
     * Property ids come from the generated SleepRecordBean_, so the two classes must change
     * together.
     */
    public static final SleepRecordBean_.SleepRecordBeanIdGetter idGetter = SleepRecordBean_.__ID_GETTER;

    // Codes for referring to properties efficiently.
    public static final int __ID_dateZeroTime = SleepRecordBean_.dateZeroTime.id;
    public static final int __ID_sleepTime = SleepRecordBean_.sleepTime.id;
    public static final int __ID_wakeUpTime = SleepRecordBean_.wakeUpTime.id;

    public SleepRecordBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SleepRecordBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SleepRecordBean entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its database entry.
     *
     * @param entity the object to be put.
     * @return The ID of the entity, newly assigned if not set before.
     */
    @Override
    public final long put(SleepRecordBean entity) {
        // Writes the three long properties in one call and stores the returned id back on the
        // entity, so a new record gets its id set right after put.
        return entity._id = collect004000(cursor, entity._id, 3, __ID_dateZeroTime, entity.getDateZeroTime(), __ID_sleepTime, entity.getSleepTime(), __ID_wakeUpTime, entity.getWakeUpTime(), 0, 0L);
    }

    /**
     * ObjectBox "cursor factory".
     */
    @Internal
    public static final class Factory implements CursorFactory<SleepRecordBean> {
        /**
         * Lets the store build cursors for this entity without reflection.
         */
        @Override
        public Cursor<SleepRecordBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SleepRecordBeanCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Writes DailyStepCountEntity objects into ObjectBox through one native collect call per put, with
 * Factory, exposed by DailyStepCountEntity_, creating the cursor. Property ids come from
 * DailyStepCountEntity_, so dayTime is stored under id 4 and stepCount under id 5.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for table "DailyStepCountEntity".
 *
 */
public final class DailyStepCountEntityCursor extends Cursor<DailyStepCountEntity> {
    public static final DailyStepCountEntity_.DailyStepCountEntityIdGetter ID_GETTER = DailyStepCountEntity_.__ID_GETTER;


    public final static int __ID_dayTime = DailyStepCountEntity_.dayTime.id;
    public final static int __ID_stepCount = DailyStepCountEntity_.stepCount.id;

    public DailyStepCountEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, DailyStepCountEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DailyStepCountEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DailyStepCountEntity entity) {

        // stepCount and dayTime fill two numeric pairs; the trailing zero pairs are empty slots.
        long id = collect004000(this.cursor, entity.id, 3, __ID_dayTime, entity.getDayTime(), __ID_stepCount, entity.getStepCount(), 0, 0, 0,
                                0);
        // Storing the returned id lets a later put of the same object update its row rather than
        // add another.
        entity.id = id;
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<DailyStepCountEntity> {
        @Override
        public io.objectbox.Cursor<DailyStepCountEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DailyStepCountEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

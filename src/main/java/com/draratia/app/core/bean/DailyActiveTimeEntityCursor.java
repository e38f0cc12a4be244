/*
 * Writes DailyActiveTimeEntity objects into ObjectBox. Factory, exposed by DailyActiveTimeEntity_,
 * creates the cursor, and put sends activeTime and dayTime with their property ids in one native
 * collect call. Unlike BadgeBeanEntityCursor, put reads and writes the id through the public field
 * rather than the getter and setter.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for table "DailyActiveTimeEntity".
 */
public final class DailyActiveTimeEntityCursor extends Cursor<DailyActiveTimeEntity> {
    public static final DailyActiveTimeEntity_.DailyActiveTimeEntityIdGetter ID_GETTER = DailyActiveTimeEntity_.__ID_GETTER;


    public final static int __ID_activeTime = DailyActiveTimeEntity_.activeTime.id;
    public final static int __ID_dayTime = DailyActiveTimeEntity_.dayTime.id;

    public DailyActiveTimeEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, DailyActiveTimeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DailyActiveTimeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DailyActiveTimeEntity entity) {

        // Two numeric pairs carry the values and the trailing zero pairs fill the unused slots;
        // with no string properties, there is nothing to null-check first.
        long id = collect004000(this.cursor, entity.id, 3, __ID_activeTime, entity.getActiveTime(), __ID_dayTime, entity.getDayTime(), 0, 0, 0, 0);
        // Writing the returned id back lets a later put of the same object update its row instead
        // of inserting a new one.
        entity.id = id;
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<DailyActiveTimeEntity> {
        @Override
        public io.objectbox.Cursor<DailyActiveTimeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DailyActiveTimeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

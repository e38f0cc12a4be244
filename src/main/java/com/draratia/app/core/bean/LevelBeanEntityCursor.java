/*
 * ObjectBox cursor that writes LevelBeanEntity objects, using the property ids from
 * LevelBeanEntity_ and that class's id getter.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

public final class LevelBeanEntityCursor extends Cursor<LevelBeanEntity> {
    public static final LevelBeanEntity_.LevelBeanEntityIdGetter ID_GETTER = LevelBeanEntity_.__ID_GETTER;

    public final static int __ID_level = LevelBeanEntity_.level.id;
    public final static int __ID_creatTime = LevelBeanEntity_.creatTime.id;

    public LevelBeanEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LevelBeanEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LevelBeanEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LevelBeanEntity entity) {
        // creatTime is passed before level even though level has the lower property id, because
        // each value is tagged with its own id. The trailing id-0 pairs are unused slots.
        long __id = io.objectbox.Cursor.collect004000(this.cursor, entity.getId(), 3, __ID_creatTime, entity.getCreatTime(), __ID_level, entity.getLevel(), 0, 0L, 0, 0L);
        // Writes the assigned id back so a repeated put updates this record.
        entity.setId(__id);

        return __id;
    }

    @Internal
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<LevelBeanEntity> {
        @Override
        public Cursor<LevelBeanEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LevelBeanEntityCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * ObjectBox cursor that puts PlankBean objects under the property ids from PlankBean_ and reads
 * ids through that class's getter.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

public final class PlankBeanCursor extends Cursor<PlankBean> {
    public static final PlankBean_.PlankBeanIdGetter ID_GETTER = PlankBean_.__ID_GETTER;

    public final static int __ID_plankTime = PlankBean_.plankTime.id;
    public final static int __ID_data = PlankBean_.data.id;

    public PlankBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlankBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PlankBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PlankBean entity) {
        // data is passed before plankTime because values are matched by property id. The trailing
        // id-0 pairs fill slots this entity does not use.
        long __id = io.objectbox.Cursor.collect004000(this.cursor, entity.getId(), 3, __ID_data, entity.getData(), __ID_plankTime, entity.getPlankTime(), 0, 0L, 0, 0L);
        // Stores the assigned id on the object so the next put updates that record.
        entity.setId(__id);

        return __id;
    }

    @Internal
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<PlankBean> {
        @Override
        public Cursor<PlankBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PlankBeanCursor(tx, cursor, boxStore);
        }
    }
}

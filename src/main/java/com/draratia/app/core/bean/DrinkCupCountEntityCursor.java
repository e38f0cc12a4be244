/*
 * ObjectBox cursor that writes DrinkCupCountEntity objects into the store, using the property ids
 * published by DrinkCupCountEntity_ and the id getter from that class.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

public final class DrinkCupCountEntityCursor extends Cursor<DrinkCupCountEntity> {
    public static final DrinkCupCountEntity_.DrinkCupCountEntityIdGetter ID_GETTER = DrinkCupCountEntity_.__ID_GETTER;

    public final static int __ID_dayTime = DrinkCupCountEntity_.dayTime.id;
    public final static int __ID_drinkCupCount = DrinkCupCountEntity_.drinkCupCount.id;

    public DrinkCupCountEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DrinkCupCountEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DrinkCupCountEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DrinkCupCountEntity entity) {
        // dayTime and drinkCupCount are passed as property id/value pairs. The trailing pairs with
        // property id 0 fill unused slots, since the entity has no other stored fields.
        long __id = io.objectbox.Cursor.collect004000(this.cursor, entity.id, 3, __ID_dayTime, entity.getDayTime(), __ID_drinkCupCount, entity.getDrinkCupCount(), 0, 0L, 0, 0L);

        // Writes the store's id back so a later put of the same object updates its record instead
        // of adding a new one.
        entity.id = __id;
        return __id;
    }

    @Internal
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<DrinkCupCountEntity> {
        @Override
        public Cursor<DrinkCupCountEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DrinkCupCountEntityCursor(tx, cursor, boxStore);
        }
    }

}

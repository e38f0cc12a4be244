/*
 * Describes DrinkCupCountEntity to ObjectBox: the entity name and id, one Property per stored
 * field, which property is the id, and how to create a cursor and read an id. The box calls
 * getCursorFactory to build a DrinkCupCountEntityCursor, and that cursor's put reads its property
 * ids from the static Property fields here.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DrinkCupCountEntity_ implements EntityInfo<DrinkCupCountEntity> {

    public static final String __DB_NAME = "DrinkCupCountEntity";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "DrinkCupCountEntity";
    /**
     * Must be declared before the Property fields. Static fields initialize in text order and each
     * Property receives __INSTANCE, so declared later it would still be null.
     */
    public final static DrinkCupCountEntity_ __INSTANCE = new DrinkCupCountEntity_();

    /**
     * The arguments are the owning entity, ordinal position, property id, Java type and name; the
     * id property also passes true and its stored name.
     */
    public static final Property<DrinkCupCountEntity> id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<DrinkCupCountEntity> dayTime = new Property(__INSTANCE, 1, 2, Long.TYPE, "dayTime");
    public static final Property<DrinkCupCountEntity> drinkCupCount = new Property(__INSTANCE, 2, 3, Integer.TYPE, "drinkCupCount");

    /**
     * Listed in ordinal order, matching the second constructor argument of each Property.
     */
    public final static Property<DrinkCupCountEntity>[] __ALL_PROPERTIES = new Property[]{id, dayTime, drinkCupCount};
    public final static Property<DrinkCupCountEntity> __ID_PROPERTY = id;

    @Override
    public Property<DrinkCupCountEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<DrinkCupCountEntity> getCursorFactory() {
        return this.__CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DrinkCupCountEntity> getIdGetter() {
        return this.__ID_GETTER;
    }

    @Override
    public Property<DrinkCupCountEntity> getIdProperty() {
        return this.__ID_PROPERTY;
    }

    public final static CursorFactory<DrinkCupCountEntity> __CURSOR_FACTORY = new DrinkCupCountEntityCursor.CursorFactory();
    @Internal
    public final static DrinkCupCountEntity_.DrinkCupCountEntityIdGetter __ID_GETTER = new DrinkCupCountEntity_.DrinkCupCountEntityIdGetter();

    @Override
    public String getDbName() {
        return "DrinkCupCountEntity";
    }

    @Override
    public Class<DrinkCupCountEntity> getEntityClass() {
        return this.__ENTITY_CLASS;
    }

    /**
     * Returns the same value as __ENTITY_ID; the two must be changed together.
     */
    @Override
    public int getEntityId() {
        return 5;
    }

    @Override
    public String getEntityName() {
        return "DrinkCupCountEntity";
    }

    public static final Class<DrinkCupCountEntity> __ENTITY_CLASS = DrinkCupCountEntity.class;

    @Internal
    public static final class DrinkCupCountEntityIdGetter implements io.objectbox.internal.IdGetter<DrinkCupCountEntity> {
        @Override
        public long getId(DrinkCupCountEntity object) {
            return object.getId();
        }
    }

}

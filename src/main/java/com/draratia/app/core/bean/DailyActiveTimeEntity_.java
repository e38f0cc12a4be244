/*
 * Describes DailyActiveTimeEntity to ObjectBox: the class, its table name, three long properties,
 * the key property, the key getter and the cursor factory. DailyActiveTimeEntityCursor takes its
 * __ID_ constants from the Property objects here. Each EntityInfo getter returns one of these
 * statics.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DailyActiveTimeEntity_ implements EntityInfo<DailyActiveTimeEntity> {

    public static final Class<DailyActiveTimeEntity> __ENTITY_CLASS = DailyActiveTimeEntity.class;
    public static final CursorFactory<DailyActiveTimeEntity> __CURSOR_FACTORY = new DailyActiveTimeEntityCursor.Factory();
    public final static String __DB_NAME = "DailyActiveTimeEntity";
    public final static String __ENTITY_NAME = "DailyActiveTimeEntity";
    // created before the properties, which refer to it
    public final static DailyActiveTimeEntity_ __INSTANCE = new DailyActiveTimeEntity_();


    /**
     * Arguments are position, then property id; here the two move together, with positions 0 to 2
     * and ids 1 to 3. The true flag marks id as the key.
     */
    public final static Property<DailyActiveTimeEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<DailyActiveTimeEntity> activeTime = new Property<>(__INSTANCE, 1, 2, long.class, "activeTime");
    public final static Property<DailyActiveTimeEntity> dayTime = new Property<>(__INSTANCE, 2, 3, long.class, "dayTime");
    @SuppressWarnings("unchecked")
    public final static Property<DailyActiveTimeEntity> __ALL_PROPERTIES[] = new Property[]{id, activeTime, dayTime,};
    public final static Property<DailyActiveTimeEntity> __ID_PROPERTY = id;
    /**
     * Distinct from the 1 of DailyStepCountEntity_ and the 3 of BadgeBeanEntity_.
     */
    public static final int __ENTITY_ID = 2;

    @Internal
    public static final class DailyActiveTimeEntityIdGetter implements IdGetter<DailyActiveTimeEntity> {
        @Override
        public long getId(DailyActiveTimeEntity object) {
            // Reads the public field directly, matching how the cursor writes it.
            return object.id;
        }
    }
    @Internal
    public final static DailyActiveTimeEntityIdGetter __ID_GETTER = new DailyActiveTimeEntityIdGetter();

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    ;

    @Override
    public Class<DailyActiveTimeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    ;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    ;

    @Override
    public CursorFactory<DailyActiveTimeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    ;

    @Override
    public Property<DailyActiveTimeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    ;

    @Override
    public Property<DailyActiveTimeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    ;

    @Override
    public IdGetter<DailyActiveTimeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    ;

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    ;
}

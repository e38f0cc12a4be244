/*
 * Describes DailyStepCountEntity to ObjectBox: its class, its table name, the key property and two
 * data properties, the key getter and the cursor factory. DailyStepCountEntityCursor copies each
 * Property's id into its own constants. Each EntityInfo getter hands back one of these statics.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DailyStepCountEntity_ implements EntityInfo<DailyStepCountEntity> {

    public static final Class<DailyStepCountEntity> __ENTITY_CLASS = DailyStepCountEntity.class;
    public static final CursorFactory<DailyStepCountEntity> __CURSOR_FACTORY = new DailyStepCountEntityCursor.Factory();
    public final static String __DB_NAME = "DailyStepCountEntity";
    public final static String __ENTITY_NAME = "DailyStepCountEntity";
    // created before the properties, which refer to it
    public final static DailyStepCountEntity_ __INSTANCE = new DailyStepCountEntity_();


    public final static Property<DailyStepCountEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the position and the third the property id. dayTime and stepCount sit
     * at positions 1 and 2 but carry ids 4 and 5, so code that needs the property id must use .id,
     * not the position.
     */
    public final static Property<DailyStepCountEntity> dayTime = new Property<>(__INSTANCE, 1, 4, long.class, "dayTime");
    public final static Property<DailyStepCountEntity> stepCount = new Property<>(__INSTANCE, 2, 5, int.class, "stepCount");
    @SuppressWarnings("unchecked")
    public final static Property<DailyStepCountEntity> __ALL_PROPERTIES[] = new Property[]{id, dayTime, stepCount,};
    public final static Property<DailyStepCountEntity> __ID_PROPERTY = id;
    /**
     * Distinct from 2 for DailyActiveTimeEntity_ and 3 for BadgeBeanEntity_.
     */
    public static final int __ENTITY_ID = 1;

    @Internal
    public static final class DailyStepCountEntityIdGetter implements IdGetter<DailyStepCountEntity> {
        @Override
        public long getId(DailyStepCountEntity object) {
            // Reads the public field directly, the same field the cursor's put writes back to.
            return object.id;
        }
    }
    @Internal
    public final static DailyStepCountEntityIdGetter __ID_GETTER = new DailyStepCountEntityIdGetter();

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    ;

    @Override
    public Class<DailyStepCountEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    ;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    ;

    @Override
    public CursorFactory<DailyStepCountEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    ;

    @Override
    public Property<DailyStepCountEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    ;

    @Override
    public Property<DailyStepCountEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    ;

    @Override
    public IdGetter<DailyStepCountEntity> getIdGetter() {
        return __ID_GETTER;
    }

    ;

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    ;
}

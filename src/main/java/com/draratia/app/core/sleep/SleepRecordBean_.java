/*
 * Describes the SleepRecordBean entity to ObjectBox. It gives the database name and entity id, the
 * four long properties with their ids, which property is the id, how to read an id from an object,
 * and which factory builds cursors. Every interface method returns one of the static constants, so
 * every instance gives the same answers. The Property fields also serve as handles when building
 * queries.
 */
package com.draratia.app.core.sleep;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SleepRecordBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SleepRecordBean_ implements EntityInfo<SleepRecordBean> {

    public static final String __DB_NAME = "SleepRecordBean";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "SleepRecordBean";

    public static final Class<SleepRecordBean> __ENTITY_CLASS = SleepRecordBean.class;

    /**
     * Shared factory that ObjectBox obtains through getCursorFactory to open SleepRecordBeanCursor
     * instances.
     */
    public static final CursorFactory<SleepRecordBean> __CURSOR_FACTORY = new SleepRecordBeanCursor.Factory();

    @Internal
    public static final SleepRecordBeanIdGetter __ID_GETTER = new SleepRecordBeanIdGetter();

    /**
     * Declared after the factory and the id getter but before the Property fields, which all take
     * this instance. Static fields initialise in textual order, so moving this line below them
     * would pass them null.
     */
    public final static SleepRecordBean_ __INSTANCE = new SleepRecordBean_();

    /**
     * Ordinal 0 with property id 1. The true flag marks _id as the id property, and it has the
     * name _id both in Java and in the database.
     */
    public final static Property<SleepRecordBean> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public final static Property<SleepRecordBean> dateZeroTime = new Property<>(__INSTANCE, 1, 2, long.class, "dateZeroTime");

    public final static Property<SleepRecordBean> sleepTime = new Property<>(__INSTANCE, 2, 3, long.class, "sleepTime");

    public final static Property<SleepRecordBean> wakeUpTime = new Property<>(__INSTANCE, 3, 4, long.class, "wakeUpTime");

    /**
     * Listed by ordinal 0 to 3, matching the second argument of each Property above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SleepRecordBean>[] __ALL_PROPERTIES = new Property[]{
        _id,
        dateZeroTime,
        sleepTime,
        wakeUpTime
    };

    public final static Property<SleepRecordBean> __ID_PROPERTY = _id;

    @Override
    public Property<SleepRecordBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SleepRecordBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<SleepRecordBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SleepRecordBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<SleepRecordBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    public static final class SleepRecordBeanIdGetter implements IdGetter<SleepRecordBean> {
        @Override
        public long getId(SleepRecordBean object) {
            // Reads the field directly, so it returns whatever _id holds, which is 0 on a new
            // object unless it was set.
            return object._id;
        }
    }

}

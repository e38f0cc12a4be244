/*
 * Metadata ObjectBox uses to map HealthEntry: the stored properties with their ids and types, the
 * id property, the cursor factory and an id getter. totalScore has no Property here, so it is
 * never written.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox 自动生成的元数据Mate 类
 */
public final class HealthEntry_ implements EntityInfo<HealthEntry> {
    public static final String __DB_NAME = "HealthEntry";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "HealthEntry";
    /**
     * Declared before the Property fields, since each of them is built with __INSTANCE and static
     * fields initialize in text order.
     */
    public final static HealthEntry_ __INSTANCE = new HealthEntry_();

    /**
     * The constructor arguments are the owning entity, ordinal, property id, Java type and name;
     * the id property adds a true flag and its stored name. HealthEntryCursor reads each
     * Property's id to label the values it writes.
     */
    public static final Property<HealthEntry> _id = new Property(__INSTANCE, 0, 1, Long.TYPE, "_id", true, "_id");
    public static final Property<HealthEntry> entryName = new Property(__INSTANCE, 1, 2, String.class, "entryName");
    public static final Property<HealthEntry> goal = new Property(__INSTANCE, 2, 3, Integer.TYPE, "goal");
    public static final Property<HealthEntry> progressValue = new Property(__INSTANCE, 3, 4, Integer.TYPE, "progressValue");
    public static final Property<HealthEntry> date = new Property(__INSTANCE, 4, 5, Long.TYPE, "date");

    /**
     * Kept in ordinal order, matching each Property's second argument.
     */
    public final static Property<HealthEntry>[] __ALL_PROPERTIES = new Property[]{_id, entryName, goal, progressValue, date};
    public final static Property<HealthEntry> __ID_PROPERTY = _id;

    @Override
    public Property<HealthEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<HealthEntry> getCursorFactory() {
        return this.__CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<HealthEntry> getIdGetter() {
        return this.__ID_GETTER;
    }

    @Override
    public Property<HealthEntry> getIdProperty() {
        return this.__ID_PROPERTY;
    }

    public final static CursorFactory<HealthEntry> __CURSOR_FACTORY = new HealthEntryCursor.CursorFactory();
    @Internal
    public final static HealthEntry_.HealthEntryIdGetter __ID_GETTER = new HealthEntry_.HealthEntryIdGetter();

    @Override
    public String getDbName() {
        return "HealthEntry";
    }

    @Override
    public Class<HealthEntry> getEntityClass() {
        return this.__ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Must match __ENTITY_ID; both report the same entity id.
        return 6;
    }

    @Override
    public String getEntityName() {
        return "HealthEntry";
    }

    public static final Class<HealthEntry> __ENTITY_CLASS = HealthEntry.class;

    @Internal
    public static final class HealthEntryIdGetter implements io.objectbox.internal.IdGetter<HealthEntry> {
        @Override
        public long getId(HealthEntry object) {
            // Reads the _id field directly, since HealthEntry has no getId method.
            return object._id;
        }
    }

}

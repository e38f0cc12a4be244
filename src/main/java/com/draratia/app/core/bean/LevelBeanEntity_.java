/*
 * Maps LevelBeanEntity for ObjectBox. It names the entity, defines a Property with an ordinal and
 * an id for each of id, level and creatTime, and marks id as the key. It also supplies the cursor
 * factory and id getter the box uses to write and identify objects.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LevelBeanEntity_ implements EntityInfo<LevelBeanEntity> {
    public static final String __DB_NAME = "LevelBeanEntity";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "LevelBeanEntity";
    /**
     * Must come before the Property fields, which are built with __INSTANCE during static
     * initialization in text order.
     */
    public final static LevelBeanEntity_ __INSTANCE = new LevelBeanEntity_();

    /**
     * The arguments are the owning entity, ordinal, property id, Java type and name; the id
     * property adds true and its stored name.
     */
    public static final Property<LevelBeanEntity> id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<LevelBeanEntity> level = new Property(__INSTANCE, 1, 2, Integer.TYPE, "level");
    public static final Property<LevelBeanEntity> creatTime = new Property(__INSTANCE, 2, 3, Long.TYPE, "creatTime");

    /**
     * Order follows the ordinals 0 to 2 given to each Property.
     */
    public final static Property<LevelBeanEntity>[] __ALL_PROPERTIES = new Property[]{id, level, creatTime};
    public final static Property<LevelBeanEntity> __ID_PROPERTY = id;

    @Override
    public Property<LevelBeanEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<LevelBeanEntity> getCursorFactory() {
        return this.__CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<LevelBeanEntity> getIdGetter() {
        return this.__ID_GETTER;
    }

    @Override
    public Property<LevelBeanEntity> getIdProperty() {
        return this.__ID_PROPERTY;
    }

    public final static CursorFactory<LevelBeanEntity> __CURSOR_FACTORY = new LevelBeanEntityCursor.CursorFactory();
    @Internal
    public final static LevelBeanEntity_.LevelBeanEntityIdGetter __ID_GETTER = new LevelBeanEntity_.LevelBeanEntityIdGetter();

    @Override
    public String getDbName() {
        return "LevelBeanEntity";
    }

    @Override
    public Class<LevelBeanEntity> getEntityClass() {
        return this.__ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID; change both together.
        return 4;
    }

    @Override
    public String getEntityName() {
        return "LevelBeanEntity";
    }

    public static final Class<LevelBeanEntity> __ENTITY_CLASS = LevelBeanEntity.class;

    @Internal
    public static final class LevelBeanEntityIdGetter implements io.objectbox.internal.IdGetter<LevelBeanEntity> {
        @Override
        public long getId(LevelBeanEntity object) {
            // Uses the entity's getter, so the value read is the one put wrote back through setId.
            return object.getId();
        }
    }

}

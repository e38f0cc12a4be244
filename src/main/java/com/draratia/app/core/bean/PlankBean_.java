/*
 * Describes PlankBean to ObjectBox: the entity name and id, the three stored properties, which one
 * is the key, and the factory and getter the box uses. Unlike the other entities here, the id
 * property comes last, with ordinal 2 and property id 3, following the field order in PlankBean.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PlankBean_ implements EntityInfo<PlankBean> {
    public static final String __DB_NAME = "PlankBean";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "PlankBean";
    /**
     * Declared first because each Property below is constructed with it during static
     * initialization.
     */
    public final static PlankBean_ __INSTANCE = new PlankBean_();

    public static final Property<PlankBean> plankTime = new Property(__INSTANCE, 0, 1, Integer.TYPE, "plankTime");
    public static final Property<PlankBean> data = new Property(__INSTANCE, 1, 2, Long.TYPE, "data");
    /**
     * The true flag and stored name mark this as the id property, which __ID_PROPERTY and
     * getIdProperty return.
     */
    public static final Property<PlankBean> id = new Property(__INSTANCE, 2, 3, Long.TYPE, "id", true, "id");

    public final static Property<PlankBean>[] __ALL_PROPERTIES = new Property[]{plankTime, data, id};
    public final static Property<PlankBean> __ID_PROPERTY = id;

    @Override
    public Property<PlankBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<PlankBean> getCursorFactory() {
        return this.__CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PlankBean> getIdGetter() {
        return this.__ID_GETTER;
    }

    @Override
    public Property<PlankBean> getIdProperty() {
        return this.__ID_PROPERTY;
    }

    public final static CursorFactory<PlankBean> __CURSOR_FACTORY = new PlankBeanCursor.CursorFactory();
    @Internal
    public final static PlankBean_.PlankBeanIdGetter __ID_GETTER = new PlankBean_.PlankBeanIdGetter();

    @Override
    public String getDbName() {
        return "PlankBean";
    }

    @Override
    public Class<PlankBean> getEntityClass() {
        return this.__ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Matches __ENTITY_ID; the two must stay equal.
        return 7;
    }

    @Override
    public String getEntityName() {
        return "PlankBean";
    }

    public static final Class<PlankBean> __ENTITY_CLASS = PlankBean.class;

    @Internal
    public static final class PlankBeanIdGetter implements io.objectbox.internal.IdGetter<PlankBean> {
        @Override
        public long getId(PlankBean object) {
            // Reads the id through getId, which returns the value PlankBeanCursor.put sets after
            // writing.
            return object.getId();
        }
    }

}

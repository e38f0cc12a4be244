/*
 * Describes BadgeBeanEntity to ObjectBox: the class, its table name, each stored property with its
 * type and id, which property is the key, how to read that key and which factory makes cursors.
 * BadgeBeanEntityCursor copies the id of each Property here into its own __ID_ fields. Each getter
 * on the EntityInfo interface returns one of these statics.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BadgeBeanEntity_ implements EntityInfo<BadgeBeanEntity> {

    public static final Class<BadgeBeanEntity> __ENTITY_CLASS = BadgeBeanEntity.class;
    public static final CursorFactory<BadgeBeanEntity> __CURSOR_FACTORY = new BadgeBeanEntityCursor.Factory();
    public final static String __DB_NAME = "BadgeBeanEntity";
    public final static String __ENTITY_NAME = "BadgeBeanEntity";
    // created before the properties, which refer to it
    public final static BadgeBeanEntity_ __INSTANCE = new BadgeBeanEntity_();


    /**
     * For each Property the second argument is its position, matching its index in
     * __ALL_PROPERTIES, and the third is its property id. The two need not agree: count sits at
     * position 3 with id 8. The true flag and the repeated "id" mark this property as the key.
     */
    public final static Property<BadgeBeanEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<BadgeBeanEntity> badgeId = new Property<>(__INSTANCE, 1, 2, int.class, "badgeId");
    public final static Property<BadgeBeanEntity> shareTitle = new Property<>(__INSTANCE, 2, 3, String.class, "shareTitle");
    public final static Property<BadgeBeanEntity> count = new Property<>(__INSTANCE, 3, 8, int.class, "count");
    public final static Property<BadgeBeanEntity> badgeTitle = new Property<>(__INSTANCE, 4, 4, String.class, "badgeTitle");
    public final static Property<BadgeBeanEntity> shareContent = new Property<>(__INSTANCE, 5, 5, String.class, "shareContent");
    public final static Property<BadgeBeanEntity> category = new Property<>(__INSTANCE, 6, 6, int.class, "category");
    public final static Property<BadgeBeanEntity> creatTime = new Property<>(__INSTANCE, 7, 7, long.class, "creatTime");
    @SuppressWarnings("unchecked")
    public final static Property<BadgeBeanEntity> __ALL_PROPERTIES[] = new Property[]{id, badgeId, shareTitle, count, badgeTitle, shareContent, category, creatTime,};
    public final static Property<BadgeBeanEntity> __ID_PROPERTY = id;
    /**
     * Model id of this entity; DailyStepCountEntity_ uses 1 and DailyActiveTimeEntity_ uses 2, so
     * the three stay distinct.
     */
    public static final int __ENTITY_ID = 3;

    @Internal
    public static final class BadgeBeanEntityIdGetter implements IdGetter<BadgeBeanEntity> {
        @Override
        public long getId(BadgeBeanEntity object) {
            // Reads through getId, so the key ObjectBox sees is whatever that getter returns.
            return object.getId();
        }
    }
    @Internal
    public final static BadgeBeanEntityIdGetter __ID_GETTER = new BadgeBeanEntityIdGetter();

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    ;

    @Override
    public Class<BadgeBeanEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    ;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    ;

    @Override
    public CursorFactory<BadgeBeanEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    ;

    @Override
    public Property<BadgeBeanEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    ;

    @Override
    public Property<BadgeBeanEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    ;

    @Override
    public IdGetter<BadgeBeanEntity> getIdGetter() {
        return __ID_GETTER;
    }

    ;

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    ;
}

/*
 * Describes RecordBean to ObjectBox: entity id 3, its names, its six Property objects, and the id
 * getter and cursor factory the store uses to read ids and build RecordBeanCursor instances.
 * RecordBeanCursor takes its property ids from the Property fields here. The static fields
 * initialize in text order and depend on each other.
 */
package com.velmerex.solrovex.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RecordBean_ implements EntityInfo<RecordBean> {

  public static final String __DB_NAME = "RecordBean";

  /**
   * Entity id 3, distinct from CupEntity's 1 and DailyTargetValueBean's 2; getEntityId repeats it,
   * so change both together.
   */
  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "RecordBean";

  public static final Class<RecordBean> __ENTITY_CLASS = RecordBean.class;

  @Internal
  public static final class Id_Getter implements IdGetter<RecordBean> {

    @Override
    public long getId(RecordBean entity) {
      return entity.getId();
    }
  }

  @Internal
  public static final Id_Getter __ID_GETTER = new Id_Getter();

  /**
   * Created before the Property fields, which pass it in as their entity.
   */
  public static final RecordBean_ __INSTANCE = new RecordBean_();

  /**
   * Arguments are entity, ordinal, property id, type and name; the extra true and "id" mark the id
   * property and its db name.
   */
  public static final Property<RecordBean> id = new Property<RecordBean>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<RecordBean> time = new Property<RecordBean>(__INSTANCE, 1, 2, long.class, "time");

  public static final Property<RecordBean> rate = new Property<RecordBean>(__INSTANCE, 2, 3, float.class, "rate");

  public static final Property<RecordBean> referenceValue = new Property<RecordBean>(__INSTANCE, 3, 4, float.class, "referenceValue");

  public static final Property<RecordBean> goalValue = new Property<RecordBean>(__INSTANCE, 4, 5, int.class, "goalValue");

  public static final Property<RecordBean> cupSize = new Property<RecordBean>(__INSTANCE, 5, 6, int.class, "cupSize");

  /**
   * Holds the properties in ordinal order, 0 to 5, and must stay after their declarations, or it
   * would hold nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<RecordBean>[] __ALL_PROPERTIES = new Property[]{
    id,
    time,
    rate,
    referenceValue,
    goalValue,
    cupSize
  };

  public static final Property<RecordBean> __ID_PROPERTY = id;

  public static final CursorFactory<RecordBean> __CURSOR_FACTORY = new RecordBeanCursor.Factory();

  @Override
  public Class<RecordBean> getEntityClass() {
    return RecordBean.class;
  }

  @Override
  public String getEntityName() {
    return "RecordBean";
  }

  @Override
  public int getEntityId() {
    // Same value as __ENTITY_ID.
    return 3;
  }

  @Override
  public String getDbName() {
    return "RecordBean";
  }

  @Override
  public Property<RecordBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<RecordBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<RecordBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<RecordBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }
}

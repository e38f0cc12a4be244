/*
 * Describes DailyTargetValueBean to ObjectBox: entity id 2, its names, its three Property objects,
 * and the id getter and cursor factory used to read ids and create DailyTargetValueBeanCursor
 * instances. DailyTargetValueBeanCursor reads the property ids from the Property fields here, so
 * they must match what the store knows. Static fields depend on each other and initialize in text
 * order.
 */
package com.velmerex.solrovex.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DailyTargetValueBean_ implements EntityInfo<DailyTargetValueBean> {

  public static final String __DB_NAME = "DailyTargetValueBean";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "DailyTargetValueBean";

  public static final Class<DailyTargetValueBean> __ENTITY_CLASS = DailyTargetValueBean.class;

  @Internal
  public static final class Id_Getter implements IdGetter<DailyTargetValueBean> {

    @Override
    public long getId(DailyTargetValueBean entity) {
      return entity.getId();
    }
  }

  @Internal
  public static final Id_Getter __ID_GETTER = new Id_Getter();

  /**
   * Must come before the Property fields, which pass this instance as their entity.
   */
  public static final DailyTargetValueBean_ __INSTANCE = new DailyTargetValueBean_();

  /**
   * Arguments are entity, ordinal, property id, type and name; the id property carries true and
   * its own db name.
   */
  public static final Property<DailyTargetValueBean> id = new Property<DailyTargetValueBean>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<DailyTargetValueBean> dayString = new Property<DailyTargetValueBean>(__INSTANCE, 1, 2, String.class, "dayString");

  public static final Property<DailyTargetValueBean> targetValue = new Property<DailyTargetValueBean>(__INSTANCE, 2, 3, int.class, "targetValue");

  /**
   * Lists the properties in ordinal order and must stay after their declarations, or it would hold
   * nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<DailyTargetValueBean>[] __ALL_PROPERTIES = new Property[]{
    id,
    dayString,
    targetValue
  };

  public static final Property<DailyTargetValueBean> __ID_PROPERTY = id;

  public static final CursorFactory<DailyTargetValueBean> __CURSOR_FACTORY = new DailyTargetValueBeanCursor.Factory();

  @Override
  public Class<DailyTargetValueBean> getEntityClass() {
    return DailyTargetValueBean.class;
  }

  @Override
  public String getEntityName() {
    return "DailyTargetValueBean";
  }

  @Override
  public int getEntityId() {
    // Repeats __ENTITY_ID; keep the two in step, and distinct from CupEntity's 1 and RecordBean's
    // 3.
    return 2;
  }

  @Override
  public String getDbName() {
    return "DailyTargetValueBean";
  }

  @Override
  public Property<DailyTargetValueBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<DailyTargetValueBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<DailyTargetValueBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<DailyTargetValueBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }
}

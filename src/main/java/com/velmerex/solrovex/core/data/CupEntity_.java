/*
 * Describes CupEntity to ObjectBox: entity id 1, its names, its four Property objects, and the id
 * getter and cursor factory the store uses to read ids and create CupEntityCursor instances. The
 * static fields build on one another, so their order matters.
 */
package com.velmerex.solrovex.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CupEntity_ implements EntityInfo<CupEntity> {

  public static final String __DB_NAME = "CupEntity";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "CupEntity";

  public static final Class<CupEntity> __ENTITY_CLASS = CupEntity.class;

  @Internal
  public static final class Id_Getter implements IdGetter<CupEntity> {

    @Override
    public long getId(CupEntity entity) {
      return entity.getId();
    }
  }

  @Internal
  public static final Id_Getter __ID_GETTER = new Id_Getter();

  /**
   * __INSTANCE must be created before the Property fields below, which pass it in, because static
   * fields initialize in text order.
   */
  public static final CupEntity_ __INSTANCE = new CupEntity_();

  /**
   * Arguments are entity, ordinal, property id, type and name; the property id is what
   * CupEntityCursor copies into its __ID_ constants, and true marks this as the id property.
   */
  public static final Property<CupEntity> id = new Property<CupEntity>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<CupEntity> isCustom = new Property<CupEntity>(__INSTANCE, 1, 2, boolean.class, "isCustom");

  public static final Property<CupEntity> capacity = new Property<CupEntity>(__INSTANCE, 2, 3, float.class, "capacity");

  public static final Property<CupEntity> cupSize = new Property<CupEntity>(__INSTANCE, 3, 4, int.class, "cupSize");

  /**
   * Built from the fields above, so it must stay after them or it would hold nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CupEntity>[] __ALL_PROPERTIES = new Property[]{
    id,
    isCustom,
    capacity,
    cupSize
  };

  public static final Property<CupEntity> __ID_PROPERTY = id;

  public static final CursorFactory<CupEntity> __CURSOR_FACTORY = new CupEntityCursor.Factory();

  @Override
  public Class<CupEntity> getEntityClass() {
    return CupEntity.class;
  }

  @Override
  public String getEntityName() {
    return "CupEntity";
  }

  @Override
  public int getEntityId() {
    // Same value as __ENTITY_ID; both must change together.
    return 1;
  }

  @Override
  public String getDbName() {
    return "CupEntity";
  }

  @Override
  public Property<CupEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CupEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CupEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CupEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }
}

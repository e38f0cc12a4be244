/*
 * Writes CupEntity objects to the ObjectBox store. The Factory creates a cursor for a transaction,
 * and put passes each property id with its value in one native collect call, then copies the
 * returned id back into the entity. Property ids are read once from CupEntity_ into static fields.
 */
package com.velmerex.solrovex.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CupEntityCursor extends Cursor<CupEntity> {
  public static final CupEntity_.Id_Getter ID_GETTER = CupEntity_.__ID_GETTER;

  public final static int __ID_isCustom = CupEntity_.isCustom.id;
  public final static int __ID_capacity = CupEntity_.capacity.id;
  public final static int __ID_cupSize = CupEntity_.cupSize.id;
  @Internal
  public static final class Factory implements CursorFactory<CupEntity> {
    @Override
    public Cursor<CupEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartReference) {
      return new CupEntityCursor(tx, cursor, boxStoreDartReference);
    }
  }

  public CupEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CupEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(CupEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(CupEntity entity) {
    // In ObjectBox an id of 0 asks for a new object; the id that collect returns is written back,
    // so a second put of the same object updates it.
    long __id = entity.getId();

    // a single call both opens and completes the put (flags 3)
    long id = collect313311(this.cursor, __id, 3, 0, null, 0, null, 0, null, 0, null,
        __ID_cupSize, entity.getCupSize(), __ID_isCustom, entity.isCustom() ? 1L : 0L, 0, 0L,
        0, 0, 0, 0, 0, 0, __ID_capacity, entity.getCapacity(), 0, 0.0);
    entity.setId(id);
    return id;
  }
}

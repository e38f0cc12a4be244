/*
 * Writes RecordBean objects to ObjectBox. put needs two native collect calls because each call has
 * one float slot and the entity has two floats, rate and referenceValue. The long slots carry
 * time, goalValue and cupSize in the first call. The returned id is copied back into the entity.
 */
package com.velmerex.solrovex.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class RecordBeanCursor extends Cursor<RecordBean> {
  public static final RecordBean_.Id_Getter ID_GETTER = RecordBean_.__ID_GETTER;

  public final static int __ID_time = RecordBean_.time.id;
  public final static int __ID_rate = RecordBean_.rate.id;
  public final static int __ID_referenceValue = RecordBean_.referenceValue.id;
  public final static int __ID_goalValue = RecordBean_.goalValue.id;
  public final static int __ID_cupSize = RecordBean_.cupSize.id;
  @Internal
  public static final class Factory implements CursorFactory<RecordBean> {
    @Override
    public Cursor<RecordBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartReference) {
      return new RecordBeanCursor(tx, cursor, boxStoreDartReference);
    }
  }

  public RecordBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RecordBean_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(RecordBean entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * The first call passes 0L as the id and its result is ignored; only the second call, given the
   * entity's id, returns the id that is kept, so the two calls must stay in this order.
   */
  @Override
  public final long put(RecordBean entity) {
    // first call (flags 1) writes the first part of the properties
    collect313311(this.cursor, 0L, 1, 0, null, 0, null, 0, null, 0, null,
        __ID_time, entity.getTime(), __ID_goalValue, entity.getGoalValue(), __ID_cupSize, entity.getCupSize(),
        0, 0, 0, 0, 0, 0, __ID_rate, entity.getRate(), 0, 0.0);

    // last call (flags 2) writes the rest and completes the put
    long __id = collect313311(this.cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null,
        0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, __ID_referenceValue, entity.getReferenceValue(), 0, 0.0);
    // Written back so a later put of the same object updates it instead of inserting a new one.
    entity.setId(__id);
    return __id;
  }
}

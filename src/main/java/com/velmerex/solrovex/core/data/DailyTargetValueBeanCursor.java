/*
 * Writes DailyTargetValueBean objects to ObjectBox. The Factory builds the cursor, and put sends
 * dayString in a string slot and targetValue in a long slot in one native call. It then stores the
 * returned id back in the entity so later puts update the same object.
 */
package com.velmerex.solrovex.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DailyTargetValueBeanCursor extends Cursor<DailyTargetValueBean> {
  public static final DailyTargetValueBean_.Id_Getter ID_GETTER = DailyTargetValueBean_.__ID_GETTER;

  public final static int __ID_dayString = DailyTargetValueBean_.dayString.id;
  public final static int __ID_targetValue = DailyTargetValueBean_.targetValue.id;
  @Internal
  public static final class Factory implements CursorFactory<DailyTargetValueBean> {
    @Override
    public Cursor<DailyTargetValueBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartReference) {
      return new DailyTargetValueBeanCursor(tx, cursor, boxStoreDartReference);
    }
  }

  public DailyTargetValueBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DailyTargetValueBean_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(DailyTargetValueBean entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(DailyTargetValueBean entity) {
    long __id = entity.getId();

    // a null string is not written
    String dayString = entity.getDayString();
    // A property id of 0 marks a slot as unused; for example, a null dayString gives __id1 = 0, so
    // the null value beside it is ignored.
    int __id1 = dayString != null ? __ID_dayString : 0;

    int __id2 = __ID_targetValue;
    // targetValue, an int, goes in the first long slot; with id 0 in the entity, ObjectBox inserts
    // a new object and returns its id.
    long id = collect313311(this.cursor, __id, 3, __id1, dayString, 0, null, 0, null, 0, null,
        __id2, entity.getTargetValue(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    entity.setId(id);
    return id;
  }
}

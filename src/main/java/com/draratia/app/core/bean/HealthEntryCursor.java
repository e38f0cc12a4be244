/*
 * ObjectBox cursor that puts HealthEntry objects, passing entryName, date, goal and progressValue
 * to the store under the property ids taken from HealthEntry_.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

public final class HealthEntryCursor extends io.objectbox.Cursor<HealthEntry> {
    public static final HealthEntry_.HealthEntryIdGetter ID_GETTER = HealthEntry_.__ID_GETTER;

    public final static int __ID_entryName = HealthEntry_.entryName.id;
    public final static int __ID_goal = HealthEntry_.goal.id;
    public final static int __ID_progressValue = HealthEntry_.progressValue.id;
    public final static int __ID_date = HealthEntry_.date.id;

    public HealthEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HealthEntry_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HealthEntry entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(HealthEntry entity) {
        String entryName = entity.getEntryName();
        // A null name is passed with property id 0, so no value is written for it rather than a
        // null string.
        int __id1 = entryName != null ? __ID_entryName : 0;
        // The name fills the first string slot and the other string slots stay empty. date, goal
        // and the count (getCount returns progressValue) fill the numeric slots, and the zero
        // pairs mark the unused ones.
        long __id = collect313311(this.cursor, entity._id, 3, __id1, entryName, 0, null, 0, null, 0, null, __ID_date, entity.getDate(), __ID_goal, entity.getGoal(),
                __ID_progressValue, entity.getCount(), 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Stores the assigned id in _id directly, so later puts of this object update the same
        // record.
        entity._id = __id;

        return __id;
    }

    @Internal
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<HealthEntry> {
        @Override
        public Cursor<HealthEntry> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HealthEntryCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Writes BadgeBeanEntity objects into ObjectBox. ObjectBox gets this cursor through Factory, which
 * BadgeBeanEntity_ exposes as its cursor factory. put packs the entity's fields into one native
 * collect call that returns the stored id. Property ids are copied from BadgeBeanEntity_ into
 * static fields, so the ids defined there decide where each value is stored.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for table "BadgeBeanEntity".
 *
 */
public final class BadgeBeanEntityCursor extends Cursor<BadgeBeanEntity> {
    /**
     * Shares the getter instance from BadgeBeanEntity_, which reads the key through getId.
     */
    public static final BadgeBeanEntity_.BadgeBeanEntityIdGetter ID_GETTER = BadgeBeanEntity_.__ID_GETTER;


    public final static int __ID_badgeId = BadgeBeanEntity_.badgeId.id;
    public final static int __ID_shareTitle = BadgeBeanEntity_.shareTitle.id;
    public final static int __ID_count = BadgeBeanEntity_.count.id;
    public final static int __ID_badgeTitle = BadgeBeanEntity_.badgeTitle.id;
    public final static int __ID_shareContent = BadgeBeanEntity_.shareContent.id;
    public final static int __ID_category = BadgeBeanEntity_.category.id;
    public final static int __ID_creatTime = BadgeBeanEntity_.creatTime.id;

    public BadgeBeanEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, BadgeBeanEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BadgeBeanEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BadgeBeanEntity entity) {
        String shareTitle = entity.getShareTitle();
        // A null string gets property id 0, which marks its slot in the collect call as unused
        // instead of carrying a value.
        int __id5 = shareTitle != null ? __ID_shareTitle : 0;
        String badgeTitle = entity.getBadgeTitle();
        int __id8 = badgeTitle != null ? __ID_badgeTitle : 0;
        String shareContent = entity.getShareContent();
        int __id9 = shareContent != null ? __ID_shareContent : 0;

        // Arguments come in property-id/value pairs: the three strings, an unused (0, null) pair,
        // then creatTime, badgeId, count and category, with zero pairs filling the remaining
        // numeric slots.
        long id = collect313311(this.cursor, entity.getId(), 3, __id5, shareTitle, __id8, badgeTitle, __id9,
                                shareContent, 0, null, __ID_creatTime, entity.getCreatTime(), __ID_badgeId, entity.getBadgeId(), __ID_count, entity.getCount(), __ID_category, entity.getCategory(), 0, 0, 0, 0, 0, 0, 0, 0);
        // The returned id is written back, so a new entity whose id was 0 now holds its assigned
        // key.
        entity.setId(id);
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<BadgeBeanEntity> {
        @Override
        public io.objectbox.Cursor<BadgeBeanEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BadgeBeanEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

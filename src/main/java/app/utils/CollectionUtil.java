package app.utils;

import f.b.j0;

import java.util.Collection;

public class CollectionUtil {
    /**
     * Null counts as empty.
     */
    public static boolean isEmptyCollection(@j0 Collection<?> collection) {
        return collection == null||collection.isEmpty();
    }

}

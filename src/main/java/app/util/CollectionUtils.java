/*
 * Null-safe emptiness test: a null or an empty collection both give true.
 */
package app.util;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isNullOrEmpty(Collection list) {
        return list == null || list.isEmpty();
    }
}

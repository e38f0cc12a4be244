/*
 * Null-safe emptiness check, where a null collection counts as empty just like one with no
 * elements.
 */
package app.utils;

import androidx.annotation.Nullable;

import java.util.Collection;

public class CollectionUtil {
    public static boolean isEmptyCollection(@Nullable Collection<?> collection) {
        return collection == null||collection.isEmpty();
    }

}

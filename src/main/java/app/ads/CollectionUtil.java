/*
 * A single null-safe emptiness check for any collection, treating null as empty.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.Collection;

public class CollectionUtil {

    public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

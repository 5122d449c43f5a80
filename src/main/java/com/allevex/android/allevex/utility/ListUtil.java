/*
 * Treats a null collection the same as an empty one.
 */
package com.allevex.android.allevex.utility;

import java.util.Collection;

public class ListUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

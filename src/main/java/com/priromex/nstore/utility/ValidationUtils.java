/*
 * Null check for any object: true only for a null reference.
 */
package com.priromex.nstore.utility;

public class ValidationUtils {

    public static boolean isNullObject(Object object) {
        return object == null;
    }
}

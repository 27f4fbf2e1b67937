/*
 * Declares an empty utility class with no fields or methods.
 */
package com.ellaza.logic.util;

public class ByteUtil {
}

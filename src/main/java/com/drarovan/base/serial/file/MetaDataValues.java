/*
 * Reads typed values from a file's metadata map. An absent key gives the default unless the
 * REQUIRED flag is set, and a stored value of the wrong type raises InvalidMetaDataValueException.
 * Both getters go through the shared lookup, which applies the flag.
 */
package com.drarovan.base.serial.file;

import java.util.Map;

// Typed reads of a file's metadata values; the flags say whether a value must be there.
public class MetaDataValues {
    /**
     * This is a bit flag tested with flags & REQUIRED, so any other bits in flags are ignored.
     */
    public static final int REQUIRED = 1;

    public static String getString(Map metaData, String key, String defaultValue, int flags) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        final Object value = get(metaData, key, flags);
        // A key mapped to null is treated the same as a missing key.
        if (value == null)
            return defaultValue;
        if (!(value instanceof String))
            throw new InvalidMetaDataValueException("Metadata value " + key + " is not a string: " + value);
        return (String) value;
    }

    public static long getLong(Map metaData, String key, long defaultValue, int flags) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        final Object value = get(metaData, key, flags);
        if (value == null)
            return defaultValue;
        // Both int and long values are accepted because a header can store either; a stored int 5
        // comes back as 5L.
        if (!(value instanceof Integer || value instanceof Long))
            throw new InvalidMetaDataValueException("Metadata value " + key + " is not a number: " + value);
        return ((Number) value).longValue();
    }

    private static Object get(Map metaData, String key, int flags) throws MissingMetaDataValueException {
        final Object value = metaData.get(key);
        // A missing optional value yields null here, which each getter turns into its default.
        if (value == null && (flags & REQUIRED) != 0)
            throw new MissingMetaDataValueException("Missing metadata value " + key);
        return value;
    }
}

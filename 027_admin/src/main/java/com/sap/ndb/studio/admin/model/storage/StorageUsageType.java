/*
 * Enumerates storage usage kinds, each carrying an int value, an upper-case name and a display
 * literal. Static lookups map values, names and literals back to constants, and all three return
 * null instead of throwing when nothing matches.
 */
package com.sap.ndb.studio.admin.model.storage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum StorageUsageType implements Enumerator {
    UNKNOWN(0, "UNKNOWN", "Unknown"), DATA(1, "DATA", "Data"), LOG(2, "LOG", "Log"), TRACE(3, "TRACE", "Trace"), DATA_LOG(
            4, "DATA_LOG", "Data+Log"), DATA_BACKUP(5, "DATA_BACKUP", "DataBackup"), LOG_BACKUP(6, "LOG_BACKUP",
            "LogBackup");
    public static final int UNKNOWN_VALUE = 0;
    public static final int DATA_VALUE = 1;
    public static final int LOG_VALUE = 2;
    public static final int TRACE_VALUE = 3;
    public static final int DATA_LOG_VALUE = 4;
    public static final int DATA_BACKUP_VALUE = 5;
    public static final int LOG_BACKUP_VALUE = 6;
    /**
     * Lookups scan this array in declaration order; it stays private, so callers see only the
     * unmodifiable VALUES view.
     */
    private static final StorageUsageType[] VALUES_ARRAY = new StorageUsageType[] { UNKNOWN, DATA, LOG, TRACE, DATA_LOG, DATA_BACKUP, LOG_BACKUP, };
    public static final List<StorageUsageType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    /**
     * Matches on toString(), which returns the literal, so get("Data+Log") gives DATA_LOG while
     * get("DATA_LOG") gives null; a null argument also returns null because equals(null) is false.
     */
    public static StorageUsageType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StorageUsageType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }
    
    /**
     * Matches on the upper-case name instead, so getByName("DATA_LOG") finds DATA_LOG; a null name
     * returns null.
     */
    public static StorageUsageType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StorageUsageType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }
    
    /**
     * Each constant is reached from its matching *_VALUE number; anything else, such as 7 or -1,
     * returns null.
     */
    public static StorageUsageType get(int value) {
        switch (value) {
            case UNKNOWN_VALUE:
                return UNKNOWN;
            case DATA_VALUE:
                return DATA;
            case LOG_VALUE:
                return LOG;
            case TRACE_VALUE:
                return TRACE;
            case DATA_LOG_VALUE:
                return DATA_LOG;
            case DATA_BACKUP_VALUE:
                return DATA_BACKUP;
            case LOG_BACKUP_VALUE:
                return LOG_BACKUP;
        }
        return null;
    }
    
    private final int value;
    private final String name;
    private final String literal;
    private StorageUsageType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }
    
    public int getValue() {
        return value;
    }
    
    public String getName() {
        return name;
    }
    
    public String getLiteral() {
        return literal;
    }
    
    /**
     * Returning the literal rather than the constant name is what get(String) relies on.
     */
    @Override
    public String toString() {
        return literal;
    }
    
}

package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration
 * '<em><b>ESecondary Column Store Type</b></em>', and utility methods for
 * working with them.
 * @model 
 */
public enum ColumnStoreType implements Enumerator {
    /**
     * The '<em><b>ALPHANUM</b></em>' literal object.
     */
    ALPHANUM(65, "ALPHANUM", "ALPHANUM"),

    /**
     * The '<em><b>STRING</b></em>' literal object.
     */
    STRING(83, "STRING", "STRING"),

    /**
     * Its value, 67, is used both here and in FIXEDSTRING_VALUE, and get(int) switches on that
     * constant, so the two must change together.
     */
    FIXEDSTRING(67, "FIXEDSTRING", "FIXEDSTRING"),

    /**
     * Name and literal differ here: getByName expects "TEXTAE", while get(String) and toString use
     * "TEXT_AE". DECIMALFLOAT differs in the same way.
     */
    TEXTAE(86, "TEXTAE", "TEXT_AE"),

    /**
     * The '<em><b>INT</b></em>' literal object.
     */
    INT(73, "INT", "INT"),

    /**
     * The '<em><b>FLOAT</b></em>' literal object.
     */
    FLOAT(70, "FLOAT", "FLOAT"),

    /**
     * The '<em><b>DATE</b></em>' literal object.
     */
    DATE(68, "DATE", "DATE"),

    /**
     * The '<em><b>TIME</b></em>' literal object.
     */
    TIME(116, "TIME", "TIME"),

    /**
     * The '<em><b>FIXED</b></em>' literal object.
     */
    FIXED(66, "FIXED", "FIXED"),

    /**
     * The '<em><b>DECIMALFLOAT</b></em>' literal object.
     */
    DECIMALFLOAT(77, "DECIMALFLOAT", "DECIMAL_FLOAT"),

    /**
     * The '<em><b>TEXT</b></em>' literal object.
     */
    TEXT(84, "TEXT", "TEXT"),

    /**
     * The '<em><b>UNITDECFLOAT</b></em>' literal object.
     */
    UNITDECFLOAT(69, "UNITDECFLOAT", "UNITDECFLOAT"),

    /**
     * The '<em><b>DOUBLE</b></em>' literal object.
     */
    DOUBLE(100, "DOUBLE", "DOUBLE"),

    /**
     * The '<em><b>RAW</b></em>' literal object.
     */
    RAW(82, "RAW", "RAW"),

    /**
     * The '<em><b>LONGDATE</b></em>' literal object.
     */
    LONGDATE(64, "LONGDATE", "LONGDATE"),

    /**
     * The '<em><b>SECONDDATE</b></em>' literal object.
     */
    SECONDDATE(115, "SECONDDATE", "SECONDDATE"),

    /**
     * The '<em><b>DAYDATE</b></em>' literal object.
     */
    DAYDATE(101, "DAYDATE", "DAYDATE"),

    /**
     * The '<em><b>SECONDTIME</b></em>' literal object.
     */
    SECONDTIME(117, "SECONDTIME", "SECONDTIME");

    /**
     * The '<em><b>ALPHANUM</b></em>' literal value.
     */
    public static final int ALPHANUM_VALUE = 65;

    /**
     * The '<em><b>STRING</b></em>' literal value.
     */
    public static final int STRING_VALUE = 83;

    /**
     * Must equal the value passed to FIXEDSTRING above. Otherwise get(int) returns a different
     * constant than the one whose getValue produced the number.
     */
    public static final int FIXEDSTRING_VALUE = 67;

    /**
     * Must equal the value passed to TEXTAE above, for the same round trip through get(int).
     */
    public static final int TEXTAE_VALUE = 86;

    /**
     * The '<em><b>INT</b></em>' literal value.
     */
    public static final int INT_VALUE = 73;

    /**
     * The '<em><b>FLOAT</b></em>' literal value.
     */
    public static final int FLOAT_VALUE = 70;

    /**
     * The '<em><b>DATE</b></em>' literal value.
     */
    public static final int DATE_VALUE = 68;

    /**
     * The '<em><b>TIME</b></em>' literal value.
     */
    public static final int TIME_VALUE = 116;

    /**
     * The '<em><b>FIXED</b></em>' literal value.
     */
    public static final int FIXED_VALUE = 66;

    /**
     * The '<em><b>DECIMALFLOAT</b></em>' literal value.
     */
    public static final int DECIMALFLOAT_VALUE = 77;

    /**
     * The '<em><b>TEXT</b></em>' literal value.
     */
    public static final int TEXT_VALUE = 84;

    /**
     * The '<em><b>UNITDECFLOAT</b></em>' literal value.
     */
    public static final int UNITDECFLOAT_VALUE = 69;

    /**
     * The '<em><b>DOUBLE</b></em>' literal value.
     */
    public static final int DOUBLE_VALUE = 100;

    /**
     * The '<em><b>RAW</b></em>' literal value.
     */
    public static final int RAW_VALUE = 82;

    /**
     * The '<em><b>LONGDATE</b></em>' literal value.
     */
    public static final int LONGDATE_VALUE = 64;

    /**
     * The '<em><b>SECONDDATE</b></em>' literal value.
     */
    public static final int SECONDDATE_VALUE = 115;

    /**
     * The '<em><b>DAYDATE</b></em>' literal value.
     */
    public static final int DAYDATE_VALUE = 101;

    /**
     * The '<em><b>SECONDTIME</b></em>' literal value.
     */
    public static final int SECONDTIME_VALUE = 117;

    /**
     * An array of all the '<em><b>Secondary Column Store Type</b></em>' enumerators.
     */
    private static final ColumnStoreType[] VALUES_ARRAY = new ColumnStoreType[] { ALPHANUM, STRING, FIXEDSTRING, TEXTAE, INT, FLOAT, DATE, TIME, FIXED,
        DECIMALFLOAT, TEXT, UNITDECFLOAT, DOUBLE, RAW, LONGDATE, SECONDDATE, DAYDATE, SECONDTIME, };

    /**
     * A public read-only list of all the '<em><b>Secondary Column Store Type</b></em>' enumerators.
     */
    public static final List<ColumnStoreType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Secondary Column Store Type</b></em>' literal with the specified literal value.
     *
     * @param literal the literal.
     * @return the matching enumerator or <code>null</code>.
     */
    public static ColumnStoreType get(final String literal) {
        // Matches on toString, which is the literal, not the name. "TEXT_AE" finds TEXTAE, but
        // "TEXTAE" returns null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            final ColumnStoreType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        // Reached for an unknown literal or a null argument, because equals(null) is false for
        // every entry.
        return null;
    }

    /**
     * Returns the '<em><b>Secondary Column Store Type</b></em>' literal with the specified name.
     *
     * @param name the name.
     * @return the matching enumerator or <code>null</code>.
     */
    public static ColumnStoreType getByName(final String name) {
        // Matches on getName, so "TEXTAE" and "DECIMALFLOAT" are found here, and their literal
        // forms are not.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            final ColumnStoreType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        // Reached for an unknown name or null. Callers get null rather than an exception, unlike
        // Enum.valueOf.
        return null;
    }

    /**
     * Returns the '<em><b>Secondary Column Store Type</b></em>' literal with the specified integer value.
     *
     * @param value the integer value.
     * @return the matching enumerator or <code>null</code>.
     */
    public static ColumnStoreType get(final int value) {
        // The values are sparse, from 64 to 117, and do not follow declaration order. A switch on
        // the constants is used instead of an index into VALUES_ARRAY; ordinal() does not give the
        // value.
        switch (value) {
        case ALPHANUM_VALUE:
            return ALPHANUM;
        case STRING_VALUE:
            return STRING;
        case FIXEDSTRING_VALUE:
            return FIXEDSTRING;
        case TEXTAE_VALUE:
            return TEXTAE;
        case INT_VALUE:
            return INT;
        case FLOAT_VALUE:
            return FLOAT;
        case DATE_VALUE:
            return DATE;
        case TIME_VALUE:
            return TIME;
        case FIXED_VALUE:
            return FIXED;
        case DECIMALFLOAT_VALUE:
            return DECIMALFLOAT;
        case TEXT_VALUE:
            return TEXT;
        case UNITDECFLOAT_VALUE:
            return UNITDECFLOAT;
        case DOUBLE_VALUE:
            return DOUBLE;
        case RAW_VALUE:
            return RAW;
        case LONGDATE_VALUE:
            return LONGDATE;
        case SECONDDATE_VALUE:
            return SECONDDATE;
        case DAYDATE_VALUE:
            return DAYDATE;
        case SECONDTIME_VALUE:
            return SECONDTIME;
        }
        // Reached for any number that no constant carries, for example 0 or 118.
        return null;
    }

    /**
     * The value of the '<em><b>ESecondary Column Store Type</b></em>' literal.
     */
    private final int value;

    /**
     * The name of the '<em><b>ESecondary Column Store Type</b></em>' literal.
     */
    private final String name;

    /**
     * The literal of the '<em><b>ESecondary Column Store Type</b></em>' literal.
     */
    private final String literal;

    /**
     * Creates an instance of an enumerator for the '<em><b>ESecondary Column Store Type</b></em>' literal with the specified integer value.
     *
     * @param value the integer value.
     * @param name  the name.
     * @param literal  the literal.
     */
    private ColumnStoreType(final int value, final String name, final String literal) {
        // All three fields are final, so a constant's value, name and literal never change after
        // class initialisation.
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the integer value of the '<em><b>Secondary Column Store Type</b></em>' literal.
     *
     * @return the integer value.
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Returns the name of the '<em><b>Secondary Column Store Type</b></em>' literal.
     *
     * @return the name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the literal value of the '<em><b>Secondary Column Store Type</b></em>' literal.
     *
     * @return the literal value.
     */
    public String getLiteral() {
        return this.literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    public String toString() {
        // Returns the literal, so for TEXTAE it differs from name() and getName(). Code that uses
        // toString as a lookup key must go through get(String).
        return this.literal;
    }
}

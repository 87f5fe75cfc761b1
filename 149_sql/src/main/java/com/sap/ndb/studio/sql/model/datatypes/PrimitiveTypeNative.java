package com.sap.ndb.studio.sql.model.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Primitive Type Native</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getPrimitiveTypeNative()
 * @model
 * @generated
 */
public enum PrimitiveTypeNative implements Enumerator {
	/**
	 * The '<em><b>ALPHANUM</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ALPHANUM_VALUE
	 * @generated
	 * @ordered
	 */
	ALPHANUM(65, "ALPHANUM", "ALPHANUM"),

	/**
	 * The '<em><b>STRING</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #STRING_VALUE
	 * @generated
	 * @ordered
	 */
	STRING(83, "STRING", "STRING"),

	/**
	 * The '<em><b>FIXEDSTRING</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FIXEDSTRING_VALUE
	 * @generated
	 * @ordered
	 */
	FIXEDSTRING(67, "FIXEDSTRING", "FIXEDSTRING"),

	/**
	 * The '<em><b>TEXT AE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TEXT_AE_VALUE
	 * @generated
	 * @ordered
	 */
	TEXT_AE(86, "TEXT_AE", "TEXT_AE"),

	/**
	 * The '<em><b>INT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #INT_VALUE
	 * @generated
	 * @ordered
	 */
	INT(73, "INT", "INT"),

	/**
	 * The '<em><b>FLOAT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOAT_VALUE
	 * @generated
	 * @ordered
	 */
	FLOAT(70, "FLOAT", "FLOAT"),

	/**
	 * The '<em><b>DATE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DATE_VALUE
	 * @generated
	 * @ordered
	 */
	DATE(68, "DATE", "DATE"),

	/**
	 * The '<em><b>TIME</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TIME_VALUE
	 * @generated
	 * @ordered
	 */
	TIME(116, "TIME", "TIME"),

	/**
	 * The '<em><b>FIXED</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FIXED_VALUE
	 * @generated
	 * @ordered
	 */
	FIXED(66, "FIXED", "FIXED"),

	/**
	 * The '<em><b>DECIMAL FLOAT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DECIMAL_FLOAT_VALUE
	 * @generated
	 * @ordered
	 */
	DECIMAL_FLOAT(77, "DECIMAL_FLOAT", "DECIMAL_FLOAT"),

	/**
	 * The '<em><b>TEXT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TEXT_VALUE
	 * @generated
	 * @ordered
	 */
	TEXT(84, "TEXT", "TEXT"),

	/**
	 * The '<em><b>UNITDECFLOAT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #UNITDECFLOAT_VALUE
	 * @generated
	 * @ordered
	 */
	UNITDECFLOAT(69, "UNITDECFLOAT", "UNITDECFLOAT"),

	/**
	 * The '<em><b>DOUBLE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOUBLE_VALUE
	 * @generated
	 * @ordered
	 */
	DOUBLE(100, "DOUBLE", "DOUBLE"),

	/**
	 * The '<em><b>RAW</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RAW_VALUE
	 * @generated
	 * @ordered
	 */
	RAW(82, "RAW", "RAW"),

	/**
	 * The '<em><b>LONGDATE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LONGDATE_VALUE
	 * @generated
	 * @ordered
	 */
	LONGDATE(64, "LONGDATE", "LONGDATE"),

	/**
	 * The '<em><b>SECONDDATE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SECONDDATE_VALUE
	 * @generated
	 * @ordered
	 */
	SECONDDATE(115, "SECONDDATE", "SECONDDATE"),

	/**
	 * The '<em><b>DAYDATE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DAYDATE_VALUE
	 * @generated
	 * @ordered
	 */
	DAYDATE(101, "DAYDATE", "DAYDATE"),

	/**
	 * The '<em><b>SECONDTIME</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SECONDTIME_VALUE
	 * @generated
	 * @ordered
	 */
	SECONDTIME(117, "SECONDTIME", "SECONDTIME");

	/**
	 * The '<em><b>ALPHANUM</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ALPHANUM
	 * @generated
	 * @ordered
	 */
	public static final int ALPHANUM_VALUE = 65;

	/**
	 * The '<em><b>STRING</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #STRING
	 * @generated
	 * @ordered
	 */
	public static final int STRING_VALUE = 83;

	/**
	 * The '<em><b>FIXEDSTRING</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FIXEDSTRING
	 * @generated
	 * @ordered
	 */
	public static final int FIXEDSTRING_VALUE = 67;

	/**
	 * The '<em><b>TEXT AE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TEXT_AE
	 * @generated
	 * @ordered
	 */
	public static final int TEXT_AE_VALUE = 86;

	/**
	 * The '<em><b>INT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #INT
	 * @generated
	 * @ordered
	 */
	public static final int INT_VALUE = 73;

	/**
	 * The '<em><b>FLOAT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOAT
	 * @generated
	 * @ordered
	 */
	public static final int FLOAT_VALUE = 70;

	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DATE
	 * @generated
	 * @ordered
	 */
	public static final int DATE_VALUE = 68;

	/**
	 * The '<em><b>TIME</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TIME
	 * @generated
	 * @ordered
	 */
	public static final int TIME_VALUE = 116;

	/**
	 * The '<em><b>FIXED</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FIXED
	 * @generated
	 * @ordered
	 */
	public static final int FIXED_VALUE = 66;

	/**
	 * The '<em><b>DECIMAL FLOAT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DECIMAL_FLOAT
	 * @generated
	 * @ordered
	 */
	public static final int DECIMAL_FLOAT_VALUE = 77;

	/**
	 * The '<em><b>TEXT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TEXT
	 * @generated
	 * @ordered
	 */
	public static final int TEXT_VALUE = 84;

	/**
	 * The '<em><b>UNITDECFLOAT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #UNITDECFLOAT
	 * @generated
	 * @ordered
	 */
	public static final int UNITDECFLOAT_VALUE = 69;

	/**
	 * The '<em><b>DOUBLE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOUBLE
	 * @generated
	 * @ordered
	 */
	public static final int DOUBLE_VALUE = 100;

	/**
	 * The '<em><b>RAW</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RAW
	 * @generated
	 * @ordered
	 */
	public static final int RAW_VALUE = 82;

	/**
	 * The '<em><b>LONGDATE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LONGDATE
	 * @generated
	 * @ordered
	 */
	public static final int LONGDATE_VALUE = 64;

	/**
	 * The '<em><b>SECONDDATE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SECONDDATE
	 * @generated
	 * @ordered
	 */
	public static final int SECONDDATE_VALUE = 115;

	/**
	 * The '<em><b>DAYDATE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DAYDATE
	 * @generated
	 * @ordered
	 */
	public static final int DAYDATE_VALUE = 101;

	/**
	 * The '<em><b>SECONDTIME</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SECONDTIME
	 * @generated
	 * @ordered
	 */
	public static final int SECONDTIME_VALUE = 117;

	/**
	 * An array of all the '<em><b>Primitive Type Native</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final PrimitiveTypeNative[] VALUES_ARRAY =
		new PrimitiveTypeNative[] {
			ALPHANUM, STRING, FIXEDSTRING, TEXT_AE, INT, FLOAT, DATE, TIME, FIXED, DECIMAL_FLOAT, TEXT, UNITDECFLOAT, DOUBLE, RAW, LONGDATE,
			SECONDDATE, DAYDATE, SECONDTIME,
		};

	/**
	 * A public read-only list of all the '<em><b>Primitive Type Native</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<PrimitiveTypeNative> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Primitive Type Native</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static PrimitiveTypeNative get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveTypeNative result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Primitive Type Native</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static PrimitiveTypeNative getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveTypeNative result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Primitive Type Native</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static PrimitiveTypeNative get(int value) {
		switch (value) {
			case LONGDATE_VALUE:
				return LONGDATE;
			case ALPHANUM_VALUE:
				return ALPHANUM;
			case FIXED_VALUE:
				return FIXED;
			case FIXEDSTRING_VALUE:
				return FIXEDSTRING;
			case DATE_VALUE:
				return DATE;
			case UNITDECFLOAT_VALUE:
				return UNITDECFLOAT;
			case FLOAT_VALUE:
				return FLOAT;
			case INT_VALUE:
				return INT;
			case DECIMAL_FLOAT_VALUE:
				return DECIMAL_FLOAT;
			case RAW_VALUE:
				return RAW;
			case STRING_VALUE:
				return STRING;
			case TEXT_VALUE:
				return TEXT;
			case TEXT_AE_VALUE:
				return TEXT_AE;
			case DOUBLE_VALUE:
				return DOUBLE;
			case DAYDATE_VALUE:
				return DAYDATE;
			case SECONDDATE_VALUE:
				return SECONDDATE;
			case TIME_VALUE:
				return TIME;
			case SECONDTIME_VALUE:
				return SECONDTIME;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private PrimitiveTypeNative(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	@Override
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	@Override
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal.
	 * @generated
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} // PrimitiveTypeNative

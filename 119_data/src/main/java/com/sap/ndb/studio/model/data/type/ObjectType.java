package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Object Type</b></em>':
 * the kind of repository or catalog object that a data type or entity stands for.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getObjectType()
 * @model
 */
public enum ObjectType implements Enumerator {
	/**
	 * The '<em><b>ATTRIBUTE_VIEW</b></em>' literal object.
	 *
	 * @see #ATTRIBUTE_VIEW_VALUE
	 */
	ATTRIBUTE_VIEW(0, "ATTRIBUTE_VIEW", "ATTRIBUTE_VIEW"),

	/**
	 * The '<em><b>ANALYTIC_VIEW</b></em>' literal object.
	 *
	 * @see #ANALYTIC_VIEW_VALUE
	 */
	ANALYTIC_VIEW(1, "ANALYTIC_VIEW", "ANALYTIC_VIEW"),

	/**
	 * The '<em><b>CALCULATION_VIEW</b></em>' literal object.
	 *
	 * @see #CALCULATION_VIEW_VALUE
	 */
	CALCULATION_VIEW(2, "CALCULATION_VIEW", "CALCULATION_VIEW"),

	/**
	 * The '<em><b>CATALOG_TABLE</b></em>' literal object.
	 *
	 * @see #CATALOG_TABLE_VALUE
	 */
	CATALOG_TABLE(3, "CATALOG_TABLE", "CATALOG_TABLE"),

	/**
	 * The '<em><b>CATALOG_VIEW</b></em>' literal object.
	 *
	 * @see #CATALOG_VIEW_VALUE
	 */
	CATALOG_VIEW(4, "CATALOG_VIEW", "CATALOG_VIEW"),

	/**
	 * The '<em><b>CATALOG_COLUMN_VIEW</b></em>' literal object.
	 *
	 * @see #CATALOG_COLUMN_VIEW_VALUE
	 */
	CATALOG_COLUMN_VIEW(5, "CATALOG_COLUMN_VIEW", "CATALOG_COLUMN_VIEW"),

	/**
	 * The '<em><b>CATALOG_PROCEDURE</b></em>' literal object.
	 *
	 * @see #CATALOG_PROCEDURE_VALUE
	 */
	CATALOG_PROCEDURE(6, "CATALOG_PROCEDURE", "CATALOG_PROCEDURE"),

	/**
	 * The '<em><b>CATALOG_TABLE_FUNCTION</b></em>' literal object.
	 *
	 * @see #CATALOG_TABLE_FUNCTION_VALUE
	 */
	CATALOG_TABLE_FUNCTION(7, "CATALOG_TABLE_FUNCTION", "CATALOG_TABLE_FUNCTION"),

	/**
	 * The '<em><b>CATALOG_SCALAR_FUNCTION</b></em>' literal object.
	 *
	 * @see #CATALOG_SCALAR_FUNCTION_VALUE
	 */
	CATALOG_SCALAR_FUNCTION(8, "CATALOG_SCALAR_FUNCTION", "CATALOG_SCALAR_FUNCTION"),

	/**
	 * The '<em><b>CDS_ARTIFACT</b></em>' literal object.
	 *
	 * @see #CDS_ARTIFACT_VALUE
	 */
	CDS_ARTIFACT(9, "CDS_ARTIFACT", "CDS_ARTIFACT"),

	/**
	 * The '<em><b>PROCEDURE</b></em>' literal object.
	 *
	 * @see #PROCEDURE_VALUE
	 */
	PROCEDURE(10, "PROCEDURE", "PROCEDURE"),

	/**
	 * The '<em><b>TABLE_FUNCTION</b></em>' literal object.
	 *
	 * @see #TABLE_FUNCTION_VALUE
	 */
	TABLE_FUNCTION(11, "TABLE_FUNCTION", "TABLE_FUNCTION"),

	/**
	 * The '<em><b>SCALAR_FUNCTION</b></em>' literal object.
	 *
	 * @see #SCALAR_FUNCTION_VALUE
	 */
	SCALAR_FUNCTION(12, "SCALAR_FUNCTION", "SCALAR_FUNCTION"),

	/**
	 * The '<em><b>DECISION_TABLE</b></em>' literal object.
	 *
	 * @see #DECISION_TABLE_VALUE
	 */
	DECISION_TABLE(13, "DECISION_TABLE", "DECISION_TABLE");

	/**
	 * The '<em><b>ATTRIBUTE_VIEW</b></em>' literal value.
	 *
	 * @see #ATTRIBUTE_VIEW
	 */
	public static final int ATTRIBUTE_VIEW_VALUE = 0;

	/**
	 * The '<em><b>ANALYTIC_VIEW</b></em>' literal value.
	 *
	 * @see #ANALYTIC_VIEW
	 */
	public static final int ANALYTIC_VIEW_VALUE = 1;

	/**
	 * The '<em><b>CALCULATION_VIEW</b></em>' literal value.
	 *
	 * @see #CALCULATION_VIEW
	 */
	public static final int CALCULATION_VIEW_VALUE = 2;

	/**
	 * The '<em><b>CATALOG_TABLE</b></em>' literal value.
	 *
	 * @see #CATALOG_TABLE
	 */
	public static final int CATALOG_TABLE_VALUE = 3;

	/**
	 * The '<em><b>CATALOG_VIEW</b></em>' literal value.
	 *
	 * @see #CATALOG_VIEW
	 */
	public static final int CATALOG_VIEW_VALUE = 4;

	/**
	 * The '<em><b>CATALOG_COLUMN_VIEW</b></em>' literal value.
	 *
	 * @see #CATALOG_COLUMN_VIEW
	 */
	public static final int CATALOG_COLUMN_VIEW_VALUE = 5;

	/**
	 * The '<em><b>CATALOG_PROCEDURE</b></em>' literal value.
	 *
	 * @see #CATALOG_PROCEDURE
	 */
	public static final int CATALOG_PROCEDURE_VALUE = 6;

	/**
	 * The '<em><b>CATALOG_TABLE_FUNCTION</b></em>' literal value.
	 *
	 * @see #CATALOG_TABLE_FUNCTION
	 */
	public static final int CATALOG_TABLE_FUNCTION_VALUE = 7;

	/**
	 * The '<em><b>CATALOG_SCALAR_FUNCTION</b></em>' literal value.
	 *
	 * @see #CATALOG_SCALAR_FUNCTION
	 */
	public static final int CATALOG_SCALAR_FUNCTION_VALUE = 8;

	/**
	 * The '<em><b>CDS_ARTIFACT</b></em>' literal value.
	 *
	 * @see #CDS_ARTIFACT
	 */
	public static final int CDS_ARTIFACT_VALUE = 9;

	/**
	 * The '<em><b>PROCEDURE</b></em>' literal value.
	 *
	 * @see #PROCEDURE
	 */
	public static final int PROCEDURE_VALUE = 10;

	/**
	 * The '<em><b>TABLE_FUNCTION</b></em>' literal value.
	 *
	 * @see #TABLE_FUNCTION
	 */
	public static final int TABLE_FUNCTION_VALUE = 11;

	/**
	 * The '<em><b>SCALAR_FUNCTION</b></em>' literal value.
	 *
	 * @see #SCALAR_FUNCTION
	 */
	public static final int SCALAR_FUNCTION_VALUE = 12;

	/**
	 * The '<em><b>DECISION_TABLE</b></em>' literal value.
	 *
	 * @see #DECISION_TABLE
	 */
	public static final int DECISION_TABLE_VALUE = 13;

	/**
	 * An array of all the '<em><b>ObjectType</b></em>' enumerators.
	 */
	private static final ObjectType[] VALUES_ARRAY = new ObjectType[] {
		ATTRIBUTE_VIEW,
		ANALYTIC_VIEW,
		CALCULATION_VIEW,
		CATALOG_TABLE,
		CATALOG_VIEW,
		CATALOG_COLUMN_VIEW,
		CATALOG_PROCEDURE,
		CATALOG_TABLE_FUNCTION,
		CATALOG_SCALAR_FUNCTION,
		CDS_ARTIFACT,
		PROCEDURE,
		TABLE_FUNCTION,
		SCALAR_FUNCTION,
		DECISION_TABLE,
	};

	/**
	 * A public read-only list of all the '<em><b>ObjectType</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<ObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ObjectType</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ObjectType</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ObjectType</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ObjectType get(int value) {
		switch (value) {
			case ATTRIBUTE_VIEW_VALUE: return ATTRIBUTE_VIEW;
			case ANALYTIC_VIEW_VALUE: return ANALYTIC_VIEW;
			case CALCULATION_VIEW_VALUE: return CALCULATION_VIEW;
			case CATALOG_TABLE_VALUE: return CATALOG_TABLE;
			case CATALOG_VIEW_VALUE: return CATALOG_VIEW;
			case CATALOG_COLUMN_VIEW_VALUE: return CATALOG_COLUMN_VIEW;
			case CATALOG_PROCEDURE_VALUE: return CATALOG_PROCEDURE;
			case CATALOG_TABLE_FUNCTION_VALUE: return CATALOG_TABLE_FUNCTION;
			case CATALOG_SCALAR_FUNCTION_VALUE: return CATALOG_SCALAR_FUNCTION;
			case CDS_ARTIFACT_VALUE: return CDS_ARTIFACT;
			case PROCEDURE_VALUE: return PROCEDURE;
			case TABLE_FUNCTION_VALUE: return TABLE_FUNCTION;
			case SCALAR_FUNCTION_VALUE: return SCALAR_FUNCTION;
			case DECISION_TABLE_VALUE: return DECISION_TABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ObjectType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //ObjectType

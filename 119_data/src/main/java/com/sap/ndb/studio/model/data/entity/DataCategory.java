package com.sap.ndb.studio.model.data.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Data Category</b></em>':
 * the role an entity's data plays in analytics. DEFAULT is the first literal and so the default.
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getDataCategory()
 * @model
 */
public enum DataCategory implements Enumerator {
	/**
	 * The '<em><b>DEFAULT</b></em>' literal object.
	 *
	 * @see #DEFAULT_VALUE
	 */
	DEFAULT(0, "DEFAULT", "DEFAULT"),

	/**
	 * The '<em><b>DIMENSION</b></em>' literal object.
	 *
	 * @see #DIMENSION_VALUE
	 */
	DIMENSION(1, "DIMENSION", "DIMENSION"),

	/**
	 * The '<em><b>CUBE</b></em>' literal object.
	 *
	 * @see #CUBE_VALUE
	 */
	CUBE(2, "CUBE", "CUBE"),

	/**
	 * The '<em><b>FACT</b></em>' literal object.
	 *
	 * @see #FACT_VALUE
	 */
	FACT(3, "FACT", "FACT"),

	/**
	 * The '<em><b>TEXT</b></em>' literal object.
	 *
	 * @see #TEXT_VALUE
	 */
	TEXT(4, "TEXT", "TEXT"),

	/**
	 * The '<em><b>HIERARCHY</b></em>' literal object.
	 *
	 * @see #HIERARCHY_VALUE
	 */
	HIERARCHY(5, "HIERARCHY", "HIERARCHY");

	/**
	 * The '<em><b>DEFAULT</b></em>' literal value.
	 *
	 * @see #DEFAULT
	 */
	public static final int DEFAULT_VALUE = 0;

	/**
	 * The '<em><b>DIMENSION</b></em>' literal value.
	 *
	 * @see #DIMENSION
	 */
	public static final int DIMENSION_VALUE = 1;

	/**
	 * The '<em><b>CUBE</b></em>' literal value.
	 *
	 * @see #CUBE
	 */
	public static final int CUBE_VALUE = 2;

	/**
	 * The '<em><b>FACT</b></em>' literal value.
	 *
	 * @see #FACT
	 */
	public static final int FACT_VALUE = 3;

	/**
	 * The '<em><b>TEXT</b></em>' literal value.
	 *
	 * @see #TEXT
	 */
	public static final int TEXT_VALUE = 4;

	/**
	 * The '<em><b>HIERARCHY</b></em>' literal value.
	 *
	 * @see #HIERARCHY
	 */
	public static final int HIERARCHY_VALUE = 5;

	/**
	 * An array of all the '<em><b>DataCategory</b></em>' enumerators.
	 */
	private static final DataCategory[] VALUES_ARRAY = new DataCategory[] {
		DEFAULT,
		DIMENSION,
		CUBE,
		FACT,
		TEXT,
		HIERARCHY,
	};

	/**
	 * A public read-only list of all the '<em><b>DataCategory</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<DataCategory> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>DataCategory</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DataCategory get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataCategory result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DataCategory</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DataCategory getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataCategory result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DataCategory</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DataCategory get(int value) {
		switch (value) {
			case DEFAULT_VALUE: return DEFAULT;
			case DIMENSION_VALUE: return DIMENSION;
			case CUBE_VALUE: return CUBE;
			case FACT_VALUE: return FACT;
			case TEXT_VALUE: return TEXT;
			case HIERARCHY_VALUE: return HIERARCHY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DataCategory(int value, String name, String literal) {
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

} //DataCategory

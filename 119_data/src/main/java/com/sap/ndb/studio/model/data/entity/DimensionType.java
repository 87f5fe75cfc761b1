package com.sap.ndb.studio.model.data.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Dimension Type</b></em>':
 * whether a dimension is a standard or a time dimension.
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getDimensionType()
 * @model
 */
public enum DimensionType implements Enumerator {
	/**
	 * The '<em><b>STANDARD</b></em>' literal object.
	 *
	 * @see #STANDARD_VALUE
	 */
	STANDARD(0, "STANDARD", "STANDARD"),

	/**
	 * The '<em><b>TIME</b></em>' literal object.
	 *
	 * @see #TIME_VALUE
	 */
	TIME(1, "TIME", "TIME");

	/**
	 * The '<em><b>STANDARD</b></em>' literal value.
	 *
	 * @see #STANDARD
	 */
	public static final int STANDARD_VALUE = 0;

	/**
	 * The '<em><b>TIME</b></em>' literal value.
	 *
	 * @see #TIME
	 */
	public static final int TIME_VALUE = 1;

	/**
	 * An array of all the '<em><b>DimensionType</b></em>' enumerators.
	 */
	private static final DimensionType[] VALUES_ARRAY = new DimensionType[] {
		STANDARD,
		TIME,
	};

	/**
	 * A public read-only list of all the '<em><b>DimensionType</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<DimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>DimensionType</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DimensionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DimensionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DimensionType</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DimensionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DimensionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DimensionType</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DimensionType get(int value) {
		switch (value) {
			case STANDARD_VALUE: return STANDARD;
			case TIME_VALUE: return TIME;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DimensionType(int value, String name, String literal) {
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

} //DimensionType

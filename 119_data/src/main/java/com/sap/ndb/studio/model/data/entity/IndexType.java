package com.sap.ndb.studio.model.data.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Index Type</b></em>':
 * the kind of a table index.
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getIndexType()
 * @model
 */
public enum IndexType implements Enumerator {
	/**
	 * The '<em><b>SECONDARY</b></em>' literal object.
	 *
	 * @see #SECONDARY_VALUE
	 */
	SECONDARY(0, "SECONDARY", "SECONDARY"),

	/**
	 * The '<em><b>TEXT</b></em>' literal object.
	 *
	 * @see #TEXT_VALUE
	 */
	TEXT(1, "TEXT", "TEXT");

	/**
	 * The '<em><b>SECONDARY</b></em>' literal value.
	 *
	 * @see #SECONDARY
	 */
	public static final int SECONDARY_VALUE = 0;

	/**
	 * The '<em><b>TEXT</b></em>' literal value.
	 *
	 * @see #TEXT
	 */
	public static final int TEXT_VALUE = 1;

	/**
	 * An array of all the '<em><b>IndexType</b></em>' enumerators.
	 */
	private static final IndexType[] VALUES_ARRAY = new IndexType[] {
		SECONDARY,
		TEXT,
	};

	/**
	 * A public read-only list of all the '<em><b>IndexType</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<IndexType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>IndexType</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static IndexType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>IndexType</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static IndexType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>IndexType</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static IndexType get(int value) {
		switch (value) {
			case SECONDARY_VALUE: return SECONDARY;
			case TEXT_VALUE: return TEXT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private IndexType(int value, String name, String literal) {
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

} //IndexType

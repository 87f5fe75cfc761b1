package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Element Relationship Type</b></em>':
 * how the relationship between an element and its parent element came about. The literals are
 * those of the attribute relationships of the attribute views, which are carried over by literal.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementRelationshipType()
 * @model
 */
public enum ElementRelationshipType implements Enumerator {
	/**
	 * The '<em><b>system</b></em>' literal object: the relationship was derived by the system
	 *
	 * @see #SYSTEM_VALUE
	 */
	SYSTEM(0, "system", "system"),

	/**
	 * The '<em><b>manual</b></em>' literal object: the relationship was defined by the modeler
	 *
	 * @see #MANUAL_VALUE
	 */
	MANUAL(1, "manual", "manual");

	/**
	 * The '<em><b>system</b></em>' literal value.
	 *
	 * @see #SYSTEM
	 */
	public static final int SYSTEM_VALUE = 0;

	/**
	 * The '<em><b>manual</b></em>' literal value.
	 *
	 * @see #MANUAL
	 */
	public static final int MANUAL_VALUE = 1;

	/**
	 * An array of all the '<em><b>ElementRelationshipType</b></em>' enumerators.
	 */
	private static final ElementRelationshipType[] VALUES_ARRAY = new ElementRelationshipType[] {
		SYSTEM,
		MANUAL,
	};

	/**
	 * A public read-only list of all the '<em><b>ElementRelationshipType</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<ElementRelationshipType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ElementRelationshipType</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ElementRelationshipType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ElementRelationshipType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ElementRelationshipType</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ElementRelationshipType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ElementRelationshipType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ElementRelationshipType</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ElementRelationshipType get(int value) {
		switch (value) {
			case SYSTEM_VALUE: return SYSTEM;
			case MANUAL_VALUE: return MANUAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ElementRelationshipType(int value, String name, String literal) {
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

} //ElementRelationshipType

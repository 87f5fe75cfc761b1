package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether an attribute relationship was derived by the system or defined by hand. The
 * default of AttributeRelationship.type, "manual", is the literal of MANUAL.
 */
public enum AttributeRelationshipType implements Enumerator {
	/**
	 * The '<em><b>System</b></em>' literal object.
	 *
	 * @see #SYSTEM_VALUE
	 */
	SYSTEM(0, "system", "system"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Manual</b></em>' literal object.
	 *
	 * @see #MANUAL_VALUE
	 */
	MANUAL(1, "manual", "manual"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of SYSTEM.
	 */
	public static final int SYSTEM_VALUE = 0;

	/**
	 * The int value of MANUAL.
	 */
	public static final int MANUAL_VALUE = 1;

	/**
	 * All the '<em><b>Attribute Relationship Type</b></em>' enumerators, in value order.
	 */
	private static final AttributeRelationshipType[] VALUES_ARRAY = new AttributeRelationshipType[] { SYSTEM, MANUAL };

	/**
	 * A public read-only list of all the '<em><b>Attribute Relationship Type</b></em>' enumerators.
	 */
	public static final List<AttributeRelationshipType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static AttributeRelationshipType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AttributeRelationshipType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static AttributeRelationshipType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AttributeRelationshipType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static AttributeRelationshipType get(int value) {
		switch (value) {
		case SYSTEM_VALUE:
			return SYSTEM;
		case MANUAL_VALUE:
			return MANUAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AttributeRelationshipType(int value, String name, String literal) {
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
	 * Returns the literal, so that {@link #get(String)} finds the enumerator again.
	 */
	@Override
	public String toString() {
		return literal;
	}

}

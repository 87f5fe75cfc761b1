package com.sap.ndb.studio.bi.model.dimension;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The kind of a hierarchy: level based, external (read from a hierarchy table) or parent-child.
 */
public enum HierarchyType implements Enumerator {
	/**
	 * The '<em><b>Leveled</b></em>' literal object.
	 *
	 * @see #LEVELED_VALUE
	 */
	LEVELED(0, "Leveled", "Leveled"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>External</b></em>' literal object.
	 *
	 * @see #EXTERNAL_VALUE
	 */
	EXTERNAL(1, "External", "External"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Parent Child</b></em>' literal object.
	 *
	 * @see #PARENT_CHILD_VALUE
	 */
	PARENT_CHILD(2, "ParentChild", "ParentChild"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of LEVELED.
	 */
	public static final int LEVELED_VALUE = 0;

	/**
	 * The int value of EXTERNAL.
	 */
	public static final int EXTERNAL_VALUE = 1;

	/**
	 * The int value of PARENT_CHILD.
	 */
	public static final int PARENT_CHILD_VALUE = 2;

	/**
	 * All the '<em><b>Hierarchy Type</b></em>' enumerators, in value order.
	 */
	private static final HierarchyType[] VALUES_ARRAY = new HierarchyType[] { LEVELED, EXTERNAL, PARENT_CHILD };

	/**
	 * A public read-only list of all the '<em><b>Hierarchy Type</b></em>' enumerators.
	 */
	public static final List<HierarchyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static HierarchyType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HierarchyType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static HierarchyType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HierarchyType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static HierarchyType get(int value) {
		switch (value) {
		case LEVELED_VALUE:
			return LEVELED;
		case EXTERNAL_VALUE:
			return EXTERNAL;
		case PARENT_CHILD_VALUE:
			return PARENT_CHILD;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private HierarchyType(int value, String name, String literal) {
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

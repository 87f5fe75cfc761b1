package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Drill Down Enablement</b></em>':
 * whether and how an element can be drilled down in a query. The order of the literals is the
 * order of the drill-down choices in the property sheets.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getDrillDownEnablement()
 * @model
 */
public enum DrillDownEnablement implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object: the element cannot be drilled down
	 *
	 * @see #NONE_VALUE
	 */
	NONE(0, "NONE", "NONE"),

	/**
	 * The '<em><b>DRILL_DOWN</b></em>' literal object: the element can be drilled down
	 *
	 * @see #DRILL_DOWN_VALUE
	 */
	DRILL_DOWN(1, "DRILL_DOWN", "DRILL_DOWN"),

	/**
	 * The '<em><b>DRILL_DOWN_WITH_HIERARCHY</b></em>' literal object: the element can be drilled down, also along its hierarchy
	 *
	 * @see #DRILL_DOWN_WITH_HIERARCHY_VALUE
	 */
	DRILL_DOWN_WITH_HIERARCHY(2, "DRILL_DOWN_WITH_HIERARCHY", "DRILL_DOWN_WITH_HIERARCHY");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 *
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>DRILL_DOWN</b></em>' literal value.
	 *
	 * @see #DRILL_DOWN
	 */
	public static final int DRILL_DOWN_VALUE = 1;

	/**
	 * The '<em><b>DRILL_DOWN_WITH_HIERARCHY</b></em>' literal value.
	 *
	 * @see #DRILL_DOWN_WITH_HIERARCHY
	 */
	public static final int DRILL_DOWN_WITH_HIERARCHY_VALUE = 2;

	/**
	 * An array of all the '<em><b>DrillDownEnablement</b></em>' enumerators.
	 */
	private static final DrillDownEnablement[] VALUES_ARRAY = new DrillDownEnablement[] {
		NONE,
		DRILL_DOWN,
		DRILL_DOWN_WITH_HIERARCHY,
	};

	/**
	 * A public read-only list of all the '<em><b>DrillDownEnablement</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<DrillDownEnablement> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>DrillDownEnablement</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DrillDownEnablement get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DrillDownEnablement result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DrillDownEnablement</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DrillDownEnablement getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DrillDownEnablement result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>DrillDownEnablement</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DrillDownEnablement get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case DRILL_DOWN_VALUE: return DRILL_DOWN;
			case DRILL_DOWN_WITH_HIERARCHY_VALUE: return DRILL_DOWN_WITH_HIERARCHY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DrillDownEnablement(int value, String name, String literal) {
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

} //DrillDownEnablement

package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Activation Type</b></em>'.
 * What a parameter activator controls: whether its parameter is enabled (ENABLEMENT, the default)
 * or shown at all (VISIBILITY) while the activation parameter holds one of the activation values.
 */
public enum ActivationType implements Enumerator {
	/**
	 * The '<em><b>ENABLEMENT</b></em>' literal object.
	 */
	ENABLEMENT(0, "ENABLEMENT", "ENABLEMENT"),
	/**
	 * The '<em><b>VISIBILITY</b></em>' literal object.
	 */
	VISIBILITY(1, "VISIBILITY", "VISIBILITY");

	/**
	 * The '<em><b>ENABLEMENT</b></em>' literal value.
	 */
	public static final int ENABLEMENT_VALUE = 0;

	/**
	 * The '<em><b>VISIBILITY</b></em>' literal value.
	 */
	public static final int VISIBILITY_VALUE = 1;

	/**
	 * An array of all the '<em><b>ActivationType</b></em>' enumerators.
	 */
	private static final ActivationType[] VALUES_ARRAY = new ActivationType[] {
		ENABLEMENT,
		VISIBILITY,
	};

	/**
	 * A public read-only list of all the '<em><b>ActivationType</b></em>' enumerators.
	 */
	public static final List<ActivationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static ActivationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static ActivationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static ActivationType get(int value) {
		switch (value) {
			case ENABLEMENT_VALUE: return ENABLEMENT;
			case VISIBILITY_VALUE: return VISIBILITY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ActivationType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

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

} //ActivationType

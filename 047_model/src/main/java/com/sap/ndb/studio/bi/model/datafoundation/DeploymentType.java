package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How a cube is deployed: with the deployment derived by the system or as a join view.
 */
public enum DeploymentType implements Enumerator {
	/**
	 * The '<em><b>System Derived</b></em>' literal object.
	 *
	 * @see #SYSTEM_DERIVED_VALUE
	 */
	SYSTEM_DERIVED(0, "SystemDerived", "SystemDerived"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Join View</b></em>' literal object.
	 *
	 * @see #JOIN_VIEW_VALUE
	 */
	JOIN_VIEW(1, "JoinView", "JoinView"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of SYSTEM_DERIVED.
	 */
	public static final int SYSTEM_DERIVED_VALUE = 0;

	/**
	 * The int value of JOIN_VIEW.
	 */
	public static final int JOIN_VIEW_VALUE = 1;

	/**
	 * All the '<em><b>Deployment Type</b></em>' enumerators, in value order.
	 */
	private static final DeploymentType[] VALUES_ARRAY = new DeploymentType[] { SYSTEM_DERIVED, JOIN_VIEW };

	/**
	 * A public read-only list of all the '<em><b>Deployment Type</b></em>' enumerators.
	 */
	public static final List<DeploymentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static DeploymentType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeploymentType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static DeploymentType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeploymentType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static DeploymentType get(int value) {
		switch (value) {
		case SYSTEM_DERIVED_VALUE:
			return SYSTEM_DERIVED;
		case JOIN_VIEW_VALUE:
			return JOIN_VIEW;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DeploymentType(int value, String name, String literal) {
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

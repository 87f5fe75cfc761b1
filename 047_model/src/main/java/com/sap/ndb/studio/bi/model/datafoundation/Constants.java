package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Fixed values of the BI model. The literal is the value itself: the default client of a
 * client dependent model without a fixed client is "$$client$$" (like the dynamic language
 * "$$language$$"), a model that is not client dependent has "crossClient", and the OLAP column
 * view of a model is its column view name followed by "/olap".
 */
public enum Constants implements Enumerator {
	/**
	 * The '<em><b>Dynamic</b></em>' literal object.
	 *
	 * @see #DYNAMIC_VALUE
	 */
	DYNAMIC(0, "Dynamic", "$$client$$"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Cross Client</b></em>' literal object.
	 *
	 * @see #CROSS_CLIENT_VALUE
	 */
	CROSS_CLIENT(1, "CrossClient", "crossClient"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Base Olap Columne View Suffix</b></em>' literal object.
	 *
	 * @see #BASE_OLAP_COLUMNE_VIEW_SUFFIX_VALUE
	 */
	BASE_OLAP_COLUMNE_VIEW_SUFFIX(2, "BaseOlapColumneViewSuffix", "olap"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of DYNAMIC.
	 */
	public static final int DYNAMIC_VALUE = 0;

	/**
	 * The int value of CROSS_CLIENT.
	 */
	public static final int CROSS_CLIENT_VALUE = 1;

	/**
	 * The int value of BASE_OLAP_COLUMNE_VIEW_SUFFIX.
	 */
	public static final int BASE_OLAP_COLUMNE_VIEW_SUFFIX_VALUE = 2;

	/**
	 * All the '<em><b>Constants</b></em>' enumerators, in value order.
	 */
	private static final Constants[] VALUES_ARRAY = new Constants[] { DYNAMIC, CROSS_CLIENT, BASE_OLAP_COLUMNE_VIEW_SUFFIX };

	/**
	 * A public read-only list of all the '<em><b>Constants</b></em>' enumerators.
	 */
	public static final List<Constants> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static Constants get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Constants result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static Constants getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Constants result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static Constants get(int value) {
		switch (value) {
		case DYNAMIC_VALUE:
			return DYNAMIC;
		case CROSS_CLIENT_VALUE:
			return CROSS_CLIENT;
		case BASE_OLAP_COLUMNE_VIEW_SUFFIX_VALUE:
			return BASE_OLAP_COLUMNE_VIEW_SUFFIX;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Constants(int value, String name, String literal) {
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

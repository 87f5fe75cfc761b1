package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Where the object a layout shape stands for lives: in the database catalog or in the
 * repository.
 */
public enum ModelObjectType implements Enumerator {
	/**
	 * The '<em><b>CATALOG</b></em>' literal object.
	 *
	 * @see #CATALOG_VALUE
	 */
	CATALOG(0, "CATALOG", "CATALOG"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>REPOSITORY</b></em>' literal object.
	 *
	 * @see #REPOSITORY_VALUE
	 */
	REPOSITORY(1, "REPOSITORY", "REPOSITORY"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of CATALOG.
	 */
	public static final int CATALOG_VALUE = 0;

	/**
	 * The int value of REPOSITORY.
	 */
	public static final int REPOSITORY_VALUE = 1;

	/**
	 * All the '<em><b>Model Object Type</b></em>' enumerators, in value order.
	 */
	private static final ModelObjectType[] VALUES_ARRAY = new ModelObjectType[] { CATALOG, REPOSITORY };

	/**
	 * A public read-only list of all the '<em><b>Model Object Type</b></em>' enumerators.
	 */
	public static final List<ModelObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static ModelObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ModelObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static ModelObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ModelObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static ModelObjectType get(int value) {
		switch (value) {
		case CATALOG_VALUE:
			return CATALOG;
		case REPOSITORY_VALUE:
			return REPOSITORY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ModelObjectType(int value, String name, String literal) {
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

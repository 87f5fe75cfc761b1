package com.sap.ndb.studio.bi.model.calculation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The context a script view runs in: plain SQLScript (none) or an AFL procedure.
 */
public enum ScriptContext implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 *
	 * @see #NONE_VALUE
	 */
	NONE(0, "NONE", "NONE"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>AFL</b></em>' literal object.
	 *
	 * @see #AFL_VALUE
	 */
	AFL(1, "AFL", "AFL"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of NONE.
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The int value of AFL.
	 */
	public static final int AFL_VALUE = 1;

	/**
	 * All the '<em><b>Script Context</b></em>' enumerators, in value order.
	 */
	private static final ScriptContext[] VALUES_ARRAY = new ScriptContext[] { NONE, AFL };

	/**
	 * A public read-only list of all the '<em><b>Script Context</b></em>' enumerators.
	 */
	public static final List<ScriptContext> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static ScriptContext get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScriptContext result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static ScriptContext getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScriptContext result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static ScriptContext get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case AFL_VALUE:
			return AFL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ScriptContext(int value, String name, String literal) {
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

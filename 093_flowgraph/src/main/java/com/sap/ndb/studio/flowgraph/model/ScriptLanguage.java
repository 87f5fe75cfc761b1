package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Script Language</b></em>'.
 * The language of a script node: L (LLANG, the default), R (RLANG), an AFL function (AFLLANG) or
 * SQLScript.
 */
public enum ScriptLanguage implements Enumerator {
	/**
	 * The '<em><b>LLANG</b></em>' literal object.
	 */
	LLANG(0, "LLANG", "LLANG"),
	/**
	 * The '<em><b>RLANG</b></em>' literal object.
	 */
	RLANG(1, "RLANG", "RLANG"),
	/**
	 * The '<em><b>AFLLANG</b></em>' literal object.
	 */
	AFLLANG(2, "AFLLANG", "AFLLANG"),
	/**
	 * The '<em><b>SQLSCRIPT</b></em>' literal object.
	 */
	SQLSCRIPT(3, "SQLSCRIPT", "SQLSCRIPT");

	/**
	 * The '<em><b>LLANG</b></em>' literal value.
	 */
	public static final int LLANG_VALUE = 0;

	/**
	 * The '<em><b>RLANG</b></em>' literal value.
	 */
	public static final int RLANG_VALUE = 1;

	/**
	 * The '<em><b>AFLLANG</b></em>' literal value.
	 */
	public static final int AFLLANG_VALUE = 2;

	/**
	 * The '<em><b>SQLSCRIPT</b></em>' literal value.
	 */
	public static final int SQLSCRIPT_VALUE = 3;

	/**
	 * An array of all the '<em><b>ScriptLanguage</b></em>' enumerators.
	 */
	private static final ScriptLanguage[] VALUES_ARRAY = new ScriptLanguage[] {
		LLANG,
		RLANG,
		AFLLANG,
		SQLSCRIPT,
	};

	/**
	 * A public read-only list of all the '<em><b>ScriptLanguage</b></em>' enumerators.
	 */
	public static final List<ScriptLanguage> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static ScriptLanguage get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScriptLanguage result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static ScriptLanguage getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScriptLanguage result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static ScriptLanguage get(int value) {
		switch (value) {
			case LLANG_VALUE: return LLANG;
			case RLANG_VALUE: return RLANG;
			case AFLLANG_VALUE: return AFLLANG;
			case SQLSCRIPT_VALUE: return SQLSCRIPT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ScriptLanguage(int value, String name, String literal) {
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

} //ScriptLanguage

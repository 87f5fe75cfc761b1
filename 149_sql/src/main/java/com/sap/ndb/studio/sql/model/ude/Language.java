package com.sap.ndb.studio.sql.model.ude;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Language</b></em>', and utility
 * methods for working with them.
 * <p>
 * Implementation language of a procedure or function. Values start at 1, matching the combo
 * positions of the function editors.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.ude.UdePackage#getLanguage()
 * @model
 */
public enum Language implements Enumerator {
	/**
	 * The '<em><b>SQLSCRIPT</b></em>' literal object.
	 *
	 * @see #SQLSCRIPT_VALUE
	 */
	SQLSCRIPT(1, "SQLSCRIPT", "SQLSCRIPT"),

	/**
	 * The '<em><b>LLANG</b></em>' literal object.
	 *
	 * @see #LLANG_VALUE
	 */
	LLANG(2, "LLANG", "LLANG"),

	/**
	 * The '<em><b>RLANG</b></em>' literal object.
	 *
	 * @see #RLANG_VALUE
	 */
	RLANG(3, "RLANG", "RLANG");

	/**
	 * The '<em><b>SQLSCRIPT</b></em>' literal value.
	 *
	 * @see #SQLSCRIPT
	 */
	public static final int SQLSCRIPT_VALUE = 1;

	/**
	 * The '<em><b>LLANG</b></em>' literal value.
	 *
	 * @see #LLANG
	 */
	public static final int LLANG_VALUE = 2;

	/**
	 * The '<em><b>RLANG</b></em>' literal value.
	 *
	 * @see #RLANG
	 */
	public static final int RLANG_VALUE = 3;

	/**
	 * An array of all the '<em><b>Language</b></em>' enumerators.
	 */
	private static final Language[] VALUES_ARRAY = new Language[] { SQLSCRIPT, LLANG, RLANG, };

	/**
	 * A public read-only list of all the '<em><b>Language</b></em>' enumerators.
	 */
	public static final List<Language> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Language</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Language get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Language result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Language</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Language getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Language result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Language</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Language get(int value) {

		switch (value) {
			case SQLSCRIPT_VALUE:
				return SQLSCRIPT;
			case LLANG_VALUE:
				return LLANG;
			case RLANG_VALUE:
				return RLANG;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private Language(int value, String name, String literal) {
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

} // Language

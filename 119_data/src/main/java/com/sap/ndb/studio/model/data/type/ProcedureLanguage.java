package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Procedure Language</b></em>':
 * the language in which a script is written.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getProcedureLanguage()
 * @model
 */
public enum ProcedureLanguage implements Enumerator {
	/**
	 * The '<em><b>SQLSCRIPT</b></em>' literal object: SQLScript
	 *
	 * @see #SQLSCRIPT_VALUE
	 */
	SQLSCRIPT(0, "SQLSCRIPT", "SQLSCRIPT"),

	/**
	 * The '<em><b>LLANG</b></em>' literal object: L
	 *
	 * @see #LLANG_VALUE
	 */
	LLANG(1, "LLANG", "LLANG");

	/**
	 * The '<em><b>SQLSCRIPT</b></em>' literal value.
	 *
	 * @see #SQLSCRIPT
	 */
	public static final int SQLSCRIPT_VALUE = 0;

	/**
	 * The '<em><b>LLANG</b></em>' literal value.
	 *
	 * @see #LLANG
	 */
	public static final int LLANG_VALUE = 1;

	/**
	 * An array of all the '<em><b>ProcedureLanguage</b></em>' enumerators.
	 */
	private static final ProcedureLanguage[] VALUES_ARRAY = new ProcedureLanguage[] {
		SQLSCRIPT,
		LLANG,
	};

	/**
	 * A public read-only list of all the '<em><b>ProcedureLanguage</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<ProcedureLanguage> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ProcedureLanguage</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProcedureLanguage get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcedureLanguage result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ProcedureLanguage</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProcedureLanguage getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcedureLanguage result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ProcedureLanguage</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProcedureLanguage get(int value) {
		switch (value) {
			case SQLSCRIPT_VALUE: return SQLSCRIPT;
			case LLANG_VALUE: return LLANG;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ProcedureLanguage(int value, String name, String literal) {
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

} //ProcedureLanguage

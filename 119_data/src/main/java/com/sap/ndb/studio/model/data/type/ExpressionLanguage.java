package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Expression Language</b></em>':
 * the language in which the formula of an expression is written.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getExpressionLanguage()
 * @model
 */
public enum ExpressionLanguage implements Enumerator {
	/**
	 * The '<em><b>COLUMN_ENGINE</b></em>' literal object: the column engine expression language
	 *
	 * @see #COLUMN_ENGINE_VALUE
	 */
	COLUMN_ENGINE(0, "COLUMN_ENGINE", "COLUMN_ENGINE"),

	/**
	 * The '<em><b>SQL</b></em>' literal object: SQL
	 *
	 * @see #SQL_VALUE
	 */
	SQL(1, "SQL", "SQL");

	/**
	 * The '<em><b>COLUMN_ENGINE</b></em>' literal value.
	 *
	 * @see #COLUMN_ENGINE
	 */
	public static final int COLUMN_ENGINE_VALUE = 0;

	/**
	 * The '<em><b>SQL</b></em>' literal value.
	 *
	 * @see #SQL
	 */
	public static final int SQL_VALUE = 1;

	/**
	 * An array of all the '<em><b>ExpressionLanguage</b></em>' enumerators.
	 */
	private static final ExpressionLanguage[] VALUES_ARRAY = new ExpressionLanguage[] {
		COLUMN_ENGINE,
		SQL,
	};

	/**
	 * A public read-only list of all the '<em><b>ExpressionLanguage</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<ExpressionLanguage> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ExpressionLanguage</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ExpressionLanguage get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExpressionLanguage result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ExpressionLanguage</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ExpressionLanguage getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExpressionLanguage result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ExpressionLanguage</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ExpressionLanguage get(int value) {
		switch (value) {
			case COLUMN_ENGINE_VALUE: return COLUMN_ENGINE;
			case SQL_VALUE: return SQL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ExpressionLanguage(int value, String name, String literal) {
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

} //ExpressionLanguage

package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>PSE Action</b></em>', and utility
 * methods for working with them.
 * <p>
 * Privilege actions on a personal security environment (PSE). The literal is the action as written
 * in GRANT statements.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getPSEAction()
 * @model
 */
public enum PSEAction implements Enumerator {
	/**
	 * The '<em><b>REFERENCES</b></em>' literal object.
	 *
	 * @see #REFERENCES_VALUE
	 */
	REFERENCES(0, "REFERENCES", "REFERENCES"),

	/**
	 * The '<em><b>ALTER</b></em>' literal object.
	 *
	 * @see #ALTER_VALUE
	 */
	ALTER(1, "ALTER", "ALTER"),

	/**
	 * The '<em><b>DROP</b></em>' literal object.
	 *
	 * @see #DROP_VALUE
	 */
	DROP(2, "DROP", "DROP");

	/**
	 * The '<em><b>REFERENCES</b></em>' literal value.
	 *
	 * @see #REFERENCES
	 */
	public static final int REFERENCES_VALUE = 0;

	/**
	 * The '<em><b>ALTER</b></em>' literal value.
	 *
	 * @see #ALTER
	 */
	public static final int ALTER_VALUE = 1;

	/**
	 * The '<em><b>DROP</b></em>' literal value.
	 *
	 * @see #DROP
	 */
	public static final int DROP_VALUE = 2;

	/**
	 * An array of all the '<em><b>PSE Action</b></em>' enumerators.
	 */
	private static final PSEAction[] VALUES_ARRAY = new PSEAction[] { REFERENCES, ALTER, DROP, };

	/**
	 * A public read-only list of all the '<em><b>PSE Action</b></em>' enumerators.
	 */
	public static final List<PSEAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>PSE Action</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PSEAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PSEAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PSE Action</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PSEAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PSEAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PSE Action</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PSEAction get(int value) {

		switch (value) {
			case REFERENCES_VALUE:
				return REFERENCES;
			case ALTER_VALUE:
				return ALTER;
			case DROP_VALUE:
				return DROP;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PSEAction(int value, String name, String literal) {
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

} // PSEAction

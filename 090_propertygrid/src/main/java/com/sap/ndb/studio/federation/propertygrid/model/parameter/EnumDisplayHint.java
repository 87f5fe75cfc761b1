package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Enum Display Hint</b></em>'.
 * How an enumeration parameter offers its values: a combo box (the default), radio buttons or a list.
 */
public enum EnumDisplayHint implements Enumerator {
	/**
	 * The '<em><b>COMBO</b></em>' literal object.
	 */
	COMBO(0, "COMBO", "COMBO"),
	/**
	 * The '<em><b>RADIO</b></em>' literal object.
	 */
	RADIO(1, "RADIO", "RADIO"),
	/**
	 * The '<em><b>LIST</b></em>' literal object.
	 */
	LIST(2, "LIST", "LIST");

	/**
	 * The '<em><b>COMBO</b></em>' literal value.
	 */
	public static final int COMBO_VALUE = 0;

	/**
	 * The '<em><b>RADIO</b></em>' literal value.
	 */
	public static final int RADIO_VALUE = 1;

	/**
	 * The '<em><b>LIST</b></em>' literal value.
	 */
	public static final int LIST_VALUE = 2;

	/**
	 * An array of all the '<em><b>EnumDisplayHint</b></em>' enumerators.
	 */
	private static final EnumDisplayHint[] VALUES_ARRAY = new EnumDisplayHint[] {
		COMBO,
		RADIO,
		LIST,
	};

	/**
	 * A public read-only list of all the '<em><b>EnumDisplayHint</b></em>' enumerators.
	 */
	public static final List<EnumDisplayHint> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static EnumDisplayHint get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EnumDisplayHint result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static EnumDisplayHint getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EnumDisplayHint result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static EnumDisplayHint get(int value) {
		switch (value) {
			case COMBO_VALUE: return COMBO;
			case RADIO_VALUE: return RADIO;
			case LIST_VALUE: return LIST;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private EnumDisplayHint(int value, String name, String literal) {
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

} //EnumDisplayHint

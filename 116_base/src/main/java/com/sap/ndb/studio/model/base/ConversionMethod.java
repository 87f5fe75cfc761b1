/*
 * Two fixed constants, each carrying an int value, a name and a literal, resolved back from any of
 * the three through static lookups that return null instead of throwing on unknown input. The
 * lookups read VALUES_ARRAY or switch on the _VALUE constants, so those must stay in step with the
 * constructor arguments.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The currency conversion method, ERP or banking. Name and literal both equal the constant name.
 */
public enum ConversionMethod implements Enumerator {

	ERP (0, "ERP", "ERP"),

	BANKING (1, "BANKING", "BANKING");

	public static final int ERP_VALUE = 0;

	public static final int BANKING_VALUE = 1;

	private static final ConversionMethod[] VALUES_ARRAY = new ConversionMethod[] { ERP, BANKING, };

	public static final List<ConversionMethod> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static ConversionMethod get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final ConversionMethod result = VALUES_ARRAY[i];
			// Matches through toString, which returns the literal field, so get("BANKING") yields
			// BANKING and get("banking") falls through to null.
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static ConversionMethod getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final ConversionMethod result = VALUES_ARRAY[i];
			// A null name cannot throw here because equals is called on the constant's stored
			// name, which is always set; it simply finds no match and the method returns null.
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 1 return null.
	 */
	public static ConversionMethod get(final int value) {
		switch (value) {
		case ERP_VALUE:
			return ERP;
		case BANKING_VALUE:
			return BANKING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ConversionMethod(final int value, final String name, final String literal) {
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

	@Override
	public String toString() {
		return literal;
	}
}

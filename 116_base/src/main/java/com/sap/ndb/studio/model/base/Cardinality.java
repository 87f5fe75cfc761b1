/*
 * Relationship multiplicity between two model elements, stored in three forms: an int value, a
 * name and a serialized literal. Static lookups map each form back to a constant and return null
 * when nothing matches. getReverse and getUIString derive the opposite-direction cardinality and
 * its display form.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Cardinality implements Enumerator {

	C11 (0, "C11", "C1_1"),

	C1N (1, "C1N", "C1_N"),

	CN1 (2, "CN1", "CN_1"),

	CNN (3, "CNN", "CN_N");

	public static final int C11_VALUE = 0;

	public static final int C1N_VALUE = 1;

	public static final int CN1_VALUE = 2;

	public static final int CNN_VALUE = 3;

	private static final Cardinality[] VALUES_ARRAY = new Cardinality[] { C11, C1N, CN1, CNN, };

	public static final List<Cardinality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString(), which returns the literal, so "C1_N" finds C1N while "C1N"
	 * returns null; a null argument also returns null.
	 */
	public static Cardinality get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Cardinality result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	/**
	 * Matches the name form instead, so "C1N" finds C1N here; any string that is not one of the
	 * four names returns null.
	 */
	public static Cardinality getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Cardinality result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Any int outside 0 to 3 falls through the switch and returns null.
	 */
	public static Cardinality get(final int value) {
		switch (value) {
		case C11_VALUE:
			return C11;
		case C1N_VALUE:
			return C1N;
		case CN1_VALUE:
			return CN1;
		case CNN_VALUE:
			return CNN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Cardinality(final int value, final String name, final String literal) {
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
	
	/**
	 * Swaps direction for the asymmetric cases, for example 1..n becomes n..1; C11 and CNN are
	 * symmetric and return themselves.
	 */
	public Cardinality getReverse() {
		if (this == C1N) {
			return CN1;
		} else if (this == CN1) {
			return C1N;
		} else {
			return this;
		}
	}
	
	/**
	 * The empty-string fallback is reached only for a value outside 0 to 3, which no constant
	 * carries.
	 */
	public String getUIString() {
		switch(value) {
		case C11_VALUE:
			return "1..1"; //$NON-NLS-1$
		case C1N_VALUE:
			return "1..n"; //$NON-NLS-1$
		case CN1_VALUE:
			return "n..1"; //$NON-NLS-1$
		case CNN_VALUE:
			return "n..m"; //$NON-NLS-1$
		}
		return "";
	}
}

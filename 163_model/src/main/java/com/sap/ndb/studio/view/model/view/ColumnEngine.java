/*
 * Lists the four engines a view can run on in the EMF Enumerator shape: each constant carries an
 * integer value, a name and a literal, and three static lookups map back from a literal, a name or
 * a value. The lookups return null rather than throwing when nothing matches.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.data.type.ObjectType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ColumnEngine implements Enumerator {
	CALC(0, "CALC", "CALC"), OLAP(1, "OLAP", "OLAP"), JOIN(2, "JOIN", "JOIN"), SQL(3, "SQL", "SQL");

	public static final int CALC_VALUE = 0;
	public static final int OLAP_VALUE = 1;
	public static final int JOIN_VALUE = 2;
	public static final int SQL_VALUE = 3;

	/**
	 * Backing array for all lookups and VALUES; its order follows the integer values 0 to 3.
	 */
	private static final ColumnEngine[] VALUES_ARRAY = new ColumnEngine[] { CALC, OLAP, JOIN, SQL, };

	/**
	 * Read-only view over VALUES_ARRAY, so callers cannot reorder or change the lookup table.
	 */
	public static final List<ColumnEngine> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so a null or unknown literal yields
	 * null.
	 */
	public static ColumnEngine get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnEngine result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Here every name equals its literal, so this gives the same answers as get(String).
	 */
	public static ColumnEngine getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnEngine result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, get(2) returns JOIN and get(4) falls through to null.
	 */
	public static ColumnEngine get(int value) {
		switch (value) {
		case CALC_VALUE:
			return CALC;
		case OLAP_VALUE:
			return OLAP;
		case JOIN_VALUE:
			return JOIN;
		case SQL_VALUE:
			return SQL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ColumnEngine(int value, String name, String literal) {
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
	 * Maps the engine to an object-type literal. SQL has no such extension and returns null.
	 */
	public String getFileExtension() {
		switch (value) {
		case CALC_VALUE:
			return ObjectType.CALCULATION_VIEW.getLiteral();
		case OLAP_VALUE:
			return ObjectType.ANALYTIC_VIEW.getLiteral();
		case JOIN_VALUE:
			return ObjectType.ATTRIBUTE_VIEW.getLiteral();
		case SQL_VALUE:
			return null;
		}
		return null;
	}

	@Override
	public String toString() {
		return literal;
	}
}

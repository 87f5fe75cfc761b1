/*
 * Enumerates five consumption usages, each with an int value, a readable name and a one-letter
 * literal that toString returns. Static lookups turn a literal, a name or an int back into a
 * constant and return null when none matches; VALUES lists the constants in value order and cannot
 * be modified.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ConsumptionUsage implements Enumerator {

	INFORMATION_MODEL_DATA(0, "InformationModelData", "I"), DIMENSION_DATA(1, "DimensionData", "D"), PRIVILEGE(2,
			"Privilege", "P"), HIERARCHY(3, "Hierarchy", "H"), OLAP_VIEW(4, "OlapView", "O");

	public static final int INFORMATION_MODEL_DATA_VALUE = 0;

	public static final int DIMENSION_DATA_VALUE = 1;

	public static final int PRIVILEGE_VALUE = 2;

	public static final int HIERARCHY_VALUE = 3;

	public static final int OLAP_VIEW_VALUE = 4;

	private static final ConsumptionUsage[] VALUES_ARRAY = new ConsumptionUsage[] { INFORMATION_MODEL_DATA,
			DIMENSION_DATA, PRIVILEGE, HIERARCHY, OLAP_VIEW, };

	public static final List<ConsumptionUsage> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against the literal, so get("H") returns HIERARCHY but get("Hierarchy") returns
	 * null; the match is case-sensitive, so "h" also gives null.
	 */
	public static ConsumptionUsage get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConsumptionUsage result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares against the name: getByName("OlapView") returns OLAP_VIEW, while getByName("O")
	 * returns null.
	 */
	public static ConsumptionUsage getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConsumptionUsage result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(4) returns OLAP_VIEW; any value outside 0 to 4 returns null.
	 */
	public static ConsumptionUsage get(final int value) {
		switch (value) {
		case INFORMATION_MODEL_DATA_VALUE:
			return INFORMATION_MODEL_DATA;
		case DIMENSION_DATA_VALUE:
			return DIMENSION_DATA;
		case PRIVILEGE_VALUE:
			return PRIVILEGE;
		case HIERARCHY_VALUE:
			return HIERARCHY;
		case OLAP_VIEW_VALUE:
			return OLAP_VIEW;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ConsumptionUsage(final int value, final String name, final String literal) {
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

	@Override
	public String toString() {
		return literal;
	}
}

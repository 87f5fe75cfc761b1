/*
 * Enumerates four column view kinds, each with an int value, a readable name and a literal prefix
 * string that toString returns. Three static lookups map back to a constant by literal, by name or
 * by int value, and each returns null when nothing matches instead of throwing. VALUES lists the
 * constants in value order as a read-only list.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ColumnViewPrefix implements Enumerator {

	INFORMATION_MODEL(0, "InformationModel", "_SYS_BI_CI_"), DIMENSION(1, "Dimension", "_SYS_BI_CD_"), JOIN_VIEW(2,
			"JoinView", "_SYS_BI_CJ_"), ANALYTICAL_PRIVILEGE(3, "AnalyticalPrivilege", "_SYS_BI_CP_");

	public static final int INFORMATION_MODEL_VALUE = 0;

	public static final int DIMENSION_VALUE = 1;

	public static final int JOIN_VIEW_VALUE = 2;

	public static final int ANALYTICAL_PRIVILEGE_VALUE = 3;

	private static final ColumnViewPrefix[] VALUES_ARRAY = new ColumnViewPrefix[] { INFORMATION_MODEL, DIMENSION,
			JOIN_VIEW, ANALYTICAL_PRIVILEGE, };

	public static final List<ColumnViewPrefix> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which is the literal: get("_SYS_BI_CJ_") returns JOIN_VIEW, while
	 * get("JoinView") returns null; a null argument also yields null, since equals(null) is false.
	 */
	public static ColumnViewPrefix get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnViewPrefix result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on the readable name: getByName("Dimension") returns DIMENSION.
	 */
	public static ColumnViewPrefix getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnViewPrefix result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(3) returns ANALYTICAL_PRIVILEGE; any value outside 0 to 3, such as -1 or 4, falls
	 * through to null.
	 */
	public static ColumnViewPrefix get(final int value) {
		switch (value) {
		case INFORMATION_MODEL_VALUE:
			return INFORMATION_MODEL;
		case DIMENSION_VALUE:
			return DIMENSION;
		case JOIN_VIEW_VALUE:
			return JOIN_VIEW;
		case ANALYTICAL_PRIVILEGE_VALUE:
			return ANALYTICAL_PRIVILEGE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ColumnViewPrefix(final int value, final String name, final String literal) {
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

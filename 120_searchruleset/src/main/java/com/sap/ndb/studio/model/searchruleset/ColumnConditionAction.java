package com.sap.ndb.studio.model.searchruleset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a column condition does when it fires: skip the whole rule, skip only this column, or replace
 * the value by the condition's replaceBy text. The empty literal stands for no action chosen yet; it
 * is the attribute's default.
 * Name and literal are the same text for each constant.
 */
public enum ColumnConditionAction implements Enumerator {
	__(0, "", ""), SKIP_RULE(1, "skipRule", "skipRule"), SKIP_COLUMN(2, "skipColumn", "skipColumn"), REPLACE(3, "replace", "replace");

	public static final int ___VALUE = 0;
	public static final int SKIP_RULE_VALUE = 1;
	public static final int SKIP_COLUMN_VALUE = 2;
	public static final int REPLACE_VALUE = 3;

	/**
	 * Order must stay in step with the int values 0 to 3, because VALUES exposes this order.
	 */
	private static final ColumnConditionAction[] VALUES_ARRAY = new ColumnConditionAction[] { __, SKIP_RULE, SKIP_COLUMN, REPLACE, };

	public static final List<ColumnConditionAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal through toString. An unknown or null literal returns null.
	 */
	public static ColumnConditionAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnConditionAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Looks up by the name field, not the enum's name().
	 */
	public static ColumnConditionAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnConditionAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 3 returns null.
	 */
	public static ColumnConditionAction get(int value) {
		switch (value) {
		case ___VALUE:
			return __;
		case SKIP_RULE_VALUE:
			return SKIP_RULE;
		case SKIP_COLUMN_VALUE:
			return SKIP_COLUMN;
		case REPLACE_VALUE:
			return REPLACE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ColumnConditionAction(int value, String name, String literal) {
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
	 * Returns the literal, the text written to and read from the rule set file.
	 */
	@Override
	public String toString() {
		return literal;
	}

}

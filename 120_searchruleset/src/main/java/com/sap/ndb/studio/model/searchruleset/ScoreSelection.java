package com.sap.ndb.studio.model.searchruleset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How a rule set picks the score of a row matched by several rules: the highest score of all
 * matching rules (the default), or the score of the first rule that matches.
 * Name and literal are the same text for each constant.
 */
public enum ScoreSelection implements Enumerator {
	HIGHEST_SCORE(0, "highestScore", "highestScore"), FIRST_RULE(1, "firstRule", "firstRule");

	public static final int HIGHEST_SCORE_VALUE = 0;
	public static final int FIRST_RULE_VALUE = 1;

	/**
	 * Order must stay in step with the int values 0 to 1, because VALUES exposes this order.
	 */
	private static final ScoreSelection[] VALUES_ARRAY = new ScoreSelection[] { HIGHEST_SCORE, FIRST_RULE, };

	public static final List<ScoreSelection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal through toString. An unknown or null literal returns null.
	 */
	public static ScoreSelection get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScoreSelection result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Looks up by the name field, not the enum's name().
	 */
	public static ScoreSelection getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScoreSelection result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 1 returns null.
	 */
	public static ScoreSelection get(int value) {
		switch (value) {
		case HIGHEST_SCORE_VALUE:
			return HIGHEST_SCORE;
		case FIRST_RULE_VALUE:
			return FIRST_RULE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ScoreSelection(int value, String name, String literal) {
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

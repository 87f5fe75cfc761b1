/*
 * Hierarchy level kinds: regular, all, calculated, several time granularities and unknown. Each
 * constant has an int value, a camel-case name and a prefixed literal. String lookups match either
 * the literal or the name and return null when nothing matches; the int lookup maps 0 to 14 back
 * to the constants.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum LevelType implements Enumerator {

	/**
	 * Every literal uses the MDLEVEL_TYPE_ prefix, while the name is the short camel-case form.
	 */
	REGULAR (0, "regular", "MDLEVEL_TYPE_REGULAR"),

	ALL (1, "all", "MDLEVEL_TYPE_ALL"),

	CALCULATED (2, "calculated", "MDLEVEL_TYPE_CALCULATED"),

	TIME (3, "time", "MDLEVEL_TYPE_TIME"),

	/**
	 * Time granularities run from years (4) down to seconds (12), followed by an undefined time
	 * level (13).
	 */
	TIME_YEARS (4, "timeYears", "MDLEVEL_TYPE_TIME_YEARS"),

	TIME_HALF_YEAR (5, "timeHalfYear", "MDLEVEL_TYPE_TIME_HALF_YEAR"),

	TIME_QUARTERS (6, "timeQuarters", "MDLEVEL_TYPE_TIME_QUARTERS"),

	TIME_MONTHS (7, "timeMonths", "MDLEVEL_TYPE_TIME_MONTHS"),

	TIME_WEEKS (8, "timeWeeks", "MDLEVEL_TYPE_TIME_WEEKS"),

	TIME_DAYS (9, "timeDays", "MDLEVEL_TYPE_TIME_DAYS"),

	TIME_HOURS (10, "timeHours", "MDLEVEL_TYPE_TIME_HOURS"),

	TIME_MINUTES (11, "timeMinutes", "MDLEVEL_TYPE_TIME_MINUTES"),

	TIME_SECONDS (12, "timeSeconds", "MDLEVEL_TYPE_TIME_SECONDS"),

	TIME_UNDEFINED (13, "timeUndefined", "MDLEVEL_TYPE_TIME_UNDEFINED"),

	/**
	 * Highest value, 14; any change to the constants needs matching changes to the _VALUE fields,
	 * VALUES_ARRAY and the switch in get(int).
	 */
	UNKNOWN (14, "unknown", "MDLEVEL_TYPE_UNKNOWN");

	public static final int REGULAR_VALUE = 0;

	public static final int ALL_VALUE = 1;

	public static final int CALCULATED_VALUE = 2;

	public static final int TIME_VALUE = 3;

	public static final int TIME_YEARS_VALUE = 4;

	public static final int TIME_HALF_YEAR_VALUE = 5;

	public static final int TIME_QUARTERS_VALUE = 6;

	public static final int TIME_MONTHS_VALUE = 7;

	public static final int TIME_WEEKS_VALUE = 8;

	public static final int TIME_DAYS_VALUE = 9;

	public static final int TIME_HOURS_VALUE = 10;

	public static final int TIME_MINUTES_VALUE = 11;

	public static final int TIME_SECONDS_VALUE = 12;

	public static final int TIME_UNDEFINED_VALUE = 13;

	public static final int UNKNOWN_VALUE = 14;

	/**
	 * The array is in value order, so VALUES.get(n).getValue() equals n for n from 0 to 14.
	 */
	private static final LevelType[] VALUES_ARRAY = new LevelType[] { REGULAR, ALL, CALCULATED, TIME, TIME_YEARS, TIME_HALF_YEAR, TIME_QUARTERS,
		TIME_MONTHS, TIME_WEEKS, TIME_DAYS, TIME_HOURS, TIME_MINUTES, TIME_SECONDS, TIME_UNDEFINED, UNKNOWN, };

	public static final List<LevelType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches only the literal, for example "MDLEVEL_TYPE_TIME_DAYS" gives TIME_DAYS, whereas
	 * "timeDays" returns null here.
	 */
	public static LevelType get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final LevelType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	/**
	 * Matches only the camel-case name, so "timeDays" gives TIME_DAYS and the prefixed literal
	 * returns null.
	 */
	public static LevelType getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final LevelType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * For example 9 gives TIME_DAYS; 15 or a negative value returns null.
	 */
	public static LevelType get(final int value) {
		switch (value) {
		case REGULAR_VALUE:
			return REGULAR;
		case ALL_VALUE:
			return ALL;
		case CALCULATED_VALUE:
			return CALCULATED;
		case TIME_VALUE:
			return TIME;
		case TIME_YEARS_VALUE:
			return TIME_YEARS;
		case TIME_HALF_YEAR_VALUE:
			return TIME_HALF_YEAR;
		case TIME_QUARTERS_VALUE:
			return TIME_QUARTERS;
		case TIME_MONTHS_VALUE:
			return TIME_MONTHS;
		case TIME_WEEKS_VALUE:
			return TIME_WEEKS;
		case TIME_DAYS_VALUE:
			return TIME_DAYS;
		case TIME_HOURS_VALUE:
			return TIME_HOURS;
		case TIME_MINUTES_VALUE:
			return TIME_MINUTES;
		case TIME_SECONDS_VALUE:
			return TIME_SECONDS;
		case TIME_UNDEFINED_VALUE:
			return TIME_UNDEFINED;
		case UNKNOWN_VALUE:
			return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LevelType(final int value, final String name, final String literal) {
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
	 * The literal, not the name, is what get(String) compares against.
	 */
	@Override
	public String toString() {
		return literal;
	}
}

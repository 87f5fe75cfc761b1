package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

import com.sap.ndb.studio.sql.model.i18n.Messages;

/**
 * A representation of the literals of the enumeration '<em><b>Time Unit</b></em>', and utility
 * methods for working with them.
 * <p>
 * Time unit of the password policy lifetimes and lock times, from seconds up to years.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getTimeUnit()
 * @model
 */
public enum TimeUnit implements Enumerator {
	/**
	 * The '<em><b>SEC</b></em>' literal object.
	 *
	 * @see #SEC_VALUE
	 */
	SEC(0, "SEC", "SEC"),

	/**
	 * The '<em><b>MIN</b></em>' literal object.
	 *
	 * @see #MIN_VALUE
	 */
	MIN(1, "MIN", "MIN"),

	/**
	 * The '<em><b>HOURS</b></em>' literal object.
	 *
	 * @see #HOURS_VALUE
	 */
	HOURS(2, "HOURS", "HOURS"),

	/**
	 * The '<em><b>DAY</b></em>' literal object.
	 *
	 * @see #DAY_VALUE
	 */
	DAY(3, "DAY", "DAY"),

	/**
	 * The '<em><b>WEEK</b></em>' literal object.
	 *
	 * @see #WEEK_VALUE
	 */
	WEEK(4, "WEEK", "WEEK"),

	/**
	 * The '<em><b>MONTH</b></em>' literal object.
	 *
	 * @see #MONTH_VALUE
	 */
	MONTH(5, "MONTH", "MONTH"),

	/**
	 * The '<em><b>YEAR</b></em>' literal object.
	 *
	 * @see #YEAR_VALUE
	 */
	YEAR(6, "YEAR", "YEAR");

	/**
	 * The '<em><b>SEC</b></em>' literal value.
	 *
	 * @see #SEC
	 */
	public static final int SEC_VALUE = 0;

	/**
	 * The '<em><b>MIN</b></em>' literal value.
	 *
	 * @see #MIN
	 */
	public static final int MIN_VALUE = 1;

	/**
	 * The '<em><b>HOURS</b></em>' literal value.
	 *
	 * @see #HOURS
	 */
	public static final int HOURS_VALUE = 2;

	/**
	 * The '<em><b>DAY</b></em>' literal value.
	 *
	 * @see #DAY
	 */
	public static final int DAY_VALUE = 3;

	/**
	 * The '<em><b>WEEK</b></em>' literal value.
	 *
	 * @see #WEEK
	 */
	public static final int WEEK_VALUE = 4;

	/**
	 * The '<em><b>MONTH</b></em>' literal value.
	 *
	 * @see #MONTH
	 */
	public static final int MONTH_VALUE = 5;

	/**
	 * The '<em><b>YEAR</b></em>' literal value.
	 *
	 * @see #YEAR
	 */
	public static final int YEAR_VALUE = 6;

	/**
	 * An array of all the '<em><b>Time Unit</b></em>' enumerators.
	 */
	private static final TimeUnit[] VALUES_ARRAY = new TimeUnit[] { SEC, MIN, HOURS, DAY, WEEK, MONTH, YEAR, };

	/**
	 * A public read-only list of all the '<em><b>Time Unit</b></em>' enumerators.
	 */
	public static final List<TimeUnit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Time Unit</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static TimeUnit get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TimeUnit result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Time Unit</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static TimeUnit getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TimeUnit result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Time Unit</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static TimeUnit get(int value) {

		switch (value) {
			case SEC_VALUE:
				return SEC;
			case MIN_VALUE:
				return MIN;
			case HOURS_VALUE:
				return HOURS;
			case DAY_VALUE:
				return DAY;
			case WEEK_VALUE:
				return WEEK;
			case MONTH_VALUE:
				return MONTH;
			case YEAR_VALUE:
				return YEAR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private TimeUnit(int value, String name, String literal) {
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
	 * Returns the length of one unit in seconds. A month counts 30 days and a year 365 days, as the
	 * password policy parameters are kept in days (lifetimes) or minutes (lock time).
	 *
	 * @return the seconds of one unit
	 */
	public long getSeconds() {
		switch (this) {
		case SEC:
			return 1L;
		case MIN:
			return 60L;
		case HOURS:
			return 60L * 60L;
		case DAY:
			return 24L * 60L * 60L;
		case WEEK:
			return 7L * 24L * 60L * 60L;
		case MONTH:
			return 30L * 24L * 60L * 60L;
		case YEAR:
		default:
			return 365L * 24L * 60L * 60L;
		}
	}

	/**
	 * Converts a duration given in this unit into the target unit; a remainder smaller than one
	 * target unit is cut off. For example 2 weeks are 14 days, and 10 days are 1 week.
	 *
	 * @param value the duration in this unit
	 * @param target the unit to convert to
	 * @return the duration in the target unit
	 */
	public long convert(long value, TimeUnit target) {
		if (target == null || target == this) {
			return value;
		}
		return value * getSeconds() / target.getSeconds();
	}

	/**
	 * Returns the translated name of the unit, as shown next to duration fields.
	 *
	 * @return the display text of the unit
	 */
	public String nlsText() {
		switch (this) {
		case SEC:
			return Messages.TimeUnit_SECONDS_xtol;
		case MIN:
			return Messages.TimeUnit_MINUTES_xtol;
		case HOURS:
			return Messages.TimeUnit_HOURS_xtol;
		case DAY:
			return Messages.TimeUnit_DAYS_xtol;
		case WEEK:
			return Messages.TimeUnit_WEEKS_xtol;
		case MONTH:
			return Messages.TimeUnit_MONTH_xtol;
		case YEAR:
		default:
			return Messages.TimeUnit_YEARS_xtol;
		}
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} // TimeUnit

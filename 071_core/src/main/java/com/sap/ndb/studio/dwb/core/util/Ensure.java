package com.sap.ndb.studio.dwb.core.util;

import java.util.Locale;

public final class Ensure {

	private static final String	MUST_BE_IN_RANGE	= "Argument must be in range [%d,%d].";

	/**
	 * Callers pass max before min to match the order in this text.
	 */
	private static final String	MAX_GREATER_MIN	= "Max %d must be greater/equal to min %d.";

	private Ensure() {
		// disable
	}

	/**
	 * Asserts that the given {@code argument} is not {@code null}.
	 * 
	 * @param <T>
	 * @param argument
	 * @return the given argument, in case it is not {@code null}.
	 * @throws IllegalArgumentException
	 *             if the given {@code argument} is {@code null}.
	 */
	public static <T> T notNull(final T argument) throws IllegalArgumentException {
		if (argument == null) {
			throw new IllegalArgumentException("Argument must not be null.");
		}
		else {
			return argument;
		}
	}

	public static <T> T notNull(final T argument, final String name) throws IllegalArgumentException {
		if (argument == null) {
			throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Argument %s must not be null.", name));
		}
		else {
			return argument;
		}
	}

	/**
	 * Both bounds are inclusive: inRange(5, 1, 5) returns 5 and inRange(6, 1, 5) throws. An
	 * inverted range throws even if the argument would fit.
	 */
	public static int inRange(final int argument, final int min, final int max) throws IllegalArgumentException {
		if (max < min) {
			// Locale.ENGLISH keeps the digits in the message independent of the default locale.
			throw new IllegalArgumentException(String.format(Locale.ENGLISH, MAX_GREATER_MIN, max, min));
		}
		if (argument < min || argument > max) {
			throw new IllegalArgumentException(String.format(Locale.ENGLISH, MUST_BE_IN_RANGE, min, max));
		}
		else {
			return argument;
		}
	}

	/**
	 * Same rules as the int overload, applied to long values.
	 */
	public static long inRange(final long argument, final long min, final long max) throws IllegalArgumentException {
		if (max < min) {
			throw new IllegalArgumentException(String.format(Locale.ENGLISH, MAX_GREATER_MIN, max, min));
		}

		if (argument < min || argument > max) {
			throw new IllegalArgumentException(String.format(Locale.ENGLISH, MUST_BE_IN_RANGE, min, max));
		}
		else {
			return argument;
		}
	}

}

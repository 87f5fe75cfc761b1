package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a currency or unit conversion does with a value it cannot convert. Name and literal are
 * identical (e.g. "setToNull"), so the name stored in a conversion parameter is read back with
 * get(String). The values follow the order of the error-handling choices in the conversion dialog:
 * fail (0), set to null (1), keep unconverted (2).
 */
public enum ErrorHandling implements Enumerator {

	FAIL_ON_ERROR (0, "failOnError", "failOnError"),

	SET_TO_NULL (1, "setToNull", "setToNull"),

	KEEP_UNCONVERTED (2, "keepUnconverted", "keepUnconverted");

	public static final int FAIL_ON_ERROR_VALUE = 0;

	public static final int SET_TO_NULL_VALUE = 1;

	public static final int KEEP_UNCONVERTED_VALUE = 2;

	private static final ErrorHandling[] VALUES_ARRAY = new ErrorHandling[] { FAIL_ON_ERROR, SET_TO_NULL, KEEP_UNCONVERTED, };

	public static final List<ErrorHandling> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static ErrorHandling get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final ErrorHandling result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static ErrorHandling getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final ErrorHandling result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static ErrorHandling get(final int value) {
		switch (value) {
		case FAIL_ON_ERROR_VALUE:
			return FAIL_ON_ERROR;
		case SET_TO_NULL_VALUE:
			return SET_TO_NULL;
		case KEEP_UNCONVERTED_VALUE:
			return KEEP_UNCONVERTED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ErrorHandling(final int value, final String name, final String literal) {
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

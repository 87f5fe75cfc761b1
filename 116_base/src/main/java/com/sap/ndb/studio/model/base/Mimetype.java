package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The format of a comment text. The literal is the MIME type written to the model ("text/plain",
 * "text/html"); the name is the constant name.
 */
public enum Mimetype implements Enumerator {

	TEXT_PLAIN (0, "TEXT_PLAIN", "text/plain"),

	TEXT_HTML (1, "TEXT_HTML", "text/html");

	public static final int TEXT_PLAIN_VALUE = 0;

	public static final int TEXT_HTML_VALUE = 1;

	private static final Mimetype[] VALUES_ARRAY = new Mimetype[] { TEXT_PLAIN, TEXT_HTML, };

	public static final List<Mimetype> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static Mimetype get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Mimetype result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static Mimetype getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Mimetype result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 1 return null.
	 */
	public static Mimetype get(final int value) {
		switch (value) {
		case TEXT_PLAIN_VALUE:
			return TEXT_PLAIN;
		case TEXT_HTML_VALUE:
			return TEXT_HTML;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Mimetype(final int value, final String name, final String literal) {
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

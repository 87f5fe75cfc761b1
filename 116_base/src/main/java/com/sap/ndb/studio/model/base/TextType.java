package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The type of a repository text. The literal is the text type code stored with the text in the
 * repository ("XCOL" for a column heading, "XTIT" for a title); the name is the constant name.
 * Descriptions default to COLUMN_HEADING.
 */
public enum TextType implements Enumerator {

	COLUMN_HEADING (0, "COLUMN_HEADING", "XCOL"),

	TITLE (1, "TITLE", "XTIT");

	public static final int COLUMN_HEADING_VALUE = 0;

	public static final int TITLE_VALUE = 1;

	private static final TextType[] VALUES_ARRAY = new TextType[] { COLUMN_HEADING, TITLE, };

	public static final List<TextType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static TextType get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final TextType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static TextType getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final TextType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 1 return null.
	 */
	public static TextType get(final int value) {
		switch (value) {
		case COLUMN_HEADING_VALUE:
			return COLUMN_HEADING;
		case TITLE_VALUE:
			return TITLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private TextType(final int value, final String name, final String literal) {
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

package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Identifies which text of an object a repository text holds. The literal is the text ID stored
 * in the repository ("caption" for the caption of an object); the name is the constant name.
 */
public enum TextID implements Enumerator {

	CAPTION (0, "CAPTION", "caption");

	public static final int CAPTION_VALUE = 0;

	private static final TextID[] VALUES_ARRAY = new TextID[] { CAPTION, };

	public static final List<TextID> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static TextID get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final TextID result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static TextID getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final TextID result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values other than 0 return null.
	 */
	public static TextID get(final int value) {
		switch (value) {
		case CAPTION_VALUE:
			return CAPTION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private TextID(final int value, final String name, final String literal) {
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

package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether a hierarchy gets an added root node. Name and literal both equal the constant name, so
 * getByName takes the same strings as get(String); the default is ADD_ROOT_NODE_IF_DEFINED.
 */
public enum RootNodeVisibility implements Enumerator {

	ADD_ROOT_NODE_IF_DEFINED (0, "ADD_ROOT_NODE_IF_DEFINED", "ADD_ROOT_NODE_IF_DEFINED"),

	ADD_ROOT_NODE (1, "ADD_ROOT_NODE", "ADD_ROOT_NODE"),

	DO_NOT_ADD_ROOT_NODE (2, "DO_NOT_ADD_ROOT_NODE", "DO_NOT_ADD_ROOT_NODE");

	public static final int ADD_ROOT_NODE_IF_DEFINED_VALUE = 0;

	public static final int ADD_ROOT_NODE_VALUE = 1;

	public static final int DO_NOT_ADD_ROOT_NODE_VALUE = 2;

	private static final RootNodeVisibility[] VALUES_ARRAY = new RootNodeVisibility[] { ADD_ROOT_NODE_IF_DEFINED, ADD_ROOT_NODE, DO_NOT_ADD_ROOT_NODE, };

	public static final List<RootNodeVisibility> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static RootNodeVisibility get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final RootNodeVisibility result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static RootNodeVisibility getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final RootNodeVisibility result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static RootNodeVisibility get(final int value) {
		switch (value) {
		case ADD_ROOT_NODE_IF_DEFINED_VALUE:
			return ADD_ROOT_NODE_IF_DEFINED;
		case ADD_ROOT_NODE_VALUE:
			return ADD_ROOT_NODE;
		case DO_NOT_ADD_ROOT_NODE_VALUE:
			return DO_NOT_ADD_ROOT_NODE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RootNodeVisibility(final int value, final String name, final String literal) {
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

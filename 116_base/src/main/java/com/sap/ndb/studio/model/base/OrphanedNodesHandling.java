/*
 * Choices for handling orphaned hierarchy nodes, each with an int value, a name and a literal. The
 * name and literal are the same string for every constant, so both string lookups behave
 * identically.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum OrphanedNodesHandling implements Enumerator {

	ROOT_NODES (0, "ROOT_NODES", "ROOT_NODES"),

	ERROR (1, "ERROR", "ERROR"),

	IGNORE (2, "IGNORE", "IGNORE"),

	STEPPARENT_NODE (3, "STEPPARENT_NODE", "STEPPARENT_NODE");

	public static final int ROOT_NODES_VALUE = 0;

	public static final int ERROR_VALUE = 1;

	public static final int IGNORE_VALUE = 2;

	public static final int STEPPARENT_NODE_VALUE = 3;

	/**
	 * Kept in value order, so the list index of each constant equals its value.
	 */
	private static final OrphanedNodesHandling[] VALUES_ARRAY = new OrphanedNodesHandling[] { ROOT_NODES, ERROR, IGNORE, STEPPARENT_NODE, };

	public static final List<OrphanedNodesHandling> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * For example "IGNORE" gives IGNORE; the comparison is case-sensitive, so "ignore" returns
	 * null.
	 */
	public static OrphanedNodesHandling get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final OrphanedNodesHandling result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static OrphanedNodesHandling getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final OrphanedNodesHandling result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values 0 to 3 map back; any other int returns null.
	 */
	public static OrphanedNodesHandling get(final int value) {
		switch (value) {
		case ROOT_NODES_VALUE:
			return ROOT_NODES;
		case ERROR_VALUE:
			return ERROR;
		case IGNORE_VALUE:
			return IGNORE;
		case STEPPARENT_NODE_VALUE:
			return STEPPARENT_NODE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private OrphanedNodesHandling(final int value, final String name, final String literal) {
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

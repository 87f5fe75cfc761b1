/*
 * Enumerates four runtime behaviours as EMF enumerator literals. Each literal's integer value,
 * name and literal are fixed when it is declared, and the name and literal are equal strings here.
 * Lookups by literal, by name or by integer scan or switch over the constants, and each returns
 * null when nothing matches.
 */
package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum RuntimeBehaviorType implements Enumerator {
	BATCH_TASK(0, "BATCH_TASK", "BATCH_TASK"), PROCEDURE(1, "PROCEDURE", "PROCEDURE"), REALTIME_TASK(
			2, "REALTIME_TASK", "REALTIME_TASK"), TRANSACTIONAL_TASK(3,
			"TRANSACTIONAL_TASK", "TRANSACTIONAL_TASK");

	public static final int BATCH_TASK_VALUE = 0;
	public static final int PROCEDURE_VALUE = 1;
	public static final int REALTIME_TASK_VALUE = 2;
	public static final int TRANSACTIONAL_TASK_VALUE = 3;

	private static final RuntimeBehaviorType[] VALUES_ARRAY = new RuntimeBehaviorType[] {
			BATCH_TASK, PROCEDURE, REALTIME_TASK, TRANSACTIONAL_TASK, };

	/**
	 * Unmodifiable list wrapping VALUES_ARRAY, in declaration order from BATCH_TASK through
	 * TRANSACTIONAL_TASK.
	 */
	public static final List<RuntimeBehaviorType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static RuntimeBehaviorType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RuntimeBehaviorType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on getName; because name and literal are equal here, getByName and get(String)
	 * return the same constant for the same text, for example "PROCEDURE".
	 */
	public static RuntimeBehaviorType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RuntimeBehaviorType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(2) returns REALTIME_TASK; negative values and values above 3 fall through to null.
	 */
	public static RuntimeBehaviorType get(int value) {
		switch (value) {
		case BATCH_TASK_VALUE:
			return BATCH_TASK;
		case PROCEDURE_VALUE:
			return PROCEDURE;
		case REALTIME_TASK_VALUE:
			return REALTIME_TASK;
		case TRANSACTIONAL_TASK_VALUE:
			return TRANSACTIONAL_TASK;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private RuntimeBehaviorType(int value, String name, String literal) {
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

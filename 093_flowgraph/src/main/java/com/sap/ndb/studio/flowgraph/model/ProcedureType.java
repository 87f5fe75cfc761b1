package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Procedure Type</b></em>'.
 * Where the procedure a procedure node calls lives: in the database catalog (the default) or in the
 * repository.
 */
public enum ProcedureType implements Enumerator {
	/**
	 * The '<em><b>DATABASE</b></em>' literal object.
	 */
	DATABASE(0, "DATABASE", "DATABASE"),
	/**
	 * The '<em><b>REPOSITORY</b></em>' literal object.
	 */
	REPOSITORY(1, "REPOSITORY", "REPOSITORY");

	/**
	 * The '<em><b>DATABASE</b></em>' literal value.
	 */
	public static final int DATABASE_VALUE = 0;

	/**
	 * The '<em><b>REPOSITORY</b></em>' literal value.
	 */
	public static final int REPOSITORY_VALUE = 1;

	/**
	 * An array of all the '<em><b>ProcedureType</b></em>' enumerators.
	 */
	private static final ProcedureType[] VALUES_ARRAY = new ProcedureType[] {
		DATABASE,
		REPOSITORY,
	};

	/**
	 * A public read-only list of all the '<em><b>ProcedureType</b></em>' enumerators.
	 */
	public static final List<ProcedureType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static ProcedureType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcedureType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static ProcedureType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcedureType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static ProcedureType get(int value) {
		switch (value) {
			case DATABASE_VALUE: return DATABASE;
			case REPOSITORY_VALUE: return REPOSITORY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ProcedureType(int value, String name, String literal) {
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
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //ProcedureType

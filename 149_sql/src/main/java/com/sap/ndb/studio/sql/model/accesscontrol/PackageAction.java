/*
 * Enumerates repository package actions, each with an int value, an underscore name and a dotted
 * literal. Lookups by literal, by name or by int value return the matching constant or null, and
 * VALUES exposes an unmodifiable list in value order.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PackageAction implements Enumerator {
	/**
	 * Each literal swaps the name's first underscore for a dot, e.g. name REPO_EDIT_NATIVE_OBJECTS
	 * has literal REPO.EDIT_NATIVE_OBJECTS.
	 */
	REPO_READ(0, "REPO_READ", "REPO.READ"),
	REPO_EDIT_NATIVE_OBJECTS(1, "REPO_EDIT_NATIVE_OBJECTS", "REPO.EDIT_NATIVE_OBJECTS"),
	REPO_ACTIVATE_NATIVE_OBJECTS(2, "REPO_ACTIVATE_NATIVE_OBJECTS", "REPO.ACTIVATE_NATIVE_OBJECTS"),
	REPO_MAINTAIN_NATIVE_PACKAGES(3, "REPO_MAINTAIN_NATIVE_PACKAGES", "REPO.MAINTAIN_NATIVE_PACKAGES"),
	REPO_EDIT_IMPORTED_OBJECTS(4, "REPO_EDIT_IMPORTED_OBJECTS", "REPO.EDIT_IMPORTED_OBJECTS"),
	REPO_ACTIVATE_IMPORTED_OBJECTS(5, "REPO_ACTIVATE_IMPORTED_OBJECTS", "REPO.ACTIVATE_IMPORTED_OBJECTS"),
	REPO_MAINTAIN_IMPORTED_PACKAGES(6, "REPO_MAINTAIN_IMPORTED_PACKAGES", "REPO.MAINTAIN_IMPORTED_PACKAGES");

	/**
	 * These must match the constructor values because get(int) uses them as switch labels.
	 */
	public static final int REPO_READ_VALUE = 0;
	public static final int REPO_EDIT_NATIVE_OBJECTS_VALUE = 1;
	public static final int REPO_ACTIVATE_NATIVE_OBJECTS_VALUE = 2;
	public static final int REPO_MAINTAIN_NATIVE_PACKAGES_VALUE = 3;
	public static final int REPO_EDIT_IMPORTED_OBJECTS_VALUE = 4;
	public static final int REPO_ACTIVATE_IMPORTED_OBJECTS_VALUE = 5;
	public static final int REPO_MAINTAIN_IMPORTED_PACKAGES_VALUE = 6;

	/**
	 * Array order equals value order, so VALUES_ARRAY[i].getValue() is i for i from 0 to 6.
	 */
	private static final PackageAction[] VALUES_ARRAY =
		new PackageAction[] {
			REPO_READ,
			REPO_EDIT_NATIVE_OBJECTS,
			REPO_ACTIVATE_NATIVE_OBJECTS,
			REPO_MAINTAIN_NATIVE_PACKAGES,
			REPO_EDIT_IMPORTED_OBJECTS,
			REPO_ACTIVATE_IMPORTED_OBJECTS,
			REPO_MAINTAIN_IMPORTED_PACKAGES,
		};

	public static final List<PackageAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares with toString, the dotted literal: "REPO.READ" returns REPO_READ, while "REPO_READ"
	 * returns null, as does a null argument.
	 */
	public static PackageAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PackageAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the underscore name, so "REPO_READ" succeeds here.
	 */
	public static PackageAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PackageAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 6 reach the end of the switch and return null.
	 */
	public static PackageAction get(int value) {
		switch (value) {
			case REPO_READ_VALUE: return REPO_READ;
			case REPO_EDIT_NATIVE_OBJECTS_VALUE: return REPO_EDIT_NATIVE_OBJECTS;
			case REPO_ACTIVATE_NATIVE_OBJECTS_VALUE: return REPO_ACTIVATE_NATIVE_OBJECTS;
			case REPO_MAINTAIN_NATIVE_PACKAGES_VALUE: return REPO_MAINTAIN_NATIVE_PACKAGES;
			case REPO_EDIT_IMPORTED_OBJECTS_VALUE: return REPO_EDIT_IMPORTED_OBJECTS;
			case REPO_ACTIVATE_IMPORTED_OBJECTS_VALUE: return REPO_ACTIVATE_IMPORTED_OBJECTS;
			case REPO_MAINTAIN_IMPORTED_PACKAGES_VALUE: return REPO_MAINTAIN_IMPORTED_PACKAGES;
		}
		return null;	
	}

	private final int value;

	private final String name;

	private final String literal;

	private PackageAction(int value, String name, String literal) {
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

	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the dotted literal, which get(String) matches against.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
}

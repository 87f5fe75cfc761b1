package com.sap.ndb.studio.admin.model.services;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Color that SAP is using when showing the value of <code>M_SERVICES.SQL_PORT</code> for visualization purposes
 * <p>
 * For the definition and roles of these processes, see {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType ProcessType}
 * <p>
 * Possible states associated with these colors are given by {@linkplain ProcessState}
 * <p>
 * See
 * <ul>
 * <li>HANA Cockpit Navigator page</li>
 * <li>HANA Studio Service overview (Landscape/Services)</li>
 * </ul>
 * 
 * 
 */
public enum ProcessStateColor implements Enumerator {

	// @formatter:off
	SAP_CONTROL_GREY(0,"SAP_CONTROL_GREY","SAP_CONTROL_GREY"),
	/**
	 * Here name and literal are identical, so get(String) and getByName() accept the same strings
	 * and differ only in which accessor they compare.
	 */
	SAP_CONTROL_GREEN(1,"SAP_CONTROL_GREEN","SAP_CONTROL_GREEN"),
	SAP_CONTROL_YELLOW(2,"SAP_CONTROL_YELLOW","SAP_CONTROL_YELLOW"),
	SAP_CONTROL_RED(3,"SAP_CONTROL_RED","SAP_CONTROL_RED");
	// @formatter:on	

	public static final int SAP_CONTROL_GREY_VALUE = 0;
	/**
	 * The *_VALUE constants must equal the constructor values, because get(int) switches on them.
	 * Values run 0..3, so getValue() equals ordinal().
	 */
	public static final int SAP_CONTROL_GREEN_VALUE = 1;
	public static final int SAP_CONTROL_YELLOW_VALUE = 2;
	public static final int SAP_CONTROL_RED_VALUE = 3;

	/**
	 * An array of all the '<em><b>SAP Control Color Enumerator</b></em>' enumerators.
	 */
	private static final ProcessStateColor[] VALUES_ARRAY = new ProcessStateColor[] { SAP_CONTROL_GREY, SAP_CONTROL_GREEN, SAP_CONTROL_YELLOW, SAP_CONTROL_RED, };

	/**
	 * A public read-only list of all the '<em><b>SAP Control Color Enumerator</b></em>' enumerators.
	 * 
	 */
	public static final List<ProcessStateColor> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	private ProcessStateColor(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * This is the numeric key used by get(int). It stays consistent only while the constructor
	 * arguments and *_VALUE constants are changed together.
	 */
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

	/**
	 * Returns the <code>ProcessStateColor</code> associated to the given String argument
	 * 
	 * @param literal the name of the <code>ProcessStateColor</code> to return
	 * @return returns the <code>ProcessStateColor</code> associated to the given String argument
	 */
	public static ProcessStateColor get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessStateColor result = VALUES_ARRAY[i];
			// toString() returns the literal, so this compares literals case-sensitively. A null
			// argument never matches and returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the <code>ProcessStateColor</code> associated to the given name
	 * 
	 * @param name the name of the <code>ProcessStateColor</code> to return
	 * @return returns the <code>ProcessStateColor</code> associated to the given name
	 */

	public static ProcessStateColor getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessStateColor result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the <code>ProcessStateColor</code> for the given int argument
	 * 
	 * @param value the integer key of the Enumerator to return
	 * @return returns the <code>ProcessStateColor</code> associated to the given integer value
	 */

	public static ProcessStateColor get(int value) {
		switch (value) {
		case SAP_CONTROL_GREY_VALUE:
			return SAP_CONTROL_GREY;
		case SAP_CONTROL_GREEN_VALUE:
			return SAP_CONTROL_GREEN;
		case SAP_CONTROL_YELLOW_VALUE:
			return SAP_CONTROL_YELLOW;
		case SAP_CONTROL_RED_VALUE:
			return SAP_CONTROL_RED;
		}
		// Values outside 0..3 return null. There is no fallback color, so callers choosing a
		// display color must handle null themselves.
		return null;
	}
}

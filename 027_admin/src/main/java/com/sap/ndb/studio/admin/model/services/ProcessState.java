package com.sap.ndb.studio.admin.model.services;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * State of a HANA Service/Process as reported in HANA System's <code>M_SERVICES</code>
 * <p>
 * See {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType ProcessType} for generic categorization of all above items
 * 
 */
public enum ProcessState implements Enumerator {

	// @formatter:off
	UNKNOWN(0,"UNKNOWN","Process running but state unknown"),
	/**
	 * Values run 0..8 in declaration order, so getValue() equals ordinal() here. The *_VALUE
	 * constants below must be kept in step with these arguments.
	 */
	SCHEDULED(1,"SCHEDULED","Scheduled"),
	STARTING(2,"STARTING","Starting"),
	RUNNING(3,"RUNNING","Running"), 
	STOPPING(4,"STOPPING","Stopping"), 
	STOPPED(5,"STOPPED","Stopped"), 
	DISABLED(6,"DISABLED","Disabled"), 
	INITIALIZING(7,"INITIALIZING","Initializing"),
	STARTED(8,"STARTED","Started");
	// @formatter:on	

	public static final int UNKNOWN_VALUE = 0;
	public static final int SCHEDULED_VALUE = 1;
	public static final int STARTING_VALUE = 2;
	public static final int RUNNING_VALUE = 3;
	public static final int STOPPING_VALUE = 4;
	public static final int STOPPED_VALUE = 5;
	public static final int DISABLED_VALUE = 6;
	public static final int INITIALIZING_VALUE = 7;
	public static final int STARTED_VALUE = 8;

	private final int value;

	private final String name;

	private final String literal;

	private ProcessState(int value, String name, String literal) {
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
		// This returns the display literal, not the constant name. toString() output round-trips
		// through get(String), but name() does not.
		return literal;
	}

	/**
	 * Returns the <code>ProcessState</code> associated to the given String argument
	 * 
	 * @param literal the name of the <code>ProcessState</code> to return
	 * @return returns the <code>ProcessState</code> associated to the given String argument
	 */
	public static ProcessState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessState result = VALUES_ARRAY[i];
			// This matches the display literal, for example "Running" or "Process running but
			// state unknown". The upper-case name "RUNNING" returns null here and needs
			// getByName().
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the <code>ProcessState</code> associated to the given name
	 * 
	 * @param name the name of the <code>ProcessState</code> to return
	 * @return returns the <code>ProcessState</code> associated to the given name
	 */

	public static ProcessState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessState result = VALUES_ARRAY[i];
			// This is a case-sensitive match on the upper-case name only. A null or unknown name
			// returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the <code>ProcessState</code> for the given int argument
	 * 
	 * @param value the integer key of the Enumerator to return
	 * @return returns the <code>ProcessState</code> associated to the given integer value
	 */

	public static ProcessState get(int value) {
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case SCHEDULED_VALUE:
			return SCHEDULED;
		case STARTING_VALUE:
			return STARTING;
		case RUNNING_VALUE:
			return RUNNING;
		case STOPPING_VALUE:
			return STOPPING;
		case STOPPED_VALUE:
			return STOPPED;
		case DISABLED_VALUE:
			return DISABLED;
		case INITIALIZING_VALUE:
			return INITIALIZING;
		case STARTED_VALUE:
			return STARTED;
		}
		// Values outside 0..8 return null rather than UNKNOWN.
		return null;
	}

	private static final ProcessState[] VALUES_ARRAY = new ProcessState[] { UNKNOWN, SCHEDULED, STARTING, RUNNING, STOPPING, STOPPED, DISABLED, INITIALIZING, STARTED, };

	/**
	 * This is a read-only view in declaration order, which is also value order 0..8.
	 */
	public static final List<ProcessState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
}

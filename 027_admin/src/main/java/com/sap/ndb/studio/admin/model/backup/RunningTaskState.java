package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Declaration order does not follow the int values. START_MASTER (value 8) is declared sixth, so
 * its ordinal() is 5, while WAIT_FOR_SYSTEM_STOP has ordinal 6 and value 6. Compare or sort by
 * getValue(), not by ordinal() or compareTo.
 */
public enum RunningTaskState implements Enumerator {
	/**
	 * The literal is "WAITING", not "UNKNOWN": get("WAITING") returns UNKNOWN and get("UNKNOWN")
	 * returns null, while getByName("UNKNOWN") finds it.
	 */
	UNKNOWN(0, "UNKNOWN", "WAITING" ), //$NON-NLS-1$ //$NON-NLS-2$
	RUNNING(1, "RUNNING", "RUNNING" ), //$NON-NLS-1$ //$NON-NLS-2$
	FINISHED(2, "FINISHED", "FINISHED" ), //$NON-NLS-1$ //$NON-NLS-2$
	FAILED(3, "FAILED", "FAILED" ), //$NON-NLS-1$ //$NON-NLS-2$
	STOP_SYSTEM(4, "STOP_SYSTEM", "Stopping System" ), //$NON-NLS-1$ //$NON-NLS-2$
	RUN_RECOVER_SCRIPT(5, "RUN_RECOVER_SCRIPT", "Send Recover Command" ), //$NON-NLS-1$ //$NON-NLS-2$
	START_MASTER(8, "START_MASTER", "Start Master Name Server" ), //$NON-NLS-1$ //$NON-NLS-2$
	WAIT_FOR_SYSTEM_STOP(6, "WAIT_FOR_SYSTEM_STOP", "Wait for System to Stop" ), //$NON-NLS-1$ //$NON-NLS-2$
	START_SYSTEM_FOR_RECOVERY(7, "START_SYSTEM_FOR_RECOVERY", "Start System for Recovery" ), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Shares value 8 with START_MASTER, so getValue() followed by get(int) turns
	 * CANCELLED_MANUALLY into START_MASTER. Pass or store this state by name or literal.
	 */
	CANCELLED_MANUALLY(8, "CANCELLED_MANUALLY", "Cancelled Manually" ), //$NON-NLS-1$ //$NON-NLS-2$
	STOP_DATABASE(9, "STOP_DATABASE", "Stopping Database" ), //$NON-NLS-1$
	START_DATABASE_FOR_RECOVERY(10, "START_DATABASE_FOR_RECOVERY", "Start Database for Recovery" ); //$NON-NLS-1$
	
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 * 
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>RUNNING</b></em>' literal value.
	 * 
	 * @see #RUNNING
	 */
	public static final int RUNNING_VALUE = 1;

	/**
	 * The '<em><b>FINISHED</b></em>' literal value.
	 * @see #FINISHED
	 */
	public static final int FINISHED_VALUE = 2;

	/**
	 * The '<em><b>FAILED</b></em>' literal value.
	 * @see #FAILED
	 */
	public static final int FAILED_VALUE = 3;
	/**
	 * The '<em><b>STOP_SYSTEM</b></em>' literal value.
	 * @see #STOP_SYSTEM
	 */
	public static final int STOP_SYSTEM_VALUE = 4;
	/**
	 * The '<em><b>RUN_RECOVER_SCRIPT</b></em>' literal value.
	 * @see #RUN_RECOVER_SCRIPT
	 */
	public static final int RUN_RECOVER_SCRIPT_VALUE = 5;
	/**
	 * The '<em><b>START_MASTER</b></em>' literal value.
	 * @see #START_MASTER
	 */
	public static final int START_MASTER_VALUE = 8;
	/**
	 * The '<em><b>WAIT_FOR_SYSTEM_STOP</b></em>' literal value.
	 * @see #WAIT_FOR_SYSTEM_STOP
	 */
	public static final int WAIT_FOR_SYSTEM_STOP_VALUE = 6;
	/**
	 * The '<em><b>START_SYSTEM_FOR_RECOVERY</b></em>' literal value.
	 * @see #START_SYSTEM_FOR_RECOVERY
	 */
	public static final int START_SYSTEM_FOR_RECOVERY_VALUE = 7;
	/**
	 * The '<em><b>CANCELLED_MANUALLY</b></em>' literal value.
	 * @see #CANCELLED_MANUALLY
	 */
	public static final int CANCELLED_MANUALLY_VALUE = 8;
	/**
	 * The '<em><b>STOP_DATABASE</b></em>' literal value.
	 * @see #STOP_DATABASE
	 */
	public static final int STOP_DATABASE_VALUE = 9;
	/**
	 * The '<em><b>START_DATABASE_FOR_RECOVERY</b></em>' literal value.
	 * @see #START_DATABASE_FOR_RECOVERY
	 */
	public static final int START_DATABASE_FOR_RECOVERY_VALUE = 10;
	/**
	 * An array of all the '<em><b>Task State</b></em>' enumerators.
	 */
	private static final RunningTaskState[] VALUES_ARRAY = new RunningTaskState[] { UNKNOWN, RUNNING, FINISHED, FAILED, STOP_SYSTEM, RUN_RECOVER_SCRIPT, 
		START_MASTER, WAIT_FOR_SYSTEM_STOP, START_SYSTEM_FOR_RECOVERY, CANCELLED_MANUALLY, STOP_DATABASE, START_DATABASE_FOR_RECOVERY
	};
	
	/**
	 * A public read-only list of all the '<em><b>Task State</b></em>' enumerators.
	 */
	public static final List<RunningTaskState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Returns the '<em><b>Task State</b></em>' literal with the specified literal value.
	 */
	public static RunningTaskState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RunningTaskState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>State</b></em>' literal with the specified name.
	 */
	public static RunningTaskState getByName(String name) {
		// Names here equal the Java constant names, so this behaves like valueOf, except that it
		// returns null instead of throwing for an unknown or null name.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RunningTaskState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Task State</b></em>' literal with the specified integer value.
	 * The value 8 is shared by START_MASTER and CANCELLED_MANUALLY; START_MASTER is returned.
	 */
	public static RunningTaskState get(int value) {
		// Java forbids duplicate case labels, so only one of the two value-8 constants can have a
		// case. Values outside 0 to 10 return null.
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case RUNNING_VALUE: return RUNNING;
			case FINISHED_VALUE: return FINISHED;
			case FAILED_VALUE: return FAILED;
			case STOP_SYSTEM_VALUE: return STOP_SYSTEM;
			case RUN_RECOVER_SCRIPT_VALUE: return RUN_RECOVER_SCRIPT;
			case WAIT_FOR_SYSTEM_STOP_VALUE: return WAIT_FOR_SYSTEM_STOP;
			case START_SYSTEM_FOR_RECOVERY_VALUE: return START_SYSTEM_FOR_RECOVERY;
			case START_MASTER_VALUE: return START_MASTER;
			case STOP_DATABASE_VALUE: return STOP_DATABASE;
			case START_DATABASE_FOR_RECOVERY_VALUE: return START_DATABASE_FOR_RECOVERY;
		}
		return null;
	}
	
	/**
	 * The '<em><b>State</b></em>' enum integer value.
	 */
	private final int value;
	
	/**
	 * The '<em><b>State</b></em>' enum name.
	 */
	private final String name;
	
	/**
	 * The '<em><b>State</b></em>' enum literal name.
	 */
	private final String literal;

	/**
	 * Creates one '<em><b>State</b></em>' enum.
	 * @param value the integer value
	 * @param name the name of the enum
	 * @param literal the literal of the enum
	 */
	private RunningTaskState(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 *  Returns the '<em><b>State</b></em>' integer value.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 *  Returns the '<em><b>State</b></em>' enum name.
	 */
	public String getName() {
	  return name;
	}

	/**
	 *  Returns the '<em><b>State</b></em>' enum literal name.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. 
	 */
	@Override
	public String toString() {
		// get(String) matches on this literal, e.g. "Stopping System" for STOP_SYSTEM.
		return literal;
	}

}

/*
 * Pairs each start/stop scope option with the exact string used for it on the wire. value() gives
 * that string, and fromValue() turns a string back into its constant.
 */
package com.sap.ndb.studio.sapcontrol.enums;

/**
 * Enumeration used, when starting/stopping an instance, specifies which sub-instances to 
 * start/stop
 */

public enum START_STOP_OPTION {
	SAP_CONTROL_ALL_INSTANCES("SAPControl-ALL-INSTANCES"),
	SAP_CONTROL_SCS_INSTANCES("SAPControl-SCS-INSTANCES"),
	SAP_CONTROL_DIALOG_INSTANCES("SAPControl-DIALOG-INSTANCES"),
	SAP_CONTROL_ABAP_INSTANCES("SAPControl-ABAP-INSTANCES"),
	SAP_CONTROL_J2EE_INSTANCES("SAPControl-J2EE-INSTANCES"),
	SAP_CONTROL_PRIORITY_LEVEL("SAPControl-PRIORITY-LEVEL"),
	SAP_CONTROL_TREX_INSTANCES("SAPControl-TREX-INSTANCES"),
	SAP_CONTROL_ENQREP_INSTANCES("SAPControl-ENQREP-INSTANCES");
	
	private final String value;

	START_STOP_OPTION(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * This is a linear, case-sensitive exact match: "SAPControl-ALL-INSTANCES" yields
	 * SAP_CONTROL_ALL_INSTANCES. Any other string, including null or a different case, ends in
	 * IllegalArgumentException.
	 */
	public static START_STOP_OPTION fromValue(String v) {
		for (START_STOP_OPTION c: START_STOP_OPTION.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

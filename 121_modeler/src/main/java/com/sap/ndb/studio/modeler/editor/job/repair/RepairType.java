/*
 * Enumerates the repair kinds, each given a display label.
 */
package com.sap.ndb.studio.modeler.editor.job.repair;

public enum RepairType {
	
	REPAIR_DER_ATRV("Repair Derived Attribute Views"),REPAIR_CALC_VIEWS("Repair Calculation Views");
	private RepairType(String name) {
		
	}

}

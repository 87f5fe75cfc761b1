package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperationOptions;

/**
 * Command Handler to stop a SAP System.
 * 
 */
public class StopSAPSystemHandler extends ControlSAPSystemHandler {

	/**
	 * Only picks the operation type. The behaviour lives in ControlSAPSystemHandler.
	 */
	public StopSAPSystemHandler() {
		super(ControlSAPSystemOperationOptions.SAP_SYSTEM_OPERATION_TYPE.STOP);
	}
}

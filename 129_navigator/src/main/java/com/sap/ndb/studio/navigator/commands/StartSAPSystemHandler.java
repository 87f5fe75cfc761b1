package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperationOptions;

/**
 * Handles "start SAP System" requests from the UI.
 * 
 */
public class StartSAPSystemHandler extends ControlSAPSystemHandler {

	/**
	 * Only picks the operation type. The behaviour lives in ControlSAPSystemHandler.
	 */
	public StartSAPSystemHandler() {
		super(ControlSAPSystemOperationOptions.SAP_SYSTEM_OPERATION_TYPE.START);
	}

}

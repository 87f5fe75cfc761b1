package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperationOptions;

/**
 * Handles "restart SAP System" requests from the UI.
 * 
 */
public class RestartSAPSystemHandler extends ControlSAPSystemHandler {

	/**
	 * Only picks the operation type. The behaviour lives in ControlSAPSystemHandler.
	 */
	public RestartSAPSystemHandler() {
		super(ControlSAPSystemOperationOptions.SAP_SYSTEM_OPERATION_TYPE.RESTART);
	}

}

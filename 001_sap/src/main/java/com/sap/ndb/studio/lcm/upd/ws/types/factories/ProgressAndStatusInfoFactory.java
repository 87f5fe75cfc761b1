package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.ProgressAndStatusInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressAndStatusInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.WsOperationType;

import java.util.List;

/**
 * Utility class that contains a method for creating progress and status information.
 */
public final class ProgressAndStatusInfoFactory {

	private ProgressAndStatusInfoFactory() {
	}
	
	/**
	 * Creates an instance of 'IProgressAndStatusInfo'
	 * @param pOperationType the operation type
	 * @param pProcessInfo the process information
	 * @param pItemInfoList the items information
	 * @param pIsProcessRunning true if the process is runing and false otherwise
	 * @param pIsProcessFinishedWithErrors true if the process has finished with errors
	 * @return the progress and status information
	 * @throws IllegalArgumentException when one of the parameters is null
	 */
	
	public static IProgressAndStatusInfo create(WsOperationType pOperationType, 
			                             	    IProgressInfo pProcessInfo, 
			                                    List<IProgressInfo> pItemInfoList,
			                                    boolean pIsProcessRunning,
			                                    boolean pIsProcessFinishedWithErrors) {
		
		// The three object arguments must be non-null, and an empty item list is allowed. The two
		// flags are not checked against each other, so any combination is passed on as given.
		Ensure.argumentNotNull(pOperationType);
		Ensure.argumentNotNull(pProcessInfo);
		Ensure.argumentNotNull(pItemInfoList);

		// The constructor takes no exception. To attach one, call setException on the returned
		// object.
		IProgressAndStatusInfo progressAndStatusInfo = new ProgressAndStatusInfo(pOperationType, 
				                                                                 pProcessInfo,
				                                                                 pItemInfoList,
				                                                                 pIsProcessRunning,
				                                                                 pIsProcessFinishedWithErrors);
								
		return progressAndStatusInfo;
	}
}

/*
 * Defines a deletion run that reports its outcome as a list of status messages.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.List;

public interface IDeleteDeployment {
	
	public List<IStatusMessage> execute();

}

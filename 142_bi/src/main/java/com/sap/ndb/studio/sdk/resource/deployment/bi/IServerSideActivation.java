/*
 * Defines a server-side activation run that returns one status message.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

public interface IServerSideActivation {
	
	public IStatusMessage execute();

}

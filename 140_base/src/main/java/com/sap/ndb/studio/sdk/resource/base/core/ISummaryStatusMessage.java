/*
 * Extends a status message with the per-object results of a bulk run, as a list and looked up by
 * object URI.
 */
package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.net.URI;
import java.util.List;

public interface ISummaryStatusMessage extends IStatusMessage {

	public List<IObjectStatus> getObjectStatusList();
	
	public IObjectStatus getObjectStatus(URI objectURI);
}

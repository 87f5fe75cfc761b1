/*
 * Declares the per-destination status operations that DestinationInfo calls on its status
 * provider: following session log-on and log-off, reporting change tracking support and status
 * code, and re-evaluating status.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.providers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;

import org.eclipse.core.runtime.CoreException;

interface DestinationInfoStatus {

	public void logOn(IDestination destination, boolean withoutLogonDialog) throws CoreException;
	
	public void logOff()  throws CoreException;
	
	public boolean isChangeTrackingSupported() throws CoreException;
	
	public boolean recalculateStatus(IDestination destination);

	void forceRefresh(IDestination destination);

	DestinationInfoStatusProvider.ChangeTrackingConfigurationStatus getChangeTrackingStatusCode();
	
}

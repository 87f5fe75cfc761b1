package com.sap.ndb.studio.dwb.tools.changetracking.providers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;

import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;

/**
 * DestinationInfoProvider defined a set of related and
 * powerful methods that allow to determine actual
 * change tracking status of the repository data objects
 *
 */
public interface IDestinationInfoProvider {
	
	/**
	 * Method returns Destinations list of the current workspace
	 *  
	 * @return Set<IDestination> - destination list
	 */
	abstract Set<IDestination> getDestinationList();
	
	/**
	 * Method checks if the change tracking is enabled on the server side
	 * 
	 * @throws CoreException 
	 */
	abstract boolean isChangeTrackingConfigured(IDestination destination) throws InterruptedException, CoreException;

	/**
	 * Method forces status change event refresh
	 * 
	 * @return true if event triggered or not
	 */
	abstract boolean forceDestinationStatusRefresh();


	/**
	 * Method returns an name of the user that is considered as 
	 * logged in and activated change tracking
	 * 
	 * @param IDestination destination
	 * @return String - user name 
	 */
	abstract String getLoginUserId(IDestination destination);
	
	/** 
	 * Method returns a list of valid users that are registered for the
	 * change tracking activity on the repository server
	 * 
	 * @param destination
	 * @return List<String> users
	 */
	abstract List<String> getUsers(IDestination destination);
	
	/**
	 * Method initiates refresh of the current state of status refresh
	 * 
	 * @param destination
	 * @return true if destination exist
	 */
	abstract boolean refreshDestinationStatus(IDestination destination);

	/**
	 * Method returns change tracking configuration status for the specified implementation and
	 * current settings
	 * 
	 * @param destination
	 * @return configuration status of the destination
	 */
	abstract DestinationInfoStatusProvider.ChangeTrackingConfigurationStatus getDestinationConfigStatus(IDestination destination);

	/**
	 * Method used for clean up information
	 * that contains in the provider 
	 */
	abstract void dispose();


	
}

package com.sap.ndb.studio.bi.whereused.model;

import org.eclipse.core.runtime.IStatus;

//Whereused Extension API Start
public interface IExternalNavigator {

	/**
	 * Implemented by extensions; the returned status reports how the navigation went.
	 */
	public IStatus externalNavigation(String buName,
			String resourceTechnicalNmae, String type);

	public boolean pingExternalSystem(String buName);
}
// Whereused Extension API end

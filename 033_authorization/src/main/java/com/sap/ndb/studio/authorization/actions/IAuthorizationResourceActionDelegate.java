package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;

/**
 * Actions that operate on an authorization connection resource implement this interface.
 */
public interface IAuthorizationResourceActionDelegate {

	/**
	 * Runs the action for the given resource rather than for the current selection.
	 */
	public void run(IAuthorizationConnectionResource resource);
}

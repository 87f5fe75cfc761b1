package com.sap.ndb.studio.admin;

/**
 * Abstract class allowing the implementation of listeners for the common Admin Content events.
 */
public abstract class AdminContentListener {

	/**
	 * Handles an Admin Content event.
	 * 
	 * @param admindEvt the event to handle
	 */
	public abstract void handleAdminContentEvent(AdminContentEvent admindEvt);
	
}

package com.sap.ndb.studio.rules.event;

import java.util.EventListener;

/**
 * Receives each rules workbench event dispatched by a dispatcher it is registered with.
 */
public interface IRulesEventListener extends EventListener {

	/**
	 * This method gets invoked when an event occurs.
	 * @param event the event that happened.
	 */
	public void eventOccurred(IRulesWBEvent event);
}

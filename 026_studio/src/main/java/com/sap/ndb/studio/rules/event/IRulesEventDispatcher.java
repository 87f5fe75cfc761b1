package com.sap.ndb.studio.rules.event;

/**
 * Contract for registering listeners and broadcasting rules workbench events to every one of them.
 */
public interface IRulesEventDispatcher {

	/**
	 * Adds an event listener to this dispatcher.
	 */
	public void addEventListener(IRulesEventListener listener);

	/**
	 * Removes an event listener from this dispatcher.
	 */
	public void removeEventListener(IRulesEventListener listener);

	/**
	 * Dispatches an event to all registered listeners.
	 */
	public void dispatchEvent(IRulesWBEvent event);

}

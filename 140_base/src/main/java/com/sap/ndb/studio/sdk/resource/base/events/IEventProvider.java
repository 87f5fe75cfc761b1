package com.sap.ndb.studio.sdk.resource.base.events;

/**
 * Source of notifications for registered IEventListener instances.
 */
public interface IEventProvider {
	
	/** Register a listener
	 * @param listener the listener
	 */
	void registerListener(IEventListener listener);

	/** Unregister a listener
	 * @param listener the listener
	 */
	void unregisterListener(IEventListener listener);
}

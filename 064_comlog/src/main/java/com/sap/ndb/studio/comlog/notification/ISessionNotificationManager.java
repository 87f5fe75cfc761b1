package com.sap.ndb.studio.comlog.notification;

/**
 * Manages listeners that are notified when a communication cycle starts and finishes.
 * 
 */
public interface ISessionNotificationManager {

	/**
	 * Register a listener to be notified on a communication cycle start and end
	 * 
	 * @param listener
	 * @param update
	 */
	public void addListener(ICommunicationListener listener, boolean update);

	/**
	 * Unregisters a listener to be notified on a communication cycle start and end
	 * 
	 * @param listener
	 */
	void removeListener(ICommunicationListener listener);

	/**
	 * Called on communication cycle start.
	 */
	void notifyCycleStarted(ICommunicationCycleData cycle);

	/**
	 * Called on communication cycle end.
	 */
	void notifyCycleFinished(ICommunicationCycleData cycle);

}

package com.sap.ndb.studio.sqldesigner.tools;

import java.util.List;

/**
 * Interface to be implemented by those who want to follow the preferences
 * changes of preference manager
 */
public interface IPreferenceChangedListener
{
	/**
	 * Priority levels for getPriority; the documented intent is that higher-priority listeners are
	 * notified first.
	 */
	public static final int LOW = 0;
	public static final int MEDIUM = 10;
	public static final int HIGH = 100;

	void preferenceChanged(Enum<?> enu, Object oldValue, Object newValue);

	/**
	 * Gets the list of the preferences of interest for the current listener
	 * 
	 * @return list of the preferences of interest
	 */
	List<Enum<?>> getSubscriptions();

	/**
	 * Get the notification priority. Some listeners might need more priority to
	 * be woken up before we bother them with the deluge of other events.
	 * 
	 * @return The priority
	 */
	int getPriority();
}

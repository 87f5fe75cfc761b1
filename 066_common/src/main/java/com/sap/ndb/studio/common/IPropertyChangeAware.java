package com.sap.ndb.studio.common;

import java.beans.PropertyChangeListener;

/**
 * An object that others can observe through java.beans property change listeners.
 */
public interface IPropertyChangeAware {

	/**
	 * Registers a listener for every property of this object.
	 */
	void addPropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Registers a listener for the named property only.
	 */
	void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

	/**
	 * Removes a listener registered for every property.
	 */
	void removePropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Removes a listener registered for the named property.
	 */
	void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
}

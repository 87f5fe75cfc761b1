/*
 * Callbacks that store or drop a service object keyed by its interface.
 */
package com.sap.ndb.studio.federation.activators;

interface IServiceTracker {

	void addService(Object service, Class<?> clazz);
	void removeService(Class<?> clazz);
}

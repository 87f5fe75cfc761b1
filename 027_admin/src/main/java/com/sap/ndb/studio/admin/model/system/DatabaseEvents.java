/*
 * Declares the retrievable list of DatabaseEvent objects for one Engine. Its lookups filter by
 * event type alone, or by type plus info text or state.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;

public interface DatabaseEvents extends IRetrievableWithStatus {

	public EList<DatabaseEvent> getEvents();

	public Engine getEngine();

	public void setEngine(Engine engine);

	public EList<DatabaseEvent> findEvents(DBEventType eventType);

	public EList<DatabaseEvent> findEvents(DBEventType eventType, String infotext);

	public EList<DatabaseEvent> findEvents(DBEventType eventType, DBEventState state);

}

/*
 * EMF object holding one table-level setting, its SessionType, readable and replaceable.
 */
package com.sap.ndb.studio.sql.model.tables;

import org.eclipse.emf.ecore.EObject;

public interface TableParameters extends EObject {

	SessionType getSessionType();

	void setSessionType(SessionType sessionType);

}

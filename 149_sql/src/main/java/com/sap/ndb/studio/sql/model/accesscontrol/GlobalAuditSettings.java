/*
 * Declares an EMF model object for database-wide audit settings: an enabled flag, a trail target,
 * a trace directory, a level-to-targets map and a database type, combined with retrieval,
 * deployment, modification, validation and version-dependence contracts.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IValidable;
import com.sap.ndb.studio.sql.model.interfaces.IVersionDependent;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public interface GlobalAuditSettings extends EObject, IRetrievable, IDeployable, IModifiable, IValidable, IVersionDependent {

	boolean isEnabled();
	
	void setEnabled(boolean enabled);
	
	AuditTrailTarget getTarget();
	
	void setTarget(AuditTrailTarget target);
	
	String getAuditTraceDirectory();
	
	void setAuditTraceDirectory(String directory);
	
	/**
	 * Each audit level maps to a list, so one level can be routed to several trail targets.
	 */
	Map<AuditLevel, List<AuditTrailTarget>> getAuditLevelToAuditTrails();
	
	void setAuditLevelToAuditTrails(Map<AuditLevel, List<AuditTrailTarget>> value);
	
	DataBaseType getDataBaseType();
	
	void setDataBaseType(DataBaseType value);
	
	boolean isModified();

}

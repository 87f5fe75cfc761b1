/*
 * Contract for one audit policy: its name, enabled flag, event state, audit level, version and
 * database type, and the lists of actions, subjects, target objects and trails it covers, plus
 * change checks.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IPersisted;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IValidable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AuditPolicy extends EObject, IRetrievable, IDeployable, IDropable, IModifiable, IValidable,
		IPersisted {

	public EList<DynamicAuditAction> getAuditActions();

	public boolean isEnabled();

	public void setEnabled(boolean value);

	public boolean isIncludeUsers();

	public void setIncludeUsers(boolean value);

	/**
	 * Holds one of the AuditEventState constants, whose values are 0, 1, 2 and 4.
	 */
	public AuditEventState getEventState();

	public void setEventState(AuditEventState value);

	public String getPolicyName();

	public void setPolicyName(String value);

	public AuditLevel getAuditLevel();

	public void setAuditLevel(AuditLevel value);

	public EList<AuditPolicyPrincipal> getSubjects();

	public EList<AuditTargetObject> getObjects();

	public int getVersion();

	public void setVersion(int value);

	public EList<AuditTrailTarget> getTrails();

	public void setDataBaseType(DataBaseType dataBaseType);

	public DataBaseType getDataBaseType();

	/**
	 * Declared without modifiers, but interface methods are implicitly public and abstract, like
	 * the others here.
	 */
	boolean isChanged();

	public boolean isObjectAccessPolicy();

	public boolean isProcedureExecutionPolicy();

	/**
	 * Takes a second policy to compare against this one.
	 */
	public boolean isAlterableChanged(AuditPolicy auditPolicyToCompare);
}

/*
 * Contract for an object an audit policy targets, identified by name, schema and ObjectType, with
 * a validity flag and an AuditPolicyInvalidationReason alongside.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.tables.ObjectType;

import org.eclipse.emf.ecore.EObject;

public interface AuditTargetObject extends EObject {

	public String getName();

	public void setName(String value);

	public String getSchema();

	public void setSchema(String value);

	public ObjectType getType();

	public void setType(ObjectType value);

	public boolean isValid();

	public void setValid(boolean value);

	public AuditPolicyInvalidationReason getValidityReason();

	public void setValidityReason(AuditPolicyInvalidationReason value);
}

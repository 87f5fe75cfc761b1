/*
 * Contract for a user named in an audit policy: its name, a validity flag and an
 * AuditPolicyInvalidationReason stored beside it.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.ecore.EObject;

public interface AuditPolicyPrincipal extends EObject {

	public boolean isValid();

	public void setValid(boolean value);

	public String getName();

	public void setName(String value);

	public AuditPolicyInvalidationReason getValidityReason();

	public void setValidityReason(AuditPolicyInvalidationReason value);
}

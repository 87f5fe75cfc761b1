/*
 * Mutable audit action record with name, literal and value plus an action group number, its
 * description and two mandatory flags; unlike its sibling actions it does not implement
 * Enumerator.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.ecore.EObject;

public interface DynamicAuditAction extends EObject {

	int getActionGroup();

	void setActionGroup(int value);

	String getActionGroupDescription();

	void setActionGroupDescription(String value);

	String getName();

	void setName(String value);

	boolean isIsUserMandatory();

	void setIsUserMandatory(boolean value);

	boolean isIsObjectMandatory();

	void setIsObjectMandatory(boolean value);

	String getLiteral();

	void setLiteral(String value);

	int getValue();

	void setValue(int value);
}

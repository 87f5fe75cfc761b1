/*
 * Principal search result with name, PrincipalType, PrincipalMode, creator and schema, plus a
 * display string; it also carries IUserManagementFeatures and INamedObject.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.model.base.INamedObject;

import org.eclipse.emf.ecore.EObject;

public interface FoundPrincipal extends EObject, IUserManagementFeatures, INamedObject {

	String getName();

	void setName(String value);

	PrincipalType getType();

	void setType(PrincipalType value);

	PrincipalMode getMode();

	void setMode(PrincipalMode value);

	String getCreator();

	void setCreator(String value);

	String getSchema();

	void setSchema(String value);

	String getDisplayString();
}

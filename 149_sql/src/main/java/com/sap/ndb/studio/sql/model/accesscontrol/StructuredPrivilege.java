package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.common.util.EList;

/**
 * A privilege made of a type, a schema name and a list of restrictions.
 */
public interface StructuredPrivilege extends Privilege {

	String getType();
	void setType(String value);

	EList<Restriction> getRestrictions();

	String getSchemaName();
	void setSchemaName(String value);
}

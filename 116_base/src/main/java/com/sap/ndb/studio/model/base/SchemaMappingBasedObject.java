/*
 * Base for objects located by database, schema and physical schema names; qualified names extend
 * it.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

public interface SchemaMappingBasedObject extends EObject {

	String getPhysicalSchemaName();

	void setPhysicalSchemaName(String value);

	String getSchemaName();

	void setSchemaName(String value);

	String getDatabaseName();

	void setDatabaseName(String value);

}

/*
 * A node that names a procedure by type, authoring schema and procedure name, with parameter table
 * types and a resource URI string.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface ProcedureNode extends Node {
	ProcedureType getType();

	void setType(ProcedureType value);

	String getAuthoringSchemaName();

	void setAuthoringSchemaName(String value);

	String getProcedureName();

	void setProcedureName(String value);

	EList<TableType> getProcedureParameters();

	String getResourceURI();

	void setResourceURI(String value);

}

/*
 * A data quality node naming a procedure by its name and schema.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface ValidationNode extends DataQualityNode {
	String getProcedureName();

	void setProcedureName(String value);

	String getProcedureSchema();

	void setProcedureSchema(String value);

}

/*
 * Holds one formula as an opcode string plus an expression string.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface MapAttributeFormula extends ModelElement {
	String getOpcode();

	void setOpcode(String value);

	String getExpression();

	void setExpression(String value);

}

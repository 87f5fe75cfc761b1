/*
 * Maps one source string to one target string.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface StringMapping extends ModelElement {
	String getSource();

	void setSource(String value);

	String getTarget();

	void setTarget(String value);

}

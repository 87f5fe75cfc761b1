/*
 * A typed element that adds a settable kind string.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface Variable extends TypedElement {
	String getKind();

	void setKind(String value);

}

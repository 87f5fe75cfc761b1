/*
 * A model element that adds a single settable name string.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface NamedElement extends ModelElement {
	String getName();

	void setName(String value);

}

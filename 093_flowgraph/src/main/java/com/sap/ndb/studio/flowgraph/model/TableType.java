/*
 * A named table shape with attributes, a regex string and a kind, an attribute lookup by name, its
 * node, and input and output flags.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface TableType extends NamedElement {
	EList<Attribute> getAttributes();

	String getRegex();

	void setRegex(String value);

	TableKind getKind();

	void setKind(TableKind value);

	Attribute getAttribute(String name);

	Node getNode();

	boolean isInput();

	boolean isOutput();

}

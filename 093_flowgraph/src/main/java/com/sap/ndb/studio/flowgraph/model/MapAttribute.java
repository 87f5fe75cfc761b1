/*
 * Pairs one attribute with an editable list of opcode-and-expression formulas.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface MapAttribute extends ModelElement {
	Attribute getAttribute();

	void setAttribute(Attribute value);

	EList<MapAttributeFormula> getFormulas();

}

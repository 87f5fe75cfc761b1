/*
 * A transform node with a list of pivot sets and one sequence attribute.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface UnPivotNode extends TransformNode {
	EList<PivotSet> getPivotSets();

	Attribute getSequenceAttribute();

	void setSequenceAttribute(Attribute value);

}

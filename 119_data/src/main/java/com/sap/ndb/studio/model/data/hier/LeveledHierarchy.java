/*
 * An InlineHierarchy built from an ordered list of Level objects, with a node style and a step
 * parent node ID added.
 */
package com.sap.ndb.studio.model.data.hier;

import com.sap.ndb.studio.model.base.NodeStyle;

import org.eclipse.emf.common.util.EList;

public interface LeveledHierarchy extends InlineHierarchy {

	EList<Level> getLevels();

	NodeStyle getNodeStyle();

	void setNodeStyle(NodeStyle value);

	void unsetNodeStyle();

	boolean isSetNodeStyle();

	String getStepParentNodeID();

	void setStepParentNodeID(String value);
}

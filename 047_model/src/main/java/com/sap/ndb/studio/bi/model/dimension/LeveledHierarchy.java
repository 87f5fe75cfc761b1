package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.model.base.NodeStyle;

/**
 * A hierarchy whose levels are given by attributes.
 */
public interface LeveledHierarchy extends Hierarchy {

	/**
	 * Returns the value of the '<em><b>Levels</b></em>' containment reference.
	 */
	Levels getLevels();

	/**
	 * Sets the value of the '{@link #getLevels() <em>Levels</em>}' containment reference.
	 */
	void setLevels(Levels value);

	/**
	 * Returns the value of the '<em><b>Node Style</b></em>' attribute.
	 */
	NodeStyle getNodeStyle();

	/**
	 * Sets the value of the '{@link #getNodeStyle() <em>Node Style</em>}' attribute.
	 */
	void setNodeStyle(NodeStyle value);

	/**
	 * Unsets the '{@link #getNodeStyle() <em>Node Style</em>}' attribute; afterwards {@link #isSetNodeStyle()} is false.
	 */
	void unsetNodeStyle();

	/**
	 * Returns whether the '{@link #getNodeStyle() <em>Node Style</em>}' attribute is set.
	 */
	boolean isSetNodeStyle();

	/**
	 * Returns the value of the '<em><b>Step Parent Node ID</b></em>' attribute.
	 */
	String getStepParentNodeID();

	/**
	 * Sets the value of the '{@link #getStepParentNodeID() <em>Step Parent Node ID</em>}' attribute.
	 */
	void setStepParentNodeID(String value);
}

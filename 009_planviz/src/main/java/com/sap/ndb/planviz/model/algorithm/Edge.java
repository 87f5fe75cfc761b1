/*
 * An edge with source and destination vertices, its parent-child relationship and an active
 * switch.
 */
package com.sap.ndb.planviz.model.algorithm;

import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

public interface Edge
{
	public Vertex getSource();

	public Vertex getDest();

	public ParentChildRelationship getParentChildRelationship();

	public void setActive(boolean active);
}

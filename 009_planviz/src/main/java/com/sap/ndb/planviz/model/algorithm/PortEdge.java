/*
 * Wraps an existing parent-child relationship and looks up its two visual endpoints in the mapper
 * when it is built. Unlike an edge that registers itself, this constructor does not add the edge
 * to the mapper. Apart from the original relationship, its setters do nothing and its getters
 * return fixed values: visible, not updated, same container, port numbers of -1 and no
 * intermediate vertex list.
 */
package com.sap.ndb.planviz.model.algorithm;

import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.List;

public class PortEdge implements VisualRelationship
{
	ParentChildRelationship parentChildRelationship;
	private final VisualOperator source;
	private final VisualOperator dest;

	public PortEdge(VisualMapper visualMapper, ParentChildRelationship relation)
	{
		this.parentChildRelationship = relation;
		// The lookup happens once, so both operators must already be registered; otherwise the
		// endpoint is null and stays null even if the operator is added later.
		source = visualMapper.get(relation.getSource());
		dest = visualMapper.get(relation.getDest());
	}

	@Override
	public VisualOperator getSource()
	{
		return source;
	}

	@Override
	public VisualOperator getDest()
	{
		return dest;
	}

	@Override
	public ParentChildRelationship getParentChildRelationship()
	{
		return parentChildRelationship;
	}

	@Override
	public void setVisible(boolean active)
	{
	}

	@Override
	public boolean isVisible()
	{
		return true;
	}

	@Override
	public boolean isUpdated()
	{
		return false;
	}

	@Override
	public void setUpdated(boolean updated)
	{
	}

	@Override
	public List<VisualOperator> getIntermediateVertices()
	{
		// Returns null rather than an empty list, so callers must check before they iterate.
		return null;
	}

	@Override
	public void addIntermediateNode(VisualOperator intermediate)
	{
	}

	@Override
	public void clearIntermediateNodes()
	{
	}

	/**
	 * Null until setOriginalRelationship is called; no other code here changes it.
	 */
	private VisualRelationship originalRelationship;

	@Override
	public void setOriginalRelationship(VisualRelationship originalRelationship)
	{
		this.originalRelationship = originalRelationship;
	}

	public VisualRelationship getOriginalRelationship()
	{
		return originalRelationship;
	}

	@Override
	public boolean isSameContainer()
	{
		return true;
	}

	@Override
	public void move(int dx, int dy)
	{
	}

	@Override
	public int getSourcePortNumber()
	{
		return -1;
	}

	@Override
	public void setSourcePortNumber(int portNumber)
	{

	}

	@Override
	public int getDestPortNumber()
	{
		return -1;
	}

	@Override
	public void setDestPortNumber(int portNumber)
	{

	}

	@Override
	public IRelationship getRelationship()
	{
		// Returns the same relationship that was passed to the constructor.
		return this.parentChildRelationship;
	}

}

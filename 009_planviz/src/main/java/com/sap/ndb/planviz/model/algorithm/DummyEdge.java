package com.sap.ndb.planviz.model.algorithm;

import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.List;

public class DummyEdge implements VisualRelationship
{
	ParentChildRelationship parentChildRelationship;
	private final VisualOperator source;
	private final VisualOperator dest;

	public DummyEdge(VisualMapper visualMapper, VisualOperator from, VisualOperator to)
	{
		this.source = from;
		this.dest = to;
		// Both endpoints must be non-null, because getOperator is called on each of them here.
		this.parentChildRelationship = new ParentChildRelationship(source.getOperator(), dest.getOperator());

		// Registration comes after the endpoint fields are set, so the edge is complete by the
		// time the mapper holds it.
		visualMapper.add(parentChildRelationship, this);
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
	
	/**
	 * The one value in this edge that can change after construction; it stays null until
	 * setOriginalRelationship is called.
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
	public void addIntermediateNode(VisualOperator intermediate)
	{
	}

	@Override
	public List<VisualOperator> getIntermediateVertices()
	{
		// Returns null rather than an empty list, so callers must check before they iterate.
		return null;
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
	public void clearIntermediateNodes()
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
		// Returns the same object as getParentChildRelationship.
		return parentChildRelationship;
	}

}

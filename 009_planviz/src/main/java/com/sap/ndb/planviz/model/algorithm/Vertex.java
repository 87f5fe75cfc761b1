package com.sap.ndb.planviz.model.algorithm;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.List;

/**
 * This interface defines bidirectional relationship between an IOperator and an Vertex instance. This shall be seen
 * differently from IVertex, in that this interface represents a node in the Tree of dependencies, whereas IVertex
 * remain the coordinates, association for visual design
 */
public interface Vertex {
	/**
	 * @return Actual IOperator
	 */
	public IOperator getOperator();

	/**
	 * Tells whether this vertex is a dependent of another vertex in the tree.
	 */
	public boolean isDependent();

	/**
	 * return true, if this vertex has any Vertex associated with either input one/two
	 */
	public boolean isNotLeaf();

	public int getLevel();

	/**
	 * @return Width of the actual IOperator.
	 */
	public int getWidth();

	/**
	 * Holds the vertices that depend on this one, one step down the tree.
	 */
	public List<Vertex> getDependentList();

	public boolean isDummy();

	public void setActive(boolean b);

	public boolean isSubtreeCollapsed();
}

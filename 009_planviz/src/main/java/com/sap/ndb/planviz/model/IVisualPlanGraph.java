package com.sap.ndb.planviz.model;

import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A plan graph of which some operators and relationships are visible, as the graph layouts read and change it:
 * an active plan and an active calculation scenario.
 */
public interface IVisualPlanGraph {

	public Collection<VisualOperator> getVisibleVertices();

	public Collection<VisualRelationship> getVisibleEdges();

	public Collection<VisualRelationship> getVisibleEdges(VisualOperator vertex);

	public Collection<VisualRelationship> getVisibleInEdges(VisualOperator vertex);

	public Collection<VisualRelationship> getVisibleOutEdges(VisualOperator vertex);

	public Set<VisualOperator> getVisibleNeighbors(VisualOperator vertex);

	public Set<VisualOperator> getVisibleChildren(VisualOperator vertex);

	public List<IOperator> getVisibleRoots();

	public Set<IOperator> getChildren(IOperator operator);

	public Set<IOperator> getParents(IOperator operator);

	public Set<IOperator> getNeighbors(IOperator operator);

	public void addOperator(IOperator operator);

	public void addRelationship(IRelationship relationship);

	public void removeRelationship(IRelationship relationship);

	public void setVisible(IOperator operator, boolean visible, boolean setFigureVisible);

	public void setVisible(IRelationship relationship, boolean visible, boolean setFigureVisible);

	public void resetVisitedFlags();

	/**
	 * @return the whole plan graph, visible or not
	 */
	public AbstractPlanGraph getModel();

	public VisualMapper getVisualMapper();
}

package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.model.data.graph.GetNeighborhoodParameterization;
import com.sap.ndb.studio.model.data.graph.GetShortestPathsParameterization;
import com.sap.ndb.studio.model.data.graph.GetStronglyConnectedComponents;
import com.sap.ndb.studio.model.data.graph.GraphAction;
import com.sap.ndb.studio.model.data.graph.PatternMatching;
import org.eclipse.emf.common.util.EList;

/**
 * A node that runs a graph action (pattern matching, neighborhood, shortest paths or strongly
 * connected components) on a graph workspace and gives up to two outputs.
 */
public interface GraphView extends Node {

	/**
	 * Returns the value of the '<em><b>Pattern Matching</b></em>' containment reference.
	 */
	PatternMatching getPatternMatching();

	/**
	 * Sets the value of the '{@link #getPatternMatching() <em>Pattern Matching</em>}' containment reference.
	 */
	void setPatternMatching(PatternMatching value);

	/**
	 * Returns the value of the '<em><b>Get Neighborhood Parameterization</b></em>' containment reference.
	 */
	GetNeighborhoodParameterization getGetNeighborhoodParameterization();

	/**
	 * Sets the value of the '{@link #getGetNeighborhoodParameterization() <em>Get Neighborhood Parameterization</em>}' containment reference.
	 */
	void setGetNeighborhoodParameterization(GetNeighborhoodParameterization value);

	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference list.
	 */
	EList<Output> getOutput();

	/**
	 * Returns the value of the '<em><b>Get Shortest Paths Parameterization</b></em>' containment reference.
	 */
	GetShortestPathsParameterization getGetShortestPathsParameterization();

	/**
	 * Sets the value of the '{@link #getGetShortestPathsParameterization() <em>Get Shortest Paths Parameterization</em>}' containment reference.
	 */
	void setGetShortestPathsParameterization(GetShortestPathsParameterization value);

	/**
	 * Returns the value of the '<em><b>Get Strongly Connected Components</b></em>' containment reference.
	 */
	GetStronglyConnectedComponents getGetStronglyConnectedComponents();

	/**
	 * Sets the value of the '{@link #getGetStronglyConnectedComponents() <em>Get Strongly Connected Components</em>}' containment reference.
	 */
	void setGetStronglyConnectedComponents(GetStronglyConnectedComponents value);

	/**
	 * Returns the value of the '<em><b>Action</b></em>' attribute.
	 */
	GraphAction getAction();

	/**
	 * Sets the value of the '{@link #getAction() <em>Action</em>}' attribute.
	 */
	void setAction(GraphAction value);

	/**
	 * Unsets the '{@link #getAction() <em>Action</em>}' attribute; afterwards {@link #isSetAction()} is false.
	 */
	void unsetAction();

	/**
	 * Returns whether the '{@link #getAction() <em>Action</em>}' attribute is set.
	 */
	boolean isSetAction();

	/**
	 * Returns the value of the '<em><b>Workspace</b></em>' attribute.
	 */
	String getWorkspace();

	/**
	 * Sets the value of the '{@link #getWorkspace() <em>Workspace</em>}' attribute.
	 */
	void setWorkspace(String value);
}

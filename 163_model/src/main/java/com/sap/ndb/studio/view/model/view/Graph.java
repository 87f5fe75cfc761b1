/*
 * A view node that runs a graph action on a named workspace. It holds one parameterization object
 * each for pattern matching, neighborhood, shortest paths and strongly connected components.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.data.graph.GetNeighborhoodParameterization;
import com.sap.ndb.studio.model.data.graph.GetShortestPathsParameterization;
import com.sap.ndb.studio.model.data.graph.GetStronglyConnectedComponents;
import com.sap.ndb.studio.model.data.graph.GraphAction;
import com.sap.ndb.studio.model.data.graph.PatternMatching;

public interface Graph extends ViewNode {
	PatternMatching getPatternMatching();

	void setPatternMatching(PatternMatching value);

	GetNeighborhoodParameterization getGetNeighborhoodParameterization();

	void setGetNeighborhoodParameterization(GetNeighborhoodParameterization value);

	GetShortestPathsParameterization getGetShortestPathsParameterization();

	void setGetShortestPathsParameterization(GetShortestPathsParameterization value);

	GetStronglyConnectedComponents getGetStronglyConnectedComponents();

	void setGetStronglyConnectedComponents(GetStronglyConnectedComponents value);

	String getWorkspace();

	void setWorkspace(String value);

	/**
	 * The action is unsettable, so isSetAction tells whether an action was chosen explicitly.
	 */
	GraphAction getAction();

	void setAction(GraphAction value);

	void unsetAction();

	boolean isSetAction();
}

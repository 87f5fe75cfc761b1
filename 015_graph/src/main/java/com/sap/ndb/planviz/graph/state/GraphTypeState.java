/*
 * Publishes whether the current plan is estimated or executed as a workbench source variable, so
 * expressions can test it. applyModel updates the flag and notifies listeners, and getCurrentState
 * reports the same value.
 */
package com.sap.ndb.planviz.graph.state;

import com.sap.ndb.planviz.model.PlanModel;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.AbstractSourceProvider;
import org.eclipse.ui.ISources;

/**
 * State of graph type.
 * 
 */
public class GraphTypeState extends AbstractSourceProvider {

	public static final String GRAPH_TYPE_STATE = "com.sap.ndb.planviz.graph.state.type";

	public static final String ESTIMATED = "ESTIMATED";

	public static final String EXECUTED = "EXECUTED";

	/**
	 * Starts true, so ESTIMATED is reported until a model is applied.
	 */
	private boolean estimated = true;

	@Override
	public void dispose() {
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map getCurrentState() {
		// Holds only the one entry, under the provided source name.
		final Map map = new HashMap(1);
		final String value = estimated ? ESTIMATED : EXECUTED;
		map.put(GRAPH_TYPE_STATE, value);
		return map;
	}

	@Override
	public String[] getProvidedSourceNames() {
		return new String[] { GRAPH_TYPE_STATE };
	}

	/**
	 * The model must have a source, because its estimated flag is read directly.
	 */
	public void applyModel(PlanModel model) {
		estimated = model.getSource().isEstimated();
		final String value = estimated ? ESTIMATED : EXECUTED;
		// Listeners are notified with the same string that getCurrentState now returns.
		fireSourceChanged(ISources.WORKBENCH, GRAPH_TYPE_STATE, value);
	}
}

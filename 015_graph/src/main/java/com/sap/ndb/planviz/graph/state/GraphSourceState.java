/*
 * Publishes whether the current plan was loaded from a file as a workbench source variable, so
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
 * State of graph source
 * 
 */
public class GraphSourceState extends AbstractSourceProvider {

	public static final String GRAPH_SOURCE_STATE = "com.sap.ndb.planviz.graph.state.source";

	public static final String FROM_FILE = "FILE";

	public static final String NOT_FROM_FILE = "NOT_FILE";

	/**
	 * Starts true, so FROM_FILE is reported until a model is applied.
	 */
	private boolean fromfile = true;

	@Override
	public void dispose() {
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map getCurrentState() {
		// Holds only the one entry, under the provided source name.
		final Map map = new HashMap(1);
		final String value = fromfile ? FROM_FILE : NOT_FROM_FILE;
		map.put(GRAPH_SOURCE_STATE, value);
		return map;
	}

	@Override
	public String[] getProvidedSourceNames() {
		return new String[] { GRAPH_SOURCE_STATE };
	}

	/**
	 * The model must have a source, because its file flag is read directly.
	 */
	public void applyModel(PlanModel model) {
		fromfile = model.getSource().isFromFile();
		final String value = fromfile ? FROM_FILE : NOT_FROM_FILE;
		// Listeners are notified with the same string that getCurrentState now returns.
		fireSourceChanged(ISources.WORKBENCH, GRAPH_SOURCE_STATE, value);
	}
}

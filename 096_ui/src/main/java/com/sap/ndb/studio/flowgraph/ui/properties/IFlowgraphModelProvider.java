package com.sap.ndb.studio.flowgraph.ui.properties;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Defines the interfaces for providing the model
 * to the flowgraph properties view.
 */
public interface IFlowgraphModelProvider {
	/**
	 * Returns the only model to print with the properties view.
	 * This will be used if only one model is selected in the editor.
	 * @return the only model to show in the properties view
	 */
	public EObject getModel();
	/**
	 * Returns all selected models to show with the properties view.
	 * This will be used if only more than one model is selected in the editor.
	 * @return the list of all selected models
	 */
	public List<EObject> getModels();
	/**
	 * Adds a command to a transactional editing domain of the selected model.
	 * The transactional editing domain is part of the given model (i.e. the input EObjects
	 * must be part of the same resource and root model).
	 * @param runnable the command to commit to the model
	 */
	public void commitChangesToModel(Runnable runnable, boolean requiresProperty, boolean flush);
	
	
	/**
	 * Selects a model in the diagram editor for which the properties view will be shown.
	 */
	public void changeSelection(EObject input);
	
}

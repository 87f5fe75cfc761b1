package com.sap.ndb.studio.sqldesigner.viewer;

import com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel;
import com.torvevia.bimodeler.bigf.model.abstracts.AbstractUndoRedoManager;
import com.sap.ndb.studio.sqldesigner.actions.AbstractUndoableActionDelegate;
import com.sap.ndb.studio.sqldesigner.actions.RemoveEntitiesAction;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Model specialized for EMF objects
 */
public class EMFModel extends AbstractModel<EObject, Integer> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel#createUndoRedoManager
	 * ()
	 */
	@Override
	protected AbstractUndoRedoManager<EObject, Integer> createUndoRedoManager() {
		// No undo/redo manager is supplied for this model.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel#populateModel()
	 */
	@Override
	protected void populateModel() {
		// do nothing...
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel#internalRemoveElements
	 * (java.util.List)
	 */
	@Override
	protected void internalRemoveElements(List<EObject> elements) {
		// Removal goes through RemoveEntitiesAction, run on the given elements as if they were
		// selected.
		AbstractUndoableActionDelegate removeAction = new RemoveEntitiesAction();
		removeAction.setSelection(new StructuredSelection(elements));
		removeAction.run();
	}

	/**
	 * Construct and attach a model to a viewer
	 * 
	 * @param viewer
	 *            viewer using the model
	 * @return the attached model
	 */
	public static EMFModel attach(EMFViewer viewer) {
		EMFModel model = new EMFModel();
		// The model is attached to the viewer before it is returned, so callers get a model that
		// is already in use.
		viewer.setModel(model);
		return model;
	}
}

package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel;
import com.torvevia.bimodeler.bigf.model.abstracts.AbstractUndoRedoManager;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Minimal model with no content of its own. It exists so that a viewer has a model attached.
 */
public class Model extends AbstractModel<EObject, Integer> {
    public AbstractViewer<EObject, Integer> viewer;
    /** Method that is invoked at creation to fill model initial state */
    protected void populateModel() {}
    /** Method that is invoked to do real removal job. */
    protected void internalRemoveElements(List<EObject> elements) {}
    /** Method that is invoked to create internal represantation of undo/redo */
    protected AbstractUndoRedoManager<EObject, Integer> createUndoRedoManager() {
        // No undo/redo manager is provided for this model.
        return null;
    }
    /**
     * Creates a model, keeps the viewer reference and registers the model with that viewer. The
     * returned model is already attached.
     */
    public static Model attach(AbstractViewer<EObject, Integer> viewer) {
        Model triggerModel = new Model();
        triggerModel.viewer = viewer;
        //Attach model to viewer
        viewer.setModel(triggerModel);
        return triggerModel;
    }
}

/*
 * Model for the EMF join viewer: attach creates one and installs it on the viewer before returning
 * it, and its hooks return null or do nothing, so it has no undo/redo manager and no removal or
 * population logic.
 */
package com.sap.ndb.studio.joinviewer.emf;

import com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel;
import com.torvevia.bimodeler.bigf.model.abstracts.AbstractUndoRedoManager;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Minimal model for the EMF viewer, without undo/redo support.
 */
public class EMFModel extends AbstractModel<EObject, Integer> {

    public static EMFModel attach(EMFViewer emfViewer) {
        final EMFModel newInstance = new EMFModel();
        emfViewer.setModel(newInstance);
        return newInstance;
    }

    @Override
    protected AbstractUndoRedoManager<EObject, Integer> createUndoRedoManager() {
        return null;
    }

    @Override
    protected void internalRemoveElements(List<EObject> elements) {
    }

    @Override
    protected void populateModel() {
    }
}

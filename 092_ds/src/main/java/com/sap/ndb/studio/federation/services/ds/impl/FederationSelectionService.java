/*
 * Pulls typed objects out of workbench selections and works out which system the user is working
 * with. The public selection methods turn a structured selection into a list and filter it by
 * class through two private helpers, one keeping every match and one stopping at the first.
 * getActiveSAPSystem uses the first-match form on the active window's selection and falls back to
 * the active editor's input.
 */
package com.sap.ndb.studio.federation.services.ds.impl;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.services.api.ISelectionService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

/**
 * Selection service implementation.
 */
public class FederationSelectionService implements ISelectionService {

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectedObjects(ISelection selection, Class<T> c) {
        // Any other selection kind, and null, yields an empty list rather than null.
        if (selection instanceof IStructuredSelection) {
            return getSelectedObjects(((IStructuredSelection) selection).toList(), c);
        } else         if (selection instanceof ITreeSelection) {
            ITreeSelection tSelection = (ITreeSelection) selection;
            return getSelectedObjects(tSelection.toList(), c);
        } else {
            return new ArrayList<T>();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getSelectedObject(ISelection selection, Class<T> c) {
        if (selection instanceof IStructuredSelection) {
            return getFirstSelectedObject(((IStructuredSelection) selection).toList(), c);
        } else if (selection instanceof ITreeSelection) {
            ITreeSelection tSelection = (ITreeSelection) selection;
            return getFirstSelectedObject(tSelection.toList(), c);
        } else {
            return null;
        }
    }

    /**
     * Keeps selection order and drops objects that are not instances of c, e.g. a selection of
     * schema A, a string and schema B filtered by the schema class gives [A, B]; a null list gives
     * an empty one.
     */
    private <T> List<T> getSelectedObjects( List<?> objects, Class<T> c ) {
        List<T> ret = new ArrayList<T>();
        if (objects != null) {
            for (Object object : objects) {
                if (c.isInstance(object)) {
                    ret.add( c.cast(object) );
                }
            }
        }
        return ret;
    }

    /**
     * Returns the first instance of c in selection order, or null when there is none or the list
     * is null.
     */
    private <T> T getFirstSelectedObject( List<?> objects, Class<T> c ) {
        if (objects != null) {
            for (Object object : objects) {
                if (c.isInstance(object)) {
                    return c.cast(object);
                }
            }
        }
        return null;
    }


    /**
     * {@inheritDoc}
     * @see com.sap.ndb.studio.federation.services.api.ISelectionService#getActiveSAPSystem()
     */
    public ISAPSystem getActiveSAPSystem() {
        IWorkbench wb = PlatformUI.getWorkbench();
        IWorkbenchWindow win = wb.getActiveWorkbenchWindow();
        IWorkbenchPart part = win.getActivePage().getActivePart();

        // get active system from selection
        org.eclipse.ui.ISelectionService service = win.getSelectionService();
        ISelection selection = service.getSelection();
        // A selected connection resource outranks a directly selected system: the resource's own
        // system replaces whatever was found as an ISAPSystem.
        IConnectionResource connectionResource = getSelectedObject(selection, IConnectionResource.class);
        ISAPSystem sapSystem = getSelectedObject(selection, ISAPSystem.class);
        if (connectionResource != null) {
            sapSystem = connectionResource.getSAPSystem();
        }


        // if sap system is still unknown, try get it from part
        if (sapSystem == null) {
            // Only editor parts are consulted. The editor input is asked for a system and a
            // connection resource through its adapters, and the resource's system again takes
            // precedence.
            if (part instanceof EditorPart) {
                EditorPart editor = (EditorPart)part;
                IEditorInput input = editor.getEditorInput();
                sapSystem = (ISAPSystem) input.getAdapter(ISAPSystem.class);
                connectionResource = (IConnectionResource) input.getAdapter(IConnectionResource.class);
            }
            if (connectionResource != null) {
                sapSystem = connectionResource.getSAPSystem();
            }
        }

        // Null when neither the selection nor an active editor leads to a system.
        return sapSystem;
    }

}

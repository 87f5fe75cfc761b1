package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Base class for actions which operates on IAuthorizationConnectionResource and has a ActionDelegate interface. Note
 * that there are two attribute for finding out which resources should be affected: 1) getFirstSelectedResource - single
 * selection (i.e., eclipse text) 2) getSelectedResources - a multiple selection
 * 
 * 
 */
public abstract class AuthorizationObjectAction extends Action implements IAuthorizationResourceActionDelegate {

    /**
     * One list is shared by every instance and returned whenever no relevant resource is selected.
     */
    private static final List<IAuthorizationConnectionResource> EMPTY_LIST = new ArrayList<IAuthorizationConnectionResource>(
            0);

    /** resources to be operated */
    private List<IAuthorizationConnectionResource> resources;

    /**
     * Default constructor
     */
    public AuthorizationObjectAction() {
        // nothing
    }

    /**
     * Constructor with the text
     * 
     * @param text - the text of the action
     */
    public AuthorizationObjectAction(String text) {
        super(text);
    }

    /**
     * Constructor with the text and image
     * 
     * @param text - the text of the action
     * @param image - the image for the action
     */
    public AuthorizationObjectAction(String text, ImageDescriptor image) {
        super(text, image);
    }

    /**
     * Computes the resources that will be affected by this action based on the specified selection.
     * 
     * @see IActionDelegate#selectionChanged(IAction, ISelection)
     */
    public void selectionChanged(ISelection selection) {
        // Selections that are not structured leave the previously computed resources in place.
        if (selection instanceof IStructuredSelection)
            computeResources((IStructuredSelection) selection);
    }

    /**
     * Computes the resources that will be affected by this action, based on the specified selection.
     * 
     * @param selection the new selection
     */
    private final void computeResources(IStructuredSelection selection) {
        // Resetting first means a selection without any IAuthorizationConnectionResource leaves
        // resources null, and the getters then report nothing selected.
        this.resources = null;
        Iterator iterator = selection.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof IAuthorizationConnectionResource) {
                if (this.resources == null)
                    this.resources = new ArrayList<IAuthorizationConnectionResource>(selection.size());
                this.resources.add((IAuthorizationConnectionResource) next);
            }
        }
    }

    /**
     * Computes the resources that will be affected by this action based on the specified selection.
     * 
     * @see IActionDelegate#selectionChanged(IAction, ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
        // The delegate's id is adopted only when none was set, so an id given explicitly is kept.
        if (this.getId() == null)
            this.setId(action.getId());
        selectionChanged(selection);
    }

    /**
     * Returns the first selected resource
     * 
     * @return the first selected element
     */
    public IAuthorizationConnectionResource getFirstSelectedResource() {
        // Because resources is never an empty list, get(0) always has an element to return.
        if (this.resources != null)
            return this.resources.get(0);
        return null;
    }

    /**
     * Returns a list of all selected resources
     * 
     * @return if there is no selection an empty list
     */
    public List<IAuthorizationConnectionResource> getSelectedResources() {
        if (this.resources == null)
            return EMPTY_LIST;

        // The internal list is returned itself, and a later selection change replaces it.
        return this.resources;
    }

    /**
     * @see IAuthorizationResourceActionDelegate#run(IAuthorizationConnectionResource)
     */
    abstract public void run(IAuthorizationConnectionResource resource);

    /**
     * @see IActionDelegate#run(IAction)
     */
    public void run(IAction action) {
        // Only the first selected resource is acted on; with nothing selected, the abstract run
        // receives null.
        run(getFirstSelectedResource());
    }

    /**
     * @see Action#run()
     */
    public void run() {
        run(getFirstSelectedResource());
    }
}

package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IActionDelegate;

/**
 * Abstract super class of all actions related to catalog objects.
 * 
 */
public abstract class CatalogObjectAction extends Action implements IActionDelegate {
	
	/**
	 * Shared by every instance as the empty result of getSelectedResources, so callers must not
	 * add to it.
	 */
	private static final List<IConnectionResource> EMPTY_LIST = new ArrayList<IConnectionResource>(0);
	
	/**
	 * The selected resources. A null value means that no IConnectionResources
	 * are selected.
	 */
	private List<IConnectionResource> resources;

	
	/**
	 * Default constructor.
	 */
	public CatalogObjectAction() {
		super();
	}

	/**
	 * Constructor using text.
	 * @param text
	 */
	public CatalogObjectAction(String text) {
		super(text);
	}

	/**
	 * Constructor using text and image.
	 * @param text
	 * @param image
	 */
	public CatalogObjectAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	/**
	 * {@inheritDoc}
	 * @param selection
	 */
	public void selectionChanged(ISelection selection) {
		// Non-structured selections leave the previous resources untouched.
		if (selection instanceof IStructuredSelection) {
			this.computeResources((IStructuredSelection)selection);
		}
	}

	
	/**
	 * Collects the IConnectionResources contained in the selection.
	 * @param selection
	 */
	private final void computeResources(IStructuredSelection selection) {
		// Reset first so that a selection with no IConnectionResource leaves null, which
		// getFirstSelectedResource reports as no selection.
		this.resources = null;
		Iterator i = selection.iterator();
		while (i.hasNext()) {
			Object next = i.next();
			if (next instanceof IConnectionResource) {
				if (resources == null) {
					// Created lazily, so resources is either null or non-empty; sized to the whole
					// selection, e.g. 5 items holding 2 resources still reserve 5 slots.
					resources = new ArrayList<IConnectionResource>(selection.size());
				}
				resources.add((IConnectionResource)next);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 * @param action
	 * @param selection
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// The delegating action's id is adopted only once; an id set earlier takes precedence.
		if (getId() == null) {
			setId(action.getId());
		}
		this.selectionChanged(selection);
	}

	/**
	 * This is a helper function to create a new SDBTable, this functon will 
	 * create the right object depending of the object.
	 * 
	 * @param obj The object used.
	 * @param connection The connection to use to create the SDBTable.
	 * @return The created object.
	 */
	protected SDBTable createNewSDBTable(final IConnectionResource obj, 
			final Connection connection) {
		// All three supported kinds get an NDBTable; anything else shows an error and yields null,
		// so callers must handle null.
		if (obj instanceof ITableNDB) {
			return new NDBTable();
		}
		if (obj instanceof ISchemaSDB) {
			return new NDBTable();
		}
		if (obj instanceof ICatalogFolder) {
			return new NDBTable();
		}
		SQLStudioUIPlugin.displayErrorMessage(Resources.DataBase_Not_Supported_XMSG);
		return null;
	}
	
	/**
	 * This method returns the first selected resource, if no resource is selected
	 * the method return null.
	 * @return The first selected resource.
	 */
	public IConnectionResource getFirstSelectedResource() {
		// resources is never empty when non-null, so get(0) cannot fail here.
		if (this.resources != null)
			return this.resources.get(0);
		return null;
	}
	
	/**
	 * Returns the selected resources, the list could be empty if no resouces are
	 * selected.
	 * @return The selected resources (could be empty).
	 */
	public List<IConnectionResource> getSelectedResources() {
		return (resources == null) ? EMPTY_LIST : resources;
	}
	
	/**
	 * Abstract method to run the specific action.
	 * 
	 * @param obj The object that is used for the action.
	 */
	public abstract void run(IConnectionResource obj);
	
	/**
	 * {@inheritDoc}
	 * @param action
	 */
	public void run(IAction action) {
		// Only the first selected resource is passed on; it is null when nothing applicable is
		// selected.
		run(this.getFirstSelectedResource());
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void run() {
		run(this.getFirstSelectedResource());
	}	
}

/*
 * Opens the editor for the selected navigator node, but only if its resource type is registered in
 * RegisterActions. The node is captured at construction and replaced on later selection changes,
 * with folders and other objects filtered out. run wraps the node's URI in a one-element list and
 * passes it, with the node's repository, to OpenObjectHandler.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.command.handlers.OpenObjectHandler;
import com.sap.ndb.studio.modeler.menus.RegisterActions;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public class DoubleClickAction extends Action implements ISelectionChangedListener {

	/**
	 * Last selected non-folder resource; null until one has been seen.
	 */
	private IAnalyticalObjectsResource resource;

	/**
	 * Accepts any object; only a non-folder resource is kept, and anything else leaves the action
	 * with nothing to open.
	 */
	public DoubleClickAction(Object aObject) {
		if(aObject instanceof IAnalyticalObjectsResource && !(aObject instanceof IAnalyticalObjectsFolder)){
			resource=(IAnalyticalObjectsResource)aObject;
		}
	}

	@Override
	public void run(){
		// nothing openable has been selected yet
		if(resource == null){
			return;
		}

		List<URI> listOfURIs=new ArrayList<URI>();
		listOfURIs.add(resource.getURI());

		OpenObjectHandler handler = new OpenObjectHandler(listOfURIs, resource.getRepository());

		//if the node(resource) is not one of the included into
		//the RegisterActions class, do nothing.
		Map<String, Object> regActions = RegisterActions.getResourceActions();
		// A node without a resource type, or whose type name has no entry in the registered
		// actions map, is left unopened. Only the presence of an entry is checked, not its value.
		if(resource.getResourceType() == null){
			return;
		}
		
		Object regAction = regActions.get(resource.getResourceType().getName());
		if(regAction == null){
			return;
		}
		handler.openEditor();
		
		
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {

		if (event.getSelection() instanceof IStructuredSelection) {
			IStructuredSelection ssel = (IStructuredSelection) event.getSelection();
			Object singleSelection = ssel.getFirstElement();

			// Selecting a folder or an object that is not a resource keeps the previously
			// remembered resource, so run may still open that one.
			if (singleSelection instanceof IAnalyticalObjectsResource && !(singleSelection instanceof IAnalyticalObjectsFolder)) {

				resource=(IAnalyticalObjectsResource)singleSelection;
			}
		}
	}

}

package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.NavigatorFilter;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * DesignStudio RemoveHandler Class: This the handler for the remove filter options in the Modeler Navigator for HANA packages
 */
public class RemoveFilterHandler  extends AbstractHandler {
	/**
	 * Variable used to Store the Content Root Folder of Navigator
	 */
	private IAnalyticalObjectsRootFolder contentFolder;
	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands
	 * .ExecutionEvent)
	 */
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		// The selection is cast to TreeSelection unchecked; only a root folder as first element
		// triggers any change.
		final ISelection selectedElement = HandlerUtil.getCurrentSelection(event);
		// If the selection is a AnalyticalObjectsRootFolder
		if ((((TreeSelection) selectedElement).getFirstElement() instanceof IAnalyticalObjectsRootFolder)){

			final Object selection = ((TreeSelection) selectedElement).getFirstElement();
			if(selection instanceof IAnalyticalObjectsRootFolder){

				// Only the first selected element is passed on, so package filters are never
				// cleared by this handler.
				saveFilter(new Object[] {((TreeSelection) selectedElement).getFirstElement()});

			}

		}
		// Do nothing if selection is not AnalyticalObjectsRootFolder
		return null;
	}

	/**
	 * Remove the filter applied previously 
	 *
	 */
	private void saveFilter(final Object [] selectedObjects) {

		for (Object selectedObject : selectedObjects) {

			if (selectedObject instanceof IAnalyticalObjectsRootFolder) {
				contentFolder = ((IAnalyticalObjectsRootFolder) selectedObject);
				// Only the filter text is cleared; whole-word, old text and sub-package settings
				// stay as they were. Unlike NavigatorFilterHandler, the empty text is always
				// persisted.
				contentFolder.getFilter().setFilterText(""); //$NON-NLS-1$
				// Save the Filter in the preferences Store
				((NavigatorFilter)contentFolder.getFilter()).saveFilterPreferences(selectedObjects);
				// Need to Refresh the Navigator
				ModelerBaseActivator.getCommonNavigatorViewer().refresh();
			}

		}
	}

}

/*
 * Runs auto-documentation for analytical objects picked in the navigator. The command's structured
 * selection is filtered to IAnalyticalObjectsResource items, skipping type folders and root
 * folders. The system URI taken from the first kept item is then passed, with the whole list, to
 * an AutoDocumentAction that runs at once. If nothing qualifies, or the system URI cannot be
 * derived, no action runs.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.AutoDocumentAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class AutoDocumentationHandler extends AbstractHandler {

	/**
	 * Reused across executions and cleared at the start of each structured-selection run, so it
	 * holds only the latest selection's resources; this same list instance is handed to the
	 * action.
	 */
	private ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources = new ArrayList<IAnalyticalObjectsResource>();

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			List<Object> objects = ((IStructuredSelection) selection).toList();
			analyticalObjectsResources.clear();
			for (Object object : objects) {
				// Type and root folders are skipped before the resource check, so they never reach
				// the list even if they also implement IAnalyticalObjectsResource.
				if (object instanceof IAnalyticalObjectsTypeFolder
						|| object instanceof IAnalyticalObjectsRootFolder) {
					continue;
				} else if (object instanceof IAnalyticalObjectsResource) {
					analyticalObjectsResources
							.add((IAnalyticalObjectsResource) object);
				}
			}
			URI uri = null;
			try {
				if (analyticalObjectsResources != null
						&& !analyticalObjectsResources.isEmpty()) {
					// Only the first resource decides the system, so a selection spanning several
					// systems still uses the first one's system URI.
					uri = URIToolKit.getSystemURI(analyticalObjectsResources
							.get(0).getURI());
				}
			} catch (InvalidURIException e) {
				// Cannot get URI
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			// uri stays null for an empty list or after a logged InvalidURIException, and either
			// case skips the action.
			if (uri != null) {
				AutoDocumentAction action = new AutoDocumentAction(
						analyticalObjectsResources, uri);
				action.run();
			}
		}
		return null;
	}
}

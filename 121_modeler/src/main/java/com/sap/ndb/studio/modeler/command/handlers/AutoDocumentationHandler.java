/*
 * Generates documentation for the analytical resources selected in the active window. execute
 * gathers those resources and passes them to an AutoDocumentAction, together with the system URI
 * of the first resource. setEnabled offers the command only when each selected non-package
 * resource's type has an autoDoc entry in the action maps from RegisterActions.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.AutoDocumentAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;

public class AutoDocumentationHandler extends AbstractHandler {

	/**
	 * Cleared and refilled on each execute. It holds resource objects rather than URIs, because
	 * AutoDocumentAction takes the resources themselves.
	 */
	private ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources = new ArrayList<IAnalyticalObjectsResource>();

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		URI uri = null;

		ISelection selection = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getSelectionService().getSelection();

		if (!(selection instanceof IStructuredSelection)) {
			return null;
		}
		List<Object> objects = ((IStructuredSelection) selection).toList();
		analyticalObjectsResources.clear();

		Iterator<Object> iterator = objects.iterator();
		while (iterator.hasNext()) {
			Object object = (Object) iterator.next();
			// Type folders and root folders are skipped. Any other analytical resource is kept.
			if (object instanceof IAnalyticalObjectsTypeFolder) {
				continue;
			} else if (object instanceof IAnalyticalObjectsRootFolder) {
				continue;
			} else if (object instanceof IAnalyticalObjectsResource) {
				analyticalObjectsResources
						.add((IAnalyticalObjectsResource) object);
			}

		}

		try {
			if (analyticalObjectsResources != null
					&& !analyticalObjectsResources.isEmpty()) {
				// The system URI is derived from the first kept resource only.
				uri = URIToolKit.getSystemURI(analyticalObjectsResources.get(0)
						.getURI());
			}
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		// uri stays null when nothing was kept or the first URI is invalid, and in that case no
		// action runs.
		if (uri != null) {
			AutoDocumentAction action = new AutoDocumentAction(
					analyticalObjectsResources, uri);
			action.run();
		}

		return null;
	}

	/**
	 * Unlike the activate handlers, a type with no registered action map disables the command
	 * here. The file's active state is not checked. With no registered actions at all, the command
	 * is disabled.
	 */
	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		URI objectURI = null;
		ResourceType resType = null;
		Map<String, Object> regActions = RegisterActions.getResourceActions();
		if (regActions == null || regActions.entrySet().size() == 0) {
			setBaseEnabled(false);
			return;
		}

		// derive the variable from context
		if (evaluationContext instanceof IEvaluationContext) {
			treeObject = ((IEvaluationContext) evaluationContext)
					.getDefaultVariable();

			if (treeObject instanceof List) {
				List<?> objects = (List<?>) treeObject;
				for (Object selectedObj : objects) {
					if (selectedObj instanceof IAnalyticalObjectsResource
							&& !(selectedObj instanceof IPackage)) {
						objectURI = ((IAnalyticalObjectsResource) selectedObj)
								.getURI();
						try {
							resType = URIToolKit
									.getResourceTypeFromURI(objectURI);
						} catch (InvalidURIException e) {
							ModelerEditorActivator.getLogger().log(
									e.getMessage(), e);
						}
						Object regAction = null;
						if (resType != null) {
							regAction = regActions.get(resType.getName());
						}
						if (regAction == null) {
							setBaseEnabled(false);
							return;
						} else {
							// An autoDoc entry lets the loop move on to the next item. Any other
							// map disables the command.
							if (((HashMap) regAction).get("autoDoc") != null) { //$NON-NLS-N$
								continue;
							}
							setBaseEnabled(false);
							return;
						}
					}
				}
				// Reached when every checked item has an autoDoc entry, or when the list held no
				// non-package resources.
				setBaseEnabled(true);
			}
		} else
			return;
	}

}

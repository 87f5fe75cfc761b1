/*
 * Starts a cascade activation from a single navigator resource. execute passes the URI of the
 * first selected element to a CascadeActivateAction with cascade mode switched on. setEnabled
 * overrides the inherited rule: it requires exactly one selected, inactive, non-package resource
 * whose type has no action map or has a cascadeActivate entry.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.CascadeActivateAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;

public class CascadeActivateHandler extends ActivateHandler {
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getSelectionService().getSelection();

		if (!(selection instanceof IStructuredSelection))
			return null;

		// Only the first element is used, even when more are selected.
		Object object = ((IStructuredSelection) selection).getFirstElement();

		if (object instanceof IAnalyticalObjectsResource) {

			CascadeActivateAction cascadeActivateAction = new CascadeActivateAction(
					((IAnalyticalObjectsResource) object).getURI());
			cascadeActivateAction.setCascadeActivate(true);

			cascadeActivateAction.run(null);
		}
		return null;
	}

	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		Object selectedObj = null;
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
				// The command is offered only for exactly one selected element.
				if (objects.size() > 1 || objects.size() == 0) {
					setBaseEnabled(false);
					return;
				}

				selectedObj = objects.get(0);

				if (selectedObj instanceof IAnalyticalObjectsResource) {
					if (selectedObj instanceof IPackage) {
						setBaseEnabled(false);
						return;
					} else
						objectURI = ((IAnalyticalObjectsResource) selectedObj)
								.getURI();
					INewDBRepositoryFile repoFile = null;
					try {
						repoFile = (INewDBRepositoryFile) ((IAnalyticalObjectsResource) selectedObj)
								.getRepository().getFile(objectURI);
					} catch (FileDoesNotExistException e1) {
						ModelerEditorActivator.getLogger().log(e1.getMessage(),
								e1);
					}

					if (repoFile != null && repoFile.isActive()) {
						setBaseEnabled(false);
						return;
					}

					else {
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
						// A type with no registered action map enables the command.
						if (regAction == null) {
							setBaseEnabled(true);
							return;
						} else {
							// A map with a cascadeActivate entry enables the command. Any other
							// map disables it.
							if (((HashMap) regAction).get("cascadeActivate") != null) { //$NON-NLS-N$
								setBaseEnabled(true);
								return;
							}
							setBaseEnabled(false);
							return;
						}
					}
				}
			}
			// Also reached when the default variable is not a list or the single item is not an
			// analytical resource, so in both cases the command ends up enabled.
			setBaseEnabled(true);
		} else
			return;
	}
}

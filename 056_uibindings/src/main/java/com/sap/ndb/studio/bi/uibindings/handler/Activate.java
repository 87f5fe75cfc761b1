/*
 * Runs the activate action for what the user is working on. It picks the target by the type of the
 * active editor and, when none of the known editors is active, by the workbench selection. Each
 * editor branch builds an ActivateAction from that editor's URI, resource controller or resource,
 * and runs it. The selection branch does the same for each selected root folder. Any exception is
 * caught and logged through BindingsActivator, and the handler always returns null.
 */
package com.sap.ndb.studio.bi.uibindings.handler;

import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeMultipageEditor;
import com.sap.ndb.studio.bi.sql.function.editors.SQLFunctionMultiPageEditor;
import com.sap.ndb.studio.bi.uibindings.BindingsActivator;
import com.sap.ndb.studio.bi.welcome.WelcomeHeaderFormEditor;
import com.sap.ndb.studio.modeler.actions.ActivateAction;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;

import java.net.URI;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class Activate extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			if (HandlerUtil.getActiveEditor(event) instanceof WelcomeHeaderFormEditor) {
				WelcomeHeaderFormEditor welcomeHeaderEditor = (WelcomeHeaderFormEditor) HandlerUtil.getActiveEditor(event);
				URI currentCtx = welcomeHeaderEditor.getObjectURI();
				ActivateAction action = new ActivateAction(currentCtx, true, false);
				action.run(null);
			} else if (HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor) {
				ViewMultiPageEditor editor = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
				IViewContext contextData = editor.getContext();
				// A view is activated only when it is editable or is a DerivedColumnView, is
				// navigator based, and has a NavigatorBasedResourceAgent; otherwise nothing
				// happens and no message is shown.
				if ((contextData.isEditable() || contextData.getView() instanceof DerivedColumnView) && contextData.isNavigatorBased() && editor.getResourceAgent() instanceof NavigatorBasedResourceAgent) {
					NavigatorBasedResourceAgent agent = (NavigatorBasedResourceAgent) editor.getResourceAgent();
					final ActivateAction action = new ActivateAction(agent.getResourceController(), editor);
					action.run();
				}
			} else if (HandlerUtil.getActiveEditor(event) instanceof PrivilegeMultipageEditor) {
				PrivilegeMultipageEditor editor = (PrivilegeMultipageEditor) HandlerUtil.getActiveEditor(event);
				IPrivilegeContext contextData = editor.getContext();
				// Privilege editors get no editability check, only the navigator-based and agent
				// checks.
				if (contextData.isNavigatorBased() && editor.getResourceAgent() instanceof NavigatorBasedResourceAgent) {
					NavigatorBasedResourceAgent agent = (NavigatorBasedResourceAgent) editor.getResourceAgent();
					final ActivateAction action = new ActivateAction(agent.getResourceController(), editor);
					action.run();
				}
			} else if (HandlerUtil.getActiveEditor(event) instanceof SQLFunctionMultiPageEditor) {
				SQLFunctionMultiPageEditor editor = (SQLFunctionMultiPageEditor) HandlerUtil.getActiveEditor(event);
				// SQL function editors are activated from their resource with no preconditions.
				final ActivateAction action = new ActivateAction(editor.getResource(), editor);
				action.run();
			} else {
				// Falls back to the active window's selection; a selection that is not structured
				// leads to nothing.
				ISelectionService selectionService = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService();
				ISelection selection = selectionService.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection ssel = (IStructuredSelection) selection;
					List<Object> lSelectedObjects = ssel.toList();
					for (Object oSelectedObject : lSelectedObjects) {
						if (oSelectedObject instanceof IAnalyticalObjectsRootFolder) {
							IAnalyticalObjectsRootFolder folder = (IAnalyticalObjectsRootFolder) oSelectedObject;
							ActivateAction action = new ActivateAction(folder.getURI(), true, false);
							action.run(null);
						} else {
							// The first object that is not a root folder ends the handler. Folders
							// before it have already been activated and later ones are skipped, so
							// a selection of folder A, a file and folder B activates only folder
							// A.
							return null;
						}
					}
				}

			}
		} catch (Exception e) {
			BindingsActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

}

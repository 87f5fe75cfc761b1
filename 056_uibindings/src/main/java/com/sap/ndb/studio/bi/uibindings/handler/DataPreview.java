/*
 * Opens a data preview for the object in the active view editor, or shows an information dialog
 * when no view editor is active. A selection whose first element is an IAnalyticalObjectsResource
 * ends the handler at once with no dialog. In a ViewMultiPageEditor the preview is built from the
 * agent's object URI for navigator-based content. Otherwise it is built from the resource agent
 * itself.
 */
package com.sap.ndb.studio.bi.uibindings.handler;

import com.sap.ndb.studio.bi.uibindings.BindingsActivator;
import com.sap.ndb.studio.modeler.actions.DataPreviewDelegationAction;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class DataPreview extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			ISelectionService selectionService = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService();
			ISelection selection = selectionService.getSelection();
			if (selection instanceof IStructuredSelection) {
				Object firstElement = ((IStructuredSelection) selection).getFirstElement();
				if (firstElement instanceof IAnalyticalObjectsResource) {
					// Returns before any editor check, so this case shows neither a preview nor
					// the information dialog.
					return null;
				}
			}
			if (HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor) {
				ViewMultiPageEditor editor = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
				IViewContext contextData = editor.getContext();
				if (contextData.isNavigatorBased() && editor.getResourceAgent() instanceof NavigatorBasedResourceAgent) {
					NavigatorBasedResourceAgent agent = (NavigatorBasedResourceAgent) editor.getResourceAgent();
					final DataPreviewDelegationAction action = new DataPreviewDelegationAction(agent.getObjectURI());
					action.run();
				} else {
					final DataPreviewDelegationAction action = new DataPreviewDelegationAction(editor.getResourceAgent());
					action.run();
				}
				return null;
			}
		} catch (Exception e) {
			BindingsActivator.getLogger().log(e.getMessage(), e);
		}
		// Reached when no view editor is active or when an exception was logged above, so a failed
		// preview also ends with this dialog.
		MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.INFORMATION_XTIT, Messages.ERROR_QUICK_ACCESS_XMSG);
		return null;
	}

}

/*
 * Runs data preview for the analytical objects chosen in the navigator view and controls when the
 * command is enabled. execute focuses the navigator view and reads the window's selection. Unless
 * the first element is a folder, it collects every selected resource and hands the list to
 * DataPreviewDelegationAction. When the first element is a folder or no resource is found, it
 * shows an information message. setEnabled consults the actions registered per resource type name
 * and enables the command for a single resource only if its type has a dataPreview entry.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.DataPreviewDelegationAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.workbench.WorkbenchUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Opens the data preview for the selected analytical objects.
 */
public class DataPreviewHandler extends AbstractHandler {

	/**
	 * Reused across executions and cleared before each scan; this same list instance is what the
	 * delegation action receives.
	 */
	private List<IAnalyticalObjectsResource> resources = new ArrayList<IAnalyticalObjectsResource>();

	private static final String VIEWID = "com.sap.ndb.studio.navigator.view";

	public Object execute(ExecutionEvent event) throws ExecutionException {

		WorkbenchUtil.getViewPart(VIEWID).setFocus();

		ISelection selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService()
				.getSelection();

		if (selection instanceof IStructuredSelection) {

			resources.clear();

			Object obj = ((IStructuredSelection) selection).getFirstElement();

			// A folder as the first element stops the run with a message even if resources follow
			// it; folders later in the selection are simply skipped below.
			if (obj instanceof IAnalyticalObjectsTypeFolder || obj instanceof IAnalyticalObjectsRootFolder) {
				MessageDialog.openInformation(Display.getDefault().getActiveShell(),
						Messages.INFORMATION_XTIT, Messages.ERROR_QUICK_ACCESS_XMSG);
			} else {

				List<?> list = ((IStructuredSelection) selection).toList();

				for (Object o : list) {

					if (o instanceof IAnalyticalObjectsTypeFolder || o instanceof IAnalyticalObjectsRootFolder) {

						continue;

					} else if (o instanceof IAnalyticalObjectsResource) {
						resources.add((IAnalyticalObjectsResource) o);
					}
				}

				if (resources != null && !resources.isEmpty()) {
					DataPreviewDelegationAction delegate = new DataPreviewDelegationAction(resources);
					delegate.run();
				} else {
					MessageDialog.openInformation(Display.getDefault().getActiveShell(),
							Messages.INFORMATION_XTIT, Messages.ERROR_QUICK_ACCESS_XMSG);
				}

			}

		}

		return null;
	}

	@Override
	public void setEnabled(Object evaluationContext) {

		Object dv = null;
		Object impObj = null;
		URI uri = null;
		 ResourceType resType=null;
		Map<String, Object> actions = RegisterActions.getResourceActions();
		
		// With no registered actions the command is disabled whatever the selection.
		if(actions==null || actions.entrySet().size()==0){
			setBaseEnabled(false);
		}else if (evaluationContext instanceof IEvaluationContext) {

			dv = ((IEvaluationContext) evaluationContext).getDefaultVariable();

			if (dv instanceof List<?>) {
				List<?> list = (List<?>) dv;
				if (list.size() > 1 || list.size() == 0) {
					setBaseEnabled(false);
					return;
				}

				impObj = list.get(0);
				if (impObj instanceof IAnalyticalObjectsResource) {
					uri = ((IAnalyticalObjectsResource) impObj).getURI();
					// If the URI cannot be parsed, the type stays null, no action entry is found
					// and the command is disabled.
					try {
						resType = URIToolKit.getResourceTypeFromURI(uri);

					} catch (InvalidURIException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
					
					Object obj = null;

					if (resType != null) {
						obj = actions.get(resType.getName());	
					}

					if (obj == null) {
						setBaseEnabled(false);
						return;
						
					} else {
					
						// Each entry is treated as a map of operation names: an entry for
						// CALCULATION_VIEW holding a dataPreview key enables the command, and any
						// entry without that key disables it.
						HashMap method = (HashMap) obj;

						Object obj1 = method.get("dataPreview");
						if (obj1 != null) {
							setBaseEnabled(true);
							return;
						}else{
							setBaseEnabled(false);
							return;
						}
					
					}
					
				}

			}

			// Reached when the default variable is not a list or the single element is not a
			// resource; both enable the command. A context that is not an IEvaluationContext
			// leaves the enabled state unchanged.
			setBaseEnabled(true);
		}

	}

}

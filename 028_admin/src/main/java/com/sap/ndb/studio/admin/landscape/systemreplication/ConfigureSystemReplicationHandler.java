/*
 * Command handler that opens the system replication wizard for a system selected in the navigator.
 * It runs only when the navigator view is active and the first selected element is an ISAPSystem.
 * It then opens a SAPControl connection that supports the METHODS below. The wizard dialog is
 * shown only if that connection status is OK, and the handler always returns null.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.commands.SAPControlConnectionHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.navigator.NavigatorView;
import com.sap.ndb.studio.sapcontrol.SAPControl;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class ConfigureSystemReplicationHandler extends AbstractHandler {
	// Variables needed for supported jobs in SAPControlConnectionHelper
	private static final SAPControl.METHOD[]	METHODS	= new SAPControl.METHOD[] { SAPControl.METHOD.PARAMETER_VALUE, SAPControl.METHOD.OS_EXECUTE };

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISAPSystem sapSystem = null;
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		if (part instanceof NavigatorView) {
			ISelection selection = HandlerUtil.getCurrentSelection(event);
			if ((selection instanceof IStructuredSelection)) {
				Object element = ((IStructuredSelection) selection).getFirstElement();
				if (element instanceof ISAPSystem) {
					sapSystem = (ISAPSystem) element;
				}
			}
		}
		IStatus status = null;
		if (sapSystem != null) {
			status = checkSAPControlConnectionHelper(sapSystem, event);
		}
		// A null status, meaning nothing suitable was selected, is treated as a failure, so no
		// wizard opens.
		if (status != null && status.isOK()) {
			callWizardDialog(event);
		}

		return null;
	}

	protected IStatus checkSAPControlConnectionHelper(ISAPSystem sapSystem, ExecutionEvent event) {
		// The system is looked up again by name in the SAPSystemManager singleton. The helper
		// therefore works on the manager's instance rather than on the selected element.
		SAPControlConnectionHelper helper = new SAPControlConnectionHelper(SAPSystemManager.getInstance().getSAPSystem(
				sapSystem.getName()));
		IStatus status = helper.openSAPControlConnection(HandlerUtil.getActiveShell(event), METHODS);
		return status;
	}

	protected void callWizardDialog(ExecutionEvent event) {
		ConfigureSystemReplicationWizard wizard = new ConfigureSystemReplicationWizard();
		// Uses the current selection again. The wizard's init takes its system from the first
		// element of that selection.
		wizard.init(HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(),
				(IStructuredSelection) HandlerUtil.getCurrentSelection(event));
		ConfigureSystemReplicationWizardDialog wizardDialog = new ConfigureSystemReplicationWizardDialog(
				HandlerUtil.getActiveShell(event), wizard);
		// create builds the dialog's controls and pages, and it is called before open shows the
		// dialog.
		wizardDialog.create();
		wizardDialog.open();
	}
}

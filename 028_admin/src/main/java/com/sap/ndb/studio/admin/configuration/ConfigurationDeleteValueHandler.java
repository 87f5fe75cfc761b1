/*
 * Opens the configuration wizard in delete mode for a configuration value selected in the tree.
 * The wizard receives the database type and, when the system has a usage type, whether it is a
 * production system. Any other selection produces a warning dialog instead.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Deletes selected key values via the configuration wizard in delete mode
 *  
 */
public class ConfigurationDeleteValueHandler extends AbstractHandler {

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Retrieve current selection
		Object element = null;
		// Only the first element of the event's structured selection is examined.
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection)
			element = ((IStructuredSelection) selection).getFirstElement();
		
		if (element instanceof ConfigurationFileValue) {
			IEditorPart editor = HandlerUtil.getActiveEditor(event);
			// The system object comes from the active editor's ISAPSystem adapter.
			ISAPSystem sapSystemAdapter = (ISAPSystem) editor.getAdapter(ISAPSystem.class);
			SAPSystemObject sapSystem = (SAPSystemObject)sapSystemAdapter.getData();
			
			// Initialize and open the delete value wizard
			ConfigurationWizard wizard = new ConfigurationWizard(ConfigurationWizard.WIZARD_MODE.DELETE, sapSystem.getDatabaseType());
			// The wizard is initialised with a new selection holding only this single value, even
			// when the user selected several.
			wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(element));
			// Without a usage type, setProductionSystem is not called, and the wizard keeps its
			// own setting.
			if (sapSystem.getUsageType() != null) {
				// The usage type is a string, so it is compared with the name of the PRODUCTION
				// constant.
				wizard.setProductionSystem(sapSystem.getUsageType().equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name()));
			}			
			ConfigurationWizardDialog wizradDialog = 
				new ConfigurationWizardDialog(HandlerUtil.getActiveShell(event), wizard) {
					// Attaches the help context to the dialog shell before the default shell setup
					// runs.
					protected void configureShell(Shell newShell) {
						PlatformUI.getWorkbench().getHelpSystem().setHelp(newShell, "com.sap.ndb.studio.admin.help.c0913dabbb5710149d53e54bada539bf"); //$NON-NLS-1$
						super.configureShell(newShell);
					}
				};
			// create builds the controls before open shows the dialog. Nothing runs after the
			// dialog closes, because the wizard itself carries out any deletion.
			wizradDialog.create();
			wizradDialog.open();
		} else {
			// Message box if selection is invalid
			MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.DEL_CONFIG_VAL_xtit, 
					Messages.NO_VALID_INPUT_XMSG);
		}
		return null;
	}
}

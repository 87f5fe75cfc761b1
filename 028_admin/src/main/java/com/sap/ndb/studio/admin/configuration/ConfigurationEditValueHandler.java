/*
 * Opens the configuration wizard in edit mode for the configuration value selected in the
 * administration editor. If the first selected element is not a ConfigurationFileValue, it shows a
 * warning instead. Database and host names come from the viewer on the active ConfigurationPage.
 * The database type and production flag come from the system adapted from the active editor. The
 * wizard is initialised with the selected value before the dialog is created and opened.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.configuration.ConfigurationWizard.WIZARD_MODE;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.USAGE_TYPE;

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
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class ConfigurationEditValueHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Both arrays stay empty unless the active editor is an AdministrationEditor showing a
		// ConfigurationPage, and in that case the wizard gets no databases or hosts to offer.
		String[] databases = new String[0];// we need it to give all possible Databases to the Dialog
		String[] hosts = new String[0];// we need it to give all possible Hosts to the Dialog
		final IEditorPart activeEditorPart = HandlerUtil.getActiveEditor(event);
		if (activeEditorPart instanceof AdministrationEditor) {
			AdministrationEditor editor = (AdministrationEditor) activeEditorPart;
			final IFormPage activePage = editor.getActivePageInstance();
			if (activePage instanceof ConfigurationPage) {
				ConfigurationViewer viewer = ((ConfigurationPage) activePage).getConfigurationViewer();
				databases= viewer.getDatabaseNames();
				hosts= viewer.getHostNames();
			}
		}
		//Is the selected item a value?
		Object valueObj = null;
		final ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			// Only the first element counts, so with several rows selected the rest are ignored.
			// An empty selection leaves valueObj null, which leads to the warning.
			valueObj = ((IStructuredSelection) selection).getFirstElement();
		}
		if (valueObj instanceof ConfigurationFileValue) {//if Value was selected
			SAPSystemObject system = (SAPSystemObject) ((ISAPSystem) activeEditorPart.getAdapter(ISAPSystem.class)).getData();
			ConfigurationWizard wiz= new ConfigurationWizard(WIZARD_MODE.EDIT, system.getDatabaseType());
			wiz.setVisibleDatabases(databases);
			wiz.setVisibleHosts(hosts);
			// The production flag is set only when a usage type is present, by comparing it with
			// the name of USAGE_TYPE.PRODUCTION; otherwise the wizard keeps its own default.
			if (system.getUsageType()!=null){
				wiz.setProductionSystem(system.getUsageType().equals(USAGE_TYPE.PRODUCTION.name()));}
			wiz.init(PlatformUI.getWorkbench(), new StructuredSelection(valueObj));
			ConfigurationWizardDialog wizradDialog = new ConfigurationWizardDialog(HandlerUtil.getActiveShell(event), wiz){
				@Override
				protected void configureShell(Shell newShell) {
					// Registers the help context on the new shell before the superclass configures
					// it.
					PlatformUI.getWorkbench().getHelpSystem().setHelp(newShell, "com.sap.ndb.studio.admin.bf9b9880bb5710148539cf9d8fb3a546"); //$NON-NLS-1$
					super.configureShell(newShell);
				}
			};
			wizradDialog.create();
			wizradDialog.open();
		}
		else {
			MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.CHANGE_CONFIG_VAL_xtit, Messages.NO_VALID_INPUT_XMSG);
		}
		return null;
	}
}

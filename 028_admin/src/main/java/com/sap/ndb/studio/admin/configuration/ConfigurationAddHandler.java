/*
 * Opens the add-section wizard for the configuration file or section selected in the tree. The
 * selection supplies the target file and, when a section was chosen, that section as well. The
 * active administration editor supplies the system object and the database and host names offered
 * in the wizard. The wizard opens only when both a system and a file are known. After the dialog
 * closes, the file's content is marked stale so the tree reads it again.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.configuration.addSection.wizard.AddSectionWizard;
import com.sap.ndb.studio.admin.databases.DatabasesContent;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.hosts.HostsContent;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handles menu action "Add" for a file or file section in the configuration viewer
 * by opening the add section wizard.
 * 
 */
public class ConfigurationAddHandler extends AbstractHandler {

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Retrieve current selection
		Object element = null;
		// Only the first element of a structured selection is used, and any further selected
		// elements are ignored.
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection)
			element = ((IStructuredSelection) selection).getFirstElement();
		ConfigurationFile configFile = null;
		ConfigurationFileSection configFileSection = null;
		if (element instanceof ConfigurationFile) {
			configFile = (ConfigurationFile) element;
		}
		// Choosing a section sets both variables: the section is passed to the wizard and its
		// owning file becomes the target. Choosing a file leaves the section null.
		if (element instanceof ConfigurationFileSection) {
			configFileSection = (ConfigurationFileSection) element;
			configFile = configFileSection.getFile();
		}
		SAPSystemObject sapSystem = null;
		// These stay empty unless the editor is an administration editor. In that case sapSystem
		// also stays null, so no wizard opens.
		String[] databaseNames = new String[0];
		String[] hostNames = new String[0];
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor) {
			ISAPSystem sapSystemAdapter = (ISAPSystem) editor.getAdapter(ISAPSystem.class);
			sapSystem = (SAPSystemObject)sapSystemAdapter.getData();
			AdministrationEditorInput input = (AdministrationEditorInput)((AdministrationEditor)editor).getEditorInput();
			// The casts rely on the content manager returning DatabasesContent for DATABASES and
			// HostsContent for HOSTS.
			databaseNames = ((DatabasesContent)input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.DATABASES)).getNames();
			hostNames = ((HostsContent)input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.HOSTS)).getNames();
		}
		// If either value is missing, the handler returns without showing any message.
		if (sapSystem != null && configFile != null) {
			// Initialize and open the add section wizard
			AddSectionWizard wizard = new AddSectionWizard(
					configFile, configFileSection, databaseNames, hostNames, 
					sapSystem.getDatabaseType());
			WizardDialog wizradDialog = 
				new WizardDialog(HandlerUtil.getActiveShell(event), wizard) {
					// Attaches the help context to the wizard shell before the default shell
					// configuration runs.
					protected void configureShell(Shell newShell) {
						PlatformUI.getWorkbench().getHelpSystem().setHelp(newShell, "com.sap.ndb.studio.admin.bf9b9880bb5710148539cf9d8fb3a546"); //$NON-NLS-1$
						super.configureShell(newShell);
					}
				};
			// create builds the dialog controls first, and open then blocks until the user closes
			// the dialog. The following stale-marking therefore runs after both Finish and Cancel.
			wizradDialog.create();
			wizradDialog.open();
			// Reload configuration file
			configFile.getContent().markStale();
		}
		return null;
	}

}

/*
 * Shows the alerts page of the administration editor. createFormContent attaches a help context,
 * lays out the form body, and fills it with a single AlertSection that grabs all space. The
 * section is registered as a managed-form part so it takes part in the form lifecycle. The
 * connection and content-manager getters read from the editor input, which must be an
 * AdministrationEditorInput for the cast to succeed.
 */
package com.sap.ndb.studio.admin.alert.ui;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class AlertPage extends AdministrationFormPage {

	private AlertSection section;

	public AlertPage(AdministrationEditor administrationEditor) {
		super(administrationEditor, AdministrationEditor.PAGE.ALERTS, Messages.AlertPage_ALERTS_xtit);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.sap.ndb.studio.admin.be152f48bb571014b5f5aa213793402f"); //$NON-NLS-1$

		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		// The section field stays null until createFormContent runs, so getSection returns null
		// before then.
		section = new AlertSection(this, form.getBody(), form);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(section.getSection());
		managedForm.addPart(section);
	}

	public AdminConnection getConnection() {
		return ((AdministrationEditorInput) getEditorInput()).getAdminConnection();
	}

	public AdminContentManager getContentManager() {
		return ((AdministrationEditorInput) getEditorInput()).getAdminContentManager();
	}
	
	public AlertSection getSection() {
		return section;
	}
}

/*
 * Administration editor page for the emergency info. createFormContent gives the scrolled form
 * body a 5-pixel margin, builds one EmergencyInfoSection that fills it, and registers that section
 * as a form part.
 */
package com.sap.ndb.studio.admin.emergencyinfo;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class EmergencyInfoPage extends AdministrationFormPage {

	/**
	 * the section
	 */
	private EmergencyInfoSection emergencyInfoSection;

	/**
	 * Constructor with editor to be used.
	 * 
	 * @param editor
	 *            instance of a database editor.
	 */
	public EmergencyInfoPage(BaseFormEditor editor) {
		super(editor, AdministrationEditor.PAGE.EMERGENCYINFO, Messages.EMERGENCY_INFO_XTBS);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();

		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());
		emergencyInfoSection = new EmergencyInfoSection(this, form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(emergencyInfoSection.getSection());

		// Registering the section as a part lets a refresh of the managed form reach
		// EmergencyInfoSection.refresh.
		managedForm.addPart(emergencyInfoSection);
	}

	/**
	 * Returns null until createFormContent has run.
	 */
	public EmergencyInfoSection getSection() {
		return emergencyInfoSection;
	}
}

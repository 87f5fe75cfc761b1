/*
 * Form page of the administration editor that hosts a single SystemTablesSection.
 * createFormContent lays out the form body, creates the section so that it fills the body, and
 * registers it as a managed-form part with a help context. isDirty then reports the section's
 * state, falling back to the page's own state until the section exists.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class SystemTablesPage extends AdministrationFormPage {
	private SystemTablesSection systemTablesSection;
	
	/**
	 * Creates the system tables page for the given editor.
	 */
	public SystemTablesPage(BaseFormEditor editor) {
		super(editor, AdministrationEditor.PAGE.SYSTEM_TABLES, Messages.SYS_TABS_xtbs);
	}
	
	/**
	 * Returns the system tables section.
	 * 
	 * @return the system tables section, or null before the form content is created
	 */
	public SystemTablesSection getSystemTablesSection() {
		return systemTablesSection;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		// The superclass content is built first, and then the body gets a single-column fill
		// layout with 5-pixel margins.
		super.createFormContent(managedForm);

		ScrolledForm form = managedForm.getForm();
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());
		systemTablesSection = new SystemTablesSection(this, form.getBody());
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(systemTablesSection.getSection());

		// Registering the section as a part lets the managed form track its dirty and commit state
		// along with the page.
		managedForm.addPart(systemTablesSection);
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(form,
						"com.sap.ndb.studio.admin.69c1067d6d7947cbbdd380220c9d2575");
	}

	@Override
	public boolean isDirty() {
		if (systemTablesSection != null)
			return systemTablesSection.isDirty();
		return super.isDirty();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);		
	}
}

/*
 * Builds the overview tab of the system monitor form editor. After the base page content is
 * created, it registers a context help ID on the scrolled form. It then lays the body out as a
 * one-column grid with 5-pixel margins and fills it with one overview section that takes all the
 * space.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * System overview page.
 * 
 */
public class SystemMonitorOverviewPage extends SystemMonitorEditorFormPage {

	/**
	 * Constant: unique page id.
	 */
	public static final String PAGE_ID = "overview"; //$NON-NLS-1$

	/**
	 * Overview section.
	 */
	private SystemMonitorOverviewSection overviewSection;

	/**
	 * Constructor.
	 * @param editor
	 */
	public SystemMonitorOverviewPage(final BaseFormEditor editor) {
		// PAGE_ID identifies this page within the editor.
		super(editor, PAGE_ID, Messages.SystemMonitorOverviewPage_OVERVIEW_xtit);
	}

	/**
	 * @see com.sap.ndb.studio.admin.systemmonitor.SystemMonitorEditorFormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		final ScrolledForm form = managedForm.getForm();
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(form, "com.sap.ndb.studio.admin.888f9561fe9247fab3e70e34faa11c98"); //$NON-NLS-1$
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		overviewSection = new SystemMonitorOverviewSection(this, form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(overviewSection.getSection());
		// Registering the section as a form part lets the managed form refresh and dispose it with
		// the page.
		managedForm.addPart(overviewSection);
	}
}

/*
 * Editor page that hosts a CompleteOverviewSection. createFormContent gives the scrolled form body
 * a 5-pixel margin, attaches a help context, and builds the section so that it fills the body. It
 * then registers the section as a part of the managed form. refreshState forwards to the section,
 * so it needs createFormContent to have run first.
 */
package com.sap.ndb.studio.admin.overview;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * 		OverviewPage class is the editor page that shows the overview section.
 */
public class OverviewPage extends AdministrationFormPage
{
	private CompleteOverviewSection section;

	public OverviewPage(BaseFormEditor editor)
	{
		super(editor, AdministrationEditor.PAGE.OVERVIEW, Messages.OVERVIEW_xtbs);
	}

	public void refreshState()
	{
		section.refreshState();
	}

	@Override
	protected void createFormContent(IManagedForm managedForm)
	{
		super.createFormContent(managedForm);

		final ScrolledForm form = managedForm.getForm();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.sap.ndb.studio.admin.be60cf00bb571014944cd31413d6b7bb");

		// fillDefaults removes spacing and margins; margins(5, 5) then sets a 5-pixel border on
		// each side.
		final GridLayoutFactory layoutFactory = GridLayoutFactory.fillDefaults().margins(5, 5);
		layoutFactory.applyTo(form.getBody());

		section = new CompleteOverviewSection(this, form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(section.getSection());

		// Registering the section as a form part lets the managed form drive its lifecycle.
		managedForm.addPart(section);
	}

	public CompleteOverviewSection getSection()
	{
		return section;
	}

}

/*
 * Trace tab of the administration editor. The constructor stores the connected user, and
 * createFormContent later passes it to a TraceEditorSection built in the form body.
 * getTraceSection returns null until createFormContent has run.
 */
package com.sap.ndb.studio.admin.trace.page;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class TraceEditorPage extends AdministrationFormPage {
	private TraceEditorSection section;
	private ConnectedUser connectedUser;

	/**
	 * 
	 * @param editor
	 * @param user
	 */
	public TraceEditorPage(BaseFormEditor editor, ConnectedUser user) {
		super(editor, AdministrationEditor.PAGE.TRACE, Messages.TRACE_XTBS);
		this.connectedUser = user;
	}

	public TraceEditorSection getTraceSection() {
		return section;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm); 
		ScrolledForm form = managedForm.getForm();
		// The body gets a grid layout with 5-pixel margins, so the grid data applied to the
		// section below has a layout to take effect in.
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		section = new TraceEditorSection(this, form.getBody(), connectedUser);
		// let the section grow to fill the available space
		GridDataFactory.fillDefaults().grab(true, true).applyTo(section.getSection());
		// Registering the section as a form part lets the managed form include it in its
		// lifecycle, such as refresh, dirty tracking and commit.
		managedForm.addPart(section);
	}

}

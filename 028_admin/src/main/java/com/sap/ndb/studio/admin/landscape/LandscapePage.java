/*
 * Admin editor form page that holds a single LandscapeSection filling the scrolled form body. The
 * section exists only after createFormContent has run, so both getters return null before then.
 */
package com.sap.ndb.studio.admin.landscape;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * The landscape page of the admin editor.
 */
public class LandscapePage extends AdministrationFormPage {

	private LandscapeSection section;

	public LandscapePage(BaseFormEditor parent) {
		super(parent, AdministrationEditor.PAGE.LANDSCAPE, Messages.LANDSCAPE_xtbs);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		ScrolledForm form = managedForm.getForm();
		// A single default grid layout with 5-pixel margins lets the section grab all free space
		// of the body.
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		section = new LandscapeSection(this, form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(section.getSection());

		// Registering the section as a form part lets the managed form include it in its refresh,
		// commit and dispose calls.
		managedForm.addPart(section);
	}

	/**
	 * Returns the service content control
	 *
	 * @return the service content control
	 */
	public Composite getServiceContentControl(){
	    // Null until createFormContent has built the section.
	    if (section != null) {
	        return section.getServiceContentControl();
	    }
	    return null;
	}

	/**
	 * Returns the section
	 *
	 * @return the section
	 */
	public LandscapeSection getSection() {
		return section;
	}
}

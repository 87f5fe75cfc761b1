package com.sap.ndb.studio.admin.performance;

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
 * PerformancePage is the editor page showing the performance section.
 * 
 */
public class PerformancePage extends AdministrationFormPage {

	/** Performance section displayed on the page. */
	private PerformanceSection performanceSection;

	/**
	 * Creates a new page.
	 * 
	 * @param editor the form editor for the page
	 */
	public PerformancePage(BaseFormEditor editor) {
		super(editor, AdministrationEditor.PAGE.PERFORMANCE, Messages.PERFORMANCE_xtbs);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		// The section exists only after the form content is created. Until then getSection returns
		// null, and the navigation handler then does nothing.
		performanceSection = new PerformanceSection(this, form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(performanceSection.getSection());

		// Registers the section as a form part so the managed form handles its lifecycle.
		managedForm.addPart(performanceSection);
	}

	/**
	 * Returns the control that displays the currently selected performance landscape element.
	 * 
	 * @return the control with the content for the currently selected performance landscape element
	 */
	public Composite getLandscapeContentControl() {
		// Returns null before the form content is created.
		if (performanceSection != null) {
			return performanceSection.getPerformanceContentControl();
		}
		return null;
	}

	/**
	 * Return the performanceSection.
	 * 
	 * @return the performanceSection.
	 */
	public PerformanceSection getSection() {
		return performanceSection;
	}
}

/*
 * A form page of the administration editor that shows the processes section. createFormContent
 * lays out the form body as a grid with margins, creates the section, lets it take all the space
 * and registers it as a managed form part. refreshState and getProcessesContentControl pass
 * through to that section. refreshState needs createFormContent to have run, while
 * getProcessesContentControl returns null before then.
 */
package com.sap.ndb.studio.admin.processes;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class ProcessesPage extends AdministrationFormPage {

	private ProcessesSection processesSection;
	
	public ProcessesPage(BaseFormEditor editor) {
		super(editor, AdministrationEditor.PAGE.PROCESSES, Messages.PROCESSES_xtbs);
	}
	
	public void refreshState() {
		this.processesSection.refreshState();
	}
	
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		ScrolledForm form = managedForm.getForm();
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		// The section field stays null until this runs, so getSection returns null before it.
		this.processesSection = new ProcessesSection(this, form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(processesSection.getSection());
		managedForm.addPart(processesSection);
	}
	
	public Composite getProcessesContentControl() {
		if (this.processesSection != null)
			return this.processesSection.getProcessesContentControl();
		return null;
	}
	
	public ProcessesSection getSection() {
		return this.processesSection;
	}
}

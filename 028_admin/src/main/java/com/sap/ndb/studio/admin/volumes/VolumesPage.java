/*
 * Editor page that places one VolumesSection across the whole scrolled form body, and passes
 * requests to choose the section's volume root on to that section once it exists.
 */
package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class VolumesPage extends AdministrationFormPage {

	private VolumesSection volumesSection;

	/**
	 * 
	 * Constructor
	 * 
	 * @param formEditor
	 */
	public VolumesPage(BaseFormEditor formEditor) {
		super(formEditor, AdministrationEditor.PAGE.VOLUMES, Messages.VOLUMES_xtbs);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();

		// 5 pixels spacing
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		volumesSection = new VolumesSection(this, form.getBody());
		// The section takes all extra space in both directions.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(volumesSection.getSection());
		// Adding the section as a form part lets the managed form drive its lifecycle, such as
		// refresh and dispose.
		managedForm.addPart(volumesSection);

		// add context help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.sap.ndb.studio.admin.be4939c0bb571014996ab1daffb13c3b");
	}

	public void chooseVolumesSectionRoot(int volumeType) {
		// volumesSection is set only once createFormContent has run, so a call made before the
		// page content exists does nothing.
		if (volumesSection != null) {
			volumesSection.chooseVolumeRoot(volumeType);
		}
	}

}

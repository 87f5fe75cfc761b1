/*
 * Builds the configuration tab of the administration editor, registered under PAGE.CONFIGURATION
 * with a localized title. createFormContent lays out the form body, creates a ConfigurationSection
 * that fills it, registers that section as a managed form part so the form drives its lifecycle,
 * and attaches a help context. getConfigurationViewer delegates to that section. It therefore
 * needs createFormContent to have run first, because before that the field is null and the call
 * throws NullPointerException.
 */
package com.sap.ndb.studio.admin.configuration;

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
 * The configuration page of the administration editor
 */
public class ConfigurationPage extends AdministrationFormPage {

	/**
	 * Fields
	 */
	private ConfigurationSection configurationSection;

	/**
	 * Constructor
	 * 
	 * @param editor
	 */
	public ConfigurationPage(BaseFormEditor editor) {
		super(editor, AdministrationEditor.PAGE.CONFIGURATION, Messages.CONFIG_xtbs);
	}

	/**
	 * @return the configuration viewer
	 */
	public ConfigurationViewer getConfigurationViewer() {
		return this.configurationSection.getConfigurationViewer();
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {

		// The base page sets up the form first, and only then is the body layout applied.
		super.createFormContent(managedForm);
		final ScrolledForm form = managedForm.getForm();
		// Indent body
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());

		// Assigning the field here is what makes getConfigurationViewer usable.
		this.configurationSection = new ConfigurationSection(this, form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this.configurationSection.getSection());
		managedForm.addPart(this.configurationSection);

		// Set help context id
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.sap.ndb.studio.admin.bf9b9880bb5710148539cf9d8fb3a546");
	}
}

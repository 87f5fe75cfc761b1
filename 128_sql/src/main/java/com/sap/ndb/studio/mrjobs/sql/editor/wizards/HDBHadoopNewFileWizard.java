/*
 * Base new-file wizard for this plugin: it supplies the package name and banner icon path, and in
 * addPages attaches a DefaultTemplateTypeProvider keyed by the subclass's getId when a template
 * type exists for the file extension.
 */
package com.sap.ndb.studio.mrjobs.sql.editor.wizards;

import com.sap.ndb.studio.editor.wizards.DefaultTemplateTypeProvider;
import com.sap.ndb.studio.editor.wizards.NewFileWizard;

import org.eclipse.ui.INewWizard;

public abstract class HDBHadoopNewFileWizard extends NewFileWizard implements
		INewWizard {
	
	protected String getPackageName() {
        return "com.sap.ndb.studio.mrjobs.sql.editor"; //$NON-NLS-1$
    }
	
	protected String getIconFileName() {
        return "icons/WizardBannerIcon.gif"; //$NON-NLS-1$
    }

	public HDBHadoopNewFileWizard() {
		super();
	}

	/**
	 * This variant also takes initial file content; the one below omits it.
	 */
	public HDBHadoopNewFileWizard(String fileExtention, String fileContent,
			String windowTitle, String pageTitle, String pageDesc,
			String initalFileName) {
		super(fileExtention, fileContent, windowTitle, pageTitle, pageDesc,
				initalFileName);
	}

	public HDBHadoopNewFileWizard(String fileExtention, String windowTitle,
			String pageTitle, String pageDesc, String initalFileName) {
		super(fileExtention, windowTitle, pageTitle, pageDesc, initalFileName);
	}
	
	@Override
	public void addPages() {
		super.addPages();
		// With no template type registered for this extension, the page is left without a template
		// provider.
		if (DefaultTemplateTypeProvider.isTemplateTypeExist(getFileExtention()))
			page.setTemplateProvider(new DefaultTemplateTypeProvider(getId()));
	}
	
	/**
	 * 
	 * Used to identify the creation wizard and map different wizards to content providers
	 * 
	 * @return id of the Wizard
	 */
	protected abstract String getId();

}

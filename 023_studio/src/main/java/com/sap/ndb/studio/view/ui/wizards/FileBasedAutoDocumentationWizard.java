/*
 * Collects a folder location through a single wizard page. addPages creates and registers the
 * page, and performFinish copies the text of the page's folder field into a field that callers
 * read through getFolderLocation once the wizard has finished.
 */
package com.sap.ndb.studio.view.ui.wizards;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.view.ui.wizards.pages.FileBasedAutoDocumentationWizardPage;

import org.eclipse.jface.wizard.Wizard;

public class FileBasedAutoDocumentationWizard extends Wizard {
	
	private FileBasedAutoDocumentationWizardPage autoDocumentationWizardPage;
	private String folderLocation;
	/**
	 * constructor the file based auto documentaion for views .
	 *
	 */
	public FileBasedAutoDocumentationWizard() {
		super();
		setWindowTitle(Messages.AUTO_DOCUMENT_TITLE_XTXT);
		// The progress monitor flag makes the wizard container show a progress area.
		setNeedsProgressMonitor(true);
	}
	/**
	 *To get the folder location where auto documentation file should be saved.
	 */
	@Override
	public boolean performFinish() {
		folderLocation=autoDocumentationWizardPage.getFolderLocationText().getText();
		return true;
	}

	public void addPages() {
		autoDocumentationWizardPage = new FileBasedAutoDocumentationWizardPage(Messages.AUTO_DOCUMENT_TITLE_XTXT);
		addPage(autoDocumentationWizardPage);
	}

	public FileBasedAutoDocumentationWizardPage getAutoDocumentationWizardPage() {
		return autoDocumentationWizardPage;
	}

	/**
	 * Returns null until performFinish has run, so a cancelled wizard yields null.
	 */
	public String getFolderLocation() {
		return folderLocation;
	}


}

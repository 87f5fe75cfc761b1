/*
 * Base class for file wizards whose file name the user cannot change. It swaps in
 * XSNewReadOnlyNameFileWizardPage, built from the fields kept by XSNewFileWizard, and attaches a
 * template provider only when one exists for the extension.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.editor.wizards.DefaultTemplateTypeProvider;

abstract class XSNewReadOnlyNameFileWizard extends XSNewFileWizard {

	public XSNewReadOnlyNameFileWizard(String fileExt, String content, String windowTitle, 
			String title, String desc, String initalFileName, String helpCtxId) {
		super(fileExt, content, windowTitle, title, desc, initalFileName, helpCtxId);
	}

	@Override
	public void addPages() {
		page = new XSNewReadOnlyNameFileWizardPage("pageName", mSelection,
				mPageTitle, mPageDesc, mInitalFileName, mFileExtention,
				helpContextId);

		// The template provider is keyed by the subclass's getId, so each subclass supplies its
		// own templates.
		if (DefaultTemplateTypeProvider
				.isTemplateTypeExist(getFileExtention()))
			page.setTemplateProvider(new DefaultTemplateTypeProvider(getId()));

		addPage(page);
	}

}

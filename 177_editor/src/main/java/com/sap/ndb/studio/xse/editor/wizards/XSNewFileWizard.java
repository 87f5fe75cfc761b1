package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.editor.wizards.DefaultTemplateTypeProvider;
import com.sap.ndb.studio.editor.wizards.NewFileWizard;

import org.eclipse.ui.INewWizard;

/**
 * Base of the wizards that create an XS file (.xsjs, .xsjslib, .xsodata, .xshttpdest, ...): the
 * file creation page with the XS wizard banner, and a template selector when templates exist for
 * the file's extension. Subclasses give the file's extension, initial content, texts and their
 * wizard id.
 */
public abstract class XSNewFileWizard extends NewFileWizard implements INewWizard {

	/**
	 * @param fileExtention
	 *            the extension of the file to create
	 * @param fileContent
	 *            the file's initial content, empty for content from a template
	 * @param windowTitle
	 *            the wizard window's title
	 * @param pageTitle
	 *            the page's title
	 * @param pageDesc
	 *            the page's description
	 * @param initalFileName
	 *            the file name the page proposes
	 * @param helpCtxId
	 *            the page's help context id
	 */
	public XSNewFileWizard(String fileExtention, String fileContent, String windowTitle, String pageTitle,
			String pageDesc, String initalFileName, String helpCtxId) {
		super(fileExtention, fileContent, windowTitle, pageTitle, pageDesc, initalFileName, helpCtxId);
	}

	@Override
	public void addPages() {
		// The page must exist before a template provider is attached to it.
		super.addPages();
		if (DefaultTemplateTypeProvider.isTemplateTypeExist(getFileExtention())) {
			page.setTemplateProvider(new DefaultTemplateTypeProvider(getId()));
		}
	}

	@Override
	protected String getPackageName() {
		return "com.sap.ndb.studio.xse.editor"; //$NON-NLS-1$
	}

	@Override
	protected String getIconFileName() {
		return "icons/WIZARD_BANNER_ICON.gif"; //$NON-NLS-1$
	}
}

/*
 * Read-only-name wizard for the "xsaccess" extension. The initial name is "." followed by the
 * extension, so the page accepts only ".xsaccess" as the file name.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

public class XSaccessNewFileWizard extends XSNewReadOnlyNameFileWizard {

	public static final String WIZARDID = "com.sap.ndb.studio.xse.editor.wizards.CreateXSaccsessWizard";

	private static final String XSACCSESS_EXTENTION = "xsaccess";

	private static final String XSACCSESS_FILE_NAME = ".";

	public XSaccessNewFileWizard() {
		super(XSACCSESS_EXTENTION, "",
				Messages.NEW_ACCESS_FILE_WINDOW_XTIT,
				Messages.NEW_ACCESS_FILE_XTIT,
				Messages.NEW_ACCESS_FILE_DESC_XMSG, ".".concat(XSACCSESS_EXTENTION), "com.sap.ndb.studio.devhelper.help.fa8fb4512594494e98a138ef8b2206a9");
	}

	/**
	 * Supplies the id that the base wizard uses to look up a template provider.
	 */
	protected String getId() {
		return WIZARDID;
	}
}

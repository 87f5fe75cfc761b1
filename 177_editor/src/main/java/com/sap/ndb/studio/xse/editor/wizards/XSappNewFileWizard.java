/*
 * Read-only-name wizard for the "xsapp" extension. It is given an initial name of "." followed by
 * the extension, so the only name the page accepts is ".xsapp".
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

public class XSappNewFileWizard extends XSNewReadOnlyNameFileWizard {

	public static final String WIZARDID = "com.sap.ndb.studio.xse.editor.wizards.CreateXSappWizard";

	private static final String XSAPP_EXTENTION = "xsapp";

	private static final String XSAPP_CONTENT = "";

	private static final String XSAPP_FILE_NAME = ".";

	public XSappNewFileWizard() {
		super(XSAPP_EXTENTION, XSAPP_CONTENT,
				Messages.NEW_APPLICATION_FILE_WINDOW_XTIT,
				Messages.NEW_APPLICATION_FILE_XTIT,
				Messages.NEW_APPLICATION_FILE_DESC_XMSG, ".".concat(XSAPP_EXTENTION), "com.sap.ndb.studio.devhelper.help.0549991ea9984835b8c06c12123b7fe2");
	}

	/**
	 * Supplies the id that XSNewReadOnlyNameFileWizard uses as the template provider key.
	 */
	protected String getId() {
		return WIZARDID;
	}
}

/*
 * Configures the base file wizard for the "xsjs" extension. It passes localized window and page
 * texts, a help context id, and one constant as both initial content and initial file name, so the
 * user can edit the name.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

public class XSNewSourceFileWizard extends XSNewFileWizard {

	public static final String WIZARDID = "com.sap.ndb.studio.xse.editor.wizards.XSNewFileWizard";

	private static final String XSJS_EXTENTION = "xsjs";

	private static final String XSJS_FILE_NAME = "";

	public XSNewSourceFileWizard() {
		super(XSJS_EXTENTION, XSJS_FILE_NAME,
				Messages.NEW_SRC_FILE_WINDOW_XTIT,
				Messages.NEW_SRC_FILE_XTIT, Messages.NEW_SRC_FILE_DESC_XMSG,
				XSJS_FILE_NAME, "com.sap.ndb.studio.devhelper.help.384df04bf7074d9ab42edf3a3c2bc124");
	}

	/**
	 * Reports WIZARDID as this wizard's identifier to the base class.
	 */
	protected String getId() {
		return WIZARDID;
	}
}

/*
 * Configures the base file wizard for "xsjob" files. It passes localized texts and a help context
 * id, and leaves the file name editable.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

public class XSjobNewFileWizard extends XSNewFileWizard {

	public static final String WIZARDID = "com.sap.ndb.studio.xse.editor.wizards.CreateXSjobWizard";

	private static final String XSJOB_EXTENTION = "xsjob";

	private static final String XSJOB_FILE_NAME = "";

	public XSjobNewFileWizard() {
		super(XSJOB_EXTENTION, XSJOB_FILE_NAME,
				Messages.NEW_XSJOB_FILE_WINDOW_XTIT,
				Messages.NEW_XSJOB_FILE_XTIT,
				Messages.NEW_XSJOB_FILE_DESC_XMSG, XSJOB_FILE_NAME, "com.sap.ndb.studio.devhelper.help.445b9667c4aa4a7b9a17b9b45eacb435");
	}

	/**
	 * Reports WIZARDID as this wizard's identifier to XSNewFileWizard.
	 */
	@Override
	protected String getId() {
		return WIZARDID;
	}
}

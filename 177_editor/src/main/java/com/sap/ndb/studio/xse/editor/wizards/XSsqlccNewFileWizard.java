/*
 * Configures the base file wizard for the "xssqlcc" extension with localized texts and a help
 * context id. The file name stays editable.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

public class XSsqlccNewFileWizard extends XSNewFileWizard {

	public static final String WIZARDID = "com.sap.ndb.studio.xse.editor.wizards.CreateXSsqlccWizard";

	private static final String XSSQLCC_EXTENTION = "xssqlcc";

	private static final String XSSQLCC_FILE_NAME = "";

	public XSsqlccNewFileWizard() {
		super(XSSQLCC_EXTENTION, XSSQLCC_FILE_NAME,
				Messages.NEW_XSSQLCC_FILE_WINDOW_XTIT,
				Messages.NEW_XSSQLCC_FILE_XTIT,
				Messages.NEW_XSSQLCC_FILE_DESC_XMSG, XSSQLCC_FILE_NAME, "com.sap.ndb.studio.devhelper.help.366597a369ea40659fede6ee20129510");
	}

	/**
	 * Reports WIZARDID as this wizard's identifier to XSNewFileWizard.
	 */
	@Override
	protected String getId() {
		return WIZARDID;
	}
}

/*
 * Configures the base file wizard for the "xsodata" extension with localized texts and a help
 * context id. The file name remains editable.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

public class XSodataNewFileWizard extends XSNewFileWizard {

	public static final String WIZARDID = "com.sap.ndb.studio.xse.editor.wizards.CreateXSodataWizard";

	private static final String XSODATA_EXTENTION = "xsodata";

	private static final String XSODATA_FILE_NAME = "";

	public XSodataNewFileWizard() {
		super(XSODATA_EXTENTION, XSODATA_FILE_NAME,
				Messages.NEW_ODATA_FILE_WINDOW_XTIT,
				Messages.NEW_ODATA_FILE_XTIT,
				Messages.NEW_ODATA_FILE_DESC_XMSG, XSODATA_FILE_NAME, "com.sap.ndb.studio.devhelper.help.1a8c8a3eaefc4e2aa7ab23195b684b16");
	}

	/**
	 * Reports WIZARDID as this wizard's identifier to XSNewFileWizard.
	 */
	@Override
	protected String getId() {
		return WIZARDID;
	}
}

/*
 * Configures the base file wizard for the "xshttpdest" extension with localized texts and a help
 * context id. The user chooses the file name freely.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

public class XShttpdestNewFileWizard extends XSNewFileWizard {

	public static final String WIZARDID = "com.sap.ndb.studio.xse.editor.wizards.CreateXShttpdestWizard";

	private static final String XSHTTPDEST_EXTENTION = "xshttpdest";

	private static final String XSHTTPDEST_FILE_NAME = "";

	public XShttpdestNewFileWizard() {
		super(XSHTTPDEST_EXTENTION, XSHTTPDEST_FILE_NAME,
				Messages.NEW_XSHTTPDEST_FILE_WINDOW_XTIT,
				Messages.NEW_XSHTTPDEST_FILE_XTIT,
				Messages.NEW_XSHTTPDEST_FILE_DESC_XMSG, XSHTTPDEST_FILE_NAME, "com.sap.ndb.studio.devhelper.help.ca340c09551c40b7837e773b9d051821");
	}

	/**
	 * Reports WIZARDID as this wizard's identifier to XSNewFileWizard.
	 */
	@Override
	protected String getId() {
		return WIZARDID;
	}
}

/*
 * Read-only-name wizard for the "xsprivileges" extension. Its initial name is "." followed by the
 * extension, so the page accepts only ".xsprivileges".
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

public class XSpriviledgeNewFileWizard extends XSNewReadOnlyNameFileWizard {

	public static final String WIZARDID = "com.sap.ndb.studio.xse.editor.wizards.CreateXSpriviledgeWizard";

	private static final String XSPRIVELEGE_EXTENTION = "xsprivileges";

	private static final String XSPRIVELEGE_FILE_NAME = ".";

	public XSpriviledgeNewFileWizard() {
		super(XSPRIVELEGE_EXTENTION, "",
				Messages.NEW_PRIVILEGE_FILE_WINDOW_XTIT,
				Messages.NEW_PRIVILEGE_FILE_XTIT,
				Messages.NEW_PRIVILEGE_FILE_DESC_XMSG, ".".concat(XSPRIVELEGE_EXTENTION), "com.sap.ndb.studio.devhelper.help.ea483e2817e2413b89548bb47942c6f0");
	}

	/**
	 * Supplies the id that XSNewReadOnlyNameFileWizard uses as the template provider key.
	 */
	protected String getId() {
		return WIZARDID;
	}
}

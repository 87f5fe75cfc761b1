/*
 * Drives the wizard that creates .hdbtable files. It passes the extension, empty initial content
 * and name, localized texts and the table editor help id to the base wizard, and it returns its
 * own id for the template provider.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import com.sap.ndb.studio.hdb.editor.help.IHdbHelpContextIds;
import com.sap.ndb.studio.hdb.editor.i18n.Messages;

public class HDBNewTableFile extends HDBNewFileWizard {

    /**
     * getId returns this value, so it also keys the template provider built in addPages.
     */
    public static final String WIZARDID = "com.sap.ndb.studio.hdb.editor.wizards.CreateHDBTableWizard"; //$NON-NLS-1$

    private static final String HDBTABLE_EXTENTION = "hdbtable"; //$NON-NLS-1$
    private static final String HDBTABLE_FILE_NAME = ""; //$NON-NLS-1$

    public HDBNewTableFile() {
        super(HDBTABLE_EXTENTION,
                HDBTABLE_FILE_NAME,
                Messages.NEW_TABLE_FILE_WINDOW_XTIT,
                Messages.NEW_TABLE_FILE_XTIT,
                Messages.NEW_TABLE_FILE_DESC_XMSG,
                HDBTABLE_FILE_NAME,
                IHdbHelpContextIds.HELP_ID_TABLE_EDITOR);
    }

    @Override
    protected String getId() {
        return WIZARDID;
    }
}

/*
 * Drives the wizard that creates .hdbti files. It passes the extension, empty initial content and
 * name, localized table-import texts and the table-import editor help id to the base wizard, and
 * it returns its own id for the template provider.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import com.sap.ndb.studio.hdb.editor.help.IHdbHelpContextIds;
import com.sap.ndb.studio.hdb.editor.i18n.Messages;

public class HDBNewTableImportFile extends HDBNewFileWizard {

    /**
     * getId returns this value, so it also keys the template provider built in addPages.
     */
    public static final String WIZARDID = "com.sap.ndb.studio.hdb.editor.wizards.CreateHDBSTableImportWizard"; //$NON-NLS-1$

    private static final String HDBTABLEIMP_EXTENTION = "hdbti"; //$NON-NLS-1$
    private static final String HDBTABLEIMP_FILE_NAME = ""; //$NON-NLS-1$

    public HDBNewTableImportFile() {
        super(HDBTABLEIMP_EXTENTION,
                HDBTABLEIMP_FILE_NAME,
                Messages.NEW_TABLEIMP_FILE_WINDOW_XTIT,
                Messages.NEW_TABLEIMP_FILE_XTIT,
                Messages.NEW_TABLEIMP_FILE_DESC_XMSG,
                HDBTABLEIMP_FILE_NAME,
                IHdbHelpContextIds.HELP_ID_TABLEIMPORT_EDITOR);
    }

    @Override
    protected String getId() {
        return WIZARDID;
    }
}

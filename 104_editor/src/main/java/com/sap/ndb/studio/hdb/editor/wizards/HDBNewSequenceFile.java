/*
 * Drives the wizard that creates .hdbsequence files. It passes the extension, empty initial
 * content and name, localized texts and the sequence editor help id to the base wizard, and it
 * returns its own id for the template provider.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import com.sap.ndb.studio.hdb.editor.help.IHdbHelpContextIds;
import com.sap.ndb.studio.hdb.editor.i18n.Messages;

public class HDBNewSequenceFile extends HDBNewFileWizard {

    /**
     * getId returns this value, so it also keys the template provider built in addPages.
     */
    public static final String WIZARDID = "com.sap.ndb.studio.hdb.editor.wizards.CreateHDBSequenceWizard"; //$NON-NLS-1$

    private static final String HDBSEQUENCE_EXTENTION = "hdbsequence"; //$NON-NLS-1$
    private static final String HDBSEQUENCE_FILE_NAME = ""; //$NON-NLS-1$

    public HDBNewSequenceFile() {
        super(HDBSEQUENCE_EXTENTION,
                HDBSEQUENCE_FILE_NAME,
                Messages.NEW_SEQUENCE_FILE_WINDOW_XTIT,
                Messages.NEW_SEQUENCE_FILE_XTIT,
                Messages.NEW_SEQUENCE_FILE_DESC_XMSG,
                HDBSEQUENCE_FILE_NAME,
                IHdbHelpContextIds.HELP_ID_SEQUENCE_EDITOR);
    }

    @Override
    protected String getId() {
        return WIZARDID;
    }

}

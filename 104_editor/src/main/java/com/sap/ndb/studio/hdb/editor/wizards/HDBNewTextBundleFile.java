/*
 * Drives the wizard that creates .hdbtextbundle files. It passes the extension, the initial
 * content, an initial name, localized texts and the text bundle editor help id to the base wizard,
 * and it returns its own id for the template provider.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import com.sap.ndb.studio.hdb.editor.help.IHdbHelpContextIds;
import com.sap.ndb.studio.hdb.editor.i18n.Messages;

public class HDBNewTextBundleFile extends HDBNewFileWizard {

    public static final String WIZARDID = "com.sap.ndb.studio.hdb.editor.wizards.CreateHDBTextbundleWizard"; //$NON-NLS-1$

    /**
     * This extension is not among those that HDBTemplateContentProvider reports as supported.
     */
    private static final String HDBTEXTBUNDLE_EXTENTION = "hdbtextbundle"; //$NON-NLS-1$
    /**
     * Unlike the sibling wizards, this one keeps the initial content in its own constant, separate
     * from the initial file name.
     */
    private static final String HDBTEXTBUNDLE_CONTENT = ""; //$NON-NLS-1$
    private static final String HDBTEXTBUNDLE_FILE_NAME = ""; //$NON-NLS-1$

    public HDBNewTextBundleFile() {
        super(HDBTEXTBUNDLE_EXTENTION,
                HDBTEXTBUNDLE_CONTENT,
                Messages.NEW_TEXTBUNDLE_FILE_WINDOW_XTIT,
                Messages.NEW_TEXTBUNDLE_FILE_XTIT,
                Messages.NEW_TEXTBUNDLE_FILE_DESC_XMSG,
                HDBTEXTBUNDLE_FILE_NAME,
                IHdbHelpContextIds.HELP_ID_TEXTBUNDLE_EDITOR);
    }

    @Override
    protected String getId() {
        return WIZARDID;
    }

}

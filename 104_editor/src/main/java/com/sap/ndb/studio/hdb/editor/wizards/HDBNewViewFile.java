/*
 * Drives the wizard that creates .hdbview files. It passes the extension, empty initial content
 * and name, localized texts and the view editor help id to the base wizard, and it returns its own
 * id for the template provider.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import com.sap.ndb.studio.hdb.editor.help.IHdbHelpContextIds;
import com.sap.ndb.studio.hdb.editor.i18n.Messages;

public class HDBNewViewFile extends HDBNewFileWizard {

    /**
     * getId returns this value, so it also keys the template provider built in addPages.
     */
    public static final String WIZARDID = "com.sap.ndb.studio.hdb.editor.wizards.CreateHDBViewWizard"; //$NON-NLS-1$

    private static final String HDBVIEW_EXTENTION = "hdbview"; //$NON-NLS-1$
    private static final String HDBVIEW_FILE_NAME = ""; //$NON-NLS-1$

    public HDBNewViewFile() {
        super(HDBVIEW_EXTENTION,
                HDBVIEW_FILE_NAME,
                Messages.NEW_VIEW_FILE_WINDOW_XTIT,
                Messages.NEW_VIEW_FILE_XTIT,
                Messages.NEW_VIEW_FILE_DESC_XMSG,
                HDBVIEW_FILE_NAME,
                IHdbHelpContextIds.HELP_ID_VIEW_EDITOR);
    }

    @Override
    protected String getId() {
        return WIZARDID;
    }
}

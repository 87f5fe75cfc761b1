package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

/**
 * A new file creation wizard for XS New Library File
 *
 */
public class XSNewLibraryWizard extends XSNewFileWizard {
    /**
     * Kept equal to this class's fully qualified name; getId returns it.
     */
    public static final String WIZARDID = "com.sap.ndb.studio.xse.editor.wizards.XSNewLibraryWizard"; //$NON-NLS-1$

    private static final String XSJSLIB_EXTENTION = "xsjslib"; //$NON-NLS-1$
    private static final String XSJSLIB_CONTENT = ""; //$NON-NLS-1$
    private static final String XSJSLIB_FILE_NAME = ""; //$NON-NLS-1$

    /**
     * 
     * Constructs an instance of {@link XSNewLibraryWizard}.
     */
    public XSNewLibraryWizard() {
        // Passes the xsjslib extension, an empty initial content, the dialog texts, an empty
        // default file name and a help context id to the base wizard.
        super(XSJSLIB_EXTENTION, XSJSLIB_CONTENT, Messages.NEW_LIB_FILE_WINDOW_XTIT, Messages.NEW_LIB_FILE_XTIT,
                Messages.NEW_LIB_FILE_DESC_XMSG, XSJSLIB_FILE_NAME,
                "com.sap.ndb.studio.devhelper.help.649ff83a7da04762a02e3dad8be01c8b"); //$NON-NLS-1$
    }

    @Override
    protected String getId() {
        return WIZARDID;
    }
}

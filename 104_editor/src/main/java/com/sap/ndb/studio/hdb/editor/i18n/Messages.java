/*
 * Binds localized strings through Eclipse NLS. When the class loads, the static block fills each
 * public static String field from the message bundle entry whose key has the same name as the
 * field. The wizards read these fields for their window titles, page titles and descriptions.
 */
package com.sap.ndb.studio.hdb.editor.i18n;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("all")
public final class Messages extends NLS {
    
    public static String NEW_SRC_FILE_WINDOW_XTIT;
    public static String NEW_SEQUENCE_FILE_WINDOW_XTIT;
    public static String NEW_TABLE_FILE_WINDOW_XTIT;
    public static String NEW_VIEW_FILE_WINDOW_XTIT;
    public static String NEW_TEXTBUNDLE_FILE_WINDOW_XTIT;
    public static String NEW_SCHEMA_FILE_WINDOW_XTIT;
    public static String NEW_TABLEIMP_FILE_WINDOW_XTIT;
    public static String NEW_SEQUENCE_FILE_XTIT;
    public static String NEW_TABLE_FILE_XTIT;
    public static String NEW_VIEW_FILE_XTIT;
    public static String NEW_TEXTBUNDLE_FILE_XTIT;
    public static String NEW_SCHEMA_FILE_XTIT;
    public static String NEW_TABLEIMP_FILE_XTIT;
    public static String NEW_SEQUENCE_FILE_DESC_XMSG;
    public static String NEW_TABLE_FILE_DESC_XMSG;
    public static String NEW_VIEW_FILE_DESC_XMSG;
    public static String NEW_TEXTBUNDLE_FILE_DESC_XMSG;
    public static String NEW_SCHEMA_FILE_DESC_XMSG;
    public static String NEW_TABLEIMP_FILE_DESC_XMSG;
    /**
     * This base name resolves to the messages properties files in the i18n package, including any
     * locale-specific variants.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.hdb.editor.i18n.messages"; //$NON-NLS-1$
    static {
        // Must run before any field is read; renaming a field without renaming its key leaves that
        // field without its message.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
    /**
     * The private constructor stops instantiation, because the class is used only through its
     * static fields.
     */
    private Messages() {
    }
}

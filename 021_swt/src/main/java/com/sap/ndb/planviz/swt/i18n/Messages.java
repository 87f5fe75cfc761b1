/*
 * Holds UI strings that NLS loads from the named bundle when the class first loads; each public
 * static field receives the bundle value whose key equals the field's name, so renaming a field
 * breaks its lookup.
 */
package com.sap.ndb.planviz.swt.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Global internationalization class.
 */
public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.sap.ndb.planviz.swt.i18n.messages"; //$NON-NLS-1$

    public static String CELL_COPY_XMIT;
    public static String CLOSE_XTOL;
    public static String EXPORT_TO_FILE_XMIT;
    public static String EXPORT_TO_FILE_XTOL;
    public static String EXPORT_RESULT_XMIT;
    public static String ROW_COPY_XMIT;
    public static String SAVE_AS_XTXT;
    public static String WHOLE_TABLE_COPY_XMIT;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}

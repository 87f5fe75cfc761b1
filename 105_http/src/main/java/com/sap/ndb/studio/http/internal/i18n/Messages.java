package com.sap.ndb.studio.http.internal.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * <p>
 * This class provides the localized messages of the HTTP plug-in. It extends the class {@link NLS}.
 * 
 */
public final class Messages extends NLS {
    /**
     * Keys in this bundle must match the public static field names below. NLS assigns the fields
     * by name, so they must stay non-final.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.http.internal.i18n.messages"; //$NON-NLS-1$

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
    
    public static String RESPONSE_CONTENT_RETRIEVE_FAILED_XMSG;
	public static String SYSTEM_LOGGED_OFF_XMSG;
	public static String INVALID_SERVICE_URI_XMSG;

}

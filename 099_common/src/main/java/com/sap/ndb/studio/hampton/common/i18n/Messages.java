/*
 * Holds localized strings for this plug-in. The static block has NLS fill each public static
 * String field from the bundle named by BUNDLE_NAME, matching keys to field names.
 */
package com.sap.ndb.studio.hampton.common.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized strings for this plug-in.
 */
public class Messages extends NLS
{
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.hampton.common.i18n.messages"; //$NON-NLS-1$

    /**
     * EventManager.add traces this template with the registered class's canonical name bound in.
     */
    public static String EventManager_REMOVE_REGISTERED_CLASS;

    public static String EventManager_REMOVE_CLASSES;

    public static String EventManager_REMOVE_ALL_CLASSES;

    public static String EventManager_STARTUP;

    public static String EventManager_FORCED_UPDATE;

    public static String RichDataTable_TRUE;

    public static String RichDataTable_FALSE;

    public static String RichDataTable_NOT_AVAILABLE;

    public static String RichDataTableFilter_BETWEEN;

    public static String RichDataTableFilter_EQUAL;

    public static String RichDataTableFilter_GREATER;

    public static String RichDataTableFilter_SEARCH;

    public static String RichDataTableFilter_SMALLER;

    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The constructor is private, so no instance can be created outside the class; only the static
     * fields are used.
     */
    private Messages()
    {
    }
}

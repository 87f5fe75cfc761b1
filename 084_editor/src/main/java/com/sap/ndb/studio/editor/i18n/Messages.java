package com.sap.ndb.studio.editor.i18n;

import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

/**
 * Automatic Resource Bundle Accessor for Viewer messages.
 */
public final class Messages extends NLS {
    
    /**
     * Must match the base name of the properties file. NLS assigns each public static String below
     * from the key with the same name. A field with no key gets a missing-message text instead of
     * null.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.editor.i18n.messages";  //$NON-NLS-1$
    
    /**
     * Resource Bundle for this plugin.
     */
    public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /** Common - Error title. */
    public static String Error_XTIT;
    /** Common - Warning title. */
    public static String Warning_XTIT;
    /** Common - Information title. */
    public static String Info_XTIT;

    /**
     * DB Connectivity - message displayed when database selection dialog couldn't find any database to connect
     * to.
     */
    public static String No_Connection_XMSG;
    /** DB Connectivity - error connection message. */
    public static String Error_Connection_Message_XMSG;

	/**
	 * Field names are the property keys, so renaming a field means renaming its key in the bundle
	 * as well.
	 */
	public static String NEW_SRC_FILE_WINDOW_XTIT;

	public static String SOURCE_NOT_FOUND_XTIT;

	public static String Technical_Error_XMSG;

    public static String SERVER_TEMPLATE_RETRIEVE_FAILED_XMSG;

    public static String NEW_FILE_TEMPLATE_LABEL_XTIT;

    public static String NEW_FILE_TEMPLATE_BASIC_XMSG;

    public static String PREFERENCE_STORAGE_ERROR_XMSG;

    public static String INVALID_TEMPLATE_PROVIDER_PARAMS_XMSG;

    public static String SCHEMA_SELECTION_DIALOG_TITLE_XTIT;

    public static String SCHEMA_SELECTION_DIALOG_COMMAND_XTIT;
}

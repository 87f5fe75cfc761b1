/*
 * Holds the plugin's translatable texts as public static String fields, which the Eclipse NLS
 * utility fills when the class loads.
 */
package com.sap.ndb.studio.modeler.sdk.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Utility class.
 * Retrieves translated messages from the property file.
 */
public class Messages extends NLS {
    /**
     * Names the properties bundle that supplies the values.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.modeler.sdk.i18n.messages"; //$NON-NLS-1$

    private Messages()
    {
    }
    
    /**
     * Each field takes the value of the bundle key with exactly the same name, so renaming a field
     * also needs a matching key change.
     */
    public static String RESOURCE_NOT_FOUND_YMSG;
	public static String ANALYTIC_PRIVILEGE_YMSG;
    public static String ANALYTIC_PRIVILEGES_YMSG;
    public static String ANALYTIC_VIEW_YMSG;
    public static String ANALYTIC_VIEWS_YMSG;
    public static String ATTRIBUTE_VIEW_YMSG;
    public static String ATTRIBUTE_VIEWS_YMSG;
    public static String CALCULATION_VIEW_YMSG;
    public static String CALCULATION_VIEW_WEB_YMSG;
    public static String CALCULATION_VIEW_WEBS_YMSG;
    public static String CALCULATION_VIEWS_YMSG;
    public static String DATA_FOUNDATION_YMSG;
    public static String DATA_FOUNDATIONS_YMSG;
    public static String EXT_DATABASE_TABLE_YMSG;
    public static String EXT_DATABASE_TABLES_YMSG;
    public static String PACKAGE_YMSG;
    public static String PACKAGES_YMSG;
    public static String PROCEDURE_YMSG;
    public static String PROCEDURES_YMSG;

    public static String SUCCESS_YMSG;
    public static String NAME_CLASH_XMSG;
    
    
    static {
    	// Runs once on class load, so every field is set before any field is first read.
    	NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
    
}

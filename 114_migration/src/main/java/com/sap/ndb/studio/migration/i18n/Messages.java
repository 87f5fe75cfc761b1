/*
 * Holds the localized texts of the migration bundle as public static String fields filled through
 * Eclipse NLS. When the class is first loaded, its static initializer calls
 * NLS.initializeMessages, which reads the properties bundle named by BUNDLE_NAME and assigns each
 * value to the field whose name matches its key. Callers read these fields as plain strings after
 * that.
 */
package com.sap.ndb.studio.migration.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties file on the class path; NLS selects locale-specific variants of
	 * it by the current locale.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.migration.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each field name must match a key in the properties file exactly, because NLS binds by name;
	 * renaming a field without renaming its key leaves it without its text.
	 */
	public static String COLUMN_FILTER_NODE_XMSG;
    public static String FILTERS_DEFINE_ON_XMSG;
    public static String MIGRATE_THE_FILTER_TO_EXPRESSION_XMSG;
    public static String CAN_NOT_MIGRATE_COLUMN_FILTER_TO_EXPRESSION_XMSG;
    public static String COLUMN_FILTEREXP_NODE_XMSG;
    public static String MIGRATION_OF_ATT_VIEW;
    public static String NEW_COLUMN_VIEW;
    public static String DEFAULT_PROJECTION_NODE_CREATED;
    public static String ELEMENT_ADDED_TO_DEFAULT_PROJECTION_NODE;
    public static String KEY_ELEMENT_MIGRATED;
    public static String ATTRIBUTE_VIEW_WITH_SINGLE_TABLE;
    public static String BINARY_JOINS_CREATED;
    public static String REFERENCE_UPDATED_FOR_PARAMETER_VARIABLE;
    public static String COLUMN_FILTERS_MOVED_TO_PROJECTION_NODE;
    public static String MIGRATED_VIEW_CLEANSED;
    public static String MIGRATION_SUCCESSFULL;
    public static String ATT_MIGRATION_FAILED;
    public static String MIGRATION_OF_ANALYTIC_VIEW;
    public static String ANA_VIEW_MIGRATION_FAILED;
    public static String PROCESSED_DATAFOUNDATION_WITH_ATT_VIEWS;
    public static String PROCESSED_DATAFOUNDATION_WITH_SINGLE_TABLE;
    public static String BINARY_JOINS_CREATED_DF_NODE;
    public static String REF_TEMP_TO_INNER_TEMP_JOIN;
    public static String CALCULATED_COLUMN_STATUS;
    public static String INCONSISTENT_CS_TYPES_FOUND;
    public static String MIGRATION_SKIPPED_XMSG;
    public static String PROCEDURE_IN_AP_RESTRICTION_XMSG;
    public static String CANNOT_MIGRATE_SQL_AP_XMSG;
    public static String ALL_INFO_MODELS_XCKL;
    public static String IS_CHECKED_IN_AP_XMSG;
    public static String MIGRATION_SUCCESSFUL_XMSG;
    public static String NO_NEW_OBJECTS_CREATED_XMSG;
    public static String NEWLY_CREATED_AP_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}

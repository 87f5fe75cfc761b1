/*
 * Holds the help context ids for the SQL editors, dialogs and wizard; each id is the shared prefix
 * followed by a fixed suffix.
 */
package com.sap.ndb.studio.sql;

/**
 * Context ID strings
 * 
 */
public class SQLHelpContextIds {

	/**
	 * Not final, but it is read once when the class initializes, so each constant keeps the prefix
	 * it was built with; for example the distribution editor id is
	 * com.sap.ndb.studio.sql.ShowTableDistribution.
	 */
	private static String HELP_ID_PREFIX = "com.sap.ndb.studio.sql."; //$NON-NLS-1$
	/*
	 * Define the help ids.
	 */
	public static final String HELP_ID_CREATE_TABLE_EDITOR = HELP_ID_PREFIX + "c04a53a3bb5710148ee9cb022e1ca40b"; //$NON-NLS-1$
	public static final String HELP_ID_TABLE_DEFINITION_EDITOR = HELP_ID_PREFIX + "74bfc98a85df497f8c9683f5e7cd59ff"; //$NON-NLS-1$
	public static final String HELP_ID_LOAD_UNLOAD_DIALOG = HELP_ID_PREFIX + "c133165bbb57101493c5fb19b5b8607f"; //$NON-NLS-1$
	public static final String HELP_ID_MERGE_DIALOG = HELP_ID_PREFIX + "c14c5583bb5710148d7c902b08a5acc1"; //$NON-NLS-1$
	public static final String HELP_ID_TABLE_DISTRIBUTION_EDITOR = HELP_ID_PREFIX + "ShowTableDistribution"; //$NON-NLS-1$
	public static final String HELP_ID_TABLE_PARTITIONING_WIZRAD = HELP_ID_PREFIX + "0ae24bb55c994a498c745a5c15c0a14c"; //$NON-NLS-1$
	public static final String HELP_ID_SQL_CONSOLE = HELP_ID_PREFIX + "c0c984fbbb5710149c7be707c74ad231"; //$NON-NLS-1$
}

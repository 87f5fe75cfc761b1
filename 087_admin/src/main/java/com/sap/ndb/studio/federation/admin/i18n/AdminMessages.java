/*
 * Holds localized UI strings for the admin plug-in. Each public static String field is filled by
 * Eclipse NLS, when the class loads, from the entry with the same key in the messages bundle of
 * this package.
 */
package com.sap.ndb.studio.federation.admin.i18n;

import org.eclipse.osgi.util.NLS;

public class AdminMessages extends NLS {
	/**
	 * NLS resolves this base name to messages.properties in the i18n package, and to its
	 * locale-specific variants.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.federation.admin.i18n.messages"; //$NON-NLS-1$

	/**
	 * Fields must stay public, static and non-final so NLS can assign them reflectively, and each
	 * field name must match a bundle key.
	 */
	public static String queryMonitoring_title;

	public static String connectionMonitoring_title;

	public static String systemParameters_title;

	public static String column_query;

	public static String column_start_time;

	public static String column_end_time;

	public static String column_execution_time;

	public static String column_rows;

	public static String column_status;

	public static String column_server;

	public static String column_user;

	public static String column_sql;

	public static String column_connection;

	public static String column_hana_host;

	public static String column_hana_port;

	public static String column_remote_system;

	public static String column_source_id;

	public static String column_source_name;

	public static String column_hana_user;

	public static String column_source_user;

	public static String column_cnx_start_time;

	public static String column_cnx_encryption;

	public static String column_cnx_status;

	public static String column_client;

	public static String column_cnx_details;

	public static String column_cnx_nb_statements;

	public static String column_current_statement;

	public static String column_cnx_memory_size;

	/**
	 * Adding a string means adding both a field here and a key with the same name in the bundle.
	 */
	public static String link_configuration;

	public static String message_federation_parameters;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, AdminMessages.class);
	}

}

/*
 * Holds the localized user-interface texts of the catalog plug-in as public static String fields
 * that Eclipse NLS fills from a properties bundle when the class is first loaded. Callers read the
 * fields directly. Some of these texts also serve as compared values: the data-provisioning
 * executor matches credential-mode strings against label_technical_user, label_none and
 * label_secondary_credentials, so changing those texts changes which mode is recognised.
 */
package com.sap.ndb.studio.federation.catalog.i18n;

import org.eclipse.osgi.util.NLS;

public class CatalogMessages extends NLS {
	/**
	 * Each field name must equal a key in the bundle, because NLS binds values to fields by field
	 * name. Renaming a field without renaming its key leaves the field without its text. The
	 * fields are non-final so that the static initializer below can assign them.
	 */
	public static String navigator_federation;
	public static String new_source_title;
	public static String extendedstorage_title;
	public static String new_proxy_title;
	public static String new_extendedtable_title;
	public static String delete_source_confirmation;
	public static String update_source_confirmation;
	public static String update_source_drop_virtuals;
	public static String delete_proxy_confirmation;
	public static String delete_source_error;
	public static String delete_proxy_error;
	public static String delete_source_confirmation_with_no_proxy;
	public static String parameter_cannot_empty;
	public static String label_adapter_name;
	public static String label_source_location;
	public static String label_source_name;
	public static String editor_catalog_title;
	public static String editor_catalog_header;
	public static String save_editor;
	public static String connection_succeed;
	public static String test_source;
	public static String disable_extended_storage;
	public static String disable_extended_storage_succeed;
	public static String creation_extended_storage_succeed;
	public static String update_extended_storage_succeed;
	public static String update_remote_source_succeed;
	public static String creation_remote_source_succeed;
	public static String move_to_extended_succeed;
	public static String move_to_local_succeed;
	public static String disable_extended_storage_confirmation;
	public static String dlg_title_transform_to_local;
	public static String transform_to_local_confirmation;
	public static String disable_extended_storage_confirmation_with_no_proxy;
	public static String warn_no_extended_storage;
	public static String preparation_populating_source;
	public static String job_open_editor;
	public static String job_transform_to_extenededtable;
	public static String navigator_sources;
	public static String navigator_federation_replication;
	public static String dlg_title_select_remote_object;
	public static String dlg_msg_select_remote_object;
	public static String dlg_err_no_source_available;
	public static String proxy_table_created_success;
	public static String label_technical_user;
	public static String label_connectionmode_dsn;
	public static String label_connectionmode_adapter;
	public static String label_secondary_credentials;
	public static String label_kerberos;
	public static String label_none;
	public static String label_browse;
	public static String label_remote_object;
	public static String label_create;
	public static String label_move;
	public static String label_cancel;
	public static String label_tablenames_prefix;
	public static String msg_maintain_table_name;
	public static String title_create_proxytable;
	public static String msg_create_proxy_table;
	public static String msg_transform_to_extended_table;
	public static String msg_create_proxy_tables;
	public static String job_get_schemas;
	public static String label_transform_to_extended_table;
	public static String label_use_delta;
	public static String label_option_none;
	public static String label_option_enabled;
	public static String label_option_disabled;
	public static String label_proxy_type;
	public static String label_credentials_unknown;
	public static String source_name_cannot_empty;
	public static String source_name_duplicated;
	public static String remote_object_filter;
	public static String add_asproxy_summary;
	public static String add_asproxy_succeed;
	public static String add_asproxy_witherrors;
	public static String remote_object_selection_error;
	public static String emty_table_name_error;
	public static String group_general;
	public static String navigator_extendedStorage;
	public static String extended_table;
	public static String info_unmached_credentials;
	public static String remote_objects_limit_reached;
	
	/**
	 * Base name of the properties bundle whose keys match the field names above. NLS looks for
	 * locale-specific variants of this base name before falling back to the default file.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.federation.catalog.i18n.messages"; //$NON-NLS-1$
	static {
		// Runs once, on first use of the class, so every field is populated before any caller
		// reads it. A key absent from the bundle does not throw; the field is given a
		// missing-message text instead.
		NLS.initializeMessages(BUNDLE_NAME, CatalogMessages.class);
	}
}

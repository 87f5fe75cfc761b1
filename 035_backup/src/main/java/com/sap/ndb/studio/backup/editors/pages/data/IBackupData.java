/*
 * Contract for backup settings objects that load from and save to the database over a JDBC
 * connection, each call reporting its outcome as an IStatus. The string constants are keys shared
 * by the backup pages. Every one except BACKUP_KEY_NAME is the fixed prefix
 * "com.sap.ndb.studio.backup" followed directly by an identifier. That identifier does not always
 * match the constant's own name. Callers should therefore compare against the constant itself
 * rather than build the string from its name.
 */
package com.sap.ndb.studio.backup.editors.pages.data;

import java.sql.Connection;

import org.eclipse.core.runtime.IStatus;

public interface IBackupData {
	
	/**
	 * The only key without the shared prefix.
	 */
	public static final String BACKUP_KEY_NAME = "name";	
	public static final String BACKUP_CONTROL_KEY = "com.sap.ndb.studio.backupBACKUP_CONTROL_KEY";
	public static final String DATA_BACKUP_PATH_ID = "com.sap.ndb.studio.backupDATA_BACKUP_PATH_ID";
	public static final String LOG_MODE_NORMAL_ID = "com.sap.ndb.studio.backupLOG_MODE_NORMAL_ID";
	public static final String LOG_MODE_OVERWRITE_ID = "com.sap.ndb.studio.backupLOG_MODE_OVERWRITE_ID";
	public static final String BACKUP_MODE_FILE_ID = "com.sap.ndb.studio.backupBACKUP_MODE_FILE_ID";
	public static final String BACKUP_MODE_BACKINT_ID = "com.sap.ndb.studio.backupBACKUP_MODE_BACKINT_ID";
	public static final String LOG_BACKUP_PATH_ID = "com.sap.ndb.studio.backupLOG_BACKUP_PATH_ID";	
	public static final String BACKUP_TIMEOUT_ID = "com.sap.ndb.studio.backupBACKUP_TIMEOUT_ID";
	public static final String BACKUP_TIMEOUT_UNIT_ID =  "com.sap.ndb.studio.backupBACKUP_TIMEOUT_UNIT_ID";
	public static final String BACKUP_BACKINT_AGENT = "com.sap.ndb.studio.backupBACKUP_BACKINT_AGENT";
	public static final String BACKUP_BACKINT_CONF = "com.sap.ndb.studio.backupBACKUP_BACKINT_CONF";
	/**
	 * The value ends in BACKUP_BACKINT_LOG_CONF, without the _ID suffix that the constant's name
	 * carries.
	 */
	public static final String BACKUP_BACKINT_LOG_CONF_ID = "com.sap.ndb.studio.backupBACKUP_BACKINT_LOG_CONF";
	public static final String BACKUP_BACKINT_DATA_CONF_ID = "com.sap.ndb.studio.backupBACKUP_BACKINT_DATA_CONF_ID";
	public static final String BACKUP_TIMEOUT_ACTIVE_ID = "com.sap.ndb.studio.backupBACKUP_TIMEOUT_ACTIVE_ID";
	public static final String BACKUP_PROGRESS_OVERALL = "com.sap.ndb.studio.backupBACKUP_PROGRESS_OVERALL";
	public static final String CONTROL_USE_DIRTYLISTENER = "com.sap.ndb.studio.backupCONTROL_USE_DIRTYLISTENER";
	public static final String CONTROL_DISABLED = "com.sap.ndb.studio.backupCONTROL_DISABLED";
	public static final String BACKUP_BACKINT_CONF_BIND_ID = "com.sap.ndb.studio.backupBACKUP_BACKINT_CONF_BIND_ID";
	public static final String BACKUP_MORE_LINK_ID = "com.sap.ndb.studio.backupBACKUP_MORE_LINK_ID";
	public static final String SNAPSHOT_TOOL_ITEM_ID = "com.sap.ndb.studio.backupSNAPSHOT_TOOL_ITEM_ID";
	public static final String DATA_BACKUP_SPLIT_SIZE_ID = "com.sap.ndb.studio.backupDATA_BACKUP_SPLIT_SIZE_ID";
	public static final String BACKUP_SPLIT_SIZE_UNIT_ID = "com.sap.ndb.studio.backupBACKUP_SPLIT_SIZE_UNIT_ID";
	public static final String BACKUP_CATALOG_VIEWER_ID = "com.sap.ndb.studio.backupBACKUP_CATALOG_VIEWER_ID";
	/**
	 * The value ends in an _ID suffix that the constant's name lacks, and the next constant does
	 * the same.
	 */
	public static final String RECOVER_SCRIPT_TIMEOUT = "com.sap.ndb.studio.backupRECOVER_SCRIPT_TIMEOUT_ID";
	public static final String RECOVER_SCRIPT_TIMEOUT_UNIT = "com.sap.ndb.studio.backupRECOVER_SCRIPT_TIMEOUT_UNIT_ID";
	public static final String BACKUP_PATHS_LIST_ID = "com.sap.ndb.studio.backupBACKUP_PATHS_LIST_ID";
	public static final String BACKUP_TENANT_COMBO = "com.sap.ndb.studio.backupBACKUP_TENANT_COMBO";
	public static final String BACKUP_PATH_TEXT_ID = "com.sap.ndb.studio.backupBACKUP_PATH_TEXT_ID";

	
	
	/**
	 * AbstractBackupData redeclares both methods as abstract, leaving the work to its subclasses.
	 */
	public IStatus saveToDB(Connection con);	
	public IStatus retrieve(Connection con);
	
}

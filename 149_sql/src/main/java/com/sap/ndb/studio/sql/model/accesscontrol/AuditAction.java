package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Audit Action</b></em>', and utility
 * methods for working with them.
 * <p>
 * Audited action of an audit policy. The literal is the action as written in the AUDIT POLICY
 * statements.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getAuditAction()
 * @model
 */
public enum AuditAction implements Enumerator {
	/**
	 * The '<em><b>SELECT</b></em>' literal object.
	 *
	 * @see #SELECT_VALUE
	 */
	SELECT(0, "SELECT", "SELECT"),

	/**
	 * The '<em><b>INSERT</b></em>' literal object.
	 *
	 * @see #INSERT_VALUE
	 */
	INSERT(1, "INSERT", "INSERT"),

	/**
	 * The '<em><b>UPDATE</b></em>' literal object.
	 *
	 * @see #UPDATE_VALUE
	 */
	UPDATE(2, "UPDATE", "UPDATE"),

	/**
	 * The '<em><b>DELETE</b></em>' literal object.
	 *
	 * @see #DELETE_VALUE
	 */
	DELETE(3, "DELETE", "DELETE"),

	/**
	 * The '<em><b>EXECUTE</b></em>' literal object.
	 *
	 * @see #EXECUTE_VALUE
	 */
	EXECUTE(4, "EXECUTE", "EXECUTE"),

	/**
	 * The '<em><b>GRANT ANY</b></em>' literal object.
	 *
	 * @see #GRANT_ANY_VALUE
	 */
	GRANT_ANY(5, "GRANT_ANY", "GRANT ANY"),

	/**
	 * The '<em><b>REVOKE ANY</b></em>' literal object.
	 *
	 * @see #REVOKE_ANY_VALUE
	 */
	REVOKE_ANY(6, "REVOKE_ANY", "REVOKE ANY"),

	/**
	 * The '<em><b>GRANT PRIVILEGE</b></em>' literal object.
	 *
	 * @see #GRANT_PRIVILEGE_VALUE
	 */
	GRANT_PRIVILEGE(7, "GRANT_PRIVILEGE", "GRANT PRIVILEGE"),

	/**
	 * The '<em><b>REVOKE PRIVILEGE</b></em>' literal object.
	 *
	 * @see #REVOKE_PRIVILEGE_VALUE
	 */
	REVOKE_PRIVILEGE(8, "REVOKE_PRIVILEGE", "REVOKE PRIVILEGE"),

	/**
	 * The '<em><b>GRANT STRUCTURED PRIVILEGE</b></em>' literal object.
	 *
	 * @see #GRANT_STRUCTURED_PRIVILEGE_VALUE
	 */
	GRANT_STRUCTURED_PRIVILEGE(9, "GRANT_STRUCTURED_PRIVILEGE", "GRANT STRUCTURED PRIVILEGE"),

	/**
	 * The '<em><b>REVOKE STRUCTURED PRIVILEGE</b></em>' literal object.
	 *
	 * @see #REVOKE_STRUCTURED_PRIVILEGE_VALUE
	 */
	REVOKE_STRUCTURED_PRIVILEGE(10, "REVOKE_STRUCTURED_PRIVILEGE", "REVOKE STRUCTURED PRIVILEGE"),

	/**
	 * The '<em><b>GRANT ROLE</b></em>' literal object.
	 *
	 * @see #GRANT_ROLE_VALUE
	 */
	GRANT_ROLE(11, "GRANT_ROLE", "GRANT ROLE"),

	/**
	 * The '<em><b>REVOKE ROLE</b></em>' literal object.
	 *
	 * @see #REVOKE_ROLE_VALUE
	 */
	REVOKE_ROLE(12, "REVOKE_ROLE", "REVOKE ROLE"),

	/**
	 * The '<em><b>CREATE USER</b></em>' literal object.
	 *
	 * @see #CREATE_USER_VALUE
	 */
	CREATE_USER(13, "CREATE_USER", "CREATE USER"),

	/**
	 * The '<em><b>CREATE ROLE</b></em>' literal object.
	 *
	 * @see #CREATE_ROLE_VALUE
	 */
	CREATE_ROLE(14, "CREATE_ROLE", "CREATE ROLE"),

	/**
	 * The '<em><b>CREATE STRUCTURED PRIVILEGE</b></em>' literal object.
	 *
	 * @see #CREATE_STRUCTURED_PRIVILEGE_VALUE
	 */
	CREATE_STRUCTURED_PRIVILEGE(15, "CREATE_STRUCTURED_PRIVILEGE", "CREATE STRUCTURED PRIVILEGE"),

	/**
	 * The '<em><b>CREATE TABLE</b></em>' literal object.
	 *
	 * @see #CREATE_TABLE_VALUE
	 */
	CREATE_TABLE(16, "CREATE_TABLE", "CREATE TABLE"),

	/**
	 * The '<em><b>DROP USER</b></em>' literal object.
	 *
	 * @see #DROP_USER_VALUE
	 */
	DROP_USER(17, "DROP_USER", "DROP USER"),

	/**
	 * The '<em><b>DROP ROLE</b></em>' literal object.
	 *
	 * @see #DROP_ROLE_VALUE
	 */
	DROP_ROLE(18, "DROP_ROLE", "DROP ROLE"),

	/**
	 * The '<em><b>DROP STRUCTURED PRIVILEGE</b></em>' literal object.
	 *
	 * @see #DROP_STRUCTURED_PRIVILEGE_VALUE
	 */
	DROP_STRUCTURED_PRIVILEGE(19, "DROP_STRUCTURED_PRIVILEGE", "DROP STRUCTURED PRIVILEGE"),

	/**
	 * The '<em><b>DROP TABLE</b></em>' literal object.
	 *
	 * @see #DROP_TABLE_VALUE
	 */
	DROP_TABLE(20, "DROP_TABLE", "DROP TABLE"),

	/**
	 * The '<em><b>CONNECT</b></em>' literal object.
	 *
	 * @see #CONNECT_VALUE
	 */
	CONNECT(21, "CONNECT", "CONNECT"),

	/**
	 * The '<em><b>SYSTEM CONFIGURATION CHANGE</b></em>' literal object.
	 *
	 * @see #SYSTEM_CONFIGURATION_CHANGE_VALUE
	 */
	SYSTEM_CONFIGURATION_CHANGE(22, "SYSTEM_CONFIGURATION_CHANGE", "SYSTEM CONFIGURATION CHANGE"),

	/**
	 * The '<em><b>ENABLE AUDIT POLICY</b></em>' literal object.
	 *
	 * @see #ENABLE_AUDIT_POLICY_VALUE
	 */
	ENABLE_AUDIT_POLICY(23, "ENABLE_AUDIT_POLICY", "ENABLE AUDIT POLICY"),

	/**
	 * The '<em><b>DISABLE AUDIT POLICY</b></em>' literal object.
	 *
	 * @see #DISABLE_AUDIT_POLICY_VALUE
	 */
	DISABLE_AUDIT_POLICY(24, "DISABLE_AUDIT_POLICY", "DISABLE AUDIT POLICY"),

	/**
	 * The '<em><b>SET SYSTEM LICENSE</b></em>' literal object.
	 *
	 * @see #SET_SYSTEM_LICENSE_VALUE
	 */
	SET_SYSTEM_LICENSE(25, "SET_SYSTEM_LICENSE", "SET SYSTEM LICENSE"),

	/**
	 * The '<em><b>UNSET SYSTEM LICENSE</b></em>' literal object.
	 *
	 * @see #UNSET_SYSTEM_LICENSE_VALUE
	 */
	UNSET_SYSTEM_LICENSE(26, "UNSET_SYSTEM_LICENSE", "UNSET SYSTEM LICENSE"),

	/**
	 * The '<em><b>ALTER STRUCTURED PRIVILEGE</b></em>' literal object.
	 *
	 * @see #ALTER_STRUCTURED_PRIVILEGE_VALUE
	 */
	ALTER_STRUCTURED_PRIVILEGE(27, "ALTER_STRUCTURED_PRIVILEGE", "ALTER STRUCTURED PRIVILEGE"),

	/**
	 * The '<em><b>ALTER USER</b></em>' literal object.
	 *
	 * @see #ALTER_USER_VALUE
	 */
	ALTER_USER(28, "ALTER_USER", "ALTER USER"),

	/**
	 * The '<em><b>ACTIVATE REPOSITORY CONTENT</b></em>' literal object.
	 *
	 * @see #ACTIVATE_REPOSITORY_CONTENT_VALUE
	 */
	ACTIVATE_REPOSITORY_CONTENT(29, "ACTIVATE_REPOSITORY_CONTENT", "ACTIVATE REPOSITORY CONTENT"),

	/**
	 * The '<em><b>ALL</b></em>' literal object.
	 *
	 * @see #ALL_VALUE
	 */
	ALL(30, "ALL", "ALL"),

	/**
	 * The '<em><b>GRANT APPLICATION PRIVILEGE</b></em>' literal object.
	 *
	 * @see #GRANT_APPLICATION_PRIVILEGE_VALUE
	 */
	GRANT_APPLICATION_PRIVILEGE(31, "GRANT_APPLICATION_PRIVILEGE", "GRANT APPLICATION PRIVILEGE"),

	/**
	 * The '<em><b>REVOKE APPLICATION PRIVILEGE</b></em>' literal object.
	 *
	 * @see #REVOKE_APPLICATION_PRIVILEGE_VALUE
	 */
	REVOKE_APPLICATION_PRIVILEGE(32, "REVOKE_APPLICATION_PRIVILEGE", "REVOKE APPLICATION PRIVILEGE"),

	/**
	 * The '<em><b>EXPORT REPOSITORY CONTENT</b></em>' literal object.
	 *
	 * @see #EXPORT_REPOSITORY_CONTENT_VALUE
	 */
	EXPORT_REPOSITORY_CONTENT(33, "EXPORT_REPOSITORY_CONTENT", "EXPORT REPOSITORY CONTENT"),

	/**
	 * The '<em><b>IMPORT REPOSITORY CONTENT</b></em>' literal object.
	 *
	 * @see #IMPORT_REPOSITORY_CONTENT_VALUE
	 */
	IMPORT_REPOSITORY_CONTENT(34, "IMPORT_REPOSITORY_CONTENT", "IMPORT REPOSITORY CONTENT"),

	/**
	 * The '<em><b>DISCONNECT SESSION</b></em>' literal object.
	 *
	 * @see #DISCONNECT_SESSION_VALUE
	 */
	DISCONNECT_SESSION(35, "DISCONNECT_SESSION", "DISCONNECT SESSION"),

	/**
	 * The '<em><b>CANCEL SESSION</b></em>' literal object.
	 *
	 * @see #CANCEL_SESSION_VALUE
	 */
	CANCEL_SESSION(36, "CANCEL_SESSION", "CANCEL SESSION"),

	/**
	 * The '<em><b>BACKUP CATALOG DELETE</b></em>' literal object.
	 *
	 * @see #BACKUP_CATALOG_DELETE_VALUE
	 */
	BACKUP_CATALOG_DELETE(37, "BACKUP_CATALOG_DELETE", "BACKUP CATALOG DELETE"),

	/**
	 * The '<em><b>ALTER TABLE</b></em>' literal object.
	 *
	 * @see #ALTER_TABLE_VALUE
	 */
	ALTER_TABLE(38, "ALTER_TABLE", "ALTER TABLE"),

	/**
	 * The '<em><b>ALTER PERSISTENCE ENCRYPTION</b></em>' literal object.
	 *
	 * @see #ALTER_PERSISTENCE_ENCRYPTION_VALUE
	 */
	ALTER_PERSISTENCE_ENCRYPTION(39, "ALTER_PERSISTENCE_ENCRYPTION", "ALTER PERSISTENCE ENCRYPTION"),

	/**
	 * The '<em><b>CREATE DATABASE</b></em>' literal object.
	 *
	 * @see #CREATE_DATABASE_VALUE
	 */
	CREATE_DATABASE(40, "CREATE_DATABASE", "CREATE DATABASE"),

	/**
	 * The '<em><b>ALTER DATABASE</b></em>' literal object.
	 *
	 * @see #ALTER_DATABASE_VALUE
	 */
	ALTER_DATABASE(41, "ALTER_DATABASE", "ALTER DATABASE"),

	/**
	 * The '<em><b>DROP DATABASE</b></em>' literal object.
	 *
	 * @see #DROP_DATABASE_VALUE
	 */
	DROP_DATABASE(42, "DROP_DATABASE", "DROP DATABASE"),

	/**
	 * The '<em><b>RENAME DATABASE</b></em>' literal object.
	 *
	 * @see #RENAME_DATABASE_VALUE
	 */
	RENAME_DATABASE(43, "RENAME_DATABASE", "RENAME DATABASE"),

	/**
	 * The '<em><b>START DATABASE</b></em>' literal object.
	 *
	 * @see #START_DATABASE_VALUE
	 */
	START_DATABASE(44, "START_DATABASE", "START DATABASE"),

	/**
	 * The '<em><b>STOP DATABASE</b></em>' literal object.
	 *
	 * @see #STOP_DATABASE_VALUE
	 */
	STOP_DATABASE(45, "STOP_DATABASE", "STOP DATABASE"),

	/**
	 * The '<em><b>CREATE EXTENDED STORAGE</b></em>' literal object.
	 *
	 * @see #CREATE_EXTENDED_STORAGE_VALUE
	 */
	CREATE_EXTENDED_STORAGE(46, "CREATE_EXTENDED_STORAGE", "CREATE EXTENDED STORAGE"),

	/**
	 * The '<em><b>ALTER EXTENDED STORAGE</b></em>' literal object.
	 *
	 * @see #ALTER_EXTENDED_STORAGE_VALUE
	 */
	ALTER_EXTENDED_STORAGE(47, "ALTER_EXTENDED_STORAGE", "ALTER EXTENDED STORAGE"),

	/**
	 * The '<em><b>DROP EXTENDED STORAGE</b></em>' literal object.
	 *
	 * @see #DROP_EXTENDED_STORAGE_VALUE
	 */
	DROP_EXTENDED_STORAGE(48, "DROP_EXTENDED_STORAGE", "DROP EXTENDED STORAGE"),

	/**
	 * The '<em><b>CREATE REMOTE SUBSCRIPTION</b></em>' literal object.
	 *
	 * @see #CREATE_REMOTE_SUBSCRIPTION_VALUE
	 */
	CREATE_REMOTE_SUBSCRIPTION(49, "CREATE_REMOTE_SUBSCRIPTION", "CREATE REMOTE SUBSCRIPTION"),

	/**
	 * The '<em><b>ALTER REMOTE SUBSCRIPTION</b></em>' literal object.
	 *
	 * @see #ALTER_REMOTE_SUBSCRIPTION_VALUE
	 */
	ALTER_REMOTE_SUBSCRIPTION(50, "ALTER_REMOTE_SUBSCRIPTION", "ALTER REMOTE SUBSCRIPTION"),

	/**
	 * The '<em><b>DROP REMOTE SUBSCRIPTION</b></em>' literal object.
	 *
	 * @see #DROP_REMOTE_SUBSCRIPTION_VALUE
	 */
	DROP_REMOTE_SUBSCRIPTION(51, "DROP_REMOTE_SUBSCRIPTION", "DROP REMOTE SUBSCRIPTION"),

	/**
	 * The '<em><b>CREATE AGENT</b></em>' literal object.
	 *
	 * @see #CREATE_AGENT_VALUE
	 */
	CREATE_AGENT(52, "CREATE_AGENT", "CREATE AGENT"),

	/**
	 * The '<em><b>ALTER AGENT</b></em>' literal object.
	 *
	 * @see #ALTER_AGENT_VALUE
	 */
	ALTER_AGENT(53, "ALTER_AGENT", "ALTER AGENT"),

	/**
	 * The '<em><b>DROP AGENT</b></em>' literal object.
	 *
	 * @see #DROP_AGENT_VALUE
	 */
	DROP_AGENT(54, "DROP_AGENT", "DROP AGENT"),

	/**
	 * The '<em><b>CREATE ADAPTER</b></em>' literal object.
	 *
	 * @see #CREATE_ADAPTER_VALUE
	 */
	CREATE_ADAPTER(55, "CREATE_ADAPTER", "CREATE ADAPTER"),

	/**
	 * The '<em><b>ALTER ADAPTER</b></em>' literal object.
	 *
	 * @see #ALTER_ADAPTER_VALUE
	 */
	ALTER_ADAPTER(56, "ALTER_ADAPTER", "ALTER ADAPTER"),

	/**
	 * The '<em><b>DROP ADAPTER</b></em>' literal object.
	 *
	 * @see #DROP_ADAPTER_VALUE
	 */
	DROP_ADAPTER(57, "DROP_ADAPTER", "DROP ADAPTER"),

	/**
	 * The '<em><b>STOP SERVICE</b></em>' literal object.
	 *
	 * @see #STOP_SERVICE_VALUE
	 */
	STOP_SERVICE(58, "STOP_SERVICE", "STOP SERVICE"),

	/**
	 * The '<em><b>CREATE VIEW</b></em>' literal object.
	 *
	 * @see #CREATE_VIEW_VALUE
	 */
	CREATE_VIEW(59, "CREATE_VIEW", "CREATE VIEW"),

	/**
	 * The '<em><b>DROP VIEW</b></em>' literal object.
	 *
	 * @see #DROP_VIEW_VALUE
	 */
	DROP_VIEW(60, "DROP_VIEW", "DROP VIEW"),

	/**
	 * The '<em><b>CREATE PROCEDURE</b></em>' literal object.
	 *
	 * @see #CREATE_PROCEDURE_VALUE
	 */
	CREATE_PROCEDURE(61, "CREATE_PROCEDURE", "CREATE PROCEDURE"),

	/**
	 * The '<em><b>DROP PROCEDURE</b></em>' literal object.
	 *
	 * @see #DROP_PROCEDURE_VALUE
	 */
	DROP_PROCEDURE(62, "DROP_PROCEDURE", "DROP PROCEDURE"),

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(63, "UNKNOWN", "UNKNOWN");

	/**
	 * The '<em><b>SELECT</b></em>' literal value.
	 *
	 * @see #SELECT
	 */
	public static final int SELECT_VALUE = 0;

	/**
	 * The '<em><b>INSERT</b></em>' literal value.
	 *
	 * @see #INSERT
	 */
	public static final int INSERT_VALUE = 1;

	/**
	 * The '<em><b>UPDATE</b></em>' literal value.
	 *
	 * @see #UPDATE
	 */
	public static final int UPDATE_VALUE = 2;

	/**
	 * The '<em><b>DELETE</b></em>' literal value.
	 *
	 * @see #DELETE
	 */
	public static final int DELETE_VALUE = 3;

	/**
	 * The '<em><b>EXECUTE</b></em>' literal value.
	 *
	 * @see #EXECUTE
	 */
	public static final int EXECUTE_VALUE = 4;

	/**
	 * The '<em><b>GRANT ANY</b></em>' literal value.
	 *
	 * @see #GRANT_ANY
	 */
	public static final int GRANT_ANY_VALUE = 5;

	/**
	 * The '<em><b>REVOKE ANY</b></em>' literal value.
	 *
	 * @see #REVOKE_ANY
	 */
	public static final int REVOKE_ANY_VALUE = 6;

	/**
	 * The '<em><b>GRANT PRIVILEGE</b></em>' literal value.
	 *
	 * @see #GRANT_PRIVILEGE
	 */
	public static final int GRANT_PRIVILEGE_VALUE = 7;

	/**
	 * The '<em><b>REVOKE PRIVILEGE</b></em>' literal value.
	 *
	 * @see #REVOKE_PRIVILEGE
	 */
	public static final int REVOKE_PRIVILEGE_VALUE = 8;

	/**
	 * The '<em><b>GRANT STRUCTURED PRIVILEGE</b></em>' literal value.
	 *
	 * @see #GRANT_STRUCTURED_PRIVILEGE
	 */
	public static final int GRANT_STRUCTURED_PRIVILEGE_VALUE = 9;

	/**
	 * The '<em><b>REVOKE STRUCTURED PRIVILEGE</b></em>' literal value.
	 *
	 * @see #REVOKE_STRUCTURED_PRIVILEGE
	 */
	public static final int REVOKE_STRUCTURED_PRIVILEGE_VALUE = 10;

	/**
	 * The '<em><b>GRANT ROLE</b></em>' literal value.
	 *
	 * @see #GRANT_ROLE
	 */
	public static final int GRANT_ROLE_VALUE = 11;

	/**
	 * The '<em><b>REVOKE ROLE</b></em>' literal value.
	 *
	 * @see #REVOKE_ROLE
	 */
	public static final int REVOKE_ROLE_VALUE = 12;

	/**
	 * The '<em><b>CREATE USER</b></em>' literal value.
	 *
	 * @see #CREATE_USER
	 */
	public static final int CREATE_USER_VALUE = 13;

	/**
	 * The '<em><b>CREATE ROLE</b></em>' literal value.
	 *
	 * @see #CREATE_ROLE
	 */
	public static final int CREATE_ROLE_VALUE = 14;

	/**
	 * The '<em><b>CREATE STRUCTURED PRIVILEGE</b></em>' literal value.
	 *
	 * @see #CREATE_STRUCTURED_PRIVILEGE
	 */
	public static final int CREATE_STRUCTURED_PRIVILEGE_VALUE = 15;

	/**
	 * The '<em><b>CREATE TABLE</b></em>' literal value.
	 *
	 * @see #CREATE_TABLE
	 */
	public static final int CREATE_TABLE_VALUE = 16;

	/**
	 * The '<em><b>DROP USER</b></em>' literal value.
	 *
	 * @see #DROP_USER
	 */
	public static final int DROP_USER_VALUE = 17;

	/**
	 * The '<em><b>DROP ROLE</b></em>' literal value.
	 *
	 * @see #DROP_ROLE
	 */
	public static final int DROP_ROLE_VALUE = 18;

	/**
	 * The '<em><b>DROP STRUCTURED PRIVILEGE</b></em>' literal value.
	 *
	 * @see #DROP_STRUCTURED_PRIVILEGE
	 */
	public static final int DROP_STRUCTURED_PRIVILEGE_VALUE = 19;

	/**
	 * The '<em><b>DROP TABLE</b></em>' literal value.
	 *
	 * @see #DROP_TABLE
	 */
	public static final int DROP_TABLE_VALUE = 20;

	/**
	 * The '<em><b>CONNECT</b></em>' literal value.
	 *
	 * @see #CONNECT
	 */
	public static final int CONNECT_VALUE = 21;

	/**
	 * The '<em><b>SYSTEM CONFIGURATION CHANGE</b></em>' literal value.
	 *
	 * @see #SYSTEM_CONFIGURATION_CHANGE
	 */
	public static final int SYSTEM_CONFIGURATION_CHANGE_VALUE = 22;

	/**
	 * The '<em><b>ENABLE AUDIT POLICY</b></em>' literal value.
	 *
	 * @see #ENABLE_AUDIT_POLICY
	 */
	public static final int ENABLE_AUDIT_POLICY_VALUE = 23;

	/**
	 * The '<em><b>DISABLE AUDIT POLICY</b></em>' literal value.
	 *
	 * @see #DISABLE_AUDIT_POLICY
	 */
	public static final int DISABLE_AUDIT_POLICY_VALUE = 24;

	/**
	 * The '<em><b>SET SYSTEM LICENSE</b></em>' literal value.
	 *
	 * @see #SET_SYSTEM_LICENSE
	 */
	public static final int SET_SYSTEM_LICENSE_VALUE = 25;

	/**
	 * The '<em><b>UNSET SYSTEM LICENSE</b></em>' literal value.
	 *
	 * @see #UNSET_SYSTEM_LICENSE
	 */
	public static final int UNSET_SYSTEM_LICENSE_VALUE = 26;

	/**
	 * The '<em><b>ALTER STRUCTURED PRIVILEGE</b></em>' literal value.
	 *
	 * @see #ALTER_STRUCTURED_PRIVILEGE
	 */
	public static final int ALTER_STRUCTURED_PRIVILEGE_VALUE = 27;

	/**
	 * The '<em><b>ALTER USER</b></em>' literal value.
	 *
	 * @see #ALTER_USER
	 */
	public static final int ALTER_USER_VALUE = 28;

	/**
	 * The '<em><b>ACTIVATE REPOSITORY CONTENT</b></em>' literal value.
	 *
	 * @see #ACTIVATE_REPOSITORY_CONTENT
	 */
	public static final int ACTIVATE_REPOSITORY_CONTENT_VALUE = 29;

	/**
	 * The '<em><b>ALL</b></em>' literal value.
	 *
	 * @see #ALL
	 */
	public static final int ALL_VALUE = 30;

	/**
	 * The '<em><b>GRANT APPLICATION PRIVILEGE</b></em>' literal value.
	 *
	 * @see #GRANT_APPLICATION_PRIVILEGE
	 */
	public static final int GRANT_APPLICATION_PRIVILEGE_VALUE = 31;

	/**
	 * The '<em><b>REVOKE APPLICATION PRIVILEGE</b></em>' literal value.
	 *
	 * @see #REVOKE_APPLICATION_PRIVILEGE
	 */
	public static final int REVOKE_APPLICATION_PRIVILEGE_VALUE = 32;

	/**
	 * The '<em><b>EXPORT REPOSITORY CONTENT</b></em>' literal value.
	 *
	 * @see #EXPORT_REPOSITORY_CONTENT
	 */
	public static final int EXPORT_REPOSITORY_CONTENT_VALUE = 33;

	/**
	 * The '<em><b>IMPORT REPOSITORY CONTENT</b></em>' literal value.
	 *
	 * @see #IMPORT_REPOSITORY_CONTENT
	 */
	public static final int IMPORT_REPOSITORY_CONTENT_VALUE = 34;

	/**
	 * The '<em><b>DISCONNECT SESSION</b></em>' literal value.
	 *
	 * @see #DISCONNECT_SESSION
	 */
	public static final int DISCONNECT_SESSION_VALUE = 35;

	/**
	 * The '<em><b>CANCEL SESSION</b></em>' literal value.
	 *
	 * @see #CANCEL_SESSION
	 */
	public static final int CANCEL_SESSION_VALUE = 36;

	/**
	 * The '<em><b>BACKUP CATALOG DELETE</b></em>' literal value.
	 *
	 * @see #BACKUP_CATALOG_DELETE
	 */
	public static final int BACKUP_CATALOG_DELETE_VALUE = 37;

	/**
	 * The '<em><b>ALTER TABLE</b></em>' literal value.
	 *
	 * @see #ALTER_TABLE
	 */
	public static final int ALTER_TABLE_VALUE = 38;

	/**
	 * The '<em><b>ALTER PERSISTENCE ENCRYPTION</b></em>' literal value.
	 *
	 * @see #ALTER_PERSISTENCE_ENCRYPTION
	 */
	public static final int ALTER_PERSISTENCE_ENCRYPTION_VALUE = 39;

	/**
	 * The '<em><b>CREATE DATABASE</b></em>' literal value.
	 *
	 * @see #CREATE_DATABASE
	 */
	public static final int CREATE_DATABASE_VALUE = 40;

	/**
	 * The '<em><b>ALTER DATABASE</b></em>' literal value.
	 *
	 * @see #ALTER_DATABASE
	 */
	public static final int ALTER_DATABASE_VALUE = 41;

	/**
	 * The '<em><b>DROP DATABASE</b></em>' literal value.
	 *
	 * @see #DROP_DATABASE
	 */
	public static final int DROP_DATABASE_VALUE = 42;

	/**
	 * The '<em><b>RENAME DATABASE</b></em>' literal value.
	 *
	 * @see #RENAME_DATABASE
	 */
	public static final int RENAME_DATABASE_VALUE = 43;

	/**
	 * The '<em><b>START DATABASE</b></em>' literal value.
	 *
	 * @see #START_DATABASE
	 */
	public static final int START_DATABASE_VALUE = 44;

	/**
	 * The '<em><b>STOP DATABASE</b></em>' literal value.
	 *
	 * @see #STOP_DATABASE
	 */
	public static final int STOP_DATABASE_VALUE = 45;

	/**
	 * The '<em><b>CREATE EXTENDED STORAGE</b></em>' literal value.
	 *
	 * @see #CREATE_EXTENDED_STORAGE
	 */
	public static final int CREATE_EXTENDED_STORAGE_VALUE = 46;

	/**
	 * The '<em><b>ALTER EXTENDED STORAGE</b></em>' literal value.
	 *
	 * @see #ALTER_EXTENDED_STORAGE
	 */
	public static final int ALTER_EXTENDED_STORAGE_VALUE = 47;

	/**
	 * The '<em><b>DROP EXTENDED STORAGE</b></em>' literal value.
	 *
	 * @see #DROP_EXTENDED_STORAGE
	 */
	public static final int DROP_EXTENDED_STORAGE_VALUE = 48;

	/**
	 * The '<em><b>CREATE REMOTE SUBSCRIPTION</b></em>' literal value.
	 *
	 * @see #CREATE_REMOTE_SUBSCRIPTION
	 */
	public static final int CREATE_REMOTE_SUBSCRIPTION_VALUE = 49;

	/**
	 * The '<em><b>ALTER REMOTE SUBSCRIPTION</b></em>' literal value.
	 *
	 * @see #ALTER_REMOTE_SUBSCRIPTION
	 */
	public static final int ALTER_REMOTE_SUBSCRIPTION_VALUE = 50;

	/**
	 * The '<em><b>DROP REMOTE SUBSCRIPTION</b></em>' literal value.
	 *
	 * @see #DROP_REMOTE_SUBSCRIPTION
	 */
	public static final int DROP_REMOTE_SUBSCRIPTION_VALUE = 51;

	/**
	 * The '<em><b>CREATE AGENT</b></em>' literal value.
	 *
	 * @see #CREATE_AGENT
	 */
	public static final int CREATE_AGENT_VALUE = 52;

	/**
	 * The '<em><b>ALTER AGENT</b></em>' literal value.
	 *
	 * @see #ALTER_AGENT
	 */
	public static final int ALTER_AGENT_VALUE = 53;

	/**
	 * The '<em><b>DROP AGENT</b></em>' literal value.
	 *
	 * @see #DROP_AGENT
	 */
	public static final int DROP_AGENT_VALUE = 54;

	/**
	 * The '<em><b>CREATE ADAPTER</b></em>' literal value.
	 *
	 * @see #CREATE_ADAPTER
	 */
	public static final int CREATE_ADAPTER_VALUE = 55;

	/**
	 * The '<em><b>ALTER ADAPTER</b></em>' literal value.
	 *
	 * @see #ALTER_ADAPTER
	 */
	public static final int ALTER_ADAPTER_VALUE = 56;

	/**
	 * The '<em><b>DROP ADAPTER</b></em>' literal value.
	 *
	 * @see #DROP_ADAPTER
	 */
	public static final int DROP_ADAPTER_VALUE = 57;

	/**
	 * The '<em><b>STOP SERVICE</b></em>' literal value.
	 *
	 * @see #STOP_SERVICE
	 */
	public static final int STOP_SERVICE_VALUE = 58;

	/**
	 * The '<em><b>CREATE VIEW</b></em>' literal value.
	 *
	 * @see #CREATE_VIEW
	 */
	public static final int CREATE_VIEW_VALUE = 59;

	/**
	 * The '<em><b>DROP VIEW</b></em>' literal value.
	 *
	 * @see #DROP_VIEW
	 */
	public static final int DROP_VIEW_VALUE = 60;

	/**
	 * The '<em><b>CREATE PROCEDURE</b></em>' literal value.
	 *
	 * @see #CREATE_PROCEDURE
	 */
	public static final int CREATE_PROCEDURE_VALUE = 61;

	/**
	 * The '<em><b>DROP PROCEDURE</b></em>' literal value.
	 *
	 * @see #DROP_PROCEDURE
	 */
	public static final int DROP_PROCEDURE_VALUE = 62;

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 *
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 63;

	/**
	 * An array of all the '<em><b>Audit Action</b></em>' enumerators.
	 */
	private static final AuditAction[] VALUES_ARRAY = new AuditAction[] { SELECT, INSERT, UPDATE, DELETE, EXECUTE, GRANT_ANY, REVOKE_ANY, GRANT_PRIVILEGE, REVOKE_PRIVILEGE, GRANT_STRUCTURED_PRIVILEGE, REVOKE_STRUCTURED_PRIVILEGE, GRANT_ROLE, REVOKE_ROLE, CREATE_USER, CREATE_ROLE, CREATE_STRUCTURED_PRIVILEGE, CREATE_TABLE, DROP_USER, DROP_ROLE, DROP_STRUCTURED_PRIVILEGE, DROP_TABLE, CONNECT, SYSTEM_CONFIGURATION_CHANGE, ENABLE_AUDIT_POLICY, DISABLE_AUDIT_POLICY, SET_SYSTEM_LICENSE, UNSET_SYSTEM_LICENSE, ALTER_STRUCTURED_PRIVILEGE, ALTER_USER, ACTIVATE_REPOSITORY_CONTENT, ALL, GRANT_APPLICATION_PRIVILEGE, REVOKE_APPLICATION_PRIVILEGE, EXPORT_REPOSITORY_CONTENT, IMPORT_REPOSITORY_CONTENT, DISCONNECT_SESSION, CANCEL_SESSION, BACKUP_CATALOG_DELETE, ALTER_TABLE, ALTER_PERSISTENCE_ENCRYPTION, CREATE_DATABASE, ALTER_DATABASE, DROP_DATABASE, RENAME_DATABASE, START_DATABASE, STOP_DATABASE, CREATE_EXTENDED_STORAGE, ALTER_EXTENDED_STORAGE, DROP_EXTENDED_STORAGE, CREATE_REMOTE_SUBSCRIPTION, ALTER_REMOTE_SUBSCRIPTION, DROP_REMOTE_SUBSCRIPTION, CREATE_AGENT, ALTER_AGENT, DROP_AGENT, CREATE_ADAPTER, ALTER_ADAPTER, DROP_ADAPTER, STOP_SERVICE, CREATE_VIEW, DROP_VIEW, CREATE_PROCEDURE, DROP_PROCEDURE, UNKNOWN, };

	/**
	 * A public read-only list of all the '<em><b>Audit Action</b></em>' enumerators.
	 */
	public static final List<AuditAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Audit Action</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AuditAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Audit Action</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AuditAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Audit Action</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AuditAction get(int value) {

		switch (value) {
			case SELECT_VALUE:
				return SELECT;
			case INSERT_VALUE:
				return INSERT;
			case UPDATE_VALUE:
				return UPDATE;
			case DELETE_VALUE:
				return DELETE;
			case EXECUTE_VALUE:
				return EXECUTE;
			case GRANT_ANY_VALUE:
				return GRANT_ANY;
			case REVOKE_ANY_VALUE:
				return REVOKE_ANY;
			case GRANT_PRIVILEGE_VALUE:
				return GRANT_PRIVILEGE;
			case REVOKE_PRIVILEGE_VALUE:
				return REVOKE_PRIVILEGE;
			case GRANT_STRUCTURED_PRIVILEGE_VALUE:
				return GRANT_STRUCTURED_PRIVILEGE;
			case REVOKE_STRUCTURED_PRIVILEGE_VALUE:
				return REVOKE_STRUCTURED_PRIVILEGE;
			case GRANT_ROLE_VALUE:
				return GRANT_ROLE;
			case REVOKE_ROLE_VALUE:
				return REVOKE_ROLE;
			case CREATE_USER_VALUE:
				return CREATE_USER;
			case CREATE_ROLE_VALUE:
				return CREATE_ROLE;
			case CREATE_STRUCTURED_PRIVILEGE_VALUE:
				return CREATE_STRUCTURED_PRIVILEGE;
			case CREATE_TABLE_VALUE:
				return CREATE_TABLE;
			case DROP_USER_VALUE:
				return DROP_USER;
			case DROP_ROLE_VALUE:
				return DROP_ROLE;
			case DROP_STRUCTURED_PRIVILEGE_VALUE:
				return DROP_STRUCTURED_PRIVILEGE;
			case DROP_TABLE_VALUE:
				return DROP_TABLE;
			case CONNECT_VALUE:
				return CONNECT;
			case SYSTEM_CONFIGURATION_CHANGE_VALUE:
				return SYSTEM_CONFIGURATION_CHANGE;
			case ENABLE_AUDIT_POLICY_VALUE:
				return ENABLE_AUDIT_POLICY;
			case DISABLE_AUDIT_POLICY_VALUE:
				return DISABLE_AUDIT_POLICY;
			case SET_SYSTEM_LICENSE_VALUE:
				return SET_SYSTEM_LICENSE;
			case UNSET_SYSTEM_LICENSE_VALUE:
				return UNSET_SYSTEM_LICENSE;
			case ALTER_STRUCTURED_PRIVILEGE_VALUE:
				return ALTER_STRUCTURED_PRIVILEGE;
			case ALTER_USER_VALUE:
				return ALTER_USER;
			case ACTIVATE_REPOSITORY_CONTENT_VALUE:
				return ACTIVATE_REPOSITORY_CONTENT;
			case ALL_VALUE:
				return ALL;
			case GRANT_APPLICATION_PRIVILEGE_VALUE:
				return GRANT_APPLICATION_PRIVILEGE;
			case REVOKE_APPLICATION_PRIVILEGE_VALUE:
				return REVOKE_APPLICATION_PRIVILEGE;
			case EXPORT_REPOSITORY_CONTENT_VALUE:
				return EXPORT_REPOSITORY_CONTENT;
			case IMPORT_REPOSITORY_CONTENT_VALUE:
				return IMPORT_REPOSITORY_CONTENT;
			case DISCONNECT_SESSION_VALUE:
				return DISCONNECT_SESSION;
			case CANCEL_SESSION_VALUE:
				return CANCEL_SESSION;
			case BACKUP_CATALOG_DELETE_VALUE:
				return BACKUP_CATALOG_DELETE;
			case ALTER_TABLE_VALUE:
				return ALTER_TABLE;
			case ALTER_PERSISTENCE_ENCRYPTION_VALUE:
				return ALTER_PERSISTENCE_ENCRYPTION;
			case CREATE_DATABASE_VALUE:
				return CREATE_DATABASE;
			case ALTER_DATABASE_VALUE:
				return ALTER_DATABASE;
			case DROP_DATABASE_VALUE:
				return DROP_DATABASE;
			case RENAME_DATABASE_VALUE:
				return RENAME_DATABASE;
			case START_DATABASE_VALUE:
				return START_DATABASE;
			case STOP_DATABASE_VALUE:
				return STOP_DATABASE;
			case CREATE_EXTENDED_STORAGE_VALUE:
				return CREATE_EXTENDED_STORAGE;
			case ALTER_EXTENDED_STORAGE_VALUE:
				return ALTER_EXTENDED_STORAGE;
			case DROP_EXTENDED_STORAGE_VALUE:
				return DROP_EXTENDED_STORAGE;
			case CREATE_REMOTE_SUBSCRIPTION_VALUE:
				return CREATE_REMOTE_SUBSCRIPTION;
			case ALTER_REMOTE_SUBSCRIPTION_VALUE:
				return ALTER_REMOTE_SUBSCRIPTION;
			case DROP_REMOTE_SUBSCRIPTION_VALUE:
				return DROP_REMOTE_SUBSCRIPTION;
			case CREATE_AGENT_VALUE:
				return CREATE_AGENT;
			case ALTER_AGENT_VALUE:
				return ALTER_AGENT;
			case DROP_AGENT_VALUE:
				return DROP_AGENT;
			case CREATE_ADAPTER_VALUE:
				return CREATE_ADAPTER;
			case ALTER_ADAPTER_VALUE:
				return ALTER_ADAPTER;
			case DROP_ADAPTER_VALUE:
				return DROP_ADAPTER;
			case STOP_SERVICE_VALUE:
				return STOP_SERVICE;
			case CREATE_VIEW_VALUE:
				return CREATE_VIEW;
			case DROP_VIEW_VALUE:
				return DROP_VIEW;
			case CREATE_PROCEDURE_VALUE:
				return CREATE_PROCEDURE;
			case DROP_PROCEDURE_VALUE:
				return DROP_PROCEDURE;
			case UNKNOWN_VALUE:
				return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private AuditAction(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} // AuditAction

package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>System Action</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum SystemAction implements Enumerator
{
	/**
   * The '<em><b>ADAPTER ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #ADAPTER_ADMIN_VALUE
   * @generated
   * @ordered
   */
  ADAPTER_ADMIN(0, "ADAPTER_ADMIN", "ADAPTER ADMIN"),

  /**
   * The '<em><b>AGENT ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #AGENT_ADMIN_VALUE
   * @generated
   * @ordered
   */
  AGENT_ADMIN(1, "AGENT_ADMIN", "AGENT ADMIN"),

  /**
   * The '<em><b>AUDIT ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #AUDIT_ADMIN_VALUE
   * @generated
   * @ordered
   */
	AUDIT_ADMIN(2, "AUDIT_ADMIN", "AUDIT ADMIN"),

  /**
   * The '<em><b>AUDIT OPERATOR</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #AUDIT_OPERATOR_VALUE
   * @generated
   * @ordered
   */
	AUDIT_OPERATOR(3, "AUDIT_OPERATOR", "AUDIT OPERATOR"),

  /**
   * The '<em><b>BACKUP ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #BACKUP_ADMIN_VALUE
   * @generated
   * @ordered
   */
	BACKUP_ADMIN(4, "BACKUP_ADMIN", "BACKUP ADMIN"),

  /**
   * The '<em><b>BACKUP OPERATOR</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #BACKUP_OPERATOR_VALUE
   * @generated
   * @ordered
   */
	BACKUP_OPERATOR(5, "BACKUP_OPERATOR", "BACKUP OPERATOR"),

  /**
   * The '<em><b>CATALOG READ</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CATALOG_READ_VALUE
   * @generated
   * @ordered
   */
  CATALOG_READ(6, "CATALOG_READ", "CATALOG READ"),

  /**
   * The '<em><b>CERTIFICATE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CERTIFICATE_ADMIN_VALUE
   * @generated
   * @ordered
   */
	CERTIFICATE_ADMIN(7, "CERTIFICATE_ADMIN", "CERTIFICATE ADMIN"),

	/**
   * The '<em><b>CREATE R SCRIPT</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_RSCRIPT_VALUE
   * @generated
   * @ordered
   */
	CREATE_RSCRIPT(8, "CREATE_R_SCRIPT", "CREATE R SCRIPT"),

	/**
   * The '<em><b>CREATE REMOTE SOURCE</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_REMOTE_SOURCE_VALUE
   * @generated
   * @ordered
   */
	CREATE_REMOTE_SOURCE(9, "CREATE_REMOTE_SOURCE", "CREATE REMOTE SOURCE"),

	/**
   * The '<em><b>CREATE SCENARIO</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_SCENARIO_VALUE
   * @generated
   * @ordered
   */
	CREATE_SCENARIO(10, "CREATE_SCENARIO", "CREATE SCENARIO"),

  /**
   * The '<em><b>CREATE SCHEMA</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_SCHEMA_VALUE
   * @generated
   * @ordered
   */
  CREATE_SCHEMA(11, "CREATE_SCHEMA", "CREATE SCHEMA"),

  /**
   * The '<em><b>CREATE STRUCTURED PRIVILEGE</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_STRUCTURED_PRIVILEGE_VALUE
   * @generated
   * @ordered
   */
  CREATE_STRUCTURED_PRIVILEGE(12, "CREATE_STRUCTURED_PRIVILEGE", "CREATE STRUCTURED PRIVILEGE"),

  /**
   * The '<em><b>CREDENTIAL ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREDENTIAL_ADMIN_VALUE
   * @generated
   * @ordered
   */
	CREDENTIAL_ADMIN(13, "CREDENTIAL_ADMIN", "CREDENTIAL ADMIN"),

  /**
   * The '<em><b>DATA ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DATA_ADMIN_VALUE
   * @generated
   * @ordered
   */
  DATA_ADMIN(14, "DATA_ADMIN", "DATA ADMIN"),

  /**
   * The '<em><b>DATABASE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DATABASE_ADMIN_VALUE
   * @generated
   * @ordered
   */
  DATABASE_ADMIN(15, "DATABASE_ADMIN", "DATABASE ADMIN"),

  /**
   * The '<em><b>DEVELOPMENT</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DEVELOPMENT_VALUE
   * @generated
   * @ordered
   */
	DEVELOPMENT(16, "DEVELOPMENT", "DEVELOPMENT"),

  /**
   * The '<em><b>EXPORT</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #EXPORT_VALUE
   * @generated
   * @ordered
   */
	EXPORT(17, "EXPORT", "EXPORT"),

	/**
   * The '<em><b>EXTENDED STORAGE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #EXTENDED_STORAGE_ADMIN_VALUE
   * @generated
   * @ordered
   */
	EXTENDED_STORAGE_ADMIN(18, "EXTENDED_STORAGE_ADMIN", "EXTENDED STORAGE ADMIN"),

	/**
   * The '<em><b>IMPORT</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #IMPORT_VALUE
   * @generated
   * @ordered
   */
  IMPORT(19, "IMPORT", "IMPORT"),

  /**
   * The '<em><b>INIFILE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #INIFILE_ADMIN_VALUE
   * @generated
   * @ordered
   */
  INIFILE_ADMIN(20, "INIFILE_ADMIN", "INIFILE ADMIN"),

  /**
   * The '<em><b>LICENSE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #LICENSE_ADMIN_VALUE
   * @generated
   * @ordered
   */
  LICENSE_ADMIN(21, "LICENSE_ADMIN", "LICENSE ADMIN"),

  /**
   * The '<em><b>LOG ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #LOG_ADMIN_VALUE
   * @generated
   * @ordered
   */
  LOG_ADMIN(22, "LOG_ADMIN", "LOG ADMIN"),

  /**
   * The '<em><b>MONITOR ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #MONITOR_ADMIN_VALUE
   * @generated
   * @ordered
   */
	MONITOR_ADMIN(23, "MONITOR_ADMIN", "MONITOR ADMIN"),

  /**
   * The '<em><b>OPTIMIZER ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #OPTIMIZER_ADMIN_VALUE
   * @generated
   * @ordered
   */
  OPTIMIZER_ADMIN(24, "OPTIMIZER_ADMIN", "OPTIMIZER ADMIN"),

  /**
   * The '<em><b>REPO.EXPORT</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_EXPORT_VALUE
   * @generated
   * @ordered
   */
	REPO_EXPORT(25, "REPO_EXPORT", "REPO.EXPORT"),

  /**
   * The '<em><b>REPO.IMPORT</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_IMPORT_VALUE
   * @generated
   * @ordered
   */
	REPO_IMPORT(26, "REPO_IMPORT", "REPO.IMPORT"),

  /**
   * The '<em><b>REPO.MAINTAIN DELIVERY UNITS</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MAINTAIN_DELIVERY_UNITS_VALUE
   * @generated
   * @ordered
   */
  REPO_MAINTAIN_DELIVERY_UNITS(27, "REPO_MAINTAIN_DELIVERY_UNITS", "REPO.MAINTAIN_DELIVERY_UNITS"),

  /**
   * The '<em><b>REPO.WORK IN FOREIGN WORKSPACE</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_WORK_IN_FOREIGN_WORKSPACE_VALUE
   * @generated
   * @ordered
   */
  REPO_WORK_IN_FOREIGN_WORKSPACE(28, "REPO_WORK_IN_FOREIGN_WORKSPACE", "REPO.WORK_IN_FOREIGN_WORKSPACE"),

  /**
   * The '<em><b>REPO.CONFIGURE</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_CONFIGURE_VALUE
   * @generated
   * @ordered
   */
  REPO_CONFIGURE(29, "REPO_CONFIGURE", "REPO.CONFIGURE"),

  /**
   * The '<em><b>REPO.MODIFY CHANGE</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MODIFY_CHANGE_VALUE
   * @generated
   * @ordered
   */
  REPO_MODIFY_CHANGE(30, "REPO_MODIFY_CHANGE", "REPO.MODIFY_CHANGE"),

  /**
   * The '<em><b>REPO.MODIFY OWN CONTRIBUTION</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MODIFY_OWN_CONTRIBUTION_VALUE
   * @generated
   * @ordered
   */
  REPO_MODIFY_OWN_CONTRIBUTION(31, "REPO_MODIFY_OWN_CONTRIBUTION", "REPO.MODIFY_OWN_CONTRIBUTION"),

  /**
   * The '<em><b>REPO.MODIFY FOREIGN CONTRIBUTION</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MODIFY_FOREIGN_CONTRIBUTION_VALUE
   * @generated
   * @ordered
   */
  REPO_MODIFY_FOREIGN_CONTRIBUTION(32, "REPO_MODIFY_FOREIGN_CONTRIBUTION", "REPO.MODIFY_FOREIGN_CONTRIBUTION"),

  /**
   * The '<em><b>RESOURCE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #RESOURCE_ADMIN_VALUE
   * @generated
   * @ordered
   */
	RESOURCE_ADMIN(33, "RESOURCE_ADMIN", "RESOURCE ADMIN"),

  /**
   * The '<em><b>ROLE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #ROLE_ADMIN_VALUE
   * @generated
   * @ordered
   */
  ROLE_ADMIN(34, "ROLE_ADMIN", "ROLE ADMIN"),

  /**
   * The '<em><b>SAVEPOINT ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SAVEPOINT_ADMIN_VALUE
   * @generated
   * @ordered
   */
	SAVEPOINT_ADMIN(35, "SAVEPOINT_ADMIN", "SAVEPOINT ADMIN"),

  /**
   * The '<em><b>SCENARIO ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SCENARIO_ADMIN_VALUE
   * @generated
   * @ordered
   */
	SCENARIO_ADMIN(36, "SCENARIO_ADMIN", "SCENARIO ADMIN"),

  /**
   * The '<em><b>SERVICE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SERVICE_ADMIN_VALUE
   * @generated
   * @ordered
   */
  SERVICE_ADMIN(37, "SERVICE_ADMIN", "SERVICE ADMIN"),

  /**
   * The '<em><b>SESSION ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SESSION_ADMIN_VALUE
   * @generated
   * @ordered
   */
  SESSION_ADMIN(38, "SESSION_ADMIN", "SESSION ADMIN"),

  /**
   * The '<em><b>SSL ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SSL_ADMIN_VALUE
   * @generated
   * @ordered
   */
  SSL_ADMIN(39, "SSL_ADMIN", "SSL ADMIN"),

  /**
   * The '<em><b>STRUCTUREDPRIVILEGE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #STRUCTUREDPRIVILEGE_ADMIN_VALUE
   * @generated
   * @ordered
   */
	STRUCTUREDPRIVILEGE_ADMIN(40, "STRUCTUREDPRIVILEGE_ADMIN", "STRUCTUREDPRIVILEGE ADMIN"),

  /**
   * The '<em><b>TABLE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TABLE_ADMIN_VALUE
   * @generated
   * @ordered
   */
  TABLE_ADMIN(41, "TABLE_ADMIN", "TABLE ADMIN"),

  /**
   * The '<em><b>TENANT ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TENANT_ADMIN_VALUE
   * @generated
   * @ordered
   */
  TENANT_ADMIN(42, "TENANT_ADMIN", "TENANT ADMIN"),

  /**
   * The '<em><b>TRACE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TRACE_ADMIN_VALUE
   * @generated
   * @ordered
   */
  TRACE_ADMIN(43, "TRACE_ADMIN", "TRACE ADMIN"),

  /**
   * The '<em><b>TRUST ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TRUST_ADMIN_VALUE
   * @generated
   * @ordered
   */
	TRUST_ADMIN(44, "TRUST_ADMIN", "TRUST ADMIN"),

  /**
   * The '<em><b>USER ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #USER_ADMIN_VALUE
   * @generated
   * @ordered
   */
	USER_ADMIN(45, "USER_ADMIN", "USER ADMIN"),

  /**
   * The '<em><b>VERSION ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #VERSION_ADMIN_VALUE
   * @generated
   * @ordered
   */
  VERSION_ADMIN(46, "VERSION_ADMIN", "VERSION ADMIN"),

  /**
   * The '<em><b>WORKLOAD ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #WORKLOAD_ADMIN_VALUE
   * @generated
   * @ordered
   */
	WORKLOAD_ADMIN(47, "WORKLOAD_ADMIN", "WORKLOAD ADMIN"),

  /**
   * The '<em><b>WORKLOAD ANALYZE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #WORKLOAD_ANALYZE_ADMIN_VALUE
   * @generated
   * @ordered
   */
  WORKLOAD_ANALYZE_ADMIN(48, "WORKLOAD_ANALYZE_ADMIN", "WORKLOAD ANALYZE ADMIN"),

  /**
   * The '<em><b>WORKLOAD CAPTURE ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #WORKLOAD_CAPTURE_ADMIN_VALUE
   * @generated
   * @ordered
   */
	WORKLOAD_CAPTURE_ADMIN(49, "WORKLOAD_CAPTURE_ADMIN", "WORKLOAD CAPTURE ADMIN"),

  /**
   * The '<em><b>WORKLOAD REPLAY ADMIN</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #WORKLOAD_REPLAY_ADMIN_VALUE
   * @generated
   * @ordered
   */
	WORKLOAD_REPLAY_ADMIN(50, "WORKLOAD_REPLAY_ADMIN", "WORKLOAD REPLAY ADMIN");

	/**
   * The '<em><b>ADAPTER ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #ADAPTER_ADMIN
   * @generated
   * @ordered
   */
  public static final int ADAPTER_ADMIN_VALUE = 0;

  /**
   * The '<em><b>AGENT ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #AGENT_ADMIN
   * @generated
   * @ordered
   */
  public static final int AGENT_ADMIN_VALUE = 1;

  /**
   * The '<em><b>AUDIT ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #AUDIT_ADMIN
   * @generated
   * @ordered
   */
	public static final int AUDIT_ADMIN_VALUE = 2;

  /**
   * The '<em><b>AUDIT OPERATOR</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #AUDIT_OPERATOR
   * @generated
   * @ordered
   */
	public static final int AUDIT_OPERATOR_VALUE = 3;

  /**
   * The '<em><b>BACKUP ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #BACKUP_ADMIN
   * @generated
   * @ordered
   */
	public static final int BACKUP_ADMIN_VALUE = 4;

  /**
   * The '<em><b>BACKUP OPERATOR</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #BACKUP_OPERATOR
   * @generated
   * @ordered
   */
	public static final int BACKUP_OPERATOR_VALUE = 5;

  /**
   * The '<em><b>CATALOG READ</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CATALOG_READ
   * @generated
   * @ordered
   */
  public static final int CATALOG_READ_VALUE = 6;

  /**
   * The '<em><b>CERTIFICATE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CERTIFICATE_ADMIN
   * @generated
   * @ordered
   */
	public static final int CERTIFICATE_ADMIN_VALUE = 7;

	/**
   * The '<em><b>CREATE R SCRIPT</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_RSCRIPT
   * @generated
   * @ordered
   */
	public static final int CREATE_RSCRIPT_VALUE = 8;

	/**
   * The '<em><b>CREATE REMOTE SOURCE</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_REMOTE_SOURCE
   * @generated
   * @ordered
   */
	public static final int CREATE_REMOTE_SOURCE_VALUE = 9;

	/**
   * The '<em><b>CREATE SCENARIO</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_SCENARIO
   * @generated
   * @ordered
   */
	public static final int CREATE_SCENARIO_VALUE = 10;

  /**
   * The '<em><b>CREATE SCHEMA</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_SCHEMA
   * @generated
   * @ordered
   */
  public static final int CREATE_SCHEMA_VALUE = 11;

  /**
   * The '<em><b>CREATE STRUCTURED PRIVILEGE</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREATE_STRUCTURED_PRIVILEGE
   * @generated
   * @ordered
   */
  public static final int CREATE_STRUCTURED_PRIVILEGE_VALUE = 12;

  /**
   * The '<em><b>CREDENTIAL ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #CREDENTIAL_ADMIN
   * @generated
   * @ordered
   */
	public static final int CREDENTIAL_ADMIN_VALUE = 13;

  /**
   * The '<em><b>DATA ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DATA_ADMIN
   * @generated
   * @ordered
   */
  public static final int DATA_ADMIN_VALUE = 14;

  /**
   * The '<em><b>DATABASE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DATABASE_ADMIN
   * @generated
   * @ordered
   */
  public static final int DATABASE_ADMIN_VALUE = 15;

  /**
   * The '<em><b>DEVELOPMENT</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DEVELOPMENT
   * @generated
   * @ordered
   */
	public static final int DEVELOPMENT_VALUE = 16;

  /**
   * The '<em><b>EXPORT</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #EXPORT
   * @generated
   * @ordered
   */
	public static final int EXPORT_VALUE = 17;

	/**
   * The '<em><b>EXTENDED STORAGE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #EXTENDED_STORAGE_ADMIN
   * @generated
   * @ordered
   */
	public static final int EXTENDED_STORAGE_ADMIN_VALUE = 18;

	/**
   * The '<em><b>IMPORT</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #IMPORT
   * @generated
   * @ordered
   */
  public static final int IMPORT_VALUE = 19;

  /**
   * The '<em><b>INIFILE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #INIFILE_ADMIN
   * @generated
   * @ordered
   */
  public static final int INIFILE_ADMIN_VALUE = 20;

  /**
   * The '<em><b>LICENSE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #LICENSE_ADMIN
   * @generated
   * @ordered
   */
  public static final int LICENSE_ADMIN_VALUE = 21;

  /**
   * The '<em><b>LOG ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #LOG_ADMIN
   * @generated
   * @ordered
   */
  public static final int LOG_ADMIN_VALUE = 22;

  /**
   * The '<em><b>MONITOR ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #MONITOR_ADMIN
   * @generated
   * @ordered
   */
	public static final int MONITOR_ADMIN_VALUE = 23;

  /**
   * The '<em><b>OPTIMIZER ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #OPTIMIZER_ADMIN
   * @generated
   * @ordered
   */
  public static final int OPTIMIZER_ADMIN_VALUE = 24;

  /**
   * The '<em><b>REPO.EXPORT</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_EXPORT
   * @generated
   * @ordered
   */
	public static final int REPO_EXPORT_VALUE = 25;

  /**
   * The '<em><b>REPO.IMPORT</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_IMPORT
   * @generated
   * @ordered
   */
	public static final int REPO_IMPORT_VALUE = 26;

  /**
   * The '<em><b>REPO.MAINTAIN DELIVERY UNITS</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MAINTAIN_DELIVERY_UNITS
   * @generated
   * @ordered
   */
  public static final int REPO_MAINTAIN_DELIVERY_UNITS_VALUE = 27;

  /**
   * The '<em><b>REPO.WORK IN FOREIGN WORKSPACE</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_WORK_IN_FOREIGN_WORKSPACE
   * @generated
   * @ordered
   */
  public static final int REPO_WORK_IN_FOREIGN_WORKSPACE_VALUE = 28;

  /**
   * The '<em><b>REPO.CONFIGURE</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_CONFIGURE
   * @generated
   * @ordered
   */
  public static final int REPO_CONFIGURE_VALUE = 29;

  /**
   * The '<em><b>REPO.MODIFY CHANGE</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MODIFY_CHANGE
   * @generated
   * @ordered
   */
  public static final int REPO_MODIFY_CHANGE_VALUE = 30;

  /**
   * The '<em><b>REPO.MODIFY OWN CONTRIBUTION</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MODIFY_OWN_CONTRIBUTION
   * @generated
   * @ordered
   */
  public static final int REPO_MODIFY_OWN_CONTRIBUTION_VALUE = 31;

  /**
   * The '<em><b>REPO.MODIFY FOREIGN CONTRIBUTION</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MODIFY_FOREIGN_CONTRIBUTION
   * @generated
   * @ordered
   */
  public static final int REPO_MODIFY_FOREIGN_CONTRIBUTION_VALUE = 32;

  /**
   * The '<em><b>RESOURCE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #RESOURCE_ADMIN
   * @generated
   * @ordered
   */
	public static final int RESOURCE_ADMIN_VALUE = 33;

  /**
   * The '<em><b>ROLE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #ROLE_ADMIN
   * @generated
   * @ordered
   */
  public static final int ROLE_ADMIN_VALUE = 34;

  /**
   * The '<em><b>SAVEPOINT ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SAVEPOINT_ADMIN
   * @generated
   * @ordered
   */
	public static final int SAVEPOINT_ADMIN_VALUE = 35;

  /**
   * The '<em><b>SCENARIO ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SCENARIO_ADMIN
   * @generated
   * @ordered
   */
	public static final int SCENARIO_ADMIN_VALUE = 36;

  /**
   * The '<em><b>SERVICE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SERVICE_ADMIN
   * @generated
   * @ordered
   */
  public static final int SERVICE_ADMIN_VALUE = 37;

  /**
   * The '<em><b>SESSION ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SESSION_ADMIN
   * @generated
   * @ordered
   */
  public static final int SESSION_ADMIN_VALUE = 38;

  /**
   * The '<em><b>SSL ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #SSL_ADMIN
   * @generated
   * @ordered
   */
  public static final int SSL_ADMIN_VALUE = 39;

  /**
   * The '<em><b>STRUCTUREDPRIVILEGE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #STRUCTUREDPRIVILEGE_ADMIN
   * @generated
   * @ordered
   */
	public static final int STRUCTUREDPRIVILEGE_ADMIN_VALUE = 40;

  /**
   * The '<em><b>TABLE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TABLE_ADMIN
   * @generated
   * @ordered
   */
  public static final int TABLE_ADMIN_VALUE = 41;

  /**
   * The '<em><b>TENANT ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TENANT_ADMIN
   * @generated
   * @ordered
   */
  public static final int TENANT_ADMIN_VALUE = 42;

  /**
   * The '<em><b>TRACE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TRACE_ADMIN
   * @generated
   * @ordered
   */
  public static final int TRACE_ADMIN_VALUE = 43;

  /**
   * The '<em><b>TRUST ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TRUST_ADMIN
   * @generated
   * @ordered
   */
	public static final int TRUST_ADMIN_VALUE = 44;

  /**
   * The '<em><b>USER ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #USER_ADMIN
   * @generated
   * @ordered
   */
	public static final int USER_ADMIN_VALUE = 45;

  /**
   * The '<em><b>VERSION ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #VERSION_ADMIN
   * @generated
   * @ordered
   */
  public static final int VERSION_ADMIN_VALUE = 46;

  /**
   * The '<em><b>WORKLOAD ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #WORKLOAD_ADMIN
   * @generated
   * @ordered
   */
	public static final int WORKLOAD_ADMIN_VALUE = 47;

  /**
   * The '<em><b>WORKLOAD ANALYZE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #WORKLOAD_ANALYZE_ADMIN
   * @generated
   * @ordered
   */
  public static final int WORKLOAD_ANALYZE_ADMIN_VALUE = 48;

  /**
   * The '<em><b>WORKLOAD CAPTURE ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #WORKLOAD_CAPTURE_ADMIN
   * @generated
   * @ordered
   */
	public static final int WORKLOAD_CAPTURE_ADMIN_VALUE = 49;

  /**
   * The '<em><b>WORKLOAD REPLAY ADMIN</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #WORKLOAD_REPLAY_ADMIN
   * @generated
   * @ordered
   */
	public static final int WORKLOAD_REPLAY_ADMIN_VALUE = 50;

  /**
   * An array of all the '<em><b>System Action</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private static final SystemAction[] VALUES_ARRAY =
    new SystemAction[] {
  	  ADAPTER_ADMIN,
  	  AGENT_ADMIN,
			AUDIT_ADMIN,
			AUDIT_OPERATOR,
			BACKUP_ADMIN,
			BACKUP_OPERATOR,
      CATALOG_READ,
			CERTIFICATE_ADMIN,
			CREATE_RSCRIPT,
			CREATE_REMOTE_SOURCE,
			CREATE_SCENARIO,
      CREATE_SCHEMA,
      CREATE_STRUCTURED_PRIVILEGE,
			CREDENTIAL_ADMIN,
      DATA_ADMIN,
      DATABASE_ADMIN,
      DEVELOPMENT,
      EXPORT,
      EXTENDED_STORAGE_ADMIN,
      IMPORT,
      INIFILE_ADMIN,
      LICENSE_ADMIN,
      LOG_ADMIN,
			MONITOR_ADMIN,
      OPTIMIZER_ADMIN,
      REPO_EXPORT,
      REPO_IMPORT,
      REPO_MAINTAIN_DELIVERY_UNITS,
      REPO_WORK_IN_FOREIGN_WORKSPACE,
      REPO_CONFIGURE,
      REPO_MODIFY_CHANGE,
      REPO_MODIFY_OWN_CONTRIBUTION,
      REPO_MODIFY_FOREIGN_CONTRIBUTION,
      RESOURCE_ADMIN,
      ROLE_ADMIN,
			SAVEPOINT_ADMIN,
			SCENARIO_ADMIN,
      SERVICE_ADMIN,
      SESSION_ADMIN,
      SSL_ADMIN,
      STRUCTUREDPRIVILEGE_ADMIN,
      TABLE_ADMIN,
      TENANT_ADMIN,
      TRACE_ADMIN,
			TRUST_ADMIN,
			USER_ADMIN,
      VERSION_ADMIN,
			WORKLOAD_ADMIN,
      WORKLOAD_ANALYZE_ADMIN,
			WORKLOAD_CAPTURE_ADMIN,
			WORKLOAD_REPLAY_ADMIN
    };

  /**
   * A public read-only list of all the '<em><b>System Action</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final List<SystemAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * The integer value of the enumerator.
   * @generated
   */
  private final int value;

  /**
   * The name of the enumerator.
   * @generated
   */
  private final String name;

  /**
   * The literal of the enumerator.
   * @generated
   */
  private final String literal;

  /**
   * Returns the '<em><b>System Action</b></em>' literal with the specified literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param literal the literal.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static SystemAction get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      SystemAction result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>System Action</b></em>' literal with the specified name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param name the name.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static SystemAction getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      SystemAction result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>System Action</b></em>' literal with the specified integer value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the integer value.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static SystemAction get(int value)
  {
    switch (value)
    {
	    case ADAPTER_ADMIN_VALUE: return ADAPTER_ADMIN;
	    case AGENT_ADMIN_VALUE: return AGENT_ADMIN;
      case AUDIT_ADMIN_VALUE: return AUDIT_ADMIN;
      case AUDIT_OPERATOR_VALUE: return AUDIT_OPERATOR;
      case BACKUP_ADMIN_VALUE: return BACKUP_ADMIN;
      case BACKUP_OPERATOR_VALUE: return BACKUP_OPERATOR;
      case CATALOG_READ_VALUE: return CATALOG_READ;
      case CERTIFICATE_ADMIN_VALUE: return CERTIFICATE_ADMIN;
      case CREATE_RSCRIPT_VALUE: return CREATE_RSCRIPT;
      case CREATE_REMOTE_SOURCE_VALUE: return CREATE_REMOTE_SOURCE;
      case CREATE_SCENARIO_VALUE: return CREATE_SCENARIO;
      case CREATE_SCHEMA_VALUE: return CREATE_SCHEMA;
      case CREATE_STRUCTURED_PRIVILEGE_VALUE: return CREATE_STRUCTURED_PRIVILEGE;
      case CREDENTIAL_ADMIN_VALUE: return CREDENTIAL_ADMIN;
      case DATA_ADMIN_VALUE: return DATA_ADMIN;
      case DATABASE_ADMIN_VALUE: return DATABASE_ADMIN;
      case DEVELOPMENT_VALUE: return DEVELOPMENT;
      case EXPORT_VALUE: return EXPORT;
      case EXTENDED_STORAGE_ADMIN_VALUE: return EXTENDED_STORAGE_ADMIN;
      case IMPORT_VALUE: return IMPORT;
      case INIFILE_ADMIN_VALUE: return INIFILE_ADMIN;
      case LICENSE_ADMIN_VALUE: return LICENSE_ADMIN;
      case LOG_ADMIN_VALUE: return LOG_ADMIN;
      case MONITOR_ADMIN_VALUE: return MONITOR_ADMIN;
      case OPTIMIZER_ADMIN_VALUE: return OPTIMIZER_ADMIN;
      case REPO_EXPORT_VALUE: return REPO_EXPORT;
      case REPO_IMPORT_VALUE: return REPO_IMPORT;
      case REPO_MAINTAIN_DELIVERY_UNITS_VALUE: return REPO_MAINTAIN_DELIVERY_UNITS;
      case REPO_WORK_IN_FOREIGN_WORKSPACE_VALUE: return REPO_WORK_IN_FOREIGN_WORKSPACE;
      case REPO_CONFIGURE_VALUE: return REPO_CONFIGURE;
      case REPO_MODIFY_CHANGE_VALUE: return REPO_MODIFY_CHANGE;
      case REPO_MODIFY_OWN_CONTRIBUTION_VALUE: return REPO_MODIFY_OWN_CONTRIBUTION;
      case REPO_MODIFY_FOREIGN_CONTRIBUTION_VALUE: return REPO_MODIFY_FOREIGN_CONTRIBUTION;
      case RESOURCE_ADMIN_VALUE: return RESOURCE_ADMIN;
      case ROLE_ADMIN_VALUE: return ROLE_ADMIN;
      case SAVEPOINT_ADMIN_VALUE: return SAVEPOINT_ADMIN;
      case SCENARIO_ADMIN_VALUE: return SCENARIO_ADMIN;
      case SERVICE_ADMIN_VALUE: return SERVICE_ADMIN;
      case SESSION_ADMIN_VALUE: return SESSION_ADMIN;
      case SSL_ADMIN_VALUE: return SSL_ADMIN;
      case STRUCTUREDPRIVILEGE_ADMIN_VALUE: return STRUCTUREDPRIVILEGE_ADMIN;
      case TABLE_ADMIN_VALUE: return TABLE_ADMIN;
      case TENANT_ADMIN_VALUE: return TENANT_ADMIN;
      case TRACE_ADMIN_VALUE: return TRACE_ADMIN;
      case TRUST_ADMIN_VALUE: return TRUST_ADMIN;
      case USER_ADMIN_VALUE: return USER_ADMIN;
      case VERSION_ADMIN_VALUE: return VERSION_ADMIN;
      case WORKLOAD_ADMIN_VALUE: return WORKLOAD_ADMIN;
      case WORKLOAD_ANALYZE_ADMIN_VALUE: return WORKLOAD_ANALYZE_ADMIN;
      case WORKLOAD_CAPTURE_ADMIN_VALUE: return WORKLOAD_CAPTURE_ADMIN;
      case WORKLOAD_REPLAY_ADMIN_VALUE: return WORKLOAD_REPLAY_ADMIN;
   }
    return null;
  }

  /**
   * Only this class can construct instances.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private SystemAction(int value, String name, String literal)
  {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  /**
   * The '<em><b>System Action</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the integer value.
   * @generated
   * @ordered
   */
  public int getValue()
  {
    return value;
  }

  /**
   * The '<em><b>System Action</b></em>' literal name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the name.
   * @generated
   */
  public String getName()
  {
    return name;
  }

  /**
   * The '<em><b>System Action</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the literal value.
   * @generated
   */
  public String getLiteral()
  {
    return literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its string representation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString()
  {
    return literal;
  }
  
} //SystemAction

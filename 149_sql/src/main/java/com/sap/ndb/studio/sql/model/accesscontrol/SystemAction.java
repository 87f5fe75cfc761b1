/*
 * Enumerates fifty-one system-level actions, from UNKNOWN at value 0 through WORKLOAD_REPLAY_ADMIN
 * at 50, as an EMF Enumerator with an int value, an identifier-style name and a literal text.
 * Callers map stored text or numbers back to constants through get(String), getByName and
 * get(int). Each of these scans or switches over the full set, including UNKNOWN, and returns null
 * when nothing matches. The public VALUES list offers every member except UNKNOWN. Adding a member
 * means extending the constructor list, the _VALUE constants, VALUES_ARRAY and the switch together
 * with the same number, or the lookups will disagree.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SystemAction implements Enumerator {
	/**
	 * UNKNOWN holds value 0 and sits first in VALUES_ARRAY; the VALUES list drops it, while every
	 * lookup can still return it, for example get(0) and get("UNKNOWN").
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
	/**
	 * Most literals replace the underscores in the name with spaces, so USER_ADMIN reads "USER
	 * ADMIN"; get(String) must be given that spaced form.
	 */
	USER_ADMIN(1, "USER_ADMIN", "USER ADMIN"),
	ROLE_ADMIN(2, "ROLE_ADMIN", "ROLE ADMIN"),
	DATA_ADMIN(3, "DATA_ADMIN", "DATA ADMIN"),
	CREATE_SCHEMA(4, "CREATE_SCHEMA", "CREATE SCHEMA"),
	DEVELOPMENT(5, "DEVELOPMENT", "DEVELOPMENT"),
	CREATE_SCENARIO(6, "CREATE_SCENARIO", "CREATE SCENARIO"),
	CREATE_STRUCTURED_PRIVILEGE(7, "CREATE_STRUCTURED_PRIVILEGE", "CREATE STRUCTURED PRIVILEGE"),
	BACKUP_ADMIN(8, "BACKUP_ADMIN", "BACKUP ADMIN"),
	SAVEPOINT_ADMIN(9, "SAVEPOINT_ADMIN", "SAVEPOINT ADMIN"),
	INIFILE_ADMIN(10, "INIFILE_ADMIN", "INIFILE ADMIN"),
	LOG_ADMIN(11, "LOG_ADMIN", "LOG ADMIN"),
	MONITOR_ADMIN(12, "MONITOR_ADMIN", "MONITOR ADMIN"),
	VERSION_ADMIN(13, "VERSION_ADMIN", "VERSION ADMIN"),
	OPTIMIZER_ADMIN(14, "OPTIMIZER_ADMIN", "OPTIMIZER ADMIN"),
	RESOURCE_ADMIN(15, "RESOURCE_ADMIN", "RESOURCE ADMIN"),
	SERVICE_ADMIN(16, "SERVICE_ADMIN", "SERVICE ADMIN"),
	SESSION_ADMIN(17, "SESSION_ADMIN", "SESSION ADMIN"),
	TENANT_ADMIN(18, "TENANT_ADMIN", "TENANT ADMIN"),
	TRACE_ADMIN(19, "TRACE_ADMIN", "TRACE ADMIN"),
	CATALOG_READ(20, "CATALOG_READ", "CATALOG READ"),
	IMPORT(21, "IMPORT", "IMPORT"),
	EXPORT(22, "EXPORT", "EXPORT"),
	SCENARIO_ADMIN(23, "SCENARIO_ADMIN", "SCENARIO ADMIN"),
	/**
	 * Repository entries put a dot after REPO and keep the remaining underscores, so
	 * REPO_MAINTAIN_DELIVERY_UNITS has the literal "REPO.MAINTAIN_DELIVERY_UNITS" rather than a
	 * spaced one.
	 */
	REPO_IMPORT(24, "REPO_IMPORT", "REPO.IMPORT"),
	REPO_EXPORT(25, "REPO_EXPORT", "REPO.EXPORT"),
	AUDIT_ADMIN(26, "AUDIT_ADMIN", "AUDIT ADMIN"),
	REPO_MAINTAIN_DELIVERY_UNITS(27, "REPO_MAINTAIN_DELIVERY_UNITS", "REPO.MAINTAIN_DELIVERY_UNITS"),
	REPO_WORK_IN_FOREIGN_WORKSPACE(28, "REPO_WORK_IN_FOREIGN_WORKSPACE", "REPO.WORK_IN_FOREIGN_WORKSPACE"),
	/**
	 * The name keeps STRUCTUREDPRIVILEGE as one word, unlike CREATE_STRUCTURED_PRIVILEGE at value
	 * 7, so each must be looked up by its exact spelling.
	 */
	STRUCTUREDPRIVILEGE_ADMIN(29, "STRUCTUREDPRIVILEGE_ADMIN", "STRUCTUREDPRIVILEGE ADMIN"),
	LICENSE_ADMIN(30, "LICENSE_ADMIN", "LICENSE ADMIN"),
	/**
	 * The constant is CREATE_RSCRIPT but its name string is "CREATE_R_SCRIPT", so
	 * getByName("CREATE_R_SCRIPT") finds it while getByName("CREATE_RSCRIPT") returns null;
	 * valueOf, inherited from java.lang.Enum, uses the identifier instead.
	 */
	CREATE_RSCRIPT(31, "CREATE_R_SCRIPT", "CREATE R SCRIPT"),
	TRUST_ADMIN(32, "TRUST_ADMIN", "TRUST ADMIN"),
	BACKUP_OPERATOR(33, "BACKUP_OPERATOR", "BACKUP OPERATOR"),
	CREDENTIAL_ADMIN(34, "CREDENTIAL_ADMIN", "CREDENTIAL ADMIN"),
	CREATE_REMOTE_SOURCE(35, "CREATE_REMOTE_SOURCE", "CREATE REMOTE SOURCE"),
	AUDIT_OPERATOR(36, "AUDIT_OPERATOR", "AUDIT OPERATOR"),
	REPO_MODIFY_FOREIGN_CONTRIBUTION(37, "REPO_MODIFY_FOREIGN_CONTRIBUTION", "REPO.MODIFY_FOREIGN_CONTRIBUTION"),
	REPO_MODIFY_OWN_CONTRIBUTION(38, "REPO_MODIFY_OWN_CONTRIBUTION", "REPO.MODIFY_OWN_CONTRIBUTION"),
	REPO_MODIFY_CHANGE(39, "REPO_MODIFY_CHANGE", "REPO.MODIFY_CHANGE"),
	REPO_CONFIGURE(40, "REPO_CONFIGURE", "REPO.CONFIGURE"),
	TABLE_ADMIN(41, "TABLE_ADMIN", "TABLE ADMIN"),
	DATABASE_ADMIN(42, "DATABASE_ADMIN", "DATABASE ADMIN"),
	AGENT_ADMIN(43, "AGENT_ADMIN", "AGENT ADMIN"),
	ADAPTER_ADMIN(44, "ADAPTER_ADMIN", "ADAPTER ADMIN"),
	EXTENDED_STORAGE_ADMIN(45, "EXTENDED_STORAGE_ADMIN", "EXTENDED STORAGE ADMIN"),
	SSL_ADMIN(46, "SSL_ADMIN", "SSL ADMIN"),
	CERTIFICATE_ADMIN(47, "CERTIFICATE_ADMIN", "CERTIFICATE ADMIN"),
	WORKLOAD_ADMIN(48, "WORKLOAD_ADMIN", "WORKLOAD ADMIN"),
	WORKLOAD_CAPTURE_ADMIN(49, "WORKLOAD_CAPTURE_ADMIN", "WORKLOAD CAPTURE ADMIN"),
	/**
	 * Last member, at value 50; a new member would take 51 and would need a matching constant,
	 * array entry and switch case.
	 */
	WORKLOAD_REPLAY_ADMIN(50, "WORKLOAD_REPLAY_ADMIN", "WORKLOAD REPLAY ADMIN");

	/**
	 * Int mirrors of each member's value. Because they are compile-time constants, they can serve
	 * as case labels in get(int) and in callers' switches. Each must equal the number passed to
	 * its member's constructor.
	 */
	public static final int UNKNOWN_VALUE 								= 0;
	public static final int USER_ADMIN_VALUE 							= 1;
	public static final int ROLE_ADMIN_VALUE 							= 2;
	public static final int DATA_ADMIN_VALUE 							= 3;
	public static final int CREATE_SCHEMA_VALUE 					= 4;
	public static final int DEVELOPMENT_VALUE 						= 5;
	public static final int CREATE_SCENARIO_VALUE 				= 6;
	public static final int CREATE_STRUCTURED_PRIVILEGE_VALUE 	= 7;
	public static final int BACKUP_ADMIN_VALUE 							= 8;
	public static final int SAVEPOINT_ADMIN_VALUE 				= 9;
	public static final int INIFILE_ADMIN_VALUE 					= 10;
	public static final int LOG_ADMIN_VALUE 							= 11;
	public static final int MONITOR_ADMIN_VALUE 					= 12;
	public static final int VERSION_ADMIN_VALUE 					= 13;
	public static final int OPTIMIZER_ADMIN_VALUE 				= 14;
	public static final int RESOURCE_ADMIN_VALUE 					= 15;
	public static final int SERVICE_ADMIN_VALUE 					= 16;
	public static final int SESSION_ADMIN_VALUE 					= 17;
	public static final int TENANT_ADMIN_VALUE 						= 18;
	public static final int TRACE_ADMIN_VALUE 						= 19;
	public static final int CATALOG_READ_VALUE 						= 20;
	public static final int IMPORT_VALUE 									= 21;
	public static final int EXPORT_VALUE 									= 22;
	public static final int SCENARIO_ADMIN_VALUE 					= 23;
	public static final int REPO_IMPORT_VALUE 						= 24;
	public static final int REPO_EXPORT_VALUE 						= 25;
	public static final int AUDIT_ADMIN_VALUE 						= 26;
	public static final int REPO_MAINTAIN_DELIVERY_UNITS_VALUE 				= 27;
	public static final int REPO_WORK_IN_FOREIGN_WORKSPACE_VALUE 			= 28;
	public static final int STRUCTUREDPRIVILEGE_ADMIN_VALUE 	= 29;
	public static final int LICENSE_ADMIN_VALUE 							= 30;
	public static final int CREATE_RSCRIPT_VALUE 							= 31;
	public static final int TRUST_ADMIN_VALUE 								= 32;
	public static final int BACKUP_OPERATOR_VALUE 						= 33;
	public static final int CREDENTIAL_ADMIN_VALUE 						= 34;
	public static final int CREATE_REMOTE_SOURCE_VALUE 				= 35;
	public static final int AUDIT_OPERATOR_VALUE 									= 36;
	public static final int REPO_MODIFY_FOREIGN_CONTRIBUTION_VALUE 	= 37;
	public static final int REPO_MODIFY_OWN_CONTRIBUTION_VALUE 				= 38;
	public static final int REPO_MODIFY_CHANGE_VALUE 								= 39;
	public static final int REPO_CONFIGURE_VALUE 									= 40;
	public static final int TABLE_ADMIN_VALUE 										= 41;
	public static final int DATABASE_ADMIN_VALUE 									= 42;
	public static final int AGENT_ADMIN_VALUE 										= 43;
	public static final int ADAPTER_ADMIN_VALUE 									= 44;
	public static final int EXTENDED_STORAGE_ADMIN_VALUE 		= 45;
	public static final int SSL_ADMIN_VALUE 										= 46;
	public static final int CERTIFICATE_ADMIN_VALUE 							= 47;
	public static final int WORKLOAD_ADMIN_VALUE 									= 48;
	public static final int WORKLOAD_CAPTURE_ADMIN_VALUE 					= 49;
	public static final int WORKLOAD_REPLAY_ADMIN_VALUE 					= 50;

	/**
	 * Lists all members in value order, so VALUES_ARRAY[i] has value i; get(String) and getByName
	 * scan it from index 0, and the VALUES list below is built from a copy starting at index 1, so
	 * VALUES.get(0) is USER_ADMIN with value 1.
	 */
	private static final SystemAction[] VALUES_ARRAY =
		new SystemAction[] {
			UNKNOWN,
			USER_ADMIN,
			ROLE_ADMIN,
			DATA_ADMIN,
			CREATE_SCHEMA,
			DEVELOPMENT,
			CREATE_SCENARIO,
			CREATE_STRUCTURED_PRIVILEGE,
			BACKUP_ADMIN,
			SAVEPOINT_ADMIN,
			INIFILE_ADMIN,
			LOG_ADMIN,
			MONITOR_ADMIN,
			VERSION_ADMIN,
			OPTIMIZER_ADMIN,
			RESOURCE_ADMIN,
			SERVICE_ADMIN,
			SESSION_ADMIN,
			TENANT_ADMIN,
			TRACE_ADMIN,
			CATALOG_READ,
			IMPORT,
			EXPORT,
			SCENARIO_ADMIN,
			REPO_IMPORT,
			REPO_EXPORT,
			AUDIT_ADMIN,
			REPO_MAINTAIN_DELIVERY_UNITS,
			REPO_WORK_IN_FOREIGN_WORKSPACE,
			STRUCTUREDPRIVILEGE_ADMIN,
			LICENSE_ADMIN,
			CREATE_RSCRIPT,
			TRUST_ADMIN,
			BACKUP_OPERATOR,
			CREDENTIAL_ADMIN,
			CREATE_REMOTE_SOURCE,
			AUDIT_OPERATOR,
			REPO_MODIFY_FOREIGN_CONTRIBUTION,
			REPO_MODIFY_OWN_CONTRIBUTION,
			REPO_MODIFY_CHANGE,
			REPO_CONFIGURE,
			TABLE_ADMIN,
			DATABASE_ADMIN,
			AGENT_ADMIN,
			ADAPTER_ADMIN,
			EXTENDED_STORAGE_ADMIN,
			SSL_ADMIN,
			CERTIFICATE_ADMIN,
			WORKLOAD_ADMIN,
			WORKLOAD_CAPTURE_ADMIN,
			WORKLOAD_REPLAY_ADMIN
	};

	// Public list leaves out UNKNOWN
	public static final List<SystemAction> VALUES =
		Collections.unmodifiableList(Arrays.asList(Arrays.copyOfRange(VALUES_ARRAY, 1, VALUES_ARRAY.length)));


	/**
	 * Compares against toString, which returns the literal. The scan stops at the first equal
	 * literal, so get("TRUST ADMIN") yields TRUST_ADMIN after 33 comparisons. A null, mistyped or
	 * differently cased string returns null.
	 */
	public static SystemAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SystemAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The same linear scan, run over the name strings, which mostly match the identifiers; UNKNOWN
	 * is found by getByName("UNKNOWN") even though VALUES omits it.
	 */
	public static SystemAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SystemAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Constant-time mapping from the numeric value; anything outside 0 to 50, such as 51 or -1,
	 * reaches the end of the switch and returns null, so callers must handle a missing action.
	 */
	public static SystemAction get(int value) {
		switch (value) {
			case UNKNOWN_VALUE: 								return UNKNOWN;
			case USER_ADMIN_VALUE: 							return USER_ADMIN;
			case ROLE_ADMIN_VALUE: 							return ROLE_ADMIN;
			case DATA_ADMIN_VALUE: 							return DATA_ADMIN;
			case CREATE_SCHEMA_VALUE: 					return CREATE_SCHEMA;
			case DEVELOPMENT_VALUE: 						return DEVELOPMENT;
			case CREATE_SCENARIO_VALUE: 				return CREATE_SCENARIO;
			case CREATE_STRUCTURED_PRIVILEGE_VALUE: 	return CREATE_STRUCTURED_PRIVILEGE;
			case BACKUP_ADMIN_VALUE: 							return BACKUP_ADMIN;
			case SAVEPOINT_ADMIN_VALUE: 					return SAVEPOINT_ADMIN;
			case INIFILE_ADMIN_VALUE: 						return INIFILE_ADMIN;
			case LOG_ADMIN_VALUE: 								return LOG_ADMIN;
			case MONITOR_ADMIN_VALUE: 						return MONITOR_ADMIN;
			case VERSION_ADMIN_VALUE: 						return VERSION_ADMIN;
			case OPTIMIZER_ADMIN_VALUE: 					return OPTIMIZER_ADMIN;
			case RESOURCE_ADMIN_VALUE: 						return RESOURCE_ADMIN;
			case SERVICE_ADMIN_VALUE: 						return SERVICE_ADMIN;
			case SESSION_ADMIN_VALUE: 						return SESSION_ADMIN;
			case TENANT_ADMIN_VALUE: 							return TENANT_ADMIN;
			case TRACE_ADMIN_VALUE: 							return TRACE_ADMIN;
			case CATALOG_READ_VALUE: 							return CATALOG_READ;
			case IMPORT_VALUE: 										return IMPORT;
			case EXPORT_VALUE: 										return EXPORT;
			case SCENARIO_ADMIN_VALUE: 						return SCENARIO_ADMIN;
			case REPO_IMPORT_VALUE: 							return REPO_IMPORT;
			case REPO_EXPORT_VALUE: 							return REPO_EXPORT;
			case AUDIT_ADMIN_VALUE: 							return AUDIT_ADMIN;
			case REPO_MAINTAIN_DELIVERY_UNITS_VALUE: 				return REPO_MAINTAIN_DELIVERY_UNITS;
			case REPO_WORK_IN_FOREIGN_WORKSPACE_VALUE: 				return REPO_WORK_IN_FOREIGN_WORKSPACE;
			case STRUCTUREDPRIVILEGE_ADMIN_VALUE: 		return STRUCTUREDPRIVILEGE_ADMIN;
			case LICENSE_ADMIN_VALUE: 								return LICENSE_ADMIN;
			case CREATE_RSCRIPT_VALUE: 								return CREATE_RSCRIPT;
			case TRUST_ADMIN_VALUE:	 								return TRUST_ADMIN;
			case BACKUP_OPERATOR_VALUE: 							return BACKUP_OPERATOR;
			case CREDENTIAL_ADMIN_VALUE: 							return CREDENTIAL_ADMIN;
			case CREATE_REMOTE_SOURCE_VALUE:	 				return CREATE_REMOTE_SOURCE;
			case AUDIT_OPERATOR_VALUE: 												return AUDIT_OPERATOR;
			case REPO_MODIFY_FOREIGN_CONTRIBUTION_VALUE:	 	return REPO_MODIFY_FOREIGN_CONTRIBUTION;
			case REPO_MODIFY_OWN_CONTRIBUTION_VALUE: 					return REPO_MODIFY_OWN_CONTRIBUTION;
			case REPO_MODIFY_CHANGE_VALUE: 										return REPO_MODIFY_CHANGE;
			case REPO_CONFIGURE_VALUE: 												return REPO_CONFIGURE;
			case TABLE_ADMIN_VALUE: 													return TABLE_ADMIN;
			case DATABASE_ADMIN_VALUE: 												return DATABASE_ADMIN;
			case AGENT_ADMIN_VALUE: 													return AGENT_ADMIN;
			case ADAPTER_ADMIN_VALUE: 												return ADAPTER_ADMIN;
			case EXTENDED_STORAGE_ADMIN_VALUE: 								return EXTENDED_STORAGE_ADMIN;
			case SSL_ADMIN_VALUE: 														return SSL_ADMIN;
			case CERTIFICATE_ADMIN_VALUE: 										return CERTIFICATE_ADMIN;
			case WORKLOAD_ADMIN_VALUE:												return WORKLOAD_ADMIN;
			case WORKLOAD_CAPTURE_ADMIN_VALUE: 								return WORKLOAD_CAPTURE_ADMIN;
			case WORKLOAD_REPLAY_ADMIN_VALUE: 								return WORKLOAD_REPLAY_ADMIN;
		}
		return null;
	}

	/**
	 * Set once by the constructor and never changed: value is the number, name the
	 * identifier-style key, and literal the spaced or dotted text returned by toString.
	 */
	private final int value;
	private final String name;
	private final String literal;

	/**
	 * Implicitly private, as Java requires for enum constructors; it is called once per member
	 * when the class initializes, before VALUES_ARRAY is built from those members.
	 */
	private SystemAction(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * getValue, getName and getLiteral satisfy the Enumerator contract and return the constructor
	 * arguments unchanged.
	 */
	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Overrides Enum's default of the identifier, so printing or concatenating a member gives
	 * "CATALOG READ" rather than CATALOG_READ, and get(String) relies on this to match literals.
	 */
	public String toString() {
		return literal;
	}
}

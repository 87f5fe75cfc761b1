package com.sap.ndb.studio.admin.model.system;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the system model: the engine (database system) with its hosts, instances, environment, credentials, active features and database events. It contains accessors for the meta objects that represent
 * each class, each feature of each class, each enum and each data type.
 *
 * @see com.sap.ndb.studio.admin.model.system.SystemFactory
 * @model kind="package"
 */
public interface SystemPackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "system"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/ServerModelSystem.ecore"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "System"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	SystemPackage eINSTANCE = com.sap.ndb.studio.admin.model.system.impl.SystemPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.Engine <em>Engine</em>}' class.
	 */
	int ENGINE = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__ID = 0;

	/**
	 * The feature id for the '<em><b>Host Name</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__HOST_NAME = 1;

	/**
	 * The feature id for the '<em><b>System Name</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__SYSTEM_NAME = 2;

	/**
	 * The feature id for the '<em><b>Instance Number</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__INSTANCE_NUMBER = 3;

	/**
	 * The feature id for the '<em><b>Connected User Name</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__CONNECTED_USER_NAME = 4;

	/**
	 * The feature id for the '<em><b>Secure</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__SECURE = 5;

	/**
	 * The feature id for the '<em><b>Net Infos</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__NET_INFOS = 6;

	/**
	 * The feature id for the '<em><b>Instances</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__INSTANCES = 7;

	/**
	 * The feature id for the '<em><b>Services</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__SERVICES = 8;

	/**
	 * The feature id for the '<em><b>Storages</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__STORAGES = 9;

	/**
	 * The feature id for the '<em><b>System Tenant</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__SYSTEM_TENANT = 10;

	/**
	 * The feature id for the '<em><b>Tenants</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__TENANTS = 11;

	/**
	 * The feature id for the '<em><b>Connected User</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__CONNECTED_USER = 12;

	/**
	 * The feature id for the '<em><b>Backup Recovery Handler</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__BACKUP_RECOVERY_HANDLER = 13;

	/**
	 * The feature id for the '<em><b>Credentials</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__CREDENTIALS = 14;

	/**
	 * The feature id for the '<em><b>Traces</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__TRACES = 15;

	/**
	 * The feature id for the '<em><b>Checks</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__CHECKS = 16;

	/**
	 * The feature id for the '<em><b>Env</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__ENV = 17;

	/**
	 * The feature id for the '<em><b>Database Events</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__DATABASE_EVENTS = 18;

	/**
	 * The feature id for the '<em><b>Active Features</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__ACTIVE_FEATURES = 19;

	/**
	 * The feature id for the '<em><b>System DB</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__SYSTEM_DB = 20;

	/**
	 * The feature id for the '<em><b>Database Name</b></em>' feature of '<em>Engine</em>'.
	 */
	int ENGINE__DATABASE_NAME = 21;

	/**
	 * The number of structural features of the '<em>Engine</em>' class.
	 */
	int ENGINE_FEATURE_COUNT = 22;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.Credentials <em>Credentials</em>}' class.
	 */
	int CREDENTIALS = 1;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Credentials</em>'.
	 */
	int CREDENTIALS__ENGINE = 0;

	/**
	 * The feature id for the '<em><b>Sap Control Credentials</b></em>' feature of '<em>Credentials</em>'.
	 */
	int CREDENTIALS__SAP_CONTROL_CREDENTIALS = 1;

	/**
	 * The number of structural features of the '<em>Credentials</em>' class.
	 */
	int CREDENTIALS_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.SAPControlCredentials <em>SAP Control Credentials</em>}' class.
	 */
	int SAP_CONTROL_CREDENTIALS = 2;

	/**
	 * The feature id for the '<em><b>Credentials</b></em>' feature of '<em>SAP Control Credentials</em>'.
	 */
	int SAP_CONTROL_CREDENTIALS__CREDENTIALS = 0;

	/**
	 * The feature id for the '<em><b>User Name</b></em>' feature of '<em>SAP Control Credentials</em>'.
	 */
	int SAP_CONTROL_CREDENTIALS__USER_NAME = 1;

	/**
	 * The feature id for the '<em><b>Password</b></em>' feature of '<em>SAP Control Credentials</em>'.
	 */
	int SAP_CONTROL_CREDENTIALS__PASSWORD = 2;

	/**
	 * The number of structural features of the '<em>SAP Control Credentials</em>' class.
	 */
	int SAP_CONTROL_CREDENTIALS_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.SAPControl <em>SAP Control</em>}' class.
	 */
	int SAP_CONTROL = 3;

	/**
	 * The feature id for the '<em><b>Host</b></em>' feature of '<em>SAP Control</em>'.
	 */
	int SAP_CONTROL__HOST = 0;

	/**
	 * The feature id for the '<em><b>Process ID</b></em>' feature of '<em>SAP Control</em>'.
	 */
	int SAP_CONTROL__PROCESS_ID = 1;

	/**
	 * The feature id for the '<em><b>Process Name</b></em>' feature of '<em>SAP Control</em>'.
	 */
	int SAP_CONTROL__PROCESS_NAME = 2;

	/**
	 * The feature id for the '<em><b>Process Description</b></em>' feature of '<em>SAP Control</em>'.
	 */
	int SAP_CONTROL__PROCESS_DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Service Name</b></em>' feature of '<em>SAP Control</em>'.
	 */
	int SAP_CONTROL__SERVICE_NAME = 4;

	/**
	 * The feature id for the '<em><b>State</b></em>' feature of '<em>SAP Control</em>'.
	 */
	int SAP_CONTROL__STATE = 5;

	/**
	 * The feature id for the '<em><b>State Color</b></em>' feature of '<em>SAP Control</em>'.
	 */
	int SAP_CONTROL__STATE_COLOR = 6;

	/**
	 * The feature id for the '<em><b>Start Time</b></em>' feature of '<em>SAP Control</em>'.
	 */
	int SAP_CONTROL__START_TIME = 7;

	/**
	 * The feature id for the '<em><b>Elapsed Time</b></em>' feature of '<em>SAP Control</em>'.
	 */
	int SAP_CONTROL__ELAPSED_TIME = 8;

	/**
	 * The number of structural features of the '<em>SAP Control</em>' class.
	 */
	int SAP_CONTROL_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.SAPStartSrv <em>SAP Start Srv</em>}' class.
	 */
	int SAP_START_SRV = 4;

	/**
	 * The feature id for the '<em><b>Host</b></em>' feature of '<em>SAP Start Srv</em>'.
	 */
	int SAP_START_SRV__HOST = 0;

	/**
	 * The feature id for the '<em><b>Process ID</b></em>' feature of '<em>SAP Start Srv</em>'.
	 */
	int SAP_START_SRV__PROCESS_ID = 1;

	/**
	 * The feature id for the '<em><b>Process Name</b></em>' feature of '<em>SAP Start Srv</em>'.
	 */
	int SAP_START_SRV__PROCESS_NAME = 2;

	/**
	 * The feature id for the '<em><b>Process Description</b></em>' feature of '<em>SAP Start Srv</em>'.
	 */
	int SAP_START_SRV__PROCESS_DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Service Name</b></em>' feature of '<em>SAP Start Srv</em>'.
	 */
	int SAP_START_SRV__SERVICE_NAME = 4;

	/**
	 * The feature id for the '<em><b>State</b></em>' feature of '<em>SAP Start Srv</em>'.
	 */
	int SAP_START_SRV__STATE = 5;

	/**
	 * The feature id for the '<em><b>State Color</b></em>' feature of '<em>SAP Start Srv</em>'.
	 */
	int SAP_START_SRV__STATE_COLOR = 6;

	/**
	 * The feature id for the '<em><b>Start Time</b></em>' feature of '<em>SAP Start Srv</em>'.
	 */
	int SAP_START_SRV__START_TIME = 7;

	/**
	 * The feature id for the '<em><b>Elapsed Time</b></em>' feature of '<em>SAP Start Srv</em>'.
	 */
	int SAP_START_SRV__ELAPSED_TIME = 8;

	/**
	 * The number of structural features of the '<em>SAP Start Srv</em>' class.
	 */
	int SAP_START_SRV_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.ActiveFeatures <em>Active Features</em>}' class.
	 */
	int ACTIVE_FEATURES = 5;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Active Features</em>'.
	 */
	int ACTIVE_FEATURES__ENGINE = 0;

	/**
	 * The feature id for the '<em><b>Active Features</b></em>' feature of '<em>Active Features</em>'.
	 */
	int ACTIVE_FEATURES__ACTIVE_FEATURES = 1;

	/**
	 * The number of structural features of the '<em>Active Features</em>' class.
	 */
	int ACTIVE_FEATURES_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.NetInfo <em>Net Info</em>}' class.
	 */
	int NET_INFO = 6;

	/**
	 * The feature id for the '<em><b>Hostname</b></em>' feature of '<em>Net Info</em>'.
	 */
	int NET_INFO__HOSTNAME = 0;

	/**
	 * The feature id for the '<em><b>Public Hostname</b></em>' feature of '<em>Net Info</em>'.
	 */
	int NET_INFO__PUBLIC_HOSTNAME = 1;

	/**
	 * The number of structural features of the '<em>Net Info</em>' class.
	 */
	int NET_INFO_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.NetInfos <em>Net Infos</em>}' class.
	 */
	int NET_INFOS = 7;

	/**
	 * The feature id for the '<em><b>Net Infos</b></em>' feature of '<em>Net Infos</em>'.
	 */
	int NET_INFOS__NET_INFOS = 0;

	/**
	 * The number of structural features of the '<em>Net Infos</em>' class.
	 */
	int NET_INFOS_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.Instance <em>Instance</em>}' class.
	 */
	int INSTANCE = 8;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Instance</em>'.
	 */
	int INSTANCE__ENGINE = 0;

	/**
	 * The feature id for the '<em><b>Instances</b></em>' feature of '<em>Instance</em>'.
	 */
	int INSTANCE__INSTANCES = 1;

	/**
	 * The feature id for the '<em><b>Host</b></em>' feature of '<em>Instance</em>'.
	 */
	int INSTANCE__HOST = 2;

	/**
	 * The number of structural features of the '<em>Instance</em>' class.
	 */
	int INSTANCE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.Instances <em>Instances</em>}' class.
	 */
	int INSTANCES = 9;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Instances</em>'.
	 */
	int INSTANCES__ENGINE = 0;

	/**
	 * The feature id for the '<em><b>Instances</b></em>' feature of '<em>Instances</em>'.
	 */
	int INSTANCES__INSTANCES = 1;

	/**
	 * The feature id for the '<em><b>Host Configuration Options</b></em>' feature of '<em>Instances</em>'.
	 */
	int INSTANCES__HOST_CONFIGURATION_OPTIONS = 2;

	/**
	 * The number of structural features of the '<em>Instances</em>' class.
	 */
	int INSTANCES_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.Host <em>Host</em>}' class.
	 */
	int HOST = 10;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__ENGINE = 0;

	/**
	 * The feature id for the '<em><b>Env</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__ENV = 1;

	/**
	 * The feature id for the '<em><b>Instance</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__INSTANCE = 2;

	/**
	 * The feature id for the '<em><b>Daemon Process</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__DAEMON_PROCESS = 3;

	/**
	 * The feature id for the '<em><b>Index Servers</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__INDEX_SERVERS = 4;

	/**
	 * The feature id for the '<em><b>Name Servers</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__NAME_SERVERS = 5;

	/**
	 * The feature id for the '<em><b>Hostname</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__HOSTNAME = 6;

	/**
	 * The feature id for the '<em><b>Domain</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__DOMAIN = 7;

	/**
	 * The feature id for the '<em><b>Port</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__PORT = 8;

	/**
	 * The feature id for the '<em><b>Utilization</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__UTILIZATION = 9;

	/**
	 * The feature id for the '<em><b>Host Configuration</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__HOST_CONFIGURATION = 10;

	/**
	 * The feature id for the '<em><b>Other Processes</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__OTHER_PROCESSES = 11;

	/**
	 * The feature id for the '<em><b>Running Processes</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__RUNNING_PROCESSES = 12;

	/**
	 * The feature id for the '<em><b>Host Traces</b></em>' feature of '<em>Host</em>'.
	 */
	int HOST__HOST_TRACES = 13;

	/**
	 * The number of structural features of the '<em>Host</em>' class.
	 */
	int HOST_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.Environment <em>Environment</em>}' class.
	 */
	int ENVIRONMENT = 11;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Environment</em>'.
	 */
	int ENVIRONMENT__ENGINE = 0;

	/**
	 * The feature id for the '<em><b>Os</b></em>' feature of '<em>Environment</em>'.
	 */
	int ENVIRONMENT__OS = 1;

	/**
	 * The feature id for the '<em><b>File Separator</b></em>' feature of '<em>Environment</em>'.
	 */
	int ENVIRONMENT__FILE_SEPARATOR = 2;

	/**
	 * The feature id for the '<em><b>Global Ini Directory</b></em>' feature of '<em>Environment</em>'.
	 */
	int ENVIRONMENT__GLOBAL_INI_DIRECTORY = 3;

	/**
	 * The feature id for the '<em><b>Work Directory</b></em>' feature of '<em>Environment</em>'.
	 */
	int ENVIRONMENT__WORK_DIRECTORY = 4;

	/**
	 * The feature id for the '<em><b>Instance Directory</b></em>' feature of '<em>Environment</em>'.
	 */
	int ENVIRONMENT__INSTANCE_DIRECTORY = 5;

	/**
	 * The feature id for the '<em><b>Global Directory</b></em>' feature of '<em>Environment</em>'.
	 */
	int ENVIRONMENT__GLOBAL_DIRECTORY = 6;

	/**
	 * The number of structural features of the '<em>Environment</em>' class.
	 */
	int ENVIRONMENT_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.HostEnvironment <em>Host Environment</em>}' class.
	 */
	int HOST_ENVIRONMENT = 12;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Host Environment</em>'.
	 */
	int HOST_ENVIRONMENT__ENGINE = 0;

	/**
	 * The feature id for the '<em><b>Os</b></em>' feature of '<em>Host Environment</em>'.
	 */
	int HOST_ENVIRONMENT__OS = 1;

	/**
	 * The feature id for the '<em><b>File Separator</b></em>' feature of '<em>Host Environment</em>'.
	 */
	int HOST_ENVIRONMENT__FILE_SEPARATOR = 2;

	/**
	 * The feature id for the '<em><b>Global Ini Directory</b></em>' feature of '<em>Host Environment</em>'.
	 */
	int HOST_ENVIRONMENT__GLOBAL_INI_DIRECTORY = 3;

	/**
	 * The feature id for the '<em><b>Work Directory</b></em>' feature of '<em>Host Environment</em>'.
	 */
	int HOST_ENVIRONMENT__WORK_DIRECTORY = 4;

	/**
	 * The feature id for the '<em><b>Instance Directory</b></em>' feature of '<em>Host Environment</em>'.
	 */
	int HOST_ENVIRONMENT__INSTANCE_DIRECTORY = 5;

	/**
	 * The feature id for the '<em><b>Global Directory</b></em>' feature of '<em>Host Environment</em>'.
	 */
	int HOST_ENVIRONMENT__GLOBAL_DIRECTORY = 6;

	/**
	 * The feature id for the '<em><b>Host</b></em>' feature of '<em>Host Environment</em>'.
	 */
	int HOST_ENVIRONMENT__HOST = 7;

	/**
	 * The number of structural features of the '<em>Host Environment</em>' class.
	 */
	int HOST_ENVIRONMENT_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.HostConfiguration <em>Host Configuration</em>}' class.
	 */
	int HOST_CONFIGURATION = 13;

	/**
	 * The feature id for the '<em><b>Host</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__HOST = 0;

	/**
	 * The feature id for the '<em><b>Host Name</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__HOST_NAME = 1;

	/**
	 * The feature id for the '<em><b>Host Active</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__HOST_ACTIVE = 2;

	/**
	 * The feature id for the '<em><b>Host Status</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__HOST_STATUS = 3;

	/**
	 * The feature id for the '<em><b>Fail Over Status</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__FAIL_OVER_STATUS = 4;

	/**
	 * The feature id for the '<em><b>Failover Group</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__FAILOVER_GROUP = 5;

	/**
	 * The feature id for the '<em><b>Failover Edit Group</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__FAILOVER_EDIT_GROUP = 6;

	/**
	 * The feature id for the '<em><b>Failover Config Group</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__FAILOVER_CONFIG_GROUP = 7;

	/**
	 * The feature id for the '<em><b>Failover Actual Group</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__FAILOVER_ACTUAL_GROUP = 8;

	/**
	 * The feature id for the '<em><b>Nameserver Config Role</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__NAMESERVER_CONFIG_ROLE = 9;

	/**
	 * The feature id for the '<em><b>Name Server Actual Role</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__NAME_SERVER_ACTUAL_ROLE = 10;

	/**
	 * The feature id for the '<em><b>Name Server Edit Role</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__NAME_SERVER_EDIT_ROLE = 11;

	/**
	 * The feature id for the '<em><b>Indexserver Config Role</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__INDEXSERVER_CONFIG_ROLE = 12;

	/**
	 * The feature id for the '<em><b>Indexserver Actual Role</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__INDEXSERVER_ACTUAL_ROLE = 13;

	/**
	 * The feature id for the '<em><b>Indexserver Edit Role</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__INDEXSERVER_EDIT_ROLE = 14;

	/**
	 * The feature id for the '<em><b>Storage Partition</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__STORAGE_PARTITION = 15;

	/**
	 * The feature id for the '<em><b>Remove Status</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__REMOVE_STATUS = 16;

	/**
	 * The feature id for the '<em><b>Host Config Roles</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__HOST_CONFIG_ROLES = 17;

	/**
	 * The feature id for the '<em><b>Host Actual Roles</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__HOST_ACTUAL_ROLES = 18;

	/**
	 * The feature id for the '<em><b>Worker Config Groups</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__WORKER_CONFIG_GROUPS = 19;

	/**
	 * The feature id for the '<em><b>Worker Actual Groups</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__WORKER_ACTUAL_GROUPS = 20;

	/**
	 * The feature id for the '<em><b>Worker Edit Groups</b></em>' feature of '<em>Host Configuration</em>'.
	 */
	int HOST_CONFIGURATION__WORKER_EDIT_GROUPS = 21;

	/**
	 * The number of structural features of the '<em>Host Configuration</em>' class.
	 */
	int HOST_CONFIGURATION_FEATURE_COUNT = 22;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.HostConfigurationOptions <em>Host Configuration Options</em>}' class.
	 */
	int HOST_CONFIGURATION_OPTIONS = 14;

	/**
	 * The feature id for the '<em><b>Name Server Config Role Options</b></em>' feature of '<em>Host Configuration Options</em>'.
	 */
	int HOST_CONFIGURATION_OPTIONS__NAME_SERVER_CONFIG_ROLE_OPTIONS = 0;

	/**
	 * The feature id for the '<em><b>Index Server Config Role Options</b></em>' feature of '<em>Host Configuration Options</em>'.
	 */
	int HOST_CONFIGURATION_OPTIONS__INDEX_SERVER_CONFIG_ROLE_OPTIONS = 1;

	/**
	 * The number of structural features of the '<em>Host Configuration Options</em>' class.
	 */
	int HOST_CONFIGURATION_OPTIONS_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.HostConfigurationDeployer <em>Host Configuration Deployer</em>}' class.
	 */
	int HOST_CONFIGURATION_DEPLOYER = 15;

	/**
	 * The number of structural features of the '<em>Host Configuration Deployer</em>' class.
	 */
	int HOST_CONFIGURATION_DEPLOYER_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.DatabaseEvents <em>Database Events</em>}' class.
	 */
	int DATABASE_EVENTS = 16;

	/**
	 * The feature id for the '<em><b>Events</b></em>' feature of '<em>Database Events</em>'.
	 */
	int DATABASE_EVENTS__EVENTS = 0;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Database Events</em>'.
	 */
	int DATABASE_EVENTS__ENGINE = 1;

	/**
	 * The number of structural features of the '<em>Database Events</em>' class.
	 */
	int DATABASE_EVENTS_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.DatabaseEvent <em>Database Event</em>}' class.
	 */
	int DATABASE_EVENT = 17;

	/**
	 * The feature id for the '<em><b>Host</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__HOST = 0;

	/**
	 * The feature id for the '<em><b>Port</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__PORT = 1;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__TYPE = 2;

	/**
	 * The feature id for the '<em><b>I D</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__ID = 3;

	/**
	 * The feature id for the '<em><b>Info Text</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__INFO_TEXT = 4;

	/**
	 * The feature id for the '<em><b>Create Time</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__CREATE_TIME = 5;

	/**
	 * The feature id for the '<em><b>Handle Time</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__HANDLE_TIME = 6;

	/**
	 * The feature id for the '<em><b>State</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__STATE = 7;

	/**
	 * The feature id for the '<em><b>Handler</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__HANDLER = 8;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' feature of '<em>Database Event</em>'.
	 */
	int DATABASE_EVENT__PARENT = 9;

	/**
	 * The number of structural features of the '<em>Database Event</em>' class.
	 */
	int DATABASE_EVENT_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.DatabaseEventHandler <em>Database Event Handler</em>}' class.
	 */
	int DATABASE_EVENT_HANDLER = 18;

	/**
	 * The feature id for the '<em><b>Event</b></em>' feature of '<em>Database Event Handler</em>'.
	 */
	int DATABASE_EVENT_HANDLER__EVENT = 0;

	/**
	 * The number of structural features of the '<em>Database Event Handler</em>' class.
	 */
	int DATABASE_EVENT_HANDLER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.DiskFullHandler <em>Disk Full Handler</em>}' class.
	 */
	int DISK_FULL_HANDLER = 19;

	/**
	 * The feature id for the '<em><b>Event</b></em>' feature of '<em>Disk Full Handler</em>'.
	 */
	int DISK_FULL_HANDLER__EVENT = 0;

	/**
	 * The number of structural features of the '<em>Disk Full Handler</em>' class.
	 */
	int DISK_FULL_HANDLER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.OS <em>OS</em>}' enum.
	 */
	int OPERATING_SYSTEM = 20;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.DBEventState <em>DB Event State</em>}' enum.
	 */
	int DB_EVENT_STATE = 21;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.system.DBEventType <em>DB Event Type</em>}' enum.
	 */
	int DB_EVENT_TYPE = 22;

	/**
	 * Returns the meta object for the class '<em>Engine</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getEngine();

	/**
	 * Returns the meta object for the attribute '<em>Engine's 'Id</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEngine_Id();

	/**
	 * Returns the meta object for the attribute '<em>Engine's 'HostName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEngine_HostName();

	/**
	 * Returns the meta object for the attribute '<em>Engine's 'SystemName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEngine_SystemName();

	/**
	 * Returns the meta object for the attribute '<em>Engine's 'InstanceNumber</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEngine_InstanceNumber();

	/**
	 * Returns the meta object for the attribute '<em>Engine's 'ConnectedUserName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEngine_ConnectedUserName();

	/**
	 * Returns the meta object for the attribute '<em>Engine's 'Secure</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEngine_Secure();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'NetInfos</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_NetInfos();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'Instances</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_Instances();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'Services</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_Services();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'Storages</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_Storages();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'SystemTenant</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_SystemTenant();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'Tenants</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_Tenants();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'ConnectedUser</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_ConnectedUser();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'BackupRecoveryHandler</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_BackupRecoveryHandler();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'Credentials</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_Credentials();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'Traces</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_Traces();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'Checks</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_Checks();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'Env</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_Env();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'DatabaseEvents</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_DatabaseEvents();

	/**
	 * Returns the meta object for the reference '<em>Engine's 'ActiveFeatures</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEngine_ActiveFeatures();

	/**
	 * Returns the meta object for the attribute '<em>Engine's 'SystemDB</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEngine_SystemDB();

	/**
	 * Returns the meta object for the attribute '<em>Engine's 'DatabaseName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEngine_DatabaseName();

	/**
	 * Returns the meta object for the class '<em>Credentials</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getCredentials();

	/**
	 * Returns the meta object for the reference '<em>Credentials's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getCredentials_Engine();

	/**
	 * Returns the meta object for the reference '<em>Credentials's 'SapControlCredentials</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getCredentials_SapControlCredentials();

	/**
	 * Returns the meta object for the class '<em>SAPControlCredentials</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getSAPControlCredentials();

	/**
	 * Returns the meta object for the reference '<em>SAPControlCredentials's 'Credentials</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getSAPControlCredentials_Credentials();

	/**
	 * Returns the meta object for the attribute '<em>SAPControlCredentials's 'UserName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getSAPControlCredentials_UserName();

	/**
	 * Returns the meta object for the attribute '<em>SAPControlCredentials's 'Password</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getSAPControlCredentials_Password();

	/**
	 * Returns the meta object for the class '<em>SAPControl</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getSAPControl();

	/**
	 * Returns the meta object for the class '<em>SAPStartSrv</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getSAPStartSrv();

	/**
	 * Returns the meta object for the class '<em>ActiveFeatures</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getActiveFeatures();

	/**
	 * Returns the meta object for the reference '<em>ActiveFeatures's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getActiveFeatures_Engine();

	/**
	 * Returns the meta object for the attribute '<em>ActiveFeatures's 'ActiveFeatures</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getActiveFeatures_ActiveFeatures();

	/**
	 * Returns the meta object for the class '<em>NetInfo</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getNetInfo();

	/**
	 * Returns the meta object for the attribute '<em>NetInfo's 'Hostname</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getNetInfo_Hostname();

	/**
	 * Returns the meta object for the attribute '<em>NetInfo's 'PublicHostname</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getNetInfo_PublicHostname();

	/**
	 * Returns the meta object for the class '<em>NetInfos</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getNetInfos();

	/**
	 * Returns the meta object for the reference '<em>NetInfos's 'NetInfos</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getNetInfos_NetInfos();

	/**
	 * Returns the meta object for the class '<em>Instance</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getInstance();

	/**
	 * Returns the meta object for the reference '<em>Instance's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getInstance_Engine();

	/**
	 * Returns the meta object for the reference '<em>Instance's 'Instances</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getInstance_Instances();

	/**
	 * Returns the meta object for the reference '<em>Instance's 'Host</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getInstance_Host();

	/**
	 * Returns the meta object for the class '<em>Instances</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getInstances();

	/**
	 * Returns the meta object for the reference '<em>Instances's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getInstances_Engine();

	/**
	 * Returns the meta object for the reference '<em>Instances's 'Instances</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getInstances_Instances();

	/**
	 * Returns the meta object for the reference '<em>Instances's 'HostConfigurationOptions</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getInstances_HostConfigurationOptions();

	/**
	 * Returns the meta object for the class '<em>Host</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getHost();

	/**
	 * Returns the meta object for the reference '<em>Host's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_Engine();

	/**
	 * Returns the meta object for the reference '<em>Host's 'Env</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_Env();

	/**
	 * Returns the meta object for the reference '<em>Host's 'Instance</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_Instance();

	/**
	 * Returns the meta object for the reference '<em>Host's 'DaemonProcess</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_DaemonProcess();

	/**
	 * Returns the meta object for the reference '<em>Host's 'IndexServers</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_IndexServers();

	/**
	 * Returns the meta object for the reference '<em>Host's 'NameServers</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_NameServers();

	/**
	 * Returns the meta object for the attribute '<em>Host's 'Hostname</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHost_Hostname();

	/**
	 * Returns the meta object for the attribute '<em>Host's 'Domain</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHost_Domain();

	/**
	 * Returns the meta object for the attribute '<em>Host's 'Port</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHost_Port();

	/**
	 * Returns the meta object for the reference '<em>Host's 'Utilization</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_Utilization();

	/**
	 * Returns the meta object for the reference '<em>Host's 'HostConfiguration</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_HostConfiguration();

	/**
	 * Returns the meta object for the reference '<em>Host's 'OtherProcesses</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_OtherProcesses();

	/**
	 * Returns the meta object for the reference '<em>Host's 'RunningProcesses</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_RunningProcesses();

	/**
	 * Returns the meta object for the reference '<em>Host's 'HostTraces</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHost_HostTraces();

	/**
	 * Returns the meta object for the class '<em>Environment</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getEnvironment();

	/**
	 * Returns the meta object for the reference '<em>Environment's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getEnvironment_Engine();

	/**
	 * Returns the meta object for the attribute '<em>Environment's 'Os</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEnvironment_Os();

	/**
	 * Returns the meta object for the attribute '<em>Environment's 'FileSeparator</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEnvironment_FileSeparator();

	/**
	 * Returns the meta object for the attribute '<em>Environment's 'GlobalIniDirectory</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEnvironment_GlobalIniDirectory();

	/**
	 * Returns the meta object for the attribute '<em>Environment's 'WorkDirectory</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEnvironment_WorkDirectory();

	/**
	 * Returns the meta object for the attribute '<em>Environment's 'InstanceDirectory</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEnvironment_InstanceDirectory();

	/**
	 * Returns the meta object for the attribute '<em>Environment's 'GlobalDirectory</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getEnvironment_GlobalDirectory();

	/**
	 * Returns the meta object for the class '<em>HostEnvironment</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getHostEnvironment();

	/**
	 * Returns the meta object for the reference '<em>HostEnvironment's 'Host</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHostEnvironment_Host();

	/**
	 * Returns the meta object for the class '<em>HostConfiguration</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getHostConfiguration();

	/**
	 * Returns the meta object for the reference '<em>HostConfiguration's 'Host</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getHostConfiguration_Host();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'HostName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_HostName();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'HostActive</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_HostActive();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'HostStatus</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_HostStatus();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'FailOverStatus</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_FailOverStatus();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'FailoverGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_FailoverGroup();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'FailoverEditGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_FailoverEditGroup();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'FailoverConfigGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_FailoverConfigGroup();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'FailoverActualGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_FailoverActualGroup();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'NameserverConfigRole</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_NameserverConfigRole();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'NameServerActualRole</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_NameServerActualRole();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'NameServerEditRole</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_NameServerEditRole();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'IndexserverConfigRole</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_IndexserverConfigRole();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'IndexserverActualRole</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_IndexserverActualRole();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'IndexserverEditRole</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_IndexserverEditRole();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'StoragePartition</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_StoragePartition();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'RemoveStatus</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_RemoveStatus();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'HostConfigRoles</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_HostConfigRoles();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'HostActualRoles</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_HostActualRoles();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'WorkerConfigGroups</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_WorkerConfigGroups();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'WorkerActualGroups</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_WorkerActualGroups();

	/**
	 * Returns the meta object for the attribute '<em>HostConfiguration's 'WorkerEditGroups</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfiguration_WorkerEditGroups();

	/**
	 * Returns the meta object for the class '<em>HostConfigurationOptions</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getHostConfigurationOptions();

	/**
	 * Returns the meta object for the attribute '<em>HostConfigurationOptions's 'NameServerConfigRoleOptions</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfigurationOptions_NameServerConfigRoleOptions();

	/**
	 * Returns the meta object for the attribute '<em>HostConfigurationOptions's 'IndexServerConfigRoleOptions</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getHostConfigurationOptions_IndexServerConfigRoleOptions();

	/**
	 * Returns the meta object for the class '<em>HostConfigurationDeployer</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getHostConfigurationDeployer();

	/**
	 * Returns the meta object for the class '<em>DatabaseEvents</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getDatabaseEvents();

	/**
	 * Returns the meta object for the reference '<em>DatabaseEvents's 'Events</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDatabaseEvents_Events();

	/**
	 * Returns the meta object for the reference '<em>DatabaseEvents's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDatabaseEvents_Engine();

	/**
	 * Returns the meta object for the class '<em>DatabaseEvent</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getDatabaseEvent();

	/**
	 * Returns the meta object for the attribute '<em>DatabaseEvent's 'Host</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDatabaseEvent_Host();

	/**
	 * Returns the meta object for the attribute '<em>DatabaseEvent's 'Port</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDatabaseEvent_Port();

	/**
	 * Returns the meta object for the attribute '<em>DatabaseEvent's 'Type</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDatabaseEvent_Type();

	/**
	 * Returns the meta object for the attribute '<em>DatabaseEvent's 'ID</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDatabaseEvent_ID();

	/**
	 * Returns the meta object for the attribute '<em>DatabaseEvent's 'InfoText</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDatabaseEvent_InfoText();

	/**
	 * Returns the meta object for the attribute '<em>DatabaseEvent's 'CreateTime</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDatabaseEvent_CreateTime();

	/**
	 * Returns the meta object for the attribute '<em>DatabaseEvent's 'HandleTime</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDatabaseEvent_HandleTime();

	/**
	 * Returns the meta object for the attribute '<em>DatabaseEvent's 'State</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDatabaseEvent_State();

	/**
	 * Returns the meta object for the reference '<em>DatabaseEvent's 'Handler</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDatabaseEvent_Handler();

	/**
	 * Returns the meta object for the reference '<em>DatabaseEvent's 'Parent</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDatabaseEvent_Parent();

	/**
	 * Returns the meta object for the class '<em>DatabaseEventHandler</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getDatabaseEventHandler();

	/**
	 * Returns the meta object for the reference '<em>DatabaseEventHandler's 'Event</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDatabaseEventHandler_Event();

	/**
	 * Returns the meta object for the class '<em>DiskFullHandler</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getDiskFullHandler();

	/**
	 * Returns the meta object for the enum '<em>OS</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getOS();

	/**
	 * Returns the meta object for the enum '<em>DBEventState</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getDBEventState();

	/**
	 * Returns the meta object for the enum '<em>DBEventType</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getDBEventType();

	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	SystemFactory getSystemFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {

		EClass ENGINE = eINSTANCE.getEngine();

		EAttribute ENGINE__ID = eINSTANCE.getEngine_Id();

		EAttribute ENGINE__HOST_NAME = eINSTANCE.getEngine_HostName();

		EAttribute ENGINE__SYSTEM_NAME = eINSTANCE.getEngine_SystemName();

		EAttribute ENGINE__INSTANCE_NUMBER = eINSTANCE.getEngine_InstanceNumber();

		EAttribute ENGINE__CONNECTED_USER_NAME = eINSTANCE.getEngine_ConnectedUserName();

		EAttribute ENGINE__SECURE = eINSTANCE.getEngine_Secure();

		EReference ENGINE__NET_INFOS = eINSTANCE.getEngine_NetInfos();

		EReference ENGINE__INSTANCES = eINSTANCE.getEngine_Instances();

		EReference ENGINE__SERVICES = eINSTANCE.getEngine_Services();

		EReference ENGINE__STORAGES = eINSTANCE.getEngine_Storages();

		EReference ENGINE__SYSTEM_TENANT = eINSTANCE.getEngine_SystemTenant();

		EReference ENGINE__TENANTS = eINSTANCE.getEngine_Tenants();

		EReference ENGINE__CONNECTED_USER = eINSTANCE.getEngine_ConnectedUser();

		EReference ENGINE__BACKUP_RECOVERY_HANDLER = eINSTANCE.getEngine_BackupRecoveryHandler();

		EReference ENGINE__CREDENTIALS = eINSTANCE.getEngine_Credentials();

		EReference ENGINE__TRACES = eINSTANCE.getEngine_Traces();

		EReference ENGINE__CHECKS = eINSTANCE.getEngine_Checks();

		EReference ENGINE__ENV = eINSTANCE.getEngine_Env();

		EReference ENGINE__DATABASE_EVENTS = eINSTANCE.getEngine_DatabaseEvents();

		EReference ENGINE__ACTIVE_FEATURES = eINSTANCE.getEngine_ActiveFeatures();

		EAttribute ENGINE__SYSTEM_DB = eINSTANCE.getEngine_SystemDB();

		EAttribute ENGINE__DATABASE_NAME = eINSTANCE.getEngine_DatabaseName();

		EClass CREDENTIALS = eINSTANCE.getCredentials();

		EReference CREDENTIALS__ENGINE = eINSTANCE.getCredentials_Engine();

		EReference CREDENTIALS__SAP_CONTROL_CREDENTIALS = eINSTANCE.getCredentials_SapControlCredentials();

		EClass SAP_CONTROL_CREDENTIALS = eINSTANCE.getSAPControlCredentials();

		EReference SAP_CONTROL_CREDENTIALS__CREDENTIALS = eINSTANCE.getSAPControlCredentials_Credentials();

		EAttribute SAP_CONTROL_CREDENTIALS__USER_NAME = eINSTANCE.getSAPControlCredentials_UserName();

		EAttribute SAP_CONTROL_CREDENTIALS__PASSWORD = eINSTANCE.getSAPControlCredentials_Password();

		EClass SAP_CONTROL = eINSTANCE.getSAPControl();

		EClass SAP_START_SRV = eINSTANCE.getSAPStartSrv();

		EClass ACTIVE_FEATURES = eINSTANCE.getActiveFeatures();

		EReference ACTIVE_FEATURES__ENGINE = eINSTANCE.getActiveFeatures_Engine();

		EAttribute ACTIVE_FEATURES__ACTIVE_FEATURES = eINSTANCE.getActiveFeatures_ActiveFeatures();

		EClass NET_INFO = eINSTANCE.getNetInfo();

		EAttribute NET_INFO__HOSTNAME = eINSTANCE.getNetInfo_Hostname();

		EAttribute NET_INFO__PUBLIC_HOSTNAME = eINSTANCE.getNetInfo_PublicHostname();

		EClass NET_INFOS = eINSTANCE.getNetInfos();

		EReference NET_INFOS__NET_INFOS = eINSTANCE.getNetInfos_NetInfos();

		EClass INSTANCE = eINSTANCE.getInstance();

		EReference INSTANCE__ENGINE = eINSTANCE.getInstance_Engine();

		EReference INSTANCE__INSTANCES = eINSTANCE.getInstance_Instances();

		EReference INSTANCE__HOST = eINSTANCE.getInstance_Host();

		EClass INSTANCES = eINSTANCE.getInstances();

		EReference INSTANCES__ENGINE = eINSTANCE.getInstances_Engine();

		EReference INSTANCES__INSTANCES = eINSTANCE.getInstances_Instances();

		EReference INSTANCES__HOST_CONFIGURATION_OPTIONS = eINSTANCE.getInstances_HostConfigurationOptions();

		EClass HOST = eINSTANCE.getHost();

		EReference HOST__ENGINE = eINSTANCE.getHost_Engine();

		EReference HOST__ENV = eINSTANCE.getHost_Env();

		EReference HOST__INSTANCE = eINSTANCE.getHost_Instance();

		EReference HOST__DAEMON_PROCESS = eINSTANCE.getHost_DaemonProcess();

		EReference HOST__INDEX_SERVERS = eINSTANCE.getHost_IndexServers();

		EReference HOST__NAME_SERVERS = eINSTANCE.getHost_NameServers();

		EAttribute HOST__HOSTNAME = eINSTANCE.getHost_Hostname();

		EAttribute HOST__DOMAIN = eINSTANCE.getHost_Domain();

		EAttribute HOST__PORT = eINSTANCE.getHost_Port();

		EReference HOST__UTILIZATION = eINSTANCE.getHost_Utilization();

		EReference HOST__HOST_CONFIGURATION = eINSTANCE.getHost_HostConfiguration();

		EReference HOST__OTHER_PROCESSES = eINSTANCE.getHost_OtherProcesses();

		EReference HOST__RUNNING_PROCESSES = eINSTANCE.getHost_RunningProcesses();

		EReference HOST__HOST_TRACES = eINSTANCE.getHost_HostTraces();

		EClass ENVIRONMENT = eINSTANCE.getEnvironment();

		EReference ENVIRONMENT__ENGINE = eINSTANCE.getEnvironment_Engine();

		EAttribute ENVIRONMENT__OS = eINSTANCE.getEnvironment_Os();

		EAttribute ENVIRONMENT__FILE_SEPARATOR = eINSTANCE.getEnvironment_FileSeparator();

		EAttribute ENVIRONMENT__GLOBAL_INI_DIRECTORY = eINSTANCE.getEnvironment_GlobalIniDirectory();

		EAttribute ENVIRONMENT__WORK_DIRECTORY = eINSTANCE.getEnvironment_WorkDirectory();

		EAttribute ENVIRONMENT__INSTANCE_DIRECTORY = eINSTANCE.getEnvironment_InstanceDirectory();

		EAttribute ENVIRONMENT__GLOBAL_DIRECTORY = eINSTANCE.getEnvironment_GlobalDirectory();

		EClass HOST_ENVIRONMENT = eINSTANCE.getHostEnvironment();

		EReference HOST_ENVIRONMENT__HOST = eINSTANCE.getHostEnvironment_Host();

		EClass HOST_CONFIGURATION = eINSTANCE.getHostConfiguration();

		EReference HOST_CONFIGURATION__HOST = eINSTANCE.getHostConfiguration_Host();

		EAttribute HOST_CONFIGURATION__HOST_NAME = eINSTANCE.getHostConfiguration_HostName();

		EAttribute HOST_CONFIGURATION__HOST_ACTIVE = eINSTANCE.getHostConfiguration_HostActive();

		EAttribute HOST_CONFIGURATION__HOST_STATUS = eINSTANCE.getHostConfiguration_HostStatus();

		EAttribute HOST_CONFIGURATION__FAIL_OVER_STATUS = eINSTANCE.getHostConfiguration_FailOverStatus();

		EAttribute HOST_CONFIGURATION__FAILOVER_GROUP = eINSTANCE.getHostConfiguration_FailoverGroup();

		EAttribute HOST_CONFIGURATION__FAILOVER_EDIT_GROUP = eINSTANCE.getHostConfiguration_FailoverEditGroup();

		EAttribute HOST_CONFIGURATION__FAILOVER_CONFIG_GROUP = eINSTANCE.getHostConfiguration_FailoverConfigGroup();

		EAttribute HOST_CONFIGURATION__FAILOVER_ACTUAL_GROUP = eINSTANCE.getHostConfiguration_FailoverActualGroup();

		EAttribute HOST_CONFIGURATION__NAMESERVER_CONFIG_ROLE = eINSTANCE.getHostConfiguration_NameserverConfigRole();

		EAttribute HOST_CONFIGURATION__NAME_SERVER_ACTUAL_ROLE = eINSTANCE.getHostConfiguration_NameServerActualRole();

		EAttribute HOST_CONFIGURATION__NAME_SERVER_EDIT_ROLE = eINSTANCE.getHostConfiguration_NameServerEditRole();

		EAttribute HOST_CONFIGURATION__INDEXSERVER_CONFIG_ROLE = eINSTANCE.getHostConfiguration_IndexserverConfigRole();

		EAttribute HOST_CONFIGURATION__INDEXSERVER_ACTUAL_ROLE = eINSTANCE.getHostConfiguration_IndexserverActualRole();

		EAttribute HOST_CONFIGURATION__INDEXSERVER_EDIT_ROLE = eINSTANCE.getHostConfiguration_IndexserverEditRole();

		EAttribute HOST_CONFIGURATION__STORAGE_PARTITION = eINSTANCE.getHostConfiguration_StoragePartition();

		EAttribute HOST_CONFIGURATION__REMOVE_STATUS = eINSTANCE.getHostConfiguration_RemoveStatus();

		EAttribute HOST_CONFIGURATION__HOST_CONFIG_ROLES = eINSTANCE.getHostConfiguration_HostConfigRoles();

		EAttribute HOST_CONFIGURATION__HOST_ACTUAL_ROLES = eINSTANCE.getHostConfiguration_HostActualRoles();

		EAttribute HOST_CONFIGURATION__WORKER_CONFIG_GROUPS = eINSTANCE.getHostConfiguration_WorkerConfigGroups();

		EAttribute HOST_CONFIGURATION__WORKER_ACTUAL_GROUPS = eINSTANCE.getHostConfiguration_WorkerActualGroups();

		EAttribute HOST_CONFIGURATION__WORKER_EDIT_GROUPS = eINSTANCE.getHostConfiguration_WorkerEditGroups();

		EClass HOST_CONFIGURATION_OPTIONS = eINSTANCE.getHostConfigurationOptions();

		EAttribute HOST_CONFIGURATION_OPTIONS__NAME_SERVER_CONFIG_ROLE_OPTIONS = eINSTANCE.getHostConfigurationOptions_NameServerConfigRoleOptions();

		EAttribute HOST_CONFIGURATION_OPTIONS__INDEX_SERVER_CONFIG_ROLE_OPTIONS = eINSTANCE.getHostConfigurationOptions_IndexServerConfigRoleOptions();

		EClass HOST_CONFIGURATION_DEPLOYER = eINSTANCE.getHostConfigurationDeployer();

		EClass DATABASE_EVENTS = eINSTANCE.getDatabaseEvents();

		EReference DATABASE_EVENTS__EVENTS = eINSTANCE.getDatabaseEvents_Events();

		EReference DATABASE_EVENTS__ENGINE = eINSTANCE.getDatabaseEvents_Engine();

		EClass DATABASE_EVENT = eINSTANCE.getDatabaseEvent();

		EAttribute DATABASE_EVENT__HOST = eINSTANCE.getDatabaseEvent_Host();

		EAttribute DATABASE_EVENT__PORT = eINSTANCE.getDatabaseEvent_Port();

		EAttribute DATABASE_EVENT__TYPE = eINSTANCE.getDatabaseEvent_Type();

		EAttribute DATABASE_EVENT__ID = eINSTANCE.getDatabaseEvent_ID();

		EAttribute DATABASE_EVENT__INFO_TEXT = eINSTANCE.getDatabaseEvent_InfoText();

		EAttribute DATABASE_EVENT__CREATE_TIME = eINSTANCE.getDatabaseEvent_CreateTime();

		EAttribute DATABASE_EVENT__HANDLE_TIME = eINSTANCE.getDatabaseEvent_HandleTime();

		EAttribute DATABASE_EVENT__STATE = eINSTANCE.getDatabaseEvent_State();

		EReference DATABASE_EVENT__HANDLER = eINSTANCE.getDatabaseEvent_Handler();

		EReference DATABASE_EVENT__PARENT = eINSTANCE.getDatabaseEvent_Parent();

		EClass DATABASE_EVENT_HANDLER = eINSTANCE.getDatabaseEventHandler();

		EReference DATABASE_EVENT_HANDLER__EVENT = eINSTANCE.getDatabaseEventHandler_Event();

		EClass DISK_FULL_HANDLER = eINSTANCE.getDiskFullHandler();

		EEnum OPERATING_SYSTEM = eINSTANCE.getOS();

		EEnum DB_EVENT_STATE = eINSTANCE.getDBEventState();

		EEnum DB_EVENT_TYPE = eINSTANCE.getDBEventType();

	}

} // SystemPackage

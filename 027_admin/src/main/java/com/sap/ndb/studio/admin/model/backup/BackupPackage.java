/*
 * Defines the backup and recovery metamodel as an EMF EPackage. String constants name the package,
 * integer constants number each classifier and each structural feature within its class, and
 * accessor methods return the EClass, EAttribute, EReference and EEnum objects that make up the
 * model. One package object, eINSTANCE, is built through BackupPackageImpl.init(), and the nested
 * Literals interface reads its constants from that object. Integer ids let code address
 * classifiers and features by number, while Literals holds the meta-objects themselves for direct
 * comparison. Several classes repeat another class's feature ids at the same positions and then
 * append their own, so one numbering is shared along each such group.
 */
package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.backup.impl.BackupPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage means the shared instance also answers the generic package queries, such as
 * its name, namespace URI, prefix and classifier list, alongside the model-specific accessors
 * declared here.
 */
public interface BackupPackage extends EPackage {
	/**
	 * Package name reported by EMF for this model; the NON-NLS marker tells Eclipse tooling this
	 * literal is an identifier and is not text to be translated.
	 */
	public static final String	eNAME		= "backup";									//$NON-NLS-1$
	/**
	 * Namespace URI that identifies this package when models are serialized and when a package is
	 * looked up by URI; documents saved under one URI value refer to a different namespace if this
	 * value changes.
	 */
	public static final String	eNS_URI		= "http://www.sap.com/ndb/ServerModelBackup.ecore";		//$NON-NLS-1$
	/**
	 * XML namespace prefix paired with eNS_URI when model documents are written out.
	 */
	public static final String	eNS_PREFIX	= "Backup";								//$NON-NLS-1$

	/**
	 * Created once, when this interface is initialized, by calling init() on the implementation
	 * class; every Literals field below calls a getter on this object, so the first use of
	 * Literals forces this initialization to run first.
	 */
	public static final BackupPackage	eINSTANCE	= BackupPackageImpl.init();

	/**
	 * Class ids run from 0 to 21. Each feature constant after a class id is that feature's index
	 * among the class's structural features, and the FEATURE_COUNT that closes the group equals
	 * the last index plus one; for example BACKUP_RECOVERY_HANDLER has features 0 to 5, so its
	 * count is 6.
	 */
	public static final int BACKUP_RECOVERY_HANDLER				= 0;
	public static final int BACKUP_RECOVERY_HANDLER__ENGINE = 0;
	public static final int BACKUP_RECOVERY_HANDLER__BACKUP_CATALOG = 1;
	public static final int BACKUP_RECOVERY_HANDLER__RECOVERY_STRATEGY_GENERATOR = 2;
	public static final int BACKUP_RECOVERY_HANDLER__TEMPLATES = 3;
	public static final int BACKUP_RECOVERY_HANDLER__MONITOR = 4;
	public static final int BACKUP_RECOVERY_HANDLER__RUNNING_TASK = 5;
	public static final int BACKUP_RECOVERY_HANDLER_FEATURE_COUNT = 6;
	/**
	 * TEMPLATES has two slots, the handler at 0 and templates at 1; its class id 1 and its feature
	 * index 1 are unrelated numbers that only happen to match.
	 */
	public static final int TEMPLATES				= 1;
	public static final int TEMPLATES__BACKUP_RECOVERY_HANDLER = 0;
	public static final int TEMPLATES__TEMPLATES = 1;
	public static final int TEMPLATES_FEATURE_COUNT = 2;
	/**
	 * BACKUP_CATALOG numbers its items at 0 and the handler at 1, the reverse of TEMPLATES, so the
	 * handler's index cannot be assumed to be the same in every class.
	 */
	public static final int BACKUP_CATALOG				= 2;
	public static final int BACKUP_CATALOG__ITEMS = 0;
	public static final int BACKUP_CATALOG__BACKUP_RECOVERY_HANDLER = 1;
	public static final int BACKUP_CATALOG_FEATURE_COUNT = 2;
	/**
	 * BACKUP_CATALOG_ENTRY, and RECOVERY further down, have a feature count of 0, so code that
	 * walks feature ids must not assume every class has an index 0.
	 */
	public static final int BACKUP_CATALOG_ENTRY				= 3;
	public static final int BACKUP_CATALOG_ENTRY_FEATURE_COUNT	= 0;
	/**
	 * BACKUP has four slots: type and start time are attributes, while template and backup
	 * definition are references, as the accessors further down show.
	 */
	public static final int BACKUP					= 4;
	public static final int BACKUP__TYPE = 0;
	public static final int BACKUP__START_TIME = 1;
	public static final int BACKUP__TEMPLATE = 2;
	public static final int BACKUP__BACKUP_DEFINITION = 3;
	public static final int BACKUP_FEATURE_COUNT  = 4;
	public static final int RECOVERY				= 5;
	public static final int RECOVERY_FEATURE_COUNT = 0;
	/**
	 * RECOVERY_STRATEGY_GENERATOR carries only the handler link at 0, giving a count of 1.
	 */
	public static final int RECOVERY_STRATEGY_GENERATOR = 6;
	public static final int RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER = 0;
	public static final int RECOVERY_STRATEGY_GENERATOR_FEATURE_COUNT = 1;
	/**
	 * BACKUP_DEFINITION's ids 0 to 6 reappear unchanged under TEMPLATE, which then continues at 7;
	 * renumbering any of them here means renumbering TEMPLATE too, so that one index still names
	 * the same feature in both.
	 */
	public static final int BACKUP_DEFINITION			= 7;
	public static final int BACKUP_DEFINITION__BACKUP_RECOVERY_HANDLER = 0;
	public static final int BACKUP_DEFINITION__BACKUP_TYPE = 1;
	public static final int BACKUP_DEFINITION__DEVICE_TYPE = 2;
	public static final int BACKUP_DEFINITION__DEFAULT_DESTINATION = 3;
	public static final int BACKUP_DEFINITION__VOLUME_DESTINATIONS = 4;
	public static final int BACKUP_DEFINITION__TENANT_DB = 5;
	public static final int BACKUP_DEFINITION__TENANT_DB_NAME = 6;
	public static final int BACKUP_DEFINITION_FEATURE_COUNT = 7;
	/**
	 * RECOVERY_DEFINITION is the largest class, with ids 0 to 30 and a count of 31; each setting
	 * of a recovery, from its type through the catalog-source switches at 29 and 30, takes one
	 * slot.
	 */
	public static final int RECOVERY_DEFINITION			= 8;
	public static final int RECOVERY_DEFINITION__BACKUP_RECOVERY_HANDLER = 0;
	public static final int RECOVERY_DEFINITION__RECOVERY_TYPE = 1;
	public static final int RECOVERY_DEFINITION__DATA_BACKUP_LOCATION = 2;
	public static final int RECOVERY_DEFINITION__LOG_BACKUP_LOCATIONS = 3;
	public static final int RECOVERY_DEFINITION__CATALOG_BACKUP_PATH = 4;
	/**
	 * Index 5 is one of this class's four references, next to the handler at 0 and the two backup
	 * locations at 2 and 3; the accessors below show that the other 27 slots are attributes.
	 */
	public static final int RECOVERY_DEFINITION__RUNNING_RECOVERY = 5;
	public static final int RECOVERY_DEFINITION__CLEAR_LOG = 6;
	public static final int RECOVERY_DEFINITION__ATTACH_LICENSE = 7;
	public static final int RECOVERY_DEFINITION__LICENSE = 8;
	public static final int RECOVERY_DEFINITION__REACHABLE_LOG_POS = 9;
	public static final int RECOVERY_DEFINITION__VOLUME_FOR_REACHED_LOG_POS = 10;
	public static final int RECOVERY_DEFINITION__DEVICE_TYPE = 11;
	public static final int RECOVERY_DEFINITION__BACKUP_ID = 12;
	public static final int RECOVERY_DEFINITION__USE_NEW_SYNTAX = 13;
	public static final int RECOVERY_DEFINITION__PERS_GUIDS = 14;
	public static final int RECOVERY_DEFINITION__SELECTED_PERS_GUID = 15;
	public static final int RECOVERY_DEFINITION__CHECK_LOG_BACKUP_TYPE = 16;
	public static final int RECOVERY_DEFINITION__ERROR_MESSAGES = 17;
	public static final int RECOVERY_DEFINITION__SOURCE_SYSTEM = 18;
	/**
	 * The point-in-time target occupies three neighbouring slots, 19 to 21: the time value, its
	 * time zone and a UTC form, each a separate attribute, followed by a log position at 22 as a
	 * second kind of target.
	 */
	public static final int RECOVERY_DEFINITION__UNTIL_POINT_IN_TIME = 19;
	public static final int RECOVERY_DEFINITION__UNTIL_POINT_IN_TIME_TIME_ZONE = 20;
	public static final int RECOVERY_DEFINITION__UNTIL_POINT_IN_TIME_UTC = 21;
	public static final int RECOVERY_DEFINITION__UNTIL_LOG_POSITION = 22;
	public static final int RECOVERY_DEFINITION__VOLUME_ID = 23;
	public static final int RECOVERY_DEFINITION__DATA_BACKUP_ID = 24;
	/**
	 * Tenant database flag and name sit at 25 and 26 here but at 5 and 6 in BACKUP_DEFINITION, so
	 * the same feature name does not imply the same index across classes.
	 */
	public static final int RECOVERY_DEFINITION__TENANT_DB = 25;
	public static final int RECOVERY_DEFINITION__TENANT_DB_NAME = 26;
	public static final int RECOVERY_DEFINITION__USE_BACKUP_LIST_COMPLETE_VERSION = 27;
	public static final int RECOVERY_DEFINITION__IGNORE_DELTA_BACKUPS = 28;
	public static final int RECOVERY_DEFINITION__USE_CATALOG_BACKINT = 29;
	public static final int RECOVERY_DEFINITION__USE_CATALOG_FILE = 30;
	public static final int RECOVERY_DEFINITION_FEATURE_COUNT = 31;
	/**
	 * TEMPLATE reuses ids 0 to 6 from BACKUP_DEFINITION and adds name, version and a backup
	 * definition reference at 7 to 9; the count is therefore 7 + 3 = 10.
	 */
	public static final int TEMPLATE				= 9;
	public static final int TEMPLATE__BACKUP_RECOVERY_HANDLER = 0;
	public static final int TEMPLATE__BACKUP_TYPE = 1;
	public static final int TEMPLATE__DEVICE_TYPE = 2;
	public static final int TEMPLATE__DEFAULT_DESTINATION = 3;
	public static final int TEMPLATE__VOLUME_DESTINATIONS = 4;
	public static final int TEMPLATE__TENANT_DB = 5;
	public static final int TEMPLATE__TENANT_DB_NAME = 6;
	public static final int TEMPLATE__NAME = 7;
	public static final int TEMPLATE__VERSION = 8;
	public static final int TEMPLATE__BACKUP_DEFINITION = 9;
	public static final int TEMPLATE_FEATURE_COUNT = 10;
	/**
	 * DESTINATION numbers files at 0 and the handler at 1; FILE_DESTINATION and
	 * BACKINT_DESTINATION keep both at those positions and each adds VOLUME at 2, giving 2 + 1 =
	 * 3.
	 */
	public static final int DESTINATION				= 10;
	public static final int DESTINATION__FILES = 0;
	public static final int DESTINATION__BACKUP_RECOVERY_HANDLER = 1;
	public static final int DESTINATION_FEATURE_COUNT = 2;
	public static final int FILE_DESTINATION				= 11;
	public static final int FILE_DESTINATION__FILES = 0;
	public static final int FILE_DESTINATION__BACKUP_RECOVERY_HANDLER = 1;
	public static final int FILE_DESTINATION__VOLUME = 2;
	public static final int FILE_DESTINATION_FEATURE_COUNT = 3;
	public static final int BACKINT_DESTINATION				= 12;
	public static final int BACKINT_DESTINATION__FILES = 0;
	public static final int BACKINT_DESTINATION__BACKUP_RECOVERY_HANDLER = 1;
	public static final int BACKINT_DESTINATION__VOLUME = 2;
	public static final int BACKINT_DESTINATION_FEATURE_COUNT = 3;
	/**
	 * FILE links back to its destination at 0, holds a name prefix attribute at 1 and refers to a
	 * LOCATION at 2, whose only feature is PATH at index 0.
	 */
	public static final int FILE					= 13;
	public static final int FILE__DESTINATION = 0;
	public static final int FILE__NAME_PREFIX = 1;
	public static final int FILE__LOCATION = 2;
	public static final int FILE_FEATURE_COUNT = 3;
	public static final int LOCATION				= 14;
	public static final int LOCATION__PATH = 0;
	public static final int LOCATION_FEATURE_COUNT = 1;
	/**
	 * RUNNING_TASK has eleven slots, 0 to 10; RUNNING_BACKUP and RUNNING_RECOVERY below repeat all
	 * of them at the same positions before adding their own.
	 */
	public static final int RUNNING_TASK			= 15;
	public static final int RUNNING_TASK__BACKUP_RECOVERY_HANDLER = 0;
	public static final int RUNNING_TASK__ID = 1;
	public static final int RUNNING_TASK__START_TIME = 2;
	public static final int RUNNING_TASK__MONITOR = 3;
	public static final int RUNNING_TASK__MONITOR_OFFSET = 4;
	public static final int RUNNING_TASK__STATE = 5;
	public static final int RUNNING_TASK__RESULT = 6;
	public static final int RUNNING_TASK__VOLUME_COUNT = 7;
	public static final int RUNNING_TASK__MAXIMUM_BYTES = 8;
	public static final int RUNNING_TASK__SUB_TASKS = 9;
	public static final int RUNNING_TASK__MESSAGE = 10;
	public static final int RUNNING_TASK_FEATURE_COUNT = 11;
	/**
	 * RUNNING_SUB_TASK has twelve slots, 0 to 11, describing one host and port's part of a task
	 * with its volume, state, byte counts, progress, service, timing and speed.
	 */
	public static final int RUNNING_SUB_TASK		= 16;
	public static final int RUNNING_SUB_TASK__RUNNING_TASK = 0;
	public static final int RUNNING_SUB_TASK__HOST_NAME = 1;
	public static final int RUNNING_SUB_TASK__PORT = 2;
	public static final int RUNNING_SUB_TASK__VOLUME = 3;
	public static final int RUNNING_SUB_TASK__STATE = 4;
	public static final int RUNNING_SUB_TASK__MAXIMUM_BYTES = 5;
	public static final int RUNNING_SUB_TASK__CURRENT_BYTES = 6;
	public static final int RUNNING_SUB_TASK__PROGRESS = 7;
	public static final int RUNNING_SUB_TASK__SERVICE = 8;
	public static final int RUNNING_SUB_TASK__START_TIME = 9;
	public static final int RUNNING_SUB_TASK__TIME = 10;
	public static final int RUNNING_SUB_TASK__SPEED = 11;
	public static final int RUNNING_SUB_TASK_FEATURE_COUNT = 12;
	/**
	 * RUNNING_RECOVERY_SUB_TASK repeats the twelve RUNNING_SUB_TASK slots unchanged and adds
	 * RECOVERY_PHASE at 12, so its count is 12 + 1 = 13.
	 */
	public static final int RUNNING_RECOVERY_SUB_TASK = 17;
	public static final int RUNNING_RECOVERY_SUB_TASK__RUNNING_TASK = 0;
	public static final int RUNNING_RECOVERY_SUB_TASK__HOST_NAME = 1;
	public static final int RUNNING_RECOVERY_SUB_TASK__PORT = 2;
	public static final int RUNNING_RECOVERY_SUB_TASK__VOLUME = 3;
	public static final int RUNNING_RECOVERY_SUB_TASK__STATE = 4;
	public static final int RUNNING_RECOVERY_SUB_TASK__MAXIMUM_BYTES = 5;
	public static final int RUNNING_RECOVERY_SUB_TASK__CURRENT_BYTES = 6;
	public static final int RUNNING_RECOVERY_SUB_TASK__PROGRESS = 7;
	public static final int RUNNING_RECOVERY_SUB_TASK__SERVICE = 8;
	public static final int RUNNING_RECOVERY_SUB_TASK__START_TIME = 9;
	public static final int RUNNING_RECOVERY_SUB_TASK__TIME = 10;
	public static final int RUNNING_RECOVERY_SUB_TASK__SPEED = 11;
	public static final int RUNNING_RECOVERY_SUB_TASK__RECOVERY_PHASE = 12;
	public static final int RUNNING_RECOVERY_SUB_TASK_FEATURE_COUNT = 13;
	/**
	 * RUNNING_BACKUP keeps RUNNING_TASK's ids 0 to 10 and adds the backup definition at 11, giving
	 * 11 + 1 = 12.
	 */
	public static final int RUNNING_BACKUP			= 18;
	public static final int RUNNING_BACKUP__BACKUP_RECOVERY_HANDLER = 0;
	public static final int RUNNING_BACKUP__ID = 1;
	public static final int RUNNING_BACKUP__START_TIME = 2;
	public static final int RUNNING_BACKUP__MONITOR = 3;
	public static final int RUNNING_BACKUP__MONITOR_OFFSET = 4;
	public static final int RUNNING_BACKUP__STATE = 5;
	public static final int RUNNING_BACKUP__RESULT = 6;
	public static final int RUNNING_BACKUP__VOLUME_COUNT = 7;
	public static final int RUNNING_BACKUP__MAXIMUM_BYTES = 8;
	public static final int RUNNING_BACKUP__SUB_TASKS = 9;
	public static final int RUNNING_BACKUP__MESSAGE = 10;
	public static final int RUNNING_BACKUP__BACKUP_DEFINITION = 11;
	public static final int RUNNING_BACKUP_FEATURE_COUNT = 12;
	/**
	 * RUNNING_RECOVERY keeps RUNNING_TASK's ids 0 to 10 and appends five of its own at 11 to 15,
	 * from the recovery definition to the cancel flag, giving 11 + 5 = 16.
	 */
	public static final int RUNNING_RECOVERY		= 19;
	public static final int RUNNING_RECOVERY__BACKUP_RECOVERY_HANDLER = 0;
	public static final int RUNNING_RECOVERY__ID = 1;
	public static final int RUNNING_RECOVERY__START_TIME = 2;
	public static final int RUNNING_RECOVERY__MONITOR = 3;
	public static final int RUNNING_RECOVERY__MONITOR_OFFSET = 4;
	public static final int RUNNING_RECOVERY__STATE = 5;
	public static final int RUNNING_RECOVERY__RESULT = 6;
	public static final int RUNNING_RECOVERY__VOLUME_COUNT = 7;
	public static final int RUNNING_RECOVERY__MAXIMUM_BYTES = 8;
	public static final int RUNNING_RECOVERY__SUB_TASKS = 9;
	public static final int RUNNING_RECOVERY__MESSAGE = 10;
	public static final int RUNNING_RECOVERY__RECOVERY_DEFINITION = 11;
	public static final int RUNNING_RECOVERY__RECOVER_SCRIPT_TASK = 12;
	public static final int RUNNING_RECOVERY__UNTIL_POINT_IN_TIME_UTC = 13;
	public static final int RUNNING_RECOVERY__UNTIL_LOG_POSITION = 14;
	public static final int RUNNING_RECOVERY__CANCEL_REQUESTED = 15;
	public static final int RUNNING_RECOVERY_FEATURE_COUNT = 16;
	/**
	 * BACKUP_MONITOR numbers monitor items last, at 9, although the accessor for them is declared
	 * first further down; only these ids fix the order, not the order of the getters.
	 */
	public static final int BACKUP_MONITOR			= 20;
	public static final int BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER = 0;
	public static final int BACKUP_MONITOR__MONITOR_OFFSET = 1;
	public static final int BACKUP_MONITOR__ID = 2;
	public static final int BACKUP_MONITOR__TRACE_FILE_NAME = 3;
	public static final int BACKUP_MONITOR__BACKUP_LOG_FILE = 4;
	public static final int BACKUP_MONITOR__RECOVER_START_TRACE_FILE = 5;
	public static final int BACKUP_MONITOR__FOR_TENANT_DB = 6;
	public static final int BACKUP_MONITOR__TENANT_DB_NAME = 7;
	public static final int BACKUP_MONITOR__SYSTEM_DB = 8;
	public static final int BACKUP_MONITOR__MONITOR_ITEMS = 9;
	public static final int BACKUP_MONITOR_FEATURE_COUNT = 10;
	/**
	 * BACKUP_MONITOR_ITEM is the last class id, 21, and pairs an offset at 0 with a line at 1.
	 */
	public static final int BACKUP_MONITOR_ITEM		= 21;
	public static final int BACKUP_MONITOR_ITEM__OFFSET = 0;
	public static final int BACKUP_MONITOR_ITEM__LINE = 1;
	public static final int BACKUP_MONITOR_ITEM_FEATURE_COUNT = 2;

	/**
	 * Enum ids continue after the last class id and cover 22 to 31. They are not declared in
	 * numeric order: RECOVERY_TYPE is 25 yet appears before DEVICE_TYPE at 23 and
	 * CHECK_LOG_BACKUP_TYPE at 24, so match an enum by the value of its constant, not by where it
	 * is declared.
	 */
	public static final int BACKUP_TYPE								= 22;
	public static final int RECOVERY_TYPE							= 25;
	public static final int DEVICE_TYPE								= 23;
	public static final int CHECK_LOG_BACKUP_TYPE					= 24;
	public static final int RUNNING_TASK_STATE						= 26;
	public static final int RUNNING_SUB_TASK_STATE					= 27;
	public static final int RECOVERY_PHASE							= 28;
	public static final int DEFAULT_PREFIXES							= 29;
	public static final int RECOVER_SCRIPT_FEATURE							= 30;
	public static final int BACKUP_AREA								= 31;

	/**
	 * Each getter returns a meta-object held by the package instance. Class getters are followed
	 * by feature getters named Class_Feature, and the return type shows whether that feature is an
	 * attribute or a reference.
	 */
	EClass getBackupRecoveryHandler();
	EReference getBackupRecoveryHandler_Engine(); 
	EReference getBackupRecoveryHandler_BackupCatalog();
	EReference getBackupRecoveryHandler_RecoveryStrategyGenerator();
	EReference getBackupRecoveryHandler_Templates();
	EReference getBackupRecoveryHandler_Monitor();
	EReference getBackupRecoveryHandler_RunningTask();
	EClass getTemplates();
	EReference getTemplates_BackupRecoveryHandler();
	EReference getTemplates_Templates();
	/**
	 * Catalog items are exposed as a reference, unlike the sub-tasks and monitor items further
	 * down, which are attributes.
	 */
	EClass getBackupCatalog();
	EReference getBackupCatalog_Items();
	EReference getBackupCatalog_BackupRecoveryHandler();
	/**
	 * No feature getters follow the catalog entry class, matching its count of 0.
	 */
	EClass getBackupCatalogEntry();
	EClass getBackup();
	EAttribute getBackup_Type();
	EAttribute getBackup_StartTime();
	EReference getBackup_Template();
	EReference getBackup_BackupDefinition();
	EClass getRecovery();
	EClass getRecoveryStrategyGenerator();
	EReference getRecoveryStrategyGenerator_BackupRecoveryHandler();
	/**
	 * The seven getters here cover ids 0 to 6, the same positions TEMPLATE repeats.
	 */
	EClass getBackupDefinition();
	EReference getBackupDefinition_BackupRecoveryHandler();
	EAttribute getBackupDefinition_BackupType();
	EAttribute getBackupDefinition_DeviceType();
	EReference getBackupDefinition_DefaultDestination();
	EReference getBackupDefinition_VolumeDestinations();
	EAttribute getBackupDefinition_TenantDB();
	EAttribute getBackupDefinition_TenantDBName();
	/**
	 * The 31 getters that follow correspond one to one with ids 0 to 30 of RECOVERY_DEFINITION,
	 * although several appear in a different order, for example the data backup location.
	 */
	EClass getRecoveryDefinition();
	EReference getRecoveryDefinition_BackupRecoveryHandler();
	EAttribute getRecoveryDefinition_RecoveryType();
	EReference getRecoveryDefinition_DataBackupLocation();
	EReference getRecoveryDefinition_LogBackupLocations();
	EAttribute getRecoveryDefinition_CatalogBackupPath();
	EReference getRecoveryDefinition_RunningRecovery();
	EAttribute getRecoveryDefinition_ClearLog();
	EAttribute getRecoveryDefinition_AttachLicense();
	EAttribute getRecoveryDefinition_License();
	EAttribute getRecoveryDefinition_ReachableLogPos();
	EAttribute getRecoveryDefinition_VolumeForReachedLogPos();
	EAttribute getRecoveryDefinition_DeviceType();
	/**
	 * This name keeps an underscore inside the feature part; its id constant is
	 * RECOVERY_DEFINITION__BACKUP_ID.
	 */
	EAttribute getRecoveryDefinition_Backup_id();
	EAttribute getRecoveryDefinition_UseNewSyntax();
	EAttribute getRecoveryDefinition_PersGuids();
	EAttribute getRecoveryDefinition_SelectedPersGuid();
	EAttribute getRecoveryDefinition_CheckLogBackupType();
	EAttribute getRecoveryDefinition_ErrorMessages();
	EAttribute getRecoveryDefinition_SourceSystem();
	EAttribute getRecoveryDefinition_UntilPointInTime();
	EAttribute getRecoveryDefinition_UntilPointInTimeTimeZone();
	EAttribute getRecoveryDefinition_UntilPointInTimeUTC();
	EAttribute getRecoveryDefinition_UntilLogPosition();
	EAttribute getRecoveryDefinition_VolumeId();
	EAttribute getRecoveryDefinition_DataBackupId();
	EAttribute getRecoveryDefinition_TenantDB();
	EAttribute getRecoveryDefinition_TenantDBName();
	EAttribute getRecoveryDefinition_UseBackupListCompleteVersion();
	EAttribute getRecoveryDefinition_IgnoreDeltaBackups();
	EAttribute getRecoveryDefinition_UseCatalogBackint();
	EAttribute getRecoveryDefinition_UseCatalogFile();
	/**
	 * Only the three features at ids 7 to 9 have Template getters; the slots at 0 to 6 are reached
	 * through the BackupDefinition getters above.
	 */
	EClass getTemplate();
	EAttribute getTemplate_Name();
	EAttribute getTemplate_Version();
	EReference getTemplate_BackupDefinition();
	EClass getDestination();
	EReference getDestination_Files();
	EReference getDestination_BackupRecoveryHandler();
	/**
	 * FileDestination and BackintDestination each get only a Volume getter; files and the handler
	 * come from the Destination getters.
	 */
	EClass getFileDestination();
	EReference getFileDestination_Volume();
	EClass getBackintDestination();
	EReference getBackintDestination_Volume();
	EClass getFile();
	EAttribute getFile_NamePrefix();
	EReference getFile_Destination();
	EReference getFile_Location();
	EClass getLocation();
	EAttribute getLocation_Path();
	/**
	 * RunningTask_SubTasks returns an EAttribute, not an EReference, so code that inspects only a
	 * class's references will not find the sub-tasks.
	 */
	EClass getRunningTask();
	EReference getRunningTask_BackupRecoveryHandler();
	EAttribute getRunningTask_SubTasks();
	EAttribute getRunningTask_Message();
	EAttribute getRunningTask_Id();
	EAttribute getRunningTask_StartTime();
	EReference getRunningTask_Monitor();
	EAttribute getRunningTask_MonitorOffset();
	EAttribute getRunningTask_State();
	EAttribute getRunningTask_Result();
	EAttribute getRunningTask_VolumeCount();
	EAttribute getRunningTask_MaximumBytes();
	/**
	 * From here on the accessors carry an explicit public modifier, which changes nothing because
	 * every interface method is already public.
	 */
	public EClass getRunningSubTask();
	public EReference getRunningSubTask_RunningTask();
	public EAttribute getRunningSubTask_HostName();
	public EAttribute getRunningSubTask_Port();
	public EAttribute getRunningSubTask_Volume();
	public EAttribute getRunningSubTask_State();
	public EAttribute getRunningSubTask_MaximumBytes();
	public EAttribute getRunningSubTask_CurrentBytes();
	public EAttribute getRunningSubTask_Progress();
	public EAttribute getRunningSubTask_Service();
	public EAttribute getRunningSubTask_StartTime();
	public EAttribute getRunningSubTask_Time();
	public EAttribute getRunningSubTask_Speed();
	/**
	 * Only the recovery phase has a getter here; the other twelve slots share the RunningSubTask
	 * getters.
	 */
	public EClass getRunningRecoverySubTask();
	public EAttribute getRunningRecoverySubTask_RecoveryPhase();
	/**
	 * RunningBackup and RunningRecovery each expose only the features they append after
	 * RUNNING_TASK's eleven.
	 */
	public EClass getRunningBackup();
	public EReference getRunningBackup_BackupDefinition();
	public EClass getRunningRecovery();
	public EReference getRunningRecovery_RecoveryDefinition();
	/**
	 * The recover-script task is a reference, while the two until-targets and the cancel flag that
	 * follow are attributes.
	 */
	public EReference getRunningRecovery_RecoverScriptTask();
	public EAttribute getRunningRecovery_UntilPointInTimeUTC();
	public EAttribute getRunningRecovery_UntilLogPosition();
	public EAttribute getRunningRecovery_CancelRequested();
	public EClass getBackupMonitor();
	public EReference getBackupMonitor_BackupRecoveryHandler();
	/**
	 * Monitor items are an attribute with id 9, even though this getter is declared before the
	 * monitor's other features.
	 */
	public EAttribute getBackupMonitor_MonitorItems();
	public EAttribute getBackupMonitor_MonitorOffset();
	public EAttribute getBackupMonitor_Id();
	public EAttribute getBackupMonitor_TraceFileName();
	/**
	 * The backup log file and the recover-start trace file are references, whereas the trace file
	 * name above is a plain attribute.
	 */
	public EReference getBackupMonitor_BackupLogFile();
	public EReference getBackupMonitor_RecoverStartTraceFile();
	public EAttribute getBackupMonitor_ForTenantDB();
	public EAttribute getBackupMonitor_TenantDBName();
	public EAttribute getBackupMonitor_SystemDB();
	public EClass getBackupMonitorItem();
	public EAttribute getBackupMonitorItem_Offset();
	public EAttribute getBackupMonitorItem_Line();
	/**
	 * The ten enum getters return the EEnum objects numbered 22 to 31 above.
	 */
	public EEnum getBackupType();
	public EEnum getRecoveryType();
	public EEnum getDeviceType();
	public EEnum getCheckLogBackupType();
	public EEnum getRunningTaskState();
	public EEnum getRunningSubTaskState();
	public EEnum getRecoveryPhase();
	public EEnum getDefaultPrefixes();
	public EEnum getRecoverScriptFeature();
	public EEnum getBackupArea();
	/**
	 * Returns the factory typed to this package, so callers get the model's creation methods
	 * without a cast.
	 */
	public BackupFactory getBackupFactory();
	/**
	 * Holds each meta-object as a constant, so code can write Literals.BACKUP instead of
	 * eINSTANCE.getBackup(). Each field is set by calling a getter on eINSTANCE, so if the
	 * package's initialization throws, the first use of this interface fails with an
	 * initialization error as well.
	 */
	public interface Literals {
		public EClass	BACKUP_RECOVERY_HANDLER				= eINSTANCE.getBackupRecoveryHandler();
		public EReference BACKUP_RECOVERY_HANDLER__ENGINE = eINSTANCE.getBackupRecoveryHandler_Engine();
		public EReference BACKUP_RECOVERY_HANDLER__BACKUP_CATALOG = eINSTANCE.getBackupRecoveryHandler_BackupCatalog();
		public EReference BACKUP_RECOVERY_HANDLER__RECOVERY_STRATEGY_GENERATOR = eINSTANCE.getBackupRecoveryHandler_RecoveryStrategyGenerator();
		public EReference BACKUP_RECOVERY_HANDLER__TEMPLATES = eINSTANCE.getBackupRecoveryHandler_Templates();
		public EReference BACKUP_RECOVERY_HANDLER__MONITOR = eINSTANCE.getBackupRecoveryHandler_Monitor();
		public EReference BACKUP_RECOVERY_HANDLER__RUNNING_TASK = eINSTANCE.getBackupRecoveryHandler_RunningTask();
		/**
		 * Each constant here repeats the name of the integer id in the outer interface but holds
		 * the meta-object, so the same name stands for different types depending on whether it is
		 * qualified by Literals.
		 */
		public EClass	TEMPLATES = eINSTANCE.getTemplates();
		public EReference TEMPLATES__BACKUP_RECOVERY_HANDLER = eINSTANCE.getTemplates_BackupRecoveryHandler();
		public EReference TEMPLATES__TEMPLATES = eINSTANCE.getTemplates_Templates();
		public EClass	BACKUP_CATALOG						= eINSTANCE.getBackupCatalog();
		public EReference BACKUP_CATALOG__ITEMS = eINSTANCE.getBackupCatalog_Items();
		public EReference BACKUP_CATALOG__BACKUP_RECOVERY_HANDLER = eINSTANCE.getBackupCatalog_BackupRecoveryHandler();
		public EClass	BACKUP_CATALOG_ENTRY				= eINSTANCE.getBackupCatalogEntry();
		/**
		 * Initializers split over two lines are still a single getter call on eINSTANCE.
		 */
		public EClass	BACKUP								= eINSTANCE
																	.getBackup();
		public EAttribute BACKUP__TYPE = eINSTANCE.getBackup_Type();
		public EAttribute BACKUP__START_TIME = eINSTANCE.getBackup_StartTime();
		public EReference BACKUP__TEMPLATE = eINSTANCE.getBackup_Template();
		public EReference BACKUP__BACKUP_DEFINITION = eINSTANCE.getBackup_BackupDefinition();
		/**
		 * RECOVERY and BACKUP_CATALOG_ENTRY have no feature constants here, matching their count
		 * of 0.
		 */
		public EClass RECOVERY = eINSTANCE
				.getRecovery();
		public EClass	RECOVERY_STRATEGY_GENERATOR			= eINSTANCE
																	.getRecoveryStrategyGenerator();
		public EReference RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER= eINSTANCE
																	.getRecoveryStrategyGenerator_BackupRecoveryHandler();
		public EClass	BACKUP_DEFINITION					= eINSTANCE
																	.getBackupDefinition();
		public EReference BACKUP_DEFINITION__BACKUP_RECOVERY_HANDLER= eINSTANCE
																	.getBackupDefinition_BackupRecoveryHandler();
		public EAttribute BACKUP_DEFINITION__BACKUP_TYPE = eINSTANCE.getBackupDefinition_BackupType();
		public EAttribute BACKUP_DEFINITION__DEVICE_TYPE = eINSTANCE.getBackupDefinition_DeviceType();
		public EReference BACKUP_DEFINITION__DEFAULT_DESTINATION = eINSTANCE.getBackupDefinition_DefaultDestination();
		public EReference BACKUP_DEFINITION__VOLUME_DESTINATIONS = eINSTANCE.getBackupDefinition_VolumeDestinations();
		public EAttribute BACKUP_DEFINITION__TENANT_DB = eINSTANCE.getBackupDefinition_TenantDB();
		public EAttribute BACKUP_DEFINITION__TENANT_DB_NAME = eINSTANCE.getBackupDefinition_TenantDBName();
		public EClass	RECOVERY_DEFINITION					= eINSTANCE
																	.getRecoveryDefinition();
		/**
		 * All 31 recovery-definition features get a constant, in the same order as their integer
		 * ids 0 to 30.
		 */
		public EReference RECOVERY_DEFINITION__BACKUP_RECOVERY_HANDLER = eINSTANCE.getRecoveryDefinition_BackupRecoveryHandler();
		public EAttribute RECOVERY_DEFINITION__RECOVERY_TYPE = eINSTANCE.getRecoveryDefinition_RecoveryType();
		public EReference RECOVERY_DEFINITION__DATA_BACKUP_LOCATION = eINSTANCE.getRecoveryDefinition_DataBackupLocation();
		public EReference RECOVERY_DEFINITION__LOG_BACKUP_LOCATIONS = eINSTANCE.getRecoveryDefinition_LogBackupLocations();
		public EAttribute RECOVERY_DEFINITION__CATALOG_BACKUP_PATH = eINSTANCE.getRecoveryDefinition_CatalogBackupPath();
		public EReference RECOVERY_DEFINITION__RUNNING_RECOVERY = eINSTANCE.getRecoveryDefinition_RunningRecovery();
		public EAttribute RECOVERY_DEFINITION__CLEAR_LOG = eINSTANCE.getRecoveryDefinition_ClearLog();
		public EAttribute RECOVERY_DEFINITION__ATTACH_LICENSE = eINSTANCE.getRecoveryDefinition_AttachLicense();
		public EAttribute RECOVERY_DEFINITION__LICENSE = eINSTANCE.getRecoveryDefinition_License();
		public EAttribute RECOVERY_DEFINITION__REACHABLE_LOG_POS = eINSTANCE.getRecoveryDefinition_ReachableLogPos();
		public EAttribute RECOVERY_DEFINITION__VOLUME_FOR_REACHED_LOG_POS = eINSTANCE.getRecoveryDefinition_VolumeForReachedLogPos();
		public EAttribute RECOVERY_DEFINITION__DEVICE_TYPE = eINSTANCE.getRecoveryDefinition_DeviceType();
		/**
		 * The constant drops the inner underscore that the getter getRecoveryDefinition_Backup_id
		 * keeps.
		 */
		public EAttribute RECOVERY_DEFINITION__BACKUP_ID = eINSTANCE.getRecoveryDefinition_Backup_id();
		public EAttribute RECOVERY_DEFINITION__USE_NEW_SYNTAX = eINSTANCE.getRecoveryDefinition_UseNewSyntax();
		public EAttribute RECOVERY_DEFINITION__PERS_GUIDS = eINSTANCE.getRecoveryDefinition_PersGuids();
		public EAttribute RECOVERY_DEFINITION__SELECTED_PERS_GUID = eINSTANCE.getRecoveryDefinition_SelectedPersGuid();
		public EAttribute RECOVERY_DEFINITION__CHECK_LOG_BACKUP_TYPE = eINSTANCE.getRecoveryDefinition_CheckLogBackupType();
		public EAttribute RECOVERY_DEFINITION__ERROR_MESSAGES = eINSTANCE.getRecoveryDefinition_ErrorMessages();
		public EAttribute RECOVERY_DEFINITION__SOURCE_SYSTEM = eINSTANCE.getRecoveryDefinition_SourceSystem();
		public EAttribute RECOVERY_DEFINITION__UNTIL_POINT_IN_TIME = eINSTANCE.getRecoveryDefinition_UntilPointInTime();
		public EAttribute RECOVERY_DEFINITION__UNTIL_POINT_IN_TIME_TIME_ZONE = eINSTANCE.getRecoveryDefinition_UntilPointInTimeTimeZone();
		public EAttribute RECOVERY_DEFINITION__UNTIL_POINT_IN_TIME_UTC = eINSTANCE.getRecoveryDefinition_UntilPointInTimeUTC();
		public EAttribute RECOVERY_DEFINITION__UNTIL_LOG_POSITION = eINSTANCE.getRecoveryDefinition_UntilLogPosition();
		public EAttribute RECOVERY_DEFINITION__VOLUME_ID = eINSTANCE.getRecoveryDefinition_VolumeId();
		public EAttribute RECOVERY_DEFINITION__DATA_BACKUP_ID = eINSTANCE.getRecoveryDefinition_DataBackupId();
		public EAttribute RECOVERY_DEFINITION__TENANT_DB = eINSTANCE.getRecoveryDefinition_TenantDB();
		public EAttribute RECOVERY_DEFINITION__TENANT_DB_NAME = eINSTANCE.getRecoveryDefinition_TenantDBName();
		public EAttribute RECOVERY_DEFINITION__USE_BACKUP_LIST_COMPLETE_VERSION = eINSTANCE.getRecoveryDefinition_UseBackupListCompleteVersion();
		public EAttribute RECOVERY_DEFINITION__IGNORE_DELTA_BACKUPS = eINSTANCE.getRecoveryDefinition_IgnoreDeltaBackups();
		public EAttribute RECOVERY_DEFINITION__USE_CATALOG_BACKINT = eINSTANCE.getRecoveryDefinition_UseCatalogBackint();
		public EAttribute RECOVERY_DEFINITION__USE_CATALOG_FILE = eINSTANCE.getRecoveryDefinition_UseCatalogFile();
		public EClass	TEMPLATE					= eINSTANCE
																	.getTemplate();
		/**
		 * Only Template's own three features are listed; the repeated ids 0 to 6 are reached
		 * through the BACKUP_DEFINITION constants above.
		 */
		public EAttribute TEMPLATE__NAME = eINSTANCE.getTemplate_Name();
		public EAttribute TEMPLATE__VERSION = eINSTANCE.getTemplate_Version();
		public EReference TEMPLATE__BACKUP_DEFINITION = eINSTANCE.getTemplate_BackupDefinition();
		public EClass	DESTINATION								= eINSTANCE
																	.getDestination();
		public EReference DESTINATION__FILES = eINSTANCE.getDestination_Files();
		public EReference DESTINATION__BACKUP_RECOVERY_HANDLER = eINSTANCE.getDestination_BackupRecoveryHandler();
		public EClass	FILE_DESTINATION					= eINSTANCE
																	.getFileDestination();
		/**
		 * FILE_DESTINATION__VOLUME and BACKINT_DESTINATION__VOLUME are separate constants, one per
		 * class, although both classes give VOLUME index 2.
		 */
		public EReference FILE_DESTINATION__VOLUME = eINSTANCE.getFileDestination_Volume();
		
		public EClass	BACKINT_DESTINATION					= eINSTANCE
																	.getBackintDestination();
		public EReference BACKINT_DESTINATION__VOLUME = eINSTANCE.getBackintDestination_Volume();

		public EClass	FILE								= eINSTANCE
																	.getFile();
		public EAttribute FILE__NAME_PREFIX = eINSTANCE.getFile_NamePrefix();
		public EReference FILE__DESTINATION = eINSTANCE.getFile_Destination();
		public EReference FILE__LOCATION = eINSTANCE.getFile_Location();
		public EClass	LOCATION							= eINSTANCE
																	.getLocation();
		public EAttribute LOCATION__PATH = eINSTANCE.getLocation_Path();
		public EClass	RUNNING_TASK						= eINSTANCE
																	.getRunningTask();
		public EReference RUNNING_TASK__BACKUP_RECOVERY_HANDLER = eINSTANCE.getRunningTask_BackupRecoveryHandler();
		/**
		 * RUNNING_TASK__SUB_TASKS is typed EAttribute here, matching its getter, so switch or
		 * reflection code must handle it as an attribute.
		 */
		public EAttribute RUNNING_TASK__SUB_TASKS = eINSTANCE.getRunningTask_SubTasks();
		public EAttribute RUNNING_TASK__MESSAGE = eINSTANCE.getRunningTask_Message();
		public EAttribute RUNNING_TASK__ID = eINSTANCE.getRunningTask_Id();
		public EAttribute RUNNING_TASK__START_TIME = eINSTANCE.getRunningTask_StartTime();
		public EReference RUNNING_TASK__MONITOR = eINSTANCE.getRunningTask_Monitor();
		public EAttribute RUNNING_TASK__MONITOR_OFFSET = eINSTANCE.getRunningTask_MonitorOffset();
		public EAttribute RUNNING_TASK__STATE = eINSTANCE.getRunningTask_State();
		public EAttribute RUNNING_TASK__RESULT = eINSTANCE.getRunningTask_Result();
		public EAttribute RUNNING_TASK__VOLUME_COUNT = eINSTANCE.getRunningTask_VolumeCount();
		public EAttribute RUNNING_TASK__MAXIMUM_BYTES = eINSTANCE.getRunningTask_MaximumBytes();
		public EClass	RUNNING_SUB_TASK					= eINSTANCE
																	.getRunningSubTask();
		/**
		 * Only these twelve sub-task constants describe RUNNING_RECOVERY_SUB_TASK's shared slots;
		 * that class adds just its recovery phase below.
		 */
		public EReference RUNNING_SUB_TASK__RUNNING_TASK = eINSTANCE
																	.getRunningSubTask_RunningTask();
		public EAttribute RUNNING_SUB_TASK__HOST_NAME = eINSTANCE
																	.getRunningSubTask_HostName();
		public EAttribute RUNNING_SUB_TASK__PORT = eINSTANCE
																	.getRunningSubTask_Port();
		public EAttribute RUNNING_SUB_TASK__VOLUME = eINSTANCE
																	.getRunningSubTask_Volume();
		public EAttribute RUNNING_SUB_TASK__STATE = eINSTANCE
																	.getRunningSubTask_State();
		public EAttribute RUNNING_SUB_TASK__MAXIMUM_BYTES = eINSTANCE
																	.getRunningSubTask_MaximumBytes();
		public EAttribute RUNNING_SUB_TASK__CURRENT_BYTES = eINSTANCE
																	.getRunningSubTask_CurrentBytes();
		public EAttribute RUNNING_SUB_TASK__PROGRESS = eINSTANCE
																	.getRunningSubTask_Progress();
		public EAttribute RUNNING_SUB_TASK__SERVICE = eINSTANCE
																	.getRunningSubTask_Service();
		public EAttribute RUNNING_SUB_TASK__START_TIME = eINSTANCE
																	.getRunningSubTask_StartTime();
		public EAttribute RUNNING_SUB_TASK__TIME = eINSTANCE
																	.getRunningSubTask_Time();
		public EAttribute RUNNING_SUB_TASK__SPEED = eINSTANCE.getRunningSubTask_Speed();
		public EClass	RUNNING_RECOVERY_SUB_TASK			= eINSTANCE
																	.getRunningRecoverySubTask();
		public EAttribute RUNNING_RECOVERY_SUB_TASK__RECOVERY_PHASE = eINSTANCE
																	.getRunningRecoverySubTask_RecoveryPhase();
		public EClass	RUNNING_BACKUP						= eINSTANCE
																	.getRunningBackup();
		/**
		 * RUNNING_BACKUP gets a single constant of its own, for its backup definition at id 11.
		 */
		public EReference RUNNING_BACKUP__BACKUP_DEFINITION = eINSTANCE
																	.getRunningBackup_BackupDefinition();
		public EClass	RUNNING_RECOVERY					= eINSTANCE
																	.getRunningRecovery();
		/**
		 * RUNNING_RECOVERY gets five constants of its own, matching ids 11 to 15; the remaining
		 * eleven come from the RUNNING_TASK constants.
		 */
		public EReference RUNNING_RECOVERY__RECOVERY_DEFINITION = eINSTANCE
																	.getRunningRecovery_RecoveryDefinition();
		public EReference RUNNING_RECOVERY__RECOVER_SCRIPT_TASK = eINSTANCE
																	.getRunningRecovery_RecoverScriptTask();
		public EAttribute RUNNING_RECOVERY__UNTIL_POINT_IN_TIME_UTC = eINSTANCE
																	.getRunningRecovery_UntilPointInTimeUTC();
		public EAttribute RUNNING_RECOVERY__UNTIL_LOG_POSITION = eINSTANCE
																	.getRunningRecovery_UntilLogPosition();
		public EAttribute RUNNING_RECOVERY__CANCEL_REQUESTED = eINSTANCE
																	.getRunningRecovery_CancelRequested();																	
		public EClass	BACKUP_MONITOR								= eINSTANCE
																	.getBackupMonitor();
		public EReference BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER = eINSTANCE
																	.getBackupMonitor_BackupRecoveryHandler();
		/**
		 * Monitor items are an EAttribute here as well, listed before the other monitor features
		 * even though their id is 9.
		 */
		public EAttribute BACKUP_MONITOR__MONITOR_ITEMS = eINSTANCE
																	.getBackupMonitor_MonitorItems();
		public EAttribute BACKUP_MONITOR__MONITOR_OFFSET = eINSTANCE
																	.getBackupMonitor_MonitorOffset();
		public EAttribute BACKUP_MONITOR__ID = eINSTANCE
																	.getBackupMonitor_Id();
		public EAttribute BACKUP_MONITOR__TRACE_FILE_NAME = eINSTANCE
																	.getBackupMonitor_TraceFileName();
		public EReference BACKUP_MONITOR__BACKUP_LOG_FILE = eINSTANCE
																	.getBackupMonitor_BackupLogFile();
		public EReference BACKUP_MONITOR__RECOVER_START_TRACE_FILE = eINSTANCE
																	.getBackupMonitor_RecoverStartTraceFile();
		/**
		 * The tenant and system database flags close the monitor's features, at ids 6 to 8.
		 */
		public EAttribute BACKUP_MONITOR__FOR_TENANT_DB = eINSTANCE.getBackupMonitor_ForTenantDB();
		public EAttribute BACKUP_MONITOR__TENANT_DB_NAME = eINSTANCE.getBackupMonitor_TenantDBName();
		public EAttribute BACKUP_MONITOR__SYSTEM_DB = eINSTANCE.getBackupMonitor_SystemDB(); 
		
		/**
		 * The monitor item class and its offset and line attributes are the last class-level
		 * constants before the enums.
		 */
		public EClass BACKUP_MONITOR_ITEM = eINSTANCE.getBackupMonitorItem();
		public EAttribute BACKUP_MONITOR_ITEM__OFFSET = eINSTANCE.getBackupMonitorItem_Offset();
		public EAttribute BACKUP_MONITOR_ITEM__LINE = eINSTANCE.getBackupMonitorItem_Line();
		/**
		 * The enum constants hold the EEnum objects; their integer ids in the outer interface, 22
		 * to 31, are not in the order written here.
		 */
		public EEnum	BACKUP_TYPE										= eINSTANCE.getBackupType();
		public EEnum	RECOVERY_TYPE									= eINSTANCE.getRecoveryType();
		public EEnum	DEVICE_TYPE										= eINSTANCE.getDeviceType();
		public EEnum	CHECK_LOG_BACKUP_TYPE							= eINSTANCE
																				.getCheckLogBackupType();
		public EEnum RUNNING_TASK_STATE	= eINSTANCE.getRunningTaskState();
		public EEnum RUNNING_SUB_TASK_STATE	= eINSTANCE.getRunningSubTaskState();
		public EEnum RECOVERY_PHASE = eINSTANCE.getRecoveryPhase();
		public EEnum	DEFAULT_PREFIXES						= eINSTANCE.getDefaultPrefixes();
		public EEnum RECOVER_SCRIPT_FEATURE = eINSTANCE.getRecoverScriptFeature();
		/**
		 * BACKUP_AREA is read last, so every earlier getter on eINSTANCE has already run by the
		 * time this interface finishes initializing.
		 */
		public EEnum BACKUP_AREA = eINSTANCE.getBackupArea();
	}
}

/*
 * Defines the help context ids for the admin views, tabs, wizards and dialogs as public string
 * constants. Each id joins one of the two prefix constants with a suffix, which is either a
 * 32-character hex token or a readable name such as HostTab. The class has no state and no
 * methods, so every value is a compile-time constant that callers read directly.
 */
package com.sap.ndb.studio.admin;

/**
 * The constant class which defines all help context id's for the Studio
 * 
 */
public class AdminHelpContextIds {

  /**
   * Prefix with an extra help segment; of the ids below, only HELP_ID_CONFIG_DELETE_WIZ is built
   * on it.
   */
  public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.admin.help."; //$NON-NLS-1$
  /**
   * Prefix shared by all other ids; because it ends in a dot, HELP_ID_HOST_TAB evaluates to
   * com.sap.ndb.studio.admin.HostTab.
   */
  public static final String HELP_ID_PREFIX_LOCAL = "com.sap.ndb.studio.admin."; //$NON-NLS-1$

  /**
   * The six landscape reorganization wizard ids differ only in their hex suffix, and this suffix
   * is repeated verbatim by HELP_ID_REDISTRIBUTION_TAB, so both constants resolve to the same help
   * context.
   */
  public static final String HELP_ID_LANDSCAPE_REORG_WIZARD = HELP_ID_PREFIX_LOCAL
    + "c6579b60d9761014ae59c8c868e6e054"; //$NON-NLS-1$
  public static final String HELP_ID_LANDSCAPE_REORG_WIZARD_SAVE = HELP_ID_PREFIX_LOCAL
    + "c8967125d97610149529aa4af46acc75"; //$NON-NLS-1$
  public static final String HELP_ID_LANDSCAPE_REORG_WIZARD_RESTORE = HELP_ID_PREFIX_LOCAL
    + "c88b4887d9761014a923d35a2f0291e8"; //$NON-NLS-1$
  public static final String HELP_ID_LANDSCAPE_REORG_WIZARD_REDIST_AFTER = HELP_ID_PREFIX_LOCAL
    + "c8654f1fd976101481ddb20589f56ad0"; //$NON-NLS-1$
  public static final String HELP_ID_LANDSCAPE_REORG_WIZARD_DISTRIBUTION = HELP_ID_PREFIX_LOCAL
    + "c8493358d9761014b9dca8c5af2068eb"; //$NON-NLS-1$
  public static final String HELP_ID_LANDSCAPE_REORG_WIZARD_PARTITIONING = HELP_ID_PREFIX_LOCAL
    + "c8548c23d976101480a4a7f22fd71f24"; //$NON-NLS-1$
  /**
   * Uses a readable suffix instead of a hex token, as do the host tab, monitoring, planning engine
   * trace and alert check settings ids.
   */
  public static final String HELP_ID_CONFIGURE_SYSTEM_REPLICATION_WIZARD = HELP_ID_PREFIX_LOCAL
    + "ConfigureSystemReplicationWizard"; //$NON-NLS-1$

  public static final String HELP_ID_OVERVIEW_TAB = HELP_ID_PREFIX_LOCAL
    + "be60cf00bb571014944cd31413d6b7bb"; //$NON-NLS-1$
  public static final String HELP_ID_SERVICES_TAB = HELP_ID_PREFIX_LOCAL
    + "bec74a10bb571014992aaa4c3265871d"; //$NON-NLS-1$
  public static final String HELP_ID_HOST_TAB = HELP_ID_PREFIX_LOCAL
    + "HostTab"; //$NON-NLS-1$
  /**
   * Holds the same string as HELP_ID_LANDSCAPE_REORG_WIZARD, and changing either suffix makes the
   * two ids differ.
   */
  public static final String HELP_ID_REDISTRIBUTION_TAB = HELP_ID_PREFIX_LOCAL  
    + "c6579b60d9761014ae59c8c868e6e054"; //$NON-NLS-1$

  public static final String HELP_ID_SYSTEM_REPLICATION_TAB = HELP_ID_PREFIX_LOCAL
    + "be8bebc020b442e7aec255b935276ead"; //$NON-NLS-1$

  // Monitoring
  public static final String HELP_ID_THREADS_MONITORING_TAB = HELP_ID_PREFIX_LOCAL
    + "ThreadMonitoring"; //$NON-NLS-1$
  public static final String HELP_ID_SESSIONS_MONITORING_TAB = HELP_ID_PREFIX_LOCAL
    + "SessionMonitoring"; //$NON-NLS-1$
  public static final String HELP_ID_BLOCKED_TRANSACTION_MONITORING_TAB = HELP_ID_PREFIX_LOCAL
    + "BlockedTransactionMonitoring"; //$NON-NLS-1$
  public static final String HELP_ID_SQLPLAN_CACHE_MONITORING_TAB = HELP_ID_PREFIX_LOCAL
    + "SQLPlanCacheMonitoring"; //$NON-NLS-1$
  public static final String HELP_ID_EXPENSIVE_STATEMENTS_MONITORING_TAB = HELP_ID_PREFIX_LOCAL
    + "ExpensiveStatementsMonitoring"; //$NON-NLS-1$
    
  public static final String HELP_ID_JOB_PROGRESS_MONITORING_TAB = HELP_ID_PREFIX_LOCAL
    + "JobProgressMonitoring"; //$NON-NLS-1$
  public static final String HELP_ID_LOAD_MONITORING_TAB = HELP_ID_PREFIX_LOCAL
    + "LoadMonitoring"; //$NON-NLS-1$

  public static final String HELP_ID_VOLUMES_TAB = HELP_ID_PREFIX_LOCAL
    + "be4939c0bb571014996ab1daffb13c3b"; //$NON-NLS-1$
  /**
   * This suffix is reused by HELP_ID_CONFIG_CHANGE_WIZ, so the configuration tab and the change
   * wizard share one context.
   */
  public static final String HELP_ID_CONFIGURATION_TAB = HELP_ID_PREFIX_LOCAL
    + "bf9b9880bb5710148539cf9d8fb3a546"; //$NON-NLS-1$
  public static final String HELP_ID_SYSTEM_INFORMATION_TAB = HELP_ID_PREFIX_LOCAL
  + "69c1067d6d7947cbbdd380220c9d2575"; //$NON-NLS-1$

  // dialogs
  public static final String HELP_ID_DELETE_FILES_DIALOG = HELP_ID_PREFIX_LOCAL
    + "c1fd33c3bb5710148e92e977c8d2f1d6"; //$NON-NLS-1$

  /**
   * Shares its suffix with HELP_ID_DELETE_FILES_DIALOG and HELP_ID_DIAGNOSIS_FILES_TAB, so all
   * three constants hold an identical string.
   */
  public static final String HELP_ID_SUPPORT_INFO_COLLECTION = HELP_ID_PREFIX_LOCAL
    + "c1fd33c3bb5710148e92e977c8d2f1d6"; //$NON-NLS-1$
  
  public static final String HELP_ID_CONFIGURING_TRACES_TAB = HELP_ID_PREFIX_LOCAL
    + "c02957cbbb571014bb81affbeb69f103"; //$NON-NLS-1$
  
  /**
   * Identical to the delete files dialog and support info collection ids; giving this tab its own
   * help page needs a distinct suffix here.
   */
  public static final String HELP_ID_DIAGNOSIS_FILES_TAB = HELP_ID_PREFIX_LOCAL
    + "c1fd33c3bb5710148e92e977c8d2f1d6"; //$NON-NLS-1$


  // trace wizards
  public static final String HELP_ID_DATABASE_TRACE_WIZARD = HELP_ID_PREFIX_LOCAL
    + "bea35660bb571014b7bef43c00010c7d"; //$NON-NLS-1$

  public static final String HELP_ID_KERNEL_PROFILER_WIZARD = HELP_ID_PREFIX_LOCAL
    + "bdd27500bb571014b7f7e61e7c4cda04"; //$NON-NLS-1$

  public static final String HELP_ID_SQL_TRACE_WIZARD = HELP_ID_PREFIX_LOCAL
    + "bedc9668bb5710149d56d29fe2632ba0"; //$NON-NLS-1$

  public static final String HELP_ID_PERFORMANCE_TRACE_WIZARD = HELP_ID_PREFIX_LOCAL
    + "beae0b80bb5710149a28e6891a42d641"; //$NON-NLS-1$

  public static final String HELP_ID_EXPENSIVE_STATEMENT_TRACE_WIZARD = HELP_ID_PREFIX_LOCAL
    + "5faf04f17830464eacdb7938b383d2ab"; //$NON-NLS-1$

  public static final String HELP_ID_PEPT_TRACE_WIZARD = HELP_ID_PREFIX_LOCAL
    + "PlanningEngineTrace"; //$NON-NLS-1$

  /**
   * Belongs to a view rather than a wizard, even though it is grouped with the trace wizard ids.
   */
  public static final String HELP_ID_SYSTEM_MONITOR_VIEW = HELP_ID_PREFIX_LOCAL
    + "888f9561fe9247fab3e70e34faa11c98"; //$NON-NLS-1$

  // import / export
  public static final String HELP_ID_IMPORT_WIZARD = HELP_ID_PREFIX_LOCAL
    + "c11da25bbb5710148100c3badcd8dbde"; //$NON-NLS-1$

  public static final String HELP_ID_EXPORT_WIZARD = HELP_ID_PREFIX_LOCAL
    + "c0f2c5c3bb571014bad6f470300172a3"; //$NON-NLS-1$

  // alerts
  public static final String HELP_ID_ALERTS_TAB = HELP_ID_PREFIX_LOCAL
  + "be152f48bb571014b5f5aa213793402f"; //$NON-NLS-1$

  public static final String HELP_ID_ALERTS_CHECK_SETTINGS_WIZARD = HELP_ID_PREFIX_LOCAL
    + "ConfigureAlertCheckSettings"; //$NON-NLS-1$

  /**
   * Equal to HELP_ID_CONFIGURATION_TAB.
   */
  public static final String HELP_ID_CONFIG_CHANGE_WIZ = HELP_ID_PREFIX_LOCAL
    + "bf9b9880bb5710148539cf9d8fb3a546"; //$NON-NLS-1$

  /**
   * Built on HELP_ID_PREFIX instead of HELP_ID_PREFIX_LOCAL, so its value begins with
   * com.sap.ndb.studio.admin.help. before the hex token, a namespace that no other constant here
   * uses.
   */
  public static final String HELP_ID_CONFIG_DELETE_WIZ = HELP_ID_PREFIX
    + "c0913dabbb5710149d53e54bada539bf"; //$NON-NLS-1$
}

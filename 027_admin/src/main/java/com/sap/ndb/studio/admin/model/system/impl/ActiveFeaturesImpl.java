/*
 * Finds out which optional server capabilities the connected database offers and records the names
 * of the supported ones in the activeFeatures list of this EMF model object. A populate call first
 * clears the check lists and the per-feature counter map. addFeatureToCheck then registers
 * catalog, view, procedure, privilege, M_FEATURES or statement-text checks, and each registered
 * check adds one to that feature's counter. checkRequestedFeatures then removes the stale names of
 * the features being checked and runs seven batched queries, each of which lowers counters through
 * checkFulFilled for matching rows. Finally it adds every feature whose counter reached zero. The
 * engine reference is kept bidirectional through EMF inverse feature 19 on the Engine side.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.common.CommonPlugin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Active Features</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.ActiveFeaturesImpl#getActiveFeatures <em>Active Features</em>}</li>
 * </ul>
 */
public class ActiveFeaturesImpl extends EObjectImpl implements ActiveFeatures {

  /**
   * <!-- begin-user-doc --> An array list of objects of the ThreeStringsObjects class for storing data
   * <em>ViewColumnsToCheck</em>. <!-- end-user-doc -->
   */
  private ArrayList<ThreeStringsObjects> viewColumnsToCheck = new ArrayList<ActiveFeaturesImpl.ThreeStringsObjects>();

  /**
   * <!-- begin-user-doc --> An array list of objects of the ThreeStringsObjects class for storing data
   * <em>TablesToCheck</em>. <!-- end-user-doc -->
   */
  private ArrayList<ThreeStringsObjects> tablesToCheck = new ArrayList<ActiveFeaturesImpl.ThreeStringsObjects>();

  /**
   * <!-- begin-user-doc --> An array list of objects of the ThreeStringsObjects class for storing data
   * <em>ViewsToCheck</em>. <!-- end-user-doc -->
   */
  private ArrayList<ThreeStringsObjects> viewsToCheck = new ArrayList<ActiveFeaturesImpl.ThreeStringsObjects>();

  /**
   * <!-- begin-user-doc --> An array list of objects of the ThreeStringsObjects class for storing data
   * <em>ProceduresToCheck</em>. <!-- end-user-doc -->
   */
  private ArrayList<ThreeStringsObjects> proceduresToCheck = new ArrayList<ActiveFeaturesImpl.ThreeStringsObjects>();

  /**
   * <!-- begin-user-doc --> An array list of objects of the ThreeStringsObjects class for storing data
   * <em>PrivilegesToCheck</em>. <!-- end-user-doc -->
   */
  private ArrayList<ThreeStringsObjects> privilegesToCheck = new ArrayList<ActiveFeaturesImpl.ThreeStringsObjects>();

  /**
   * <!-- begin-user-doc --> An array list of objects of the ThreeStringsObjects class for storing data
   * <em>StatementBeginningsToCheck</em>. <!-- end-user-doc -->
   */
  private ArrayList<ThreeStringsObjects> statementBeginningsToCheck = new ArrayList<ActiveFeaturesImpl.ThreeStringsObjects>();

  /**
   * <!-- begin-user-doc --> An array list of objects of the FeaturesVersion class for storing data
   * <em>FeaturesToCheck</em>. <!-- end-user-doc -->
   */
  private ArrayList<FeaturesVersion> featuresToCheck = new ArrayList<FeaturesVersion>();

  /**
   * Counts the checks still outstanding for each feature in the current run. checkAdded raises the
   * count and checkFulFilled lowers it, and only features that end at exactly zero are added as
   * active. For example, M_SERVICE_THREADS_LOCK_INFO registers three column checks, giving a count
   * of 3. If the view returns only two of those columns the count ends at 1, and the feature is
   * left out.
   */
  private HashMap<ActiveFeature, Integer> numberOfRequiredChecksForFeature = new HashMap<ActiveFeature, Integer>();

  /**
   * Set to true only at the end of populate(Connection), even when that run returned an error
   * status; populate(Connection, ActiveFeature) never changes it.
   */
  private boolean populated = false;

  /**
   * <!-- begin-user-doc --> The cached value of the '{@link #getEngine() <em>Engine</em>}'
   * reference. <!-- end-user-doc -->
   * @see #getEngine()
   */
  protected Engine engine;

  /**
   * <!-- begin-user-doc --> The cached value of the '{@link #getActiveFeatures() <em>Active Features</em>}'
   * attribute list. <!-- end-user-doc -->
   * @see #getActiveFeatures()
   */
  protected EList<String> activeFeatures;

  /**
   * Gives EMF reflection the ActiveFeatures EClass, whose feature IDs 0 (engine) and 1
   * (activeFeatures) are used by the switch methods further down.
   */
  @Override
  protected EClass eStaticClass() {
    return SystemPackage.Literals.ACTIVE_FEATURES;
  }

  /**
   * Resolves a proxy engine lazily on first access and stores the resolved object in the field. A
   * RESOLVE notification is sent only when resolution produced a different object and listeners
   * exist. The addFeatureToCheck cases for replication views and the error-status code in the
   * doCheck methods read the engine through this method.
   */
  @Override
  public Engine getEngine() {
    if ((engine != null) && engine.eIsProxy()) {
      InternalEObject oldEngine = (InternalEObject) engine;
      engine = (Engine) eResolveProxy(oldEngine);
      if ((engine != oldEngine) && eNotificationRequired()) {
        eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0,
            oldEngine, engine));
      }
    }
    return engine;
  }

  /**
   * Returns the field as it is, without proxy resolution; eGet uses it when the caller asks not to
   * resolve.
   */
  public Engine basicGetEngine() {
    return engine;
  }

  /**
   * Changes only this side of the link; the opposite end on the Engine is not touched. When
   * listeners exist, a SET notification is added to the given chain, or becomes the chain if none
   * was passed. The caller must dispatch the returned chain.
   */
  public NotificationChain basicSetEngine(Engine newEngine, NotificationChain msgs) {
    Engine oldEngine = engine;
    engine = newEngine;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          0, oldEngine, newEngine);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Keeps both ends of the link consistent. This object is removed from the old engine's inverse
   * feature 19 and added to the new engine's, then the field is set, and all collected
   * notifications are dispatched together. Setting the same engine again only sends a SET
   * notification carrying identical old and new values.
   */
  @Override
  public void setEngine(Engine newEngine) {
    if (newEngine != engine) {
      NotificationChain msgs = null;
      if (engine != null) {
        msgs = ((InternalEObject) engine).eInverseRemove(this, 19,
            Engine.class, msgs);
      }
      if (newEngine != null) {
        msgs = ((InternalEObject) newEngine).eInverseAdd(this, 19,
            Engine.class, msgs);
      }
      msgs = basicSetEngine(newEngine, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 0,
          newEngine, newEngine));
    }
  }

  /**
   * Creates the list on first use as a unique list bound to feature ID 1, so adding a feature name
   * that is already present leaves a single entry.
   */
  @Override
  public EList<String> getActiveFeatures() {
    if (activeFeatures == null) {
      activeFeatures = new EDataTypeUniqueEList<String>(String.class, this,
          1);
    }
    return activeFeatures;
  }

  /**
   * Not supported with a progress monitor; callers must use one of the other populate overloads.
   */
  @Override
  public IStatus populate(Connection connection, IProgressMonitor monitor) {
    throw new UnsupportedOperationException();
  }

  /**
   * Reports whether a full populate(Connection) run has finished, whatever status that run
   * returned.
   */
  @Override
  public boolean isPopulated() {
    return populated;
  }

  /**
   * Full run: it registers the checks of every ActiveFeature constant, runs them, and, only if
   * that succeeded, runs PLANNING_ENGINE_EXPORT again on its own. When the second run happens, its
   * status is the one returned. Names found in the first run survive the second, because
   * checkRequestedFeatures only removes names of features that are in the current lists.
   */
  @Override
  public IStatus populate(Connection connection) {
    IStatus status = Status.OK_STATUS;
    // Must come before registration; otherwise entries and counts left over from an earlier call
    // would be counted again.
    initializeChecks();
    // Grouped switch cases are visited once per member, but the duplicate tests in the add methods
    // keep counts from growing. For example, REMOVE_STATUS registers two column checks, each with
    // a count of 1. The FAILOVER_ACTUAL_GROUP visit then finds both entries already present and
    // returns before checkAdded, so both counts stay at 1.
    for (ActiveFeature activeFeature : ActiveFeature.values()) {
      addFeatureToCheck(activeFeature);
    }
    status = checkRequestedFeatures(connection);
    if (status.isOK()) {
      status = populate(connection, ActiveFeature.PLANNING_ENGINE_EXPORT);
    }
    populated = true;
    return status;
  }

  /**
   * Checks one feature, plus any other features registered by the same switch case, and leaves
   * every other name in the active list untouched. The OK status assigned first is always replaced
   * by the result of checkRequestedFeatures.
   */
  @Override
  public IStatus populate(Connection connection, ActiveFeature activeFeature) {
    IStatus result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    initializeChecks();
    addFeatureToCheck(activeFeature);
    result = checkRequestedFeatures(connection);
    return result;
  }

  /** Clears all check lists and the map of required checks. */
  private void initializeChecks() {
    viewColumnsToCheck.clear();
    tablesToCheck.clear();
    viewsToCheck.clear();
    featuresToCheck.clear();
    proceduresToCheck.clear();
    privilegesToCheck.clear();
    statementBeginningsToCheck.clear();
    // The counter map is cleared together with the lists so that every count matches the entries
    // present in the lists.
    numberOfRequiredChecksForFeature.clear();
  }

  /**
   * Adds the needed checks for an active feature to the corresponding ArrayList.
   * @param activeFeature the {@link ActiveFeature} whose availability should be checked.
   */
  private void addFeatureToCheck(ActiveFeature activeFeature) {
    // A case can register checks for several features or for features other than the argument; the
    // grouped cases, for instance, check every member of the group at once. Constants with no case
    // fall to default and register nothing. Such a feature is then neither removed from nor added
    // to the active list.
    switch (activeFeature) {
    case REMOVE_STATUS:
    case FAILOVER_ACTUAL_GROUP:
      addCheckForColumnInViewExists("SYS", "M_LANDSCAPE_HOST_CONFIGURATION", "REMOVE_STATUS",
          ActiveFeature.REMOVE_STATUS);
      addCheckForColumnInViewExists("SYS", "M_LANDSCAPE_HOST_CONFIGURATION", "FAILOVER_ACTUAL_GROUP",
          ActiveFeature.FAILOVER_ACTUAL_GROUP);
      break;
    case STORAGE_PARTITION:
      addCheckForColumnInViewExists("SYS", "M_LANDSCAPE_HOST_CONFIGURATION", "STORAGE_PARTITION",
          activeFeature);
      break;

    case APPLICATION_USER_NAME:
    case FUNCTION_PROFILER:
    case PASSPORT_TRACELEVEL:
    case APPLICATION_NAME:
      addCheckForColumnInViewExists("SYS", "M_PERFTRACE", "APPLICATION_USER_NAME",
          ActiveFeature.APPLICATION_USER_NAME);
      addCheckForColumnInViewExists("SYS", "M_PERFTRACE", "FUNCTION_PROFILER",
          ActiveFeature.FUNCTION_PROFILER);
      addCheckForColumnInViewExists("SYS", "M_PERFTRACE", "PASSPORT_TRACELEVEL",
          ActiveFeature.PASSPORT_TRACELEVEL);
      addCheckForColumnInViewExists("SYS", "M_PERFTRACE", "APPLICATION_NAME",
          ActiveFeature.APPLICATION_NAME);
      break;
    case M_LICENSED_USED_MEMORY:
      addCheckForFeature("LICENSING", "MEASUREMENT", 2, ActiveFeature.M_LICENSED_USED_MEMORY);
      break;
    case ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL:
      addCheckForColumnInViewExists("SYS", "M_CS_TABLES", "ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL",
          activeFeature);
      break;
    case M_SERVICE_THREAD_CALLSTACKS:
      addCheckForViewExists("SYS", "M_SERVICE_THREAD_CALLSTACKS", activeFeature);
      break;
    // Asking for any member of this group also checks IS_RESTRICTED_FEATURE_ENABLED and
    // IS_RESTRICTED_USER_CLIENT_CONNECTION_ENABLED, and checks UTF-8 user names through M_FEATURES
    // rather than through a column.
    case IS_PASSWORD_ENABLED:
    case IS_KERBEROS_ENABLED:
    case IS_SAML_ENABLED:
    case IS_X509_ENABLED:
    case IS_SAP_LOGON_TICKET_ENABLED:
    case IS_SAP_ASSERTION_TICKET_ENABLED:
    case IS_UTF8_USER_NAME_ENABLED:
    case USER_HAS_VALIDITY_INTERVAL:
      addCheckForColumnInViewExists("SYS", "USERS", "IS_KERBEROS_ENABLED", ActiveFeature.IS_KERBEROS_ENABLED);
      addCheckForColumnInViewExists("SYS", "USERS", "IS_PASSWORD_ENABLED", ActiveFeature.IS_PASSWORD_ENABLED);
      addCheckForColumnInViewExists("SYS", "USERS", "IS_SAML_ENABLED", ActiveFeature.IS_SAML_ENABLED);
      addCheckForColumnInViewExists("SYS", "USERS", "IS_X509_ENABLED", ActiveFeature.IS_X509_ENABLED);
      addCheckForColumnInViewExists("SYS", "USERS", "IS_SAP_LOGON_TICKET_ENABLED",
          ActiveFeature.IS_SAP_LOGON_TICKET_ENABLED);
      addCheckForColumnInViewExists("SYS", "USERS", "IS_SAP_ASSERTION_TICKET_ENABLED",
          ActiveFeature.IS_SAP_ASSERTION_TICKET_ENABLED);
      addCheckForColumnInViewExists("SYS", "USERS", "VALID_FROM", ActiveFeature.USER_HAS_VALIDITY_INTERVAL);
      addCheckForColumnInViewExists("SYS", "USERS", "IS_RESTRICTED", ActiveFeature.IS_RESTRICTED_FEATURE_ENABLED);
      addCheckForFeature("SECURITY", "USER PROPERTIES", 3, ActiveFeature.IS_UTF8_USER_NAME_ENABLED);
      addCheckForColumnInViewExists("SYS", "USERS", "IS_CLIENT_CONNECT_ENABLED",
          ActiveFeature.IS_RESTRICTED_USER_CLIENT_CONNECTION_ENABLED);
      break;
    case ENGINE_PERSISTENCE_ENCRYPTION:
      addCheckForViewExists("SYS", "M_PERSISTENCE_ENCRYPTION_STATUS", activeFeature);
      break;
    case M_SAML_ENTITY_ID:
      addCheckForColumnInViewExists("SYS", "SAML_PROVIDERS", "ENTITY_ID", ActiveFeature.M_SAML_ENTITY_ID);
      break;
    case M_JOB_PROGRESS:
      addCheckForViewExists("SYS", "M_JOB_PROGRESS", activeFeature);
      break;
    case M_MERGED_TRACES_PASSPORT:
      addCheckForColumnInViewExists("SYS", "M_MERGED_TRACES", "PASSPORT_ROOT_CONTEXT_ID", activeFeature);
      break;
    case M_MERGED_TRACES_UPDATE_TRANSACTION_ID:
      addCheckForColumnInViewExists("SYS", "M_MERGED_TRACES", "UPDATE_TRANSACTION_ID", activeFeature);
      break;
    case M_MERGED_TRACES_STATEMENT_ID:
      addCheckForColumnInViewExists("SYS", "M_MERGED_TRACES", "STATEMENT_ID", activeFeature);
      break;
    case M_MERGED_TRACES_APPLICATION:
      addCheckForColumnInViewExists("SYS", "M_MERGED_TRACES", "APPLICATION_NAME", activeFeature);
      break;
    case M_SERVICE_MEMORY_TOTAL_MEMORY_USED_SIZE:
      addCheckForColumnInViewExists("SYS", "M_SERVICE_MEMORY", "TOTAL_MEMORY_USED_SIZE", activeFeature);
      break;
    case M_HOST_TOTAL_MEMORY_USED_SIZE:
      addCheckForColumnInViewExists("SYS", "M_HOST_RESOURCE_UTILIZATION", "INSTANCE_TOTAL_MEMORY_USED_SIZE",
          activeFeature);
      break;
    case M_IO_TIME_DISTINCTION:
      addCheckForColumnInViewExists("SYS", "M_VOLUME_IO_STATISTICS", "TOTAL_WRITE_TIME", activeFeature);
      break;
    case M_QUOTED_ROLES:
      addCheckForFeature("CATALOG", "QUOTED ROLE NAME", 1, activeFeature);
      break;
    case M_SCHEMA_LOCAL_ROLES:
      addCheckForColumnInViewExists("SYS", "ROLES", "ROLE_SCHEMA_NAME", activeFeature);
      break;
    case M_SCHEMA_LOCAL_AP:
      addCheckForColumnInViewExists("SYS", "STRUCTURED_PRIVILEGES", "STRUCTURED_PRIVILEGE_SCHEMA_NAME",
          activeFeature);
      break;
    case M_FULL_SYSTEM_INFO_DUMP:
      addCheckForProcedureExists("SYS", "GET_FULL_SYSTEM_INFO_DUMP", activeFeature);
      break;
    case M_FULL_SYSTEM_INFO_DUMP_WITH_PARAMETERS:
      addCheckForProcedureExists("SYS", "GET_FULL_SYSTEM_INFO_DUMP_WITH_PARAMETERS", activeFeature);
      break;
    case M_FULL_SYSTEM_INFO_DUMP_RTE_DUMP_SETS:
      addCheckForFeature("SYSTEMPROCEDURE", "GET_FULL_SYSTEM_INFO_DUMP", 1015, activeFeature);
      break;
    case M_FULL_SYSTEM_INFO_DUMP_NEW_PROCS:
      addCheckForFeature("SYSTEMPROCEDURE", "GET_FULL_SYSTEM_INFO_DUMP", 1018, activeFeature);
      break;
    case M_COMPRESS_FILE:
      addCheckForProcedureExists("SYS", "COMPRESS_FILE", activeFeature);
      break;
    case M_TRIGGER_PRIVILEGE:
      addCheckForFeature("SQL", "TRIGGER", 1, activeFeature);
      break;
    case M_DEBUG_PRIVILEGE:
      addCheckForPrivilegeExists("DEBUG", "OBJECTPRIVILEGE", activeFeature);
      break;
    case M_REFERENCES_PRIVILEGE:
      addCheckForPrivilegeExists("REFERENCES", "OBJECTPRIVILEGE", activeFeature);
      break;
    case M_ATTACH_DEBUGGER_PRIVILEGE:
      addCheckForFeature("SECURITY", "PRIVILEGES", 2, activeFeature);
      break;
    case M_CREATE_REMOTE_SUBSCRIPTION_PRIVILEGE:
      addCheckForPrivilegeExists("CREATE REMOTE SUBSCRIPTION", "OBJECTPRIVILEGE", activeFeature);
      break;
    // This case registers checks only under the numbered audit and backup-syntax features, never
    // under M_AUDIT_VERSION itself, so that name is never added to the active list. Each numbered
    // feature has exactly one check and becomes active when the server reports at least the given
    // version.
    case M_AUDIT_VERSION:
      addCheckForFeature("SQL", "AUDIT POLICY", 2, ActiveFeature.M_AUDIT_VERSION_2);
      addCheckForFeature("SQL", "AUDIT POLICY", 3, ActiveFeature.M_AUDIT_VERSION_3);
      addCheckForFeature("BACKUP RECOVERY", "SYNTAX", 3, ActiveFeature.M_AUDIT_VERSION_4);
      addCheckForFeature("BACKUP RECOVERY", "SYNTAX", 6, ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_6);
      addCheckForFeature("BACKUP RECOVERY", "SYNTAX", 7, ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_7);
      addCheckForFeature("BACKUP RECOVERY", "SYNTAX", 8, ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_8);
      addCheckForFeature("BACKUP RECOVERY", "SYNTAX", 9, ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_CATALOGPATH);
      addCheckForFeature("BACKUP RECOVERY", "SYNTAX", 10, ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_BACKINT_DB_COPY);
      addCheckForFeature("BACKUP RECOVERY", "SYNTAX", 11, ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_MDC_SNAPSHOT_RECOVERY);
      addCheckForFeature("SQL", "AUDIT POLICY", 4, ActiveFeature.M_AUDIT_VERSION_5);
      addCheckForFeature("SQL", "AUDIT POLICY", 5, ActiveFeature.M_AUDIT_VERSION_6);
      addCheckForViewExists("SYS", "AUDIT_LOG", ActiveFeature.M_AUDIT_VERSION_7);
      addCheckForFeature("SECURITY", "AUDIT TRAIL TYPE", 2, ActiveFeature.M_AUDIT_VERSION_8);
      addCheckForFeature("SQL", "AUDIT POLICY", 6, ActiveFeature.M_AUDIT_VERSION_9);
      addCheckForFeature("SQL", "AUDIT POLICY", 8, ActiveFeature.M_AUDIT_VERSION_10);
      addCheckForFeature("SQL", "AUDIT POLICY", 9, ActiveFeature.M_AUDIT_VERSION_11);
      addCheckForFeature("SQL", "AUDIT POLICY", 10, ActiveFeature.M_AUDIT_VERSION_12);
      addCheckForFeature("SQL", "AUDIT POLICY", 11, ActiveFeature.M_AUDIT_VERSION_13);
      break;
    // Registers two password-policy features with minimum versions 1 and 2; a server reporting
    // version 2 fulfills both.
    case M_PASSWORD_VERSION:
      addCheckForFeature("SECURITY", "PASSWORD POLICY", 1, ActiveFeature.M_PASWORD_VERSION_1);
      addCheckForFeature("SECURITY", "PASSWORD POLICY", 2, ActiveFeature.M_PASWORD_VERSION_2);
      break;
    case M_REORG_ALGORITHMS:
      addCheckForViewExists("SYS", "M_REORG_ALGORITHMS", activeFeature);
      break;
    case M_SYSTEM_INFORMATION_STATEMENTS:
      addCheckForViewExists("SYS", "M_SYSTEM_INFORMATION_STATEMENTS", activeFeature);
      break;
    case M_TRACE_ADMIN_ONLY:
      addCheckForFeature("SECURITY", "TRACE ADMIN", 2, activeFeature);
      break;
    case M_PLAN_CACHE_NEW_COLUMNS:
      addCheckForColumnInViewExists("SYS", "M_SQL_PLAN_CACHE", "LAST_CONNECTION_ID", activeFeature);
      break;
    case M_PLAN_CACHE_STATEMENT_HASH:
      addCheckForColumnInViewExists("SYS", "M_SQL_PLAN_CACHE", "STATEMENT_HASH", activeFeature);
      break;
    case M_PLAN_CACHE_ACCESSED_TABLES:
      addCheckForColumnInViewExists("SYS", "M_SQL_PLAN_CACHE", "ACCESSED_TABLE_NAMES", activeFeature);
      break;
    case M_PLAN_CACHE_SESSION_PROPERTIES:
      addCheckForColumnInViewExists("SYS", "M_SQL_PLAN_CACHE", "SESSION_PROPERTIES", activeFeature);
      break;
    case M_BACKUP_CONFIGURATION:
      addCheckForViewExists("SYS", "M_BACKUP_CONFIGURATION", activeFeature);
      break;
    case M_ACTIVE_STATEMENTS:
      addCheckForViewExists("SYS", "M_ACTIVE_STATEMENTS", activeFeature);
      break;
    case WAITING_OBJECT_NAME:
      addCheckForColumnInViewExists("SYS", "M_BLOCKED_TRANSACTIONS", "WAITING_OBJECT_NAME", activeFeature);
      break;
    case M_SERVICE_THREADS_CPU_TIMES:
      addCheckForColumnInViewExists("SYS", "M_SERVICE_THREADS", "CPU_TIME_SELF", activeFeature);
      break;
    case M_SERVICE_THREADS_TRANSACTION_ID:
      addCheckForColumnInViewExists("SYS", "M_SERVICE_THREADS", "TRANSACTION_ID", activeFeature);
      break;
    case M_SERVICE_THREADS_ACTIVE_FILTER:
      addCheckForFeature("SERVICES", "THREAD ACTIVE FILTER", 2, activeFeature);
      break;
    case M_SERVICE_THREADS_THREAD_STATE:
      addCheckForColumnInViewExists("SYS", "M_SERVICE_THREADS", "THREAD_STATE", activeFeature);
      break;
    // All three checks belong to one feature, so its count is 3 and all three columns must be
    // present for it to become active.
    case M_SERVICE_THREADS_LOCK_INFO:
      addCheckForColumnInViewExists("SYS", "M_SERVICE_THREADS", "LOCK_WAIT_COMPONENT", activeFeature);
      addCheckForColumnInViewExists("SYS", "M_SERVICE_THREADS", "LOCK_WAIT_NAME", activeFeature);
      addCheckForColumnInViewExists("SYS", "M_SERVICE_THREADS", "LOCK_OWNER_THREAD_ID", activeFeature);
      break;
    case M_PROCCEDURE_DEPENDENCY:
      addCheckForFeature("SECURITY", "STATIC PROCEDURE DEPENDENCIES", 1, activeFeature);
      break;
    case M_COLUMNVIEW_DEPENDENCY:
      addCheckForFeature("SECURITY", "STATIC VIEW DEPENDENCIES", 1, activeFeature);
      break;
    case PERFTRACE_QUOTED_APPLICATION:
      addCheckForFeature("PERFTRACE", "QUOTED NAMES", 1, activeFeature);
      break;
    case M_VOLUME_IO_TOTAL_STATISTICS:
      addCheckForViewExists("SYS", "M_VOLUME_IO_TOTAL_STATISTICS", activeFeature);
      break;
    // Three column checks under one feature; the feature needs all of STATEMENT_START_TIME,
    // APPLICATION_SOURCE and APPLICATION_NAME.
    case M_EXPENSIVE_STATEMENTS_EXTENSION:
      addCheckForColumnInViewExists("SYS", "M_EXPENSIVE_STATEMENTS", "STATEMENT_START_TIME", activeFeature);
      addCheckForColumnInViewExists("SYS", "M_EXPENSIVE_STATEMENTS", "APPLICATION_SOURCE", activeFeature);
      addCheckForColumnInViewExists("SYS", "M_EXPENSIVE_STATEMENTS", "APPLICATION_NAME", activeFeature);
      break;
    case M_EXPENSIVE_STATEMENTS_EXTENSION_2:
      addCheckForColumnInViewExists("SYS", "M_EXPENSIVE_STATEMENTS", "STATEMENT_HASH", activeFeature);
      break;
    case M_EXPENSIVE_STATEMENTS_EXTENSION_3:
      addCheckForColumnInViewExists("SYS", "M_EXPENSIVE_STATEMENTS", "SCHEMA_NAME", activeFeature);
      break;
    case M_EXPENSIVE_STATEMENTS_EXTENSION_4:
      addCheckForColumnInViewExists("SYS", "M_EXPENSIVE_STATEMENTS", "MEMORY_SIZE", activeFeature);
      break;
    case EXPENSIVE_STATEMENTS_TRACE:
      addCheckForFeature("EXPENSIVE STATEMENTS TRACE", "CONFIGURATION LAYOUT", 1, activeFeature);
      break;
    // Three separate features, each fulfilled when its substring occurs in the first 1024
    // characters of the "Sessions" system information statement. The two connection-id spellings
    // differ only in letter case and are matched case-sensitively.
    case SESSIONS:
      addCheckForSystemInfoStatementBeginning("Sessions", "SELECT C.HOST, C.PORT", ActiveFeature.SESSIONS_1);
      addCheckForSystemInfoStatementBeginning("Sessions", "AS \"Logical Connection Id\"", ActiveFeature.SESSIONS_2);
      addCheckForSystemInfoStatementBeginning("Sessions", "AS \"Logical Connection ID\"", ActiveFeature.SESSIONS_3);
      break;
    case _SYS_STATISTICS_STATISTICS_OBJECTS:
      // The schema comes from the plugin, so a null schema makes addCheckForTableExists skip the
      // check and the feature cannot become active.
      addCheckForTableExists(ServerModelPlugin.getStatisticsServerSchema(), "STATISTICS_OBJECTS", activeFeature);
      break;
    case KERNEL_PROFILER_1:
      addCheckForFeature("KERNEL PROFILER", "M_KERNEL_PROFILER", 1, activeFeature);
      break;
    case REMOVE_SERVICE:
      addCheckForFeature("SYSTEMPROCEDURE", "UPDATE_LANDSCAPE_CONFIGURATION", 1, activeFeature);
      break;
    case SYSTEM_USAGE:
      addCheckForColumnInViewExists("SYS", "M_DATABASE", "USAGE", activeFeature);
      break;
    case M_SQL_PLAN_CACHE_PARAMETERS:
      addCheckForViewExists("SYS", "M_SQL_PLAN_CACHE_PARAMETERS", activeFeature);
      break;
    case PLANNING_ENGINE_EXPORT:
      addCheckForFeature("PLANNINGENGINE", "EXPORT", 1, activeFeature);
      break;
    case M_SERVICE_REPLICATION_FULL_SYNC:
      // on the system database the view is checked in schema SYS_DATABASES
      if (getEngine() != null) {
        addCheckForColumnInViewExists(getEngine().isSystemDB() ? "SYS_DATABASES" : "SYS",
            "M_SERVICE_REPLICATION", "FULL_SYNC", activeFeature);
      } else {
        addCheckForColumnInViewExists("SYS", "M_SERVICE_REPLICATION", "FULL_SYNC", activeFeature);
      }
      break;
    case MULTIDB:
      addCheckForFeature("SQL", "MULTIDB", 1, activeFeature);
      break;
    case M_HOST_TOTAL_MEMORY_PEAK_USED_SIZE:
      addCheckForColumnInViewExists("SYS", "M_HOST_RESOURCE_UTILIZATION", "INSTANCE_TOTAL_MEMORY_PEAK_USED_SIZE",
          activeFeature);
      break;
    case M_LANDSCAPE_HOST_CONFIGURATION_HOST_ROLES:
      addCheckForColumnInViewExists("SYS", "M_LANDSCAPE_HOST_CONFIGURATION", "HOST_CONFIG_ROLES", ActiveFeature.M_LANDSCAPE_HOST_CONFIGURATION_HOST_ROLES);
      break;
    case M_SR_SECONDARY_FULLY_RECOVERABLE:
      // Same schema choice as for FULL_SYNC: SYS_DATABASES on the system database, otherwise SYS.
      if (getEngine() != null) {
        addCheckForColumnInViewExists(getEngine().isSystemDB() ? "SYS_DATABASES" : "SYS",
            "M_SERVICE_REPLICATION", "SECONDARY_FULLY_RECOVERABLE", activeFeature);
      } else {
        addCheckForColumnInViewExists("SYS", "M_SERVICE_REPLICATION", "SECONDARY_FULLY_RECOVERABLE", activeFeature);
      }
      break;
    case M_SR_REPLAYED_LOG_POSITION:
      // Same schema choice as for FULL_SYNC: SYS_DATABASES on the system database, otherwise SYS.
      if (getEngine() != null) {
        addCheckForColumnInViewExists(getEngine().isSystemDB() ? "SYS_DATABASES" : "SYS",
            "M_SERVICE_REPLICATION", "REPLAYED_LOG_POSITION", activeFeature);
      } else {
        addCheckForColumnInViewExists("SYS", "M_SERVICE_REPLICATION", "REPLAYED_LOG_POSITION", activeFeature);
      }
      break;
    case M_LANDSCAPE_HOST_CONFIGURATION_WORKER_GROUPS:
      addCheckForColumnInViewExists("SYS", "M_LANDSCAPE_HOST_CONFIGURATION", "WORKER_CONFIG_GROUPS", ActiveFeature.M_LANDSCAPE_HOST_CONFIGURATION_WORKER_GROUPS);
      break;
    default:
      break;
    }

  }

  /** Adds a column to the list of columns for which it is checked whether they exist in the given view */
  private void addCheckForColumnInViewExists(String schemaName, String viewName, String columnName,
      ActiveFeature activeFeature) {
    // A null argument silently registers nothing, so no count is added for the feature.
    if (schemaName == null || viewName == null || columnName == null || activeFeature == null) {
      return;
    }
    // Refuses an identical schema, view, column and feature entry. Each column yields at most one
    // result row, so a second entry would leave the count at 1 and the feature could never reach
    // zero.
    for (ThreeStringsObjects col : viewColumnsToCheck) {
      if (col.getActiveFeature().equals(activeFeature)
          && col.getThirdString().equals(columnName)
          && col.getSecondString().equals(viewName)
          && col.getFirstString().equals(schemaName)) {
        return;
      }
    }
    // The entry and its count are added together; keeping them paired is what lets a feature reach
    // exactly zero when every check matched.
    viewColumnsToCheck.add(new ThreeStringsObjects(schemaName, viewName, columnName, activeFeature));
    checkAdded(activeFeature);
  }

  /** Adds a table to the list of tables for which it is checked whether they exist */
  private void addCheckForTableExists(String schemaName, String tableName, ActiveFeature activeFeature) {
    // A null argument registers nothing and adds no count.
    if (schemaName == null || tableName == null || activeFeature == null) {
      return;
    }
    for (ThreeStringsObjects view : tablesToCheck) {
      if (view.getActiveFeature().equals(activeFeature)
          && view.getSecondString().equals(tableName)
          && view.getFirstString().equals(schemaName)) {
        return;
      }
    }
    // The third string stays null for table entries; only the column list uses it.
    tablesToCheck.add(new ThreeStringsObjects(schemaName, tableName, null, activeFeature));
    checkAdded(activeFeature);
  }

  /** Adds a view to the list of views for which it is checked whether they exist */
  private void addCheckForViewExists(String schemaName, String viewName, ActiveFeature activeFeature) {
    // A null argument registers nothing and adds no count.
    if (schemaName == null || viewName == null || activeFeature == null) {
      return;
    }
    for (ThreeStringsObjects view : viewsToCheck) {
      if (view.getActiveFeature().equals(activeFeature)
          && view.getSecondString().equals(viewName)
          && view.getFirstString().equals(schemaName)) {
        return;
      }
    }
    // The third string stays null for view entries.
    viewsToCheck.add(new ThreeStringsObjects(schemaName, viewName, null, activeFeature));
    checkAdded(activeFeature);
  }

  /** Adds a procedure to the list of procedures for which it is checked whether they exist */
  private void addCheckForProcedureExists(String schemaName, String procedureName, ActiveFeature activeFeature) {
    // A null argument registers nothing and adds no count.
    if (schemaName == null || procedureName == null || activeFeature == null) {
      return;
    }
    for (ThreeStringsObjects col : proceduresToCheck) {
      if (col.getActiveFeature().equals(activeFeature) && col.getSecondString().equals(procedureName)
          && col.getFirstString().equals(schemaName)) {
        return;
      }
    }
    proceduresToCheck.add(new ThreeStringsObjects(schemaName, procedureName, null, activeFeature));
    checkAdded(activeFeature);
  }

  /** Adds a feature to the list of features which it is checked whether they are available */
  private void addCheckForFeature(String component, String requestedFeature, int version,
      ActiveFeature activeFeature) {
    // The version needs no null test because it is a primitive int.
    if (component == null || requestedFeature == null || activeFeature == null) {
      return;
    }
    // The version is part of the duplicate test, so the same component and feature with another
    // minimum version under the same active feature counts as a separate check.
    for (FeaturesVersion fv : featuresToCheck) {
      if (fv.getActiveFeature().equals(activeFeature) && fv.getRequestedFeature().equals(requestedFeature)
          && fv.getComponent().contentEquals(component) && fv.getVersion() == version) {
        return;
      }
    }
    featuresToCheck.add(new FeaturesVersion(component, requestedFeature, version, activeFeature));
    checkAdded(activeFeature);
  }

  /** Adds a privilege-privilegeType pair to the list of privileges-privilegeTypes which are checked whether they
   * are available */
  private void addCheckForPrivilegeExists(String privilege, String privilegeType, ActiveFeature activeFeature) {
    // A null argument registers nothing and adds no count.
    if (privilege == null || privilegeType == null || activeFeature == null) {
      return;
    }
    for (ThreeStringsObjects priv : privilegesToCheck) {
      if (priv.getActiveFeature().equals(activeFeature) && priv.getSecondString().equals(privilegeType)
          && priv.getFirstString().equals(privilege)) {
        return;
      }
    }
    // The privilege name goes into the first string and the privilege type into the second,
    // matching the NAME and TYPE columns that doCheckPrivileges reads back.
    privilegesToCheck.add(new ThreeStringsObjects(privilege, privilegeType, null, activeFeature));
    checkAdded(activeFeature);
  }

  /** Adds a statement name - statement substring pair to the list which is checked against the text of a system
   * information statement */
  private void addCheckForSystemInfoStatementBeginning(String statement_name, String statement_substring,
      ActiveFeature activeFeature) {
    // Only the substring is validated here; statement_name must be non-null because it is
    // upper-cased when the entry is stored.
    if (statement_substring == null || statement_substring.trim().length() == 0) {
      return;
    }
    for (ThreeStringsObjects sbtc : statementBeginningsToCheck) {
      if (sbtc.getActiveFeature().equals(activeFeature)
          && sbtc.getSecondString().equals(statement_substring)
          && sbtc.getFirstString().equals(statement_name)) {
        return;
      }
    }
    // The name is upper-cased with a fixed English locale so it compares equal to the UPPER(NAME)
    // value the query returns, whatever the default locale.
    statementBeginningsToCheck.add(new ThreeStringsObjects(statement_name.toUpperCase(Locale.ENGLISH),
        statement_substring, null, activeFeature));
    checkAdded(activeFeature);
  }

  /** Increments the number of checks needed for a certain active feature */
  private void checkAdded(ActiveFeature activeFeature) {
    // The first check for a feature stores 1, and each further check adds one.
    if (numberOfRequiredChecksForFeature.containsKey(activeFeature)) {
      numberOfRequiredChecksForFeature.put(activeFeature, new Integer(numberOfRequiredChecksForFeature
          .get(activeFeature).intValue() + 1));
    } else {
      numberOfRequiredChecksForFeature.put(activeFeature, new Integer(1));
    }
  }

  /** Checks for all requested features if they are really supported. Then the active features list is populated */
  private IStatus checkRequestedFeatures(Connection connection) {
    // One status for each of the seven check kinds, each starting as OK, so any kind that is
    // skipped or has nothing to check still reports success.
    IStatus result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    IStatus result1 = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    IStatus result2 = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    IStatus result3 = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    IStatus result4 = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    IStatus result5 = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    IStatus result6 = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);

    // retrieve features which are supported
    if (connection != null) {
      // This is the EMF list itself, so removals and additions here change the model directly and
      // notify its listeners.
      List<String> activeFeatures = getActiveFeatures();
      // remove features from list for which checks are done
      for (ThreeStringsObjects civ : viewColumnsToCheck) {
        activeFeatures.remove(civ.getActiveFeature().name());
      }
      for (ThreeStringsObjects civ : tablesToCheck) {
        activeFeatures.remove(civ.getActiveFeature().name());
      }
      for (ThreeStringsObjects civ : viewsToCheck) {
        activeFeatures.remove(civ.getActiveFeature().name());
      }
      for (FeaturesVersion fv : featuresToCheck) {
        activeFeatures.remove(fv.getActiveFeature().name());
      }
      for (ThreeStringsObjects civ : privilegesToCheck) {
        activeFeatures.remove(civ.getActiveFeature().name());
      }
      for (ThreeStringsObjects civ : proceduresToCheck) {
        activeFeatures.remove(civ.getActiveFeature().name());
      }
      for (ThreeStringsObjects civ : statementBeginningsToCheck) {
        activeFeatures.remove(civ.getActiveFeature().name());
      }
      // now check the features from the lists
      result = doCheckTables(connection);
      result1 = doCheckViews(connection);
      result2 = doCheckColumnsInViews(connection);
      result3 = doCheckProcedures(connection);
      result4 = doCheckMFeatures(connection);
      result5 = doCheckPrivileges(connection);
      result6 = doCheckStatementBeginnings(connection);

      // now add the ActiveFeatures, for which all checks were fulfilled (Integer = 0)
      for (ActiveFeature activeFeature : numberOfRequiredChecksForFeature.keySet()) {
        if (numberOfRequiredChecksForFeature.get(activeFeature).intValue() == 0) {
          activeFeatures.add(activeFeature.name());
        }
      }
    }
    // The first non-OK status in the fixed order tables, views, columns, procedures, M_FEATURES,
    // privileges, statements is returned; the later ones are only logged by their doCheck method.
    if (!result.isOK()) {
      return result;
    }
    if (!result1.isOK()) {
      return result1;
    }
    if (!result2.isOK()) {
      return result2;
    }
    if (!result3.isOK()) {
      return result3;
    }
    if (!result4.isOK()) {
      return result4;
    }
    if (!result5.isOK()) {
      return result5;
    }
    if (!result6.isOK()) {
      return result6;
    }
    return result;
  }

  /** Does the requested column checks in a view */
  private IStatus doCheckColumnsInViews(Connection connection) {
    IStatus result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    ResultSet resultSet = null;
    PreparedStatement stmt = null;
    // Returns before building SQL, because the string trimming below assumes at least one view
    // clause.
    if (viewColumnsToCheck.isEmpty()) {
      return result;
    }
    try {
      String schemaName = null;
      String viewName = null;
      String columnName = null;
      // now build the statement string for the view_columns query
      HashMap<String, ArrayList<ThreeStringsObjects>> viewsColsList = new HashMap<String, ArrayList<ThreeStringsObjects>>();
      String longViewName = null;
      for (ThreeStringsObjects civ : viewColumnsToCheck) {
        longViewName = civ.getFirstString() + "." + civ.getSecondString();
        if (viewsColsList.containsKey(longViewName)) {
          viewsColsList.get(longViewName).add(civ);
        } else {
          ArrayList<ThreeStringsObjects> columnsArrayList = new ArrayList<ThreeStringsObjects>();
          columnsArrayList.add(civ);
          viewsColsList.put(longViewName, columnsArrayList);
        }
      }
      // For example, one view with two columns produces "(SCHEMA_NAME = ? AND VIEW_NAME = ? AND
      // COLUMN_NAME IN ( ?, ?) )", and further views are joined by OR.
      String sqlForColumnsInViewsCheck = "SELECT SCHEMA_NAME, VIEW_NAME, COLUMN_NAME FROM PUBLIC.VIEW_COLUMNS WHERE ";
      for (ArrayList<ThreeStringsObjects> columnsArrayList : viewsColsList.values()) {
        sqlForColumnsInViewsCheck += " (SCHEMA_NAME = ? AND ";
        sqlForColumnsInViewsCheck += " VIEW_NAME = ? AND ";
        sqlForColumnsInViewsCheck += " COLUMN_NAME ";
        sqlForColumnsInViewsCheck += " IN (";
        for (int i = 0; i < columnsArrayList.size(); i++) {
          sqlForColumnsInViewsCheck += " ?,";
        }
        // Cuts the comma left after the last placeholder.
        sqlForColumnsInViewsCheck = sqlForColumnsInViewsCheck.substring(0,
            sqlForColumnsInViewsCheck.length() - 1);
        sqlForColumnsInViewsCheck += ") ";
        sqlForColumnsInViewsCheck += ") OR ";
      }
      // Cuts the trailing " OR ", which is four characters, so the statement ends with the last
      // clause.
      sqlForColumnsInViewsCheck = sqlForColumnsInViewsCheck.substring(0,
          sqlForColumnsInViewsCheck.length() - 4); // remove last OR before ending the statement
      stmt = connection.prepareStatement(sqlForColumnsInViewsCheck);
      int i = 0;
      // Iterates the unmodified HashMap again, which returns the groups in the same order as when
      // the SQL was built, so values land on the right placeholders. For example, M_PERFTRACE with
      // four columns uses parameters 1 to 6.
      for (ArrayList<ThreeStringsObjects> columnsArrayList : viewsColsList.values()) {
        stmt.setString(++i, columnsArrayList.get(0).getFirstString());
        stmt.setString(++i, columnsArrayList.get(0).getSecondString());
        for (ThreeStringsObjects civ : columnsArrayList) {
          stmt.setString(++i, civ.getThirdString());
        }
      }
      resultSet = stmt.executeQuery();
      // Each returned row lowers the count of every feature whose entry names the same schema,
      // view and column.
      while (resultSet.next()) {
        schemaName = resultSet.getString("SCHEMA_NAME");
        viewName = resultSet.getString("VIEW_NAME");
        columnName = resultSet.getString("COLUMN_NAME");
        for (ThreeStringsObjects civ : viewColumnsToCheck) {
          if (civ.getThirdString().equals(columnName) && civ.getSecondString().equals(viewName)
              && civ.getFirstString().equals(schemaName)) {
            checkFulFilled(civ.getActiveFeature());
          }
        }
      }
    } catch (Throwable e) {
      Engine engine = getEngine();
      if (engine != null) {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_ymsg, getEngine().getSystemName(),
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      } else {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_UNKNOWN_SYSTEM_YMSG,
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      }
      ServerModelPlugin.getLogger().log(result);
    } finally {
      // The result set is closed here; a failure to close is only logged and does not change the
      // returned status.
      if (resultSet != null) {
        try {
          resultSet.close();
        } catch (SQLException e) {
          CommonPlugin.getLogger().log(e.getMessage(), e);
        }
      }
    }
    return result;
  }

  /** Does the requested table checks */
  private IStatus doCheckTables(Connection connection) {
    IStatus result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    ResultSet resultSet = null;
    PreparedStatement stmt = null;
    if (tablesToCheck.isEmpty()) {
      return result;
    }
    try {
      String schemaName = null;
      String tableName = null;
      // now build the statement string for the tables query
      HashMap<String, ThreeStringsObjects> viewsList = new HashMap<String, ThreeStringsObjects>();
      String longViewName = null;
      for (ThreeStringsObjects civ : tablesToCheck) {
        longViewName = civ.getFirstString() + "." + civ.getSecondString();
        if (!viewsList.containsKey(longViewName)) {
          viewsList.put(longViewName, civ);
        }
      }
      // Each distinct table adds "(SCHEMA_NAME = ? AND TABLE_NAME = ? ) OR ", and the trailing OR
      // is cut below.
      String sqlForTablesCheck = "SELECT SCHEMA_NAME, TABLE_NAME FROM PUBLIC.TABLES WHERE ";
      for (int i = 0; i < viewsList.size(); i++) {
        sqlForTablesCheck += " (SCHEMA_NAME = ? AND ";
        sqlForTablesCheck += " TABLE_NAME = ? ";
        sqlForTablesCheck += ") OR ";
      }
      sqlForTablesCheck = sqlForTablesCheck.substring(0, sqlForTablesCheck.length() - 4);
      // remove last OR before ending the statement
      stmt = connection.prepareStatement(sqlForTablesCheck);
      // Two parameters per distinct table, in the same map order used to build the clauses.
      int i = 0;
      for (ThreeStringsObjects civ : viewsList.values()) {
        stmt.setString(++i, civ.getFirstString());
        stmt.setString(++i, civ.getSecondString());
      }
      resultSet = stmt.executeQuery();
      while (resultSet.next()) {
        schemaName = resultSet.getString("SCHEMA_NAME");
        tableName = resultSet.getString("TABLE_NAME");
        // Each matching row decrements every feature registered for that table, not only the one
        // kept in the map.
        for (ThreeStringsObjects civ : tablesToCheck) {
          if (civ.getSecondString().equals(tableName) && civ.getFirstString().equals(schemaName)) {
            checkFulFilled(civ.getActiveFeature());
          }
        }
      }
    } catch (Throwable e) {
      Engine engine = getEngine();
      if (engine != null) {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_ymsg, getEngine().getSystemName(),
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      } else {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_UNKNOWN_SYSTEM_YMSG,
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      }
      ServerModelPlugin.getLogger().log(result);
    } finally {
      if (resultSet != null) {
        try {
          resultSet.close();
        } catch (SQLException e) {
          CommonPlugin.getLogger().log(e.getMessage(), e);
        }
      }
    }
    return result;
  }

  /** Does the requested view checks */
  private IStatus doCheckViews(Connection connection) {
    IStatus result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    ResultSet resultSet = null;
    PreparedStatement stmt = null;
    if (viewsToCheck.isEmpty()) {
      return result;
    }
    try {
      String schemaName = null;
      String viewName = null;
      // now build the statement string for the views query
      HashMap<String, ThreeStringsObjects> viewsList = new HashMap<String, ThreeStringsObjects>();
      String longViewName = null;
      for (ThreeStringsObjects civ : viewsToCheck) {
        longViewName = civ.getFirstString() + "." + civ.getSecondString();
        if (!viewsList.containsKey(longViewName)) {
          viewsList.put(longViewName, civ);
        }
      }
      // Each distinct view adds a "(SCHEMA_NAME = ? AND VIEW_NAME = ? )" clause joined by OR, with
      // two parameters bound per view.
      String sqlForViewsCheck = "SELECT SCHEMA_NAME, VIEW_NAME FROM PUBLIC.VIEWS WHERE ";
      for (int i = 0; i < viewsList.size(); i++) {
        sqlForViewsCheck += " (SCHEMA_NAME = ? AND ";
        sqlForViewsCheck += " VIEW_NAME = ? ";
        sqlForViewsCheck += ") OR ";
      }
      sqlForViewsCheck = sqlForViewsCheck.substring(0, sqlForViewsCheck.length() - 4);
      // remove last OR before ending the statement
      stmt = connection.prepareStatement(sqlForViewsCheck);
      int i = 0;
      for (ThreeStringsObjects civ : viewsList.values()) {
        stmt.setString(++i, civ.getFirstString());
        stmt.setString(++i, civ.getSecondString());

      }
      resultSet = stmt.executeQuery();
      while (resultSet.next()) {
        schemaName = resultSet.getString("SCHEMA_NAME");
        viewName = resultSet.getString("VIEW_NAME");
        // Every entry naming the returned schema and view has its feature decremented.
        for (ThreeStringsObjects civ : viewsToCheck) {
          if (civ.getSecondString().equals(viewName) && civ.getFirstString().equals(schemaName)) {
            checkFulFilled(civ.getActiveFeature());
          }
        }
      }
    } catch (Throwable e) {
      Engine engine = getEngine();
      if (engine != null) {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_ymsg, getEngine().getSystemName(),
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      } else {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_UNKNOWN_SYSTEM_YMSG,
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      }
      ServerModelPlugin.getLogger().log(result);
    } finally {
      if (resultSet != null) {
        try {
          resultSet.close();
        } catch (SQLException e) {
          CommonPlugin.getLogger().log(e.getMessage(), e);
        }
      }
    }
    return result;
  }

  /** Does the requested procedure checks */
  private IStatus doCheckProcedures(Connection connection) {
    IStatus result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    ResultSet resultSet = null;
    PreparedStatement stmt = null;
    if (proceduresToCheck.isEmpty()) {
      return result;
    }
    try {
      String schemaName = null;
      String procedureName = null;
      // now build the statement string for the procedures query
      HashMap<String, ThreeStringsObjects> procedureList = new HashMap<String, ThreeStringsObjects>();
      String longProcedureName = null;
      for (ThreeStringsObjects ptc : proceduresToCheck) {
        longProcedureName = ptc.getFirstString() + "." + ptc.getSecondString();
        if (!procedureList.containsKey(longProcedureName)) {
          procedureList.put(longProcedureName, ptc);
        }
      }
      // Each distinct procedure adds a "(SCHEMA_NAME = ? AND PROCEDURE_NAME = ? )" clause joined
      // by OR, with two parameters bound per procedure.
      String sqlForProceduresCheck = "SELECT SCHEMA_NAME, PROCEDURE_NAME FROM PUBLIC.PROCEDURES WHERE ";
      for (int i = 0; i < procedureList.size(); i++) {
        sqlForProceduresCheck += " (SCHEMA_NAME = ? AND ";
        sqlForProceduresCheck += " PROCEDURE_NAME = ? ";
        sqlForProceduresCheck += ") OR ";
      }
      sqlForProceduresCheck = sqlForProceduresCheck.substring(0, sqlForProceduresCheck.length() - 4);
      // remove last OR before ending the statement
      stmt = connection.prepareStatement(sqlForProceduresCheck);
      int i = 0;
      for (ThreeStringsObjects proc : procedureList.values()) {
        stmt.setString(++i, proc.getFirstString());
        stmt.setString(++i, proc.getSecondString());
      }
      resultSet = stmt.executeQuery();
      while (resultSet.next()) {
        schemaName = resultSet.getString("SCHEMA_NAME");
        procedureName = resultSet.getString("PROCEDURE_NAME");
        // Every entry naming the returned procedure has its feature decremented.
        for (ThreeStringsObjects proc : proceduresToCheck) {
          if (proc.getSecondString().equals(procedureName) && proc.getFirstString().equals(schemaName)) {
            checkFulFilled(proc.getActiveFeature());
          }
        }
      }
    } catch (Throwable e) {
      Engine engine = getEngine();
      if (engine != null) {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_ymsg, getEngine().getSystemName(),
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      } else {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_UNKNOWN_SYSTEM_YMSG,
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      }
      ServerModelPlugin.getLogger().log(result);
    } finally {
      if (resultSet != null) {
        try {
          resultSet.close();
        } catch (SQLException e) {
          CommonPlugin.getLogger().log(e.getMessage(), e);
        }
      }
    }
    return result;
  }

  /** Does the requested M_FEATURES features checks */
  private IStatus doCheckMFeatures(Connection connection) {
    IStatus result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    ResultSet resultSet = null;
    PreparedStatement stmt = null;
    if (featuresToCheck.isEmpty()) {
      return result;
    }
    String component = null;
    String feature = null;
    int version = 0;
    try {
      // now build the statement string for the M_FEATURES features query
      HashMap<String, FeaturesVersion> featuresList = new HashMap<String, FeaturesVersion>();
      String longFeatureName = null;
      for (FeaturesVersion fv : featuresToCheck) {
        longFeatureName = fv.getComponent() + "." + fv.getRequestedFeature();
        if (!featuresList.containsKey(longFeatureName)) {
          featuresList.put(longFeatureName, fv);
        }
      }
      // The query returns the version the server reports; the minimum-version comparison happens
      // in Java.
      String sqlForMFeaturesCheck = "SELECT COMPONENT_NAME, FEATURE_NAME, FEATURE_VERSION FROM SYS.M_FEATURES WHERE ";
      for (int i = 0; i < featuresList.size(); i++) {
        sqlForMFeaturesCheck += " (COMPONENT_NAME = ? AND ";
        sqlForMFeaturesCheck += " FEATURE_NAME = ? ";
        sqlForMFeaturesCheck += ") OR ";
      }
      sqlForMFeaturesCheck = sqlForMFeaturesCheck.substring(0, sqlForMFeaturesCheck.length() - 4);
      // remove last OR before ending the statement
      stmt = connection.prepareStatement(sqlForMFeaturesCheck);
      int i = 0;
      for (FeaturesVersion fv : featuresList.values()) {
        stmt.setString(++i, fv.getComponent());
        stmt.setString(++i, fv.getRequestedFeature());
      }
      resultSet = stmt.executeQuery();
      while (resultSet.next()) {
        component = resultSet.getString("COMPONENT_NAME");
        // The feature name is trimmed before comparing, so trailing blanks in the returned value
        // do not prevent a match.
        feature = resultSet.getString("FEATURE_NAME").trim();
        version = resultSet.getInt("FEATURE_VERSION");
        for (FeaturesVersion fv : featuresToCheck) {
          if (fv.getRequestedFeature().equals(feature)
              && fv.getComponent().equals(component)
              && version >= fv.getVersion()) {
            checkFulFilled(fv.getActiveFeature());
          }
        }
      }
    } catch (Throwable e) {
      // an SQL error with code 259 is not treated as an error
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 259) {
        return result; // result stays OK
      }
      // Any other failure becomes a logged ERROR status, with the system name when an engine is
      // known.
      Engine engine = getEngine();
      if (engine != null) {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_ymsg, getEngine().getSystemName(),
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      } else {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_UNKNOWN_SYSTEM_YMSG,
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      }
      ServerModelPlugin.getLogger().log(result);
    } finally {
      if (resultSet != null) {
        try {
          resultSet.close();
        } catch (SQLException e) {
          CommonPlugin.getLogger().log(e.getMessage(), e);
        }
      }
    }
    return result;
  }

  /** Does the requested privileges checks */
  private IStatus doCheckPrivileges(Connection connection) {
    IStatus result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    ResultSet resultSet = null;
    PreparedStatement stmt = null;
    if (privilegesToCheck.isEmpty()) {
      return result;
    }
    try {
      String privilege = null;
      String privilegeType = null;
      // now build the statement string for the privileges query
      HashMap<String, ThreeStringsObjects> privilegeList = new HashMap<String, ThreeStringsObjects>();
      String longPrivName = null;
      for (ThreeStringsObjects priv : privilegesToCheck) {
        longPrivName = priv.getFirstString() + "." + priv.getSecondString();
        if (!privilegeList.containsKey(longPrivName)) {
          privilegeList.put(longPrivName, priv);
        }
      }
      // Each distinct pair adds a "(NAME = ? AND TYPE = ? )" clause joined by OR, with two
      // parameters per pair.
      String sqlForPrivilegesCheck = "SELECT NAME, TYPE FROM SYS.PRIVILEGES WHERE ";
      for (int i = 0; i < privilegeList.size(); i++) {
        sqlForPrivilegesCheck += " (NAME = ? AND ";
        sqlForPrivilegesCheck += " TYPE = ? ";
        sqlForPrivilegesCheck += ") OR ";
      }
      sqlForPrivilegesCheck = sqlForPrivilegesCheck.substring(0, sqlForPrivilegesCheck.length() - 4);
      // remove last OR before ending the statement
      stmt = connection.prepareStatement(sqlForPrivilegesCheck);
      int i = 0;
      for (ThreeStringsObjects priv : privilegeList.values()) {
        stmt.setString(++i, priv.getFirstString());
        stmt.setString(++i, priv.getSecondString());
      }
      resultSet = stmt.executeQuery();
      while (resultSet.next()) {
        privilege = resultSet.getString("NAME");
        privilegeType = resultSet.getString("TYPE");
        // Every entry with the returned name and type has its feature decremented.
        for (ThreeStringsObjects civ : privilegesToCheck) {
          if (civ.getSecondString().equals(privilegeType) && civ.getFirstString().equals(privilege)) {
            checkFulFilled(civ.getActiveFeature());
          }
        }
      }
    } catch (Throwable e) {
      // an SQL error with code 259 is not treated as an error
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 259) {
        return result; // result stays OK
      }
      Engine engine = getEngine();
      if (engine != null) {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_ymsg, getEngine().getSystemName(),
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      } else {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_UNKNOWN_SYSTEM_YMSG,
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      }
      ServerModelPlugin.getLogger().log(result);
    } finally {
      if (resultSet != null) {
        try {
          resultSet.close();
        } catch (SQLException e) {
          CommonPlugin.getLogger().log(e.getMessage(), e);
        }
      }
    }
    return result;
  }

  /** Does the requested statement beginning checks */
  private IStatus doCheckStatementBeginnings(Connection connection) {
    IStatus result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
    ResultSet resultSet = null;
    PreparedStatement stmt = null;
    if (statementBeginningsToCheck.isEmpty()) {
      return result;
    }
    try {
      String name = null;
      String beginning = null;
      // now build the statement string for the statement beginnings query
      ArrayList<String> systemInfoToCheck = new ArrayList<String>();
      for (ThreeStringsObjects sbtc : statementBeginningsToCheck) {
        if (!systemInfoToCheck.contains(sbtc.getFirstString())) {
          systemInfoToCheck.add(sbtc.getFirstString());
        }
      }
      // Only the first 1024 characters of each statement text are fetched, so a substring that
      // occurs only after that point never matches.
      String sqlForStatementBeginninsCheck = "SELECT UPPER(NAME) as \"NAME\", "
          + "SUBSTRING(STATEMENT,1,1024) AS \"STATEMENT\" " // only the first 1024 characters are checked
          + "FROM \"PUBLIC\".\"M_SYSTEM_INFORMATION_STATEMENTS\" " + "WHERE UPPER(NAME) ";
      sqlForStatementBeginninsCheck += " IN (";
      for (int i = 0; i < systemInfoToCheck.size(); i++) {
        sqlForStatementBeginninsCheck += "?,";
      }
      // Cuts the comma after the last placeholder, giving for example "IN (?,?)" for two names.
      sqlForStatementBeginninsCheck = sqlForStatementBeginninsCheck.substring(0,
          sqlForStatementBeginninsCheck.length() - 1);
      sqlForStatementBeginninsCheck += ")";
      stmt = connection.prepareStatement(sqlForStatementBeginninsCheck);
      int i = 0;
      for (String sitc : systemInfoToCheck) {
        // Upper-cased again so the values compare with UPPER(NAME) on the server, even though the
        // stored names are already upper-case.
        stmt.setString(++i, sitc.toUpperCase(Locale.ENGLISH));
      }
      resultSet = stmt.executeQuery();
      while (resultSet.next()) {
        name = resultSet.getString("NAME");
        beginning = resultSet.getString("STATEMENT");
        for (ThreeStringsObjects sbtc : statementBeginningsToCheck) {
          // The substring may occur anywhere in the fetched text, not only at its start, and the
          // comparison is case-sensitive.
          if (beginning.contains(sbtc.getSecondString()) && sbtc.getFirstString().equals(name)) {
            checkFulFilled(sbtc.getActiveFeature());
          }
        }
      }
    } catch (Throwable e) {
      // an SQL error with code 259 is not treated as an error
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 259) {
        return result; // result stays OK
      }
      Engine engine = getEngine();
      if (engine != null) {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_ymsg, getEngine().getSystemName(),
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      } else {
        result = ServerModelPlugin.getStatusUtil().getStatus(
            IStatus.ERROR,
            NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ACTIVATED_FEATURES_UNKNOWN_SYSTEM_YMSG,
                Messages.ERR_INTERNAL_ERROR_ymsg), e);
      }
      ServerModelPlugin.getLogger().log(result);
    } finally {
      if (resultSet != null) {
        try {
          resultSet.close();
        } catch (SQLException e) {
          CommonPlugin.getLogger().log(e.getMessage(), e);
        }
      }
    }
    return result;
  }

  /** Decrements the number of checks needed for a certain active feature */
  private void checkFulFilled(ActiveFeature activeFeature) {
    numberOfRequiredChecksForFeature.put(activeFeature,
        new Integer(numberOfRequiredChecksForFeature.get(activeFeature).intValue() - 1));
  }

  /**
   * Lazy population is not supported by this implementation and always throws.
   */
  @Override
  public IStatus populateLazy(Connection connection) {
    throw new UnsupportedOperationException();
  }

  /**
   * Cancelling is not supported by this implementation and always throws.
   */
  @Override
  public void cancel() {
    throw new UnsupportedOperationException();
  }

  /**
   * Called from the Engine side when it links to this object. For feature 0, this object is first
   * detached from the previous engine's inverse feature 19, then the field is set without calling
   * back.
   */
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 0:
      if (engine != null) {
        msgs = ((InternalEObject) engine).eInverseRemove(this, 19,
            Engine.class, msgs);
      }
      return basicSetEngine((Engine) otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * Called from the Engine side when it unlinks; for feature 0 only the field is cleared, and the
   * engine is not called back.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 0:
      return basicSetEngine(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Feature 0 is the engine, resolved from a proxy only when resolve is true; feature 1 is the
   * active-features list, created on demand.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 0:
      if (resolve) {
        return getEngine();
      }
      return basicGetEngine();
    case 1:
      return getActiveFeatures();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * The new value must be a Collection of String; the cast is unchecked. The list is replaced by
   * clear plus addAll, so duplicates in the input collapse to one entry in the unique list.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 0:
      setEngine((Engine) newValue);
      return;
    case 1:
      getActiveFeatures().clear();
      getActiveFeatures().addAll((Collection<? extends String>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Unsetting the engine goes through setEngine, so the inverse end on the old engine is detached
   * as well.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 0:
      setEngine((Engine) null);
      return;
    case 1:
      getActiveFeatures().clear();
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * The list counts as set only when it has been created and holds at least one name.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 0:
      return engine != null;
    case 1:
      return (activeFeatures != null) && !activeFeatures.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * A proxy shows only the base text; otherwise the current list of active feature names is
   * appended.
   */
  @Override
  public String toString() {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (activeFeatures: ");
    result.append(activeFeatures);
    result.append(')');
    return result.toString();
  }

  /**
   * Holds one registered check. The strings mean schema, view and column for column checks; schema
   * and table, view or procedure for existence checks; privilege and type for privilege checks;
   * and statement name and substring for statement checks. The third string is null everywhere
   * except in column checks.
   */
  private class ThreeStringsObjects {
    private String firstString;
    private String secondString;
    private String thirdString;
    private ActiveFeature activeFeature;

    public ThreeStringsObjects(String firstString, String secondString, String thirdString,
        ActiveFeature activeFeature) {
      this.firstString = firstString;
      this.secondString = secondString;
      this.thirdString = thirdString;
      this.activeFeature = activeFeature;
    }

    public String getFirstString() {
      return this.firstString;
    }

    public String getSecondString() {
      return this.secondString;
    }

    public String getThirdString() {
      return this.thirdString;
    }

    public ActiveFeature getActiveFeature() {
      return this.activeFeature;
    }
  }

  /**
   * Holds one M_FEATURES check: component name, feature name, the minimum version the server must
   * report, and the feature it counts toward.
   */
  private class FeaturesVersion {
    private String component;
    private String requestedFeature;
    private int version;
    private ActiveFeature activeFeature;

    public FeaturesVersion(String component, String requestedFeature, int version, ActiveFeature activeFeature) {
      this.component = component;
      this.requestedFeature = requestedFeature;
      this.version = version;
      this.activeFeature = activeFeature;
    }

    public String getComponent() {
      return this.component;
    }

    public String getRequestedFeature() {
      return this.requestedFeature;
    }

    public int getVersion() {
      return this.version;
    }

    public ActiveFeature getActiveFeature() {
      return this.activeFeature;
    }
  }
} //ActiveFeaturesImpl

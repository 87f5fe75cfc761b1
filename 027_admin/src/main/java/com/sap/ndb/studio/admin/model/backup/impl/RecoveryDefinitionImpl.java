package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.RecoverScriptFeature;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryPhase;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTaskState;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.NameServer;
import com.sap.ndb.studio.admin.model.services.ProcessCoordinatorType;
import com.sap.ndb.studio.admin.model.services.ProcessServiceName;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.services.ServicesFactory;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.NetInfo;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetSystemInstanceListOperation;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;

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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Recovery Definition</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class RecoveryDefinitionImpl extends EObjectImpl implements RecoveryDefinition {
	public final String startTraceFilename = "recoverStart.trc"; // don't translate
	private String RECOVER_CMD_EX  = "{0}{1} recoverSys.py --silent --command={2} {3}";//$NON-NLS-1$
	private String RECOVER_CMD_BASIC_OPTION = "--semaphoreOnly";     //$NON-NLS-1$
	private String RECOVER_CMD_START_MASTER_NAME_SERVER_OPTION = "--masterOnly";     //$NON-NLS-1$
	private String RECOVER_FEATURE_CMD_EX  = "{0}{1} recoverSys.py --help";//$NON-NLS-1$
	/**
	 * The cached value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 * @see #getBackupRecoveryHandler()
	 * @generated
	 * @ordered
	 */
	protected BackupRecoveryHandler backupRecoveryHandler;

	/**
	 * The default value of the '{@link #getRecoveryType() <em>Recovery Type</em>}' attribute.
	 * @see #getRecoveryType()
	 * @generated
	 * @ordered
	 */
	protected static final RecoveryType RECOVERY_TYPE_EDEFAULT = RecoveryType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getRecoveryType() <em>Recovery Type</em>}' attribute.
	 * @see #getRecoveryType()
	 * @generated
	 * @ordered
	 */
	protected RecoveryType recoveryType = RECOVERY_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataBackupLocation() <em>Data Backup Location</em>}' reference.
	 * @see #getDataBackupLocation()
	 * @generated
	 * @ordered
	 */
	protected FileDestination dataBackupLocation;

	/**
	 * The cached value of the '{@link #getLogBackupLocations() <em>Log Backup Locations</em>}' reference list.
	 * @see #getLogBackupLocations()
	 * @generated
	 * @ordered
	 */
	protected EList<Location> logBackupLocations;

	/**
	 * The default value of the '{@link #getCatalogBackupPath() <em>Catalog Backup Path</em>}' attribute.
	 * @see #getCatalogBackupPath()
	 * @generated
	 * @ordered
	 */
	protected static final String CATALOG_BACKUP_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatalogBackupPath() <em>Catalog Backup Path</em>}' attribute.
	 * @see #getCatalogBackupPath()
	 * @generated
	 * @ordered
	 */
	protected String catalogBackupPath = CATALOG_BACKUP_PATH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRunningRecovery() <em>Running Recovery</em>}' reference.
	 * @see #getRunningRecovery()
	 * @generated
	 * @ordered
	 */
	protected RunningRecovery runningRecovery;

	/**
	 * The default value of the '{@link #isClearLog() <em>Clear Log</em>}' attribute.
	 * @see #isClearLog()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CLEAR_LOG_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isClearLog() <em>Clear Log</em>}' attribute.
	 * @see #isClearLog()
	 * @generated
	 * @ordered
	 */
	protected boolean clearLog = CLEAR_LOG_EDEFAULT;

	/**
	 * The default value of the '{@link #isAttachLicense() <em>Attach License</em>}' attribute.
	 * @see #isAttachLicense()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ATTACH_LICENSE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAttachLicense() <em>Attach License</em>}' attribute.
	 * @see #isAttachLicense()
	 * @generated
	 * @ordered
	 */
	protected boolean attachLicense = ATTACH_LICENSE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLicense() <em>License</em>}' attribute.
	 * @see #getLicense()
	 * @generated
	 * @ordered
	 */
	protected static final String LICENSE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLicense() <em>License</em>}' attribute.
	 * @see #getLicense()
	 * @generated
	 * @ordered
	 */
	protected String license = LICENSE_EDEFAULT;

	/**
	 * The default value of the '{@link #getReachableLogPos() <em>Reachable Log Pos</em>}' attribute.
	 * @see #getReachableLogPos()
	 * @generated
	 * @ordered
	 */
	protected static final int REACHABLE_LOG_POS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getReachableLogPos() <em>Reachable Log Pos</em>}' attribute.
	 * @see #getReachableLogPos()
	 * @generated
	 * @ordered
	 */
	protected int reachableLogPos = REACHABLE_LOG_POS_EDEFAULT;

	/**
	 * The default value of the '{@link #getVolumeForReachedLogPos() <em>Volume For Reached Log Pos</em>}' attribute.
	 * @see #getVolumeForReachedLogPos()
	 * @generated
	 * @ordered
	 */
	protected static final String VOLUME_FOR_REACHED_LOG_POS_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getVolumeForReachedLogPos() <em>Volume For Reached Log Pos</em>}' attribute.
	 * @see #getVolumeForReachedLogPos()
	 * @generated
	 * @ordered
	 */
	protected String volumeForReachedLogPos = VOLUME_FOR_REACHED_LOG_POS_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute.
	 * @see #getDeviceType()
	 * @generated
	 * @ordered
	 */
	protected static final DeviceType DEVICE_TYPE_EDEFAULT = DeviceType.FILE;

	/**
	 * The cached value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute.
	 * @see #getDeviceType()
	 * @generated
	 * @ordered
	 */
	protected DeviceType deviceType = DEVICE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getBackup_id() <em>Backup id</em>}' attribute.
	 * @see #getBackup_id()
	 * @generated NOT
	 * @ordered
	 */
	protected static final String BACKUP_ID_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getBackup_id() <em>Backup id</em>}' attribute.
	 * @see #getBackup_id()
	 * @generated NOT
	 * @ordered
	 */
	protected String backup_id = BACKUP_ID_EDEFAULT;

	/**
	 * This is true if the Backup id attribute has been set.
	 * @generated NOT
	 * @ordered
	 */
	protected boolean backup_idESet;

	/**
	 * The default value of the '{@link #isUseNewSyntax() <em>Use New Syntax</em>}' attribute.
	 * @see #isUseNewSyntax()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_NEW_SYNTAX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseNewSyntax() <em>Use New Syntax</em>}' attribute.
	 * @see #isUseNewSyntax()
	 * @generated
	 * @ordered
	 */
	protected boolean useNewSyntax = USE_NEW_SYNTAX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPersGuids() <em>Pers Guids</em>}' attribute.
	 * @see #getPersGuids()
	 * @generated NOT
	 * @ordered
	 */
	protected ArrayList<String> persGuids;

	/**
	 * The default value of the '{@link #getSelectedPersGuid() <em>Selected Pers Guid</em>}' attribute.
	 * @see #getSelectedPersGuid()
	 * @generated NOT
	 * @ordered
	 */
	protected static final String SELECTED_PERS_GUID_EDEFAULT = "";  //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getSelectedPersGuid() <em>Selected Pers Guid</em>}' attribute.
	 * @see #getSelectedPersGuid()
	 * @generated NOT
	 * @ordered
	 */
	protected String selectedPersGuid = SELECTED_PERS_GUID_EDEFAULT;

	/**
	 * This is true if the Selected Pers Guid attribute has been set.
	 * @generated NOT
	 * @ordered
	 */
	protected boolean selectedPersGuidESet;

	/**
	 * The default value of the '{@link #getCheckLogBackupType() <em>Check Log Backup Type</em>}' attribute.
	 * @see #getCheckLogBackupType()
	 * @generated
	 * @ordered
	 */
	protected static final int CHECK_LOG_BACKUP_TYPE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCheckLogBackupType() <em>Check Log Backup Type</em>}' attribute.
	 * @see #getCheckLogBackupType()
	 * @generated
	 * @ordered
	 */
	protected int checkLogBackupType = CHECK_LOG_BACKUP_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getErrorMessages() <em>Error Messages</em>}' attribute list.
	 * @see #getErrorMessages()
	 * @generated
	 * @ordered
	 */
	protected EList<String> errorMessages;

	/**
	 * The default value of the '{@link #getSourceSystem() <em>Source System</em>}' attribute.
	 * @see #getSourceSystem()
	 * @generated
	 * @ordered
	 */
	protected static final String SOURCE_SYSTEM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceSystem() <em>Source System</em>}' attribute.
	 * @see #getSourceSystem()
	 * @generated NOT
	 * @ordered
	 */
	protected String sourceSystem = SOURCE_SYSTEM_EDEFAULT;

	/**
	 * The default value of the '{@link #getUntilPointInTime() <em>Until Point In Time</em>}' attribute.
	 * @see #getUntilPointInTime()
	 * @generated
	 * @ordered
	 */
	protected static final Date UNTIL_POINT_IN_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUntilPointInTime() <em>Until Point In Time</em>}' attribute.
	 * @see #getUntilPointInTime()
	 * @generated NOT
	 * @ordered
	 */
	protected Date untilPointInTime  = UNTIL_POINT_IN_TIME_EDEFAULT;
	/**
	 * The default value of the '{@link #getUntilPointInTimeTimeZone() <em>Until Point In Time Time Zone</em>}' attribute.
	 * @see #getUntilPointInTimeTimeZone()
	 * @generated
	 * @ordered
	 */
	protected static final TimeZone UNTIL_POINT_IN_TIME_TIME_ZONE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUntilPointInTimeTimeZone() <em>Until Point In Time Time Zone</em>}' attribute.
	 * @see #getUntilPointInTimeTimeZone()
	 * @generated NOT
	 * @ordered
	 */
	protected TimeZone untilPointInTimeTimeZone = UNTIL_POINT_IN_TIME_TIME_ZONE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUntilPointInTimeUTC() <em>Until Point In Time UTC</em>}' attribute.
	 * @see #getUntilPointInTimeUTC()
	 * @generated
	 * @ordered
	 */
	protected static final String UNTIL_POINT_IN_TIME_UTC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUntilPointInTimeUTC() <em>Until Point In Time UTC</em>}' attribute.
	 * @see #getUntilPointInTimeUTC()
	 * @generated NOT
	 * @ordered
	 */
	protected String untilPointInTimeUTC = UNTIL_POINT_IN_TIME_UTC_EDEFAULT;

	/**
	 * The default value of the '{@link #getUntilLogPosition() <em>Until Log Position</em>}' attribute.
	 * @see #getUntilLogPosition()
	 * @generated
	 * @ordered
	 */
	protected static final String UNTIL_LOG_POSITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUntilLogPosition() <em>Until Log Position</em>}' attribute.
	 * @see #getUntilLogPosition()
	 * @generated
	 * @ordered
	 */
	protected String untilLogPosition = UNTIL_LOG_POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getVolumeId() <em>Volume Id</em>}' attribute.
	 * @see #getVolumeId()
	 * @generated
	 * @ordered
	 */
	protected static final String VOLUME_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVolumeId() <em>Volume Id</em>}' attribute.
	 * @see #getVolumeId()
	 * @generated
	 * @ordered
	 */
	protected String volumeId = VOLUME_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataBackupId() <em>Data Backup Id</em>}' attribute.
	 * @see #getDataBackupId()
	 * @generated NOT
	 * @ordered
	 */
	protected static final String DATA_BACKUP_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataBackupId() <em>Data Backup Id</em>}' attribute.
	 * @see #getDataBackupId()
	 * @generated NOT
	 * @ordered
	 */
	protected String dataBackupId = DATA_BACKUP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isTenantDB() <em>Tenant DB</em>}' attribute.
	 * @see #isTenantDB()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TENANT_DB_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTenantDB() <em>Tenant DB</em>}' attribute.
	 * @see #isTenantDB()
	 * @generated
	 * @ordered
	 */
	protected boolean tenantDB = TENANT_DB_EDEFAULT;

	/**
	 * The default value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute.
	 * @see #getTenantDBName()
	 * @generated
	 * @ordered
	 */
	protected static final String TENANT_DB_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute.
	 * @see #getTenantDBName()
	 * @generated
	 * @ordered
	 */
	protected String tenantDBName = TENANT_DB_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseBackupListCompleteVersion() <em>Use Backup List Complete Version</em>}' attribute.
	 * @see #isUseBackupListCompleteVersion()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_BACKUP_LIST_COMPLETE_VERSION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseBackupListCompleteVersion() <em>Use Backup List Complete Version</em>}' attribute.
	 * @see #isUseBackupListCompleteVersion()
	 * @generated
	 * @ordered
	 */
	protected boolean useBackupListCompleteVersion = USE_BACKUP_LIST_COMPLETE_VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #isIgnoreDeltaBackups() <em>Ignore Delta Backups</em>}' attribute.
	 * @see #isIgnoreDeltaBackups()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IGNORE_DELTA_BACKUPS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIgnoreDeltaBackups() <em>Ignore Delta Backups</em>}' attribute.
	 * @see #isIgnoreDeltaBackups()
	 * @generated
	 * @ordered
	 */
	protected boolean ignoreDeltaBackups = IGNORE_DELTA_BACKUPS_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseCatalogBackint() <em>Use Catalog Backint</em>}' attribute.
	 * @see #isUseCatalogBackint()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean USE_CATALOG_BACKINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseCatalogBackint() <em>Use Catalog Backint</em>}' attribute.
	 * @see #isUseCatalogBackint()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean useCatalogBackint = USE_CATALOG_BACKINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseCatalogFile() <em>Use Catalog File</em>}' attribute.
	 * @see #isUseCatalogFile()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean USE_CATALOG_FILE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseCatalogFile() <em>Use Catalog File</em>}' attribute.
	 * @see #isUseCatalogFile()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean useCatalogFile = USE_CATALOG_FILE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.RECOVERY_DEFINITION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BackupRecoveryHandler getBackupRecoveryHandler() {
		if (backupRecoveryHandler != null && backupRecoveryHandler.eIsProxy()) {
			InternalEObject oldBackupRecoveryHandler = (InternalEObject)backupRecoveryHandler;
			backupRecoveryHandler = (BackupRecoveryHandler)eResolveProxy(oldBackupRecoveryHandler);
			if (backupRecoveryHandler != oldBackupRecoveryHandler) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldBackupRecoveryHandler, backupRecoveryHandler));
			}
		}
		return backupRecoveryHandler;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BackupRecoveryHandler basicGetBackupRecoveryHandler() {
		return backupRecoveryHandler;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler) {
		BackupRecoveryHandler oldBackupRecoveryHandler = backupRecoveryHandler;
		backupRecoveryHandler = newBackupRecoveryHandler;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBackupRecoveryHandler, backupRecoveryHandler));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RecoveryType getRecoveryType() {
		return recoveryType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRecoveryType(RecoveryType newRecoveryType) {
		RecoveryType oldRecoveryType = recoveryType;
		recoveryType = newRecoveryType == null ? RECOVERY_TYPE_EDEFAULT : newRecoveryType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRecoveryType, recoveryType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FileDestination getDataBackupLocation() {
		if (dataBackupLocation != null && dataBackupLocation.eIsProxy()) {
			InternalEObject oldDataBackupLocation = (InternalEObject)dataBackupLocation;
			dataBackupLocation = (FileDestination)eResolveProxy(oldDataBackupLocation);
			if (dataBackupLocation != oldDataBackupLocation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldDataBackupLocation, dataBackupLocation));
			}
		}
		return dataBackupLocation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FileDestination basicGetDataBackupLocation() {
		return dataBackupLocation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataBackupLocation(FileDestination newDataBackupLocation) {
		FileDestination oldDataBackupLocation = dataBackupLocation;
		dataBackupLocation = newDataBackupLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDataBackupLocation, dataBackupLocation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Location> getLogBackupLocations() {
		if (logBackupLocations == null) {
			logBackupLocations = new EObjectResolvingEList<Location>(Location.class, this, 3);
		}
		return logBackupLocations;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getCatalogBackupPath() {
		return catalogBackupPath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCatalogBackupPath(String newCatalogBackupPath) {
		String oldCatalogBackupPath = catalogBackupPath;
		catalogBackupPath = newCatalogBackupPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCatalogBackupPath, catalogBackupPath));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RunningRecovery getRunningRecovery() {
		if (runningRecovery != null && runningRecovery.eIsProxy()) {
			InternalEObject oldRunningRecovery = (InternalEObject)runningRecovery;
			runningRecovery = (RunningRecovery)eResolveProxy(oldRunningRecovery);
			if (runningRecovery != oldRunningRecovery) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldRunningRecovery, runningRecovery));
			}
		}
		return runningRecovery;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RunningRecovery basicGetRunningRecovery() {
		return runningRecovery;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRunningRecovery(RunningRecovery newRunningRecovery, NotificationChain msgs) {
		RunningRecovery oldRunningRecovery = runningRecovery;
		runningRecovery = newRunningRecovery;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldRunningRecovery, newRunningRecovery);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRunningRecovery(RunningRecovery newRunningRecovery) {
		if (newRunningRecovery != runningRecovery) {
			NotificationChain msgs = null;
			if (runningRecovery != null)
				msgs = ((InternalEObject)runningRecovery).eInverseRemove(this, 11, RunningRecovery.class, msgs);
			if (newRunningRecovery != null)
				msgs = ((InternalEObject)newRunningRecovery).eInverseAdd(this, 11, RunningRecovery.class, msgs);
			msgs = basicSetRunningRecovery(newRunningRecovery, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newRunningRecovery, newRunningRecovery));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isClearLog() {
		return clearLog;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setClearLog(boolean newClearLog) {
		boolean oldClearLog = clearLog;
		clearLog = newClearLog;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldClearLog, clearLog));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isAttachLicense() {
		return attachLicense;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAttachLicense(boolean newAttachLicense) {
		boolean oldAttachLicense = attachLicense;
		attachLicense = newAttachLicense;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAttachLicense, attachLicense));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLicense() {
		return license;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLicense(String newLicense) {
		String oldLicense = license;
		license = newLicense;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldLicense, license));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getReachableLogPos() {
		return reachableLogPos;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->                                   
	 * @generated
	 */
	public void setReachableLogPos(int newReachableLogPos) {
		int oldReachableLogPos = reachableLogPos;
		reachableLogPos = newReachableLogPos;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldReachableLogPos, reachableLogPos));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getVolumeForReachedLogPos() {
		return volumeForReachedLogPos;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVolumeForReachedLogPos(String newVolumeForReachedLogPos) {
		String oldVolumeForReachedLogPos = volumeForReachedLogPos;
		volumeForReachedLogPos = newVolumeForReachedLogPos;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldVolumeForReachedLogPos, volumeForReachedLogPos));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DeviceType getDeviceType() {
		return deviceType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDeviceType(DeviceType newDeviceType) {
		DeviceType oldDeviceType = deviceType;
		deviceType = newDeviceType == null ? DEVICE_TYPE_EDEFAULT : newDeviceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDeviceType, deviceType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getBackup_id() {
		return backup_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setBackup_id(String newBackup_id) {
		String oldBackup_id = backup_id;
		backup_id = newBackup_id;
		boolean oldBackup_idESet = backup_idESet;
		backup_idESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldBackup_id, backup_id, !oldBackup_idESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void unsetBackup_id() {
		String oldBackup_id = backup_id;
		boolean oldBackup_idESet = backup_idESet;
		backup_id = BACKUP_ID_EDEFAULT;
		backup_idESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldBackup_id, BACKUP_ID_EDEFAULT, oldBackup_idESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isSetBackup_id() {
		return backup_idESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUseNewSyntax() {
		return useNewSyntax;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUseNewSyntax(boolean newUseNewSyntax) {
		boolean oldUseNewSyntax = useNewSyntax;
		useNewSyntax = newUseNewSyntax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldUseNewSyntax, useNewSyntax));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public ArrayList<String> getPersGuids() {
		return persGuids;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setPersGuids(ArrayList<String> newPersGuids) {
		ArrayList<String> oldPersGuids = persGuids;
		persGuids = newPersGuids;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldPersGuids, persGuids));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getSelectedPersGuid() {
		return selectedPersGuid;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setSelectedPersGuid(String newSelectedPersGuid) {
		String oldSelectedPersGuid = selectedPersGuid;
		selectedPersGuid = newSelectedPersGuid;
		boolean oldSelectedPersGuidESet = selectedPersGuidESet;
		selectedPersGuidESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldSelectedPersGuid, selectedPersGuid, !oldSelectedPersGuidESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void unsetSelectedPersGuid() {
		String oldSelectedPersGuid = selectedPersGuid;
		boolean oldSelectedPersGuidESet = selectedPersGuidESet;
		selectedPersGuid = SELECTED_PERS_GUID_EDEFAULT;
		selectedPersGuidESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldSelectedPersGuid, SELECTED_PERS_GUID_EDEFAULT, oldSelectedPersGuidESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isSetSelectedPersGuid() {
		return selectedPersGuidESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getCheckLogBackupType() {
		return checkLogBackupType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCheckLogBackupType(int newCheckLogBackupType) {
		int oldCheckLogBackupType = checkLogBackupType;
		checkLogBackupType = newCheckLogBackupType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldCheckLogBackupType, checkLogBackupType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getErrorMessages() {
		if (errorMessages == null) {
			errorMessages = new EDataTypeUniqueEList<String>(String.class, this, 17);
		}
		return errorMessages;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSourceSystem() {
		return sourceSystem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSourceSystem(String newSourceSystem) {
		String oldSourceSystem = sourceSystem;
		sourceSystem = newSourceSystem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldSourceSystem, sourceSystem));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getUntilPointInTime() {
		return untilPointInTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUntilPointInTime(Date newUntilPointInTime) {
		Date oldUntilPointInTime = untilPointInTime;
		untilPointInTime = newUntilPointInTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldUntilPointInTime, untilPointInTime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TimeZone getUntilPointInTimeTimeZone() {
		return untilPointInTimeTimeZone;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUntilPointInTimeTimeZone(TimeZone newUntilPointInTimeTimeZone) {
		TimeZone oldUntilPointInTimeTimeZone = untilPointInTimeTimeZone;
		untilPointInTimeTimeZone = newUntilPointInTimeTimeZone;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldUntilPointInTimeTimeZone, untilPointInTimeTimeZone));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUntilPointInTimeUTC() {
		return untilPointInTimeUTC;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUntilPointInTimeUTC(String newUntilPointInTimeUTC) {
		String oldUntilPointInTimeUTC = untilPointInTimeUTC;
		untilPointInTimeUTC = newUntilPointInTimeUTC;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldUntilPointInTimeUTC, untilPointInTimeUTC));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUntilLogPosition() {
		return untilLogPosition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUntilLogPosition(String newUntilLogPosition) {
		String oldUntilLogPosition = untilLogPosition;
		untilLogPosition = newUntilLogPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldUntilLogPosition, untilLogPosition));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getVolumeId() {
		return volumeId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVolumeId(String newVolumeId) {
		String oldVolumeId = volumeId;
		volumeId = newVolumeId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldVolumeId, volumeId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getDataBackupId() {
		return dataBackupId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setDataBackupId(String newDataBackupId) {
		String oldDataBackupId = dataBackupId;
		dataBackupId = newDataBackupId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldDataBackupId, dataBackupId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isTenantDB() {
		return tenantDB;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTenantDB(boolean newTenantDB) {
		boolean oldTenantDB = tenantDB;
		tenantDB = newTenantDB;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldTenantDB, tenantDB));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTenantDBName() {
		return tenantDBName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTenantDBName(String newTenantDBName) {
		String oldTenantDBName = tenantDBName;
		tenantDBName = newTenantDBName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldTenantDBName, tenantDBName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUseBackupListCompleteVersion() {
		return useBackupListCompleteVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUseBackupListCompleteVersion(boolean newUseBackupListCompleteVersion) {
		boolean oldUseBackupListCompleteVersion = useBackupListCompleteVersion;
		useBackupListCompleteVersion = newUseBackupListCompleteVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldUseBackupListCompleteVersion, useBackupListCompleteVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIgnoreDeltaBackups() {
		return ignoreDeltaBackups;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIgnoreDeltaBackups(boolean newIgnoreDeltaBackups) {
		boolean oldIgnoreDeltaBackups = ignoreDeltaBackups;
		ignoreDeltaBackups = newIgnoreDeltaBackups;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldIgnoreDeltaBackups, ignoreDeltaBackups));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isUseCatalogBackint() {
		return useCatalogBackint;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setUseCatalogBackint(boolean newUseCatalogBackint) {
		boolean oldUseCatalogBackint = useCatalogBackint;
		useCatalogBackint = newUseCatalogBackint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldUseCatalogBackint, useCatalogBackint));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isUseCatalogFile() {
		return useCatalogFile;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setUseCatalogFile(boolean newUseCatalogFile) {
		boolean oldUseCatalogFile = useCatalogFile;
		useCatalogFile = newUseCatalogFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldUseCatalogFile, useCatalogFile));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void appendLogBackupCheck(StringBuilder sql) {
		switch (checkLogBackupType) {
			case 1:
				sql.append("CHECK ACCESS USING BACKINT ");          //$NON-NLS-1$
				break;
			case 2:
				sql.append("CHECK ACCESS USING FILE ");             //$NON-NLS-1$
				break;
			case 3:
				sql.append("CHECK ACCESS ALL ");                    //$NON-NLS-1$
				break;
		}
	}


	/**
	 * <!-- begin-user-doc -->
	 * Generate the SQL Statement for Recovery
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getExecuteSql() {
		String sql = getExecuteSqlNotEscaped();
		return escape(sql,getEngine().getEnv().getOs());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private String getExecuteSqlNotEscaped() {
		StringBuilder sql = new StringBuilder("RECOVER "); //$NON-NLS-1$
		switch (getRecoveryType()) {
			case UNTIL_POINT_IN_TIME:
			case UNTIL_NOW:{
				sql.append("DATABASE "); //$NON-NLS-1$
				if(isTenantDB()){
					sql.append("FOR " + getTenantDBName()+ " "); //$NON-NLS-1$
				}
				sql.append("UNTIL "); //$NON-NLS-1$
				if(getRecoveryType().equals(RecoveryType.UNTIL_NOW)){
					sql.append("TIMESTAMP"); //$NON-NLS-1$
					sql.append(" '"); //$NON-NLS-1$
					Calendar cal=Calendar.getInstance();
					cal.setTimeZone(TimeZone.getTimeZone("UTC"));
					cal.add(Calendar.YEAR,1);
					SimpleDateFormat dateFormatUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
					String untilNowTime = dateFormatUTC.format(cal.getTime());
					sql.append(untilNowTime);
					sql.append("' "); //$NON-NLS-1$
				}else{
					sql.append("TIMESTAMP"); //$NON-NLS-1$
					sql.append(" '"); //$NON-NLS-1$
					sql.append(getUntilPointInTimeUTC());
					sql.append("' "); //$NON-NLS-1$
				}
				if (isAttachLicense()) {
					try {
						sql.append(" SET LICENSE '").append( //$NON-NLS-1$
								URLEncoder.encode(getLicense(), "UTF-8")).append( //$NON-NLS-1$
										"' "); //$NON-NLS-1$
					} catch (UnsupportedEncodingException e) {
						// UTF-8 is supported
					}
				}
				if (isClearLog()) {
					sql.append("CLEAR LOG "); //$NON-NLS-1$
				}
				if(sourceSystem != null && deviceType.equals(DeviceType.BACKINT)){
					if (!sourceSystem.equalsIgnoreCase(getBackupRecoveryHandler().getEngine().getSystemName())){
						sql.append(" USING SOURCE '").append(sourceSystem).append("' "); //$NON-NLS-1$
					}
				}

				if(hasValidBackupID()){
					addCatalogSQL(sql);
					addLogBackupSQL(sql);
				}
				addDataPath(sql);
				if (DeviceType.SNAPSHOT.equals(getDeviceType())) {
					sql.append("USING SNAPSHOT "); //$NON-NLS-1$
				} else if (DeviceType.RESUME.equals(getDeviceType())) {
					sql.append("USING RESUME "); //$NON-NLS-1$
				} else {
					if(hasValidBackupID()){
						sql.append("USING BACKUP_ID "); //$NON-NLS-1$
						sql.append(getBackup_id()).append(" ");
					}
				}

				if(getSelectedPersGuid()!=null && getSelectedPersGuid().length()>0){
					sql.append("USING GUID  '").append(getSelectedPersGuid().trim()).append("' "); // $NON-NLS-1$
				}

				appendLogBackupCheck(sql);
				appendDeltaBackupUsage(sql);
				break;
			}
			case UNTIL_LOG_POSITION:{
				sql.append("DATABASE "); //$NON-NLS-1$
				if(isTenantDB()){
					sql.append("FOR " + getTenantDBName()+ " ");
				}
				sql.append("UNTIL "); //$NON-NLS-1$
				sql.append("LOG POSITION"); //$NON-NLS-1$
				sql.append(" "); //$NON-NLS-1$
				sql.append(getUntilLogPosition());
				sql.append(" AT VOLUME "); //$NON-NLS-1$
				sql.append(getVolumeId());
				sql.append(" "); //$NON-NLS-1$
				if (isAttachLicense()) {
					try {
						sql.append(" SET LICENSE '").append( //$NON-NLS-1$
								URLEncoder.encode(getLicense(), "UTF-8")).append( //$NON-NLS-1$
										"' "); //$NON-NLS-1$
					} catch (UnsupportedEncodingException e) {
						// UTF-8 is supported
					}
				}
				if (isClearLog()) {
					sql.append("CLEAR LOG "); //$NON-NLS-1$
				}
				if (hasValidBackupID()) {
					addCatalogSQL(sql);
					addLogBackupSQL(sql);
				}

				addDataPath(sql);
				if (DeviceType.SNAPSHOT.equals(getDeviceType())) {
					sql.append("USING SNAPSHOT "); //$NON-NLS-1$
				} else if (DeviceType.RESUME.equals(getDeviceType())) {
					sql.append("USING RESUME "); //$NON-NLS-1$
				} else {
					if (hasValidBackupID()) {
						sql.append("USING BACKUP_ID "); //$NON-NLS-1$
						sql.append(getBackup_id()).append(" ");
					}
				}

				if(getSelectedPersGuid()!=null && getSelectedPersGuid().length()>0){
					sql.append("USING GUID  '").append(getSelectedPersGuid().trim()).append("' "); // $NON-NLS-1$
				}

				appendLogBackupCheck(sql);
				appendDeltaBackupUsage(sql);

				break;
			}


			case NO_BACKUP_CATALOG_RECOVERY:{
				sql.append("DATA "); //$NON-NLS-1$
				if(isTenantDB()){
					sql.append("FOR " + getTenantDBName()+ " ");
				}
				if(getDeviceType().equals(DeviceType.SNAPSHOT)){
					sql.append("USING SNAPSHOT ");
				}else{
					sql.append("USING FILE ('");
					String path =getDataBackupLocation().getFiles().get(0).getPath();
					sql.append(path);
					sql.append("') ");
				}
				if (isAttachLicense()) {
					try {
						sql.append(" SET LICENSE '").append( //$NON-NLS-1$
								URLEncoder.encode(getLicense(), "UTF-8")).append( //$NON-NLS-1$
										"' "); //$NON-NLS-1$
					} catch (UnsupportedEncodingException e) {
					}
				}
				if (isClearLog()) {
					sql.append("CLEAR LOG "); //$NON-NLS-1$
				}
				break;
			}

			case DATA_RECOVERY_ONLY:
			{
				String path =getDataBackupLocation().getFiles().get(0).getPath();
				sql.append("DATA "); //$NON-NLS-1$
				if(isTenantDB()){
					sql.append("FOR " + getTenantDBName()+ " ");
				}
				String targetSystem = this.getBackupRecoveryHandler().getEngine().getSystemName();
				if(sourceSystem != null && deviceType.equals(DeviceType.BACKINT)){
					if (!sourceSystem.equalsIgnoreCase(targetSystem)){
						sql.append(" USING SOURCE '").append(sourceSystem).append("' "); //$NON-NLS-1$
					}
				}
				if(!deviceType.equals(DeviceType.SNAPSHOT) && getBackup_id()!= null && getBackup_id().length()>0 ){
					if (hasValidBackupID()) {
						sql.append("USING BACKUP_ID ").append(getBackup_id()).append(" ");

						if (isUseCatalogBackint() || isUseCatalogFile()) {
							addCatalogSQL(sql);
						} else {
							addLogBackupSQL(sql);
						}
					}


					addDataPath(sql);


					}else{
						sql.append(" USING ").append(deviceType.getLiteral().toUpperCase()).append(" ");
						if(!deviceType.equals(DeviceType.SNAPSHOT)){
							sql.append("('").append(path).append("') "); //$NON-NLS-1$
						}

					}

				if (isAttachLicense()) {
					try {
						sql.append("SET LICENSE '"). //$NON-NLS-1$
						append(URLEncoder.encode(getLicense(), "UTF-8")). //$NON-NLS-1$
						append("' "); //$NON-NLS-1$
					} catch (UnsupportedEncodingException e) {
					}
				}
				sql.append(" CLEAR LOG ");

				break;
			}
			default:
				throw new IllegalArgumentException(
						"Unsupported Recovery Type: " + getRecoveryType()); //$NON-NLS-1$
		}
		return sql.toString().trim();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Check if the Backup ID is valid or not.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private boolean hasValidBackupID() {
		if (getBackup_id()!= null && getBackup_id().length()>0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Add the data paths to the SQL Statement for the recovery
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private void addDataPath(StringBuilder sql) {
		if (getDataBackupLocation().getFiles().size()>0){
			if (isUseNewSyntax()) {
				sql.append("USING DATA PATH ("); //$NON-NLS-1$
			}else{
				sql.append("CHANGE ALL DATA USING PATH ("); //$NON-NLS-1$
			}			
			ArrayList<String> paths=new ArrayList<String>();
			for(File file: getDataBackupLocation().getFiles()){
				paths.add("'"+file.getLocation().getPath()+"'");
			}	
			sql.append(implodeArray(paths.toArray(new String[paths.size()]),","));
			sql.append(") ");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Add the Delta backup usage to the SQL Statement for the recovery
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private void appendDeltaBackupUsage(StringBuilder sql) {

		if(isIgnoreDeltaBackups()){
			sql.append("IGNORE DELTA DATA BACKUPS ");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Add the Location of Log Backup to the SQL Statement for the recovery
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void addLogBackupSQL(StringBuilder sql) {
		if(getLogBackupLocations().size()>0){
			if(isUseNewSyntax()){
				sql.append("USING LOG PATH ("); //$NON-NLS-1$
			}else{
				sql.append("CHANGE ALL LOG USING PATH ("); //$NON-NLS-1$
			}

			ArrayList<String> pathes=new ArrayList<String>();
			for(Location location: getLogBackupLocations()){
				pathes.add("'"+location.getPath()+"'");
			}
			sql.append(implodeArray(pathes.toArray(new String[pathes.size()]),","));
			sql.append(") ");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Add the catalog usage to the SQL Statement for the recovery
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private void addCatalogSQL(StringBuilder sql) {
		if (isUseCatalogBackint()) {
			sql.append("USING CATALOG BACKINT "); //$NON-NLS-1$
		}
		if (isUseCatalogFile()) {
			sql.append(MessageFormat.format("USING CATALOG PATH (''{0}'') ", getCatalogPath())); // $NON-NLS-1$
		}
	}

	/** NOT Generated
	 * Check for the given Path for the catalog and return.
	 * @throws IllegalStateException Throws when no catalog paths provided by user. 
	 */
	private String getCatalogPath() {
		String path = getCatalogBackupPath();
		if (path == null || path.isEmpty()) {
			throw new IllegalStateException("No catalog path available"); //$NON-NLS-1$
		}
		return path;
	}


	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 */
	public IStatus execute(Connection connection) {
		if (isTenantDB()) {
			return executeTenantDBRecovery(connection);
		}
		getErrorMessages().clear();

		try {
			SAPControlCredentials credentials = getSAPControlCredentials();
			Services services = getServices();
			if(services.getMasterNameServer() == null) {
				services.populate(connection);
			}

			SAPControl control = getSAPControl(credentials, services);

			setRecoveryState(RunningTaskState.STOP_SYSTEM);
			stopSystem(control);

			setRecoveryState(RunningTaskState.WAIT_FOR_SYSTEM_STOP);
			waitForSystemToStop(control, credentials);

			RecoverScriptFeature[] features = checkRecoveryScriptFeature(control);
			if(isFeatureSupported(features, RecoverScriptFeature.START_MASTER_NAME_SERVER)) {
				 setRecoveryState(RunningTaskState.START_MASTER);
				 IStatus result = startMasterNameServer(connection, getEngine(), credentials, control);
				 if(!result.isOK()) {
					if(getRecoverScriptTask() != null) {
						getRecoverScriptTask().setState(RunningSubTaskState.RECOVER_SCRIPT_FAILED);
					}
					setRecoveryState(RunningTaskState.FAILED);
					//Set task's error message
					getRunningRecovery().setMessage(result.getMessage());
					getErrorMessages().add(result.getMessage());					
					return result;
				}
				 setRecoveryState(RunningTaskState.START_SYSTEM_FOR_RECOVERY);
				 if(isCancelledManually()) {
					 return Status.OK_STATUS;
				 }
				 control.startSystem(START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null, 1);
			}
			else {
				setRecoveryState(RunningTaskState.RUN_RECOVER_SCRIPT);
				RunningRecoverySubTask recoverScriptTask = BackupFactory.eINSTANCE.createRunningRecoverySubTask();
				recoverScriptTask.setRecoveryPhase(RecoveryPhase.RECOVER_SCRIPT);
				recoverScriptTask.setHostName(services.getMasterNameServer().getHost().getShortHostName());
				recoverScriptTask.setRunningTask(runningRecovery);
				recoverScriptTask.setService(ProcessServiceName.UNKNOWN);
				recoverScriptTask.setState(RunningSubTaskState.RECOVER_SCRIPT_STARTED);
				getRunningRecovery().setRecoverScriptTask(recoverScriptTask);
				boolean recoveryScriptSuccess = runRecoveryScript(control, RecoverScriptFeature.BASIC);
				if(recoveryScriptSuccess) {
					recoverScriptTask.setState(RunningSubTaskState.RECOVER_SCRIPT_SUCCESS);
				}
				else {
					recoverScriptTask.setState(RunningSubTaskState.RECOVER_SCRIPT_FAILED);
				}
				setRecoveryState(RunningTaskState.START_SYSTEM_FOR_RECOVERY);
				 if(isCancelledManually()) {
					return Status.OK_STATUS;					 
				 }
				control.startSystem(START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null,1);
			}
		} catch (SAPControlException e) {
			String message = NLS.bind(Messages.ERR_RECOVERY_START_FAILED_ymsg, e.getLocalizedMessage());
			return getStatusUtil().getStatus(IStatus.ERROR, message, e);
		}
		return Status.OK_STATUS;
	}

	/**
	 * Execute the TenantDB Recovery
	 */
	private IStatus executeTenantDBRecovery(Connection connection) {
		getErrorMessages().clear();
		getRunningRecovery().getMonitor().clear();
		setRecoveryState(RunningTaskState.START_DATABASE_FOR_RECOVERY);
		PreparedStatement stmt = null;


		try {
			stmt = connection.prepareStatement(getExecuteSqlNotEscaped());
			stmt.execute();
		} catch (SQLException e) {
			String message = NLS.bind(Messages.ERR_RECOVERY_START_FAILED_ymsg, e
					.getLocalizedMessage());
			getErrorMessages().add(message);
			setRecoveryState(RunningTaskState.FAILED);
			return getStatusUtil().getStatus(IStatus.ERROR, message, e);
		} finally {
			close(stmt);
		}

		return Status.OK_STATUS;
	}

	private void close(PreparedStatement stmt) {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
		}
	}

	private SAPControlCredentials getSAPControlCredentials() {
		com.sap.ndb.studio.admin.model.system.SAPControlCredentials
		sapControlCredentials = getEngine().getCredentials()
		.getSapControlCredentials();
		if (sapControlCredentials != null) {
			String userName = sapControlCredentials.getUserName();
			String password = sapControlCredentials.getPassword();
			return new com.sap.ndb.studio.sapcontrol.SAPControlCredentials(
					userName, password);
		}
		return null;
	}


	/** Not Generated
	 * @param newState  Set the state of the recovery task
	 * Refer RunningTaskState for different possible values
	 */
	private void setRecoveryState(RunningTaskState newState) {
		getRunningRecovery().setState(newState);
	}

	private void stopSystem(SAPControl control) throws SAPControlException {
		 control.stopSystem(START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null, 300, 100);
	}

	/** Not Generated
	 * @return Array of String
	 * Get MasterNameserver's HostName 
	 */
	private String[] getMasterNameserverHostNames(Services services) {
		EList<String> list = services.getMasterNameServer().getHost().getHostNames();
		return list.toArray(new String[list.size()]);
	}

	/** Not Generated
	 * @param SAPcontrol Credentials
	 * @param Service Class to get MasterNameserver HostName
	 * Get the sap control instance based on Master HostName
	 */
	private SAPControl getSAPControl(SAPControlCredentials credentials, Services services) throws SAPControlException {
		String[] hostNames = getMasterNameserverHostNames(services);
		return getSAPControl(credentials, hostNames);
	}

	/** Not Generated
	 * @param SAPcontrol Credentials
	 * @param Services Class get either MasterNameserver or Slave HostName
	 * Get the sap control instance based on Hostnames
	 * Hostnames can be either MasterNameserver or Slave HostName
	 */
	private SAPControl getSAPControl(SAPControlCredentials credentials, String[] hostNames) throws SAPControlException {
		return SAPControlManager.getInstance().getSAPControl(hostNames, getEngine().getInstanceNumber(), getEngine().isSecure(), credentials);
	}

	/** Not Generated
	 * @param Host
	 * @return List of Hostnames
	 * Get the Host Names
	 */
	private EList<String> getHostNames(Host host) {
		return host.getHostNames();
	}

	/** Not Generated
	 * @return Services
	 * Get the services of the Engine
	 */
	private Services getServices() {
		return getEngine().getServices();
	}

	/** Not Generated
	 * @return Engine
	 * Get the Engine of the backup recovery handler
	 */
	private Engine getEngine() {
		return getBackupRecoveryHandler().getEngine();
	}

	/** Not Generated
	 * @return Boolean
	 * Check whether Cancelled Manually or Not
	 */
	private boolean isCancelledManually() {
		if(getRunningRecovery().getState() == RunningTaskState.CANCELLED_MANUALLY) {
			return true;
		}
		return false;
	}

	/** Not Generated
	 * @param connection - DB Connection 
	 * @param engine 
	 * @param credentials - SAPControlCredentials
	 * @param control
	 * @return IStatus  - return ok or error
	 * @see IStatus
	 */
	private IStatus startMasterNameServer(Connection connection, Engine engine, SAPControlCredentials credentials, SAPControl control) throws SAPControlException {
		ArrayList<Host> prioritizedHostList = new ArrayList<Host>();
		String configuredMasterNameServers = ServerModelPlugin.getParameterWithOSExecute(control, engine.getEnv().getOs(), engine.getEnv().getInstanceDirectory(), "nameserver/landscape/master"); //$NON-NLS-1$
		if (configuredMasterNameServers != null) {
			String[] masterNameServerHostList = configuredMasterNameServers.split(" ");
			for (String masterNameServerHost: masterNameServerHostList) {
				String hostname = masterNameServerHost.substring(0, masterNameServerHost.indexOf(":"));
				String domain = "";// domain is used only on creation
				if (!SAPControl.isHostnameIP(engine.getHostName()) && hostname.indexOf(".")==-1 && engine.getHostName().indexOf(".")!=-1) {
					hostname = hostname + "." + engine.getHostName().substring(engine.getHostName().indexOf(".")+1);
					domain = engine.getHostName().substring(engine.getHostName().indexOf(".")+1);
				}
				Host host = engine.getServices().getHostByName(hostname);
				if (host != null) {
					prioritizedHostList.add(host);
				}
				else {
					host = SystemFactory.eINSTANCE.createHost();
					engine.getServices().getHosts().add(host);
					host.setEngine(engine);
					host.setHostname(hostname);
					host.setDomain(domain);
					long port;
					String portStr = masterNameServerHost.substring(masterNameServerHost.indexOf(":")+1);
					if ((portStr == null) || (portStr.trim().length() <= 0)) {
						port = 30001+(engine.getInstanceNumber()*100);
					} else {
						try {
							port = Integer.parseInt(portStr);
						} catch (NumberFormatException e) {
							port = 30001+(engine.getInstanceNumber()*100);
						}
					}
					host.setPort(port);
					host.getEnv().populate(connection);
					prioritizedHostList.add(host);
				}
			}
		} else {
			prioritizedHostList.add(engine.getServices().getMasterNameServer().getHost());
		}

		List<SAPControlException> list = new ArrayList<SAPControlException>();
		for (Host host: prioritizedHostList) {
			try {
				RunningRecoverySubTask recoverScriptTask = BackupFactory.eINSTANCE.createRunningRecoverySubTask();
				recoverScriptTask.setRecoveryPhase(RecoveryPhase.START_MASTER);
				recoverScriptTask.setHostName(host.getShortHostName());
				recoverScriptTask.setRunningTask(runningRecovery);
				recoverScriptTask.setService(ProcessServiceName.UNKNOWN);
				recoverScriptTask.setState(RunningSubTaskState.RECOVER_SCRIPT_STARTED);
				getRunningRecovery().setRecoverScriptTask(recoverScriptTask);
				boolean success = runRecoverScriptStartMasterNameServer(credentials, host);
				if (success) {
					recoverScriptTask.setState(RunningSubTaskState.RECOVER_SCRIPT_SUCCESS);
					return Status.OK_STATUS;
				}
				else {
					recoverScriptTask.setState(RunningSubTaskState.RECOVER_SCRIPT_FAILED);
					return getStatusUtil().getStatus(IStatus.ERROR, Messages.RecoveryDefinitionImpl_COULD_NOT_START_MASTER_XTXT);
				}
			} catch (SAPControlException e) {
				list.add(e);
			}
		}
		for (SAPControlException e : list) {
			log(e, Messages.RecoveryDefinitionImpl_ERR_SAPCONTROL_COMMUNICATION_NOTR);
		}
		return getStatusUtil().getStatus(IStatus.ERROR, Messages.RecoveryDefinitionImpl_ERR_SAPCONTROL_COMMUNICATION_NOTR);
	}

	/** Not Generated
	 * @param SAPControlCredentials
	 * @param Host
	 * @return Boolean - Success or not
	 */
	private boolean runRecoverScriptStartMasterNameServer(SAPControlCredentials credentials, Host host) throws SAPControlException {
		EList<String> list = getHostNames(host);
		String[] hostNames = list.toArray(new String[list.size()]);
		SAPControl control = getSAPControl(credentials, hostNames);
		return runRecoveryScript(control, RecoverScriptFeature.START_MASTER_NAME_SERVER);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				if (runningRecovery != null)
					msgs = ((InternalEObject)runningRecovery).eInverseRemove(this, 11, RunningRecovery.class, msgs);
				return basicSetRunningRecovery((RunningRecovery)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetRunningRecovery(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/** Not Generated
	 * @param SAPControl - control: SAPCcontrol Instance
	 * @return Boolean - Success or not
	 * Run the Recovery Script
	 */
	private boolean runRecoveryScript(SAPControl control, RecoverScriptFeature feature)
	throws SAPControlException {

		Engine engine = getEngine();
		Environment env = engine.getEnv();
		String instanceDirectory = env.getInstanceDirectory();
		OS os = env.getOs();

		String option = RECOVER_CMD_BASIC_OPTION;
		if(feature == RecoverScriptFeature.START_MASTER_NAME_SERVER) {
			option = RECOVER_CMD_START_MASTER_NAME_SERVER_OPTION;
		}
		String batchFileName = ServerModelPlugin.getBatchFileName(os);
		String cmdToRun = NLS.bind(RECOVER_CMD_EX, new String[]{instanceDirectory, batchFileName, getExecuteSql(), option});

		String msg = Messages.RecoveryDefinitionImpl_REC_CMD_EXE_XTXT + cmdToRun;
		log(IStatus.INFO, msg);

		getRecoverScriptTask().setState(RunningSubTaskState.RECOVER_SCRIPT_RUNNING);
		OSExecuteOperation.OSExecuteResult result = control.osExecute(cmdToRun, false, 0, startTraceFilename);
		if(result == null || !result.getExitCode().equals("0")) {  //$NON-NLS-1$
			return false;
		}
		Services services = engine.getServices();
		String hostname = services.getMasterNameServer().getHost().getShortHostName();

		String[] lines = result.getLines().toArray(new String[result.getLines().size()]);
		StringBuilder sb = new StringBuilder();
		for (String line : lines) {
			sb.append(line + " ");
		}

		msg = Messages.RecoveryDefinitionImpl_CMD_RES_XTXT + sb;
		log(IStatus.INFO, msg);

		if(sb.indexOf("failed") > -1){ //$NON-NLS-1$
			String fld = sb.substring(sb.indexOf("recoverSys"));				 //$NON-NLS-1$
			msg=Messages.RecoveryDefinitionImpl_CMD_FLD_XTXT+fld;
			log(IStatus.ERROR, msg);
		}
		if(sb.indexOf("recoverSys failed") != -1){ //$NON-NLS-1$
			return false;
		}

		// The master name server moved to another host: make the name server on the previous host the master
		if (!services.getMasterNameServer().getHost().getShortHostName().equals(hostname)) {
			MasterNameServer previousMaster = services.getMasterNameServer();
			previousMaster.setCoordinatorType(ProcessCoordinatorType.NONE);

			Host host = services.getHostByName(hostname);
			NameServer slaveNameServer = host.getNameServers();
			if (slaveNameServer instanceof MasterNameServer) {
				MasterNameServer newMaster = (MasterNameServer) slaveNameServer;
				newMaster.setCoordinatorType(ProcessCoordinatorType.MASTER);
				services.setMasterNameServer(newMaster);
			}
			else {
				MasterNameServer newMaster = ServicesFactory.eINSTANCE.createMasterNameServer();
				newMaster.setActiveStatus(slaveNameServer.getActiveStatus());
				newMaster.setCoordinatorType(ProcessCoordinatorType.MASTER);
				newMaster.setDetail(slaveNameServer.getDetail());
				newMaster.setHost(slaveNameServer.getHost());
				newMaster.setProcessID(slaveNameServer.getProcessID());
				newMaster.setServiceID(slaveNameServer.getServiceID());
				newMaster.setServiceName(slaveNameServer.getServiceName());
				newMaster.setSqlPort(slaveNameServer.getSqlPort());
				newMaster.setState(slaveNameServer.getState());
				newMaster.setStateColor(slaveNameServer.getStateColor());
				newMaster.setVolume(slaveNameServer.getVolume());
				services.setMasterNameServer(newMaster);
			}
		}
		return true;
	}

	/** Not Generated
	 * @return  RunningRecoverySubTask 
	 * 
	 */
	private RunningRecoverySubTask getRecoverScriptTask() {
		return getRunningRecovery().getRecoverScriptTask();
	}

	/** Not Generated
	 * @param info_level : Status level used to show Status Dialog
	 * @see IStatus
	 * @param Message
	 */
	private void log(int info, String message) {
		IStatus status = getStatusUtil().getStatus(info, message);
		log(status);
	}

	/** Not Generated
	 * @param SAPControLException
	 * @param Message
	 */
	private void log(SAPControlException e, String msg) {
		IStatus status = getStatusUtil().getStatus(IStatus.ERROR, msg, e);
		log(status);
	}

	/** Not Generated
	 * @param Status
	 * @see IStatus
	 */
	private void log(IStatus status) {
		Logger logger = ServerModelPlugin.getLogger();
		logger.log(status);
	}

	/** Not Generated
	 * @return StatusUtil
	 * @see StatusUtil
	 */
	private StatusUtil getStatusUtil() {
		return ServerModelPlugin.getStatusUtil();
	}

	/** Not Generated
	 * @param SAPControlInstance
	 * @return RecoveryScriptFeature[] - available or not
	 * @RecoveryScriptFeature - features of the  recovery Scripts
	 */
	private RecoverScriptFeature[] checkRecoveryScriptFeature(SAPControl control) throws SAPControlException {
		String cmdToRun = NLS.bind(RECOVER_FEATURE_CMD_EX,
				new String[]{getEngine().getEnv().getInstanceDirectory(),
				ServerModelPlugin.getBatchFileName(getEngine().getEnv().getOs())});

		OSExecuteOperation.OSExecuteResult result = control.osExecute(cmdToRun, false, 0, startTraceFilename);
		ArrayList<RecoverScriptFeature> features = new ArrayList<RecoverScriptFeature>();
		if(result != null) {
			for(String line : result.getLines()) {
				if(line.indexOf(RECOVER_CMD_BASIC_OPTION) != -1) {
					features.add(RecoverScriptFeature.BASIC);
				}
				if(line.indexOf(RECOVER_CMD_START_MASTER_NAME_SERVER_OPTION) != -1) {
					features.add(RecoverScriptFeature.START_MASTER_NAME_SERVER);
				}
			}
			return features.toArray(new RecoverScriptFeature[features.size()]);
		}
		return new RecoverScriptFeature[] {RecoverScriptFeature.BASIC};
	}

	/** Not Generated
	 * @param RecoveryScriptFeature[] - features of an available recovery script
	 * @param RecoverScriptFeature - a feature which will be requested to check 
	 * @return Boolean - true or false
	 */
	private boolean isFeatureSupported(RecoverScriptFeature[] features, RecoverScriptFeature expectedFeature) {
		for(RecoverScriptFeature recoverScriptFeature : features) {
			if(recoverScriptFeature == expectedFeature) {
				return true;
			}
		}
		return false;
	}

	/** Not Generated
	 * @param SAPControlInstance
	 * @param SAPControlCredentials
	 * Waits until all processes of every system instance are stopped
	 */
	private void waitForSystemToStop(SAPControl control, SAPControlCredentials credentials)
	throws SAPControlException {

		boolean bInstanceStopped = false;

		Collection<GetSystemInstanceListOperation.SystemInstance> list = control.getSystemInstanceList();

		for (GetSystemInstanceListOperation.SystemInstance instance : list) {

			String internalHostName = instance.getHostName();
			Engine engine = getEngine();
			// check for MS IP
			if (!SAPControl.isHostnameIP(engine.getHostName()) &&
					internalHostName.indexOf(".")==-1 && engine.getHostName().indexOf(".")!=-1) {
				internalHostName = internalHostName + "." + engine.getHostName().substring(engine.getHostName().indexOf(".")+1);
			}

			String controlHost = internalHostName;
			EList<NetInfo> netInfos = engine.getNetInfos().getNetInfos();
			for (NetInfo netInfo : netInfos) {
				boolean found = internalHostName.startsWith(netInfo.getHostname());
				String publicHostname = netInfo.getPublicHostname();
				if (found && publicHostname != null) {
					controlHost = publicHostname;
				}
			}

			SAPControl controlInstance = SAPControlManager.getInstance().getSAPControl(new String[] {controlHost, internalHostName}, instance.getInstanceNumber(), engine.isSecure(), credentials);
			while(true) {
				try {
					bInstanceStopped = true;
					Collection <GetProcessListOperation.Process> processes = controlInstance.getProcessList();
					for(GetProcessListOperation.Process p : processes) {
						STATE_COLOR state = p.getDispStatus();
						if((STATE_COLOR.SAP_CONTROL_GRAY == state) || (STATE_COLOR.SAP_CONTROL_RED == state)) {
							continue;
						}
						else {
							bInstanceStopped = false;
							try
							{
								Thread.sleep(1000);
							}
							catch(InterruptedException e){}
							break;
						}
					}
					if(bInstanceStopped) {
						break;
					}
				}
				catch(SAPControlException ce){
					ServerModelPlugin.getLogger().log(getStatusUtil().getStatus(IStatus.ERROR, Messages.RecoveryDefinitionImpl_SYS_STOP_SAP_CTRL_ERR_XTXT, ce));
					controlInstance.close();
					controlInstance = null;
					bInstanceStopped = true;
				}
				if(bInstanceStopped) {
					break;
				}
			}
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getBackupRecoveryHandler();
				return basicGetBackupRecoveryHandler();
			case 1:
				return getRecoveryType();
			case 2:
				if (resolve) return getDataBackupLocation();
				return basicGetDataBackupLocation();
			case 3:
				return getLogBackupLocations();
			case 4:
				return getCatalogBackupPath();
			case 5:
				if (resolve) return getRunningRecovery();
				return basicGetRunningRecovery();
			case 6:
				return isClearLog();
			case 7:
				return isAttachLicense();
			case 8:
				return getLicense();
			case 9:
				return getReachableLogPos();
			case 10:
				return getVolumeForReachedLogPos();
			case 11:
				return getDeviceType();
			case 12:
				return getBackup_id();
			case 13:
				return isUseNewSyntax();
			case 14:
				return getPersGuids();
			case 15:
				return getSelectedPersGuid();
			case 16:
				return getCheckLogBackupType();
			case 17:
				return getErrorMessages();
			case 18:
				return getSourceSystem();
			case 19:
				return getUntilPointInTime();
			case 20:
				return getUntilPointInTimeTimeZone();
			case 21:
				return getUntilPointInTimeUTC();
			case 22:
				return getUntilLogPosition();
			case 23:
				return getVolumeId();
			case 24:
				return getDataBackupId();
			case 25:
				return isTenantDB();
			case 26:
				return getTenantDBName();
			case 27:
				return isUseBackupListCompleteVersion();
			case 28:
				return isIgnoreDeltaBackups();
			case 29:
				return isUseCatalogBackint();
			case 30:
				return isUseCatalogFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setBackupRecoveryHandler((BackupRecoveryHandler)newValue);
				return;
			case 1:
				setRecoveryType((RecoveryType)newValue);
				return;
			case 2:
				setDataBackupLocation((FileDestination)newValue);
				return;
			case 3:
				getLogBackupLocations().clear();
				getLogBackupLocations().addAll((Collection<? extends Location>)newValue);
				return;
			case 4:
				setCatalogBackupPath((String)newValue);
				return;
			case 5:
				setRunningRecovery((RunningRecovery)newValue);
				return;
			case 6:
				setClearLog((Boolean)newValue);
				return;
			case 7:
				setAttachLicense((Boolean)newValue);
				return;
			case 8:
				setLicense((String)newValue);
				return;
			case 9:
				setReachableLogPos((Integer)newValue);
				return;
			case 10:
				setVolumeForReachedLogPos((String)newValue);
				return;
			case 11:
				setDeviceType((DeviceType)newValue);
				return;
			case 12:
				setBackup_id((String)newValue);
				return;
			case 13:
				setUseNewSyntax((Boolean)newValue);
				return;
			case 14:
				setPersGuids((ArrayList<String>)newValue);
				return;
			case 15:
				setSelectedPersGuid((String)newValue);
				return;
			case 16:
				setCheckLogBackupType((Integer)newValue);
				return;
			case 17:
				getErrorMessages().clear();
				getErrorMessages().addAll((Collection<? extends String>)newValue);
				return;
			case 18:
				setSourceSystem((String)newValue);
				return;
			case 19:
				setUntilPointInTime((Date)newValue);
				return;
			case 20:
				setUntilPointInTimeTimeZone((TimeZone)newValue);
				return;
			case 21:
				setUntilPointInTimeUTC((String)newValue);
				return;
			case 22:
				setUntilLogPosition((String)newValue);
				return;
			case 23:
				setVolumeId((String)newValue);
				return;
			case 24:
				setDataBackupId((String)newValue);
				return;
			case 25:
				setTenantDB((Boolean)newValue);
				return;
			case 26:
				setTenantDBName((String)newValue);
				return;
			case 27:
				setUseBackupListCompleteVersion((Boolean)newValue);
				return;
			case 28:
				setIgnoreDeltaBackups((Boolean)newValue);
				return;
			case 29:
				setUseCatalogBackint((Boolean)newValue);
				return;
			case 30:
				setUseCatalogFile((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setBackupRecoveryHandler((BackupRecoveryHandler)null);
				return;
			case 1:
				setRecoveryType(RECOVERY_TYPE_EDEFAULT);
				return;
			case 2:
				setDataBackupLocation((FileDestination)null);
				return;
			case 3:
				getLogBackupLocations().clear();
				return;
			case 4:
				setCatalogBackupPath(CATALOG_BACKUP_PATH_EDEFAULT);
				return;
			case 5:
				setRunningRecovery((RunningRecovery)null);
				return;
			case 6:
				setClearLog(CLEAR_LOG_EDEFAULT);
				return;
			case 7:
				setAttachLicense(ATTACH_LICENSE_EDEFAULT);
				return;
			case 8:
				setLicense(LICENSE_EDEFAULT);
				return;
			case 9:
				setReachableLogPos(REACHABLE_LOG_POS_EDEFAULT);
				return;
			case 10:
				setVolumeForReachedLogPos(VOLUME_FOR_REACHED_LOG_POS_EDEFAULT);
				return;
			case 11:
				setDeviceType(DEVICE_TYPE_EDEFAULT);
				return;
			case 12:
				unsetBackup_id();
				return;
			case 13:
				setUseNewSyntax(USE_NEW_SYNTAX_EDEFAULT);
				return;
			case 14:
				setPersGuids((ArrayList<String>)null);
				return;
			case 15:
				unsetSelectedPersGuid();
				return;
			case 16:
				setCheckLogBackupType(CHECK_LOG_BACKUP_TYPE_EDEFAULT);
				return;
			case 17:
				getErrorMessages().clear();
				return;
			case 18:
				setSourceSystem(SOURCE_SYSTEM_EDEFAULT);
				return;
			case 19:
				setUntilPointInTime(UNTIL_POINT_IN_TIME_EDEFAULT);
				return;
			case 20:
				setUntilPointInTimeTimeZone(UNTIL_POINT_IN_TIME_TIME_ZONE_EDEFAULT);
				return;
			case 21:
				setUntilPointInTimeUTC(UNTIL_POINT_IN_TIME_UTC_EDEFAULT);
				return;
			case 22:
				setUntilLogPosition(UNTIL_LOG_POSITION_EDEFAULT);
				return;
			case 23:
				setVolumeId(VOLUME_ID_EDEFAULT);
				return;
			case 24:
				setDataBackupId(DATA_BACKUP_ID_EDEFAULT);
				return;
			case 25:
				setTenantDB(TENANT_DB_EDEFAULT);
				return;
			case 26:
				setTenantDBName(TENANT_DB_NAME_EDEFAULT);
				return;
			case 27:
				setUseBackupListCompleteVersion(USE_BACKUP_LIST_COMPLETE_VERSION_EDEFAULT);
				return;
			case 28:
				setIgnoreDeltaBackups(IGNORE_DELTA_BACKUPS_EDEFAULT);
				return;
			case 29:
				setUseCatalogBackint(USE_CATALOG_BACKINT_EDEFAULT);
				return;
			case 30:
				setUseCatalogFile(USE_CATALOG_FILE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return backupRecoveryHandler != null;
			case 1:
				return recoveryType != RECOVERY_TYPE_EDEFAULT;
			case 2:
				return dataBackupLocation != null;
			case 3:
				return logBackupLocations != null && !logBackupLocations.isEmpty();
			case 4:
				return CATALOG_BACKUP_PATH_EDEFAULT == null ? catalogBackupPath != null : !CATALOG_BACKUP_PATH_EDEFAULT.equals(catalogBackupPath);
			case 5:
				return runningRecovery != null;
			case 6:
				return clearLog != CLEAR_LOG_EDEFAULT;
			case 7:
				return attachLicense != ATTACH_LICENSE_EDEFAULT;
			case 8:
				return LICENSE_EDEFAULT == null ? license != null : !LICENSE_EDEFAULT.equals(license);
			case 9:
				return reachableLogPos != REACHABLE_LOG_POS_EDEFAULT;
			case 10:
				return VOLUME_FOR_REACHED_LOG_POS_EDEFAULT == null ? volumeForReachedLogPos != null : !VOLUME_FOR_REACHED_LOG_POS_EDEFAULT.equals(volumeForReachedLogPos);
			case 11:
				return deviceType != DEVICE_TYPE_EDEFAULT;
			case 12:
				return isSetBackup_id();
			case 13:
				return useNewSyntax != USE_NEW_SYNTAX_EDEFAULT;
			case 14:
				return persGuids != null;
			case 15:
				return isSetSelectedPersGuid();
			case 16:
				return checkLogBackupType != CHECK_LOG_BACKUP_TYPE_EDEFAULT;
			case 17:
				return errorMessages != null && !errorMessages.isEmpty();
			case 18:
				return SOURCE_SYSTEM_EDEFAULT == null ? sourceSystem != null : !SOURCE_SYSTEM_EDEFAULT.equals(sourceSystem);
			case 19:
				return UNTIL_POINT_IN_TIME_EDEFAULT == null ? untilPointInTime != null : !UNTIL_POINT_IN_TIME_EDEFAULT.equals(untilPointInTime);
			case 20:
				return UNTIL_POINT_IN_TIME_TIME_ZONE_EDEFAULT == null ? untilPointInTimeTimeZone != null : !UNTIL_POINT_IN_TIME_TIME_ZONE_EDEFAULT.equals(untilPointInTimeTimeZone);
			case 21:
				return UNTIL_POINT_IN_TIME_UTC_EDEFAULT == null ? untilPointInTimeUTC != null : !UNTIL_POINT_IN_TIME_UTC_EDEFAULT.equals(untilPointInTimeUTC);
			case 22:
				return UNTIL_LOG_POSITION_EDEFAULT == null ? untilLogPosition != null : !UNTIL_LOG_POSITION_EDEFAULT.equals(untilLogPosition);
			case 23:
				return VOLUME_ID_EDEFAULT == null ? volumeId != null : !VOLUME_ID_EDEFAULT.equals(volumeId);
			case 24:
				return DATA_BACKUP_ID_EDEFAULT == null ? dataBackupId != null : !DATA_BACKUP_ID_EDEFAULT.equals(dataBackupId);
			case 25:
				return tenantDB != TENANT_DB_EDEFAULT;
			case 26:
				return TENANT_DB_NAME_EDEFAULT == null ? tenantDBName != null : !TENANT_DB_NAME_EDEFAULT.equals(tenantDBName);
			case 27:
				return useBackupListCompleteVersion != USE_BACKUP_LIST_COMPLETE_VERSION_EDEFAULT;
			case 28:
				return ignoreDeltaBackups != IGNORE_DELTA_BACKUPS_EDEFAULT;
			case 29:
				return useCatalogBackint != USE_CATALOG_BACKINT_EDEFAULT;
			case 30:
				return useCatalogFile != USE_CATALOG_FILE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String implodeArray(String[] inputArray, String glueString) { 
		String implodedString = "";
		if (inputArray.length > 0){
			StringBuilder sb = new StringBuilder();
			sb.append(inputArray[0]);
			for (int i=1; i<inputArray.length; i++){
				sb.append(glueString);
				sb.append(inputArray[i]);
			}
			implodedString = sb.toString();
		}
		return implodedString;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String escape(String sql, OS os){
		if(!os.equals(OS.WINDOWS)){
			sql = sql.replace("\\", "%5C");
			sql = sql.replace("'", "\\'");
			return sql.replaceAll("\\s", Matcher.quoteReplacement("\\ "));
		}else{
			return quoteWindowsArgument(sql);
		}

	}

	/**
	 * Encloses the value in double quotes as one command line argument,
	 * doubling embedded double quotes and the backslashes preceding them.
	 */
	private static String quoteWindowsArgument(String value) {
		StringBuilder sb = new StringBuilder("\"");
		int backslashes = 0;
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\') {
				backslashes++;
				sb.append(c);
			} else if (c == '"') {
				for (int j = 0; j < backslashes; j++) {
					sb.append('\\');
				}
				backslashes = 0;
				sb.append("\"\"");
			} else {
				backslashes = 0;
				sb.append(c);
			}
		}
		for (int j = 0; j < backslashes; j++) {
			sb.append('\\');
		}
		sb.append('"');
		return sb.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (recoveryType: ");
		result.append(recoveryType);
		result.append(", catalogBackupPath: ");
		result.append(catalogBackupPath);
		result.append(", clearLog: ");
		result.append(clearLog);
		result.append(", attachLicense: ");
		result.append(attachLicense);
		result.append(", license: ");
		result.append(license);
		result.append(", reachableLogPos: ");
		result.append(reachableLogPos);
		result.append(", volumeForReachedLogPos: ");
		result.append(volumeForReachedLogPos);
		result.append(", deviceType: ");
		result.append(deviceType);
		result.append(", backup_id: ");
		if (backup_idESet) result.append(backup_id); else result.append("<unset>");
		result.append(", useNewSyntax: ");
		result.append(useNewSyntax);
		result.append(", persGuids: ");
		result.append(persGuids);
		result.append(", selectedPersGuid: ");
		if (selectedPersGuidESet) result.append(selectedPersGuid); else result.append("<unset>");
		result.append(", checkLogBackupType: ");
		result.append(checkLogBackupType);
		result.append(", errorMessages: ");
		result.append(errorMessages);
		result.append(", sourceSystem: ");
		result.append(sourceSystem);
		result.append(", untilPointInTime: ");
		result.append(untilPointInTime);
		result.append(", untilPointInTimeTimeZone: ");
		result.append(untilPointInTimeTimeZone);
		result.append(", untilPointInTimeUTC: ");
		result.append(untilPointInTimeUTC);
		result.append(", untilLogPosition: ");
		result.append(untilLogPosition);
		result.append(", volumeId: ");
		result.append(volumeId);
		result.append(", dataBackupId: ");
		result.append(dataBackupId);
		result.append(", tenantDB: ");
		result.append(tenantDB);
		result.append(", tenantDBName: ");
		result.append(tenantDBName);
		result.append(", useBackupListCompleteVersion: ");
		result.append(useBackupListCompleteVersion);
		result.append(", ignoreDeltaBackups: ");
		result.append(ignoreDeltaBackups);
		result.append(", useCatalogBackint: ");
		result.append(useCatalogBackint);
		result.append(", useCatalogFile: ");
		result.append(useCatalogFile);
		result.append(')');
		return result.toString();
	}

} //RecoveryDefinitionImpl

package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.BackupType;
import com.sap.ndb.studio.admin.model.backup.Destination;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Backup Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupDefinitionImpl#getBackupRecoveryHandler <em>Backup Recovery Handler</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupDefinitionImpl#getBackupType <em>Backup Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupDefinitionImpl#getDeviceType <em>Device Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupDefinitionImpl#getDefaultDestination <em>Default Destination</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupDefinitionImpl#getVolumeDestinations <em>Volume Destinations</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupDefinitionImpl#isTenantDB <em>Tenant DB</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupDefinitionImpl#getTenantDBName <em>Tenant DB Name</em>}</li>
 * </ul>
 * </p>
 *
 */
public class BackupDefinitionImpl extends EObjectImpl implements BackupDefinition {
	
	private final String SQL_BACKUP_ALL_DATA                   = "BACKUP DATA USING {0} (''{1}'') ASYNCHRONOUS";                //$NON-NLS-1$
	private final String SQL_BACKUP_ALL_DATA_TENANTDB          = "BACKUP DATA FOR {0} USING {1} (''{2}'') ASYNCHRONOUS";        //$NON-NLS-1$
	private final String SQL_BACKUP_DELTA_DATA                 = "BACKUP DATA {0} USING {1} (''{2}'') ASYNCHRONOUS";            //$NON-NLS-1$
	private final String SQL_BACKUP_DELTA_DATA_TENANTDB        = "BACKUP DATA {0} FOR {1} USING {2} (''{3}'') ASYNCHRONOUS";    //$NON-NLS-1$

	private static final String COMPLETE_DATA_BACKUP = "COMPLETE_DATA_BACKUP";                                                  //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBackupRecoveryHandler()
	 * @generated
	 * @ordered
	 */
	protected BackupRecoveryHandler backupRecoveryHandler;

	/**
	 * The default value of the '{@link #getBackupType() <em>Backup Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBackupType()
	 * @generated
	 * @ordered
	 */
	protected static final BackupType BACKUP_TYPE_EDEFAULT = BackupType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getBackupType() <em>Backup Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBackupType()
	 * @generated
	 * @ordered
	 */
	protected BackupType backupType = BACKUP_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceType()
	 * @generated
	 * @ordered
	 */
	protected static final DeviceType DEVICE_TYPE_EDEFAULT = DeviceType.FILE;

	/**
	 * The cached value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceType()
	 * @generated
	 * @ordered
	 */
	protected DeviceType deviceType = DEVICE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefaultDestination() <em>Default Destination</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultDestination()
	 * @generated
	 * @ordered
	 */
	protected Destination defaultDestination;

	/**
	 * The cached value of the '{@link #getVolumeDestinations() <em>Volume Destinations</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVolumeDestinations()
	 * @generated
	 * @ordered
	 */
	protected EList<Destination> volumeDestinations;

	/**
	 * The default value of the '{@link #isTenantDB() <em>Tenant DB</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTenantDB()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TENANT_DB_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTenantDB() <em>Tenant DB</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTenantDB()
	 * @generated
	 * @ordered
	 */
	protected boolean tenantDB = TENANT_DB_EDEFAULT;

	/**
	 * The default value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTenantDBName()
	 * @generated
	 * @ordered
	 */
	protected static final String TENANT_DB_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTenantDBName()
	 * @generated
	 * @ordered
	 */
	protected String tenantDBName = TENANT_DB_NAME_EDEFAULT;

	/**
	 * Sets the handler and a default file destination in the work directory of its master name server.
	 * @param backupRecoveryHandler
	 */
	void initializeReferenceMembers(BackupRecoveryHandler backupRecoveryHandler) {
		
		setBackupRecoveryHandler(backupRecoveryHandler);
		
		FileDestination fileDestination = buildDestination();
		setDefaultDestination(fileDestination);
	}
	
	/**
	 * Builds the default backup file destination.
	 * @return
	 */
	private FileDestination buildDestination() {
		File backupFile = BackupFactory.eINSTANCE.createFile();
		String workDirectory = getBackupRecoveryHandler().getEngine().getServices().getMasterNameServer()
		                                           .getHost().getEnv().getWorkDirectory();
		backupFile.setLocation(workDirectory);
		backupFile.setNamePrefix(COMPLETE_DATA_BACKUP);
		FileDestination fileDestination = BackupFactory.eINSTANCE.createFileDestination();
		fileDestination.setBackupRecoveryHandler(this.getBackupRecoveryHandler());
		fileDestination.getFiles().add(backupFile);
		backupFile.setDestination(fileDestination);
		return fileDestination;
	}

	protected EClass eStaticClass() {
		return BackupPackage.Literals.BACKUP_DEFINITION;
	}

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

	public BackupRecoveryHandler basicGetBackupRecoveryHandler() {
		return backupRecoveryHandler;
	}

	public void setBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler) {
		BackupRecoveryHandler oldBackupRecoveryHandler = backupRecoveryHandler;
		backupRecoveryHandler = newBackupRecoveryHandler;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBackupRecoveryHandler, backupRecoveryHandler));
	}

	public BackupType getBackupType() {
		return backupType;
	}

	public void setBackupType(BackupType newBackupType) {
		BackupType oldBackupType = backupType;
		backupType = newBackupType == null ? BACKUP_TYPE_EDEFAULT : newBackupType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBackupType, backupType));
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType newDeviceType) {
		DeviceType oldDeviceType = deviceType;
		deviceType = newDeviceType == null ? DEVICE_TYPE_EDEFAULT : newDeviceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDeviceType, deviceType));
	}

	public Destination getDefaultDestination() {
		if (defaultDestination != null && defaultDestination.eIsProxy()) {
			InternalEObject oldDefaultDestination = (InternalEObject)defaultDestination;
			defaultDestination = (Destination)eResolveProxy(oldDefaultDestination);
			if (defaultDestination != oldDefaultDestination) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldDefaultDestination, defaultDestination));
			}
		}
		return defaultDestination;
	}

	public Destination basicGetDefaultDestination() {
		return defaultDestination;
	}

	public void setDefaultDestination(Destination newDefaultDestination) {
		Destination oldDefaultDestination = defaultDestination;
		defaultDestination = newDefaultDestination;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDefaultDestination, defaultDestination));
	}

	public EList<Destination> getVolumeDestinations() {
		if (volumeDestinations == null) {
			volumeDestinations = new EObjectResolvingEList<Destination>(Destination.class, this, 4);
		}
		return volumeDestinations;
	}

	public boolean isTenantDB() {
		return tenantDB;
	}

	public void setTenantDB(boolean newTenantDB) {
		boolean oldTenantDB = tenantDB;
		tenantDB = newTenantDB;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTenantDB, tenantDB));
	}

	public String getTenantDBName() {
		return tenantDBName;
	}

	public void setTenantDBName(String newTenantDBName) {
		String oldTenantDBName = tenantDBName;
		tenantDBName = newTenantDBName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldTenantDBName, tenantDBName));
	}

	public String getExecuteSql()
	{
		Destination destination = getDefaultDestination();
		
		destination.setBackupRecoveryHandler(getBackupRecoveryHandler());

		final String path =  ((File) destination.getFiles().get(0)).getPath();
		
		// Replace single "'" with double "''" for SQL statement creation.
		String pathWithDoubledQuotes = path.replace("\'", "\'\'"); //$NON-NLS-1$ //$NON-NLS-2$
		
		StringBuffer sql = new StringBuffer();

		if (isTenantDB())
		{
			if (tenantDBName == null || tenantDBName.isEmpty())
			{
				throw new IllegalStateException("tenantDBName is null or empty: '" + tenantDBName + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (isDeltaBackup())
			{
				sql.append(NLS.bind(SQL_BACKUP_DELTA_DATA_TENANTDB, new String[] {
						getDeltaBackupTypeString(),
						tenantDBName,
						getDeviceType().getName(),
						pathWithDoubledQuotes
				}));
			}
			else
			{
				sql.append(NLS.bind(SQL_BACKUP_ALL_DATA_TENANTDB, new String[] {
						tenantDBName,
						getDeviceType().getName(),
						pathWithDoubledQuotes
				}));
			}
		}
		else
		{
			if (isDeltaBackup())
			{
				sql.append(NLS.bind(SQL_BACKUP_DELTA_DATA, new String[] {
						getDeltaBackupTypeString(),
						getDeviceType().getName(),
						pathWithDoubledQuotes
				}));
			}
			else
			{
				sql.append(NLS.bind(SQL_BACKUP_ALL_DATA, new String[] {
						getDeviceType().getName(),
						pathWithDoubledQuotes
				}));				
			}

		}
		return sql.toString();
	}

	/**
	 * @return "DIFFERENTIAL" or "INCREMENTAL" depending on the BackupType; never <code>null</code>
	 */
	private String getDeltaBackupTypeString()
	{
		if (BackupType.DIFFERENTIAL.equals(backupType))
		{
			return "DIFFERENTIAL"; //$NON-NLS-1$
		}
		else if (BackupType.INCREMENTAL.equals(backupType))
		{
			return "INCREMENTAL"; //$NON-NLS-1$
		}
		else
		{
			throw new IllegalStateException("BackupType '" + backupType + "' is not a delta backup type");  //$NON-NLS-1$//$NON-NLS-2$
		}
	}

	/**
	 * @return <code>true</code> if and only if the BackupType is either
	 * {@link BackupType#DIFFERENTIAL} or {@link BackupType#INCREMENTAL}
	 */
	private boolean isDeltaBackup()
	{
		if (BackupType.DIFFERENTIAL.equals(backupType) || BackupType.INCREMENTAL.equals(backupType))
		{
			return true;
		}
		return false;
	}

	public IStatus execute(Connection connection) {
		
		IStatus result = null;
		PreparedStatement stmt = null;
		
		try {
			String sql = getExecuteSql();
			stmt = connection.prepareStatement(sql);
			stmt.execute();
			result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);

		} catch (SQLException e) {
			
			String message = e.getMessage();
			// Error message contains the string "Backup error: "
			String backupErrorPrefix = "Backup error:"; //$NON-NLS-1$
			int prefixIndex = message.indexOf(backupErrorPrefix);
			if (prefixIndex >= 0) {
				message = message.substring(prefixIndex + backupErrorPrefix.length());
			}
			
			result = ServerModelPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					NLS.bind(Messages.ERR_COULD_NOT_START_BACKUP_ymsg, 
							getBackupRecoveryHandler().getEngine().getSystemName(),
							message), e);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {
					// intentionally empty
				}
			}
		}
		
		return result;
		
	}

	public IStatus populate(Connection jdbcConnection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}

	public IStatus populate(Connection jdbcConnection) {
		throw new UnsupportedOperationException();
	}

	public IStatus populateLazy(Connection jdbcConnection) {
		throw new UnsupportedOperationException();
	}

	public void cancel() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getBackupRecoveryHandler();
				return basicGetBackupRecoveryHandler();
			case 1:
				return getBackupType();
			case 2:
				return getDeviceType();
			case 3:
				if (resolve) return getDefaultDestination();
				return basicGetDefaultDestination();
			case 4:
				return getVolumeDestinations();
			case 5:
				return isTenantDB();
			case 6:
				return getTenantDBName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setBackupRecoveryHandler((BackupRecoveryHandler)newValue);
				return;
			case 1:
				setBackupType((BackupType)newValue);
				return;
			case 2:
				setDeviceType((DeviceType)newValue);
				return;
			case 3:
				setDefaultDestination((Destination)newValue);
				return;
			case 4:
				getVolumeDestinations().clear();
				getVolumeDestinations().addAll((Collection<? extends Destination>)newValue);
				return;
			case 5:
				setTenantDB((Boolean)newValue);
				return;
			case 6:
				setTenantDBName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setBackupRecoveryHandler((BackupRecoveryHandler)null);
				return;
			case 1:
				setBackupType(BACKUP_TYPE_EDEFAULT);
				return;
			case 2:
				setDeviceType(DEVICE_TYPE_EDEFAULT);
				return;
			case 3:
				setDefaultDestination((Destination)null);
				return;
			case 4:
				getVolumeDestinations().clear();
				return;
			case 5:
				setTenantDB(TENANT_DB_EDEFAULT);
				return;
			case 6:
				setTenantDBName(TENANT_DB_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return backupRecoveryHandler != null;
			case 1:
				return backupType != BACKUP_TYPE_EDEFAULT;
			case 2:
				return deviceType != DEVICE_TYPE_EDEFAULT;
			case 3:
				return defaultDestination != null;
			case 4:
				return volumeDestinations != null && !volumeDestinations.isEmpty();
			case 5:
				return tenantDB != TENANT_DB_EDEFAULT;
			case 6:
				return TENANT_DB_NAME_EDEFAULT == null ? tenantDBName != null : !TENANT_DB_NAME_EDEFAULT.equals(tenantDBName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (backupType: "); //$NON-NLS-1$
		result.append(backupType);
		result.append(", deviceType: "); //$NON-NLS-1$
		result.append(deviceType);
		result.append(", tenantDB: "); //$NON-NLS-1$
		result.append(tenantDB);
		result.append(", tenantDBName: "); //$NON-NLS-1$
		result.append(tenantDBName);
		result.append(')');
		return result.toString();
	}

} //BackupDefinitionImpl

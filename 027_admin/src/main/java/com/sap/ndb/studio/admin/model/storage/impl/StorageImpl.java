package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.FileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.StorageUsageType;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatisticsContainer;
import com.sap.ndb.studio.admin.model.system.Engine;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Storage</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getUsageType <em>Usage Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getPartitions <em>Partitions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getStorageID <em>Storage ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getDeviceID <em>Device ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getTotalSize <em>Total Size</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getUsedSize <em>Used Size</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getFileStatisticsContainer <em>File Statistics Container</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getVolumeIOStatisticsContainer <em>Volume IO Statistics Container</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StorageImpl#getEngine <em>Engine</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StorageImpl extends EObjectImpl implements Storage {
	/**
	 * The default value of the '{@link #getUsageType() <em>Usage Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsageType()
	 * @generated
	 * @ordered
	 */
	protected static final StorageUsageType USAGE_TYPE_EDEFAULT = StorageUsageType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getUsageType() <em>Usage Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsageType()
	 * @generated
	 * @ordered
	 */
	protected StorageUsageType usageType = USAGE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPartitions() <em>Partitions</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPartitions()
	 * @generated
	 * @ordered
	 */
	protected EList<StoragePartition> partitions;

	/**
	 * The default value of the '{@link #getStorageID() <em>Storage ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStorageID()
	 * @generated
	 * @ordered
	 */
	protected static final String STORAGE_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getStorageID() <em>Storage ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStorageID()
	 * @generated
	 * @ordered
	 */
	protected String storageID = STORAGE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeviceID() <em>Device ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceID()
	 * @generated
	 * @ordered
	 */
	protected static final String DEVICE_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDeviceID() <em>Device ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceID()
	 * @generated
	 * @ordered
	 */
	protected String deviceID = DEVICE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTotalSize()
	 * @generated
	 * @ordered
	 */
	protected static final long TOTAL_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTotalSize()
	 * @generated
	 * @ordered
	 */
	protected long totalSize = TOTAL_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUsedSize() <em>Used Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsedSize()
	 * @generated
	 * @ordered
	 */
	protected static final long USED_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getUsedSize() <em>Used Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsedSize()
	 * @generated
	 * @ordered
	 */
	protected long usedSize = USED_SIZE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFileStatisticsContainer() <em>File Statistics Container</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFileStatisticsContainer()
	 * @generated
	 * @ordered
	 */
	protected FileStatisticsContainer fileStatisticsContainer;

	/**
	 * The cached value of the '{@link #getVolumeIOStatisticsContainer() <em>Volume IO Statistics Container</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVolumeIOStatisticsContainer()
	 * @generated
	 * @ordered
	 */
	protected VolumeIOStatisticsContainer volumeIOStatisticsContainer;

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEngine()
	 * @generated
	 * @ordered
	 */
	protected Engine engine;

	void initializeReferenceMembers() {
		// add default VolumeIOStatisticsContainer
		VolumeIOStatisticsContainer volumeIOStatisticsContainer = StoragePackage.eINSTANCE.getStorageFactory().createVolumeIOStatisticsContainer();
		volumeIOStatisticsContainer.setStorage(this);
		setVolumeIOStatisticsContainer(volumeIOStatisticsContainer);
	}	
	
	protected EClass eStaticClass() {
		return StoragePackage.Literals.STORAGE;
	}

	public StorageUsageType getUsageType() {
		return usageType;
	}

	public void setUsageType(StorageUsageType newUsageType) {
		StorageUsageType oldUsageType = usageType;
		usageType = newUsageType == null ? USAGE_TYPE_EDEFAULT : newUsageType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__USAGE_TYPE, oldUsageType, usageType));
	}

	public EList<StoragePartition> getPartitions() {
		if (partitions == null) {
			partitions = new EObjectWithInverseResolvingEList<StoragePartition>(StoragePartition.class, this, StoragePackage.STORAGE__PARTITIONS, StoragePackage.STORAGE_PARTITION__STORAGE);
		}
		return partitions;
	}

	public String getStorageID() {
		return storageID;
	}

	public void setStorageID(String newStorageID) {
		String oldStorageID = storageID;
		storageID = newStorageID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__STORAGE_ID, oldStorageID, storageID));
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String newDeviceID) {
		String oldDeviceID = deviceID;
		deviceID = newDeviceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__DEVICE_ID, oldDeviceID, deviceID));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__PATH, oldPath, path));
		
		if (getVolumeIOStatisticsContainer() != null)
			getVolumeIOStatisticsContainer().setPath(newPath);
	}

	public long getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(long newTotalSize) {
		long oldTotalSize = totalSize;
		totalSize = newTotalSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__TOTAL_SIZE, oldTotalSize, totalSize));
	}

	public long getUsedSize() {
		return usedSize;
	}

	public void setUsedSize(long newUsedSize) {
		long oldUsedSize = usedSize;
		usedSize = newUsedSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__USED_SIZE, oldUsedSize, usedSize));
	}

	public FileStatisticsContainer getFileStatisticsContainer() {
		if (fileStatisticsContainer != null && fileStatisticsContainer.eIsProxy()) {
			InternalEObject oldFileStatisticsContainer = (InternalEObject)fileStatisticsContainer;
			fileStatisticsContainer = (FileStatisticsContainer)eResolveProxy(oldFileStatisticsContainer);
			if (fileStatisticsContainer != oldFileStatisticsContainer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER, oldFileStatisticsContainer, fileStatisticsContainer));
			}
		}
		return fileStatisticsContainer;
	}

	public FileStatisticsContainer basicGetFileStatisticsContainer() {
		return fileStatisticsContainer;
	}

	public NotificationChain basicSetFileStatisticsContainer(FileStatisticsContainer newFileStatisticsContainer, NotificationChain msgs) {
		FileStatisticsContainer oldFileStatisticsContainer = fileStatisticsContainer;
		fileStatisticsContainer = newFileStatisticsContainer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER, oldFileStatisticsContainer, newFileStatisticsContainer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFileStatisticsContainer(FileStatisticsContainer newFileStatisticsContainer) {
		if (newFileStatisticsContainer != fileStatisticsContainer) {
			NotificationChain msgs = null;
			// 1 is the storage feature of the file statistics container
			if (fileStatisticsContainer != null)
				msgs = ((InternalEObject)fileStatisticsContainer).eInverseRemove(this, 1, FileStatisticsContainer.class, msgs);
			if (newFileStatisticsContainer != null)
				msgs = ((InternalEObject)newFileStatisticsContainer).eInverseAdd(this, 1, FileStatisticsContainer.class, msgs);
			msgs = basicSetFileStatisticsContainer(newFileStatisticsContainer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER, newFileStatisticsContainer, newFileStatisticsContainer));
	}

	public VolumeIOStatisticsContainer getVolumeIOStatisticsContainer() {
		if (volumeIOStatisticsContainer != null && volumeIOStatisticsContainer.eIsProxy()) {
			InternalEObject oldVolumeIOStatisticsContainer = (InternalEObject)volumeIOStatisticsContainer;
			volumeIOStatisticsContainer = (VolumeIOStatisticsContainer)eResolveProxy(oldVolumeIOStatisticsContainer);
			if (volumeIOStatisticsContainer != oldVolumeIOStatisticsContainer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StoragePackage.STORAGE__VOLUME_IO_STATISTICS_CONTAINER, oldVolumeIOStatisticsContainer, volumeIOStatisticsContainer));
			}
		}
		return volumeIOStatisticsContainer;
	}

	public VolumeIOStatisticsContainer basicGetVolumeIOStatisticsContainer() {
		return volumeIOStatisticsContainer;
	}

	public void setVolumeIOStatisticsContainer(VolumeIOStatisticsContainer newVolumeIOStatisticsContainer) {
		VolumeIOStatisticsContainer oldVolumeIOStatisticsContainer = volumeIOStatisticsContainer;
		volumeIOStatisticsContainer = newVolumeIOStatisticsContainer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__VOLUME_IO_STATISTICS_CONTAINER, oldVolumeIOStatisticsContainer, volumeIOStatisticsContainer));
	}

	public Engine getEngine() {
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject)engine;
			engine = (Engine)eResolveProxy(oldEngine);
			if (engine != oldEngine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StoragePackage.STORAGE__ENGINE, oldEngine, engine));
			}
		}
		return engine;
	}

	public Engine basicGetEngine() {
		return engine;
	}

	public void setEngineGen(Engine newEngine) {
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE__ENGINE, oldEngine, engine));
	}

	public void setEngine(Engine engine) {
		setEngineGen(engine);
		if (volumeIOStatisticsContainer != null)
			volumeIOStatisticsContainer.setEngine(engine);
	}
	
	public long getSizeOfPartitions() {
		long size = 0;
		if (partitions != null) {
			for (StoragePartition matchPartition:partitions) {
				size += matchPartition.getSize();
			}
		}
		return size;
	}

	public void populate(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void populateLazy(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}
	
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoragePackage.STORAGE__PARTITIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getPartitions()).basicAdd(otherEnd, msgs);
			case StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER:
				if (fileStatisticsContainer != null)
					msgs = ((InternalEObject)fileStatisticsContainer).eInverseRemove(this, 1, FileStatisticsContainer.class, msgs);
				return basicSetFileStatisticsContainer((FileStatisticsContainer)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoragePackage.STORAGE__PARTITIONS:
				return ((InternalEList<?>)getPartitions()).basicRemove(otherEnd, msgs);
			case StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER:
				return basicSetFileStatisticsContainer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StoragePackage.STORAGE__USAGE_TYPE:
				return getUsageType();
			case StoragePackage.STORAGE__PARTITIONS:
				return getPartitions();
			case StoragePackage.STORAGE__STORAGE_ID:
				return getStorageID();
			case StoragePackage.STORAGE__DEVICE_ID:
				return getDeviceID();
			case StoragePackage.STORAGE__PATH:
				return getPath();
			case StoragePackage.STORAGE__TOTAL_SIZE:
				return getTotalSize();
			case StoragePackage.STORAGE__USED_SIZE:
				return getUsedSize();
			case StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER:
				if (resolve) return getFileStatisticsContainer();
				return basicGetFileStatisticsContainer();
			case StoragePackage.STORAGE__VOLUME_IO_STATISTICS_CONTAINER:
				if (resolve) return getVolumeIOStatisticsContainer();
				return basicGetVolumeIOStatisticsContainer();
			case StoragePackage.STORAGE__ENGINE:
				if (resolve) return getEngine();
				return basicGetEngine();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StoragePackage.STORAGE__USAGE_TYPE:
				setUsageType((StorageUsageType)newValue);
				return;
			case StoragePackage.STORAGE__PARTITIONS:
				getPartitions().clear();
				getPartitions().addAll((Collection<? extends StoragePartition>)newValue);
				return;
			case StoragePackage.STORAGE__STORAGE_ID:
				setStorageID((String)newValue);
				return;
			case StoragePackage.STORAGE__DEVICE_ID:
				setDeviceID((String)newValue);
				return;
			case StoragePackage.STORAGE__PATH:
				setPath((String)newValue);
				return;
			case StoragePackage.STORAGE__TOTAL_SIZE:
				setTotalSize((Long)newValue);
				return;
			case StoragePackage.STORAGE__USED_SIZE:
				setUsedSize((Long)newValue);
				return;
			case StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER:
				setFileStatisticsContainer((FileStatisticsContainer)newValue);
				return;
			case StoragePackage.STORAGE__VOLUME_IO_STATISTICS_CONTAINER:
				setVolumeIOStatisticsContainer((VolumeIOStatisticsContainer)newValue);
				return;
			case StoragePackage.STORAGE__ENGINE:
				setEngine((Engine)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case StoragePackage.STORAGE__USAGE_TYPE:
				setUsageType(USAGE_TYPE_EDEFAULT);
				return;
			case StoragePackage.STORAGE__PARTITIONS:
				getPartitions().clear();
				return;
			case StoragePackage.STORAGE__STORAGE_ID:
				setStorageID(STORAGE_ID_EDEFAULT);
				return;
			case StoragePackage.STORAGE__DEVICE_ID:
				setDeviceID(DEVICE_ID_EDEFAULT);
				return;
			case StoragePackage.STORAGE__PATH:
				setPath(PATH_EDEFAULT);
				return;
			case StoragePackage.STORAGE__TOTAL_SIZE:
				setTotalSize(TOTAL_SIZE_EDEFAULT);
				return;
			case StoragePackage.STORAGE__USED_SIZE:
				setUsedSize(USED_SIZE_EDEFAULT);
				return;
			case StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER:
				setFileStatisticsContainer((FileStatisticsContainer)null);
				return;
			case StoragePackage.STORAGE__VOLUME_IO_STATISTICS_CONTAINER:
				setVolumeIOStatisticsContainer((VolumeIOStatisticsContainer)null);
				return;
			case StoragePackage.STORAGE__ENGINE:
				setEngine((Engine)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StoragePackage.STORAGE__USAGE_TYPE:
				return usageType != USAGE_TYPE_EDEFAULT;
			case StoragePackage.STORAGE__PARTITIONS:
				return partitions != null && !partitions.isEmpty();
			case StoragePackage.STORAGE__STORAGE_ID:
				return STORAGE_ID_EDEFAULT == null ? storageID != null : !STORAGE_ID_EDEFAULT.equals(storageID);
			case StoragePackage.STORAGE__DEVICE_ID:
				return DEVICE_ID_EDEFAULT == null ? deviceID != null : !DEVICE_ID_EDEFAULT.equals(deviceID);
			case StoragePackage.STORAGE__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case StoragePackage.STORAGE__TOTAL_SIZE:
				return totalSize != TOTAL_SIZE_EDEFAULT;
			case StoragePackage.STORAGE__USED_SIZE:
				return usedSize != USED_SIZE_EDEFAULT;
			case StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER:
				return fileStatisticsContainer != null;
			case StoragePackage.STORAGE__VOLUME_IO_STATISTICS_CONTAINER:
				return volumeIOStatisticsContainer != null;
			case StoragePackage.STORAGE__ENGINE:
				return engine != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (usageType: ");
		result.append(usageType);
		result.append(", storageID: ");
		result.append(storageID);
		result.append(", deviceID: ");
		result.append(deviceID);
		result.append(", path: ");
		result.append(path);
		result.append(", totalSize: ");
		result.append(totalSize);
		result.append(", usedSize: ");
		result.append(usedSize);
		result.append(')');
		return result.toString();
	}

} //StorageImpl

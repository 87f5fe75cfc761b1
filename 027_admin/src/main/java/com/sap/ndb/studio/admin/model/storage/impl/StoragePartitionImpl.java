package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.Volume;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Storage Partition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragePartitionImpl#getVolume <em>Volume</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragePartitionImpl#getStorage <em>Storage</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragePartitionImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragePartitionImpl#getSize <em>Size</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragePartitionImpl#getDataSize <em>Data Size</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragePartitionImpl#getLogSize <em>Log Size</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StoragePartitionImpl extends EObjectImpl implements StoragePartition {
	/**
	 * The cached value of the '{@link #getVolume() <em>Volume</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVolume()
	 * @generated
	 * @ordered
	 */
	protected Volume volume;

	/**
	 * The cached value of the '{@link #getStorage() <em>Storage</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStorage()
	 * @generated
	 * @ordered
	 */
	protected Storage storage;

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
	 * The default value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSize()
	 * @generated
	 * @ordered
	 */
	protected static final long SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSize()
	 * @generated
	 * @ordered
	 */
	protected long size = SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataSize() <em>Data Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataSize()
	 * @generated
	 * @ordered
	 */
	protected static final long DATA_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getDataSize() <em>Data Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataSize()
	 * @generated
	 * @ordered
	 */
	protected long dataSize = DATA_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLogSize() <em>Log Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLogSize()
	 * @generated
	 * @ordered
	 */
	protected static final long LOG_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getLogSize() <em>Log Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLogSize()
	 * @generated
	 * @ordered
	 */
	protected long logSize = LOG_SIZE_EDEFAULT;

	protected EClass eStaticClass() {
		return StoragePackage.Literals.STORAGE_PARTITION;
	}

	public Volume getVolume() {
		if (volume != null && volume.eIsProxy()) {
			InternalEObject oldVolume = (InternalEObject)volume;
			volume = (Volume)eResolveProxy(oldVolume);
			if (volume != oldVolume) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StoragePackage.STORAGE_PARTITION__VOLUME, oldVolume, volume));
			}
		}
		return volume;
	}

	public Volume basicGetVolume() {
		return volume;
	}

	public void setVolume(Volume newVolume) {
		Volume oldVolume = volume;
		volume = newVolume;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE_PARTITION__VOLUME, oldVolume, volume));
	}

	public Storage getStorage() {
		if (storage != null && storage.eIsProxy()) {
			InternalEObject oldStorage = (InternalEObject)storage;
			storage = (Storage)eResolveProxy(oldStorage);
			if (storage != oldStorage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StoragePackage.STORAGE_PARTITION__STORAGE, oldStorage, storage));
			}
		}
		return storage;
	}

	public Storage basicGetStorage() {
		return storage;
	}

	public NotificationChain basicSetStorage(Storage newStorage, NotificationChain msgs) {
		Storage oldStorage = storage;
		storage = newStorage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE_PARTITION__STORAGE, oldStorage, newStorage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStorage(Storage newStorage) {
		if (newStorage != storage) {
			NotificationChain msgs = null;
			if (storage != null)
				msgs = ((InternalEObject)storage).eInverseRemove(this, StoragePackage.STORAGE__PARTITIONS, Storage.class, msgs);
			if (newStorage != null)
				msgs = ((InternalEObject)newStorage).eInverseAdd(this, StoragePackage.STORAGE__PARTITIONS, Storage.class, msgs);
			msgs = basicSetStorage(newStorage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE_PARTITION__STORAGE, newStorage, newStorage));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE_PARTITION__PATH, oldPath, path));
	}

	public long getSize() {
		return size;
	}

	public void setSize(long newSize) {
		long oldSize = size;
		size = newSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE_PARTITION__SIZE, oldSize, size));
	}

	public long getDataSize() {
		return dataSize;
	}

	public void setDataSize(long newDataSize) {
		long oldDataSize = dataSize;
		dataSize = newDataSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE_PARTITION__DATA_SIZE, oldDataSize, dataSize));
	}

	public long getLogSize() {
		return logSize;
	}

	public void setLogSize(long newLogSize) {
		long oldLogSize = logSize;
		logSize = newLogSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.STORAGE_PARTITION__LOG_SIZE, oldLogSize, logSize));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoragePackage.STORAGE_PARTITION__STORAGE:
				if (storage != null)
					msgs = ((InternalEObject)storage).eInverseRemove(this, StoragePackage.STORAGE__PARTITIONS, Storage.class, msgs);
				return basicSetStorage((Storage)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoragePackage.STORAGE_PARTITION__STORAGE:
				return basicSetStorage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StoragePackage.STORAGE_PARTITION__VOLUME:
				if (resolve) return getVolume();
				return basicGetVolume();
			case StoragePackage.STORAGE_PARTITION__STORAGE:
				if (resolve) return getStorage();
				return basicGetStorage();
			case StoragePackage.STORAGE_PARTITION__PATH:
				return getPath();
			case StoragePackage.STORAGE_PARTITION__SIZE:
				return getSize();
			case StoragePackage.STORAGE_PARTITION__DATA_SIZE:
				return getDataSize();
			case StoragePackage.STORAGE_PARTITION__LOG_SIZE:
				return getLogSize();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StoragePackage.STORAGE_PARTITION__VOLUME:
				setVolume((Volume)newValue);
				return;
			case StoragePackage.STORAGE_PARTITION__STORAGE:
				setStorage((Storage)newValue);
				return;
			case StoragePackage.STORAGE_PARTITION__PATH:
				setPath((String)newValue);
				return;
			case StoragePackage.STORAGE_PARTITION__SIZE:
				setSize((Long)newValue);
				return;
			case StoragePackage.STORAGE_PARTITION__DATA_SIZE:
				setDataSize((Long)newValue);
				return;
			case StoragePackage.STORAGE_PARTITION__LOG_SIZE:
				setLogSize((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case StoragePackage.STORAGE_PARTITION__VOLUME:
				setVolume((Volume)null);
				return;
			case StoragePackage.STORAGE_PARTITION__STORAGE:
				setStorage((Storage)null);
				return;
			case StoragePackage.STORAGE_PARTITION__PATH:
				setPath(PATH_EDEFAULT);
				return;
			case StoragePackage.STORAGE_PARTITION__SIZE:
				setSize(SIZE_EDEFAULT);
				return;
			case StoragePackage.STORAGE_PARTITION__DATA_SIZE:
				setDataSize(DATA_SIZE_EDEFAULT);
				return;
			case StoragePackage.STORAGE_PARTITION__LOG_SIZE:
				setLogSize(LOG_SIZE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StoragePackage.STORAGE_PARTITION__VOLUME:
				return volume != null;
			case StoragePackage.STORAGE_PARTITION__STORAGE:
				return storage != null;
			case StoragePackage.STORAGE_PARTITION__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case StoragePackage.STORAGE_PARTITION__SIZE:
				return size != SIZE_EDEFAULT;
			case StoragePackage.STORAGE_PARTITION__DATA_SIZE:
				return dataSize != DATA_SIZE_EDEFAULT;
			case StoragePackage.STORAGE_PARTITION__LOG_SIZE:
				return logSize != LOG_SIZE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (path: ");
		result.append(path);
		result.append(", size: ");
		result.append(size);
		result.append(", dataSize: ");
		result.append(dataSize);
		result.append(", logSize: ");
		result.append(logSize);
		result.append(')');
		return result.toString();
	}

} //StoragePartitionImpl

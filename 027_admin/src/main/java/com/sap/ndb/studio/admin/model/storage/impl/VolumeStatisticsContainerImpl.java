package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.VolumeStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeStatisticsContainer;
import com.sap.ndb.studio.admin.model.system.Engine;

import java.sql.Connection;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Volume Statistics Container</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeStatisticsContainerImpl#getStorage <em>Storage</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeStatisticsContainerImpl#getStatistics <em>Statistics</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeStatisticsContainerImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeStatisticsContainerImpl#getEngine <em>Engine</em>}</li>
 * </ul>
 *
 */
public class VolumeStatisticsContainerImpl extends EObjectImpl implements VolumeStatisticsContainer {
	/**
	 * The cached value of the '{@link #getStorage() <em>Storage</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStorage()
	 */
	protected Storage storage;

	/**
	 * The cached value of the '{@link #getStatistics() <em>Statistics</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatistics()
	 */
	protected EList<VolumeStatistics> statistics;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPath()
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPath()
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEngine()
	 */
	protected Engine engine;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.VOLUME_STATISTICS_CONTAINER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Storage getStorage() {
		if (storage != null && storage.eIsProxy()) {
			InternalEObject oldStorage = (InternalEObject)storage;
			storage = (Storage)eResolveProxy(oldStorage);
			if (storage != oldStorage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StoragePackage.VOLUME_STATISTICS_CONTAINER__STORAGE, oldStorage, storage));
			}
		}
		return storage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Storage basicGetStorage() {
		return storage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStorage(Storage newStorage) {
		Storage oldStorage = storage;
		storage = newStorage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.VOLUME_STATISTICS_CONTAINER__STORAGE, oldStorage, storage));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<VolumeStatistics> getStatistics() {
		if (statistics == null) {
			statistics = new EObjectResolvingEList<VolumeStatistics>(VolumeStatistics.class, this, StoragePackage.VOLUME_STATISTICS_CONTAINER__STATISTICS);
		}
		return statistics;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPath() {
		return path;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.VOLUME_STATISTICS_CONTAINER__PATH, oldPath, path));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Engine getEngine() {
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject)engine;
			engine = (Engine)eResolveProxy(oldEngine);
			if (engine != oldEngine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StoragePackage.VOLUME_STATISTICS_CONTAINER__ENGINE, oldEngine, engine));
			}
		}
		return engine;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Engine basicGetEngine() {
		return engine;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEngine(Engine newEngine) {
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.VOLUME_STATISTICS_CONTAINER__ENGINE, oldEngine, engine));
	}

	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.admin.model.storage.VolumeStatisticsContainer#getStatistics(java.lang.String)
	 */
	public EList<VolumeStatistics> getStatistics(String path) {
		EList<VolumeStatistics> result = new BasicEList<VolumeStatistics>();
		if (path == null) {
			path = "";//$NON-NLS-1$
		}
		for (VolumeStatistics statistics : this.getStatistics()) {
			String filePath = statistics.getPath() == null ? "" : statistics.getPath();//$NON-NLS-1$
			if (filePath.contains(path)) {
				result.add(statistics);
			}
		}
		return result;
	}
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable#populate(java.sql.Connection, org.eclipse.core.runtime.IProgressMonitor)
	 */
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable#isPopulated()
	 */
	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable#populate(java.sql.Connection)
	 */
	public IStatus populate(Connection connection) {
		throw new UnsupportedOperationException();
	}
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable#populateLazy(java.sql.Connection)
	 */
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable#cancel()
	 */
	public void cancel() {
		throw new UnsupportedOperationException();
	}

	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__STORAGE:
				if (resolve) return getStorage();
				return basicGetStorage();
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__STATISTICS:
				return getStatistics();
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__PATH:
				return getPath();
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__ENGINE:
				if (resolve) return getEngine();
				return basicGetEngine();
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
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__STORAGE:
				setStorage((Storage)newValue);
				return;
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__STATISTICS:
				getStatistics().clear();
				getStatistics().addAll((Collection<? extends VolumeStatistics>)newValue);
				return;
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__PATH:
				setPath((String)newValue);
				return;
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__ENGINE:
				setEngine((Engine)newValue);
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
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__STORAGE:
				setStorage((Storage)null);
				return;
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__STATISTICS:
				getStatistics().clear();
				return;
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__PATH:
				setPath(PATH_EDEFAULT);
				return;
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__ENGINE:
				setEngine((Engine)null);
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
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__STORAGE:
				return storage != null;
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__STATISTICS:
				return statistics != null && !statistics.isEmpty();
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case StoragePackage.VOLUME_STATISTICS_CONTAINER__ENGINE:
				return engine != null;
		}
		return super.eIsSet(featureID);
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
		result.append(" (path: ");//$NON-NLS-1$
		result.append(path);
		result.append(')');
		return result.toString();
	}

} //VolumeStatisticsContainerImpl

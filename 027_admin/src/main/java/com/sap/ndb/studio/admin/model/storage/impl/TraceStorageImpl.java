package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.FileStatistics;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.TraceFileStatistics;
import com.sap.ndb.studio.admin.model.storage.TraceFileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.TraceStorage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Trace Storage</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.TraceStorageImpl#getTotalSizeOfTracefiles <em>Total Size Of Tracefiles</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.TraceStorageImpl#getHost <em>Host</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class TraceStorageImpl extends StorageImpl implements TraceStorage {
	/**
	 * The default value of the '{@link #getTotalSizeOfTracefiles() <em>Total Size Of Tracefiles</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTotalSizeOfTracefiles()
	 * @generated
	 * @ordered
	 */
	protected static final long TOTAL_SIZE_OF_TRACEFILES_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getTotalSizeOfTracefiles() <em>Total Size Of Tracefiles</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTotalSizeOfTracefiles()
	 * @generated
	 * @ordered
	 */
	protected long totalSizeOfTracefiles = TOTAL_SIZE_OF_TRACEFILES_EDEFAULT;

	/**
	 * The default value of the '{@link #getHost() <em>Host</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected static final String HOST_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected String host = HOST_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	void initializeReferenceMembers() {
		super.initializeReferenceMembers();
		setFileStatisticsContainer(StoragePackage.eINSTANCE.getStorageFactory().createTraceFileStatisticsContainer());
		getFileStatisticsContainer().setStorage(this);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.TRACE_STORAGE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public long getTotalSizeOfTracefiles() {
		return totalSizeOfTracefiles;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setTotalSizeOfTracefiles(long newTotalSizeOfTracefiles) {
		long oldTotalSizeOfTracefiles = totalSizeOfTracefiles;
		totalSizeOfTracefiles = newTotalSizeOfTracefiles;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldTotalSizeOfTracefiles,
					totalSizeOfTracefiles));
		}
	}

	@Override
	public String getHost() {
		return host;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setHost(String newHost) {
		String oldHost = host;
		host = newHost;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldHost, host));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void addPartition(StoragePartition partition) {
		throw new UnsupportedOperationException();

	}

	@Override
	public EList<TraceFileStatistics> getFileStatistics() {
		BasicEList<TraceFileStatistics> list = new BasicEList<TraceFileStatistics>();
		if (fileStatisticsContainer != null && fileStatisticsContainer instanceof TraceFileStatisticsContainer) {
			EList<FileStatistics> allFiles = fileStatisticsContainer.getFileStatistics();
			for (FileStatistics f : allFiles) {
				if (f instanceof TraceFileStatistics) {
					list.add((TraceFileStatistics) f);
				}
			}
		}
		return list;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 10:
			return getTotalSizeOfTracefiles();
		case 11:
			return getHost();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 10:
			setTotalSizeOfTracefiles((Long) newValue);
			return;
		case 11:
			setHost((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 10:
			setTotalSizeOfTracefiles(TOTAL_SIZE_OF_TRACEFILES_EDEFAULT);
			return;
		case 11:
			setHost(HOST_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 10:
			return totalSizeOfTracefiles != TOTAL_SIZE_OF_TRACEFILES_EDEFAULT;
		case 11:
			return HOST_EDEFAULT == null ? host != null : !HOST_EDEFAULT.equals(host);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (totalSizeOfTracefiles: "); //$NON-NLS-1$
		result.append(totalSizeOfTracefiles);
		result.append(", host: "); //$NON-NLS-1$
		result.append(host);
		result.append(')');
		return result.toString();
	}

	@Override
	public void setPath(String newPath) {
		super.setPath(newPath);
		// we need to set the path of the container
		if (getFileStatisticsContainer() != null) {
			getFileStatisticsContainer().setPath(newPath);
		}
	}
} // TraceStorageImpl

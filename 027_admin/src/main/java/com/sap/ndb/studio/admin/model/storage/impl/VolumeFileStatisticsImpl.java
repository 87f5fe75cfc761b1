package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatistics;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Volume</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeFileStatisticsImpl#getFileID <em>File ID</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeFileStatisticsImpl#getUsedSize <em>Used Size</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.admin.model.storage.impl.VolumeFileStatisticsImpl#getUsedSizePercentage <em>Used Size Percentage</em>
 * }</li>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeFileStatisticsImpl#getState <em>State</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class VolumeFileStatisticsImpl extends FileStatisticsImpl implements VolumeFileStatistics {
	/**
	 * The default value of the '{@link #getFileID() <em>File ID</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFileID()
	 * @generated
	 * @ordered
	 */
	protected static final long FILE_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getFileID() <em>File ID</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFileID()
	 * @generated
	 * @ordered
	 */
	protected long fileID = FILE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getUsedSize() <em>Used Size</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getUsedSize()
	 * @generated
	 * @ordered
	 */
	protected static final long USED_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getUsedSize() <em>Used Size</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getUsedSize()
	 * @generated
	 * @ordered
	 */
	protected long usedSize = USED_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUsedSizePercentage() <em>Used Size Percentage</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUsedSizePercentage()
	 * @generated
	 * @ordered
	 */
	protected static final int USED_SIZE_PERCENTAGE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getUsedSizePercentage() <em>Used Size Percentage</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUsedSizePercentage()
	 * @generated
	 * @ordered
	 */
	protected int usedSizePercentage = USED_SIZE_PERCENTAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.VOLUME_FILE_STATISTICS;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public long getFileID() {
		return fileID;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setFileID(long newFileID) {
		long oldFileID = fileID;
		fileID = newFileID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldFileID, fileID));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public long getUsedSize() {
		return usedSize;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setUsedSize(long newUsedSize) {
		long oldUsedSize = usedSize;
		usedSize = newUsedSize;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldUsedSize, usedSize));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public int getUsedSizePercentage() {
		return usedSizePercentage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setUsedSizePercentage(int newUsedSizePercentage) {
		int oldUsedSizePercentage = usedSizePercentage;
		usedSizePercentage = newUsedSizePercentage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldUsedSizePercentage,
					usedSizePercentage));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getState() {
		return state;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
					oldState, state));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getFileID();
		case 6:
			return getUsedSize();
		case 7:
			return getUsedSizePercentage();
		case 8:
			return getState();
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
		case 5:
			setFileID((Long) newValue);
			return;
		case 6:
			setUsedSize((Long) newValue);
			return;
		case 7:
			setUsedSizePercentage((Integer) newValue);
			return;
		case 8:
			setState((String) newValue);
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
		case 5:
			setFileID(FILE_ID_EDEFAULT);
			return;
		case 6:
			setUsedSize(USED_SIZE_EDEFAULT);
			return;
		case 7:
			setUsedSizePercentage(USED_SIZE_PERCENTAGE_EDEFAULT);
			return;
		case 8:
			setState(STATE_EDEFAULT);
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
		case 5:
			return fileID != FILE_ID_EDEFAULT;
		case 6:
			return usedSize != USED_SIZE_EDEFAULT;
		case 7:
			return usedSizePercentage != USED_SIZE_PERCENTAGE_EDEFAULT;
		case 8:
			return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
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
		result.append(" (fileID: "); //$NON-NLS-1$
		result.append(fileID);
		result.append(", usedSize: "); //$NON-NLS-1$
		result.append(usedSize);
		result.append(", usedSizePercentage: "); //$NON-NLS-1$
		result.append(usedSizePercentage);
		result.append(", state: "); //$NON-NLS-1$
		result.append(state);
		result.append(')');
		return result.toString();
	}

}

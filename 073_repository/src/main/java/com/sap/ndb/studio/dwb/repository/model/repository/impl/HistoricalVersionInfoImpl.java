package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;

import java.util.Calendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Historical Version Info</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.HistoricalVersionInfoImpl#getActivatedAt
 * <em>Activated At</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.HistoricalVersionInfoImpl#getActivatedBy
 * <em>Activated By</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.HistoricalVersionInfoImpl#isDeleted
 * <em>Deleted</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.HistoricalVersionInfoImpl#getDataRecord
 * <em>Data Record</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class HistoricalVersionInfoImpl extends VersionInfoImpl implements IHistoricalVersionInfo {
	/**
	 * The default value of the '{@link #getActivatedAt() <em>Activated At</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getActivatedAt()
	 * @generated
	 * @ordered
	 */
	protected static final Calendar ACTIVATED_AT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivatedAt() <em>Activated At</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getActivatedAt()
	 * @generated
	 * @ordered
	 */
	protected Calendar activatedAt = ACTIVATED_AT_EDEFAULT;

	/**
	 * The default value of the '{@link #getActivatedBy() <em>Activated By</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getActivatedBy()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTIVATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivatedBy() <em>Activated By</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getActivatedBy()
	 * @generated
	 * @ordered
	 */
	protected String activatedBy = ACTIVATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #isDeleted() <em>Deleted</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #isDeleted()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DELETED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeleted() <em>Deleted</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isDeleted()
	 * @generated
	 * @ordered
	 */
	protected boolean deleted = DELETED_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataRecord() <em>Data Record</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataRecord()
	 * @generated
	 * @ordered
	 */
	protected static final IDataRecord DATA_RECORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataRecord() <em>Data Record</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataRecord()
	 * @generated
	 * @ordered
	 */
	protected IDataRecord dataRecord = DATA_RECORD_EDEFAULT;

	protected HistoricalVersionInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IRepositoryModelPackage.Literals.HISTORICAL_VERSION_INFO;
	}

	public Calendar getActivatedAt() {
		return activatedAt;
	}

	public void setActivatedAt(Calendar newActivatedAt) {
		Calendar oldActivatedAt = activatedAt;
		activatedAt = newActivatedAt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldActivatedAt,
					activatedAt));
	}

	public String getActivatedBy() {
		return activatedBy;
	}

	public void setActivatedBy(String newActivatedBy) {
		String oldActivatedBy = activatedBy;
		activatedBy = newActivatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldActivatedBy,
					activatedBy));
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean newDeleted) {
		boolean oldDeleted = deleted;
		deleted = newDeleted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDeleted, deleted));
	}

	public IDataRecord getDataRecord() {
		return dataRecord;
	}

	public void setDataRecord(IDataRecord newDataRecord) {
		IDataRecord oldDataRecord = dataRecord;
		dataRecord = newDataRecord;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDataRecord,
					dataRecord));
	}

	public VersionType getType() {
		return VersionType.HISTORICAL;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getActivatedAt();
		case 3:
			return getActivatedBy();
		case 4:
			return isDeleted();
		case 5:
			return getDataRecord();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			setActivatedAt((Calendar) newValue);
			return;
		case 3:
			setActivatedBy((String) newValue);
			return;
		case 4:
			setDeleted((Boolean) newValue);
			return;
		case 5:
			setDataRecord((IDataRecord) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			setActivatedAt(ACTIVATED_AT_EDEFAULT);
			return;
		case 3:
			setActivatedBy(ACTIVATED_BY_EDEFAULT);
			return;
		case 4:
			setDeleted(DELETED_EDEFAULT);
			return;
		case 5:
			setDataRecord(DATA_RECORD_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return ACTIVATED_AT_EDEFAULT == null ? activatedAt != null : !ACTIVATED_AT_EDEFAULT.equals(activatedAt);
		case 3:
			return ACTIVATED_BY_EDEFAULT == null ? activatedBy != null : !ACTIVATED_BY_EDEFAULT.equals(activatedBy);
		case 4:
			return deleted != DELETED_EDEFAULT;
		case 5:
			return DATA_RECORD_EDEFAULT == null ? dataRecord != null : !DATA_RECORD_EDEFAULT.equals(dataRecord);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (activatedAt: ");
		result.append(activatedAt);
		result.append(", activatedBy: ");
		result.append(activatedBy);
		result.append(", deleted: ");
		result.append(deleted);
		result.append(", dataRecord: ");
		result.append(dataRecord);
		result.append(')');
		return result.toString();
	}

} // HistoricalVersionInfoImpl

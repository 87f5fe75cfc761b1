package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;

import java.util.Calendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Inactive Version Info</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.InactiveVersionInfoImpl#getOwner <em>Owner</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.InactiveVersionInfoImpl#getWorkspace
 * <em>Workspace</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.InactiveVersionInfoImpl#getLastChangedAt
 * <em>Last Changed At</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.InactiveVersionInfoImpl#isDeleted
 * <em>Deleted</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class InactiveVersionInfoImpl extends VersionInfoImpl implements IInactiveVersionInfo {
	/**
	 * The default value of the '{@link #getOwner() <em>Owner</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected static final String OWNER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected String owner = OWNER_EDEFAULT;

	/**
	 * The default value of the '{@link #getWorkspace() <em>Workspace</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWorkspace()
	 * @generated
	 * @ordered
	 */
	protected static final String WORKSPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWorkspace() <em>Workspace</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWorkspace()
	 * @generated
	 * @ordered
	 */
	protected String workspace = WORKSPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastChangedAt() <em>Last Changed At</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLastChangedAt()
	 * @generated
	 * @ordered
	 */
	protected static final Calendar LAST_CHANGED_AT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastChangedAt() <em>Last Changed At</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLastChangedAt()
	 * @generated
	 * @ordered
	 */
	protected Calendar lastChangedAt = LAST_CHANGED_AT_EDEFAULT;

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

	protected InactiveVersionInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IRepositoryModelPackage.Literals.INACTIVE_VERSION_INFO;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String newOwner) {
		String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOwner, owner));
	}

	public String getWorkspace() {
		return workspace;
	}

	public void setWorkspace(String newWorkspace) {
		String oldWorkspace = workspace;
		workspace = newWorkspace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldWorkspace, workspace));
	}

	public Calendar getLastChangedAt() {
		return lastChangedAt;
	}

	public void setLastChangedAt(Calendar newLastChangedAt) {
		Calendar oldLastChangedAt = lastChangedAt;
		lastChangedAt = newLastChangedAt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLastChangedAt,
					lastChangedAt));
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean newDeleted) {
		boolean oldDeleted = deleted;
		deleted = newDeleted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDeleted, deleted));
	}

	public VersionType getType() {
		return VersionType.INACTIVE;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getOwner();
		case 3:
			return getWorkspace();
		case 4:
			return getLastChangedAt();
		case 5:
			return isDeleted();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			setOwner((String) newValue);
			return;
		case 3:
			setWorkspace((String) newValue);
			return;
		case 4:
			setLastChangedAt((Calendar) newValue);
			return;
		case 5:
			setDeleted((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			setOwner(OWNER_EDEFAULT);
			return;
		case 3:
			setWorkspace(WORKSPACE_EDEFAULT);
			return;
		case 4:
			setLastChangedAt(LAST_CHANGED_AT_EDEFAULT);
			return;
		case 5:
			setDeleted(DELETED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
		case 3:
			return WORKSPACE_EDEFAULT == null ? workspace != null : !WORKSPACE_EDEFAULT.equals(workspace);
		case 4:
			return LAST_CHANGED_AT_EDEFAULT == null ? lastChangedAt != null : !LAST_CHANGED_AT_EDEFAULT.equals(lastChangedAt);
		case 5:
			return deleted != DELETED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (owner: ");
		result.append(owner);
		result.append(", workspace: ");
		result.append(workspace);
		result.append(", lastChangedAt: ");
		result.append(lastChangedAt);
		result.append(", deleted: ");
		result.append(deleted);
		result.append(')');
		return result.toString();
	}

} // InactiveVersionInfoImpl

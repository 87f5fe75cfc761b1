package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.FlatPrivilege;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Flat Privilege</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.FlatPrivilegeImpl#getObject <em>Object</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class FlatPrivilegeImpl extends PrivilegeImpl implements FlatPrivilege {
	/**
	 * The cached value of the '{@link #getObject() <em>Object</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObject()
	 * @generated
	 * @ordered
	 */
	protected INamedObject object;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.FLAT_PRIVILEGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public INamedObject getObject() {
		if (object != null && object.eIsProxy()) {
			InternalEObject oldObject = (InternalEObject)object;
			object = (INamedObject)eResolveProxy(oldObject);
			if (object != oldObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14, oldObject, object));
			}
		}
		return object;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public INamedObject basicGetObject() {
		return object;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setObject(INamedObject newObject) {
		INamedObject oldObject = object;
		object = newObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldObject, object));
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.FlatPrivilege#getObjectName()
	 */
	public String getObjectName() {
		String name = getObject() == null ? null : getObject().getName();
		if(getObject() instanceof FoundCatalogObject) {
			name = ((FoundCatalogObject) getObject()).getDisplayString();
		} else if(getObject() instanceof NamedResourceObject) {
			name = ((NamedResourceObject) getObject()).getDisplayName();
		}
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 14:
				if (resolve) return getObject();
				return basicGetObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				setObject((INamedObject)newValue);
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
			case 14:
				setObject((INamedObject)null);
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
			case 14:
				return object != null;
		}
		return super.eIsSet(featureID);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.PrivilegeImpl#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof FlatPrivilege) {
			FlatPrivilege other = (FlatPrivilege) obj;

			if (other == this) {
				return true;
			}
			if (getObjectName() == null) {
				if (other.getObjectName() != null)
					return false;
			} else if (!getObjectName().equals(other.getObjectName()))
				return false;
			return super.equals(obj);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.PrivilegeImpl#isSamePrivilege(java.lang.Object)
	 */
	@Override
	public boolean isSamePrivilege(Object obj) {
		if (obj == null) {
			obj = originalPrivileg;
		}

		if (obj instanceof FlatPrivilege) {
			FlatPrivilege other = (FlatPrivilege) obj;

			if (other == this) {
				return true;
			}
			if (getObjectName() == null) {
				if (other.getObjectName() != null)
					return false;
			} else if (!getObjectName().equals(other.getObjectName()))
				return false;
			return super.isSamePrivilege(obj);
		}
		return false;
	}

} //FlatPrivilegeImpl

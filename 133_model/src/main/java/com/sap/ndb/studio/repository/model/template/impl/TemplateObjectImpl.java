package com.sap.ndb.studio.repository.model.template.impl;

import com.sap.ndb.studio.repository.model.template.TemplateObject;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Object</b></em>'.
 *
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.repository.model.template.impl.TemplateObjectImpl#getPackageId <em>Package Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.template.impl.TemplateObjectImpl#getObjectName <em>Object Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.template.impl.TemplateObjectImpl#getObjectType <em>Object Type</em>}</li>
 * </ul>
 */
public class TemplateObjectImpl extends EObjectImpl implements TemplateObject {
	/**
	 * The default value of the '{@link #getPackageId() <em>Package Id</em>}' attribute.
	 * @see #getPackageId()
	 */
	protected static final String PACKAGE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPackageId() <em>Package Id</em>}' attribute.
	 * @see #getPackageId()
	 */
	protected String packageId = PACKAGE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectName() <em>Object Name</em>}' attribute.
	 * @see #getObjectName()
	 */
	protected static final String OBJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectName() <em>Object Name</em>}' attribute.
	 * @see #getObjectName()
	 */
	protected String objectName = OBJECT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectType() <em>Object Type</em>}' attribute.
	 * @see #getObjectType()
	 */
	protected static final String OBJECT_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectType() <em>Object Type</em>}' attribute.
	 * @see #getObjectType()
	 */
	protected String objectType = OBJECT_TYPE_EDEFAULT;

	/**
	 * Creates an instance of the model object
	 * <!-- begin-user-doc -->
	 * <em>'Object'</em>
	 * <!-- end-user-doc -->
	 * .
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TemplateObjectImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TemplatePackage.Literals.TEMPLATE_OBJECT;
	}

	/**
	 * Returns the value of the '<em><b>Package Id</b></em>' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Package Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Package Id</em>' attribute.
	 * @see #setPackageId(String)
	 * @model
	 * @generated
	 */
	@Override
	public String getPackageId() {
		return packageId;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateObject#getPackageId <em>Package Id</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Package Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 *
	 * @param newPackageId the new value of the '<em>Package Id</em>' attribute.
	 * @see #getPackageId()
	 * @generated
	 */
	@Override
	public void setPackageId(String newPackageId) {
		String oldPackageId = packageId;
		packageId = newPackageId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.TEMPLATE_OBJECT__PACKAGE_ID, oldPackageId, packageId));
	}

	/**
	 * Returns the value of the '<em><b>Object Name</b></em>' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Object Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Object Name</em>' attribute.
	 * @see #setObjectName(String)
	 * @model
	 * @generated
	 */
	@Override
	public String getObjectName() {
		return objectName;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateObject#getObjectName <em>Object Name</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Object Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 *
	 * @param newObjectName the new value of the '<em>Object Name</em>' attribute.
	 * @see #getObjectName()
	 * @generated
	 */
	@Override
	public void setObjectName(String newObjectName) {
		String oldObjectName = objectName;
		objectName = newObjectName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.TEMPLATE_OBJECT__OBJECT_NAME, oldObjectName, objectName));
	}

	/**
	 * Returns the value of the '<em><b>Object Type</b></em>' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Object Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Object Type</em>' attribute.
	 * @see #setObjectType(String)
	 * @model
	 * @generated
	 */
	@Override
	public String getObjectType() {
		return objectType;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateObject#getObjectType <em>Object Type</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Object Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 *
	 * @param newObjectType the new value of the '<em>Object Type</em>' attribute.
	 * @see #getObjectType()
	 * @generated
	 */
	@Override
	public void setObjectType(String newObjectType) {
		String oldObjectType = objectType;
		objectType = newObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.TEMPLATE_OBJECT__OBJECT_TYPE, oldObjectType, objectType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TemplatePackage.TEMPLATE_OBJECT__PACKAGE_ID:
			return getPackageId();
		case TemplatePackage.TEMPLATE_OBJECT__OBJECT_NAME:
			return getObjectName();
		case TemplatePackage.TEMPLATE_OBJECT__OBJECT_TYPE:
			return getObjectType();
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
		case TemplatePackage.TEMPLATE_OBJECT__PACKAGE_ID:
			setPackageId((String)newValue);
			return;
		case TemplatePackage.TEMPLATE_OBJECT__OBJECT_NAME:
			setObjectName((String)newValue);
			return;
		case TemplatePackage.TEMPLATE_OBJECT__OBJECT_TYPE:
			setObjectType((String)newValue);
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
		case TemplatePackage.TEMPLATE_OBJECT__PACKAGE_ID:
			setPackageId(PACKAGE_ID_EDEFAULT);
			return;
		case TemplatePackage.TEMPLATE_OBJECT__OBJECT_NAME:
			setObjectName(OBJECT_NAME_EDEFAULT);
			return;
		case TemplatePackage.TEMPLATE_OBJECT__OBJECT_TYPE:
			setObjectType(OBJECT_TYPE_EDEFAULT);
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
		case TemplatePackage.TEMPLATE_OBJECT__PACKAGE_ID:
			return PACKAGE_ID_EDEFAULT == null ? packageId != null : !PACKAGE_ID_EDEFAULT.equals(packageId);
		case TemplatePackage.TEMPLATE_OBJECT__OBJECT_NAME:
			return OBJECT_NAME_EDEFAULT == null ? objectName != null : !OBJECT_NAME_EDEFAULT.equals(objectName);
		case TemplatePackage.TEMPLATE_OBJECT__OBJECT_TYPE:
			return OBJECT_TYPE_EDEFAULT == null ? objectType != null : !OBJECT_TYPE_EDEFAULT.equals(objectType);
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
		result.append(" (packageId: ");
		result.append(packageId);
		result.append(", objectName: ");
		result.append(objectName);
		result.append(", objectType: ");
		result.append(objectType);
		result.append(')');
		return result.toString();
	}

} // TemplateObjectImpl

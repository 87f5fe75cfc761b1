package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedABAPDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeABAP;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * 
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Predefined ABAP Data Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.impl.PredefinedABAPDataTypeImpl#getPrimitiveABAPType <em>Primitive ABAP Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PredefinedABAPDataTypeImpl extends ABAPDataTypeImpl implements PredefinedABAPDataType {
	/**
	 * The default value of the '{@link #getPrimitiveABAPType() <em>Primitive ABAP Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimitiveABAPType()
	 * @generated
	 * @ordered
	 */
	protected static final PrimitiveTypeABAP PRIMITIVE_ABAP_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrimitiveABAPType() <em>Primitive ABAP Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimitiveABAPType()
	 * @generated
	 * @ordered
	 */
	protected PrimitiveTypeABAP primitiveABAPType = PRIMITIVE_ABAP_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatatypesPackage.Literals.PREDEFINED_ABAP_DATA_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PrimitiveTypeABAP getPrimitiveABAPType()
	{
		return primitiveABAPType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPrimitiveABAPType(PrimitiveTypeABAP newPrimitiveABAPType)
	{
		PrimitiveTypeABAP oldPrimitiveABAPType = primitiveABAPType;
		primitiveABAPType = newPrimitiveABAPType == null ? PRIMITIVE_ABAP_TYPE_EDEFAULT : newPrimitiveABAPType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPrimitiveABAPType, primitiveABAPType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 10:
				return getPrimitiveABAPType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 10:
				setPrimitiveABAPType((PrimitiveTypeABAP)newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 10:
				setPrimitiveABAPType(PRIMITIVE_ABAP_TYPE_EDEFAULT);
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 10:
				return primitiveABAPType != PRIMITIVE_ABAP_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (primitiveABAPType: ");
		result.append(primitiveABAPType);
		result.append(')');
		return result.toString();
	}

} //PredefinedABAPDataTypeImpl

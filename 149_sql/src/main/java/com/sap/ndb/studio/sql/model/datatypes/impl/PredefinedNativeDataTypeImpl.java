package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedNativeDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * 
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Predefined Native Data Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.impl.PredefinedNativeDataTypeImpl#getPrimitiveNativeType <em>Primitive Native Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PredefinedNativeDataTypeImpl extends NativeDataTypeImpl implements PredefinedNativeDataType {
	/**
	 * The default value of the '{@link #getPrimitiveNativeType() <em>Primitive Native Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimitiveNativeType()
	 * @generated
	 * @ordered
	 */
	protected static final PrimitiveTypeNative PRIMITIVE_NATIVE_TYPE_EDEFAULT = PrimitiveTypeNative.ALPHANUM;

	/**
	 * The cached value of the '{@link #getPrimitiveNativeType() <em>Primitive Native Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimitiveNativeType()
	 * @generated
	 * @ordered
	 */
	protected PrimitiveTypeNative primitiveNativeType = PRIMITIVE_NATIVE_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatatypesPackage.Literals.PREDEFINED_NATIVE_DATA_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PrimitiveTypeNative getPrimitiveNativeType()
	{
		return primitiveNativeType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPrimitiveNativeType(PrimitiveTypeNative newPrimitiveNativeType)
	{
		PrimitiveTypeNative oldPrimitiveNativeType = primitiveNativeType;
		primitiveNativeType = newPrimitiveNativeType == null ? PRIMITIVE_NATIVE_TYPE_EDEFAULT : newPrimitiveNativeType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPrimitiveNativeType, primitiveNativeType));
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
				return getPrimitiveNativeType();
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
				setPrimitiveNativeType((PrimitiveTypeNative)newValue);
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
				setPrimitiveNativeType(PRIMITIVE_NATIVE_TYPE_EDEFAULT);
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
				return primitiveNativeType != PRIMITIVE_NATIVE_TYPE_EDEFAULT;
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
		result.append(" (primitiveNativeType: ");
		result.append(primitiveNativeType);
		result.append(')');
		return result.toString();
	}

} //PredefinedNativeDataTypeImpl

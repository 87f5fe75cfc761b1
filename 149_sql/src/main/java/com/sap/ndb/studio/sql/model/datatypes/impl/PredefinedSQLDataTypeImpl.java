package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * 	 
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Predefined SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.impl.PredefinedSQLDataTypeImpl#getPrimitiveSQLType <em>Primitive SQL Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class PredefinedSQLDataTypeImpl extends SQLDataTypeImpl implements PredefinedSQLDataType {
	/**
	 * The default value of the '{@link #getPrimitiveSQLType() <em>Primitive SQL Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimitiveSQLType()
	 * @generated
	 * @ordered
	 */
	protected static final PrimitiveTypeSQL PRIMITIVE_SQL_TYPE_EDEFAULT = PrimitiveTypeSQL.TABLE;

	/**
	 * The cached value of the '{@link #getPrimitiveSQLType() <em>Primitive SQL Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimitiveSQLType()
	 * @generated
	 * @ordered
	 */
	protected PrimitiveTypeSQL primitiveSQLType = PRIMITIVE_SQL_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatatypesPackage.Literals.PREDEFINED_SQL_DATA_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PrimitiveTypeSQL getPrimitiveSQLType()
	{
		return primitiveSQLType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPrimitiveSQLType(PrimitiveTypeSQL newPrimitiveSQLType)
	{
		PrimitiveTypeSQL oldPrimitiveSQLType = primitiveSQLType;
		primitiveSQLType = newPrimitiveSQLType == null ? PRIMITIVE_SQL_TYPE_EDEFAULT : newPrimitiveSQLType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPrimitiveSQLType, primitiveSQLType));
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
				return getPrimitiveSQLType();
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
				setPrimitiveSQLType((PrimitiveTypeSQL)newValue);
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
				setPrimitiveSQLType(PRIMITIVE_SQL_TYPE_EDEFAULT);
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
				return primitiveSQLType != PRIMITIVE_SQL_TYPE_EDEFAULT;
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
		result.append(" (primitiveSQLType: ");
		result.append(primitiveSQLType);
		result.append(')');
		return result.toString();
	}

} //PredefinedSQLDataTypeImpl

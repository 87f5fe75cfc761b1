package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.UserDefinedSQLDataType;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>User Defined SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class UserDefinedSQLDataTypeImpl extends SQLDataTypeImpl implements UserDefinedSQLDataType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatatypesPackage.Literals.USER_DEFINED_SQL_DATA_TYPE;
	}

} //UserDefinedSQLDataTypeImpl

package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class SQLDataTypeImpl extends DataTypeImpl implements SQLDataType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatatypesPackage.Literals.SQL_DATA_TYPE;
	}

} //SQLDataTypeImpl

package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Time Date SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TimeDateSQLDataTypeImpl extends PredefinedSQLDataTypeImpl implements TimeDateSQLDataType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatatypesPackage.Literals.TIME_DATE_SQL_DATA_TYPE;
	}

} //TimeDateSQLDataTypeImpl

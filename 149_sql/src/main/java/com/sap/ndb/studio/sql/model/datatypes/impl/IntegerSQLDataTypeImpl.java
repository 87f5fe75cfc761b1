package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Integer SQL Data Type</b></em>'.
 */
public class IntegerSQLDataTypeImpl extends ExactNumericalSQLDataTypeImpl implements IntegerSQLDataType {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public IntegerSQLDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.INTEGER_SQL_DATA_TYPE;
	}

} // IntegerSQLDataTypeImpl

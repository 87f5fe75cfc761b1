package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.FloatingPointNumericalSQLDataType;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Floating Point Numerical SQL Data Type</b></em>'.
 */
public class FloatingPointNumericalSQLDataTypeImpl extends PredefinedSQLDataTypeImpl implements FloatingPointNumericalSQLDataType {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public FloatingPointNumericalSQLDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.FLOATING_POINT_NUMERICAL_SQL_DATA_TYPE;
	}

} // FloatingPointNumericalSQLDataTypeImpl

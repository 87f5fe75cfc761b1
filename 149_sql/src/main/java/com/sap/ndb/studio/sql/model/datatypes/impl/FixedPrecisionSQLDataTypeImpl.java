package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.FixedPrecisionSQLDataType;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Fixed Precision SQL Data Type</b></em>'.
 */
public class FixedPrecisionSQLDataTypeImpl extends ExactNumericalSQLDataTypeImpl implements FixedPrecisionSQLDataType {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public FixedPrecisionSQLDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.FIXED_PRECISION_SQL_DATA_TYPE;
	}

} // FixedPrecisionSQLDataTypeImpl

package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>CLOBSQL Data Type</b></em>'.
 */
public class CLOBSQLDataTypeImpl extends PredefinedSQLDataTypeImpl implements CLOBSQLDataType {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public CLOBSQLDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.CLOBSQL_DATA_TYPE;
	}

} // CLOBSQLDataTypeImpl

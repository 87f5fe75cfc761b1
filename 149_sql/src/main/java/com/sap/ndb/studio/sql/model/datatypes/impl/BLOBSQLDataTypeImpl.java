package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>BLOBSQL Data Type</b></em>'.
 */
public class BLOBSQLDataTypeImpl extends PredefinedSQLDataTypeImpl implements BLOBSQLDataType {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public BLOBSQLDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.BLOBSQL_DATA_TYPE;
	}

} // BLOBSQLDataTypeImpl

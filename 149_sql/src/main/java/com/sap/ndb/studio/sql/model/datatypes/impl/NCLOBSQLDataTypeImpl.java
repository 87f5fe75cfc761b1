package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.NCLOBSQLDataType;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>NCLOBSQL Data Type</b></em>'.
 */
public class NCLOBSQLDataTypeImpl extends PredefinedSQLDataTypeImpl implements NCLOBSQLDataType {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public NCLOBSQLDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.NCLOBSQL_DATA_TYPE;
	}

} // NCLOBSQLDataTypeImpl

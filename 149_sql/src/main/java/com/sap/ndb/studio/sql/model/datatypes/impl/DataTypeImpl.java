package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SQLObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Data Type</b></em>'.
 */
public abstract class DataTypeImpl extends SQLObjectImpl implements DataType {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public DataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.DATA_TYPE;
	}

} // DataTypeImpl

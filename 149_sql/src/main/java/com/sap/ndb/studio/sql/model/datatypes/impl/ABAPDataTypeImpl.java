package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.ABAPDataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ABAP Data Type</b></em>'.
 */
public abstract class ABAPDataTypeImpl extends DataTypeImpl implements ABAPDataType {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public ABAPDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.ABAP_DATA_TYPE;
	}

} // ABAPDataTypeImpl

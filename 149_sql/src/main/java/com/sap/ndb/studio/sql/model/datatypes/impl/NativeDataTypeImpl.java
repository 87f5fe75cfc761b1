package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.NativeDataType;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Native Data Type</b></em>'.
 */
public abstract class NativeDataTypeImpl extends DataTypeImpl implements NativeDataType {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public NativeDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.NATIVE_DATA_TYPE;
	}

} // NativeDataTypeImpl

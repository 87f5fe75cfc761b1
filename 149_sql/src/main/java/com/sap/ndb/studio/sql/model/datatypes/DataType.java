package com.sap.ndb.studio.sql.model.datatypes;

import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getDataType()
 * @model abstract="true"
 * @generated
 */
public interface DataType extends SQLObject
{
} // DataType

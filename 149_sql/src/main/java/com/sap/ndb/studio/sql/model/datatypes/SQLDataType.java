package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getSQLDataType()
 * @model abstract="true"
 * @generated
 */
public interface SQLDataType extends DataType
{
} // SQLDataType

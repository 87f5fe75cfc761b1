package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>User Defined SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getUserDefinedSQLDataType()
 * @model
 * @generated
 */
public interface UserDefinedSQLDataType extends SQLDataType {
} // UserDefinedSQLDataType

package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Integer SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getIntegerSQLDataType()
 * @model
 * @generated
 */
public interface IntegerSQLDataType extends ExactNumericalSQLDataType {
} // IntegerSQLDataType

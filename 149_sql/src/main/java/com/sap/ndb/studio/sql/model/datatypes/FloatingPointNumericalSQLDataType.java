package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Floating Point Numerical SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getFloatingPointNumericalSQLDataType()
 * @model
 * @generated
 */
public interface FloatingPointNumericalSQLDataType extends PredefinedSQLDataType {
} // FloatingPointNumericalSQLDataType

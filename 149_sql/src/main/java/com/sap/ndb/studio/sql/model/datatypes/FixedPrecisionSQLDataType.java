package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Fixed Precision SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getFixedPrecisionSQLDataType()
 * @model
 * @generated
 */
public interface FixedPrecisionSQLDataType extends ExactNumericalSQLDataType {
} // FixedPrecisionSQLDataType

package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Time Date SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getTimeDateSQLDataType()
 * @model
 * @generated
 */
public interface TimeDateSQLDataType extends PredefinedSQLDataType {
} // TimeDateSQLDataType

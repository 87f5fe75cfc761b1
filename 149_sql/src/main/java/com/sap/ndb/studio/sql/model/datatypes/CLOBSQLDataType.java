package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>CLOBSQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getCLOBSQLDataType()
 * @model
 * @generated
 */
public interface CLOBSQLDataType extends PredefinedSQLDataType {
} // CLOBSQLDataType

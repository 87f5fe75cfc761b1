package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>BLOBSQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getBLOBSQLDataType()
 * @model
 * @generated
 */
public interface BLOBSQLDataType extends PredefinedSQLDataType {
} // BLOBSQLDataType

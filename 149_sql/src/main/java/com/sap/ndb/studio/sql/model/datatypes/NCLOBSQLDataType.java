package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>NCLOBSQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getNCLOBSQLDataType()
 * @model
 * @generated
 */
public interface NCLOBSQLDataType extends PredefinedSQLDataType {
} // NCLOBSQLDataType

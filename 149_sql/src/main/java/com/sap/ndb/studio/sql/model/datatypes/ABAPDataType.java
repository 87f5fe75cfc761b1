package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ABAP Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getABAPDataType()
 * @model abstract="true"
 * @generated
 */
public interface ABAPDataType extends DataType
{
} // ABAPDataType

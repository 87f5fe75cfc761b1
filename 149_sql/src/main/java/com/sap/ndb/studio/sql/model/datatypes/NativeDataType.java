package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Native Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getNativeDataType()
 * @model abstract="true"
 * @generated
 */
public interface NativeDataType extends DataType
{
} // NativeDataType

package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Predefined Native Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.PredefinedNativeDataType#getPrimitiveNativeType <em>Primitive Native Type</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getPredefinedNativeDataType()
 * @model
 * @generated
 */
public interface PredefinedNativeDataType extends NativeDataType {
	/**
	 * Returns the value of the '<em><b>Primitive Native Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Primitive Native Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative
	 * @see #setPrimitiveNativeType(PrimitiveTypeNative)
	 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getPredefinedNativeDataType_PrimitiveNativeType()
	 * @model
	 * @generated
	 */
	PrimitiveTypeNative getPrimitiveNativeType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.datatypes.PredefinedNativeDataType#getPrimitiveNativeType <em>Primitive Native Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Primitive Native Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative
	 * @see #getPrimitiveNativeType()
	 * @generated
	 */
	void setPrimitiveNativeType(PrimitiveTypeNative value);

} // PredefinedNativeDataType

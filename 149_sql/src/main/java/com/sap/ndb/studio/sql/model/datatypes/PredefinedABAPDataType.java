package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Predefined ABAP Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.PredefinedABAPDataType#getPrimitiveABAPType <em>Primitive ABAP Type</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getPredefinedABAPDataType()
 * @model
 * @generated
 */
public interface PredefinedABAPDataType extends ABAPDataType {
	/**
	 * Returns the value of the '<em><b>Primitive ABAP Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeABAP}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Primitive ABAP Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeABAP
	 * @see #setPrimitiveABAPType(PrimitiveTypeABAP)
	 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getPredefinedABAPDataType_PrimitiveABAPType()
	 * @model
	 * @generated
	 */
	PrimitiveTypeABAP getPrimitiveABAPType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.datatypes.PredefinedABAPDataType#getPrimitiveABAPType <em>Primitive ABAP Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Primitive ABAP Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeABAP
	 * @see #getPrimitiveABAPType()
	 * @generated
	 */
	void setPrimitiveABAPType(PrimitiveTypeABAP value);

} // PredefinedABAPDataType

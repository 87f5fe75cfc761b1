package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Predefined SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.PredefinedSQLDataType#getPrimitiveSQLType <em>Primitive SQL Type</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getPredefinedSQLDataType()
 * @model
 * @generated
 */
public interface PredefinedSQLDataType extends SQLDataType {
	/**
	 * Returns the value of the '<em><b>Primitive SQL Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Primitive SQL Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL
	 * @see #setPrimitiveSQLType(PrimitiveTypeSQL)
	 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getPredefinedSQLDataType_PrimitiveSQLType()
	 * @model
	 * @generated
	 */
	PrimitiveTypeSQL getPrimitiveSQLType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.datatypes.PredefinedSQLDataType#getPrimitiveSQLType <em>Primitive SQL Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Primitive SQL Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL
	 * @see #getPrimitiveSQLType()
	 * @generated
	 */
	void setPrimitiveSQLType(PrimitiveTypeSQL value);

} // PredefinedSQLDataType

package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Numerical SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType#getPrecision <em>Precision</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getNumericalSQLDataType()
 * @model
 * @generated
 */
public interface NumericalSQLDataType extends PredefinedSQLDataType {
	/**
	 * Returns the value of the '<em><b>Precision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Precision</em>' attribute.
	 * @see #setPrecision(int)
	 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getNumericalSQLDataType_Precision()
	 * @model
	 * @generated
	 */
	int getPrecision();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType#getPrecision <em>Precision</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Precision</em>' attribute.
	 * @see #getPrecision()
	 * @generated
	 */
	void setPrecision(int value);

} // NumericalSQLDataType

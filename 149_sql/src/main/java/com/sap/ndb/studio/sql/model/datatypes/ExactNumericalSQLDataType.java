package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Exact Numerical SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType#getScale <em>Scale</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getExactNumericalSQLDataType()
 * @model
 * @generated
 */
public interface ExactNumericalSQLDataType extends NumericalSQLDataType {
	/**
	 * Returns the value of the '<em><b>Scale</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Scale</em>' attribute.
	 * @see #setScale(int)
	 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getExactNumericalSQLDataType_Scale()
	 * @model
	 * @generated
	 */
	int getScale();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType#getScale <em>Scale</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Scale</em>' attribute.
	 * @see #getScale()
	 * @generated
	 */
	void setScale(int value);

} // ExactNumericalSQLDataType

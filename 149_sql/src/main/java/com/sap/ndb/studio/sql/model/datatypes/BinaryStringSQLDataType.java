package com.sap.ndb.studio.sql.model.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Binary String SQL Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType#getLength <em>Length</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getBinaryStringSQLDataType()
 * @model
 * @generated
 */
public interface BinaryStringSQLDataType extends PredefinedSQLDataType {
	/**
	 * Returns the value of the '<em><b>Length</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Length</em>' attribute.
	 * @see #setLength(int)
	 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getBinaryStringSQLDataType_Length()
	 * @model
	 * @generated
	 */
	int getLength();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType#getLength <em>Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Length</em>' attribute.
	 * @see #getLength()
	 * @generated
	 */
	void setLength(int value);

} // BinaryStringSQLDataType

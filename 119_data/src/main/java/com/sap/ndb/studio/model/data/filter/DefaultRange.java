package com.sap.ndb.studio.model.data.filter;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Default Range</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isLowExpression <em>Low Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isHighExpression <em>High Expression</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getDefaultRange()
 * @model
 * @generated
 */
public interface DefaultRange extends RangeValueFilter {
	/**
	 * Returns the value of the '<em><b>Low Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Low Expression</em>' attribute.
	 * @see #isSetLowExpression()
	 * @see #unsetLowExpression()
	 * @see #setLowExpression(boolean)
	 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getDefaultRange_LowExpression()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isLowExpression();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isLowExpression <em>Low Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Low Expression</em>' attribute.
	 * @see #isSetLowExpression()
	 * @see #unsetLowExpression()
	 * @see #isLowExpression()
	 * @generated
	 */
	void setLowExpression(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isLowExpression <em>Low Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetLowExpression()
	 * @see #isLowExpression()
	 * @see #setLowExpression(boolean)
	 * @generated
	 */
	void unsetLowExpression();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isLowExpression <em>Low Expression</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Low Expression</em>' attribute is set.
	 * @see #unsetLowExpression()
	 * @see #isLowExpression()
	 * @see #setLowExpression(boolean)
	 * @generated
	 */
	boolean isSetLowExpression();

	/**
	 * Returns the value of the '<em><b>High Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>High Expression</em>' attribute.
	 * @see #isSetHighExpression()
	 * @see #unsetHighExpression()
	 * @see #setHighExpression(boolean)
	 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getDefaultRange_HighExpression()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isHighExpression();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isHighExpression <em>High Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>High Expression</em>' attribute.
	 * @see #isSetHighExpression()
	 * @see #unsetHighExpression()
	 * @see #isHighExpression()
	 * @generated
	 */
	void setHighExpression(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isHighExpression <em>High Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetHighExpression()
	 * @see #isHighExpression()
	 * @see #setHighExpression(boolean)
	 * @generated
	 */
	void unsetHighExpression();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.filter.DefaultRange#isHighExpression <em>High Expression</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>High Expression</em>' attribute is set.
	 * @see #unsetHighExpression()
	 * @see #isHighExpression()
	 * @see #setHighExpression(boolean)
	 * @generated
	 */
	boolean isSetHighExpression();

} // DefaultRange

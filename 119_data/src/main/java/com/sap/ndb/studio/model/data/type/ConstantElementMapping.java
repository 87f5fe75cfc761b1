package com.sap.ndb.studio.model.data.type;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Constant Element Mapping</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> This diagram shows the dependencies between the
 * various types used to model the mappings from the entry to the other (target)
 * view. <!-- end-model-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getConstantElementMapping()
 * @model
 * @generated
 */
public interface ConstantElementMapping extends AbstractElementMapping {
	/**
	 * Returns the value of the '<em><b>Null</b></em>' attribute. The default
	 * value is <code>"true"</code>. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> If set returns NULL always -
	 * streams out a NULL value even if a 'value' is set. Otherwise a value has
	 * to be set, even if it's a not NULL value.<br />
	 * Introduced to be able to distinguish a NULL inheritance from a not NULL
	 * constant value. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Null</em>' attribute.
	 * @see #isSetNull()
	 * @see #unsetNull()
	 * @see #setNull(boolean)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getConstantElementMapping_Null()
	 * @model default="true" unsettable="true"
	 * @generated
	 */
	boolean isNull();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.ConstantElementMapping#isNull <em>Null</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Null</em>' attribute.
	 * @see #isSetNull()
	 * @see #unsetNull()
	 * @see #isNull()
	 * @generated
	 */
	void setNull(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.type.ConstantElementMapping#isNull <em>Null</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetNull()
	 * @see #isNull()
	 * @see #setNull(boolean)
	 * @generated
	 */
	void unsetNull();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.type.ConstantElementMapping#isNull <em>Null</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Null</em>' attribute is set.
	 * @see #unsetNull()
	 * @see #isNull()
	 * @see #setNull(boolean)
	 * @generated
	 */
	boolean isSetNull();

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute. The default
	 * value is <code>""</code>. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The constant value. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getConstantElementMapping_Value()
	 * @model default=""
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.ConstantElementMapping#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

} // ConstantElementMapping

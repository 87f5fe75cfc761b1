package com.sap.ndb.studio.bi.model.variable;

import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Local Variable</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p> The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#getVariableProperties <em>Variable Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isDeprecated <em>Deprecated</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isParameter <em>Parameter</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getLocalVariable()
 * @model
 * @generated
 */
public interface LocalVariable extends EcoreIDObjectWithDescription {

	/**
	 * Returns the value of the '<em><b>Variable Properties</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Variable Properties</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc --> 
	 * local variable properties
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Variable Properties</em>' containment reference.
	 * @see #setVariableProperties(VariableProperties)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getLocalVariable_VariableProperties()
	 * @model containment="true" required="true"
	 * @generated
	 */
	VariableProperties getVariableProperties();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#getVariableProperties <em>Variable Properties</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Variable Properties</em>' containment reference.
	 * @see #getVariableProperties()
	 * @generated
	 */
	void setVariableProperties(VariableProperties value);

	/**
	 * Returns the value of the '<em><b>Deprecated</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Deprecated</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc --> 
	 * Indicates if variable is deprecated.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Deprecated</em>' attribute.
	 * @see #setDeprecated(boolean)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getLocalVariable_Deprecated()
	 * @model
	 * @generated
	 */
	boolean isDeprecated();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isDeprecated <em>Deprecated</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Deprecated</em>' attribute.
	 * @see #isDeprecated()
	 * @generated
	 */
	void setDeprecated(boolean value);

	/**
     * Returns the value of the '<em><b>Parameter</b></em>' attribute.
     * The default value is <code>"false"</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <p>
     * If the meaning of the '<em>Parameter</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- begin-model-doc -->
     * Indicates if variable is parameter.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Parameter</em>' attribute.
     * @see #isSetParameter()
     * @see #unsetParameter()
     * @see #setParameter(boolean)
     * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getLocalVariable_Parameter()
     * @model default="false" unsettable="true"
     * @generated
     */
	boolean isParameter();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isParameter <em>Parameter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Parameter</em>' attribute.
     * @see #isSetParameter()
     * @see #unsetParameter()
     * @see #isParameter()
     * @generated
     */
	void setParameter(boolean value);

	/**
     * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isParameter <em>Parameter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetParameter()
     * @see #isParameter()
     * @see #setParameter(boolean)
     * @generated
     */
	void unsetParameter();

	/**
     * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isParameter <em>Parameter</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Parameter</em>' attribute is set.
     * @see #unsetParameter()
     * @see #isParameter()
     * @see #setParameter(boolean)
     * @generated
     */
	boolean isSetParameter();

} // LocalVariable

package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.base.CurrencyConversionTables;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.base.UnitConversionTables;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Base User Defined Function</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> This diagram shows the data types associated with UDF
 * and SQL-Script definitions. <!-- end-model-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction()
 * @model abstract="true"
 * @generated
 */
public interface BaseUserDefinedFunction extends EObject {
	/**
	 * Returns the value of the '<em><b>Client</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The client parameter if applicable. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Client</em>' containment reference.
	 * @see #setClient(UDFParameter)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction_Client()
	 * @model containment="true"
	 * @generated
	 */
	UDFParameter getClient();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getClient <em>Client</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Client</em>' containment reference.
	 * @see #getClient()
	 * @generated
	 */
	void setClient(UDFParameter value);

	/**
	 * Returns the value of the '<em><b>Schema</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Specifies a schema parameter if applicable. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Schema</em>' containment reference.
	 * @see #setSchema(SchemaMappingBasedObject)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction_Schema()
	 * @model containment="true"
	 * @generated
	 */
	SchemaMappingBasedObject getSchema();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getSchema <em>Schema</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Schema</em>' containment reference.
	 * @see #getSchema()
	 * @generated
	 */
	void setSchema(SchemaMappingBasedObject value);

	/**
	 * Returns the value of the '<em><b>Currency Conversion Tables</b></em>'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> A reference to the currency conversion
	 * tables object. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Currency Conversion Tables</em>'
	 *         containment reference.
	 * @see #setCurrencyConversionTables(CurrencyConversionTables)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction_CurrencyConversionTables()
	 * @model containment="true"
	 * @generated
	 */
	CurrencyConversionTables getCurrencyConversionTables();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getCurrencyConversionTables <em>Currency Conversion Tables</em>}'
	 * containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Currency Conversion Tables</em>'
	 *            containment reference.
	 * @see #getCurrencyConversionTables()
	 * @generated
	 */
	void setCurrencyConversionTables(CurrencyConversionTables value);

	/**
	 * Returns the value of the '<em><b>Unit Conversion Tables</b></em>'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> A reference to the unit conversion tables
	 * object. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Unit Conversion Tables</em>' containment
	 *         reference.
	 * @see #setUnitConversionTables(UnitConversionTables)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction_UnitConversionTables()
	 * @model containment="true"
	 * @generated
	 */
	UnitConversionTables getUnitConversionTables();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getUnitConversionTables <em>Unit Conversion Tables</em>}'
	 * containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Unit Conversion Tables</em>'
	 *            containment reference.
	 * @see #getUnitConversionTables()
	 * @generated
	 */
	void setUnitConversionTables(UnitConversionTables value);

	/**
	 * Returns the value of the '<em><b>Error Handling</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Specifies whether an additional output column reports
	 * errors (for debug purposes only) <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Error Handling</em>' containment reference.
	 * @see #setErrorHandling(UDFParameter)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction_ErrorHandling()
	 * @model containment="true"
	 * @generated
	 */
	UDFParameter getErrorHandling();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getErrorHandling <em>Error Handling</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Error Handling</em>' containment reference.
	 * @see #getErrorHandling()
	 * @generated
	 */
	void setErrorHandling(UDFParameter value);

	/**
	 * Returns the value of the '<em><b>Output Data Type</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Switches between outputting the original output column type
	 * or replacing the type of the amount column by the output column type
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Output Data Type</em>' containment reference.
	 * @see #isSetOutputDataType()
	 * @see #unsetOutputDataType()
	 * @see #setOutputDataType(SimpleType)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction_OutputDataType()
	 * @model containment="true" unsettable="true"
	 * @generated
	 */
	SimpleType getOutputDataType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getOutputDataType <em>Output Data Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Output Data Type</em>' containment reference.
	 * @see #isSetOutputDataType()
	 * @see #unsetOutputDataType()
	 * @see #getOutputDataType()
	 * @generated
	 */
	void setOutputDataType(SimpleType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getOutputDataType <em>Output Data Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetOutputDataType()
	 * @see #getOutputDataType()
	 * @see #setOutputDataType(SimpleType)
	 * @generated
	 */
	void unsetOutputDataType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getOutputDataType <em>Output Data Type</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Output Data Type</em>' containment reference is set.
	 * @see #unsetOutputDataType()
	 * @see #getOutputDataType()
	 * @see #setOutputDataType(SimpleType)
	 * @generated
	 */
	boolean isSetOutputDataType();

	/**
	 * Returns the value of the '<em><b>Output Unit Currency Element</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Template for the (optional) element to hold the unit /
	 * currency of the amount <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Output Unit Currency Element</em>' containment reference.
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction_OutputUnitCurrencyElement()
	 * @model containment="true" transient="true"
	 * @generated
	 */
	Element getOutputUnitCurrencyElement();

	/**
	 * Returns the value of the '<em><b>Generate Output Unit Currency Element</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Switch for activating the next element <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Generate Output Unit Currency Element</em>' attribute.
	 * @see #isSetGenerateOutputUnitCurrencyElement()
	 * @see #unsetGenerateOutputUnitCurrencyElement()
	 * @see #setGenerateOutputUnitCurrencyElement(boolean)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction_GenerateOutputUnitCurrencyElement()
	 * @model default="false" unsettable="true"
	 * @generated
	 */
	boolean isGenerateOutputUnitCurrencyElement();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#isGenerateOutputUnitCurrencyElement <em>Generate Output Unit Currency Element</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Generate Output Unit Currency Element</em>' attribute.
	 * @see #isSetGenerateOutputUnitCurrencyElement()
	 * @see #unsetGenerateOutputUnitCurrencyElement()
	 * @see #isGenerateOutputUnitCurrencyElement()
	 * @generated
	 */
	void setGenerateOutputUnitCurrencyElement(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#isGenerateOutputUnitCurrencyElement <em>Generate Output Unit Currency Element</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetGenerateOutputUnitCurrencyElement()
	 * @see #isGenerateOutputUnitCurrencyElement()
	 * @see #setGenerateOutputUnitCurrencyElement(boolean)
	 * @generated
	 */
	void unsetGenerateOutputUnitCurrencyElement();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#isGenerateOutputUnitCurrencyElement <em>Generate Output Unit Currency Element</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Generate Output Unit Currency Element</em>' attribute is set.
	 * @see #unsetGenerateOutputUnitCurrencyElement()
	 * @see #isGenerateOutputUnitCurrencyElement()
	 * @see #setGenerateOutputUnitCurrencyElement(boolean)
	 * @generated
	 */
	boolean isSetGenerateOutputUnitCurrencyElement();

	/**
	 * Returns the value of the '<em><b>Output Unit Currency Element Name</b></em>' attribute.
	 * The default value is <code>"unit_currency"</code>.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Name for the (optional) element to hold the unit /
	 * currency of the amount <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Output Unit Currency Element Name</em>' attribute.
	 * @see #isSetOutputUnitCurrencyElementName()
	 * @see #unsetOutputUnitCurrencyElementName()
	 * @see #setOutputUnitCurrencyElementName(String)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getBaseUserDefinedFunction_OutputUnitCurrencyElementName()
	 * @model default="unit_currency" unsettable="true" required="true"
	 * @generated
	 */
	String getOutputUnitCurrencyElementName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getOutputUnitCurrencyElementName <em>Output Unit Currency Element Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Output Unit Currency Element Name</em>' attribute.
	 * @see #isSetOutputUnitCurrencyElementName()
	 * @see #unsetOutputUnitCurrencyElementName()
	 * @see #getOutputUnitCurrencyElementName()
	 * @generated
	 */
	void setOutputUnitCurrencyElementName(String value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getOutputUnitCurrencyElementName <em>Output Unit Currency Element Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetOutputUnitCurrencyElementName()
	 * @see #getOutputUnitCurrencyElementName()
	 * @see #setOutputUnitCurrencyElementName(String)
	 * @generated
	 */
	void unsetOutputUnitCurrencyElementName();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction#getOutputUnitCurrencyElementName <em>Output Unit Currency Element Name</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Output Unit Currency Element Name</em>' attribute is set.
	 * @see #unsetOutputUnitCurrencyElementName()
	 * @see #getOutputUnitCurrencyElementName()
	 * @see #setOutputUnitCurrencyElementName(String)
	 * @generated
	 */
	boolean isSetOutputUnitCurrencyElementName();

} // BaseUserDefinedFunction

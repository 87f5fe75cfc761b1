package com.sap.ndb.studio.bi.model.conversion;

import com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType;
import com.sap.ndb.studio.model.base.CurrencyConversionTables;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.base.UnitConversionTables;
import org.eclipse.emf.ecore.EObject;

/**
 * The settings shared by currency and unit conversions: client, schema, conversion tables, output
 * data type and error handling.
 */
public interface Conversion extends EObject {

	/**
	 * Returns the value of the '<em><b>Client</b></em>' containment reference.
	 */
	Parameterization getClient();

	/**
	 * Sets the value of the '{@link #getClient() <em>Client</em>}' containment reference.
	 */
	void setClient(Parameterization value);

	/**
	 * Returns the value of the '<em><b>Schema</b></em>' containment reference.
	 */
	SchemaMappingBasedObject getSchema();

	/**
	 * Sets the value of the '{@link #getSchema() <em>Schema</em>}' containment reference.
	 */
	void setSchema(SchemaMappingBasedObject value);

	/**
	 * Returns the value of the '<em><b>Currency Conversion Tables</b></em>' containment reference.
	 */
	CurrencyConversionTables getCurrencyConversionTables();

	/**
	 * Sets the value of the '{@link #getCurrencyConversionTables() <em>Currency Conversion Tables</em>}' containment reference.
	 */
	void setCurrencyConversionTables(CurrencyConversionTables value);

	/**
	 * Returns the value of the '<em><b>Unit Conversion Tables</b></em>' containment reference.
	 */
	UnitConversionTables getUnitConversionTables();

	/**
	 * Sets the value of the '{@link #getUnitConversionTables() <em>Unit Conversion Tables</em>}' containment reference.
	 */
	void setUnitConversionTables(UnitConversionTables value);

	/**
	 * Returns the value of the '<em><b>Output Data Type</b></em>' containment reference.
	 */
	SimpleDataType getOutputDataType();

	/**
	 * Sets the value of the '{@link #getOutputDataType() <em>Output Data Type</em>}' containment reference.
	 */
	void setOutputDataType(SimpleDataType value);

	/**
	 * Unsets the '{@link #getOutputDataType() <em>Output Data Type</em>}' containment reference; afterwards {@link #isSetOutputDataType()} is false.
	 */
	void unsetOutputDataType();

	/**
	 * Returns whether the '{@link #getOutputDataType() <em>Output Data Type</em>}' containment reference is set.
	 */
	boolean isSetOutputDataType();

	/**
	 * Returns the value of the '<em><b>Error Handling</b></em>' attribute.
	 */
	ErrorHandling getErrorHandling();

	/**
	 * Sets the value of the '{@link #getErrorHandling() <em>Error Handling</em>}' attribute.
	 */
	void setErrorHandling(ErrorHandling value);

	/**
	 * Unsets the '{@link #getErrorHandling() <em>Error Handling</em>}' attribute; afterwards {@link #isSetErrorHandling()} is false.
	 */
	void unsetErrorHandling();

	/**
	 * Returns whether the '{@link #getErrorHandling() <em>Error Handling</em>}' attribute is set.
	 */
	boolean isSetErrorHandling();

	/**
	 * Returns the value of the '<em><b>Generate Output Unit Currency Attribute</b></em>' attribute.
	 */
	boolean isGenerateOutputUnitCurrencyAttribute();

	/**
	 * Sets the value of the '{@link #isGenerateOutputUnitCurrencyAttribute() <em>Generate Output Unit Currency Attribute</em>}' attribute.
	 */
	void setGenerateOutputUnitCurrencyAttribute(boolean value);

	/**
	 * Unsets the '{@link #isGenerateOutputUnitCurrencyAttribute() <em>Generate Output Unit Currency Attribute</em>}' attribute; afterwards {@link #isSetGenerateOutputUnitCurrencyAttribute()} is false.
	 */
	void unsetGenerateOutputUnitCurrencyAttribute();

	/**
	 * Returns whether the '{@link #isGenerateOutputUnitCurrencyAttribute() <em>Generate Output Unit Currency Attribute</em>}' attribute is set.
	 */
	boolean isSetGenerateOutputUnitCurrencyAttribute();

	/**
	 * Returns the value of the '<em><b>Output Unit Currency Attribute Name</b></em>' attribute.
	 */
	String getOutputUnitCurrencyAttributeName();

	/**
	 * Sets the value of the '{@link #getOutputUnitCurrencyAttributeName() <em>Output Unit Currency Attribute Name</em>}' attribute.
	 */
	void setOutputUnitCurrencyAttributeName(String value);

	/**
	 * Unsets the '{@link #getOutputUnitCurrencyAttributeName() <em>Output Unit Currency Attribute Name</em>}' attribute; afterwards {@link #isSetOutputUnitCurrencyAttributeName()} is false.
	 */
	void unsetOutputUnitCurrencyAttributeName();

	/**
	 * Returns whether the '{@link #getOutputUnitCurrencyAttributeName() <em>Output Unit Currency Attribute Name</em>}' attribute is set.
	 */
	boolean isSetOutputUnitCurrencyAttributeName();
}

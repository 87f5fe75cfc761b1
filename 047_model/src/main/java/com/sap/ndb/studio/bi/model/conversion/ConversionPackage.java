package com.sap.ndb.studio.bi.model.conversion;

import com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.conversion.ConversionFactory
 * @model kind="package"
 * @generated
 */
public interface ConversionPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "conversion";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.sap.com/ndb/BiModelConversion.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "Conversion";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ConversionPackage eINSTANCE = ConversionPackageImpl.init();

	/**
	 * The meta object id for the '<em>Conversion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl#getConversion()
	 * @generated
	 */
	int CONVERSION = 0;

	/**
	 * The feature id for the '<em><b>Client</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONVERSION__CLIENT = 0;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONVERSION__SCHEMA = 1;

	/**
	 * The feature id for the '<em><b>Currency Conversion Tables</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONVERSION__CURRENCY_CONVERSION_TABLES = 2;

	/**
	 * The feature id for the '<em><b>Unit Conversion Tables</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONVERSION__UNIT_CONVERSION_TABLES = 3;

	/**
	 * The feature id for the '<em><b>Output Data Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONVERSION__OUTPUT_DATA_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Error Handling</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONVERSION__ERROR_HANDLING = 5;

	/**
	 * The feature id for the '<em><b>Generate Output Unit Currency Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONVERSION__GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE = 6;

	/**
	 * The feature id for the '<em><b>Output Unit Currency Attribute Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONVERSION__OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME = 7;

	/**
	 * The number of structural features of the '<em>Conversion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONVERSION_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>Currency Conversion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl#getCurrencyConversion()
	 * @generated
	 */
	int CURRENCY_CONVERSION = 1;

	/**
	 * The feature id for the '<em><b>Client</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__CLIENT = CONVERSION__CLIENT;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__SCHEMA = CONVERSION__SCHEMA;

	/**
	 * The feature id for the '<em><b>Currency Conversion Tables</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__CURRENCY_CONVERSION_TABLES = CONVERSION__CURRENCY_CONVERSION_TABLES;

	/**
	 * The feature id for the '<em><b>Unit Conversion Tables</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__UNIT_CONVERSION_TABLES = CONVERSION__UNIT_CONVERSION_TABLES;

	/**
	 * The feature id for the '<em><b>Output Data Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__OUTPUT_DATA_TYPE = CONVERSION__OUTPUT_DATA_TYPE;

	/**
	 * The feature id for the '<em><b>Error Handling</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__ERROR_HANDLING = CONVERSION__ERROR_HANDLING;

	/**
	 * The feature id for the '<em><b>Generate Output Unit Currency Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE = CONVERSION__GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE;

	/**
	 * The feature id for the '<em><b>Output Unit Currency Attribute Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME = CONVERSION__OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME;

	/**
	 * The feature id for the '<em><b>Source Currency</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__SOURCE_CURRENCY = CONVERSION_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Erp Decimal Shift</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT = CONVERSION_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Round</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__ROUND = CONVERSION_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Erp Decimal Shift Back</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT_BACK = CONVERSION_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Target Currency</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__TARGET_CURRENCY = CONVERSION_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Reference Date</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__REFERENCE_DATE = CONVERSION_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Exchange Rate Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE = CONVERSION_FEATURE_COUNT + 6;

	/**
	 * The feature id for the '<em><b>Exchange Rate Type Attribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE_ATTRIBUTE = CONVERSION_FEATURE_COUNT + 7;

	/**
	 * The feature id for the '<em><b>Exchange Rate Attribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__EXCHANGE_RATE_ATTRIBUTE = CONVERSION_FEATURE_COUNT + 8;

	/**
	 * The feature id for the '<em><b>Convert</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__CONVERT = CONVERSION_FEATURE_COUNT + 9;

	/**
	 * The feature id for the '<em><b>Lookup</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION__LOOKUP = CONVERSION_FEATURE_COUNT + 10;

	/**
	 * The number of structural features of the '<em>Currency Conversion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CURRENCY_CONVERSION_FEATURE_COUNT = CONVERSION_FEATURE_COUNT + 11;

	/**
	 * The meta object id for the '<em>Parameterization</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl#getParameterization()
	 * @generated
	 */
	int PARAMETERIZATION = 2;

	/**
	 * The feature id for the '<em><b>Local Variable</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARAMETERIZATION__LOCAL_VARIABLE = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARAMETERIZATION__VALUE = 1;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARAMETERIZATION__ATTRIBUTE = 2;

	/**
	 * The number of structural features of the '<em>Parameterization</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARAMETERIZATION_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>Unit Conversion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl#getUnitConversion()
	 * @generated
	 */
	int UNIT_CONVERSION = 3;

	/**
	 * The feature id for the '<em><b>Client</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__CLIENT = CONVERSION__CLIENT;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__SCHEMA = CONVERSION__SCHEMA;

	/**
	 * The feature id for the '<em><b>Currency Conversion Tables</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__CURRENCY_CONVERSION_TABLES = CONVERSION__CURRENCY_CONVERSION_TABLES;

	/**
	 * The feature id for the '<em><b>Unit Conversion Tables</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__UNIT_CONVERSION_TABLES = CONVERSION__UNIT_CONVERSION_TABLES;

	/**
	 * The feature id for the '<em><b>Output Data Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__OUTPUT_DATA_TYPE = CONVERSION__OUTPUT_DATA_TYPE;

	/**
	 * The feature id for the '<em><b>Error Handling</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__ERROR_HANDLING = CONVERSION__ERROR_HANDLING;

	/**
	 * The feature id for the '<em><b>Generate Output Unit Currency Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE = CONVERSION__GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE;

	/**
	 * The feature id for the '<em><b>Output Unit Currency Attribute Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME = CONVERSION__OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME;

	/**
	 * The feature id for the '<em><b>Source Unit</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__SOURCE_UNIT = CONVERSION_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Target Unit</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION__TARGET_UNIT = CONVERSION_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Unit Conversion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNIT_CONVERSION_FEATURE_COUNT = CONVERSION_FEATURE_COUNT + 2;


	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.conversion.Conversion <em>Conversion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.conversion.Conversion
	 * @generated
	 */
	EClass getConversion();

	/**
	 * Returns the meta object for the reference '<em>Client</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Client</em>'.
	 * @see #getConversion()
	 * @generated
	 */
	EReference getConversion_Client();

	/**
	 * Returns the meta object for the reference '<em>Schema</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Schema</em>'.
	 * @see #getConversion()
	 * @generated
	 */
	EReference getConversion_Schema();

	/**
	 * Returns the meta object for the reference '<em>Currency Conversion Tables</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Currency Conversion Tables</em>'.
	 * @see #getConversion()
	 * @generated
	 */
	EReference getConversion_CurrencyConversionTables();

	/**
	 * Returns the meta object for the reference '<em>Unit Conversion Tables</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Unit Conversion Tables</em>'.
	 * @see #getConversion()
	 * @generated
	 */
	EReference getConversion_UnitConversionTables();

	/**
	 * Returns the meta object for the reference '<em>Output Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Output Data Type</em>'.
	 * @see #getConversion()
	 * @generated
	 */
	EReference getConversion_OutputDataType();

	/**
	 * Returns the meta object for the attribute '<em>Error Handling</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Error Handling</em>'.
	 * @see #getConversion()
	 * @generated
	 */
	EAttribute getConversion_ErrorHandling();

	/**
	 * Returns the meta object for the attribute '<em>Generate Output Unit Currency Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Generate Output Unit Currency Attribute</em>'.
	 * @see #getConversion()
	 * @generated
	 */
	EAttribute getConversion_GenerateOutputUnitCurrencyAttribute();

	/**
	 * Returns the meta object for the attribute '<em>Output Unit Currency Attribute Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Output Unit Currency Attribute Name</em>'.
	 * @see #getConversion()
	 * @generated
	 */
	EAttribute getConversion_OutputUnitCurrencyAttributeName();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.conversion.CurrencyConversion <em>Currency Conversion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Currency Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.conversion.CurrencyConversion
	 * @generated
	 */
	EClass getCurrencyConversion();

	/**
	 * Returns the meta object for the reference '<em>Target Currency</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Target Currency</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EReference getCurrencyConversion_TargetCurrency();

	/**
	 * Returns the meta object for the attribute '<em>Exchange Rate Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Exchange Rate Type</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EAttribute getCurrencyConversion_ExchangeRateType();

	/**
	 * Returns the meta object for the reference '<em>Exchange Rate Type Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Exchange Rate Type Attribute</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EReference getCurrencyConversion_ExchangeRateTypeAttribute();

	/**
	 * Returns the meta object for the reference '<em>Exchange Rate Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Exchange Rate Attribute</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EReference getCurrencyConversion_ExchangeRateAttribute();

	/**
	 * Returns the meta object for the attribute '<em>Convert</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Convert</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EAttribute getCurrencyConversion_Convert();

	/**
	 * Returns the meta object for the attribute '<em>Lookup</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Lookup</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EAttribute getCurrencyConversion_Lookup();

	/**
	 * Returns the meta object for the reference '<em>Reference Date</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Reference Date</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EReference getCurrencyConversion_ReferenceDate();

	/**
	 * Returns the meta object for the reference '<em>Source Currency</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Source Currency</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EReference getCurrencyConversion_SourceCurrency();

	/**
	 * Returns the meta object for the attribute '<em>Erp Decimal Shift</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Erp Decimal Shift</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EAttribute getCurrencyConversion_ErpDecimalShift();

	/**
	 * Returns the meta object for the attribute '<em>Round</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Round</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EAttribute getCurrencyConversion_Round();

	/**
	 * Returns the meta object for the attribute '<em>Erp Decimal Shift Back</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Erp Decimal Shift Back</em>'.
	 * @see #getCurrencyConversion()
	 * @generated
	 */
	EAttribute getCurrencyConversion_ErpDecimalShiftBack();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.conversion.Parameterization <em>Parameterization</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Parameterization</em>'.
	 * @see com.sap.ndb.studio.bi.model.conversion.Parameterization
	 * @generated
	 */
	EClass getParameterization();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.conversion.Parameterization#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.sap.ndb.studio.bi.model.conversion.Parameterization#getValue()
	 * @see #getParameterization()
	 * @generated
	 */
	EAttribute getParameterization_Value();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.conversion.Parameterization#getAttribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.conversion.Parameterization#getAttribute()
	 * @see #getParameterization()
	 * @generated
	 */
	EReference getParameterization_Attribute();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.conversion.UnitConversion <em>Unit Conversion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Unit Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.conversion.UnitConversion
	 * @generated
	 */
	EClass getUnitConversion();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.conversion.UnitConversion#getSourceUnit <em>Source Unit</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Source Unit</em>'.
	 * @see com.sap.ndb.studio.bi.model.conversion.UnitConversion#getSourceUnit()
	 * @see #getUnitConversion()
	 * @generated
	 */
	EReference getUnitConversion_SourceUnit();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.conversion.UnitConversion#getTargetUnit <em>Target Unit</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Target Unit</em>'.
	 * @see com.sap.ndb.studio.bi.model.conversion.UnitConversion#getTargetUnit()
	 * @see #getUnitConversion()
	 * @generated
	 */
	EReference getUnitConversion_TargetUnit();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ConversionFactory getConversionFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '<em>Conversion</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl#getConversion()
		 * @generated
		 */
		EClass CONVERSION = eINSTANCE.getConversion();

		/**
		 * The meta object literal for the '<em><b>Client</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONVERSION__CLIENT = eINSTANCE.getConversion_Client();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONVERSION__SCHEMA = eINSTANCE.getConversion_Schema();

		/**
		 * The meta object literal for the '<em><b>Currency Conversion Tables</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONVERSION__CURRENCY_CONVERSION_TABLES = eINSTANCE.getConversion_CurrencyConversionTables();

		/**
		 * The meta object literal for the '<em><b>Unit Conversion Tables</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONVERSION__UNIT_CONVERSION_TABLES = eINSTANCE.getConversion_UnitConversionTables();

		/**
		 * The meta object literal for the '<em><b>Output Data Type</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONVERSION__OUTPUT_DATA_TYPE = eINSTANCE.getConversion_OutputDataType();

		/**
		 * The meta object literal for the '<em><b>Error Handling</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONVERSION__ERROR_HANDLING = eINSTANCE.getConversion_ErrorHandling();

		/**
		 * The meta object literal for the '<em><b>Generate Output Unit Currency Attribute</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONVERSION__GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE = eINSTANCE.getConversion_GenerateOutputUnitCurrencyAttribute();

		/**
		 * The meta object literal for the '<em><b>Output Unit Currency Attribute Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONVERSION__OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME = eINSTANCE.getConversion_OutputUnitCurrencyAttributeName();

		/**
		 * The meta object literal for the '<em>Currency Conversion</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl#getCurrencyConversion()
		 * @generated
		 */
		EClass CURRENCY_CONVERSION = eINSTANCE.getCurrencyConversion();

		/**
		 * The meta object literal for the '<em><b>Target Currency</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CURRENCY_CONVERSION__TARGET_CURRENCY = eINSTANCE.getCurrencyConversion_TargetCurrency();

		/**
		 * The meta object literal for the '<em><b>Exchange Rate Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE = eINSTANCE.getCurrencyConversion_ExchangeRateType();

		/**
		 * The meta object literal for the '<em><b>Exchange Rate Type Attribute</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE_ATTRIBUTE = eINSTANCE.getCurrencyConversion_ExchangeRateTypeAttribute();

		/**
		 * The meta object literal for the '<em><b>Exchange Rate Attribute</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CURRENCY_CONVERSION__EXCHANGE_RATE_ATTRIBUTE = eINSTANCE.getCurrencyConversion_ExchangeRateAttribute();

		/**
		 * The meta object literal for the '<em><b>Convert</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CURRENCY_CONVERSION__CONVERT = eINSTANCE.getCurrencyConversion_Convert();

		/**
		 * The meta object literal for the '<em><b>Lookup</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CURRENCY_CONVERSION__LOOKUP = eINSTANCE.getCurrencyConversion_Lookup();

		/**
		 * The meta object literal for the '<em><b>Reference Date</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CURRENCY_CONVERSION__REFERENCE_DATE = eINSTANCE.getCurrencyConversion_ReferenceDate();

		/**
		 * The meta object literal for the '<em><b>Source Currency</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CURRENCY_CONVERSION__SOURCE_CURRENCY = eINSTANCE.getCurrencyConversion_SourceCurrency();

		/**
		 * The meta object literal for the '<em><b>Erp Decimal Shift</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT = eINSTANCE.getCurrencyConversion_ErpDecimalShift();

		/**
		 * The meta object literal for the '<em><b>Round</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CURRENCY_CONVERSION__ROUND = eINSTANCE.getCurrencyConversion_Round();

		/**
		 * The meta object literal for the '<em><b>Erp Decimal Shift Back</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT_BACK = eINSTANCE.getCurrencyConversion_ErpDecimalShiftBack();

		/**
		 * The meta object literal for the '<em>Parameterization</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl#getParameterization()
		 * @generated
		 */
		EClass PARAMETERIZATION = eINSTANCE.getParameterization();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PARAMETERIZATION__VALUE = eINSTANCE.getParameterization_Value();

		/**
		 * The meta object literal for the '<em><b>Attribute</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference PARAMETERIZATION__ATTRIBUTE = eINSTANCE.getParameterization_Attribute();

		/**
		 * The meta object literal for the '<em>Unit Conversion</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl#getUnitConversion()
		 * @generated
		 */
		EClass UNIT_CONVERSION = eINSTANCE.getUnitConversion();

		/**
		 * The meta object literal for the '<em><b>Source Unit</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UNIT_CONVERSION__SOURCE_UNIT = eINSTANCE.getUnitConversion_SourceUnit();

		/**
		 * The meta object literal for the '<em><b>Target Unit</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UNIT_CONVERSION__TARGET_UNIT = eINSTANCE.getUnitConversion_TargetUnit();

	}

} //ConversionPackage

package com.sap.ndb.studio.bi.model.variable;

import com.sap.ndb.studio.bi.model.variable.impl.VariablePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This is the package of the variable metamodel.
 */
public interface VariablePackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "variable";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/BiModelVariable.ecore";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "Variable";

	/**
	 * The package instance.
	 */
	VariablePackage eINSTANCE = VariablePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.AbstractVariableMappingImpl <em>Abstract Variable Mapping</em>}' class.
	 */
	int ABSTRACT_VARIABLE_MAPPING = 0;

	/**
	 * The feature id for the '<em><b>Target Variable</b></em>' reference.
	 */
	int ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE = 0;

	/**
	 * The feature id for the '<em><b>Data Source</b></em>' reference.
	 */
	int ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE = 1;

	/**
	 * The feature id for the '<em><b>For Star Join</b></em>' attribute.
	 */
	int ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN = 2;

	/**
	 * The number of structural features of the '<em>Abstract Variable Mapping</em>' class.
	 */
	int ABSTRACT_VARIABLE_MAPPING_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.ConstantVariableMappingImpl <em>Constant Variable Mapping</em>}' class.
	 */
	int CONSTANT_VARIABLE_MAPPING = 1;

	/**
	 * The feature id for the '<em><b>Target Variable</b></em>' reference.
	 */
	int CONSTANT_VARIABLE_MAPPING__TARGET_VARIABLE = ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE;

	/**
	 * The feature id for the '<em><b>Data Source</b></em>' reference.
	 */
	int CONSTANT_VARIABLE_MAPPING__DATA_SOURCE = ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE;

	/**
	 * The feature id for the '<em><b>For Star Join</b></em>' attribute.
	 */
	int CONSTANT_VARIABLE_MAPPING__FOR_STAR_JOIN = ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 */
	int CONSTANT_VARIABLE_MAPPING__VALUE = ABSTRACT_VARIABLE_MAPPING_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Constant Variable Mapping</em>' class.
	 */
	int CONSTANT_VARIABLE_MAPPING_FEATURE_COUNT = ABSTRACT_VARIABLE_MAPPING_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl <em>Derivation Rule</em>}' class.
	 */
	int DERIVATION_RULE = 2;

	/**
	 * The feature id for the '<em><b>Resource Uri</b></em>' attribute.
	 */
	int DERIVATION_RULE__RESOURCE_URI = 0;

	/**
	 * The feature id for the '<em><b>Result Column</b></em>' reference.
	 */
	int DERIVATION_RULE__RESULT_COLUMN = 1;

	/**
	 * The feature id for the '<em><b>Procedure Name</b></em>' attribute.
	 */
	int DERIVATION_RULE__PROCEDURE_NAME = 2;

	/**
	 * The feature id for the '<em><b>Scalar Function Name</b></em>' attribute.
	 */
	int DERIVATION_RULE__SCALAR_FUNCTION_NAME = 3;

	/**
	 * The feature id for the '<em><b>Result Element Name</b></em>' attribute.
	 */
	int DERIVATION_RULE__RESULT_ELEMENT_NAME = 4;

	/**
	 * The feature id for the '<em><b>Column Filter</b></em>' reference.
	 */
	int DERIVATION_RULE__COLUMN_FILTER = 5;

	/**
	 * The feature id for the '<em><b>Variable Mappings</b></em>' reference.
	 */
	int DERIVATION_RULE__VARIABLE_MAPPINGS = 6;

	/**
	 * The feature id for the '<em><b>Input Enabled</b></em>' attribute.
	 */
	int DERIVATION_RULE__INPUT_ENABLED = 7;

	/**
	 * The number of structural features of the '<em>Derivation Rule</em>' class.
	 */
	int DERIVATION_RULE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.IMultiVariableEnabledImpl <em>IMulti Variable Enabled</em>}' class.
	 */
	int IMULTI_VARIABLE_ENABLED = 3;

	/**
	 * The feature id for the '<em><b>Local Variable</b></em>' reference.
	 */
	int IMULTI_VARIABLE_ENABLED__LOCAL_VARIABLE = 0;

	/**
	 * The number of structural features of the '<em>IMulti Variable Enabled</em>' class.
	 */
	int IMULTI_VARIABLE_ENABLED_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.IVariableEnabledImpl <em>IVariable Enabled</em>}' class.
	 */
	int IVARIABLE_ENABLED = 4;

	/**
	 * The feature id for the '<em><b>Local Variable</b></em>' reference.
	 */
	int IVARIABLE_ENABLED__LOCAL_VARIABLE = 0;

	/**
	 * The number of structural features of the '<em>IVariable Enabled</em>' class.
	 */
	int IVARIABLE_ENABLED_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.LocalVariableImpl <em>Local Variable</em>}' class.
	 */
	int LOCAL_VARIABLE = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 */
	int LOCAL_VARIABLE__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' containment reference.
	 */
	int LOCAL_VARIABLE__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>Variable Properties</b></em>' containment reference.
	 */
	int LOCAL_VARIABLE__VARIABLE_PROPERTIES = 2;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 */
	int LOCAL_VARIABLE__DEPRECATED = 3;

	/**
	 * The feature id for the '<em><b>Parameter</b></em>' attribute.
	 */
	int LOCAL_VARIABLE__PARAMETER = 4;

	/**
	 * The number of structural features of the '<em>Local Variable</em>' class.
	 */
	int LOCAL_VARIABLE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.LocalVariablesImpl <em>Local Variables</em>}' class.
	 */
	int LOCAL_VARIABLES = 6;

	/**
	 * The feature id for the '<em><b>Variable</b></em>' containment reference.
	 */
	int LOCAL_VARIABLES__VARIABLE = 0;

	/**
	 * The number of structural features of the '<em>Local Variables</em>' class.
	 */
	int LOCAL_VARIABLES_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.SelectionImpl <em>Selection</em>}' class.
	 */
	int SELECTION = 7;

	/**
	 * The feature id for the '<em><b>Multi Line</b></em>' attribute.
	 */
	int SELECTION__MULTI_LINE = 0;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 */
	int SELECTION__TYPE = 1;

	/**
	 * The number of structural features of the '<em>Selection</em>' class.
	 */
	int SELECTION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl <em>Value Domain</em>}' class.
	 */
	int VALUE_DOMAIN = 8;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' reference.
	 */
	int VALUE_DOMAIN__ATTRIBUTE = 0;

	/**
	 * The feature id for the '<em><b>List Entry</b></em>' containment reference list.
	 */
	int VALUE_DOMAIN__LIST_ENTRY = 1;

	/**
	 * The feature id for the '<em><b>External Like Structure Name</b></em>' attribute.
	 */
	int VALUE_DOMAIN__EXTERNAL_LIKE_STRUCTURE_NAME = 2;

	/**
	 * The feature id for the '<em><b>External Like Structure Type</b></em>' attribute.
	 */
	int VALUE_DOMAIN__EXTERNAL_LIKE_STRUCTURE_TYPE = 3;

	/**
	 * The feature id for the '<em><b>External Like Element Name</b></em>' attribute.
	 */
	int VALUE_DOMAIN__EXTERNAL_LIKE_ELEMENT_NAME = 4;

	/**
	 * The feature id for the '<em><b>Variable Mappings</b></em>' reference list.
	 */
	int VALUE_DOMAIN__VARIABLE_MAPPINGS = 5;

	/**
	 * The feature id for the '<em><b>Hierarchy Name</b></em>' attribute.
	 */
	int VALUE_DOMAIN__HIERARCHY_NAME = 6;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 */
	int VALUE_DOMAIN__TYPE = 7;

	/**
	 * The number of structural features of the '<em>Value Domain</em>' class.
	 */
	int VALUE_DOMAIN_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.ValueListEntryImpl <em>Value List Entry</em>}' class.
	 */
	int VALUE_LIST_ENTRY = 9;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 */
	int VALUE_LIST_ENTRY__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' containment reference.
	 */
	int VALUE_LIST_ENTRY__DESCRIPTIONS = 1;

	/**
	 * The number of structural features of the '<em>Value List Entry</em>' class.
	 */
	int VALUE_LIST_ENTRY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.VariableMappingImpl <em>Variable Mapping</em>}' class.
	 */
	int VARIABLE_MAPPING = 10;

	/**
	 * The feature id for the '<em><b>Target Variable</b></em>' reference.
	 */
	int VARIABLE_MAPPING__TARGET_VARIABLE = ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE;

	/**
	 * The feature id for the '<em><b>Data Source</b></em>' reference.
	 */
	int VARIABLE_MAPPING__DATA_SOURCE = ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE;

	/**
	 * The feature id for the '<em><b>For Star Join</b></em>' attribute.
	 */
	int VARIABLE_MAPPING__FOR_STAR_JOIN = ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN;

	/**
	 * The feature id for the '<em><b>Local Variable</b></em>' reference.
	 */
	int VARIABLE_MAPPING__LOCAL_VARIABLE = ABSTRACT_VARIABLE_MAPPING_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Variable Mapping</em>' class.
	 */
	int VARIABLE_MAPPING_FEATURE_COUNT = ABSTRACT_VARIABLE_MAPPING_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.VariableMappingsImpl <em>Variable Mappings</em>}' class.
	 */
	int VARIABLE_MAPPINGS = 11;

	/**
	 * The feature id for the '<em><b>Mapping</b></em>' containment reference list.
	 */
	int VARIABLE_MAPPINGS__MAPPING = 0;

	/**
	 * The number of structural features of the '<em>Variable Mappings</em>' class.
	 */
	int VARIABLE_MAPPINGS_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl <em>Variable Properties</em>}' class.
	 */
	int VARIABLE_PROPERTIES = 12;

	/**
	 * The feature id for the '<em><b>Value Domain</b></em>' containment reference.
	 */
	int VARIABLE_PROPERTIES__VALUE_DOMAIN = 0;

	/**
	 * The feature id for the '<em><b>Selection</b></em>' containment reference.
	 */
	int VARIABLE_PROPERTIES__SELECTION = 1;

	/**
	 * The feature id for the '<em><b>Derivation Rule</b></em>' containment reference.
	 */
	int VARIABLE_PROPERTIES__DERIVATION_RULE = 2;

	/**
	 * The feature id for the '<em><b>Default Expression</b></em>' attribute.
	 */
	int VARIABLE_PROPERTIES__DEFAULT_EXPRESSION = 3;

	/**
	 * The feature id for the '<em><b>Default Range</b></em>' containment reference.
	 */
	int VARIABLE_PROPERTIES__DEFAULT_RANGE = 4;

	/**
	 * The feature id for the '<em><b>Internal External Conversion</b></em>' containment reference.
	 */
	int VARIABLE_PROPERTIES__INTERNAL_EXTERNAL_CONVERSION = 5;

	/**
	 * The feature id for the '<em><b>Column Store Datatype</b></em>' attribute.
	 */
	int VARIABLE_PROPERTIES__COLUMN_STORE_DATATYPE = 6;

	/**
	 * The feature id for the '<em><b>Datatype</b></em>' attribute.
	 */
	int VARIABLE_PROPERTIES__DATATYPE = 7;

	/**
	 * The feature id for the '<em><b>Default Expression Language</b></em>' attribute.
	 */
	int VARIABLE_PROPERTIES__DEFAULT_EXPRESSION_LANGUAGE = 8;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int VARIABLE_PROPERTIES__DEFAULT_VALUE = 9;

	/**
	 * The feature id for the '<em><b>Length</b></em>' attribute.
	 */
	int VARIABLE_PROPERTIES__LENGTH = 10;

	/**
	 * The feature id for the '<em><b>Mandatory</b></em>' attribute.
	 */
	int VARIABLE_PROPERTIES__MANDATORY = 11;

	/**
	 * The feature id for the '<em><b>Scale</b></em>' attribute.
	 */
	int VARIABLE_PROPERTIES__SCALE = 12;

	/**
	 * The number of structural features of the '<em>Variable Properties</em>' class.
	 */
	int VARIABLE_PROPERTIES_FEATURE_COUNT = 13;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.SelectionType <em>Selection Type</em>}' enum.
	 */
	int SELECTION_TYPE = 13;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.ValueType <em>Value Type</em>}' enum.
	 */
	int VALUE_TYPE = 14;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.SelectionType <em>Selection Type Object</em>}' data type.
	 */
	int SELECTION_TYPE_OBJECT = 15;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.bi.model.variable.ValueType <em>Value Type Object</em>}' data type.
	 */
	int VALUE_TYPE_OBJECT = 16;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping <em>Abstract Variable Mapping</em>}'.
	 *
	 * @return the meta object for class '<em>Abstract Variable Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping
	 */
	EClass getAbstractVariableMapping();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getTargetVariable <em>Target Variable</em>}'.
	 *
	 * @return the meta object for the reference '<em>Target Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getTargetVariable()
	 * @see #getAbstractVariableMapping()
	 */
	EReference getAbstractVariableMapping_TargetVariable();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getDataSource <em>Data Source</em>}'.
	 *
	 * @return the meta object for the reference '<em>Data Source</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getDataSource()
	 * @see #getAbstractVariableMapping()
	 */
	EReference getAbstractVariableMapping_DataSource();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getForStarJoin <em>For Star Join</em>}'.
	 *
	 * @return the meta object for the attribute '<em>For Star Join</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getForStarJoin()
	 * @see #getAbstractVariableMapping()
	 */
	EAttribute getAbstractVariableMapping_ForStarJoin();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping <em>Constant Variable Mapping</em>}'.
	 *
	 * @return the meta object for class '<em>Constant Variable Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping
	 */
	EClass getConstantVariableMapping();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping#getValue <em>Value</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping#getValue()
	 * @see #getConstantVariableMapping()
	 */
	EAttribute getConstantVariableMapping_Value();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule <em>Derivation Rule</em>}'.
	 *
	 * @return the meta object for class '<em>Derivation Rule</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule
	 */
	EClass getDerivationRule();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResourceUri <em>Resource Uri</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Resource Uri</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getResourceUri()
	 * @see #getDerivationRule()
	 */
	EAttribute getDerivationRule_ResourceUri();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultColumn <em>Result Column</em>}'.
	 *
	 * @return the meta object for the reference '<em>Result Column</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultColumn()
	 * @see #getDerivationRule()
	 */
	EReference getDerivationRule_ResultColumn();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getColumnFilter <em>Column Filter</em>}'.
	 *
	 * @return the meta object for the reference '<em>Column Filter</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getColumnFilter()
	 * @see #getDerivationRule()
	 */
	EReference getDerivationRule_ColumnFilter();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getProcedureName <em>Procedure Name</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Procedure Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getProcedureName()
	 * @see #getDerivationRule()
	 */
	EAttribute getDerivationRule_ProcedureName();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getScalarFunctionName <em>Scalar Function Name</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Scalar Function Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getScalarFunctionName()
	 * @see #getDerivationRule()
	 */
	EAttribute getDerivationRule_ScalarFunctionName();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultElementName <em>Result Element Name</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Result Element Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultElementName()
	 * @see #getDerivationRule()
	 */
	EAttribute getDerivationRule_ResultElementName();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getVariableMappings <em>Variable Mappings</em>}'.
	 *
	 * @return the meta object for the reference '<em>Variable Mappings</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getVariableMappings()
	 * @see #getDerivationRule()
	 */
	EReference getDerivationRule_VariableMappings();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#isInputEnabled <em>Input Enabled</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Input Enabled</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#isInputEnabled()
	 * @see #getDerivationRule()
	 */
	EAttribute getDerivationRule_InputEnabled();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled <em>IMulti Variable Enabled</em>}'.
	 *
	 * @return the meta object for class '<em>IMulti Variable Enabled</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled
	 */
	EClass getIMultiVariableEnabled();

	/**
	 * Returns the meta object for the reference list '{@link com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled#getLocalVariable <em>Local Variable</em>}'.
	 *
	 * @return the meta object for the reference list '<em>Local Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled#getLocalVariable()
	 * @see #getIMultiVariableEnabled()
	 */
	EReference getIMultiVariableEnabled_LocalVariable();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.IVariableEnabled <em>IVariable Enabled</em>}'.
	 *
	 * @return the meta object for class '<em>IVariable Enabled</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.IVariableEnabled
	 */
	EClass getIVariableEnabled();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.variable.IVariableEnabled#getLocalVariable <em>Local Variable</em>}'.
	 *
	 * @return the meta object for the reference '<em>Local Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.IVariableEnabled#getLocalVariable()
	 * @see #getIVariableEnabled()
	 */
	EReference getIVariableEnabled_LocalVariable();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable <em>Local Variable</em>}'.
	 *
	 * @return the meta object for class '<em>Local Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariable
	 */
	EClass getLocalVariable();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#getVariableProperties <em>Variable Properties</em>}'.
	 *
	 * @return the meta object for the containment reference '<em>Variable Properties</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariable#getVariableProperties()
	 * @see #getLocalVariable()
	 */
	EReference getLocalVariable_VariableProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isDeprecated <em>Deprecated</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Deprecated</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariable#isDeprecated()
	 * @see #getLocalVariable()
	 */
	EAttribute getLocalVariable_Deprecated();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isParameter <em>Parameter</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Parameter</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariable#isParameter()
	 * @see #getLocalVariable()
	 */
	EAttribute getLocalVariable_Parameter();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.LocalVariables <em>Local Variables</em>}'.
	 *
	 * @return the meta object for class '<em>Local Variables</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariables
	 */
	EClass getLocalVariables();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.LocalVariables#getVariable <em>Variable</em>}'.
	 *
	 * @return the meta object for the containment reference list '<em>Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariables#getVariable()
	 * @see #getLocalVariables()
	 */
	EReference getLocalVariables_Variable();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.Selection <em>Selection</em>}'.
	 *
	 * @return the meta object for class '<em>Selection</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.Selection
	 */
	EClass getSelection();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.Selection#isMultiLine <em>Multi Line</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Multi Line</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.Selection#isMultiLine()
	 * @see #getSelection()
	 */
	EAttribute getSelection_MultiLine();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.Selection#getType <em>Type</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.Selection#getType()
	 * @see #getSelection()
	 */
	EAttribute getSelection_Type();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain <em>Value Domain</em>}'.
	 *
	 * @return the meta object for class '<em>Value Domain</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain
	 */
	EClass getValueDomain();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getAttribute <em>Attribute</em>}'.
	 *
	 * @return the meta object for the reference '<em>Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getAttribute()
	 * @see #getValueDomain()
	 */
	EReference getValueDomain_Attribute();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getListEntry <em>List Entry</em>}'.
	 *
	 * @return the meta object for the containment reference list '<em>List Entry</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getListEntry()
	 * @see #getValueDomain()
	 */
	EReference getValueDomain_ListEntry();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeStructureName <em>External Like Structure Name</em>}'.
	 *
	 * @return the meta object for the attribute '<em>External Like Structure Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeStructureName()
	 * @see #getValueDomain()
	 */
	EAttribute getValueDomain_ExternalLikeStructureName();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeStructureType <em>External Like Structure Type</em>}'.
	 *
	 * @return the meta object for the attribute '<em>External Like Structure Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeStructureType()
	 * @see #getValueDomain()
	 */
	EAttribute getValueDomain_ExternalLikeStructureType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeElementName <em>External Like Element Name</em>}'.
	 *
	 * @return the meta object for the attribute '<em>External Like Element Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeElementName()
	 * @see #getValueDomain()
	 */
	EAttribute getValueDomain_ExternalLikeElementName();

	/**
	 * Returns the meta object for the reference list '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getVariableMappings <em>Variable Mappings</em>}'.
	 *
	 * @return the meta object for the reference list '<em>Variable Mappings</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getVariableMappings()
	 * @see #getValueDomain()
	 */
	EReference getValueDomain_VariableMappings();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getHierarchyName <em>Hierarchy Name</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Hierarchy Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getHierarchyName()
	 * @see #getValueDomain()
	 */
	EAttribute getValueDomain_HierarchyName();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getType <em>Type</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getType()
	 * @see #getValueDomain()
	 */
	EAttribute getValueDomain_Type();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.ValueListEntry <em>Value List Entry</em>}'.
	 *
	 * @return the meta object for class '<em>Value List Entry</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueListEntry
	 */
	EClass getValueListEntry();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.VariableMapping <em>Variable Mapping</em>}'.
	 *
	 * @return the meta object for class '<em>Variable Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableMapping
	 */
	EClass getVariableMapping();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.VariableMappings <em>Variable Mappings</em>}'.
	 *
	 * @return the meta object for class '<em>Variable Mappings</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableMappings
	 */
	EClass getVariableMappings();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.VariableMappings#getMapping <em>Mapping</em>}'.
	 *
	 * @return the meta object for the containment reference list '<em>Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableMappings#getMapping()
	 * @see #getVariableMappings()
	 */
	EReference getVariableMappings_Mapping();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties <em>Variable Properties</em>}'.
	 *
	 * @return the meta object for class '<em>Variable Properties</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties
	 */
	EClass getVariableProperties();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getValueDomain <em>Value Domain</em>}'.
	 *
	 * @return the meta object for the containment reference '<em>Value Domain</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getValueDomain()
	 * @see #getVariableProperties()
	 */
	EReference getVariableProperties_ValueDomain();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getSelection <em>Selection</em>}'.
	 *
	 * @return the meta object for the containment reference '<em>Selection</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getSelection()
	 * @see #getVariableProperties()
	 */
	EReference getVariableProperties_Selection();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDerivationRule <em>Derivation Rule</em>}'.
	 *
	 * @return the meta object for the containment reference '<em>Derivation Rule</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDerivationRule()
	 * @see #getVariableProperties()
	 */
	EReference getVariableProperties_DerivationRule();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultExpression <em>Default Expression</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Default Expression</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultExpression()
	 * @see #getVariableProperties()
	 */
	EAttribute getVariableProperties_DefaultExpression();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultRange <em>Default Range</em>}'.
	 *
	 * @return the meta object for the containment reference '<em>Default Range</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultRange()
	 * @see #getVariableProperties()
	 */
	EReference getVariableProperties_DefaultRange();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getInternalExternalConversion <em>Internal External Conversion</em>}'.
	 *
	 * @return the meta object for the containment reference '<em>Internal External Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getInternalExternalConversion()
	 * @see #getVariableProperties()
	 */
	EReference getVariableProperties_InternalExternalConversion();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getColumnStoreDatatype <em>Column Store Datatype</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Column Store Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getColumnStoreDatatype()
	 * @see #getVariableProperties()
	 */
	EAttribute getVariableProperties_ColumnStoreDatatype();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDatatype <em>Datatype</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDatatype()
	 * @see #getVariableProperties()
	 */
	EAttribute getVariableProperties_Datatype();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultExpressionLanguage <em>Default Expression Language</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Default Expression Language</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultExpressionLanguage()
	 * @see #getVariableProperties()
	 */
	EAttribute getVariableProperties_DefaultExpressionLanguage();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultValue <em>Default Value</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Default Value</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultValue()
	 * @see #getVariableProperties()
	 */
	EAttribute getVariableProperties_DefaultValue();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getLength <em>Length</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Length</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getLength()
	 * @see #getVariableProperties()
	 */
	EAttribute getVariableProperties_Length();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getMandatory <em>Mandatory</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Mandatory</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getMandatory()
	 * @see #getVariableProperties()
	 */
	EAttribute getVariableProperties_Mandatory();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getScale <em>Scale</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Scale</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getScale()
	 * @see #getVariableProperties()
	 */
	EAttribute getVariableProperties_Scale();

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.variable.SelectionType <em>Selection Type</em>}'.
	 *
	 * @return the meta object for enum '<em>Selection Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.SelectionType
	 */
	EEnum getSelectionType();

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.variable.ValueType <em>Value Type</em>}'.
	 *
	 * @return the meta object for enum '<em>Value Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueType
	 */
	EEnum getValueType();

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.bi.model.variable.SelectionType <em>Selection Type Object</em>}'.
	 *
	 * @return the meta object for data type '<em>Selection Type Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.SelectionType
	 */
	EDataType getSelectionTypeObject();

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.bi.model.variable.ValueType <em>Value Type Object</em>}'.
	 *
	 * @return the meta object for data type '<em>Value Type Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueType
	 */
	EDataType getValueTypeObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	VariableFactory getVariableFactory();

	/**
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 */
	interface Literals {

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.AbstractVariableMappingImpl <em>Abstract Variable Mapping</em>}' class.
		 */
		EClass ABSTRACT_VARIABLE_MAPPING = VariablePackage.eINSTANCE.getAbstractVariableMapping();

		/**
		 * The meta object literal for the '<em><b>Target Variable</b></em>' reference feature.
		 */
		EReference ABSTRACT_VARIABLE_MAPPING__TARGET_VARIABLE = VariablePackage.eINSTANCE.getAbstractVariableMapping_TargetVariable();

		/**
		 * The meta object literal for the '<em><b>Data Source</b></em>' reference feature.
		 */
		EReference ABSTRACT_VARIABLE_MAPPING__DATA_SOURCE = VariablePackage.eINSTANCE.getAbstractVariableMapping_DataSource();

		/**
		 * The meta object literal for the '<em><b>For Star Join</b></em>' attribute feature.
		 */
		EAttribute ABSTRACT_VARIABLE_MAPPING__FOR_STAR_JOIN = VariablePackage.eINSTANCE.getAbstractVariableMapping_ForStarJoin();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.ConstantVariableMappingImpl <em>Constant Variable Mapping</em>}' class.
		 */
		EClass CONSTANT_VARIABLE_MAPPING = VariablePackage.eINSTANCE.getConstantVariableMapping();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 */
		EAttribute CONSTANT_VARIABLE_MAPPING__VALUE = VariablePackage.eINSTANCE.getConstantVariableMapping_Value();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl <em>Derivation Rule</em>}' class.
		 */
		EClass DERIVATION_RULE = VariablePackage.eINSTANCE.getDerivationRule();

		/**
		 * The meta object literal for the '<em><b>Resource Uri</b></em>' attribute feature.
		 */
		EAttribute DERIVATION_RULE__RESOURCE_URI = VariablePackage.eINSTANCE.getDerivationRule_ResourceUri();

		/**
		 * The meta object literal for the '<em><b>Result Column</b></em>' reference feature.
		 */
		EReference DERIVATION_RULE__RESULT_COLUMN = VariablePackage.eINSTANCE.getDerivationRule_ResultColumn();

		/**
		 * The meta object literal for the '<em><b>Column Filter</b></em>' reference feature.
		 */
		EReference DERIVATION_RULE__COLUMN_FILTER = VariablePackage.eINSTANCE.getDerivationRule_ColumnFilter();

		/**
		 * The meta object literal for the '<em><b>Procedure Name</b></em>' attribute feature.
		 */
		EAttribute DERIVATION_RULE__PROCEDURE_NAME = VariablePackage.eINSTANCE.getDerivationRule_ProcedureName();

		/**
		 * The meta object literal for the '<em><b>Scalar Function Name</b></em>' attribute feature.
		 */
		EAttribute DERIVATION_RULE__SCALAR_FUNCTION_NAME = VariablePackage.eINSTANCE.getDerivationRule_ScalarFunctionName();

		/**
		 * The meta object literal for the '<em><b>Result Element Name</b></em>' attribute feature.
		 */
		EAttribute DERIVATION_RULE__RESULT_ELEMENT_NAME = VariablePackage.eINSTANCE.getDerivationRule_ResultElementName();

		/**
		 * The meta object literal for the '<em><b>Variable Mappings</b></em>' reference feature.
		 */
		EReference DERIVATION_RULE__VARIABLE_MAPPINGS = VariablePackage.eINSTANCE.getDerivationRule_VariableMappings();

		/**
		 * The meta object literal for the '<em><b>Input Enabled</b></em>' attribute feature.
		 */
		EAttribute DERIVATION_RULE__INPUT_ENABLED = VariablePackage.eINSTANCE.getDerivationRule_InputEnabled();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.IMultiVariableEnabledImpl <em>IMulti Variable Enabled</em>}' class.
		 */
		EClass IMULTI_VARIABLE_ENABLED = VariablePackage.eINSTANCE.getIMultiVariableEnabled();

		/**
		 * The meta object literal for the '<em><b>Local Variable</b></em>' reference list feature.
		 */
		EReference IMULTI_VARIABLE_ENABLED__LOCAL_VARIABLE = VariablePackage.eINSTANCE.getIMultiVariableEnabled_LocalVariable();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.IVariableEnabledImpl <em>IVariable Enabled</em>}' class.
		 */
		EClass IVARIABLE_ENABLED = VariablePackage.eINSTANCE.getIVariableEnabled();

		/**
		 * The meta object literal for the '<em><b>Local Variable</b></em>' reference feature.
		 */
		EReference IVARIABLE_ENABLED__LOCAL_VARIABLE = VariablePackage.eINSTANCE.getIVariableEnabled_LocalVariable();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.LocalVariableImpl <em>Local Variable</em>}' class.
		 */
		EClass LOCAL_VARIABLE = VariablePackage.eINSTANCE.getLocalVariable();

		/**
		 * The meta object literal for the '<em><b>Variable Properties</b></em>' containment reference feature.
		 */
		EReference LOCAL_VARIABLE__VARIABLE_PROPERTIES = VariablePackage.eINSTANCE.getLocalVariable_VariableProperties();

		/**
		 * The meta object literal for the '<em><b>Deprecated</b></em>' attribute feature.
		 */
		EAttribute LOCAL_VARIABLE__DEPRECATED = VariablePackage.eINSTANCE.getLocalVariable_Deprecated();

		/**
		 * The meta object literal for the '<em><b>Parameter</b></em>' attribute feature.
		 */
		EAttribute LOCAL_VARIABLE__PARAMETER = VariablePackage.eINSTANCE.getLocalVariable_Parameter();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.LocalVariablesImpl <em>Local Variables</em>}' class.
		 */
		EClass LOCAL_VARIABLES = VariablePackage.eINSTANCE.getLocalVariables();

		/**
		 * The meta object literal for the '<em><b>Variable</b></em>' containment reference list feature.
		 */
		EReference LOCAL_VARIABLES__VARIABLE = VariablePackage.eINSTANCE.getLocalVariables_Variable();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.SelectionImpl <em>Selection</em>}' class.
		 */
		EClass SELECTION = VariablePackage.eINSTANCE.getSelection();

		/**
		 * The meta object literal for the '<em><b>Multi Line</b></em>' attribute feature.
		 */
		EAttribute SELECTION__MULTI_LINE = VariablePackage.eINSTANCE.getSelection_MultiLine();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 */
		EAttribute SELECTION__TYPE = VariablePackage.eINSTANCE.getSelection_Type();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl <em>Value Domain</em>}' class.
		 */
		EClass VALUE_DOMAIN = VariablePackage.eINSTANCE.getValueDomain();

		/**
		 * The meta object literal for the '<em><b>Attribute</b></em>' reference feature.
		 */
		EReference VALUE_DOMAIN__ATTRIBUTE = VariablePackage.eINSTANCE.getValueDomain_Attribute();

		/**
		 * The meta object literal for the '<em><b>List Entry</b></em>' containment reference list feature.
		 */
		EReference VALUE_DOMAIN__LIST_ENTRY = VariablePackage.eINSTANCE.getValueDomain_ListEntry();

		/**
		 * The meta object literal for the '<em><b>External Like Structure Name</b></em>' attribute feature.
		 */
		EAttribute VALUE_DOMAIN__EXTERNAL_LIKE_STRUCTURE_NAME = VariablePackage.eINSTANCE.getValueDomain_ExternalLikeStructureName();

		/**
		 * The meta object literal for the '<em><b>External Like Structure Type</b></em>' attribute feature.
		 */
		EAttribute VALUE_DOMAIN__EXTERNAL_LIKE_STRUCTURE_TYPE = VariablePackage.eINSTANCE.getValueDomain_ExternalLikeStructureType();

		/**
		 * The meta object literal for the '<em><b>External Like Element Name</b></em>' attribute feature.
		 */
		EAttribute VALUE_DOMAIN__EXTERNAL_LIKE_ELEMENT_NAME = VariablePackage.eINSTANCE.getValueDomain_ExternalLikeElementName();

		/**
		 * The meta object literal for the '<em><b>Variable Mappings</b></em>' reference list feature.
		 */
		EReference VALUE_DOMAIN__VARIABLE_MAPPINGS = VariablePackage.eINSTANCE.getValueDomain_VariableMappings();

		/**
		 * The meta object literal for the '<em><b>Hierarchy Name</b></em>' attribute feature.
		 */
		EAttribute VALUE_DOMAIN__HIERARCHY_NAME = VariablePackage.eINSTANCE.getValueDomain_HierarchyName();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 */
		EAttribute VALUE_DOMAIN__TYPE = VariablePackage.eINSTANCE.getValueDomain_Type();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.ValueListEntryImpl <em>Value List Entry</em>}' class.
		 */
		EClass VALUE_LIST_ENTRY = VariablePackage.eINSTANCE.getValueListEntry();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.VariableMappingImpl <em>Variable Mapping</em>}' class.
		 */
		EClass VARIABLE_MAPPING = VariablePackage.eINSTANCE.getVariableMapping();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.VariableMappingsImpl <em>Variable Mappings</em>}' class.
		 */
		EClass VARIABLE_MAPPINGS = VariablePackage.eINSTANCE.getVariableMappings();

		/**
		 * The meta object literal for the '<em><b>Mapping</b></em>' containment reference list feature.
		 */
		EReference VARIABLE_MAPPINGS__MAPPING = VariablePackage.eINSTANCE.getVariableMappings_Mapping();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl <em>Variable Properties</em>}' class.
		 */
		EClass VARIABLE_PROPERTIES = VariablePackage.eINSTANCE.getVariableProperties();

		/**
		 * The meta object literal for the '<em><b>Value Domain</b></em>' containment reference feature.
		 */
		EReference VARIABLE_PROPERTIES__VALUE_DOMAIN = VariablePackage.eINSTANCE.getVariableProperties_ValueDomain();

		/**
		 * The meta object literal for the '<em><b>Selection</b></em>' containment reference feature.
		 */
		EReference VARIABLE_PROPERTIES__SELECTION = VariablePackage.eINSTANCE.getVariableProperties_Selection();

		/**
		 * The meta object literal for the '<em><b>Derivation Rule</b></em>' containment reference feature.
		 */
		EReference VARIABLE_PROPERTIES__DERIVATION_RULE = VariablePackage.eINSTANCE.getVariableProperties_DerivationRule();

		/**
		 * The meta object literal for the '<em><b>Default Expression</b></em>' attribute feature.
		 */
		EAttribute VARIABLE_PROPERTIES__DEFAULT_EXPRESSION = VariablePackage.eINSTANCE.getVariableProperties_DefaultExpression();

		/**
		 * The meta object literal for the '<em><b>Default Range</b></em>' containment reference feature.
		 */
		EReference VARIABLE_PROPERTIES__DEFAULT_RANGE = VariablePackage.eINSTANCE.getVariableProperties_DefaultRange();

		/**
		 * The meta object literal for the '<em><b>Internal External Conversion</b></em>' containment reference feature.
		 */
		EReference VARIABLE_PROPERTIES__INTERNAL_EXTERNAL_CONVERSION = VariablePackage.eINSTANCE.getVariableProperties_InternalExternalConversion();

		/**
		 * The meta object literal for the '<em><b>Column Store Datatype</b></em>' attribute feature.
		 */
		EAttribute VARIABLE_PROPERTIES__COLUMN_STORE_DATATYPE = VariablePackage.eINSTANCE.getVariableProperties_ColumnStoreDatatype();

		/**
		 * The meta object literal for the '<em><b>Datatype</b></em>' attribute feature.
		 */
		EAttribute VARIABLE_PROPERTIES__DATATYPE = VariablePackage.eINSTANCE.getVariableProperties_Datatype();

		/**
		 * The meta object literal for the '<em><b>Default Expression Language</b></em>' attribute feature.
		 */
		EAttribute VARIABLE_PROPERTIES__DEFAULT_EXPRESSION_LANGUAGE = VariablePackage.eINSTANCE.getVariableProperties_DefaultExpressionLanguage();

		/**
		 * The meta object literal for the '<em><b>Default Value</b></em>' attribute feature.
		 */
		EAttribute VARIABLE_PROPERTIES__DEFAULT_VALUE = VariablePackage.eINSTANCE.getVariableProperties_DefaultValue();

		/**
		 * The meta object literal for the '<em><b>Length</b></em>' attribute feature.
		 */
		EAttribute VARIABLE_PROPERTIES__LENGTH = VariablePackage.eINSTANCE.getVariableProperties_Length();

		/**
		 * The meta object literal for the '<em><b>Mandatory</b></em>' attribute feature.
		 */
		EAttribute VARIABLE_PROPERTIES__MANDATORY = VariablePackage.eINSTANCE.getVariableProperties_Mandatory();

		/**
		 * The meta object literal for the '<em><b>Scale</b></em>' attribute feature.
		 */
		EAttribute VARIABLE_PROPERTIES__SCALE = VariablePackage.eINSTANCE.getVariableProperties_Scale();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.SelectionType <em>Selection Type</em>}' enum.
		 */
		EEnum SELECTION_TYPE = VariablePackage.eINSTANCE.getSelectionType();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.ValueType <em>Value Type</em>}' enum.
		 */
		EEnum VALUE_TYPE = VariablePackage.eINSTANCE.getValueType();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.SelectionType <em>Selection Type Object</em>}' data type.
		 */
		EDataType SELECTION_TYPE_OBJECT = VariablePackage.eINSTANCE.getSelectionTypeObject();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.bi.model.variable.ValueType <em>Value Type Object</em>}' data type.
		 */
		EDataType VALUE_TYPE_OBJECT = VariablePackage.eINSTANCE.getValueTypeObject();

	}

}

package com.sap.ndb.studio.view.model.param;

import com.sap.ndb.studio.view.model.param.impl.ParamPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the parameter part of the view model. It contains accessors for the meta
 * objects that represent each class, each feature of each class, each enum and each data type.
 * Classifier IDs are the creation order of {@link ParamPackageImpl#createPackageContents()}; feature
 * IDs count the inherited features first (TypedObject has 12, AbstractParameterMapping 1).
 *
 * @see com.sap.ndb.studio.view.model.param.ParamFactory
 * @model kind="package"
 */
public interface ParamPackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "param"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/ViewModelParameter.ecore"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "Param"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	ParamPackage eINSTANCE = ParamPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.ConstantParameterMapping <em>Constant Parameter Mapping</em>}' class.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getConstantParameterMapping()
	 */
	int CONSTANT_PARAMETER_MAPPING = 0;

	/**
	 * The feature id for the '<em><b>Parameter Name Other View</b></em>' feature.
	 */
	int CONSTANT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' feature.
	 */
	int CONSTANT_PARAMETER_MAPPING__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Constant Parameter Mapping</em>' class.
	 */
	int CONSTANT_PARAMETER_MAPPING_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.DerivationRule <em>Derivation Rule</em>}' class.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivationRule()
	 */
	int DERIVATION_RULE = 1;

	/**
	 * The feature id for the '<em><b>Lookup Entity</b></em>' feature.
	 */
	int DERIVATION_RULE__LOOKUP_ENTITY = 0;

	/**
	 * The feature id for the '<em><b>Procedure Name</b></em>' feature.
	 */
	int DERIVATION_RULE__PROCEDURE_NAME = 1;

	/**
	 * The feature id for the '<em><b>Script Object</b></em>' feature.
	 */
	int DERIVATION_RULE__SCRIPT_OBJECT = 2;

	/**
	 * The feature id for the '<em><b>Result Element Name</b></em>' feature.
	 */
	int DERIVATION_RULE__RESULT_ELEMENT_NAME = 3;

	/**
	 * The feature id for the '<em><b>Element Filters</b></em>' feature.
	 */
	int DERIVATION_RULE__ELEMENT_FILTERS = 4;

	/**
	 * The feature id for the '<em><b>Parameter Mappings</b></em>' feature.
	 */
	int DERIVATION_RULE__PARAMETER_MAPPINGS = 5;

	/**
	 * The feature id for the '<em><b>Input Enabled</b></em>' feature.
	 */
	int DERIVATION_RULE__INPUT_ENABLED = 6;

	/**
	 * The number of structural features of the '<em>Derivation Rule</em>' class.
	 */
	int DERIVATION_RULE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.DerivedParameter <em>Derived Parameter</em>}' class.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivedParameter()
	 */
	int DERIVED_PARAMETER = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int DERIVED_PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>End User Texts</b></em>' feature.
	 */
	int DERIVED_PARAMETER__END_USER_TEXTS = 1;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature.
	 */
	int DERIVED_PARAMETER__TYPE = 2;

	/**
	 * The feature id for the '<em><b>Inline Structure Type</b></em>' feature.
	 */
	int DERIVED_PARAMETER__INLINE_STRUCTURE_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Inline Type</b></em>' feature.
	 */
	int DERIVED_PARAMETER__INLINE_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Type Of Element</b></em>' feature.
	 */
	int DERIVED_PARAMETER__TYPE_OF_ELEMENT = 5;

	/**
	 * The feature id for the '<em><b>External Type Of Entity</b></em>' feature.
	 */
	int DERIVED_PARAMETER__EXTERNAL_TYPE_OF_ENTITY = 6;

	/**
	 * The feature id for the '<em><b>External Type Of Element</b></em>' feature.
	 */
	int DERIVED_PARAMETER__EXTERNAL_TYPE_OF_ELEMENT = 7;

	/**
	 * The feature id for the '<em><b>Parameter Mappings</b></em>' feature.
	 */
	int DERIVED_PARAMETER__PARAMETER_MAPPINGS = 8;

	/**
	 * The feature id for the '<em><b>Hierarchy</b></em>' feature.
	 */
	int DERIVED_PARAMETER__HIERARCHY = 9;

	/**
	 * The feature id for the '<em><b>Internal External Conversion</b></em>' feature.
	 */
	int DERIVED_PARAMETER__INTERNAL_EXTERNAL_CONVERSION = 10;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature.
	 */
	int DERIVED_PARAMETER__DEPRECATED = 11;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' feature.
	 */
	int DERIVED_PARAMETER__DEFAULT_VALUE = 12;

	/**
	 * The feature id for the '<em><b>Default Expression</b></em>' feature.
	 */
	int DERIVED_PARAMETER__DEFAULT_EXPRESSION = 13;

	/**
	 * The feature id for the '<em><b>Default Range</b></em>' feature.
	 */
	int DERIVED_PARAMETER__DEFAULT_RANGE = 14;

	/**
	 * The feature id for the '<em><b>Mandatory</b></em>' feature.
	 */
	int DERIVED_PARAMETER__MANDATORY = 15;

	/**
	 * The feature id for the '<em><b>Multiple Selections</b></em>' feature.
	 */
	int DERIVED_PARAMETER__MULTIPLE_SELECTIONS = 16;

	/**
	 * The feature id for the '<em><b>Parameter Type</b></em>' feature.
	 */
	int DERIVED_PARAMETER__PARAMETER_TYPE = 17;

	/**
	 * The feature id for the '<em><b>Derivation Rule</b></em>' feature.
	 */
	int DERIVED_PARAMETER__DERIVATION_RULE = 18;

	/**
	 * The number of structural features of the '<em>Derived Parameter</em>' class.
	 */
	int DERIVED_PARAMETER_FEATURE_COUNT = 19;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.IValueParameterization <em>IValue Parameterization</em>}' class.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getIValueParameterization()
	 */
	int IVALUE_PARAMETERIZATION = 3;

	/**
	 * The number of structural features of the '<em>IValue Parameterization</em>' class.
	 */
	int IVALUE_PARAMETERIZATION_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.Parameter <em>Parameter</em>}' class.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameter()
	 */
	int PARAMETER = 4;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int PARAMETER__NAME = 0;

	/**
	 * The feature id for the '<em><b>End User Texts</b></em>' feature.
	 */
	int PARAMETER__END_USER_TEXTS = 1;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature.
	 */
	int PARAMETER__TYPE = 2;

	/**
	 * The feature id for the '<em><b>Inline Structure Type</b></em>' feature.
	 */
	int PARAMETER__INLINE_STRUCTURE_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Inline Type</b></em>' feature.
	 */
	int PARAMETER__INLINE_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Type Of Element</b></em>' feature.
	 */
	int PARAMETER__TYPE_OF_ELEMENT = 5;

	/**
	 * The feature id for the '<em><b>External Type Of Entity</b></em>' feature.
	 */
	int PARAMETER__EXTERNAL_TYPE_OF_ENTITY = 6;

	/**
	 * The feature id for the '<em><b>External Type Of Element</b></em>' feature.
	 */
	int PARAMETER__EXTERNAL_TYPE_OF_ELEMENT = 7;

	/**
	 * The feature id for the '<em><b>Parameter Mappings</b></em>' feature.
	 */
	int PARAMETER__PARAMETER_MAPPINGS = 8;

	/**
	 * The feature id for the '<em><b>Hierarchy</b></em>' feature.
	 */
	int PARAMETER__HIERARCHY = 9;

	/**
	 * The feature id for the '<em><b>Internal External Conversion</b></em>' feature.
	 */
	int PARAMETER__INTERNAL_EXTERNAL_CONVERSION = 10;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature.
	 */
	int PARAMETER__DEPRECATED = 11;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' feature.
	 */
	int PARAMETER__DEFAULT_VALUE = 12;

	/**
	 * The feature id for the '<em><b>Default Expression</b></em>' feature.
	 */
	int PARAMETER__DEFAULT_EXPRESSION = 13;

	/**
	 * The feature id for the '<em><b>Default Range</b></em>' feature.
	 */
	int PARAMETER__DEFAULT_RANGE = 14;

	/**
	 * The feature id for the '<em><b>Mandatory</b></em>' feature.
	 */
	int PARAMETER__MANDATORY = 15;

	/**
	 * The feature id for the '<em><b>Multiple Selections</b></em>' feature.
	 */
	int PARAMETER__MULTIPLE_SELECTIONS = 16;

	/**
	 * The feature id for the '<em><b>Parameter Type</b></em>' feature.
	 */
	int PARAMETER__PARAMETER_TYPE = 17;

	/**
	 * The number of structural features of the '<em>Parameter</em>' class.
	 */
	int PARAMETER_FEATURE_COUNT = 18;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.ParameterMapping <em>Parameter Mapping</em>}' class.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameterMapping()
	 */
	int PARAMETER_MAPPING = 5;

	/**
	 * The feature id for the '<em><b>Parameter Name Other View</b></em>' feature.
	 */
	int PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW = 0;

	/**
	 * The feature id for the '<em><b>Parameter Name</b></em>' feature.
	 */
	int PARAMETER_MAPPING__PARAMETER_NAME = 1;

	/**
	 * The number of structural features of the '<em>Parameter Mapping</em>' class.
	 */
	int PARAMETER_MAPPING_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.Variable <em>Variable</em>}' class.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getVariable()
	 */
	int VARIABLE = 6;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int VARIABLE__NAME = 0;

	/**
	 * The feature id for the '<em><b>End User Texts</b></em>' feature.
	 */
	int VARIABLE__END_USER_TEXTS = 1;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature.
	 */
	int VARIABLE__TYPE = 2;

	/**
	 * The feature id for the '<em><b>Inline Structure Type</b></em>' feature.
	 */
	int VARIABLE__INLINE_STRUCTURE_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Inline Type</b></em>' feature.
	 */
	int VARIABLE__INLINE_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Type Of Element</b></em>' feature.
	 */
	int VARIABLE__TYPE_OF_ELEMENT = 5;

	/**
	 * The feature id for the '<em><b>External Type Of Entity</b></em>' feature.
	 */
	int VARIABLE__EXTERNAL_TYPE_OF_ENTITY = 6;

	/**
	 * The feature id for the '<em><b>External Type Of Element</b></em>' feature.
	 */
	int VARIABLE__EXTERNAL_TYPE_OF_ELEMENT = 7;

	/**
	 * The feature id for the '<em><b>Parameter Mappings</b></em>' feature.
	 */
	int VARIABLE__PARAMETER_MAPPINGS = 8;

	/**
	 * The feature id for the '<em><b>Hierarchy</b></em>' feature.
	 */
	int VARIABLE__HIERARCHY = 9;

	/**
	 * The feature id for the '<em><b>Internal External Conversion</b></em>' feature.
	 */
	int VARIABLE__INTERNAL_EXTERNAL_CONVERSION = 10;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature.
	 */
	int VARIABLE__DEPRECATED = 11;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' feature.
	 */
	int VARIABLE__DEFAULT_VALUE = 12;

	/**
	 * The feature id for the '<em><b>Default Expression</b></em>' feature.
	 */
	int VARIABLE__DEFAULT_EXPRESSION = 13;

	/**
	 * The feature id for the '<em><b>Default Range</b></em>' feature.
	 */
	int VARIABLE__DEFAULT_RANGE = 14;

	/**
	 * The feature id for the '<em><b>Mandatory</b></em>' feature.
	 */
	int VARIABLE__MANDATORY = 15;

	/**
	 * The feature id for the '<em><b>Multiple Selections</b></em>' feature.
	 */
	int VARIABLE__MULTIPLE_SELECTIONS = 16;

	/**
	 * The feature id for the '<em><b>Parameter Type</b></em>' feature.
	 */
	int VARIABLE__PARAMETER_TYPE = 17;

	/**
	 * The feature id for the '<em><b>Assigned Elements</b></em>' feature.
	 */
	int VARIABLE__ASSIGNED_ELEMENTS = 18;

	/**
	 * The feature id for the '<em><b>Selection Type</b></em>' feature.
	 */
	int VARIABLE__SELECTION_TYPE = 19;

	/**
	 * The number of structural features of the '<em>Variable</em>' class.
	 */
	int VARIABLE_FEATURE_COUNT = 20;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.ParameterType <em>Parameter Type</em>}' enum.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameterType()
	 */
	int PARAMETER_TYPE = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.SelectionType <em>Selection Type</em>}' enum.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getSelectionType()
	 */
	int SELECTION_TYPE = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.ParameterTypeObject <em>Parameter Type Object</em>}' data type.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameterTypeObject()
	 */
	int PARAMETER_TYPE_OBJECT = 9;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.view.model.param.SelectionTypeObject <em>Selection Type Object</em>}' data type.
	 *
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getSelectionTypeObject()
	 */
	int SELECTION_TYPE_OBJECT = 10;

	/**
	 * Returns the meta object for the class '{@link com.sap.ndb.studio.view.model.param.ConstantParameterMapping <em>Constant Parameter Mapping</em>}'.
	 *
	 * @return the meta object for the class '{@link com.sap.ndb.studio.view.model.param.ConstantParameterMapping <em>Constant Parameter Mapping</em>}'.
	 */
	EClass getConstantParameterMapping();

	/**
	 * Returns the meta object for the attribute '<em>Value</em>' of '<em>Constant Parameter Mapping</em>'.
	 *
	 * @return the meta object for the attribute '<em>Value</em>' of '<em>Constant Parameter Mapping</em>'.
	 */
	EAttribute getConstantParameterMapping_Value();

	/**
	 * Returns the meta object for the class '{@link com.sap.ndb.studio.view.model.param.DerivationRule <em>Derivation Rule</em>}'.
	 *
	 * @return the meta object for the class '{@link com.sap.ndb.studio.view.model.param.DerivationRule <em>Derivation Rule</em>}'.
	 */
	EClass getDerivationRule();

	/**
	 * Returns the meta object for the reference '<em>Lookup Entity</em>' of '<em>Derivation Rule</em>'.
	 *
	 * @return the meta object for the reference '<em>Lookup Entity</em>' of '<em>Derivation Rule</em>'.
	 */
	EReference getDerivationRule_LookupEntity();

	/**
	 * Returns the meta object for the attribute '<em>Procedure Name</em>' of '<em>Derivation Rule</em>'.
	 *
	 * @return the meta object for the attribute '<em>Procedure Name</em>' of '<em>Derivation Rule</em>'.
	 */
	EAttribute getDerivationRule_ProcedureName();

	/**
	 * Returns the meta object for the reference '<em>Script Object</em>' of '<em>Derivation Rule</em>'.
	 *
	 * @return the meta object for the reference '<em>Script Object</em>' of '<em>Derivation Rule</em>'.
	 */
	EReference getDerivationRule_ScriptObject();

	/**
	 * Returns the meta object for the attribute '<em>Result Element Name</em>' of '<em>Derivation Rule</em>'.
	 *
	 * @return the meta object for the attribute '<em>Result Element Name</em>' of '<em>Derivation Rule</em>'.
	 */
	EAttribute getDerivationRule_ResultElementName();

	/**
	 * Returns the meta object for the reference '<em>Element Filters</em>' of '<em>Derivation Rule</em>'.
	 *
	 * @return the meta object for the reference '<em>Element Filters</em>' of '<em>Derivation Rule</em>'.
	 */
	EReference getDerivationRule_ElementFilters();

	/**
	 * Returns the meta object for the reference '<em>Parameter Mappings</em>' of '<em>Derivation Rule</em>'.
	 *
	 * @return the meta object for the reference '<em>Parameter Mappings</em>' of '<em>Derivation Rule</em>'.
	 */
	EReference getDerivationRule_ParameterMappings();

	/**
	 * Returns the meta object for the attribute '<em>Input Enabled</em>' of '<em>Derivation Rule</em>'.
	 *
	 * @return the meta object for the attribute '<em>Input Enabled</em>' of '<em>Derivation Rule</em>'.
	 */
	EAttribute getDerivationRule_InputEnabled();

	/**
	 * Returns the meta object for the class '{@link com.sap.ndb.studio.view.model.param.DerivedParameter <em>Derived Parameter</em>}'.
	 *
	 * @return the meta object for the class '{@link com.sap.ndb.studio.view.model.param.DerivedParameter <em>Derived Parameter</em>}'.
	 */
	EClass getDerivedParameter();

	/**
	 * Returns the meta object for the reference '<em>Derivation Rule</em>' of '<em>Derived Parameter</em>'.
	 *
	 * @return the meta object for the reference '<em>Derivation Rule</em>' of '<em>Derived Parameter</em>'.
	 */
	EReference getDerivedParameter_DerivationRule();

	/**
	 * Returns the meta object for the class '{@link com.sap.ndb.studio.view.model.param.IValueParameterization <em>IValue Parameterization</em>}'.
	 *
	 * @return the meta object for the class '{@link com.sap.ndb.studio.view.model.param.IValueParameterization <em>IValue Parameterization</em>}'.
	 */
	EClass getIValueParameterization();

	/**
	 * Returns the meta object for the class '{@link com.sap.ndb.studio.view.model.param.Parameter <em>Parameter</em>}'.
	 *
	 * @return the meta object for the class '{@link com.sap.ndb.studio.view.model.param.Parameter <em>Parameter</em>}'.
	 */
	EClass getParameter();

	/**
	 * Returns the meta object for the attribute '<em>Default Value</em>' of '<em>Parameter</em>'.
	 *
	 * @return the meta object for the attribute '<em>Default Value</em>' of '<em>Parameter</em>'.
	 */
	EAttribute getParameter_DefaultValue();

	/**
	 * Returns the meta object for the reference '<em>Default Expression</em>' of '<em>Parameter</em>'.
	 *
	 * @return the meta object for the reference '<em>Default Expression</em>' of '<em>Parameter</em>'.
	 */
	EReference getParameter_DefaultExpression();

	/**
	 * Returns the meta object for the reference '<em>Default Range</em>' of '<em>Parameter</em>'.
	 *
	 * @return the meta object for the reference '<em>Default Range</em>' of '<em>Parameter</em>'.
	 */
	EReference getParameter_DefaultRange();

	/**
	 * Returns the meta object for the attribute '<em>Mandatory</em>' of '<em>Parameter</em>'.
	 *
	 * @return the meta object for the attribute '<em>Mandatory</em>' of '<em>Parameter</em>'.
	 */
	EAttribute getParameter_Mandatory();

	/**
	 * Returns the meta object for the attribute '<em>Multiple Selections</em>' of '<em>Parameter</em>'.
	 *
	 * @return the meta object for the attribute '<em>Multiple Selections</em>' of '<em>Parameter</em>'.
	 */
	EAttribute getParameter_MultipleSelections();

	/**
	 * Returns the meta object for the attribute '<em>Parameter Type</em>' of '<em>Parameter</em>'.
	 *
	 * @return the meta object for the attribute '<em>Parameter Type</em>' of '<em>Parameter</em>'.
	 */
	EAttribute getParameter_ParameterType();

	/**
	 * Returns the meta object for the class '{@link com.sap.ndb.studio.view.model.param.ParameterMapping <em>Parameter Mapping</em>}'.
	 *
	 * @return the meta object for the class '{@link com.sap.ndb.studio.view.model.param.ParameterMapping <em>Parameter Mapping</em>}'.
	 */
	EClass getParameterMapping();

	/**
	 * Returns the meta object for the attribute '<em>Parameter Name</em>' of '<em>Parameter Mapping</em>'.
	 *
	 * @return the meta object for the attribute '<em>Parameter Name</em>' of '<em>Parameter Mapping</em>'.
	 */
	EAttribute getParameterMapping_ParameterName();

	/**
	 * Returns the meta object for the class '{@link com.sap.ndb.studio.view.model.param.Variable <em>Variable</em>}'.
	 *
	 * @return the meta object for the class '{@link com.sap.ndb.studio.view.model.param.Variable <em>Variable</em>}'.
	 */
	EClass getVariable();

	/**
	 * Returns the meta object for the reference '<em>Assigned Elements</em>' of '<em>Variable</em>'.
	 *
	 * @return the meta object for the reference '<em>Assigned Elements</em>' of '<em>Variable</em>'.
	 */
	EReference getVariable_AssignedElements();

	/**
	 * Returns the meta object for the attribute '<em>Selection Type</em>' of '<em>Variable</em>'.
	 *
	 * @return the meta object for the attribute '<em>Selection Type</em>' of '<em>Variable</em>'.
	 */
	EAttribute getVariable_SelectionType();

	/**
	 * Returns the meta object for the enum '{@link com.sap.ndb.studio.view.model.param.ParameterType <em>Parameter Type</em>}'.
	 *
	 * @return the meta object for the enum '{@link com.sap.ndb.studio.view.model.param.ParameterType <em>Parameter Type</em>}'.
	 */
	EEnum getParameterType();

	/**
	 * Returns the meta object for the enum '{@link com.sap.ndb.studio.view.model.param.SelectionType <em>Selection Type</em>}'.
	 *
	 * @return the meta object for the enum '{@link com.sap.ndb.studio.view.model.param.SelectionType <em>Selection Type</em>}'.
	 */
	EEnum getSelectionType();

	/**
	 * Returns the meta object for the data type '{@link com.sap.ndb.studio.view.model.param.ParameterTypeObject <em>Parameter Type Object</em>}'.
	 *
	 * @return the meta object for the data type '{@link com.sap.ndb.studio.view.model.param.ParameterTypeObject <em>Parameter Type Object</em>}'.
	 */
	EDataType getParameterTypeObject();

	/**
	 * Returns the meta object for the data type '{@link com.sap.ndb.studio.view.model.param.SelectionTypeObject <em>Selection Type Object</em>}'.
	 *
	 * @return the meta object for the data type '{@link com.sap.ndb.studio.view.model.param.SelectionTypeObject <em>Selection Type Object</em>}'.
	 */
	EDataType getSelectionTypeObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	ParamFactory getParamFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.ConstantParameterMapping <em>Constant Parameter Mapping</em>}' class.
		 */
		EClass CONSTANT_PARAMETER_MAPPING = eINSTANCE.getConstantParameterMapping();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 */
		EAttribute CONSTANT_PARAMETER_MAPPING__VALUE = eINSTANCE.getConstantParameterMapping_Value();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.DerivationRule <em>Derivation Rule</em>}' class.
		 */
		EClass DERIVATION_RULE = eINSTANCE.getDerivationRule();

		/**
		 * The meta object literal for the '<em><b>Lookup Entity</b></em>' reference feature.
		 */
		EReference DERIVATION_RULE__LOOKUP_ENTITY = eINSTANCE.getDerivationRule_LookupEntity();

		/**
		 * The meta object literal for the '<em><b>Procedure Name</b></em>' attribute feature.
		 */
		EAttribute DERIVATION_RULE__PROCEDURE_NAME = eINSTANCE.getDerivationRule_ProcedureName();

		/**
		 * The meta object literal for the '<em><b>Script Object</b></em>' reference feature.
		 */
		EReference DERIVATION_RULE__SCRIPT_OBJECT = eINSTANCE.getDerivationRule_ScriptObject();

		/**
		 * The meta object literal for the '<em><b>Result Element Name</b></em>' attribute feature.
		 */
		EAttribute DERIVATION_RULE__RESULT_ELEMENT_NAME = eINSTANCE.getDerivationRule_ResultElementName();

		/**
		 * The meta object literal for the '<em><b>Element Filters</b></em>' reference feature.
		 */
		EReference DERIVATION_RULE__ELEMENT_FILTERS = eINSTANCE.getDerivationRule_ElementFilters();

		/**
		 * The meta object literal for the '<em><b>Parameter Mappings</b></em>' reference feature.
		 */
		EReference DERIVATION_RULE__PARAMETER_MAPPINGS = eINSTANCE.getDerivationRule_ParameterMappings();

		/**
		 * The meta object literal for the '<em><b>Input Enabled</b></em>' attribute feature.
		 */
		EAttribute DERIVATION_RULE__INPUT_ENABLED = eINSTANCE.getDerivationRule_InputEnabled();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.DerivedParameter <em>Derived Parameter</em>}' class.
		 */
		EClass DERIVED_PARAMETER = eINSTANCE.getDerivedParameter();

		/**
		 * The meta object literal for the '<em><b>Derivation Rule</b></em>' reference feature.
		 */
		EReference DERIVED_PARAMETER__DERIVATION_RULE = eINSTANCE.getDerivedParameter_DerivationRule();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.IValueParameterization <em>IValue Parameterization</em>}' class.
		 */
		EClass IVALUE_PARAMETERIZATION = eINSTANCE.getIValueParameterization();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.Parameter <em>Parameter</em>}' class.
		 */
		EClass PARAMETER = eINSTANCE.getParameter();

		/**
		 * The meta object literal for the '<em><b>Default Value</b></em>' attribute feature.
		 */
		EAttribute PARAMETER__DEFAULT_VALUE = eINSTANCE.getParameter_DefaultValue();

		/**
		 * The meta object literal for the '<em><b>Default Expression</b></em>' reference feature.
		 */
		EReference PARAMETER__DEFAULT_EXPRESSION = eINSTANCE.getParameter_DefaultExpression();

		/**
		 * The meta object literal for the '<em><b>Default Range</b></em>' reference feature.
		 */
		EReference PARAMETER__DEFAULT_RANGE = eINSTANCE.getParameter_DefaultRange();

		/**
		 * The meta object literal for the '<em><b>Mandatory</b></em>' attribute feature.
		 */
		EAttribute PARAMETER__MANDATORY = eINSTANCE.getParameter_Mandatory();

		/**
		 * The meta object literal for the '<em><b>Multiple Selections</b></em>' attribute feature.
		 */
		EAttribute PARAMETER__MULTIPLE_SELECTIONS = eINSTANCE.getParameter_MultipleSelections();

		/**
		 * The meta object literal for the '<em><b>Parameter Type</b></em>' attribute feature.
		 */
		EAttribute PARAMETER__PARAMETER_TYPE = eINSTANCE.getParameter_ParameterType();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.ParameterMapping <em>Parameter Mapping</em>}' class.
		 */
		EClass PARAMETER_MAPPING = eINSTANCE.getParameterMapping();

		/**
		 * The meta object literal for the '<em><b>Parameter Name</b></em>' attribute feature.
		 */
		EAttribute PARAMETER_MAPPING__PARAMETER_NAME = eINSTANCE.getParameterMapping_ParameterName();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.Variable <em>Variable</em>}' class.
		 */
		EClass VARIABLE = eINSTANCE.getVariable();

		/**
		 * The meta object literal for the '<em><b>Assigned Elements</b></em>' reference feature.
		 */
		EReference VARIABLE__ASSIGNED_ELEMENTS = eINSTANCE.getVariable_AssignedElements();

		/**
		 * The meta object literal for the '<em><b>Selection Type</b></em>' attribute feature.
		 */
		EAttribute VARIABLE__SELECTION_TYPE = eINSTANCE.getVariable_SelectionType();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.ParameterType <em>Parameter Type</em>}' enum.
		 */
		EEnum PARAMETER_TYPE = eINSTANCE.getParameterType();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.SelectionType <em>Selection Type</em>}' enum.
		 */
		EEnum SELECTION_TYPE = eINSTANCE.getSelectionType();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.ParameterTypeObject <em>Parameter Type Object</em>}' data type.
		 */
		EDataType PARAMETER_TYPE_OBJECT = eINSTANCE.getParameterTypeObject();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.view.model.param.SelectionTypeObject <em>Selection Type Object</em>}' data type.
		 */
		EDataType SELECTION_TYPE_OBJECT = eINSTANCE.getSelectionTypeObject();

	}

} // ParamPackage

package com.sap.ndb.rules.core;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the core business rules model: variables, facts, expressions, references and actions of a rule. It contains accessors for the meta objects that represent
 * each class, each feature of each class, each enum and each data type.
 *
 * @see com.sap.ndb.rules.core.CoreFactory
 * @model kind="package"
 */
public interface CorePackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "core"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/Rules/Core"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "core"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	CorePackage eINSTANCE = com.sap.ndb.rules.core.impl.CorePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.AbstractAction <em>Abstract Action</em>}' class.
	 */
	int ABSTRACT_ACTION = 0;

	/**
	 * The feature id for the '<em><b>Alias ID</b></em>' feature of '<em>Abstract Action</em>'.
	 */
	int ABSTRACT_ACTION__ALIAS_ID = 0;

	/**
	 * The number of structural features of the '<em>Abstract Action</em>' class.
	 */
	int ABSTRACT_ACTION_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.AbstractReference <em>Abstract Reference</em>}' class.
	 */
	int ABSTRACT_REFERENCE = 1;

	/**
	 * The feature id for the '<em><b>Argument</b></em>' feature of '<em>Abstract Reference</em>'.
	 */
	int ABSTRACT_REFERENCE__ARGUMENT = 0;

	/**
	 * The feature id for the '<em><b>Alias ID</b></em>' feature of '<em>Abstract Reference</em>'.
	 */
	int ABSTRACT_REFERENCE__ALIAS_ID = 1;

	/**
	 * The number of structural features of the '<em>Abstract Reference</em>' class.
	 */
	int ABSTRACT_REFERENCE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Action <em>Action</em>}' class.
	 */
	int ACTION = 2;

	/**
	 * The feature id for the '<em><b>Alias ID</b></em>' feature of '<em>Action</em>'.
	 */
	int ACTION__ALIAS_ID = 0;

	/**
	 * The feature id for the '<em><b>Argument</b></em>' feature of '<em>Action</em>'.
	 */
	int ACTION__ARGUMENT = 1;

	/**
	 * The feature id for the '<em><b>Assignmentvalue</b></em>' feature of '<em>Action</em>'.
	 */
	int ACTION__ASSIGNMENTVALUE = 2;

	/**
	 * The feature id for the '<em><b>Addtoreturnlist</b></em>' feature of '<em>Action</em>'.
	 */
	int ACTION__ADDTORETURNLIST = 3;

	/**
	 * The feature id for the '<em><b>Classname</b></em>' feature of '<em>Action</em>'.
	 */
	int ACTION__CLASSNAME = 4;

	/**
	 * The feature id for the '<em><b>Methodname</b></em>' feature of '<em>Action</em>'.
	 */
	int ACTION__METHODNAME = 5;

	/**
	 * The feature id for the '<em><b>Static</b></em>' feature of '<em>Action</em>'.
	 */
	int ACTION__STATIC = 6;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Action</em>'.
	 */
	int ACTION__TYPE = 7;

	/**
	 * The feature id for the '<em><b>Varname</b></em>' feature of '<em>Action</em>'.
	 */
	int ACTION__VARNAME = 8;

	/**
	 * The number of structural features of the '<em>Action</em>' class.
	 */
	int ACTION_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.AndFact <em>And Fact</em>}' class.
	 */
	int AND_FACT = 3;

	/**
	 * The feature id for the '<em><b>Fact Group</b></em>' feature of '<em>And Fact</em>'.
	 */
	int AND_FACT__FACT_GROUP = 0;

	/**
	 * The feature id for the '<em><b>Fact</b></em>' feature of '<em>And Fact</em>'.
	 */
	int AND_FACT__FACT = 1;

	/**
	 * The number of structural features of the '<em>And Fact</em>' class.
	 */
	int AND_FACT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Argument <em>Argument</em>}' class.
	 */
	int ARGUMENT = 4;

	/**
	 * The feature id for the '<em><b>Simpleexp</b></em>' feature of '<em>Argument</em>'.
	 */
	int ARGUMENT__SIMPLEEXP = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature of '<em>Argument</em>'.
	 */
	int ARGUMENT__NAME = 1;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Argument</em>'.
	 */
	int ARGUMENT__TYPE = 2;

	/**
	 * The number of structural features of the '<em>Argument</em>' class.
	 */
	int ARGUMENT_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.AssignmentValue <em>Assignment Value</em>}' class.
	 */
	int ASSIGNMENT_VALUE = 5;

	/**
	 * The feature id for the '<em><b>Simpleexp</b></em>' feature of '<em>Assignment Value</em>'.
	 */
	int ASSIGNMENT_VALUE__SIMPLEEXP = 0;

	/**
	 * The number of structural features of the '<em>Assignment Value</em>' class.
	 */
	int ASSIGNMENT_VALUE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.CompoundRangeExpression <em>Compound Range Expression</em>}' class.
	 */
	int COMPOUND_RANGE_EXPRESSION = 6;

	/**
	 * The feature id for the '<em><b>Rangeexpression Group</b></em>' feature of '<em>Compound Range Expression</em>'.
	 */
	int COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION_GROUP = 0;

	/**
	 * The feature id for the '<em><b>Rangeexpression</b></em>' feature of '<em>Compound Range Expression</em>'.
	 */
	int COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION = 1;

	/**
	 * The feature id for the '<em><b>Operator</b></em>' feature of '<em>Compound Range Expression</em>'.
	 */
	int COMPOUND_RANGE_EXPRESSION__OPERATOR = 2;

	/**
	 * The number of structural features of the '<em>Compound Range Expression</em>' class.
	 */
	int COMPOUND_RANGE_EXPRESSION_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.DocumentRoot <em>Document Root</em>}' class.
	 */
	int DOCUMENT_ROOT = 7;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>X MLNS Prefix Map</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__X_MLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>X SI Schema Location</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__X_SI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Abstractaction</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__ABSTRACTACTION = 3;

	/**
	 * The feature id for the '<em><b>Abstractreference</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__ABSTRACTREFERENCE = 4;

	/**
	 * The feature id for the '<em><b>Action</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__ACTION = 5;

	/**
	 * The feature id for the '<em><b>Andfact</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__ANDFACT = 6;

	/**
	 * The feature id for the '<em><b>Fact</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__FACT = 7;

	/**
	 * The feature id for the '<em><b>Argument</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__ARGUMENT = 8;

	/**
	 * The feature id for the '<em><b>Assignmentvalue</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__ASSIGNMENTVALUE = 9;

	/**
	 * The feature id for the '<em><b>Cre</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__CRE = 10;

	/**
	 * The feature id for the '<em><b>Rangeexpression</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__RANGEEXPRESSION = 11;

	/**
	 * The feature id for the '<em><b>Lvalue</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__LVALUE = 12;

	/**
	 * The feature id for the '<em><b>Orfact</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__ORFACT = 13;

	/**
	 * The feature id for the '<em><b>Primitive</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__PRIMITIVE = 14;

	/**
	 * The feature id for the '<em><b>Reference</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__REFERENCE = 15;

	/**
	 * The feature id for the '<em><b>Rvalue</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__RVALUE = 16;

	/**
	 * The feature id for the '<em><b>Selection</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__SELECTION = 17;

	/**
	 * The feature id for the '<em><b>Simpleexp</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__SIMPLEEXP = 18;

	/**
	 * The feature id for the '<em><b>Simplefact</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__SIMPLEFACT = 19;

	/**
	 * The feature id for the '<em><b>Sre</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__SRE = 20;

	/**
	 * The feature id for the '<em><b>Tableaction</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__TABLEACTION = 21;

	/**
	 * The feature id for the '<em><b>Tablereference</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__TABLEREFERENCE = 22;

	/**
	 * The feature id for the '<em><b>Value Domain</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__VALUE_DOMAIN = 23;

	/**
	 * The feature id for the '<em><b>Variable</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__VARIABLE = 24;

	/**
	 * The feature id for the '<em><b>Variablereference</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__VARIABLEREFERENCE = 25;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 26;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Expression <em>Expression</em>}' class.
	 */
	int EXPRESSION = 8;

	/**
	 * The number of structural features of the '<em>Expression</em>' class.
	 */
	int EXPRESSION_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Fact <em>Fact</em>}' class.
	 */
	int FACT = 9;

	/**
	 * The number of structural features of the '<em>Fact</em>' class.
	 */
	int FACT_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Lvalue <em>Lvalue</em>}' class.
	 */
	int LVALUE = 10;

	/**
	 * The feature id for the '<em><b>Simpleexp</b></em>' feature of '<em>Lvalue</em>'.
	 */
	int LVALUE__SIMPLEEXP = 0;

	/**
	 * The number of structural features of the '<em>Lvalue</em>' class.
	 */
	int LVALUE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.OrFact <em>Or Fact</em>}' class.
	 */
	int OR_FACT = 11;

	/**
	 * The feature id for the '<em><b>Fact Group</b></em>' feature of '<em>Or Fact</em>'.
	 */
	int OR_FACT__FACT_GROUP = 0;

	/**
	 * The feature id for the '<em><b>Fact</b></em>' feature of '<em>Or Fact</em>'.
	 */
	int OR_FACT__FACT = 1;

	/**
	 * The number of structural features of the '<em>Or Fact</em>' class.
	 */
	int OR_FACT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Primitive <em>Primitive</em>}' class.
	 */
	int PRIMITIVE = 12;

	/**
	 * The feature id for the '<em><b>Value</b></em>' feature of '<em>Primitive</em>'.
	 */
	int PRIMITIVE__VALUE = 0;

	/**
	 * The number of structural features of the '<em>Primitive</em>' class.
	 */
	int PRIMITIVE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.RangeExpression <em>Range Expression</em>}' class.
	 */
	int RANGE_EXPRESSION = 13;

	/**
	 * The number of structural features of the '<em>Range Expression</em>' class.
	 */
	int RANGE_EXPRESSION_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Reference <em>Reference</em>}' class.
	 */
	int REFERENCE = 14;

	/**
	 * The feature id for the '<em><b>Argument</b></em>' feature of '<em>Reference</em>'.
	 */
	int REFERENCE__ARGUMENT = 0;

	/**
	 * The feature id for the '<em><b>Alias ID</b></em>' feature of '<em>Reference</em>'.
	 */
	int REFERENCE__ALIAS_ID = 1;

	/**
	 * The feature id for the '<em><b>Method</b></em>' feature of '<em>Reference</em>'.
	 */
	int REFERENCE__METHOD = 2;

	/**
	 * The number of structural features of the '<em>Reference</em>' class.
	 */
	int REFERENCE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Rvalue <em>Rvalue</em>}' class.
	 */
	int RVALUE = 15;

	/**
	 * The feature id for the '<em><b>Simpleexp</b></em>' feature of '<em>Rvalue</em>'.
	 */
	int RVALUE__SIMPLEEXP = 0;

	/**
	 * The number of structural features of the '<em>Rvalue</em>' class.
	 */
	int RVALUE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.SimpleExp <em>Simple Exp</em>}' class.
	 */
	int SIMPLE_EXP = 16;

	/**
	 * The feature id for the '<em><b>Abstractreference Group</b></em>' feature of '<em>Simple Exp</em>'.
	 */
	int SIMPLE_EXP__ABSTRACTREFERENCE_GROUP = 0;

	/**
	 * The feature id for the '<em><b>Abstractreference</b></em>' feature of '<em>Simple Exp</em>'.
	 */
	int SIMPLE_EXP__ABSTRACTREFERENCE = 1;

	/**
	 * The feature id for the '<em><b>Primitive</b></em>' feature of '<em>Simple Exp</em>'.
	 */
	int SIMPLE_EXP__PRIMITIVE = 2;

	/**
	 * The feature id for the '<em><b>Closebracket</b></em>' feature of '<em>Simple Exp</em>'.
	 */
	int SIMPLE_EXP__CLOSEBRACKET = 3;

	/**
	 * The feature id for the '<em><b>Openbracket</b></em>' feature of '<em>Simple Exp</em>'.
	 */
	int SIMPLE_EXP__OPENBRACKET = 4;

	/**
	 * The feature id for the '<em><b>Operator</b></em>' feature of '<em>Simple Exp</em>'.
	 */
	int SIMPLE_EXP__OPERATOR = 5;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Simple Exp</em>'.
	 */
	int SIMPLE_EXP__TYPE = 6;

	/**
	 * The number of structural features of the '<em>Simple Exp</em>' class.
	 */
	int SIMPLE_EXP_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.SimpleFact <em>Simple Fact</em>}' class.
	 */
	int SIMPLE_FACT = 17;

	/**
	 * The feature id for the '<em><b>Lvalue</b></em>' feature of '<em>Simple Fact</em>'.
	 */
	int SIMPLE_FACT__LVALUE = 0;

	/**
	 * The feature id for the '<em><b>Rvalue</b></em>' feature of '<em>Simple Fact</em>'.
	 */
	int SIMPLE_FACT__RVALUE = 1;

	/**
	 * The feature id for the '<em><b>Comparator</b></em>' feature of '<em>Simple Fact</em>'.
	 */
	int SIMPLE_FACT__COMPARATOR = 2;

	/**
	 * The number of structural features of the '<em>Simple Fact</em>' class.
	 */
	int SIMPLE_FACT_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.SimpleRangeExpression <em>Simple Range Expression</em>}' class.
	 */
	int SIMPLE_RANGE_EXPRESSION = 18;

	/**
	 * The feature id for the '<em><b>Simpleexp</b></em>' feature of '<em>Simple Range Expression</em>'.
	 */
	int SIMPLE_RANGE_EXPRESSION__SIMPLEEXP = 0;

	/**
	 * The feature id for the '<em><b>Comparator</b></em>' feature of '<em>Simple Range Expression</em>'.
	 */
	int SIMPLE_RANGE_EXPRESSION__COMPARATOR = 1;

	/**
	 * The number of structural features of the '<em>Simple Range Expression</em>' class.
	 */
	int SIMPLE_RANGE_EXPRESSION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.TableAction <em>Table Action</em>}' class.
	 */
	int TABLE_ACTION = 19;

	/**
	 * The feature id for the '<em><b>Alias ID</b></em>' feature of '<em>Table Action</em>'.
	 */
	int TABLE_ACTION__ALIAS_ID = 0;

	/**
	 * The feature id for the '<em><b>Column Name</b></em>' feature of '<em>Table Action</em>'.
	 */
	int TABLE_ACTION__COLUMN_NAME = 1;

	/**
	 * The feature id for the '<em><b>Column Object Name</b></em>' feature of '<em>Table Action</em>'.
	 */
	int TABLE_ACTION__COLUMN_OBJECT_NAME = 2;

	/**
	 * The feature id for the '<em><b>Column Type</b></em>' feature of '<em>Table Action</em>'.
	 */
	int TABLE_ACTION__COLUMN_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Model Type</b></em>' feature of '<em>Table Action</em>'.
	 */
	int TABLE_ACTION__MODEL_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Schema Name</b></em>' feature of '<em>Table Action</em>'.
	 */
	int TABLE_ACTION__SCHEMA_NAME = 5;

	/**
	 * The number of structural features of the '<em>Table Action</em>' class.
	 */
	int TABLE_ACTION_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.TableReference <em>Table Reference</em>}' class.
	 */
	int TABLE_REFERENCE = 20;

	/**
	 * The feature id for the '<em><b>Argument</b></em>' feature of '<em>Table Reference</em>'.
	 */
	int TABLE_REFERENCE__ARGUMENT = 0;

	/**
	 * The feature id for the '<em><b>Alias ID</b></em>' feature of '<em>Table Reference</em>'.
	 */
	int TABLE_REFERENCE__ALIAS_ID = 1;

	/**
	 * The feature id for the '<em><b>Column Name</b></em>' feature of '<em>Table Reference</em>'.
	 */
	int TABLE_REFERENCE__COLUMN_NAME = 2;

	/**
	 * The feature id for the '<em><b>Column Object Name</b></em>' feature of '<em>Table Reference</em>'.
	 */
	int TABLE_REFERENCE__COLUMN_OBJECT_NAME = 3;

	/**
	 * The feature id for the '<em><b>Column Type</b></em>' feature of '<em>Table Reference</em>'.
	 */
	int TABLE_REFERENCE__COLUMN_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Model Type</b></em>' feature of '<em>Table Reference</em>'.
	 */
	int TABLE_REFERENCE__MODEL_TYPE = 5;

	/**
	 * The feature id for the '<em><b>Schema Name</b></em>' feature of '<em>Table Reference</em>'.
	 */
	int TABLE_REFERENCE__SCHEMA_NAME = 6;

	/**
	 * The number of structural features of the '<em>Table Reference</em>' class.
	 */
	int TABLE_REFERENCE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.ValueDomain <em>Value Domain</em>}' class.
	 */
	int VALUE_DOMAIN = 21;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Value Domain</em>'.
	 */
	int VALUE_DOMAIN__TYPE = 0;

	/**
	 * The number of structural features of the '<em>Value Domain</em>' class.
	 */
	int VALUE_DOMAIN_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Variable <em>Variable</em>}' class.
	 */
	int VARIABLE = 22;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>Simpleexp</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__SIMPLEEXP = 2;

	/**
	 * The feature id for the '<em><b>Value Domain</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__VALUE_DOMAIN = 3;

	/**
	 * The feature id for the '<em><b>Selection</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__SELECTION = 4;

	/**
	 * The feature id for the '<em><b>Assignable</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__ASSIGNABLE = 5;

	/**
	 * The feature id for the '<em><b>Length</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__LENGTH = 6;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__NAME = 7;

	/**
	 * The feature id for the '<em><b>Scale</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__SCALE = 8;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__TYPE = 9;

	/**
	 * The feature id for the '<em><b>Vartype</b></em>' feature of '<em>Variable</em>'.
	 */
	int VARIABLE__VARTYPE = 10;

	/**
	 * The number of structural features of the '<em>Variable</em>' class.
	 */
	int VARIABLE_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.VariableReference <em>Variable Reference</em>}' class.
	 */
	int VARIABLE_REFERENCE = 23;

	/**
	 * The feature id for the '<em><b>Argument</b></em>' feature of '<em>Variable Reference</em>'.
	 */
	int VARIABLE_REFERENCE__ARGUMENT = 0;

	/**
	 * The feature id for the '<em><b>Alias ID</b></em>' feature of '<em>Variable Reference</em>'.
	 */
	int VARIABLE_REFERENCE__ALIAS_ID = 1;

	/**
	 * The feature id for the '<em><b>Method</b></em>' feature of '<em>Variable Reference</em>'.
	 */
	int VARIABLE_REFERENCE__METHOD = 2;

	/**
	 * The feature id for the '<em><b>Varname</b></em>' feature of '<em>Variable Reference</em>'.
	 */
	int VARIABLE_REFERENCE__VARNAME = 3;

	/**
	 * The number of structural features of the '<em>Variable Reference</em>' class.
	 */
	int VARIABLE_REFERENCE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.VarSelection <em>Var Selection</em>}' class.
	 */
	int VAR_SELECTION = 24;

	/**
	 * The feature id for the '<em><b>Is Multi Line</b></em>' feature of '<em>Var Selection</em>'.
	 */
	int VAR_SELECTION__IS_MULTI_LINE = 0;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Var Selection</em>'.
	 */
	int VAR_SELECTION__TYPE = 1;

	/**
	 * The number of structural features of the '<em>Var Selection</em>' class.
	 */
	int VAR_SELECTION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.ActionType <em>Action Type</em>}' enum.
	 */
	int ACTION_TYPE = 25;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.ConditionComparator <em>Condition Comparator</em>}' enum.
	 */
	int CONDITION_COMPARATOR = 26;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.ModelerType <em>Modeler Type</em>}' enum.
	 */
	int MODELER_TYPE = 27;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.Operator <em>Operator</em>}' enum.
	 */
	int OPERATOR = 28;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.RangeOperator <em>Range Operator</em>}' enum.
	 */
	int RANGE_OPERATOR = 29;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.VariableType <em>Variable Type</em>}' enum.
	 */
	int VARIABLE_TYPE = 30;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.ActionTypeObject <em>Action Type Object</em>}' data type.
	 */
	int ACTION_TYPE_OBJECT = 31;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.ConditionComparatorObject <em>Condition Comparator Object</em>}' data type.
	 */
	int CONDITION_COMPARATOR_OBJECT = 32;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.ModelerTypeObject <em>Modeler Type Object</em>}' data type.
	 */
	int MODELER_TYPE_OBJECT = 33;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.OperatorObject <em>Operator Object</em>}' data type.
	 */
	int OPERATOR_OBJECT = 34;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.RangeOperatorObject <em>Range Operator Object</em>}' data type.
	 */
	int RANGE_OPERATOR_OBJECT = 35;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.core.VariableTypeObject <em>Variable Type Object</em>}' data type.
	 */
	int VARIABLE_TYPE_OBJECT = 36;

	/**
	 * Returns the meta object for the class '<em>AbstractAction</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getAbstractAction();

	/**
	 * Returns the meta object for the reference '<em>AbstractAction's 'AliasID</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getAbstractAction_AliasID();

	/**
	 * Returns the meta object for the class '<em>AbstractReference</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getAbstractReference();

	/**
	 * Returns the meta object for the reference '<em>AbstractReference's 'Argument</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getAbstractReference_Argument();

	/**
	 * Returns the meta object for the reference '<em>AbstractReference's 'AliasID</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getAbstractReference_AliasID();

	/**
	 * Returns the meta object for the class '<em>Action</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getAction();

	/**
	 * Returns the meta object for the reference '<em>Action's 'Argument</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getAction_Argument();

	/**
	 * Returns the meta object for the reference '<em>Action's 'Assignmentvalue</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getAction_Assignmentvalue();

	/**
	 * Returns the meta object for the attribute '<em>Action's 'Addtoreturnlist</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getAction_Addtoreturnlist();

	/**
	 * Returns the meta object for the attribute '<em>Action's 'Classname</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getAction_Classname();

	/**
	 * Returns the meta object for the attribute '<em>Action's 'Methodname</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getAction_Methodname();

	/**
	 * Returns the meta object for the attribute '<em>Action's 'Static</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getAction_Static();

	/**
	 * Returns the meta object for the attribute '<em>Action's 'Type</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getAction_Type();

	/**
	 * Returns the meta object for the attribute '<em>Action's 'Varname</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getAction_Varname();

	/**
	 * Returns the meta object for the class '<em>AndFact</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getAndFact();

	/**
	 * Returns the meta object for the attribute '<em>AndFact's 'FactGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getAndFact_FactGroup();

	/**
	 * Returns the meta object for the reference '<em>AndFact's 'Fact</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getAndFact_Fact();

	/**
	 * Returns the meta object for the class '<em>Argument</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getArgument();

	/**
	 * Returns the meta object for the reference '<em>Argument's 'Simpleexp</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getArgument_Simpleexp();

	/**
	 * Returns the meta object for the attribute '<em>Argument's 'Name</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getArgument_Name();

	/**
	 * Returns the meta object for the attribute '<em>Argument's 'Type</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getArgument_Type();

	/**
	 * Returns the meta object for the class '<em>AssignmentValue</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getAssignmentValue();

	/**
	 * Returns the meta object for the reference '<em>AssignmentValue's 'Simpleexp</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getAssignmentValue_Simpleexp();

	/**
	 * Returns the meta object for the class '<em>CompoundRangeExpression</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getCompoundRangeExpression();

	/**
	 * Returns the meta object for the attribute '<em>CompoundRangeExpression's 'RangeexpressionGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getCompoundRangeExpression_RangeexpressionGroup();

	/**
	 * Returns the meta object for the reference '<em>CompoundRangeExpression's 'Rangeexpression</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getCompoundRangeExpression_Rangeexpression();

	/**
	 * Returns the meta object for the attribute '<em>CompoundRangeExpression's 'Operator</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getCompoundRangeExpression_Operator();

	/**
	 * Returns the meta object for the class '<em>DocumentRoot</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute '<em>DocumentRoot's 'Mixed</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'XMLNSPrefixMap</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'XSISchemaLocation</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Abstractaction</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Abstractaction();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Abstractreference</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Abstractreference();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Action</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Action();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Andfact</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Andfact();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Fact</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Fact();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Argument</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Argument();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Assignmentvalue</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Assignmentvalue();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Cre</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Cre();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Rangeexpression</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Rangeexpression();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Lvalue</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Lvalue();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Orfact</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Orfact();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Primitive</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Primitive();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Reference</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Reference();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Rvalue</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Rvalue();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Selection</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Selection();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Simpleexp</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Simpleexp();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Simplefact</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Simplefact();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Sre</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Sre();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Tableaction</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Tableaction();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Tablereference</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Tablereference();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'ValueDomain</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_ValueDomain();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Variable</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Variable();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Variablereference</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Variablereference();

	/**
	 * Returns the meta object for the class '<em>Expression</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getExpression();

	/**
	 * Returns the meta object for the class '<em>Fact</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getFact();

	/**
	 * Returns the meta object for the class '<em>Lvalue</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getLvalue();

	/**
	 * Returns the meta object for the reference '<em>Lvalue's 'Simpleexp</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getLvalue_Simpleexp();

	/**
	 * Returns the meta object for the class '<em>OrFact</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getOrFact();

	/**
	 * Returns the meta object for the attribute '<em>OrFact's 'FactGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getOrFact_FactGroup();

	/**
	 * Returns the meta object for the reference '<em>OrFact's 'Fact</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getOrFact_Fact();

	/**
	 * Returns the meta object for the class '<em>Primitive</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getPrimitive();

	/**
	 * Returns the meta object for the attribute '<em>Primitive's 'Value</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getPrimitive_Value();

	/**
	 * Returns the meta object for the class '<em>RangeExpression</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getRangeExpression();

	/**
	 * Returns the meta object for the class '<em>Reference</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getReference();

	/**
	 * Returns the meta object for the attribute '<em>Reference's 'Method</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getReference_Method();

	/**
	 * Returns the meta object for the class '<em>Rvalue</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getRvalue();

	/**
	 * Returns the meta object for the reference '<em>Rvalue's 'Simpleexp</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getRvalue_Simpleexp();

	/**
	 * Returns the meta object for the class '<em>SimpleExp</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getSimpleExp();

	/**
	 * Returns the meta object for the attribute '<em>SimpleExp's 'AbstractreferenceGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getSimpleExp_AbstractreferenceGroup();

	/**
	 * Returns the meta object for the reference '<em>SimpleExp's 'Abstractreference</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getSimpleExp_Abstractreference();

	/**
	 * Returns the meta object for the reference '<em>SimpleExp's 'Primitive</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getSimpleExp_Primitive();

	/**
	 * Returns the meta object for the attribute '<em>SimpleExp's 'Closebracket</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getSimpleExp_Closebracket();

	/**
	 * Returns the meta object for the attribute '<em>SimpleExp's 'Openbracket</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getSimpleExp_Openbracket();

	/**
	 * Returns the meta object for the attribute '<em>SimpleExp's 'Operator</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getSimpleExp_Operator();

	/**
	 * Returns the meta object for the attribute '<em>SimpleExp's 'Type</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getSimpleExp_Type();

	/**
	 * Returns the meta object for the class '<em>SimpleFact</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getSimpleFact();

	/**
	 * Returns the meta object for the reference '<em>SimpleFact's 'Lvalue</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getSimpleFact_Lvalue();

	/**
	 * Returns the meta object for the reference '<em>SimpleFact's 'Rvalue</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getSimpleFact_Rvalue();

	/**
	 * Returns the meta object for the attribute '<em>SimpleFact's 'Comparator</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getSimpleFact_Comparator();

	/**
	 * Returns the meta object for the class '<em>SimpleRangeExpression</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getSimpleRangeExpression();

	/**
	 * Returns the meta object for the reference '<em>SimpleRangeExpression's 'Simpleexp</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getSimpleRangeExpression_Simpleexp();

	/**
	 * Returns the meta object for the attribute '<em>SimpleRangeExpression's 'Comparator</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getSimpleRangeExpression_Comparator();

	/**
	 * Returns the meta object for the class '<em>TableAction</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getTableAction();

	/**
	 * Returns the meta object for the attribute '<em>TableAction's 'ColumnName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableAction_ColumnName();

	/**
	 * Returns the meta object for the attribute '<em>TableAction's 'ColumnObjectName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableAction_ColumnObjectName();

	/**
	 * Returns the meta object for the attribute '<em>TableAction's 'ColumnType</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableAction_ColumnType();

	/**
	 * Returns the meta object for the attribute '<em>TableAction's 'ModelType</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableAction_ModelType();

	/**
	 * Returns the meta object for the attribute '<em>TableAction's 'SchemaName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableAction_SchemaName();

	/**
	 * Returns the meta object for the class '<em>TableReference</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getTableReference();

	/**
	 * Returns the meta object for the attribute '<em>TableReference's 'ColumnName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableReference_ColumnName();

	/**
	 * Returns the meta object for the attribute '<em>TableReference's 'ColumnObjectName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableReference_ColumnObjectName();

	/**
	 * Returns the meta object for the attribute '<em>TableReference's 'ColumnType</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableReference_ColumnType();

	/**
	 * Returns the meta object for the attribute '<em>TableReference's 'ModelType</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableReference_ModelType();

	/**
	 * Returns the meta object for the attribute '<em>TableReference's 'SchemaName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getTableReference_SchemaName();

	/**
	 * Returns the meta object for the class '<em>ValueDomain</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getValueDomain();

	/**
	 * Returns the meta object for the attribute '<em>ValueDomain's 'Type</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getValueDomain_Type();

	/**
	 * Returns the meta object for the class '<em>Variable</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getVariable();

	/**
	 * Returns the meta object for the reference '<em>Variable's 'Simpleexp</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getVariable_Simpleexp();

	/**
	 * Returns the meta object for the reference '<em>Variable's 'ValueDomain</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getVariable_ValueDomain();

	/**
	 * Returns the meta object for the reference '<em>Variable's 'Selection</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getVariable_Selection();

	/**
	 * Returns the meta object for the attribute '<em>Variable's 'Assignable</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVariable_Assignable();

	/**
	 * Returns the meta object for the attribute '<em>Variable's 'Length</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVariable_Length();

	/**
	 * Returns the meta object for the attribute '<em>Variable's 'Name</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVariable_Name();

	/**
	 * Returns the meta object for the attribute '<em>Variable's 'Scale</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVariable_Scale();

	/**
	 * Returns the meta object for the attribute '<em>Variable's 'Type</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVariable_Type();

	/**
	 * Returns the meta object for the attribute '<em>Variable's 'Vartype</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVariable_Vartype();

	/**
	 * Returns the meta object for the class '<em>VariableReference</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getVariableReference();

	/**
	 * Returns the meta object for the attribute '<em>VariableReference's 'Method</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVariableReference_Method();

	/**
	 * Returns the meta object for the attribute '<em>VariableReference's 'Varname</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVariableReference_Varname();

	/**
	 * Returns the meta object for the class '<em>VarSelection</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getVarSelection();

	/**
	 * Returns the meta object for the attribute '<em>VarSelection's 'IsMultiLine</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVarSelection_IsMultiLine();

	/**
	 * Returns the meta object for the attribute '<em>VarSelection's 'Type</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getVarSelection_Type();

	/**
	 * Returns the meta object for the enum '<em>ActionType</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getActionType();

	/**
	 * Returns the meta object for the enum '<em>ConditionComparator</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getConditionComparator();

	/**
	 * Returns the meta object for the enum '<em>ModelerType</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getModelerType();

	/**
	 * Returns the meta object for the enum '<em>Operator</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getOperator();

	/**
	 * Returns the meta object for the enum '<em>RangeOperator</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getRangeOperator();

	/**
	 * Returns the meta object for the enum '<em>VariableType</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getVariableType();

	/**
	 * Returns the meta object for the data type '<em>ActionTypeObject</em>'.
	 *
	 * @return the meta object for the data type
	 */
	EDataType getActionTypeObject();

	/**
	 * Returns the meta object for the data type '<em>ConditionComparatorObject</em>'.
	 *
	 * @return the meta object for the data type
	 */
	EDataType getConditionComparatorObject();

	/**
	 * Returns the meta object for the data type '<em>ModelerTypeObject</em>'.
	 *
	 * @return the meta object for the data type
	 */
	EDataType getModelerTypeObject();

	/**
	 * Returns the meta object for the data type '<em>OperatorObject</em>'.
	 *
	 * @return the meta object for the data type
	 */
	EDataType getOperatorObject();

	/**
	 * Returns the meta object for the data type '<em>RangeOperatorObject</em>'.
	 *
	 * @return the meta object for the data type
	 */
	EDataType getRangeOperatorObject();

	/**
	 * Returns the meta object for the data type '<em>VariableTypeObject</em>'.
	 *
	 * @return the meta object for the data type
	 */
	EDataType getVariableTypeObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	CoreFactory getCoreFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {

		EClass ABSTRACT_ACTION = eINSTANCE.getAbstractAction();

		EReference ABSTRACT_ACTION__ALIAS_ID = eINSTANCE.getAbstractAction_AliasID();

		EClass ABSTRACT_REFERENCE = eINSTANCE.getAbstractReference();

		EReference ABSTRACT_REFERENCE__ARGUMENT = eINSTANCE.getAbstractReference_Argument();

		EReference ABSTRACT_REFERENCE__ALIAS_ID = eINSTANCE.getAbstractReference_AliasID();

		EClass ACTION = eINSTANCE.getAction();

		EReference ACTION__ARGUMENT = eINSTANCE.getAction_Argument();

		EReference ACTION__ASSIGNMENTVALUE = eINSTANCE.getAction_Assignmentvalue();

		EAttribute ACTION__ADDTORETURNLIST = eINSTANCE.getAction_Addtoreturnlist();

		EAttribute ACTION__CLASSNAME = eINSTANCE.getAction_Classname();

		EAttribute ACTION__METHODNAME = eINSTANCE.getAction_Methodname();

		EAttribute ACTION__STATIC = eINSTANCE.getAction_Static();

		EAttribute ACTION__TYPE = eINSTANCE.getAction_Type();

		EAttribute ACTION__VARNAME = eINSTANCE.getAction_Varname();

		EClass AND_FACT = eINSTANCE.getAndFact();

		EAttribute AND_FACT__FACT_GROUP = eINSTANCE.getAndFact_FactGroup();

		EReference AND_FACT__FACT = eINSTANCE.getAndFact_Fact();

		EClass ARGUMENT = eINSTANCE.getArgument();

		EReference ARGUMENT__SIMPLEEXP = eINSTANCE.getArgument_Simpleexp();

		EAttribute ARGUMENT__NAME = eINSTANCE.getArgument_Name();

		EAttribute ARGUMENT__TYPE = eINSTANCE.getArgument_Type();

		EClass ASSIGNMENT_VALUE = eINSTANCE.getAssignmentValue();

		EReference ASSIGNMENT_VALUE__SIMPLEEXP = eINSTANCE.getAssignmentValue_Simpleexp();

		EClass COMPOUND_RANGE_EXPRESSION = eINSTANCE.getCompoundRangeExpression();

		EAttribute COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION_GROUP = eINSTANCE.getCompoundRangeExpression_RangeexpressionGroup();

		EReference COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION = eINSTANCE.getCompoundRangeExpression_Rangeexpression();

		EAttribute COMPOUND_RANGE_EXPRESSION__OPERATOR = eINSTANCE.getCompoundRangeExpression_Operator();

		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__X_MLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__X_SI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__ABSTRACTACTION = eINSTANCE.getDocumentRoot_Abstractaction();

		EReference DOCUMENT_ROOT__ABSTRACTREFERENCE = eINSTANCE.getDocumentRoot_Abstractreference();

		EReference DOCUMENT_ROOT__ACTION = eINSTANCE.getDocumentRoot_Action();

		EReference DOCUMENT_ROOT__ANDFACT = eINSTANCE.getDocumentRoot_Andfact();

		EReference DOCUMENT_ROOT__FACT = eINSTANCE.getDocumentRoot_Fact();

		EReference DOCUMENT_ROOT__ARGUMENT = eINSTANCE.getDocumentRoot_Argument();

		EReference DOCUMENT_ROOT__ASSIGNMENTVALUE = eINSTANCE.getDocumentRoot_Assignmentvalue();

		EReference DOCUMENT_ROOT__CRE = eINSTANCE.getDocumentRoot_Cre();

		EReference DOCUMENT_ROOT__RANGEEXPRESSION = eINSTANCE.getDocumentRoot_Rangeexpression();

		EReference DOCUMENT_ROOT__LVALUE = eINSTANCE.getDocumentRoot_Lvalue();

		EReference DOCUMENT_ROOT__ORFACT = eINSTANCE.getDocumentRoot_Orfact();

		EReference DOCUMENT_ROOT__PRIMITIVE = eINSTANCE.getDocumentRoot_Primitive();

		EReference DOCUMENT_ROOT__REFERENCE = eINSTANCE.getDocumentRoot_Reference();

		EReference DOCUMENT_ROOT__RVALUE = eINSTANCE.getDocumentRoot_Rvalue();

		EReference DOCUMENT_ROOT__SELECTION = eINSTANCE.getDocumentRoot_Selection();

		EReference DOCUMENT_ROOT__SIMPLEEXP = eINSTANCE.getDocumentRoot_Simpleexp();

		EReference DOCUMENT_ROOT__SIMPLEFACT = eINSTANCE.getDocumentRoot_Simplefact();

		EReference DOCUMENT_ROOT__SRE = eINSTANCE.getDocumentRoot_Sre();

		EReference DOCUMENT_ROOT__TABLEACTION = eINSTANCE.getDocumentRoot_Tableaction();

		EReference DOCUMENT_ROOT__TABLEREFERENCE = eINSTANCE.getDocumentRoot_Tablereference();

		EReference DOCUMENT_ROOT__VALUE_DOMAIN = eINSTANCE.getDocumentRoot_ValueDomain();

		EReference DOCUMENT_ROOT__VARIABLE = eINSTANCE.getDocumentRoot_Variable();

		EReference DOCUMENT_ROOT__VARIABLEREFERENCE = eINSTANCE.getDocumentRoot_Variablereference();

		EClass EXPRESSION = eINSTANCE.getExpression();

		EClass FACT = eINSTANCE.getFact();

		EClass LVALUE = eINSTANCE.getLvalue();

		EReference LVALUE__SIMPLEEXP = eINSTANCE.getLvalue_Simpleexp();

		EClass OR_FACT = eINSTANCE.getOrFact();

		EAttribute OR_FACT__FACT_GROUP = eINSTANCE.getOrFact_FactGroup();

		EReference OR_FACT__FACT = eINSTANCE.getOrFact_Fact();

		EClass PRIMITIVE = eINSTANCE.getPrimitive();

		EAttribute PRIMITIVE__VALUE = eINSTANCE.getPrimitive_Value();

		EClass RANGE_EXPRESSION = eINSTANCE.getRangeExpression();

		EClass REFERENCE = eINSTANCE.getReference();

		EAttribute REFERENCE__METHOD = eINSTANCE.getReference_Method();

		EClass RVALUE = eINSTANCE.getRvalue();

		EReference RVALUE__SIMPLEEXP = eINSTANCE.getRvalue_Simpleexp();

		EClass SIMPLE_EXP = eINSTANCE.getSimpleExp();

		EAttribute SIMPLE_EXP__ABSTRACTREFERENCE_GROUP = eINSTANCE.getSimpleExp_AbstractreferenceGroup();

		EReference SIMPLE_EXP__ABSTRACTREFERENCE = eINSTANCE.getSimpleExp_Abstractreference();

		EReference SIMPLE_EXP__PRIMITIVE = eINSTANCE.getSimpleExp_Primitive();

		EAttribute SIMPLE_EXP__CLOSEBRACKET = eINSTANCE.getSimpleExp_Closebracket();

		EAttribute SIMPLE_EXP__OPENBRACKET = eINSTANCE.getSimpleExp_Openbracket();

		EAttribute SIMPLE_EXP__OPERATOR = eINSTANCE.getSimpleExp_Operator();

		EAttribute SIMPLE_EXP__TYPE = eINSTANCE.getSimpleExp_Type();

		EClass SIMPLE_FACT = eINSTANCE.getSimpleFact();

		EReference SIMPLE_FACT__LVALUE = eINSTANCE.getSimpleFact_Lvalue();

		EReference SIMPLE_FACT__RVALUE = eINSTANCE.getSimpleFact_Rvalue();

		EAttribute SIMPLE_FACT__COMPARATOR = eINSTANCE.getSimpleFact_Comparator();

		EClass SIMPLE_RANGE_EXPRESSION = eINSTANCE.getSimpleRangeExpression();

		EReference SIMPLE_RANGE_EXPRESSION__SIMPLEEXP = eINSTANCE.getSimpleRangeExpression_Simpleexp();

		EAttribute SIMPLE_RANGE_EXPRESSION__COMPARATOR = eINSTANCE.getSimpleRangeExpression_Comparator();

		EClass TABLE_ACTION = eINSTANCE.getTableAction();

		EAttribute TABLE_ACTION__COLUMN_NAME = eINSTANCE.getTableAction_ColumnName();

		EAttribute TABLE_ACTION__COLUMN_OBJECT_NAME = eINSTANCE.getTableAction_ColumnObjectName();

		EAttribute TABLE_ACTION__COLUMN_TYPE = eINSTANCE.getTableAction_ColumnType();

		EAttribute TABLE_ACTION__MODEL_TYPE = eINSTANCE.getTableAction_ModelType();

		EAttribute TABLE_ACTION__SCHEMA_NAME = eINSTANCE.getTableAction_SchemaName();

		EClass TABLE_REFERENCE = eINSTANCE.getTableReference();

		EAttribute TABLE_REFERENCE__COLUMN_NAME = eINSTANCE.getTableReference_ColumnName();

		EAttribute TABLE_REFERENCE__COLUMN_OBJECT_NAME = eINSTANCE.getTableReference_ColumnObjectName();

		EAttribute TABLE_REFERENCE__COLUMN_TYPE = eINSTANCE.getTableReference_ColumnType();

		EAttribute TABLE_REFERENCE__MODEL_TYPE = eINSTANCE.getTableReference_ModelType();

		EAttribute TABLE_REFERENCE__SCHEMA_NAME = eINSTANCE.getTableReference_SchemaName();

		EClass VALUE_DOMAIN = eINSTANCE.getValueDomain();

		EAttribute VALUE_DOMAIN__TYPE = eINSTANCE.getValueDomain_Type();

		EClass VARIABLE = eINSTANCE.getVariable();

		EReference VARIABLE__SIMPLEEXP = eINSTANCE.getVariable_Simpleexp();

		EReference VARIABLE__VALUE_DOMAIN = eINSTANCE.getVariable_ValueDomain();

		EReference VARIABLE__SELECTION = eINSTANCE.getVariable_Selection();

		EAttribute VARIABLE__ASSIGNABLE = eINSTANCE.getVariable_Assignable();

		EAttribute VARIABLE__LENGTH = eINSTANCE.getVariable_Length();

		EAttribute VARIABLE__NAME = eINSTANCE.getVariable_Name();

		EAttribute VARIABLE__SCALE = eINSTANCE.getVariable_Scale();

		EAttribute VARIABLE__TYPE = eINSTANCE.getVariable_Type();

		EAttribute VARIABLE__VARTYPE = eINSTANCE.getVariable_Vartype();

		EClass VARIABLE_REFERENCE = eINSTANCE.getVariableReference();

		EAttribute VARIABLE_REFERENCE__METHOD = eINSTANCE.getVariableReference_Method();

		EAttribute VARIABLE_REFERENCE__VARNAME = eINSTANCE.getVariableReference_Varname();

		EClass VAR_SELECTION = eINSTANCE.getVarSelection();

		EAttribute VAR_SELECTION__IS_MULTI_LINE = eINSTANCE.getVarSelection_IsMultiLine();

		EAttribute VAR_SELECTION__TYPE = eINSTANCE.getVarSelection_Type();

		EEnum ACTION_TYPE = eINSTANCE.getActionType();

		EEnum CONDITION_COMPARATOR = eINSTANCE.getConditionComparator();

		EEnum MODELER_TYPE = eINSTANCE.getModelerType();

		EEnum OPERATOR = eINSTANCE.getOperator();

		EEnum RANGE_OPERATOR = eINSTANCE.getRangeOperator();

		EEnum VARIABLE_TYPE = eINSTANCE.getVariableType();

		EDataType ACTION_TYPE_OBJECT = eINSTANCE.getActionTypeObject();

		EDataType CONDITION_COMPARATOR_OBJECT = eINSTANCE.getConditionComparatorObject();

		EDataType MODELER_TYPE_OBJECT = eINSTANCE.getModelerTypeObject();

		EDataType OPERATOR_OBJECT = eINSTANCE.getOperatorObject();

		EDataType RANGE_OPERATOR_OBJECT = eINSTANCE.getRangeOperatorObject();

		EDataType VARIABLE_TYPE_OBJECT = eINSTANCE.getVariableTypeObject();

	}

} // CorePackage

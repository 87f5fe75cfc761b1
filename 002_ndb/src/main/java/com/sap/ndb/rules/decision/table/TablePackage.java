package com.sap.ndb.rules.decision.table;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the decision table model: condition and action stubs, their values and cells, and the table layout. It contains accessors for the meta objects that represent
 * each class, each feature of each class, each enum and each data type.
 *
 * @see com.sap.ndb.rules.decision.table.TableFactory
 * @model kind="package"
 */
public interface TablePackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "table"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/Rules/DecisionTable"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "table"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	TablePackage eINSTANCE = com.sap.ndb.rules.decision.table.impl.TablePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.ActionStub <em>Action Stub</em>}' class.
	 */
	int ACTION_STUB = 0;

	/**
	 * The feature id for the '<em><b>Comments</b></em>' feature of '<em>Action Stub</em>'.
	 */
	int ACTION_STUB__COMMENTS = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Action Stub</em>'.
	 */
	int ACTION_STUB__ID = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature of '<em>Action Stub</em>'.
	 */
	int ACTION_STUB__NAME = 2;

	/**
	 * The feature id for the '<em><b>Abstractaction Group</b></em>' feature of '<em>Action Stub</em>'.
	 */
	int ACTION_STUB__ABSTRACTACTION_GROUP = 3;

	/**
	 * The feature id for the '<em><b>Abstractaction</b></em>' feature of '<em>Action Stub</em>'.
	 */
	int ACTION_STUB__ABSTRACTACTION = 4;

	/**
	 * The feature id for the '<em><b>Av</b></em>' feature of '<em>Action Stub</em>'.
	 */
	int ACTION_STUB__AV = 5;

	/**
	 * The feature id for the '<em><b>Actionstubtype</b></em>' feature of '<em>Action Stub</em>'.
	 */
	int ACTION_STUB__ACTIONSTUBTYPE = 6;

	/**
	 * The number of structural features of the '<em>Action Stub</em>' class.
	 */
	int ACTION_STUB_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.ActionStubLayout <em>Action Stub Layout</em>}' class.
	 */
	int ACTION_STUB_LAYOUT = 1;

	/**
	 * The feature id for the '<em><b>Width</b></em>' feature of '<em>Action Stub Layout</em>'.
	 */
	int ACTION_STUB_LAYOUT__WIDTH = 0;

	/**
	 * The feature id for the '<em><b>Stub Id</b></em>' feature of '<em>Action Stub Layout</em>'.
	 */
	int ACTION_STUB_LAYOUT__STUB_ID = 1;

	/**
	 * The number of structural features of the '<em>Action Stub Layout</em>' class.
	 */
	int ACTION_STUB_LAYOUT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.ActionValue <em>Action Value</em>}' class.
	 */
	int ACTION_VALUE = 2;

	/**
	 * The feature id for the '<em><b>Simpleexp</b></em>' feature of '<em>Action Value</em>'.
	 */
	int ACTION_VALUE__SIMPLEEXP = 0;

	/**
	 * The feature id for the '<em><b>Action</b></em>' feature of '<em>Action Value</em>'.
	 */
	int ACTION_VALUE__ACTION = 1;

	/**
	 * The feature id for the '<em><b>Ce Id Refs</b></em>' feature of '<em>Action Value</em>'.
	 */
	int ACTION_VALUE__CE_ID_REFS = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Action Value</em>'.
	 */
	int ACTION_VALUE__ID = 3;

	/**
	 * The number of structural features of the '<em>Action Value</em>' class.
	 */
	int ACTION_VALUE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.Cell <em>Cell</em>}' class.
	 */
	int CELL = 3;

	/**
	 * The feature id for the '<em><b>Ref Id</b></em>' feature of '<em>Cell</em>'.
	 */
	int CELL__REF_ID = 0;

	/**
	 * The feature id for the '<em><b>Span</b></em>' feature of '<em>Cell</em>'.
	 */
	int CELL__SPAN = 1;

	/**
	 * The number of structural features of the '<em>Cell</em>' class.
	 */
	int CELL_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.ConditionStub <em>Condition Stub</em>}' class.
	 */
	int CONDITION_STUB = 4;

	/**
	 * The feature id for the '<em><b>Comments</b></em>' feature of '<em>Condition Stub</em>'.
	 */
	int CONDITION_STUB__COMMENTS = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Condition Stub</em>'.
	 */
	int CONDITION_STUB__ID = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature of '<em>Condition Stub</em>'.
	 */
	int CONDITION_STUB__NAME = 2;

	/**
	 * The feature id for the '<em><b>Lvalue</b></em>' feature of '<em>Condition Stub</em>'.
	 */
	int CONDITION_STUB__LVALUE = 3;

	/**
	 * The feature id for the '<em><b>Cv</b></em>' feature of '<em>Condition Stub</em>'.
	 */
	int CONDITION_STUB__CV = 4;

	/**
	 * The feature id for the '<em><b>Conditionstubtype</b></em>' feature of '<em>Condition Stub</em>'.
	 */
	int CONDITION_STUB__CONDITIONSTUBTYPE = 5;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Condition Stub</em>'.
	 */
	int CONDITION_STUB__TYPE = 6;

	/**
	 * The number of structural features of the '<em>Condition Stub</em>' class.
	 */
	int CONDITION_STUB_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.ConditionStubLayout <em>Condition Stub Layout</em>}' class.
	 */
	int CONDITION_STUB_LAYOUT = 5;

	/**
	 * The feature id for the '<em><b>Width</b></em>' feature of '<em>Condition Stub Layout</em>'.
	 */
	int CONDITION_STUB_LAYOUT__WIDTH = 0;

	/**
	 * The feature id for the '<em><b>Cell</b></em>' feature of '<em>Condition Stub Layout</em>'.
	 */
	int CONDITION_STUB_LAYOUT__CELL = 1;

	/**
	 * The feature id for the '<em><b>Stub Id</b></em>' feature of '<em>Condition Stub Layout</em>'.
	 */
	int CONDITION_STUB_LAYOUT__STUB_ID = 2;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Condition Stub Layout</em>'.
	 */
	int CONDITION_STUB_LAYOUT__TYPE = 3;

	/**
	 * The number of structural features of the '<em>Condition Stub Layout</em>' class.
	 */
	int CONDITION_STUB_LAYOUT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.ConditionValue <em>Condition Value</em>}' class.
	 */
	int CONDITION_VALUE = 6;

	/**
	 * The feature id for the '<em><b>Rangeexpression Group</b></em>' feature of '<em>Condition Value</em>'.
	 */
	int CONDITION_VALUE__RANGEEXPRESSION_GROUP = 0;

	/**
	 * The feature id for the '<em><b>Rangeexpression</b></em>' feature of '<em>Condition Value</em>'.
	 */
	int CONDITION_VALUE__RANGEEXPRESSION = 1;

	/**
	 * The feature id for the '<em><b>Fact Group</b></em>' feature of '<em>Condition Value</em>'.
	 */
	int CONDITION_VALUE__FACT_GROUP = 2;

	/**
	 * The feature id for the '<em><b>Fact</b></em>' feature of '<em>Condition Value</em>'.
	 */
	int CONDITION_VALUE__FACT = 3;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Condition Value</em>'.
	 */
	int CONDITION_VALUE__ID = 4;

	/**
	 * The number of structural features of the '<em>Condition Value</em>' class.
	 */
	int CONDITION_VALUE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.DecisionTable <em>Decision Table</em>}' class.
	 */
	int DECISION_TABLE = 7;

	/**
	 * The feature id for the '<em><b>Conditionstub</b></em>' feature of '<em>Decision Table</em>'.
	 */
	int DECISION_TABLE__CONDITIONSTUB = 0;

	/**
	 * The feature id for the '<em><b>Actionstub</b></em>' feature of '<em>Decision Table</em>'.
	 */
	int DECISION_TABLE__ACTIONSTUB = 1;

	/**
	 * The feature id for the '<em><b>Tablelayout</b></em>' feature of '<em>Decision Table</em>'.
	 */
	int DECISION_TABLE__TABLELAYOUT = 2;

	/**
	 * The feature id for the '<em><b>Comments</b></em>' feature of '<em>Decision Table</em>'.
	 */
	int DECISION_TABLE__COMMENTS = 3;

	/**
	 * The feature id for the '<em><b>Exclusive</b></em>' feature of '<em>Decision Table</em>'.
	 */
	int DECISION_TABLE__EXCLUSIVE = 4;

	/**
	 * The feature id for the '<em><b>Guid</b></em>' feature of '<em>Decision Table</em>'.
	 */
	int DECISION_TABLE__GUID = 5;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature of '<em>Decision Table</em>'.
	 */
	int DECISION_TABLE__NAME = 6;

	/**
	 * The number of structural features of the '<em>Decision Table</em>' class.
	 */
	int DECISION_TABLE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.DocumentRoot <em>Document Root</em>}' class.
	 */
	int DOCUMENT_ROOT = 8;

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
	 * The feature id for the '<em><b>Actionstub</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__ACTIONSTUB = 3;

	/**
	 * The feature id for the '<em><b>Actionstub Layout</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__ACTIONSTUB_LAYOUT = 4;

	/**
	 * The feature id for the '<em><b>Av</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__AV = 5;

	/**
	 * The feature id for the '<em><b>Cell</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__CELL = 6;

	/**
	 * The feature id for the '<em><b>Conditionstub</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__CONDITIONSTUB = 7;

	/**
	 * The feature id for the '<em><b>Conditionstub Layout</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__CONDITIONSTUB_LAYOUT = 8;

	/**
	 * The feature id for the '<em><b>Cv</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__CV = 9;

	/**
	 * The feature id for the '<em><b>Decisiontable</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__DECISIONTABLE = 10;

	/**
	 * The feature id for the '<em><b>Tablelayout</b></em>' feature of '<em>Document Root</em>'.
	 */
	int DOCUMENT_ROOT__TABLELAYOUT = 11;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.Stub <em>Stub</em>}' class.
	 */
	int STUB = 9;

	/**
	 * The feature id for the '<em><b>Comments</b></em>' feature of '<em>Stub</em>'.
	 */
	int STUB__COMMENTS = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Stub</em>'.
	 */
	int STUB__ID = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature of '<em>Stub</em>'.
	 */
	int STUB__NAME = 2;

	/**
	 * The number of structural features of the '<em>Stub</em>' class.
	 */
	int STUB_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.StubLayout <em>Stub Layout</em>}' class.
	 */
	int STUB_LAYOUT = 10;

	/**
	 * The feature id for the '<em><b>Width</b></em>' feature of '<em>Stub Layout</em>'.
	 */
	int STUB_LAYOUT__WIDTH = 0;

	/**
	 * The number of structural features of the '<em>Stub Layout</em>' class.
	 */
	int STUB_LAYOUT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.TableLayout <em>Table Layout</em>}' class.
	 */
	int TABLE_LAYOUT = 11;

	/**
	 * The feature id for the '<em><b>Conditionstub Layout</b></em>' feature of '<em>Table Layout</em>'.
	 */
	int TABLE_LAYOUT__CONDITIONSTUB_LAYOUT = 0;

	/**
	 * The feature id for the '<em><b>Actionstub Layout</b></em>' feature of '<em>Table Layout</em>'.
	 */
	int TABLE_LAYOUT__ACTIONSTUB_LAYOUT = 1;

	/**
	 * The number of structural features of the '<em>Table Layout</em>' class.
	 */
	int TABLE_LAYOUT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.StubLayoutType <em>Stub Layout Type</em>}' enum.
	 */
	int STUB_LAYOUT_TYPE = 12;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.StubType <em>Stub Type</em>}' enum.
	 */
	int STUB_TYPE = 13;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.StubLayoutTypeObject <em>Stub Layout Type Object</em>}' data type.
	 */
	int STUB_LAYOUT_TYPE_OBJECT = 14;

	/**
	 * The meta object id for the '{@link com.sap.ndb.rules.decision.table.StubTypeObject <em>Stub Type Object</em>}' data type.
	 */
	int STUB_TYPE_OBJECT = 15;

	/**
	 * Returns the meta object for the class '<em>ActionStub</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getActionStub();

	/**
	 * Returns the meta object for the attribute '<em>ActionStub's 'AbstractactionGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getActionStub_AbstractactionGroup();

	/**
	 * Returns the meta object for the reference '<em>ActionStub's 'Abstractaction</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getActionStub_Abstractaction();

	/**
	 * Returns the meta object for the reference '<em>ActionStub's 'Av</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getActionStub_Av();

	/**
	 * Returns the meta object for the attribute '<em>ActionStub's 'Actionstubtype</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getActionStub_Actionstubtype();

	/**
	 * Returns the meta object for the class '<em>ActionStubLayout</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getActionStubLayout();

	/**
	 * Returns the meta object for the reference '<em>ActionStubLayout's 'StubId</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getActionStubLayout_StubId();

	/**
	 * Returns the meta object for the class '<em>ActionValue</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getActionValue();

	/**
	 * Returns the meta object for the reference '<em>ActionValue's 'Simpleexp</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getActionValue_Simpleexp();

	/**
	 * Returns the meta object for the reference '<em>ActionValue's 'Action</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getActionValue_Action();

	/**
	 * Returns the meta object for the reference '<em>ActionValue's 'CeIdRefs</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getActionValue_CeIdRefs();

	/**
	 * Returns the meta object for the attribute '<em>ActionValue's 'Id</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getActionValue_Id();

	/**
	 * Returns the meta object for the class '<em>Cell</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getCell();

	/**
	 * Returns the meta object for the reference '<em>Cell's 'RefId</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getCell_RefId();

	/**
	 * Returns the meta object for the attribute '<em>Cell's 'Span</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getCell_Span();

	/**
	 * Returns the meta object for the class '<em>ConditionStub</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getConditionStub();

	/**
	 * Returns the meta object for the reference '<em>ConditionStub's 'Lvalue</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getConditionStub_Lvalue();

	/**
	 * Returns the meta object for the reference '<em>ConditionStub's 'Cv</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getConditionStub_Cv();

	/**
	 * Returns the meta object for the attribute '<em>ConditionStub's 'Conditionstubtype</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getConditionStub_Conditionstubtype();

	/**
	 * Returns the meta object for the attribute '<em>ConditionStub's 'Type</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getConditionStub_Type();

	/**
	 * Returns the meta object for the class '<em>ConditionStubLayout</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getConditionStubLayout();

	/**
	 * Returns the meta object for the reference '<em>ConditionStubLayout's 'Cell</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getConditionStubLayout_Cell();

	/**
	 * Returns the meta object for the reference '<em>ConditionStubLayout's 'StubId</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getConditionStubLayout_StubId();

	/**
	 * Returns the meta object for the attribute '<em>ConditionStubLayout's 'Type</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getConditionStubLayout_Type();

	/**
	 * Returns the meta object for the class '<em>ConditionValue</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getConditionValue();

	/**
	 * Returns the meta object for the attribute '<em>ConditionValue's 'RangeexpressionGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getConditionValue_RangeexpressionGroup();

	/**
	 * Returns the meta object for the reference '<em>ConditionValue's 'Rangeexpression</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getConditionValue_Rangeexpression();

	/**
	 * Returns the meta object for the attribute '<em>ConditionValue's 'FactGroup</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getConditionValue_FactGroup();

	/**
	 * Returns the meta object for the reference '<em>ConditionValue's 'Fact</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getConditionValue_Fact();

	/**
	 * Returns the meta object for the attribute '<em>ConditionValue's 'Id</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getConditionValue_Id();

	/**
	 * Returns the meta object for the class '<em>DecisionTable</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getDecisionTable();

	/**
	 * Returns the meta object for the reference '<em>DecisionTable's 'Conditionstub</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDecisionTable_Conditionstub();

	/**
	 * Returns the meta object for the reference '<em>DecisionTable's 'Actionstub</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDecisionTable_Actionstub();

	/**
	 * Returns the meta object for the reference '<em>DecisionTable's 'Tablelayout</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDecisionTable_Tablelayout();

	/**
	 * Returns the meta object for the attribute '<em>DecisionTable's 'Comments</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDecisionTable_Comments();

	/**
	 * Returns the meta object for the attribute '<em>DecisionTable's 'Exclusive</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDecisionTable_Exclusive();

	/**
	 * Returns the meta object for the attribute '<em>DecisionTable's 'Guid</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDecisionTable_Guid();

	/**
	 * Returns the meta object for the attribute '<em>DecisionTable's 'Name</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getDecisionTable_Name();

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
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Actionstub</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Actionstub();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'ActionstubLayout</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_ActionstubLayout();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Av</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Av();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Cell</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Cell();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Conditionstub</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Conditionstub();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'ConditionstubLayout</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_ConditionstubLayout();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Cv</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Cv();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Decisiontable</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Decisiontable();

	/**
	 * Returns the meta object for the reference '<em>DocumentRoot's 'Tablelayout</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getDocumentRoot_Tablelayout();

	/**
	 * Returns the meta object for the class '<em>Stub</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getStub();

	/**
	 * Returns the meta object for the attribute '<em>Stub's 'Comments</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getStub_Comments();

	/**
	 * Returns the meta object for the attribute '<em>Stub's 'Id</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getStub_Id();

	/**
	 * Returns the meta object for the attribute '<em>Stub's 'Name</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getStub_Name();

	/**
	 * Returns the meta object for the class '<em>StubLayout</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getStubLayout();

	/**
	 * Returns the meta object for the attribute '<em>StubLayout's 'Width</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getStubLayout_Width();

	/**
	 * Returns the meta object for the class '<em>TableLayout</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getTableLayout();

	/**
	 * Returns the meta object for the reference '<em>TableLayout's 'ConditionstubLayout</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getTableLayout_ConditionstubLayout();

	/**
	 * Returns the meta object for the reference '<em>TableLayout's 'ActionstubLayout</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getTableLayout_ActionstubLayout();

	/**
	 * Returns the meta object for the enum '<em>StubLayoutType</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getStubLayoutType();

	/**
	 * Returns the meta object for the enum '<em>StubType</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getStubType();

	/**
	 * Returns the meta object for the data type '<em>StubLayoutTypeObject</em>'.
	 *
	 * @return the meta object for the data type
	 */
	EDataType getStubLayoutTypeObject();

	/**
	 * Returns the meta object for the data type '<em>StubTypeObject</em>'.
	 *
	 * @return the meta object for the data type
	 */
	EDataType getStubTypeObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	TableFactory getTableFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {

		EClass ACTION_STUB = eINSTANCE.getActionStub();

		EAttribute ACTION_STUB__ABSTRACTACTION_GROUP = eINSTANCE.getActionStub_AbstractactionGroup();

		EReference ACTION_STUB__ABSTRACTACTION = eINSTANCE.getActionStub_Abstractaction();

		EReference ACTION_STUB__AV = eINSTANCE.getActionStub_Av();

		EAttribute ACTION_STUB__ACTIONSTUBTYPE = eINSTANCE.getActionStub_Actionstubtype();

		EClass ACTION_STUB_LAYOUT = eINSTANCE.getActionStubLayout();

		EReference ACTION_STUB_LAYOUT__STUB_ID = eINSTANCE.getActionStubLayout_StubId();

		EClass ACTION_VALUE = eINSTANCE.getActionValue();

		EReference ACTION_VALUE__SIMPLEEXP = eINSTANCE.getActionValue_Simpleexp();

		EReference ACTION_VALUE__ACTION = eINSTANCE.getActionValue_Action();

		EReference ACTION_VALUE__CE_ID_REFS = eINSTANCE.getActionValue_CeIdRefs();

		EAttribute ACTION_VALUE__ID = eINSTANCE.getActionValue_Id();

		EClass CELL = eINSTANCE.getCell();

		EReference CELL__REF_ID = eINSTANCE.getCell_RefId();

		EAttribute CELL__SPAN = eINSTANCE.getCell_Span();

		EClass CONDITION_STUB = eINSTANCE.getConditionStub();

		EReference CONDITION_STUB__LVALUE = eINSTANCE.getConditionStub_Lvalue();

		EReference CONDITION_STUB__CV = eINSTANCE.getConditionStub_Cv();

		EAttribute CONDITION_STUB__CONDITIONSTUBTYPE = eINSTANCE.getConditionStub_Conditionstubtype();

		EAttribute CONDITION_STUB__TYPE = eINSTANCE.getConditionStub_Type();

		EClass CONDITION_STUB_LAYOUT = eINSTANCE.getConditionStubLayout();

		EReference CONDITION_STUB_LAYOUT__CELL = eINSTANCE.getConditionStubLayout_Cell();

		EReference CONDITION_STUB_LAYOUT__STUB_ID = eINSTANCE.getConditionStubLayout_StubId();

		EAttribute CONDITION_STUB_LAYOUT__TYPE = eINSTANCE.getConditionStubLayout_Type();

		EClass CONDITION_VALUE = eINSTANCE.getConditionValue();

		EAttribute CONDITION_VALUE__RANGEEXPRESSION_GROUP = eINSTANCE.getConditionValue_RangeexpressionGroup();

		EReference CONDITION_VALUE__RANGEEXPRESSION = eINSTANCE.getConditionValue_Rangeexpression();

		EAttribute CONDITION_VALUE__FACT_GROUP = eINSTANCE.getConditionValue_FactGroup();

		EReference CONDITION_VALUE__FACT = eINSTANCE.getConditionValue_Fact();

		EAttribute CONDITION_VALUE__ID = eINSTANCE.getConditionValue_Id();

		EClass DECISION_TABLE = eINSTANCE.getDecisionTable();

		EReference DECISION_TABLE__CONDITIONSTUB = eINSTANCE.getDecisionTable_Conditionstub();

		EReference DECISION_TABLE__ACTIONSTUB = eINSTANCE.getDecisionTable_Actionstub();

		EReference DECISION_TABLE__TABLELAYOUT = eINSTANCE.getDecisionTable_Tablelayout();

		EAttribute DECISION_TABLE__COMMENTS = eINSTANCE.getDecisionTable_Comments();

		EAttribute DECISION_TABLE__EXCLUSIVE = eINSTANCE.getDecisionTable_Exclusive();

		EAttribute DECISION_TABLE__GUID = eINSTANCE.getDecisionTable_Guid();

		EAttribute DECISION_TABLE__NAME = eINSTANCE.getDecisionTable_Name();

		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__X_MLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__X_SI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__ACTIONSTUB = eINSTANCE.getDocumentRoot_Actionstub();

		EReference DOCUMENT_ROOT__ACTIONSTUB_LAYOUT = eINSTANCE.getDocumentRoot_ActionstubLayout();

		EReference DOCUMENT_ROOT__AV = eINSTANCE.getDocumentRoot_Av();

		EReference DOCUMENT_ROOT__CELL = eINSTANCE.getDocumentRoot_Cell();

		EReference DOCUMENT_ROOT__CONDITIONSTUB = eINSTANCE.getDocumentRoot_Conditionstub();

		EReference DOCUMENT_ROOT__CONDITIONSTUB_LAYOUT = eINSTANCE.getDocumentRoot_ConditionstubLayout();

		EReference DOCUMENT_ROOT__CV = eINSTANCE.getDocumentRoot_Cv();

		EReference DOCUMENT_ROOT__DECISIONTABLE = eINSTANCE.getDocumentRoot_Decisiontable();

		EReference DOCUMENT_ROOT__TABLELAYOUT = eINSTANCE.getDocumentRoot_Tablelayout();

		EClass STUB = eINSTANCE.getStub();

		EAttribute STUB__COMMENTS = eINSTANCE.getStub_Comments();

		EAttribute STUB__ID = eINSTANCE.getStub_Id();

		EAttribute STUB__NAME = eINSTANCE.getStub_Name();

		EClass STUB_LAYOUT = eINSTANCE.getStubLayout();

		EAttribute STUB_LAYOUT__WIDTH = eINSTANCE.getStubLayout_Width();

		EClass TABLE_LAYOUT = eINSTANCE.getTableLayout();

		EReference TABLE_LAYOUT__CONDITIONSTUB_LAYOUT = eINSTANCE.getTableLayout_ConditionstubLayout();

		EReference TABLE_LAYOUT__ACTIONSTUB_LAYOUT = eINSTANCE.getTableLayout_ActionstubLayout();

		EEnum STUB_LAYOUT_TYPE = eINSTANCE.getStubLayoutType();

		EEnum STUB_TYPE = eINSTANCE.getStubType();

		EDataType STUB_LAYOUT_TYPE_OBJECT = eINSTANCE.getStubLayoutTypeObject();

		EDataType STUB_TYPE_OBJECT = eINSTANCE.getStubTypeObject();

	}

} // TablePackage

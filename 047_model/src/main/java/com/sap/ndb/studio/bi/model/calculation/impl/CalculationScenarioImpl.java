package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.bi.model.calculation.CalculationViews;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.bi.model.datafoundation.Shapes;
import com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.model.base.ExecutionSemantic;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.IgnoreNMCardinality;
import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.net.URI;
import java.sql.Connection;
import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Calculation Scenario</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getExecutionHints <em>Execution Hints</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getDataSources <em>Data Sources</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getCalculationViews <em>Calculation Views</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getInlineHierarchies <em>Inline Hierarchies</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getLogicalModel <em>Logical Model</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getLayout <em>Layout</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#isAlwaysAggregateResult <em>Always Aggregate Result</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#isAnalyticViewCompatibilityMode <em>Analytic View Compatibility Mode</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getCalculationScenarioType <em>Calculation Scenario Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getDataCategory <em>Data Category</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getDefaultMember <em>Default Member</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#isDetermineTextFuzzySearchEnablement <em>Determine Text Fuzzy Search Enablement</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getDimensionType <em>Dimension Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#isEnforceSqlExecution <em>Enforce Sql Execution</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getExecutionSemantic <em>Execution Semantic</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getIgnoreNMCardinality <em>Ignore NM Cardinality</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getOutputViewType <em>Output View Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#isPropagateInstantiation <em>Propagate Instantiation</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getPruningTable <em>Pruning Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#getRowCounterName <em>Row Counter Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#isRunWithInvokerPrivileges <em>Run With Invoker Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#isSemanticQueryNode <em>Semantic Query Node</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#isScriptParametersCaseSensitive <em>Script Parameters Case Sensitive</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationScenarioImpl#isXscCompatibilityMode <em>Xsc Compatibility Mode</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CalculationScenarioImpl extends InformationModelImpl implements CalculationScenario
{
	/**
	 * The cached value of the '{@link #getExecutionHints() <em>Execution Hints</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutionHints()
	 * @generated
	 * @ordered
	 */
	protected EList<NameValuePair> executionHints;

	/**
	 * The cached value of the '{@link #getDataSources() <em>Data Sources</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataSources()
	 * @generated
	 * @ordered
	 */
	protected DataSources dataSources;

	/**
	 * The cached value of the '{@link #getCalculationViews() <em>Calculation Views</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalculationViews()
	 * @generated
	 * @ordered
	 */
	protected CalculationViews calculationViews;

	/**
	 * The cached value of the '{@link #getInlineHierarchies() <em>Inline Hierarchies</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInlineHierarchies()
	 * @generated
	 * @ordered
	 */
	protected EList<Hierarchy> inlineHierarchies;

	/**
	 * The cached value of the '{@link #getLogicalModel() <em>Logical Model</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLogicalModel()
	 * @generated
	 * @ordered
	 */
	protected MeasureGroup logicalModel;

	/**
	 * The cached value of the '{@link #getLayout() <em>Layout</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLayout()
	 * @generated
	 * @ordered
	 */
	protected Layout layout;

	/**
	 * The default value of the '{@link #isAlwaysAggregateResult() <em>Always Aggregate Result</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAlwaysAggregateResult()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ALWAYS_AGGREGATE_RESULT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAlwaysAggregateResult() <em>Always Aggregate Result</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAlwaysAggregateResult()
	 * @generated
	 * @ordered
	 */
	protected boolean alwaysAggregateResult = ALWAYS_AGGREGATE_RESULT_EDEFAULT;

	/**
	 * This is true if the Always Aggregate Result attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean alwaysAggregateResultESet;

	/**
	 * The default value of the '{@link #isAnalyticViewCompatibilityMode() <em>Analytic View Compatibility Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAnalyticViewCompatibilityMode()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ANALYTIC_VIEW_COMPATIBILITY_MODE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAnalyticViewCompatibilityMode() <em>Analytic View Compatibility Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAnalyticViewCompatibilityMode()
	 * @generated
	 * @ordered
	 */
	protected boolean analyticViewCompatibilityMode = ANALYTIC_VIEW_COMPATIBILITY_MODE_EDEFAULT;

	/**
	 * This is true if the Analytic View Compatibility Mode attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean analyticViewCompatibilityModeESet;

	/**
	 * The default value of the '{@link #getCalculationScenarioType() <em>Calculation Scenario Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalculationScenarioType()
	 * @generated
	 * @ordered
	 */
	protected static final CalculationScenarioType CALCULATION_SCENARIO_TYPE_EDEFAULT = CalculationScenarioType.SCRIPT_BASED;

	/**
	 * The cached value of the '{@link #getCalculationScenarioType() <em>Calculation Scenario Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalculationScenarioType()
	 * @generated
	 * @ordered
	 */
	protected CalculationScenarioType calculationScenarioType = CALCULATION_SCENARIO_TYPE_EDEFAULT;

	/**
	 * This is true if the Calculation Scenario Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean calculationScenarioTypeESet;

	/**
	 * The default value of the '{@link #getDataCategory() <em>Data Category</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataCategory()
	 * @generated
	 * @ordered
	 */
	protected static final DataCategory DATA_CATEGORY_EDEFAULT = DataCategory.DEFAULT;

	/**
	 * The cached value of the '{@link #getDataCategory() <em>Data Category</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataCategory()
	 * @generated
	 * @ordered
	 */
	protected DataCategory dataCategory = DATA_CATEGORY_EDEFAULT;

	/**
	 * This is true if the Data Category attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean dataCategoryESet;

	/**
	 * The default value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultMember()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_MEMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultMember()
	 * @generated
	 * @ordered
	 */
	protected String defaultMember = DEFAULT_MEMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #isDetermineTextFuzzySearchEnablement() <em>Determine Text Fuzzy Search Enablement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDetermineTextFuzzySearchEnablement()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDetermineTextFuzzySearchEnablement() <em>Determine Text Fuzzy Search Enablement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDetermineTextFuzzySearchEnablement()
	 * @generated
	 * @ordered
	 */
	protected boolean determineTextFuzzySearchEnablement = DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT_EDEFAULT;

	/**
	 * This is true if the Determine Text Fuzzy Search Enablement attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean determineTextFuzzySearchEnablementESet;

	/**
	 * The default value of the '{@link #getDimensionType() <em>Dimension Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDimensionType()
	 * @generated
	 * @ordered
	 */
	protected static final DimensionType DIMENSION_TYPE_EDEFAULT = DimensionType.STANDARD;

	/**
	 * The cached value of the '{@link #getDimensionType() <em>Dimension Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDimensionType()
	 * @generated
	 * @ordered
	 */
	protected DimensionType dimensionType = DIMENSION_TYPE_EDEFAULT;

	/**
	 * This is true if the Dimension Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean dimensionTypeESet;

	/**
	 * The default value of the '{@link #isEnforceSqlExecution() <em>Enforce Sql Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnforceSqlExecution()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ENFORCE_SQL_EXECUTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEnforceSqlExecution() <em>Enforce Sql Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnforceSqlExecution()
	 * @generated
	 * @ordered
	 */
	protected boolean enforceSqlExecution = ENFORCE_SQL_EXECUTION_EDEFAULT;

	/**
	 * This is true if the Enforce Sql Execution attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean enforceSqlExecutionESet;

	/**
	 * The default value of the '{@link #getExecutionSemantic() <em>Execution Semantic</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutionSemantic()
	 * @generated
	 * @ordered
	 */
	protected static final ExecutionSemantic EXECUTION_SEMANTIC_EDEFAULT = ExecutionSemantic.UNDEFINED;

	/**
	 * The cached value of the '{@link #getExecutionSemantic() <em>Execution Semantic</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutionSemantic()
	 * @generated
	 * @ordered
	 */
	protected ExecutionSemantic executionSemantic = EXECUTION_SEMANTIC_EDEFAULT;

	/**
	 * This is true if the Execution Semantic attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean executionSemanticESet;

	/**
	 * The default value of the '{@link #getIgnoreNMCardinality() <em>Ignore NM Cardinality</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIgnoreNMCardinality()
	 * @generated
	 * @ordered
	 */
	protected static final IgnoreNMCardinality IGNORE_NM_CARDINALITY_EDEFAULT = IgnoreNMCardinality.RIGHT;

	/**
	 * The cached value of the '{@link #getIgnoreNMCardinality() <em>Ignore NM Cardinality</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIgnoreNMCardinality()
	 * @generated
	 * @ordered
	 */
	protected IgnoreNMCardinality ignoreNMCardinality = IGNORE_NM_CARDINALITY_EDEFAULT;

	/**
	 * This is true if the Ignore NM Cardinality attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean ignoreNMCardinalityESet;

	/**
	 * The default value of the '{@link #getOutputViewType() <em>Output View Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputViewType()
	 * @generated
	 * @ordered
	 */
	protected static final CalculationViewType OUTPUT_VIEW_TYPE_EDEFAULT = CalculationViewType.SYSTEM_DERIVED;

	/**
	 * The cached value of the '{@link #getOutputViewType() <em>Output View Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputViewType()
	 * @generated
	 * @ordered
	 */
	protected CalculationViewType outputViewType = OUTPUT_VIEW_TYPE_EDEFAULT;

	/**
	 * This is true if the Output View Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean outputViewTypeESet;

	/**
	 * The default value of the '{@link #isPropagateInstantiation() <em>Propagate Instantiation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPropagateInstantiation()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PROPAGATE_INSTANTIATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPropagateInstantiation() <em>Propagate Instantiation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPropagateInstantiation()
	 * @generated
	 * @ordered
	 */
	protected boolean propagateInstantiation = PROPAGATE_INSTANTIATION_EDEFAULT;

	/**
	 * This is true if the Propagate Instantiation attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean propagateInstantiationESet;

	/**
	 * The default value of the '{@link #getPruningTable() <em>Pruning Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPruningTable()
	 * @generated
	 * @ordered
	 */
	protected static final String PRUNING_TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPruningTable() <em>Pruning Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPruningTable()
	 * @generated
	 * @ordered
	 */
	protected String pruningTable = PRUNING_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRowCounterName() <em>Row Counter Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRowCounterName()
	 * @generated
	 * @ordered
	 */
	protected static final String ROW_COUNTER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRowCounterName() <em>Row Counter Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRowCounterName()
	 * @generated
	 * @ordered
	 */
	protected String rowCounterName = ROW_COUNTER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isRunWithInvokerPrivileges() <em>Run With Invoker Privileges</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRunWithInvokerPrivileges()
	 * @generated
	 * @ordered
	 */
	protected static final boolean RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRunWithInvokerPrivileges() <em>Run With Invoker Privileges</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRunWithInvokerPrivileges()
	 * @generated
	 * @ordered
	 */
	protected boolean runWithInvokerPrivileges = RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT;

	/**
	 * This is true if the Run With Invoker Privileges attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean runWithInvokerPrivilegesESet;

	/**
	 * The default value of the '{@link #isSemanticQueryNode() <em>Semantic Query Node</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSemanticQueryNode()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SEMANTIC_QUERY_NODE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSemanticQueryNode() <em>Semantic Query Node</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSemanticQueryNode()
	 * @generated
	 * @ordered
	 */
	protected boolean semanticQueryNode = SEMANTIC_QUERY_NODE_EDEFAULT;

	/**
	 * This is true if the Semantic Query Node attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean semanticQueryNodeESet;

	/**
	 * The default value of the '{@link #isScriptParametersCaseSensitive() <em>Script Parameters Case Sensitive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isScriptParametersCaseSensitive()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SCRIPT_PARAMETERS_CASE_SENSITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isScriptParametersCaseSensitive() <em>Script Parameters Case Sensitive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isScriptParametersCaseSensitive()
	 * @generated
	 * @ordered
	 */
	protected boolean scriptParametersCaseSensitive = SCRIPT_PARAMETERS_CASE_SENSITIVE_EDEFAULT;

	/**
	 * This is true if the Script Parameters Case Sensitive attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean scriptParametersCaseSensitiveESet;

	/**
	 * The default value of the '{@link #isXscCompatibilityMode() <em>Xsc Compatibility Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isXscCompatibilityMode()
	 * @generated
	 * @ordered
	 */
	protected static final boolean XSC_COMPATIBILITY_MODE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isXscCompatibilityMode() <em>Xsc Compatibility Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isXscCompatibilityMode()
	 * @generated
	 * @ordered
	 */
	protected boolean xscCompatibilityMode = XSC_COMPATIBILITY_MODE_EDEFAULT;

	/**
	 * This is true if the Xsc Compatibility Mode attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean xscCompatibilityModeESet;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CalculationScenarioImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return CalculationPackage.Literals.CALCULATION_SCENARIO;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<NameValuePair> getExecutionHints()
	{
		if (executionHints == null) {
			executionHints = new EObjectContainmentEList<NameValuePair>(NameValuePair.class, this, 28);
		}
		return executionHints;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataSources getDataSources()
	{
		return dataSources;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDataSources(DataSources newDataSources, NotificationChain msgs)
	{
		DataSources oldDataSources = dataSources;
		dataSources = newDataSources;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 29, oldDataSources, newDataSources);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataSources(DataSources newDataSources)
	{
		if (newDataSources != dataSources) {
			NotificationChain msgs = null;
			if (dataSources != null)
				msgs = ((InternalEObject)dataSources).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			if (newDataSources != null)
				msgs = ((InternalEObject)newDataSources).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			msgs = basicSetDataSources(newDataSources, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, newDataSources, newDataSources));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CalculationViews getCalculationViews()
	{
		return calculationViews;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCalculationViews(CalculationViews newCalculationViews, NotificationChain msgs)
	{
		CalculationViews oldCalculationViews = calculationViews;
		calculationViews = newCalculationViews;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 30, oldCalculationViews, newCalculationViews);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCalculationViews(CalculationViews newCalculationViews)
	{
		if (newCalculationViews != calculationViews) {
			NotificationChain msgs = null;
			if (calculationViews != null)
				msgs = ((InternalEObject)calculationViews).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 30, null, msgs);
			if (newCalculationViews != null)
				msgs = ((InternalEObject)newCalculationViews).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 30, null, msgs);
			msgs = basicSetCalculationViews(newCalculationViews, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, newCalculationViews, newCalculationViews));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Hierarchy> getInlineHierarchies()
	{
		if (inlineHierarchies == null) {
			inlineHierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, 31);
		}
		return inlineHierarchies;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MeasureGroup getLogicalModel()
	{
		return logicalModel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetLogicalModel(MeasureGroup newLogicalModel, NotificationChain msgs)
	{
		MeasureGroup oldLogicalModel = logicalModel;
		logicalModel = newLogicalModel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 32, oldLogicalModel, newLogicalModel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLogicalModel(MeasureGroup newLogicalModel)
	{
		if (newLogicalModel != logicalModel) {
			NotificationChain msgs = null;
			if (logicalModel != null)
				msgs = ((InternalEObject)logicalModel).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 32, null, msgs);
			if (newLogicalModel != null)
				msgs = ((InternalEObject)newLogicalModel).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 32, null, msgs);
			msgs = basicSetLogicalModel(newLogicalModel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, newLogicalModel, newLogicalModel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Layout getLayout()
	{
		return layout;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetLayout(Layout newLayout, NotificationChain msgs)
	{
		Layout oldLayout = layout;
		layout = newLayout;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 33, oldLayout, newLayout);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLayout(Layout newLayout)
	{
		if (newLayout != layout) {
			NotificationChain msgs = null;
			if (layout != null)
				msgs = ((InternalEObject)layout).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 33, null, msgs);
			if (newLayout != null)
				msgs = ((InternalEObject)newLayout).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 33, null, msgs);
			msgs = basicSetLayout(newLayout, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, newLayout, newLayout));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isAlwaysAggregateResult()
	{
		return alwaysAggregateResult;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAlwaysAggregateResult(boolean newAlwaysAggregateResult)
	{
		boolean oldAlwaysAggregateResult = alwaysAggregateResult;
		alwaysAggregateResult = newAlwaysAggregateResult;
		boolean oldAlwaysAggregateResultESet = alwaysAggregateResultESet;
		alwaysAggregateResultESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldAlwaysAggregateResult, alwaysAggregateResult, !oldAlwaysAggregateResultESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAlwaysAggregateResult()
	{
		boolean oldAlwaysAggregateResult = alwaysAggregateResult;
		boolean oldAlwaysAggregateResultESet = alwaysAggregateResultESet;
		alwaysAggregateResult = ALWAYS_AGGREGATE_RESULT_EDEFAULT;
		alwaysAggregateResultESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 34, oldAlwaysAggregateResult, ALWAYS_AGGREGATE_RESULT_EDEFAULT, oldAlwaysAggregateResultESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAlwaysAggregateResult()
	{
		return alwaysAggregateResultESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isAnalyticViewCompatibilityMode()
	{
		return analyticViewCompatibilityMode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAnalyticViewCompatibilityMode(boolean newAnalyticViewCompatibilityMode)
	{
		boolean oldAnalyticViewCompatibilityMode = analyticViewCompatibilityMode;
		analyticViewCompatibilityMode = newAnalyticViewCompatibilityMode;
		boolean oldAnalyticViewCompatibilityModeESet = analyticViewCompatibilityModeESet;
		analyticViewCompatibilityModeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldAnalyticViewCompatibilityMode, analyticViewCompatibilityMode, !oldAnalyticViewCompatibilityModeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAnalyticViewCompatibilityMode()
	{
		boolean oldAnalyticViewCompatibilityMode = analyticViewCompatibilityMode;
		boolean oldAnalyticViewCompatibilityModeESet = analyticViewCompatibilityModeESet;
		analyticViewCompatibilityMode = ANALYTIC_VIEW_COMPATIBILITY_MODE_EDEFAULT;
		analyticViewCompatibilityModeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 35, oldAnalyticViewCompatibilityMode, ANALYTIC_VIEW_COMPATIBILITY_MODE_EDEFAULT, oldAnalyticViewCompatibilityModeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAnalyticViewCompatibilityMode()
	{
		return analyticViewCompatibilityModeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CalculationScenarioType getCalculationScenarioType()
	{
		return calculationScenarioType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCalculationScenarioType(CalculationScenarioType newCalculationScenarioType)
	{
		CalculationScenarioType oldCalculationScenarioType = calculationScenarioType;
		calculationScenarioType = newCalculationScenarioType == null ? CALCULATION_SCENARIO_TYPE_EDEFAULT : newCalculationScenarioType;
		boolean oldCalculationScenarioTypeESet = calculationScenarioTypeESet;
		calculationScenarioTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldCalculationScenarioType, calculationScenarioType, !oldCalculationScenarioTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCalculationScenarioType()
	{
		CalculationScenarioType oldCalculationScenarioType = calculationScenarioType;
		boolean oldCalculationScenarioTypeESet = calculationScenarioTypeESet;
		calculationScenarioType = CALCULATION_SCENARIO_TYPE_EDEFAULT;
		calculationScenarioTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 36, oldCalculationScenarioType, CALCULATION_SCENARIO_TYPE_EDEFAULT, oldCalculationScenarioTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCalculationScenarioType()
	{
		return calculationScenarioTypeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataCategory getDataCategory()
	{
		return dataCategory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataCategory(DataCategory newDataCategory)
	{
		DataCategory oldDataCategory = dataCategory;
		dataCategory = newDataCategory == null ? DATA_CATEGORY_EDEFAULT : newDataCategory;
		boolean oldDataCategoryESet = dataCategoryESet;
		dataCategoryESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldDataCategory, dataCategory, !oldDataCategoryESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetDataCategory()
	{
		DataCategory oldDataCategory = dataCategory;
		boolean oldDataCategoryESet = dataCategoryESet;
		dataCategory = DATA_CATEGORY_EDEFAULT;
		dataCategoryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 37, oldDataCategory, DATA_CATEGORY_EDEFAULT, oldDataCategoryESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetDataCategory()
	{
		return dataCategoryESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDefaultMember()
	{
		return defaultMember;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDefaultMember(String newDefaultMember)
	{
		String oldDefaultMember = defaultMember;
		defaultMember = newDefaultMember;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldDefaultMember, defaultMember));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDetermineTextFuzzySearchEnablement()
	{
		return determineTextFuzzySearchEnablement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDetermineTextFuzzySearchEnablement(boolean newDetermineTextFuzzySearchEnablement)
	{
		boolean oldDetermineTextFuzzySearchEnablement = determineTextFuzzySearchEnablement;
		determineTextFuzzySearchEnablement = newDetermineTextFuzzySearchEnablement;
		boolean oldDetermineTextFuzzySearchEnablementESet = determineTextFuzzySearchEnablementESet;
		determineTextFuzzySearchEnablementESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldDetermineTextFuzzySearchEnablement, determineTextFuzzySearchEnablement, !oldDetermineTextFuzzySearchEnablementESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetDetermineTextFuzzySearchEnablement()
	{
		boolean oldDetermineTextFuzzySearchEnablement = determineTextFuzzySearchEnablement;
		boolean oldDetermineTextFuzzySearchEnablementESet = determineTextFuzzySearchEnablementESet;
		determineTextFuzzySearchEnablement = DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT_EDEFAULT;
		determineTextFuzzySearchEnablementESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 39, oldDetermineTextFuzzySearchEnablement, DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT_EDEFAULT, oldDetermineTextFuzzySearchEnablementESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetDetermineTextFuzzySearchEnablement()
	{
		return determineTextFuzzySearchEnablementESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DimensionType getDimensionType()
	{
		return dimensionType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDimensionType(DimensionType newDimensionType)
	{
		DimensionType oldDimensionType = dimensionType;
		dimensionType = newDimensionType == null ? DIMENSION_TYPE_EDEFAULT : newDimensionType;
		boolean oldDimensionTypeESet = dimensionTypeESet;
		dimensionTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldDimensionType, dimensionType, !oldDimensionTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetDimensionType()
	{
		DimensionType oldDimensionType = dimensionType;
		boolean oldDimensionTypeESet = dimensionTypeESet;
		dimensionType = DIMENSION_TYPE_EDEFAULT;
		dimensionTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 40, oldDimensionType, DIMENSION_TYPE_EDEFAULT, oldDimensionTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetDimensionType()
	{
		return dimensionTypeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isEnforceSqlExecution()
	{
		return enforceSqlExecution;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEnforceSqlExecution(boolean newEnforceSqlExecution)
	{
		boolean oldEnforceSqlExecution = enforceSqlExecution;
		enforceSqlExecution = newEnforceSqlExecution;
		boolean oldEnforceSqlExecutionESet = enforceSqlExecutionESet;
		enforceSqlExecutionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldEnforceSqlExecution, enforceSqlExecution, !oldEnforceSqlExecutionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetEnforceSqlExecution()
	{
		boolean oldEnforceSqlExecution = enforceSqlExecution;
		boolean oldEnforceSqlExecutionESet = enforceSqlExecutionESet;
		enforceSqlExecution = ENFORCE_SQL_EXECUTION_EDEFAULT;
		enforceSqlExecutionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 41, oldEnforceSqlExecution, ENFORCE_SQL_EXECUTION_EDEFAULT, oldEnforceSqlExecutionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetEnforceSqlExecution()
	{
		return enforceSqlExecutionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExecutionSemantic getExecutionSemantic()
	{
		return executionSemantic;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExecutionSemantic(ExecutionSemantic newExecutionSemantic)
	{
		ExecutionSemantic oldExecutionSemantic = executionSemantic;
		executionSemantic = newExecutionSemantic == null ? EXECUTION_SEMANTIC_EDEFAULT : newExecutionSemantic;
		boolean oldExecutionSemanticESet = executionSemanticESet;
		executionSemanticESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldExecutionSemantic, executionSemantic, !oldExecutionSemanticESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetExecutionSemantic()
	{
		ExecutionSemantic oldExecutionSemantic = executionSemantic;
		boolean oldExecutionSemanticESet = executionSemanticESet;
		executionSemantic = EXECUTION_SEMANTIC_EDEFAULT;
		executionSemanticESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 42, oldExecutionSemantic, EXECUTION_SEMANTIC_EDEFAULT, oldExecutionSemanticESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetExecutionSemantic()
	{
		return executionSemanticESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IgnoreNMCardinality getIgnoreNMCardinality()
	{
		return ignoreNMCardinality;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIgnoreNMCardinality(IgnoreNMCardinality newIgnoreNMCardinality)
	{
		IgnoreNMCardinality oldIgnoreNMCardinality = ignoreNMCardinality;
		ignoreNMCardinality = newIgnoreNMCardinality == null ? IGNORE_NM_CARDINALITY_EDEFAULT : newIgnoreNMCardinality;
		boolean oldIgnoreNMCardinalityESet = ignoreNMCardinalityESet;
		ignoreNMCardinalityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43, oldIgnoreNMCardinality, ignoreNMCardinality, !oldIgnoreNMCardinalityESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIgnoreNMCardinality()
	{
		IgnoreNMCardinality oldIgnoreNMCardinality = ignoreNMCardinality;
		boolean oldIgnoreNMCardinalityESet = ignoreNMCardinalityESet;
		ignoreNMCardinality = IGNORE_NM_CARDINALITY_EDEFAULT;
		ignoreNMCardinalityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 43, oldIgnoreNMCardinality, IGNORE_NM_CARDINALITY_EDEFAULT, oldIgnoreNMCardinalityESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIgnoreNMCardinality()
	{
		return ignoreNMCardinalityESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CalculationViewType getOutputViewType()
	{
		return outputViewType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOutputViewType(CalculationViewType newOutputViewType)
	{
		CalculationViewType oldOutputViewType = outputViewType;
		outputViewType = newOutputViewType == null ? OUTPUT_VIEW_TYPE_EDEFAULT : newOutputViewType;
		boolean oldOutputViewTypeESet = outputViewTypeESet;
		outputViewTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldOutputViewType, outputViewType, !oldOutputViewTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetOutputViewType()
	{
		CalculationViewType oldOutputViewType = outputViewType;
		boolean oldOutputViewTypeESet = outputViewTypeESet;
		outputViewType = OUTPUT_VIEW_TYPE_EDEFAULT;
		outputViewTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 44, oldOutputViewType, OUTPUT_VIEW_TYPE_EDEFAULT, oldOutputViewTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetOutputViewType()
	{
		return outputViewTypeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isPropagateInstantiation()
	{
		return propagateInstantiation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPropagateInstantiation(boolean newPropagateInstantiation)
	{
		boolean oldPropagateInstantiation = propagateInstantiation;
		propagateInstantiation = newPropagateInstantiation;
		boolean oldPropagateInstantiationESet = propagateInstantiationESet;
		propagateInstantiationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldPropagateInstantiation, propagateInstantiation, !oldPropagateInstantiationESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPropagateInstantiation()
	{
		boolean oldPropagateInstantiation = propagateInstantiation;
		boolean oldPropagateInstantiationESet = propagateInstantiationESet;
		propagateInstantiation = PROPAGATE_INSTANTIATION_EDEFAULT;
		propagateInstantiationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 45, oldPropagateInstantiation, PROPAGATE_INSTANTIATION_EDEFAULT, oldPropagateInstantiationESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPropagateInstantiation()
	{
		return propagateInstantiationESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPruningTable()
	{
		return pruningTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPruningTable(String newPruningTable)
	{
		String oldPruningTable = pruningTable;
		pruningTable = newPruningTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46, oldPruningTable, pruningTable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRowCounterName()
	{
		return rowCounterName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRowCounterName(String newRowCounterName)
	{
		String oldRowCounterName = rowCounterName;
		rowCounterName = newRowCounterName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 47, oldRowCounterName, rowCounterName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isRunWithInvokerPrivileges()
	{
		return runWithInvokerPrivileges;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRunWithInvokerPrivileges(boolean newRunWithInvokerPrivileges)
	{
		boolean oldRunWithInvokerPrivileges = runWithInvokerPrivileges;
		runWithInvokerPrivileges = newRunWithInvokerPrivileges;
		boolean oldRunWithInvokerPrivilegesESet = runWithInvokerPrivilegesESet;
		runWithInvokerPrivilegesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 48, oldRunWithInvokerPrivileges, runWithInvokerPrivileges, !oldRunWithInvokerPrivilegesESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRunWithInvokerPrivileges()
	{
		boolean oldRunWithInvokerPrivileges = runWithInvokerPrivileges;
		boolean oldRunWithInvokerPrivilegesESet = runWithInvokerPrivilegesESet;
		runWithInvokerPrivileges = RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT;
		runWithInvokerPrivilegesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 48, oldRunWithInvokerPrivileges, RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT, oldRunWithInvokerPrivilegesESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRunWithInvokerPrivileges()
	{
		return runWithInvokerPrivilegesESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSemanticQueryNode()
	{
		return semanticQueryNode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSemanticQueryNode(boolean newSemanticQueryNode)
	{
		boolean oldSemanticQueryNode = semanticQueryNode;
		semanticQueryNode = newSemanticQueryNode;
		boolean oldSemanticQueryNodeESet = semanticQueryNodeESet;
		semanticQueryNodeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 49, oldSemanticQueryNode, semanticQueryNode, !oldSemanticQueryNodeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSemanticQueryNode()
	{
		boolean oldSemanticQueryNode = semanticQueryNode;
		boolean oldSemanticQueryNodeESet = semanticQueryNodeESet;
		semanticQueryNode = SEMANTIC_QUERY_NODE_EDEFAULT;
		semanticQueryNodeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 49, oldSemanticQueryNode, SEMANTIC_QUERY_NODE_EDEFAULT, oldSemanticQueryNodeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSemanticQueryNode()
	{
		return semanticQueryNodeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isScriptParametersCaseSensitive()
	{
		return scriptParametersCaseSensitive;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setScriptParametersCaseSensitive(boolean newScriptParametersCaseSensitive)
	{
		boolean oldScriptParametersCaseSensitive = scriptParametersCaseSensitive;
		scriptParametersCaseSensitive = newScriptParametersCaseSensitive;
		boolean oldScriptParametersCaseSensitiveESet = scriptParametersCaseSensitiveESet;
		scriptParametersCaseSensitiveESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 50, oldScriptParametersCaseSensitive, scriptParametersCaseSensitive, !oldScriptParametersCaseSensitiveESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetScriptParametersCaseSensitive()
	{
		boolean oldScriptParametersCaseSensitive = scriptParametersCaseSensitive;
		boolean oldScriptParametersCaseSensitiveESet = scriptParametersCaseSensitiveESet;
		scriptParametersCaseSensitive = SCRIPT_PARAMETERS_CASE_SENSITIVE_EDEFAULT;
		scriptParametersCaseSensitiveESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 50, oldScriptParametersCaseSensitive, SCRIPT_PARAMETERS_CASE_SENSITIVE_EDEFAULT, oldScriptParametersCaseSensitiveESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetScriptParametersCaseSensitive()
	{
		return scriptParametersCaseSensitiveESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isXscCompatibilityMode()
	{
		return xscCompatibilityMode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setXscCompatibilityMode(boolean newXscCompatibilityMode)
	{
		boolean oldXscCompatibilityMode = xscCompatibilityMode;
		xscCompatibilityMode = newXscCompatibilityMode;
		boolean oldXscCompatibilityModeESet = xscCompatibilityModeESet;
		xscCompatibilityModeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 51, oldXscCompatibilityMode, xscCompatibilityMode, !oldXscCompatibilityModeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetXscCompatibilityMode()
	{
		boolean oldXscCompatibilityMode = xscCompatibilityMode;
		boolean oldXscCompatibilityModeESet = xscCompatibilityModeESet;
		xscCompatibilityMode = XSC_COMPATIBILITY_MODE_EDEFAULT;
		xscCompatibilityModeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 51, oldXscCompatibilityMode, XSC_COMPATIBILITY_MODE_EDEFAULT, oldXscCompatibilityModeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetXscCompatibilityMode()
	{
		return xscCompatibilityModeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPhysicalSchema()
	{
	    throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAuthoringSchema()
	{
	    throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName, String newAuthoringSchemaName) throws ResourceException
	{
	    throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPhysicalSchema(ISchemaMapping schemaMapping)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
			case 28:
				return ((InternalEList<?>)getExecutionHints()).basicRemove(otherEnd, msgs);
			case 29:
				return basicSetDataSources(null, msgs);
			case 30:
				return basicSetCalculationViews(null, msgs);
			case 31:
				return ((InternalEList<?>)getInlineHierarchies()).basicRemove(otherEnd, msgs);
			case 32:
				return basicSetLogicalModel(null, msgs);
			case 33:
				return basicSetLayout(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
			case 28:
				return getExecutionHints();
			case 29:
				return getDataSources();
			case 30:
				return getCalculationViews();
			case 31:
				return getInlineHierarchies();
			case 32:
				return getLogicalModel();
			case 33:
				return getLayout();
			case 34:
				return isAlwaysAggregateResult();
			case 35:
				return isAnalyticViewCompatibilityMode();
			case 36:
				return getCalculationScenarioType();
			case 37:
				return getDataCategory();
			case 38:
				return getDefaultMember();
			case 39:
				return isDetermineTextFuzzySearchEnablement();
			case 40:
				return getDimensionType();
			case 41:
				return isEnforceSqlExecution();
			case 42:
				return getExecutionSemantic();
			case 43:
				return getIgnoreNMCardinality();
			case 44:
				return getOutputViewType();
			case 45:
				return isPropagateInstantiation();
			case 46:
				return getPruningTable();
			case 47:
				return getRowCounterName();
			case 48:
				return isRunWithInvokerPrivileges();
			case 49:
				return isSemanticQueryNode();
			case 50:
				return isScriptParametersCaseSensitive();
			case 51:
				return isXscCompatibilityMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
			case 28:
				getExecutionHints().clear();
				getExecutionHints().addAll((Collection<? extends NameValuePair>)newValue);
				return;
			case 29:
				setDataSources((DataSources)newValue);
				return;
			case 30:
				setCalculationViews((CalculationViews)newValue);
				return;
			case 31:
				getInlineHierarchies().clear();
				getInlineHierarchies().addAll((Collection<? extends Hierarchy>)newValue);
				return;
			case 32:
				setLogicalModel((MeasureGroup)newValue);
				return;
			case 33:
				setLayout((Layout)newValue);
				return;
			case 34:
				setAlwaysAggregateResult((Boolean)newValue);
				return;
			case 35:
				setAnalyticViewCompatibilityMode((Boolean)newValue);
				return;
			case 36:
				setCalculationScenarioType((CalculationScenarioType)newValue);
				return;
			case 37:
				setDataCategory((DataCategory)newValue);
				return;
			case 38:
				setDefaultMember((String)newValue);
				return;
			case 39:
				setDetermineTextFuzzySearchEnablement((Boolean)newValue);
				return;
			case 40:
				setDimensionType((DimensionType)newValue);
				return;
			case 41:
				setEnforceSqlExecution((Boolean)newValue);
				return;
			case 42:
				setExecutionSemantic((ExecutionSemantic)newValue);
				return;
			case 43:
				setIgnoreNMCardinality((IgnoreNMCardinality)newValue);
				return;
			case 44:
				setOutputViewType((CalculationViewType)newValue);
				return;
			case 45:
				setPropagateInstantiation((Boolean)newValue);
				return;
			case 46:
				setPruningTable((String)newValue);
				return;
			case 47:
				setRowCounterName((String)newValue);
				return;
			case 48:
				setRunWithInvokerPrivileges((Boolean)newValue);
				return;
			case 49:
				setSemanticQueryNode((Boolean)newValue);
				return;
			case 50:
				setScriptParametersCaseSensitive((Boolean)newValue);
				return;
			case 51:
				setXscCompatibilityMode((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID)
	{
		switch (featureID) {
			case 28:
				getExecutionHints().clear();
				return;
			case 29:
				setDataSources((DataSources)null);
				return;
			case 30:
				setCalculationViews((CalculationViews)null);
				return;
			case 31:
				getInlineHierarchies().clear();
				return;
			case 32:
				setLogicalModel((MeasureGroup)null);
				return;
			case 33:
				setLayout((Layout)null);
				return;
			case 34:
				unsetAlwaysAggregateResult();
				return;
			case 35:
				unsetAnalyticViewCompatibilityMode();
				return;
			case 36:
				unsetCalculationScenarioType();
				return;
			case 37:
				unsetDataCategory();
				return;
			case 38:
				setDefaultMember(DEFAULT_MEMBER_EDEFAULT);
				return;
			case 39:
				unsetDetermineTextFuzzySearchEnablement();
				return;
			case 40:
				unsetDimensionType();
				return;
			case 41:
				unsetEnforceSqlExecution();
				return;
			case 42:
				unsetExecutionSemantic();
				return;
			case 43:
				unsetIgnoreNMCardinality();
				return;
			case 44:
				unsetOutputViewType();
				return;
			case 45:
				unsetPropagateInstantiation();
				return;
			case 46:
				setPruningTable(PRUNING_TABLE_EDEFAULT);
				return;
			case 47:
				setRowCounterName(ROW_COUNTER_NAME_EDEFAULT);
				return;
			case 48:
				unsetRunWithInvokerPrivileges();
				return;
			case 49:
				unsetSemanticQueryNode();
				return;
			case 50:
				unsetScriptParametersCaseSensitive();
				return;
			case 51:
				unsetXscCompatibilityMode();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
			case 28:
				return executionHints != null && !executionHints.isEmpty();
			case 29:
				return dataSources != null;
			case 30:
				return calculationViews != null;
			case 31:
				return inlineHierarchies != null && !inlineHierarchies.isEmpty();
			case 32:
				return logicalModel != null;
			case 33:
				return layout != null;
			case 34:
				return isSetAlwaysAggregateResult();
			case 35:
				return isSetAnalyticViewCompatibilityMode();
			case 36:
				return isSetCalculationScenarioType();
			case 37:
				return isSetDataCategory();
			case 38:
				return DEFAULT_MEMBER_EDEFAULT == null ? defaultMember != null : !DEFAULT_MEMBER_EDEFAULT.equals(defaultMember);
			case 39:
				return isSetDetermineTextFuzzySearchEnablement();
			case 40:
				return isSetDimensionType();
			case 41:
				return isSetEnforceSqlExecution();
			case 42:
				return isSetExecutionSemantic();
			case 43:
				return isSetIgnoreNMCardinality();
			case 44:
				return isSetOutputViewType();
			case 45:
				return isSetPropagateInstantiation();
			case 46:
				return PRUNING_TABLE_EDEFAULT == null ? pruningTable != null : !PRUNING_TABLE_EDEFAULT.equals(pruningTable);
			case 47:
				return ROW_COUNTER_NAME_EDEFAULT == null ? rowCounterName != null : !ROW_COUNTER_NAME_EDEFAULT.equals(rowCounterName);
			case 48:
				return isSetRunWithInvokerPrivileges();
			case 49:
				return isSetSemanticQueryNode();
			case 50:
				return isSetScriptParametersCaseSensitive();
			case 51:
				return isSetXscCompatibilityMode();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (alwaysAggregateResult: ");
		if (alwaysAggregateResultESet) result.append(alwaysAggregateResult); else result.append("<unset>");
		result.append(", analyticViewCompatibilityMode: ");
		if (analyticViewCompatibilityModeESet) result.append(analyticViewCompatibilityMode); else result.append("<unset>");
		result.append(", calculationScenarioType: ");
		if (calculationScenarioTypeESet) result.append(calculationScenarioType); else result.append("<unset>");
		result.append(", dataCategory: ");
		if (dataCategoryESet) result.append(dataCategory); else result.append("<unset>");
		result.append(", defaultMember: ");
		result.append(defaultMember);
		result.append(", determineTextFuzzySearchEnablement: ");
		if (determineTextFuzzySearchEnablementESet) result.append(determineTextFuzzySearchEnablement); else result.append("<unset>");
		result.append(", dimensionType: ");
		if (dimensionTypeESet) result.append(dimensionType); else result.append("<unset>");
		result.append(", enforceSqlExecution: ");
		if (enforceSqlExecutionESet) result.append(enforceSqlExecution); else result.append("<unset>");
		result.append(", executionSemantic: ");
		if (executionSemanticESet) result.append(executionSemantic); else result.append("<unset>");
		result.append(", ignoreNMCardinality: ");
		if (ignoreNMCardinalityESet) result.append(ignoreNMCardinality); else result.append("<unset>");
		result.append(", outputViewType: ");
		if (outputViewTypeESet) result.append(outputViewType); else result.append("<unset>");
		result.append(", propagateInstantiation: ");
		if (propagateInstantiationESet) result.append(propagateInstantiation); else result.append("<unset>");
		result.append(", pruningTable: ");
		result.append(pruningTable);
		result.append(", rowCounterName: ");
		result.append(rowCounterName);
		result.append(", runWithInvokerPrivileges: ");
		if (runWithInvokerPrivilegesESet) result.append(runWithInvokerPrivileges); else result.append("<unset>");
		result.append(", semanticQueryNode: ");
		if (semanticQueryNodeESet) result.append(semanticQueryNode); else result.append("<unset>");
		result.append(", scriptParametersCaseSensitive: ");
		if (scriptParametersCaseSensitiveESet) result.append(scriptParametersCaseSensitive); else result.append("<unset>");
		result.append(", xscCompatibilityMode: ");
		if (xscCompatibilityModeESet) result.append(xscCompatibilityMode); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Set<String> getRequiredResourcesAsSet()
	{
		Set<String> requiredResources = super.getRequiredResourcesAsSet();

		EList<DataSource> dataSourceList = getDataSources().getDataSource();

		for (DataSource dataSource : dataSourceList) {
			if (dataSource.getType() == DataSourceType.ANALYTIC_VIEW ||
			    dataSource.getType() == DataSourceType.ATTRIBUTE_VIEW ||
			    dataSource.getType() == DataSourceType.CALCULATION_VIEW) {
				String uri = dataSource.getResourceUri();

				if (uri != null && !"".equals(uri)) {
					requiredResources.add(uri);
				}
			}
		}

		return requiredResources;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void refactor(IRefactoringParameterization refactoringParameterization)
	{
		super.refactor(refactoringParameterization);

		EList<DataSource> dataSourceList = getDataSources().getDataSource();

		for (DataSource dataSource : dataSourceList) {
			if (dataSource.getType() == DataSourceType.ANALYTIC_VIEW ||
			    dataSource.getType() == DataSourceType.ATTRIBUTE_VIEW ||
			    dataSource.getType() == DataSourceType.CALCULATION_VIEW) {
				final String newUri = refactoringParameterization.getRefactoredUri(dataSource.getResourceUri());
				boolean isNotAliased = false;			
				final String[] dsUriFragments = dataSource.getResourceUri().split("/");
				
				if (dsUriFragments != null && dsUriFragments.length > 0) {
					final String oldName = dsUriFragments[dsUriFragments.length - 1];
					
					if (dataSource.getId() != null && dataSource.getId().equals(oldName))
					{
						isNotAliased = true;
					}				
				}

				if (newUri != null) {
					try
					{
					  if (!DataSourceType.CALCULATION_VIEW.equals(dataSource.getType())) {

					    ResourceType newType = URIToolKit.getResourceTypeFromURI(URI.create(newUri));

					    if (ResourceType.getByName("CALCULATION_VIEW").equals(newType)) {
					      dataSource.setType(DataSourceType.CALCULATION_VIEW);
					    }
					  }
					}
					catch (InvalidURIException ex) {

					}
					dataSource.setResourceUri(newUri);
					
					if (isNotAliased) {
						final String[] newUriFragments = newUri.split("/");
						
						if (newUriFragments != null && newUriFragments.length > 0) {
							final String newName = newUriFragments[newUriFragments.length - 1];
							final String oldName = dataSource.getId();
							
							if(this.getLogicalModel().getId().equals(dataSource.getId()))
							{
								if(oldName.equals(this.getLogicalModel().getId()))
								{
									final Attributes attributes = this.getLogicalModel().getAttributes();
									final BaseMeasures cvBaseMeasures = this.getLogicalModel().getBaseMeasures();
									EList<Attribute> attributeList;
									EList<BaseMeasure> baseMeasureList;
									ColumnMapping colMapping;
									
									if (attributes != null)
									{
										attributeList = attributes.getAttribute();
										for (Attribute attribute : attributeList) {
											if(attribute != null)
											{
												colMapping = attribute.getKeyMapping();
												colMapping.setColumnObjectName(newName);
											}								
										}
									}
									if (cvBaseMeasures != null)
									{
										baseMeasureList = cvBaseMeasures.getMeasure();
										for (BaseMeasure baseMeasure : baseMeasureList) {
											if(baseMeasure != null)
											{
												colMapping = baseMeasure.getMeasureMapping();
												colMapping.setColumnObjectName(newName);
											}								
										}	
									}
									this.getLogicalModel().setId(newName);
								}
							}						
							dataSource.setId(newName);
						}
					}					
				}
			}
		}

		// MeasureGroup
		this.getLogicalModel().refactor(refactoringParameterization);

		// shapes
		Shapes shapes = this.getLayout() == null ? null : this.getLayout().getShapes();

		if (shapes != null) {
			for (Shape shape : shapes.getShape()) {

				if (shape.isSetModelObjectType() && shape.getModelObjectType() == ModelObjectType.REPOSITORY) {
					final String newUri = refactoringParameterization.getRefactoredUri(shape.getModelObjectName());

					if (newUri != null) {
						shape.setModelObjectName(newUri);
					}
				}
			}
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<QualifiedSQLObjectName> getRequiredSQLObjects()
	{
		EList<QualifiedSQLObjectName> requiredSQLObjects = super.getRequiredSQLObjects();

		EList<DataSource> dataSourceList = getDataSources().getDataSource();

		for (DataSource dataSource : dataSourceList) {
			if (dataSource.getType() == DataSourceType.DATA_BASE_TABLE || dataSource.getType() == DataSourceType.DATA_BASE_VIEW) {
				QualifiedColumnObjectName columnObject = dataSource.getColumnObject();

				if (columnObject != null) {
					if (!requiredSQLObjects.contains(columnObject)) {
						requiredSQLObjects.add(columnObject);
					}
				}
			}
		}

		return requiredSQLObjects;
	}

	@Override
	public String getTextID(IObjectWithDescription objectWithDescription)
	{
		if(objectWithDescription instanceof DataSource) {
			return null;
		}
		return super.getTextID(objectWithDescription);
	}

	@Override
	protected QualifiedColumnObjectName getConsumptionResourceInternal(ConsumptionUsage usage, Connection connection)
	{
		QualifiedColumnObjectName consumptionResource = null;

		if (usage == ConsumptionUsage.INFORMATION_MODEL_DATA) {
			consumptionResource = hlpGetConsumptionResource(ConsumptionUsage.INFORMATION_MODEL_DATA, connection);
		}

		return consumptionResource;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#setDefaultModelElements()
	 */
	@Override
	public void setDefaultModelElements()
	{
		super.setDefaultModelElements();

		/*
		 * Logical Model
		 */
		if (this.getLogicalModel() == null) {
			MeasureGroup logicalModel = CubeFactory.eINSTANCE.createMeasureGroup();
			logicalModel.setDefaultModelElements();
			this.setLogicalModel(logicalModel);
		}
		else {
			this.logicalModel.setDefaultModelElements();
		}

		if (this.getLogicalModel().getLocalDimensions() == null) {
			this.getLogicalModel().setLocalDimensions(CubeFactory.eINSTANCE.createLocalDimensions());
		}

		/*
		 * Calculation view collection
		 */
		if (this.getCalculationViews() == null) {
			this.setCalculationViews(CalculationFactory.eINSTANCE.createCalculationViews());
		}

		/*
		 * Default DataSouces collection
		 */
		if (this.getDataSources() == null) {
			this.setDataSources(CalculationFactory.eINSTANCE.createDataSources());
		}

		/*
		 * Default VariableMappings collection
		 */
		if (this.getVariableMappings() == null) {
			this.setVariableMappings(VariableFactory.eINSTANCE.createVariableMappings());
		}

		/*
		 * Layout
		 */
		if (this.getLayout() == null) {
			Layout layout = DatafoundationFactory.eINSTANCE.createLayout();

			this.setLayout(layout);
			layout.setName(this.getName());
			layout.setShapes(DatafoundationFactory.eINSTANCE.createShapes());

			Shape shape = DatafoundationFactory.eINSTANCE.createShape();
			shape.setModelObjectName("Output");
			shape.setNameSpace("MeasureGroup");

			Coordinates xy = DatafoundationFactory.eINSTANCE.createCoordinates();
			xy.setX(40);
			xy.setY(85);

			shape.setUpperLeftCorner(xy);

			layout.getShapes().getShape().add(shape);
		}
	}

	@Override
	protected Set<String> hlpGetVariablesUsedAsParameter()
	{
		Set<String> parameterNames = super.hlpGetVariablesUsedAsParameter();

		if (this.getCalculationScenarioType() == CalculationScenarioType.SCRIPT_BASED) {
			ScriptView scriptView = null;

			if (this.getCalculationViews() != null) {
				for (CalculationView view : this.getCalculationViews().getCalculationView()) {
					if (view instanceof ScriptView) {
						scriptView = (ScriptView) view;
						break;
					}
				}
			}

			if (scriptView != null) {
				for (LocalVariable scriptVariable : scriptView.getLocalVariable()) {
					parameterNames.add(scriptVariable.getName());
				}
			}
		}

		if (this.getCalculationViews() != null) {
			for (CalculationView view : this.getCalculationViews().getCalculationView()) {
				if (view.getCalculatedViewAttributes() != null) {
					for (CalculatedViewAttribute calcAtr : view.getCalculatedViewAttributes().getCalculatedViewAttribute()) {
						parameterNames.addAll(calcAtr.getVariables());
					}
				}
				parameterNames.addAll(view.getVariables());
			}
		}

		hlpGetVariablesUsedAsParameter(parameterNames, this.getLogicalModel());

		EList<AbstractVariableMapping> variableMappings = this.getVariableMappings() == null ? null : this.getVariableMappings().getMapping();

		if (variableMappings != null) {
			for (AbstractVariableMapping mapping : variableMappings) {
				if (mapping instanceof VariableMapping) {
					LocalVariable variable = ((VariableMapping) mapping).getLocalVariable();

					if (variable != null) {
						parameterNames.add(variable.getName());
					}
				}
			}
		}

		return parameterNames;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#hlpRemoveParameterAssignment(java.util.Set)
	 */
	@Override
	protected void hlpRemoveParameterAssignment(Set<String> parameterNames)
	{
		if (this.getLogicalModel() == null) {
			return;
		}

		for (AbstractAttribute attribute : this.getLogicalModel().getAllAttributes()) {
			LocalVariable variable = attribute.getLocalVariable();

			if (variable != null && parameterNames.contains(variable.getName())) {
				attribute.setLocalVariable(null);
			}
		}
	}
}

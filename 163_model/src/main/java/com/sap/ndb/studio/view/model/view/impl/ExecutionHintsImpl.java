package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.base.CacheInvalidationPeriod;
import com.sap.ndb.studio.model.base.ExecutionSemantic;
import com.sap.ndb.studio.model.base.IgnoreNMCardinality;
import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Hints</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#getGenericHints <em>Generic Hints</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#getSemantic <em>Semantic</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#getRowCounterName <em>Row Counter Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#getPreferredEngine <em>Preferred Engine</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#isAllowRelationalOptimization <em>Allow Relational Optimization</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#isAlwaysAggregateResult <em>Always Aggregate Result</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#isRunWithInvokerPrivileges <em>Run With Invoker Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#isSemanticQueryNode <em>Semantic Query Node</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#isGenerateConcatAttributes <em>Generate Concat Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#isCacheEnabled <em>Cache Enabled</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#getCacheInvalidationPeriod <em>Cache Invalidation Period</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#getIgnoreNMCardinality <em>Ignore NM Cardinality</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#isAnalyticViewCompatibilityMode <em>Analytic View Compatibility Mode</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl#isPropagateInstantiation <em>Propagate Instantiation</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class ExecutionHintsImpl extends EObjectImpl implements ExecutionHints {

    /**
     * The cached value of the '{@link #getGenericHints() <em>Generic Hints</em>}' containment reference list.
     * 
     * @see #getGenericHints()
     * @generated
     * @ordered
     */
    protected EList<NameValuePair> genericHints;
    /**
     * The default value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
     * 
     * @see #getSemantic()
     * @generated
     * @ordered
     */
    protected static final ExecutionSemantic SEMANTIC_EDEFAULT = ExecutionSemantic.UNDEFINED;
    /**
     * The cached value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
     * 
     * @see #getSemantic()
     * @generated
     * @ordered
     */
    protected ExecutionSemantic semantic = SEMANTIC_EDEFAULT;
    /**
     * This is true if the Semantic attribute has been set.
     * 
     * @generated
     * @ordered
     */
    protected boolean semanticESet;
    /**
     * The default value of the '{@link #getRowCounterName() <em>Row Counter Name</em>}' attribute.
     * 
     * @see #getRowCounterName()
     * @generated
     * @ordered
     */
    protected static final String ROW_COUNTER_NAME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getRowCounterName() <em>Row Counter Name</em>}' attribute.
     * 
     * @see #getRowCounterName()
     * @generated
     * @ordered
     */
    protected String rowCounterName = ROW_COUNTER_NAME_EDEFAULT;
    /**
     * The default value of the '{@link #getEngine() <em>Engine</em>}' attribute.
     * 
     * @see #getEngine()
     * @generated
     * @ordered
     */
    protected static final ColumnEngine ENGINE_EDEFAULT = ColumnEngine.CALC;
    /**
     * The cached value of the '{@link #getEngine() <em>Engine</em>}' attribute.
     * 
     * @see #getEngine()
     * @generated
     * @ordered
     */
    protected ColumnEngine engine = ENGINE_EDEFAULT;
    /**
     * This is true if the Engine attribute has been set.
     * 
     * @generated
     * @ordered
     */
    protected boolean engineESet;
    /**
     * The default value of the '{@link #getPreferredEngine() <em>Preferred Engine</em>}' attribute.
     * 
     * @see #getPreferredEngine()
     * @generated
     * @ordered
     */
    protected static final ColumnEngine PREFERRED_ENGINE_EDEFAULT = ColumnEngine.CALC;
    /**
     * The cached value of the '{@link #getPreferredEngine() <em>Preferred Engine</em>}' attribute.
     * 
     * @see #getPreferredEngine()
     * @generated
     * @ordered
     */
    protected ColumnEngine preferredEngine = PREFERRED_ENGINE_EDEFAULT;
    /**
     * This is true if the Preferred Engine attribute has been set.
     * 
     * @generated
     * @ordered
     */
    protected boolean preferredEngineESet;
    /**
     * The default value of the '{@link #isAllowRelationalOptimization() <em>Allow Relational Optimization</em>}' attribute.
     * 
     * @see #isAllowRelationalOptimization()
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_RELATIONAL_OPTIMIZATION_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isAllowRelationalOptimization() <em>Allow Relational Optimization</em>}' attribute.
     * 
     * @see #isAllowRelationalOptimization()
     * @generated
     * @ordered
     */
    protected boolean allowRelationalOptimization = ALLOW_RELATIONAL_OPTIMIZATION_EDEFAULT;
    /**
     * This is true if the Allow Relational Optimization attribute has been set. 
     * 
     * @generated
     * @ordered
     */
    protected boolean allowRelationalOptimizationESet;
    /**
     * The default value of the '{@link #isAlwaysAggregateResult() <em>Always Aggregate Result</em>}' attribute.
     * 
     * @see #isAlwaysAggregateResult()
     * @generated
     * @ordered
     */
    protected static final boolean ALWAYS_AGGREGATE_RESULT_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isAlwaysAggregateResult() <em>Always Aggregate Result</em>}' attribute.
     * 
     * @see #isAlwaysAggregateResult()
     * @generated
     * @ordered
     */
    protected boolean alwaysAggregateResult = ALWAYS_AGGREGATE_RESULT_EDEFAULT;
    /**
     * This is true if the Always Aggregate Result attribute has been set. 
     * 
     * @generated
     * @ordered
     */
    protected boolean alwaysAggregateResultESet;
    /**
     * The default value of the '{@link #isRunWithInvokerPrivileges() <em>Run With Invoker Privileges</em>}' attribute.
     * 
     * @see #isRunWithInvokerPrivileges()
     * @generated
     * @ordered
     */
    protected static final boolean RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isRunWithInvokerPrivileges() <em>Run With Invoker Privileges</em>}' attribute.
     * 
     * @see #isRunWithInvokerPrivileges()
     * @generated
     * @ordered
     */
    protected boolean runWithInvokerPrivileges = RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT;
    /**
     * This is true if the Run With Invoker Privileges attribute has been set. 
     * 
     * @generated
     * @ordered
     */
    protected boolean runWithInvokerPrivilegesESet;
    /**
     * The default value of the '{@link #isSemanticQueryNode() <em>Semantic Query Node</em>}' attribute.
     * 
     * @see #isSemanticQueryNode()
     * @generated
     * @ordered
     */
    protected static final boolean SEMANTIC_QUERY_NODE_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isSemanticQueryNode() <em>Semantic Query Node</em>}' attribute.
     * 
     * @see #isSemanticQueryNode()
     * @generated
     * @ordered
     */
    protected boolean semanticQueryNode = SEMANTIC_QUERY_NODE_EDEFAULT;
    /**
     * This is true if the Semantic Query Node attribute has been set. 
     * 
     * @generated
     * @ordered
     */
    protected boolean semanticQueryNodeESet;
    /**
     * The default value of the '{@link #isGenerateConcatAttributes() <em>Generate Concat Attributes</em>}' attribute.
     * 
     * @see #isGenerateConcatAttributes()
     * @generated
     * @ordered
     */
    protected static final boolean GENERATE_CONCAT_ATTRIBUTES_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isGenerateConcatAttributes() <em>Generate Concat Attributes</em>}' attribute.
     * 
     * @see #isGenerateConcatAttributes()
     * @generated
     * @ordered
     */
    protected boolean generateConcatAttributes = GENERATE_CONCAT_ATTRIBUTES_EDEFAULT;
    /**
     * This is true if the Generate Concat Attributes attribute has been set. 
     * 
     * @generated
     * @ordered
     */
    protected boolean generateConcatAttributesESet;
    /**
     * The default value of the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute.
     * 
     * @see #isCacheEnabled()
     * @generated
     * @ordered
     */
    protected static final boolean CACHE_ENABLED_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute.
     * 
     * @see #isCacheEnabled()
     * @generated
     * @ordered
     */
    protected boolean cacheEnabled = CACHE_ENABLED_EDEFAULT;
    /**
     * This is true if the Cache Enabled attribute has been set. 
     * 
     * @generated
     * @ordered
     */
    protected boolean cacheEnabledESet;
    /**
     * The default value of the '{@link #getCacheInvalidationPeriod() <em>Cache Invalidation Period</em>}' attribute.
     * 
     * @see #getCacheInvalidationPeriod()
     * @generated
     * @ordered
     */
    protected static final CacheInvalidationPeriod CACHE_INVALIDATION_PERIOD_EDEFAULT = CacheInvalidationPeriod.NONE;
    /**
     * The cached value of the '{@link #getCacheInvalidationPeriod() <em>Cache Invalidation Period</em>}' attribute.
     * 
     * @see #getCacheInvalidationPeriod()
     * @generated
     * @ordered
     */
    protected CacheInvalidationPeriod cacheInvalidationPeriod = CACHE_INVALIDATION_PERIOD_EDEFAULT;
    /**
     * This is true if the Cache Invalidation Period attribute has been set.
     * 
     * @generated
     * @ordered
     */
    protected boolean cacheInvalidationPeriodESet;
    /**
     * The default value of the '{@link #getIgnoreNMCardinality() <em>Ignore NM Cardinality</em>}' attribute.
     * 
     * @see #getIgnoreNMCardinality()
     * @generated
     * @ordered
     */
    protected static final IgnoreNMCardinality IGNORE_NM_CARDINALITY_EDEFAULT = IgnoreNMCardinality.RIGHT;
    /**
     * The cached value of the '{@link #getIgnoreNMCardinality() <em>Ignore NM Cardinality</em>}' attribute.
     * 
     * @see #getIgnoreNMCardinality()
     * @generated
     * @ordered
     */
    protected IgnoreNMCardinality ignoreNMCardinality = IGNORE_NM_CARDINALITY_EDEFAULT;
    /**
     * This is true if the Ignore NM Cardinality attribute has been set. 
     * 
     * @generated
     * @ordered
     */
    protected boolean ignoreNMCardinalityESet;
    /**
     * The default value of the '{@link #isAnalyticViewCompatibilityMode() <em>Analytic View Compatibility Mode</em>}' attribute.
     * 
     * @see #isAnalyticViewCompatibilityMode()
     * @generated
     * @ordered
     */
    protected static final boolean ANALYTIC_VIEW_COMPATIBILITY_MODE_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isAnalyticViewCompatibilityMode() <em>Analytic View Compatibility Mode</em>}' attribute.
     * 
     * @see #isAnalyticViewCompatibilityMode()
     * @generated
     * @ordered
     */
    protected boolean analyticViewCompatibilityMode = ANALYTIC_VIEW_COMPATIBILITY_MODE_EDEFAULT;
    /**
     * This is true if the Analytic View Compatibility Mode attribute has been set.
     * 
     * @generated
     * @ordered
     */
    protected boolean analyticViewCompatibilityModeESet;
    /**
     * The default value of the '{@link #isPropagateInstantiation() <em>Propagate Instantiation</em>}' attribute.
     * 
     * @see #isPropagateInstantiation()
     * @generated
     * @ordered
     */
    protected static final boolean PROPAGATE_INSTANTIATION_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isPropagateInstantiation() <em>Propagate Instantiation</em>}' attribute.
     * 
     * @see #isPropagateInstantiation()
     * @generated
     * @ordered
     */
    protected boolean propagateInstantiation = PROPAGATE_INSTANTIATION_EDEFAULT;
    /**
     * This is true if the Propagate Instantiation attribute has been set.
     * 
     * @generated
     * @ordered
     */
    protected boolean propagateInstantiationESet;

    /**
     * The default value of the '{@link #isXSCCompatibilityMode <em>XSC Compatibility Mode</em>}' attribute.
     * 
     * @see #isXSCCompatibilityMode()
     * @generated
     * @ordered
     */
    protected static final boolean XSC_COMPATIBILITY_MODE_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isXSCCompatibilityMode <em>XSC Compatibility Mode</em>}' attribute.
     * 
     * @see #isXSCCompatibilityMode()
     * @generated
     * @ordered
     */
    protected boolean XSCCompatibilityMode = XSC_COMPATIBILITY_MODE_EDEFAULT;

    /**
     * This is true if the XSC Compatibility Mode attribute has been set.
     * 
     * @generated
     * @ordered
     */
    protected boolean XSCCompatibilityModeESet;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ExecutionHintsImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	protected EClass eStaticClass() {
        return ViewPackage.Literals.EXECUTION_HINTS;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public EList<NameValuePair> getGenericHints() {
        if (genericHints == null) {
            genericHints = new EObjectContainmentEList<NameValuePair>(NameValuePair.class, this, ViewPackage.EXECUTION_HINTS__GENERIC_HINTS);
        }
        return genericHints;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public ExecutionSemantic getSemantic() {
        return semantic;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setSemantic(ExecutionSemantic newSemantic) {
        ExecutionSemantic oldSemantic = semantic;
        semantic = newSemantic == null ? SEMANTIC_EDEFAULT : newSemantic;
        boolean oldSemanticESet = semanticESet;
        semanticESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__SEMANTIC, oldSemantic, semantic, !oldSemanticESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetSemantic() {
        ExecutionSemantic oldSemantic = semantic;
        boolean oldSemanticESet = semanticESet;
        semantic = SEMANTIC_EDEFAULT;
        semanticESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__SEMANTIC, oldSemantic, SEMANTIC_EDEFAULT, oldSemanticESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetSemantic() {
        return semanticESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public String getRowCounterName() {
        return rowCounterName;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setRowCounterName(String newRowCounterName) {
        String oldRowCounterName = rowCounterName;
        rowCounterName = newRowCounterName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__ROW_COUNTER_NAME, oldRowCounterName, rowCounterName));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public ColumnEngine getEngine() {
        return engine;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setEngine(ColumnEngine newEngine) {
        ColumnEngine oldEngine = engine;
        engine = newEngine == null ? ENGINE_EDEFAULT : newEngine;
        boolean oldEngineESet = engineESet;
        engineESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__ENGINE, oldEngine, engine, !oldEngineESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetEngine() {
        ColumnEngine oldEngine = engine;
        boolean oldEngineESet = engineESet;
        engine = ENGINE_EDEFAULT;
        engineESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__ENGINE, oldEngine, ENGINE_EDEFAULT, oldEngineESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetEngine() {
        return engineESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public ColumnEngine getPreferredEngine() {
        return preferredEngine;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setPreferredEngine(ColumnEngine newPreferredEngine) {
        ColumnEngine oldPreferredEngine = preferredEngine;
        preferredEngine = newPreferredEngine == null ? PREFERRED_ENGINE_EDEFAULT : newPreferredEngine;
        boolean oldPreferredEngineESet = preferredEngineESet;
        preferredEngineESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__PREFERRED_ENGINE, oldPreferredEngine, preferredEngine, !oldPreferredEngineESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetPreferredEngine() {
        ColumnEngine oldPreferredEngine = preferredEngine;
        boolean oldPreferredEngineESet = preferredEngineESet;
        preferredEngine = PREFERRED_ENGINE_EDEFAULT;
        preferredEngineESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__PREFERRED_ENGINE, oldPreferredEngine, PREFERRED_ENGINE_EDEFAULT, oldPreferredEngineESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetPreferredEngine() {
        return preferredEngineESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isAllowRelationalOptimization() {
        return allowRelationalOptimization;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setAllowRelationalOptimization(boolean newAllowRelationalOptimization) {
        boolean oldAllowRelationalOptimization = allowRelationalOptimization;
        allowRelationalOptimization = newAllowRelationalOptimization;
        boolean oldAllowRelationalOptimizationESet = allowRelationalOptimizationESet;
        allowRelationalOptimizationESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__ALLOW_RELATIONAL_OPTIMIZATION, oldAllowRelationalOptimization, allowRelationalOptimization, !oldAllowRelationalOptimizationESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetAllowRelationalOptimization() {
        boolean oldAllowRelationalOptimization = allowRelationalOptimization;
        boolean oldAllowRelationalOptimizationESet = allowRelationalOptimizationESet;
        allowRelationalOptimization = ALLOW_RELATIONAL_OPTIMIZATION_EDEFAULT;
        allowRelationalOptimizationESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__ALLOW_RELATIONAL_OPTIMIZATION, oldAllowRelationalOptimization, ALLOW_RELATIONAL_OPTIMIZATION_EDEFAULT, oldAllowRelationalOptimizationESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetAllowRelationalOptimization() {
        return allowRelationalOptimizationESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isAlwaysAggregateResult() {
        return alwaysAggregateResult;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setAlwaysAggregateResult(boolean newAlwaysAggregateResult) {
        boolean oldAlwaysAggregateResult = alwaysAggregateResult;
        alwaysAggregateResult = newAlwaysAggregateResult;
        boolean oldAlwaysAggregateResultESet = alwaysAggregateResultESet;
        alwaysAggregateResultESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__ALWAYS_AGGREGATE_RESULT, oldAlwaysAggregateResult, alwaysAggregateResult, !oldAlwaysAggregateResultESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetAlwaysAggregateResult() {
        boolean oldAlwaysAggregateResult = alwaysAggregateResult;
        boolean oldAlwaysAggregateResultESet = alwaysAggregateResultESet;
        alwaysAggregateResult = ALWAYS_AGGREGATE_RESULT_EDEFAULT;
        alwaysAggregateResultESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__ALWAYS_AGGREGATE_RESULT, oldAlwaysAggregateResult, ALWAYS_AGGREGATE_RESULT_EDEFAULT, oldAlwaysAggregateResultESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetAlwaysAggregateResult() {
        return alwaysAggregateResultESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isRunWithInvokerPrivileges() {
        return runWithInvokerPrivileges;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setRunWithInvokerPrivileges(boolean newRunWithInvokerPrivileges) {
        boolean oldRunWithInvokerPrivileges = runWithInvokerPrivileges;
        runWithInvokerPrivileges = newRunWithInvokerPrivileges;
        boolean oldRunWithInvokerPrivilegesESet = runWithInvokerPrivilegesESet;
        runWithInvokerPrivilegesESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__RUN_WITH_INVOKER_PRIVILEGES, oldRunWithInvokerPrivileges, runWithInvokerPrivileges, !oldRunWithInvokerPrivilegesESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetRunWithInvokerPrivileges() {
        boolean oldRunWithInvokerPrivileges = runWithInvokerPrivileges;
        boolean oldRunWithInvokerPrivilegesESet = runWithInvokerPrivilegesESet;
        runWithInvokerPrivileges = RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT;
        runWithInvokerPrivilegesESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__RUN_WITH_INVOKER_PRIVILEGES, oldRunWithInvokerPrivileges, RUN_WITH_INVOKER_PRIVILEGES_EDEFAULT, oldRunWithInvokerPrivilegesESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetRunWithInvokerPrivileges() {
        return runWithInvokerPrivilegesESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSemanticQueryNode() {
        return semanticQueryNode;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setSemanticQueryNode(boolean newSemanticQueryNode) {
        boolean oldSemanticQueryNode = semanticQueryNode;
        semanticQueryNode = newSemanticQueryNode;
        boolean oldSemanticQueryNodeESet = semanticQueryNodeESet;
        semanticQueryNodeESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__SEMANTIC_QUERY_NODE, oldSemanticQueryNode, semanticQueryNode, !oldSemanticQueryNodeESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetSemanticQueryNode() {
        boolean oldSemanticQueryNode = semanticQueryNode;
        boolean oldSemanticQueryNodeESet = semanticQueryNodeESet;
        semanticQueryNode = SEMANTIC_QUERY_NODE_EDEFAULT;
        semanticQueryNodeESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__SEMANTIC_QUERY_NODE, oldSemanticQueryNode, SEMANTIC_QUERY_NODE_EDEFAULT, oldSemanticQueryNodeESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetSemanticQueryNode() {
        return semanticQueryNodeESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isGenerateConcatAttributes() {
        return generateConcatAttributes;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setGenerateConcatAttributes(boolean newGenerateConcatAttributes) {
        boolean oldGenerateConcatAttributes = generateConcatAttributes;
        generateConcatAttributes = newGenerateConcatAttributes;
        boolean oldGenerateConcatAttributesESet = generateConcatAttributesESet;
        generateConcatAttributesESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__GENERATE_CONCAT_ATTRIBUTES, oldGenerateConcatAttributes, generateConcatAttributes, !oldGenerateConcatAttributesESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetGenerateConcatAttributes() {
        boolean oldGenerateConcatAttributes = generateConcatAttributes;
        boolean oldGenerateConcatAttributesESet = generateConcatAttributesESet;
        generateConcatAttributes = GENERATE_CONCAT_ATTRIBUTES_EDEFAULT;
        generateConcatAttributesESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__GENERATE_CONCAT_ATTRIBUTES, oldGenerateConcatAttributes, GENERATE_CONCAT_ATTRIBUTES_EDEFAULT, oldGenerateConcatAttributesESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetGenerateConcatAttributes() {
        return generateConcatAttributesESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setCacheEnabled(boolean newCacheEnabled) {
        boolean oldCacheEnabled = cacheEnabled;
        cacheEnabled = newCacheEnabled;
        boolean oldCacheEnabledESet = cacheEnabledESet;
        cacheEnabledESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__CACHE_ENABLED, oldCacheEnabled, cacheEnabled, !oldCacheEnabledESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetCacheEnabled() {
        boolean oldCacheEnabled = cacheEnabled;
        boolean oldCacheEnabledESet = cacheEnabledESet;
        cacheEnabled = CACHE_ENABLED_EDEFAULT;
        cacheEnabledESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__CACHE_ENABLED, oldCacheEnabled, CACHE_ENABLED_EDEFAULT, oldCacheEnabledESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetCacheEnabled() {
        return cacheEnabledESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public CacheInvalidationPeriod getCacheInvalidationPeriod() {
        return cacheInvalidationPeriod;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setCacheInvalidationPeriod(CacheInvalidationPeriod newCacheInvalidationPeriod) {
        CacheInvalidationPeriod oldCacheInvalidationPeriod = cacheInvalidationPeriod;
        cacheInvalidationPeriod = newCacheInvalidationPeriod == null ? CACHE_INVALIDATION_PERIOD_EDEFAULT : newCacheInvalidationPeriod;
        boolean oldCacheInvalidationPeriodESet = cacheInvalidationPeriodESet;
        cacheInvalidationPeriodESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__CACHE_INVALIDATION_PERIOD, oldCacheInvalidationPeriod, cacheInvalidationPeriod, !oldCacheInvalidationPeriodESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetCacheInvalidationPeriod() {
        CacheInvalidationPeriod oldCacheInvalidationPeriod = cacheInvalidationPeriod;
        boolean oldCacheInvalidationPeriodESet = cacheInvalidationPeriodESet;
        cacheInvalidationPeriod = CACHE_INVALIDATION_PERIOD_EDEFAULT;
        cacheInvalidationPeriodESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__CACHE_INVALIDATION_PERIOD, oldCacheInvalidationPeriod, CACHE_INVALIDATION_PERIOD_EDEFAULT, oldCacheInvalidationPeriodESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetCacheInvalidationPeriod() {
        return cacheInvalidationPeriodESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public IgnoreNMCardinality getIgnoreNMCardinality() {
        return ignoreNMCardinality;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setIgnoreNMCardinality(IgnoreNMCardinality newIgnoreNMCardinality) {
        IgnoreNMCardinality oldIgnoreNMCardinality = ignoreNMCardinality;
        ignoreNMCardinality = newIgnoreNMCardinality == null ? IGNORE_NM_CARDINALITY_EDEFAULT : newIgnoreNMCardinality;
        boolean oldIgnoreNMCardinalityESet = ignoreNMCardinalityESet;
        ignoreNMCardinalityESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__IGNORE_NM_CARDINALITY, oldIgnoreNMCardinality, ignoreNMCardinality, !oldIgnoreNMCardinalityESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetIgnoreNMCardinality() {
        IgnoreNMCardinality oldIgnoreNMCardinality = ignoreNMCardinality;
        boolean oldIgnoreNMCardinalityESet = ignoreNMCardinalityESet;
        ignoreNMCardinality = IGNORE_NM_CARDINALITY_EDEFAULT;
        ignoreNMCardinalityESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__IGNORE_NM_CARDINALITY, oldIgnoreNMCardinality, IGNORE_NM_CARDINALITY_EDEFAULT, oldIgnoreNMCardinalityESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetIgnoreNMCardinality() {
        return ignoreNMCardinalityESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isAnalyticViewCompatibilityMode() {
        return analyticViewCompatibilityMode;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setAnalyticViewCompatibilityMode(boolean newAnalyticViewCompatibilityMode) {
        boolean oldAnalyticViewCompatibilityMode = analyticViewCompatibilityMode;
        analyticViewCompatibilityMode = newAnalyticViewCompatibilityMode;
        boolean oldAnalyticViewCompatibilityModeESet = analyticViewCompatibilityModeESet;
        analyticViewCompatibilityModeESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__ANALYTIC_VIEW_COMPATIBILITY_MODE, oldAnalyticViewCompatibilityMode, analyticViewCompatibilityMode, !oldAnalyticViewCompatibilityModeESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetAnalyticViewCompatibilityMode() {
        boolean oldAnalyticViewCompatibilityMode = analyticViewCompatibilityMode;
        boolean oldAnalyticViewCompatibilityModeESet = analyticViewCompatibilityModeESet;
        analyticViewCompatibilityMode = ANALYTIC_VIEW_COMPATIBILITY_MODE_EDEFAULT;
        analyticViewCompatibilityModeESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__ANALYTIC_VIEW_COMPATIBILITY_MODE, oldAnalyticViewCompatibilityMode, ANALYTIC_VIEW_COMPATIBILITY_MODE_EDEFAULT, oldAnalyticViewCompatibilityModeESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetAnalyticViewCompatibilityMode() {
        return analyticViewCompatibilityModeESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isPropagateInstantiation() {
        return propagateInstantiation;
    }

    /**
     * XSC Compability: returns the current XSC Mode value
     * 
     * @see com.sap.ndb.studio.view.model.view.ExecutionHints
     */
    @Override
    public boolean isSetXSCCompatibilityMode() {
        return XSCCompatibilityMode;
    }

    /**
     * XSC Compability: returns whether XSC Mode is enabled
     * 
     * @see com.sap.ndb.studio.view.model.view.ExecutionHints
     */
    @Override
    public boolean isXSCCompatibilityMode() {
        return XSCCompatibilityMode;
    }

    /**
     * XSC Compability: Enables XSC Mode
     * 
     * @see com.sap.ndb.studio.view.model.view.ExecutionHints
     * @param newXSCCompatibilityMode
     */
    @Override
    public void setXSCCompatibilityMode(boolean newXSCCompatibilityMode) {
        boolean oldXSCCompatibilityMode = XSCCompatibilityMode;
        XSCCompatibilityMode = newXSCCompatibilityMode;
        boolean oldXSCCompatibilityModeESet = XSCCompatibilityModeESet;
        XSCCompatibilityModeESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__ANALYTIC_VIEW_COMPATIBILITY_MODE, oldXSCCompatibilityMode, XSCCompatibilityMode, !oldXSCCompatibilityModeESet));
        }
    }

    /**
     * XSC Compability: Unset Compability
     * 
     * @see com.sap.ndb.studio.view.model.view.ExecutionHints
     */
    @Override
    public void unsetXSCCompatibilityMode() {
        boolean oldXSCCompatibilityMode = XSCCompatibilityMode;
        boolean oldXSCCompatibilityModeESet = XSCCompatibilityModeESet;
        XSCCompatibilityMode = XSC_COMPATIBILITY_MODE_EDEFAULT;
        XSCCompatibilityModeESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__ANALYTIC_VIEW_COMPATIBILITY_MODE, oldXSCCompatibilityMode, XSC_COMPATIBILITY_MODE_EDEFAULT, oldXSCCompatibilityModeESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void setPropagateInstantiation(boolean newPropagateInstantiation) {
        boolean oldPropagateInstantiation = propagateInstantiation;
        propagateInstantiation = newPropagateInstantiation;
        boolean oldPropagateInstantiationESet = propagateInstantiationESet;
        propagateInstantiationESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.EXECUTION_HINTS__PROPAGATE_INSTANTIATION, oldPropagateInstantiation, propagateInstantiation, !oldPropagateInstantiationESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void unsetPropagateInstantiation() {
        boolean oldPropagateInstantiation = propagateInstantiation;
        boolean oldPropagateInstantiationESet = propagateInstantiationESet;
        propagateInstantiation = PROPAGATE_INSTANTIATION_EDEFAULT;
        propagateInstantiationESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.EXECUTION_HINTS__PROPAGATE_INSTANTIATION, oldPropagateInstantiation, PROPAGATE_INSTANTIATION_EDEFAULT, oldPropagateInstantiationESet));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean isSetPropagateInstantiation() {
        return propagateInstantiationESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ViewPackage.EXECUTION_HINTS__GENERIC_HINTS:
                return ((InternalEList<?>) getGenericHints()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ViewPackage.EXECUTION_HINTS__GENERIC_HINTS:
                return getGenericHints();
            case ViewPackage.EXECUTION_HINTS__SEMANTIC:
                return getSemantic();
            case ViewPackage.EXECUTION_HINTS__ROW_COUNTER_NAME:
                return getRowCounterName();
            case ViewPackage.EXECUTION_HINTS__ENGINE:
                return getEngine();
            case ViewPackage.EXECUTION_HINTS__PREFERRED_ENGINE:
                return getPreferredEngine();
            case ViewPackage.EXECUTION_HINTS__ALLOW_RELATIONAL_OPTIMIZATION:
                return isAllowRelationalOptimization();
            case ViewPackage.EXECUTION_HINTS__ALWAYS_AGGREGATE_RESULT:
                return isAlwaysAggregateResult();
            case ViewPackage.EXECUTION_HINTS__RUN_WITH_INVOKER_PRIVILEGES:
                return isRunWithInvokerPrivileges();
            case ViewPackage.EXECUTION_HINTS__SEMANTIC_QUERY_NODE:
                return isSemanticQueryNode();
            case ViewPackage.EXECUTION_HINTS__GENERATE_CONCAT_ATTRIBUTES:
                return isGenerateConcatAttributes();
            case ViewPackage.EXECUTION_HINTS__CACHE_ENABLED:
                return isCacheEnabled();
            case ViewPackage.EXECUTION_HINTS__CACHE_INVALIDATION_PERIOD:
                return getCacheInvalidationPeriod();
            case ViewPackage.EXECUTION_HINTS__IGNORE_NM_CARDINALITY:
                return getIgnoreNMCardinality();
            case ViewPackage.EXECUTION_HINTS__ANALYTIC_VIEW_COMPATIBILITY_MODE:
                return isAnalyticViewCompatibilityMode();
            case ViewPackage.EXECUTION_HINTS__PROPAGATE_INSTANTIATION:
                return isPropagateInstantiation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ViewPackage.EXECUTION_HINTS__GENERIC_HINTS:
                getGenericHints().clear();
                getGenericHints().addAll((Collection<? extends NameValuePair>) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__SEMANTIC:
                setSemantic((ExecutionSemantic) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__ROW_COUNTER_NAME:
                setRowCounterName((String) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__ENGINE:
                setEngine((ColumnEngine) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__PREFERRED_ENGINE:
                setPreferredEngine((ColumnEngine) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__ALLOW_RELATIONAL_OPTIMIZATION:
                setAllowRelationalOptimization((Boolean) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__ALWAYS_AGGREGATE_RESULT:
                setAlwaysAggregateResult((Boolean) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__RUN_WITH_INVOKER_PRIVILEGES:
                setRunWithInvokerPrivileges((Boolean) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__SEMANTIC_QUERY_NODE:
                setSemanticQueryNode((Boolean) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__GENERATE_CONCAT_ATTRIBUTES:
                setGenerateConcatAttributes((Boolean) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__CACHE_ENABLED:
                setCacheEnabled((Boolean) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__CACHE_INVALIDATION_PERIOD:
                setCacheInvalidationPeriod((CacheInvalidationPeriod) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__IGNORE_NM_CARDINALITY:
                setIgnoreNMCardinality((IgnoreNMCardinality) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__ANALYTIC_VIEW_COMPATIBILITY_MODE:
                setAnalyticViewCompatibilityMode((Boolean) newValue);
                return;
            case ViewPackage.EXECUTION_HINTS__PROPAGATE_INSTANTIATION:
                setPropagateInstantiation((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case ViewPackage.EXECUTION_HINTS__GENERIC_HINTS:
                getGenericHints().clear();
                return;
            case ViewPackage.EXECUTION_HINTS__SEMANTIC:
                unsetSemantic();
                return;
            case ViewPackage.EXECUTION_HINTS__ROW_COUNTER_NAME:
                setRowCounterName(ROW_COUNTER_NAME_EDEFAULT);
                return;
            case ViewPackage.EXECUTION_HINTS__ENGINE:
                unsetEngine();
                return;
            case ViewPackage.EXECUTION_HINTS__PREFERRED_ENGINE:
                unsetPreferredEngine();
                return;
            case ViewPackage.EXECUTION_HINTS__ALLOW_RELATIONAL_OPTIMIZATION:
                unsetAllowRelationalOptimization();
                return;
            case ViewPackage.EXECUTION_HINTS__ALWAYS_AGGREGATE_RESULT:
                unsetAlwaysAggregateResult();
                return;
            case ViewPackage.EXECUTION_HINTS__RUN_WITH_INVOKER_PRIVILEGES:
                unsetRunWithInvokerPrivileges();
                return;
            case ViewPackage.EXECUTION_HINTS__SEMANTIC_QUERY_NODE:
                unsetSemanticQueryNode();
                return;
            case ViewPackage.EXECUTION_HINTS__GENERATE_CONCAT_ATTRIBUTES:
                unsetGenerateConcatAttributes();
                return;
            case ViewPackage.EXECUTION_HINTS__CACHE_ENABLED:
                unsetCacheEnabled();
                return;
            case ViewPackage.EXECUTION_HINTS__CACHE_INVALIDATION_PERIOD:
                unsetCacheInvalidationPeriod();
                return;
            case ViewPackage.EXECUTION_HINTS__IGNORE_NM_CARDINALITY:
                unsetIgnoreNMCardinality();
                return;
            case ViewPackage.EXECUTION_HINTS__ANALYTIC_VIEW_COMPATIBILITY_MODE:
                unsetAnalyticViewCompatibilityMode();
                return;
            case ViewPackage.EXECUTION_HINTS__PROPAGATE_INSTANTIATION:
                unsetPropagateInstantiation();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ViewPackage.EXECUTION_HINTS__GENERIC_HINTS:
                return genericHints != null && !genericHints.isEmpty();
            case ViewPackage.EXECUTION_HINTS__SEMANTIC:
                return isSetSemantic();
            case ViewPackage.EXECUTION_HINTS__ROW_COUNTER_NAME:
                return ROW_COUNTER_NAME_EDEFAULT == null ? rowCounterName != null : !ROW_COUNTER_NAME_EDEFAULT.equals(rowCounterName);
            case ViewPackage.EXECUTION_HINTS__ENGINE:
                return isSetEngine();
            case ViewPackage.EXECUTION_HINTS__PREFERRED_ENGINE:
                return isSetPreferredEngine();
            case ViewPackage.EXECUTION_HINTS__ALLOW_RELATIONAL_OPTIMIZATION:
                return isSetAllowRelationalOptimization();
            case ViewPackage.EXECUTION_HINTS__ALWAYS_AGGREGATE_RESULT:
                return isSetAlwaysAggregateResult();
            case ViewPackage.EXECUTION_HINTS__RUN_WITH_INVOKER_PRIVILEGES:
                return isSetRunWithInvokerPrivileges();
            case ViewPackage.EXECUTION_HINTS__SEMANTIC_QUERY_NODE:
                return isSetSemanticQueryNode();
            case ViewPackage.EXECUTION_HINTS__GENERATE_CONCAT_ATTRIBUTES:
                return isSetGenerateConcatAttributes();
            case ViewPackage.EXECUTION_HINTS__CACHE_ENABLED:
                return isSetCacheEnabled();
            case ViewPackage.EXECUTION_HINTS__CACHE_INVALIDATION_PERIOD:
                return isSetCacheInvalidationPeriod();
            case ViewPackage.EXECUTION_HINTS__IGNORE_NM_CARDINALITY:
                return isSetIgnoreNMCardinality();
            case ViewPackage.EXECUTION_HINTS__ANALYTIC_VIEW_COMPATIBILITY_MODE:
                return isSetAnalyticViewCompatibilityMode();
            case ViewPackage.EXECUTION_HINTS__PROPAGATE_INSTANTIATION:
                return isSetPropagateInstantiation();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (semantic: ");
        if (semanticESet) result.append(semantic); else result.append("<unset>");
        result.append(", rowCounterName: ");
        result.append(rowCounterName);
        result.append(", engine: ");
        if (engineESet) result.append(engine); else result.append("<unset>");
        result.append(", preferredEngine: ");
        if (preferredEngineESet) result.append(preferredEngine); else result.append("<unset>");
        result.append(", allowRelationalOptimization: ");
        if (allowRelationalOptimizationESet) result.append(allowRelationalOptimization); else result.append("<unset>");
        result.append(", alwaysAggregateResult: ");
        if (alwaysAggregateResultESet) result.append(alwaysAggregateResult); else result.append("<unset>");
        result.append(", runWithInvokerPrivileges: ");
        if (runWithInvokerPrivilegesESet) result.append(runWithInvokerPrivileges); else result.append("<unset>");
        result.append(", semanticQueryNode: ");
        if (semanticQueryNodeESet) result.append(semanticQueryNode); else result.append("<unset>");
        result.append(", generateConcatAttributes: ");
        if (generateConcatAttributesESet) result.append(generateConcatAttributes); else result.append("<unset>");
        result.append(", cacheEnabled: ");
        if (cacheEnabledESet) result.append(cacheEnabled); else result.append("<unset>");
        result.append(", cacheInvalidationPeriod: ");
        if (cacheInvalidationPeriodESet) result.append(cacheInvalidationPeriod); else result.append("<unset>");
        result.append(", ignoreNMCardinality: ");
        if (ignoreNMCardinalityESet) result.append(ignoreNMCardinality); else result.append("<unset>");
        result.append(", analyticViewCompatibilityMode: ");
        if (analyticViewCompatibilityModeESet) result.append(analyticViewCompatibilityMode); else result.append("<unset>");
        result.append(", propagateInstantiation: ");
        if (propagateInstantiationESet) result.append(propagateInstantiation); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // ExecutionHintsImpl

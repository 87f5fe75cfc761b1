/*
 * Implements the column view model object: it stores view nodes, a default node, required
 * entities, layout and execution hints, and exposes them to EMF reflection through eGet, eSet,
 * eUnset and eIsSet keyed by feature IDs 32 to 44. It also runs operations that walk nodes,
 * inputs, parameters and default-node elements: renaming, deleting or reporting parameter usages,
 * renaming elements of a referenced entity, applying schema renames or mappings in one schema
 * visitor pass, detecting input cycles, and turning the view into a consumption view. The
 * consumption flag and uiContainer are not EMF features, so copy() moves them by hand, and
 * getElements and internalGetUiContainer branch on them.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.ExpressionHelper;
import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitor;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.i18n.Messages;
import com.sap.ndb.studio.view.model.param.DerivationRule;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.IViewVisitor;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.WindowFunction;
import com.sap.ndb.studio.view.model.view.impl.hlp.ColumnViewImplHelper;
import com.sap.ndb.studio.view.model.view.impl.hlp.RenameAuthoringSchemaVisitor;
import com.sap.ndb.studio.view.model.view.impl.hlp.ScenarioServices;
import com.sap.ndb.studio.view.model.view.impl.hlp.SetPhysicalSchemaVisitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * An implementation of the model object ' <em><b>Column View</b></em>'.
 * 
 * The following features are implemented: <ul> <li
 * >{@link #getExecutionHints() <em>Execution Hints</em>}</li> <li
 * >{@link #getViewNodes() <em>View Nodes</em>}</li> <li
 * >{@link #getRequiredEntities() <em>Required Entities</em>}</li> <li
 * >{@link #getViewLayout() <em>View Layout</em>}</li>
 * <li >{@link #getDefaultNode() <em>Default Node</em>}</li> <li
 * >{@link #isClientDependent() <em>Client Dependent</em>}</li> <li
 * >{@link #getFixedClient() <em>Fixed Client</em>}</li> <li
 * >{@link #getPrincipalKeyElementName() <em>Principal Key Element Name</em>}</li> <li
 * >{@link #isScriptParametersCaseSensitive() <em>Script Parameters Case Sensitive</em>}</li> </ul>
 */
public class ColumnViewImpl extends EntityWithParametersImpl implements ColumnView {

	// defines the view as consumption view
	private boolean isConsumptionView = false;

	// defines the UI container (element structure type)
	private StructureType uiContainer = null;

	/**
	 * Shared helper for the cross-resource proxy pass used by determineRequiredDataTypes and
	 * resolveCrossResourceProxies, and the last lookup step in eObjectForURIFragmentSegment.
	 */
	ColumnViewImplHelper columnViewImplHelper = new ColumnViewImplHelper();

	/**
	 * The cached value of the '{@link #getExecutionHints() <em>Execution Hints</em>}' containment
	 * reference.
	 * 
	 * @see #getExecutionHints()
	 */
	protected ExecutionHints executionHints;

	/**
	 * The cached value of the '{@link #getViewNodes() <em>View Nodes</em>}' containment reference
	 * list.
	 * 
	 * @see #getViewNodes()
	 */
	protected EList<ViewNode> viewNodes;

	/**
	 * The cached value of the '{@link #getRequiredEntities() <em>Required Entities</em>}'
	 * containment reference list.
	 * 
	 * @see #getRequiredEntities()
	 */
	protected EList<Entity> requiredEntities;

	/**
	 * The cached value of the '{@link #getViewLayout() <em>View Layout</em>}' containment reference.
	 * 
	 * @see #getViewLayout()
	 */
	protected ViewLayoutProperties viewLayout;

	/**
	 * The cached value of the '{@link #getDefaultNode() <em>Default Node</em>}' reference.
	 * 
	 * @see #getDefaultNode()
	 */
	protected ViewNode defaultNode;

	/**
	 * The default value of the '{@link #isClientDependent() <em>Client Dependent</em>}' attribute.
	 * 
	 * @see #isClientDependent()
	 */
	protected static final boolean CLIENT_DEPENDENT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isClientDependent() <em>Client Dependent</em>}' attribute.
	 * 
	 * @see #isClientDependent()
	 */
	protected boolean clientDependent = CLIENT_DEPENDENT_EDEFAULT;

	/**
	 * This is true if the Client Dependent attribute has been set.
	 */
	protected boolean clientDependentESet;

	/**
	 * The default value of the '{@link #getFixedClient() <em>Fixed Client</em>}' attribute.
	 * 
	 * @see #getFixedClient()
	 */
	protected static final short FIXED_CLIENT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFixedClient() <em>Fixed Client</em>}' attribute.
	 * 
	 * @see #getFixedClient()
	 */
	protected short fixedClient = FIXED_CLIENT_EDEFAULT;

	/**
	 * This is true if the Fixed Client attribute has been set.
	 */
	protected boolean fixedClientESet;

	/**
	 * The default value of the '{@link #getPrincipalKeyElementName()
	 * <em>Principal Key Element Name</em>}' attribute.
	 * 
	 * @see #getPrincipalKeyElementName()
	 */
	protected static final String PRINCIPAL_KEY_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrincipalKeyElementName() <em>Principal Key Element
	 * Name</em>}' attribute.
	 * 
	 * @see #getPrincipalKeyElementName()
	 */
	protected String principalKeyElementName = PRINCIPAL_KEY_ELEMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isScriptParametersCaseSensitive()
	 * <em>Script Parameters Case Sensitive</em>}' attribute.
	 * 
	 * @see #isScriptParametersCaseSensitive()
	 */
	protected static final boolean SCRIPT_PARAMETERS_CASE_SENSITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isScriptParametersCaseSensitive() <em>Script Parameters
	 * Case Sensitive</em>}' attribute.
	 * 
	 * @see #isScriptParametersCaseSensitive()
	 */
	protected boolean scriptParametersCaseSensitive = SCRIPT_PARAMETERS_CASE_SENSITIVE_EDEFAULT;

	/**
	 * This is true if the Script Parameters Case Sensitive attribute has been set.
	 */
	protected boolean scriptParametersCaseSensitiveESet;

	/**
	 * The default value of the '{@link #getApplyPrivilegeType() <em>Apply Privilege Type</em>}'
	 * attribute.
	 * 
	 * @see #getApplyPrivilegeType()
	 */
	protected static final PrivilegeType APPLY_PRIVILEGE_TYPE_EDEFAULT = PrivilegeType.NONE;

	/**
	 * The cached value of the '{@link #getApplyPrivilegeType() <em>Apply Privilege Type</em>}'
	 * attribute.
	 * 
	 * @see #getApplyPrivilegeType()
	 */
	protected PrivilegeType applyPrivilegeType = APPLY_PRIVILEGE_TYPE_EDEFAULT;

	/**
	 * This is true if the Apply Privilege Type attribute has been set.
	 */
	protected boolean applyPrivilegeTypeESet;

	/**
	 * The default value of the '{@link #isTranslationRelevant() <em>Translation Relevant</em>}'
	 * attribute.
	 * 
	 * @see #isTranslationRelevant()
	 */
	protected static final boolean TRANSLATION_RELEVANT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isTranslationRelevant() <em>Translation Relevant</em>}'
	 * attribute.
	 * 
	 * @see #isTranslationRelevant()
	 */
	protected boolean translationRelevant = TRANSLATION_RELEVANT_EDEFAULT;

	/**
	 * This is true if the Translation Relevant attribute has been set.
	 */
	protected boolean translationRelevantESet;

	/**
	 * The default value of the '{@link #getPruningTable() <em>Pruning Table</em>}' attribute.
	 * 
	 * @see #getPruningTable()
	 */
	protected static final String PRUNING_TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPruningTable() <em>Pruning Table</em>}' attribute.
	 * 
	 * @see #getPruningTable()
	 */
	protected String pruningTable = PRUNING_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDetermineTextFuzzySearchEnablement()
	 * <em>Determine Text Fuzzy Search Enablement</em>}' attribute.
	 * 
	 * @see #isDetermineTextFuzzySearchEnablement()
	 */
	protected static final boolean DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDetermineTextFuzzySearchEnablement()
	 * <em>Determine Text Fuzzy Search Enablement</em>}' attribute.
	 * 
	 * @see #isDetermineTextFuzzySearchEnablement()
	 */
	protected boolean determineTextFuzzySearchEnablement = DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT_EDEFAULT;

	/**
	 * This is true if the Determine Text Fuzzy Search Enablement attribute has been set.
	 */
	protected boolean determineTextFuzzySearchEnablementESet;

	/**
	 * Path of the view nodes currently visited by the hasLoops check
	 */
	private List<ViewNode> hlpCurrentViewNodePath = null;

	/**
	 * Every attribute starts at its EDEFAULT value and every ESet flag is false, so each isSet
	 * method reports false until its setter runs; isConsumptionView and uiContainer also start as
	 * false and null.
	 */
	protected ColumnViewImpl() {
		super();
	}

	/**
	 * EMF uses this metaclass to map the reflective feature IDs handled in eGet, eSet, eUnset and
	 * eIsSet; any ID outside 32 to 44 falls through to the superclass in those switches.
	 */
	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.COLUMN_VIEW;
	}

	@Override
	public EList<ViewNode> getViewNodes() {
		// Created on first access; eIsSet reads the field directly and checks it for null instead
		// of calling this getter, so asking about the feature does not create the list.
		if (viewNodes == null) {
			// A containment list for feature 33: adding a node makes this view its container,
			// which hasLoops checks through eContainer(), and a node leaving for another container
			// reaches eInverseRemove case 33.
			viewNodes = new EObjectContainmentEList<ViewNode>(ViewNode.class, this, 33);
		}
		return viewNodes;
	}

	@Override
	public EList<Entity> getRequiredEntities() {
		if (requiredEntities == null) {
			// Containment list for feature 34; eURIFragmentSegment identifies its members by full
			// qualified name, and copy() temporarily nulls this field so EcoreUtil.copy leaves the
			// entities out.
			requiredEntities = new EObjectContainmentEList<Entity>(Entity.class, this, 34);
		}
		return requiredEntities;
	}

	@Override
	public ViewLayoutProperties getViewLayout() {
		return viewLayout;
	}

	public NotificationChain basicSetViewLayout(ViewLayoutProperties newViewLayout,
			NotificationChain msgs) {
		// Sets the field and only queues a SET notification for feature 35; it does no inverse
		// bookkeeping, so setViewLayout does that first, and eInverseRemove calls this with null
		// when the old layout detaches.
		ViewLayoutProperties oldViewLayout = viewLayout;
		viewLayout = newViewLayout;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					35, oldViewLayout, newViewLayout);
			// A new chain is started when none was passed in; otherwise the notification joins the
			// caller's chain so everything dispatches together.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setViewLayout(ViewLayoutProperties newViewLayout) {
		// Only a different object triggers containment bookkeeping; setting the same object again
		// just emits a touch notification whose old and new values are equal.
		if (newViewLayout != viewLayout) {
			NotificationChain msgs = null;
			// The old layout is detached before the new one is attached, both through the
			// EOPPOSITE_FEATURE_BASE offset used for containment without an explicit opposite, and
			// all notifications collected in msgs are dispatched once after the field has changed.
			if (viewLayout != null)
				msgs = ((InternalEObject) viewLayout).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 35, null, msgs);
			if (newViewLayout != null)
				msgs = ((InternalEObject) newViewLayout).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 35, null, msgs);
			msgs = basicSetViewLayout(newViewLayout, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					35, newViewLayout, newViewLayout));
	}

	@Override
	public PrivilegeType getApplyPrivilegeType() {
		return applyPrivilegeType;
	}

	@Override
	public void setApplyPrivilegeType(PrivilegeType newApplyPrivilegeType) {
		PrivilegeType oldApplyPrivilegeType = applyPrivilegeType;
		// A null argument stores the NONE default but still marks the attribute as set, so
		// isSetApplyPrivilegeType then returns true and toString prints NONE instead of <unset>.
		applyPrivilegeType = newApplyPrivilegeType == null ? APPLY_PRIVILEGE_TYPE_EDEFAULT
				: newApplyPrivilegeType;
		boolean oldApplyPrivilegeTypeESet = applyPrivilegeTypeESet;
		applyPrivilegeTypeESet = true;
		// The last constructor argument marks a change of the set state: it is true only when the
		// attribute moves from unset to set, as on the first call after construction or after an
		// unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					41, oldApplyPrivilegeType,
					applyPrivilegeType, !oldApplyPrivilegeTypeESet));
	}

	@Override
	public void unsetApplyPrivilegeType() {
		PrivilegeType oldApplyPrivilegeType = applyPrivilegeType;
		boolean oldApplyPrivilegeTypeESet = applyPrivilegeTypeESet;
		// Unsetting restores NONE and clears the flag; the UNSET notification marks a set-state
		// change only if the attribute had been set before.
		applyPrivilegeType = APPLY_PRIVILEGE_TYPE_EDEFAULT;
		applyPrivilegeTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					41, oldApplyPrivilegeType,
					APPLY_PRIVILEGE_TYPE_EDEFAULT, oldApplyPrivilegeTypeESet));
	}

	@Override
	public boolean isSetApplyPrivilegeType() {
		return applyPrivilegeTypeESet;
	}

	@Override
	public boolean isTranslationRelevant() {
		return translationRelevant;
	}

	@Override
	public void setTranslationRelevant(boolean newTranslationRelevant) {
		boolean oldTranslationRelevant = translationRelevant;
		// Same unsettable pattern as the privilege type, but a boolean, so there is no null case
		// to map to the default.
		translationRelevant = newTranslationRelevant;
		boolean oldTranslationRelevantESet = translationRelevantESet;
		translationRelevantESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					42, oldTranslationRelevant,
					translationRelevant, !oldTranslationRelevantESet));
	}

	@Override
	public void unsetTranslationRelevant() {
		boolean oldTranslationRelevant = translationRelevant;
		boolean oldTranslationRelevantESet = translationRelevantESet;
		// Unsetting restores true, the default, so a view that never had this attribute set counts
		// as translation relevant.
		translationRelevant = TRANSLATION_RELEVANT_EDEFAULT;
		translationRelevantESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					42, oldTranslationRelevant,
					TRANSLATION_RELEVANT_EDEFAULT, oldTranslationRelevantESet));
	}

	@Override
	public boolean isSetTranslationRelevant() {
		return translationRelevantESet;
	}

	@Override
	public String getPruningTable() {
		return pruningTable;
	}

	@Override
	public void setPruningTable(String newPruningTable) {
		// The pruning table is not unsettable: there is no ESet flag, and eIsSet and eUnset treat
		// null, the default, as the unset state.
		String oldPruningTable = pruningTable;
		pruningTable = newPruningTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					43, oldPruningTable, pruningTable));
	}

	@Override
	public boolean isDetermineTextFuzzySearchEnablement() {
		return determineTextFuzzySearchEnablement;
	}

	@Override
	public void setDetermineTextFuzzySearchEnablement(boolean newDetermineTextFuzzySearchEnablement) {
		boolean oldDetermineTextFuzzySearchEnablement = determineTextFuzzySearchEnablement;
		// Setting false explicitly still records the attribute as set, which eIsSet reports even
		// though false is also the default.
		determineTextFuzzySearchEnablement = newDetermineTextFuzzySearchEnablement;
		boolean oldDetermineTextFuzzySearchEnablementESet = determineTextFuzzySearchEnablementESet;
		determineTextFuzzySearchEnablementESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					44,
					oldDetermineTextFuzzySearchEnablement, determineTextFuzzySearchEnablement,
					!oldDetermineTextFuzzySearchEnablementESet));
	}

	@Override
	public void unsetDetermineTextFuzzySearchEnablement() {
		boolean oldDetermineTextFuzzySearchEnablement = determineTextFuzzySearchEnablement;
		boolean oldDetermineTextFuzzySearchEnablementESet = determineTextFuzzySearchEnablementESet;
		determineTextFuzzySearchEnablement = DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT_EDEFAULT;
		determineTextFuzzySearchEnablementESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					44,
					oldDetermineTextFuzzySearchEnablement,
					DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT_EDEFAULT,
					oldDetermineTextFuzzySearchEnablementESet));
	}

	@Override
	public boolean isSetDetermineTextFuzzySearchEnablement() {
		return determineTextFuzzySearchEnablementESet;
	}

	@Override
	public ExecutionHints getExecutionHints() {
		// Null until set; getUsedParameterNames reads its engine without a null check, while
		// turnIntoConsumptionView tests it for null first.
		return executionHints;
	}

	public NotificationChain basicSetExecutionHints(ExecutionHints newExecutionHints,
			NotificationChain msgs) {
		ExecutionHints oldExecutionHints = executionHints;
		executionHints = newExecutionHints;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					32, oldExecutionHints, newExecutionHints);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setExecutionHints(ExecutionHints newExecutionHints) {
		// Same containment protocol as setViewLayout, here under feature 32, including the touch
		// notification when the same object is set again.
		if (newExecutionHints != executionHints) {
			NotificationChain msgs = null;
			if (executionHints != null)
				msgs = ((InternalEObject) executionHints).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 32, null,
						msgs);
			if (newExecutionHints != null)
				msgs = ((InternalEObject) newExecutionHints).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 32, null,
						msgs);
			msgs = basicSetExecutionHints(newExecutionHints, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					32, newExecutionHints,
					newExecutionHints));
	}

	@Override
	public boolean isClientDependent() {
		return clientDependent;
	}

	@Override
	public void setClientDependent(boolean newClientDependent) {
		boolean oldClientDependent = clientDependent;
		// Client dependency defaults to true and is unsettable; an explicit set to true is still
		// reported as set by isSetClientDependent and printed by toString.
		clientDependent = newClientDependent;
		boolean oldClientDependentESet = clientDependentESet;
		clientDependentESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					37, oldClientDependent, clientDependent,
					!oldClientDependentESet));
	}

	@Override
	public void unsetClientDependent() {
		boolean oldClientDependent = clientDependent;
		boolean oldClientDependentESet = clientDependentESet;
		clientDependent = CLIENT_DEPENDENT_EDEFAULT;
		clientDependentESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					37, oldClientDependent,
					CLIENT_DEPENDENT_EDEFAULT, oldClientDependentESet));
	}

	@Override
	public boolean isSetClientDependent() {
		return clientDependentESet;
	}

	@Override
	public ViewNode getDefaultNode() {
		// Resolves a proxy default node lazily: the stored reference is replaced by the resolved
		// object, and a RESOLVE notification is sent only when resolution produced a different
		// object.
		if (defaultNode != null && defaultNode.eIsProxy()) {
			InternalEObject oldDefaultNode = (InternalEObject) defaultNode;
			defaultNode = (ViewNode) eResolveProxy(oldDefaultNode);
			if (defaultNode != oldDefaultNode) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							36, oldDefaultNode, defaultNode));
			}
		}
		return defaultNode;
	}

	/**
	 * Returns the stored reference without proxy resolution; eGet uses it when called with resolve
	 * set to false.
	 */
	public ViewNode basicGetDefaultNode() {
		return defaultNode;
	}

	@Override
	public void setDefaultNode(ViewNode newDefaultNode) {
		// A plain non-containment reference: the node is not added to viewNodes here, and hasLoops
		// throws a DataModelException when the default node it starts from is not contained in
		// this view.
		ViewNode oldDefaultNode = defaultNode;
		defaultNode = newDefaultNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					36, oldDefaultNode, defaultNode));
	}

	@Override
	public short getFixedClient() {
		return fixedClient;
	}

	@Override
	public void setFixedClient(short newFixedClient) {
		short oldFixedClient = fixedClient;
		// The fixed client is an unsettable short with default 0, so an explicit 0 and the
		// untouched default differ only in isSetFixedClient.
		fixedClient = newFixedClient;
		boolean oldFixedClientESet = fixedClientESet;
		fixedClientESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					38, oldFixedClient, fixedClient,
					!oldFixedClientESet));
	}

	@Override
	public void unsetFixedClient() {
		short oldFixedClient = fixedClient;
		boolean oldFixedClientESet = fixedClientESet;
		fixedClient = FIXED_CLIENT_EDEFAULT;
		fixedClientESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					38, oldFixedClient, FIXED_CLIENT_EDEFAULT,
					oldFixedClientESet));
	}

	@Override
	public boolean isSetFixedClient() {
		return fixedClientESet;
	}

	@Override
	public String getPrincipalKeyElementName() {
		return principalKeyElementName;
	}

	@Override
	public void setPrincipalKeyElementName(String newPrincipalKeyElementName) {
		String oldPrincipalKeyElementName = principalKeyElementName;
		// Not unsettable: eIsSet treats any non-null name as set, and eUnset writes the null
		// default back through this setter.
		principalKeyElementName = newPrincipalKeyElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					39,
					oldPrincipalKeyElementName, principalKeyElementName));
	}

	@Override
	public boolean isScriptParametersCaseSensitive() {
		return scriptParametersCaseSensitive;
	}

	@Override
	public void setScriptParametersCaseSensitive(boolean newScriptParametersCaseSensitive) {
		boolean oldScriptParametersCaseSensitive = scriptParametersCaseSensitive;
		// Case sensitivity of script parameters defaults to false and follows the same unsettable
		// pattern as the other boolean flags.
		scriptParametersCaseSensitive = newScriptParametersCaseSensitive;
		boolean oldScriptParametersCaseSensitiveESet = scriptParametersCaseSensitiveESet;
		scriptParametersCaseSensitiveESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					40,
					oldScriptParametersCaseSensitive, scriptParametersCaseSensitive,
					!oldScriptParametersCaseSensitiveESet));
	}

	@Override
	public void unsetScriptParametersCaseSensitive() {
		boolean oldScriptParametersCaseSensitive = scriptParametersCaseSensitive;
		boolean oldScriptParametersCaseSensitiveESet = scriptParametersCaseSensitiveESet;
		scriptParametersCaseSensitive = SCRIPT_PARAMETERS_CASE_SENSITIVE_EDEFAULT;
		scriptParametersCaseSensitiveESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					40,
					oldScriptParametersCaseSensitive, SCRIPT_PARAMETERS_CASE_SENSITIVE_EDEFAULT,
					oldScriptParametersCaseSensitiveESet));
	}

	@Override
	public boolean isSetScriptParametersCaseSensitive() {
		return scriptParametersCaseSensitiveESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called when a contained child leaves this view; single containments are cleared through
		// basicSet and list members removed with basicRemove, so no further inverse calls are made
		// back to the child.
		switch (featureID) {
		case 32:
			return basicSetExecutionHints(null, msgs);
		case 33:
			return ((InternalEList<?>) getViewNodes()).basicRemove(otherEnd, msgs);
		case 34:
			return ((InternalEList<?>) getRequiredEntities()).basicRemove(otherEnd, msgs);
		case 35:
			return basicSetViewLayout(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 32:
			return getExecutionHints();
		case 33:
			return getViewNodes();
		case 34:
			return getRequiredEntities();
		case 35:
			return getViewLayout();
		case 36:
			if (resolve)
				return getDefaultNode();
			return basicGetDefaultNode();
		case 37:
			return isClientDependent();
		case 38:
			return getFixedClient();
		case 39:
			return getPrincipalKeyElementName();
		case 40:
			return isScriptParametersCaseSensitive();
		case 41:
			return getApplyPrivilegeType();
		case 42:
			return isTranslationRelevant();
		case 43:
			return getPruningTable();
		case 44:
			return isDetermineTextFuzzySearchEnablement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// For features 37, 38, 40, 42 and 44 the cast unboxes the value, so a non-null Boolean or
		// Short is required; features handled here never reach super.eSet.
		switch (featureID) {
		case 32:
			setExecutionHints((ExecutionHints) newValue);
			return;
		case 33:
			// Lists are replaced wholesale: clearing first detaches the current members before the
			// new collection is added.
			getViewNodes().clear();
			getViewNodes().addAll((Collection<? extends ViewNode>) newValue);
			return;
		case 34:
			getRequiredEntities().clear();
			getRequiredEntities().addAll((Collection<? extends Entity>) newValue);
			return;
		case 35:
			setViewLayout((ViewLayoutProperties) newValue);
			return;
		case 36:
			setDefaultNode((ViewNode) newValue);
			return;
		case 37:
			setClientDependent((Boolean) newValue);
			return;
		case 38:
			setFixedClient((Short) newValue);
			return;
		case 39:
			setPrincipalKeyElementName((String) newValue);
			return;
		case 40:
			setScriptParametersCaseSensitive((Boolean) newValue);
			return;
		case 41:
			setApplyPrivilegeType((PrivilegeType) newValue);
			return;
		case 42:
			setTranslationRelevant((Boolean) newValue);
			return;
		case 43:
			setPruningTable((String) newValue);
			return;
		case 44:
			setDetermineTextFuzzySearchEnablement((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsettable attributes go through their unset methods so their ESet flags drop to false;
		// containments become null or empty, and the principal key and pruning table revert to
		// their null defaults.
		switch (featureID) {
		case 32:
			setExecutionHints((ExecutionHints) null);
			return;
		case 33:
			getViewNodes().clear();
			return;
		case 34:
			getRequiredEntities().clear();
			return;
		case 35:
			setViewLayout((ViewLayoutProperties) null);
			return;
		case 36:
			setDefaultNode((ViewNode) null);
			return;
		case 37:
			unsetClientDependent();
			return;
		case 38:
			unsetFixedClient();
			return;
		case 39:
			setPrincipalKeyElementName(PRINCIPAL_KEY_ELEMENT_NAME_EDEFAULT);
			return;
		case 40:
			unsetScriptParametersCaseSensitive();
			return;
		case 41:
			unsetApplyPrivilegeType();
			return;
		case 42:
			unsetTranslationRelevant();
			return;
		case 43:
			setPruningTable(PRUNING_TABLE_EDEFAULT);
			return;
		case 44:
			unsetDetermineTextFuzzySearchEnablement();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Unsettable attributes report their ESet flag rather than comparing with the default, so
		// an explicit set to the default value still counts as set; lists count only when created
		// and non-empty.
		switch (featureID) {
		case 32:
			return executionHints != null;
		case 33:
			return viewNodes != null && !viewNodes.isEmpty();
		case 34:
			return requiredEntities != null && !requiredEntities.isEmpty();
		case 35:
			return viewLayout != null;
		case 36:
			return defaultNode != null;
		case 37:
			return isSetClientDependent();
		case 38:
			return isSetFixedClient();
		case 39:
			return PRINCIPAL_KEY_ELEMENT_NAME_EDEFAULT == null ? principalKeyElementName != null
					: !PRINCIPAL_KEY_ELEMENT_NAME_EDEFAULT.equals(principalKeyElementName);
		case 40:
			return isSetScriptParametersCaseSensitive();
		case 41:
			return isSetApplyPrivilegeType();
		case 42:
			return isSetTranslationRelevant();
		case 43:
			return PRUNING_TABLE_EDEFAULT == null ? pruningTable != null : !PRUNING_TABLE_EDEFAULT
					.equals(pruningTable);
		case 44:
			return isSetDetermineTextFuzzySearchEnablement();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text and none of the feature values below.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Parts are separated by carriage returns; the consumption marker appears only after
		// turnIntoConsumptionView set the flag or copy() carried it over.
		if (isConsumptionView) {
			result.append("\r (consumptionView)");
		}
		result.append("\r (applyPrivilegeType: ");
		// Unsettable attributes print <unset> until explicitly set, even though the field always
		// holds a value.
		if (applyPrivilegeTypeESet)
			result.append(getApplyPrivilegeType());
		else
			result.append("<unset>");
		result.append(", clientDependent: ");
		if (clientDependentESet)
			result.append(clientDependent);
		else
			result.append("<unset>");
		result.append(", fixedClient: ");
		if (fixedClientESet)
			result.append(fixedClient);
		else
			result.append("<unset>");
		result.append(", scriptParametersCaseSensitive: ");
		if (scriptParametersCaseSensitiveESet)
			result.append(scriptParametersCaseSensitive);
		else
			result.append("<unset>");
		result.append(')');

		if (uiContainer != null) {
			result.append("\r UI container: " + uiContainer.getFullQualifiedName());
		}

		result.append("\rviewNodes: [ ");
		for (ViewNode viewNode : getViewNodes()) {
			result.append("\r");
			// The default node is found by identity among the view nodes, so a default node that
			// is not in the list gets no marker.
			if (defaultNode == viewNode) {
				result.append("default node -> ");
			}

			result.append(viewNode.toString());

		}
		return result.toString();
	}

	public ColumnView copy() {
		ColumnViewImpl copiedView = null;
		// Ordinary views are deep-copied with EcoreUtil; derived views are rebuilt from a few
		// properties in the else branch instead.
		if (!(this instanceof DerivedColumnView)) {

			// remove element proxies, required entities and parameter proxies before copying
			List<ElementProxy> elemListToBeDeleted = null;
			// Element proxies are detached from the default node before copying so the deep copy
			// does not duplicate them, and the same proxy objects are added back afterwards.
			if (getDefaultNode() != null && getDefaultNode().getElements() != null) {

				elemListToBeDeleted = new ArrayList<ElementProxy>(2);
				for (Element elem : getDefaultNode().getElements()) {
					if (elem instanceof ElementProxy) {
						elemListToBeDeleted.add((ElementProxy) elem);
					}
				}
				getDefaultNode().getElements().removeAll(elemListToBeDeleted);
			}
			EList<Entity> requiredEntitiesBackup = null;
			// Nulling the field hides the required entities from EcoreUtil.copy; the list is kept
			// in a local variable, not emptied.
			if (requiredEntities != null) {
				requiredEntitiesBackup = requiredEntities;
				requiredEntities = null;
			}
			List<ParameterProxy> paramProxies = null;
			// Parameter proxies are detached the same way and added back after the copy.
			if (getParameters() != null && !getParameters().isEmpty()) {

				paramProxies = new ArrayList<ParameterProxy>();
				for (Parameter param : getParameters()) {
					if (param instanceof ParameterProxy) {
						paramProxies.add((ParameterProxy) param);
					}
				}
				getParameters().removeAll(paramProxies);
			}

			// do the copy
			copiedView = (ColumnViewImpl) EcoreUtil.copy(this);

			// Re-add the proxies
			if (elemListToBeDeleted != null && elemListToBeDeleted.size() > 0) {
				// The detached proxies are added to the copy first and then to this view again.
				copiedView.getDefaultNode().getElements().addAll(elemListToBeDeleted);
				getDefaultNode().getElements().addAll(elemListToBeDeleted);
			}

			if (paramProxies != null && !paramProxies.isEmpty()) {
				getParameters().addAll(paramProxies);
				copiedView.getParameters().addAll(paramProxies);
			}

			// Both views then hold the very same list instance, created with this view as owner; a
			// view whose list was never created leaves the field null in both.
			if (requiredEntitiesBackup != null) {
				copiedView.requiredEntities = requiredEntitiesBackup;
				requiredEntities = requiredEntitiesBackup;
			}
		} else {
			// a derived view is rebuilt from its properties instead of being copied
			DerivedColumnView copiedDerivedView = ViewFactoryImpl.eINSTANCE
					.createDerivedColumnView();

			// Only name, qualifier, end-user texts, base view, schema version and execution hints
			// are carried over; texts and hints are deep-copied while the base view is shared by
			// reference.
			copiedDerivedView.setName(this.getName());
			copiedDerivedView.setNameQualifier(this.getNameQualifier());
			copiedDerivedView.setEndUserTexts((EndUserTexts) EcoreUtil
					.copy(this.getEndUserTexts()));
			copiedDerivedView.setBaseView(((DerivedColumnView) this).getBaseView());
			copiedDerivedView.setSchemaVersion(((DerivedColumnView) this).getSchemaVersion());

			copiedDerivedView.setExecutionHints((ExecutionHints) EcoreUtil
					.copy(this.getExecutionHints()));
			copiedView = (ColumnViewImpl) copiedDerivedView;
		}
		// These two plain fields are not EMF features, so neither copy path would transfer them
		// without these assignments.
		copiedView.isConsumptionView = this.isConsumptionView;
		copiedView.uiContainer = this.uiContainer;

		return copiedView;
	}

	public boolean isView() {
		// Always true here, for both ordinary and derived column views.
		return true;
	}

	@Override
	public Parameter renameParameter(String parameterName, String newParameterName)
			throws DataModelException {

		// The superclass rename runs first; this override then rewrites the references to the
		// parameter elsewhere in the view.
		Parameter parameter = super.renameParameter(parameterName, newParameterName);

		// rename parameter mappings
		for (Parameter forParameter : getParameters()) {
			// Plain-name references in the mappings of every parameter are renamed, and for
			// derived parameters also those in the mappings of their derivation rule.
			renameParameterInMapping(parameterName, newParameterName,
					forParameter.getParameterMappings());

			// rename parameters in the mapping of the derivation rule
			if (forParameter instanceof DerivedParameter) {
				DerivedParameter derivedParameter = (DerivedParameter) forParameter;
				if (derivedParameter.getDerivationRule() != null)
					renameParameterInMapping(parameterName, newParameterName,
							((DerivedParameter) forParameter).getDerivationRule()
									.getParameterMappings());
			}
		}
		// Default-node element mappings are renamed too; the default node is read without a null
		// check, so a view without one fails here.
		for (Element element : getDefaultNode().getElements()) {
			renameParameterInMapping(parameterName, newParameterName, element.getParameterMappings());
		}

		// A Variable is renamed only in the mappings above; expressions, filters and input
		// mappings of the view nodes are left untouched for it.
		if (parameter instanceof Variable) {
			// variables are not renamed in the view nodes
			return parameter;
		}

		// Filter values reference parameters as $$name$$; renaming P1 to P2 replaces a filter
		// value equal to $$P1$$ by $$P2$$, while a value that only contains $$P1$$ does not match
		// the whole-value comparisons in renameParameterInElementFilter.
		String quotedParameterName = "$$" + parameterName + "$$";
		String quotedNewParameterName = "$$" + newParameterName + "$$";

		// rename  parameters in elements (calculated columns,...) and view nodes
		for (ViewNode viewNode : getViewNodes()) {

			// rename parameter in expressions (calculated columns)
			for (Element structureElement : viewNode.getElements()) {
				// Each element of each node renames the parameter inside its own expressions.
				structureElement.renameParameter(parameterName, newParameterName);
			}
			// rename parameters in element filters (view node) 
			renameParameterInElementFilter(viewNode.getElementFilters(), parameterName,
					quotedParameterName, newParameterName, quotedNewParameterName);

			// rename parameters in filter expression (join nodes)
			if (viewNode.getFilterExpression() != null) {
				// renameOperand runs only when the node has a filter expression.
				viewNode.renameOperand(parameterName, newParameterName);
			}
			// rename element filters in inputs (join nodes and union nodes)
			for (Input input : viewNode.getInputs()) {

				// Input filters and input parameter mappings are treated like their node-level
				// counterparts.
				renameParameterInElementFilter(input.getElementFilters(), parameterName,
						quotedParameterName, newParameterName, quotedNewParameterName);

				renameParameterInMapping(parameterName, newParameterName, input.getParameterMappings());
			}

		}
		return parameter;
	}

	/**
	 * rename the parameter in the given parameter mappings
	 * @param parameterName
	 * @param newParameterName
	 * @param parameterMappings
	 */
	private void renameParameterInMapping(String parameterName, String newParameterName,
			EList<AbstractParameterMapping> parameterMappings) {

		// Only ParameterMapping entries are matched, by their parameter name; other
		// AbstractParameterMapping kinds are left alone.
		for (AbstractParameterMapping abstractPparameterMapping : parameterMappings) {
			if (abstractPparameterMapping instanceof ParameterMapping) {
				ParameterMapping parameterMapping = (ParameterMapping) abstractPparameterMapping;
				// The known name is on the left of equals, so a mapping with a null parameter name
				// is skipped instead of failing.
				if (parameterName.equals(parameterMapping.getParameterName())) {
					parameterMapping.setParameterName(newParameterName);
				}
			}
		}
	}

	private void renameParameterInElementFilter(EList<ElementFilter> elementFilters,
			String parameterName, String quotedParameterName, String newParameterName,
			String quotedNewParameterName) {

		// The three instanceof checks are independent rather than else-if; single values and range
		// bounds must equal the quoted name exactly, and list operands are compared with the
		// quoted name on the left, so null operand values are skipped.
		for (ElementFilter elementFilter : elementFilters) {
			for (ValueFilter valueFilter : elementFilter.getValueFilters()) {
				if (valueFilter instanceof SingleValueFilter) {
					SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
					if (singleValueFilter.getValue().equals(quotedParameterName)) {
						singleValueFilter.setValue(quotedNewParameterName);
					}
				}
				if (valueFilter instanceof RangeValueFilter) {
					RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;
					// High and low bounds are checked separately, so a range with both bounds set
					// to the parameter gets both replaced.
					if (rangeValueFilter.getHighValue().equals(quotedParameterName)) {
						rangeValueFilter.setHighValue(quotedNewParameterName);
					}
					if (rangeValueFilter.getLowValue().equals(quotedParameterName)) {
						rangeValueFilter.setLowValue(quotedNewParameterName);
					}
				}
				if (valueFilter instanceof ListValueFilter) {
					ListValueFilter listValueFilter = (ListValueFilter) valueFilter;
					for (ValueFilterOperand operand : listValueFilter.getOperands()) {
						if (quotedParameterName.equals(operand.getValue())) {
							operand.setValue(quotedNewParameterName);
						}
					}
				}
			}
		}

	}

	/**
	 * Delete a parameter from Column view, inputs and mappings, element filters, criterion.
	 * 
	 * @param parameterName
	 *            the name of parameter
	 * @param messages
	 *            collect the affected object info. If null, affected object will not be collected.
	 * @return the deleted parameter
	 * @throws DataModelException
	 */
	@Override
	public EList<Parameter> deleteParameter(String parameterName, EList<String> messages)
			throws DataModelException {

		// The superclass deletion runs first; the parameter is then looked up by name and cleaned
		// up in delete mode before it is removed from getParameters and appended to the result.
		EList<Parameter> deletedParameterList = super.deleteParameter(parameterName, messages);

		// Without a caller list the messages are collected in a local list and discarded.
		if (messages == null) {
			messages = new BasicInternalEList<String>(String.class);
		}
		Parameter parameter = getParameterByName(parameterName);

		// The cleanup runs while the parameter is still in getParameters, so the helper's mapping
		// loop visits its own mappings too.
		hlpDeleteParameter(parameter, false, messages);

		getParameters().remove(parameter);
		deletedParameterList.add(parameter);

		return deletedParameterList;
	}

	/**
	 * Shared by deleteParameter and getReferencesOfParameter. With whereUsedMode true it only
	 * appends usage messages. With false it removes or nulls the references it can clear
	 * (mappings, history parameter, rank threshold, spatial join values, hierarchy root node and
	 * time parameters) and only reports expression and filter usages as not deleted, leaving them
	 * in place.
	 */
	private void hlpDeleteParameter(Parameter parameter, boolean whereUsedMode,
			EList<String> messages) throws DataModelException {
		// An unknown parameter name yields null, and then nothing is cleaned or reported.
		if (parameter == null) {
			return;
		}

		// Filter values hold a parameter as $$name$$, the form matched by
		// parameterUsedInElementFilter and by the restriction checks at the end.
		String quotedParameterName = "$$" + parameter.getName() + "$$";

		// remove parameter from the mappings of the parameters and of the default node elements
		for (Parameter forParameter : getParameters()) {
			// Mapping cleanup has no where-used counterpart: in that mode these mappings are
			// neither changed nor reported.
			if (!whereUsedMode) {
				removeParameterFromMappings(parameter, forParameter.getParameterMappings());
			}
		}
		for (Element element : getDefaultNode().getElements()) {
			if (!whereUsedMode) {
				removeParameterFromMappings(parameter, element.getParameterMappings());
			}
		}

		// Variables stop after the mapping cleanup, so none of the node, hierarchy or restriction
		// checks below apply to them.
		if (parameter instanceof Variable) {
			// variables are not checked in the view nodes
			return;
		}

		// remove parameter from historyParameter
		if (getHistoryParameter() == parameter) {
			// The history parameter is compared by identity; in delete mode it is cleared and the
			// deletion reported.
			if (whereUsedMode) {
				messages.add(NLS.bind(Messages.USAGE_PARAM_AS_HISTORY_YINF, parameter.getName()));
			} else {
				messages.add(NLS.bind(Messages.USAGE_PARAM_AS_HISTORY_DELETED_YINF,
						parameter.getName()));
				setHistoryParameter(null);
			}
		}

		for (ViewNode viewNode : getViewNodes()) {
			// usage in calculated columns (view node)
			for (Element structureElement : viewNode.getElements()) {
				EList<String> parameters = structureElement.getParameters();

				// Calculated and restricted columns are found through the element's own
				// parameter-name list and are never changed here; only the message differs by mode
				// and by whether the column is restricted.
				if (parameters.contains(parameter.getName())) {
					if (whereUsedMode) {
						if (structureElement.isRestricted()) {
							messages.add(NLS.bind(Messages.USAGE_PARAM_IN_EXPRESSION_RESTRICTED_COLUMN_YINF,
											new String[] {
													parameter.getName(),
													structureElement.getName(),
													viewNode.getName() }));
						} else {
							messages.add(NLS.bind(Messages.USAGE_PARAM_IN_EXPRESSION_CALC_COLUMN_YINF,
									new String[] {
											parameter.getName(),
											structureElement.getName(),
											viewNode.getName() }));
						}
					} else {
						if (structureElement.isRestricted()) {
							messages.add(NLS.bind(Messages.USAGE_PARAM_IN_EXPRESSION_RESTRICTED_COLUMN_NOT_DELETED_YINF,
								new String[] {
										parameter.getName(),
										structureElement.getName(),
										viewNode.getName() }));
						} else {
							messages.add(NLS.bind(Messages.USAGE_PARAM_IN_EXPRESSION_CALC_COLUMN_NOT_DELETED_YINF,
								new String[] {
										parameter.getName(),
										structureElement.getName(),
										viewNode.getName() }));
						}
					}
				}

				// remove from type of element (Calculated Column)
				hlpRemoveTypeObjectFromConversionOfElement(structureElement, parameter,
						parameter.getName(), whereUsedMode, messages);
			}

			// usage in element filters (view node)
			for (ElementFilter elementFilter : viewNode.getElementFilters()) {
				// Node element filters are reported but never edited, in either mode.
				if (parameterUsedInElementFilter(elementFilter, quotedParameterName)) {
					if (whereUsedMode) {
						messages.add(NLS.bind(Messages.USAGE_EXPRESSION_COLUMN_FILTER_YINF, new String[] {
										parameter.getName(),
										elementFilter.getElementName(),
										viewNode.getName() }));
					} else {
						messages.add(NLS.bind(Messages.USAGE_EXPRESSION_FILTER_NOT_DELETED_YINF, new String[] {
								parameter.getName(), elementFilter.getElementName(),
								viewNode.getName() }));
					}
				}
			}

			// usage in node expression (Union, Join)
			EList<String> parameters = viewNode.getParameters();
			// Usage in a node expression, such as a union or join filter, is reported with the
			// generic parameter label as the first message argument.
			if (parameters.contains(parameter.getName())) {
				if (whereUsedMode) {
					messages.add(NLS.bind(Messages.USAGE_EXPRESSION_FILTER_YINF, new String[] {
									Messages.PARAMETER_XTXT, parameter.getName(),
									viewNode.getName() }));
				} else {
					messages.add(NLS.bind(Messages.USAGE_EXPRESSION_FILTER_NOT_DELETED_YINF,
							new String[] { Messages.PARAMETER_XTXT,
									parameter.getName(), viewNode.getName() }));
				}
			}

			// usage in element filters and removal from parameter mappings of inputs (Join, Union)
			for (Input input : viewNode.getInputs()) {
				for (ElementFilter elementFilter : input.getElementFilters()) {
					if (parameterUsedInElementFilter(elementFilter, quotedParameterName)) {
						if (whereUsedMode) {
							messages.add(NLS.bind(Messages.USAGE_INPUT_COLUMN_FILTER_YINF, new String[] {
											parameter.getName(),
											elementFilter.getElementName(),
											input.getName(),
											viewNode.getName() }));
						} else {
							messages.add(NLS.bind(Messages.USAGE_INPUT_COLUMN_FILTER_NOT_DELETED_YINF,
									new String[] {
											parameter.getName(),
											elementFilter.getElementName(),
											input.getName(),
											viewNode.getName() }));
						}
					}
				}

				// An explicit iterator lets delete mode remove matching input mappings while
				// walking the list; the removed mapping is still read afterwards for its message.
				Iterator<AbstractParameterMapping> iterator = input.getParameterMappings().iterator();
				while (iterator.hasNext()) {
					AbstractParameterMapping mapping = iterator.next();
					if (mapping instanceof ParameterMapping
							&& parameter.getName() != null
							&& parameter.getName().equals(
									((ParameterMapping) mapping).getParameterName())) {
						if (whereUsedMode) {
							messages.add(NLS.bind(Messages.USAGE_PARAMETER_MAPPING_YINF, new String[] {
											parameter.getName(),
											mapping.getParameterNameOtherView(),
											input.getName(),
											viewNode.getName() }));
						} else {
							iterator.remove();
							messages.add(NLS.bind(Messages.USAGE_PARAMETER_MAPPING_DELETED_YINF,
									new String[] { parameter.getName(),
											mapping.getParameterNameOtherView(),
											input.getName(), viewNode.getName() }));
						}
					}
				}
			}
			// remove from rank (RankToken - RankThreshold)
			if (viewNode instanceof Rank) {
				Rank rankNode = (Rank) viewNode;
				WindowFunction windowFunction = rankNode.getWindowFunction();
				if (windowFunction != null) {
					UDFParameter rankThreshold = windowFunction.getRankThreshold();
					// Rank thresholds, spatial join values, hierarchy root nodes and time
					// parameters compare the referenced parameter by identity, not by name.
					if (rankThreshold != null && rankThreshold.getParameter() == parameter) {
						if (whereUsedMode) {
							messages.add(NLS.bind(Messages.USAGE_PARAM_AS_RANK_THRESHOLD_YINF, parameter.getName(),
											rankNode.getName() ));
						} else {
							rankThreshold.setParameter(null);
							messages.add(NLS.bind(Messages.USAGE_PARAM_AS_RANK_THRESHOLD_DELETED_YINF, parameter.getName(),
											rankNode.getName() ));
						}
					}
				}
			}

			// remove from spatial Join (Join Node)
			if (viewNode instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) viewNode;
				for (Join join : joinNode.getJoins()) {
					for (SpatialJoinProperties spatialJoinProps : join.getSpatialJoinProperties()) {
						String joinDisplayName = join.getDisplayName();
						// For each spatial properties object the distance is checked first; the
						// intersection matrix is checked only when the distance does not reference
						// the parameter.
						if (spatialJoinProps.getDistance() != null
								&& spatialJoinProps.getDistance().getParameter() == parameter) {
							if (whereUsedMode) {
								messages.add(NLS.bind(Messages.USAGE_PARAM_AS_SPATIAL_DISTANCE_YINF,
												new String[] {parameter.getName(), joinDisplayName, joinNode.getName()} ));
							} else {
								spatialJoinProps.getDistance().setParameter(null);
								messages.add(NLS.bind(Messages.USAGE_PARAM_AS_SPATIAL_DISTANCE_DELETED_YINF,
												new String[] {parameter.getName(), joinDisplayName, joinNode.getName()} ));
							}
						} else if (spatialJoinProps.getIntersectionMatrix() != null
								&& spatialJoinProps.getIntersectionMatrix().getParameter() == parameter) {
							if (whereUsedMode) {
								messages.add(NLS.bind(Messages.USAGE_PARAM_AS_SPATIAL_MATRIX_YINF,
										new String[]{parameter.getName(), joinDisplayName, joinNode.getName()}));
							} else {
								spatialJoinProps.getIntersectionMatrix().setParameter(null);
								messages.add(NLS.bind(Messages.USAGE_PARAM_AS_SPATIAL_MATRIX_DELETED_YINF,
										new String[]{parameter.getName(), joinDisplayName, joinNode.getName()}));
							}
						}

					}
				}
			}
		}

		// remove from inline hierarchy 
		for (InlineHierarchy inlineHierarchy : getInlineHierarchies()) {
			// Only parent-child hierarchies are inspected here; other inline hierarchy kinds are
			// passed over.
			if (inlineHierarchy instanceof ParentChildHierarchy) {
				ParentChildHierarchy pcHierarchy = (ParentChildHierarchy) inlineHierarchy;
				for (ParentDefinition parentDefinition : pcHierarchy.getParentDefinitions()) {
					UDFParameter rootNodeParameter = parentDefinition.getRootNode();
					if (rootNodeParameter != null && rootNodeParameter.getParameter() == parameter) {
						// The child element name is null when the parent definition has no
						// element, and is passed to the message as is.
						String childName = parentDefinition.getElement() == null ? null 
								: parentDefinition.getElement().getName();
						if (whereUsedMode) {
							messages.add(NLS.bind(Messages.USAGE_ROOT_NODE_YINF,
											new String[] { parameter.getName(), inlineHierarchy.getName(), childName }));
						} else {
							parentDefinition.setRootNode(null);
							messages.add(NLS.bind(Messages.USAGE_ROOT_NODE_DELETED_YINF,	new String[] {
											parameter.getName(), inlineHierarchy.getName(), childName}));
						}
					}
				}
				// From, to and point-in-time parameters are tested independently, so one hierarchy
				// can yield up to three messages.
				if (pcHierarchy.getTimeProperties() != null) {
					HierarchyTimeProperties timeProps = pcHierarchy.getTimeProperties() ;
					if (timeProps.getFromParameter() == parameter) {
						if (whereUsedMode) {
							messages.add(NLS.bind(Messages.USAGE_FROM_PARAM_YINF,
									new String[] { parameter.getName(), inlineHierarchy.getName() }));
						} else {
							timeProps.setFromParameter(null);
							messages.add(NLS.bind(Messages.USAGE_FROM_PARAM_DELETED_YINF,	new String[] {
											parameter.getName(), inlineHierarchy.getName()}));
						}
					}
					if (timeProps.getToParameter() == parameter) {
						if (whereUsedMode) {
							messages.add(NLS.bind(Messages.USAGE_TO_PARAM_YINF,
									new String[] { parameter.getName(), inlineHierarchy.getName() }));
						} else {
							timeProps.setToParameter(null);
							messages.add(NLS.bind(Messages.USAGE_TO_PARAM_DELETED_YINF,	new String[] {
											parameter.getName(), inlineHierarchy.getName()}));
						}						
					}
					if (timeProps.getPointInTimeParameter() == parameter) {
						if (whereUsedMode) {
							messages.add(NLS.bind(Messages.USAGE_POINT_IN_TIME_PARAM_YINF,
									new String[] { parameter.getName(), inlineHierarchy.getName() }));
						} else {
							timeProps.setPointInTimeParameter(null);
							messages.add(NLS.bind(Messages.USAGE_POINT_IN_TIME_PARAM_DELETED_YINF,	new String[] {
											parameter.getName(), inlineHierarchy.getName()}));
						}
					}
				}
			}
		}

		// Restrictions of default-node elements are scanned in both modes, but this block changes
		// no filter value; it only appends one message for each matching single value or range
		// bound.
		for (Element element : getDefaultNode().getElements()) {
			if (element.getRestrictions() != null) {
				EList<ElementRefFilter> restrictions = element.getRestrictions();
				for (ElementRefFilter elementRefFilter : restrictions) {
					EList<ValueFilter> valueFilters = elementRefFilter.getValueFilters();
					for (ValueFilter valueFilter : valueFilters) {
						if (valueFilter instanceof SingleValueFilter) {
							SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;

							String value = singleValueFilter.getValue();
							if (value != null && value.equals(quotedParameterName)) {
								if (whereUsedMode) {
									messages.add(NLS.bind(Messages.PARAMETER_USED_IN_RESTRICTED_COLUMNS_YINF,
											new String[] {
													parameter.getName(),
													element.getName(),
													getDefaultNode().getName() }));
								} else {
									messages.add(NLS.bind(Messages.PARAMETER_DELETED_IN_RESTRICTED_COLUMNS_YINF,
											new String[] {
													parameter.getName(),
													element.getName(),
													getDefaultNode().getName() }));
								}
							}

						} else if (valueFilter instanceof RangeValueFilter) {
							RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;

							String lowValue = rangeValueFilter.getLowValue();
							String highValue = rangeValueFilter.getHighValue();

							// A range whose low and high bounds both equal the quoted name
							// produces two messages for the same element.
							if (lowValue != null && lowValue.equals(quotedParameterName)) {
								if (whereUsedMode) {
									messages.add(NLS.bind(Messages.PARAMETER_USED_IN_RESTRICTED_COLUMNS_YINF,
											new String[] {
													parameter.getName(),
													element.getName(),
													getDefaultNode().getName() }));
								} else {
									messages.add(NLS.bind(Messages.PARAMETER_DELETED_IN_RESTRICTED_COLUMNS_YINF,
											new String[] {
													parameter.getName(),
													element.getName(),
													getDefaultNode().getName() }));
								}
							}

							if (highValue != null && highValue.equals(quotedParameterName)) {
								if (whereUsedMode) {
									messages.add(NLS.bind(Messages.PARAMETER_USED_IN_RESTRICTED_COLUMNS_YINF,
											new String[] {
													parameter.getName(),
													element.getName(),
													getDefaultNode().getName() }));
								} else {
									messages.add(NLS.bind(Messages.PARAMETER_DELETED_IN_RESTRICTED_COLUMNS_YINF,
											new String[] {
													parameter.getName(),
													element.getName(),
													getDefaultNode().getName() }));
								}
							}

						}

					}
				}
			}
		}
	}

	/**
	 * remove parameter from mapping
	 * 
	 * @param parameter
	 * @param parameterMappings
	 */
	private void removeParameterFromMappings(Parameter parameter,
			EList<AbstractParameterMapping> parameterMappings) {

		// A null mapping list is tolerated and leaves nothing to do.
		if (parameterMappings == null) {
			return;
		}

		Iterator<AbstractParameterMapping> iterator = parameterMappings.iterator();
		while (iterator.hasNext()) {
			AbstractParameterMapping mapping = iterator.next();
			// A parameter with a null name matches no mapping, so nothing is removed.
			if (mapping instanceof ParameterMapping && parameter.getName() != null
					&& parameter.getName().equals(((ParameterMapping) mapping).getParameterName())) {
				// remove from mapping
				iterator.remove();
			}
		}
	}

	/**
	 * Checks whether one of the filter values is the quoted parameter name.
	 * 
	 * @param elementFilter
	 * @param quotedParameterName
	 * @return true if the parameter is used in the filter
	 */
	private boolean parameterUsedInElementFilter(ElementFilter elementFilter,
			String quotedParameterName) {

		// Returns on the first value equal to the quoted name; null values are skipped, and a
		// longer value that merely contains the name does not count.
		EList<String> filterValues = elementFilter.getValues();
		for (String filterValue : filterValues) {
			if (filterValue != null && filterValue.equals(quotedParameterName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void getReferencesOfParameter(String parameterName, EList<String> messages)
			throws DataModelException {

		// Where-used mode fills the caller's list; with a null list the messages go to a local
		// list and are lost.
		if (messages == null) {
			messages = new BasicInternalEList<String>(String.class);
		}
		Parameter parameter = getParameterByName(parameterName);

		hlpDeleteParameter(parameter, true, messages);

	}

	@Override
	public EList<String> getUsedParameterNames() {

		EList<String> parameterNameList = new BasicInternalEList<String>(String.class);
		Set<String> parameterNameSet = new HashSet<String>();

		// Only views on the JOIN engine report used parameters, every other engine gets an empty
		// list; the execution hints must be present because they are read without a null check.
		if (this.getExecutionHints().getEngine() != ColumnEngine.JOIN) {
			return parameterNameList;
		}

		if (this.getDefaultNode() == null) {
			return parameterNameList;
		}

		// Only element filters on the default node's inputs are scanned; parameters used in other
		// nodes or in expressions are not collected.
		for (Input input : this.getDefaultNode().getInputs()) {

			for (ElementFilter elementFilter : input.getElementFilters()) {

				EList<String> filterValues = elementFilter.getValues();
				for (String filterValue : filterValues) {

					// The set removes duplicates, so a parameter found in several filter values is
					// listed once; the final order follows HashSet iteration and is not defined.
					EList<String> parameters = ExpressionHelper.getParameters(filterValue);
					parameterNameSet.addAll(parameters);
				}
			}
		}
		parameterNameList.addAll(parameterNameSet);

		return parameterNameList;
	}

	/**
	 * @param isMainObject
	 */
	@Override
	public EList<String> determineRequiredDataTypes(boolean isMainObject) {
		EList<String> requiredObjectsFQNames = super.determineRequiredDataTypes(isMainObject);

		// The superclass list is extended by the helper with a null data type provider and
		// resolution switched off, so this pass only gathers names.
		columnViewImplHelper.processCrossResourceProxies(null, false, isMainObject,
				requiredObjectsFQNames, this);

		return requiredObjectsFQNames;
	}

	@Override
	public void resolveCrossResourceProxies(IDataTypeProvider dataTypeProvider,
			boolean isMainObject) {
		super.resolveCrossResourceProxies(dataTypeProvider, isMainObject);
		EList<String> requiredObjectsFQNames = new BasicInternalEList<String>(String.class);
		// Here the helper resolves with the given provider; the name list it fills is local and
		// discarded afterwards.
		columnViewImplHelper.processCrossResourceProxies(dataTypeProvider, true, isMainObject,
				requiredObjectsFQNames, this);
	}

	/**
	 * adds the dataType; entities are also added to the required entities.
	 * 
	 * @param dataType
	 *            to be added
	 */
	@Override
	public void addRequiredDataType(DataType dataType) {
		super.addRequiredDataType(dataType);
		if (dataType instanceof Entity) {
			Entity entity = (Entity) dataType;
			// The contains check keeps each entity once in the required entities; non-entity data
			// types go only to the superclass.
			if (!getRequiredEntities().contains(entity)) {
				getRequiredEntities().add(entity);
			}
		}
	}

	/**
	 * Add data type information to the elements.
	 * 
	 * a) mainObject: the data types of the model are propagated
	 * 
	 * b) catalogEntity != null, not mainObject: the data types of the catalog entity are merged
	 * into the elements of the default node (a row.count element without catalog element is
	 * removed) and into the elements of select-all inputs
	 * 
	 * c) catalogEntity == null, not mainObject: only allowed for consumption views; default data
	 * types are set depending on the aggregation behavior
	 * 
	 * @param catalogEntity
	 * @param mainObject
	 * @throws DataModelException
	 */
	public void addCatalogInfos(Entity catalogEntity, boolean mainObject)
			throws DataModelException {

		// Main objects skip catalog merging entirely and only propagate data types through the
		// view.
		if (mainObject) {
			propagateDataTypes();
			return;
		}
		if (catalogEntity != null) {
			// Catalog elements are keyed by name; if a name repeats, the last element with it
			// wins.
			Map<String, Element> catalogElementMap = new HashMap<String, Element>();
			for (Element catalogElement : catalogEntity.getElements()) {
				catalogElementMap.put(catalogElement.getName(), catalogElement);
			}

			// An index loop because row.count may be removed on the way; i-- revisits the slot the
			// next element shifted into. For [A, row.count, B] without a catalog row.count, i runs
			// 0 for A, 1 removes row.count and falls back to 0, then 1 reaches B.
			for (int i = 0; i < getDefaultNode().getElements().size(); i++) {
				Element element = getDefaultNode().getElements().get(i);
				Element catalogElement = catalogElementMap.get(element.getName());
				
				// row.count is dropped only when the catalog lacks it; this is the counter that
				// turnIntoConsumptionView adds for OLAP views.
				if (element.getName().equals("row.count")
						&& catalogElement == null) {
					getDefaultNode().getElements().remove(element);
					i--;
					continue;
				}
				// Other elements without a catalog counterpart keep their current types.
				if (catalogElement == null) {
					continue;
				}
				element.mergeCatalogDataTypeInfos(catalogElement.getInlineType());

			}
            
			// any select all elements in the usage ? 
			for (Input input : getDefaultNode().getInputs()) {
				// Select-all inputs expose the input's elements directly, so those elements
				// receive the catalog types as well.
				if (!input.isSelectAll()) {
					continue;
				}

				Entity entity = input.getEntity();
				if (entity == null) {
					// Inconsistent
					continue;
				}

				EList<Element> elementList = null;
				// A column view input contributes its default node's elements and any other entity
				// its own elements; inputs missing either are skipped silently.
				if (entity instanceof ColumnView) {
					// input is a column view
					ViewNode defaultNode = ((ColumnView) entity).getDefaultNode();
					if (defaultNode != null) {
						elementList = defaultNode.getElements();
					}
				} else {
					// input is some kind of relational entity
					elementList = entity.getElements();
				}

				if (elementList == null) {
					// Inconsistent
					continue;
				}
				for (Element element : elementList) {

					Element catalogElement = catalogElementMap.get(element.getName());
					if (catalogElement == null) {
						continue;
					}

					element.mergeCatalogDataTypeInfos(catalogElement.getInlineType());

				}

			}
			return;
		}
			
       
		// Consumption View:
		if (!isConsumptionView) {
			// A null catalog entity is accepted only for consumption views; any other view fails
			// here with an unchecked exception.
			throw new RuntimeException(
					"addCatalogInfos called without catalogEntity for a non consumption view");
		}

		// getElements of a consumption view returns all elements of the default node, and each
		// gets a fresh type that replaces its inline type.
		for (Element element : getElements()) {
			
			// default data type depending on the aggregation behavior
			SimpleType rowType = TypeFactory.eINSTANCE.createSimpleType();
			// A non-aggregating element becomes VARCHAR(10); any other aggregation behavior gives
			// DECIMAL(18, 2).
			if (element.getAggregationBehavior() == AggregationBehavior.NONE) {
				rowType.setPrimitiveType(PrimitiveType.VARCHAR);
				rowType.setLength((short) 10);
			} else {
				rowType.setPrimitiveType(PrimitiveType.DECIMAL);
				rowType.setPrecision((short) 18);
				rowType.setScale((short) 2);
			}
			element.setInlineType(rowType);
			
		}
	}

	/**
	 * Renames references to elements of the entity with the full qualified name entityName in the
	 * current view. If whereUsedMode is true, then the references are not actually renamed, but
	 * just reported into the messages list.
	 * 
	 * In detail
	 * <ul>
	 * <li>Source names of element mappings of inputs
	 * <li>Join criteria in Join Nodes
	 * <li>Usage of elements in calculated columns (CalculationDefinition expression)
	 * <li>Usage of elements in restricted columns (RestrictionExpression expression)
	 * <li>Usage of unit/currency element
	 * <li>Usage of source currency, target currency, reference date, exchange rate and exchange
	 * rate type in Currency Conversion of an element
	 * <li>Result element and element filters of derived parameters (Table Lookup)
	 * <li>Usage in ExternalTypeOf references of parameters and default node elements
	 * </ul>
	 */
	@Override
	public void renameElementsOfRequiredEntity(String entityName,
			Map<String, String> elementNameMap, boolean whereUsedMode, EList<String> messages)
			throws DataModelException {

		// Null or empty entity names and empty rename maps return before messages is used; past
		// this check messages must be non-null, since every match appends to it.
		if (entityName == null || "".equals(entityName) || elementNameMap == null
				|| elementNameMap.size() == 0) {
			return;
		}

		// rename elements in mapping
		for (ViewNode viewNode : getViewNodes()) {

			// Inputs are tied to the renamed entity by full qualified name; inputs without an
			// entity are skipped.
			for (Input input : viewNode.getInputs()) {
				Entity inputEntity = input.getEntity();
				if (inputEntity == null
						|| !inputEntity.getFullQualifiedName().equals(entityName)) {
					continue;
				}

				// now rename the elements in mappings
				for (AbstractElementMapping mapping : input.getMappings()) {

					if (mapping instanceof ElementMapping) {
						ElementMapping elementMapping = (ElementMapping) mapping;
						// Map keys are old element names and values new ones; a missing or empty
						// new name means no rename. Messages are added in both modes, and the
						// rename is applied only outside where-used mode.
						String newElementName = elementNameMap.get(elementMapping.getSourceName());
						if (newElementName != null && !newElementName.equals("")) {
							messages.add(NLS.bind(Messages.USAGE_EXT_ELEMENT_IN_INPUT_YINF,new String[] {
											elementMapping.getSourceName(),
											newElementName, input.getName(),
											viewNode.getName()}));

							if (!whereUsedMode) {
								elementMapping.setSourceName(newElementName);
							}
						}
					}
				}

				// rename in criteria of join
				if (viewNode instanceof JoinNode) {
					JoinNode joinNode = (JoinNode) viewNode;
					for (Join join : joinNode.getJoins()) {
						// Join criteria are renamed position by position on the side whose input
						// matched; the message is added only when the default node is a JoinNode,
						// while the rename itself does not depend on that.
						if (join.getLeftInput() == input) {
							for (int i = 0; i < join.getLeftElementNames().size(); i++) {
								String leftElementName = join.getLeftElementNames().get(i);
								String newLeftElementName = elementNameMap.get(leftElementName);
								if (newLeftElementName != null && !newLeftElementName.equals("")) {
									if (getDefaultNode() instanceof JoinNode) {
										messages.add(NLS.bind(Messages.USAGE_EXT_ELEMENT_IN_INPUT_YINF,new String[] {
														leftElementName,
														newLeftElementName, input.getName(),
														viewNode.getName()}));
									}
									if (!whereUsedMode) {
										join.getLeftElementNames().set(i, newLeftElementName);
									}
								}
							}
						}
						if (join.getRightInput() == input) {
							for (int i = 0; i < join.getLeftElementNames().size(); i++) {
								String rightElementName = join.getRightElementNames().get(i);
								String newRightElementName = elementNameMap.get(rightElementName);
								if (newRightElementName != null && !newRightElementName.equals("")) {
									if (getDefaultNode() instanceof JoinNode) {
										messages.add(NLS.bind(Messages.USAGE_EXT_ELEMENT_IN_INPUT_YINF,new String[] {
												rightElementName,
												newRightElementName, input.getName(),
												viewNode.getName()}));
									}
									if (!whereUsedMode) {
										join.getRightElementNames().set(i, newRightElementName);
									}
								}
							}
						}
					}
				}
			}

			// rename (outside of mappings) in view nodes
			for (Element element : viewNode.getElements()) {

				// in calculation definition
				Expression calculationDefinition = element.getCalculationDefinition();
				// Calculation and restriction expressions are checked in every node element
				// whatever entity its input reads: any operand found as a map key is renamed, and
				// here an empty new name still counts as a rename.
				if (calculationDefinition != null) {
					EList<String> operands = ExpressionHelper.getOperands(calculationDefinition);
					for (String ren_element : operands) {
						String newName = elementNameMap.get(ren_element);
						if (newName != null) {
							messages.add(NLS.bind(Messages.USAGE_ELEMENT_IN_CALC_COLUMN_YINF,new String[] {
											ren_element,
											newName,
											element.getName(),
											viewNode.getName()}));
							if (!whereUsedMode) {
								element.renameOperand(ren_element, newName);
							}
						}

					}
				}

				// in restriction expression
				Expression restrictionExpression = element.getRestrictionExpression();
				if (restrictionExpression != null) {
					EList<String> operands = ExpressionHelper.getOperands(restrictionExpression);
					for (String ren_element : operands) {
						String newName = elementNameMap.get(ren_element);
						if (newName != null) {
							messages.add(NLS.bind(Messages.USAGE_ELEMENT_IN_RESTRICTED_COLUMN_YINF,new String[] {
											ren_element,
											newName,
											element.getName(),
											viewNode.getName()}));

							if (!whereUsedMode) {
								ExpressionHelper
										.renameOperand(restrictionExpression, ren_element, newName);
							}
						}

					}
				}
				Element unitcurrencyElement = element.getUnitCurrencyElement();
				// Unit/currency references are renamed only when they are ElementProxy objects
				// whose entity has the given full qualified name; the proxy itself receives the
				// new name.
				if (unitcurrencyElement != null && unitcurrencyElement instanceof ElementProxy
						&& ((ElementProxy) unitcurrencyElement).getEntity() != null
						&& ((ElementProxy) unitcurrencyElement).getEntity().getFullQualifiedName()
								.equals(entityName)) {
					String newName = elementNameMap.get(unitcurrencyElement.getName());
					if (newName != null) {
						messages.add(NLS.bind(Messages.USAGE_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF,new String[] {
										unitcurrencyElement.getName(),
										newName,
										element.getName(),
										viewNode.getName()}));

						if (!whereUsedMode) {
							((ElementProxy) unitcurrencyElement).setName(newName);
						}
					}
				}

				// In currencyConversion
				CurrencyConversion currencyConversion = element.getCurrencyConversion();
				if (currencyConversion != null) {
					// Source currency, target currency, reference date, exchange rate element and
					// exchange rate type each pass the same proxy and entity test before being
					// renamed.
					UDFParameter sourceCurrency = currencyConversion.getSourceCurrency();
					if (sourceCurrency != null) {
						Element srcCurElement = sourceCurrency.getElement();
						if (srcCurElement != null && srcCurElement instanceof ElementProxy
								&& ((ElementProxy) srcCurElement).getEntity() != null
								&& ((ElementProxy) srcCurElement).getEntity()
										.getFullQualifiedName().equals(entityName)) {

							String newName = elementNameMap.get(srcCurElement.getName());
							if (newName != null) {
								messages.add(NLS.bind(Messages.USAGE_SRC_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF,new String[] {
												srcCurElement.getName(),
												newName,
												element.getName(),
												viewNode.getName()}));
								if (!whereUsedMode) {
									((ElementProxy) srcCurElement).setName(newName);
								}
							}
						}
					}
					UDFParameter targetCurrency = currencyConversion.getTargetCurrency();
					if (targetCurrency != null) {

						Element targetCurElement = targetCurrency.getElement();
						if (targetCurElement != null && targetCurElement instanceof ElementProxy
								&& ((ElementProxy) targetCurElement).getEntity() != null
								&& ((ElementProxy) targetCurElement).getEntity()
										.getFullQualifiedName().equals(entityName)) {

							String newName = elementNameMap.get(targetCurElement.getName());
							if (newName != null) {
								messages.add(NLS.bind(Messages.USAGE_TARGET_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF,new String[] {
												targetCurElement.getName(),
												newName,
												element.getName(),
												viewNode.getName()}));
								if (!whereUsedMode) {
									((ElementProxy) targetCurElement).setName(newName);
								}
							}
						}
					}
					UDFParameter referenceDate = currencyConversion.getReferenceDate();
					if (referenceDate != null) {

						Element dateElement = referenceDate.getElement();
						if (dateElement != null && dateElement instanceof ElementProxy
								&& ((ElementProxy) dateElement).getEntity() != null
								&& ((ElementProxy) dateElement).getEntity().getFullQualifiedName()
										.equals(entityName)) {

							String newName = elementNameMap.get(dateElement.getName());
							if (newName != null) {
								messages.add(NLS.bind(Messages.USAGE_DATE_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF,new String[] {
												dateElement.getName(),
												newName,
												element.getName(),
												viewNode.getName()}));
								if (!whereUsedMode) {
									((ElementProxy) dateElement).setName(newName);
								}
							}
						}
					}
					Element exchangeRateElement = currencyConversion.getExchangeRateElement();
					if (exchangeRateElement != null
							&& exchangeRateElement instanceof ElementProxy
							&& ((ElementProxy) exchangeRateElement).getEntity() != null
							&& ((ElementProxy) exchangeRateElement).getEntity()
									.getFullQualifiedName().equals(entityName)) {

						String newName = elementNameMap.get(exchangeRateElement.getName());
						if (newName != null) {
							messages.add(NLS.bind(Messages.USAGE_EXCHANGE_RATE_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF,new String[] {
											exchangeRateElement.getName(),
											newName,
											element.getName(),
											viewNode.getName()}));
							if (!whereUsedMode) {
								((ElementProxy) exchangeRateElement).setName(newName);
							}
						}
					}

					UDFParameter exchangeTypeElement = currencyConversion.getExchangeRateType();
					if (exchangeTypeElement != null) {
						Element typeElement = exchangeTypeElement.getElement();
						if (typeElement != null && typeElement instanceof ElementProxy
								&& ((ElementProxy) typeElement).getEntity() != null
								&& ((ElementProxy) typeElement).getEntity().getFullQualifiedName()
										.equals(entityName)) {

							String newName = elementNameMap.get(typeElement.getName());
							if (newName != null) {
								messages.add(NLS.bind(Messages.USAGE_EXCHANGE_RATE_TYPE_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF,new String[] {
												typeElement.getName(),
												newName,
												element.getName(),
												viewNode.getName()}));
								if (!whereUsedMode) {
									((ElementProxy) typeElement).setName(newName);
								}
							}
						}
					}
				}
			}
		}

		// rename in the derivation rules of derived parameters
		for (Parameter parameter : getParameters()) {
			// Derived parameters are expected to carry a derivation rule, since it is read without
			// a null check; only rules whose lookup entity matches the renamed entity are updated.
			if (!(parameter instanceof DerivedParameter)) {
				continue;
			}
			DerivationRule derivationRule = ((DerivedParameter) parameter).getDerivationRule();
			Entity lookupEntity = derivationRule.getLookupEntity();
			if (lookupEntity == null
					|| !entityName.equals(lookupEntity.getFullQualifiedName())) {
				continue;
			}
			String newResultElementName = elementNameMap.get(derivationRule.getResultElementName());
			if (newResultElementName != null && !newResultElementName.equals("")) {
				messages.add(NLS.bind(Messages.USAGE_EXT_ELEMENT_IN_DERIVED_PARAMETER_YINF,new String[] {
								derivationRule.getResultElementName( ),newResultElementName, parameter.getName() }));

				if (!whereUsedMode) {
					derivationRule.setResultElementName(newResultElementName);
				}
			}
			// The rule's element filters are renamed by element name with the same non-empty rule
			// as the result element.
			for (ElementFilter elementFilter : derivationRule.getElementFilters()) {
				String newFilterElementName = elementNameMap.get(elementFilter.getElementName());
				if (newFilterElementName != null && !newFilterElementName.equals("")) {
					messages.add(NLS.bind(Messages.USAGE_EXT_ELEMENT_IN_DERIVED_PARAMETER_YINF,new String[] {
									elementFilter.getElementName(), newFilterElementName, parameter.getName() }));

					if (!whereUsedMode) {
						elementFilter.setElementName(newFilterElementName);
					}
				}
			}
		}

		// rename ExternalTypeOf... references in parameters
		for (Parameter parameter : getParameters()) {
			// External type references are handled last, for every parameter and then for every
			// default-node element.
			hlpRenameElementsOfExternalType(parameter, entityName, elementNameMap,
					whereUsedMode, messages);
		}

		// rename ExternalTypeOf... references in elements of default nodes
		for (Element element : getDefaultNode().getElements()) {
			hlpRenameElementsOfExternalType(element, entityName, elementNameMap, whereUsedMode,
					messages);
		}
	}

	/**
	 * rename an element in ExternalTypeOfEntity or ExternalTypeOfElement of typedObject.
	 * 
	 * @param typedObject
	 * @param fullQualifiedName
	 * @param elementNames
	 * @param whereUsedMode
	 * @param messages
	 * @throws DataModelException
	 */
	private void hlpRenameElementsOfExternalType(TypedObject typedObject,
			String fullQualifiedName, Map<String, String> elementNames, boolean whereUsedMode,
			EList<String> messages) throws DataModelException {

		if (typedObject == null) {
			return;
		}
		// The referenced entity is found by trying, in order, the external type entity, the UI
		// container of the external type element when its name matches, and the structure type of
		// the type-of element when that is an Entity.
		Entity extEntity = typedObject.getExternalTypeOfEntity();
		if (extEntity == null && typedObject.getExternalTypeOfElement() != null
				&& typedObject.getExternalTypeOfElement().getUiContainer() != null
				&& typedObject.getExternalTypeOfElement().getUiContainer().getFullQualifiedName().equals(fullQualifiedName)) {
			// external type of element is used to specified a input column view
			extEntity = (Entity) typedObject.getExternalTypeOfElement().getUiContainer();
		}
		if (extEntity == null && typedObject.getExternalTypeOfElement() == null
				&& typedObject.getTypeOfElement() != null
				&& typedObject.getTypeOfElement().getStructureType() instanceof Entity) {
			extEntity = (Entity) typedObject.getTypeOfElement().getStructureType();
		}
		// If no entity was found, an element with exception aggregation steps has its reference
		// elements renamed by name alone, without checking their entity, and processing ends
		// there.
		if (extEntity == null && typedObject instanceof Element
				&& ((Element) typedObject).getExceptionAggregationSteps() != null
					&& !((Element) typedObject).getExceptionAggregationSteps().isEmpty()) {
			// The Type object is an element with exception aggregation
			// The exception aggregation has element reference 
			List<ExceptionAggregationStep> exceptionAggregationStepList = ((Element) typedObject).getExceptionAggregationSteps();
			for (ExceptionAggregationStep exceptionAggregationStep : exceptionAggregationStepList) {
				List<Element> refElement = exceptionAggregationStep.getReferenceElements();
				for (Element ele : refElement) {
					String newExtElementName = elementNames.get(ele.getName());
					if (newExtElementName != null && !newExtElementName.equals("")) {
						messages.add(NLS.bind(Messages.USAGE_EXT_ELEMENT_COUNTER_RESCOLUMN_TYPED_OBJECT_YINF,new String[] {
										ele.getName(), newExtElementName,typedObject.getName()}));
						if (!whereUsedMode) {
							ele.setName(newExtElementName);
						}
					}
				}
			}
			return;
		}
		// Likewise a restricted element with restrictions renames the elements referenced by its
		// restriction filters by name and returns.
		if (extEntity == null && typedObject instanceof Element
				&& ((Element) typedObject).isRestricted() 
				&& ((Element) typedObject).getRestrictions() != null
				&& !((Element) typedObject).getRestrictions().isEmpty()) {
			// The Type object is an element of restricted column
			// The restriction list has element reference 
			List<ElementRefFilter> elementRefFilterList = ((Element) typedObject).getRestrictions();
			for (ElementRefFilter elementRefFilter : elementRefFilterList) {
				Element element = elementRefFilter.getElement();
					String newExtElementName = elementNames.get(element.getName());
					if (newExtElementName != null && !newExtElementName.equals("")) {
						messages.add(NLS.bind(Messages.USAGE_EXT_ELEMENT_COUNTER_RESCOLUMN_TYPED_OBJECT_YINF,new String[] {
								element.getName(), newExtElementName,typedObject.getName()}));
						if (!whereUsedMode) {
							element.setName(newExtElementName);
						}
					}
			}
			return;
		}
		// Otherwise the rename applies only when the found entity is the renamed one; the external
		// type element is preferred and the type-of element is the fallback.
		if (extEntity == null || !extEntity.getFullQualifiedName().equals(fullQualifiedName)) {
			return;
		}
		Element extElement = typedObject.getExternalTypeOfElement();
		if (extElement == null) {
			extElement = typedObject.getTypeOfElement();
		}
		String newExtElementName = elementNames.get(extElement.getName());
		// A missing or empty mapped name leaves the typed object unchanged and adds no message.
		if (newExtElementName == null || newExtElementName.equals("")) {
			return;
		}

		messages.add(NLS.bind(Messages.USAGE_EXT_ELEMENT_IN_TYPED_OBJECT_YINF,new String[] {
				extElement.getName(), newExtElementName,extEntity.getFullQualifiedName(), typedObject.getName() }));

		if (!whereUsedMode) {
			extElement.setName(newExtElementName);
		}
	}

	/**
	 * Rename authoring schema in the view. In detail, rename in following places
	 * <ul>
	 * <li>default schema
	 * <li>schemas of the currency and unit conversions of the elements
	 * <li>entities of the inputs
	 * <li>lookup entities of derived parameters and external types of parameters
	 * </ul>
	 * 
	 * @param oldAuthoringSchemaName
	 * @param newAuthoringSchemaName
	 * @throws ResourceException
	 */
	@Override
	public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName,
			String newAuthoringSchemaName) throws ResourceException {

		// Delegates with a single-space string as both the old and the new database name, which
		// the visitor receives unchanged.
		return renameAuthoringSchema(" ", " ", oldAuthoringSchemaName, newAuthoringSchemaName);
	}

	public EList<String> renameAuthoringSchema(String oldAuthoringDBName,
			String newAuthoringDBName, String oldAuthoringSchemaName, String newAuthoringSchemaName)
			throws ResourceException {

		// Missing or empty schema names return an empty list without visiting anything.
		if (oldAuthoringSchemaName == null || newAuthoringSchemaName == null
				|| "".equals(oldAuthoringSchemaName) || "".equals(newAuthoringSchemaName)) {
			return new BasicEList<String>();
		}

		RenameAuthoringSchemaVisitor schemaVisitor = new RenameAuthoringSchemaVisitor(
				oldAuthoringDBName, newAuthoringDBName, oldAuthoringSchemaName,
				newAuthoringSchemaName);

		// The visitor walks each schema-bearing object and collects its own messages, which become
		// the result list.
		hlpAcceptSchemaVisitor(schemaVisitor);

		EList<String> messages = schemaVisitor.getMessages();

		// After rename, different input nodes of the same join node may map to the same catalog table
		for (ViewNode node : getViewNodes()) {
			if (!(node instanceof JoinNode )) {
				continue ;
			}
			JoinNode joinNode = (JoinNode) node ;
			
			// After the rename two catalog-only inputs of one join node can resolve to the same
			// table. The key is the full qualified name plus the alias in parentheses: inputs on X
			// with aliases A and B give X(A) and X(B) and stay distinct, while two unaliased X
			// inputs collide and the second adds a message.
			Set<String> joinNodeFQNnamesWithAlias = new HashSet<String>() ;
			for (Input input : joinNode.getInputs()) {
				if (input.getEntity() != null && input.getEntity().isCatalogOnly()) {
					String fqna = input.getEntity().getFullQualifiedName();
					if (input.getAlias() != null) {
						fqna = fqna + '(' + input.getAlias() + ')' ;
					}
					if (!joinNodeFQNnamesWithAlias.add(fqna)) {
						messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_TABLE_NOT_UNIQUE_YINF, fqna, joinNode.getName()));
					}
				}
			}
		}
		
		// The caller always gets at least one message: a nothing-to-do note when neither the
		// visitor nor the duplicate check reported anything.
		if (messages.size() == 0) {
			messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_NOTHING_TO_DO_YINF, new String[]{getName()}));
		}
		return messages;
	}

	@Override
	public void setPhysicalSchema(ISchemaMapping schemaMapping) {

		// A null mapping leaves the view unchanged and no visitor is created.
		if (schemaMapping == null) {
			return;
		}
		ISchemaVisitor schemaVisitor = new SetPhysicalSchemaVisitor(schemaMapping);

		hlpAcceptSchemaVisitor(schemaVisitor);
	}

	private void hlpAcceptSchemaVisitor(ISchemaVisitor schemaVisitor) {
		// One wrapper is reused; each setSchemaMappingBasedObject is followed directly by accept,
		// so the visitor sees every object in turn.
		SchemaMappingObjectWrapper wrapper = new SchemaMappingObjectWrapper();

		// default schema name
		wrapper.setSchemaMappingBasedObject(getDefaultSchema());
		wrapper.accept(schemaVisitor);

		// Element
		for (Element localElement : getElements()) {

			// conversion schemas
			if (localElement.getCurrencyConversion() != null) {
				// Conversion schemas come from getElements, which for a consumption view includes
				// all elements of the default node.
				wrapper.setSchemaMappingBasedObject(localElement.getCurrencyConversion().getSchema());
				wrapper.accept(schemaVisitor);
			}
			if (localElement.getUnitConversion() != null) {
				wrapper.setSchemaMappingBasedObject(localElement.getUnitConversion().getSchema());
				wrapper.accept(schemaVisitor);
			}
		}

		// input and resource node
		for (ViewNode viewNode : getViewNodes()) {
			for (Input input : viewNode.getInputs()) {
				// Input entities accept the visitor directly; inputs without an entity are
				// skipped.
				if (input.getEntity() != null) {
					// handle inputs and resource nodes
					input.getEntity().accept(schemaVisitor);
				}
			}
		}

		// lookup entities of derived parameters
		for (Parameter parameter : getParameters()) {
			if (!(parameter instanceof DerivedParameter)) {
				continue;
			}
			DerivedParameter derivedParameter = (DerivedParameter) parameter;
			Entity lookupEntity = derivedParameter.getDerivationRule() == null ? null
					: derivedParameter.getDerivationRule().getLookupEntity();
			if (lookupEntity == null) {
				continue;
			}
			lookupEntity.accept(schemaVisitor);
		}

		// external types of parameters
		for (Parameter parameter : getParameters()) {
			if (parameter.getExternalTypeOfElement() != null) {
				// For an external type the visitor goes to the object containing the referenced
				// element, provided that container is an Entity.
				EObject object = parameter.getExternalTypeOfElement().eContainer();
				if (object instanceof Entity) {
					((Entity) object).accept(schemaVisitor);
				}
			}
		}

		// endOfVisit is called once, after every object has been visited.
		schemaVisitor.endOfVisit();
	}

	/**
	 * @see com.sap.ndb.studio.view.model.view.ColumnView#hasLoops(com.sap.ndb.studio.view.model.view
	 *      .ViewNode)
	 */
	@Override
	public boolean hasLoops(ViewNode node) throws DataModelException {

		// Iterate through the inputs, determine if a loop exists
		hlpCurrentViewNodePath = new ArrayList<ViewNode>();

		// A null argument starts from the default node; with neither there is nothing to check and
		// the result is false. The path field is reset on each call and shared with the recursion,
		// so calls on the same view must not overlap.
		ViewNode checkNode = (node != null) ? node : this.getDefaultNode();
		if (checkNode == null) {
			return false;
		}

		// The start node must be contained in this view's viewNodes; a default node held only as a
		// reference fails here.
		if (checkNode.eContainer() != this) {
			throw new DataModelException("Node " + checkNode.getName()
					+ " is not a node of the current view");
		}
		return hlpProcessNodeForLoop(checkNode);

	}

	/**
	 * Depth-first search that keeps only the current path, and meeting a node already on it means
	 * a cycle. With A reading from B and B from A, the path grows [A], [A, B] and A is met again,
	 * so true. In a diamond where B and C both read from D, D is visited twice but popped in
	 * between, so no loop is reported.
	 */
	private boolean hlpProcessNodeForLoop(ViewNode node) {

		if (hlpCurrentViewNodePath.contains(node)) {
			return true;
		}
		hlpCurrentViewNodePath.add(node);
		boolean loop = false;

		for (Input input : node.getInputs()) {
			// Inputs reading from an entity rather than a node end the walk on that branch.
			if (input.getViewNode() == null) { // input is not a view node
				continue;
			}
			loop = hlpProcessNodeForLoop(input.getViewNode());
			if (loop) {
				break;
			}
		}
		// The node is popped in every case, also after a loop was found, so the path is balanced
		// on return.
		hlpCurrentViewNodePath.remove(hlpCurrentViewNodePath.size() - 1);

		return loop;
	}

	/**
	 * Turns this view into a consumption view.
	 * <ol>
	 * <li> Elements of select-all inputs are renamed to the target names of their mappings; a
	 * matching .description label element is renamed as well</li>
	 * <li> Excluded elements are removed (calculation engine)</li>
	 * <li> sharedDimension and nameInSharedDimension are set for the elements of the inputs</li>
	 * <li> Hierarchies of dimension views are copied, with their node, level and ordinal
	 * elements</li>
	 * <li> Conversions, unit/currency elements and the row counter element are added</li>
	 * <li> Hidden elements that are no label elements are removed (calculation engine)</li>
	 * </ol>
	 */
	@Override
	public void turnIntoConsumptionView() {
		ViewNode defaultNode = getDefaultNode();
		// Without a default node the view stays unchanged and is not marked as a consumption view.
		if (defaultNode == null) {
			return;
		}

		// ColumnView
		isConsumptionView = true;

		for (Input input : defaultNode.getInputs()) {
		
			// Only select-all inputs are converted; other inputs keep their elements and mappings.
			if (!input.isSelectAll()) {
				continue;
			}

			Entity entity = input.getEntity();
			if (entity == null) {
				// Inconsistent
				continue;
			}
			if (entity instanceof ColumnViewImpl) {
				// Input is an inner column view
				ColumnViewImpl colViewImpl = (ColumnViewImpl) entity;
				// An inner column view records this view as its UI container, which its
				// internalGetUiContainer then returns.
				colViewImpl.uiContainer = this;
			}

			// Handle the excludedElementNames for Calc Engine
			if (!input.getExcludedElementNames().isEmpty()
					&& getExecutionHints() != null
					&& getExecutionHints().getEngine() == ColumnEngine.CALC) {
				// Excluded names are applied only for the CALC engine. For an inner view already
				// turned into a consumption view they are removed from its default node's
				// elements, otherwise from the entity's elements, and the names are cleared
				// afterwards.
				boolean entityIsConsumptionView = false;
				ColumnViewImpl entityColumnView = null;
				if (entity instanceof ColumnViewImpl) {
					entityColumnView = (ColumnViewImpl) entity;
					entityIsConsumptionView = entityColumnView.isConsumptionView ;
				}
				if (entityIsConsumptionView) {
					List<Element> elementList = entityColumnView.getDefaultNode().getElements() ;
					hlpRemoveExcludedElements(elementList, input) ;
				} else {	
					hlpRemoveExcludedElements(entity.getElements(), input);
				}
				input.getExcludedElementNames().clear();
			}

			// Rename the input elements to the target names of the element mappings
			ElementMapping elementMapping = null;
			// An index loop because renamed mappings are removed; i-- keeps the following mapping
			// from being skipped. InputMapping entries are skipped even though they are
			// ElementMapping objects too.
			for (int i = 0; i < input.getMappings().size(); i++) {
				
				// only element mappings, no input mappings
				AbstractElementMapping abstractElementMapping = input.getMappings().get(i);
				if (!(abstractElementMapping instanceof ElementMapping) 
						|| abstractElementMapping instanceof InputMapping) {
					continue ;
				}
				
				elementMapping = (ElementMapping) abstractElementMapping;
				// A mapping from CUST to CUSTOMER renames element CUST to CUSTOMER, keeps CUST as
				// its nameInSharedDimension, renames a label CUST.description to
				// CUSTOMER.description, and drops the mapping. Mappings whose source and target
				// are equal stay.
				if (!elementMapping.getSourceName().equals(elementMapping.getTargetName())) {
					Element element = entity.getElementByName(elementMapping.getSourceName());
					if (element == null) {
						// A source name missing from the entity leaves that mapping in place.
						continue;
					}

					// rename the .description label element along with the element
					if (element.getLabelElement() != null) {
						Element labelElement = element.getLabelElement();
						if (labelElement.getName().equals(element.getName() + ".description")) {
							labelElement.setNameInSharedDimension(labelElement.getName());
							labelElement.setName(elementMapping.getTargetName() + ".description");
						}
					}
					element.setNameInSharedDimension(element.getName());
					element.setName(elementMapping.getTargetName());
					// Target end-user texts are deep-copied so the element does not share them
					// with the mapping.
					if (elementMapping.getTargetEndUserTexts() != null ) {
						element.setEndUserTexts((EndUserTexts) EcoreUtil
								.copy(elementMapping.getTargetEndUserTexts()));
					}
					input.getMappings().remove(i);
					i-- ;
				}

			}
			
			String suffix = null ;
			if (entity instanceof ColumnView) {
				ColumnView columnView = (ColumnView) entity;
				ExecutionHints inputExecutionHints = columnView.getExecutionHints();
				// Column view inputs add their engine's file extension as suffix; other entities
				// have none. An InvalidInputException from FullQualifiedName.create is swallowed
				// and leaves the shared dimension null.
				suffix = inputExecutionHints == null ? null : inputExecutionHints.getEngine().getFileExtension();
			}
			FullQualifiedName dimensionFQN = null ;
			try {
				dimensionFQN = FullQualifiedName.create(entity.getNameQualifier(),entity.getName(),suffix, false) ;
			} catch (InvalidInputException e) {}
			String dimensionFQNasString = dimensionFQN == null ? null : dimensionFQN.getFullQualifiedName(true) ;
			// Every element of the input entity records the dimension; nameInSharedDimension is
			// filled only when still null, so names kept by the renames above survive.
			for (Element element : entity.getElements()) {
				element.setSharedDimension(dimensionFQNasString);
				if (element.getNameInSharedDimension() == null) {
					element.setNameInSharedDimension(element.getName());
				}
			}
		}

		// Now clone the hierarchy declarations of the dimensions
		EList<InlineHierarchy> hierarchies = getInlineHierarchies();
		// Hierarchies are cloned only when the default node is a join; an input must be a real
		// ColumnViewImpl, not a ColumnViewProxy, and either a dimension view or the right input of
		// a dimension join.
		if (getDefaultNode() != null && getDefaultNode() instanceof JoinNode) {
			for (Input input : defaultNode.getInputs()) {
				if (input.getEntity() != null && input.getEntity() instanceof ColumnViewImpl &&
						! (input.getEntity() instanceof ColumnViewProxy)) {
					ColumnViewImpl dimensionView = (ColumnViewImpl) input.getEntity();

					// only dimension views or views used in a dimension join
					if (dimensionView.getDataCategory() != DataCategory.DIMENSION &&
							!isEntityUsedInDimensionJoin((JoinNode) getDefaultNode(), dimensionView)) {
						continue;
					}

					// Proxy hierarchies are skipped; others are deep-copied into this view's
					// inline hierarchies, and the join properties are then read from the original.
					for (InlineHierarchy inlineHierarchy : dimensionView.getInlineHierarchies()) {
						// Ignore proxies
						if (inlineHierarchy instanceof IProxy) {
							continue;
						}

						// Clone the hierarchy
						hierarchies.add((InlineHierarchy) EcoreUtil.copy(inlineHierarchy));

						HierarchyJoinProperties hierJoinProperties = inlineHierarchy.getJoinProperties();
						if (hierJoinProperties == null) {
							continue;
						}
						// Node, level and ordinal elements named in the join properties are
						// created and added to the dimension view's elements, each only when this
						// view's default node has no element with that name or alias.
						String nodeElementName = hierJoinProperties.getNodeElementName();
						if (nodeElementName != null && !"".equals(nodeElementName)) {
							// check node element does not exists yet
							Element nodeElement = TypeFactory.eINSTANCE.createElement();
							nodeElement.setName(hierJoinProperties.getNodeElementName());

							SimpleType nodeElementType = null;
							// A parent-child node element copies the inline type of its first
							// parent definition's element; if that element is missing, continue
							// moves to the next hierarchy and skips its level and ordinal elements
							// too. Other hierarchies get a plain VARCHAR node element without
							// length.
							if (inlineHierarchy instanceof ParentChildHierarchy) {
								ParentChildHierarchy pcHier = (ParentChildHierarchy) inlineHierarchy;
								// take the element of the first parent definition
								Element childElement = pcHier.getParentDefinitions().size() == 0 ? null
										: pcHier.getParentDefinitions().get(0).getElement();
										if (childElement == null) {
											continue;
										}
										// Copy the type of the child element
										nodeElementType = (SimpleType) EcoreUtil.copy(childElement
												.getInlineType());
							} else {
								// not a parent-child hierarchy
								nodeElementType = TypeFactory.eINSTANCE.createSimpleType();
								nodeElementType.setPrimitiveType(PrimitiveType.VARCHAR);
							}
							nodeElement.setInlineType(nodeElementType);
							if (getDefaultNode().getElementByNameOrAlias(nodeElementName) == null) {
								dimensionView.getElements().add(nodeElement);
							}
						}

						String levelElementName = hierJoinProperties.getLevelElementName();
						if (levelElementName != null && !"".equals(levelElementName)) {
							// Level and ordinal elements are always typed INTEGER.
							Element levelElement = TypeFactory.eINSTANCE.createElement();
							levelElement.setName(hierJoinProperties.getLevelElementName());
							SimpleType levelElementType = TypeFactory.eINSTANCE.createSimpleType();
							levelElementType.setPrimitiveType(PrimitiveType.INTEGER);
							levelElement.setInlineType(levelElementType);
							if (getDefaultNode().getElementByNameOrAlias(levelElementName) == null) {
								dimensionView.getElements().add(levelElement);
							}
						}

						String ordinalElementName = hierJoinProperties.getOrdinalElementName();
						if (ordinalElementName != null && !"".equals(ordinalElementName)) {
							Element ordinalElement = TypeFactory.eINSTANCE.createElement();
							ordinalElement.setName(hierJoinProperties.getOrdinalElementName());
							SimpleType ordinalElementType = TypeFactory.eINSTANCE
									.createSimpleType();
							ordinalElementType.setPrimitiveType(PrimitiveType.INTEGER);
							ordinalElement.setInlineType(ordinalElementType);
							if (getDefaultNode().getElementByNameOrAlias(ordinalElementName) == null) {
								dimensionView.getElements().add(ordinalElement);
							}
						}

					}
				}
			}
		}

		// Restricted columns: copy the conversions of the base measure
		for (Element element : getDefaultNode().getElements()) {
			// A restricted column's calculation formula holds its base measure name, so the
			// element must have a calculation definition. The base's conversions are deep-copied
			// and its unit/currency element shared by reference.
			if (element.isRestricted()) {
				String baseElementName = element.getCalculationDefinition().getFormula();
				if (baseElementName == null || "".equals(baseElementName)) {
					continue;
				}
				Element baseElement = getDefaultNode().getElementByName(baseElementName);
				if (baseElement == null) {
					continue;
				}
				if (baseElement.getCurrencyConversion() != null) {
					element.setCurrencyConversion((CurrencyConversion) EcoreUtil
							.copy(baseElement.getCurrencyConversion()));
				}
				if (baseElement.getUnitConversion() != null) {
					element.setUnitConversion((UnitConversion) EcoreUtil
							.copy(baseElement.getUnitConversion()));
				}
				element.setUnitCurrencyElement(baseElement.getUnitCurrencyElement());
			}
		}

		// Add the unit/currency output elements of the conversions
		for (int i = 0; i < getDefaultNode().getElements().size(); i++) {
			// The size is read on every pass because fillUnitCurrencyElement may insert the output
			// element at i + 1, which the next pass then visits.
			Element element = getDefaultNode().getElements().get(i);
			
			// get any of the conversions, currency takes precedence
			Object conversion = element.getCurrencyConversion() != null ? element
					.getCurrencyConversion() : element.getUnitConversion();
			// The currency conversion is taken when both exist; its output data type is taken over
			// before the unit/currency element is created.
			if (conversion != null) {
				ScenarioServices.takeOverOutputDatatype((BaseUserDefinedFunction) conversion,
						element, this);

				// Creates and handles the conversion Unit/Currency element
				fillUnitCurrencyElement((BaseUserDefinedFunction) conversion, element, i);
			}
		}

		// Creation of the row counter element
		if (getExecutionHints() != null && getExecutionHints().getEngine() == ColumnEngine.OLAP) {
			// OLAP views always get row.count, CALC views the configured row counter name only
			// when one is set; addCatalogInfos later drops row.count if the catalog lacks it.
			hlpAddRowCountElement("row.count");
		}
		if (getExecutionHints() != null
				&& getExecutionHints().getEngine() == ColumnEngine.CALC) {
			String rowCounterName = getExecutionHints().getRowCounterName();
			if (rowCounterName != null && !"".equals(rowCounterName)) {
				hlpAddRowCountElement(rowCounterName);
			}
		}
		// Hidden elements are removed for CALC views unless another element uses them as label.
		// For [A hidden, B labelled by A, C hidden] only C is removed.
		if (getExecutionHints() != null && getExecutionHints().getEngine() == ColumnEngine.CALC) {
			// Map the label to avoid changing the set
			Map<String, Element> labelElementMap = new HashMap<String, Element>();
			for (Element element : getDefaultNode().getElements()) {
				if (element.getLabelElement() != null) {
					labelElementMap.put(element.getLabelElement().getName(),
							element.getLabelElement());
				}
			}
			for (int i = 0; i < getDefaultNode().getElements().size(); i++) {
				Element element = getDefaultNode().getElements().get(i);
				if (element.isHidden() && ! labelElementMap.containsKey(element.getName())) {
					getDefaultNode().getElements().remove(i);
					i--;
				}
			}
		}
		return;
	}

	private void hlpAddRowCountElement(String rowCounterName) {
		// An existing element with that name or alias leaves the view unchanged, so repeated calls
		// add at most one counter.
		if (getDefaultNode().getElementByNameOrAlias(rowCounterName) != null) {
			return;
		}
		Element rowCount = TypeFactory.eINSTANCE.createElement();
		rowCount.setName(rowCounterName);

		SimpleType rowType = TypeFactory.eINSTANCE.createSimpleType();
		rowCount.setInlineType(rowType);

		// The counter is DECIMAL(18, 0) with SUM aggregation and is appended at the end of the
		// default node.
		rowType.setPrimitiveType(PrimitiveType.DECIMAL);
		rowType.setPrecision((short) 18);
		rowType.setScale((short) 0);

		rowCount.setAggregationBehavior(AggregationBehavior.SUM);
		getDefaultNode().getElements().add(rowCount);

	}

	@Override
	public void accept(IViewVisitor visitor) {
		// Visit order is the view, then each node directly followed by its inputs, then each
		// parameter.
		visitor.visit(this);
		for (ViewNode viewNode : getViewNodes()) {
			viewNode.accept(visitor);
			for (Input input : viewNode.getInputs()) {
				input.accept(visitor);
			}
		}
		for (Parameter parameter : getParameters()) {
			parameter.accept(visitor);
		}
	}

	/**
	 * Checks whether the entity is the right input of a dimension join of the join node.
	 * 
	 * @param joinNode
	 * @param entity
	 * @return true if the entity is used in a dimension join
	 */
	private boolean isEntityUsedInDimensionJoin(JoinNode joinNode, Entity entity) {
		// True only when a join explicitly flagged as dimension join has the entity, compared by
		// identity, as its right input; a null join node or entity gives false.
		if (joinNode != null) {
			EList<Join> joins = joinNode.getJoins();
			if (joins != null) {
				for (Join join : joins) {
					if (join.isSetDimensionJoin() && join.isDimensionJoin()) {
						Input inputDimensionView = join.getRightInput();
						if (inputDimensionView != null && inputDimensionView.getEntity() != null
								&& entity != null && inputDimensionView.getEntity() == entity) {
							return true;
						}
					}
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Adds the output unit/currency element of the conversion after the element at position i
	 * and sets it as unit/currency element of the element if none is set.
	 * 
	 * @param conversion
	 * @param element
	 * @param i
	 */
	private void fillUnitCurrencyElement(BaseUserDefinedFunction conversion, Element element, int i) {

		// The output element may be null, meaning the conversion generates none.
		Element currencyUnitElement = BaseUserDefinedFunctionImpl
				.hlpCcreateConversionOutputElement(conversion);
		if (currencyUnitElement == null) {
			return;
		}
		// The new element is inserted right after its measure only if no element with that name or
		// alias exists; the measure's unit/currency reference is set whenever it has none,
		// independent of that insert.
		if (getDefaultNode().getElementByNameOrAlias(currencyUnitElement.getName()) == null) {
			getDefaultNode().getElements().add(i + 1, currencyUnitElement);
		}
		if (element.getUnitCurrencyElement() == null) {
			element.setUnitCurrencyElement(currencyUnitElement);
		}
	}

	/**
	 * Creates the output unit/currency element of a conversion.
	 * 
	 * @param conversion
	 * @return the new element or null if none is to be generated
	 */
	public static Element createConversionOutputElement(BaseUserDefinedFunction conversion) {
		// Build the Element
		Element currencyUnitElement = TypeFactory.eINSTANCE.createElement();
		// An explicit output name is used only when generation is switched on and the name is
		// non-empty.
		if (conversion.isGenerateOutputUnitCurrencyElement()
				&& conversion.getOutputUnitCurrencyElementName() != null
				&& !("".equals(conversion.getOutputUnitCurrencyElementName()))) {
			currencyUnitElement.setName(conversion.getOutputUnitCurrencyElementName());
		}

		short length = 3;

		UDFParameter targetUDFParameter = null;
		UDFParameter sourceUDFParameter = null;

		// Currency conversions return null only when generation is explicitly set to false;
		// otherwise they use length 5 and default to the containing element's name plus .CURRENCY,
		// so a measure AMOUNT without explicit name gets AMOUNT.CURRENCY as VARCHAR(5).
		if (conversion instanceof CurrencyConversion) {
			if (conversion.isSetGenerateOutputUnitCurrencyElement()
					&& !conversion.isGenerateOutputUnitCurrencyElement()) {
				return null;
			}

			length = 5;
			if (currencyUnitElement.getName() == null && conversion.eContainer() instanceof Element) {
				Element element = (Element) conversion.eContainer();
				currencyUnitElement.setName(element.getName() + ".CURRENCY");
			}
			targetUDFParameter = ((CurrencyConversion) conversion).getTargetCurrency();
			sourceUDFParameter = ((CurrencyConversion) conversion).getSourceCurrency();
		} else if (conversion instanceof UnitConversion) {
			// Unit conversions need generation explicitly set to true, keep length 3 and have no
			// default name, so without an explicit name they return null below.
			if (!(conversion.isSetGenerateOutputUnitCurrencyElement() && conversion
					.isGenerateOutputUnitCurrencyElement())) {
				return null;
			}
			targetUDFParameter = ((UnitConversion) conversion).getTargetUnit();
			sourceUDFParameter = ((UnitConversion) conversion).getSourceUnit();
		}

		// No name means nothing to generate, which also covers conversion kinds other than
		// currency and unit.
		if (currencyUnitElement.getName() == null) {
			return null;
		}

		SimpleType rowType = TypeFactory.eINSTANCE.createSimpleType();
		currencyUnitElement.setInlineType(rowType);
		rowType.setPrimitiveType(PrimitiveType.VARCHAR);
		rowType.setLength(length);
		currencyUnitElement.setAggregationBehavior(AggregationBehavior.NONE);

		// The info object name comes from the target element when present, otherwise from the
		// source element.
		if (targetUDFParameter != null && targetUDFParameter.getElement() != null) {
			currencyUnitElement.setInfoObjectName((targetUDFParameter.getElement()
					.getInfoObjectName()));
		} else if (sourceUDFParameter != null && sourceUDFParameter.getElement() != null) {
			currencyUnitElement.setInfoObjectName((sourceUDFParameter.getElement()
					.getInfoObjectName()));
		}
		return currencyUnitElement;
	}

	/**
	 * Removes the elements excluded by the input from the element list.
	 * 
	 * @param elementList
	 * @param input
	 */
	private void hlpRemoveExcludedElements(List<Element> elementList, Input input) {
		// i-- after a removal checks the element that shifted into the freed index.
		for (int i = 0; i < elementList.size(); i++) {
			Element element = elementList.get(i);
			if (input.getExcludedElementNames().contains(element.getName())) {
				elementList.remove(i);
				i--;
			}
		}
	}

	public StructureType internalGetUiContainer(Element element) throws DataModelException {
		// A UI container set by an outer consumption view wins; otherwise a consumption view is
		// its own container and any other view returns the element's structure type.
		if (uiContainer != null) {
			return uiContainer;
		}

		if (isConsumptionView) {
			return this;
		} else {
			return element.getStructureType();
		}
	}

	@Override
	public EList<Element> getElements() {

		// Without a default node a new empty list is returned on each call, so elements added to
		// it are lost.
		if (getDefaultNode() == null) {
			return new BasicInternalEList<Element>(Element.class);
		}
		if (!isConsumptionView) {
			// The semantics here is that all elements from the default node belong to the column
			// view
			return getDefaultNode().getElements();
		} else {
			// For consumption views the result also includes what getAllElements of the default
			// node returns beyond its own element list.
			return getDefaultNode().getAllElements();
		}
	}

	@Override
	public void addElement(Element element) throws DataModelException {
		// Elements are added through the default node, so a view without one throws.
		if (getDefaultNode() == null) {
			throw new DataModelException("Add element not possible with empty default node");
		}
		getDefaultNode().addElement(element);
	}

	@Override
	public EList<InlineHierarchy> getInlineHierarchies() {
		// Hook method
		return super.getInlineHierarchies();
	}

	@Override
	public String eURIFragmentSegment(EStructuralFeature eStructuralFeature, EObject eObject) {
		// Parameters, view nodes and inline hierarchies are addressed by name and required
		// entities by full qualified name, so fragments do not depend on list positions;
		// eObjectForURIFragmentSegment reverses this.
		if (eObject instanceof Parameter || eObject instanceof ViewNode
				|| eObject instanceof InlineHierarchy) {
			return ((INamedObject) eObject).getName();
		}

		// required entities are identified by their full qualified name
		if (eObject instanceof Entity && eStructuralFeature.getFeatureID() == 34) {
			return ((Entity) eObject).getFullQualifiedName() ;
		}
		String uriFragmentSegment = super.eURIFragmentSegment(eStructuralFeature, eObject);

		return uriFragmentSegment;
	}

	@Override
	public EObject eObjectForURIFragmentSegment(String uriFragmentSegment) {
		// Lookup order is node name, parameter name, hierarchy name, then the helper, so a name
		// shared by a node and a parameter resolves to the node; a DataModelException from the
		// helper falls back to the superclass lookup.
		for (ViewNode viewNode : getViewNodes()) {
			if (viewNode.getName().equals(uriFragmentSegment)) {
				return viewNode;
			}
		}

		Parameter param = getParameterByName(uriFragmentSegment);
		if (param != null) {
			return param;
		}

		for (InlineHierarchy inlineHierarchy : getInlineHierarchies()) {
			if (inlineHierarchy.getName().equals(uriFragmentSegment)) {
				return inlineHierarchy;
			}
		}

		try {
			return columnViewImplHelper.getRealViewFromUriFragment(uriFragmentSegment);

		} catch (DataModelException e) {
			return super.eObjectForURIFragmentSegment(uriFragmentSegment);
		}
	}

	/*
	 * Propagates the data types through the view
	 */
	@Override
	public void propagateDataTypes() throws DataModelException {
		// Delegates to ScenarioServices; addCatalogInfos calls this for main objects instead of
		// merging catalog types.
		ScenarioServices.propagateDataTypes(this);
	}

}

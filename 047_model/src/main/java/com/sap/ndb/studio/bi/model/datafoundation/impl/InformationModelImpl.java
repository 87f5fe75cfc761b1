/*
 * Implements the shared state of an information model on top of BIResourceImpl, using EMF
 * notifications. It holds five contained child objects, a history-variable reference that may need
 * proxy resolution, a client string, and a set of boolean and enum options that each carry an
 * explicit "is set" flag. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove
 * route numeric feature IDs 9 to 27 to the typed accessors and hand every other ID to the
 * superclass. Beyond these properties, refactor rewrites renamed resource URIs and full qualified
 * names inside local variables' value domains, setDefaultModelElements fills missing values
 * depending on the concrete subtype, and getTextID builds text IDs for value list entries.
 * loadPostProcessing runs the superclass step first, then asks the overridable
 * hlpGetVariablesUsedAsParameter hook for variable names, marks the matching variables as
 * parameters, and finally calls hlpRemoveParameterAssignment.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.search.SearchableObjectProperties;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.bi.model.variable.VariableMappings;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.model.base.CacheInvalidationPeriod;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Information Model</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getDefaultSchema <em>Default Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getSearchProperties <em>Search Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getLocalVariables <em>Local Variables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getHistoryVariable <em>History Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getVariableMappings <em>Variable Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getInformationModelLayout <em>Information Model Layout</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#isAllowRelationalOptimization <em>Allow Relational Optimization</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getApplyPrivilegeType <em>Apply Privilege Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#isCacheEnabled <em>Cache Enabled</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getCacheInvalidationPeriod <em>Cache Invalidation Period</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#isCheckAnalyticPrivileges <em>Check Analytic Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getDefaultClient <em>Default Client</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getDefaultLanguage <em>Default Language</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#isGenerateConcatAttributes <em>Generate Concat Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#isHidden <em>Hidden</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#isHierarchiesSQLEnabled <em>Hierarchies SQL Enabled</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#isHistoryEnabled <em>History Enabled</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#isTranslationRelevant <em>Translation Relevant</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#getVisibility <em>Visibility</em>}</li>
 * </ul>
 * <p>
 * The following features are overridden:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl#derivePhysicalDefaultSchemaName(Connection) <em>Derive Physical Default Schema Name</em>}</li>
 * </ul>
 */
public abstract class InformationModelImpl extends BIResourceImpl implements InformationModel
{
	/**
	 * The cached value of the '{@link #getDefaultSchema() <em>Default Schema</em>}' containment reference.
	 * @see #getDefaultSchema()
	 */
	protected SchemaMappingBasedObject defaultSchema;

	/**
	 * The cached value of the '{@link #getSearchProperties() <em>Search Properties</em>}' containment reference.
	 * @see #getSearchProperties()
	 */
	protected SearchableObjectProperties searchProperties;

	/**
	 * The cached value of the '{@link #getLocalVariables() <em>Local Variables</em>}' containment reference.
	 * @see #getLocalVariables()
	 */
	protected LocalVariables localVariables;

	/**
	 * The cached value of the '{@link #getHistoryVariable() <em>History Variable</em>}' reference.
	 * @see #getHistoryVariable()
	 */
	protected LocalVariable historyVariable;

	/**
	 * The cached value of the '{@link #getVariableMappings() <em>Variable Mappings</em>}' containment reference.
	 * @see #getVariableMappings()
	 */
	protected VariableMappings variableMappings;

	/**
	 * The cached value of the '{@link #getInformationModelLayout() <em>Information Model Layout</em>}' containment reference.
	 * @see #getInformationModelLayout()
	 */
	protected InformationModelLayoutProperties informationModelLayout;

	/**
	 * The default value of the '{@link #isAllowRelationalOptimization() <em>Allow Relational Optimization</em>}' attribute.
	 * @see #isAllowRelationalOptimization()
	 */
	protected static final boolean ALLOW_RELATIONAL_OPTIMIZATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllowRelationalOptimization() <em>Allow Relational Optimization</em>}' attribute.
	 * @see #isAllowRelationalOptimization()
	 */
	protected boolean allowRelationalOptimization = ALLOW_RELATIONAL_OPTIMIZATION_EDEFAULT;

	/**
	 * This is true if the Allow Relational Optimization attribute has been set.
	 */
	protected boolean allowRelationalOptimizationESet;

	/**
	 * The default value of the '{@link #getApplyPrivilegeType() <em>Apply Privilege Type</em>}' attribute.
	 * @see #getApplyPrivilegeType()
	 */
	protected static final PrivilegeType APPLY_PRIVILEGE_TYPE_EDEFAULT = PrivilegeType.NONE;

	/**
	 * The cached value of the '{@link #getApplyPrivilegeType() <em>Apply Privilege Type</em>}' attribute.
	 * @see #getApplyPrivilegeType()
	 */
	protected PrivilegeType applyPrivilegeType = APPLY_PRIVILEGE_TYPE_EDEFAULT;

	/**
	 * This is true if the Apply Privilege Type attribute has been set.
	 */
	protected boolean applyPrivilegeTypeESet;

	/**
	 * The default value of the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute.
	 * @see #isCacheEnabled()
	 */
	protected static final boolean CACHE_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute.
	 * @see #isCacheEnabled()
	 */
	protected boolean cacheEnabled = CACHE_ENABLED_EDEFAULT;

	/**
	 * This is true if the Cache Enabled attribute has been set.
	 */
	protected boolean cacheEnabledESet;

	/**
	 * The default value of the '{@link #getCacheInvalidationPeriod() <em>Cache Invalidation Period</em>}' attribute.
	 * @see #getCacheInvalidationPeriod()
	 */
	protected static final CacheInvalidationPeriod CACHE_INVALIDATION_PERIOD_EDEFAULT = CacheInvalidationPeriod.NONE;

	/**
	 * The cached value of the '{@link #getCacheInvalidationPeriod() <em>Cache Invalidation Period</em>}' attribute.
	 * @see #getCacheInvalidationPeriod()
	 */
	protected CacheInvalidationPeriod cacheInvalidationPeriod = CACHE_INVALIDATION_PERIOD_EDEFAULT;

	/**
	 * This is true if the Cache Invalidation Period attribute has been set.
	 */
	protected boolean cacheInvalidationPeriodESet;

	/**
	 * The default value of the '{@link #isCheckAnalyticPrivileges() <em>Check Analytic Privileges</em>}' attribute.
	 * @see #isCheckAnalyticPrivileges()
	 */
	protected static final boolean CHECK_ANALYTIC_PRIVILEGES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCheckAnalyticPrivileges() <em>Check Analytic Privileges</em>}' attribute.
	 * @see #isCheckAnalyticPrivileges()
	 */
	protected boolean checkAnalyticPrivileges = CHECK_ANALYTIC_PRIVILEGES_EDEFAULT;

	/**
	 * This is true if the Check Analytic Privileges attribute has been set.
	 */
	protected boolean checkAnalyticPrivilegesESet;

	/**
	 * The default value of the '{@link #getDefaultClient() <em>Default Client</em>}' attribute.
	 * @see #getDefaultClient()
	 */
	protected static final String DEFAULT_CLIENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultClient() <em>Default Client</em>}' attribute.
	 * @see #getDefaultClient()
	 */
	protected String defaultClient = DEFAULT_CLIENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultLanguage() <em>Default Language</em>}' attribute.
	 * @see #getDefaultLanguage()
	 */
	protected static final Language DEFAULT_LANGUAGE_EDEFAULT = Language.DYNAMIC;

	/**
	 * The cached value of the '{@link #getDefaultLanguage() <em>Default Language</em>}' attribute.
	 * @see #getDefaultLanguage()
	 */
	protected Language defaultLanguage = DEFAULT_LANGUAGE_EDEFAULT;

	/**
	 * This is true if the Default Language attribute has been set.
	 */
	protected boolean defaultLanguageESet;

	/**
	 * The default value of the '{@link #isGenerateConcatAttributes() <em>Generate Concat Attributes</em>}' attribute.
	 * @see #isGenerateConcatAttributes()
	 */
	protected static final boolean GENERATE_CONCAT_ATTRIBUTES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isGenerateConcatAttributes() <em>Generate Concat Attributes</em>}' attribute.
	 * @see #isGenerateConcatAttributes()
	 */
	protected boolean generateConcatAttributes = GENERATE_CONCAT_ATTRIBUTES_EDEFAULT;

	/**
	 * This is true if the Generate Concat Attributes attribute has been set.
	 */
	protected boolean generateConcatAttributesESet;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * This is true if the Hidden attribute has been set.
	 */
	protected boolean hiddenESet;

	/**
	 * The default value of the '{@link #isHierarchiesSQLEnabled() <em>Hierarchies SQL Enabled</em>}' attribute.
	 * @see #isHierarchiesSQLEnabled()
	 */
	protected static final boolean HIERARCHIES_SQL_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchiesSQLEnabled() <em>Hierarchies SQL Enabled</em>}' attribute.
	 * @see #isHierarchiesSQLEnabled()
	 */
	protected boolean hierarchiesSQLEnabled = HIERARCHIES_SQL_ENABLED_EDEFAULT;

	/**
	 * This is true if the Hierarchies SQL Enabled attribute has been set.
	 */
	protected boolean hierarchiesSQLEnabledESet;

	/**
	 * The default value of the '{@link #isHistoryEnabled() <em>History Enabled</em>}' attribute.
	 * @see #isHistoryEnabled()
	 */
	protected static final boolean HISTORY_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHistoryEnabled() <em>History Enabled</em>}' attribute.
	 * @see #isHistoryEnabled()
	 */
	protected boolean historyEnabled = HISTORY_ENABLED_EDEFAULT;

	/**
	 * This is true if the History Enabled attribute has been set.
	 */
	protected boolean historyEnabledESet;

	/**
	 * The default value of the '{@link #isTranslationRelevant() <em>Translation Relevant</em>}' attribute.
	 * @see #isTranslationRelevant()
	 */
	protected static final boolean TRANSLATION_RELEVANT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isTranslationRelevant() <em>Translation Relevant</em>}' attribute.
	 * @see #isTranslationRelevant()
	 */
	protected boolean translationRelevant = TRANSLATION_RELEVANT_EDEFAULT;

	/**
	 * This is true if the Translation Relevant attribute has been set.
	 */
	protected boolean translationRelevantESet;

	/**
	 * The default value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * @see #getVisibility()
	 */
	protected static final Visibility VISIBILITY_EDEFAULT = Visibility.REPORTING_ENABLED;

	/**
	 * The cached value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * @see #getVisibility()
	 */
	protected Visibility visibility = VISIBILITY_EDEFAULT;

	/**
	 * This is true if the Visibility attribute has been set.
	 */
	protected boolean visibilityESet;

	/**
	 * Protected because the class is abstract, so only concrete subclasses create instances. Every
	 * attribute starts at the default declared above, every is-set flag starts false, and every
	 * containment reference starts null.
	 */
	protected InformationModelImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// The numeric feature IDs in the reflective switches below are read against this
		// metaclass, so cases 9 to 27 must stay aligned with its feature order.
		return DatafoundationPackage.Literals.INFORMATION_MODEL;
	}

	@Override
	public SchemaMappingBasedObject getDefaultSchema()
	{
		// Containment references are returned as stored, without proxy resolution; compare
		// getHistoryVariable, which resolves. eIsSet(9) is true exactly when this is non-null.
		return defaultSchema;
	}

	/**
	 * Low-level half of the default-schema setter. It swaps the field and queues a SET event for
	 * feature 9 without touching the child's container link. setDefaultSchema calls it after the
	 * inverse bookkeeping, and eInverseRemove calls it with null when the child leaves. The caller
	 * owns the returned chain and must dispatch it.
	 */
	public NotificationChain basicSetDefaultSchema(SchemaMappingBasedObject newDefaultSchema, NotificationChain msgs)
	{
		SchemaMappingBasedObject oldDefaultSchema = defaultSchema;
		defaultSchema = newDefaultSchema;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldDefaultSchema, newDefaultSchema);
			// The first event becomes the chain itself and later events are appended, so one
			// dispatch delivers everything gathered during the inverse updates together with this
			// SET.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDefaultSchema(SchemaMappingBasedObject newDefaultSchema)
	{
		// Only a different object triggers container rewiring. Passing the current child again
		// changes nothing but still emits a SET event with equal old and new values, so listeners
		// see a touch.
		if (newDefaultSchema != defaultSchema)
		{
			NotificationChain msgs = null;
			// The old child is detached first, so its container pointer is cleared before the new
			// child claims this object. The negative offset from EOPPOSITE_FEATURE_BASE is how EMF
			// marks a containment that has no named opposite feature.
			if (defaultSchema != null)
				msgs = ((InternalEObject)defaultSchema).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			// eInverseAdd on the new child also takes it out of any previous container, which can
			// add further events to the chain before the field is written.
			if (newDefaultSchema != null)
				msgs = ((InternalEObject)newDefaultSchema).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			// The field is written last and the gathered events are dispatched once, after all
			// links and the field agree, so listeners do not observe a half-updated state.
			msgs = basicSetDefaultSchema(newDefaultSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newDefaultSchema, newDefaultSchema));
	}

	@Override
	public SearchableObjectProperties getSearchProperties()
	{
		return searchProperties;
	}

	/**
	 * Same swap-and-queue pattern as basicSetDefaultSchema, for search properties under feature
	 * 10. It is also the target of eInverseRemove case 10.
	 */
	public NotificationChain basicSetSearchProperties(SearchableObjectProperties newSearchProperties, NotificationChain msgs)
	{
		SearchableObjectProperties oldSearchProperties = searchProperties;
		searchProperties = newSearchProperties;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldSearchProperties, newSearchProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSearchProperties(SearchableObjectProperties newSearchProperties)
	{
		// Identity check and detach-then-attach order as in setDefaultSchema. The inverse calls
		// use offset 10 so they match the feature ID passed to basicSetSearchProperties.
		if (newSearchProperties != searchProperties)
		{
			NotificationChain msgs = null;
			if (searchProperties != null)
				msgs = ((InternalEObject)searchProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newSearchProperties != null)
				msgs = ((InternalEObject)newSearchProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetSearchProperties(newSearchProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newSearchProperties, newSearchProperties));
	}

	@Override
	public LocalVariables getLocalVariables()
	{
		return localVariables;
	}

	/**
	 * Same pattern for the local-variables container under feature 11. refactor and
	 * loadPostProcessing walk this container, and setDefaultModelElements creates it through
	 * setLocalVariables when missing.
	 */
	public NotificationChain basicSetLocalVariables(LocalVariables newLocalVariables, NotificationChain msgs)
	{
		LocalVariables oldLocalVariables = localVariables;
		localVariables = newLocalVariables;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldLocalVariables, newLocalVariables);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLocalVariables(LocalVariables newLocalVariables)
	{
		// Rewires container links as in setDefaultSchema, under feature 11. A null argument
		// detaches the current container and leaves the model without local variables.
		if (newLocalVariables != localVariables)
		{
			NotificationChain msgs = null;
			if (localVariables != null)
				msgs = ((InternalEObject)localVariables).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newLocalVariables != null)
				msgs = ((InternalEObject)newLocalVariables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetLocalVariables(newLocalVariables, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newLocalVariables, newLocalVariables));
	}

	@Override
	public VariableMappings getVariableMappings()
	{
		return variableMappings;
	}

	/**
	 * Feature 13 for variable mappings. Feature 12 is skipped in this block because it is the
	 * history variable, a plain reference with no containment bookkeeping.
	 */
	public NotificationChain basicSetVariableMappings(VariableMappings newVariableMappings, NotificationChain msgs)
	{
		VariableMappings oldVariableMappings = variableMappings;
		variableMappings = newVariableMappings;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldVariableMappings, newVariableMappings);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setVariableMappings(VariableMappings newVariableMappings)
	{
		// Same detach-then-attach sequence as the other containment setters, with offset 13
		// matching the basic setter's feature ID.
		if (newVariableMappings != variableMappings)
		{
			NotificationChain msgs = null;
			if (variableMappings != null)
				msgs = ((InternalEObject)variableMappings).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newVariableMappings != null)
				msgs = ((InternalEObject)newVariableMappings).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetVariableMappings(newVariableMappings, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newVariableMappings, newVariableMappings));
	}

	@Override
	public InformationModelLayoutProperties getInformationModelLayout()
	{
		return informationModelLayout;
	}

	/**
	 * Layout properties use feature 14, the last of the five containments that eInverseRemove
	 * clears.
	 */
	public NotificationChain basicSetInformationModelLayout(InformationModelLayoutProperties newInformationModelLayout, NotificationChain msgs)
	{
		InformationModelLayoutProperties oldInformationModelLayout = informationModelLayout;
		informationModelLayout = newInformationModelLayout;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldInformationModelLayout, newInformationModelLayout);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInformationModelLayout(InformationModelLayoutProperties newInformationModelLayout)
	{
		// Rewires container links under feature 14; a null argument detaches the current layout
		// object.
		if (newInformationModelLayout != informationModelLayout)
		{
			NotificationChain msgs = null;
			if (informationModelLayout != null)
				msgs = ((InternalEObject)informationModelLayout).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newInformationModelLayout != null)
				msgs = ((InternalEObject)newInformationModelLayout).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetInformationModelLayout(newInformationModelLayout, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newInformationModelLayout, newInformationModelLayout));
	}

	@Override
	public boolean isAllowRelationalOptimization()
	{
		return allowRelationalOptimization;
	}

	/**
	 * Stores the value and marks the feature as set even when the value equals the default.
	 * Example: on a fresh object, setAllowRelationalOptimization(false) leaves the value false but
	 * flips the flag, so eIsSet(15) turns true and toString stops printing <unset>.
	 */
	@Override
	public void setAllowRelationalOptimization(boolean newAllowRelationalOptimization)
	{
		boolean oldAllowRelationalOptimization = allowRelationalOptimization;
		allowRelationalOptimization = newAllowRelationalOptimization;
		boolean oldAllowRelationalOptimizationESet = allowRelationalOptimizationESet;
		allowRelationalOptimizationESet = true;
		// The final argument is true only on the first set after construction or after an unset,
		// which tells listeners the is-set state changed as well as the value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldAllowRelationalOptimization, allowRelationalOptimization, !oldAllowRelationalOptimizationESet));
	}

	/**
	 * Restores the default false and clears the flag. The UNSET event reports whether the feature
	 * had been set, so unsetting an already unset feature gives isSetChange false.
	 */
	@Override
	public void unsetAllowRelationalOptimization()
	{
		boolean oldAllowRelationalOptimization = allowRelationalOptimization;
		boolean oldAllowRelationalOptimizationESet = allowRelationalOptimizationESet;
		allowRelationalOptimization = ALLOW_RELATIONAL_OPTIMIZATION_EDEFAULT;
		allowRelationalOptimizationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldAllowRelationalOptimization, ALLOW_RELATIONAL_OPTIMIZATION_EDEFAULT, oldAllowRelationalOptimizationESet));
	}

	/**
	 * Reports the explicit-set flag, not a comparison with the default. eIsSet and toString rely
	 * on this flag.
	 */
	@Override
	public boolean isSetAllowRelationalOptimization()
	{
		return allowRelationalOptimizationESet;
	}

	@Override
	public PrivilegeType getApplyPrivilegeType()
	{
		return applyPrivilegeType;
	}

	/**
	 * A null argument is replaced by NONE, yet the feature still counts as set. Example:
	 * setApplyPrivilegeType(null) leaves the value at NONE and isSetApplyPrivilegeType() true,
	 * whereas unsetApplyPrivilegeType() gives NONE with the flag false.
	 */
	@Override
	public void setApplyPrivilegeType(PrivilegeType newApplyPrivilegeType)
	{
		PrivilegeType oldApplyPrivilegeType = applyPrivilegeType;
		applyPrivilegeType = newApplyPrivilegeType == null ? APPLY_PRIVILEGE_TYPE_EDEFAULT : newApplyPrivilegeType;
		boolean oldApplyPrivilegeTypeESet = applyPrivilegeTypeESet;
		applyPrivilegeTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldApplyPrivilegeType, applyPrivilegeType, !oldApplyPrivilegeTypeESet));
	}

	/**
	 * Resets to NONE and clears the flag, under feature 16.
	 */
	@Override
	public void unsetApplyPrivilegeType()
	{
		PrivilegeType oldApplyPrivilegeType = applyPrivilegeType;
		boolean oldApplyPrivilegeTypeESet = applyPrivilegeTypeESet;
		applyPrivilegeType = APPLY_PRIVILEGE_TYPE_EDEFAULT;
		applyPrivilegeTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 16, oldApplyPrivilegeType, APPLY_PRIVILEGE_TYPE_EDEFAULT, oldApplyPrivilegeTypeESet));
	}

	@Override
	public boolean isSetApplyPrivilegeType()
	{
		return applyPrivilegeTypeESet;
	}

	@Override
	public boolean isCacheEnabled()
	{
		return cacheEnabled;
	}

	/**
	 * Same set-and-flag pattern as setAllowRelationalOptimization, under feature 17.
	 */
	@Override
	public void setCacheEnabled(boolean newCacheEnabled)
	{
		boolean oldCacheEnabled = cacheEnabled;
		cacheEnabled = newCacheEnabled;
		boolean oldCacheEnabledESet = cacheEnabledESet;
		cacheEnabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldCacheEnabled, cacheEnabled, !oldCacheEnabledESet));
	}

	/**
	 * Restores false and clears the flag, under feature 17.
	 */
	@Override
	public void unsetCacheEnabled()
	{
		boolean oldCacheEnabled = cacheEnabled;
		boolean oldCacheEnabledESet = cacheEnabledESet;
		cacheEnabled = CACHE_ENABLED_EDEFAULT;
		cacheEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17, oldCacheEnabled, CACHE_ENABLED_EDEFAULT, oldCacheEnabledESet));
	}

	@Override
	public boolean isSetCacheEnabled()
	{
		return cacheEnabledESet;
	}

	@Override
	public CacheInvalidationPeriod getCacheInvalidationPeriod()
	{
		return cacheInvalidationPeriod;
	}

	/**
	 * A null period is stored as NONE and still marks the feature as set, just as in
	 * setApplyPrivilegeType.
	 */
	@Override
	public void setCacheInvalidationPeriod(CacheInvalidationPeriod newCacheInvalidationPeriod)
	{
		CacheInvalidationPeriod oldCacheInvalidationPeriod = cacheInvalidationPeriod;
		cacheInvalidationPeriod = newCacheInvalidationPeriod == null ? CACHE_INVALIDATION_PERIOD_EDEFAULT : newCacheInvalidationPeriod;
		boolean oldCacheInvalidationPeriodESet = cacheInvalidationPeriodESet;
		cacheInvalidationPeriodESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldCacheInvalidationPeriod, cacheInvalidationPeriod, !oldCacheInvalidationPeriodESet));
	}

	/**
	 * Resets to NONE and clears the flag, under feature 18.
	 */
	@Override
	public void unsetCacheInvalidationPeriod()
	{
		CacheInvalidationPeriod oldCacheInvalidationPeriod = cacheInvalidationPeriod;
		boolean oldCacheInvalidationPeriodESet = cacheInvalidationPeriodESet;
		cacheInvalidationPeriod = CACHE_INVALIDATION_PERIOD_EDEFAULT;
		cacheInvalidationPeriodESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18, oldCacheInvalidationPeriod, CACHE_INVALIDATION_PERIOD_EDEFAULT, oldCacheInvalidationPeriodESet));
	}

	@Override
	public boolean isSetCacheInvalidationPeriod()
	{
		return cacheInvalidationPeriodESet;
	}

	@Override
	public boolean isCheckAnalyticPrivileges()
	{
		return checkAnalyticPrivileges;
	}

	/**
	 * Same set-and-flag pattern, under feature 19.
	 */
	@Override
	public void setCheckAnalyticPrivileges(boolean newCheckAnalyticPrivileges)
	{
		boolean oldCheckAnalyticPrivileges = checkAnalyticPrivileges;
		checkAnalyticPrivileges = newCheckAnalyticPrivileges;
		boolean oldCheckAnalyticPrivilegesESet = checkAnalyticPrivilegesESet;
		checkAnalyticPrivilegesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldCheckAnalyticPrivileges, checkAnalyticPrivileges, !oldCheckAnalyticPrivilegesESet));
	}

	/**
	 * Restores false and clears the flag, under feature 19.
	 */
	@Override
	public void unsetCheckAnalyticPrivileges()
	{
		boolean oldCheckAnalyticPrivileges = checkAnalyticPrivileges;
		boolean oldCheckAnalyticPrivilegesESet = checkAnalyticPrivilegesESet;
		checkAnalyticPrivileges = CHECK_ANALYTIC_PRIVILEGES_EDEFAULT;
		checkAnalyticPrivilegesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 19, oldCheckAnalyticPrivileges, CHECK_ANALYTIC_PRIVILEGES_EDEFAULT, oldCheckAnalyticPrivilegesESet));
	}

	@Override
	public boolean isSetCheckAnalyticPrivileges()
	{
		return checkAnalyticPrivilegesESet;
	}

	@Override
	public String getDefaultClient()
	{
		return defaultClient;
	}

	/**
	 * Default client has no is-set flag. The string is stored as given, null included, and eIsSet
	 * derives its state from whether the value is non-null. For the same reason the event carries
	 * no isSetChange argument.
	 */
	@Override
	public void setDefaultClient(String newDefaultClient)
	{
		String oldDefaultClient = defaultClient;
		defaultClient = newDefaultClient;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldDefaultClient, defaultClient));
	}

	@Override
	public Language getDefaultLanguage()
	{
		return defaultLanguage;
	}

	/**
	 * A null language is stored as DYNAMIC and still marks the feature as set.
	 * setDefaultModelElements checks this flag, not only the value.
	 */
	@Override
	public void setDefaultLanguage(Language newDefaultLanguage)
	{
		Language oldDefaultLanguage = defaultLanguage;
		defaultLanguage = newDefaultLanguage == null ? DEFAULT_LANGUAGE_EDEFAULT : newDefaultLanguage;
		boolean oldDefaultLanguageESet = defaultLanguageESet;
		defaultLanguageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldDefaultLanguage, defaultLanguage, !oldDefaultLanguageESet));
	}

	/**
	 * Resets to DYNAMIC and clears the flag, under feature 21.
	 */
	@Override
	public void unsetDefaultLanguage()
	{
		Language oldDefaultLanguage = defaultLanguage;
		boolean oldDefaultLanguageESet = defaultLanguageESet;
		defaultLanguage = DEFAULT_LANGUAGE_EDEFAULT;
		defaultLanguageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 21, oldDefaultLanguage, DEFAULT_LANGUAGE_EDEFAULT, oldDefaultLanguageESet));
	}

	@Override
	public boolean isSetDefaultLanguage()
	{
		return defaultLanguageESet;
	}

	@Override
	public boolean isGenerateConcatAttributes()
	{
		return generateConcatAttributes;
	}

	/**
	 * Same set-and-flag pattern, under feature 22.
	 */
	@Override
	public void setGenerateConcatAttributes(boolean newGenerateConcatAttributes)
	{
		boolean oldGenerateConcatAttributes = generateConcatAttributes;
		generateConcatAttributes = newGenerateConcatAttributes;
		boolean oldGenerateConcatAttributesESet = generateConcatAttributesESet;
		generateConcatAttributesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldGenerateConcatAttributes, generateConcatAttributes, !oldGenerateConcatAttributesESet));
	}

	/**
	 * Restores false and clears the flag, under feature 22.
	 */
	@Override
	public void unsetGenerateConcatAttributes()
	{
		boolean oldGenerateConcatAttributes = generateConcatAttributes;
		boolean oldGenerateConcatAttributesESet = generateConcatAttributesESet;
		generateConcatAttributes = GENERATE_CONCAT_ATTRIBUTES_EDEFAULT;
		generateConcatAttributesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 22, oldGenerateConcatAttributes, GENERATE_CONCAT_ATTRIBUTES_EDEFAULT, oldGenerateConcatAttributesESet));
	}

	@Override
	public boolean isSetGenerateConcatAttributes()
	{
		return generateConcatAttributesESet;
	}

	@Override
	public boolean isHidden()
	{
		return hidden;
	}

	/**
	 * Same set-and-flag pattern, under feature 23.
	 */
	@Override
	public void setHidden(boolean newHidden)
	{
		boolean oldHidden = hidden;
		hidden = newHidden;
		boolean oldHiddenESet = hiddenESet;
		hiddenESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldHidden, hidden, !oldHiddenESet));
	}

	/**
	 * Restores false and clears the flag, under feature 23.
	 */
	@Override
	public void unsetHidden()
	{
		boolean oldHidden = hidden;
		boolean oldHiddenESet = hiddenESet;
		hidden = HIDDEN_EDEFAULT;
		hiddenESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 23, oldHidden, HIDDEN_EDEFAULT, oldHiddenESet));
	}

	@Override
	public boolean isSetHidden()
	{
		return hiddenESet;
	}

	@Override
	public boolean isHierarchiesSQLEnabled()
	{
		return hierarchiesSQLEnabled;
	}

	/**
	 * Same set-and-flag pattern, under feature 24.
	 */
	@Override
	public void setHierarchiesSQLEnabled(boolean newHierarchiesSQLEnabled)
	{
		boolean oldHierarchiesSQLEnabled = hierarchiesSQLEnabled;
		hierarchiesSQLEnabled = newHierarchiesSQLEnabled;
		boolean oldHierarchiesSQLEnabledESet = hierarchiesSQLEnabledESet;
		hierarchiesSQLEnabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldHierarchiesSQLEnabled, hierarchiesSQLEnabled, !oldHierarchiesSQLEnabledESet));
	}

	/**
	 * Restores false and clears the flag, under feature 24.
	 */
	@Override
	public void unsetHierarchiesSQLEnabled()
	{
		boolean oldHierarchiesSQLEnabled = hierarchiesSQLEnabled;
		boolean oldHierarchiesSQLEnabledESet = hierarchiesSQLEnabledESet;
		hierarchiesSQLEnabled = HIERARCHIES_SQL_ENABLED_EDEFAULT;
		hierarchiesSQLEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 24, oldHierarchiesSQLEnabled, HIERARCHIES_SQL_ENABLED_EDEFAULT, oldHierarchiesSQLEnabledESet));
	}

	@Override
	public boolean isSetHierarchiesSQLEnabled()
	{
		return hierarchiesSQLEnabledESet;
	}

	@Override
	public boolean isHistoryEnabled()
	{
		return historyEnabled;
	}

	/**
	 * Same set-and-flag pattern, under feature 25.
	 */
	@Override
	public void setHistoryEnabled(boolean newHistoryEnabled)
	{
		boolean oldHistoryEnabled = historyEnabled;
		historyEnabled = newHistoryEnabled;
		boolean oldHistoryEnabledESet = historyEnabledESet;
		historyEnabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldHistoryEnabled, historyEnabled, !oldHistoryEnabledESet));
	}

	/**
	 * Restores false and clears the flag, under feature 25.
	 */
	@Override
	public void unsetHistoryEnabled()
	{
		boolean oldHistoryEnabled = historyEnabled;
		boolean oldHistoryEnabledESet = historyEnabledESet;
		historyEnabled = HISTORY_ENABLED_EDEFAULT;
		historyEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 25, oldHistoryEnabled, HISTORY_ENABLED_EDEFAULT, oldHistoryEnabledESet));
	}

	@Override
	public boolean isSetHistoryEnabled()
	{
		return historyEnabledESet;
	}

	@Override
	public boolean isTranslationRelevant()
	{
		return translationRelevant;
	}

	/**
	 * Same set-and-flag pattern, under feature 26. Unlike the other boolean options this one
	 * defaults to true.
	 */
	@Override
	public void setTranslationRelevant(boolean newTranslationRelevant)
	{
		boolean oldTranslationRelevant = translationRelevant;
		translationRelevant = newTranslationRelevant;
		boolean oldTranslationRelevantESet = translationRelevantESet;
		translationRelevantESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldTranslationRelevant, translationRelevant, !oldTranslationRelevantESet));
	}

	/**
	 * Restores true, not false, because TRANSLATION_RELEVANT_EDEFAULT is true.
	 */
	@Override
	public void unsetTranslationRelevant()
	{
		boolean oldTranslationRelevant = translationRelevant;
		boolean oldTranslationRelevantESet = translationRelevantESet;
		translationRelevant = TRANSLATION_RELEVANT_EDEFAULT;
		translationRelevantESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 26, oldTranslationRelevant, TRANSLATION_RELEVANT_EDEFAULT, oldTranslationRelevantESet));
	}

	@Override
	public boolean isSetTranslationRelevant()
	{
		return translationRelevantESet;
	}

	/**
	 * The history variable is a non-containment reference that can be loaded as a proxy. The first
	 * read after loading replaces the proxy in the field with the resolved object, so later reads
	 * skip resolution.
	 */
	@Override
	public LocalVariable getHistoryVariable()
	{
		if (historyVariable != null && historyVariable.eIsProxy())
		{
			InternalEObject oldHistoryVariable = (InternalEObject)historyVariable;
			// eResolveProxy returns the proxy itself when it cannot be resolved. The field then
			// keeps the proxy and no RESOLVE event is sent.
			historyVariable = (LocalVariable)eResolveProxy(oldHistoryVariable);
			// The RESOLVE event fires only when resolution produced a different object, so
			// listeners can swap a cached proxy for the real variable.
			if (historyVariable != oldHistoryVariable)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldHistoryVariable, historyVariable));
			}
		}
		return historyVariable;
	}

	/**
	 * Raw field read without resolving. eGet uses it when resolve is false, so reflective callers
	 * can inspect a proxy without triggering resolution.
	 */
	public LocalVariable basicGetHistoryVariable()
	{
		return historyVariable;
	}

	/**
	 * The history variable is not owned by this object, so no inverse add or remove happens. There
	 * is no identity check, so a SET event is sent even when the value does not change.
	 */
	@Override
	public void setHistoryVariable(LocalVariable newHistoryVariable)
	{
		LocalVariable oldHistoryVariable = historyVariable;
		historyVariable = newHistoryVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldHistoryVariable, historyVariable));
	}

	@Override
	public Visibility getVisibility()
	{
		return visibility;
	}

	/**
	 * A null visibility is stored as REPORTING_ENABLED and still marks the feature as set.
	 */
	@Override
	public void setVisibility(Visibility newVisibility)
	{
		Visibility oldVisibility = visibility;
		visibility = newVisibility == null ? VISIBILITY_EDEFAULT : newVisibility;
		boolean oldVisibilityESet = visibilityESet;
		visibilityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldVisibility, visibility, !oldVisibilityESet));
	}

	/**
	 * Resets to REPORTING_ENABLED and clears the flag. After this call setDefaultModelElements
	 * would choose a visibility again.
	 */
	@Override
	public void unsetVisibility()
	{
		Visibility oldVisibility = visibility;
		boolean oldVisibilityESet = visibilityESet;
		visibility = VISIBILITY_EDEFAULT;
		visibilityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 27, oldVisibility, VISIBILITY_EDEFAULT, oldVisibilityESet));
	}

	@Override
	public boolean isSetVisibility()
	{
		return visibilityESet;
	}

	/**
	 * Throws UnsupportedOperationException for every connection without using it. Any schema name
	 * has to come from an override of this method.
	 */
	@Override
	public String derivePhysicalDefaultSchemaName(Connection connection)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Called from the child side when one of the five contained objects leaves this container, for
	 * example when it is added to another owner. Each case clears only the field through the basic
	 * setter, because the child has already dropped its own link; calling the public setter would
	 * start a second inverse removal. Feature 12 is absent because the history variable is not
	 * contained.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 9:
				return basicSetDefaultSchema(null, msgs);
			case 10:
				return basicSetSearchProperties(null, msgs);
			case 11:
				return basicSetLocalVariables(null, msgs);
			case 13:
				return basicSetVariableMappings(null, msgs);
			case 14:
				return basicSetInformationModelLayout(null, msgs);
		}
		// Other IDs, including any containments declared higher in the hierarchy, are handled by
		// the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Maps each feature ID to its typed getter, with primitive results boxed. coreType is not
		// consulted for these features.
		switch (featureID)
		{
			case 9:
				return getDefaultSchema();
			case 10:
				return getSearchProperties();
			case 11:
				return getLocalVariables();
			case 12:
				// Only this reference honours the resolve flag; the containment getters never
				// resolve.
				if (resolve) return getHistoryVariable();
				return basicGetHistoryVariable();
			case 13:
				return getVariableMappings();
			case 14:
				return getInformationModelLayout();
			case 15:
				return isAllowRelationalOptimization();
			case 16:
				return getApplyPrivilegeType();
			case 17:
				return isCacheEnabled();
			case 18:
				return getCacheInvalidationPeriod();
			case 19:
				return isCheckAnalyticPrivileges();
			case 20:
				return getDefaultClient();
			case 21:
				return getDefaultLanguage();
			case 22:
				return isGenerateConcatAttributes();
			case 23:
				return isHidden();
			case 24:
				return isHierarchiesSQLEnabled();
			case 25:
				return isHistoryEnabled();
			case 26:
				return isTranslationRelevant();
			case 27:
				return getVisibility();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		// Casts newValue to the feature's type. A value of the wrong type throws
		// ClassCastException, and null for a boolean feature (15, 17, 19, 22 to 26) throws
		// NullPointerException on unboxing. Null for the enum features 16, 18, 21 and 27 is
		// accepted and becomes the default, still marked as set.
		switch (featureID)
		{
			case 9:
				// Containment values go through the public setters so the child's container link
				// is updated along with the field.
				setDefaultSchema((SchemaMappingBasedObject)newValue);
				return;
			case 10:
				setSearchProperties((SearchableObjectProperties)newValue);
				return;
			case 11:
				setLocalVariables((LocalVariables)newValue);
				return;
			case 12:
				setHistoryVariable((LocalVariable)newValue);
				return;
			case 13:
				setVariableMappings((VariableMappings)newValue);
				return;
			case 14:
				setInformationModelLayout((InformationModelLayoutProperties)newValue);
				return;
			case 15:
				setAllowRelationalOptimization((Boolean)newValue);
				return;
			case 16:
				setApplyPrivilegeType((PrivilegeType)newValue);
				return;
			case 17:
				setCacheEnabled((Boolean)newValue);
				return;
			case 18:
				setCacheInvalidationPeriod((CacheInvalidationPeriod)newValue);
				return;
			case 19:
				setCheckAnalyticPrivileges((Boolean)newValue);
				return;
			case 20:
				setDefaultClient((String)newValue);
				return;
			case 21:
				setDefaultLanguage((Language)newValue);
				return;
			case 22:
				setGenerateConcatAttributes((Boolean)newValue);
				return;
			case 23:
				setHidden((Boolean)newValue);
				return;
			case 24:
				setHierarchiesSQLEnabled((Boolean)newValue);
				return;
			case 25:
				setHistoryEnabled((Boolean)newValue);
				return;
			case 26:
				setTranslationRelevant((Boolean)newValue);
				return;
			case 27:
				setVisibility((Visibility)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		// References are cleared by setting null, which for containments also detaches the old
		// child. Flagged attributes call their unset method so the is-set flag is cleared as well
		// as the value.
		switch (featureID)
		{
			case 9:
				setDefaultSchema((SchemaMappingBasedObject)null);
				return;
			case 10:
				setSearchProperties((SearchableObjectProperties)null);
				return;
			case 11:
				setLocalVariables((LocalVariables)null);
				return;
			case 12:
				setHistoryVariable((LocalVariable)null);
				return;
			case 13:
				setVariableMappings((VariableMappings)null);
				return;
			case 14:
				setInformationModelLayout((InformationModelLayoutProperties)null);
				return;
			case 15:
				unsetAllowRelationalOptimization();
				return;
			case 16:
				unsetApplyPrivilegeType();
				return;
			case 17:
				unsetCacheEnabled();
				return;
			case 18:
				unsetCacheInvalidationPeriod();
				return;
			case 19:
				unsetCheckAnalyticPrivileges();
				return;
			case 20:
				// Without a flag, unsetting the default client means storing null, which makes
				// eIsSet(20) false.
				setDefaultClient(DEFAULT_CLIENT_EDEFAULT);
				return;
			case 21:
				unsetDefaultLanguage();
				return;
			case 22:
				unsetGenerateConcatAttributes();
				return;
			case 23:
				unsetHidden();
				return;
			case 24:
				unsetHierarchiesSQLEnabled();
				return;
			case 25:
				unsetHistoryEnabled();
				return;
			case 26:
				unsetTranslationRelevant();
				return;
			case 27:
				unsetVisibility();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		// Decides what counts as set: non-null for references, the explicit flag for flagged
		// attributes, and a difference from the null default for the client. An attribute
		// explicitly set to its default value still reports true.
		switch (featureID)
		{
			case 9:
				return defaultSchema != null;
			case 10:
				return searchProperties != null;
			case 11:
				return localVariables != null;
			case 12:
				return historyVariable != null;
			case 13:
				return variableMappings != null;
			case 14:
				return informationModelLayout != null;
			case 15:
				return isSetAllowRelationalOptimization();
			case 16:
				return isSetApplyPrivilegeType();
			case 17:
				return isSetCacheEnabled();
			case 18:
				return isSetCacheInvalidationPeriod();
			case 19:
				return isSetCheckAnalyticPrivileges();
			case 20:
				// Because the default is null, this reduces to defaultClient != null.
				return DEFAULT_CLIENT_EDEFAULT == null ? defaultClient != null : !DEFAULT_CLIENT_EDEFAULT.equals(defaultClient);
			case 21:
				return isSetDefaultLanguage();
			case 22:
				return isSetGenerateConcatAttributes();
			case 23:
				return isSetHidden();
			case 24:
				return isSetHierarchiesSQLEnabled();
			case 25:
				return isSetHistoryEnabled();
			case 26:
				return isSetTranslationRelevant();
			case 27:
				return isSetVisibility();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the superclass form, so no attribute fields are read before
		// resolution.
		if (eIsProxy()) return super.toString();

		// Flagged attributes print their value only when explicitly set and <unset> otherwise.
		// defaultClient has no flag and is appended directly, showing null when absent. Example: a
		// fresh object prints allowRelationalOptimization: <unset> even though the value is false.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (allowRelationalOptimization: ");
		if (allowRelationalOptimizationESet) result.append(allowRelationalOptimization); else result.append("<unset>");
		result.append(", applyPrivilegeType: ");
		if (applyPrivilegeTypeESet) result.append(applyPrivilegeType); else result.append("<unset>");
		result.append(", cacheEnabled: ");
		if (cacheEnabledESet) result.append(cacheEnabled); else result.append("<unset>");
		result.append(", cacheInvalidationPeriod: ");
		if (cacheInvalidationPeriodESet) result.append(cacheInvalidationPeriod); else result.append("<unset>");
		result.append(", checkAnalyticPrivileges: ");
		if (checkAnalyticPrivilegesESet) result.append(checkAnalyticPrivileges); else result.append("<unset>");
		result.append(", defaultClient: ");
		result.append(defaultClient);
		result.append(", defaultLanguage: ");
		if (defaultLanguageESet) result.append(defaultLanguage); else result.append("<unset>");
		result.append(", generateConcatAttributes: ");
		if (generateConcatAttributesESet) result.append(generateConcatAttributes); else result.append("<unset>");
		result.append(", hidden: ");
		if (hiddenESet) result.append(hidden); else result.append("<unset>");
		result.append(", hierarchiesSQLEnabled: ");
		if (hierarchiesSQLEnabledESet) result.append(hierarchiesSQLEnabled); else result.append("<unset>");
		result.append(", historyEnabled: ");
		if (historyEnabledESet) result.append(historyEnabled); else result.append("<unset>");
		result.append(", translationRelevant: ");
		if (translationRelevantESet) result.append(translationRelevant); else result.append("<unset>");
		result.append(", visibility: ");
		if (visibilityESet) result.append(visibility); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * Refactor all references to the renamed objects
	 */
	@Override
	public void refactor(IRefactoringParameterization refactoringParameterization)
	{
		// The superclass rewrites its own references first. This override then touches only
		// references held in local variables' value domains, and leaves each one unchanged when
		// the parameterization has no new URI for it.
		super.refactor(refactoringParameterization);

		// variables
		if (this.getLocalVariables() != null)
		{
			String refactoredUri = null;
			// Each variable is reached through its properties. A variable whose value domain is
			// null is skipped, and within a domain the attribute and the external structure name
			// are handled independently.
			for (LocalVariable var : this.getLocalVariables().getVariable())
			{
				final ValueDomain valueDomain = var.getVariableProperties().getValueDomain();
				if (valueDomain != null)
				{
					// attribute
					if (valueDomain.getAttribute() != null)
					{
						QualifiedNameReference qnRef = valueDomain.getAttribute();
						if (qnRef.getResourceUri() != null)
						{
							// A null answer means the resource was not renamed, so the stored URI
							// stays as it is.
							refactoredUri = refactoringParameterization.getRefactoredUri(qnRef.getResourceUri());
							if (refactoredUri != null)
							{
								qnRef.setResourceUri(refactoredUri);
							}
						}
					}

					// external like structure name
					if (valueDomain.getExternalLikeStructureName() != null)
					{
						// The structure name is a full qualified name, not a URI. getRefactoredFQN
						// turns it into a repository URI, maps that URI, and turns the result back
						// into a name, using the structure type to pick the file suffix.
						final String refactoredFQN = getRefactoredFQN(valueDomain.getExternalLikeStructureName(),
								valueDomain.getExternalLikeStructureType(),
								refactoringParameterization);
						if (refactoredFQN != null)
						{
							valueDomain.setExternalLikeStructureName(refactoredFQN);
						}
					}
				}
			}
		}
	}

	/**
	 * Maps a full qualified name through the refactored repository URI; null if it cannot be mapped.
	 */
	protected String getRefactoredFQN(String oldFQN, DataSourceType dataSourceType, IRefactoringParameterization refactoringParameterization)
	{
		// The data source type supplies the repository file extension used both to parse the old
		// name and to build the new one. Without an extension no URI can be formed, so the name is
		// left alone.
		String suffix = dataSourceType.getRepositoryFileExtension();
		if (suffix == null)
		{
			// error
			return null;
		}

		FullQualifiedName oldFqnObject = null;
		try
		{
			// A parse failure is treated like a missing rename and yields null, so refactor keeps
			// the old name.
			oldFqnObject = FullQualifiedName.create(oldFQN, suffix);
		}
		catch (InvalidInputException iie)
		{
			return null;
		}

		if (oldFqnObject == null)
		{
			return null;
		}

		// The resource type is looked up from the same suffix, so the relative URI names the right
		// kind of object.
		ResourceType resourceType = ResourceType.getBySuffix(suffix);
		URI oldURI = null;
		try
		{
			// A build failure is printed to the error stream, not thrown. oldURI then stays null
			// and the next check returns null.
			oldURI = URIToolKit.createRelativeURI(oldFqnObject.getNameQualifier(), resourceType, oldFqnObject.getName());
		}
		catch (InvalidInputException iie)
		{
			iie.printStackTrace();
		}

		if (oldURI == null)
		{
			return null;
		}

		// refactored URI
		String newURIString = refactoringParameterization.getRefactoredUri(oldURI.toString());
		// Null means nothing was renamed, so the caller keeps the old name.
		if (newURIString == null)
		{
			return null;
		}

		URI newURI = null;
		// URI.create throws IllegalArgumentException for a malformed string. That exception is not
		// caught here, so it propagates out through refactor.
		newURI = URI.create(newURIString);

		FullQualifiedName newFqnObject = null;
		try
		{
			// Package and object name are taken from the refactored URI and reassembled with the
			// original suffix. A rename can therefore move the object to another package as well
			// as change its name.
			newFqnObject = FullQualifiedName.create(URIToolKit.getPackageNameFromURI(newURI),
					URIToolKit.getObjectNameFromURI(newURI),
					suffix,
					false);
		}
		catch (InvalidInputException iie)
		{
			return null;
		}
		catch (InvalidURIException iue)
		{
			return null;
		}

		// The resulting string is what refactor stores as the new external structure name.
		return newFqnObject.getFullQualifiedName(false);
	}

	/**
	 * Set default values for: default client, default language, visibility and local variables of the BIResource
	 */
	@Override
	public void setDefaultModelElements()
	{
		// Measure groups and derived dimensions return before the superclass step, so they get
		// none of these defaults, not even the ones BIResourceImpl would set.
		if (this instanceof MeasureGroup || this instanceof DerivedDimension)
		{
			return;
		}

		// Superclass defaults come first; each check below then fills only a value that is still
		// missing.
		super.setDefaultModelElements();

		// default client
		if (getDefaultClient() == null)
		{
			// Only a null client is replaced, so any existing value is kept.
			setDefaultClient(Constants.DYNAMIC.getLiteral());
		}

		// default language
		if (getDefaultLanguage() == null || !isSetDefaultLanguage())
		{
			// The shown setters never store null, so this branch in effect runs when the language
			// was never set. Setting DYNAMIC then leaves the value unchanged but marks the feature
			// as set, so eIsSet(21) and toString report it.
			setDefaultLanguage(Language.DYNAMIC);
		}

		// visibility
		if (!isSetVisibility())
		{
			// Only an unset visibility is decided here. Dimensions get INTERNAL and every other
			// model gets REPORTING_ENABLED, which equals the attribute default but now counts as
			// set.
			if (this instanceof Dimension)
			{
				setVisibility(Visibility.INTERNAL);
			}
			else
			{
				setVisibility(Visibility.REPORTING_ENABLED);
			}
		}

		// local variables
		if (this instanceof Cube || this instanceof CalculationScenario)
		{
			if (getLocalVariables() == null)
			{
				// Cubes and calculation scenarios without a local-variables container get a new
				// one. It is attached through the setter, so its container link points back to
				// this model.
				setLocalVariables(VariableFactory.eINSTANCE.createLocalVariables());
			}
		}
	}

	/**
	 * Builds the text ID of a value list entry that belongs to a local variable.
	 */
	@Override
	public String getTextID(IObjectWithDescription objectWithDescription)
	{
		if (objectWithDescription instanceof ValueListEntry)
		{
			// The variable is looked for three containment levels above the entry. Each step
			// tolerates a missing container, so a detached or shallowly nested entry yields null
			// instead of throwing.
			EObject eObject = objectWithDescription.eContainer();
			eObject = eObject == null ? null : eObject.eContainer();
			eObject = eObject == null ? null : eObject.eContainer();
			if (eObject instanceof LocalVariable)
			{
				// Example: an entry named EMEA under a variable named REGION gives %V_REGION%EMEA.
				return new StringBuilder("%V_").append(((LocalVariable) eObject).getName()).append("%").append(((ValueListEntry) objectWithDescription).getName()).toString();
			}
			else
			{
				// A value list entry under anything other than a local variable gets no text ID,
				// and it is not passed on to the superclass.
				return null;
			}
		}
		else
		{
			// Every other object with a description gets its text ID from the superclass.
			return super.getTextID(objectWithDescription);
		}
	}

	@Override
	public void loadPostProcessing()
	{
		// The superclass finishes its load work first, so the model is complete before the hook
		// reports which variable names act as parameters.
		super.loadPostProcessing();

		Set<String> variableNamesUsedAsParameter = hlpGetVariablesUsedAsParameter();
		// With no such names the method returns before calling hlpRemoveParameterAssignment, so
		// that hook only ever receives a non-empty set.
		if (variableNamesUsedAsParameter.size() == 0)
		{
			return;
		}

		if (this.getLocalVariables() != null)
		{
			for (LocalVariable var : this.getLocalVariables().getVariable())
			{
				VariableProperties varProps = var.getVariableProperties();

				// Variables are matched by name. A name in the set with no matching variable is
				// ignored, and variables not named in the set are left as they were.
				if (variableNamesUsedAsParameter.contains(var.getName()))
				{
					// A matched variable is switched to parameter mode. If it has a selection, the
					// selection type is forced to single value; a variable without properties or
					// without a selection only gets the parameter flag.
					var.setParameter(true);

					Selection varSel = varProps == null ? null : varProps.getSelection();
					if (varSel != null)
					{
						varSel.setType(SelectionType.SINGLE_VALUE);
					}
				}
			}
		}

		// Runs even when the model has no local-variables container, and always with the full set
		// of names.
		hlpRemoveParameterAssignment(variableNamesUsedAsParameter);
	}

	protected Set<String> hlpGetVariablesUsedAsParameter()
	{
		// Default hook that returns a new, mutable, empty set, so on this class loadPostProcessing
		// stops after the superclass step. Overrides can fill a set through the two-argument
		// overload below.
		return new HashSet<String>();
	}

	/**
	 * Default hook that does nothing. loadPostProcessing calls it last, with the non-empty set of
	 * parameter variable names.
	 */
	protected void hlpRemoveParameterAssignment(Set<String> variableNamesUsedAsParameter)
	{
	}

	/**
	 * Collects the variables used by the calculated measures and calculated attributes of the measure group.
	 */
	protected void hlpGetVariablesUsedAsParameter(Set<String> variableNamesUsedAsParameter, MeasureGroup measureGroup)
	{
		// A null measure group leaves the caller's set unchanged.
		if (measureGroup == null)
		{
			return;
		}

		// calc measures
		CalculatedMeasures calcMeasures = measureGroup.getCalculatedMeasures();
		if (calcMeasures != null)
		{
			// Names are added to the caller's set, so a repeated name is kept once. Example: a
			// measure using A and B plus an attribute key calculation using B and C leave the set
			// as {A, B, C}.
			for (CalculatedMeasure calcMeasure : calcMeasures.getMeasure())
			{
				variableNamesUsedAsParameter.addAll(calcMeasure.getVariables());
			}
		}

		// calc attributes
		CalculatedAttributes calcAttributes = measureGroup.getCalculatedAttributes();
		if (calcAttributes != null)
		{
			for (CalculatedAttribute calcAttribute : calcAttributes.getCalculatedAttribute())
			{
				// Key and description calculations are each optional, and both contribute their
				// variables when present.
				if (calcAttribute.getKeyCalculation() != null)
				{
					variableNamesUsedAsParameter.addAll(calcAttribute.getKeyCalculation().getVariables());
				}

				if (calcAttribute.getDescriptionCalculation() != null)
				{
					variableNamesUsedAsParameter.addAll(calcAttribute.getDescriptionCalculation().getVariables());
				}
			}
		}
	}
} // InformationModelImpl

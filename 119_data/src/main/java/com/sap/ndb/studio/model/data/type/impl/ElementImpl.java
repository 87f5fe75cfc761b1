package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.data.CalculationDetails;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ExpressionHelper;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.intf.ICalculationDetail;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.ElementRuntime;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getCalculationDefinition <em>Calculation Definition</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getLabelElement <em>Label Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getQuickInfoElement <em>Quick Info Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getUnitCurrencyElement <em>Unit Currency Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getFixedCurrency <em>Fixed Currency</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getFixedUnit <em>Fixed Unit</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getCurrencyConversion <em>Currency Conversion</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getUnitConversion <em>Unit Conversion</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getElementRelationships <em>Element Relationships</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getRestrictions <em>Restrictions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getRestrictionExpression <em>Restriction Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getExceptionAggregationSteps <em>Exception Aggregation Steps</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getSearchProperties <em>Search Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getGenericProperties <em>Generic Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#isTransient <em>Transient</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#isHidden <em>Hidden</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#isKeep <em>Keep</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#isTransparentFilter <em>Transparent Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#isNullable <em>Nullable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getAggregationBehavior <em>Aggregation Behavior</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getEngineAggregation <em>Engine Aggregation</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getDrillDownEnablement <em>Drill Down Enablement</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getAttributeHierarchyDefaultMember <em>Attribute Hierarchy Default Member</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#isCalculateBeforeAggregation <em>Calculate Before Aggregation</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getInfoObjectName <em>Info Object Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getDisplayFolder <em>Display Folder</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#isRestricted <em>Restricted</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getSharedDimension <em>Shared Dimension</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementImpl#getNameInSharedDimension <em>Name In Shared Dimension</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ElementImpl extends TypedObjectImpl implements Element {
	/**
	 * The cached value of the '{@link #getCalculationDefinition() <em>Calculation Definition</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalculationDefinition()
	 * @generated
	 * @ordered
	 */
	protected Expression calculationDefinition;

	/**
	 * The cached value of the '{@link #getUnitCurrencyElement() <em>Unit Currency Element</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnitCurrencyElement()
	 * @generated
	 * @ordered
	 */
	protected Element unitCurrencyElement;

	/**
	 * The default value of the '{@link #getFixedCurrency() <em>Fixed Currency</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFixedCurrency()
	 * @generated
	 * @ordered
	 */
	protected static final String FIXED_CURRENCY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFixedCurrency() <em>Fixed Currency</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFixedCurrency()
	 * @generated
	 * @ordered
	 */
	protected String fixedCurrency = FIXED_CURRENCY_EDEFAULT;

	/**
	 * The default value of the '{@link #getFixedUnit() <em>Fixed Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFixedUnit()
	 * @generated
	 * @ordered
	 */
	protected static final String FIXED_UNIT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFixedUnit() <em>Fixed Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFixedUnit()
	 * @generated
	 * @ordered
	 */
	protected String fixedUnit = FIXED_UNIT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCurrencyConversion() <em>Currency Conversion</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrencyConversion()
	 * @generated
	 * @ordered
	 */
	protected CurrencyConversion currencyConversion;

	/**
	 * The cached value of the '{@link #getUnitConversion() <em>Unit Conversion</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnitConversion()
	 * @generated
	 * @ordered
	 */
	protected UnitConversion unitConversion;

	/**
	 * The cached value of the '{@link #getLabelElement() <em>Label Element</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLabelElement()
	 * @generated
	 * @ordered
	 */
	protected Element labelElement;

	/**
	 * The cached value of the '{@link #getQuickInfoElement() <em>Quick Info Element</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuickInfoElement()
	 * @generated
	 * @ordered
	 */
	protected Element quickInfoElement;

	/**
	 * The cached value of the '{@link #getElementRelationships() <em>Element Relationships</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getElementRelationships()
	 * @generated
	 * @ordered
	 */
	protected EList<ElementRelationship> elementRelationships;

	/**
	 * The cached value of the '{@link #getRestrictions() <em>Restrictions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRestrictions()
	 * @generated
	 * @ordered
	 */
	protected EList<ElementRefFilter> restrictions;

	/**
	 * The cached value of the '{@link #getRestrictionExpression() <em>Restriction Expression</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRestrictionExpression()
	 * @generated
	 * @ordered
	 */
	protected Expression restrictionExpression;

	/**
	 * The cached value of the '{@link #getExceptionAggregationSteps() <em>Exception Aggregation Steps</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExceptionAggregationSteps()
	 * @generated
	 * @ordered
	 */
	protected EList<ExceptionAggregationStep> exceptionAggregationSteps;

	/**
	 * The cached value of the '{@link #getSearchProperties() <em>Search Properties</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSearchProperties()
	 * @generated
	 * @ordered
	 */
	protected SearchableElementProperties searchProperties;

	/**
	 * The cached value of the '{@link #getGenericProperties() <em>Generic Properties</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGenericProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<NameValuePair> genericProperties;

	/**
	 * The cached value of the '{@link #getRuntime() <em>Runtime</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRuntime()
	 * @generated
	 * @ordered
	 */
	protected ElementRuntime runtime;

	/**
	 * The default value of the '{@link #isTransient() <em>Transient</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTransient()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TRANSIENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTransient() <em>Transient</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTransient()
	 * @generated
	 * @ordered
	 */
	protected boolean transient_ = TRANSIENT_EDEFAULT;

	/**
	 * This is true if the Transient attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean transientESet;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * This is true if the Hidden attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean hiddenESet;

	/**
	 * The default value of the '{@link #isKeep() <em>Keep</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKeep()
	 * @generated
	 * @ordered
	 */
	protected static final boolean KEEP_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKeep() <em>Keep</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKeep()
	 * @generated
	 * @ordered
	 */
	protected boolean keep = KEEP_EDEFAULT;

	/**
	 * This is true if the Keep attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean keepESet;

	/**
	 * The default value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTransparentFilter()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TRANSPARENT_FILTER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTransparentFilter()
	 * @generated
	 * @ordered
	 */
	protected boolean transparentFilter = TRANSPARENT_FILTER_EDEFAULT;

	/**
	 * This is true if the Transparent Filter attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean transparentFilterESet;

	/**
	 * The default value of the '{@link #isNullable() <em>Nullable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNullable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean NULLABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNullable() <em>Nullable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNullable()
	 * @generated
	 * @ordered
	 */
	protected boolean nullable = NULLABLE_EDEFAULT;

	/**
	 * This is true if the Nullable attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean nullableESet;

	/**
	 * The default value of the '{@link #getAggregationBehavior() <em>Aggregation Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregationBehavior()
	 * @generated
	 * @ordered
	 */
	protected static final AggregationBehavior AGGREGATION_BEHAVIOR_EDEFAULT = AggregationBehavior.NONE;

	/**
	 * The cached value of the '{@link #getAggregationBehavior() <em>Aggregation Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregationBehavior()
	 * @generated
	 * @ordered
	 */
	protected AggregationBehavior aggregationBehavior = AGGREGATION_BEHAVIOR_EDEFAULT;

	/**
	 * This is true if the Aggregation Behavior attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean aggregationBehaviorESet;

	/**
	 * The default value of the '{@link #getEngineAggregation() <em>Engine Aggregation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEngineAggregation()
	 * @generated
	 * @ordered
	 */
	protected static final AggregationBehavior ENGINE_AGGREGATION_EDEFAULT = AggregationBehavior.NONE;

	/**
	 * The cached value of the '{@link #getEngineAggregation() <em>Engine Aggregation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEngineAggregation()
	 * @generated
	 * @ordered
	 */
	protected AggregationBehavior engineAggregation = ENGINE_AGGREGATION_EDEFAULT;

	/**
	 * This is true if the Engine Aggregation attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean engineAggregationESet;

	/**
	 * The default value of the '{@link #getDrillDownEnablement() <em>Drill Down Enablement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDrillDownEnablement()
	 * @generated
	 * @ordered
	 */
	protected static final DrillDownEnablement DRILL_DOWN_ENABLEMENT_EDEFAULT = DrillDownEnablement.DRILL_DOWN;

	/**
	 * The cached value of the '{@link #getDrillDownEnablement() <em>Drill Down Enablement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDrillDownEnablement()
	 * @generated
	 * @ordered
	 */
	protected DrillDownEnablement drillDownEnablement = DRILL_DOWN_ENABLEMENT_EDEFAULT;

	/**
	 * This is true if the Drill Down Enablement attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean drillDownEnablementESet;

	/**
	 * The default value of the '{@link #getAttributeHierarchyDefaultMember() <em>Attribute Hierarchy Default Member</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributeHierarchyDefaultMember()
	 * @generated
	 * @ordered
	 */
	protected static final String ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributeHierarchyDefaultMember() <em>Attribute Hierarchy Default Member</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributeHierarchyDefaultMember()
	 * @generated
	 * @ordered
	 */
	protected String attributeHierarchyDefaultMember = ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #isCalculateBeforeAggregation() <em>Calculate Before Aggregation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCalculateBeforeAggregation()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CALCULATE_BEFORE_AGGREGATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCalculateBeforeAggregation() <em>Calculate Before Aggregation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCalculateBeforeAggregation()
	 * @generated
	 * @ordered
	 */
	protected boolean calculateBeforeAggregation = CALCULATE_BEFORE_AGGREGATION_EDEFAULT;

	/**
	 * This is true if the Calculate Before Aggregation attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean calculateBeforeAggregationESet;

	/**
	 * The default value of the '{@link #getInfoObjectName() <em>Info Object Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoObjectName()
	 * @generated
	 * @ordered
	 */
	protected static final String INFO_OBJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInfoObjectName() <em>Info Object Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoObjectName()
	 * @generated
	 * @ordered
	 */
	protected String infoObjectName = INFO_OBJECT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplayFolder() <em>Display Folder</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDisplayFolder()
	 * @generated
	 * @ordered
	 */
	protected static final String DISPLAY_FOLDER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplayFolder() <em>Display Folder</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDisplayFolder()
	 * @generated
	 * @ordered
	 */
	protected String displayFolder = DISPLAY_FOLDER_EDEFAULT;

	/**
	 * The default value of the '{@link #isRestricted() <em>Restricted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRestricted()
	 * @generated
	 * @ordered
	 */
	protected static final boolean RESTRICTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRestricted() <em>Restricted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRestricted()
	 * @generated
	 * @ordered
	 */
	protected boolean restricted = RESTRICTED_EDEFAULT;

	/**
	 * This is true if the Restricted attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean restrictedESet;

	/**
	 * The default value of the '{@link #getSharedDimension() <em>Shared Dimension</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSharedDimension()
	 * @generated
	 * @ordered
	 */
	protected static final String SHARED_DIMENSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSharedDimension() <em>Shared Dimension</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSharedDimension()
	 * @generated
	 * @ordered
	 */
	protected String sharedDimension = SHARED_DIMENSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getNameInSharedDimension() <em>Name In Shared Dimension</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameInSharedDimension()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_IN_SHARED_DIMENSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNameInSharedDimension() <em>Name In Shared Dimension</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameInSharedDimension()
	 * @generated
	 * @ordered
	 */
	protected String nameInSharedDimension = NAME_IN_SHARED_DIMENSION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ElementImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Expression getCalculationDefinition() {
		return calculationDefinition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCalculationDefinition(Expression newCalculationDefinition, NotificationChain msgs) {
		Expression oldCalculationDefinition = calculationDefinition;
		calculationDefinition = newCalculationDefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldCalculationDefinition, newCalculationDefinition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCalculationDefinition(Expression newCalculationDefinition) {
		if (newCalculationDefinition != calculationDefinition) {
			NotificationChain msgs = null;
			if (calculationDefinition != null)
				msgs = ((InternalEObject)calculationDefinition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newCalculationDefinition != null)
				msgs = ((InternalEObject)newCalculationDefinition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetCalculationDefinition(newCalculationDefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newCalculationDefinition, newCalculationDefinition));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element getLabelElement() {
		if (labelElement != null && labelElement.eIsProxy()) {
			InternalEObject oldLabelElement = (InternalEObject)labelElement;
			labelElement = (Element)eResolveProxy(oldLabelElement);
			if (labelElement != oldLabelElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 18, oldLabelElement, labelElement));
			}
		}
		return labelElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element basicGetLabelElement() {
		return labelElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLabelElement(Element newLabelElement) {
		Element oldLabelElement = labelElement;
		labelElement = newLabelElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldLabelElement, labelElement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element getQuickInfoElement() {
		if (quickInfoElement != null && quickInfoElement.eIsProxy()) {
			InternalEObject oldQuickInfoElement = (InternalEObject)quickInfoElement;
			quickInfoElement = (Element)eResolveProxy(oldQuickInfoElement);
			if (quickInfoElement != oldQuickInfoElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 19, oldQuickInfoElement, quickInfoElement));
			}
		}
		return quickInfoElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element basicGetQuickInfoElement() {
		return quickInfoElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setQuickInfoElement(Element newQuickInfoElement) {
		Element oldQuickInfoElement = quickInfoElement;
		quickInfoElement = newQuickInfoElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldQuickInfoElement, quickInfoElement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element getUnitCurrencyElement() {
		if (unitCurrencyElement != null && unitCurrencyElement.eIsProxy()) {
			InternalEObject oldUnitCurrencyElement = (InternalEObject)unitCurrencyElement;
			unitCurrencyElement = (Element)eResolveProxy(oldUnitCurrencyElement);
			if (unitCurrencyElement != oldUnitCurrencyElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldUnitCurrencyElement, unitCurrencyElement));
			}
		}
		return unitCurrencyElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element basicGetUnitCurrencyElement() {
		return unitCurrencyElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnitCurrencyElement(Element newUnitCurrencyElement) {
		Element oldUnitCurrencyElement = unitCurrencyElement;
		unitCurrencyElement = newUnitCurrencyElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldUnitCurrencyElement, unitCurrencyElement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFixedCurrency() {
		return fixedCurrency;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFixedCurrency(String newFixedCurrency) {
		String oldFixedCurrency = fixedCurrency;
		fixedCurrency = newFixedCurrency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldFixedCurrency, fixedCurrency));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFixedUnit() {
		return fixedUnit;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFixedUnit(String newFixedUnit) {
		String oldFixedUnit = fixedUnit;
		fixedUnit = newFixedUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldFixedUnit, fixedUnit));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CurrencyConversion getCurrencyConversion() {
		return currencyConversion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCurrencyConversion(CurrencyConversion newCurrencyConversion, NotificationChain msgs) {
		CurrencyConversion oldCurrencyConversion = currencyConversion;
		currencyConversion = newCurrencyConversion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldCurrencyConversion, newCurrencyConversion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCurrencyConversion(CurrencyConversion newCurrencyConversion) {
		if (newCurrencyConversion != currencyConversion) {
			NotificationChain msgs = null;
			if (currencyConversion != null)
				msgs = ((InternalEObject)currencyConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newCurrencyConversion != null)
				msgs = ((InternalEObject)newCurrencyConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetCurrencyConversion(newCurrencyConversion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newCurrencyConversion, newCurrencyConversion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UnitConversion getUnitConversion() {
		return unitConversion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetUnitConversion(UnitConversion newUnitConversion, NotificationChain msgs) {
		UnitConversion oldUnitConversion = unitConversion;
		unitConversion = newUnitConversion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldUnitConversion, newUnitConversion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnitConversion(UnitConversion newUnitConversion) {
		if (newUnitConversion != unitConversion) {
			NotificationChain msgs = null;
			if (unitConversion != null)
				msgs = ((InternalEObject)unitConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newUnitConversion != null)
				msgs = ((InternalEObject)newUnitConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetUnitConversion(newUnitConversion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newUnitConversion, newUnitConversion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ElementRelationship> getElementRelationships() {
		if (elementRelationships == null) {
			elementRelationships = new EObjectContainmentEList<ElementRelationship>(ElementRelationship.class, this, 20);
		}
		return elementRelationships;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ElementRefFilter> getRestrictions() {
		if (restrictions == null) {
			restrictions = new EObjectContainmentEList<ElementRefFilter>(ElementRefFilter.class, this, 21);
		}
		return restrictions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Expression getRestrictionExpression() {
		return restrictionExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRestrictionExpression(Expression newRestrictionExpression, NotificationChain msgs) {
		Expression oldRestrictionExpression = restrictionExpression;
		restrictionExpression = newRestrictionExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 22, oldRestrictionExpression, newRestrictionExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRestrictionExpression(Expression newRestrictionExpression) {
		if (newRestrictionExpression != restrictionExpression) {
			NotificationChain msgs = null;
			if (restrictionExpression != null)
				msgs = ((InternalEObject)restrictionExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			if (newRestrictionExpression != null)
				msgs = ((InternalEObject)newRestrictionExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			msgs = basicSetRestrictionExpression(newRestrictionExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, newRestrictionExpression, newRestrictionExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ExceptionAggregationStep> getExceptionAggregationSteps() {
		if (exceptionAggregationSteps == null) {
			exceptionAggregationSteps = new EObjectContainmentEList<ExceptionAggregationStep>(ExceptionAggregationStep.class, this, 23);
		}
		return exceptionAggregationSteps;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchableElementProperties getSearchProperties() {
		return searchProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSearchProperties(SearchableElementProperties newSearchProperties, NotificationChain msgs) {
		SearchableElementProperties oldSearchProperties = searchProperties;
		searchProperties = newSearchProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 24, oldSearchProperties, newSearchProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSearchProperties(SearchableElementProperties newSearchProperties) {
		if (newSearchProperties != searchProperties) {
			NotificationChain msgs = null;
			if (searchProperties != null)
				msgs = ((InternalEObject)searchProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 24, null, msgs);
			if (newSearchProperties != null)
				msgs = ((InternalEObject)newSearchProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 24, null, msgs);
			msgs = basicSetSearchProperties(newSearchProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, newSearchProperties, newSearchProperties));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<NameValuePair> getGenericProperties() {
		if (genericProperties == null) {
			genericProperties = new EObjectContainmentEList<NameValuePair>(NameValuePair.class, this, 25);
		}
		return genericProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ElementRuntime getRuntime() {
		return runtime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRuntime(ElementRuntime newRuntime, NotificationChain msgs) {
		ElementRuntime oldRuntime = runtime;
		runtime = newRuntime;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 26, oldRuntime, newRuntime);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRuntime(ElementRuntime newRuntime) {
		if (newRuntime != runtime) {
			NotificationChain msgs = null;
			if (runtime != null)
				msgs = ((InternalEObject)runtime).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 26, null, msgs);
			if (newRuntime != null)
				msgs = ((InternalEObject)newRuntime).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 26, null, msgs);
			msgs = basicSetRuntime(newRuntime, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, newRuntime, newRuntime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AggregationBehavior getAggregationBehavior() {
		return aggregationBehavior;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAggregationBehavior(AggregationBehavior newAggregationBehavior) {
		AggregationBehavior oldAggregationBehavior = aggregationBehavior;
		aggregationBehavior = newAggregationBehavior == null ? AGGREGATION_BEHAVIOR_EDEFAULT : newAggregationBehavior;
		boolean oldAggregationBehaviorESet = aggregationBehaviorESet;
		aggregationBehaviorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, oldAggregationBehavior, aggregationBehavior, !oldAggregationBehaviorESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAggregationBehavior() {
		AggregationBehavior oldAggregationBehavior = aggregationBehavior;
		boolean oldAggregationBehaviorESet = aggregationBehaviorESet;
		aggregationBehavior = AGGREGATION_BEHAVIOR_EDEFAULT;
		aggregationBehaviorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 32, oldAggregationBehavior, AGGREGATION_BEHAVIOR_EDEFAULT, oldAggregationBehaviorESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAggregationBehavior() {
		return aggregationBehaviorESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AggregationBehavior getEngineAggregation() {
		return engineAggregation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEngineAggregation(AggregationBehavior newEngineAggregation) {
		AggregationBehavior oldEngineAggregation = engineAggregation;
		engineAggregation = newEngineAggregation == null ? ENGINE_AGGREGATION_EDEFAULT : newEngineAggregation;
		boolean oldEngineAggregationESet = engineAggregationESet;
		engineAggregationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldEngineAggregation, engineAggregation, !oldEngineAggregationESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetEngineAggregation() {
		AggregationBehavior oldEngineAggregation = engineAggregation;
		boolean oldEngineAggregationESet = engineAggregationESet;
		engineAggregation = ENGINE_AGGREGATION_EDEFAULT;
		engineAggregationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 33, oldEngineAggregation, ENGINE_AGGREGATION_EDEFAULT, oldEngineAggregationESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetEngineAggregation() {
		return engineAggregationESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAttributeHierarchyDefaultMember() {
		return attributeHierarchyDefaultMember;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAttributeHierarchyDefaultMember(String newAttributeHierarchyDefaultMember) {
		String oldAttributeHierarchyDefaultMember = attributeHierarchyDefaultMember;
		attributeHierarchyDefaultMember = newAttributeHierarchyDefaultMember;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldAttributeHierarchyDefaultMember, attributeHierarchyDefaultMember));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isCalculateBeforeAggregation() {
		return calculateBeforeAggregation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCalculateBeforeAggregation(boolean newCalculateBeforeAggregation) {
		boolean oldCalculateBeforeAggregation = calculateBeforeAggregation;
		calculateBeforeAggregation = newCalculateBeforeAggregation;
		boolean oldCalculateBeforeAggregationESet = calculateBeforeAggregationESet;
		calculateBeforeAggregationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldCalculateBeforeAggregation, calculateBeforeAggregation, !oldCalculateBeforeAggregationESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCalculateBeforeAggregation() {
		boolean oldCalculateBeforeAggregation = calculateBeforeAggregation;
		boolean oldCalculateBeforeAggregationESet = calculateBeforeAggregationESet;
		calculateBeforeAggregation = CALCULATE_BEFORE_AGGREGATION_EDEFAULT;
		calculateBeforeAggregationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 36, oldCalculateBeforeAggregation, CALCULATE_BEFORE_AGGREGATION_EDEFAULT, oldCalculateBeforeAggregationESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCalculateBeforeAggregation() {
		return calculateBeforeAggregationESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDisplayFolder() {
		return displayFolder;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDisplayFolder(String newDisplayFolder) {
		String oldDisplayFolder = displayFolder;
		displayFolder = newDisplayFolder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldDisplayFolder, displayFolder));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isRestricted() {
		return restricted;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRestricted(boolean newRestricted) {
		boolean oldRestricted = restricted;
		restricted = newRestricted;
		boolean oldRestrictedESet = restrictedESet;
		restrictedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldRestricted, restricted, !oldRestrictedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRestricted() {
		boolean oldRestricted = restricted;
		boolean oldRestrictedESet = restrictedESet;
		restricted = RESTRICTED_EDEFAULT;
		restrictedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 39, oldRestricted, RESTRICTED_EDEFAULT, oldRestrictedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRestricted() {
		return restrictedESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSharedDimension() {
		return sharedDimension;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSharedDimension(String newSharedDimension) {
		String oldSharedDimension = sharedDimension;
		sharedDimension = newSharedDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldSharedDimension, sharedDimension));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getNameInSharedDimension() {
		return nameInSharedDimension;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNameInSharedDimension(String newNameInSharedDimension) {
		String oldNameInSharedDimension = nameInSharedDimension;
		nameInSharedDimension = newNameInSharedDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldNameInSharedDimension, nameInSharedDimension));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DrillDownEnablement getDrillDownEnablement() {
		return drillDownEnablement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDrillDownEnablement(DrillDownEnablement newDrillDownEnablement) {
		DrillDownEnablement oldDrillDownEnablement = drillDownEnablement;
		drillDownEnablement = newDrillDownEnablement == null ? DRILL_DOWN_ENABLEMENT_EDEFAULT : newDrillDownEnablement;
		boolean oldDrillDownEnablementESet = drillDownEnablementESet;
		drillDownEnablementESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldDrillDownEnablement, drillDownEnablement, !oldDrillDownEnablementESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetDrillDownEnablement() {
		DrillDownEnablement oldDrillDownEnablement = drillDownEnablement;
		boolean oldDrillDownEnablementESet = drillDownEnablementESet;
		drillDownEnablement = DRILL_DOWN_ENABLEMENT_EDEFAULT;
		drillDownEnablementESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 34, oldDrillDownEnablement, DRILL_DOWN_ENABLEMENT_EDEFAULT, oldDrillDownEnablementESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetDrillDownEnablement() {
		return drillDownEnablementESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		boolean oldHiddenESet = hiddenESet;
		hiddenESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldHidden, hidden, !oldHiddenESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetHidden() {
		boolean oldHidden = hidden;
		boolean oldHiddenESet = hiddenESet;
		hidden = HIDDEN_EDEFAULT;
		hiddenESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 28, oldHidden, HIDDEN_EDEFAULT, oldHiddenESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetHidden() {
		return hiddenESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getInfoObjectName() {
		return infoObjectName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInfoObjectName(String newInfoObjectName) {
		String oldInfoObjectName = infoObjectName;
		infoObjectName = newInfoObjectName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldInfoObjectName, infoObjectName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isKeep() {
		return keep;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setKeep(boolean newKeep) {
		boolean oldKeep = keep;
		keep = newKeep;
		boolean oldKeepESet = keepESet;
		keepESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldKeep, keep, !oldKeepESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetKeep() {
		boolean oldKeep = keep;
		boolean oldKeepESet = keepESet;
		keep = KEEP_EDEFAULT;
		keepESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 29, oldKeep, KEEP_EDEFAULT, oldKeepESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetKeep() {
		return keepESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isTransparentFilter() {
		return transparentFilter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTransparentFilter(boolean newTransparentFilter) {
		boolean oldTransparentFilter = transparentFilter;
		transparentFilter = newTransparentFilter;
		boolean oldTransparentFilterESet = transparentFilterESet;
		transparentFilterESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldTransparentFilter, transparentFilter, !oldTransparentFilterESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTransparentFilter() {
		boolean oldTransparentFilter = transparentFilter;
		boolean oldTransparentFilterESet = transparentFilterESet;
		transparentFilter = TRANSPARENT_FILTER_EDEFAULT;
		transparentFilterESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 30, oldTransparentFilter, TRANSPARENT_FILTER_EDEFAULT, oldTransparentFilterESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTransparentFilter() {
		return transparentFilterESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isNullable() {
		return nullable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNullable(boolean newNullable) {
		boolean oldNullable = nullable;
		nullable = newNullable;
		boolean oldNullableESet = nullableESet;
		nullableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldNullable, nullable, !oldNullableESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetNullable() {
		boolean oldNullable = nullable;
		boolean oldNullableESet = nullableESet;
		nullable = NULLABLE_EDEFAULT;
		nullableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 31, oldNullable, NULLABLE_EDEFAULT, oldNullableESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetNullable() {
		return nullableESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isTransient() {
		return transient_;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTransient(boolean newTransient) {
		boolean oldTransient = transient_;
		transient_ = newTransient;
		boolean oldTransientESet = transientESet;
		transientESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldTransient, transient_, !oldTransientESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTransient() {
		boolean oldTransient = transient_;
		boolean oldTransientESet = transientESet;
		transient_ = TRANSIENT_EDEFAULT;
		transientESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 27, oldTransient, TRANSIENT_EDEFAULT, oldTransientESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTransient() {
		return transientESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public ICalculationDetail getCalculationDetail() {
		EObject obj = eContainer();
		if( !(obj instanceof StructureType) ) {
			return null;
		}
		CalculationDetails calcDetails = new CalculationDetails( (StructureType) obj );
		return calcDetails.getByName( getName() );
	}

	/**
	 * <!-- begin-user-doc -->
	 * This returns the StructureType that includes this element, or null.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public StructureType getStructureType() {
		EObject container = eContainer();
        if (container instanceof StructureType) {
            return (StructureType) container;
        }
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public StructureType getUiContainer() throws DataModelException 
	{
		StructureType structureContainer = getStructureType();
		if( structureContainer == null ) {
			throw new DataModelException("Element not contained in a structure"); 
		}
		if( structureContainer instanceof StructureTypeImpl) {
			StructureTypeImpl structureImpl = (StructureTypeImpl) structureContainer;
			return structureImpl.internalGetUiContainer( this );
		}
		else {
			throw new DataModelException("Element not contained in an object of type StructureTypeImpl");
		}
		
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void mergeCatalogDataTypeInfos( final SimpleType catalogSimpleType ) throws DataModelException
    {
		if(  catalogSimpleType == null) {
			return;
		}
		SimpleType existingSimpleType = getInlineType();
		if( existingSimpleType == null) {
			existingSimpleType = TypeFactory.eINSTANCE.createSimpleType();
			this.setInlineType( existingSimpleType );
		}
		existingSimpleType.setPrimitiveType( catalogSimpleType.getPrimitiveType());
		existingSimpleType.setScale(catalogSimpleType.getScale());
		existingSimpleType.setPrecision(catalogSimpleType.getPrecision());
		existingSimpleType.setLength(catalogSimpleType.getLength());
    }
	

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<InlineHierarchy> getHierarchies() throws DataModelException {

		@SuppressWarnings("unchecked")
		BasicInternalEList<InlineHierarchy> hierarchyList = new BasicInternalEList( InlineHierarchy.class ); 
		
		// find the parent
		EObject obj = eContainer();
		if( obj != null && !(obj instanceof Entity) )  {
			// try one container level higher
			obj = obj.eContainer();
		}
		
		if( !(obj instanceof Entity) ) {
			// still not
			return hierarchyList;
		}

		// find the hierarchies
		Entity entity = (Entity) obj;
		for( InlineHierarchy inlineHierarchy : entity.getInlineHierarchies() ) {
			if( inlineHierarchy instanceof ParentChildHierarchy ) {
				ParentChildHierarchy pcHierarchy =(ParentChildHierarchy)inlineHierarchy;
				if( pcHierarchy.getParentDefinitions().size() == 1 ) {
					ParentDefinition parentDef = pcHierarchy.getParentDefinitions().get(0);
					if( parentDef != null 
							&& (parentDef.getElement() == this || parentDef.getParent() == this)) {
						hierarchyList.add(pcHierarchy);
					}
				}
			}
			else if( inlineHierarchy instanceof LeveledHierarchy) {
				LeveledHierarchy levelHierarchy = (LeveledHierarchy)inlineHierarchy;
				int numLevels = levelHierarchy.getLevels().size();
				Level level = numLevels == 0 ? null : levelHierarchy.getLevels().get(numLevels-1); 
				if( level != null && level.getElement() == this) {
					hierarchyList.add(levelHierarchy);
				}
			}
		}
		return hierarchyList;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void renameOperand(String oldOperandName, String newOperandName) {
		ExpressionHelper.renameOperand( getCalculationDefinition(), oldOperandName, newOperandName);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<String> getOperands() {
		if( isRestricted()) {
			return ExpressionHelper.getOperands(getRestrictionExpression());
		}
		else {
			return ExpressionHelper.getOperands(getCalculationDefinition());
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void renameParameter(String oldParameterName,
			String newParameterName) {
		ExpressionHelper.renameParameter( getCalculationDefinition(), oldParameterName, newParameterName);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<String> getParameters () {
		if( isRestricted()) {
			return ExpressionHelper.getParameters( getRestrictionExpression());
		}
		else {
			return ExpressionHelper.getParameters( getCalculationDefinition());
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 12:
				return basicSetCalculationDefinition(null, msgs);
			case 16:
				return basicSetCurrencyConversion(null, msgs);
			case 17:
				return basicSetUnitConversion(null, msgs);
			case 20:
				return ((InternalEList<?>)getElementRelationships()).basicRemove(otherEnd, msgs);
			case 21:
				return ((InternalEList<?>)getRestrictions()).basicRemove(otherEnd, msgs);
			case 22:
				return basicSetRestrictionExpression(null, msgs);
			case 23:
				return ((InternalEList<?>)getExceptionAggregationSteps()).basicRemove(otherEnd, msgs);
			case 24:
				return basicSetSearchProperties(null, msgs);
			case 25:
				return ((InternalEList<?>)getGenericProperties()).basicRemove(otherEnd, msgs);
			case 26:
				return basicSetRuntime(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 12:
				return getCalculationDefinition();
			case 18:
				if (resolve) return getLabelElement();
				return basicGetLabelElement();
			case 19:
				if (resolve) return getQuickInfoElement();
				return basicGetQuickInfoElement();
			case 13:
				if (resolve) return getUnitCurrencyElement();
				return basicGetUnitCurrencyElement();
			case 14:
				return getFixedCurrency();
			case 15:
				return getFixedUnit();
			case 16:
				return getCurrencyConversion();
			case 17:
				return getUnitConversion();
			case 20:
				return getElementRelationships();
			case 21:
				return getRestrictions();
			case 22:
				return getRestrictionExpression();
			case 23:
				return getExceptionAggregationSteps();
			case 24:
				return getSearchProperties();
			case 25:
				return getGenericProperties();
			case 26:
				return getRuntime();
			case 27:
				return isTransient();
			case 28:
				return isHidden();
			case 29:
				return isKeep();
			case 30:
				return isTransparentFilter();
			case 31:
				return isNullable();
			case 32:
				return getAggregationBehavior();
			case 33:
				return getEngineAggregation();
			case 34:
				return getDrillDownEnablement();
			case 35:
				return getAttributeHierarchyDefaultMember();
			case 36:
				return isCalculateBeforeAggregation();
			case 37:
				return getInfoObjectName();
			case 38:
				return getDisplayFolder();
			case 39:
				return isRestricted();
			case 40:
				return getSharedDimension();
			case 41:
				return getNameInSharedDimension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 12:
				setCalculationDefinition((Expression)newValue);
				return;
			case 18:
				setLabelElement((Element)newValue);
				return;
			case 19:
				setQuickInfoElement((Element)newValue);
				return;
			case 13:
				setUnitCurrencyElement((Element)newValue);
				return;
			case 14:
				setFixedCurrency((String)newValue);
				return;
			case 15:
				setFixedUnit((String)newValue);
				return;
			case 16:
				setCurrencyConversion((CurrencyConversion)newValue);
				return;
			case 17:
				setUnitConversion((UnitConversion)newValue);
				return;
			case 20:
				getElementRelationships().clear();
				getElementRelationships().addAll((Collection<? extends ElementRelationship>)newValue);
				return;
			case 21:
				getRestrictions().clear();
				getRestrictions().addAll((Collection<? extends ElementRefFilter>)newValue);
				return;
			case 22:
				setRestrictionExpression((Expression)newValue);
				return;
			case 23:
				getExceptionAggregationSteps().clear();
				getExceptionAggregationSteps().addAll((Collection<? extends ExceptionAggregationStep>)newValue);
				return;
			case 24:
				setSearchProperties((SearchableElementProperties)newValue);
				return;
			case 25:
				getGenericProperties().clear();
				getGenericProperties().addAll((Collection<? extends NameValuePair>)newValue);
				return;
			case 26:
				setRuntime((ElementRuntime)newValue);
				return;
			case 27:
				setTransient((Boolean)newValue);
				return;
			case 28:
				setHidden((Boolean)newValue);
				return;
			case 29:
				setKeep((Boolean)newValue);
				return;
			case 30:
				setTransparentFilter((Boolean)newValue);
				return;
			case 31:
				setNullable((Boolean)newValue);
				return;
			case 32:
				setAggregationBehavior((AggregationBehavior)newValue);
				return;
			case 33:
				setEngineAggregation((AggregationBehavior)newValue);
				return;
			case 34:
				setDrillDownEnablement((DrillDownEnablement)newValue);
				return;
			case 35:
				setAttributeHierarchyDefaultMember((String)newValue);
				return;
			case 36:
				setCalculateBeforeAggregation((Boolean)newValue);
				return;
			case 37:
				setInfoObjectName((String)newValue);
				return;
			case 38:
				setDisplayFolder((String)newValue);
				return;
			case 39:
				setRestricted((Boolean)newValue);
				return;
			case 40:
				setSharedDimension((String)newValue);
				return;
			case 41:
				setNameInSharedDimension((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 12:
				setCalculationDefinition((Expression)null);
				return;
			case 18:
				setLabelElement((Element)null);
				return;
			case 19:
				setQuickInfoElement((Element)null);
				return;
			case 13:
				setUnitCurrencyElement((Element)null);
				return;
			case 14:
				setFixedCurrency(FIXED_CURRENCY_EDEFAULT);
				return;
			case 15:
				setFixedUnit(FIXED_UNIT_EDEFAULT);
				return;
			case 16:
				setCurrencyConversion((CurrencyConversion)null);
				return;
			case 17:
				setUnitConversion((UnitConversion)null);
				return;
			case 20:
				getElementRelationships().clear();
				return;
			case 21:
				getRestrictions().clear();
				return;
			case 22:
				setRestrictionExpression((Expression)null);
				return;
			case 23:
				getExceptionAggregationSteps().clear();
				return;
			case 24:
				setSearchProperties((SearchableElementProperties)null);
				return;
			case 25:
				getGenericProperties().clear();
				return;
			case 26:
				setRuntime((ElementRuntime)null);
				return;
			case 27:
				unsetTransient();
				return;
			case 28:
				unsetHidden();
				return;
			case 29:
				unsetKeep();
				return;
			case 30:
				unsetTransparentFilter();
				return;
			case 31:
				unsetNullable();
				return;
			case 32:
				unsetAggregationBehavior();
				return;
			case 33:
				unsetEngineAggregation();
				return;
			case 34:
				unsetDrillDownEnablement();
				return;
			case 35:
				setAttributeHierarchyDefaultMember(ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT);
				return;
			case 36:
				unsetCalculateBeforeAggregation();
				return;
			case 37:
				setInfoObjectName(INFO_OBJECT_NAME_EDEFAULT);
				return;
			case 38:
				setDisplayFolder(DISPLAY_FOLDER_EDEFAULT);
				return;
			case 39:
				unsetRestricted();
				return;
			case 40:
				setSharedDimension(SHARED_DIMENSION_EDEFAULT);
				return;
			case 41:
				setNameInSharedDimension(NAME_IN_SHARED_DIMENSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 12:
				return calculationDefinition != null;
			case 18:
				return labelElement != null;
			case 19:
				return quickInfoElement != null;
			case 13:
				return unitCurrencyElement != null;
			case 14:
				return FIXED_CURRENCY_EDEFAULT == null ? fixedCurrency != null : !FIXED_CURRENCY_EDEFAULT.equals(fixedCurrency);
			case 15:
				return FIXED_UNIT_EDEFAULT == null ? fixedUnit != null : !FIXED_UNIT_EDEFAULT.equals(fixedUnit);
			case 16:
				return currencyConversion != null;
			case 17:
				return unitConversion != null;
			case 20:
				return elementRelationships != null && !elementRelationships.isEmpty();
			case 21:
				return restrictions != null && !restrictions.isEmpty();
			case 22:
				return restrictionExpression != null;
			case 23:
				return exceptionAggregationSteps != null && !exceptionAggregationSteps.isEmpty();
			case 24:
				return searchProperties != null;
			case 25:
				return genericProperties != null && !genericProperties.isEmpty();
			case 26:
				return runtime != null;
			case 27:
				return isSetTransient();
			case 28:
				return isSetHidden();
			case 29:
				return isSetKeep();
			case 30:
				return isSetTransparentFilter();
			case 31:
				return isSetNullable();
			case 32:
				return isSetAggregationBehavior();
			case 33:
				return isSetEngineAggregation();
			case 34:
				return isSetDrillDownEnablement();
			case 35:
				return ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT == null ? attributeHierarchyDefaultMember != null : !ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT.equals(attributeHierarchyDefaultMember);
			case 36:
				return isSetCalculateBeforeAggregation();
			case 37:
				return INFO_OBJECT_NAME_EDEFAULT == null ? infoObjectName != null : !INFO_OBJECT_NAME_EDEFAULT.equals(infoObjectName);
			case 38:
				return DISPLAY_FOLDER_EDEFAULT == null ? displayFolder != null : !DISPLAY_FOLDER_EDEFAULT.equals(displayFolder);
			case 39:
				return isSetRestricted();
			case 40:
				return SHARED_DIMENSION_EDEFAULT == null ? sharedDimension != null : !SHARED_DIMENSION_EDEFAULT.equals(sharedDimension);
			case 41:
				return NAME_IN_SHARED_DIMENSION_EDEFAULT == null ? nameInSharedDimension != null : !NAME_IN_SHARED_DIMENSION_EDEFAULT.equals(nameInSharedDimension);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fixedCurrency: ");
		result.append(fixedCurrency);
		result.append(", fixedUnit: ");
		result.append(fixedUnit);
		result.append(", aggregationBehavior: ");
		if (aggregationBehaviorESet) result.append(aggregationBehavior); else result.append("<unset>");
		result.append(", DrillDownEnablement: ");
		if (drillDownEnablementESet) result.append(drillDownEnablement); else result.append("<unset>");
		result.append(", attributeHierarchyDefaultMember: ");
		result.append(attributeHierarchyDefaultMember);
		result.append(", calculateBeforeAggregation: ");
		if (calculateBeforeAggregationESet) result.append(calculateBeforeAggregation); else result.append("<unset>");
		result.append(", displayFolder: ");
		result.append(displayFolder);
		result.append(", hidden: ");
		if (hiddenESet) result.append(hidden); else result.append("<unset>");
		result.append(", infoObjectName: ");
		result.append(infoObjectName);
		result.append(", keep: ");
		if (keepESet) result.append(keep); else result.append("<unset>");
		result.append(", nullable: ");
		if (nullableESet) result.append(nullable); else result.append("<unset>");
		result.append(", transient: ");
		if (transientESet) result.append(transient_); else result.append("<unset>");
		result.append(')');
		
		if( getInlineType() != null ) {
			result.append("\r Primitive Type: " + getInlineType().getPrimitiveType() + " Length: " + getInlineType().getLength() + " Scale: "  + getInlineType().getScale() + " Precision: " + getInlineType().getPrecision());
		}
		
		if( getNameInSharedDimension() != null ) {
			result.append("\r OriginalDimensionName: " + getSharedDimension() +"." +getNameInSharedDimension());
		}
		
		return result.toString();
	}

} //ElementImpl

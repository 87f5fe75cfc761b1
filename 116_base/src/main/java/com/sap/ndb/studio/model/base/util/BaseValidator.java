package com.sap.ndb.studio.model.base.util;

import com.sap.ndb.studio.model.base.BaseModelPlugin;
import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.CacheInvalidationPeriod;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.ConversionMethod;
import com.sap.ndb.studio.model.base.CurrencyConversionLookup;
import com.sap.ndb.studio.model.base.CurrencyConversionTables;
import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.EmptyUnionBehavior;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.base.ExecutionSemantic;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.INamedObjectWithComment;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;
import com.sap.ndb.studio.model.base.IgnoreNMCardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.base.LocalizedDescription;
import com.sap.ndb.studio.model.base.LocalizedText;
import com.sap.ndb.studio.model.base.Mimetype;
import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.base.TemporalCondition;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.base.TextID;
import com.sap.ndb.studio.model.base.TextType;
import com.sap.ndb.studio.model.base.UnassignedMemberMode;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.model.base.UnitConversionTables;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model. <!--
 * end-user-doc -->
 */
public class BaseValidator extends EObjectValidator {
	/**
	 * The shared instance of this validator. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public static final BaseValidator INSTANCE = new BaseValidator();

	/**
	 * The source of the diagnostics this validator reports. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.sap.ndb.studio.model.base";
	
	/**
	 * The number of diagnostic codes this validator defines itself.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;
	
	/**
	 * The number of diagnostic codes of this validator.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;
	
	/**
	 * The validator of the XML type package, used for the NMTOKEN pattern. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;
	
	/**
	 * Creates an instance of the validator. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public BaseValidator()
	{
		super();
	}
	
	/**
	 * Returns the package of this validator switch. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	protected EPackage getEPackage()
	{
		// The classifier IDs handed to validate(int, ...) belong to this package, so the switch
		// above has to follow BasePackage's classifier numbering.
		return BasePackage.eINSTANCE;
	}
	
	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		// Each case number is the classifier ID of the type in BasePackage, and the cast assumes
		// the value really has that type. If classifiers in the package are reordered or inserted
		// without renumbering these cases, values are sent to the wrong method and the cast throws
		// ClassCastException.
		switch (classifierID) {
		case 0:
			return validateCurrencyConversionTables((CurrencyConversionTables) value, diagnostics, context);
		case 1:
			return validateUnitConversionTables((UnitConversionTables) value, diagnostics, context);
		case 2:
			return validateTemporalJoinProperties((TemporalJoinProperties) value, diagnostics, context);
		case 3:
			return validateFeaturedHierarchyReference((FeaturedHierarchyReference) value, diagnostics, context);
		case 4:
			return validateHierarchyJoinProperties((HierarchyJoinProperties) value, diagnostics, context);
		case 5:
			return validateUnassignedMemberProperties((UnassignedMemberProperties) value, diagnostics, context);
		case 6:
			return validateINamedObject((INamedObject) value, diagnostics, context);
		case 7:
			return validateINamedObjectWithComment((INamedObjectWithComment) value, diagnostics, context);
		case 8:
			return validateDescriptions((Descriptions) value, diagnostics, context);
		case 9:
			return validateEndUserTexts((EndUserTexts) value, diagnostics, context);
		case 10:
			return validateCommentProperties((CommentProperties) value, diagnostics, context);
		case 11:
			return validateIObjectWithEndUserTexts((IObjectWithEndUserTexts) value, diagnostics, context);
		case 12:
			return validateLocalizedText((LocalizedText) value, diagnostics, context);
		case 13:
			return validateIObjectWithDescription((IObjectWithDescription) value, diagnostics, context);
		case 14:
			return validateLocalizedDescription((LocalizedDescription) value, diagnostics, context);
		case 15:
			return validateSchemaMappingBasedObject((SchemaMappingBasedObject) value, diagnostics, context);
		case 16:
			return validateQualifiedSQLObjectName((QualifiedSQLObjectName) value, diagnostics, context);
		case 17:
			return validateQualifiedColumnObjectName((QualifiedColumnObjectName) value, diagnostics, context);
		case 18:
			return validateNameValuePair((NameValuePair) value, diagnostics, context);
		case 19:
			return validateShapeLayoutProperties((ShapeLayoutProperties) value, diagnostics, context);
		case 20:
			return validateExecutionSemantic((ExecutionSemantic) value, diagnostics, context);
		case 21:
			return validateErrorHandling((ErrorHandling) value, diagnostics, context);
		case 22:
			return validateJoinType((JoinType) value, diagnostics, context);
		case 23:
			return validateCardinality((Cardinality) value, diagnostics, context);
		case 24:
			return validateIgnoreNMCardinality((IgnoreNMCardinality) value, diagnostics, context);
		case 25:
			return validateUnassignedMemberMode((UnassignedMemberMode) value, diagnostics, context);
		case 26:
			return validateTemporalCondition((TemporalCondition) value, diagnostics, context);
		case 27:
			return validateSpatialPredicate((SpatialPredicate) value, diagnostics, context);
		case 28:
			return validateLevelType((LevelType) value, diagnostics, context);
		case 29:
			return validateNodeStyle((NodeStyle) value, diagnostics, context);
		case 30:
			return validateRootNodeVisibility((RootNodeVisibility) value, diagnostics, context);
		case 31:
			return validateOrphanedNodesHandling((OrphanedNodesHandling) value, diagnostics, context);
		case 32:
			return validateCycleHandling((CycleHandling) value, diagnostics, context);
		case 33:
			return validateSortDirection((SortDirection) value, diagnostics, context);
		case 34:
			return validateCacheInvalidationPeriod((CacheInvalidationPeriod) value, diagnostics, context);
		case 35:
			return validateEmptyUnionBehavior((EmptyUnionBehavior) value, diagnostics, context);
		case 36:
			return validateConversionMethod((ConversionMethod) value, diagnostics, context);
		case 37:
			return validateCurrencyConversionLookup((CurrencyConversionLookup) value, diagnostics, context);
		case 38:
			return validatePrivilegeType((PrivilegeType) value, diagnostics, context);
		case 39:
			return validateMimetype((Mimetype) value, diagnostics, context);
		case 40:
			return validateTextType((TextType) value, diagnostics, context);
		case 41:
			return validateTextID((TextID) value, diagnostics, context);
		case 42:
			// The casts expect boxed arrays (Boolean[], Long[], String[]). A primitive boolean[]
			// or long[] would fail the cast with ClassCastException.
			return validateBooleanArray((Boolean []) value, diagnostics, context);
		case 43:
			return validateLongArray((Long []) value, diagnostics, context);
		case 44:
			return validateStringArray((String []) value, diagnostics, context);
		case 45:
			return validateLocale((String) value, diagnostics, context);
		case 46:
			// Timestamp arrives here as a String. The java.sql.Timestamp type is a separate
			// classifier with its own case below.
			return validateTimestamp((String) value, diagnostics, context);
		case 47:
			return validateCurrency((String) value, diagnostics, context);
		case 48:
			return validateExchangeRateType((String) value, diagnostics, context);
		case 49:
			return validateUnit((String) value, diagnostics, context);
		case 50:
			return validateAbapName((String) value, diagnostics, context);
		case 51:
			return validateSQLTimestamp((Timestamp) value, diagnostics, context);
		case 52:
			return validateConnection((Connection) value, diagnostics, context);
		case 53:
			return validateDbName((String) value, diagnostics, context);
		case 54:
			// The Integer is unboxed when it is passed to validateOrder(int), so a null value
			// throws NullPointerException here instead of producing a diagnostic.
			return validateOrder((Integer) value, diagnostics, context);
		case 55:
			// The Double is unboxed in the same way for validateSpatialDistance(double), so a null
			// value throws NullPointerException.
			return validateSpatialDistance((Double) value, diagnostics, context);
		case 56:
			return validateSpatialIntersectionMatrix((String) value, diagnostics, context);
		case 57:
			return validateSqlFragment((String) value, diagnostics, context);
		case 58:
			return validateDefaultMember((String) value, diagnostics, context);
		case 59:
			return validateComment((String) value, diagnostics, context);
		case 60:
			return validateDescription((String) value, diagnostics, context);
		default:
			// A classifier ID without a case is accepted with no check at all. A classifier added
			// to the package but missing here is therefore treated as valid without any error.
			return true;
		}
	}

	/**
	 * Validates every default constraint of '<em>Currency Conversion Tables</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateCurrencyConversionTables(CurrencyConversionTables currencyConversionTables, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Only the inherited generic EMF checks (multiplicities, proxies, data values, IDs and
		// similar) run here. This type adds no constraint of its own, so a false result always
		// comes from those inherited checks. The other validate_EveryDefaultConstraint delegations
		// below behave the same way.
		return validate_EveryDefaultConstraint(currencyConversionTables, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Unit Conversion Tables</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateUnitConversionTables(UnitConversionTables unitConversionTables, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(unitConversionTables, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Temporal Join Properties</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateTemporalJoinProperties(TemporalJoinProperties temporalJoinProperties, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(temporalJoinProperties, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Featured Hierarchy Reference</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateFeaturedHierarchyReference(FeaturedHierarchyReference featuredHierarchyReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(featuredHierarchyReference, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Hierarchy Join Properties</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateHierarchyJoinProperties(HierarchyJoinProperties hierarchyJoinProperties, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(hierarchyJoinProperties, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Unassigned Member Properties</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateUnassignedMemberProperties(UnassignedMemberProperties unassignedMemberProperties, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(unassignedMemberProperties, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Descriptions</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateDescriptions(Descriptions descriptions, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(descriptions, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>End User Texts</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateEndUserTexts(EndUserTexts endUserTexts, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(endUserTexts, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Comment Properties</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateCommentProperties(CommentProperties commentProperties, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(commentProperties, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>IObject With End User Texts</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateIObjectWithEndUserTexts(IObjectWithEndUserTexts iObjectWithEndUserTexts, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iObjectWithEndUserTexts, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Localized Text</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateLocalizedText(LocalizedText localizedText, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(localizedText, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>IObject With Description</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateIObjectWithDescription(IObjectWithDescription iObjectWithDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iObjectWithDescription, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>INamed Object</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateINamedObject(INamedObject iNamedObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iNamedObject, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>INamed Object With Comment</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateINamedObjectWithComment(INamedObjectWithComment iNamedObjectWithComment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iNamedObjectWithComment, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Localized Description</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateLocalizedDescription(LocalizedDescription localizedDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(localizedDescription, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Schema Mapping Based Object</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateSchemaMappingBasedObject(SchemaMappingBasedObject schemaMappingBasedObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(schemaMappingBasedObject, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Qualified SQL Object Name</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateQualifiedSQLObjectName(QualifiedSQLObjectName qualifiedSQLObjectName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(qualifiedSQLObjectName, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Qualified Column Object Name</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateQualifiedColumnObjectName(QualifiedColumnObjectName qualifiedColumnObjectName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(qualifiedColumnObjectName, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Name Value Pair</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateNameValuePair(NameValuePair nameValuePair, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(nameValuePair, diagnostics, context);
	}

	/**
	 * Validates every default constraint of '<em>Shape Layout Properties</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateShapeLayoutProperties(ShapeLayoutProperties shapeLayoutProperties, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(shapeLayoutProperties, diagnostics, context);
	}

	/**
	 * Validates '<em>Execution Semantic</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateExecutionSemantic(ExecutionSemantic executionSemantic, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Always returns true and never touches diagnostics, so null and every literal of this
		// type pass. The other methods that simply return true below work the same way.
		return true;
	}

	/**
	 * Validates '<em>Error Handling</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateErrorHandling(ErrorHandling errorHandling, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Join Type</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateJoinType(JoinType joinType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Cardinality</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateCardinality(Cardinality cardinality, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Ignore NM Cardinality</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateIgnoreNMCardinality(IgnoreNMCardinality ignoreNMCardinality, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Unassigned Member Mode</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateUnassignedMemberMode(UnassignedMemberMode unassignedMemberMode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Temporal Condition</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateTemporalCondition(TemporalCondition temporalCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Spatial Predicate</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateSpatialPredicate(SpatialPredicate spatialPredicate, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Level Type</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateLevelType(LevelType levelType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Node Style</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateNodeStyle(NodeStyle nodeStyle, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Root Node Visibility</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateRootNodeVisibility(RootNodeVisibility rootNodeVisibility, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Orphaned Nodes Handling</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateOrphanedNodesHandling(OrphanedNodesHandling orphanedNodesHandling, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Cycle Handling</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateCycleHandling(CycleHandling cycleHandling, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Sort Direction</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateSortDirection(SortDirection sortDirection, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Cache Invalidation Period</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateCacheInvalidationPeriod(CacheInvalidationPeriod cacheInvalidationPeriod, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Empty Union Behavior</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateEmptyUnionBehavior(EmptyUnionBehavior emptyUnionBehavior, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Conversion Method</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateConversionMethod(ConversionMethod conversionMethod, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Currency Conversion Lookup</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateCurrencyConversionLookup(CurrencyConversionLookup currencyConversionLookup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Privilege Type</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validatePrivilegeType(PrivilegeType privilegeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Mimetype</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateMimetype(Mimetype mimetype, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Text Type</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateTextType(TextType textType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Text ID</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateTextID(TextID textID, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Connection</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateConnection(Connection connection, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The connection is never inspected, so a null or closed connection still passes.
		return true;
	}

	/**
	 * Validates '<em>Db Name</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateDbName(String dbName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Description</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateDescription(String description, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Boolean Array</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateBooleanArray(Boolean[] booleanArray, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Long Array</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateLongArray(Long[] longArray, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>String Array</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateStringArray(String[] stringArray, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the NMTOKEN pattern of '<em>Locale</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateLocale(String locale, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// For Locale only the NMTOKEN pattern is checked. Unlike Currency or Unit there is no
		// length bound, so a token of any length matching the pattern passes.
		boolean result = xmlTypeValidator.validateNMTOKEN_Pattern(locale, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Timestamp</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateTimestamp(String timestamp, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The string is never parsed as a date or time. Any text, empty or malformed, passes.
		return true;
	}

	/**
	 * Validates the NMTOKEN pattern and the length constraints of '<em>Currency</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateCurrency(String currency, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = xmlTypeValidator.validateNMTOKEN_Pattern(currency, diagnostics, context);
		// With no diagnostic chain the caller only wants a yes/no answer, so the remaining checks
		// are skipped once result is false. With a chain every check runs, so all violations are
		// reported together. The &= keeps result false once any check has failed.
		if (result || diagnostics != null) result &= validateCurrency_MinLength(currency, diagnostics, context);
		// Min and max together accept 1 to 5 characters. "EUR" (3) passes, and a 6-character token
		// fails here.
		if (result || diagnostics != null) result &= validateCurrency_MaxLength(currency, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of '<em>Currency</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateCurrency_MinLength(String currency, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// currency must be non-null, because length() on null throws NullPointerException. This
		// line is reached even after a failed pattern check when a chain is given.
		int length = currency.length();
		// The bound is inclusive: length 1 passes and length 0 fails. The same literal is passed
		// to reportMinLengthViolation, so both must change together or the message will not match
		// the check.
		boolean result = length >= 1;
		// A violation is written only when a chain is given. Without one, the false result is the
		// only signal.
		if (!result && diagnostics != null)
			reportMinLengthViolation(BasePackage.Literals.CURRENCY, currency, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Currency</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateCurrency_MaxLength(String currency, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = currency.length();
		// Inclusive maximum: length 5 passes and length 6 fails.
		boolean result = length <= 5;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(BasePackage.Literals.CURRENCY, currency, length, 5, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NMTOKEN pattern and the length constraints of '<em>Exchange Rate Type</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateExchangeRateType(String exchangeRateType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = xmlTypeValidator.validateNMTOKEN_Pattern(exchangeRateType, diagnostics, context);
		// Same short-circuit rule as Currency. Exchange Rate Type accepts 1 to 4 characters.
		if (result || diagnostics != null) result &= validateExchangeRateType_MinLength(exchangeRateType, diagnostics, context);
		if (result || diagnostics != null) result &= validateExchangeRateType_MaxLength(exchangeRateType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of '<em>Exchange Rate Type</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateExchangeRateType_MinLength(String exchangeRateType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// exchangeRateType must be non-null for length() to succeed.
		int length = exchangeRateType.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(BasePackage.Literals.EXCHANGE_RATE_TYPE, exchangeRateType, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Exchange Rate Type</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateExchangeRateType_MaxLength(String exchangeRateType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = exchangeRateType.length();
		// Length 4 passes and length 5 fails. Keep this literal in step with the one passed to
		// reportMaxLengthViolation.
		boolean result = length <= 4;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(BasePackage.Literals.EXCHANGE_RATE_TYPE, exchangeRateType, length, 4, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NMTOKEN pattern and the length constraints of '<em>Unit</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateUnit(String unit, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = xmlTypeValidator.validateNMTOKEN_Pattern(unit, diagnostics, context);
		// Same short-circuit rule. Unit accepts 1 to 3 characters, so "KG" passes and "KGMS" fails
		// the max check.
		if (result || diagnostics != null) result &= validateUnit_MinLength(unit, diagnostics, context);
		if (result || diagnostics != null) result &= validateUnit_MaxLength(unit, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of '<em>Unit</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateUnit_MinLength(String unit, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// unit must be non-null for length() to succeed.
		int length = unit.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(BasePackage.Literals.UNIT, unit, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Unit</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateUnit_MaxLength(String unit, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = unit.length();
		// Inclusive maximum: length 3 passes and length 4 fails.
		boolean result = length <= 3;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(BasePackage.Literals.UNIT, unit, length, 3, diagnostics, context);
		return result;
	}

	/**
	 * Validates the pattern and the length constraints of '<em>Abap Name</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateAbapName(String abapName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The pattern check runs first. Without a chain, a pattern failure skips both length
		// checks. The accepted length is 1 to 30.
		boolean result = validateAbapName_Pattern(abapName, diagnostics, context);
		if (result || diagnostics != null) result &= validateAbapName_MinLength(abapName, diagnostics, context);
		if (result || diagnostics != null) result &= validateAbapName_MaxLength(abapName, diagnostics, context);
		return result;
	}

	/**
	 * The cached pattern expressions for '<em>Abap Name</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public static final PatternMatcher [][] ABAP_NAME__PATTERN__VALUES =
		new PatternMatcher [] [] {
			new PatternMatcher [] {
				XMLTypeUtil.createPatternMatcher("[A-Z0-9_/]*")
			},
			new PatternMatcher [] {
				XMLTypeUtil.createPatternMatcher("\\c+")
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Abap Name</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateAbapName_Pattern(String abapName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// validatePattern requires the value to match at least one matcher in every row of
		// ABAP_NAME__PATTERN__VALUES, so both rows apply. The value may hold only upper-case
		// letters, digits, underscore and slash, and it must contain at least one XML name
		// character (\c+). "MY_TABLE" and "/NS/OBJ" pass. "my_table" fails the first row, and the
		// empty string fails the second. Adding a matcher to a row widens what passes; adding a
		// row narrows it.
		return validatePattern(BasePackage.Literals.ABAP_NAME, abapName, ABAP_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Abap Name</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateAbapName_MinLength(String abapName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// abapName must be non-null for length() to succeed. When a chain is given, an empty name
		// produces both a pattern diagnostic and a MinLength diagnostic.
		int length = abapName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(BasePackage.Literals.ABAP_NAME, abapName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Abap Name</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateAbapName_MaxLength(String abapName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = abapName.length();
		// Inclusive maximum: 30 characters pass and 31 fail.
		boolean result = length <= 30;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(BasePackage.Literals.ABAP_NAME, abapName, length, 30, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>SQL Timestamp</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateSQLTimestamp(java.sql.Timestamp sqlTimestamp, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Any java.sql.Timestamp passes, including null.
		return true;
	}

	/**
	 * Validates the Min constraint of '<em>Order</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateOrder(int order, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Order has only a lower bound, so any non-negative int up to Integer.MAX_VALUE passes.
		boolean result = validateOrder_Min(order, diagnostics, context);
		return result;
	}

	/**
	 * The minimum value for '<em>Order</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public static final int ORDER__MIN__VALUE = 0;

	/**
	 * Validates the Min constraint of '<em>Order</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateOrder_Min(int order, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Inclusive lower bound: 0 passes and -1 fails. The true passed to reportMinViolation
		// marks the bound as inclusive in the reported message.
		boolean result = order >= ORDER__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(BasePackage.Literals.ORDER, order, ORDER__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Spatial Distance</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateSpatialDistance(double spatialDistance, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Any double passes, including negative values, NaN and infinities.
		return true;
	}

	/**
	 * Validates the NMTOKEN pattern and the length constraints of '<em>Spatial Intersection Matrix</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateSpatialIntersectionMatrix(String spatialIntersectionMatrix, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = xmlTypeValidator.validateNMTOKEN_Pattern(spatialIntersectionMatrix, diagnostics, context);
		// Same short-circuit rule as for Currency. A value that breaks the NMTOKEN pattern skips
		// the length checks only when no chain is given.
		if (result || diagnostics != null) result &= validateSpatialIntersectionMatrix_MinLength(spatialIntersectionMatrix, diagnostics, context);
		if (result || diagnostics != null) result &= validateSpatialIntersectionMatrix_MaxLength(spatialIntersectionMatrix, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of '<em>Spatial Intersection Matrix</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateSpatialIntersectionMatrix_MinLength(String spatialIntersectionMatrix, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// spatialIntersectionMatrix must be non-null for length() to succeed.
		int length = spatialIntersectionMatrix.length();
		// Min and max are both 9, so the length must be exactly nine characters. A value of length
		// 8 fails here, and one of length 10 fails the max check.
		boolean result = length >= 9;
		if (!result && diagnostics != null)
			reportMinLengthViolation(BasePackage.Literals.SPATIAL_INTERSECTION_MATRIX, spatialIntersectionMatrix, length, 9, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Spatial Intersection Matrix</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateSpatialIntersectionMatrix_MaxLength(String spatialIntersectionMatrix, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = spatialIntersectionMatrix.length();
		boolean result = length <= 9;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(BasePackage.Literals.SPATIAL_INTERSECTION_MATRIX, spatialIntersectionMatrix, length, 9, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Sql Fragment</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateSqlFragment(String sqlFragment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The SQL fragment is never examined, so any text, including null, is accepted.
		return true;
	}

	/**
	 * Validates '<em>Default Member</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateDefaultMember(String defaultMember, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Comment</em>', which has no constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateComment(String comment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}
	
	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	public ResourceLocator getResourceLocator()
	{
		// Messages for the violations reported by the report helpers above are resolved through
		// the model plugin's resources.
		return BaseModelPlugin.INSTANCE;
	}

} //BaseValidator

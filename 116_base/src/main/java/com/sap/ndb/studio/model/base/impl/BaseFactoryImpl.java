/*
 * Builds the objects and values of the base model for the Eclipse Modeling Framework (EMF). It
 * creates model class instances, and it turns data type values into strings and back when models
 * are loaded and saved. Callers normally get one shared factory through init, which reads the
 * global package registry by namespace URI. create, createFromString and convertToString each
 * choose a method by the classifier ID from BasePackage. Data type converters take one of three
 * routes: a lookup of enumerator literals, an XML Schema type through XMLTypeFactory, or the
 * generic conversion inherited from EFactoryImpl.
 */
package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BaseFactory;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class BaseFactoryImpl extends EFactoryImpl implements BaseFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static BaseFactory init() {
		// The lookup and the cast to BaseFactory are inside the try so that either can fail
		// without stopping the caller. On any exception the code logs it and then builds a new
		// factory.
		try {
			// The registry returns the factory of the package registered under this namespace URI,
			// or null when none is registered. If the registered factory is not a BaseFactory, the
			// cast throws and the catch block handles it.
			BaseFactory theBaseFactory = (BaseFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/BaseModelBase.ecore");
			// A null result is not an error. Control falls through to create a local instance, the
			// same as after an exception.
			if (theBaseFactory != null) {
				return theBaseFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged through the Ecore plugin and not rethrown, so init always
			// returns a usable factory even when the registry is broken.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This instance is not the one held in the registry. Each call that reaches this line
		// returns a separate factory object.
		return new BaseFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public BaseFactoryImpl() {
		super();
	}

	/**
	 * Called by EMF's reflective code, for example while a resource is loaded, to create an object
	 * when it has only the EClass. The generated create methods below can also be called directly.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs are positions in BasePackage. The cases must stay in step with that
		// numbering, or a class ID will build an object of the wrong type. For example, an EClass
		// with ID 12 gives a new LocalizedTextImpl, and ID 18 gives a NameValuePairImpl.
		switch (eClass.getClassifierID()) {
			case 0: return createCurrencyConversionTables();
			case 1: return createUnitConversionTables();
			case 2: return createTemporalJoinProperties();
			case 3: return createFeaturedHierarchyReference();
			case 4: return createHierarchyJoinProperties();
			case 5: return createUnassignedMemberProperties();
			case 8: return createDescriptions();
			case 9: return createEndUserTexts();
			case 10: return createCommentProperties();
			case 12: return createLocalizedText();
			case 14: return createLocalizedDescription();
			case 15: return createSchemaMappingBasedObject();
			case 16: return createQualifiedSQLObjectName();
			case 17: return createQualifiedColumnObjectName();
			case 18: return createNameValuePair();
			case 19: return createShapeLayoutProperties();
			// Any ID without a case reaches this branch. That includes 6, 7, 11, 13 and every data
			// type ID from 20 upward. The caller gets an IllegalArgumentException that names the
			// class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Turns serialized text into a typed value for a data type of this package. IDs 20 to 60 are
	 * data types, so class IDs never match a case here.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Each case hands both the data type and the raw string to a converter of its own. For
		// example, a data type with ID 33 goes to createSortDirectionFromString, and ID 54 goes to
		// createOrderFromString.
		switch (eDataType.getClassifierID()) {
			case 20: return createExecutionSemanticFromString(eDataType, initialValue);
			case 21: return createErrorHandlingFromString(eDataType, initialValue);
			case 22: return createJoinTypeFromString(eDataType, initialValue);
			case 23: return createCardinalityFromString(eDataType, initialValue);
			case 24: return createIgnoreNMCardinalityFromString(eDataType, initialValue);
			case 25: return createUnassignedMemberModeFromString(eDataType, initialValue);
			case 26: return createTemporalConditionFromString(eDataType, initialValue);
			case 27: return createSpatialPredicateFromString(eDataType, initialValue);
			case 28: return createLevelTypeFromString(eDataType, initialValue);
			case 29: return createNodeStyleFromString(eDataType, initialValue);
			case 30: return createRootNodeVisibilityFromString(eDataType, initialValue);
			case 31: return createOrphanedNodesHandlingFromString(eDataType, initialValue);
			case 32: return createCycleHandlingFromString(eDataType, initialValue);
			case 33: return createSortDirectionFromString(eDataType, initialValue);
			case 34: return createCacheInvalidationPeriodFromString(eDataType, initialValue);
			case 35: return createEmptyUnionBehaviorFromString(eDataType, initialValue);
			case 36: return createConversionMethodFromString(eDataType, initialValue);
			case 37: return createCurrencyConversionLookupFromString(eDataType, initialValue);
			case 38: return createPrivilegeTypeFromString(eDataType, initialValue);
			case 39: return createMimetypeFromString(eDataType, initialValue);
			case 40: return createTextTypeFromString(eDataType, initialValue);
			case 41: return createTextIDFromString(eDataType, initialValue);
			case 42: return createBooleanArrayFromString(eDataType, initialValue);
			case 43: return createLongArrayFromString(eDataType, initialValue);
			case 44: return createStringArrayFromString(eDataType, initialValue);
			case 45: return createLocaleFromString(eDataType, initialValue);
			case 46: return createTimestampFromString(eDataType, initialValue);
			case 47: return createCurrencyFromString(eDataType, initialValue);
			case 48: return createExchangeRateTypeFromString(eDataType, initialValue);
			case 49: return createUnitFromString(eDataType, initialValue);
			case 50: return createAbapNameFromString(eDataType, initialValue);
			case 51: return createSQLTimestampFromString(eDataType, initialValue);
			case 52: return createConnectionFromString(eDataType, initialValue);
			case 53: return createDbNameFromString(eDataType, initialValue);
			case 54: return createOrderFromString(eDataType, initialValue);
			case 55: return createSpatialDistanceFromString(eDataType, initialValue);
			case 56: return createSpatialIntersectionMatrixFromString(eDataType, initialValue);
			case 57: return createSqlFragmentFromString(eDataType, initialValue);
			case 58: return createDefaultMemberFromString(eDataType, initialValue);
			case 59: return createCommentFromString(eDataType, initialValue);
			case 60: return createDescriptionFromString(eDataType, initialValue);
			// Any ID outside 20 to 60 reaches this branch, including every model class ID. It
			// throws instead of returning null, so a bad data type is caught right away.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The reverse of createFromString. Each ID must map to the converter that matches its reader,
	 * so that a value written here can be read back as the same type.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The case list mirrors createFromString one to one. If a data type is added to one
		// switch, it has to be added to the other as well.
		switch (eDataType.getClassifierID()) {
			case 20: return convertExecutionSemanticToString(eDataType, instanceValue);
			case 21: return convertErrorHandlingToString(eDataType, instanceValue);
			case 22: return convertJoinTypeToString(eDataType, instanceValue);
			case 23: return convertCardinalityToString(eDataType, instanceValue);
			case 24: return convertIgnoreNMCardinalityToString(eDataType, instanceValue);
			case 25: return convertUnassignedMemberModeToString(eDataType, instanceValue);
			case 26: return convertTemporalConditionToString(eDataType, instanceValue);
			case 27: return convertSpatialPredicateToString(eDataType, instanceValue);
			case 28: return convertLevelTypeToString(eDataType, instanceValue);
			case 29: return convertNodeStyleToString(eDataType, instanceValue);
			case 30: return convertRootNodeVisibilityToString(eDataType, instanceValue);
			case 31: return convertOrphanedNodesHandlingToString(eDataType, instanceValue);
			case 32: return convertCycleHandlingToString(eDataType, instanceValue);
			case 33: return convertSortDirectionToString(eDataType, instanceValue);
			case 34: return convertCacheInvalidationPeriodToString(eDataType, instanceValue);
			case 35: return convertEmptyUnionBehaviorToString(eDataType, instanceValue);
			case 36: return convertConversionMethodToString(eDataType, instanceValue);
			case 37: return convertCurrencyConversionLookupToString(eDataType, instanceValue);
			case 38: return convertPrivilegeTypeToString(eDataType, instanceValue);
			case 39: return convertMimetypeToString(eDataType, instanceValue);
			case 40: return convertTextTypeToString(eDataType, instanceValue);
			case 41: return convertTextIDToString(eDataType, instanceValue);
			case 42: return convertBooleanArrayToString(eDataType, instanceValue);
			case 43: return convertLongArrayToString(eDataType, instanceValue);
			case 44: return convertStringArrayToString(eDataType, instanceValue);
			case 45: return convertLocaleToString(eDataType, instanceValue);
			case 46: return convertTimestampToString(eDataType, instanceValue);
			case 47: return convertCurrencyToString(eDataType, instanceValue);
			case 48: return convertExchangeRateTypeToString(eDataType, instanceValue);
			case 49: return convertUnitToString(eDataType, instanceValue);
			case 50: return convertAbapNameToString(eDataType, instanceValue);
			case 51: return convertSQLTimestampToString(eDataType, instanceValue);
			case 52: return convertConnectionToString(eDataType, instanceValue);
			case 53: return convertDbNameToString(eDataType, instanceValue);
			case 54: return convertOrderToString(eDataType, instanceValue);
			case 55: return convertSpatialDistanceToString(eDataType, instanceValue);
			case 56: return convertSpatialIntersectionMatrixToString(eDataType, instanceValue);
			case 57: return convertSqlFragmentToString(eDataType, instanceValue);
			case 58: return convertDefaultMemberToString(eDataType, instanceValue);
			case 59: return convertCommentToString(eDataType, instanceValue);
			case 60: return convertDescriptionToString(eDataType, instanceValue);
			// Throws in the same way as the reading switch when it gets an ID it does not know.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Like every generated create method here, it builds a new, empty implementation object on
	 * each call. The new object has no container, and the factory keeps no reference to it.
	 */
	@Override
	public CurrencyConversionTables createCurrencyConversionTables() {
		// The concrete Impl class is created here, but only the interface type is returned, so
		// callers do not depend on the implementation.
		CurrencyConversionTablesImpl currencyConversionTables = new CurrencyConversionTablesImpl();
		return currencyConversionTables;
	}

	@Override
	public UnitConversionTables createUnitConversionTables() {
		UnitConversionTablesImpl unitConversionTables = new UnitConversionTablesImpl();
		return unitConversionTables;
	}

	@Override
	public TemporalJoinProperties createTemporalJoinProperties() {
		TemporalJoinPropertiesImpl temporalJoinProperties = new TemporalJoinPropertiesImpl();
		return temporalJoinProperties;
	}

	/**
	 * This method is reached through create with classifier ID 3, or it can be called directly by
	 * model code.
	 */
	@Override
	public FeaturedHierarchyReference createFeaturedHierarchyReference() {
		FeaturedHierarchyReferenceImpl featuredHierarchyReference = new FeaturedHierarchyReferenceImpl();
		return featuredHierarchyReference;
	}

	@Override
	public HierarchyJoinProperties createHierarchyJoinProperties() {
		HierarchyJoinPropertiesImpl hierarchyJoinProperties = new HierarchyJoinPropertiesImpl();
		return hierarchyJoinProperties;
	}

	@Override
	public UnassignedMemberProperties createUnassignedMemberProperties() {
		UnassignedMemberPropertiesImpl unassignedMemberProperties = new UnassignedMemberPropertiesImpl();
		return unassignedMemberProperties;
	}

	/**
	 * Returns a new Descriptions object for classifier ID 8. Its contents are filled in by the
	 * caller or by the loader.
	 */
	@Override
	public Descriptions createDescriptions() {
		DescriptionsImpl descriptions = new DescriptionsImpl();
		return descriptions;
	}

	@Override
	public EndUserTexts createEndUserTexts() {
		EndUserTextsImpl endUserTexts = new EndUserTextsImpl();
		return endUserTexts;
	}

	@Override
	public CommentProperties createCommentProperties() {
		CommentPropertiesImpl commentProperties = new CommentPropertiesImpl();
		return commentProperties;
	}

	@Override
	public LocalizedText createLocalizedText() {
		LocalizedTextImpl localizedText = new LocalizedTextImpl();
		return localizedText;
	}

	@Override
	public LocalizedDescription createLocalizedDescription() {
		LocalizedDescriptionImpl localizedDescription = new LocalizedDescriptionImpl();
		return localizedDescription;
	}

	/**
	 * Classifier ID 15 leads here. Each call returns a new SchemaMappingBasedObjectImpl with
	 * default feature values.
	 */
	@Override
	public SchemaMappingBasedObject createSchemaMappingBasedObject() {
		SchemaMappingBasedObjectImpl schemaMappingBasedObject = new SchemaMappingBasedObjectImpl();
		return schemaMappingBasedObject;
	}

	@Override
	public QualifiedSQLObjectName createQualifiedSQLObjectName() {
		QualifiedSQLObjectNameImpl qualifiedSQLObjectName = new QualifiedSQLObjectNameImpl();
		return qualifiedSQLObjectName;
	}

	@Override
	public QualifiedColumnObjectName createQualifiedColumnObjectName() {
		QualifiedColumnObjectNameImpl qualifiedColumnObjectName = new QualifiedColumnObjectNameImpl();
		return qualifiedColumnObjectName;
	}

	@Override
	public NameValuePair createNameValuePair() {
		NameValuePairImpl nameValuePair = new NameValuePairImpl();
		return nameValuePair;
	}

	/**
	 * Classifier ID 19, the highest class ID in the create switch. Each call returns a new object.
	 */
	@Override
	public ShapeLayoutProperties createShapeLayoutProperties() {
		ShapeLayoutPropertiesImpl shapeLayoutProperties = new ShapeLayoutPropertiesImpl();
		return shapeLayoutProperties;
	}

	/**
	 * This is the pattern shared by every enum reader below: the enum's static get looks up the
	 * text, and a null result is rejected.
	 */
	public ExecutionSemantic createExecutionSemanticFromString(EDataType eDataType, String initialValue) {
		ExecutionSemantic result = ExecutionSemantic.get(initialValue);
		// When get finds no match, the code throws an IllegalArgumentException that names both the
		// bad text and the data type. An unknown literal in a loaded model is therefore reported,
		// not quietly stored as null.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * This is the writer used by every enum below. It takes the enumerator's toString, and it
	 * never throws for a value it does not know.
	 */
	public String convertExecutionSemanticToString(EDataType eDataType, Object instanceValue) {
		// A null value is written as null and not as the text "null". This keeps unset attributes
		// apart from real literals.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ErrorHandling createErrorHandlingFromString(EDataType eDataType, String initialValue) {
		ErrorHandling result = ErrorHandling.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertErrorHandlingToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-or-throw rule, for JoinType. It is reached through createFromString with data
	 * type ID 22.
	 */
	public JoinType createJoinTypeFromString(EDataType eDataType, String initialValue) {
		JoinType result = JoinType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJoinTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Cardinality createCardinalityFromString(EDataType eDataType, String initialValue) {
		Cardinality result = Cardinality.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCardinalityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public IgnoreNMCardinality createIgnoreNMCardinalityFromString(EDataType eDataType, String initialValue) {
		IgnoreNMCardinality result = IgnoreNMCardinality.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertIgnoreNMCardinalityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reads UnassignedMemberMode under the same rule. Unmatched text throws, with the data type's
	 * name in the message.
	 */
	public UnassignedMemberMode createUnassignedMemberModeFromString(EDataType eDataType, String initialValue) {
		UnassignedMemberMode result = UnassignedMemberMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUnassignedMemberModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TemporalCondition createTemporalConditionFromString(EDataType eDataType, String initialValue) {
		TemporalCondition result = TemporalCondition.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTemporalConditionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SpatialPredicate createSpatialPredicateFromString(EDataType eDataType, String initialValue) {
		SpatialPredicate result = SpatialPredicate.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSpatialPredicateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LevelType createLevelTypeFromString(EDataType eDataType, String initialValue) {
		LevelType result = LevelType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLevelTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reads NodeStyle for data type ID 29 under the same rule.
	 */
	public NodeStyle createNodeStyleFromString(EDataType eDataType, String initialValue) {
		NodeStyle result = NodeStyle.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertNodeStyleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RootNodeVisibility createRootNodeVisibilityFromString(EDataType eDataType, String initialValue) {
		RootNodeVisibility result = RootNodeVisibility.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRootNodeVisibilityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OrphanedNodesHandling createOrphanedNodesHandlingFromString(EDataType eDataType, String initialValue) {
		OrphanedNodesHandling result = OrphanedNodesHandling.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOrphanedNodesHandlingToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CycleHandling createCycleHandlingFromString(EDataType eDataType, String initialValue) {
		CycleHandling result = CycleHandling.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCycleHandlingToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reads SortDirection for data type ID 33. Unmatched text throws an IllegalArgumentException,
	 * not a default direction.
	 */
	public SortDirection createSortDirectionFromString(EDataType eDataType, String initialValue) {
		SortDirection result = SortDirection.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSortDirectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CacheInvalidationPeriod createCacheInvalidationPeriodFromString(EDataType eDataType, String initialValue) {
		CacheInvalidationPeriod result = CacheInvalidationPeriod.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCacheInvalidationPeriodToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public EmptyUnionBehavior createEmptyUnionBehaviorFromString(EDataType eDataType, String initialValue) {
		EmptyUnionBehavior result = EmptyUnionBehavior.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertEmptyUnionBehaviorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ConversionMethod createConversionMethodFromString(EDataType eDataType, String initialValue) {
		ConversionMethod result = ConversionMethod.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertConversionMethodToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reads CurrencyConversionLookup for data type ID 37 under the same rule.
	 */
	public CurrencyConversionLookup createCurrencyConversionLookupFromString(EDataType eDataType, String initialValue) {
		CurrencyConversionLookup result = CurrencyConversionLookup.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCurrencyConversionLookupToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PrivilegeType createPrivilegeTypeFromString(EDataType eDataType, String initialValue) {
		PrivilegeType result = PrivilegeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPrivilegeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Mimetype createMimetypeFromString(EDataType eDataType, String initialValue) {
		Mimetype result = Mimetype.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMimetypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TextType createTextTypeFromString(EDataType eDataType, String initialValue) {
		TextType result = TextType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTextTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * TextID is the last enum type, at data type ID 41. From here on, data types use XML Schema or
	 * base conversions instead of enum lookup.
	 */
	public TextID createTextIDFromString(EDataType eDataType, String initialValue) {
		TextID result = TextID.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTextIDToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Uses the two-argument base conversion, which is given this data type, and casts the result
	 * to Connection. If the base conversion returns any other type, the cast throws
	 * ClassCastException.
	 */
	public Connection createConnectionFromString(EDataType eDataType, String initialValue) {
		return (Connection)super.createFromString(eDataType, initialValue);
	}

	/**
	 * The writer goes through the same base class path as the reader, passing the data type along.
	 */
	public String convertConnectionToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * The name is parsed as an XML Schema token through XMLTypeFactory, so the token type's rules
	 * apply. The value is kept as a Java String.
	 */
	public String createDbNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	/**
	 * This writes with the same token type as the reader, so the text survives a round trip under
	 * the same rules.
	 */
	public String convertDbNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	/**
	 * Descriptions are handled as plain XML Schema strings, not tokens. This is the path that
	 * keeps the text closest to how it was written.
	 */
	public String createDescriptionFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertDescriptionToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Unlike the Connection and SQL timestamp readers, this one calls the one-argument base
	 * overload and does not pass the data type. The result is cast to Boolean[].
	 */
	public Boolean[] createBooleanArrayFromString(EDataType eDataType, String initialValue) {
		return (Boolean[])super.createFromString(initialValue);
	}

	/**
	 * Uses the matching one-argument base overload, so arrays are written on the same path that
	 * createBooleanArrayFromString reads them back.
	 */
	public String convertBooleanArrayToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Same one-argument base route as the Boolean array reader, with the result cast to Long[].
	 */
	public Long[] createLongArrayFromString(EDataType eDataType, String initialValue) {
		return (Long[])super.createFromString(initialValue);
	}

	public String convertLongArrayToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Same one-argument base route again, cast to String[]. A result of any other array type makes
	 * the cast fail.
	 */
	public String[] createStringArrayFromString(EDataType eDataType, String initialValue) {
		return (String[])super.createFromString(initialValue);
	}

	public String convertStringArrayToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * The locale is held as a String parsed as an XML Schema NMTOKEN, not as a java.util.Locale
	 * object.
	 */
	public String createLocaleFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.NMTOKEN, initialValue);
	}

	public String convertLocaleToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.NMTOKEN, instanceValue);
	}

	/**
	 * This Timestamp is a plain XML Schema string. The SQLTimestamp type, ID 51, is the one that
	 * gives a java.sql.Timestamp.
	 */
	public String createTimestampFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertTimestampToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Currency codes take the same NMTOKEN route as Locale and stay as Strings.
	 */
	public String createCurrencyFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.NMTOKEN, initialValue);
	}

	public String convertCurrencyToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.NMTOKEN, instanceValue);
	}

	/**
	 * Exchange rate types are also NMTOKEN strings, checked by XMLTypeFactory and not by the
	 * model.
	 */
	public String createExchangeRateTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.NMTOKEN, initialValue);
	}

	public String convertExchangeRateTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.NMTOKEN, instanceValue);
	}

	/**
	 * Units use the same NMTOKEN conversion as Currency, in both directions.
	 */
	public String createUnitFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.NMTOKEN, initialValue);
	}

	public String convertUnitToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.NMTOKEN, instanceValue);
	}

	/**
	 * AbapName shares the NMTOKEN route as well, and is returned as a String.
	 */
	public String createAbapNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.NMTOKEN, initialValue);
	}

	public String convertAbapNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.NMTOKEN, instanceValue);
	}

	/**
	 * Unlike Timestamp at ID 46, this one uses the base conversion with the data type and casts
	 * the result to java.sql.Timestamp.
	 */
	public Timestamp createSQLTimestampFromString(EDataType eDataType, String initialValue) {
		return (Timestamp)super.createFromString(eDataType, initialValue);
	}

	public String convertSQLTimestampToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Order is parsed as an XML Schema int and returned as a boxed Integer. For example, the text
	 * "3" becomes Integer 3.
	 */
	public Integer createOrderFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	/**
	 * Writes the Integer back through the same int type, so 3 is written as "3".
	 */
	public String convertOrderToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	/**
	 * The distance comes from the base conversion with the data type and is cast to Double. Any
	 * other result type makes the cast throw.
	 */
	public Double createSpatialDistanceFromString(EDataType eDataType, String initialValue) {
		return (Double)super.createFromString(eDataType, initialValue);
	}

	public String convertSpatialDistanceToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * The matrix is kept as an NMTOKEN string, not parsed into any structured form.
	 */
	public String createSpatialIntersectionMatrixFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.NMTOKEN, initialValue);
	}

	public String convertSpatialIntersectionMatrixToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.NMTOKEN, instanceValue);
	}

	/**
	 * SQL fragments go through the base class conversion with the data type and are cast to
	 * String. They do not use an XML Schema type.
	 */
	public String createSqlFragmentFromString(EDataType eDataType, String initialValue) {
		return (String)super.createFromString(eDataType, initialValue);
	}

	public String convertSqlFragmentToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Handled exactly like SqlFragment: base conversion, cast to String.
	 */
	public String createDefaultMemberFromString(EDataType eDataType, String initialValue) {
		return (String)super.createFromString(eDataType, initialValue);
	}

	public String convertDefaultMemberToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Comments are plain XML Schema strings, the same as Description and Timestamp.
	 */
	public String createCommentFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertCommentToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Returns the package that the base class holds for this factory, cast to BasePackage. Callers
	 * that need the package reached through this factory should use this method.
	 */
	@Override
	public BasePackage getBasePackage() {
		return (BasePackage)getEPackage();
	}

	@Deprecated
	public static BasePackage getPackage() {
		// Returns the static package singleton directly and does not ask this factory instance, so
		// it can differ from getBasePackage on a factory that was built locally.
		return BasePackage.eINSTANCE;
	}

} //BaseFactoryImpl

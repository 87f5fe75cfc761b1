/*
 * Builds and registers the runtime metamodel for the base model package: twenty classes,
 * twenty-two enumerations and nineteen data types, together with their attributes, references,
 * operations, enum literals and XML mapping annotations. The static init method is the entry
 * point. It obtains a package instance, calls createPackageContents to allocate every classifier
 * and feature, and then calls initializePackageContents to give them names, types, bounds,
 * supertypes and literals. It then registers a validator, freezes the package and stores it in the
 * global EMF package registry. The classifier fields are the shared state, and each feature getter
 * finds its feature by position in the owning class's feature list, so the creation order acts as
 * a contract between the two build steps.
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
import com.sap.ndb.studio.model.base.util.BaseValidator;

import java.sql.Connection;
import java.sql.Timestamp;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class BasePackageImpl extends EPackageImpl implements BasePackage {
	/**
	 * Each classifier field stays null until createPackageContents assigns it and is completed by
	 * initializePackageContents. The getters below just return these fields, so after init they
	 * are non-null. A feature getter called before creation would dereference a null class.
	 */
	private EClass currencyConversionTablesEClass = null;

	private EClass unitConversionTablesEClass = null;

	private EClass temporalJoinPropertiesEClass = null;

	private EClass featuredHierarchyReferenceEClass = null;

	private EClass hierarchyJoinPropertiesEClass = null;

	private EClass unassignedMemberPropertiesEClass = null;

	/**
	 * This is one of four classes (with iNamedObjectWithComment, iObjectWithEndUserTexts and
	 * iObjectWithDescription) that declare no structural features. Their contract is only the
	 * get/set operations that initializePackageContents attaches to them.
	 */
	private EClass iNamedObjectEClass = null;

	private EClass iNamedObjectWithCommentEClass = null;

	private EClass descriptionsEClass = null;

	private EClass endUserTextsEClass = null;

	private EClass commentPropertiesEClass = null;

	private EClass iObjectWithEndUserTextsEClass = null;

	private EClass localizedTextEClass = null;

	private EClass iObjectWithDescriptionEClass = null;

	private EClass localizedDescriptionEClass = null;

	/**
	 * This class is the root of a supertype chain: QualifiedSQLObjectName extends it, and
	 * QualifiedColumnObjectName extends QualifiedSQLObjectName. Its three attributes therefore
	 * count toward the feature ids of both subclasses.
	 */
	private EClass schemaMappingBasedObjectEClass = null;

	private EClass qualifiedSQLObjectNameEClass = null;

	private EClass qualifiedColumnObjectNameEClass = null;

	private EClass nameValuePairEClass = null;

	private EClass shapeLayoutPropertiesEClass = null;

	/**
	 * The enumeration fields take classifier ids 20 through 41 in createPackageContents,
	 * continuing the numbering that the twenty classes start at 0.
	 */
	private EEnum executionSemanticEEnum = null;

	private EEnum errorHandlingEEnum = null;

	private EEnum joinTypeEEnum = null;

	private EEnum cardinalityEEnum = null;

	private EEnum ignoreNMCardinalityEEnum = null;

	private EEnum unassignedMemberModeEEnum = null;

	private EEnum temporalConditionEEnum = null;

	private EEnum spatialPredicateEEnum = null;

	private EEnum levelTypeEEnum = null;

	private EEnum nodeStyleEEnum = null;

	private EEnum rootNodeVisibilityEEnum = null;

	private EEnum orphanedNodesHandlingEEnum = null;

	private EEnum cycleHandlingEEnum = null;

	private EEnum sortDirectionEEnum = null;

	private EEnum cacheInvalidationPeriodEEnum = null;

	private EEnum emptyUnionBehaviorEEnum = null;

	private EEnum conversionMethodEEnum = null;

	private EEnum currencyConversionLookupEEnum = null;

	private EEnum privilegeTypeEEnum = null;

	private EEnum mimetypeEEnum = null;

	private EEnum textTypeEEnum = null;

	private EEnum textIDEEnum = null;

	/**
	 * The data type fields take classifier ids 42 through 60. Each wraps an existing Java type
	 * such as String, an array, java.sql.Timestamp, java.sql.Connection, int or double, rather
	 * than a model class.
	 */
	private EDataType booleanArrayEDataType = null;

	private EDataType longArrayEDataType = null;

	private EDataType stringArrayEDataType = null;

	private EDataType localeEDataType = null;

	/**
	 * Although it is named Timestamp, this data type carries a String, with an XML string base
	 * type. The java.sql.Timestamp-backed type is sqlTimestampEDataType.
	 */
	private EDataType timestampEDataType = null;

	private EDataType currencyEDataType = null;

	private EDataType exchangeRateTypeEDataType = null;

	private EDataType unitEDataType = null;

	private EDataType abapNameEDataType = null;

	private EDataType sqlTimestampEDataType = null;

	/**
	 * This data type wraps java.sql.Connection directly. Its annotation sets only an XML name and
	 * no base type.
	 */
	private EDataType connectionEDataType = null;

	/**
	 * DbName is the type of most name-like attributes in this package, from the conversion table
	 * names to the qualified SQL names. It is a String whose XML base type is token.
	 */
	private EDataType dbNameEDataType = null;

	private EDataType orderEDataType = null;

	private EDataType spatialDistanceEDataType = null;

	private EDataType spatialIntersectionMatrixEDataType = null;

	private EDataType sqlFragmentEDataType = null;

	private EDataType defaultMemberEDataType = null;

	private EDataType commentEDataType = null;

	private EDataType descriptionEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private BasePackageImpl() {
		// The constructor binds the package to its namespace URI and to the shared factory
		// instance, which getBaseFactory later returns cast. It is private, so instances come only
		// through init, which also builds and freezes the contents.
		super("http://www.sap.com/ndb/BaseModelBase.ecore", BaseFactory.eINSTANCE);
	}

	/**
	 * This flag is static, so it covers the whole class rather than one instance. Once it is true,
	 * init skips all building and answers from the package registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, or returns the registered package if already initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static BasePackage init() {
		// On a repeat call the package is fetched by namespace URI. getEPackage resolves a
		// registered descriptor to its package if needed, so callers always receive a package
		// object.
		if (isInited)
			return (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");

		// Obtain or create and register package
		BasePackageImpl theBasePackage = (BasePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BaseModelBase.ecore") instanceof BasePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BaseModelBase.ecore") : new BasePackageImpl());

		// The registry may hold this package or only a lazy descriptor for the same URI. The raw
		// get plus the instanceof test reuses a real BasePackageImpl and builds a fresh one
		// otherwise. The flag is set before building so a nested init call during construction
		// cannot start a second build. The XMLType package is then forced to load, because
		// initializePackageContents fetches it from the registry to type the ShapeLayoutProperties
		// attributes.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theBasePackage.createPackageContents();

		// Initialize created meta-data
		theBasePackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theBasePackage, 
				new EValidator.Descriptor() {
					// The validator is registered through a descriptor, so BaseValidator is first
					// touched only when validation asks for this package's validator.
					public EValidator getEValidator() {
						return BaseValidator.INSTANCE;
					}
				});

		// Mark meta-data to indicate it can't be changed
		theBasePackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/BaseModelBase.ecore", theBasePackage);
		// Before this return the package is frozen, marking its metadata as unchangeable. It is
		// also stored under its namespace URI, replacing any descriptor there, so later registry
		// lookups and repeat init calls get this instance directly.
		return theBasePackage;
	}

	/**
	 * Classifier getters like this one do no work. They return the field that
	 * createPackageContents assigned, and the BasePackage interface exposes these to model code
	 * and to the validator.
	 */
	public EClass getCurrencyConversionTables() {
		return currencyConversionTablesEClass;
	}

	/**
	 * Feature getters fetch by position from the class's own feature list. Position 0 is whatever
	 * createEAttribute or createEReference call ran first for this class. The cast assumes the
	 * kind at that position, so reordering creation or turning an attribute into a reference
	 * returns the wrong feature or throws ClassCastException.
	 */
	public EAttribute getCurrencyConversionTables_Rates() {
		return (EAttribute)currencyConversionTablesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCurrencyConversionTables_Configuration() {
		return (EAttribute)currencyConversionTablesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCurrencyConversionTables_Prefactors() {
		return (EAttribute)currencyConversionTablesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCurrencyConversionTables_Notations() {
		return (EAttribute)currencyConversionTablesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is the last of the five currency table features. All five are DbName strings with
	 * bounds 1..1, so each is a required single value.
	 */
	public EAttribute getCurrencyConversionTables_Precisions() {
		return (EAttribute)currencyConversionTablesEClass.getEStructuralFeatures().get(4);
	}

	public EClass getUnitConversionTables() {
		return unitConversionTablesEClass;
	}

	/**
	 * Unit conversion tables have two features: rates at index 0 and dimension at index 1. Both
	 * are required DbName strings.
	 */
	public EAttribute getUnitConversionTables_Rates() {
		return (EAttribute)unitConversionTablesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getUnitConversionTables_Dimension() {
		return (EAttribute)unitConversionTablesEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTemporalJoinProperties() {
		return temporalJoinPropertiesEClass;
	}

	/**
	 * Of the four temporal join features, only temporalElementName and temporalCondition have
	 * lower bound 1. The from and to element names are optional.
	 */
	public EAttribute getTemporalJoinProperties_TemporalElementName() {
		return (EAttribute)temporalJoinPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTemporalJoinProperties_FromElementName() {
		return (EAttribute)temporalJoinPropertiesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTemporalJoinProperties_ToElementName() {
		return (EAttribute)temporalJoinPropertiesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * This attribute is typed by the TemporalCondition enum and marked unsettable, so an object
	 * can tell an explicitly set condition from one never set, even when the value equals the
	 * default.
	 */
	public EAttribute getTemporalJoinProperties_TemporalCondition() {
		return (EAttribute)temporalJoinPropertiesEClass.getEStructuralFeatures().get(3);
	}

	public EClass getFeaturedHierarchyReference() {
		return featuredHierarchyReferenceEClass;
	}

	/**
	 * This is the class's only reference and sits at index 0 because createPackageContents created
	 * it first with createEReference. It contains at most one HierarchyJoinProperties and is
	 * written as a child XML element.
	 */
	public EReference getFeaturedHierarchyReference_JoinProperties() {
		return (EReference)featuredHierarchyReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * hierarchyName is the required DbName at index 1 and is written as an XML attribute of the
	 * FeaturedHierarchyReference element.
	 */
	public EAttribute getFeaturedHierarchyReference_HierarchyName() {
		return (EAttribute)featuredHierarchyReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getHierarchyJoinProperties() {
		return hierarchyJoinPropertiesEClass;
	}

	/**
	 * All four hierarchy join names are optional. The level, ordinal and expression parameter
	 * names are unsettable, but nodeElementName is not.
	 */
	public EAttribute getHierarchyJoinProperties_NodeElementName() {
		return (EAttribute)hierarchyJoinPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getHierarchyJoinProperties_LevelElementName() {
		return (EAttribute)hierarchyJoinPropertiesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getHierarchyJoinProperties_OrdinalElementName() {
		return (EAttribute)hierarchyJoinPropertiesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getHierarchyJoinProperties_ExpressionParameterName() {
		return (EAttribute)hierarchyJoinPropertiesEClass.getEStructuralFeatures().get(3);
	}

	public EClass getUnassignedMemberProperties() {
		return unassignedMemberPropertiesEClass;
	}

	/**
	 * The mode is an optional UnassignedMemberMode enum value with literals FALSE, TRUE and AUTO.
	 */
	public EAttribute getUnassignedMemberProperties_Mode() {
		return (EAttribute)unassignedMemberPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getUnassignedMemberProperties_Name() {
		return (EAttribute)unassignedMemberPropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a reference placed between attributes, so the EAttribute and EReference casts
	 * alternate along this class's list. Both caption (index 2) and nullCaption (index 6) contain
	 * one EndUserTexts object.
	 */
	public EReference getUnassignedMemberProperties_Caption() {
		return (EReference)unassignedMemberPropertiesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getUnassignedMemberProperties_Drillable() {
		return (EAttribute)unassignedMemberPropertiesEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getUnassignedMemberProperties_IncludeNulls() {
		return (EAttribute)unassignedMemberPropertiesEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * nullConvertValue is an optional String flagged unsettable, unlike the two boolean flags
	 * before it.
	 */
	public EAttribute getUnassignedMemberProperties_NullConvertValue() {
		return (EAttribute)unassignedMemberPropertiesEClass.getEStructuralFeatures().get(5);
	}

	public EReference getUnassignedMemberProperties_NullCaption() {
		return (EReference)unassignedMemberPropertiesEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * INamedObject has no features, so it has no indexed getters. Its contract is the
	 * getName/setName operations on DbName that initializePackageContents adds.
	 */
	public EClass getINamedObject() {
		return iNamedObjectEClass;
	}

	/**
	 * INamedObjectWithComment takes INamedObject as supertype and adds getComment/setComment
	 * operations on the Comment data type.
	 */
	public EClass getINamedObjectWithComment() {
		return iNamedObjectWithCommentEClass;
	}

	public EClass getDescriptions() {
		return descriptionsEClass;
	}

	/**
	 * description is a containment list of LocalizedDescription with upper bound -1, meaning
	 * unbounded. In XML each entry is a description child element.
	 */
	public EReference getDescriptions_Description() {
		return (EReference)descriptionsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * defaultDescription defaults to a single space literal rather than null, and it is serialized
	 * as an XML attribute.
	 */
	public EAttribute getDescriptions_DefaultDescription() {
		return (EAttribute)descriptionsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDescriptions_TextType() {
		return (EAttribute)descriptionsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * maxLength is a plain EInt. Being neither unsettable nor given a default literal, it falls
	 * back to the int type's default when never set.
	 */
	public EAttribute getDescriptions_MaxLength() {
		return (EAttribute)descriptionsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The comment reference at index 4 contains one optional CommentProperties object. It carries
	 * its own release and version model annotation.
	 */
	public EReference getDescriptions_Comment() {
		return (EReference)descriptionsEClass.getEStructuralFeatures().get(4);
	}

	public EClass getEndUserTexts() {
		return endUserTextsEClass;
	}

	public EAttribute getEndUserTexts_Label() {
		return (EAttribute)endUserTextsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEndUserTexts_LabelMaxLength() {
		return (EAttribute)endUserTextsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * localizedLabels is an unbounded containment list of LocalizedText. Its XML element name is
	 * localizedLabel, singular, so documents repeat a localizedLabel element per entry.
	 */
	public EReference getEndUserTexts_LocalizedLabels() {
		return (EReference)endUserTextsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getEndUserTexts_QuickInfo() {
		return (EAttribute)endUserTextsEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getEndUserTexts_QuickInfoMaxLength() {
		return (EAttribute)endUserTextsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * documentation is typed as EBoolean, not as a text type.
	 */
	public EAttribute getEndUserTexts_Documentation() {
		return (EAttribute)endUserTextsEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * The comment reference at index 6 mirrors Descriptions.comment and contains at most one
	 * CommentProperties.
	 */
	public EReference getEndUserTexts_Comment() {
		return (EReference)endUserTextsEClass.getEStructuralFeatures().get(6);
	}

	public EClass getCommentProperties() {
		return commentPropertiesEClass;
	}

	/**
	 * text is the required value, typed by the String-backed Comment data type. mimetype at index
	 * 1 is optional and chooses between TEXT_PLAIN and TEXT_HTML.
	 */
	public EAttribute getCommentProperties_Text() {
		return (EAttribute)commentPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCommentProperties_Mimetype() {
		return (EAttribute)commentPropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * This interface-only class exposes getEndUserTexts/setEndUserTexts operations with bounds
	 * 0..1, so the texts may be absent.
	 */
	public EClass getIObjectWithEndUserTexts() {
		return iObjectWithEndUserTextsEClass;
	}

	public EClass getLocalizedText() {
		return localizedTextEClass;
	}

	/**
	 * LocalizedText pairs a required EString text with a required language of the Locale data
	 * type, which is a String whose XML base type is NMTOKEN.
	 */
	public EAttribute getLocalizedText_Text() {
		return (EAttribute)localizedTextEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocalizedText_Language() {
		return (EAttribute)localizedTextEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * This interface-only class exposes getDescriptions/setDescriptions operations typed by the
	 * Descriptions class, each with bounds 0..1.
	 */
	public EClass getIObjectWithDescription() {
		return iObjectWithDescriptionEClass;
	}

	public EClass getLocalizedDescription() {
		return localizedDescriptionEClass;
	}

	/**
	 * LocalizedDescription's description and language are both required and are both written as
	 * XML attributes of an element with empty content.
	 */
	public EAttribute getLocalizedDescription_Description() {
		return (EAttribute)localizedDescriptionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocalizedDescription_Language() {
		return (EAttribute)localizedDescriptionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSchemaMappingBasedObject() {
		return schemaMappingBasedObjectEClass;
	}

	/**
	 * physicalSchemaName is flagged transient, so it lives only in memory and is not written when
	 * a model is saved. schemaName and databaseName are persisted.
	 */
	public EAttribute getSchemaMappingBasedObject_PhysicalSchemaName() {
		return (EAttribute)schemaMappingBasedObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSchemaMappingBasedObject_SchemaName() {
		return (EAttribute)schemaMappingBasedObjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSchemaMappingBasedObject_DatabaseName() {
		return (EAttribute)schemaMappingBasedObjectEClass.getEStructuralFeatures().get(2);
	}

	public EClass getQualifiedSQLObjectName() {
		return qualifiedSQLObjectNameEClass;
	}

	/**
	 * The feature list here holds only features declared on QualifiedSQLObjectName, so
	 * columnObjectName is at index 0 even though creation gave it feature id 3. Ids 0 to 2 belong
	 * to the three attributes inherited from SchemaMappingBasedObject.
	 */
	public EAttribute getQualifiedSQLObjectName_ColumnObjectName() {
		return (EAttribute)qualifiedSQLObjectNameEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * concatenatedName is transient, volatile and derived, so EMF treats it as a value computed on
	 * access, with no stored field, and leaves it out of saved documents.
	 */
	public EAttribute getQualifiedSQLObjectName_ConcatenatedName() {
		return (EAttribute)qualifiedSQLObjectNameEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * sqlName carries the same transient, volatile and derived flags as concatenatedName and is
	 * likewise not persisted.
	 */
	public EAttribute getQualifiedSQLObjectName_SqlName() {
		return (EAttribute)qualifiedSQLObjectNameEClass.getEStructuralFeatures().get(2);
	}

	public EClass getQualifiedColumnObjectName() {
		return qualifiedColumnObjectNameEClass;
	}

	/**
	 * alias is local index 0 but feature id 6. Three ids are inherited from
	 * SchemaMappingBasedObject and three from QualifiedSQLObjectName, so 3 + 3 = 6. It is
	 * unsettable.
	 */
	public EAttribute getQualifiedColumnObjectName_Alias() {
		return (EAttribute)qualifiedColumnObjectNameEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNameValuePair() {
		return nameValuePairEClass;
	}

	/**
	 * NameValuePair holds an optional EString name at index 0 and an optional EString value at
	 * index 1, with no constraints between them.
	 */
	public EAttribute getNameValuePair_Name() {
		return (EAttribute)nameValuePairEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNameValuePair_Value() {
		return (EAttribute)nameValuePairEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShapeLayoutProperties() {
		return shapeLayoutPropertiesEClass;
	}

	/**
	 * The coordinates use the XMLType int type with bounds 1..1, so both are required. The four
	 * later features are optional and unsettable.
	 */
	public EAttribute getShapeLayoutProperties_XCoordinate() {
		return (EAttribute)shapeLayoutPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getShapeLayoutProperties_YCoordinate() {
		return (EAttribute)shapeLayoutPropertiesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getShapeLayoutProperties_Width() {
		return (EAttribute)shapeLayoutPropertiesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getShapeLayoutProperties_Height() {
		return (EAttribute)shapeLayoutPropertiesEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getShapeLayoutProperties_VisibleInDetailPane() {
		return (EAttribute)shapeLayoutPropertiesEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getShapeLayoutProperties_Expanded() {
		return (EAttribute)shapeLayoutPropertiesEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Enum getters return the EEnum created in createPackageContents. Its literals exist only
	 * after initializePackageContents has added them.
	 */
	public EEnum getExecutionSemantic() {
		return executionSemanticEEnum;
	}

	public EEnum getErrorHandling() {
		return errorHandlingEEnum;
	}

	public EEnum getJoinType() {
		return joinTypeEEnum;
	}

	/**
	 * Cardinality has four literals in order: C11, C1N, CN1 and CNN.
	 */
	public EEnum getCardinality() {
		return cardinalityEEnum;
	}

	public EEnum getIgnoreNMCardinality() {
		return ignoreNMCardinalityEEnum;
	}

	public EEnum getUnassignedMemberMode() {
		return unassignedMemberModeEEnum;
	}

	public EEnum getTemporalCondition() {
		return temporalConditionEEnum;
	}

	/**
	 * SpatialPredicate has twelve literals, from CONTAINS to WITHIN_DISTANCE.
	 */
	public EEnum getSpatialPredicate() {
		return spatialPredicateEEnum;
	}

	/**
	 * LevelType has fifteen literals: REGULAR, ALL and CALCULATED, then TIME and eleven more TIME
	 * variants, and UNKNOWN last.
	 */
	public EEnum getLevelType() {
		return levelTypeEEnum;
	}

	public EEnum getNodeStyle() {
		return nodeStyleEEnum;
	}

	public EEnum getRootNodeVisibility() {
		return rootNodeVisibilityEEnum;
	}

	public EEnum getOrphanedNodesHandling() {
		return orphanedNodesHandlingEEnum;
	}

	public EEnum getCycleHandling() {
		return cycleHandlingEEnum;
	}

	public EEnum getSortDirection() {
		return sortDirectionEEnum;
	}

	public EEnum getCacheInvalidationPeriod() {
		return cacheInvalidationPeriodEEnum;
	}

	public EEnum getEmptyUnionBehavior() {
		return emptyUnionBehaviorEEnum;
	}

	public EEnum getConversionMethod() {
		return conversionMethodEEnum;
	}

	public EEnum getCurrencyConversionLookup() {
		return currencyConversionLookupEEnum;
	}

	public EEnum getPrivilegeType() {
		return privilegeTypeEEnum;
	}

	public EEnum getMimetype() {
		return mimetypeEEnum;
	}

	public EEnum getTextType() {
		return textTypeEEnum;
	}

	/**
	 * TextID has exactly one literal, CAPTION.
	 */
	public EEnum getTextID() {
		return textIDEEnum;
	}

	/**
	 * Data type getters return types wrapping existing Java classes. BooleanArray, LongArray and
	 * StringArray map to boxed Boolean, Long and String arrays.
	 */
	public EDataType getBooleanArray() {
		return booleanArrayEDataType;
	}

	public EDataType getLongArray() {
		return longArrayEDataType;
	}

	public EDataType getStringArray() {
		return stringArrayEDataType;
	}

	public EDataType getLocale() {
		return localeEDataType;
	}

	/**
	 * This type carries a String. Use getSQLTimestamp for the java.sql.Timestamp-backed type.
	 */
	public EDataType getTimestamp() {
		return timestampEDataType;
	}

	public EDataType getCurrency() {
		return currencyEDataType;
	}

	public EDataType getExchangeRateType() {
		return exchangeRateTypeEDataType;
	}

	public EDataType getUnit() {
		return unitEDataType;
	}

	/**
	 * AbapName is a String restricted by annotation to 1 to 30 characters matching [A-Z0-9_/]*.
	 * For example, MY_NAME fits, but lowercase letters fail the pattern.
	 */
	public EDataType getAbapName() {
		return abapNameEDataType;
	}

	public EDataType getSQLTimestamp() {
		return sqlTimestampEDataType;
	}

	public EDataType getConnection() {
		return connectionEDataType;
	}

	public EDataType getDbName() {
		return dbNameEDataType;
	}

	/**
	 * Order maps to primitive int, and its annotation sets minInclusive 0, so 0 is accepted and -1
	 * is rejected by schema-aware checks.
	 */
	public EDataType getOrder() {
		return orderEDataType;
	}

	public EDataType getSpatialDistance() {
		return spatialDistanceEDataType;
	}

	/**
	 * This is a String annotated with minLength and maxLength both 9, so only values of exactly
	 * nine characters satisfy its facets.
	 */
	public EDataType getSpatialIntersectionMatrix() {
		return spatialIntersectionMatrixEDataType;
	}

	public EDataType getSqlFragment() {
		return sqlFragmentEDataType;
	}

	public EDataType getDefaultMember() {
		return defaultMemberEDataType;
	}

	public EDataType getComment() {
		return commentEDataType;
	}

	public EDataType getDescription() {
		return descriptionEDataType;
	}

	/**
	 * The factory passed to the constructor is returned cast to BaseFactory, giving model code
	 * typed create methods.
	 */
	public BaseFactory getBaseFactory() {
		return (BaseFactory)getEFactoryInstance();
	}

	/**
	 * This per-instance guard keeps a second createPackageContents call from allocating a
	 * duplicate set of classifiers.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Later calls return at once. init calls this only once per instance anyway.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		currencyConversionTablesEClass = createEClass(0);
		// Classifier ids run in one sequence, 0 to 60, across classes, enums and data types.
		// Feature ids count within a class, including inherited features. Each create call also
		// appends to the class's feature list, which fixes the positions the getters read.
		createEAttribute(currencyConversionTablesEClass, 0);
		createEAttribute(currencyConversionTablesEClass, 1);
		createEAttribute(currencyConversionTablesEClass, 2);
		createEAttribute(currencyConversionTablesEClass, 3);
		createEAttribute(currencyConversionTablesEClass, 4);

		// UnitConversionTables is classifier 1 with two features, matching the indices 0 and 1
		// used by its getters.
		unitConversionTablesEClass = createEClass(1);
		createEAttribute(unitConversionTablesEClass, 0);
		createEAttribute(unitConversionTablesEClass, 1);

		temporalJoinPropertiesEClass = createEClass(2);
		createEAttribute(temporalJoinPropertiesEClass, 0);
		createEAttribute(temporalJoinPropertiesEClass, 1);
		createEAttribute(temporalJoinPropertiesEClass, 2);
		createEAttribute(temporalJoinPropertiesEClass, 3);

		featuredHierarchyReferenceEClass = createEClass(3);
		// Creating this reference before the attribute puts it at list index 0, which is what
		// getFeaturedHierarchyReference_JoinProperties casts to EReference.
		createEReference(featuredHierarchyReferenceEClass, 0);
		createEAttribute(featuredHierarchyReferenceEClass, 1);

		hierarchyJoinPropertiesEClass = createEClass(4);
		createEAttribute(hierarchyJoinPropertiesEClass, 0);
		createEAttribute(hierarchyJoinPropertiesEClass, 1);
		createEAttribute(hierarchyJoinPropertiesEClass, 2);
		createEAttribute(hierarchyJoinPropertiesEClass, 3);

		unassignedMemberPropertiesEClass = createEClass(5);
		createEAttribute(unassignedMemberPropertiesEClass, 0);
		createEAttribute(unassignedMemberPropertiesEClass, 1);
		// Index 2 is created as a reference so that getUnassignedMemberProperties_Caption can cast
		// it to EReference. Index 6 follows the same rule for nullCaption.
		createEReference(unassignedMemberPropertiesEClass, 2);
		createEAttribute(unassignedMemberPropertiesEClass, 3);
		createEAttribute(unassignedMemberPropertiesEClass, 4);
		createEAttribute(unassignedMemberPropertiesEClass, 5);
		createEReference(unassignedMemberPropertiesEClass, 6);

		// INamedObject and INamedObjectWithComment get no create calls for features, because both
		// hold only operations.
		iNamedObjectEClass = createEClass(6);

		iNamedObjectWithCommentEClass = createEClass(7);

		descriptionsEClass = createEClass(8);
		// Descriptions starts and ends with references (indices 0 and 4), with three attributes
		// between them.
		createEReference(descriptionsEClass, 0);
		createEAttribute(descriptionsEClass, 1);
		createEAttribute(descriptionsEClass, 2);
		createEAttribute(descriptionsEClass, 3);
		createEReference(descriptionsEClass, 4);

		endUserTextsEClass = createEClass(9);
		createEAttribute(endUserTextsEClass, 0);
		createEAttribute(endUserTextsEClass, 1);
		createEReference(endUserTextsEClass, 2);
		createEAttribute(endUserTextsEClass, 3);
		createEAttribute(endUserTextsEClass, 4);
		createEAttribute(endUserTextsEClass, 5);
		createEReference(endUserTextsEClass, 6);

		commentPropertiesEClass = createEClass(10);
		createEAttribute(commentPropertiesEClass, 0);
		createEAttribute(commentPropertiesEClass, 1);

		iObjectWithEndUserTextsEClass = createEClass(11);

		localizedTextEClass = createEClass(12);
		createEAttribute(localizedTextEClass, 0);
		createEAttribute(localizedTextEClass, 1);

		iObjectWithDescriptionEClass = createEClass(13);

		localizedDescriptionEClass = createEClass(14);
		createEAttribute(localizedDescriptionEClass, 0);
		createEAttribute(localizedDescriptionEClass, 1);

		schemaMappingBasedObjectEClass = createEClass(15);
		createEAttribute(schemaMappingBasedObjectEClass, 0);
		createEAttribute(schemaMappingBasedObjectEClass, 1);
		createEAttribute(schemaMappingBasedObjectEClass, 2);

		qualifiedSQLObjectNameEClass = createEClass(16);
		// These ids start at 3 because QualifiedSQLObjectName inherits the three
		// SchemaMappingBasedObject attributes (ids 0 to 2) once initializePackageContents adds the
		// supertype.
		createEAttribute(qualifiedSQLObjectNameEClass, 3);
		createEAttribute(qualifiedSQLObjectNameEClass, 4);
		createEAttribute(qualifiedSQLObjectNameEClass, 5);

		qualifiedColumnObjectNameEClass = createEClass(17);
		// Id 6 follows the six inherited features: three from SchemaMappingBasedObject plus three
		// from QualifiedSQLObjectName.
		createEAttribute(qualifiedColumnObjectNameEClass, 6);

		nameValuePairEClass = createEClass(18);
		createEAttribute(nameValuePairEClass, 0);
		createEAttribute(nameValuePairEClass, 1);

		// ShapeLayoutProperties is the last class, id 19, with six attributes at indices 0 through
		// 5.
		shapeLayoutPropertiesEClass = createEClass(19);
		createEAttribute(shapeLayoutPropertiesEClass, 0);
		createEAttribute(shapeLayoutPropertiesEClass, 1);
		createEAttribute(shapeLayoutPropertiesEClass, 2);
		createEAttribute(shapeLayoutPropertiesEClass, 3);
		createEAttribute(shapeLayoutPropertiesEClass, 4);
		createEAttribute(shapeLayoutPropertiesEClass, 5);

		// Create enums
		executionSemanticEEnum = createEEnum(20);
		// Enumerations continue the classifier sequence after the twenty classes (ids 0 to 19),
		// running from 20 to 41. They get no literals here, because literals come in
		// initializePackageContents.
		errorHandlingEEnum = createEEnum(21);
		joinTypeEEnum = createEEnum(22);
		cardinalityEEnum = createEEnum(23);
		ignoreNMCardinalityEEnum = createEEnum(24);
		unassignedMemberModeEEnum = createEEnum(25);
		temporalConditionEEnum = createEEnum(26);
		spatialPredicateEEnum = createEEnum(27);
		levelTypeEEnum = createEEnum(28);
		nodeStyleEEnum = createEEnum(29);
		rootNodeVisibilityEEnum = createEEnum(30);
		orphanedNodesHandlingEEnum = createEEnum(31);
		cycleHandlingEEnum = createEEnum(32);
		sortDirectionEEnum = createEEnum(33);
		cacheInvalidationPeriodEEnum = createEEnum(34);
		emptyUnionBehaviorEEnum = createEEnum(35);
		conversionMethodEEnum = createEEnum(36);
		currencyConversionLookupEEnum = createEEnum(37);
		privilegeTypeEEnum = createEEnum(38);
		mimetypeEEnum = createEEnum(39);
		textTypeEEnum = createEEnum(40);
		textIDEEnum = createEEnum(41);

		// Create data types
		booleanArrayEDataType = createEDataType(42);
		// Data types continue the sequence from 42. Only the classifier objects are allocated
		// here; their instance classes are bound later.
		longArrayEDataType = createEDataType(43);
		stringArrayEDataType = createEDataType(44);
		localeEDataType = createEDataType(45);
		timestampEDataType = createEDataType(46);
		currencyEDataType = createEDataType(47);
		exchangeRateTypeEDataType = createEDataType(48);
		unitEDataType = createEDataType(49);
		abapNameEDataType = createEDataType(50);
		sqlTimestampEDataType = createEDataType(51);
		connectionEDataType = createEDataType(52);
		dbNameEDataType = createEDataType(53);
		orderEDataType = createEDataType(54);
		spatialDistanceEDataType = createEDataType(55);
		spatialIntersectionMatrixEDataType = createEDataType(56);
		sqlFragmentEDataType = createEDataType(57);
		defaultMemberEDataType = createEDataType(58);
		commentEDataType = createEDataType(59);
		// Id 60 is the last classifier, so the package holds 61 classifiers in all: 20 classes, 22
		// enums and 19 data types.
		descriptionEDataType = createEDataType(60);
	}

	/**
	 * This per-instance guard keeps initializePackageContents from re-adding supertypes,
	 * operations and literals, which would otherwise be appended a second time.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// This step needs createPackageContents to have run first. Every field it configures is
		// assigned there, and without that the first supertype call would hit a null class.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("base");
		// The package name, XML namespace prefix and namespace URI are set here. The URI matches
		// the one used by init and the constructor, so registry lookups find this package.
		setNsPrefix("Base");
		setNsURI("http://www.sap.com/ndb/BaseModelBase.ecore");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Add supertypes to classes
		iNamedObjectWithCommentEClass.getESuperTypes().add(this.getINamedObject());
		// Supertypes form two chains. INamedObjectWithComment extends INamedObject.
		// QualifiedColumnObjectName extends QualifiedSQLObjectName, which extends
		// SchemaMappingBasedObject. The XMLType package fetched just above supplies the int and
		// boolean types used later for ShapeLayoutProperties.
		qualifiedSQLObjectNameEClass.getESuperTypes().add(this.getSchemaMappingBasedObject());
		qualifiedColumnObjectNameEClass.getESuperTypes().add(this.getQualifiedSQLObjectName());

		// Initialize classes and features; add operations and parameters
		initEClass(currencyConversionTablesEClass, com.sap.ndb.studio.model.base.CurrencyConversionTables.class, "CurrencyConversionTables", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute takes, in order: the feature, its type, name, default literal (null for
		// none), lower and upper bound, the owning Java interface, and then the flags transient,
		// volatile, changeable, unsettable, id, unique, derived and ordered. Bounds 1 and 1 make
		// rates a required single DbName value.
		initEAttribute(getCurrencyConversionTables_Rates(), getDbName(), "rates", null, 1, 1, CurrencyConversionTables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCurrencyConversionTables_Configuration(), getDbName(), "configuration", null, 1, 1, CurrencyConversionTables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCurrencyConversionTables_Prefactors(), getDbName(), "prefactors", null, 1, 1, CurrencyConversionTables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCurrencyConversionTables_Notations(), getDbName(), "notations", null, 1, 1, CurrencyConversionTables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCurrencyConversionTables_Precisions(), getDbName(), "precisions", null, 1, 1, CurrencyConversionTables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unitConversionTablesEClass, com.sap.ndb.studio.model.base.UnitConversionTables.class, "UnitConversionTables", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUnitConversionTables_Rates(), getDbName(), "rates", null, 1, 1, UnitConversionTables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnitConversionTables_Dimension(), getDbName(), "dimension", null, 1, 1, UnitConversionTables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(temporalJoinPropertiesEClass, com.sap.ndb.studio.model.base.TemporalJoinProperties.class, "TemporalJoinProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTemporalJoinProperties_TemporalElementName(), getDbName(), "temporalElementName", null, 1, 1, TemporalJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A lower bound of 0 makes fromElementName optional, while temporalElementName above has
		// lower bound 1.
		initEAttribute(getTemporalJoinProperties_FromElementName(), getDbName(), "fromElementName", null, 0, 1, TemporalJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemporalJoinProperties_ToElementName(), getDbName(), "toElementName", null, 0, 1, TemporalJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This attribute is typed by this package's TemporalCondition enum and is the only
		// temporal join feature flagged unsettable.
		initEAttribute(getTemporalJoinProperties_TemporalCondition(), this.getTemporalCondition(), "temporalCondition", null, 1, 1, TemporalJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(featuredHierarchyReferenceEClass, com.sap.ndb.studio.model.base.FeaturedHierarchyReference.class, "FeaturedHierarchyReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference takes an opposite (null, so there is no back reference) and then the
		// flags transient, volatile, changeable, containment, resolve-proxies, unsettable, unique,
		// derived and ordered. Here the HierarchyJoinProperties is contained and proxies are not
		// resolved.
		initEReference(getFeaturedHierarchyReference_JoinProperties(), this.getHierarchyJoinProperties(), null, "joinProperties", null, 0, 1, FeaturedHierarchyReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFeaturedHierarchyReference_HierarchyName(), getDbName(), "hierarchyName", null, 1, 1, FeaturedHierarchyReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchyJoinPropertiesEClass, com.sap.ndb.studio.model.base.HierarchyJoinProperties.class, "HierarchyJoinProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHierarchyJoinProperties_NodeElementName(), getDbName(), "nodeElementName", null, 0, 1, HierarchyJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// levelElementName, ordinalElementName and expressionParameterName are unsettable.
		// nodeElementName at index 0 is not.
		initEAttribute(getHierarchyJoinProperties_LevelElementName(), getDbName(), "levelElementName", null, 0, 1, HierarchyJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchyJoinProperties_OrdinalElementName(), getDbName(), "ordinalElementName", null, 0, 1, HierarchyJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchyJoinProperties_ExpressionParameterName(), getDbName(), "expressionParameterName", null, 0, 1, HierarchyJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unassignedMemberPropertiesEClass, com.sap.ndb.studio.model.base.UnassignedMemberProperties.class, "UnassignedMemberProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUnassignedMemberProperties_Mode(), this.getUnassignedMemberMode(), "mode", null, 0, 1, UnassignedMemberProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// name here uses Ecore's EString rather than DbName, so it does not get DbName's token
		// base type.
		initEAttribute(getUnassignedMemberProperties_Name(), ecorePackage.getEString(), "name", null, 0, 1, UnassignedMemberProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUnassignedMemberProperties_Caption(), this.getEndUserTexts(), null, "caption", null, 0, 1, UnassignedMemberProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnassignedMemberProperties_Drillable(), ecorePackage.getEBoolean(), "drillable", null, 0, 1, UnassignedMemberProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnassignedMemberProperties_IncludeNulls(), ecorePackage.getEBoolean(), "includeNulls", null, 0, 1, UnassignedMemberProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUnassignedMemberProperties_NullConvertValue(), ecorePackage.getEString(), "nullConvertValue", null, 0, 1, UnassignedMemberProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUnassignedMemberProperties_NullCaption(), this.getEndUserTexts(), null, "nullCaption", null, 0, 1, UnassignedMemberProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// INamedObject is both abstract and an interface. Its getName operation returns DbName
		// with bounds 1..1.
		initEClass(iNamedObjectEClass, INamedObject.class, "INamedObject", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		EOperation op = addEOperation(iNamedObjectEClass, getDbName(), "getName", 1, 1, IS_UNIQUE, IS_ORDERED);

		// A null return type makes setName a void operation. Its single parameter takes a DbName
		// with bounds 0..1.
		op = addEOperation(iNamedObjectEClass, null, "setName", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, getDbName(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iNamedObjectWithCommentEClass, INamedObjectWithComment.class, "INamedObjectWithComment", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		op = addEOperation(iNamedObjectWithCommentEClass, getComment(), "getComment", 1, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(iNamedObjectWithCommentEClass, null, "setComment", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, getComment(), "comment", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(descriptionsEClass, com.sap.ndb.studio.model.base.Descriptions.class, "Descriptions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 makes description an unbounded, ordered containment list of
		// LocalizedDescription.
		initEReference(getDescriptions_Description(), this.getLocalizedDescription(), null, "description", null, 0, -1, Descriptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal for defaultDescription is a single space string, used when the
		// attribute has not been set.
		initEAttribute(getDescriptions_DefaultDescription(), this.getDescription(), "defaultDescription", " ", 0, 1, Descriptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDescriptions_TextType(), this.getTextType(), "textType", null, 0, 1, Descriptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDescriptions_MaxLength(), ecorePackage.getEInt(), "maxLength", null, 0, 1, Descriptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDescriptions_Comment(), this.getCommentProperties(), null, "comment", null, 0, 1, Descriptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(endUserTextsEClass, com.sap.ndb.studio.model.base.EndUserTexts.class, "EndUserTexts", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEndUserTexts_Label(), ecorePackage.getEString(), "label", null, 0, 1, EndUserTexts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEndUserTexts_LabelMaxLength(), ecorePackage.getEInt(), "labelMaxLength", null, 0, 1, EndUserTexts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEndUserTexts_LocalizedLabels(), this.getLocalizedText(), null, "localizedLabels", null, 0, -1, EndUserTexts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEndUserTexts_QuickInfo(), ecorePackage.getEString(), "quickInfo", null, 0, 1, EndUserTexts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEndUserTexts_QuickInfoMaxLength(), ecorePackage.getEInt(), "quickInfoMaxLength", null, 0, 1, EndUserTexts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEndUserTexts_Documentation(), ecorePackage.getEBoolean(), "documentation", null, 0, 1, EndUserTexts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEndUserTexts_Comment(), this.getCommentProperties(), null, "comment", null, 0, 1, EndUserTexts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(commentPropertiesEClass, com.sap.ndb.studio.model.base.CommentProperties.class, "CommentProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The comment text is required, with bounds 1..1, and typed by the String-backed Comment
		// data type.
		initEAttribute(getCommentProperties_Text(), this.getComment(), "text", null, 1, 1, CommentProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommentProperties_Mimetype(), this.getMimetype(), "mimetype", null, 0, 1, CommentProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iObjectWithEndUserTextsEClass, IObjectWithEndUserTexts.class, "IObjectWithEndUserTexts", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		op = addEOperation(iObjectWithEndUserTextsEClass, getEndUserTexts(), "getEndUserTexts", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(iObjectWithEndUserTextsEClass, null, "setEndUserTexts", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, getEndUserTexts(), "endUserTexts", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(localizedTextEClass, com.sap.ndb.studio.model.base.LocalizedText.class, "LocalizedText", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocalizedText_Text(), ecorePackage.getEString(), "text", null, 1, 1, LocalizedText.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalizedText_Language(), this.getLocale(), "language", null, 1, 1, LocalizedText.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iObjectWithDescriptionEClass, IObjectWithDescription.class, "IObjectWithDescription", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		op = addEOperation(iObjectWithDescriptionEClass, getDescriptions(), "getDescriptions", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(iObjectWithDescriptionEClass, null, "setDescriptions", 0, 1, IS_UNIQUE, IS_ORDERED);
		// The parameter is typed by the Descriptions class, with bounds 0..1, matching the
		// getDescriptions return type above.
		addEParameter(op, getDescriptions(), "decriptions", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(localizedDescriptionEClass, com.sap.ndb.studio.model.base.LocalizedDescription.class, "LocalizedDescription", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocalizedDescription_Description(), this.getDescription(), "description", null, 1, 1, LocalizedDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalizedDescription_Language(), this.getLocale(), "language", null, 1, 1, LocalizedDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(schemaMappingBasedObjectEClass, com.sap.ndb.studio.model.base.SchemaMappingBasedObject.class, "SchemaMappingBasedObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// physicalSchemaName is the only transient feature of SchemaMappingBasedObject, so it is
		// kept in memory but not saved.
		initEAttribute(getSchemaMappingBasedObject_PhysicalSchemaName(), this.getDbName(), "physicalSchemaName", null, 0, 1, SchemaMappingBasedObject.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaMappingBasedObject_SchemaName(), this.getDbName(), "schemaName", null, 0, 1, SchemaMappingBasedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaMappingBasedObject_DatabaseName(), this.getDbName(), "databaseName", null, 0, 1, SchemaMappingBasedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(qualifiedSQLObjectNameEClass, com.sap.ndb.studio.model.base.QualifiedSQLObjectName.class, "QualifiedSQLObjectName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQualifiedSQLObjectName_ColumnObjectName(), this.getDbName(), "columnObjectName", null, 0, 1, QualifiedSQLObjectName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The derived names are transient, volatile and derived. Both still carry attribute-kind
		// XML annotations further down.
		initEAttribute(getQualifiedSQLObjectName_ConcatenatedName(), this.getDbName(), "concatenatedName", null, 0, 1, QualifiedSQLObjectName.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getQualifiedSQLObjectName_SqlName(), this.getDbName(), "sqlName", null, 0, 1, QualifiedSQLObjectName.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(qualifiedColumnObjectNameEClass, com.sap.ndb.studio.model.base.QualifiedColumnObjectName.class, "QualifiedColumnObjectName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQualifiedColumnObjectName_Alias(), this.getDbName(), "alias", null, 0, 1, QualifiedColumnObjectName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nameValuePairEClass, com.sap.ndb.studio.model.base.NameValuePair.class, "NameValuePair", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNameValuePair_Name(), ecorePackage.getEString(), "name", null, 0, 1, NameValuePair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNameValuePair_Value(), ecorePackage.getEString(), "value", null, 0, 1, NameValuePair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(shapeLayoutPropertiesEClass, com.sap.ndb.studio.model.base.ShapeLayoutProperties.class, "ShapeLayoutProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// These types come from the XMLType package fetched from the registry above. init forced
		// that package to load first, so the lookup finds it.
		initEAttribute(getShapeLayoutProperties_XCoordinate(), theXMLTypePackage.getInt(), "xCoordinate", null, 1, 1, ShapeLayoutProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShapeLayoutProperties_YCoordinate(), theXMLTypePackage.getInt(), "yCoordinate", null, 1, 1, ShapeLayoutProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Width, height, visibleInDetailPane and expanded are all optional and unsettable, so an
		// unset dimension can be told apart from an explicit 0.
		initEAttribute(getShapeLayoutProperties_Width(), theXMLTypePackage.getInt(), "width", null, 0, 1, ShapeLayoutProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShapeLayoutProperties_Height(), theXMLTypePackage.getInt(), "height", null, 0, 1, ShapeLayoutProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShapeLayoutProperties_VisibleInDetailPane(), theXMLTypePackage.getBoolean(), "visibleInDetailPane", null, 0, 1, ShapeLayoutProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShapeLayoutProperties_Expanded(), theXMLTypePackage.getBoolean(), "expanded", null, 0, 1, ShapeLayoutProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(executionSemanticEEnum, com.sap.ndb.studio.model.base.ExecutionSemantic.class, "ExecutionSemantic");
		// addEEnumLiteral takes the Java enum constant. The EEnum's literal list follows call
		// order, so ExecutionSemantic lists UNDEFINED, TEMPLATE, then RELATIONAL.
		addEEnumLiteral(executionSemanticEEnum, ExecutionSemantic.UNDEFINED);
		addEEnumLiteral(executionSemanticEEnum, ExecutionSemantic.TEMPLATE);
		addEEnumLiteral(executionSemanticEEnum, ExecutionSemantic.RELATIONAL);

		initEEnum(errorHandlingEEnum, com.sap.ndb.studio.model.base.ErrorHandling.class, "ErrorHandling");
		addEEnumLiteral(errorHandlingEEnum, ErrorHandling.FAIL_ON_ERROR);
		addEEnumLiteral(errorHandlingEEnum, ErrorHandling.SET_TO_NULL);
		addEEnumLiteral(errorHandlingEEnum, ErrorHandling.KEEP_UNCONVERTED);

		initEEnum(joinTypeEEnum, com.sap.ndb.studio.model.base.JoinType.class, "JoinType");
		addEEnumLiteral(joinTypeEEnum, JoinType.REFERENTIAL);
		addEEnumLiteral(joinTypeEEnum, JoinType.INNER);
		addEEnumLiteral(joinTypeEEnum, JoinType.LEFT_OUTER);
		addEEnumLiteral(joinTypeEEnum, JoinType.RIGHT_OUTER);
		addEEnumLiteral(joinTypeEEnum, JoinType.FULL_OUTER);
		addEEnumLiteral(joinTypeEEnum, JoinType.TEXT_TABLE);

		initEEnum(cardinalityEEnum, com.sap.ndb.studio.model.base.Cardinality.class, "Cardinality");
		// Cardinality's literals are added in the order C11, C1N, CN1, CNN, which is the same
		// order the enum getter's literal list shows.
		addEEnumLiteral(cardinalityEEnum, Cardinality.C11);
		addEEnumLiteral(cardinalityEEnum, Cardinality.C1N);
		addEEnumLiteral(cardinalityEEnum, Cardinality.CN1);
		addEEnumLiteral(cardinalityEEnum, Cardinality.CNN);

		initEEnum(ignoreNMCardinalityEEnum, com.sap.ndb.studio.model.base.IgnoreNMCardinality.class, "IgnoreNMCardinality");
		addEEnumLiteral(ignoreNMCardinalityEEnum, IgnoreNMCardinality.RIGHT);
		addEEnumLiteral(ignoreNMCardinalityEEnum, IgnoreNMCardinality.LEFT);
		addEEnumLiteral(ignoreNMCardinalityEEnum, IgnoreNMCardinality.BOTH);

		initEEnum(unassignedMemberModeEEnum, com.sap.ndb.studio.model.base.UnassignedMemberMode.class, "UnassignedMemberMode");
		// UnassignedMemberMode uses FALSE, TRUE and AUTO as enum literals. It is not a boolean.
		addEEnumLiteral(unassignedMemberModeEEnum, UnassignedMemberMode.FALSE);
		addEEnumLiteral(unassignedMemberModeEEnum, UnassignedMemberMode.TRUE);
		addEEnumLiteral(unassignedMemberModeEEnum, UnassignedMemberMode.AUTO);

		initEEnum(temporalConditionEEnum, com.sap.ndb.studio.model.base.TemporalCondition.class, "TemporalCondition");
		// The four TemporalCondition literals cover each include or exclude combination for the
		// from and to bounds.
		addEEnumLiteral(temporalConditionEEnum, TemporalCondition.INCLUDE_TO_EXCLUDE_FROM);
		addEEnumLiteral(temporalConditionEEnum, TemporalCondition.EXCLUDE_TO_INCLUDE_FROM);
		addEEnumLiteral(temporalConditionEEnum, TemporalCondition.EXCLUDE_BOTH);
		addEEnumLiteral(temporalConditionEEnum, TemporalCondition.INCLUDE_BOTH);

		initEEnum(spatialPredicateEEnum, com.sap.ndb.studio.model.base.SpatialPredicate.class, "SpatialPredicate");
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.CONTAINS);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.COVERED_BY);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.COVERS);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.CROSSES);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.DISJOINT);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.EQUALS);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.INTERSECTS);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.OVERLAPS);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.RELATE);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.TOUCHES);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.WITHIN);
		addEEnumLiteral(spatialPredicateEEnum, SpatialPredicate.WITHIN_DISTANCE);

		initEEnum(levelTypeEEnum, com.sap.ndb.studio.model.base.LevelType.class, "LevelType");
		addEEnumLiteral(levelTypeEEnum, LevelType.REGULAR);
		addEEnumLiteral(levelTypeEEnum, LevelType.ALL);
		addEEnumLiteral(levelTypeEEnum, LevelType.CALCULATED);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_YEARS);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_HALF_YEAR);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_QUARTERS);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_MONTHS);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_WEEKS);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_DAYS);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_HOURS);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_MINUTES);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_SECONDS);
		addEEnumLiteral(levelTypeEEnum, LevelType.TIME_UNDEFINED);
		addEEnumLiteral(levelTypeEEnum, LevelType.UNKNOWN);

		initEEnum(nodeStyleEEnum, com.sap.ndb.studio.model.base.NodeStyle.class, "NodeStyle");
		// NodeStyle has three base styles and three _ENFORCED variants, six literals in all.
		addEEnumLiteral(nodeStyleEEnum, NodeStyle.LEVELNAME);
		addEEnumLiteral(nodeStyleEEnum, NodeStyle.NAMEONLY);
		addEEnumLiteral(nodeStyleEEnum, NodeStyle.NAMEPATH);
		addEEnumLiteral(nodeStyleEEnum, NodeStyle.LEVELNAME_ENFORCED);
		addEEnumLiteral(nodeStyleEEnum, NodeStyle.NAMEPATH_ENFORCED);
		addEEnumLiteral(nodeStyleEEnum, NodeStyle.NAMEONLY_ENFORCED);

		initEEnum(rootNodeVisibilityEEnum, com.sap.ndb.studio.model.base.RootNodeVisibility.class, "RootNodeVisibility");
		addEEnumLiteral(rootNodeVisibilityEEnum, RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED);
		addEEnumLiteral(rootNodeVisibilityEEnum, RootNodeVisibility.ADD_ROOT_NODE);
		addEEnumLiteral(rootNodeVisibilityEEnum, RootNodeVisibility.DO_NOT_ADD_ROOT_NODE);

		initEEnum(orphanedNodesHandlingEEnum, com.sap.ndb.studio.model.base.OrphanedNodesHandling.class, "OrphanedNodesHandling");
		addEEnumLiteral(orphanedNodesHandlingEEnum, OrphanedNodesHandling.ROOT_NODES);
		addEEnumLiteral(orphanedNodesHandlingEEnum, OrphanedNodesHandling.ERROR);
		addEEnumLiteral(orphanedNodesHandlingEEnum, OrphanedNodesHandling.IGNORE);
		addEEnumLiteral(orphanedNodesHandlingEEnum, OrphanedNodesHandling.STEPPARENT_NODE);

		initEEnum(cycleHandlingEEnum, com.sap.ndb.studio.model.base.CycleHandling.class, "CycleHandling");
		addEEnumLiteral(cycleHandlingEEnum, CycleHandling.BREAKUP);
		addEEnumLiteral(cycleHandlingEEnum, CycleHandling.TRAVERSE_COMPLETELY);
		addEEnumLiteral(cycleHandlingEEnum, CycleHandling.ERROR);

		initEEnum(sortDirectionEEnum, com.sap.ndb.studio.model.base.SortDirection.class, "SortDirection");
		addEEnumLiteral(sortDirectionEEnum, SortDirection.ASC);
		addEEnumLiteral(sortDirectionEEnum, SortDirection.DESC);

		initEEnum(cacheInvalidationPeriodEEnum, com.sap.ndb.studio.model.base.CacheInvalidationPeriod.class, "CacheInvalidationPeriod");
		addEEnumLiteral(cacheInvalidationPeriodEEnum, CacheInvalidationPeriod.NONE);
		addEEnumLiteral(cacheInvalidationPeriodEEnum, CacheInvalidationPeriod.DAILY);
		addEEnumLiteral(cacheInvalidationPeriodEEnum, CacheInvalidationPeriod.HOURLY);

		initEEnum(emptyUnionBehaviorEEnum, com.sap.ndb.studio.model.base.EmptyUnionBehavior.class, "EmptyUnionBehavior");
		addEEnumLiteral(emptyUnionBehaviorEEnum, EmptyUnionBehavior.NO_ROW);
		addEEnumLiteral(emptyUnionBehaviorEEnum, EmptyUnionBehavior.ROW_WITH_CONSTANTS);

		initEEnum(conversionMethodEEnum, com.sap.ndb.studio.model.base.ConversionMethod.class, "ConversionMethod");
		addEEnumLiteral(conversionMethodEEnum, ConversionMethod.ERP);
		addEEnumLiteral(conversionMethodEEnum, ConversionMethod.BANKING);

		initEEnum(currencyConversionLookupEEnum, com.sap.ndb.studio.model.base.CurrencyConversionLookup.class, "CurrencyConversionLookup");
		addEEnumLiteral(currencyConversionLookupEEnum, CurrencyConversionLookup.REGULAR);
		addEEnumLiteral(currencyConversionLookupEEnum, CurrencyConversionLookup.REVERSE);

		initEEnum(privilegeTypeEEnum, com.sap.ndb.studio.model.base.PrivilegeType.class, "PrivilegeType");
		addEEnumLiteral(privilegeTypeEEnum, PrivilegeType.NONE);
		addEEnumLiteral(privilegeTypeEEnum, PrivilegeType.ANALYTIC_PRIVILEGE);
		addEEnumLiteral(privilegeTypeEEnum, PrivilegeType.SQL_ANALYTIC_PRIVILEGE);

		initEEnum(mimetypeEEnum, com.sap.ndb.studio.model.base.Mimetype.class, "Mimetype");
		addEEnumLiteral(mimetypeEEnum, Mimetype.TEXT_PLAIN);
		addEEnumLiteral(mimetypeEEnum, Mimetype.TEXT_HTML);

		initEEnum(textTypeEEnum, com.sap.ndb.studio.model.base.TextType.class, "TextType");
		addEEnumLiteral(textTypeEEnum, TextType.COLUMN_HEADING);
		addEEnumLiteral(textTypeEEnum, TextType.TITLE);

		initEEnum(textIDEEnum, com.sap.ndb.studio.model.base.TextID.class, "TextID");
		addEEnumLiteral(textIDEEnum, TextID.CAPTION);

		// Initialize data types
		initEDataType(booleanArrayEDataType, Boolean[].class, "BooleanArray", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// initEDataType binds each type to an existing Java class. The arguments are the type, its
		// instance class, its name, serializable set to true, and generated-instance-class set to
		// false, because the classes come from the JDK rather than from this model.
		initEDataType(longArrayEDataType, Long[].class, "LongArray", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(stringArrayEDataType, String[].class, "StringArray", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Locale through AbapName, and most data types after them, are all plain String at
		// runtime. Their differences appear only in the XML annotations below.
		initEDataType(localeEDataType, String.class, "Locale", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(timestampEDataType, String.class, "Timestamp", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(currencyEDataType, String.class, "Currency", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(exchangeRateTypeEDataType, String.class, "ExchangeRateType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(unitEDataType, String.class, "Unit", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(abapNameEDataType, String.class, "AbapName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// SQLTimestamp maps to java.sql.Timestamp and Connection to java.sql.Connection, the only
		// JDBC types in this package.
		initEDataType(sqlTimestampEDataType, Timestamp.class, "SQLTimestamp", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(connectionEDataType, Connection.class, "Connection", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dbNameEDataType, String.class, "DbName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Order and SpatialDistance map to primitive int and double, so attributes of these types
		// cannot hold null.
		initEDataType(orderEDataType, int.class, "Order", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(spatialDistanceEDataType, double.class, "SpatialDistance", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(spatialIntersectionMatrixEDataType, String.class, "SpatialIntersectionMatrix", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sqlFragmentEDataType, String.class, "SqlFragment", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(defaultMemberEDataType, String.class, "DefaultMember", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(commentEDataType, String.class, "Comment", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(descriptionEDataType, String.class, "Description", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/BaseModelBase.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
		// http://www.sap.com/ndb/model
		createModelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Each addAnnotation call attaches a map under this source key. The String array
		// alternates keys and values, so two pairs take four entries.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";												 
		// An NMTOKEN base type limits Locale values to XML name characters with no spaces.
		addAnnotation
		  (localeEDataType, 
		   source, 
		   new String[] {
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN"
		   });	
		addAnnotation
		  (timestampEDataType, 
		   source, 
		   new String[] {
			 "name", "Timestamp",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		// Currency must be 1 to 5 NMTOKEN characters. A three-character value passes, and a
		// six-character one breaks the maxLength facet.
		addAnnotation
		  (currencyEDataType, 
		   source, 
		   new String[] {
			 "name", "Currency",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN",
			 "minLength", "1",
			 "maxLength", "5"
		   });	
		// ExchangeRateType must be 1 to 4 NMTOKEN characters.
		addAnnotation
		  (exchangeRateTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "ExchangeRateType",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN",
			 "minLength", "1",
			 "maxLength", "4"
		   });	
		// Unit must be 1 to 3 NMTOKEN characters.
		addAnnotation
		  (unitEDataType, 
		   source, 
		   new String[] {
			 "name", "Unit",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN",
			 "minLength", "1",
			 "maxLength", "3"
		   });	
		// The pattern allows only uppercase letters, digits, underscore and slash, and the length
		// range is 1 to 30.
		addAnnotation
		  (abapNameEDataType, 
		   source, 
		   new String[] {
			 "name", "AbapName",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN",
			 "minLength", "1",
			 "maxLength", "30",
			 "pattern", "[A-Z0-9_/]*"
		   });	
		addAnnotation
		  (connectionEDataType, 
		   source, 
		   new String[] {
			 "name", "Connection"
		   });	
		// A token base type normalizes whitespace, collapsing runs of spaces and trimming the
		// ends, for every DbName-typed attribute.
		addAnnotation
		  (dbNameEDataType, 
		   source, 
		   new String[] {
			 "name", "DbName",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#token"
		   });	
		// minInclusive 0 bars negative Order values.
		addAnnotation
		  (orderEDataType, 
		   source, 
		   new String[] {
			 "name", "Order",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#int",
			 "minInclusive", "0"
		   });	
		addAnnotation
		  (joinTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "JoinType"
		   });	
		addAnnotation
		  (cardinalityEEnum, 
		   source, 
		   new String[] {
			 "name", "Cardinality"
		   });	
		// elementOnly content means a FeaturedHierarchyReference holds child elements only. The
		// two feature annotations below send joinProperties to an element and hierarchyName to an
		// attribute.
		addAnnotation
		  (featuredHierarchyReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "FeaturedHierarchyReference",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getFeaturedHierarchyReference_JoinProperties(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "joinProperties"
		   });	
		addAnnotation
		  (getFeaturedHierarchyReference_HierarchyName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "hierarchyName"
		   });	
		// An empty kind means no child content, so the four optional names are written as
		// attributes.
		addAnnotation
		  (hierarchyJoinPropertiesEClass, 
		   source, 
		   new String[] {
			 "name", "HierarchyJoinProperties",
			 "kind", "empty"
		   });	
		// Both length facets equal 9, so the value must be exactly nine characters.
		addAnnotation
		  (spatialIntersectionMatrixEDataType, 
		   source, 
		   new String[] {
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN",
			 "minLength", "9",
			 "maxLength", "9"
		   });	
		addAnnotation
		  (nodeStyleEEnum, 
		   source, 
		   new String[] {
			 "name", "NodeStyle"
		   });	
		addAnnotation
		  (iNamedObjectEClass, 
		   source, 
		   new String[] {
			 "name", "INamedObject",
			 "kind", "empty"
		   });	
		addAnnotation
		  (commentEDataType, 
		   source, 
		   new String[] {
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (descriptionEDataType, 
		   source, 
		   new String[] {
			 "name", "Description",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (descriptionsEClass, 
		   source, 
		   new String[] {
			 "name", "Descriptions",
			 "kind", "elementOnly"
		   });	
		// description entries are written as repeated child elements, while defaultDescription,
		// below, goes to an attribute.
		addAnnotation
		  (getDescriptions_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });	
		addAnnotation
		  (getDescriptions_DefaultDescription(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "defaultDescription"
		   });	
		// The XML element name is localizedLabel, singular, while the feature name is
		// localizedLabels. Readers and writers of the XML must use the singular form.
		addAnnotation
		  (getEndUserTexts_LocalizedLabels(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "localizedLabel"
		   });	
		addAnnotation
		  (localizedDescriptionEClass, 
		   source, 
		   new String[] {
			 "name", "LocalizedDescription",
			 "kind", "empty"
		   });	
		addAnnotation
		  (getLocalizedDescription_Description(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "description"
		   });	
		addAnnotation
		  (getLocalizedDescription_Language(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "language"
		   });	
		// The qualified name classes have empty content, so every feature, including the derived
		// concatenatedName and sqlName, maps to an XML attribute.
		addAnnotation
		  (qualifiedSQLObjectNameEClass, 
		   source, 
		   new String[] {
			 "name", "QualifiedSQLObjectName",
			 "kind", "empty"
		   });	
		addAnnotation
		  (getQualifiedSQLObjectName_ColumnObjectName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "columnObjectName"
		   });	
		addAnnotation
		  (getQualifiedSQLObjectName_ConcatenatedName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "concatenatedName"
		   });	
		addAnnotation
		  (getQualifiedSQLObjectName_SqlName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "sqlName"
		   });	
		addAnnotation
		  (qualifiedColumnObjectNameEClass, 
		   source, 
		   new String[] {
			 "name", "QualifiedColumnObjectName",
			 "kind", "empty"
		   });	
		// ShapeLayoutProperties is also empty-content, so its six layout values are written as
		// attributes of one element.
		addAnnotation
		  (shapeLayoutPropertiesEClass, 
		   source, 
		   new String[] {
			 "name", "ShapeLayoutProperties",
			 "kind", "empty"
		   });	
		addAnnotation
		  (getShapeLayoutProperties_XCoordinate(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xCoordinate"
		   });	
		addAnnotation
		  (getShapeLayoutProperties_YCoordinate(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "yCoordinate"
		   });	
		addAnnotation
		  (getShapeLayoutProperties_Width(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "width"
		   });	
		addAnnotation
		  (getShapeLayoutProperties_Height(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "height"
		   });	
		addAnnotation
		  (getShapeLayoutProperties_VisibleInDetailPane(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "visibleInDetailPane"
		   });	
		addAnnotation
		  (getShapeLayoutProperties_Expanded(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "expanded"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.sap.com/ndb/model</b>.
	 */
	protected void createModelAnnotations() {
		// This second source attaches release and version keys to selected classes, enums and
		// features. In this class they are only recorded as annotations.
		String source = "http://www.sap.com/ndb/model";												 
		addAnnotation
		  (currencyConversionTablesEClass, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });	
		addAnnotation
		  (unitConversionTablesEClass, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });	
		addAnnotation
		  (temporalJoinPropertiesEClass, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "38"
		   });	
		addAnnotation
		  (featuredHierarchyReferenceEClass, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });	
		addAnnotation
		  (hierarchyJoinPropertiesEClass, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });	
		addAnnotation
		  (unassignedMemberPropertiesEClass, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });	
		addAnnotation
		  (nodeStyleEEnum, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "32"
		   });	
		addAnnotation
		  (cycleHandlingEEnum, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "170"
		   });	
		addAnnotation
		  (currencyConversionLookupEEnum, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "170"
		   });	
		addAnnotation
		  (privilegeTypeEEnum, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "130"
		   });	
		// Here the annotation targets a single feature, Descriptions.comment, rather than a class.
		// The same pairs appear on EndUserTexts.comment and CommentProperties.
		addAnnotation
		  (getDescriptions_Comment(), 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });	
		addAnnotation
		  (getEndUserTexts_Comment(), 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });	
		addAnnotation
		  (commentPropertiesEClass, 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });	
		addAnnotation
		  (getSchemaMappingBasedObject_DatabaseName(), 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });	
		// The last annotation marks the alias attribute of QualifiedColumnObjectName with its own
		// release and version pair.
		addAnnotation
		  (getQualifiedColumnObjectName_Alias(), 
		   source, 
		   new String[] {
			 "release", "2",
			 "version", "25"
		   });
	}

} //BasePackageImpl

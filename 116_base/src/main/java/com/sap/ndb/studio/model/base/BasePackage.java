/*
 * Describes the "base" Ecore metamodel at runtime: twenty model classes with their structural
 * features, twenty-two enumerations and nineteen data types. Each one is reachable both by an
 * integer id and by an accessor that returns the matching EClass, EAttribute, EReference, EEnum or
 * EDataType. The single package object comes from BasePackageImpl.init() and is held in eINSTANCE.
 * The nested Literals interface copies every accessor result into a constant, so callers can write
 * Literals.DESCRIPTIONS instead of eINSTANCE.getDescriptions(). Model objects are created through
 * the factory that getBaseFactory returns from the same instance.
 */
package com.sap.ndb.studio.model.base;

import com.sap.ndb.studio.model.base.impl.BasePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so the generic EMF lookups (by classifier name, namespace URI and so on) also
 * work on this package, next to the typed accessors declared here.
 */
public interface BasePackage extends EPackage {
	/**
	 * The name, namespace URI and prefix identify the package. The URI is what a serialized model
	 * uses to name the package it belongs to, so changing it would leave existing documents
	 * pointing at a namespace this package no longer declares.
	 */
	String eNAME = "base";
	String eNS_URI = "http://www.sap.com/ndb/BaseModelBase.ecore";
	String eNS_PREFIX = "Base";
	/**
	 * Evaluated once, when the interface is first initialized. Any read of a Literals constant
	 * also lands here first, because every Literals field reads eINSTANCE.
	 */
	BasePackage eINSTANCE = BasePackageImpl.init();
	/**
	 * Classifier ids are numbered in one sequence: model classes take 0 to 19, enumerations 20 to
	 * 41 and data types 42 to 60. Every int in this interface is a compile-time constant, so code
	 * compiled against it keeps the old number until that code is rebuilt.
	 */
	int CURRENCY_CONVERSION_TABLES = 0;
	/**
	 * Feature ids are counted per class and start again at 0 for each class, so
	 * CURRENCY_CONVERSION_TABLES__RATES and UNIT_CONVERSION_TABLES__RATES are both 0 but belong to
	 * different classes.
	 */
	int CURRENCY_CONVERSION_TABLES__RATES = 0;
	int CURRENCY_CONVERSION_TABLES__CONFIGURATION = 1;
	int CURRENCY_CONVERSION_TABLES__PREFACTORS = 2;
	int CURRENCY_CONVERSION_TABLES__NOTATIONS = 3;
	int CURRENCY_CONVERSION_TABLES__PRECISIONS = 4;
	/**
	 * Each *_FEATURE_COUNT is one past the class's highest feature id. Here the ids are 0 to 4, so
	 * the count is 5.
	 */
	int CURRENCY_CONVERSION_TABLES_FEATURE_COUNT = 5;
	int UNIT_CONVERSION_TABLES = 1;
	int UNIT_CONVERSION_TABLES__RATES = 0;
	int UNIT_CONVERSION_TABLES__DIMENSION = 1;
	int UNIT_CONVERSION_TABLES_FEATURE_COUNT = 2;
	int TEMPORAL_JOIN_PROPERTIES = 2;
	int TEMPORAL_JOIN_PROPERTIES__TEMPORAL_ELEMENT_NAME = 0;
	int TEMPORAL_JOIN_PROPERTIES__FROM_ELEMENT_NAME = 1;
	int TEMPORAL_JOIN_PROPERTIES__TO_ELEMENT_NAME = 2;
	int TEMPORAL_JOIN_PROPERTIES__TEMPORAL_CONDITION = 3;
	int TEMPORAL_JOIN_PROPERTIES_FEATURE_COUNT = 4;
	/**
	 * The join properties here (id 0) are an EReference in the accessors below, while the
	 * hierarchy name (id 1) is a plain attribute.
	 */
	int FEATURED_HIERARCHY_REFERENCE = 3;
	int FEATURED_HIERARCHY_REFERENCE__JOIN_PROPERTIES = 0;
	int FEATURED_HIERARCHY_REFERENCE__HIERARCHY_NAME = 1;
	int FEATURED_HIERARCHY_REFERENCE_FEATURE_COUNT = 2;
	int HIERARCHY_JOIN_PROPERTIES = 4;
	int HIERARCHY_JOIN_PROPERTIES__NODE_ELEMENT_NAME = 0;
	int HIERARCHY_JOIN_PROPERTIES__LEVEL_ELEMENT_NAME = 1;
	int HIERARCHY_JOIN_PROPERTIES__ORDINAL_ELEMENT_NAME = 2;
	int HIERARCHY_JOIN_PROPERTIES__EXPRESSION_PARAMETER_NAME = 3;
	int HIERARCHY_JOIN_PROPERTIES_FEATURE_COUNT = 4;
	/**
	 * Seven features with ids 0 to 6. Caption and NullCaption are EReferences and the rest are
	 * EAttributes, so they are read and set as links rather than as values.
	 */
	int UNASSIGNED_MEMBER_PROPERTIES = 5;
	int UNASSIGNED_MEMBER_PROPERTIES__MODE = 0;
	int UNASSIGNED_MEMBER_PROPERTIES__NAME = 1;
	int UNASSIGNED_MEMBER_PROPERTIES__CAPTION = 2;
	int UNASSIGNED_MEMBER_PROPERTIES__DRILLABLE = 3;
	int UNASSIGNED_MEMBER_PROPERTIES__INCLUDE_NULLS = 4;
	int UNASSIGNED_MEMBER_PROPERTIES__NULL_CONVERT_VALUE = 5;
	int UNASSIGNED_MEMBER_PROPERTIES__NULL_CAPTION = 6;
	int UNASSIGNED_MEMBER_PROPERTIES_FEATURE_COUNT = 7;
	/**
	 * This class and INAMED_OBJECT_WITH_COMMENT have a feature count of 0, so they add no features
	 * of their own.
	 */
	int INAMED_OBJECT = 6;
	int INAMED_OBJECT_FEATURE_COUNT = 0;
	int INAMED_OBJECT_WITH_COMMENT = 7;
	int INAMED_OBJECT_WITH_COMMENT_FEATURE_COUNT = 0;
	/**
	 * DESCRIPTIONS, class id 8, is a different classifier from the DESCRIPTION data type with id
	 * 60. Take care not to swap the two names.
	 */
	int DESCRIPTIONS = 8;
	int DESCRIPTIONS__DESCRIPTION = 0;
	int DESCRIPTIONS__DEFAULT_DESCRIPTION = 1;
	int DESCRIPTIONS__TEXT_TYPE = 2;
	int DESCRIPTIONS__MAX_LENGTH = 3;
	int DESCRIPTIONS__COMMENT = 4;
	int DESCRIPTIONS_FEATURE_COUNT = 5;
	/**
	 * END_USER_TEXTS holds seven features. Label and quick info each have their own max-length
	 * attribute, and localized labels (2) and comment (6) are references.
	 */
	int END_USER_TEXTS = 9;
	int END_USER_TEXTS__LABEL = 0;
	int END_USER_TEXTS__LABEL_MAX_LENGTH = 1;
	int END_USER_TEXTS__LOCALIZED_LABELS = 2;
	int END_USER_TEXTS__QUICK_INFO = 3;
	int END_USER_TEXTS__QUICK_INFO_MAX_LENGTH = 4;
	int END_USER_TEXTS__DOCUMENTATION = 5;
	int END_USER_TEXTS__COMMENT = 6;
	int END_USER_TEXTS_FEATURE_COUNT = 7;
	int COMMENT_PROPERTIES = 10;
	int COMMENT_PROPERTIES__TEXT = 0;
	int COMMENT_PROPERTIES__MIMETYPE = 1;
	int COMMENT_PROPERTIES_FEATURE_COUNT = 2;
	/**
	 * Like INAMED_OBJECT, this class and IOBJECT_WITH_DESCRIPTION contribute zero features.
	 */
	int IOBJECT_WITH_END_USER_TEXTS = 11;
	int IOBJECT_WITH_END_USER_TEXTS_FEATURE_COUNT = 0;
	/**
	 * LOCALIZED_TEXT and LOCALIZED_DESCRIPTION each pair a text value with a language attribute,
	 * using ids 0 and 1.
	 */
	int LOCALIZED_TEXT = 12;
	int LOCALIZED_TEXT__TEXT = 0;
	int LOCALIZED_TEXT__LANGUAGE = 1;
	int LOCALIZED_TEXT_FEATURE_COUNT = 2;
	int IOBJECT_WITH_DESCRIPTION = 13;
	int IOBJECT_WITH_DESCRIPTION_FEATURE_COUNT = 0;
	int LOCALIZED_DESCRIPTION = 14;
	int LOCALIZED_DESCRIPTION__DESCRIPTION = 0;
	int LOCALIZED_DESCRIPTION__LANGUAGE = 1;
	int LOCALIZED_DESCRIPTION_FEATURE_COUNT = 2;
	/**
	 * The three features here, ids 0 to 2, appear again with the same numbers at the start of
	 * QUALIFIED_SQL_OBJECT_NAME and QUALIFIED_COLUMN_OBJECT_NAME. That follows EMF's rule that a
	 * subclass's features continue after those of its supertypes.
	 */
	int SCHEMA_MAPPING_BASED_OBJECT = 15;
	int SCHEMA_MAPPING_BASED_OBJECT__PHYSICAL_SCHEMA_NAME = 0;
	int SCHEMA_MAPPING_BASED_OBJECT__SCHEMA_NAME = 1;
	int SCHEMA_MAPPING_BASED_OBJECT__DATABASE_NAME = 2;
	int SCHEMA_MAPPING_BASED_OBJECT_FEATURE_COUNT = 3;
	/**
	 * Features 0 to 2 repeat SCHEMA_MAPPING_BASED_OBJECT, and only 3 to 5 are new. That is why
	 * only ColumnObjectName, ConcatenatedName and SqlName get accessors below: 3 inherited plus 3
	 * own gives a count of 6.
	 */
	int QUALIFIED_SQL_OBJECT_NAME = 16;
	int QUALIFIED_SQL_OBJECT_NAME__PHYSICAL_SCHEMA_NAME = 0;
	int QUALIFIED_SQL_OBJECT_NAME__SCHEMA_NAME = 1;
	int QUALIFIED_SQL_OBJECT_NAME__DATABASE_NAME = 2;
	int QUALIFIED_SQL_OBJECT_NAME__COLUMN_OBJECT_NAME = 3;
	int QUALIFIED_SQL_OBJECT_NAME__CONCATENATED_NAME = 4;
	int QUALIFIED_SQL_OBJECT_NAME__SQL_NAME = 5;
	int QUALIFIED_SQL_OBJECT_NAME_FEATURE_COUNT = 6;
	/**
	 * This class repeats all six features of QUALIFIED_SQL_OBJECT_NAME with the same ids and adds
	 * Alias as id 6, giving a count of 7. Only getQualifiedColumnObjectName_Alias is declared for
	 * it.
	 */
	int QUALIFIED_COLUMN_OBJECT_NAME = 17;
	int QUALIFIED_COLUMN_OBJECT_NAME__PHYSICAL_SCHEMA_NAME = 0;
	int QUALIFIED_COLUMN_OBJECT_NAME__SCHEMA_NAME = 1;
	int QUALIFIED_COLUMN_OBJECT_NAME__DATABASE_NAME = 2;
	int QUALIFIED_COLUMN_OBJECT_NAME__COLUMN_OBJECT_NAME = 3;
	int QUALIFIED_COLUMN_OBJECT_NAME__CONCATENATED_NAME = 4;
	int QUALIFIED_COLUMN_OBJECT_NAME__SQL_NAME = 5;
	int QUALIFIED_COLUMN_OBJECT_NAME__ALIAS = 6;
	int QUALIFIED_COLUMN_OBJECT_NAME_FEATURE_COUNT = 7;
	/**
	 * NAME_VALUE_PAIR carries two attributes, name at 0 and value at 1.
	 */
	int NAME_VALUE_PAIR = 18;
	int NAME_VALUE_PAIR__NAME = 0;
	int NAME_VALUE_PAIR__VALUE = 1;
	int NAME_VALUE_PAIR_FEATURE_COUNT = 2;
	/**
	 * Six features: position, size, detail-pane visibility and expanded state, with ids 0 to 5.
	 */
	int SHAPE_LAYOUT_PROPERTIES = 19;
	int SHAPE_LAYOUT_PROPERTIES__XCOORDINATE = 0;
	int SHAPE_LAYOUT_PROPERTIES__YCOORDINATE = 1;
	int SHAPE_LAYOUT_PROPERTIES__WIDTH = 2;
	int SHAPE_LAYOUT_PROPERTIES__HEIGHT = 3;
	int SHAPE_LAYOUT_PROPERTIES__VISIBLE_IN_DETAIL_PANE = 4;
	int SHAPE_LAYOUT_PROPERTIES__EXPANDED = 5;
	int SHAPE_LAYOUT_PROPERTIES_FEATURE_COUNT = 6;
	/**
	 * Enumerations continue the classifier sequence right after the last model class, id 19, and
	 * have no feature ids.
	 */
	int EXECUTION_SEMANTIC = 20;
	int ERROR_HANDLING = 21;
	int JOIN_TYPE = 22;
	int CARDINALITY = 23;
	int IGNORE_NM_CARDINALITY = 24;
	int UNASSIGNED_MEMBER_MODE = 25;
	int TEMPORAL_CONDITION = 26;
	int SPATIAL_PREDICATE = 27;
	int LEVEL_TYPE = 28;
	int NODE_STYLE = 29;
	int ROOT_NODE_VISIBILITY = 30;
	int ORPHANED_NODES_HANDLING = 31;
	int CYCLE_HANDLING = 32;
	int SORT_DIRECTION = 33;
	int CACHE_INVALIDATION_PERIOD = 34;
	int EMPTY_UNION_BEHAVIOR = 35;
	int CONVERSION_METHOD = 36;
	int CURRENCY_CONVERSION_LOOKUP = 37;
	int PRIVILEGE_TYPE = 38;
	int MIMETYPE = 39;
	int TEXT_TYPE = 40;
	int TEXT_ID = 41;
	/**
	 * Data types start at 42, right after the last enumeration, id 41, and run to DESCRIPTION at
	 * 60.
	 */
	int BOOLEAN_ARRAY = 42;
	int LONG_ARRAY = 43;
	int STRING_ARRAY = 44;
	int LOCALE = 45;
	int TIMESTAMP = 46;
	int CURRENCY = 47;
	int EXCHANGE_RATE_TYPE = 48;
	int UNIT = 49;
	int ABAP_NAME = 50;
	int SQL_TIMESTAMP = 51;
	int CONNECTION = 52;
	int DB_NAME = 53;
	int ORDER = 54;
	int SPATIAL_DISTANCE = 55;
	int SPATIAL_INTERSECTION_MATRIX = 56;
	int SQL_FRAGMENT = 57;
	int DEFAULT_MEMBER = 58;
	/**
	 * COMMENT, data type id 59, is not the same as COMMENT_PROPERTIES, class id 10, or the
	 * *_COMMENT feature ids of other classes.
	 */
	int COMMENT = 59;
	int DESCRIPTION = 60;

	/**
	 * Returns the package's metaobject for this model class. Each accessor below returns the
	 * metaobject behind the matching id constant above.
	 */
	EClass getCurrencyConversionTables();

	/**
	 * Feature accessors are named Class_Feature. The declared return type, EAttribute or
	 * EReference, tells whether the feature holds values or links to other objects.
	 */
	EAttribute getCurrencyConversionTables_Rates();

	EAttribute getCurrencyConversionTables_Configuration();

	EAttribute getCurrencyConversionTables_Prefactors();

	EAttribute getCurrencyConversionTables_Notations();

	EAttribute getCurrencyConversionTables_Precisions();

	EClass getUnitConversionTables();

	EAttribute getUnitConversionTables_Rates();

	EAttribute getUnitConversionTables_Dimension();

	EClass getTemporalJoinProperties();

	EAttribute getTemporalJoinProperties_TemporalElementName();

	EAttribute getTemporalJoinProperties_FromElementName();

	EAttribute getTemporalJoinProperties_ToElementName();

	EAttribute getTemporalJoinProperties_TemporalCondition();

	EClass getFeaturedHierarchyReference();

	/**
	 * Returns an EReference, so the join properties are linked model objects. The class also
	 * declares a HierarchyJoinProperties classifier.
	 */
	EReference getFeaturedHierarchyReference_JoinProperties();

	EAttribute getFeaturedHierarchyReference_HierarchyName();

	EClass getHierarchyJoinProperties();

	EAttribute getHierarchyJoinProperties_NodeElementName();

	EAttribute getHierarchyJoinProperties_LevelElementName();

	EAttribute getHierarchyJoinProperties_OrdinalElementName();

	EAttribute getHierarchyJoinProperties_ExpressionParameterName();

	EClass getUnassignedMemberProperties();

	EAttribute getUnassignedMemberProperties_Mode();

	EAttribute getUnassignedMemberProperties_Name();

	/**
	 * Caption and NullCaption are the two references of this class, while its other five features
	 * are attributes.
	 */
	EReference getUnassignedMemberProperties_Caption();

	EAttribute getUnassignedMemberProperties_Drillable();

	EAttribute getUnassignedMemberProperties_IncludeNulls();

	EAttribute getUnassignedMemberProperties_NullConvertValue();

	EReference getUnassignedMemberProperties_NullCaption();

	/**
	 * Returns the classifier only. The class declares no features, so there are no Class_Feature
	 * accessors for it.
	 */
	EClass getINamedObject();

	EClass getINamedObjectWithComment();

	EClass getDescriptions();

	/**
	 * In DESCRIPTIONS, Description and Comment are references and DefaultDescription, TextType and
	 * MaxLength are attributes.
	 */
	EReference getDescriptions_Description();

	EAttribute getDescriptions_DefaultDescription();

	EAttribute getDescriptions_TextType();

	EAttribute getDescriptions_MaxLength();

	EReference getDescriptions_Comment();

	EClass getEndUserTexts();

	EAttribute getEndUserTexts_Label();

	EAttribute getEndUserTexts_LabelMaxLength();

	/**
	 * LocalizedLabels is the only link to other objects among the label fields. Label and
	 * QuickInfo themselves are attributes.
	 */
	EReference getEndUserTexts_LocalizedLabels();

	EAttribute getEndUserTexts_QuickInfo();

	EAttribute getEndUserTexts_QuickInfoMaxLength();

	EAttribute getEndUserTexts_Documentation();

	EReference getEndUserTexts_Comment();

	EClass getCommentProperties();

	EAttribute getCommentProperties_Text();

	EAttribute getCommentProperties_Mimetype();

	/**
	 * Like getINamedObject, this returns a featureless classifier.
	 */
	EClass getIObjectWithEndUserTexts();

	EClass getLocalizedText();

	EAttribute getLocalizedText_Text();

	EAttribute getLocalizedText_Language();

	EClass getIObjectWithDescription();

	EClass getLocalizedDescription();

	EAttribute getLocalizedDescription_Description();

	EAttribute getLocalizedDescription_Language();

	EClass getSchemaMappingBasedObject();

	EAttribute getSchemaMappingBasedObject_PhysicalSchemaName();

	EAttribute getSchemaMappingBasedObject_SchemaName();

	EAttribute getSchemaMappingBasedObject_DatabaseName();

	/**
	 * Inherited features (PhysicalSchemaName, SchemaName, DatabaseName) are reached through the
	 * getSchemaMappingBasedObject_* accessors, not through accessors on this class.
	 */
	EClass getQualifiedSQLObjectName();

	EAttribute getQualifiedSQLObjectName_ColumnObjectName();

	EAttribute getQualifiedSQLObjectName_ConcatenatedName();

	EAttribute getQualifiedSQLObjectName_SqlName();

	/**
	 * For the six inherited features, use the SchemaMappingBasedObject and QualifiedSQLObjectName
	 * accessors. Only Alias belongs to this class.
	 */
	EClass getQualifiedColumnObjectName();

	EAttribute getQualifiedColumnObjectName_Alias();

	EClass getNameValuePair();

	EAttribute getNameValuePair_Name();

	EAttribute getNameValuePair_Value();

	EClass getShapeLayoutProperties();

	EAttribute getShapeLayoutProperties_XCoordinate();

	EAttribute getShapeLayoutProperties_YCoordinate();

	EAttribute getShapeLayoutProperties_Width();

	EAttribute getShapeLayoutProperties_Height();

	EAttribute getShapeLayoutProperties_VisibleInDetailPane();

	EAttribute getShapeLayoutProperties_Expanded();

	/**
	 * Enumeration metaobjects, in the same order as ids 20 to 41.
	 */
	EEnum getExecutionSemantic();

	EEnum getErrorHandling();

	EEnum getJoinType();

	EEnum getCardinality();

	EEnum getIgnoreNMCardinality();

	EEnum getUnassignedMemberMode();

	EEnum getTemporalCondition();

	EEnum getSpatialPredicate();

	EEnum getLevelType();

	EEnum getNodeStyle();

	EEnum getRootNodeVisibility();

	EEnum getOrphanedNodesHandling();

	EEnum getCycleHandling();

	EEnum getSortDirection();

	EEnum getCacheInvalidationPeriod();

	EEnum getEmptyUnionBehavior();

	EEnum getConversionMethod();

	EEnum getCurrencyConversionLookup();

	EEnum getPrivilegeType();

	EEnum getMimetype();

	EEnum getTextType();

	EEnum getTextID();

	/**
	 * Data-type metaobjects, in the same order as ids 42 to 60.
	 */
	EDataType getBooleanArray();

	EDataType getLongArray();

	EDataType getStringArray();

	EDataType getLocale();

	EDataType getTimestamp();

	EDataType getCurrency();

	EDataType getExchangeRateType();

	EDataType getUnit();

	EDataType getAbapName();

	EDataType getSQLTimestamp();

	EDataType getConnection();

	EDataType getDbName();

	EDataType getOrder();

	EDataType getSpatialDistance();

	EDataType getSpatialIntersectionMatrix();

	EDataType getSqlFragment();

	EDataType getDefaultMember();

	EDataType getComment();

	EDataType getDescription();

	/**
	 * Returns the factory that creates instances of this package's classes.
	 */
	BaseFactory getBaseFactory();

	/**
	 * Every field here is implicitly public, static and final, and is filled by calling the
	 * matching eINSTANCE accessor when Literals is first initialized. Reading one therefore
	 * initializes BasePackage first, if that has not happened yet, so the package exists before
	 * any literal is taken from it.
	 */
	public static interface Literals {
		/**
		 * Holds the same object that eINSTANCE.getCurrencyConversionTables() returns, captured
		 * once at initialization.
		 */
		EClass CURRENCY_CONVERSION_TABLES = eINSTANCE
				.getCurrencyConversionTables();

		EAttribute CURRENCY_CONVERSION_TABLES__RATES = eINSTANCE
				.getCurrencyConversionTables_Rates();

		EAttribute CURRENCY_CONVERSION_TABLES__CONFIGURATION = eINSTANCE
				.getCurrencyConversionTables_Configuration();

		EAttribute CURRENCY_CONVERSION_TABLES__PREFACTORS = eINSTANCE
				.getCurrencyConversionTables_Prefactors();

		EAttribute CURRENCY_CONVERSION_TABLES__NOTATIONS = eINSTANCE
				.getCurrencyConversionTables_Notations();

		EAttribute CURRENCY_CONVERSION_TABLES__PRECISIONS = eINSTANCE
				.getCurrencyConversionTables_Precisions();

		EClass UNIT_CONVERSION_TABLES = eINSTANCE.getUnitConversionTables();

		EAttribute UNIT_CONVERSION_TABLES__RATES = eINSTANCE
				.getUnitConversionTables_Rates();

		EAttribute UNIT_CONVERSION_TABLES__DIMENSION = eINSTANCE
				.getUnitConversionTables_Dimension();

		EClass TEMPORAL_JOIN_PROPERTIES = eINSTANCE.getTemporalJoinProperties();

		EAttribute TEMPORAL_JOIN_PROPERTIES__TEMPORAL_ELEMENT_NAME = eINSTANCE
				.getTemporalJoinProperties_TemporalElementName();

		EAttribute TEMPORAL_JOIN_PROPERTIES__FROM_ELEMENT_NAME = eINSTANCE
				.getTemporalJoinProperties_FromElementName();

		EAttribute TEMPORAL_JOIN_PROPERTIES__TO_ELEMENT_NAME = eINSTANCE
				.getTemporalJoinProperties_ToElementName();

		EAttribute TEMPORAL_JOIN_PROPERTIES__TEMPORAL_CONDITION = eINSTANCE
				.getTemporalJoinProperties_TemporalCondition();

		EClass FEATURED_HIERARCHY_REFERENCE = eINSTANCE
				.getFeaturedHierarchyReference();

		EReference FEATURED_HIERARCHY_REFERENCE__JOIN_PROPERTIES = eINSTANCE
				.getFeaturedHierarchyReference_JoinProperties();

		EAttribute FEATURED_HIERARCHY_REFERENCE__HIERARCHY_NAME = eINSTANCE
				.getFeaturedHierarchyReference_HierarchyName();

		EClass HIERARCHY_JOIN_PROPERTIES = eINSTANCE
				.getHierarchyJoinProperties();

		EAttribute HIERARCHY_JOIN_PROPERTIES__NODE_ELEMENT_NAME = eINSTANCE
				.getHierarchyJoinProperties_NodeElementName();

		EAttribute HIERARCHY_JOIN_PROPERTIES__LEVEL_ELEMENT_NAME = eINSTANCE
				.getHierarchyJoinProperties_LevelElementName();

		EAttribute HIERARCHY_JOIN_PROPERTIES__ORDINAL_ELEMENT_NAME = eINSTANCE
				.getHierarchyJoinProperties_OrdinalElementName();

		EAttribute HIERARCHY_JOIN_PROPERTIES__EXPRESSION_PARAMETER_NAME = eINSTANCE
				.getHierarchyJoinProperties_ExpressionParameterName();

		EClass UNASSIGNED_MEMBER_PROPERTIES = eINSTANCE
				.getUnassignedMemberProperties();

		EAttribute UNASSIGNED_MEMBER_PROPERTIES__MODE = eINSTANCE
				.getUnassignedMemberProperties_Mode();

		EAttribute UNASSIGNED_MEMBER_PROPERTIES__NAME = eINSTANCE
				.getUnassignedMemberProperties_Name();

		/**
		 * Declared as EReference, unlike most of its neighbours, matching the return type of
		 * getUnassignedMemberProperties_Caption.
		 */
		EReference UNASSIGNED_MEMBER_PROPERTIES__CAPTION = eINSTANCE
				.getUnassignedMemberProperties_Caption();

		EAttribute UNASSIGNED_MEMBER_PROPERTIES__DRILLABLE = eINSTANCE
				.getUnassignedMemberProperties_Drillable();

		EAttribute UNASSIGNED_MEMBER_PROPERTIES__INCLUDE_NULLS = eINSTANCE
				.getUnassignedMemberProperties_IncludeNulls();

		EAttribute UNASSIGNED_MEMBER_PROPERTIES__NULL_CONVERT_VALUE = eINSTANCE
				.getUnassignedMemberProperties_NullConvertValue();

		EReference UNASSIGNED_MEMBER_PROPERTIES__NULL_CAPTION = eINSTANCE
				.getUnassignedMemberProperties_NullCaption();

		/**
		 * The featureless classifiers INAMED_OBJECT, INAMED_OBJECT_WITH_COMMENT,
		 * IOBJECT_WITH_END_USER_TEXTS and IOBJECT_WITH_DESCRIPTION have only a class literal here,
		 * with no feature literals after them.
		 */
		EClass INAMED_OBJECT = eINSTANCE.getINamedObject();

		EClass INAMED_OBJECT_WITH_COMMENT = eINSTANCE
				.getINamedObjectWithComment();

		EClass DESCRIPTIONS = eINSTANCE.getDescriptions();

		EReference DESCRIPTIONS__DESCRIPTION = eINSTANCE
				.getDescriptions_Description();

		EAttribute DESCRIPTIONS__DEFAULT_DESCRIPTION = eINSTANCE
				.getDescriptions_DefaultDescription();

		EAttribute DESCRIPTIONS__TEXT_TYPE = eINSTANCE
				.getDescriptions_TextType();

		EAttribute DESCRIPTIONS__MAX_LENGTH = eINSTANCE
				.getDescriptions_MaxLength();

		/**
		 * One of the three Comment references. END_USER_TEXTS__COMMENT and
		 * UNASSIGNED_MEMBER_PROPERTIES__NULL_CAPTION also hold references rather than attributes.
		 */
		EReference DESCRIPTIONS__COMMENT = eINSTANCE.getDescriptions_Comment();

		EClass END_USER_TEXTS = eINSTANCE.getEndUserTexts();

		EAttribute END_USER_TEXTS__LABEL = eINSTANCE.getEndUserTexts_Label();

		EAttribute END_USER_TEXTS__LABEL_MAX_LENGTH = eINSTANCE
				.getEndUserTexts_LabelMaxLength();

		EReference END_USER_TEXTS__LOCALIZED_LABELS = eINSTANCE
				.getEndUserTexts_LocalizedLabels();

		EAttribute END_USER_TEXTS__QUICK_INFO = eINSTANCE
				.getEndUserTexts_QuickInfo();

		EAttribute END_USER_TEXTS__QUICK_INFO_MAX_LENGTH = eINSTANCE
				.getEndUserTexts_QuickInfoMaxLength();

		EAttribute END_USER_TEXTS__DOCUMENTATION = eINSTANCE
				.getEndUserTexts_Documentation();

		EReference END_USER_TEXTS__COMMENT = eINSTANCE
				.getEndUserTexts_Comment();

		EClass COMMENT_PROPERTIES = eINSTANCE.getCommentProperties();

		EAttribute COMMENT_PROPERTIES__TEXT = eINSTANCE
				.getCommentProperties_Text();

		EAttribute COMMENT_PROPERTIES__MIMETYPE = eINSTANCE
				.getCommentProperties_Mimetype();

		EClass IOBJECT_WITH_END_USER_TEXTS = eINSTANCE
				.getIObjectWithEndUserTexts();

		EClass LOCALIZED_TEXT = eINSTANCE.getLocalizedText();

		EAttribute LOCALIZED_TEXT__TEXT = eINSTANCE.getLocalizedText_Text();

		EAttribute LOCALIZED_TEXT__LANGUAGE = eINSTANCE
				.getLocalizedText_Language();

		EClass IOBJECT_WITH_DESCRIPTION = eINSTANCE.getIObjectWithDescription();

		EClass LOCALIZED_DESCRIPTION = eINSTANCE.getLocalizedDescription();

		EAttribute LOCALIZED_DESCRIPTION__DESCRIPTION = eINSTANCE
				.getLocalizedDescription_Description();

		EAttribute LOCALIZED_DESCRIPTION__LANGUAGE = eINSTANCE
				.getLocalizedDescription_Language();

		EClass SCHEMA_MAPPING_BASED_OBJECT = eINSTANCE
				.getSchemaMappingBasedObject();

		EAttribute SCHEMA_MAPPING_BASED_OBJECT__PHYSICAL_SCHEMA_NAME = eINSTANCE
				.getSchemaMappingBasedObject_PhysicalSchemaName();

		EAttribute SCHEMA_MAPPING_BASED_OBJECT__SCHEMA_NAME = eINSTANCE
				.getSchemaMappingBasedObject_SchemaName();

		EAttribute SCHEMA_MAPPING_BASED_OBJECT__DATABASE_NAME = eINSTANCE
				.getSchemaMappingBasedObject_DatabaseName();

		/**
		 * Only the three own features of this class get literals. The inherited ones are under
		 * SCHEMA_MAPPING_BASED_OBJECT__*.
		 */
		EClass QUALIFIED_SQL_OBJECT_NAME = eINSTANCE
				.getQualifiedSQLObjectName();

		EAttribute QUALIFIED_SQL_OBJECT_NAME__COLUMN_OBJECT_NAME = eINSTANCE
				.getQualifiedSQLObjectName_ColumnObjectName();

		EAttribute QUALIFIED_SQL_OBJECT_NAME__CONCATENATED_NAME = eINSTANCE
				.getQualifiedSQLObjectName_ConcatenatedName();

		EAttribute QUALIFIED_SQL_OBJECT_NAME__SQL_NAME = eINSTANCE
				.getQualifiedSQLObjectName_SqlName();

		EClass QUALIFIED_COLUMN_OBJECT_NAME = eINSTANCE
				.getQualifiedColumnObjectName();

		/**
		 * Alias is the single own feature of this class, so it is its only feature literal.
		 */
		EAttribute QUALIFIED_COLUMN_OBJECT_NAME__ALIAS = eINSTANCE
				.getQualifiedColumnObjectName_Alias();

		EClass NAME_VALUE_PAIR = eINSTANCE.getNameValuePair();

		EAttribute NAME_VALUE_PAIR__NAME = eINSTANCE.getNameValuePair_Name();

		EAttribute NAME_VALUE_PAIR__VALUE = eINSTANCE.getNameValuePair_Value();

		EClass SHAPE_LAYOUT_PROPERTIES = eINSTANCE.getShapeLayoutProperties();

		EAttribute SHAPE_LAYOUT_PROPERTIES__XCOORDINATE = eINSTANCE
				.getShapeLayoutProperties_XCoordinate();

		EAttribute SHAPE_LAYOUT_PROPERTIES__YCOORDINATE = eINSTANCE
				.getShapeLayoutProperties_YCoordinate();

		EAttribute SHAPE_LAYOUT_PROPERTIES__WIDTH = eINSTANCE
				.getShapeLayoutProperties_Width();

		EAttribute SHAPE_LAYOUT_PROPERTIES__HEIGHT = eINSTANCE
				.getShapeLayoutProperties_Height();

		EAttribute SHAPE_LAYOUT_PROPERTIES__VISIBLE_IN_DETAIL_PANE = eINSTANCE
				.getShapeLayoutProperties_VisibleInDetailPane();

		EAttribute SHAPE_LAYOUT_PROPERTIES__EXPANDED = eINSTANCE
				.getShapeLayoutProperties_Expanded();

		/**
		 * Enumeration literals keep the order of the int ids 20 to 41 above.
		 */
		EEnum EXECUTION_SEMANTIC = eINSTANCE.getExecutionSemantic();

		EEnum ERROR_HANDLING = eINSTANCE.getErrorHandling();

		EEnum JOIN_TYPE = eINSTANCE.getJoinType();

		EEnum CARDINALITY = eINSTANCE.getCardinality();

		EEnum IGNORE_NM_CARDINALITY = eINSTANCE.getIgnoreNMCardinality();

		EEnum UNASSIGNED_MEMBER_MODE = eINSTANCE.getUnassignedMemberMode();

		EEnum TEMPORAL_CONDITION = eINSTANCE.getTemporalCondition();

		EEnum SPATIAL_PREDICATE = eINSTANCE.getSpatialPredicate();

		EEnum LEVEL_TYPE = eINSTANCE.getLevelType();

		EEnum NODE_STYLE = eINSTANCE.getNodeStyle();

		EEnum ROOT_NODE_VISIBILITY = eINSTANCE.getRootNodeVisibility();

		EEnum ORPHANED_NODES_HANDLING = eINSTANCE.getOrphanedNodesHandling();

		EEnum CYCLE_HANDLING = eINSTANCE.getCycleHandling();

		EEnum SORT_DIRECTION = eINSTANCE.getSortDirection();

		EEnum CACHE_INVALIDATION_PERIOD = eINSTANCE
				.getCacheInvalidationPeriod();

		EEnum EMPTY_UNION_BEHAVIOR = eINSTANCE.getEmptyUnionBehavior();

		EEnum CONVERSION_METHOD = eINSTANCE.getConversionMethod();

		EEnum CURRENCY_CONVERSION_LOOKUP = eINSTANCE
				.getCurrencyConversionLookup();

		EEnum PRIVILEGE_TYPE = eINSTANCE.getPrivilegeType();

		EEnum MIMETYPE = eINSTANCE.getMimetype();

		EEnum TEXT_TYPE = eINSTANCE.getTextType();

		EEnum TEXT_ID = eINSTANCE.getTextID();

		/**
		 * Data-type literals keep the order of the int ids 42 to 60 above.
		 */
		EDataType BOOLEAN_ARRAY = eINSTANCE.getBooleanArray();

		EDataType LONG_ARRAY = eINSTANCE.getLongArray();

		EDataType STRING_ARRAY = eINSTANCE.getStringArray();

		EDataType LOCALE = eINSTANCE.getLocale();

		EDataType TIMESTAMP = eINSTANCE.getTimestamp();

		EDataType CURRENCY = eINSTANCE.getCurrency();

		EDataType EXCHANGE_RATE_TYPE = eINSTANCE.getExchangeRateType();

		EDataType UNIT = eINSTANCE.getUnit();

		EDataType ABAP_NAME = eINSTANCE.getAbapName();

		EDataType SQL_TIMESTAMP = eINSTANCE.getSQLTimestamp();

		EDataType CONNECTION = eINSTANCE.getConnection();

		EDataType DB_NAME = eINSTANCE.getDbName();

		EDataType ORDER = eINSTANCE.getOrder();

		EDataType SPATIAL_DISTANCE = eINSTANCE.getSpatialDistance();

		EDataType SPATIAL_INTERSECTION_MATRIX = eINSTANCE
				.getSpatialIntersectionMatrix();

		EDataType SQL_FRAGMENT = eINSTANCE.getSqlFragment();

		EDataType DEFAULT_MEMBER = eINSTANCE.getDefaultMember();

		/**
		 * This is the COMMENT data type, not COMMENT_PROPERTIES or any *__COMMENT reference
		 * literal.
		 */
		EDataType COMMENT = eINSTANCE.getComment();

		/**
		 * This is the DESCRIPTION data type, distinct from the DESCRIPTIONS class literal and from
		 * DESCRIPTIONS__DESCRIPTION.
		 */
		EDataType DESCRIPTION = eINSTANCE.getDescription();
	}
}

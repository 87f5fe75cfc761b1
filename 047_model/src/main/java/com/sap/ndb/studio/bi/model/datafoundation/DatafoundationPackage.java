/*
 * Describes the data-foundation metamodel as an EMF package. It names each class, enum and data
 * type of the model and each feature of those classes, and gives two ways to reach them. The
 * Literals member interface holds the metaobjects themselves, and each of its fields is filled by
 * calling the matching getter on eINSTANCE. The int constants give each classifier its position in
 * the package and each feature its position within its class. Feature numbers count inherited
 * features first, so a class that extends another repeats that class's numbers before adding its
 * own.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage lets the single instance answer the library's generic queries, such as name,
 * namespace URI and classifier list, as well as the typed getters declared at the end. Any class
 * that implements this interface sees the int constants by their simple names, not the Literals
 * fields that share those names.
 */
public interface DatafoundationPackage extends EPackage
{
	/**
	 * The fields here share names with the outer int constants but hold metaobjects. Inside this
	 * interface a simple name resolves to the field here; outside it, the same name resolves to
	 * the int. So callers write Literals.ATTRIBUTE for the EClass and ATTRIBUTE for the number 2.
	 * Java initializes this interface only when one of its fields is first read. Each initializer
	 * calls a getter on eINSTANCE, which forces the outer interface, and with it the package
	 * instance, to be set up first.
	 */
	public interface Literals
	{
		/**
		 * This is the first field to be initialized, so the first read of any Literals field runs
		 * all the getter calls in declaration order. For this class, feature numbers 17 to 26
		 * belong to the ten fields listed next. Numbers 0 to 15 share names with LOGICAL_COLUMN's
		 * features, and 16 is LOCAL_VARIABLE. For example, Literals.ABSTRACT_ATTRIBUTE__CURRENCY
		 * is the feature that the int ABSTRACT_ATTRIBUTE__CURRENCY, value 23, indexes.
		 */
		public static final EClass ABSTRACT_ATTRIBUTE = eINSTANCE.getAbstractAttribute();

		/**
		 * References and attributes are kept apart by declared type. EReference is used for
		 * features that link to other model objects, and EAttribute for plain values. Code that
		 * calls isContainment or getEReferenceType needs an EReference. Each field's type must
		 * therefore match the return type of the getter it is initialized from.
		 */
		public static final EReference ABSTRACT_ATTRIBUTE__ATTRIBUTE_RELATIONSHIP = eINSTANCE
				.getAbstractAttribute_AttributeRelationship();

		public static final EReference ABSTRACT_ATTRIBUTE__SEARCH_PROPERTIES = eINSTANCE
				.getAbstractAttribute_SearchProperties();

		public static final EReference ABSTRACT_ATTRIBUTE__CURRENCY_CONVERSION = eINSTANCE
				.getAbstractAttribute_CurrencyConversion();

		public static final EReference ABSTRACT_ATTRIBUTE__UNIT_CONVERSION = eINSTANCE
				.getAbstractAttribute_UnitConversion();

		/**
		 * Six attribute features follow the four references. Listing order here says nothing about
		 * feature numbers; these six are numbered 21 to 26.
		 */
		public static final EAttribute ABSTRACT_ATTRIBUTE__ATTRIBUTE_HIERARCHY_ACTIVE = eINSTANCE
				.getAbstractAttribute_AttributeHierarchyActive();

		public static final EAttribute ABSTRACT_ATTRIBUTE__ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER = eINSTANCE
				.getAbstractAttribute_AttributeHierarchyDefaultMember();

		public static final EAttribute ABSTRACT_ATTRIBUTE__CURRENCY = eINSTANCE.getAbstractAttribute_Currency();

		public static final EAttribute ABSTRACT_ATTRIBUTE__DESCRIPTION_COLUMN_NAME = eINSTANCE
				.getAbstractAttribute_DescriptionColumnName();

		public static final EAttribute ABSTRACT_ATTRIBUTE__DISPLAY_ATTRIBUTE = eINSTANCE
				.getAbstractAttribute_DisplayAttribute();

		public static final EAttribute ABSTRACT_ATTRIBUTE__UNIT_OF_MEASURE = eINSTANCE
				.getAbstractAttribute_UnitOfMeasure();

		/**
		 * Has two features: DESCRIPTIONS at 0 and ALIAS at 1, so
		 * ALIAS_WITH_DESCRIPTION_FEATURE_COUNT is 2. FEATURED_ATTRIBUTE_REFERENCE uses the same
		 * two names at the same two numbers.
		 */
		public static final EClass ALIAS_WITH_DESCRIPTION = eINSTANCE.getAliasWithDescription();

		public static final EReference ALIAS_WITH_DESCRIPTION__DESCRIPTIONS = eINSTANCE
				.getAliasWithDescription_Descriptions();

		public static final EAttribute ALIAS_WITH_DESCRIPTION__ALIAS = eINSTANCE.getAliasWithDescription_Alias();

		/**
		 * Instances of this class have 32 features. The first 27 are numbered exactly as for
		 * ABSTRACT_ATTRIBUTE, and the five listed here follow, from KEY_MAPPING at 27 to
		 * TRANSPARENT_FILTER at 31.
		 */
		public static final EClass ATTRIBUTE = eINSTANCE.getAttribute();

		public static final EReference ATTRIBUTE__KEY_MAPPING = eINSTANCE.getAttribute_KeyMapping();

		public static final EReference ATTRIBUTE__DESCRIPTION_MAPPING = eINSTANCE.getAttribute_DescriptionMapping();

		public static final EAttribute ATTRIBUTE__KEEP_FLAG = eINSTANCE.getAttribute_KeepFlag();

		public static final EAttribute ATTRIBUTE__PRINCIPAL_KEY = eINSTANCE.getAttribute_PrincipalKey();

		public static final EAttribute ATTRIBUTE__TRANSPARENT_FILTER = eINSTANCE.getAttribute_TransparentFilter();

		/**
		 * ATTRIBUTE_NAMES, ATTRIBUTE_REFS and ATTRIBUTES each have a single feature numbered 0,
		 * and each of their *_FEATURE_COUNT constants reads 1. The plural-named classes further
		 * down, such as JOINS, SHAPES and TABLE_PROXIES, have the same one-feature shape.
		 */
		public static final EClass ATTRIBUTE_NAMES = eINSTANCE.getAttributeNames();

		public static final EAttribute ATTRIBUTE_NAMES__ATTRIBUTE_NAME = eINSTANCE.getAttributeNames_AttributeName();

		public static final EClass ATTRIBUTE_REFS = eINSTANCE.getAttributeRefs();

		public static final EReference ATTRIBUTE_REFS__ATTRIBUTE_REF = eINSTANCE.getAttributeRefs_AttributeRef();

		/**
		 * Has two features, PARENT_ATTRIBUTE at 0 and TYPE at 1, so
		 * ATTRIBUTE_RELATIONSHIP_FEATURE_COUNT is 2. The
		 * ABSTRACT_ATTRIBUTE__ATTRIBUTE_RELATIONSHIP reference, number 17, is a different
		 * metaobject from this class.
		 */
		public static final EClass ATTRIBUTE_RELATIONSHIP = eINSTANCE.getAttributeRelationship();

		public static final EReference ATTRIBUTE_RELATIONSHIP__PARENT_ATTRIBUTE = eINSTANCE
				.getAttributeRelationship_ParentAttribute();

		public static final EAttribute ATTRIBUTE_RELATIONSHIP__TYPE = eINSTANCE.getAttributeRelationship_Type();

		public static final EClass ATTRIBUTES = eINSTANCE.getAttributes();

		public static final EReference ATTRIBUTES__ATTRIBUTE = eINSTANCE.getAttributes_Attribute();

		/**
		 * BI_RESOURCE has nine numbered features, 0 to 8, but no feature field in this block.
		 * DATA_FOUNDATION, INFORMATION_MODEL and LOGICAL_OBJECT reuse those names at 0 to 8. To
		 * reach one of these slots as an object, ask the class for it by number, for example
		 * getDataFoundation().getEStructuralFeature(DATA_FOUNDATION__ID).
		 */
		public static final EClass BI_RESOURCE = eINSTANCE.getBIResource();

		/**
		 * Has 29 features: the 27 it shares with ABSTRACT_ATTRIBUTE, then KEY_CALCULATION at 27
		 * and DESCRIPTION_CALCULATION at 28. ATTRIBUTE uses 27 and 28 for KEY_MAPPING and
		 * DESCRIPTION_MAPPING. Any feature number above 26 therefore names different features on
		 * these two classes.
		 */
		public static final EClass CALCULATED_ATTRIBUTE = eINSTANCE.getCalculatedAttribute();

		public static final EReference CALCULATED_ATTRIBUTE__KEY_CALCULATION = eINSTANCE
				.getCalculatedAttribute_KeyCalculation();

		public static final EReference CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION = eINSTANCE
				.getCalculatedAttribute_DescriptionCalculation();

		public static final EClass CALCULATED_ATTRIBUTES = eINSTANCE.getCalculatedAttributes();

		public static final EReference CALCULATED_ATTRIBUTES__CALCULATED_ATTRIBUTE = eINSTANCE
				.getCalculatedAttributes_CalculatedAttribute();

		/**
		 * Holds seven plain-valued features, numbered 0 to 6 in the order listed here from FORMULA
		 * to SCALE, so CALCULATION_FEATURE_COUNT is 7.
		 */
		public static final EClass CALCULATION = eINSTANCE.getCalculation();

		public static final EAttribute CALCULATION__FORMULA = eINSTANCE.getCalculation_Formula();

		public static final EAttribute CALCULATION__CALCULATE_BEFORE_AGGREGATION = eINSTANCE
				.getCalculation_CalculateBeforeAggregation();

		public static final EAttribute CALCULATION__COLUMN_STORE_DATATYPE = eINSTANCE
				.getCalculation_ColumnStoreDatatype();

		public static final EAttribute CALCULATION__DATATYPE = eINSTANCE.getCalculation_Datatype();

		public static final EAttribute CALCULATION__EXPRESSION_LANGUAGE = eINSTANCE
				.getCalculation_ExpressionLanguage();

		public static final EAttribute CALCULATION__LENGTH = eINSTANCE.getCalculation_Length();

		public static final EAttribute CALCULATION__SCALE = eINSTANCE.getCalculation_Scale();

		/**
		 * VALUE_FILTER is this class's only reference, at 0. The four attributes after it take 1
		 * to 4, and COLUMN_FILTER_FEATURE_COUNT is 5.
		 */
		public static final EClass COLUMN_FILTER = eINSTANCE.getColumnFilter();

		public static final EReference COLUMN_FILTER__VALUE_FILTER = eINSTANCE.getColumnFilter_ValueFilter();

		public static final EAttribute COLUMN_FILTER__COLUMN_NAME = eINSTANCE.getColumnFilter_ColumnName();

		public static final EAttribute COLUMN_FILTER__ENABLE_FUNCTIONS = eINSTANCE.getColumnFilter_EnableFunctions();

		public static final EAttribute COLUMN_FILTER__FILTER_EXPRESSION = eINSTANCE.getColumnFilter_FilterExpression();

		public static final EAttribute COLUMN_FILTER__FORCED = eINSTANCE.getColumnFilter_Forced();

		/**
		 * Only COLUMN_NAME is listed here, and it is feature number 7. It comes after seven
		 * numbered slots, from PHYSICAL_SCHEMA_NAME to ALIAS, that have no field in this block, so
		 * COLUMN_MAPPING_FEATURE_COUNT is 8.
		 */
		public static final EClass COLUMN_MAPPING = eINSTANCE.getColumnMapping();

		public static final EAttribute COLUMN_MAPPING__COLUMN_NAME = eINSTANCE.getColumnMapping_ColumnName();

		/**
		 * Has a single attribute, COLUMN_NAME at 0. It shares that name with COLUMN_MAPPING's
		 * feature 7, but they are different metaobjects.
		 */
		public static final EClass COLUMNS = eINSTANCE.getColumns();

		public static final EAttribute COLUMNS__COLUMN_NAME = eINSTANCE.getColumns_ColumnName();

		/**
		 * Has two features: the SQL_OBJECT reference at 0 and the USAGE attribute at 1.
		 */
		public static final EClass CONSUMPTION_RESOURCE = eINSTANCE.getConsumptionResource();

		public static final EReference CONSUMPTION_RESOURCE__SQL_OBJECT = eINSTANCE.getConsumptionResource_SqlObject();

		public static final EAttribute CONSUMPTION_RESOURCE__USAGE = eINSTANCE.getConsumptionResource_Usage();

		/**
		 * X at 0 and Y at 1, two features in all.
		 */
		public static final EClass COORDINATES = eINSTANCE.getCoordinates();

		public static final EAttribute COORDINATES__X = eINSTANCE.getCoordinates_X();

		public static final EAttribute COORDINATES__Y = eINSTANCE.getCoordinates_Y();

		/**
		 * Features 0 to 8 share names and numbers with BI_RESOURCE. The three listed here follow:
		 * TABLE_PROXIES at 9, JOINS at 10 and LAYOUT at 11. That gives
		 * DATA_FOUNDATION_FEATURE_COUNT = 9 + 3 = 12.
		 */
		public static final EClass DATA_FOUNDATION = eINSTANCE.getDataFoundation();

		public static final EReference DATA_FOUNDATION__TABLE_PROXIES = eINSTANCE.getDataFoundation_TableProxies();

		public static final EReference DATA_FOUNDATION__JOINS = eINSTANCE.getDataFoundation_Joins();

		public static final EReference DATA_FOUNDATION__LAYOUT = eINSTANCE.getDataFoundation_Layout();

		/**
		 * Has six features. DESCRIPTIONS at 0 and ALIAS at 1 match ALIAS_WITH_DESCRIPTION,
		 * LOCAL_VARIABLE is at 2, and the three attributes listed here take 3 to 5.
		 */
		public static final EClass FEATURED_ATTRIBUTE_REFERENCE = eINSTANCE.getFeaturedAttributeReference();

		public static final EAttribute FEATURED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME = eINSTANCE
				.getFeaturedAttributeReference_AttributeName();

		public static final EAttribute FEATURED_ATTRIBUTE_REFERENCE__HIDDEN = eINSTANCE
				.getFeaturedAttributeReference_Hidden();

		public static final EAttribute FEATURED_ATTRIBUTE_REFERENCE__TRANSPARENT_FILTER = eINSTANCE
				.getFeaturedAttributeReference_TransparentFilter();

		public static final EClass FEATURED_ATTRIBUTE_REFERENCES = eINSTANCE.getFeaturedAttributeReferences();

		public static final EReference FEATURED_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE = eINSTANCE
				.getFeaturedAttributeReferences_AttributeReference();

		/**
		 * NAME at 0 and TYPE at 1; the class itself is classifier 19.
		 */
		public static final EClass FQ_NAME_WITH_TYPE = eINSTANCE.getFQNameWithType();

		public static final EAttribute FQ_NAME_WITH_TYPE__NAME = eINSTANCE.getFQNameWithType_Name();

		public static final EAttribute FQ_NAME_WITH_TYPE__TYPE = eINSTANCE.getFQNameWithType_Type();

		/**
		 * ICALCULATED, ICALCULATION_DETAIL, ICALCULATION_DETAILS, IDATATYPED and IEXPRESSION_BASED
		 * declare no features; each of their *_FEATURE_COUNT constants is 0. They carry type
		 * identity only, so they are useful in type tests such as isSuperTypeOf or isInstance.
		 */
		public static final EClass ICALCULATED = eINSTANCE.getICalculated();

		public static final EClass ICALCULATION_DETAIL = eINSTANCE.getICalculationDetail();

		public static final EClass ICALCULATION_DETAILS = eINSTANCE.getICalculationDetails();

		/**
		 * The one feature, CONSUMPTION_RESOURCE, is numbered 0 in this class but 8 in BI_RESOURCE
		 * and in the classes that repeat BI_RESOURCE's numbering. A feature number means something
		 * only together with the class it was taken from.
		 */
		public static final EClass ICONSUMABLE_OBJECT = eINSTANCE.getIConsumableObject();

		public static final EReference ICONSUMABLE_OBJECT__CONSUMPTION_RESOURCE = eINSTANCE
				.getIConsumableObject_ConsumptionResource();

		public static final EClass IDATATYPED = eINSTANCE.getIDatatyped();

		public static final EClass IEXPRESSION_BASED = eINSTANCE.getIExpressionBased();

		/**
		 * Slots 0 to 8 repeat BI_RESOURCE. Then come the six references listed here at 9 to 14 and
		 * the thirteen attributes at 15 to 27, for a count of 28. LOGICAL_OBJECT keeps all 28 and
		 * adds four more.
		 */
		public static final EClass INFORMATION_MODEL = eINSTANCE.getInformationModel();

		public static final EReference INFORMATION_MODEL__DEFAULT_SCHEMA = eINSTANCE
				.getInformationModel_DefaultSchema();

		public static final EReference INFORMATION_MODEL__SEARCH_PROPERTIES = eINSTANCE
				.getInformationModel_SearchProperties();

		public static final EReference INFORMATION_MODEL__LOCAL_VARIABLES = eINSTANCE
				.getInformationModel_LocalVariables();

		public static final EReference INFORMATION_MODEL__HISTORY_VARIABLE = eINSTANCE
				.getInformationModel_HistoryVariable();

		public static final EReference INFORMATION_MODEL__VARIABLE_MAPPINGS = eINSTANCE
				.getInformationModel_VariableMappings();

		public static final EReference INFORMATION_MODEL__INFORMATION_MODEL_LAYOUT = eINSTANCE
				.getInformationModel_InformationModelLayout();

		public static final EAttribute INFORMATION_MODEL__ALLOW_RELATIONAL_OPTIMIZATION = eINSTANCE
				.getInformationModel_AllowRelationalOptimization();

		public static final EAttribute INFORMATION_MODEL__APPLY_PRIVILEGE_TYPE = eINSTANCE
				.getInformationModel_ApplyPrivilegeType();

		public static final EAttribute INFORMATION_MODEL__CACHE_ENABLED = eINSTANCE
				.getInformationModel_CacheEnabled();

		public static final EAttribute INFORMATION_MODEL__CACHE_INVALIDATION_PERIOD = eINSTANCE
				.getInformationModel_CacheInvalidationPeriod();

		public static final EAttribute INFORMATION_MODEL__CHECK_ANALYTIC_PRIVILEGES = eINSTANCE
				.getInformationModel_CheckAnalyticPrivileges();

		public static final EAttribute INFORMATION_MODEL__DEFAULT_CLIENT = eINSTANCE
				.getInformationModel_DefaultClient();

		public static final EAttribute INFORMATION_MODEL__DEFAULT_LANGUAGE = eINSTANCE
				.getInformationModel_DefaultLanguage();

		public static final EAttribute INFORMATION_MODEL__GENERATE_CONCAT_ATTRIBUTES = eINSTANCE
				.getInformationModel_GenerateConcatAttributes();

		public static final EAttribute INFORMATION_MODEL__HIDDEN = eINSTANCE.getInformationModel_Hidden();

		public static final EAttribute INFORMATION_MODEL__HIERARCHIES_SQL_ENABLED = eINSTANCE
				.getInformationModel_HierarchiesSQLEnabled();

		public static final EAttribute INFORMATION_MODEL__HISTORY_ENABLED = eINSTANCE
				.getInformationModel_HistoryEnabled();

		public static final EAttribute INFORMATION_MODEL__TRANSLATION_RELEVANT = eINSTANCE
				.getInformationModel_TranslationRelevant();

		public static final EAttribute INFORMATION_MODEL__VISIBILITY = eINSTANCE.getInformationModel_Visibility();

		/**
		 * Holds three layout flags numbered 0 to 2. Its classifier number, 27, equals
		 * INFORMATION_MODEL__VISIBILITY. That does not clash, because classifier numbers and
		 * feature numbers are separate ranges.
		 */
		public static final EClass INFORMATION_MODEL_LAYOUT_PROPERTIES = eINSTANCE.getInformationModelLayoutProperties();

		public static final EAttribute INFORMATION_MODEL_LAYOUT_PROPERTIES__DATA_FOUNDATION_EXPANDED = eINSTANCE
				.getInformationModelLayoutProperties_DataFoundationExpanded();

		public static final EAttribute INFORMATION_MODEL_LAYOUT_PROPERTIES__LOGICAL_JOIN_EXPANDED = eINSTANCE
				.getInformationModelLayoutProperties_LogicalJoinExpanded();

		public static final EAttribute INFORMATION_MODEL_LAYOUT_PROPERTIES__RELATIVE_WIDTH_SCENARIO = eINSTANCE
				.getInformationModelLayoutProperties_RelativeWidthScenario();

		/**
		 * JOIN's features are listed in an order unrelated to their numbers. RIGHT_COLUMNS is 3,
		 * PROPERTIES 4, TEMPORAL_JOIN_PROPERTIES 5 and LANGUAGE_COLUMN 6. The remaining three
		 * appear after JOIN_PROPERTIES below. Do not infer a feature number from its position in
		 * this block.
		 */
		public static final EClass JOIN = eINSTANCE.getJoin();

		public static final EReference JOIN__RIGHT_COLUMNS = eINSTANCE.getJoin_RightColumns();

		public static final EReference JOIN__PROPERTIES = eINSTANCE.getJoin_Properties();

		public static final EReference JOIN__TEMPORAL_JOIN_PROPERTIES = eINSTANCE.getJoin_TemporalJoinProperties();

		public static final EAttribute JOIN__LANGUAGE_COLUMN = eINSTANCE.getJoin_LanguageColumn();

		/**
		 * Has four attributes: CARDINALITY at 0, JOIN_OPERATOR at 1, JOIN_TYPE at 2 and
		 * OPTIMIZE_JOIN_COLUMNS at 3. The JOIN_OPERATOR feature and the JOIN_OPERATOR enum,
		 * classifier 53, share a name but are different metaobjects.
		 */
		public static final EClass JOIN_PROPERTIES = eINSTANCE.getJoinProperties();

		public static final EAttribute JOIN_PROPERTIES__CARDINALITY = eINSTANCE.getJoinProperties_Cardinality();

		public static final EAttribute JOIN_PROPERTIES__JOIN_OPERATOR = eINSTANCE.getJoinProperties_JoinOperator();

		public static final EAttribute JOIN_PROPERTIES__JOIN_TYPE = eINSTANCE.getJoinProperties_JoinType();

		public static final EAttribute JOIN_PROPERTIES__OPTIMIZE_JOIN_COLUMNS = eINSTANCE
				.getJoinProperties_OptimizeJoinColumns();

		/**
		 * These three JOIN features are numbered LEFT_COLUMNS 2, LEFT_TABLE 0 and RIGHT_TABLE 1.
		 * Declaring them after JOIN_PROPERTIES changes nothing, because each value comes from its
		 * own getter, and the order only sets when each getter runs during initialization.
		 */
		public static final EReference JOIN__LEFT_COLUMNS = eINSTANCE.getJoin_LeftColumns();

		public static final EReference JOIN__LEFT_TABLE = eINSTANCE.getJoin_LeftTable();

		public static final EReference JOIN__RIGHT_TABLE = eINSTANCE.getJoin_RightTable();

		public static final EClass JOINS = eINSTANCE.getJoins();

		public static final EReference JOINS__JOIN = eINSTANCE.getJoins_Join();

		/**
		 * Slot 0 is LAYOUT__ID, which has no field here. SIZE, VIEW_PANE_UPPER_LEFT_COORDINATES,
		 * SHAPES and ZOOM_FACTOR fill 1 to 4, so LAYOUT_FEATURE_COUNT is 5.
		 */
		public static final EClass LAYOUT = eINSTANCE.getLayout();

		public static final EReference LAYOUT__SIZE = eINSTANCE.getLayout_Size();

		public static final EReference LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES = eINSTANCE
				.getLayout_ViewPaneUpperLeftCoordinates();

		public static final EReference LAYOUT__SHAPES = eINSTANCE.getLayout_Shapes();

		public static final EAttribute LAYOUT__ZOOM_FACTOR = eINSTANCE.getLayout_ZoomFactor();

		/**
		 * The fourteen features listed here are numbered 2 to 15; ID at 0 and DESCRIPTIONS at 1
		 * have no field here. ABSTRACT_ATTRIBUTE, ATTRIBUTE and CALCULATED_ATTRIBUTE repeat all
		 * sixteen numbers under the same names. For example, LOGICAL_COLUMN__HIDDEN and
		 * ATTRIBUTE__HIDDEN are both 11.
		 */
		public static final EClass LOGICAL_COLUMN = eINSTANCE.getLogicalColumn();

		public static final EReference LOGICAL_COLUMN__UNIT_CURRENCY_ATTRIBUTE = eINSTANCE
				.getLogicalColumn_UnitCurrencyAttribute();

		public static final EAttribute LOGICAL_COLUMN__FIXED_CURRENCY = eINSTANCE.getLogicalColumn_FixedCurrency();

		public static final EAttribute LOGICAL_COLUMN__FIXED_UNIT = eINSTANCE.getLogicalColumn_FixedUnit();

		public static final EAttribute LOGICAL_COLUMN__EXTERNAL_LIKE_STRUCTURE_NAME = eINSTANCE
				.getLogicalColumn_ExternalLikeStructureName();

		public static final EAttribute LOGICAL_COLUMN__EXTERNAL_LIKE_STRUCTURE_TYPE = eINSTANCE
				.getLogicalColumn_ExternalLikeStructureType();

		public static final EAttribute LOGICAL_COLUMN__EXTERNAL_LIKE_ELEMENT_NAME = eINSTANCE
				.getLogicalColumn_ExternalLikeElementName();

		public static final EReference LOGICAL_COLUMN__VARIABLE_MAPPINGS = eINSTANCE
				.getLogicalColumn_VariableMappings();

		public static final EReference LOGICAL_COLUMN__INTERNAL_EXTERNAL_CONVERSION = eINSTANCE
				.getLogicalColumn_InternalExternalConversion();

		public static final EAttribute LOGICAL_COLUMN__DEPRECATED = eINSTANCE.getLogicalColumn_Deprecated();

		public static final EAttribute LOGICAL_COLUMN__HIDDEN = eINSTANCE.getLogicalColumn_Hidden();

		public static final EAttribute LOGICAL_COLUMN__INFO_OBJECT = eINSTANCE.getLogicalColumn_InfoObject();

		public static final EAttribute LOGICAL_COLUMN__KEY = eINSTANCE.getLogicalColumn_Key();

		public static final EAttribute LOGICAL_COLUMN__ORDER = eINSTANCE.getLogicalColumn_Order();

		public static final EAttribute LOGICAL_COLUMN__SEMANTIC_TYPE = eINSTANCE.getLogicalColumn_SemanticType();

		/**
		 * Has nine features: six references at 0 to 5 and three attributes at 6 to 8. Like JOIN,
		 * it has PROPERTIES and TEMPORAL_JOIN_PROPERTIES, but at 2 and 3 rather than 4 and 5.
		 */
		public static final EClass LOGICAL_JOIN = eINSTANCE.getLogicalJoin();

		public static final EReference LOGICAL_JOIN__ATTRIBUTES = eINSTANCE.getLogicalJoin_Attributes();

		public static final EReference LOGICAL_JOIN__ASSOCIATED_ATTRIBUTE_NAMES = eINSTANCE
				.getLogicalJoin_AssociatedAttributeNames();

		public static final EReference LOGICAL_JOIN__PROPERTIES = eINSTANCE.getLogicalJoin_Properties();

		public static final EReference LOGICAL_JOIN__TEMPORAL_JOIN_PROPERTIES = eINSTANCE
				.getLogicalJoin_TemporalJoinProperties();

		public static final EReference LOGICAL_JOIN__ASSOCIATED_ATTRIBUTE_FEATURES = eINSTANCE
				.getLogicalJoin_AssociatedAttributeFeatures();

		public static final EReference LOGICAL_JOIN__ASSOCIATED_HIERARCHY_FEATURES = eINSTANCE
				.getLogicalJoin_AssociatedHierarchyFeatures();

		public static final EAttribute LOGICAL_JOIN__ASSOCIATED_OBJECT_URI = eINSTANCE
				.getLogicalJoin_AssociatedObjectUri();

		public static final EAttribute LOGICAL_JOIN__LANGUAGE_ATTRIBUTE_NAME = eINSTANCE
				.getLogicalJoin_LanguageAttributeName();

		public static final EAttribute LOGICAL_JOIN__USE_DIMENSION_VIEW_HIERARCHIES = eINSTANCE
				.getLogicalJoin_UseDimensionViewHierarchies();

		/**
		 * Has one feature, LOGICAL_JOIN at 0, which shares its name with the LOGICAL_JOIN class
		 * (classifier 33). In the int constants, the double underscore separates the class from
		 * the feature, so LOGICAL_JOINS__LOGICAL_JOIN is the feature and LOGICAL_JOIN is the
		 * class.
		 */
		public static final EClass LOGICAL_JOINS = eINSTANCE.getLogicalJoins();

		public static final EReference LOGICAL_JOINS__LOGICAL_JOIN = eINSTANCE.getLogicalJoins_LogicalJoin();

		/**
		 * The four features listed here sit at 28 to 31, after the 28 slots that repeat
		 * INFORMATION_MODEL. So LOGICAL_OBJECT_FEATURE_COUNT is 28 + 4 = 32.
		 */
		public static final EClass LOGICAL_OBJECT = eINSTANCE.getLogicalObject();

		public static final EReference LOGICAL_OBJECT__ATTRIBUTES = eINSTANCE.getLogicalObject_Attributes();

		public static final EReference LOGICAL_OBJECT__CALCULATED_ATTRIBUTES = eINSTANCE
				.getLogicalObject_CalculatedAttributes();

		public static final EReference LOGICAL_OBJECT__ALL_ATTRIBUTES = eINSTANCE.getLogicalObject_AllAttributes();

		public static final EReference LOGICAL_OBJECT__PRIVATE_DATA_FOUNDATION = eINSTANCE
				.getLogicalObject_PrivateDataFoundation();

		/**
		 * Has three attributes, ATTRIBUTE_NAME at 0 and the two show flags at 1 and 2.
		 * PROJECTION_DETAILS, right after it, holds one feature at 0 that carries the class's own
		 * plural name.
		 */
		public static final EClass PROJECTION_DETAIL = eINSTANCE.getProjectionDetail();

		public static final EAttribute PROJECTION_DETAIL__ATTRIBUTE_NAME = eINSTANCE.getProjectionDetail_AttributeName();

		public static final EAttribute PROJECTION_DETAIL__SHOW_CUBE_ATTRIBUTE = eINSTANCE
				.getProjectionDetail_ShowCubeAttribute();

		public static final EAttribute PROJECTION_DETAIL__SHOW_DIMENSION_ATTRIBUTE = eINSTANCE
				.getProjectionDetail_ShowDimensionAttribute();

		public static final EClass PROJECTION_DETAILS = eINSTANCE.getProjectionDetails();

		public static final EReference PROJECTION_DETAILS__PROJECTION_DETAILS = eINSTANCE
				.getProjectionDetails_ProjectionDetails();

		/**
		 * ATTRIBUTE_NAME at 0 and DIMENSION_URI at 1. It has no DESCRIPTIONS or ALIAS slot, unlike
		 * FEATURED_ATTRIBUTE_REFERENCE.
		 */
		public static final EClass QUALIFIED_ATTRIBUTE_REFERENCE = eINSTANCE.getQualifiedAttributeReference();

		public static final EAttribute QUALIFIED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME = eINSTANCE
				.getQualifiedAttributeReference_AttributeName();

		public static final EAttribute QUALIFIED_ATTRIBUTE_REFERENCE__DIMENSION_URI = eINSTANCE
				.getQualifiedAttributeReference_DimensionUri();

		/**
		 * HEIGHT comes before WIDTH: HEIGHT is 0 and WIDTH is 1. Code that walks features by
		 * number gets height first.
		 */
		public static final EClass RECTANGLE_SIZE = eINSTANCE.getRectangleSize();

		public static final EAttribute RECTANGLE_SIZE__HEIGHT = eINSTANCE.getRectangleSize_Height();

		public static final EAttribute RECTANGLE_SIZE__WIDTH = eINSTANCE.getRectangleSize_Width();

		/**
		 * Adds SIZE at 8 to SHAPE's eight features, 0 to 7. SHAPE already has RECTANGLE_SIZE at 1,
		 * so a rectangular shape carries two size-named features. Pick SHAPE__RECTANGLE_SIZE (1)
		 * or RECTANGULAR_SHAPE__SIZE (8) deliberately.
		 */
		public static final EClass RECTANGULAR_SHAPE = eINSTANCE.getRectangularShape();

		public static final EReference RECTANGULAR_SHAPE__SIZE = eINSTANCE.getRectangularShape_Size();

		/**
		 * Starts with two references, UPPER_LEFT_CORNER at 0 and RECTANGLE_SIZE at 1, followed by
		 * six attributes at 2 to 7. SHAPE is classifier 41, one above RECTANGULAR_SHAPE's 40, so
		 * classifier numbers do not put supertypes before subtypes.
		 */
		public static final EClass SHAPE = eINSTANCE.getShape();

		public static final EReference SHAPE__UPPER_LEFT_CORNER = eINSTANCE.getShape_UpperLeftCorner();

		public static final EReference SHAPE__RECTANGLE_SIZE = eINSTANCE.getShape_RectangleSize();

		public static final EAttribute SHAPE__EXPANDED = eINSTANCE.getShape_Expanded();

		public static final EAttribute SHAPE__MODEL_OBJECT_NAME = eINSTANCE.getShape_ModelObjectName();

		public static final EAttribute SHAPE__MODEL_OBJECT_NAME_SPACE = eINSTANCE.getShape_ModelObjectNameSpace();

		public static final EAttribute SHAPE__MODEL_OBJECT_TYPE = eINSTANCE.getShape_ModelObjectType();

		public static final EAttribute SHAPE__PHYSICAL_MODEL_OBJECT_NAME_SPACE = eINSTANCE
				.getShape_PhysicalModelObjectNameSpace();

		public static final EAttribute SHAPE__VISIBLE_IN_DETAIL_PANE = eINSTANCE.getShape_VisibleInDetailPane();

		/**
		 * Holds one feature, SHAPE at 0. A LAYOUT refers to it through LAYOUT__SHAPES, number 3,
		 * and that reference is a different metaobject.
		 */
		public static final EClass SHAPES = eINSTANCE.getShapes();

		public static final EReference SHAPES__SHAPE = eINSTANCE.getShapes_Shape();

		/**
		 * DATATYPE, LENGTH and SCALE are numbered 0 to 2 here. CALCULATION has features with the
		 * same names at 3, 5 and 6, which is one more case where a name alone does not fix the
		 * number.
		 */
		public static final EClass SIMPLE_DATA_TYPE = eINSTANCE.getSimpleDataType();

		public static final EAttribute SIMPLE_DATA_TYPE__DATATYPE = eINSTANCE.getSimpleDataType_Datatype();

		public static final EAttribute SIMPLE_DATA_TYPE__LENGTH = eINSTANCE.getSimpleDataType_Length();

		public static final EAttribute SIMPLE_DATA_TYPE__SCALE = eINSTANCE.getSimpleDataType_Scale();

		/**
		 * DISTANCE and INTERSECTION_MATRIX are references at 0 and 1; PREDICATE and
		 * PREDICATE_EVALUATES_TO are attributes at 2 and 3.
		 */
		public static final EClass SPATIAL_JOIN_PROPERTIES = eINSTANCE.getSpatialJoinProperties();

		public static final EReference SPATIAL_JOIN_PROPERTIES__DISTANCE = eINSTANCE
				.getSpatialJoinProperties_Distance();

		public static final EReference SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX = eINSTANCE
				.getSpatialJoinProperties_IntersectionMatrix();

		public static final EAttribute SPATIAL_JOIN_PROPERTIES__PREDICATE = eINSTANCE
				.getSpatialJoinProperties_Predicate();

		public static final EAttribute SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO = eINSTANCE
				.getSpatialJoinProperties_PredicateEvaluatesTo();

		/**
		 * Holds one feature, TABLE_PROXY at 0. DATA_FOUNDATION__TABLE_PROXIES, number 9, is a
		 * separate reference.
		 */
		public static final EClass TABLE_PROXIES = eINSTANCE.getTableProxies();

		public static final EReference TABLE_PROXIES__TABLE_PROXY = eINSTANCE.getTableProxies_TableProxy();

		/**
		 * TABLE and COLUMN_FILTER are references at 0 and 1; CENTRAL_TABLE and CLIENT_COLUMN are
		 * attributes at 2 and 3. TABLE_PROXY_FEATURE_COUNT is 4.
		 */
		public static final EClass TABLE_PROXY = eINSTANCE.getTableProxy();

		public static final EReference TABLE_PROXY__TABLE = eINSTANCE.getTableProxy_Table();

		public static final EReference TABLE_PROXY__COLUMN_FILTER = eINSTANCE.getTableProxy_ColumnFilter();

		public static final EAttribute TABLE_PROXY__CENTRAL_TABLE = eINSTANCE.getTableProxy_CentralTable();

		public static final EAttribute TABLE_PROXY__CLIENT_COLUMN = eINSTANCE.getTableProxy_ClientColumn();

		/**
		 * MIXED at 0 is an attribute, while XMLNS_PREFIX_MAP at 1, XSI_SCHEMA_LOCATION at 2 and
		 * DATA_FOUNDATION at 3 are references. This is EMF's document-root shape for models built
		 * from XML Schema: a mixed-content feature, the namespace prefix map, the schema
		 * locations, and one feature per allowed top-level element.
		 */
		public static final EClass ROOT_DATA_FOUNDATION = eINSTANCE.getRootDataFoundation();

		public static final EAttribute ROOT_DATA_FOUNDATION__MIXED = eINSTANCE.getRootDataFoundation_Mixed();

		public static final EReference ROOT_DATA_FOUNDATION__XMLNS_PREFIX_MAP = eINSTANCE
				.getRootDataFoundation_XMLNSPrefixMap();

		public static final EReference ROOT_DATA_FOUNDATION__XSI_SCHEMA_LOCATION = eINSTANCE
				.getRootDataFoundation_XSISchemaLocation();

		public static final EReference ROOT_DATA_FOUNDATION__DATA_FOUNDATION = eINSTANCE
				.getRootDataFoundation_DataFoundation();

		/**
		 * Eleven EEnum metaobjects follow. Their classifier numbers run 48 to 58 in the same
		 * alphabetical order as listed here.
		 */
		public static final EEnum ATTRIBUTE_RELATIONSHIP_TYPE = eINSTANCE.getAttributeRelationshipType();

		public static final EEnum COLUMN_TYPE = eINSTANCE.getColumnType();

		public static final EEnum CONSTANTS = eINSTANCE.getConstants();

		public static final EEnum CONSUMPTION_USAGE = eINSTANCE.getConsumptionUsage();

		public static final EEnum DEPLOYMENT_TYPE = eINSTANCE.getDeploymentType();

		public static final EEnum JOIN_OPERATOR = eINSTANCE.getJoinOperator();

		public static final EEnum LANGUAGE = eINSTANCE.getLanguage();

		public static final EEnum MODEL_OBJECT_TYPE = eINSTANCE.getModelObjectType();

		public static final EEnum OPERAND_TYPE = eINSTANCE.getOperandType();

		public static final EEnum STATUS = eINSTANCE.getStatus();

		public static final EEnum VISIBILITY = eINSTANCE.getVisibility();

		/**
		 * Fourteen EDataType metaobjects follow, classifier numbers 59 to 72. Eleven of them pair
		 * with an enum above by adding _OBJECT to its name; for example,
		 * ATTRIBUTE_RELATIONSHIP_TYPE is 48 and ATTRIBUTE_RELATIONSHIP_TYPE_OBJECT is 59. BI_NAME,
		 * CLIENT and EXPRESSION have no such partner.
		 */
		public static final EDataType ATTRIBUTE_RELATIONSHIP_TYPE_OBJECT = eINSTANCE.getAttributeRelationshipTypeObject();

		public static final EDataType BI_NAME = eINSTANCE.getBIName();

		public static final EDataType CLIENT = eINSTANCE.getClient();

		public static final EDataType COLUMN_TYPE_OBJECT = eINSTANCE.getColumnTypeObject();

		public static final EDataType CONSTANTS_OBJECT = eINSTANCE.getConstantsObject();

		public static final EDataType CONSUMPTION_USAGE_OBJECT = eINSTANCE.getConsumptionUsageObject();

		public static final EDataType DEPLOYMENT_TYPE_OBJECT = eINSTANCE.getDeploymentTypeObject();

		public static final EDataType EXPRESSION = eINSTANCE.getExpression();

		public static final EDataType JOIN_OPERATOR_OBJECT = eINSTANCE.getJoinOperatorObject();

		public static final EDataType LANGUAGE_OBJECT = eINSTANCE.getLanguageObject();

		public static final EDataType MODEL_OBJECT_TYPE_OBJECT = eINSTANCE.getModelObjectTypeObject();

		public static final EDataType OPERAND_TYPE_OBJECT = eINSTANCE.getOperandTypeObject();

		public static final EDataType STATUS_OBJECT = eINSTANCE.getStatusObject();

		public static final EDataType VISIBILITY_OBJECT = eINSTANCE.getVisibilityObject();
	}

	/**
	 * eNAME, eNS_URI and eNS_PREFIX are compile-time constants, so the compiler copies their
	 * values into every class that reads them. Reading them does not run this interface's static
	 * initialization. After a change, every class that reads them must be recompiled.
	 */
	public static final String eNAME = "datafoundation";

	/**
	 * This is the package's namespace URI. In EMF, registries and XML namespaces match packages by
	 * nsURI, so a stored document must carry exactly this string for its elements to resolve to
	 * this package's classes.
	 */
	public static final String eNS_URI = "http://www.sap.com/ndb/BiModelDataFoundation.ecore";

	/**
	 * Namespace prefix written with the namespace URI in XML output for this model.
	 */
	public static final String eNS_PREFIX = "DataFoundation";

	/**
	 * This is the one package instance, created by DatafoundationPackageImpl.init() during this
	 * interface's static initialization and read by every Literals initializer. Reading eINSTANCE
	 * or any Literals field triggers that initialization; reading an int or String constant does
	 * not. If init() throws, Java reports ExceptionInInitializerError, and later accesses fail
	 * with NoClassDefFoundError.
	 */
	public static final DatafoundationPackage eINSTANCE = DatafoundationPackageImpl.init();

	/**
	 * Classifier numbers start here. They are not in numeric order in this listing, but together
	 * they run 0 to 72 with no gap or repeat: 48 classes at 0 to 47, eleven enums, then fourteen
	 * data types. ATTRIBUTE is 2 because it is the third classifier, after ABSTRACT_ATTRIBUTE (0)
	 * and ALIAS_WITH_DESCRIPTION (1).
	 */
	public static final int ATTRIBUTE = 2;
	public static final int ATTRIBUTE_NAMES = 3;
	public static final int ATTRIBUTE_REFS = 4;
	public static final int ATTRIBUTE_RELATIONSHIP = 5;
	public static final int ATTRIBUTES = 6;
	public static final int BI_RESOURCE = 7;
	/**
	 * Numbers 8 to 10 are skipped at this point and assigned further down, to
	 * CALCULATED_ATTRIBUTE, CALCULATED_ATTRIBUTES and CALCULATION.
	 */
	public static final int COLUMN_FILTER = 11;
	public static final int COLUMN_MAPPING = 12;
	public static final int COLUMNS = 13;
	public static final int DATA_FOUNDATION = 16;
	public static final int JOIN = 28;
	public static final int JOIN_PROPERTIES = 29;
	public static final int JOINS = 30;
	public static final int LOGICAL_COLUMN = 32;
	/**
	 * Each feature constant is an index into its class's full feature list, inherited features
	 * first. LOGICAL_COLUMN__ID at 0 is therefore the first entry of that list, and inserting a
	 * feature before it would shift every number after it.
	 */
	public static final int LOGICAL_COLUMN__ID = 0;
	public static final int LOGICAL_COLUMN__DESCRIPTIONS = 1;
	public static final int LOGICAL_COLUMN__UNIT_CURRENCY_ATTRIBUTE = 2;
	public static final int LOGICAL_COLUMN__FIXED_CURRENCY = 3;
	public static final int LOGICAL_COLUMN__FIXED_UNIT = 4;
	public static final int LOGICAL_COLUMN__EXTERNAL_LIKE_STRUCTURE_NAME = 5;
	public static final int LOGICAL_COLUMN__EXTERNAL_LIKE_STRUCTURE_TYPE = 6;
	public static final int LOGICAL_COLUMN__EXTERNAL_LIKE_ELEMENT_NAME = 7;
	public static final int LOGICAL_COLUMN__VARIABLE_MAPPINGS = 8;
	public static final int LOGICAL_COLUMN__INTERNAL_EXTERNAL_CONVERSION = 9;
	public static final int LOGICAL_COLUMN__DEPRECATED = 10;
	public static final int LOGICAL_COLUMN__HIDDEN = 11;
	public static final int LOGICAL_COLUMN__INFO_OBJECT = 12;
	public static final int LOGICAL_COLUMN__KEY = 13;
	public static final int LOGICAL_COLUMN__ORDER = 14;
	public static final int LOGICAL_COLUMN__SEMANTIC_TYPE = 15;
	/**
	 * This count is one past the last feature number: 15 + 1 = 16. ABSTRACT_ATTRIBUTE, which
	 * repeats slots 0 to 15, continues at 16.
	 */
	public static final int LOGICAL_COLUMN_FEATURE_COUNT = 16;
	/**
	 * ABSTRACT_ATTRIBUTE is classifier 0, the first entry in the package's classifier list.
	 */
	public static final int ABSTRACT_ATTRIBUTE = 0;
	public static final int ABSTRACT_ATTRIBUTE__ID = 0;
	public static final int ABSTRACT_ATTRIBUTE__DESCRIPTIONS = 1;
	public static final int ABSTRACT_ATTRIBUTE__UNIT_CURRENCY_ATTRIBUTE = 2;
	public static final int ABSTRACT_ATTRIBUTE__FIXED_CURRENCY = 3;
	public static final int ABSTRACT_ATTRIBUTE__FIXED_UNIT = 4;
	public static final int ABSTRACT_ATTRIBUTE__EXTERNAL_LIKE_STRUCTURE_NAME = 5;
	public static final int ABSTRACT_ATTRIBUTE__EXTERNAL_LIKE_STRUCTURE_TYPE = 6;
	public static final int ABSTRACT_ATTRIBUTE__EXTERNAL_LIKE_ELEMENT_NAME = 7;
	public static final int ABSTRACT_ATTRIBUTE__VARIABLE_MAPPINGS = 8;
	public static final int ABSTRACT_ATTRIBUTE__INTERNAL_EXTERNAL_CONVERSION = 9;
	public static final int ABSTRACT_ATTRIBUTE__DEPRECATED = 10;
	public static final int ABSTRACT_ATTRIBUTE__HIDDEN = 11;
	public static final int ABSTRACT_ATTRIBUTE__INFO_OBJECT = 12;
	public static final int ABSTRACT_ATTRIBUTE__KEY = 13;
	public static final int ABSTRACT_ATTRIBUTE__ORDER = 14;
	public static final int ABSTRACT_ATTRIBUTE__SEMANTIC_TYPE = 15;
	/**
	 * LOCAL_VARIABLE is the only slot between the sixteen shared with LOGICAL_COLUMN and the ten
	 * features listed for this class in Literals. FEATURED_ATTRIBUTE_REFERENCE also has a
	 * LOCAL_VARIABLE, numbered 2.
	 */
	public static final int ABSTRACT_ATTRIBUTE__LOCAL_VARIABLE = 16;
	public static final int ABSTRACT_ATTRIBUTE__ATTRIBUTE_RELATIONSHIP = 17;
	public static final int ABSTRACT_ATTRIBUTE__SEARCH_PROPERTIES = 18;
	public static final int ABSTRACT_ATTRIBUTE__CURRENCY_CONVERSION = 19;
	public static final int ABSTRACT_ATTRIBUTE__UNIT_CONVERSION = 20;
	public static final int ABSTRACT_ATTRIBUTE__ATTRIBUTE_HIERARCHY_ACTIVE = 21;
	public static final int ABSTRACT_ATTRIBUTE__ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER = 22;
	public static final int ABSTRACT_ATTRIBUTE__CURRENCY = 23;
	public static final int ABSTRACT_ATTRIBUTE__DESCRIPTION_COLUMN_NAME = 24;
	public static final int ABSTRACT_ATTRIBUTE__DISPLAY_ATTRIBUTE = 25;
	public static final int ABSTRACT_ATTRIBUTE__UNIT_OF_MEASURE = 26;
	/**
	 * 27 = 16 shared with LOGICAL_COLUMN + 1 for LOCAL_VARIABLE + 10 listed in Literals. ATTRIBUTE
	 * and CALCULATED_ATTRIBUTE repeat all 27 numbers and add their own features from 27 on.
	 */
	public static final int ABSTRACT_ATTRIBUTE_FEATURE_COUNT = 27;
	/**
	 * ALIAS_WITH_DESCRIPTION is classifier 1, and its two features follow at 0 and 1.
	 */
	public static final int ALIAS_WITH_DESCRIPTION = 1;
	public static final int ALIAS_WITH_DESCRIPTION__DESCRIPTIONS = 0;
	public static final int ALIAS_WITH_DESCRIPTION__ALIAS = 1;
	public static final int ALIAS_WITH_DESCRIPTION_FEATURE_COUNT = 2;
	/**
	 * ATTRIBUTE's numbers 0 to 26 match ABSTRACT_ATTRIBUTE's one for one, by name and value. A
	 * lookup by any number in that range finds same-named features on both classes.
	 */
	public static final int ATTRIBUTE__ID = 0;
	public static final int ATTRIBUTE__DESCRIPTIONS = 1;
	public static final int ATTRIBUTE__UNIT_CURRENCY_ATTRIBUTE = 2;
	public static final int ATTRIBUTE__FIXED_CURRENCY = 3;
	public static final int ATTRIBUTE__FIXED_UNIT = 4;
	public static final int ATTRIBUTE__EXTERNAL_LIKE_STRUCTURE_NAME = 5;
	public static final int ATTRIBUTE__EXTERNAL_LIKE_STRUCTURE_TYPE = 6;
	public static final int ATTRIBUTE__EXTERNAL_LIKE_ELEMENT_NAME = 7;
	public static final int ATTRIBUTE__VARIABLE_MAPPINGS = 8;
	public static final int ATTRIBUTE__INTERNAL_EXTERNAL_CONVERSION = 9;
	public static final int ATTRIBUTE__DEPRECATED = 10;
	public static final int ATTRIBUTE__HIDDEN = 11;
	public static final int ATTRIBUTE__INFO_OBJECT = 12;
	public static final int ATTRIBUTE__KEY = 13;
	public static final int ATTRIBUTE__ORDER = 14;
	public static final int ATTRIBUTE__SEMANTIC_TYPE = 15;
	public static final int ATTRIBUTE__LOCAL_VARIABLE = 16;
	public static final int ATTRIBUTE__ATTRIBUTE_RELATIONSHIP = 17;
	public static final int ATTRIBUTE__SEARCH_PROPERTIES = 18;
	public static final int ATTRIBUTE__CURRENCY_CONVERSION = 19;
	public static final int ATTRIBUTE__UNIT_CONVERSION = 20;
	public static final int ATTRIBUTE__ATTRIBUTE_HIERARCHY_ACTIVE = 21;
	public static final int ATTRIBUTE__ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER = 22;
	public static final int ATTRIBUTE__CURRENCY = 23;
	public static final int ATTRIBUTE__DESCRIPTION_COLUMN_NAME = 24;
	public static final int ATTRIBUTE__DISPLAY_ATTRIBUTE = 25;
	public static final int ATTRIBUTE__UNIT_OF_MEASURE = 26;
	/**
	 * This is the first of ATTRIBUTE's own features. On CALCULATED_ATTRIBUTE, the numbers 27 and
	 * 28 name KEY_CALCULATION and DESCRIPTION_CALCULATION instead.
	 */
	public static final int ATTRIBUTE__KEY_MAPPING = 27;
	public static final int ATTRIBUTE__DESCRIPTION_MAPPING = 28;
	public static final int ATTRIBUTE__KEEP_FLAG = 29;
	public static final int ATTRIBUTE__PRINCIPAL_KEY = 30;
	public static final int ATTRIBUTE__TRANSPARENT_FILTER = 31;
	/**
	 * 27 repeated slots + 5 own features, from KEY_MAPPING to TRANSPARENT_FILTER = 32.
	 */
	public static final int ATTRIBUTE_FEATURE_COUNT = 32;
	/**
	 * Each of these small holder classes has one feature at 0 and a count of 1.
	 */
	public static final int ATTRIBUTE_NAMES__ATTRIBUTE_NAME = 0;
	public static final int ATTRIBUTE_NAMES_FEATURE_COUNT = 1;
	public static final int ATTRIBUTE_REFS__ATTRIBUTE_REF = 0;
	public static final int ATTRIBUTE_REFS_FEATURE_COUNT = 1;
	public static final int ATTRIBUTE_RELATIONSHIP__PARENT_ATTRIBUTE = 0;
	public static final int ATTRIBUTE_RELATIONSHIP__TYPE = 1;
	public static final int ATTRIBUTE_RELATIONSHIP_FEATURE_COUNT = 2;
	public static final int ATTRIBUTES__ATTRIBUTE = 0;
	public static final int ATTRIBUTES_FEATURE_COUNT = 1;
	/**
	 * BI_RESOURCE's nine features, 0 to 8. DATA_FOUNDATION, INFORMATION_MODEL and LOGICAL_OBJECT
	 * reuse these names and numbers. CONSUMPTION_RESOURCE, at 8 here, is numbered 0 in
	 * ICONSUMABLE_OBJECT.
	 */
	public static final int BI_RESOURCE__SCHEMA_VERSION = 0;
	public static final int BI_RESOURCE__ORIGIN = 1;
	public static final int BI_RESOURCE__DESCRIPTIONS = 2;
	public static final int BI_RESOURCE__METADATA = 3;
	public static final int BI_RESOURCE__REQUIRED_RESOURCES = 4;
	public static final int BI_RESOURCE__REQUIRED_SQL_OBJECTS = 5;
	public static final int BI_RESOURCE__ID = 6;
	public static final int BI_RESOURCE__DEPRECATED = 7;
	public static final int BI_RESOURCE__CONSUMPTION_RESOURCE = 8;
	/**
	 * 8 + 1 = 9: every class that repeats BI_RESOURCE's slots numbers its first own feature 9.
	 */
	public static final int BI_RESOURCE_FEATURE_COUNT = 9;
	/**
	 * CALCULATED_ATTRIBUTE is classifier 8, the number skipped in the run above; its 29 feature
	 * numbers follow.
	 */
	public static final int CALCULATED_ATTRIBUTE = 8;
	public static final int CALCULATED_ATTRIBUTE__ID = 0;
	public static final int CALCULATED_ATTRIBUTE__DESCRIPTIONS = 1;
	public static final int CALCULATED_ATTRIBUTE__UNIT_CURRENCY_ATTRIBUTE = 2;
	public static final int CALCULATED_ATTRIBUTE__FIXED_CURRENCY = 3;
	public static final int CALCULATED_ATTRIBUTE__FIXED_UNIT = 4;
	public static final int CALCULATED_ATTRIBUTE__EXTERNAL_LIKE_STRUCTURE_NAME = 5;
	public static final int CALCULATED_ATTRIBUTE__EXTERNAL_LIKE_STRUCTURE_TYPE = 6;
	public static final int CALCULATED_ATTRIBUTE__EXTERNAL_LIKE_ELEMENT_NAME = 7;
	public static final int CALCULATED_ATTRIBUTE__VARIABLE_MAPPINGS = 8;
	public static final int CALCULATED_ATTRIBUTE__INTERNAL_EXTERNAL_CONVERSION = 9;
	public static final int CALCULATED_ATTRIBUTE__DEPRECATED = 10;
	public static final int CALCULATED_ATTRIBUTE__HIDDEN = 11;
	public static final int CALCULATED_ATTRIBUTE__INFO_OBJECT = 12;
	public static final int CALCULATED_ATTRIBUTE__KEY = 13;
	public static final int CALCULATED_ATTRIBUTE__ORDER = 14;
	public static final int CALCULATED_ATTRIBUTE__SEMANTIC_TYPE = 15;
	public static final int CALCULATED_ATTRIBUTE__LOCAL_VARIABLE = 16;
	public static final int CALCULATED_ATTRIBUTE__ATTRIBUTE_RELATIONSHIP = 17;
	public static final int CALCULATED_ATTRIBUTE__SEARCH_PROPERTIES = 18;
	public static final int CALCULATED_ATTRIBUTE__CURRENCY_CONVERSION = 19;
	public static final int CALCULATED_ATTRIBUTE__UNIT_CONVERSION = 20;
	public static final int CALCULATED_ATTRIBUTE__ATTRIBUTE_HIERARCHY_ACTIVE = 21;
	public static final int CALCULATED_ATTRIBUTE__ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER = 22;
	public static final int CALCULATED_ATTRIBUTE__CURRENCY = 23;
	public static final int CALCULATED_ATTRIBUTE__DESCRIPTION_COLUMN_NAME = 24;
	public static final int CALCULATED_ATTRIBUTE__DISPLAY_ATTRIBUTE = 25;
	public static final int CALCULATED_ATTRIBUTE__UNIT_OF_MEASURE = 26;
	/**
	 * This is CALCULATED_ATTRIBUTE's first own feature, directly after the 27 shared slots 0 to
	 * 26.
	 */
	public static final int CALCULATED_ATTRIBUTE__KEY_CALCULATION = 27;
	public static final int CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION = 28;
	/**
	 * 27 shared + 2 own (KEY_CALCULATION, DESCRIPTION_CALCULATION) = 29.
	 */
	public static final int CALCULATED_ATTRIBUTE_FEATURE_COUNT = 29;
	/**
	 * CALCULATED_ATTRIBUTES is classifier 9, with its one feature at 0.
	 */
	public static final int CALCULATED_ATTRIBUTES = 9;
	public static final int CALCULATED_ATTRIBUTES__CALCULATED_ATTRIBUTE = 0;
	public static final int CALCULATED_ATTRIBUTES_FEATURE_COUNT = 1;
	/**
	 * CALCULATION is classifier 10. The classifier numbers in the next few lines are again out of
	 * numeric order, but each is used once.
	 */
	public static final int CALCULATION = 10;
	public static final int CONSUMPTION_RESOURCE = 14;
	public static final int COORDINATES = 15;
	public static final int INFORMATION_MODEL = 26;
	public static final int LAYOUT = 31;
	public static final int LOGICAL_JOIN = 33;
	public static final int LOGICAL_JOINS = 34;
	public static final int LOGICAL_OBJECT = 35;
	public static final int RECTANGLE_SIZE = 39;
	public static final int SHAPE = 41;
	public static final int RECTANGULAR_SHAPE = 40;
	public static final int FEATURED_ATTRIBUTE_REFERENCE = 17;
	public static final int FEATURED_ATTRIBUTE_REFERENCES = 18;
	public static final int ICONSUMABLE_OBJECT = 23;
	public static final int IDATATYPED = 24;
	/**
	 * IDATATYPED declares no features, so its count is 0 and it has no feature constants.
	 */
	public static final int IDATATYPED_FEATURE_COUNT = 0;
	/**
	 * ICALCULATED is classifier 20 and, like IDATATYPED, declares no features.
	 */
	public static final int ICALCULATED = 20;
	public static final int ICALCULATED_FEATURE_COUNT = 0;
	/**
	 * These seven numbers follow the order the Literals fields list, from FORMULA at 0 to SCALE at
	 * 6.
	 */
	public static final int CALCULATION__FORMULA = 0;
	public static final int CALCULATION__CALCULATE_BEFORE_AGGREGATION = 1;
	public static final int CALCULATION__COLUMN_STORE_DATATYPE = 2;
	public static final int CALCULATION__DATATYPE = 3;
	public static final int CALCULATION__EXPRESSION_LANGUAGE = 4;
	public static final int CALCULATION__LENGTH = 5;
	public static final int CALCULATION__SCALE = 6;
	/**
	 * 6 + 1 = 7 features.
	 */
	public static final int CALCULATION_FEATURE_COUNT = 7;
	public static final int COLUMN_FILTER__VALUE_FILTER = 0;
	public static final int COLUMN_FILTER__COLUMN_NAME = 1;
	public static final int COLUMN_FILTER__ENABLE_FUNCTIONS = 2;
	public static final int COLUMN_FILTER__FILTER_EXPRESSION = 3;
	public static final int COLUMN_FILTER__FORCED = 4;
	public static final int COLUMN_FILTER_FEATURE_COUNT = 5;
	/**
	 * Slots 0 to 6 have constants here but no Literals fields. Reach them with
	 * getColumnMapping().getEStructuralFeature(n).
	 */
	public static final int COLUMN_MAPPING__PHYSICAL_SCHEMA_NAME = 0;
	public static final int COLUMN_MAPPING__SCHEMA_NAME = 1;
	public static final int COLUMN_MAPPING__DATABASE_NAME = 2;
	public static final int COLUMN_MAPPING__COLUMN_OBJECT_NAME = 3;
	public static final int COLUMN_MAPPING__CONCATENATED_NAME = 4;
	public static final int COLUMN_MAPPING__SQL_NAME = 5;
	public static final int COLUMN_MAPPING__ALIAS = 6;
	/**
	 * COLUMN_NAME comes after the seven slots above, so it is 7 and not 0. The same name is 0 in
	 * COLUMNS and 1 in COLUMN_FILTER.
	 */
	public static final int COLUMN_MAPPING__COLUMN_NAME = 7;
	/**
	 * 7 + 1 = 8 features.
	 */
	public static final int COLUMN_MAPPING_FEATURE_COUNT = 8;
	public static final int COLUMNS__COLUMN_NAME = 0;
	public static final int COLUMNS_FEATURE_COUNT = 1;
	public static final int CONSUMPTION_RESOURCE__SQL_OBJECT = 0;
	public static final int CONSUMPTION_RESOURCE__USAGE = 1;
	public static final int CONSUMPTION_RESOURCE_FEATURE_COUNT = 2;
	public static final int COORDINATES__X = 0;
	public static final int COORDINATES__Y = 1;
	public static final int COORDINATES_FEATURE_COUNT = 2;
	/**
	 * These 0 to 8 repeat BI_RESOURCE__SCHEMA_VERSION through BI_RESOURCE__CONSUMPTION_RESOURCE
	 * with the same values.
	 */
	public static final int DATA_FOUNDATION__SCHEMA_VERSION = 0;
	public static final int DATA_FOUNDATION__ORIGIN = 1;
	public static final int DATA_FOUNDATION__DESCRIPTIONS = 2;
	public static final int DATA_FOUNDATION__METADATA = 3;
	public static final int DATA_FOUNDATION__REQUIRED_RESOURCES = 4;
	public static final int DATA_FOUNDATION__REQUIRED_SQL_OBJECTS = 5;
	public static final int DATA_FOUNDATION__ID = 6;
	public static final int DATA_FOUNDATION__DEPRECATED = 7;
	public static final int DATA_FOUNDATION__CONSUMPTION_RESOURCE = 8;
	/**
	 * DATA_FOUNDATION's own features start at 9, right after the nine repeated slots.
	 */
	public static final int DATA_FOUNDATION__TABLE_PROXIES = 9;
	public static final int DATA_FOUNDATION__JOINS = 10;
	public static final int DATA_FOUNDATION__LAYOUT = 11;
	/**
	 * 9 repeated + 3 own = 12.
	 */
	public static final int DATA_FOUNDATION_FEATURE_COUNT = 12;
	/**
	 * DESCRIPTIONS at 0 and ALIAS at 1 match ALIAS_WITH_DESCRIPTION__DESCRIPTIONS and
	 * ALIAS_WITH_DESCRIPTION__ALIAS.
	 */
	public static final int FEATURED_ATTRIBUTE_REFERENCE__DESCRIPTIONS = 0;
	public static final int FEATURED_ATTRIBUTE_REFERENCE__ALIAS = 1;
	public static final int FEATURED_ATTRIBUTE_REFERENCE__LOCAL_VARIABLE = 2;
	/**
	 * This class's three Literals-listed attributes take 3 to 5, after LOCAL_VARIABLE at 2.
	 */
	public static final int FEATURED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME = 3;
	public static final int FEATURED_ATTRIBUTE_REFERENCE__HIDDEN = 4;
	public static final int FEATURED_ATTRIBUTE_REFERENCE__TRANSPARENT_FILTER = 5;
	/**
	 * 2 + 1 + 3 = 6 features.
	 */
	public static final int FEATURED_ATTRIBUTE_REFERENCE_FEATURE_COUNT = 6;
	public static final int FEATURED_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE = 0;
	public static final int FEATURED_ATTRIBUTE_REFERENCES_FEATURE_COUNT = 1;
	/**
	 * FQ_NAME_WITH_TYPE is classifier 19, with two features.
	 */
	public static final int FQ_NAME_WITH_TYPE = 19;
	public static final int FQ_NAME_WITH_TYPE__NAME = 0;
	public static final int FQ_NAME_WITH_TYPE__TYPE = 1;
	public static final int FQ_NAME_WITH_TYPE_FEATURE_COUNT = 2;
	/**
	 * ICALCULATION_DETAIL (21) and ICALCULATION_DETAILS (22) each declare no features.
	 */
	public static final int ICALCULATION_DETAIL = 21;
	public static final int ICALCULATION_DETAIL_FEATURE_COUNT = 0;
	public static final int ICALCULATION_DETAILS = 22;
	public static final int ICALCULATION_DETAILS_FEATURE_COUNT = 0;
	/**
	 * This is 0 here but 8 in BI_RESOURCE, DATA_FOUNDATION, INFORMATION_MODEL and LOGICAL_OBJECT.
	 * Always use the constant named for the class being accessed.
	 */
	public static final int ICONSUMABLE_OBJECT__CONSUMPTION_RESOURCE = 0;
	public static final int ICONSUMABLE_OBJECT_FEATURE_COUNT = 1;
	public static final int IEXPRESSION_BASED = 25;
	public static final int IEXPRESSION_BASED_FEATURE_COUNT = 0;
	/**
	 * INFORMATION_MODEL repeats BI_RESOURCE's nine slots at 0 to 8.
	 */
	public static final int INFORMATION_MODEL__SCHEMA_VERSION = 0;
	public static final int INFORMATION_MODEL__ORIGIN = 1;
	public static final int INFORMATION_MODEL__DESCRIPTIONS = 2;
	public static final int INFORMATION_MODEL__METADATA = 3;
	public static final int INFORMATION_MODEL__REQUIRED_RESOURCES = 4;
	public static final int INFORMATION_MODEL__REQUIRED_SQL_OBJECTS = 5;
	public static final int INFORMATION_MODEL__ID = 6;
	public static final int INFORMATION_MODEL__DEPRECATED = 7;
	public static final int INFORMATION_MODEL__CONSUMPTION_RESOURCE = 8;
	/**
	 * Own references run 9 to 14, in the same order as their Literals fields.
	 */
	public static final int INFORMATION_MODEL__DEFAULT_SCHEMA = 9;
	public static final int INFORMATION_MODEL__SEARCH_PROPERTIES = 10;
	public static final int INFORMATION_MODEL__LOCAL_VARIABLES = 11;
	public static final int INFORMATION_MODEL__HISTORY_VARIABLE = 12;
	public static final int INFORMATION_MODEL__VARIABLE_MAPPINGS = 13;
	public static final int INFORMATION_MODEL__INFORMATION_MODEL_LAYOUT = 14;
	/**
	 * Own attributes run 15 to 27, again in Literals order.
	 */
	public static final int INFORMATION_MODEL__ALLOW_RELATIONAL_OPTIMIZATION = 15;
	public static final int INFORMATION_MODEL__APPLY_PRIVILEGE_TYPE = 16;
	public static final int INFORMATION_MODEL__CACHE_ENABLED = 17;
	public static final int INFORMATION_MODEL__CACHE_INVALIDATION_PERIOD = 18;
	public static final int INFORMATION_MODEL__CHECK_ANALYTIC_PRIVILEGES = 19;
	public static final int INFORMATION_MODEL__DEFAULT_CLIENT = 20;
	public static final int INFORMATION_MODEL__DEFAULT_LANGUAGE = 21;
	public static final int INFORMATION_MODEL__GENERATE_CONCAT_ATTRIBUTES = 22;
	public static final int INFORMATION_MODEL__HIDDEN = 23;
	public static final int INFORMATION_MODEL__HIERARCHIES_SQL_ENABLED = 24;
	public static final int INFORMATION_MODEL__HISTORY_ENABLED = 25;
	public static final int INFORMATION_MODEL__TRANSLATION_RELEVANT = 26;
	public static final int INFORMATION_MODEL__VISIBILITY = 27;
	/**
	 * 9 repeated + 6 references + 13 attributes = 28.
	 */
	public static final int INFORMATION_MODEL_FEATURE_COUNT = 28;
	/**
	 * Classifier 27 is the same value as INFORMATION_MODEL__VISIBILITY, one line above. Classifier
	 * and feature numbers index different lists, so the two never mix.
	 */
	public static final int INFORMATION_MODEL_LAYOUT_PROPERTIES = 27;
	public static final int INFORMATION_MODEL_LAYOUT_PROPERTIES__DATA_FOUNDATION_EXPANDED = 0;
	public static final int INFORMATION_MODEL_LAYOUT_PROPERTIES__LOGICAL_JOIN_EXPANDED = 1;
	public static final int INFORMATION_MODEL_LAYOUT_PROPERTIES__RELATIVE_WIDTH_SCENARIO = 2;
	public static final int INFORMATION_MODEL_LAYOUT_PROPERTIES_FEATURE_COUNT = 3;
	/**
	 * In numeric order JOIN's features are LEFT_TABLE, RIGHT_TABLE, LEFT_COLUMNS, RIGHT_COLUMNS,
	 * PROPERTIES, TEMPORAL_JOIN_PROPERTIES and LANGUAGE_COLUMN, which differs from the order of
	 * the Literals fields.
	 */
	public static final int JOIN__LEFT_TABLE = 0;
	public static final int JOIN__RIGHT_TABLE = 1;
	public static final int JOIN__LEFT_COLUMNS = 2;
	public static final int JOIN__RIGHT_COLUMNS = 3;
	public static final int JOIN__PROPERTIES = 4;
	public static final int JOIN__TEMPORAL_JOIN_PROPERTIES = 5;
	public static final int JOIN__LANGUAGE_COLUMN = 6;
	public static final int JOIN_FEATURE_COUNT = 7;
	/**
	 * Four attributes numbered in the same order as their Literals fields.
	 */
	public static final int JOIN_PROPERTIES__CARDINALITY = 0;
	public static final int JOIN_PROPERTIES__JOIN_OPERATOR = 1;
	public static final int JOIN_PROPERTIES__JOIN_TYPE = 2;
	public static final int JOIN_PROPERTIES__OPTIMIZE_JOIN_COLUMNS = 3;
	public static final int JOIN_PROPERTIES_FEATURE_COUNT = 4;
	public static final int JOINS__JOIN = 0;
	public static final int JOINS_FEATURE_COUNT = 1;
	/**
	 * LAYOUT__ID has no Literals field. Its slot 0 pushes SIZE to 1.
	 */
	public static final int LAYOUT__ID = 0;
	public static final int LAYOUT__SIZE = 1;
	public static final int LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES = 2;
	public static final int LAYOUT__SHAPES = 3;
	public static final int LAYOUT__ZOOM_FACTOR = 4;
	/**
	 * 1 + 4 = 5 features.
	 */
	public static final int LAYOUT_FEATURE_COUNT = 5;
	/**
	 * LOGICAL_JOIN's nine features, with references first at 0 to 5 and attributes at 6 to 8.
	 */
	public static final int LOGICAL_JOIN__ATTRIBUTES = 0;
	public static final int LOGICAL_JOIN__ASSOCIATED_ATTRIBUTE_NAMES = 1;
	public static final int LOGICAL_JOIN__PROPERTIES = 2;
	public static final int LOGICAL_JOIN__TEMPORAL_JOIN_PROPERTIES = 3;
	public static final int LOGICAL_JOIN__ASSOCIATED_ATTRIBUTE_FEATURES = 4;
	public static final int LOGICAL_JOIN__ASSOCIATED_HIERARCHY_FEATURES = 5;
	public static final int LOGICAL_JOIN__ASSOCIATED_OBJECT_URI = 6;
	public static final int LOGICAL_JOIN__LANGUAGE_ATTRIBUTE_NAME = 7;
	public static final int LOGICAL_JOIN__USE_DIMENSION_VIEW_HIERARCHIES = 8;
	public static final int LOGICAL_JOIN_FEATURE_COUNT = 9;
	public static final int LOGICAL_JOINS__LOGICAL_JOIN = 0;
	public static final int LOGICAL_JOINS_FEATURE_COUNT = 1;
	/**
	 * LOGICAL_OBJECT repeats every INFORMATION_MODEL feature number, 0 to 27, under the same
	 * names.
	 */
	public static final int LOGICAL_OBJECT__SCHEMA_VERSION = 0;
	public static final int LOGICAL_OBJECT__ORIGIN = 1;
	public static final int LOGICAL_OBJECT__DESCRIPTIONS = 2;
	public static final int LOGICAL_OBJECT__METADATA = 3;
	public static final int LOGICAL_OBJECT__REQUIRED_RESOURCES = 4;
	public static final int LOGICAL_OBJECT__REQUIRED_SQL_OBJECTS = 5;
	public static final int LOGICAL_OBJECT__ID = 6;
	public static final int LOGICAL_OBJECT__DEPRECATED = 7;
	public static final int LOGICAL_OBJECT__CONSUMPTION_RESOURCE = 8;
	public static final int LOGICAL_OBJECT__DEFAULT_SCHEMA = 9;
	public static final int LOGICAL_OBJECT__SEARCH_PROPERTIES = 10;
	public static final int LOGICAL_OBJECT__LOCAL_VARIABLES = 11;
	public static final int LOGICAL_OBJECT__HISTORY_VARIABLE = 12;
	public static final int LOGICAL_OBJECT__VARIABLE_MAPPINGS = 13;
	public static final int LOGICAL_OBJECT__INFORMATION_MODEL_LAYOUT = 14;
	public static final int LOGICAL_OBJECT__ALLOW_RELATIONAL_OPTIMIZATION = 15;
	public static final int LOGICAL_OBJECT__APPLY_PRIVILEGE_TYPE = 16;
	public static final int LOGICAL_OBJECT__CACHE_ENABLED = 17;
	public static final int LOGICAL_OBJECT__CACHE_INVALIDATION_PERIOD = 18;
	public static final int LOGICAL_OBJECT__CHECK_ANALYTIC_PRIVILEGES = 19;
	public static final int LOGICAL_OBJECT__DEFAULT_CLIENT = 20;
	public static final int LOGICAL_OBJECT__DEFAULT_LANGUAGE = 21;
	public static final int LOGICAL_OBJECT__GENERATE_CONCAT_ATTRIBUTES = 22;
	public static final int LOGICAL_OBJECT__HIDDEN = 23;
	public static final int LOGICAL_OBJECT__HIERARCHIES_SQL_ENABLED = 24;
	public static final int LOGICAL_OBJECT__HISTORY_ENABLED = 25;
	public static final int LOGICAL_OBJECT__TRANSLATION_RELEVANT = 26;
	public static final int LOGICAL_OBJECT__VISIBILITY = 27;
	/**
	 * This is LOGICAL_OBJECT's first own feature, one past INFORMATION_MODEL_FEATURE_COUNT minus
	 * one: 28.
	 */
	public static final int LOGICAL_OBJECT__ATTRIBUTES = 28;
	public static final int LOGICAL_OBJECT__CALCULATED_ATTRIBUTES = 29;
	public static final int LOGICAL_OBJECT__ALL_ATTRIBUTES = 30;
	public static final int LOGICAL_OBJECT__PRIVATE_DATA_FOUNDATION = 31;
	/**
	 * 28 repeated + 4 own = 32.
	 */
	public static final int LOGICAL_OBJECT_FEATURE_COUNT = 32;
	public static final int PROJECTION_DETAIL = 36;
	public static final int PROJECTION_DETAIL__ATTRIBUTE_NAME = 0;
	public static final int PROJECTION_DETAIL__SHOW_CUBE_ATTRIBUTE = 1;
	public static final int PROJECTION_DETAIL__SHOW_DIMENSION_ATTRIBUTE = 2;
	public static final int PROJECTION_DETAIL_FEATURE_COUNT = 3;
	public static final int PROJECTION_DETAILS = 37;
	public static final int PROJECTION_DETAILS__PROJECTION_DETAILS = 0;
	public static final int PROJECTION_DETAILS_FEATURE_COUNT = 1;
	public static final int QUALIFIED_ATTRIBUTE_REFERENCE = 38;
	public static final int QUALIFIED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME = 0;
	public static final int QUALIFIED_ATTRIBUTE_REFERENCE__DIMENSION_URI = 1;
	public static final int QUALIFIED_ATTRIBUTE_REFERENCE_FEATURE_COUNT = 2;
	/**
	 * HEIGHT is 0 and WIDTH is 1, matching the order of their Literals fields.
	 */
	public static final int RECTANGLE_SIZE__HEIGHT = 0;
	public static final int RECTANGLE_SIZE__WIDTH = 1;
	public static final int RECTANGLE_SIZE_FEATURE_COUNT = 2;
	/**
	 * SHAPE's two references take 0 and 1, ahead of its six attributes at 2 to 7.
	 */
	public static final int SHAPE__UPPER_LEFT_CORNER = 0;
	public static final int SHAPE__RECTANGLE_SIZE = 1;
	public static final int SHAPE__EXPANDED = 2;
	public static final int SHAPE__MODEL_OBJECT_NAME = 3;
	public static final int SHAPE__MODEL_OBJECT_NAME_SPACE = 4;
	public static final int SHAPE__MODEL_OBJECT_TYPE = 5;
	public static final int SHAPE__PHYSICAL_MODEL_OBJECT_NAME_SPACE = 6;
	public static final int SHAPE__VISIBLE_IN_DETAIL_PANE = 7;
	public static final int SHAPE_FEATURE_COUNT = 8;
	/**
	 * RECTANGULAR_SHAPE repeats SHAPE's numbers 0 to 7 under the same names.
	 */
	public static final int RECTANGULAR_SHAPE__UPPER_LEFT_CORNER = 0;
	public static final int RECTANGULAR_SHAPE__RECTANGLE_SIZE = 1;
	public static final int RECTANGULAR_SHAPE__EXPANDED = 2;
	public static final int RECTANGULAR_SHAPE__MODEL_OBJECT_NAME = 3;
	public static final int RECTANGULAR_SHAPE__MODEL_OBJECT_NAME_SPACE = 4;
	public static final int RECTANGULAR_SHAPE__MODEL_OBJECT_TYPE = 5;
	public static final int RECTANGULAR_SHAPE__PHYSICAL_MODEL_OBJECT_NAME_SPACE = 6;
	public static final int RECTANGULAR_SHAPE__VISIBLE_IN_DETAIL_PANE = 7;
	/**
	 * SIZE is RECTANGULAR_SHAPE's only own feature, at 8 = SHAPE_FEATURE_COUNT.
	 */
	public static final int RECTANGULAR_SHAPE__SIZE = 8;
	/**
	 * 8 repeated + 1 own = 9.
	 */
	public static final int RECTANGULAR_SHAPE_FEATURE_COUNT = 9;
	public static final int SHAPES = 42;
	public static final int SHAPES__SHAPE = 0;
	public static final int SHAPES_FEATURE_COUNT = 1;
	/**
	 * SIMPLE_DATA_TYPE is classifier 43. Its three features are numbered independently of
	 * CALCULATION's same-named ones.
	 */
	public static final int SIMPLE_DATA_TYPE = 43;
	public static final int SIMPLE_DATA_TYPE__DATATYPE = 0;
	public static final int SIMPLE_DATA_TYPE__LENGTH = 1;
	public static final int SIMPLE_DATA_TYPE__SCALE = 2;
	public static final int SIMPLE_DATA_TYPE_FEATURE_COUNT = 3;
	/**
	 * SPATIAL_JOIN_PROPERTIES is classifier 44, with references at 0 and 1 and attributes at 2 and
	 * 3.
	 */
	public static final int SPATIAL_JOIN_PROPERTIES = 44;
	public static final int SPATIAL_JOIN_PROPERTIES__DISTANCE = 0;
	public static final int SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX = 1;
	public static final int SPATIAL_JOIN_PROPERTIES__PREDICATE = 2;
	public static final int SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO = 3;
	public static final int SPATIAL_JOIN_PROPERTIES_FEATURE_COUNT = 4;
	public static final int TABLE_PROXIES = 45;
	public static final int TABLE_PROXIES__TABLE_PROXY = 0;
	public static final int TABLE_PROXIES_FEATURE_COUNT = 1;
	/**
	 * TABLE_PROXY is classifier 46, the one after TABLE_PROXIES at 45.
	 */
	public static final int TABLE_PROXY = 46;
	public static final int TABLE_PROXY__TABLE = 0;
	public static final int TABLE_PROXY__COLUMN_FILTER = 1;
	public static final int TABLE_PROXY__CENTRAL_TABLE = 2;
	public static final int TABLE_PROXY__CLIENT_COLUMN = 3;
	public static final int TABLE_PROXY_FEATURE_COUNT = 4;
	/**
	 * ROOT_DATA_FOUNDATION is classifier 47, the last of the 48 classes.
	 */
	public static final int ROOT_DATA_FOUNDATION = 47;
	public static final int ROOT_DATA_FOUNDATION__MIXED = 0;
	public static final int ROOT_DATA_FOUNDATION__XMLNS_PREFIX_MAP = 1;
	public static final int ROOT_DATA_FOUNDATION__XSI_SCHEMA_LOCATION = 2;
	/**
	 * DATA_FOUNDATION as a feature of the root is number 3. As a classifier it is number 16.
	 */
	public static final int ROOT_DATA_FOUNDATION__DATA_FOUNDATION = 3;
	public static final int ROOT_DATA_FOUNDATION_FEATURE_COUNT = 4;
	/**
	 * The enum numbers 48 to 58 follow the classes directly, in alphabetical order.
	 */
	public static final int ATTRIBUTE_RELATIONSHIP_TYPE = 48;
	public static final int COLUMN_TYPE = 49;
	public static final int CONSTANTS = 50;
	public static final int CONSUMPTION_USAGE = 51;
	public static final int DEPLOYMENT_TYPE = 52;
	public static final int JOIN_OPERATOR = 53;
	public static final int LANGUAGE = 54;
	public static final int MODEL_OBJECT_TYPE = 55;
	public static final int OPERAND_TYPE = 56;
	public static final int STATUS = 57;
	public static final int VISIBILITY = 58;
	/**
	 * The data type numbers 59 to 72 follow the enums, in alphabetical order.
	 */
	public static final int ATTRIBUTE_RELATIONSHIP_TYPE_OBJECT = 59;
	public static final int BI_NAME = 60;
	public static final int CLIENT = 61;
	public static final int COLUMN_TYPE_OBJECT = 62;
	public static final int CONSTANTS_OBJECT = 63;
	public static final int CONSUMPTION_USAGE_OBJECT = 64;
	public static final int DEPLOYMENT_TYPE_OBJECT = 65;
	public static final int EXPRESSION = 66;
	public static final int JOIN_OPERATOR_OBJECT = 67;
	public static final int LANGUAGE_OBJECT = 68;
	public static final int MODEL_OBJECT_TYPE_OBJECT = 69;
	public static final int OPERAND_TYPE_OBJECT = 70;
	public static final int STATUS_OBJECT = 71;
	/**
	 * This is the highest classifier number, so the package holds 73 classifiers in all.
	 */
	public static final int VISIBILITY_OBJECT = 72;
	
	
	/**
	 * These typed getters back the Literals fields: each Literals field is initialized from the
	 * same-named getter on eINSTANCE, and so holds the same object. Each returns a metaobject, not
	 * model data.
	 */
	EClass getAbstractAttribute();
	EReference getAbstractAttribute_AttributeRelationship();
	EReference getAbstractAttribute_SearchProperties();
	EReference getAbstractAttribute_CurrencyConversion();
	EReference getAbstractAttribute_UnitConversion();
	EAttribute getAbstractAttribute_AttributeHierarchyActive();
	EAttribute getAbstractAttribute_AttributeHierarchyDefaultMember();
	EAttribute getAbstractAttribute_Currency();
	EAttribute getAbstractAttribute_DescriptionColumnName();
	EAttribute getAbstractAttribute_DisplayAttribute();
	EAttribute getAbstractAttribute_UnitOfMeasure();
	EClass getAliasWithDescription();
	EReference getAliasWithDescription_Descriptions();
	EAttribute getAliasWithDescription_Alias();
	/**
	 * Returns the ATTRIBUTE EClass. The getters that follow return its five own features, numbered
	 * 27 to 31.
	 */
	EClass getAttribute();
	EReference getAttribute_KeyMapping();
	EReference getAttribute_DescriptionMapping();
	EAttribute getAttribute_KeepFlag();
	EAttribute getAttribute_PrincipalKey();
	EAttribute getAttribute_TransparentFilter();
	EClass getAttributeNames();
	EAttribute getAttributeNames_AttributeName();
	EClass getAttributeRefs();
	EReference getAttributeRefs_AttributeRef();
	EClass getAttributeRelationship();
	EReference getAttributeRelationship_ParentAttribute();
	EAttribute getAttributeRelationship_Type();
	EClass getAttributes();
	EReference getAttributes_Attribute();
	/**
	 * BI_RESOURCE has no feature getters; reach its slots 0 to 8 by number through this EClass.
	 */
	EClass getBIResource();
	EClass getCalculatedAttribute();
	EReference getCalculatedAttribute_KeyCalculation();
	EReference getCalculatedAttribute_DescriptionCalculation();
	EClass getCalculatedAttributes();
	EReference getCalculatedAttributes_CalculatedAttribute();
	EClass getCalculation();
	EAttribute getCalculation_Formula();
	EAttribute getCalculation_CalculateBeforeAggregation();
	EAttribute getCalculation_ColumnStoreDatatype();
	EAttribute getCalculation_Datatype();
	EAttribute getCalculation_ExpressionLanguage();
	EAttribute getCalculation_Length();
	EAttribute getCalculation_Scale();
	EClass getColumnFilter();
	EReference getColumnFilter_ValueFilter();
	EAttribute getColumnFilter_ColumnName();
	EAttribute getColumnFilter_EnableFunctions();
	EAttribute getColumnFilter_FilterExpression();
	EAttribute getColumnFilter_Forced();
	EClass getColumnMapping();
	EAttribute getColumnMapping_ColumnName();
	EClass getColumns();
	EAttribute getColumns_ColumnName();
	EClass getConsumptionResource();
	EReference getConsumptionResource_SqlObject();
	EAttribute getConsumptionResource_Usage();
	EClass getCoordinates();
	EAttribute getCoordinates_X();
	EAttribute getCoordinates_Y();
	EClass getDataFoundation();
	EReference getDataFoundation_TableProxies();
	EReference getDataFoundation_Joins();
	EReference getDataFoundation_Layout();
	EClass getFeaturedAttributeReference();
	EAttribute getFeaturedAttributeReference_AttributeName();
	EAttribute getFeaturedAttributeReference_Hidden();
	EAttribute getFeaturedAttributeReference_TransparentFilter();
	EClass getFeaturedAttributeReferences();
	EReference getFeaturedAttributeReferences_AttributeReference();
	EClass getFQNameWithType();
	EAttribute getFQNameWithType_Name();
	EAttribute getFQNameWithType_Type();
	/**
	 * These five classes declare no features, so no feature getters follow them.
	 */
	EClass getICalculated();
	EClass getICalculationDetail();
	EClass getICalculationDetails();
	EClass getIConsumableObject();
	EReference getIConsumableObject_ConsumptionResource();
	EClass getIDatatyped();
	EClass getIExpressionBased();
	EClass getInformationModel();
	EReference getInformationModel_DefaultSchema();
	EReference getInformationModel_SearchProperties();
	EReference getInformationModel_LocalVariables();
	EReference getInformationModel_HistoryVariable();
	EReference getInformationModel_VariableMappings();
	EReference getInformationModel_InformationModelLayout();
	EAttribute getInformationModel_AllowRelationalOptimization();
	EAttribute getInformationModel_ApplyPrivilegeType();
	EAttribute getInformationModel_CacheEnabled();
	EAttribute getInformationModel_CacheInvalidationPeriod();
	EAttribute getInformationModel_CheckAnalyticPrivileges();
	EAttribute getInformationModel_DefaultClient();
	EAttribute getInformationModel_DefaultLanguage();
	EAttribute getInformationModel_GenerateConcatAttributes();
	EAttribute getInformationModel_Hidden();
	EAttribute getInformationModel_HierarchiesSQLEnabled();
	EAttribute getInformationModel_HistoryEnabled();
	EAttribute getInformationModel_TranslationRelevant();
	EAttribute getInformationModel_Visibility();
	EClass getInformationModelLayoutProperties();
	EAttribute getInformationModelLayoutProperties_DataFoundationExpanded();
	EAttribute getInformationModelLayoutProperties_LogicalJoinExpanded();
	EAttribute getInformationModelLayoutProperties_RelativeWidthScenario();
	/**
	 * The JOIN getters are declared in the same scattered order as the Literals fields, and the
	 * numbers are not in that order.
	 */
	EClass getJoin();
	EReference getJoin_RightColumns();
	EReference getJoin_Properties();
	EReference getJoin_TemporalJoinProperties();
	EAttribute getJoin_LanguageColumn();
	EClass getJoinProperties();
	EAttribute getJoinProperties_Cardinality();
	EAttribute getJoinProperties_JoinOperator();
	EAttribute getJoinProperties_JoinType();
	EAttribute getJoinProperties_OptimizeJoinColumns();
	/**
	 * These three JOIN getters return features numbered 2, 0 and 1.
	 */
	EReference getJoin_LeftColumns();
	EReference getJoin_LeftTable();
	EReference getJoin_RightTable();
	EClass getJoins();
	EReference getJoins_Join();
	EClass getLayout();
	EReference getLayout_Size();
	EReference getLayout_ViewPaneUpperLeftCoordinates();
	EReference getLayout_Shapes();
	EAttribute getLayout_ZoomFactor();
	/**
	 * Returns the LOGICAL_COLUMN EClass. The getters after it cover its features 2 to 15 only.
	 */
	EClass getLogicalColumn();
	EReference getLogicalColumn_UnitCurrencyAttribute();
	EAttribute getLogicalColumn_FixedCurrency();
	EAttribute getLogicalColumn_FixedUnit();
	EAttribute getLogicalColumn_ExternalLikeStructureName();
	EAttribute getLogicalColumn_ExternalLikeStructureType();
	EAttribute getLogicalColumn_ExternalLikeElementName();
	EReference getLogicalColumn_VariableMappings();
	EReference getLogicalColumn_InternalExternalConversion();
	EAttribute getLogicalColumn_Deprecated();
	EAttribute getLogicalColumn_Hidden();
	EAttribute getLogicalColumn_InfoObject();
	EAttribute getLogicalColumn_Key();
	EAttribute getLogicalColumn_Order();
	EAttribute getLogicalColumn_SemanticType();
	EClass getLogicalJoin();
	EReference getLogicalJoin_Attributes();
	EReference getLogicalJoin_AssociatedAttributeNames();
	EReference getLogicalJoin_Properties();
	EReference getLogicalJoin_TemporalJoinProperties();
	EReference getLogicalJoin_AssociatedAttributeFeatures();
	EReference getLogicalJoin_AssociatedHierarchyFeatures();
	EAttribute getLogicalJoin_AssociatedObjectUri();
	EAttribute getLogicalJoin_LanguageAttributeName();
	EAttribute getLogicalJoin_UseDimensionViewHierarchies();
	EClass getLogicalJoins();
	EReference getLogicalJoins_LogicalJoin();
	/**
	 * Returns the LOGICAL_OBJECT EClass. The getters after it cover its own features 28 to 31.
	 */
	EClass getLogicalObject();
	EReference getLogicalObject_Attributes();
	EReference getLogicalObject_CalculatedAttributes();
	EReference getLogicalObject_AllAttributes();
	EReference getLogicalObject_PrivateDataFoundation();
	EClass getProjectionDetail();
	EAttribute getProjectionDetail_AttributeName();
	EAttribute getProjectionDetail_ShowCubeAttribute();
	EAttribute getProjectionDetail_ShowDimensionAttribute();
	EClass getProjectionDetails();
	EReference getProjectionDetails_ProjectionDetails();
	EClass getQualifiedAttributeReference();
	EAttribute getQualifiedAttributeReference_AttributeName();
	EAttribute getQualifiedAttributeReference_DimensionUri();
	EClass getRectangleSize();
	EAttribute getRectangleSize_Height();
	EAttribute getRectangleSize_Width();
	EClass getRectangularShape();
	EReference getRectangularShape_Size();
	EClass getShape();
	EReference getShape_UpperLeftCorner();
	EReference getShape_RectangleSize();
	EAttribute getShape_Expanded();
	EAttribute getShape_ModelObjectName();
	EAttribute getShape_ModelObjectNameSpace();
	EAttribute getShape_ModelObjectType();
	EAttribute getShape_PhysicalModelObjectNameSpace();
	EAttribute getShape_VisibleInDetailPane();
	EClass getShapes();
	EReference getShapes_Shape();
	EClass getSimpleDataType();
	EAttribute getSimpleDataType_Datatype();
	EAttribute getSimpleDataType_Length();
	EAttribute getSimpleDataType_Scale();
	EClass getSpatialJoinProperties();
	EReference getSpatialJoinProperties_Distance();
	EReference getSpatialJoinProperties_IntersectionMatrix();
	EAttribute getSpatialJoinProperties_Predicate();
	EAttribute getSpatialJoinProperties_PredicateEvaluatesTo();
	EClass getTableProxies();
	EReference getTableProxies_TableProxy();
	EClass getTableProxy();
	EReference getTableProxy_Table();
	EReference getTableProxy_ColumnFilter();
	EAttribute getTableProxy_CentralTable();
	EAttribute getTableProxy_ClientColumn();
	/**
	 * Returns the root class of the XML form. The getters after it cover all four of its features.
	 */
	EClass getRootDataFoundation();
	EAttribute getRootDataFoundation_Mixed();
	EReference getRootDataFoundation_XMLNSPrefixMap();
	EReference getRootDataFoundation_XSISchemaLocation();
	EReference getRootDataFoundation_DataFoundation();
	/**
	 * Returns the eleven enum metaobjects, classifier numbers 48 to 58.
	 */
	EEnum getAttributeRelationshipType();
	EEnum getColumnType();
	EEnum getConstants();
	EEnum getConsumptionUsage();
	EEnum getDeploymentType();
	EEnum getJoinOperator();
	EEnum getLanguage();
	EEnum getModelObjectType();
	EEnum getOperandType();
	EEnum getStatus();
	EEnum getVisibility();
	/**
	 * Returns the fourteen data type metaobjects, classifier numbers 59 to 72.
	 */
	EDataType getAttributeRelationshipTypeObject();
	EDataType getBIName();
	EDataType getClient();
	EDataType getColumnTypeObject();
	EDataType getConstantsObject();
	EDataType getConsumptionUsageObject();
	EDataType getDeploymentTypeObject();
	EDataType getExpression();
	EDataType getJoinOperatorObject();
	EDataType getLanguageObject();
	EDataType getModelObjectTypeObject();
	EDataType getOperandTypeObject();
	EDataType getStatusObject();
	EDataType getVisibilityObject();
	/**
	 * Returns the model's object factory, typed as DatafoundationFactory from this package, paired
	 * with this package instance.
	 */
	DatafoundationFactory getDatafoundationFactory();
}

/*
 * Describes an Ecore metamodel of data types, their elements and the conversions and mappings
 * around them to the Eclipse Modeling Framework. It fixes the package name, namespace URI and
 * prefix, and holds the single package instance built by TypePackageImpl.init(). Every class, enum
 * and data type gets an integer classifier ID, and every class gets feature IDs counted from 0
 * plus a feature count; where one class's features begin with another's, the IDs repeat in the
 * same order. Typed accessors return the matching meta-objects, and the nested Literals interface
 * caches those same objects as constants.
 */
package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.data.type.impl.TypePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so the reflective lookups it inherits, such as finding a classifier by name,
 * work alongside the typed accessors declared here. The accessor results come from the
 * implementing object behind eINSTANCE.
 */
public interface TypePackage extends EPackage {
    /**
     * Short package name, kept as a compile-time constant so it can be compared without
     * initialising eINSTANCE.
     */
    String eNAME = "type";
    /**
     * Namespace URI that identifies this metamodel. EMF package registries and XML resources match
     * packages by this string, so changing it breaks the match with existing registrations and
     * files.
     */
    String eNS_URI = "http://www.sap.com/ndb/DataModelType.ecore";
    /**
     * Prefix paired with eNS_URI when the namespace is written out in XML.
     */
    String eNS_PREFIX = "Type";
    
    /**
     * Single shared package instance, built by TypePackageImpl.init() when this interface is first
     * initialised. That happens on the first read of eINSTANCE or of any Literals field. Reading
     * only the int constants below does not trigger it, because Java copies compile-time constants
     * into the calling code.
     */
    TypePackage eINSTANCE = TypePackageImpl.init();
    /**
     * Classifier IDs: classes take 0 to 23, enums 24 to 33 and data types 34 to 45, with no gaps
     * or repeats, so each ID names exactly one meta-object of this package.
     */
    int ABSTRACT_ELEMENT_MAPPING = 0;
    /**
     * Feature IDs are numbered per class from 0, not across the package, so the same number means
     * different features in different classes.
     */
    int ABSTRACT_ELEMENT_MAPPING__TARGET_NAME = 0;
    /**
     * A feature count is one past the highest feature ID of its class; a single feature at 0 gives
     * a count of 1.
     */
    int ABSTRACT_ELEMENT_MAPPING_FEATURE_COUNT = 1;

    /**
     * Classifier 1 holds only the PARAMETER_NAME_OTHER_VIEW feature at 0. No other class in this
     * interface numbers a feature of that name.
     */
    int ABSTRACT_PARAMETER_MAPPING = 1;
    int ABSTRACT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW = 0;
    int ABSTRACT_PARAMETER_MAPPING_FEATURE_COUNT = 1;

    /**
     * Nine features, 0 to 8, that CURRENCY_CONVERSION and UNIT_CONVERSION both repeat in the same
     * order. An ID below 9 therefore names the same-named feature in all three classes.
     */
    int BASE_USER_DEFINED_FUNCTION = 2;
    /**
     * Features 0 to 6 are references and 7 and 8 are attributes, matching the return types of the
     * getBaseUserDefinedFunction_ accessors.
     */
    int BASE_USER_DEFINED_FUNCTION__CLIENT = 0;
    int BASE_USER_DEFINED_FUNCTION__SCHEMA = 1;
    int BASE_USER_DEFINED_FUNCTION__CURRENCY_CONVERSION_TABLES = 2;
    int BASE_USER_DEFINED_FUNCTION__UNIT_CONVERSION_TABLES = 3;
    int BASE_USER_DEFINED_FUNCTION__ERROR_HANDLING = 4;
    int BASE_USER_DEFINED_FUNCTION__OUTPUT_DATA_TYPE = 5;
    int BASE_USER_DEFINED_FUNCTION__OUTPUT_UNIT_CURRENCY_ELEMENT = 6;
    int BASE_USER_DEFINED_FUNCTION__GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT = 7;
    int BASE_USER_DEFINED_FUNCTION__OUTPUT_UNIT_CURRENCY_ELEMENT_NAME = 8;
    int BASE_USER_DEFINED_FUNCTION_FEATURE_COUNT = 9;

    /**
     * Feature 0 repeats the TARGET_NAME ID of ABSTRACT_ELEMENT_MAPPING; the class adds VALUE and
     * NULL at 1 and 2, giving a count of 3.
     */
    int CONSTANT_ELEMENT_MAPPING = 3;
    /**
     * No getConstantElementMapping_TargetName accessor is declared; the only target-name accessor
     * here is getAbstractElementMapping_TargetName.
     */
    int CONSTANT_ELEMENT_MAPPING__TARGET_NAME = 0;
    int CONSTANT_ELEMENT_MAPPING__VALUE = 1;
    int CONSTANT_ELEMENT_MAPPING__NULL = 2;
    int CONSTANT_ELEMENT_MAPPING_FEATURE_COUNT = 3;

    /**
     * IDs 0 to 8 are the nine listed under BASE_USER_DEFINED_FUNCTION, with the same names and
     * order; this class's own features begin at 9.
     */
    int CURRENCY_CONVERSION = 4;
    int CURRENCY_CONVERSION__CLIENT = 0;
    int CURRENCY_CONVERSION__SCHEMA = 1;
    int CURRENCY_CONVERSION__CURRENCY_CONVERSION_TABLES = 2;
    int CURRENCY_CONVERSION__UNIT_CONVERSION_TABLES = 3;
    int CURRENCY_CONVERSION__ERROR_HANDLING = 4;
    int CURRENCY_CONVERSION__OUTPUT_DATA_TYPE = 5;
    int CURRENCY_CONVERSION__OUTPUT_UNIT_CURRENCY_ELEMENT = 6;
    int CURRENCY_CONVERSION__GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT = 7;
    int CURRENCY_CONVERSION__OUTPUT_UNIT_CURRENCY_ELEMENT_NAME = 8;
    /**
     * The first own ID equals BASE_USER_DEFINED_FUNCTION_FEATURE_COUNT, so the repeated block and
     * the own block meet without a gap or an overlap.
     */
    int CURRENCY_CONVERSION__SOURCE_CURRENCY = 9;
    int CURRENCY_CONVERSION__TARGET_CURRENCY = 10;
    int CURRENCY_CONVERSION__REFERENCE_DATE = 11;
    int CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE = 12;
    int CURRENCY_CONVERSION__EXCHANGE_RATE_ELEMENT = 13;
    /**
     * Features 9 to 13 are references and 14 to 18 are attributes, matching the
     * getCurrencyConversion_ accessors.
     */
    int CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT = 14;
    int CURRENCY_CONVERSION__ROUND = 15;
    int CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT_BACK = 16;
    int CURRENCY_CONVERSION__CONVERT = 17;
    int CURRENCY_CONVERSION__LOOKUP = 18;
    /**
     * 19 = 9 repeated features + 10 own features.
     */
    int CURRENCY_CONVERSION_FEATURE_COUNT = 19;

    /**
     * Six features, 0 to 5, that SIMPLE_TYPE and STRUCTURE_TYPE repeat in the same order. No
     * getDataType_ feature accessors are declared, so these six are reached by ID or through the
     * class's feature list.
     */
    int DATA_TYPE = 5;
    int DATA_TYPE__SCHEMA_VERSION = 0;
    int DATA_TYPE__ORIGIN = 1;
    int DATA_TYPE__NAME = 2;
    int DATA_TYPE__END_USER_TEXTS = 3;
    int DATA_TYPE__NAME_QUALIFIER = 4;
    int DATA_TYPE__DEPRECATED = 5;
    int DATA_TYPE_FEATURE_COUNT = 6;

    /**
     * Name and end-user texts at 0 and 1. As with DATA_TYPE, no per-feature accessor is declared
     * for this class.
     */
    int DISPLAY_FOLDER = 6;
    int DISPLAY_FOLDER__NAME = 0;
    int DISPLAY_FOLDER__END_USER_TEXTS = 1;
    int DISPLAY_FOLDER_FEATURE_COUNT = 2;

    /**
     * Root class of the XML document mapping. It holds mixed content, the xmlns prefix map and the
     * xsi:schemaLocation map at 0 to 2, followed by the two top-level content features.
     */
    int DOCUMENT_ROOT = 7;
    int DOCUMENT_ROOT__MIXED = 0;
    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
    /**
     * Features 3 and 4 are references, per getDocumentRoot_SimpleType and
     * getDocumentRoot_StructureType. A document's top-level content is reached through one of
     * these two references.
     */
    int DOCUMENT_ROOT__SIMPLE_TYPE = 3;
    int DOCUMENT_ROOT__STRUCTURE_TYPE = 4;
    int DOCUMENT_ROOT_FEATURE_COUNT = 5;

    /**
     * Classifier 20 sits out of numeric order, next to ELEMENT, whose IDs 0 to 11 repeat these
     * twelve features in the same order.
     */
    int TYPED_OBJECT = 20;
    int TYPED_OBJECT__NAME = 0;
    int TYPED_OBJECT__END_USER_TEXTS = 1;
    /**
     * Features 2 to 10 are references and 11 is an attribute, matching the getTypedObject_
     * accessors; 0 and 1 have no accessor here.
     */
    int TYPED_OBJECT__TYPE = 2;
    int TYPED_OBJECT__INLINE_STRUCTURE_TYPE = 3;
    int TYPED_OBJECT__INLINE_TYPE = 4;
    int TYPED_OBJECT__TYPE_OF_ELEMENT = 5;
    int TYPED_OBJECT__EXTERNAL_TYPE_OF_ENTITY = 6;
    int TYPED_OBJECT__EXTERNAL_TYPE_OF_ELEMENT = 7;
    int TYPED_OBJECT__PARAMETER_MAPPINGS = 8;
    int TYPED_OBJECT__HIERARCHY = 9;
    int TYPED_OBJECT__INTERNAL_EXTERNAL_CONVERSION = 10;
    int TYPED_OBJECT__DEPRECATED = 11;
    int TYPED_OBJECT_FEATURE_COUNT = 12;

    /**
     * Largest class in the package, with 42 features: 0 to 11 repeat TYPED_OBJECT, and its own
     * features run from 12 to 41.
     */
    int ELEMENT = 8;
    int ELEMENT__NAME = 0;
    int ELEMENT__END_USER_TEXTS = 1;
    int ELEMENT__TYPE = 2;
    int ELEMENT__INLINE_STRUCTURE_TYPE = 3;
    int ELEMENT__INLINE_TYPE = 4;
    int ELEMENT__TYPE_OF_ELEMENT = 5;
    int ELEMENT__EXTERNAL_TYPE_OF_ENTITY = 6;
    int ELEMENT__EXTERNAL_TYPE_OF_ELEMENT = 7;
    int ELEMENT__PARAMETER_MAPPINGS = 8;
    int ELEMENT__HIERARCHY = 9;
    int ELEMENT__INTERNAL_EXTERNAL_CONVERSION = 10;
    int ELEMENT__DEPRECATED = 11;
    /**
     * 12 equals TYPED_OBJECT_FEATURE_COUNT. From here on the IDs are ELEMENT's own, and
     * getElement_ accessors exist only for these.
     */
    int ELEMENT__CALCULATION_DEFINITION = 12;
    int ELEMENT__UNIT_CURRENCY_ELEMENT = 13;
    int ELEMENT__FIXED_CURRENCY = 14;
    int ELEMENT__FIXED_UNIT = 15;
    int ELEMENT__CURRENCY_CONVERSION = 16;
    int ELEMENT__UNIT_CONVERSION = 17;
    int ELEMENT__LABEL_ELEMENT = 18;
    int ELEMENT__QUICK_INFO_ELEMENT = 19;
    int ELEMENT__ELEMENT_RELATIONSHIPS = 20;
    int ELEMENT__RESTRICTIONS = 21;
    int ELEMENT__RESTRICTION_EXPRESSION = 22;
    int ELEMENT__EXCEPTION_AGGREGATION_STEPS = 23;
    int ELEMENT__SEARCH_PROPERTIES = 24;
    int ELEMENT__GENERIC_PROPERTIES = 25;
    /**
     * Runtime at 26 is the last reference among the own features; 27 to 41 are all attributes, per
     * the getElement_ accessors. Of the own features, only 14 and 15 are attributes before this
     * point.
     */
    int ELEMENT__RUNTIME = 26;
    int ELEMENT__TRANSIENT = 27;
    int ELEMENT__HIDDEN = 28;
    int ELEMENT__KEEP = 29;
    int ELEMENT__TRANSPARENT_FILTER = 30;
    int ELEMENT__NULLABLE = 31;
    int ELEMENT__AGGREGATION_BEHAVIOR = 32;
    int ELEMENT__ENGINE_AGGREGATION = 33;
    int ELEMENT__DRILL_DOWN_ENABLEMENT = 34;
    int ELEMENT__ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER = 35;
    int ELEMENT__CALCULATE_BEFORE_AGGREGATION = 36;
    int ELEMENT__INFO_OBJECT_NAME = 37;
    /**
     * Display folder is an attribute here, per getElement_DisplayFolder, while
     * STRUCTURE_TYPE__DISPLAY_FOLDERS is a reference.
     */
    int ELEMENT__DISPLAY_FOLDER = 38;
    int ELEMENT__RESTRICTED = 39;
    int ELEMENT__SHARED_DIMENSION = 40;
    int ELEMENT__NAME_IN_SHARED_DIMENSION = 41;
    /**
     * 42 = 12 repeated features + 30 own features.
     */
    int ELEMENT_FEATURE_COUNT = 42;

    /**
     * Value filters at 0 is a reference; ELEMENT_NAME, FORCED and ENABLE_FUNCTIONS at 1 to 3 are
     * attributes.
     */
    int ELEMENT_FILTER = 9;
    int ELEMENT_FILTER__VALUE_FILTERS = 0;
    int ELEMENT_FILTER__ELEMENT_NAME = 1;
    int ELEMENT_FILTER__FORCED = 2;
    int ELEMENT_FILTER__ENABLE_FUNCTIONS = 3;
    int ELEMENT_FILTER_FEATURE_COUNT = 4;

    /**
     * Feature 0 has the same ID and name as the TARGET_NAME of ABSTRACT_ELEMENT_MAPPING and has no
     * getElementMapping_ accessor. Features 1 to 3 are this class's own.
     */
    int ELEMENT_MAPPING = 10;
    int ELEMENT_MAPPING__TARGET_NAME = 0;
    int ELEMENT_MAPPING__TARGET_END_USER_TEXTS = 1;
    int ELEMENT_MAPPING__SOURCE_NAME = 2;
    int ELEMENT_MAPPING__TRANSPARENT_FILTER = 3;
    int ELEMENT_MAPPING_FEATURE_COUNT = 4;

    /**
     * Shares value filters at 0 with ELEMENT_FILTER. Where ELEMENT_FILTER holds an element-name
     * attribute, this class names its element through a reference at 1.
     */
    int ELEMENT_REF_FILTER = 11;
    int ELEMENT_REF_FILTER__VALUE_FILTERS = 0;
    int ELEMENT_REF_FILTER__ELEMENT = 1;
    int ELEMENT_REF_FILTER_FEATURE_COUNT = 2;

    /**
     * Parent at 0 is a reference and type at 1 is an attribute.
     */
    int ELEMENT_RELATIONSHIP = 12;
    int ELEMENT_RELATIONSHIP__PARENT = 0;
    int ELEMENT_RELATIONSHIP__TYPE = 1;
    int ELEMENT_RELATIONSHIP_FEATURE_COUNT = 2;

    int ELEMENT_RUNTIME = 13;
    int ELEMENT_RUNTIME__PRUNED = 0;
    int ELEMENT_RUNTIME_FEATURE_COUNT = 1;

    /**
     * Reference elements at 0 is a reference and the exception aggregation behavior at 1 is an
     * attribute.
     */
    int EXCEPTION_AGGREGATION_STEP = 14;
    int EXCEPTION_AGGREGATION_STEP__REFERENCE_ELEMENTS = 0;
    int EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR = 1;
    int EXCEPTION_AGGREGATION_STEP_FEATURE_COUNT = 2;

    /**
     * Formula and language, both attributes.
     */
    int EXPRESSION = 15;
    int EXPRESSION__FORMULA = 0;
    int EXPRESSION__LANGUAGE = 1;
    int EXPRESSION_FEATURE_COUNT = 2;

    int INTERNAL_EXTERNAL_CONVERSION = 16;
    int INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_EXTERNAL_FUNCTION = 0;
    int INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_INTERNAL_FUNCTION = 1;
    int INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING = 2;
    int INTERNAL_EXTERNAL_CONVERSION_FEATURE_COUNT = 3;

    /**
     * ByElement at 0 is a reference and direction at 1 is an attribute.
     */
    int ORDER = 17;
    int ORDER__BY_ELEMENT = 0;
    int ORDER__DIRECTION = 1;
    int ORDER_FEATURE_COUNT = 2;

    /**
     * IDs 0 to 5 repeat DATA_TYPE; own features start at 6, which equals DATA_TYPE_FEATURE_COUNT.
     */
    int SIMPLE_TYPE = 18;
    int SIMPLE_TYPE__SCHEMA_VERSION = 0;
    int SIMPLE_TYPE__ORIGIN = 1;
    int SIMPLE_TYPE__NAME = 2;
    int SIMPLE_TYPE__END_USER_TEXTS = 3;
    int SIMPLE_TYPE__NAME_QUALIFIER = 4;
    int SIMPLE_TYPE__DEPRECATED = 5;
    /**
     * Value ranges (6) and check entity (12) are the only references among the own features; 7 to
     * 11 and 13 to 17 are attributes.
     */
    int SIMPLE_TYPE__VALUE_RANGES = 6;
    int SIMPLE_TYPE__DATA_ELEMENT_NAME = 7;
    int SIMPLE_TYPE__PRIMITIVE_TYPE = 8;
    int SIMPLE_TYPE__LENGTH = 9;
    int SIMPLE_TYPE__PRECISION = 10;
    int SIMPLE_TYPE__SCALE = 11;
    int SIMPLE_TYPE__CHECK_ENTITY = 12;
    int SIMPLE_TYPE__SEMANTIC_TYPE = 13;
    int SIMPLE_TYPE__DERIVED = 14;
    int SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR = 15;
    int SIMPLE_TYPE__GLOBAL_ELEMENT_NAME = 16;
    int SIMPLE_TYPE__COLUMN_STORE_TYPE = 17;
    /**
     * 18 = 6 repeated features + 12 own features.
     */
    int SIMPLE_TYPE_FEATURE_COUNT = 18;

    /**
     * IDs 0 to 5 repeat DATA_TYPE, as in SIMPLE_TYPE; own features run from 6 to 13.
     */
    int STRUCTURE_TYPE = 19;
    int STRUCTURE_TYPE__SCHEMA_VERSION = 0;
    int STRUCTURE_TYPE__ORIGIN = 1;
    int STRUCTURE_TYPE__NAME = 2;
    int STRUCTURE_TYPE__END_USER_TEXTS = 3;
    int STRUCTURE_TYPE__NAME_QUALIFIER = 4;
    int STRUCTURE_TYPE__DEPRECATED = 5;
    /**
     * Elements, key elements and display folders (6 to 8) are references; 9 to 13 are attributes.
     */
    int STRUCTURE_TYPE__ELEMENTS = 6;
    int STRUCTURE_TYPE__KEY_ELEMENTS = 7;
    int STRUCTURE_TYPE__DISPLAY_FOLDERS = 8;
    int STRUCTURE_TYPE__CATALOG_ONLY = 9;
    int STRUCTURE_TYPE__PHYSICAL_SCHEMA_NAME = 10;
    int STRUCTURE_TYPE__AUTHORING_SCHEMA_NAME = 11;
    int STRUCTURE_TYPE__PHYSICAL_DATABASE_NAME = 12;
    int STRUCTURE_TYPE__AUTHORING_DATABASE_NAME = 13;
    /**
     * 14 = 6 repeated features + 8 own features.
     */
    int STRUCTURE_TYPE_FEATURE_COUNT = 14;

    /**
     * Constant value at 0 is an attribute; element and parameter at 1 and 2 are references.
     */
    int UDF_PARAMETER = 21;
    int UDF_PARAMETER__CONSTANT_VALUE = 0;
    int UDF_PARAMETER__ELEMENT = 1;
    int UDF_PARAMETER__PARAMETER = 2;
    int UDF_PARAMETER_FEATURE_COUNT = 3;

    /**
     * Repeats the nine BASE_USER_DEFINED_FUNCTION IDs like CURRENCY_CONVERSION, then adds only
     * source and target unit at 9 and 10, both references.
     */
    int UNIT_CONVERSION = 22;
    int UNIT_CONVERSION__CLIENT = 0;
    int UNIT_CONVERSION__SCHEMA = 1;
    int UNIT_CONVERSION__CURRENCY_CONVERSION_TABLES = 2;
    int UNIT_CONVERSION__UNIT_CONVERSION_TABLES = 3;
    int UNIT_CONVERSION__ERROR_HANDLING = 4;
    int UNIT_CONVERSION__OUTPUT_DATA_TYPE = 5;
    int UNIT_CONVERSION__OUTPUT_UNIT_CURRENCY_ELEMENT = 6;
    int UNIT_CONVERSION__GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT = 7;
    int UNIT_CONVERSION__OUTPUT_UNIT_CURRENCY_ELEMENT_NAME = 8;
    int UNIT_CONVERSION__SOURCE_UNIT = 9;
    int UNIT_CONVERSION__TARGET_UNIT = 10;
    /**
     * 11 = 9 repeated features + 2 own features.
     */
    int UNIT_CONVERSION_FEATURE_COUNT = 11;

    /**
     * Value and high value at 0 and 1 are attributes; end-user texts at 2 is a reference.
     */
    int VALUE_RANGE = 23;
    int VALUE_RANGE__VALUE = 0;
    int VALUE_RANGE__HIGH_VALUE = 1;
    int VALUE_RANGE__END_USER_TEXTS = 2;
    int VALUE_RANGE_FEATURE_COUNT = 3;

    /**
     * Enums take IDs 24 to 33 and have no feature constants, because an EEnum carries literals
     * rather than structural features.
     */
    int AGGREGATION_BEHAVIOR = 24;

    int COLUMN_STORE_TYPE = 25;

    int DRILL_DOWN_ENABLEMENT = 26;

    int ELEMENT_RELATIONSHIP_TYPE = 27;

    int EXCEPTION_AGGREGATION_BEHAVIOR = 28;

    int EXPRESSION_LANGUAGE = 29;

    int OBJECT_TYPE = 30;

    int PRIMITIVE_TYPE = 31;

    int PROCEDURE_LANGUAGE = 32;

    int SEMANTIC_TYPE = 33;

    /**
     * Data types take IDs 34 to 45. The ten named *_OBJECT pair by name with the ten enums above,
     * and EXPRESSION_STRING and IREPOSITORY_TEXT_WRAPPER have no enum counterpart.
     */
    int AGGREGATION_BEHAVIOR_OBJECT = 34;

    int COLUMN_STORE_TYPE_OBJECT = 35;

    int DRILL_DOWN_ENABLEMENT_OBJECT = 36;

    int ELEMENT_RELATIONSHIP_TYPE_OBJECT = 37;

    int EXCEPTION_AGGREGATION_BEHAVIOR_OBJECT = 38;

    int EXPRESSION_LANGUAGE_OBJECT = 39;

    int EXPRESSION_STRING = 40;

    int IREPOSITORY_TEXT_WRAPPER = 41;

    int OBJECT_TYPE_OBJECT = 42;

    int PRIMITIVE_TYPE_OBJECT = 43;

    int PROCEDURE_LANGUAGE_OBJECT = 44;

    int SEMANTIC_TYPE_OBJECT = 45;


    /**
     * Each accessor returns a meta-object held by the package instance. The Literals constants
     * make these same calls once, when Literals is initialised.
     */
    EClass getAbstractElementMapping();

    /**
     * The only target-name accessor in this interface, although CONSTANT_ELEMENT_MAPPING and
     * ELEMENT_MAPPING also number a TARGET_NAME feature 0.
     */
    EAttribute getAbstractElementMapping_TargetName();

    EClass getAbstractParameterMapping();

    EAttribute getAbstractParameterMapping_ParameterNameOtherView();

    /**
     * Accessors cover all nine features of this classifier. The conversion classes' own accessors
     * start at their tenth feature.
     */
    EClass getBaseUserDefinedFunction();

    EReference getBaseUserDefinedFunction_Client();

    EReference getBaseUserDefinedFunction_Schema();

    EReference getBaseUserDefinedFunction_CurrencyConversionTables();

    EReference getBaseUserDefinedFunction_UnitConversionTables();

    EReference getBaseUserDefinedFunction_ErrorHandling();

    EReference getBaseUserDefinedFunction_OutputDataType();

    EReference getBaseUserDefinedFunction_OutputUnitCurrencyElement();

    EAttribute getBaseUserDefinedFunction_GenerateOutputUnitCurrencyElement();

    EAttribute getBaseUserDefinedFunction_OutputUnitCurrencyElementName();

    EClass getConstantElementMapping();

    EAttribute getConstantElementMapping_Value();

    EAttribute getConstantElementMapping_Null();

    /**
     * Accessors here cover only the currency conversion's own features, 9 to 18.
     */
    EClass getCurrencyConversion();

    EReference getCurrencyConversion_SourceCurrency();

    EReference getCurrencyConversion_TargetCurrency();

    EReference getCurrencyConversion_ReferenceDate();

    EReference getCurrencyConversion_ExchangeRateType();

    EReference getCurrencyConversion_ExchangeRateElement();

    EAttribute getCurrencyConversion_ErpDecimalShift();

    EAttribute getCurrencyConversion_Round();

    EAttribute getCurrencyConversion_ErpDecimalShiftBack();

    EAttribute getCurrencyConversion_Convert();

    EAttribute getCurrencyConversion_Lookup();

    /**
     * Only the class is exposed for DATA_TYPE and DISPLAY_FOLDER; their features have ID constants
     * but no accessors.
     */
    EClass getDataType();

    EClass getDisplayFolder();

    /**
     * The document-root accessors that follow return an EAttribute for mixed content and
     * EReferences for the other four features.
     */
    EClass getDocumentRoot();

    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_SimpleType();

    EReference getDocumentRoot_StructureType();

    /**
     * Element accessors cover features 12 to 41 only; features 0 to 11 have no getElement_
     * accessor.
     */
    EClass getElement();

    EReference getElement_CalculationDefinition();

    EReference getElement_UnitCurrencyElement();

    EAttribute getElement_FixedCurrency();

    EAttribute getElement_FixedUnit();

    EReference getElement_CurrencyConversion();

    EReference getElement_UnitConversion();

    EReference getElement_LabelElement();

    EReference getElement_QuickInfoElement();

    EReference getElement_ElementRelationships();

    EReference getElement_Restrictions();

    EReference getElement_RestrictionExpression();

    EReference getElement_ExceptionAggregationSteps();

    EReference getElement_SearchProperties();

    EReference getElement_GenericProperties();

    EReference getElement_Runtime();

    EAttribute getElement_Transient();

    EAttribute getElement_Hidden();

    EAttribute getElement_Keep();

    EAttribute getElement_TransparentFilter();

    EAttribute getElement_Nullable();

    EAttribute getElement_AggregationBehavior();

    EAttribute getElement_EngineAggregation();

    EAttribute getElement_DrillDownEnablement();

    EAttribute getElement_AttributeHierarchyDefaultMember();

    EAttribute getElement_CalculateBeforeAggregation();

    EAttribute getElement_InfoObjectName();

    EAttribute getElement_DisplayFolder();

    EAttribute getElement_Restricted();

    EAttribute getElement_SharedDimension();

    EAttribute getElement_NameInSharedDimension();

    EClass getElementFilter();

    EReference getElementFilter_ValueFilters();

    EAttribute getElementFilter_ElementName();

    EAttribute getElementFilter_Forced();

    EAttribute getElementFilter_EnableFunctions();

    EClass getElementMapping();

    EReference getElementMapping_TargetEndUserTexts();

    EAttribute getElementMapping_SourceName();

    EAttribute getElementMapping_TransparentFilter();

    EClass getElementRefFilter();

    EReference getElementRefFilter_ValueFilters();

    EReference getElementRefFilter_Element();

    EClass getElementRelationship();

    EReference getElementRelationship_Parent();

    EAttribute getElementRelationship_Type();

    EClass getElementRuntime();

    EAttribute getElementRuntime_Pruned();

    EClass getExceptionAggregationStep();

    EReference getExceptionAggregationStep_ReferenceElements();

    EAttribute getExceptionAggregationStep_ExceptionAggregationBehavior();

    EClass getExpression();

    EAttribute getExpression_Formula();

    EAttribute getExpression_Language();

    EClass getInternalExternalConversion();

    EAttribute getInternalExternalConversion_ConvertToExternalFunction();

    EAttribute getInternalExternalConversion_ConvertToInternalFunction();

    EAttribute getInternalExternalConversion_OrderPreserving();

    EClass getOrder();

    EReference getOrder_ByElement();

    EAttribute getOrder_Direction();

    /**
     * Accessors for features 6 to 17 only; the six features repeated from DATA_TYPE have none.
     */
    EClass getSimpleType();

    EReference getSimpleType_ValueRanges();

    EAttribute getSimpleType_DataElementName();

    EAttribute getSimpleType_PrimitiveType();

    EAttribute getSimpleType_Length();

    EAttribute getSimpleType_Precision();

    EAttribute getSimpleType_Scale();

    EReference getSimpleType_CheckEntity();

    EAttribute getSimpleType_SemanticType();

    EAttribute getSimpleType_Derived();

    EAttribute getSimpleType_DefaultAggregationBehavior();

    EAttribute getSimpleType_GlobalElementName();

    EAttribute getSimpleType_ColumnStoreType();

    /**
     * Accessors for features 6 to 13 only; the six features repeated from DATA_TYPE have none.
     */
    EClass getStructureType();

    EReference getStructureType_Elements();

    EReference getStructureType_KeyElements();

    EReference getStructureType_DisplayFolders();

    EAttribute getStructureType_CatalogOnly();

    EAttribute getStructureType_PhysicalSchemaName();

    EAttribute getStructureType_AuthoringSchemaName();

    EAttribute getStructureType_PhysicalDatabaseName();

    EAttribute getStructureType_AuthoringDatabaseName();

    /**
     * Accessors for features 2 to 11; NAME and END_USER_TEXTS at 0 and 1 have none.
     */
    EClass getTypedObject();

    EReference getTypedObject_Type();

    EReference getTypedObject_InlineStructureType();

    EReference getTypedObject_InlineType();

    EReference getTypedObject_TypeOfElement();

    EReference getTypedObject_ExternalTypeOfEntity();

    EReference getTypedObject_ExternalTypeOfElement();

    EReference getTypedObject_ParameterMappings();

    EReference getTypedObject_Hierarchy();

    EReference getTypedObject_InternalExternalConversion();

    EAttribute getTypedObject_Deprecated();

    EClass getUDFParameter();

    EAttribute getUDFParameter_ConstantValue();

    EReference getUDFParameter_Element();

    EReference getUDFParameter_Parameter();

    /**
     * Only the two own features, 9 and 10, get accessors here.
     */
    EClass getUnitConversion();

    EReference getUnitConversion_SourceUnit();

    EReference getUnitConversion_TargetUnit();

    /**
     * All three features have accessors, including END_USER_TEXTS. Every other class that numbers
     * an END_USER_TEXTS feature lacks an accessor for it.
     */
    EClass getValueRange();

    EAttribute getValueRange_Value();

    EAttribute getValueRange_HighValue();

    EReference getValueRange_EndUserTexts();

    /**
     * Enum meta-objects for classifiers 24 to 33, declared in the same order as their IDs.
     */
    EEnum getAggregationBehavior();

    EEnum getColumnStoreType();

    EEnum getDrillDownEnablement();

    EEnum getElementRelationshipType();

    EEnum getExceptionAggregationBehavior();

    EEnum getExpressionLanguage();

    EEnum getObjectType();

    EEnum getPrimitiveType();

    EEnum getProcedureLanguage();

    EEnum getSemanticType();

    /**
     * Data-type meta-objects for classifiers 34 to 45, declared in the same order as their IDs.
     */
    EDataType getAggregationBehaviorObject();

    EDataType getColumnStoreTypeObject();

    EDataType getDrillDownEnablementObject();

    EDataType getElementRelationshipTypeObject();

    EDataType getExceptionAggregationBehaviorObject();

    EDataType getExpressionLanguageObject();

    EDataType getExpressionString();

    EDataType getIRepositoryTextWrapper();

    EDataType getObjectTypeObject();

    EDataType getPrimitiveTypeObject();

    EDataType getProcedureLanguageObject();

    EDataType getSemanticTypeObject();

    /**
     * Factory belonging to this package; its type is declared in the same Java package.
     */
    TypeFactory getTypeFactory();

    /**
     * Holds every meta-object as a constant, so callers can write TypePackage.Literals.ELEMENT
     * instead of calling the accessor each time. All fields are filled when Literals is first
     * initialised, each by one accessor call on eINSTANCE.
     */
    public static interface Literals {
        /**
         * The first field read here forces eINSTANCE, so TypePackageImpl.init() must complete
         * before any Literals constant gets a value. If init throws, Java marks the initialisation
         * as failed, and any later use of Literals throws an error too.
         */
        EClass ABSTRACT_ELEMENT_MAPPING = TypePackage.eINSTANCE.getAbstractElementMapping();

        /**
         * Shares its name with the int feature ID in the outer interface:
         * TypePackage.ABSTRACT_ELEMENT_MAPPING__TARGET_NAME is the number 0, while this constant
         * is the EAttribute object.
         */
        EAttribute ABSTRACT_ELEMENT_MAPPING__TARGET_NAME = TypePackage.eINSTANCE.getAbstractElementMapping_TargetName();

        EClass ABSTRACT_PARAMETER_MAPPING = TypePackage.eINSTANCE.getAbstractParameterMapping();

        EAttribute ABSTRACT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW = TypePackage.eINSTANCE.getAbstractParameterMapping_ParameterNameOtherView();

        EClass BASE_USER_DEFINED_FUNCTION = TypePackage.eINSTANCE.getBaseUserDefinedFunction();

        EReference BASE_USER_DEFINED_FUNCTION__CLIENT = TypePackage.eINSTANCE.getBaseUserDefinedFunction_Client();

        EReference BASE_USER_DEFINED_FUNCTION__SCHEMA = TypePackage.eINSTANCE.getBaseUserDefinedFunction_Schema();

        EReference BASE_USER_DEFINED_FUNCTION__CURRENCY_CONVERSION_TABLES = TypePackage.eINSTANCE.getBaseUserDefinedFunction_CurrencyConversionTables();

        EReference BASE_USER_DEFINED_FUNCTION__UNIT_CONVERSION_TABLES = TypePackage.eINSTANCE.getBaseUserDefinedFunction_UnitConversionTables();

        EReference BASE_USER_DEFINED_FUNCTION__ERROR_HANDLING = TypePackage.eINSTANCE.getBaseUserDefinedFunction_ErrorHandling();

        EReference BASE_USER_DEFINED_FUNCTION__OUTPUT_DATA_TYPE = TypePackage.eINSTANCE.getBaseUserDefinedFunction_OutputDataType();

        EReference BASE_USER_DEFINED_FUNCTION__OUTPUT_UNIT_CURRENCY_ELEMENT = TypePackage.eINSTANCE.getBaseUserDefinedFunction_OutputUnitCurrencyElement();

        EAttribute BASE_USER_DEFINED_FUNCTION__GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT = TypePackage.eINSTANCE.getBaseUserDefinedFunction_GenerateOutputUnitCurrencyElement();

        EAttribute BASE_USER_DEFINED_FUNCTION__OUTPUT_UNIT_CURRENCY_ELEMENT_NAME = TypePackage.eINSTANCE.getBaseUserDefinedFunction_OutputUnitCurrencyElementName();

        EClass CONSTANT_ELEMENT_MAPPING = TypePackage.eINSTANCE.getConstantElementMapping();

        EAttribute CONSTANT_ELEMENT_MAPPING__VALUE = TypePackage.eINSTANCE.getConstantElementMapping_Value();

        EAttribute CONSTANT_ELEMENT_MAPPING__NULL = TypePackage.eINSTANCE.getConstantElementMapping_Null();

        EClass CURRENCY_CONVERSION = TypePackage.eINSTANCE.getCurrencyConversion();

        EReference CURRENCY_CONVERSION__SOURCE_CURRENCY = TypePackage.eINSTANCE.getCurrencyConversion_SourceCurrency();

        EReference CURRENCY_CONVERSION__TARGET_CURRENCY = TypePackage.eINSTANCE.getCurrencyConversion_TargetCurrency();

        EReference CURRENCY_CONVERSION__REFERENCE_DATE = TypePackage.eINSTANCE.getCurrencyConversion_ReferenceDate();

        EReference CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE = TypePackage.eINSTANCE.getCurrencyConversion_ExchangeRateType();

        EReference CURRENCY_CONVERSION__EXCHANGE_RATE_ELEMENT = TypePackage.eINSTANCE.getCurrencyConversion_ExchangeRateElement();

        EAttribute CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT = TypePackage.eINSTANCE.getCurrencyConversion_ErpDecimalShift();

        EAttribute CURRENCY_CONVERSION__ROUND = TypePackage.eINSTANCE.getCurrencyConversion_Round();

        EAttribute CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT_BACK = TypePackage.eINSTANCE.getCurrencyConversion_ErpDecimalShiftBack();

        EAttribute CURRENCY_CONVERSION__CONVERT = TypePackage.eINSTANCE.getCurrencyConversion_Convert();

        EAttribute CURRENCY_CONVERSION__LOOKUP = TypePackage.eINSTANCE.getCurrencyConversion_Lookup();

        EClass DATA_TYPE = TypePackage.eINSTANCE.getDataType();

        EClass DISPLAY_FOLDER = TypePackage.eINSTANCE.getDisplayFolder();

        EClass DOCUMENT_ROOT = TypePackage.eINSTANCE.getDocumentRoot();

        EAttribute DOCUMENT_ROOT__MIXED = TypePackage.eINSTANCE.getDocumentRoot_Mixed();

        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = TypePackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = TypePackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

        EReference DOCUMENT_ROOT__SIMPLE_TYPE = TypePackage.eINSTANCE.getDocumentRoot_SimpleType();

        EReference DOCUMENT_ROOT__STRUCTURE_TYPE = TypePackage.eINSTANCE.getDocumentRoot_StructureType();

        /**
         * The element constants below cover features 12 to 41 only, matching the getElement_
         * accessors.
         */
        EClass ELEMENT = TypePackage.eINSTANCE.getElement();

        EReference ELEMENT__CALCULATION_DEFINITION = TypePackage.eINSTANCE.getElement_CalculationDefinition();

        EReference ELEMENT__UNIT_CURRENCY_ELEMENT = TypePackage.eINSTANCE.getElement_UnitCurrencyElement();

        EAttribute ELEMENT__FIXED_CURRENCY = TypePackage.eINSTANCE.getElement_FixedCurrency();

        EAttribute ELEMENT__FIXED_UNIT = TypePackage.eINSTANCE.getElement_FixedUnit();

        EReference ELEMENT__CURRENCY_CONVERSION = TypePackage.eINSTANCE.getElement_CurrencyConversion();

        EReference ELEMENT__UNIT_CONVERSION = TypePackage.eINSTANCE.getElement_UnitConversion();

        EReference ELEMENT__LABEL_ELEMENT = TypePackage.eINSTANCE.getElement_LabelElement();

        EReference ELEMENT__QUICK_INFO_ELEMENT = TypePackage.eINSTANCE.getElement_QuickInfoElement();

        EReference ELEMENT__ELEMENT_RELATIONSHIPS = TypePackage.eINSTANCE.getElement_ElementRelationships();

        EReference ELEMENT__RESTRICTIONS = TypePackage.eINSTANCE.getElement_Restrictions();

        EReference ELEMENT__RESTRICTION_EXPRESSION = TypePackage.eINSTANCE.getElement_RestrictionExpression();

        EReference ELEMENT__EXCEPTION_AGGREGATION_STEPS = TypePackage.eINSTANCE.getElement_ExceptionAggregationSteps();

        EReference ELEMENT__SEARCH_PROPERTIES = TypePackage.eINSTANCE.getElement_SearchProperties();

        EReference ELEMENT__GENERIC_PROPERTIES = TypePackage.eINSTANCE.getElement_GenericProperties();

        EReference ELEMENT__RUNTIME = TypePackage.eINSTANCE.getElement_Runtime();

        EAttribute ELEMENT__TRANSIENT = TypePackage.eINSTANCE.getElement_Transient();

        EAttribute ELEMENT__HIDDEN = TypePackage.eINSTANCE.getElement_Hidden();

        EAttribute ELEMENT__KEEP = TypePackage.eINSTANCE.getElement_Keep();

        EAttribute ELEMENT__TRANSPARENT_FILTER = TypePackage.eINSTANCE.getElement_TransparentFilter();

        EAttribute ELEMENT__NULLABLE = TypePackage.eINSTANCE.getElement_Nullable();

        EAttribute ELEMENT__AGGREGATION_BEHAVIOR = TypePackage.eINSTANCE.getElement_AggregationBehavior();

        EAttribute ELEMENT__ENGINE_AGGREGATION = TypePackage.eINSTANCE.getElement_EngineAggregation();

        EAttribute ELEMENT__DRILL_DOWN_ENABLEMENT = TypePackage.eINSTANCE.getElement_DrillDownEnablement();

        EAttribute ELEMENT__ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER = TypePackage.eINSTANCE.getElement_AttributeHierarchyDefaultMember();

        EAttribute ELEMENT__CALCULATE_BEFORE_AGGREGATION = TypePackage.eINSTANCE.getElement_CalculateBeforeAggregation();

        EAttribute ELEMENT__INFO_OBJECT_NAME = TypePackage.eINSTANCE.getElement_InfoObjectName();

        EAttribute ELEMENT__DISPLAY_FOLDER = TypePackage.eINSTANCE.getElement_DisplayFolder();

        EAttribute ELEMENT__RESTRICTED = TypePackage.eINSTANCE.getElement_Restricted();

        EAttribute ELEMENT__SHARED_DIMENSION = TypePackage.eINSTANCE.getElement_SharedDimension();

        EAttribute ELEMENT__NAME_IN_SHARED_DIMENSION = TypePackage.eINSTANCE.getElement_NameInSharedDimension();

        EClass ELEMENT_FILTER = TypePackage.eINSTANCE.getElementFilter();

        EReference ELEMENT_FILTER__VALUE_FILTERS = TypePackage.eINSTANCE.getElementFilter_ValueFilters();

        EAttribute ELEMENT_FILTER__ELEMENT_NAME = TypePackage.eINSTANCE.getElementFilter_ElementName();

        EAttribute ELEMENT_FILTER__FORCED = TypePackage.eINSTANCE.getElementFilter_Forced();

        EAttribute ELEMENT_FILTER__ENABLE_FUNCTIONS = TypePackage.eINSTANCE.getElementFilter_EnableFunctions();

        EClass ELEMENT_MAPPING = TypePackage.eINSTANCE.getElementMapping();

        EReference ELEMENT_MAPPING__TARGET_END_USER_TEXTS = TypePackage.eINSTANCE.getElementMapping_TargetEndUserTexts();

        EAttribute ELEMENT_MAPPING__SOURCE_NAME = TypePackage.eINSTANCE.getElementMapping_SourceName();

        EAttribute ELEMENT_MAPPING__TRANSPARENT_FILTER = TypePackage.eINSTANCE.getElementMapping_TransparentFilter();

        EClass ELEMENT_REF_FILTER = TypePackage.eINSTANCE.getElementRefFilter();

        EReference ELEMENT_REF_FILTER__VALUE_FILTERS = TypePackage.eINSTANCE.getElementRefFilter_ValueFilters();

        EReference ELEMENT_REF_FILTER__ELEMENT = TypePackage.eINSTANCE.getElementRefFilter_Element();

        EClass ELEMENT_RELATIONSHIP = TypePackage.eINSTANCE.getElementRelationship();

        EReference ELEMENT_RELATIONSHIP__PARENT = TypePackage.eINSTANCE.getElementRelationship_Parent();

        EAttribute ELEMENT_RELATIONSHIP__TYPE = TypePackage.eINSTANCE.getElementRelationship_Type();

        EClass ELEMENT_RUNTIME = TypePackage.eINSTANCE.getElementRuntime();

        EAttribute ELEMENT_RUNTIME__PRUNED = TypePackage.eINSTANCE.getElementRuntime_Pruned();

        EClass EXCEPTION_AGGREGATION_STEP = TypePackage.eINSTANCE.getExceptionAggregationStep();

        EReference EXCEPTION_AGGREGATION_STEP__REFERENCE_ELEMENTS = TypePackage.eINSTANCE.getExceptionAggregationStep_ReferenceElements();

        EAttribute EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR = TypePackage.eINSTANCE.getExceptionAggregationStep_ExceptionAggregationBehavior();

        EClass EXPRESSION = TypePackage.eINSTANCE.getExpression();

        EAttribute EXPRESSION__FORMULA = TypePackage.eINSTANCE.getExpression_Formula();

        EAttribute EXPRESSION__LANGUAGE = TypePackage.eINSTANCE.getExpression_Language();

        EClass INTERNAL_EXTERNAL_CONVERSION = TypePackage.eINSTANCE.getInternalExternalConversion();

        EAttribute INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_EXTERNAL_FUNCTION = TypePackage.eINSTANCE.getInternalExternalConversion_ConvertToExternalFunction();

        EAttribute INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_INTERNAL_FUNCTION = TypePackage.eINSTANCE.getInternalExternalConversion_ConvertToInternalFunction();

        EAttribute INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING = TypePackage.eINSTANCE.getInternalExternalConversion_OrderPreserving();

        EClass ORDER = TypePackage.eINSTANCE.getOrder();

        EReference ORDER__BY_ELEMENT = TypePackage.eINSTANCE.getOrder_ByElement();

        EAttribute ORDER__DIRECTION = TypePackage.eINSTANCE.getOrder_Direction();

        EClass SIMPLE_TYPE = TypePackage.eINSTANCE.getSimpleType();

        EReference SIMPLE_TYPE__VALUE_RANGES = TypePackage.eINSTANCE.getSimpleType_ValueRanges();

        EAttribute SIMPLE_TYPE__DATA_ELEMENT_NAME = TypePackage.eINSTANCE.getSimpleType_DataElementName();

        EAttribute SIMPLE_TYPE__PRIMITIVE_TYPE = TypePackage.eINSTANCE.getSimpleType_PrimitiveType();

        EAttribute SIMPLE_TYPE__LENGTH = TypePackage.eINSTANCE.getSimpleType_Length();

        EAttribute SIMPLE_TYPE__PRECISION = TypePackage.eINSTANCE.getSimpleType_Precision();

        EAttribute SIMPLE_TYPE__SCALE = TypePackage.eINSTANCE.getSimpleType_Scale();

        EReference SIMPLE_TYPE__CHECK_ENTITY = TypePackage.eINSTANCE.getSimpleType_CheckEntity();

        EAttribute SIMPLE_TYPE__SEMANTIC_TYPE = TypePackage.eINSTANCE.getSimpleType_SemanticType();

        EAttribute SIMPLE_TYPE__DERIVED = TypePackage.eINSTANCE.getSimpleType_Derived();

        EAttribute SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR = TypePackage.eINSTANCE.getSimpleType_DefaultAggregationBehavior();

        EAttribute SIMPLE_TYPE__GLOBAL_ELEMENT_NAME = TypePackage.eINSTANCE.getSimpleType_GlobalElementName();

        EAttribute SIMPLE_TYPE__COLUMN_STORE_TYPE = TypePackage.eINSTANCE.getSimpleType_ColumnStoreType();

        EClass STRUCTURE_TYPE = TypePackage.eINSTANCE.getStructureType();

        EReference STRUCTURE_TYPE__ELEMENTS = TypePackage.eINSTANCE.getStructureType_Elements();

        EReference STRUCTURE_TYPE__KEY_ELEMENTS = TypePackage.eINSTANCE.getStructureType_KeyElements();

        EReference STRUCTURE_TYPE__DISPLAY_FOLDERS = TypePackage.eINSTANCE.getStructureType_DisplayFolders();

        EAttribute STRUCTURE_TYPE__CATALOG_ONLY = TypePackage.eINSTANCE.getStructureType_CatalogOnly();

        EAttribute STRUCTURE_TYPE__PHYSICAL_SCHEMA_NAME = TypePackage.eINSTANCE.getStructureType_PhysicalSchemaName();

        EAttribute STRUCTURE_TYPE__AUTHORING_SCHEMA_NAME = TypePackage.eINSTANCE.getStructureType_AuthoringSchemaName();

        EAttribute STRUCTURE_TYPE__PHYSICAL_DATABASE_NAME = TypePackage.eINSTANCE.getStructureType_PhysicalDatabaseName();

        EAttribute STRUCTURE_TYPE__AUTHORING_DATABASE_NAME = TypePackage.eINSTANCE.getStructureType_AuthoringDatabaseName();

        /**
         * The typed-object constants start at TYPE; no constant exists for NAME or END_USER_TEXTS.
         */
        EClass TYPED_OBJECT = TypePackage.eINSTANCE.getTypedObject();

        EReference TYPED_OBJECT__TYPE = TypePackage.eINSTANCE.getTypedObject_Type();

        EReference TYPED_OBJECT__INLINE_STRUCTURE_TYPE = TypePackage.eINSTANCE.getTypedObject_InlineStructureType();

        EReference TYPED_OBJECT__INLINE_TYPE = TypePackage.eINSTANCE.getTypedObject_InlineType();

        EReference TYPED_OBJECT__TYPE_OF_ELEMENT = TypePackage.eINSTANCE.getTypedObject_TypeOfElement();

        EReference TYPED_OBJECT__EXTERNAL_TYPE_OF_ENTITY = TypePackage.eINSTANCE.getTypedObject_ExternalTypeOfEntity();

        EReference TYPED_OBJECT__EXTERNAL_TYPE_OF_ELEMENT = TypePackage.eINSTANCE.getTypedObject_ExternalTypeOfElement();

        EReference TYPED_OBJECT__PARAMETER_MAPPINGS = TypePackage.eINSTANCE.getTypedObject_ParameterMappings();

        EReference TYPED_OBJECT__HIERARCHY = TypePackage.eINSTANCE.getTypedObject_Hierarchy();

        EReference TYPED_OBJECT__INTERNAL_EXTERNAL_CONVERSION = TypePackage.eINSTANCE.getTypedObject_InternalExternalConversion();

        EAttribute TYPED_OBJECT__DEPRECATED = TypePackage.eINSTANCE.getTypedObject_Deprecated();

        EClass UDF_PARAMETER = TypePackage.eINSTANCE.getUDFParameter();

        EAttribute UDF_PARAMETER__CONSTANT_VALUE = TypePackage.eINSTANCE.getUDFParameter_ConstantValue();

        EReference UDF_PARAMETER__ELEMENT = TypePackage.eINSTANCE.getUDFParameter_Element();

        EReference UDF_PARAMETER__PARAMETER = TypePackage.eINSTANCE.getUDFParameter_Parameter();

        EClass UNIT_CONVERSION = TypePackage.eINSTANCE.getUnitConversion();

        EReference UNIT_CONVERSION__SOURCE_UNIT = TypePackage.eINSTANCE.getUnitConversion_SourceUnit();

        EReference UNIT_CONVERSION__TARGET_UNIT = TypePackage.eINSTANCE.getUnitConversion_TargetUnit();

        EClass VALUE_RANGE = TypePackage.eINSTANCE.getValueRange();

        EAttribute VALUE_RANGE__VALUE = TypePackage.eINSTANCE.getValueRange_Value();

        EAttribute VALUE_RANGE__HIGH_VALUE = TypePackage.eINSTANCE.getValueRange_HighValue();

        EReference VALUE_RANGE__END_USER_TEXTS = TypePackage.eINSTANCE.getValueRange_EndUserTexts();

        /**
         * These names match the int IDs 24 to 33 in the outer interface. Qualify them with
         * Literals to get the EEnum, or with TypePackage to get the number.
         */
        EEnum AGGREGATION_BEHAVIOR = TypePackage.eINSTANCE.getAggregationBehavior();

        EEnum COLUMN_STORE_TYPE = TypePackage.eINSTANCE.getColumnStoreType();

        EEnum DRILL_DOWN_ENABLEMENT = TypePackage.eINSTANCE.getDrillDownEnablement();

        EEnum ELEMENT_RELATIONSHIP_TYPE = TypePackage.eINSTANCE.getElementRelationshipType();

        EEnum EXCEPTION_AGGREGATION_BEHAVIOR = TypePackage.eINSTANCE.getExceptionAggregationBehavior();

        EEnum EXPRESSION_LANGUAGE = TypePackage.eINSTANCE.getExpressionLanguage();

        EEnum OBJECT_TYPE = TypePackage.eINSTANCE.getObjectType();

        EEnum PRIMITIVE_TYPE = TypePackage.eINSTANCE.getPrimitiveType();

        EEnum PROCEDURE_LANGUAGE = TypePackage.eINSTANCE.getProcedureLanguage();

        EEnum SEMANTIC_TYPE = TypePackage.eINSTANCE.getSemanticType();

        /**
         * These names match the int IDs 34 to 45 in the outer interface. Qualify them with
         * Literals to get the EDataType, or with TypePackage to get the number.
         */
        EDataType AGGREGATION_BEHAVIOR_OBJECT = TypePackage.eINSTANCE.getAggregationBehaviorObject();

        EDataType COLUMN_STORE_TYPE_OBJECT = TypePackage.eINSTANCE.getColumnStoreTypeObject();

        EDataType DRILL_DOWN_ENABLEMENT_OBJECT = TypePackage.eINSTANCE.getDrillDownEnablementObject();

        EDataType ELEMENT_RELATIONSHIP_TYPE_OBJECT = TypePackage.eINSTANCE.getElementRelationshipTypeObject();

        EDataType EXCEPTION_AGGREGATION_BEHAVIOR_OBJECT = TypePackage.eINSTANCE.getExceptionAggregationBehaviorObject();

        EDataType EXPRESSION_LANGUAGE_OBJECT = TypePackage.eINSTANCE.getExpressionLanguageObject();

        EDataType EXPRESSION_STRING = TypePackage.eINSTANCE.getExpressionString();

        EDataType IREPOSITORY_TEXT_WRAPPER = TypePackage.eINSTANCE.getIRepositoryTextWrapper();

        EDataType OBJECT_TYPE_OBJECT = TypePackage.eINSTANCE.getObjectTypeObject();

        EDataType PRIMITIVE_TYPE_OBJECT = TypePackage.eINSTANCE.getPrimitiveTypeObject();

        EDataType PROCEDURE_LANGUAGE_OBJECT = TypePackage.eINSTANCE.getProcedureLanguageObject();

        /**
         * Last constant; it and the eleven data types above it cover classifiers 34 to 45, in ID
         * order.
         */
        EDataType SEMANTIC_TYPE_OBJECT = TypePackage.eINSTANCE.getSemanticTypeObject();
    }
}

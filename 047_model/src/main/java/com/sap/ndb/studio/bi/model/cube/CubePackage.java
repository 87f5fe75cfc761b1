/*
 * Describes the cube metamodel as an EMF EPackage: a name, namespace URI and prefix, one shared
 * package instance, integer IDs for each class, enum and data type and for each feature within its
 * class, and accessors that return the matching EClass, EAttribute, EReference, EEnum or EDataType
 * objects. The IDs and the accessors describe the same model in two forms. The IDs are
 * compile-time constants that suit switch statements. The accessors and the nested Literals
 * interface hand out metadata objects held by the instance that CubePackageImpl.init() builds.
 * Classes built on Measure or on Cube's features copy the parent's feature IDs and add their own
 * after them, so a feature ID only has meaning together with its class.
 */
package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.cube.impl.CubePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The nls suppression turns off Eclipse's warnings about string literals that are not
 * externalized; the strings here are identifiers, not text shown to users.
 */
@SuppressWarnings("nls")
public interface CubePackage extends EPackage {
	
	/**
	 * Name, namespace URI and prefix identify the package to EMF. The URI is the namespace that
	 * serialized model documents refer to, so changing it changes which documents this package
	 * matches.
	 */
	String eNAME = "cube";
	String eNS_URI = "http://www.sap.com/ndb/BiModelCube.ecore";
	String eNS_PREFIX = "Cube";
	/**
	 * Built once, when this interface is initialized, by calling CubePackageImpl.init(). The
	 * accessors are called on this object and the Literals constants are read from it, so it is
	 * the shared source of the model's metadata.
	 */
	CubePackage eINSTANCE = CubePackageImpl.init();
	/**
	 * Class IDs follow the alphabetical order of the class names, from BASE_MEASURE at 0 to
	 * ROOT_CUBE at 11. That is why CUBE is 4 and MEASURE_GROUP is 8 although they are declared
	 * first. Enums take 12 to 15 and their data types take 16 to 19. These are compile-time
	 * constants, so callers have the numbers copied in and must be recompiled if any of them
	 * change.
	 */
	int CUBE = 4;
	int MEASURE_GROUP = 8;
	int MEASURE = 6;
	/**
	 * Measure's feature IDs run from 0 to 22 in a fixed order. This interface declares accessors
	 * only for features 16 to 22, but the lower IDs still take positions, and every class built on
	 * Measure reuses all 23 of them.
	 */
	int MEASURE__ID = 0;
	int MEASURE__DESCRIPTIONS = 1;
	int MEASURE__UNIT_CURRENCY_ATTRIBUTE = 2;
	int MEASURE__FIXED_CURRENCY = 3;
	int MEASURE__FIXED_UNIT = 4;
	int MEASURE__EXTERNAL_LIKE_STRUCTURE_NAME = 5;
	int MEASURE__EXTERNAL_LIKE_STRUCTURE_TYPE = 6;
	int MEASURE__EXTERNAL_LIKE_ELEMENT_NAME = 7;
	int MEASURE__VARIABLE_MAPPINGS = 8;
	int MEASURE__INTERNAL_EXTERNAL_CONVERSION = 9;
	int MEASURE__DEPRECATED = 10;
	int MEASURE__HIDDEN = 11;
	int MEASURE__INFO_OBJECT = 12;
	int MEASURE__KEY = 13;
	int MEASURE__ORDER = 14;
	int MEASURE__SEMANTIC_TYPE = 15;
	int MEASURE__CURRENCY_CONVERSION = 16;
	int MEASURE__UNIT_CONVERSION = 17;
	int MEASURE__EXCEPTION_AGGREGATION = 18;
	int MEASURE__AGGREGATION_TYPE = 19;
	int MEASURE__DISPLAY_FOLDER = 20;
	int MEASURE__ENGINE_AGGREGATION = 21;
	int MEASURE__MEASURE_TYPE = 22;
	/**
	 * Measure has 23 features, and 23 is also the first free ID for any class that extends
	 * Measure.
	 */
	int MEASURE_FEATURE_COUNT = 23;
	/**
	 * BaseMeasure keeps Measure's IDs 0 to 22 unchanged by aliasing each constant, so a switch
	 * written against MEASURE__ IDs matches the same features on base, calculated and restricted
	 * measures.
	 */
	int BASE_MEASURE = 0;
	int BASE_MEASURE__ID = MEASURE__ID;
	int BASE_MEASURE__DESCRIPTIONS = MEASURE__DESCRIPTIONS;
	int BASE_MEASURE__UNIT_CURRENCY_ATTRIBUTE = MEASURE__UNIT_CURRENCY_ATTRIBUTE;
	int BASE_MEASURE__FIXED_CURRENCY = MEASURE__FIXED_CURRENCY;
	int BASE_MEASURE__FIXED_UNIT = MEASURE__FIXED_UNIT;
	int BASE_MEASURE__EXTERNAL_LIKE_STRUCTURE_NAME = MEASURE__EXTERNAL_LIKE_STRUCTURE_NAME;
	int BASE_MEASURE__EXTERNAL_LIKE_STRUCTURE_TYPE = MEASURE__EXTERNAL_LIKE_STRUCTURE_TYPE;
	int BASE_MEASURE__EXTERNAL_LIKE_ELEMENT_NAME = MEASURE__EXTERNAL_LIKE_ELEMENT_NAME;
	int BASE_MEASURE__VARIABLE_MAPPINGS = MEASURE__VARIABLE_MAPPINGS;
	int BASE_MEASURE__INTERNAL_EXTERNAL_CONVERSION = MEASURE__INTERNAL_EXTERNAL_CONVERSION;
	int BASE_MEASURE__DEPRECATED = MEASURE__DEPRECATED;
	int BASE_MEASURE__HIDDEN = MEASURE__HIDDEN;
	int BASE_MEASURE__INFO_OBJECT = MEASURE__INFO_OBJECT;
	int BASE_MEASURE__KEY = MEASURE__KEY;
	int BASE_MEASURE__ORDER = MEASURE__ORDER;
	int BASE_MEASURE__SEMANTIC_TYPE = MEASURE__SEMANTIC_TYPE;
	int BASE_MEASURE__CURRENCY_CONVERSION = MEASURE__CURRENCY_CONVERSION;
	int BASE_MEASURE__UNIT_CONVERSION = MEASURE__UNIT_CONVERSION;
	int BASE_MEASURE__EXCEPTION_AGGREGATION = MEASURE__EXCEPTION_AGGREGATION;
	int BASE_MEASURE__AGGREGATION_TYPE = MEASURE__AGGREGATION_TYPE;
	int BASE_MEASURE__DISPLAY_FOLDER = MEASURE__DISPLAY_FOLDER;
	int BASE_MEASURE__ENGINE_AGGREGATION = MEASURE__ENGINE_AGGREGATION;
	int BASE_MEASURE__MEASURE_TYPE = MEASURE__MEASURE_TYPE;
	/**
	 * The single feature that BaseMeasure adds gets ID 23 + 0 = 23, which brings its count to 24.
	 */
	int BASE_MEASURE__MEASURE_MAPPING = MEASURE_FEATURE_COUNT + 0;
	int BASE_MEASURE_FEATURE_COUNT = MEASURE_FEATURE_COUNT + 1;
	/**
	 * BaseMeasures, CalculatedMeasures and RestrictedMeasures each have only one feature, MEASURE
	 * at ID 0, a reference whose accessor is listed with the class below.
	 */
	int BASE_MEASURES = 1;
	int BASE_MEASURES__MEASURE = 0;
	int BASE_MEASURES_FEATURE_COUNT = 1;
	/**
	 * CalculatedMeasure, like BaseMeasure, aliases Measure's 23 IDs before adding its own.
	 */
	int CALCULATED_MEASURE = 2;
	int CALCULATED_MEASURE__ID = MEASURE__ID;
	int CALCULATED_MEASURE__DESCRIPTIONS = MEASURE__DESCRIPTIONS;
	int CALCULATED_MEASURE__UNIT_CURRENCY_ATTRIBUTE = MEASURE__UNIT_CURRENCY_ATTRIBUTE;
	int CALCULATED_MEASURE__FIXED_CURRENCY = MEASURE__FIXED_CURRENCY;
	int CALCULATED_MEASURE__FIXED_UNIT = MEASURE__FIXED_UNIT;
	int CALCULATED_MEASURE__EXTERNAL_LIKE_STRUCTURE_NAME = MEASURE__EXTERNAL_LIKE_STRUCTURE_NAME;
	int CALCULATED_MEASURE__EXTERNAL_LIKE_STRUCTURE_TYPE = MEASURE__EXTERNAL_LIKE_STRUCTURE_TYPE;
	int CALCULATED_MEASURE__EXTERNAL_LIKE_ELEMENT_NAME = MEASURE__EXTERNAL_LIKE_ELEMENT_NAME;
	int CALCULATED_MEASURE__VARIABLE_MAPPINGS = MEASURE__VARIABLE_MAPPINGS;
	int CALCULATED_MEASURE__INTERNAL_EXTERNAL_CONVERSION = MEASURE__INTERNAL_EXTERNAL_CONVERSION;
	int CALCULATED_MEASURE__DEPRECATED = MEASURE__DEPRECATED;
	int CALCULATED_MEASURE__HIDDEN = MEASURE__HIDDEN;
	int CALCULATED_MEASURE__INFO_OBJECT = MEASURE__INFO_OBJECT;
	int CALCULATED_MEASURE__KEY = MEASURE__KEY;
	int CALCULATED_MEASURE__ORDER = MEASURE__ORDER;
	int CALCULATED_MEASURE__SEMANTIC_TYPE = MEASURE__SEMANTIC_TYPE;
	int CALCULATED_MEASURE__CURRENCY_CONVERSION = MEASURE__CURRENCY_CONVERSION;
	int CALCULATED_MEASURE__UNIT_CONVERSION = MEASURE__UNIT_CONVERSION;
	int CALCULATED_MEASURE__EXCEPTION_AGGREGATION = MEASURE__EXCEPTION_AGGREGATION;
	int CALCULATED_MEASURE__AGGREGATION_TYPE = MEASURE__AGGREGATION_TYPE;
	int CALCULATED_MEASURE__DISPLAY_FOLDER = MEASURE__DISPLAY_FOLDER;
	int CALCULATED_MEASURE__ENGINE_AGGREGATION = MEASURE__ENGINE_AGGREGATION;
	int CALCULATED_MEASURE__MEASURE_TYPE = MEASURE__MEASURE_TYPE;
	/**
	 * CalculatedMeasure's nine added features take IDs 23 to 31, in the same order as their
	 * accessors below. For example, SCALE is 23 + 8 = 31 and the count is 23 + 9 = 32. Inserting a
	 * feature in the middle shifts every later ID and the count.
	 */
	int CALCULATED_MEASURE__FORMULA = MEASURE_FEATURE_COUNT + 0;
	int CALCULATED_MEASURE__AGGREGATABLE = MEASURE_FEATURE_COUNT + 1;
	int CALCULATED_MEASURE__CALCULATE_BEFORE_AGGREGATION = MEASURE_FEATURE_COUNT + 2;
	int CALCULATED_MEASURE__CALCULATED_MEASURE_TYPE = MEASURE_FEATURE_COUNT + 3;
	int CALCULATED_MEASURE__COLUMN_STORE_DATATYPE = MEASURE_FEATURE_COUNT + 4;
	int CALCULATED_MEASURE__DATATYPE = MEASURE_FEATURE_COUNT + 5;
	int CALCULATED_MEASURE__EXPRESSION_LANGUAGE = MEASURE_FEATURE_COUNT + 6;
	int CALCULATED_MEASURE__LENGTH = MEASURE_FEATURE_COUNT + 7;
	int CALCULATED_MEASURE__SCALE = MEASURE_FEATURE_COUNT + 8;
	int CALCULATED_MEASURE_FEATURE_COUNT = MEASURE_FEATURE_COUNT + 9;
	int CALCULATED_MEASURES = 3;
	int CALCULATED_MEASURES__MEASURE = 0;
	int CALCULATED_MEASURES_FEATURE_COUNT = 1;
	/**
	 * Cube's 30 features are numbered 0 to 29. Only the last two have accessors in this interface:
	 * PRIVATE_MEASURE_GROUP at 28 and DEPLOYMENT_TYPE at 29.
	 */
	int CUBE__SCHEMA_VERSION = 0;
	int CUBE__ORIGIN = 1;
	int CUBE__DESCRIPTIONS = 2;
	int CUBE__METADATA = 3;
	int CUBE__REQUIRED_RESOURCES = 4;
	int CUBE__REQUIRED_SQL_OBJECTS = 5;
	int CUBE__ID = 6;
	int CUBE__DEPRECATED = 7;
	int CUBE__CONSUMPTION_RESOURCE = 8;
	int CUBE__DEFAULT_SCHEMA = 9;
	int CUBE__SEARCH_PROPERTIES = 10;
	int CUBE__LOCAL_VARIABLES = 11;
	int CUBE__HISTORY_VARIABLE = 12;
	int CUBE__VARIABLE_MAPPINGS = 13;
	int CUBE__INFORMATION_MODEL_LAYOUT = 14;
	int CUBE__ALLOW_RELATIONAL_OPTIMIZATION = 15;
	int CUBE__APPLY_PRIVILEGE_TYPE = 16;
	int CUBE__CACHE_ENABLED = 17;
	int CUBE__CACHE_INVALIDATION_PERIOD = 18;
	int CUBE__CHECK_ANALYTIC_PRIVILEGES = 19;
	int CUBE__DEFAULT_CLIENT = 20;
	int CUBE__DEFAULT_LANGUAGE = 21;
	int CUBE__GENERATE_CONCAT_ATTRIBUTES = 22;
	int CUBE__HIDDEN = 23;
	int CUBE__HIERARCHIES_SQL_ENABLED = 24;
	int CUBE__HISTORY_ENABLED = 25;
	int CUBE__TRANSLATION_RELEVANT = 26;
	int CUBE__VISIBILITY = 27;
	int CUBE__PRIVATE_MEASURE_GROUP = 28;
	int CUBE__DEPLOYMENT_TYPE = 29;
	int CUBE_FEATURE_COUNT = 30;
	/**
	 * LocalDimensions has one feature at ID 0, a reference returned by
	 * getLocalDimensions_LocalDimension.
	 */
	int LOCAL_DIMENSIONS = 5;
	int LOCAL_DIMENSIONS__LOCAL_DIMENSION = 0;
	int LOCAL_DIMENSIONS_FEATURE_COUNT = 1;
	/**
	 * MeasureDimensionality has two features, a reference at 0 and an exception aggregation type
	 * attribute at 1, matching its two accessors below.
	 */
	int MEASURE_DIMENSIONALITY = 7;
	int MEASURE_DIMENSIONALITY__ATTRIBUTE = 0;
	int MEASURE_DIMENSIONALITY__EXCEPTION_AGGREGATION_TYPE = 1;
	int MEASURE_DIMENSIONALITY_FEATURE_COUNT = 2;
	/**
	 * MeasureGroup aliases Cube's IDs 0 to 27 only and stops before Cube's features 28 and 29.
	 * Those two numbers therefore name different features in the two classes.
	 */
	int MEASURE_GROUP__SCHEMA_VERSION = CUBE__SCHEMA_VERSION;
	int MEASURE_GROUP__ORIGIN = CUBE__ORIGIN;
	int MEASURE_GROUP__DESCRIPTIONS = CUBE__DESCRIPTIONS;
	int MEASURE_GROUP__METADATA = CUBE__METADATA;
	int MEASURE_GROUP__REQUIRED_RESOURCES = CUBE__REQUIRED_RESOURCES;
	int MEASURE_GROUP__REQUIRED_SQL_OBJECTS = CUBE__REQUIRED_SQL_OBJECTS;
	int MEASURE_GROUP__ID = CUBE__ID;
	int MEASURE_GROUP__DEPRECATED = CUBE__DEPRECATED;
	int MEASURE_GROUP__CONSUMPTION_RESOURCE = CUBE__CONSUMPTION_RESOURCE;
	int MEASURE_GROUP__DEFAULT_SCHEMA = CUBE__DEFAULT_SCHEMA;
	int MEASURE_GROUP__SEARCH_PROPERTIES = CUBE__SEARCH_PROPERTIES;
	int MEASURE_GROUP__LOCAL_VARIABLES = CUBE__LOCAL_VARIABLES;
	int MEASURE_GROUP__HISTORY_VARIABLE = CUBE__HISTORY_VARIABLE;
	int MEASURE_GROUP__VARIABLE_MAPPINGS = CUBE__VARIABLE_MAPPINGS;
	int MEASURE_GROUP__INFORMATION_MODEL_LAYOUT = CUBE__INFORMATION_MODEL_LAYOUT;
	int MEASURE_GROUP__ALLOW_RELATIONAL_OPTIMIZATION = CUBE__ALLOW_RELATIONAL_OPTIMIZATION;
	int MEASURE_GROUP__APPLY_PRIVILEGE_TYPE = CUBE__APPLY_PRIVILEGE_TYPE;
	int MEASURE_GROUP__CACHE_ENABLED = CUBE__CACHE_ENABLED;
	int MEASURE_GROUP__CACHE_INVALIDATION_PERIOD = CUBE__CACHE_INVALIDATION_PERIOD;
	int MEASURE_GROUP__CHECK_ANALYTIC_PRIVILEGES = CUBE__CHECK_ANALYTIC_PRIVILEGES;
	int MEASURE_GROUP__DEFAULT_CLIENT = CUBE__DEFAULT_CLIENT;
	int MEASURE_GROUP__DEFAULT_LANGUAGE = CUBE__DEFAULT_LANGUAGE;
	int MEASURE_GROUP__GENERATE_CONCAT_ATTRIBUTES = CUBE__GENERATE_CONCAT_ATTRIBUTES;
	int MEASURE_GROUP__HIDDEN = CUBE__HIDDEN;
	int MEASURE_GROUP__HIERARCHIES_SQL_ENABLED = CUBE__HIERARCHIES_SQL_ENABLED;
	int MEASURE_GROUP__HISTORY_ENABLED = CUBE__HISTORY_ENABLED;
	int MEASURE_GROUP__TRANSLATION_RELEVANT = CUBE__TRANSLATION_RELEVANT;
	int MEASURE_GROUP__VISIBILITY = CUBE__VISIBILITY;
	/**
	 * MeasureGroup's own features are plain literals from 28 to 40, not offsets from the shared
	 * range. They stay consistent only while the aliased range ends at 27.
	 */
	int MEASURE_GROUP__ATTRIBUTES = 28;
	int MEASURE_GROUP__CALCULATED_ATTRIBUTES = 29;
	int MEASURE_GROUP__ALL_ATTRIBUTES = 30;
	int MEASURE_GROUP__PRIVATE_DATA_FOUNDATION = 31;
	int MEASURE_GROUP__BASE_MEASURES = 32;
	int MEASURE_GROUP__CALCULATED_MEASURES = 33;
	int MEASURE_GROUP__RESTRICTED_MEASURES = 34;
	int MEASURE_GROUP__MEASURES = 35;
	int MEASURE_GROUP__LOCAL_DIMENSIONS = 36;
	int MEASURE_GROUP__SHARED_DIMENSIONS = 37;
	int MEASURE_GROUP__UNJOINED_ATTRIBUTES = 38;
	int MEASURE_GROUP__LAYOUT = 39;
	int MEASURE_GROUP__OUTPUT_NAME = 40;
	/**
	 * The count is 28 aliased features plus 13 of its own, giving 41.
	 */
	int MEASURE_GROUP_FEATURE_COUNT = 41;
	/**
	 * RestrictedMeasure follows the BaseMeasure pattern: it aliases Measure's 23 IDs and adds five
	 * of its own.
	 */
	int RESTRICTED_MEASURE = 9;
	int RESTRICTED_MEASURE__ID = MEASURE__ID;
	int RESTRICTED_MEASURE__DESCRIPTIONS = MEASURE__DESCRIPTIONS;
	int RESTRICTED_MEASURE__UNIT_CURRENCY_ATTRIBUTE = MEASURE__UNIT_CURRENCY_ATTRIBUTE;
	int RESTRICTED_MEASURE__FIXED_CURRENCY = MEASURE__FIXED_CURRENCY;
	int RESTRICTED_MEASURE__FIXED_UNIT = MEASURE__FIXED_UNIT;
	int RESTRICTED_MEASURE__EXTERNAL_LIKE_STRUCTURE_NAME = MEASURE__EXTERNAL_LIKE_STRUCTURE_NAME;
	int RESTRICTED_MEASURE__EXTERNAL_LIKE_STRUCTURE_TYPE = MEASURE__EXTERNAL_LIKE_STRUCTURE_TYPE;
	int RESTRICTED_MEASURE__EXTERNAL_LIKE_ELEMENT_NAME = MEASURE__EXTERNAL_LIKE_ELEMENT_NAME;
	int RESTRICTED_MEASURE__VARIABLE_MAPPINGS = MEASURE__VARIABLE_MAPPINGS;
	int RESTRICTED_MEASURE__INTERNAL_EXTERNAL_CONVERSION = MEASURE__INTERNAL_EXTERNAL_CONVERSION;
	int RESTRICTED_MEASURE__DEPRECATED = MEASURE__DEPRECATED;
	int RESTRICTED_MEASURE__HIDDEN = MEASURE__HIDDEN;
	int RESTRICTED_MEASURE__INFO_OBJECT = MEASURE__INFO_OBJECT;
	int RESTRICTED_MEASURE__KEY = MEASURE__KEY;
	int RESTRICTED_MEASURE__ORDER = MEASURE__ORDER;
	int RESTRICTED_MEASURE__SEMANTIC_TYPE = MEASURE__SEMANTIC_TYPE;
	int RESTRICTED_MEASURE__CURRENCY_CONVERSION = MEASURE__CURRENCY_CONVERSION;
	int RESTRICTED_MEASURE__UNIT_CONVERSION = MEASURE__UNIT_CONVERSION;
	int RESTRICTED_MEASURE__EXCEPTION_AGGREGATION = MEASURE__EXCEPTION_AGGREGATION;
	int RESTRICTED_MEASURE__AGGREGATION_TYPE = MEASURE__AGGREGATION_TYPE;
	int RESTRICTED_MEASURE__DISPLAY_FOLDER = MEASURE__DISPLAY_FOLDER;
	int RESTRICTED_MEASURE__ENGINE_AGGREGATION = MEASURE__ENGINE_AGGREGATION;
	int RESTRICTED_MEASURE__MEASURE_TYPE = MEASURE__MEASURE_TYPE;
	/**
	 * The added features run from 23 + 0 = 23 for RESTRICTION to 23 + 4 = 27 for
	 * RESTRICTION_EXPRESSION_LANGUAGE, which gives a count of 28.
	 */
	int RESTRICTED_MEASURE__RESTRICTION = MEASURE_FEATURE_COUNT + 0;
	int RESTRICTED_MEASURE__RESTRICTION_EXPRESSION = MEASURE_FEATURE_COUNT + 1;
	int RESTRICTED_MEASURE__BASE_ATTRIBUTE = MEASURE_FEATURE_COUNT + 2;
	int RESTRICTED_MEASURE__BASE_MEASURE = MEASURE_FEATURE_COUNT + 3;
	int RESTRICTED_MEASURE__RESTRICTION_EXPRESSION_LANGUAGE = MEASURE_FEATURE_COUNT + 4;
	int RESTRICTED_MEASURE_FEATURE_COUNT = MEASURE_FEATURE_COUNT + 5;
	int RESTRICTED_MEASURES = 10;
	int RESTRICTED_MEASURES__MEASURE = 0;
	int RESTRICTED_MEASURES_FEATURE_COUNT = 1;
	/**
	 * RootCube has the shape EMF gives an XML document root: a mixed-content attribute, the
	 * namespace prefix map, the schema location, and a reference for the root element, here the
	 * cube at ID 3.
	 */
	int ROOT_CUBE = 11;
	int ROOT_CUBE__MIXED = 0;
	int ROOT_CUBE__XMLNS_PREFIX_MAP = 1;
	int ROOT_CUBE__XSI_SCHEMA_LOCATION = 2;
	int ROOT_CUBE__CUBE = 3;
	int ROOT_CUBE_FEATURE_COUNT = 4;
	/**
	 * Enum IDs continue straight after the last class ID, 11.
	 */
	int AGGREGATION_TYPE = 12;
	int CALCULATED_MEASURE_TYPE = 13;
	int EXCEPTION_AGGREGATION_TYPE = 14;
	int MEASURE_TYPE = 15;
	
	/**
	 * Each enum's data type sits four IDs above it. AGGREGATION_TYPE 12 goes with
	 * AGGREGATION_TYPE_OBJECT 16, and so on down to MEASURE_TYPE 15 with MEASURE_TYPE_OBJECT 19.
	 */
	int AGGREGATION_TYPE_OBJECT = 16;
	int CALCULATED_MEASURE_TYPE_OBJECT = 17;
	int EXCEPTION_AGGREGATION_TYPE_OBJECT = 18;
	int MEASURE_TYPE_OBJECT = 19;

	
	/**
	 * Each accessor returns the metadata object for one class or feature from the package instance
	 * it is called on. The Class_Feature naming joins the owning class and the feature, and the
	 * return type shows whether the feature is an attribute or a reference.
	 */
	EClass getBaseMeasure();

	/**
	 * This is BaseMeasure's own feature, ID 23 above; Measure's features are reached through the
	 * getMeasure_ accessors.
	 */
	EReference getBaseMeasure_MeasureMapping();

	EClass getBaseMeasures();

	EReference getBaseMeasures_Measure();

	EClass getCalculatedMeasure();

	/**
	 * CalculatedMeasure's accessors are in the same order as its IDs 23 to 31, with Formula first
	 * and Scale last.
	 */
	EAttribute getCalculatedMeasure_Formula();

	EAttribute getCalculatedMeasure_Aggregatable();

	EAttribute getCalculatedMeasure_CalculateBeforeAggregation();

	EAttribute getCalculatedMeasure_CalculatedMeasureType();

	EAttribute getCalculatedMeasure_ColumnStoreDatatype();

	EAttribute getCalculatedMeasure_Datatype();

	EAttribute getCalculatedMeasure_ExpressionLanguage();

	EAttribute getCalculatedMeasure_Length();

	EAttribute getCalculatedMeasure_Scale();

	EClass getCalculatedMeasures();

	EReference getCalculatedMeasures_Measure();

	EClass getCube();

	/**
	 * This reference is Cube feature 28, while ID 28 in MeasureGroup means ATTRIBUTES.
	 */
	EReference getCube_PrivateMeasureGroup();

	EAttribute getCube_DeploymentType();

	EClass getLocalDimensions();

	EReference getLocalDimensions_LocalDimension();

	EClass getMeasure();

	/**
	 * Measure's accessors cover features 16 to 22 only, from currency conversion to measure type.
	 */
	EReference getMeasure_CurrencyConversion();

	EReference getMeasure_UnitConversion();

	EReference getMeasure_ExceptionAggregation();

	EAttribute getMeasure_AggregationType();

	EAttribute getMeasure_DisplayFolder();

	EAttribute getMeasure_EngineAggregation();

	EAttribute getMeasure_MeasureType();

	EClass getMeasureDimensionality();

	EReference getMeasureDimensionality_Attribute();

	EAttribute getMeasureDimensionality_ExceptionAggregationType();

	EClass getMeasureGroup();

	/**
	 * These accessors and the ones after them correspond to MeasureGroup IDs 32 to 40.
	 * MeasureGroup features 28 to 31 (attributes, calculated attributes, all attributes, private
	 * data foundation) have IDs but no accessor here.
	 */
	EReference getMeasureGroup_BaseMeasures();

	EReference getMeasureGroup_CalculatedMeasures();

	EReference getMeasureGroup_RestrictedMeasures();

	EReference getMeasureGroup_Measures();

	EReference getMeasureGroup_LocalDimensions();

	EReference getMeasureGroup_SharedDimensions();

	EReference getMeasureGroup_UnjoinedAttributes();

	EReference getMeasureGroup_Layout();

	EAttribute getMeasureGroup_OutputName();

	EClass getRestrictedMeasure();

	EReference getRestrictedMeasure_Restriction();

	EAttribute getRestrictedMeasure_RestrictionExpression();

	EReference getRestrictedMeasure_BaseAttribute();

	EReference getRestrictedMeasure_BaseMeasure();

	EAttribute getRestrictedMeasure_RestrictionExpressionLanguage();

	EClass getRestrictedMeasures();

	EReference getRestrictedMeasures_Measure();

	EClass getRootCube();

	/**
	 * Mixed comes back as an EAttribute, while the prefix map, schema location and cube come back
	 * as EReferences.
	 */
	EAttribute getRootCube_Mixed();

	EReference getRootCube_XMLNSPrefixMap();

	EReference getRootCube_XSISchemaLocation();

	EReference getRootCube_Cube();

	/**
	 * The enum accessors return the classifiers with IDs 12 to 15; the data type accessors that
	 * follow return IDs 16 to 19.
	 */
	EEnum getAggregationType();

	EEnum getCalculatedMeasureType();

	EEnum getExceptionAggregationType();

	EEnum getMeasureType();

	EDataType getAggregationTypeObject();

	EDataType getCalculatedMeasureTypeObject();

	EDataType getExceptionAggregationTypeObject();

	EDataType getMeasureTypeObject();

	/**
	 * Returns the factory paired with this package, which is used to create instances of the
	 * classes described here.
	 */
	CubeFactory getCubeFactory();
	
	/**
	 * Literals stores the result of every accessor except getCubeFactory in a constant, so callers
	 * can write CubePackage.Literals.CUBE without holding the package. Reading any of these
	 * constants initializes Literals. That reads eINSTANCE, which forces CubePackage, and through
	 * it CubePackageImpl.init(), to run first.
	 */
	interface Literals {

		/**
		 * Unlike the int IDs of the outer interface, these are not compile-time constants. They
		 * are resolved at run time from the package instance rather than copied into callers.
		 */
		EClass BASE_MEASURE = eINSTANCE.getBaseMeasure();
		EReference BASE_MEASURE__MEASURE_MAPPING = eINSTANCE.getBaseMeasure_MeasureMapping();
		EClass BASE_MEASURES = eINSTANCE.getBaseMeasures();
		EReference BASE_MEASURES__MEASURE = eINSTANCE.getBaseMeasures_Measure();
		EClass CALCULATED_MEASURE = eINSTANCE.getCalculatedMeasure();
		EAttribute CALCULATED_MEASURE__FORMULA = eINSTANCE.getCalculatedMeasure_Formula();
		EAttribute CALCULATED_MEASURE__AGGREGATABLE = eINSTANCE.getCalculatedMeasure_Aggregatable();
		EAttribute CALCULATED_MEASURE__CALCULATE_BEFORE_AGGREGATION = eINSTANCE.getCalculatedMeasure_CalculateBeforeAggregation();
		EAttribute CALCULATED_MEASURE__CALCULATED_MEASURE_TYPE = eINSTANCE.getCalculatedMeasure_CalculatedMeasureType();
		EAttribute CALCULATED_MEASURE__COLUMN_STORE_DATATYPE = eINSTANCE.getCalculatedMeasure_ColumnStoreDatatype();
		EAttribute CALCULATED_MEASURE__DATATYPE = eINSTANCE.getCalculatedMeasure_Datatype();
		EAttribute CALCULATED_MEASURE__EXPRESSION_LANGUAGE = eINSTANCE.getCalculatedMeasure_ExpressionLanguage();
		EAttribute CALCULATED_MEASURE__LENGTH = eINSTANCE.getCalculatedMeasure_Length();
		EAttribute CALCULATED_MEASURE__SCALE = eINSTANCE.getCalculatedMeasure_Scale();
		EClass CALCULATED_MEASURES = eINSTANCE.getCalculatedMeasures();
		EReference CALCULATED_MEASURES__MEASURE = eINSTANCE.getCalculatedMeasures_Measure();
		/**
		 * Literals.CUBE is the EClass object, while the outer CUBE is the int 4. The same name
		 * means different things depending on how it is qualified.
		 */
		EClass CUBE = eINSTANCE.getCube();
		EReference CUBE__PRIVATE_MEASURE_GROUP = eINSTANCE.getCube_PrivateMeasureGroup();
		EAttribute CUBE__DEPLOYMENT_TYPE = eINSTANCE.getCube_DeploymentType();
		EClass LOCAL_DIMENSIONS = eINSTANCE.getLocalDimensions();
		EReference LOCAL_DIMENSIONS__LOCAL_DIMENSION = eINSTANCE.getLocalDimensions_LocalDimension();
		EClass MEASURE = eINSTANCE.getMeasure();
		EReference MEASURE__CURRENCY_CONVERSION = eINSTANCE.getMeasure_CurrencyConversion();
		EReference MEASURE__UNIT_CONVERSION = eINSTANCE.getMeasure_UnitConversion();
		EReference MEASURE__EXCEPTION_AGGREGATION = eINSTANCE.getMeasure_ExceptionAggregation();
		EAttribute MEASURE__AGGREGATION_TYPE = eINSTANCE.getMeasure_AggregationType();
		EAttribute MEASURE__DISPLAY_FOLDER = eINSTANCE.getMeasure_DisplayFolder();
		EAttribute MEASURE__ENGINE_AGGREGATION = eINSTANCE.getMeasure_EngineAggregation();
		EAttribute MEASURE__MEASURE_TYPE = eINSTANCE.getMeasure_MeasureType();
		EClass MEASURE_DIMENSIONALITY = eINSTANCE.getMeasureDimensionality();
		EReference MEASURE_DIMENSIONALITY__ATTRIBUTE = eINSTANCE.getMeasureDimensionality_Attribute();
		EAttribute MEASURE_DIMENSIONALITY__EXCEPTION_AGGREGATION_TYPE = eINSTANCE.getMeasureDimensionality_ExceptionAggregationType();
		/**
		 * Literals has constants only for features that have accessors, so there is, for example,
		 * no Literals constant for MEASURE_GROUP__ID or the other aliased IDs.
		 */
		EClass MEASURE_GROUP = eINSTANCE.getMeasureGroup();
		EReference MEASURE_GROUP__BASE_MEASURES = eINSTANCE.getMeasureGroup_BaseMeasures();
		EReference MEASURE_GROUP__CALCULATED_MEASURES = eINSTANCE.getMeasureGroup_CalculatedMeasures();
		EReference MEASURE_GROUP__RESTRICTED_MEASURES = eINSTANCE.getMeasureGroup_RestrictedMeasures();
		EReference MEASURE_GROUP__MEASURES = eINSTANCE.getMeasureGroup_Measures();
		EReference MEASURE_GROUP__LOCAL_DIMENSIONS = eINSTANCE.getMeasureGroup_LocalDimensions();
		EReference MEASURE_GROUP__SHARED_DIMENSIONS = eINSTANCE.getMeasureGroup_SharedDimensions();
		EReference MEASURE_GROUP__UNJOINED_ATTRIBUTES = eINSTANCE.getMeasureGroup_UnjoinedAttributes();
		EReference MEASURE_GROUP__LAYOUT = eINSTANCE.getMeasureGroup_Layout();
		EAttribute MEASURE_GROUP__OUTPUT_NAME = eINSTANCE.getMeasureGroup_OutputName();
		EClass RESTRICTED_MEASURE = eINSTANCE.getRestrictedMeasure();
		EReference RESTRICTED_MEASURE__RESTRICTION = eINSTANCE.getRestrictedMeasure_Restriction();
		EAttribute RESTRICTED_MEASURE__RESTRICTION_EXPRESSION = eINSTANCE.getRestrictedMeasure_RestrictionExpression();
		EReference RESTRICTED_MEASURE__BASE_ATTRIBUTE = eINSTANCE.getRestrictedMeasure_BaseAttribute();
		EReference RESTRICTED_MEASURE__BASE_MEASURE = eINSTANCE.getRestrictedMeasure_BaseMeasure();
		EAttribute RESTRICTED_MEASURE__RESTRICTION_EXPRESSION_LANGUAGE = eINSTANCE.getRestrictedMeasure_RestrictionExpressionLanguage();
		EClass RESTRICTED_MEASURES = eINSTANCE.getRestrictedMeasures();
		EReference RESTRICTED_MEASURES__MEASURE = eINSTANCE.getRestrictedMeasures_Measure();
		EClass ROOT_CUBE = eINSTANCE.getRootCube();
		EAttribute ROOT_CUBE__MIXED = eINSTANCE.getRootCube_Mixed();
		EReference ROOT_CUBE__XMLNS_PREFIX_MAP = eINSTANCE.getRootCube_XMLNSPrefixMap();
		EReference ROOT_CUBE__XSI_SCHEMA_LOCATION = eINSTANCE.getRootCube_XSISchemaLocation();
		EReference ROOT_CUBE__CUBE = eINSTANCE.getRootCube_Cube();
		/**
		 * Enums and their data types come last, in the same order as their IDs 12 to 19.
		 */
		EEnum AGGREGATION_TYPE = eINSTANCE.getAggregationType();
		EEnum CALCULATED_MEASURE_TYPE = eINSTANCE.getCalculatedMeasureType();
		EEnum EXCEPTION_AGGREGATION_TYPE = eINSTANCE.getExceptionAggregationType();
		EEnum MEASURE_TYPE = eINSTANCE.getMeasureType();
		EDataType AGGREGATION_TYPE_OBJECT = eINSTANCE.getAggregationTypeObject();
		EDataType CALCULATED_MEASURE_TYPE_OBJECT = eINSTANCE.getCalculatedMeasureTypeObject();
		EDataType EXCEPTION_AGGREGATION_TYPE_OBJECT = eINSTANCE.getExceptionAggregationTypeObject();
		EDataType MEASURE_TYPE_OBJECT = eINSTANCE.getMeasureTypeObject();
	}

}

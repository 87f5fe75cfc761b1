package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.bi.model.calculation.impl.CalculationPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the calculation model: calculation scenarios and the views, data sources and view
 * attributes they are built from. It holds the ids of its classifiers and features and their meta
 * objects.
 */
public interface CalculationPackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "calculation"; //$NON-NLS-1$

	/**
	 * The package namespace URI, under which the package is registered and which saved documents
	 * carry.
	 */
	String eNS_URI = "http://www.sap.com/ndb/BiModelCalculation.ecore"; //$NON-NLS-1$

	/**
	 * The package namespace prefix used in saved documents.
	 */
	String eNS_PREFIX = "Calculation"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package; reading it builds and registers the package.
	 */
	CalculationPackage eINSTANCE = CalculationPackageImpl.init();

	/**
	 * The meta object id for the class '<em>Abstract Attribute Mapping</em>'.
	 */
	int ABSTRACT_ATTRIBUTE_MAPPING = 0;

	/**
	 * The feature id for the '<em><b>Target</b></em>' feature.
	 */
	int ABSTRACT_ATTRIBUTE_MAPPING__TARGET = 0;

	/**
	 * The number of structural features of the '<em>Abstract Attribute Mapping</em>' class.
	 */
	int ABSTRACT_ATTRIBUTE_MAPPING_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the class '<em>Aggregation View</em>'.
	 */
	int AGGREGATION_VIEW = 1;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int AGGREGATION_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int AGGREGATION_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int AGGREGATION_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int AGGREGATION_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int AGGREGATION_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int AGGREGATION_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int AGGREGATION_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int AGGREGATION_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The number of structural features of the '<em>Aggregation View</em>' class.
	 */
	int AGGREGATION_VIEW_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the class '<em>Attribute Mapping</em>'.
	 */
	int ATTRIBUTE_MAPPING = 2;

	/**
	 * The feature id for the '<em><b>Target</b></em>' feature.
	 */
	int ATTRIBUTE_MAPPING__TARGET = 0;

	/**
	 * The feature id for the '<em><b>Source</b></em>' feature.
	 */
	int ATTRIBUTE_MAPPING__SOURCE = 1;

	/**
	 * The number of structural features of the '<em>Attribute Mapping</em>' class.
	 */
	int ATTRIBUTE_MAPPING_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the class '<em>Calculated View Attribute</em>'.
	 */
	int CALCULATED_VIEW_ATTRIBUTE = 3;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__FILTER = 0;

	/**
	 * The feature id for the '<em><b>Currency Conversion</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__CURRENCY_CONVERSION = 1;

	/**
	 * The feature id for the '<em><b>Unit Conversion</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__UNIT_CONVERSION = 2;

	/**
	 * The feature id for the '<em><b>Aggregation Type</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__AGGREGATION_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Column Store Datatype</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__COLUMN_STORE_DATATYPE = 4;

	/**
	 * The feature id for the '<em><b>Datatype</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__DATATYPE = 5;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__HIDDEN = 6;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__ID = 7;

	/**
	 * The feature id for the '<em><b>Is Measure</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__IS_MEASURE = 8;

	/**
	 * The feature id for the '<em><b>Keep Flag</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__KEEP_FLAG = 9;

	/**
	 * The feature id for the '<em><b>Length</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__LENGTH = 10;

	/**
	 * The feature id for the '<em><b>Order</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__ORDER = 11;

	/**
	 * The feature id for the '<em><b>Scale</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__SCALE = 12;

	/**
	 * The feature id for the '<em><b>Transparent Filter</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__TRANSPARENT_FILTER = 13;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__FORMULA = 14;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__COMMENT = 15;

	/**
	 * The feature id for the '<em><b>Expression Language</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTE__EXPRESSION_LANGUAGE = 16;

	/**
	 * The number of structural features of the '<em>Calculated View Attribute</em>' class.
	 */
	int CALCULATED_VIEW_ATTRIBUTE_FEATURE_COUNT = 17;

	/**
	 * The meta object id for the class '<em>Calculated View Attributes</em>'.
	 */
	int CALCULATED_VIEW_ATTRIBUTES = 4;

	/**
	 * The feature id for the '<em><b>Calculated View Attribute</b></em>' feature.
	 */
	int CALCULATED_VIEW_ATTRIBUTES__CALCULATED_VIEW_ATTRIBUTE = 0;

	/**
	 * The number of structural features of the '<em>Calculated View Attributes</em>' class.
	 */
	int CALCULATED_VIEW_ATTRIBUTES_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the class '<em>Calculation Scenario</em>'.
	 */
	int CALCULATION_SCENARIO = 5;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Consumption Resource</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__CONSUMPTION_RESOURCE = 8;

	/**
	 * The feature id for the '<em><b>Default Schema</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DEFAULT_SCHEMA = 9;

	/**
	 * The feature id for the '<em><b>Search Properties</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__SEARCH_PROPERTIES = 10;

	/**
	 * The feature id for the '<em><b>Local Variables</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__LOCAL_VARIABLES = 11;

	/**
	 * The feature id for the '<em><b>History Variable</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__HISTORY_VARIABLE = 12;

	/**
	 * The feature id for the '<em><b>Variable Mappings</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__VARIABLE_MAPPINGS = 13;

	/**
	 * The feature id for the '<em><b>Information Model Layout</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__INFORMATION_MODEL_LAYOUT = 14;

	/**
	 * The feature id for the '<em><b>Allow Relational Optimization</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__ALLOW_RELATIONAL_OPTIMIZATION = 15;

	/**
	 * The feature id for the '<em><b>Apply Privilege Type</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__APPLY_PRIVILEGE_TYPE = 16;

	/**
	 * The feature id for the '<em><b>Cache Enabled</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__CACHE_ENABLED = 17;

	/**
	 * The feature id for the '<em><b>Cache Invalidation Period</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__CACHE_INVALIDATION_PERIOD = 18;

	/**
	 * The feature id for the '<em><b>Check Analytic Privileges</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__CHECK_ANALYTIC_PRIVILEGES = 19;

	/**
	 * The feature id for the '<em><b>Default Client</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DEFAULT_CLIENT = 20;

	/**
	 * The feature id for the '<em><b>Default Language</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DEFAULT_LANGUAGE = 21;

	/**
	 * The feature id for the '<em><b>Generate Concat Attributes</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__GENERATE_CONCAT_ATTRIBUTES = 22;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__HIDDEN = 23;

	/**
	 * The feature id for the '<em><b>Hierarchies SQL Enabled</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__HIERARCHIES_SQL_ENABLED = 24;

	/**
	 * The feature id for the '<em><b>History Enabled</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__HISTORY_ENABLED = 25;

	/**
	 * The feature id for the '<em><b>Translation Relevant</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__TRANSLATION_RELEVANT = 26;

	/**
	 * The feature id for the '<em><b>Visibility</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__VISIBILITY = 27;

	/**
	 * The feature id for the '<em><b>Execution Hints</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__EXECUTION_HINTS = 28;

	/**
	 * The feature id for the '<em><b>Data Sources</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DATA_SOURCES = 29;

	/**
	 * The feature id for the '<em><b>Calculation Views</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__CALCULATION_VIEWS = 30;

	/**
	 * The feature id for the '<em><b>Inline Hierarchies</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__INLINE_HIERARCHIES = 31;

	/**
	 * The feature id for the '<em><b>Logical Model</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__LOGICAL_MODEL = 32;

	/**
	 * The feature id for the '<em><b>Layout</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__LAYOUT = 33;

	/**
	 * The feature id for the '<em><b>Always Aggregate Result</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__ALWAYS_AGGREGATE_RESULT = 34;

	/**
	 * The feature id for the '<em><b>Analytic View Compatibility Mode</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__ANALYTIC_VIEW_COMPATIBILITY_MODE = 35;

	/**
	 * The feature id for the '<em><b>Calculation Scenario Type</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__CALCULATION_SCENARIO_TYPE = 36;

	/**
	 * The feature id for the '<em><b>Data Category</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DATA_CATEGORY = 37;

	/**
	 * The feature id for the '<em><b>Default Member</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DEFAULT_MEMBER = 38;

	/**
	 * The feature id for the '<em><b>Determine Text Fuzzy Search Enablement</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT = 39;

	/**
	 * The feature id for the '<em><b>Dimension Type</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__DIMENSION_TYPE = 40;

	/**
	 * The feature id for the '<em><b>Enforce Sql Execution</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__ENFORCE_SQL_EXECUTION = 41;

	/**
	 * The feature id for the '<em><b>Execution Semantic</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__EXECUTION_SEMANTIC = 42;

	/**
	 * The feature id for the '<em><b>Ignore NM Cardinality</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__IGNORE_NM_CARDINALITY = 43;

	/**
	 * The feature id for the '<em><b>Output View Type</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__OUTPUT_VIEW_TYPE = 44;

	/**
	 * The feature id for the '<em><b>Propagate Instantiation</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__PROPAGATE_INSTANTIATION = 45;

	/**
	 * The feature id for the '<em><b>Pruning Table</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__PRUNING_TABLE = 46;

	/**
	 * The feature id for the '<em><b>Row Counter Name</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__ROW_COUNTER_NAME = 47;

	/**
	 * The feature id for the '<em><b>Run With Invoker Privileges</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__RUN_WITH_INVOKER_PRIVILEGES = 48;

	/**
	 * The feature id for the '<em><b>Semantic Query Node</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__SEMANTIC_QUERY_NODE = 49;

	/**
	 * The feature id for the '<em><b>Script Parameters Case Sensitive</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__SCRIPT_PARAMETERS_CASE_SENSITIVE = 50;

	/**
	 * The feature id for the '<em><b>Xsc Compatibility Mode</b></em>' feature.
	 */
	int CALCULATION_SCENARIO__XSC_COMPATIBILITY_MODE = 51;

	/**
	 * The number of structural features of the '<em>Calculation Scenario</em>' class.
	 */
	int CALCULATION_SCENARIO_FEATURE_COUNT = 52;

	/**
	 * The meta object id for the class '<em>Calculation View</em>'.
	 */
	int CALCULATION_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int CALCULATION_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int CALCULATION_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int CALCULATION_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int CALCULATION_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int CALCULATION_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int CALCULATION_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int CALCULATION_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int CALCULATION_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The number of structural features of the '<em>Calculation View</em>' class.
	 */
	int CALCULATION_VIEW_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the class '<em>Calculation Views</em>'.
	 */
	int CALCULATION_VIEWS = 7;

	/**
	 * The feature id for the '<em><b>Calculation View</b></em>' feature.
	 */
	int CALCULATION_VIEWS__CALCULATION_VIEW = 0;

	/**
	 * The number of structural features of the '<em>Calculation Views</em>' class.
	 */
	int CALCULATION_VIEWS_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the class '<em>Constant Attribute Mapping</em>'.
	 */
	int CONSTANT_ATTRIBUTE_MAPPING = 8;

	/**
	 * The feature id for the '<em><b>Target</b></em>' feature.
	 */
	int CONSTANT_ATTRIBUTE_MAPPING__TARGET = 0;

	/**
	 * The feature id for the '<em><b>Null</b></em>' feature.
	 */
	int CONSTANT_ATTRIBUTE_MAPPING__NULL = 1;

	/**
	 * The feature id for the '<em><b>Value</b></em>' feature.
	 */
	int CONSTANT_ATTRIBUTE_MAPPING__VALUE = 2;

	/**
	 * The number of structural features of the '<em>Constant Attribute Mapping</em>' class.
	 */
	int CONSTANT_ATTRIBUTE_MAPPING_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the class '<em>Data Source</em>'.
	 */
	int DATA_SOURCE = 9;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int DATA_SOURCE__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int DATA_SOURCE__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int DATA_SOURCE__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int DATA_SOURCE__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Resource Uri</b></em>' feature.
	 */
	int DATA_SOURCE__RESOURCE_URI = 4;

	/**
	 * The feature id for the '<em><b>Database Name</b></em>' feature.
	 */
	int DATA_SOURCE__DATABASE_NAME = 5;

	/**
	 * The feature id for the '<em><b>Column Object</b></em>' feature.
	 */
	int DATA_SOURCE__COLUMN_OBJECT = 6;

	/**
	 * The feature id for the '<em><b>Client Column</b></em>' feature.
	 */
	int DATA_SOURCE__CLIENT_COLUMN = 7;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature.
	 */
	int DATA_SOURCE__TYPE = 8;

	/**
	 * The number of structural features of the '<em>Data Source</em>' class.
	 */
	int DATA_SOURCE_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the class '<em>Data Sources</em>'.
	 */
	int DATA_SOURCES = 10;

	/**
	 * The feature id for the '<em><b>Data Source</b></em>' feature.
	 */
	int DATA_SOURCES__DATA_SOURCE = 0;

	/**
	 * The number of structural features of the '<em>Data Sources</em>' class.
	 */
	int DATA_SOURCES_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the class '<em>Graph View</em>'.
	 */
	int GRAPH_VIEW = 11;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int GRAPH_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int GRAPH_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int GRAPH_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int GRAPH_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Pattern Matching</b></em>' feature.
	 */
	int GRAPH_VIEW__PATTERN_MATCHING = 4;

	/**
	 * The feature id for the '<em><b>Get Neighborhood Parameterization</b></em>' feature.
	 */
	int GRAPH_VIEW__GET_NEIGHBORHOOD_PARAMETERIZATION = 5;

	/**
	 * The feature id for the '<em><b>Output</b></em>' feature.
	 */
	int GRAPH_VIEW__OUTPUT = 6;

	/**
	 * The feature id for the '<em><b>Get Shortest Paths Parameterization</b></em>' feature.
	 */
	int GRAPH_VIEW__GET_SHORTEST_PATHS_PARAMETERIZATION = 7;

	/**
	 * The feature id for the '<em><b>Get Strongly Connected Components</b></em>' feature.
	 */
	int GRAPH_VIEW__GET_STRONGLY_CONNECTED_COMPONENTS = 8;

	/**
	 * The feature id for the '<em><b>Action</b></em>' feature.
	 */
	int GRAPH_VIEW__ACTION = 9;

	/**
	 * The feature id for the '<em><b>Workspace</b></em>' feature.
	 */
	int GRAPH_VIEW__WORKSPACE = 10;

	/**
	 * The number of structural features of the '<em>Graph View</em>' class.
	 */
	int GRAPH_VIEW_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the class '<em>Input</em>'.
	 */
	int INPUT = 12;

	/**
	 * The feature id for the '<em><b>Mapping</b></em>' feature.
	 */
	int INPUT__MAPPING = 0;

	/**
	 * The feature id for the '<em><b>Empty Union Behavior</b></em>' feature.
	 */
	int INPUT__EMPTY_UNION_BEHAVIOR = 1;

	/**
	 * The feature id for the '<em><b>Map All</b></em>' feature.
	 */
	int INPUT__MAP_ALL = 2;

	/**
	 * The feature id for the '<em><b>Multi View Attributes Name</b></em>' feature.
	 */
	int INPUT__MULTI_VIEW_ATTRIBUTES_NAME = 3;

	/**
	 * The feature id for the '<em><b>Node</b></em>' feature.
	 */
	int INPUT__NODE = 4;

	/**
	 * The feature id for the '<em><b>Output Name</b></em>' feature.
	 */
	int INPUT__OUTPUT_NAME = 5;

	/**
	 * The number of structural features of the '<em>Input</em>' class.
	 */
	int INPUT_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the class '<em>Join Attribute</em>'.
	 */
	int JOIN_ATTRIBUTE = 13;

	/**
	 * The feature id for the '<em><b>Spatial Join Properties</b></em>' feature.
	 */
	int JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int JOIN_ATTRIBUTE__NAME = 1;

	/**
	 * The number of structural features of the '<em>Join Attribute</em>' class.
	 */
	int JOIN_ATTRIBUTE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the class '<em>Join View</em>'.
	 */
	int JOIN_VIEW = 14;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int JOIN_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int JOIN_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int JOIN_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int JOIN_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int JOIN_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int JOIN_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int JOIN_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int JOIN_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The feature id for the '<em><b>Join Attribute</b></em>' feature.
	 */
	int JOIN_VIEW__JOIN_ATTRIBUTE = 8;

	/**
	 * The feature id for the '<em><b>Temporal Join Properties</b></em>' feature.
	 */
	int JOIN_VIEW__TEMPORAL_JOIN_PROPERTIES = 9;

	/**
	 * The feature id for the '<em><b>Cardinality</b></em>' feature.
	 */
	int JOIN_VIEW__CARDINALITY = 10;

	/**
	 * The feature id for the '<em><b>Central Table</b></em>' feature.
	 */
	int JOIN_VIEW__CENTRAL_TABLE = 11;

	/**
	 * The feature id for the '<em><b>Dynamic</b></em>' feature.
	 */
	int JOIN_VIEW__DYNAMIC = 12;

	/**
	 * The feature id for the '<em><b>Join Order</b></em>' feature.
	 */
	int JOIN_VIEW__JOIN_ORDER = 13;

	/**
	 * The feature id for the '<em><b>Join Type</b></em>' feature.
	 */
	int JOIN_VIEW__JOIN_TYPE = 14;

	/**
	 * The feature id for the '<em><b>Language Column</b></em>' feature.
	 */
	int JOIN_VIEW__LANGUAGE_COLUMN = 15;

	/**
	 * The feature id for the '<em><b>Multi Join Node</b></em>' feature.
	 */
	int JOIN_VIEW__MULTI_JOIN_NODE = 16;

	/**
	 * The feature id for the '<em><b>Optimize Join Columns</b></em>' feature.
	 */
	int JOIN_VIEW__OPTIMIZE_JOIN_COLUMNS = 17;

	/**
	 * The number of structural features of the '<em>Join View</em>' class.
	 */
	int JOIN_VIEW_FEATURE_COUNT = 18;

	/**
	 * The meta object id for the class '<em>L Script Multiple Output View</em>'.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW = 15;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The feature id for the '<em><b>Local Variable</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__LOCAL_VARIABLE = 8;

	/**
	 * The feature id for the '<em><b>Definition</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__DEFINITION = 9;

	/**
	 * The feature id for the '<em><b>Script Context</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__SCRIPT_CONTEXT = 10;

	/**
	 * The feature id for the '<em><b>Multi View Attributes</b></em>' feature.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW__MULTI_VIEW_ATTRIBUTES = 11;

	/**
	 * The number of structural features of the '<em>L Script Multiple Output View</em>' class.
	 */
	int LSCRIPT_MULTIPLE_OUTPUT_VIEW_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the class '<em>L Script View</em>'.
	 */
	int LSCRIPT_VIEW = 16;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int LSCRIPT_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int LSCRIPT_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int LSCRIPT_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int LSCRIPT_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int LSCRIPT_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int LSCRIPT_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int LSCRIPT_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int LSCRIPT_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The feature id for the '<em><b>Local Variable</b></em>' feature.
	 */
	int LSCRIPT_VIEW__LOCAL_VARIABLE = 8;

	/**
	 * The feature id for the '<em><b>Definition</b></em>' feature.
	 */
	int LSCRIPT_VIEW__DEFINITION = 9;

	/**
	 * The feature id for the '<em><b>Script Context</b></em>' feature.
	 */
	int LSCRIPT_VIEW__SCRIPT_CONTEXT = 10;

	/**
	 * The number of structural features of the '<em>L Script View</em>' class.
	 */
	int LSCRIPT_VIEW_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the class '<em>Multi View Attributes</em>'.
	 */
	int MULTI_VIEW_ATTRIBUTES = 17;

	/**
	 * The feature id for the '<em><b>View Attribute</b></em>' feature.
	 */
	int MULTI_VIEW_ATTRIBUTES__VIEW_ATTRIBUTE = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int MULTI_VIEW_ATTRIBUTES__NAME = 1;

	/**
	 * The number of structural features of the '<em>Multi View Attributes</em>' class.
	 */
	int MULTI_VIEW_ATTRIBUTES_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the class '<em>Node</em>'.
	 */
	int NODE = 18;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int NODE__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int NODE__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int NODE__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int NODE__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The number of structural features of the '<em>Node</em>' class.
	 */
	int NODE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the class '<em>Order</em>'.
	 */
	int ORDER = 19;

	/**
	 * The feature id for the '<em><b>By View Attribute Name</b></em>' feature.
	 */
	int ORDER__BY_VIEW_ATTRIBUTE_NAME = 0;

	/**
	 * The feature id for the '<em><b>Direction</b></em>' feature.
	 */
	int ORDER__DIRECTION = 1;

	/**
	 * The number of structural features of the '<em>Order</em>' class.
	 */
	int ORDER_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the class '<em>Output</em>'.
	 */
	int OUTPUT = 20;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int OUTPUT__NAME = 0;

	/**
	 * The number of structural features of the '<em>Output</em>' class.
	 */
	int OUTPUT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the class '<em>Projection View</em>'.
	 */
	int PROJECTION_VIEW = 21;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int PROJECTION_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int PROJECTION_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int PROJECTION_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int PROJECTION_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int PROJECTION_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int PROJECTION_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int PROJECTION_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int PROJECTION_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The number of structural features of the '<em>Projection View</em>' class.
	 */
	int PROJECTION_VIEW_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the class '<em>Rank View</em>'.
	 */
	int RANK_VIEW = 22;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int RANK_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int RANK_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int RANK_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int RANK_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int RANK_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int RANK_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int RANK_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int RANK_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The feature id for the '<em><b>Window Function</b></em>' feature.
	 */
	int RANK_VIEW__WINDOW_FUNCTION = 8;

	/**
	 * The number of structural features of the '<em>Rank View</em>' class.
	 */
	int RANK_VIEW_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the class '<em>R Script View</em>'.
	 */
	int RSCRIPT_VIEW = 23;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int RSCRIPT_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int RSCRIPT_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int RSCRIPT_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int RSCRIPT_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int RSCRIPT_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int RSCRIPT_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int RSCRIPT_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int RSCRIPT_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The feature id for the '<em><b>Local Variable</b></em>' feature.
	 */
	int RSCRIPT_VIEW__LOCAL_VARIABLE = 8;

	/**
	 * The feature id for the '<em><b>Definition</b></em>' feature.
	 */
	int RSCRIPT_VIEW__DEFINITION = 9;

	/**
	 * The feature id for the '<em><b>Script Context</b></em>' feature.
	 */
	int RSCRIPT_VIEW__SCRIPT_CONTEXT = 10;

	/**
	 * The number of structural features of the '<em>R Script View</em>' class.
	 */
	int RSCRIPT_VIEW_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the class '<em>Script View</em>'.
	 */
	int SCRIPT_VIEW = 24;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int SCRIPT_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int SCRIPT_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int SCRIPT_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int SCRIPT_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int SCRIPT_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int SCRIPT_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int SCRIPT_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int SCRIPT_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The feature id for the '<em><b>Local Variable</b></em>' feature.
	 */
	int SCRIPT_VIEW__LOCAL_VARIABLE = 8;

	/**
	 * The feature id for the '<em><b>Definition</b></em>' feature.
	 */
	int SCRIPT_VIEW__DEFINITION = 9;

	/**
	 * The feature id for the '<em><b>Script Context</b></em>' feature.
	 */
	int SCRIPT_VIEW__SCRIPT_CONTEXT = 10;

	/**
	 * The number of structural features of the '<em>Script View</em>' class.
	 */
	int SCRIPT_VIEW_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the class '<em>Sql Script View</em>'.
	 */
	int SQL_SCRIPT_VIEW = 25;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The feature id for the '<em><b>Local Variable</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__LOCAL_VARIABLE = 8;

	/**
	 * The feature id for the '<em><b>Definition</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__DEFINITION = 9;

	/**
	 * The feature id for the '<em><b>Script Context</b></em>' feature.
	 */
	int SQL_SCRIPT_VIEW__SCRIPT_CONTEXT = 10;

	/**
	 * The number of structural features of the '<em>Sql Script View</em>' class.
	 */
	int SQL_SCRIPT_VIEW_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the class '<em>Union View</em>'.
	 */
	int UNION_VIEW = 26;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int UNION_VIEW__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int UNION_VIEW__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>View Attributes</b></em>' feature.
	 */
	int UNION_VIEW__VIEW_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Calculated View Attributes</b></em>' feature.
	 */
	int UNION_VIEW__CALCULATED_VIEW_ATTRIBUTES = 3;

	/**
	 * The feature id for the '<em><b>Input</b></em>' feature.
	 */
	int UNION_VIEW__INPUT = 4;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int UNION_VIEW__FILTER = 5;

	/**
	 * The feature id for the '<em><b>Default View</b></em>' feature.
	 */
	int UNION_VIEW__DEFAULT_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Filter Expression Language</b></em>' feature.
	 */
	int UNION_VIEW__FILTER_EXPRESSION_LANGUAGE = 7;

	/**
	 * The number of structural features of the '<em>Union View</em>' class.
	 */
	int UNION_VIEW_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the class '<em>View Attribute</em>'.
	 */
	int VIEW_ATTRIBUTE = 27;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__FILTER = 0;

	/**
	 * The feature id for the '<em><b>Currency Conversion</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__CURRENCY_CONVERSION = 1;

	/**
	 * The feature id for the '<em><b>Unit Conversion</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__UNIT_CONVERSION = 2;

	/**
	 * The feature id for the '<em><b>Aggregation Type</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__AGGREGATION_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Column Store Datatype</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__COLUMN_STORE_DATATYPE = 4;

	/**
	 * The feature id for the '<em><b>Datatype</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__DATATYPE = 5;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__HIDDEN = 6;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__ID = 7;

	/**
	 * The feature id for the '<em><b>Is Measure</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__IS_MEASURE = 8;

	/**
	 * The feature id for the '<em><b>Keep Flag</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__KEEP_FLAG = 9;

	/**
	 * The feature id for the '<em><b>Length</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__LENGTH = 10;

	/**
	 * The feature id for the '<em><b>Order</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__ORDER = 11;

	/**
	 * The feature id for the '<em><b>Scale</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__SCALE = 12;

	/**
	 * The feature id for the '<em><b>Transparent Filter</b></em>' feature.
	 */
	int VIEW_ATTRIBUTE__TRANSPARENT_FILTER = 13;

	/**
	 * The number of structural features of the '<em>View Attribute</em>' class.
	 */
	int VIEW_ATTRIBUTE_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the class '<em>View Attributes</em>'.
	 */
	int VIEW_ATTRIBUTES = 28;

	/**
	 * The feature id for the '<em><b>View Attribute</b></em>' feature.
	 */
	int VIEW_ATTRIBUTES__VIEW_ATTRIBUTE = 0;

	/**
	 * The feature id for the '<em><b>All View Attributes</b></em>' feature.
	 */
	int VIEW_ATTRIBUTES__ALL_VIEW_ATTRIBUTES = 1;

	/**
	 * The number of structural features of the '<em>View Attributes</em>' class.
	 */
	int VIEW_ATTRIBUTES_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the class '<em>Root Calculation</em>'.
	 */
	int ROOT_CALCULATION = 29;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' feature.
	 */
	int ROOT_CALCULATION__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' feature.
	 */
	int ROOT_CALCULATION__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' feature.
	 */
	int ROOT_CALCULATION__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Scenario</b></em>' feature.
	 */
	int ROOT_CALCULATION__SCENARIO = 3;

	/**
	 * The number of structural features of the '<em>Root Calculation</em>' class.
	 */
	int ROOT_CALCULATION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the class '<em>Window Function</em>'.
	 */
	int WINDOW_FUNCTION = 30;

	/**
	 * The feature id for the '<em><b>Partition View Attribute Name</b></em>' feature.
	 */
	int WINDOW_FUNCTION__PARTITION_VIEW_ATTRIBUTE_NAME = 0;

	/**
	 * The feature id for the '<em><b>Order</b></em>' feature.
	 */
	int WINDOW_FUNCTION__ORDER = 1;

	/**
	 * The feature id for the '<em><b>Rank Threshold</b></em>' feature.
	 */
	int WINDOW_FUNCTION__RANK_THRESHOLD = 2;

	/**
	 * The feature id for the '<em><b>Rank View Attribute Name</b></em>' feature.
	 */
	int WINDOW_FUNCTION__RANK_VIEW_ATTRIBUTE_NAME = 3;

	/**
	 * The feature id for the '<em><b>Dynamic Partition Attributes</b></em>' feature.
	 */
	int WINDOW_FUNCTION__DYNAMIC_PARTITION_ATTRIBUTES = 4;

	/**
	 * The number of structural features of the '<em>Window Function</em>' class.
	 */
	int WINDOW_FUNCTION_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the enum '<em>Calculation Scenario Type</em>'.
	 */
	int CALCULATION_SCENARIO_TYPE = 31;

	/**
	 * The meta object id for the enum '<em>Calculation View Type</em>'.
	 */
	int CALCULATION_VIEW_TYPE = 32;

	/**
	 * The meta object id for the enum '<em>Data Source Type</em>'.
	 */
	int DATA_SOURCE_TYPE = 33;

	/**
	 * The meta object id for the enum '<em>Join Order</em>'.
	 */
	int JOIN_ORDER = 34;

	/**
	 * The meta object id for the enum '<em>Script Context</em>'.
	 */
	int SCRIPT_CONTEXT = 35;

	/**
	 * The meta object id for the data type '<em>Calculation Scenario Type Object</em>'.
	 */
	int CALCULATION_SCENARIO_TYPE_OBJECT = 36;

	/**
	 * The meta object id for the data type '<em>Calculation View Type Object</em>'.
	 */
	int CALCULATION_VIEW_TYPE_OBJECT = 37;

	/**
	 * The meta object id for the data type '<em>Data Source Type Object</em>'.
	 */
	int DATA_SOURCE_TYPE_OBJECT = 38;

	/**
	 * The meta object id for the data type '<em>Join Order Object</em>'.
	 */
	int JOIN_ORDER_OBJECT = 39;

	/**
	 * The meta object id for the data type '<em>Script Context Object</em>'.
	 */
	int SCRIPT_CONTEXT_OBJECT = 40;

	/**
	 * The meta object id for the data type '<em>View Attribute Name</em>'.
	 */
	int VIEW_ATTRIBUTE_NAME = 41;

	/**
	 * Returns the meta object for Abstract Attribute Mapping.
	 */
	EClass getAbstractAttributeMapping();

	/**
	 * Returns the meta object for Abstract Attribute Mapping Target.
	 */
	EAttribute getAbstractAttributeMapping_Target();

	/**
	 * Returns the meta object for Aggregation View.
	 */
	EClass getAggregationView();

	/**
	 * Returns the meta object for Attribute Mapping.
	 */
	EClass getAttributeMapping();

	/**
	 * Returns the meta object for Attribute Mapping Source.
	 */
	EAttribute getAttributeMapping_Source();

	/**
	 * Returns the meta object for Calculated View Attribute.
	 */
	EClass getCalculatedViewAttribute();

	/**
	 * Returns the meta object for Calculated View Attribute Formula.
	 */
	EAttribute getCalculatedViewAttribute_Formula();

	/**
	 * Returns the meta object for Calculated View Attribute Comment.
	 */
	EReference getCalculatedViewAttribute_Comment();

	/**
	 * Returns the meta object for Calculated View Attribute Expression Language.
	 */
	EAttribute getCalculatedViewAttribute_ExpressionLanguage();

	/**
	 * Returns the meta object for Calculated View Attributes.
	 */
	EClass getCalculatedViewAttributes();

	/**
	 * Returns the meta object for Calculated View Attributes Calculated View Attribute.
	 */
	EReference getCalculatedViewAttributes_CalculatedViewAttribute();

	/**
	 * Returns the meta object for Calculation Scenario.
	 */
	EClass getCalculationScenario();

	/**
	 * Returns the meta object for Calculation Scenario Execution Hints.
	 */
	EReference getCalculationScenario_ExecutionHints();

	/**
	 * Returns the meta object for Calculation Scenario Data Sources.
	 */
	EReference getCalculationScenario_DataSources();

	/**
	 * Returns the meta object for Calculation Scenario Calculation Views.
	 */
	EReference getCalculationScenario_CalculationViews();

	/**
	 * Returns the meta object for Calculation Scenario Inline Hierarchies.
	 */
	EReference getCalculationScenario_InlineHierarchies();

	/**
	 * Returns the meta object for Calculation Scenario Logical Model.
	 */
	EReference getCalculationScenario_LogicalModel();

	/**
	 * Returns the meta object for Calculation Scenario Layout.
	 */
	EReference getCalculationScenario_Layout();

	/**
	 * Returns the meta object for Calculation Scenario Always Aggregate Result.
	 */
	EAttribute getCalculationScenario_AlwaysAggregateResult();

	/**
	 * Returns the meta object for Calculation Scenario Analytic View Compatibility Mode.
	 */
	EAttribute getCalculationScenario_AnalyticViewCompatibilityMode();

	/**
	 * Returns the meta object for Calculation Scenario Calculation Scenario Type.
	 */
	EAttribute getCalculationScenario_CalculationScenarioType();

	/**
	 * Returns the meta object for Calculation Scenario Data Category.
	 */
	EAttribute getCalculationScenario_DataCategory();

	/**
	 * Returns the meta object for Calculation Scenario Default Member.
	 */
	EAttribute getCalculationScenario_DefaultMember();

	/**
	 * Returns the meta object for Calculation Scenario Determine Text Fuzzy Search Enablement.
	 */
	EAttribute getCalculationScenario_DetermineTextFuzzySearchEnablement();

	/**
	 * Returns the meta object for Calculation Scenario Dimension Type.
	 */
	EAttribute getCalculationScenario_DimensionType();

	/**
	 * Returns the meta object for Calculation Scenario Enforce Sql Execution.
	 */
	EAttribute getCalculationScenario_EnforceSqlExecution();

	/**
	 * Returns the meta object for Calculation Scenario Execution Semantic.
	 */
	EAttribute getCalculationScenario_ExecutionSemantic();

	/**
	 * Returns the meta object for Calculation Scenario Ignore NM Cardinality.
	 */
	EAttribute getCalculationScenario_IgnoreNMCardinality();

	/**
	 * Returns the meta object for Calculation Scenario Output View Type.
	 */
	EAttribute getCalculationScenario_OutputViewType();

	/**
	 * Returns the meta object for Calculation Scenario Propagate Instantiation.
	 */
	EAttribute getCalculationScenario_PropagateInstantiation();

	/**
	 * Returns the meta object for Calculation Scenario Pruning Table.
	 */
	EAttribute getCalculationScenario_PruningTable();

	/**
	 * Returns the meta object for Calculation Scenario Row Counter Name.
	 */
	EAttribute getCalculationScenario_RowCounterName();

	/**
	 * Returns the meta object for Calculation Scenario Run With Invoker Privileges.
	 */
	EAttribute getCalculationScenario_RunWithInvokerPrivileges();

	/**
	 * Returns the meta object for Calculation Scenario Semantic Query Node.
	 */
	EAttribute getCalculationScenario_SemanticQueryNode();

	/**
	 * Returns the meta object for Calculation Scenario Script Parameters Case Sensitive.
	 */
	EAttribute getCalculationScenario_ScriptParametersCaseSensitive();

	/**
	 * Returns the meta object for Calculation Scenario Xsc Compatibility Mode.
	 */
	EAttribute getCalculationScenario_XscCompatibilityMode();

	/**
	 * Returns the meta object for Calculation View.
	 */
	EClass getCalculationView();

	/**
	 * Returns the meta object for Calculation View Input.
	 */
	EReference getCalculationView_Input();

	/**
	 * Returns the meta object for Calculation View Filter.
	 */
	EAttribute getCalculationView_Filter();

	/**
	 * Returns the meta object for Calculation View Default View.
	 */
	EAttribute getCalculationView_DefaultView();

	/**
	 * Returns the meta object for Calculation View Filter Expression Language.
	 */
	EAttribute getCalculationView_FilterExpressionLanguage();

	/**
	 * Returns the meta object for Calculation Views.
	 */
	EClass getCalculationViews();

	/**
	 * Returns the meta object for Calculation Views Calculation View.
	 */
	EReference getCalculationViews_CalculationView();

	/**
	 * Returns the meta object for Constant Attribute Mapping.
	 */
	EClass getConstantAttributeMapping();

	/**
	 * Returns the meta object for Constant Attribute Mapping Null.
	 */
	EAttribute getConstantAttributeMapping_Null();

	/**
	 * Returns the meta object for Constant Attribute Mapping Value.
	 */
	EAttribute getConstantAttributeMapping_Value();

	/**
	 * Returns the meta object for Data Source.
	 */
	EClass getDataSource();

	/**
	 * Returns the meta object for Data Source Resource Uri.
	 */
	EAttribute getDataSource_ResourceUri();

	/**
	 * Returns the meta object for Data Source Database Name.
	 */
	EAttribute getDataSource_DatabaseName();

	/**
	 * Returns the meta object for Data Source Column Object.
	 */
	EReference getDataSource_ColumnObject();

	/**
	 * Returns the meta object for Data Source Client Column.
	 */
	EAttribute getDataSource_ClientColumn();

	/**
	 * Returns the meta object for Data Source Type.
	 */
	EAttribute getDataSource_Type();

	/**
	 * Returns the meta object for Data Sources.
	 */
	EClass getDataSources();

	/**
	 * Returns the meta object for Data Sources Data Source.
	 */
	EReference getDataSources_DataSource();

	/**
	 * Returns the meta object for Graph View.
	 */
	EClass getGraphView();

	/**
	 * Returns the meta object for Graph View Pattern Matching.
	 */
	EReference getGraphView_PatternMatching();

	/**
	 * Returns the meta object for Graph View Get Neighborhood Parameterization.
	 */
	EReference getGraphView_GetNeighborhoodParameterization();

	/**
	 * Returns the meta object for Graph View Output.
	 */
	EReference getGraphView_Output();

	/**
	 * Returns the meta object for Graph View Get Shortest Paths Parameterization.
	 */
	EReference getGraphView_GetShortestPathsParameterization();

	/**
	 * Returns the meta object for Graph View Get Strongly Connected Components.
	 */
	EReference getGraphView_GetStronglyConnectedComponents();

	/**
	 * Returns the meta object for Graph View Action.
	 */
	EAttribute getGraphView_Action();

	/**
	 * Returns the meta object for Graph View Workspace.
	 */
	EAttribute getGraphView_Workspace();

	/**
	 * Returns the meta object for Input.
	 */
	EClass getInput();

	/**
	 * Returns the meta object for Input Mapping.
	 */
	EReference getInput_Mapping();

	/**
	 * Returns the meta object for Input Empty Union Behavior.
	 */
	EAttribute getInput_EmptyUnionBehavior();

	/**
	 * Returns the meta object for Input Map All.
	 */
	EAttribute getInput_MapAll();

	/**
	 * Returns the meta object for Input Multi View Attributes Name.
	 */
	EAttribute getInput_MultiViewAttributesName();

	/**
	 * Returns the meta object for Input Node.
	 */
	EReference getInput_Node();

	/**
	 * Returns the meta object for Input Output Name.
	 */
	EAttribute getInput_OutputName();

	/**
	 * Returns the meta object for Join Attribute.
	 */
	EClass getJoinAttribute();

	/**
	 * Returns the meta object for Join Attribute Spatial Join Properties.
	 */
	EReference getJoinAttribute_SpatialJoinProperties();

	/**
	 * Returns the meta object for Join Attribute Name.
	 */
	EAttribute getJoinAttribute_Name();

	/**
	 * Returns the meta object for Join View.
	 */
	EClass getJoinView();

	/**
	 * Returns the meta object for Join View Join Attribute.
	 */
	EReference getJoinView_JoinAttribute();

	/**
	 * Returns the meta object for Join View Temporal Join Properties.
	 */
	EReference getJoinView_TemporalJoinProperties();

	/**
	 * Returns the meta object for Join View Cardinality.
	 */
	EAttribute getJoinView_Cardinality();

	/**
	 * Returns the meta object for Join View Central Table.
	 */
	EAttribute getJoinView_CentralTable();

	/**
	 * Returns the meta object for Join View Dynamic.
	 */
	EAttribute getJoinView_Dynamic();

	/**
	 * Returns the meta object for Join View Join Order.
	 */
	EAttribute getJoinView_JoinOrder();

	/**
	 * Returns the meta object for Join View Join Type.
	 */
	EAttribute getJoinView_JoinType();

	/**
	 * Returns the meta object for Join View Language Column.
	 */
	EAttribute getJoinView_LanguageColumn();

	/**
	 * Returns the meta object for Join View Multi Join Node.
	 */
	EAttribute getJoinView_MultiJoinNode();

	/**
	 * Returns the meta object for Join View Optimize Join Columns.
	 */
	EAttribute getJoinView_OptimizeJoinColumns();

	/**
	 * Returns the meta object for L Script Multiple Output View.
	 */
	EClass getLScriptMultipleOutputView();

	/**
	 * Returns the meta object for L Script Multiple Output View Multi View Attributes.
	 */
	EReference getLScriptMultipleOutputView_MultiViewAttributes();

	/**
	 * Returns the meta object for L Script View.
	 */
	EClass getLScriptView();

	/**
	 * Returns the meta object for Multi View Attributes.
	 */
	EClass getMultiViewAttributes();

	/**
	 * Returns the meta object for Multi View Attributes View Attribute.
	 */
	EReference getMultiViewAttributes_ViewAttribute();

	/**
	 * Returns the meta object for Multi View Attributes Name.
	 */
	EAttribute getMultiViewAttributes_Name();

	/**
	 * Returns the meta object for Node.
	 */
	EClass getNode();

	/**
	 * Returns the meta object for Node View Attributes.
	 */
	EReference getNode_ViewAttributes();

	/**
	 * Returns the meta object for Node Calculated View Attributes.
	 */
	EReference getNode_CalculatedViewAttributes();

	/**
	 * Returns the meta object for Order.
	 */
	EClass getOrder();

	/**
	 * Returns the meta object for Order By View Attribute Name.
	 */
	EAttribute getOrder_ByViewAttributeName();

	/**
	 * Returns the meta object for Order Direction.
	 */
	EAttribute getOrder_Direction();

	/**
	 * Returns the meta object for Output.
	 */
	EClass getOutput();

	/**
	 * Returns the meta object for Output Name.
	 */
	EAttribute getOutput_Name();

	/**
	 * Returns the meta object for Projection View.
	 */
	EClass getProjectionView();

	/**
	 * Returns the meta object for Rank View.
	 */
	EClass getRankView();

	/**
	 * Returns the meta object for Rank View Window Function.
	 */
	EReference getRankView_WindowFunction();

	/**
	 * Returns the meta object for R Script View.
	 */
	EClass getRScriptView();

	/**
	 * Returns the meta object for Root Calculation.
	 */
	EClass getRootCalculation();

	/**
	 * Returns the meta object for Root Calculation Mixed.
	 */
	EAttribute getRootCalculation_Mixed();

	/**
	 * Returns the meta object for Root Calculation XMLNS Prefix Map.
	 */
	EReference getRootCalculation_XMLNSPrefixMap();

	/**
	 * Returns the meta object for Root Calculation XSI Schema Location.
	 */
	EReference getRootCalculation_XSISchemaLocation();

	/**
	 * Returns the meta object for Root Calculation Scenario.
	 */
	EReference getRootCalculation_Scenario();

	/**
	 * Returns the meta object for Window Function.
	 */
	EClass getWindowFunction();

	/**
	 * Returns the meta object for Window Function Partition View Attribute Name.
	 */
	EAttribute getWindowFunction_PartitionViewAttributeName();

	/**
	 * Returns the meta object for Window Function Order.
	 */
	EReference getWindowFunction_Order();

	/**
	 * Returns the meta object for Window Function Rank Threshold.
	 */
	EReference getWindowFunction_RankThreshold();

	/**
	 * Returns the meta object for Window Function Rank View Attribute Name.
	 */
	EAttribute getWindowFunction_RankViewAttributeName();

	/**
	 * Returns the meta object for Window Function Dynamic Partition Attributes.
	 */
	EAttribute getWindowFunction_DynamicPartitionAttributes();

	/**
	 * Returns the meta object for Script View.
	 */
	EClass getScriptView();

	/**
	 * Returns the meta object for Script View Definition.
	 */
	EAttribute getScriptView_Definition();

	/**
	 * Returns the meta object for Script View Script Context.
	 */
	EAttribute getScriptView_ScriptContext();

	/**
	 * Returns the meta object for Sql Script View.
	 */
	EClass getSqlScriptView();

	/**
	 * Returns the meta object for Union View.
	 */
	EClass getUnionView();

	/**
	 * Returns the meta object for View Attribute.
	 */
	EClass getViewAttribute();

	/**
	 * Returns the meta object for View Attribute Filter.
	 */
	EReference getViewAttribute_Filter();

	/**
	 * Returns the meta object for View Attribute Currency Conversion.
	 */
	EReference getViewAttribute_CurrencyConversion();

	/**
	 * Returns the meta object for View Attribute Unit Conversion.
	 */
	EReference getViewAttribute_UnitConversion();

	/**
	 * Returns the meta object for View Attribute Aggregation Type.
	 */
	EAttribute getViewAttribute_AggregationType();

	/**
	 * Returns the meta object for View Attribute Column Store Datatype.
	 */
	EAttribute getViewAttribute_ColumnStoreDatatype();

	/**
	 * Returns the meta object for View Attribute Datatype.
	 */
	EAttribute getViewAttribute_Datatype();

	/**
	 * Returns the meta object for View Attribute Hidden.
	 */
	EAttribute getViewAttribute_Hidden();

	/**
	 * Returns the meta object for View Attribute Id.
	 */
	EAttribute getViewAttribute_Id();

	/**
	 * Returns the meta object for View Attribute Is Measure.
	 */
	EAttribute getViewAttribute_IsMeasure();

	/**
	 * Returns the meta object for View Attribute Keep Flag.
	 */
	EAttribute getViewAttribute_KeepFlag();

	/**
	 * Returns the meta object for View Attribute Length.
	 */
	EAttribute getViewAttribute_Length();

	/**
	 * Returns the meta object for View Attribute Order.
	 */
	EAttribute getViewAttribute_Order();

	/**
	 * Returns the meta object for View Attribute Scale.
	 */
	EAttribute getViewAttribute_Scale();

	/**
	 * Returns the meta object for View Attribute Transparent Filter.
	 */
	EAttribute getViewAttribute_TransparentFilter();

	/**
	 * Returns the meta object for View Attributes.
	 */
	EClass getViewAttributes();

	/**
	 * Returns the meta object for View Attributes View Attribute.
	 */
	EReference getViewAttributes_ViewAttribute();

	/**
	 * Returns the meta object for View Attributes All View Attributes.
	 */
	EAttribute getViewAttributes_AllViewAttributes();

	/**
	 * Returns the meta object for Calculation Scenario Type.
	 */
	EEnum getCalculationScenarioType();

	/**
	 * Returns the meta object for Calculation View Type.
	 */
	EEnum getCalculationViewType();

	/**
	 * Returns the meta object for Data Source Type.
	 */
	EEnum getDataSourceType();

	/**
	 * Returns the meta object for Join Order.
	 */
	EEnum getJoinOrder();

	/**
	 * Returns the meta object for Script Context.
	 */
	EEnum getScriptContext();

	/**
	 * Returns the meta object for Calculation Scenario Type Object.
	 */
	EDataType getCalculationScenarioTypeObject();

	/**
	 * Returns the meta object for Calculation View Type Object.
	 */
	EDataType getCalculationViewTypeObject();

	/**
	 * Returns the meta object for Data Source Type Object.
	 */
	EDataType getDataSourceTypeObject();

	/**
	 * Returns the meta object for Join Order Object.
	 */
	EDataType getJoinOrderObject();

	/**
	 * Returns the meta object for Script Context Object.
	 */
	EDataType getScriptContextObject();

	/**
	 * Returns the meta object for View Attribute Name.
	 */
	EDataType getViewAttributeName();

	/**
	 * Returns the meta object factory that creates the instances of the model.
	 */
	CalculationFactory getCalculationFactory();

	/**
	 * The meta objects of each class, feature, enum and data type of the package.
	 */
	interface Literals {

		/**
		 * The meta object literal for the class '<em>Abstract Attribute Mapping</em>'.
		 */
		EClass ABSTRACT_ATTRIBUTE_MAPPING = eINSTANCE.getAbstractAttributeMapping();

		/**
		 * The meta object literal for the '<em><b>Target</b></em>' attribute.
		 */
		EAttribute ABSTRACT_ATTRIBUTE_MAPPING__TARGET = eINSTANCE.getAbstractAttributeMapping_Target();

		/**
		 * The meta object literal for the class '<em>Aggregation View</em>'.
		 */
		EClass AGGREGATION_VIEW = eINSTANCE.getAggregationView();

		/**
		 * The meta object literal for the class '<em>Attribute Mapping</em>'.
		 */
		EClass ATTRIBUTE_MAPPING = eINSTANCE.getAttributeMapping();

		/**
		 * The meta object literal for the '<em><b>Source</b></em>' attribute.
		 */
		EAttribute ATTRIBUTE_MAPPING__SOURCE = eINSTANCE.getAttributeMapping_Source();

		/**
		 * The meta object literal for the class '<em>Calculated View Attribute</em>'.
		 */
		EClass CALCULATED_VIEW_ATTRIBUTE = eINSTANCE.getCalculatedViewAttribute();

		/**
		 * The meta object literal for the '<em><b>Formula</b></em>' attribute.
		 */
		EAttribute CALCULATED_VIEW_ATTRIBUTE__FORMULA = eINSTANCE.getCalculatedViewAttribute_Formula();

		/**
		 * The meta object literal for the '<em><b>Comment</b></em>' reference.
		 */
		EReference CALCULATED_VIEW_ATTRIBUTE__COMMENT = eINSTANCE.getCalculatedViewAttribute_Comment();

		/**
		 * The meta object literal for the '<em><b>Expression Language</b></em>' attribute.
		 */
		EAttribute CALCULATED_VIEW_ATTRIBUTE__EXPRESSION_LANGUAGE = eINSTANCE.getCalculatedViewAttribute_ExpressionLanguage();

		/**
		 * The meta object literal for the class '<em>Calculated View Attributes</em>'.
		 */
		EClass CALCULATED_VIEW_ATTRIBUTES = eINSTANCE.getCalculatedViewAttributes();

		/**
		 * The meta object literal for the '<em><b>Calculated View Attribute</b></em>' reference.
		 */
		EReference CALCULATED_VIEW_ATTRIBUTES__CALCULATED_VIEW_ATTRIBUTE = eINSTANCE.getCalculatedViewAttributes_CalculatedViewAttribute();

		/**
		 * The meta object literal for the class '<em>Calculation Scenario</em>'.
		 */
		EClass CALCULATION_SCENARIO = eINSTANCE.getCalculationScenario();

		/**
		 * The meta object literal for the '<em><b>Execution Hints</b></em>' reference.
		 */
		EReference CALCULATION_SCENARIO__EXECUTION_HINTS = eINSTANCE.getCalculationScenario_ExecutionHints();

		/**
		 * The meta object literal for the '<em><b>Data Sources</b></em>' reference.
		 */
		EReference CALCULATION_SCENARIO__DATA_SOURCES = eINSTANCE.getCalculationScenario_DataSources();

		/**
		 * The meta object literal for the '<em><b>Calculation Views</b></em>' reference.
		 */
		EReference CALCULATION_SCENARIO__CALCULATION_VIEWS = eINSTANCE.getCalculationScenario_CalculationViews();

		/**
		 * The meta object literal for the '<em><b>Inline Hierarchies</b></em>' reference.
		 */
		EReference CALCULATION_SCENARIO__INLINE_HIERARCHIES = eINSTANCE.getCalculationScenario_InlineHierarchies();

		/**
		 * The meta object literal for the '<em><b>Logical Model</b></em>' reference.
		 */
		EReference CALCULATION_SCENARIO__LOGICAL_MODEL = eINSTANCE.getCalculationScenario_LogicalModel();

		/**
		 * The meta object literal for the '<em><b>Layout</b></em>' reference.
		 */
		EReference CALCULATION_SCENARIO__LAYOUT = eINSTANCE.getCalculationScenario_Layout();

		/**
		 * The meta object literal for the '<em><b>Always Aggregate Result</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__ALWAYS_AGGREGATE_RESULT = eINSTANCE.getCalculationScenario_AlwaysAggregateResult();

		/**
		 * The meta object literal for the '<em><b>Analytic View Compatibility Mode</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__ANALYTIC_VIEW_COMPATIBILITY_MODE = eINSTANCE.getCalculationScenario_AnalyticViewCompatibilityMode();

		/**
		 * The meta object literal for the '<em><b>Calculation Scenario Type</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__CALCULATION_SCENARIO_TYPE = eINSTANCE.getCalculationScenario_CalculationScenarioType();

		/**
		 * The meta object literal for the '<em><b>Data Category</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__DATA_CATEGORY = eINSTANCE.getCalculationScenario_DataCategory();

		/**
		 * The meta object literal for the '<em><b>Default Member</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__DEFAULT_MEMBER = eINSTANCE.getCalculationScenario_DefaultMember();

		/**
		 * The meta object literal for the '<em><b>Determine Text Fuzzy Search Enablement</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__DETERMINE_TEXT_FUZZY_SEARCH_ENABLEMENT = eINSTANCE.getCalculationScenario_DetermineTextFuzzySearchEnablement();

		/**
		 * The meta object literal for the '<em><b>Dimension Type</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__DIMENSION_TYPE = eINSTANCE.getCalculationScenario_DimensionType();

		/**
		 * The meta object literal for the '<em><b>Enforce Sql Execution</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__ENFORCE_SQL_EXECUTION = eINSTANCE.getCalculationScenario_EnforceSqlExecution();

		/**
		 * The meta object literal for the '<em><b>Execution Semantic</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__EXECUTION_SEMANTIC = eINSTANCE.getCalculationScenario_ExecutionSemantic();

		/**
		 * The meta object literal for the '<em><b>Ignore NM Cardinality</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__IGNORE_NM_CARDINALITY = eINSTANCE.getCalculationScenario_IgnoreNMCardinality();

		/**
		 * The meta object literal for the '<em><b>Output View Type</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__OUTPUT_VIEW_TYPE = eINSTANCE.getCalculationScenario_OutputViewType();

		/**
		 * The meta object literal for the '<em><b>Propagate Instantiation</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__PROPAGATE_INSTANTIATION = eINSTANCE.getCalculationScenario_PropagateInstantiation();

		/**
		 * The meta object literal for the '<em><b>Pruning Table</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__PRUNING_TABLE = eINSTANCE.getCalculationScenario_PruningTable();

		/**
		 * The meta object literal for the '<em><b>Row Counter Name</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__ROW_COUNTER_NAME = eINSTANCE.getCalculationScenario_RowCounterName();

		/**
		 * The meta object literal for the '<em><b>Run With Invoker Privileges</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__RUN_WITH_INVOKER_PRIVILEGES = eINSTANCE.getCalculationScenario_RunWithInvokerPrivileges();

		/**
		 * The meta object literal for the '<em><b>Semantic Query Node</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__SEMANTIC_QUERY_NODE = eINSTANCE.getCalculationScenario_SemanticQueryNode();

		/**
		 * The meta object literal for the '<em><b>Script Parameters Case Sensitive</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__SCRIPT_PARAMETERS_CASE_SENSITIVE = eINSTANCE.getCalculationScenario_ScriptParametersCaseSensitive();

		/**
		 * The meta object literal for the '<em><b>Xsc Compatibility Mode</b></em>' attribute.
		 */
		EAttribute CALCULATION_SCENARIO__XSC_COMPATIBILITY_MODE = eINSTANCE.getCalculationScenario_XscCompatibilityMode();

		/**
		 * The meta object literal for the class '<em>Calculation View</em>'.
		 */
		EClass CALCULATION_VIEW = eINSTANCE.getCalculationView();

		/**
		 * The meta object literal for the '<em><b>Input</b></em>' reference.
		 */
		EReference CALCULATION_VIEW__INPUT = eINSTANCE.getCalculationView_Input();

		/**
		 * The meta object literal for the '<em><b>Filter</b></em>' attribute.
		 */
		EAttribute CALCULATION_VIEW__FILTER = eINSTANCE.getCalculationView_Filter();

		/**
		 * The meta object literal for the '<em><b>Default View</b></em>' attribute.
		 */
		EAttribute CALCULATION_VIEW__DEFAULT_VIEW = eINSTANCE.getCalculationView_DefaultView();

		/**
		 * The meta object literal for the '<em><b>Filter Expression Language</b></em>' attribute.
		 */
		EAttribute CALCULATION_VIEW__FILTER_EXPRESSION_LANGUAGE = eINSTANCE.getCalculationView_FilterExpressionLanguage();

		/**
		 * The meta object literal for the class '<em>Calculation Views</em>'.
		 */
		EClass CALCULATION_VIEWS = eINSTANCE.getCalculationViews();

		/**
		 * The meta object literal for the '<em><b>Calculation View</b></em>' reference.
		 */
		EReference CALCULATION_VIEWS__CALCULATION_VIEW = eINSTANCE.getCalculationViews_CalculationView();

		/**
		 * The meta object literal for the class '<em>Constant Attribute Mapping</em>'.
		 */
		EClass CONSTANT_ATTRIBUTE_MAPPING = eINSTANCE.getConstantAttributeMapping();

		/**
		 * The meta object literal for the '<em><b>Null</b></em>' attribute.
		 */
		EAttribute CONSTANT_ATTRIBUTE_MAPPING__NULL = eINSTANCE.getConstantAttributeMapping_Null();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute.
		 */
		EAttribute CONSTANT_ATTRIBUTE_MAPPING__VALUE = eINSTANCE.getConstantAttributeMapping_Value();

		/**
		 * The meta object literal for the class '<em>Data Source</em>'.
		 */
		EClass DATA_SOURCE = eINSTANCE.getDataSource();

		/**
		 * The meta object literal for the '<em><b>Resource Uri</b></em>' attribute.
		 */
		EAttribute DATA_SOURCE__RESOURCE_URI = eINSTANCE.getDataSource_ResourceUri();

		/**
		 * The meta object literal for the '<em><b>Database Name</b></em>' attribute.
		 */
		EAttribute DATA_SOURCE__DATABASE_NAME = eINSTANCE.getDataSource_DatabaseName();

		/**
		 * The meta object literal for the '<em><b>Column Object</b></em>' reference.
		 */
		EReference DATA_SOURCE__COLUMN_OBJECT = eINSTANCE.getDataSource_ColumnObject();

		/**
		 * The meta object literal for the '<em><b>Client Column</b></em>' attribute.
		 */
		EAttribute DATA_SOURCE__CLIENT_COLUMN = eINSTANCE.getDataSource_ClientColumn();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute.
		 */
		EAttribute DATA_SOURCE__TYPE = eINSTANCE.getDataSource_Type();

		/**
		 * The meta object literal for the class '<em>Data Sources</em>'.
		 */
		EClass DATA_SOURCES = eINSTANCE.getDataSources();

		/**
		 * The meta object literal for the '<em><b>Data Source</b></em>' reference.
		 */
		EReference DATA_SOURCES__DATA_SOURCE = eINSTANCE.getDataSources_DataSource();

		/**
		 * The meta object literal for the class '<em>Graph View</em>'.
		 */
		EClass GRAPH_VIEW = eINSTANCE.getGraphView();

		/**
		 * The meta object literal for the '<em><b>Pattern Matching</b></em>' reference.
		 */
		EReference GRAPH_VIEW__PATTERN_MATCHING = eINSTANCE.getGraphView_PatternMatching();

		/**
		 * The meta object literal for the '<em><b>Get Neighborhood Parameterization</b></em>' reference.
		 */
		EReference GRAPH_VIEW__GET_NEIGHBORHOOD_PARAMETERIZATION = eINSTANCE.getGraphView_GetNeighborhoodParameterization();

		/**
		 * The meta object literal for the '<em><b>Output</b></em>' reference.
		 */
		EReference GRAPH_VIEW__OUTPUT = eINSTANCE.getGraphView_Output();

		/**
		 * The meta object literal for the '<em><b>Get Shortest Paths Parameterization</b></em>' reference.
		 */
		EReference GRAPH_VIEW__GET_SHORTEST_PATHS_PARAMETERIZATION = eINSTANCE.getGraphView_GetShortestPathsParameterization();

		/**
		 * The meta object literal for the '<em><b>Get Strongly Connected Components</b></em>' reference.
		 */
		EReference GRAPH_VIEW__GET_STRONGLY_CONNECTED_COMPONENTS = eINSTANCE.getGraphView_GetStronglyConnectedComponents();

		/**
		 * The meta object literal for the '<em><b>Action</b></em>' attribute.
		 */
		EAttribute GRAPH_VIEW__ACTION = eINSTANCE.getGraphView_Action();

		/**
		 * The meta object literal for the '<em><b>Workspace</b></em>' attribute.
		 */
		EAttribute GRAPH_VIEW__WORKSPACE = eINSTANCE.getGraphView_Workspace();

		/**
		 * The meta object literal for the class '<em>Input</em>'.
		 */
		EClass INPUT = eINSTANCE.getInput();

		/**
		 * The meta object literal for the '<em><b>Mapping</b></em>' reference.
		 */
		EReference INPUT__MAPPING = eINSTANCE.getInput_Mapping();

		/**
		 * The meta object literal for the '<em><b>Empty Union Behavior</b></em>' attribute.
		 */
		EAttribute INPUT__EMPTY_UNION_BEHAVIOR = eINSTANCE.getInput_EmptyUnionBehavior();

		/**
		 * The meta object literal for the '<em><b>Map All</b></em>' attribute.
		 */
		EAttribute INPUT__MAP_ALL = eINSTANCE.getInput_MapAll();

		/**
		 * The meta object literal for the '<em><b>Multi View Attributes Name</b></em>' attribute.
		 */
		EAttribute INPUT__MULTI_VIEW_ATTRIBUTES_NAME = eINSTANCE.getInput_MultiViewAttributesName();

		/**
		 * The meta object literal for the '<em><b>Node</b></em>' reference.
		 */
		EReference INPUT__NODE = eINSTANCE.getInput_Node();

		/**
		 * The meta object literal for the '<em><b>Output Name</b></em>' attribute.
		 */
		EAttribute INPUT__OUTPUT_NAME = eINSTANCE.getInput_OutputName();

		/**
		 * The meta object literal for the class '<em>Join Attribute</em>'.
		 */
		EClass JOIN_ATTRIBUTE = eINSTANCE.getJoinAttribute();

		/**
		 * The meta object literal for the '<em><b>Spatial Join Properties</b></em>' reference.
		 */
		EReference JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES = eINSTANCE.getJoinAttribute_SpatialJoinProperties();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute.
		 */
		EAttribute JOIN_ATTRIBUTE__NAME = eINSTANCE.getJoinAttribute_Name();

		/**
		 * The meta object literal for the class '<em>Join View</em>'.
		 */
		EClass JOIN_VIEW = eINSTANCE.getJoinView();

		/**
		 * The meta object literal for the '<em><b>Join Attribute</b></em>' reference.
		 */
		EReference JOIN_VIEW__JOIN_ATTRIBUTE = eINSTANCE.getJoinView_JoinAttribute();

		/**
		 * The meta object literal for the '<em><b>Temporal Join Properties</b></em>' reference.
		 */
		EReference JOIN_VIEW__TEMPORAL_JOIN_PROPERTIES = eINSTANCE.getJoinView_TemporalJoinProperties();

		/**
		 * The meta object literal for the '<em><b>Cardinality</b></em>' attribute.
		 */
		EAttribute JOIN_VIEW__CARDINALITY = eINSTANCE.getJoinView_Cardinality();

		/**
		 * The meta object literal for the '<em><b>Central Table</b></em>' attribute.
		 */
		EAttribute JOIN_VIEW__CENTRAL_TABLE = eINSTANCE.getJoinView_CentralTable();

		/**
		 * The meta object literal for the '<em><b>Dynamic</b></em>' attribute.
		 */
		EAttribute JOIN_VIEW__DYNAMIC = eINSTANCE.getJoinView_Dynamic();

		/**
		 * The meta object literal for the '<em><b>Join Order</b></em>' attribute.
		 */
		EAttribute JOIN_VIEW__JOIN_ORDER = eINSTANCE.getJoinView_JoinOrder();

		/**
		 * The meta object literal for the '<em><b>Join Type</b></em>' attribute.
		 */
		EAttribute JOIN_VIEW__JOIN_TYPE = eINSTANCE.getJoinView_JoinType();

		/**
		 * The meta object literal for the '<em><b>Language Column</b></em>' attribute.
		 */
		EAttribute JOIN_VIEW__LANGUAGE_COLUMN = eINSTANCE.getJoinView_LanguageColumn();

		/**
		 * The meta object literal for the '<em><b>Multi Join Node</b></em>' attribute.
		 */
		EAttribute JOIN_VIEW__MULTI_JOIN_NODE = eINSTANCE.getJoinView_MultiJoinNode();

		/**
		 * The meta object literal for the '<em><b>Optimize Join Columns</b></em>' attribute.
		 */
		EAttribute JOIN_VIEW__OPTIMIZE_JOIN_COLUMNS = eINSTANCE.getJoinView_OptimizeJoinColumns();

		/**
		 * The meta object literal for the class '<em>L Script Multiple Output View</em>'.
		 */
		EClass LSCRIPT_MULTIPLE_OUTPUT_VIEW = eINSTANCE.getLScriptMultipleOutputView();

		/**
		 * The meta object literal for the '<em><b>Multi View Attributes</b></em>' reference.
		 */
		EReference LSCRIPT_MULTIPLE_OUTPUT_VIEW__MULTI_VIEW_ATTRIBUTES = eINSTANCE.getLScriptMultipleOutputView_MultiViewAttributes();

		/**
		 * The meta object literal for the class '<em>L Script View</em>'.
		 */
		EClass LSCRIPT_VIEW = eINSTANCE.getLScriptView();

		/**
		 * The meta object literal for the class '<em>Multi View Attributes</em>'.
		 */
		EClass MULTI_VIEW_ATTRIBUTES = eINSTANCE.getMultiViewAttributes();

		/**
		 * The meta object literal for the '<em><b>View Attribute</b></em>' reference.
		 */
		EReference MULTI_VIEW_ATTRIBUTES__VIEW_ATTRIBUTE = eINSTANCE.getMultiViewAttributes_ViewAttribute();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute.
		 */
		EAttribute MULTI_VIEW_ATTRIBUTES__NAME = eINSTANCE.getMultiViewAttributes_Name();

		/**
		 * The meta object literal for the class '<em>Node</em>'.
		 */
		EClass NODE = eINSTANCE.getNode();

		/**
		 * The meta object literal for the '<em><b>View Attributes</b></em>' reference.
		 */
		EReference NODE__VIEW_ATTRIBUTES = eINSTANCE.getNode_ViewAttributes();

		/**
		 * The meta object literal for the '<em><b>Calculated View Attributes</b></em>' reference.
		 */
		EReference NODE__CALCULATED_VIEW_ATTRIBUTES = eINSTANCE.getNode_CalculatedViewAttributes();

		/**
		 * The meta object literal for the class '<em>Order</em>'.
		 */
		EClass ORDER = eINSTANCE.getOrder();

		/**
		 * The meta object literal for the '<em><b>By View Attribute Name</b></em>' attribute.
		 */
		EAttribute ORDER__BY_VIEW_ATTRIBUTE_NAME = eINSTANCE.getOrder_ByViewAttributeName();

		/**
		 * The meta object literal for the '<em><b>Direction</b></em>' attribute.
		 */
		EAttribute ORDER__DIRECTION = eINSTANCE.getOrder_Direction();

		/**
		 * The meta object literal for the class '<em>Output</em>'.
		 */
		EClass OUTPUT = eINSTANCE.getOutput();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute.
		 */
		EAttribute OUTPUT__NAME = eINSTANCE.getOutput_Name();

		/**
		 * The meta object literal for the class '<em>Projection View</em>'.
		 */
		EClass PROJECTION_VIEW = eINSTANCE.getProjectionView();

		/**
		 * The meta object literal for the class '<em>Rank View</em>'.
		 */
		EClass RANK_VIEW = eINSTANCE.getRankView();

		/**
		 * The meta object literal for the '<em><b>Window Function</b></em>' reference.
		 */
		EReference RANK_VIEW__WINDOW_FUNCTION = eINSTANCE.getRankView_WindowFunction();

		/**
		 * The meta object literal for the class '<em>R Script View</em>'.
		 */
		EClass RSCRIPT_VIEW = eINSTANCE.getRScriptView();

		/**
		 * The meta object literal for the class '<em>Script View</em>'.
		 */
		EClass SCRIPT_VIEW = eINSTANCE.getScriptView();

		/**
		 * The meta object literal for the '<em><b>Definition</b></em>' attribute.
		 */
		EAttribute SCRIPT_VIEW__DEFINITION = eINSTANCE.getScriptView_Definition();

		/**
		 * The meta object literal for the '<em><b>Script Context</b></em>' attribute.
		 */
		EAttribute SCRIPT_VIEW__SCRIPT_CONTEXT = eINSTANCE.getScriptView_ScriptContext();

		/**
		 * The meta object literal for the class '<em>Sql Script View</em>'.
		 */
		EClass SQL_SCRIPT_VIEW = eINSTANCE.getSqlScriptView();

		/**
		 * The meta object literal for the class '<em>Union View</em>'.
		 */
		EClass UNION_VIEW = eINSTANCE.getUnionView();

		/**
		 * The meta object literal for the class '<em>View Attribute</em>'.
		 */
		EClass VIEW_ATTRIBUTE = eINSTANCE.getViewAttribute();

		/**
		 * The meta object literal for the '<em><b>Filter</b></em>' reference.
		 */
		EReference VIEW_ATTRIBUTE__FILTER = eINSTANCE.getViewAttribute_Filter();

		/**
		 * The meta object literal for the '<em><b>Currency Conversion</b></em>' reference.
		 */
		EReference VIEW_ATTRIBUTE__CURRENCY_CONVERSION = eINSTANCE.getViewAttribute_CurrencyConversion();

		/**
		 * The meta object literal for the '<em><b>Unit Conversion</b></em>' reference.
		 */
		EReference VIEW_ATTRIBUTE__UNIT_CONVERSION = eINSTANCE.getViewAttribute_UnitConversion();

		/**
		 * The meta object literal for the '<em><b>Aggregation Type</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__AGGREGATION_TYPE = eINSTANCE.getViewAttribute_AggregationType();

		/**
		 * The meta object literal for the '<em><b>Column Store Datatype</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__COLUMN_STORE_DATATYPE = eINSTANCE.getViewAttribute_ColumnStoreDatatype();

		/**
		 * The meta object literal for the '<em><b>Datatype</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__DATATYPE = eINSTANCE.getViewAttribute_Datatype();

		/**
		 * The meta object literal for the '<em><b>Hidden</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__HIDDEN = eINSTANCE.getViewAttribute_Hidden();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__ID = eINSTANCE.getViewAttribute_Id();

		/**
		 * The meta object literal for the '<em><b>Is Measure</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__IS_MEASURE = eINSTANCE.getViewAttribute_IsMeasure();

		/**
		 * The meta object literal for the '<em><b>Keep Flag</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__KEEP_FLAG = eINSTANCE.getViewAttribute_KeepFlag();

		/**
		 * The meta object literal for the '<em><b>Length</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__LENGTH = eINSTANCE.getViewAttribute_Length();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__ORDER = eINSTANCE.getViewAttribute_Order();

		/**
		 * The meta object literal for the '<em><b>Scale</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__SCALE = eINSTANCE.getViewAttribute_Scale();

		/**
		 * The meta object literal for the '<em><b>Transparent Filter</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTE__TRANSPARENT_FILTER = eINSTANCE.getViewAttribute_TransparentFilter();

		/**
		 * The meta object literal for the class '<em>View Attributes</em>'.
		 */
		EClass VIEW_ATTRIBUTES = eINSTANCE.getViewAttributes();

		/**
		 * The meta object literal for the '<em><b>View Attribute</b></em>' reference.
		 */
		EReference VIEW_ATTRIBUTES__VIEW_ATTRIBUTE = eINSTANCE.getViewAttributes_ViewAttribute();

		/**
		 * The meta object literal for the '<em><b>All View Attributes</b></em>' attribute.
		 */
		EAttribute VIEW_ATTRIBUTES__ALL_VIEW_ATTRIBUTES = eINSTANCE.getViewAttributes_AllViewAttributes();

		/**
		 * The meta object literal for the class '<em>Root Calculation</em>'.
		 */
		EClass ROOT_CALCULATION = eINSTANCE.getRootCalculation();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute.
		 */
		EAttribute ROOT_CALCULATION__MIXED = eINSTANCE.getRootCalculation_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' reference.
		 */
		EReference ROOT_CALCULATION__XMLNS_PREFIX_MAP = eINSTANCE.getRootCalculation_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' reference.
		 */
		EReference ROOT_CALCULATION__XSI_SCHEMA_LOCATION = eINSTANCE.getRootCalculation_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Scenario</b></em>' reference.
		 */
		EReference ROOT_CALCULATION__SCENARIO = eINSTANCE.getRootCalculation_Scenario();

		/**
		 * The meta object literal for the class '<em>Window Function</em>'.
		 */
		EClass WINDOW_FUNCTION = eINSTANCE.getWindowFunction();

		/**
		 * The meta object literal for the '<em><b>Partition View Attribute Name</b></em>' attribute.
		 */
		EAttribute WINDOW_FUNCTION__PARTITION_VIEW_ATTRIBUTE_NAME = eINSTANCE.getWindowFunction_PartitionViewAttributeName();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference.
		 */
		EReference WINDOW_FUNCTION__ORDER = eINSTANCE.getWindowFunction_Order();

		/**
		 * The meta object literal for the '<em><b>Rank Threshold</b></em>' reference.
		 */
		EReference WINDOW_FUNCTION__RANK_THRESHOLD = eINSTANCE.getWindowFunction_RankThreshold();

		/**
		 * The meta object literal for the '<em><b>Rank View Attribute Name</b></em>' attribute.
		 */
		EAttribute WINDOW_FUNCTION__RANK_VIEW_ATTRIBUTE_NAME = eINSTANCE.getWindowFunction_RankViewAttributeName();

		/**
		 * The meta object literal for the '<em><b>Dynamic Partition Attributes</b></em>' attribute.
		 */
		EAttribute WINDOW_FUNCTION__DYNAMIC_PARTITION_ATTRIBUTES = eINSTANCE.getWindowFunction_DynamicPartitionAttributes();

		/**
		 * The meta object literal for the enum '<em>Calculation Scenario Type</em>'.
		 */
		EEnum CALCULATION_SCENARIO_TYPE = eINSTANCE.getCalculationScenarioType();

		/**
		 * The meta object literal for the enum '<em>Calculation View Type</em>'.
		 */
		EEnum CALCULATION_VIEW_TYPE = eINSTANCE.getCalculationViewType();

		/**
		 * The meta object literal for the enum '<em>Data Source Type</em>'.
		 */
		EEnum DATA_SOURCE_TYPE = eINSTANCE.getDataSourceType();

		/**
		 * The meta object literal for the enum '<em>Join Order</em>'.
		 */
		EEnum JOIN_ORDER = eINSTANCE.getJoinOrder();

		/**
		 * The meta object literal for the enum '<em>Script Context</em>'.
		 */
		EEnum SCRIPT_CONTEXT = eINSTANCE.getScriptContext();

		/**
		 * The meta object literal for the data type '<em>Calculation Scenario Type Object</em>'.
		 */
		EDataType CALCULATION_SCENARIO_TYPE_OBJECT = eINSTANCE.getCalculationScenarioTypeObject();

		/**
		 * The meta object literal for the data type '<em>Calculation View Type Object</em>'.
		 */
		EDataType CALCULATION_VIEW_TYPE_OBJECT = eINSTANCE.getCalculationViewTypeObject();

		/**
		 * The meta object literal for the data type '<em>Data Source Type Object</em>'.
		 */
		EDataType DATA_SOURCE_TYPE_OBJECT = eINSTANCE.getDataSourceTypeObject();

		/**
		 * The meta object literal for the data type '<em>Join Order Object</em>'.
		 */
		EDataType JOIN_ORDER_OBJECT = eINSTANCE.getJoinOrderObject();

		/**
		 * The meta object literal for the data type '<em>Script Context Object</em>'.
		 */
		EDataType SCRIPT_CONTEXT_OBJECT = eINSTANCE.getScriptContextObject();

		/**
		 * The meta object literal for the data type '<em>View Attribute Name</em>'.
		 */
		EDataType VIEW_ATTRIBUTE_NAME = eINSTANCE.getViewAttributeName();
	}

}

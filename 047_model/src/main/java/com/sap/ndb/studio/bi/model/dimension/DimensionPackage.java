package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.dimension.impl.DimensionPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the dimension model: dimensions, local dimensions and their hierarchies and levels.
 * It holds the ids of its classifiers and features and their meta objects.
 */
public interface DimensionPackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "dimension"; //$NON-NLS-1$

	/**
	 * The package namespace URI, under which the package is registered and which saved documents
	 * carry.
	 */
	String eNS_URI = "http://www.sap.com/ndb/BiModelDimension.ecore"; //$NON-NLS-1$

	/**
	 * The package namespace prefix used in saved documents.
	 */
	String eNS_PREFIX = "Dimension"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package; reading it builds and registers the package.
	 */
	DimensionPackage eINSTANCE = DimensionPackageImpl.init();

	/**
	 * The meta object id for the class '<em>Attribute Parent Pair</em>'.
	 */
	int ATTRIBUTE_PARENT_PAIR = 0;

	/**
	 * The feature id for the '<em><b>Root Node</b></em>' feature.
	 */
	int ATTRIBUTE_PARENT_PAIR__ROOT_NODE = 0;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' feature.
	 */
	int ATTRIBUTE_PARENT_PAIR__ATTRIBUTE = 1;

	/**
	 * The feature id for the '<em><b>Parent Attribute</b></em>' feature.
	 */
	int ATTRIBUTE_PARENT_PAIR__PARENT_ATTRIBUTE = 2;

	/**
	 * The feature id for the '<em><b>Step Parent Node ID</b></em>' feature.
	 */
	int ATTRIBUTE_PARENT_PAIR__STEP_PARENT_NODE_ID = 3;

	/**
	 * The number of structural features of the '<em>Attribute Parent Pair</em>' class.
	 */
	int ATTRIBUTE_PARENT_PAIR_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the class '<em>Derived Dimension</em>'.
	 */
	int DERIVED_DIMENSION = 1;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature.
	 */
	int DERIVED_DIMENSION__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature.
	 */
	int DERIVED_DIMENSION__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int DERIVED_DIMENSION__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature.
	 */
	int DERIVED_DIMENSION__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature.
	 */
	int DERIVED_DIMENSION__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature.
	 */
	int DERIVED_DIMENSION__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int DERIVED_DIMENSION__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature.
	 */
	int DERIVED_DIMENSION__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Consumption Resource</b></em>' feature.
	 */
	int DERIVED_DIMENSION__CONSUMPTION_RESOURCE = 8;

	/**
	 * The feature id for the '<em><b>Default Schema</b></em>' feature.
	 */
	int DERIVED_DIMENSION__DEFAULT_SCHEMA = 9;

	/**
	 * The feature id for the '<em><b>Search Properties</b></em>' feature.
	 */
	int DERIVED_DIMENSION__SEARCH_PROPERTIES = 10;

	/**
	 * The feature id for the '<em><b>Local Variables</b></em>' feature.
	 */
	int DERIVED_DIMENSION__LOCAL_VARIABLES = 11;

	/**
	 * The feature id for the '<em><b>History Variable</b></em>' feature.
	 */
	int DERIVED_DIMENSION__HISTORY_VARIABLE = 12;

	/**
	 * The feature id for the '<em><b>Variable Mappings</b></em>' feature.
	 */
	int DERIVED_DIMENSION__VARIABLE_MAPPINGS = 13;

	/**
	 * The feature id for the '<em><b>Information Model Layout</b></em>' feature.
	 */
	int DERIVED_DIMENSION__INFORMATION_MODEL_LAYOUT = 14;

	/**
	 * The feature id for the '<em><b>Allow Relational Optimization</b></em>' feature.
	 */
	int DERIVED_DIMENSION__ALLOW_RELATIONAL_OPTIMIZATION = 15;

	/**
	 * The feature id for the '<em><b>Apply Privilege Type</b></em>' feature.
	 */
	int DERIVED_DIMENSION__APPLY_PRIVILEGE_TYPE = 16;

	/**
	 * The feature id for the '<em><b>Cache Enabled</b></em>' feature.
	 */
	int DERIVED_DIMENSION__CACHE_ENABLED = 17;

	/**
	 * The feature id for the '<em><b>Cache Invalidation Period</b></em>' feature.
	 */
	int DERIVED_DIMENSION__CACHE_INVALIDATION_PERIOD = 18;

	/**
	 * The feature id for the '<em><b>Check Analytic Privileges</b></em>' feature.
	 */
	int DERIVED_DIMENSION__CHECK_ANALYTIC_PRIVILEGES = 19;

	/**
	 * The feature id for the '<em><b>Default Client</b></em>' feature.
	 */
	int DERIVED_DIMENSION__DEFAULT_CLIENT = 20;

	/**
	 * The feature id for the '<em><b>Default Language</b></em>' feature.
	 */
	int DERIVED_DIMENSION__DEFAULT_LANGUAGE = 21;

	/**
	 * The feature id for the '<em><b>Generate Concat Attributes</b></em>' feature.
	 */
	int DERIVED_DIMENSION__GENERATE_CONCAT_ATTRIBUTES = 22;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' feature.
	 */
	int DERIVED_DIMENSION__HIDDEN = 23;

	/**
	 * The feature id for the '<em><b>Hierarchies SQL Enabled</b></em>' feature.
	 */
	int DERIVED_DIMENSION__HIERARCHIES_SQL_ENABLED = 24;

	/**
	 * The feature id for the '<em><b>History Enabled</b></em>' feature.
	 */
	int DERIVED_DIMENSION__HISTORY_ENABLED = 25;

	/**
	 * The feature id for the '<em><b>Translation Relevant</b></em>' feature.
	 */
	int DERIVED_DIMENSION__TRANSLATION_RELEVANT = 26;

	/**
	 * The feature id for the '<em><b>Visibility</b></em>' feature.
	 */
	int DERIVED_DIMENSION__VISIBILITY = 27;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' feature.
	 */
	int DERIVED_DIMENSION__ATTRIBUTES = 28;

	/**
	 * The feature id for the '<em><b>Calculated Attributes</b></em>' feature.
	 */
	int DERIVED_DIMENSION__CALCULATED_ATTRIBUTES = 29;

	/**
	 * The feature id for the '<em><b>All Attributes</b></em>' feature.
	 */
	int DERIVED_DIMENSION__ALL_ATTRIBUTES = 30;

	/**
	 * The feature id for the '<em><b>Private Data Foundation</b></em>' feature.
	 */
	int DERIVED_DIMENSION__PRIVATE_DATA_FOUNDATION = 31;

	/**
	 * The feature id for the '<em><b>Hierarchies</b></em>' feature.
	 */
	int DERIVED_DIMENSION__HIERARCHIES = 32;

	/**
	 * The feature id for the '<em><b>Default Member</b></em>' feature.
	 */
	int DERIVED_DIMENSION__DEFAULT_MEMBER = 33;

	/**
	 * The feature id for the '<em><b>Derived</b></em>' feature.
	 */
	int DERIVED_DIMENSION__DERIVED = 34;

	/**
	 * The feature id for the '<em><b>Dimension Type</b></em>' feature.
	 */
	int DERIVED_DIMENSION__DIMENSION_TYPE = 35;

	/**
	 * The feature id for the '<em><b>Base Dimension Uri</b></em>' feature.
	 */
	int DERIVED_DIMENSION__BASE_DIMENSION_URI = 36;

	/**
	 * The feature id for the '<em><b>Base Dimension</b></em>' feature.
	 */
	int DERIVED_DIMENSION__BASE_DIMENSION = 37;

	/**
	 * The number of structural features of the '<em>Derived Dimension</em>' class.
	 */
	int DERIVED_DIMENSION_FEATURE_COUNT = 38;

	/**
	 * The meta object id for the class '<em>Dimension</em>'.
	 */
	int DIMENSION = 2;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature.
	 */
	int DIMENSION__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature.
	 */
	int DIMENSION__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int DIMENSION__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature.
	 */
	int DIMENSION__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature.
	 */
	int DIMENSION__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature.
	 */
	int DIMENSION__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int DIMENSION__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature.
	 */
	int DIMENSION__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Consumption Resource</b></em>' feature.
	 */
	int DIMENSION__CONSUMPTION_RESOURCE = 8;

	/**
	 * The feature id for the '<em><b>Default Schema</b></em>' feature.
	 */
	int DIMENSION__DEFAULT_SCHEMA = 9;

	/**
	 * The feature id for the '<em><b>Search Properties</b></em>' feature.
	 */
	int DIMENSION__SEARCH_PROPERTIES = 10;

	/**
	 * The feature id for the '<em><b>Local Variables</b></em>' feature.
	 */
	int DIMENSION__LOCAL_VARIABLES = 11;

	/**
	 * The feature id for the '<em><b>History Variable</b></em>' feature.
	 */
	int DIMENSION__HISTORY_VARIABLE = 12;

	/**
	 * The feature id for the '<em><b>Variable Mappings</b></em>' feature.
	 */
	int DIMENSION__VARIABLE_MAPPINGS = 13;

	/**
	 * The feature id for the '<em><b>Information Model Layout</b></em>' feature.
	 */
	int DIMENSION__INFORMATION_MODEL_LAYOUT = 14;

	/**
	 * The feature id for the '<em><b>Allow Relational Optimization</b></em>' feature.
	 */
	int DIMENSION__ALLOW_RELATIONAL_OPTIMIZATION = 15;

	/**
	 * The feature id for the '<em><b>Apply Privilege Type</b></em>' feature.
	 */
	int DIMENSION__APPLY_PRIVILEGE_TYPE = 16;

	/**
	 * The feature id for the '<em><b>Cache Enabled</b></em>' feature.
	 */
	int DIMENSION__CACHE_ENABLED = 17;

	/**
	 * The feature id for the '<em><b>Cache Invalidation Period</b></em>' feature.
	 */
	int DIMENSION__CACHE_INVALIDATION_PERIOD = 18;

	/**
	 * The feature id for the '<em><b>Check Analytic Privileges</b></em>' feature.
	 */
	int DIMENSION__CHECK_ANALYTIC_PRIVILEGES = 19;

	/**
	 * The feature id for the '<em><b>Default Client</b></em>' feature.
	 */
	int DIMENSION__DEFAULT_CLIENT = 20;

	/**
	 * The feature id for the '<em><b>Default Language</b></em>' feature.
	 */
	int DIMENSION__DEFAULT_LANGUAGE = 21;

	/**
	 * The feature id for the '<em><b>Generate Concat Attributes</b></em>' feature.
	 */
	int DIMENSION__GENERATE_CONCAT_ATTRIBUTES = 22;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' feature.
	 */
	int DIMENSION__HIDDEN = 23;

	/**
	 * The feature id for the '<em><b>Hierarchies SQL Enabled</b></em>' feature.
	 */
	int DIMENSION__HIERARCHIES_SQL_ENABLED = 24;

	/**
	 * The feature id for the '<em><b>History Enabled</b></em>' feature.
	 */
	int DIMENSION__HISTORY_ENABLED = 25;

	/**
	 * The feature id for the '<em><b>Translation Relevant</b></em>' feature.
	 */
	int DIMENSION__TRANSLATION_RELEVANT = 26;

	/**
	 * The feature id for the '<em><b>Visibility</b></em>' feature.
	 */
	int DIMENSION__VISIBILITY = 27;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' feature.
	 */
	int DIMENSION__ATTRIBUTES = 28;

	/**
	 * The feature id for the '<em><b>Calculated Attributes</b></em>' feature.
	 */
	int DIMENSION__CALCULATED_ATTRIBUTES = 29;

	/**
	 * The feature id for the '<em><b>All Attributes</b></em>' feature.
	 */
	int DIMENSION__ALL_ATTRIBUTES = 30;

	/**
	 * The feature id for the '<em><b>Private Data Foundation</b></em>' feature.
	 */
	int DIMENSION__PRIVATE_DATA_FOUNDATION = 31;

	/**
	 * The feature id for the '<em><b>Hierarchies</b></em>' feature.
	 */
	int DIMENSION__HIERARCHIES = 32;

	/**
	 * The feature id for the '<em><b>Default Member</b></em>' feature.
	 */
	int DIMENSION__DEFAULT_MEMBER = 33;

	/**
	 * The feature id for the '<em><b>Derived</b></em>' feature.
	 */
	int DIMENSION__DERIVED = 34;

	/**
	 * The feature id for the '<em><b>Dimension Type</b></em>' feature.
	 */
	int DIMENSION__DIMENSION_TYPE = 35;

	/**
	 * The number of structural features of the '<em>Dimension</em>' class.
	 */
	int DIMENSION_FEATURE_COUNT = 36;

	/**
	 * The meta object id for the class '<em>Edge Attribute</em>'.
	 */
	int EDGE_ATTRIBUTE = 3;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' feature.
	 */
	int EDGE_ATTRIBUTE__ATTRIBUTE = 0;

	/**
	 * The number of structural features of the '<em>Edge Attribute</em>' class.
	 */
	int EDGE_ATTRIBUTE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the class '<em>External Hierarchy</em>'.
	 */
	int EXTERNAL_HIERARCHY = 4;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>Consumption Resource</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__CONSUMPTION_RESOURCE = 2;

	/**
	 * The feature id for the '<em><b>Join Properties</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__JOIN_PROPERTIES = 3;

	/**
	 * The feature id for the '<em><b>Unassigned Member Properties</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES = 4;

	/**
	 * The feature id for the '<em><b>Aggregate All Nodes</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__AGGREGATE_ALL_NODES = 5;

	/**
	 * The feature id for the '<em><b>Cache Enabled</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__CACHE_ENABLED = 6;

	/**
	 * The feature id for the '<em><b>Empty Value Is Null</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__EMPTY_VALUE_IS_NULL = 7;

	/**
	 * The feature id for the '<em><b>Cycle Handling</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__CYCLE_HANDLING = 8;

	/**
	 * The feature id for the '<em><b>Default Member</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__DEFAULT_MEMBER = 9;

	/**
	 * The feature id for the '<em><b>Multiple Parents</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__MULTIPLE_PARENTS = 10;

	/**
	 * The feature id for the '<em><b>Orphaned Nodes Handling</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__ORPHANED_NODES_HANDLING = 11;

	/**
	 * The feature id for the '<em><b>Root Node Visibility</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__ROOT_NODE_VISIBILITY = 12;

	/**
	 * The feature id for the '<em><b>With Root Node</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__WITH_ROOT_NODE = 13;

	/**
	 * The feature id for the '<em><b>Hierarchy Table Name</b></em>' feature.
	 */
	int EXTERNAL_HIERARCHY__HIERARCHY_TABLE_NAME = 14;

	/**
	 * The number of structural features of the '<em>External Hierarchy</em>' class.
	 */
	int EXTERNAL_HIERARCHY_FEATURE_COUNT = 15;

	/**
	 * The meta object id for the class '<em>Hierarchies</em>'.
	 */
	int HIERARCHIES = 5;

	/**
	 * The feature id for the '<em><b>Hierarchy</b></em>' feature.
	 */
	int HIERARCHIES__HIERARCHY = 0;

	/**
	 * The number of structural features of the '<em>Hierarchies</em>' class.
	 */
	int HIERARCHIES_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the class '<em>Hierarchy</em>'.
	 */
	int HIERARCHY = 6;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int HIERARCHY__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int HIERARCHY__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>Consumption Resource</b></em>' feature.
	 */
	int HIERARCHY__CONSUMPTION_RESOURCE = 2;

	/**
	 * The feature id for the '<em><b>Join Properties</b></em>' feature.
	 */
	int HIERARCHY__JOIN_PROPERTIES = 3;

	/**
	 * The feature id for the '<em><b>Unassigned Member Properties</b></em>' feature.
	 */
	int HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES = 4;

	/**
	 * The feature id for the '<em><b>Aggregate All Nodes</b></em>' feature.
	 */
	int HIERARCHY__AGGREGATE_ALL_NODES = 5;

	/**
	 * The feature id for the '<em><b>Cache Enabled</b></em>' feature.
	 */
	int HIERARCHY__CACHE_ENABLED = 6;

	/**
	 * The feature id for the '<em><b>Empty Value Is Null</b></em>' feature.
	 */
	int HIERARCHY__EMPTY_VALUE_IS_NULL = 7;

	/**
	 * The feature id for the '<em><b>Cycle Handling</b></em>' feature.
	 */
	int HIERARCHY__CYCLE_HANDLING = 8;

	/**
	 * The feature id for the '<em><b>Default Member</b></em>' feature.
	 */
	int HIERARCHY__DEFAULT_MEMBER = 9;

	/**
	 * The feature id for the '<em><b>Multiple Parents</b></em>' feature.
	 */
	int HIERARCHY__MULTIPLE_PARENTS = 10;

	/**
	 * The feature id for the '<em><b>Orphaned Nodes Handling</b></em>' feature.
	 */
	int HIERARCHY__ORPHANED_NODES_HANDLING = 11;

	/**
	 * The feature id for the '<em><b>Root Node Visibility</b></em>' feature.
	 */
	int HIERARCHY__ROOT_NODE_VISIBILITY = 12;

	/**
	 * The feature id for the '<em><b>With Root Node</b></em>' feature.
	 */
	int HIERARCHY__WITH_ROOT_NODE = 13;

	/**
	 * The number of structural features of the '<em>Hierarchy</em>' class.
	 */
	int HIERARCHY_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the class '<em>Hierarchy Time Properties</em>'.
	 */
	int HIERARCHY_TIME_PROPERTIES = 7;

	/**
	 * The feature id for the '<em><b>Valid From Element</b></em>' feature.
	 */
	int HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT = 0;

	/**
	 * The feature id for the '<em><b>Valid To Element</b></em>' feature.
	 */
	int HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT = 1;

	/**
	 * The feature id for the '<em><b>From Variable</b></em>' feature.
	 */
	int HIERARCHY_TIME_PROPERTIES__FROM_VARIABLE = 2;

	/**
	 * The feature id for the '<em><b>To Variable</b></em>' feature.
	 */
	int HIERARCHY_TIME_PROPERTIES__TO_VARIABLE = 3;

	/**
	 * The feature id for the '<em><b>Point In Time Variable</b></em>' feature.
	 */
	int HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_VARIABLE = 4;

	/**
	 * The number of structural features of the '<em>Hierarchy Time Properties</em>' class.
	 */
	int HIERARCHY_TIME_PROPERTIES_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the class '<em>I Dimension</em>'.
	 */
	int IDIMENSION = 8;

	/**
	 * The number of structural features of the '<em>I Dimension</em>' class.
	 */
	int IDIMENSION_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the class '<em>Level</em>'.
	 */
	int LEVEL = 9;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int LEVEL__DESCRIPTIONS = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int LEVEL__ID = 1;

	/**
	 * The feature id for the '<em><b>Level Attribute</b></em>' feature.
	 */
	int LEVEL__LEVEL_ATTRIBUTE = 2;

	/**
	 * The feature id for the '<em><b>Level Type</b></em>' feature.
	 */
	int LEVEL__LEVEL_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Order</b></em>' feature.
	 */
	int LEVEL__ORDER = 4;

	/**
	 * The feature id for the '<em><b>Order Attribute</b></em>' feature.
	 */
	int LEVEL__ORDER_ATTRIBUTE = 5;

	/**
	 * The feature id for the '<em><b>Sort Direction</b></em>' feature.
	 */
	int LEVEL__SORT_DIRECTION = 6;

	/**
	 * The number of structural features of the '<em>Level</em>' class.
	 */
	int LEVEL_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the class '<em>Leveled Hierarchy</em>'.
	 */
	int LEVELED_HIERARCHY = 10;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>Consumption Resource</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__CONSUMPTION_RESOURCE = 2;

	/**
	 * The feature id for the '<em><b>Join Properties</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__JOIN_PROPERTIES = 3;

	/**
	 * The feature id for the '<em><b>Unassigned Member Properties</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES = 4;

	/**
	 * The feature id for the '<em><b>Aggregate All Nodes</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__AGGREGATE_ALL_NODES = 5;

	/**
	 * The feature id for the '<em><b>Cache Enabled</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__CACHE_ENABLED = 6;

	/**
	 * The feature id for the '<em><b>Empty Value Is Null</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__EMPTY_VALUE_IS_NULL = 7;

	/**
	 * The feature id for the '<em><b>Cycle Handling</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__CYCLE_HANDLING = 8;

	/**
	 * The feature id for the '<em><b>Default Member</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__DEFAULT_MEMBER = 9;

	/**
	 * The feature id for the '<em><b>Multiple Parents</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__MULTIPLE_PARENTS = 10;

	/**
	 * The feature id for the '<em><b>Orphaned Nodes Handling</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__ORPHANED_NODES_HANDLING = 11;

	/**
	 * The feature id for the '<em><b>Root Node Visibility</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__ROOT_NODE_VISIBILITY = 12;

	/**
	 * The feature id for the '<em><b>With Root Node</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__WITH_ROOT_NODE = 13;

	/**
	 * The feature id for the '<em><b>Levels</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__LEVELS = 14;

	/**
	 * The feature id for the '<em><b>Node Style</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__NODE_STYLE = 15;

	/**
	 * The feature id for the '<em><b>Step Parent Node ID</b></em>' feature.
	 */
	int LEVELED_HIERARCHY__STEP_PARENT_NODE_ID = 16;

	/**
	 * The number of structural features of the '<em>Leveled Hierarchy</em>' class.
	 */
	int LEVELED_HIERARCHY_FEATURE_COUNT = 17;

	/**
	 * The meta object id for the class '<em>Levels</em>'.
	 */
	int LEVELS = 11;

	/**
	 * The feature id for the '<em><b>Level</b></em>' feature.
	 */
	int LEVELS__LEVEL = 0;

	/**
	 * The number of structural features of the '<em>Levels</em>' class.
	 */
	int LEVELS_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the class '<em>Local Dimension</em>'.
	 */
	int LOCAL_DIMENSION = 12;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int LOCAL_DIMENSION__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int LOCAL_DIMENSION__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>Attribute Ref</b></em>' feature.
	 */
	int LOCAL_DIMENSION__ATTRIBUTE_REF = 2;

	/**
	 * The feature id for the '<em><b>Hierarchies</b></em>' feature.
	 */
	int LOCAL_DIMENSION__HIERARCHIES = 3;

	/**
	 * The feature id for the '<em><b>Default Member</b></em>' feature.
	 */
	int LOCAL_DIMENSION__DEFAULT_MEMBER = 4;

	/**
	 * The feature id for the '<em><b>Dimension Type</b></em>' feature.
	 */
	int LOCAL_DIMENSION__DIMENSION_TYPE = 5;

	/**
	 * The number of structural features of the '<em>Local Dimension</em>' class.
	 */
	int LOCAL_DIMENSION_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the class '<em>Parent Child Hierarchy</em>'.
	 */
	int PARENT_CHILD_HIERARCHY = 13;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__ID = 0;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__DESCRIPTIONS = 1;

	/**
	 * The feature id for the '<em><b>Consumption Resource</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__CONSUMPTION_RESOURCE = 2;

	/**
	 * The feature id for the '<em><b>Join Properties</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__JOIN_PROPERTIES = 3;

	/**
	 * The feature id for the '<em><b>Unassigned Member Properties</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES = 4;

	/**
	 * The feature id for the '<em><b>Aggregate All Nodes</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__AGGREGATE_ALL_NODES = 5;

	/**
	 * The feature id for the '<em><b>Cache Enabled</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__CACHE_ENABLED = 6;

	/**
	 * The feature id for the '<em><b>Empty Value Is Null</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__EMPTY_VALUE_IS_NULL = 7;

	/**
	 * The feature id for the '<em><b>Cycle Handling</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__CYCLE_HANDLING = 8;

	/**
	 * The feature id for the '<em><b>Default Member</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__DEFAULT_MEMBER = 9;

	/**
	 * The feature id for the '<em><b>Multiple Parents</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__MULTIPLE_PARENTS = 10;

	/**
	 * The feature id for the '<em><b>Orphaned Nodes Handling</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__ORPHANED_NODES_HANDLING = 11;

	/**
	 * The feature id for the '<em><b>Root Node Visibility</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__ROOT_NODE_VISIBILITY = 12;

	/**
	 * The feature id for the '<em><b>With Root Node</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__WITH_ROOT_NODE = 13;

	/**
	 * The feature id for the '<em><b>Attribute Parent Pair</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__ATTRIBUTE_PARENT_PAIR = 14;

	/**
	 * The feature id for the '<em><b>Sibling Orders</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__SIBLING_ORDERS = 15;

	/**
	 * The feature id for the '<em><b>Time Properties</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__TIME_PROPERTIES = 16;

	/**
	 * The feature id for the '<em><b>Edge Attributes</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__EDGE_ATTRIBUTES = 17;

	/**
	 * The feature id for the '<em><b>Parent Attribute</b></em>' feature.
	 */
	int PARENT_CHILD_HIERARCHY__PARENT_ATTRIBUTE = 18;

	/**
	 * The number of structural features of the '<em>Parent Child Hierarchy</em>' class.
	 */
	int PARENT_CHILD_HIERARCHY_FEATURE_COUNT = 19;

	/**
	 * The meta object id for the class '<em>Root Dimension</em>'.
	 */
	int ROOT_DIMENSION = 14;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' feature.
	 */
	int ROOT_DIMENSION__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' feature.
	 */
	int ROOT_DIMENSION__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' feature.
	 */
	int ROOT_DIMENSION__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Dimension</b></em>' feature.
	 */
	int ROOT_DIMENSION__DIMENSION = 3;

	/**
	 * The number of structural features of the '<em>Root Dimension</em>' class.
	 */
	int ROOT_DIMENSION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the class '<em>Sibling Order</em>'.
	 */
	int SIBLING_ORDER = 15;

	/**
	 * The feature id for the '<em><b>By Attribute</b></em>' feature.
	 */
	int SIBLING_ORDER__BY_ATTRIBUTE = 0;

	/**
	 * The feature id for the '<em><b>Direction</b></em>' feature.
	 */
	int SIBLING_ORDER__DIRECTION = 1;

	/**
	 * The number of structural features of the '<em>Sibling Order</em>' class.
	 */
	int SIBLING_ORDER_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the enum '<em>Dimension Type</em>'.
	 */
	int DIMENSION_TYPE = 16;

	/**
	 * The meta object id for the enum '<em>Hierarchy Type</em>'.
	 */
	int HIERARCHY_TYPE = 17;

	/**
	 * The meta object id for the data type '<em>Dimension Type Object</em>'.
	 */
	int DIMENSION_TYPE_OBJECT = 18;

	/**
	 * The meta object id for the data type '<em>Hierarchy Type Object</em>'.
	 */
	int HIERARCHY_TYPE_OBJECT = 19;

	/**
	 * Returns the meta object for Attribute Parent Pair.
	 */
	EClass getAttributeParentPair();

	/**
	 * Returns the meta object for Attribute Parent Pair Root Node.
	 */
	EReference getAttributeParentPair_RootNode();

	/**
	 * Returns the meta object for Attribute Parent Pair Attribute.
	 */
	EReference getAttributeParentPair_Attribute();

	/**
	 * Returns the meta object for Attribute Parent Pair Parent Attribute.
	 */
	EReference getAttributeParentPair_ParentAttribute();

	/**
	 * Returns the meta object for Attribute Parent Pair Step Parent Node ID.
	 */
	EAttribute getAttributeParentPair_StepParentNodeID();

	/**
	 * Returns the meta object for Derived Dimension.
	 */
	EClass getDerivedDimension();

	/**
	 * Returns the meta object for Derived Dimension Base Dimension Uri.
	 */
	EAttribute getDerivedDimension_BaseDimensionUri();

	/**
	 * Returns the meta object for Derived Dimension Base Dimension.
	 */
	EReference getDerivedDimension_BaseDimension();

	/**
	 * Returns the meta object for Dimension.
	 */
	EClass getDimension();

	/**
	 * Returns the meta object for Dimension Hierarchies.
	 */
	EReference getDimension_Hierarchies();

	/**
	 * Returns the meta object for Dimension Default Member.
	 */
	EAttribute getDimension_DefaultMember();

	/**
	 * Returns the meta object for Dimension Derived.
	 */
	EAttribute getDimension_Derived();

	/**
	 * Returns the meta object for Dimension Dimension Type.
	 */
	EAttribute getDimension_DimensionType();

	/**
	 * Returns the meta object for Edge Attribute.
	 */
	EClass getEdgeAttribute();

	/**
	 * Returns the meta object for Edge Attribute Attribute.
	 */
	EReference getEdgeAttribute_Attribute();

	/**
	 * Returns the meta object for External Hierarchy.
	 */
	EClass getExternalHierarchy();

	/**
	 * Returns the meta object for External Hierarchy Hierarchy Table Name.
	 */
	EReference getExternalHierarchy_HierarchyTableName();

	/**
	 * Returns the meta object for Hierarchies.
	 */
	EClass getHierarchies();

	/**
	 * Returns the meta object for Hierarchies Hierarchy.
	 */
	EReference getHierarchies_Hierarchy();

	/**
	 * Returns the meta object for Hierarchy.
	 */
	EClass getHierarchy();

	/**
	 * Returns the meta object for Hierarchy Join Properties.
	 */
	EReference getHierarchy_JoinProperties();

	/**
	 * Returns the meta object for Hierarchy Unassigned Member Properties.
	 */
	EReference getHierarchy_UnassignedMemberProperties();

	/**
	 * Returns the meta object for Hierarchy Aggregate All Nodes.
	 */
	EAttribute getHierarchy_AggregateAllNodes();

	/**
	 * Returns the meta object for Hierarchy Cache Enabled.
	 */
	EAttribute getHierarchy_CacheEnabled();

	/**
	 * Returns the meta object for Hierarchy Empty Value Is Null.
	 */
	EAttribute getHierarchy_EmptyValueIsNull();

	/**
	 * Returns the meta object for Hierarchy Cycle Handling.
	 */
	EAttribute getHierarchy_CycleHandling();

	/**
	 * Returns the meta object for Hierarchy Default Member.
	 */
	EAttribute getHierarchy_DefaultMember();

	/**
	 * Returns the meta object for Hierarchy Multiple Parents.
	 */
	EAttribute getHierarchy_MultipleParents();

	/**
	 * Returns the meta object for Hierarchy Orphaned Nodes Handling.
	 */
	EAttribute getHierarchy_OrphanedNodesHandling();

	/**
	 * Returns the meta object for Hierarchy Root Node Visibility.
	 */
	EAttribute getHierarchy_RootNodeVisibility();

	/**
	 * Returns the meta object for Hierarchy With Root Node.
	 */
	EAttribute getHierarchy_WithRootNode();

	/**
	 * Returns the meta object for Hierarchy Time Properties.
	 */
	EClass getHierarchyTimeProperties();

	/**
	 * Returns the meta object for Hierarchy Time Properties Valid From Element.
	 */
	EReference getHierarchyTimeProperties_ValidFromElement();

	/**
	 * Returns the meta object for Hierarchy Time Properties Valid To Element.
	 */
	EReference getHierarchyTimeProperties_ValidToElement();

	/**
	 * Returns the meta object for Hierarchy Time Properties From Variable.
	 */
	EReference getHierarchyTimeProperties_FromVariable();

	/**
	 * Returns the meta object for Hierarchy Time Properties To Variable.
	 */
	EReference getHierarchyTimeProperties_ToVariable();

	/**
	 * Returns the meta object for Hierarchy Time Properties Point In Time Variable.
	 */
	EReference getHierarchyTimeProperties_PointInTimeVariable();

	/**
	 * Returns the meta object for I Dimension.
	 */
	EClass getIDimension();

	/**
	 * Returns the meta object for Level.
	 */
	EClass getLevel();

	/**
	 * Returns the meta object for Level Descriptions.
	 */
	EReference getLevel_Descriptions();

	/**
	 * Returns the meta object for Level Id.
	 */
	EAttribute getLevel_Id();

	/**
	 * Returns the meta object for Level Level Attribute.
	 */
	EReference getLevel_LevelAttribute();

	/**
	 * Returns the meta object for Level Level Type.
	 */
	EAttribute getLevel_LevelType();

	/**
	 * Returns the meta object for Level Order.
	 */
	EAttribute getLevel_Order();

	/**
	 * Returns the meta object for Level Order Attribute.
	 */
	EReference getLevel_OrderAttribute();

	/**
	 * Returns the meta object for Level Sort Direction.
	 */
	EAttribute getLevel_SortDirection();

	/**
	 * Returns the meta object for Leveled Hierarchy.
	 */
	EClass getLeveledHierarchy();

	/**
	 * Returns the meta object for Leveled Hierarchy Levels.
	 */
	EReference getLeveledHierarchy_Levels();

	/**
	 * Returns the meta object for Leveled Hierarchy Node Style.
	 */
	EAttribute getLeveledHierarchy_NodeStyle();

	/**
	 * Returns the meta object for Leveled Hierarchy Step Parent Node ID.
	 */
	EAttribute getLeveledHierarchy_StepParentNodeID();

	/**
	 * Returns the meta object for Levels.
	 */
	EClass getLevels();

	/**
	 * Returns the meta object for Levels Level.
	 */
	EReference getLevels_Level();

	/**
	 * Returns the meta object for Local Dimension.
	 */
	EClass getLocalDimension();

	/**
	 * Returns the meta object for Local Dimension Attribute Ref.
	 */
	EReference getLocalDimension_AttributeRef();

	/**
	 * Returns the meta object for Local Dimension Hierarchies.
	 */
	EReference getLocalDimension_Hierarchies();

	/**
	 * Returns the meta object for Local Dimension Default Member.
	 */
	EAttribute getLocalDimension_DefaultMember();

	/**
	 * Returns the meta object for Local Dimension Dimension Type.
	 */
	EAttribute getLocalDimension_DimensionType();

	/**
	 * Returns the meta object for Parent Child Hierarchy.
	 */
	EClass getParentChildHierarchy();

	/**
	 * Returns the meta object for Parent Child Hierarchy Attribute Parent Pair.
	 */
	EReference getParentChildHierarchy_AttributeParentPair();

	/**
	 * Returns the meta object for Parent Child Hierarchy Sibling Orders.
	 */
	EReference getParentChildHierarchy_SiblingOrders();

	/**
	 * Returns the meta object for Parent Child Hierarchy Time Properties.
	 */
	EReference getParentChildHierarchy_TimeProperties();

	/**
	 * Returns the meta object for Parent Child Hierarchy Edge Attributes.
	 */
	EReference getParentChildHierarchy_EdgeAttributes();

	/**
	 * Returns the meta object for Parent Child Hierarchy Parent Attribute.
	 */
	EReference getParentChildHierarchy_ParentAttribute();

	/**
	 * Returns the meta object for Root Dimension.
	 */
	EClass getRootDimension();

	/**
	 * Returns the meta object for Root Dimension Mixed.
	 */
	EAttribute getRootDimension_Mixed();

	/**
	 * Returns the meta object for Root Dimension XMLNS Prefix Map.
	 */
	EReference getRootDimension_XMLNSPrefixMap();

	/**
	 * Returns the meta object for Root Dimension XSI Schema Location.
	 */
	EReference getRootDimension_XSISchemaLocation();

	/**
	 * Returns the meta object for Root Dimension Dimension.
	 */
	EReference getRootDimension_Dimension();

	/**
	 * Returns the meta object for Sibling Order.
	 */
	EClass getSiblingOrder();

	/**
	 * Returns the meta object for Sibling Order By Attribute.
	 */
	EReference getSiblingOrder_ByAttribute();

	/**
	 * Returns the meta object for Sibling Order Direction.
	 */
	EAttribute getSiblingOrder_Direction();

	/**
	 * Returns the meta object for Dimension Type.
	 */
	EEnum getDimensionType();

	/**
	 * Returns the meta object for Hierarchy Type.
	 */
	EEnum getHierarchyType();

	/**
	 * Returns the meta object for Dimension Type Object.
	 */
	EDataType getDimensionTypeObject();

	/**
	 * Returns the meta object for Hierarchy Type Object.
	 */
	EDataType getHierarchyTypeObject();

	/**
	 * Returns the meta object factory that creates the instances of the model.
	 */
	DimensionFactory getDimensionFactory();

	/**
	 * The meta objects of each class, feature, enum and data type of the package.
	 */
	interface Literals {

		/**
		 * The meta object literal for the class '<em>Attribute Parent Pair</em>'.
		 */
		EClass ATTRIBUTE_PARENT_PAIR = eINSTANCE.getAttributeParentPair();

		/**
		 * The meta object literal for the '<em><b>Root Node</b></em>' reference.
		 */
		EReference ATTRIBUTE_PARENT_PAIR__ROOT_NODE = eINSTANCE.getAttributeParentPair_RootNode();

		/**
		 * The meta object literal for the '<em><b>Attribute</b></em>' reference.
		 */
		EReference ATTRIBUTE_PARENT_PAIR__ATTRIBUTE = eINSTANCE.getAttributeParentPair_Attribute();

		/**
		 * The meta object literal for the '<em><b>Parent Attribute</b></em>' reference.
		 */
		EReference ATTRIBUTE_PARENT_PAIR__PARENT_ATTRIBUTE = eINSTANCE.getAttributeParentPair_ParentAttribute();

		/**
		 * The meta object literal for the '<em><b>Step Parent Node ID</b></em>' attribute.
		 */
		EAttribute ATTRIBUTE_PARENT_PAIR__STEP_PARENT_NODE_ID = eINSTANCE.getAttributeParentPair_StepParentNodeID();

		/**
		 * The meta object literal for the class '<em>Derived Dimension</em>'.
		 */
		EClass DERIVED_DIMENSION = eINSTANCE.getDerivedDimension();

		/**
		 * The meta object literal for the '<em><b>Base Dimension Uri</b></em>' attribute.
		 */
		EAttribute DERIVED_DIMENSION__BASE_DIMENSION_URI = eINSTANCE.getDerivedDimension_BaseDimensionUri();

		/**
		 * The meta object literal for the '<em><b>Base Dimension</b></em>' reference.
		 */
		EReference DERIVED_DIMENSION__BASE_DIMENSION = eINSTANCE.getDerivedDimension_BaseDimension();

		/**
		 * The meta object literal for the class '<em>Dimension</em>'.
		 */
		EClass DIMENSION = eINSTANCE.getDimension();

		/**
		 * The meta object literal for the '<em><b>Hierarchies</b></em>' reference.
		 */
		EReference DIMENSION__HIERARCHIES = eINSTANCE.getDimension_Hierarchies();

		/**
		 * The meta object literal for the '<em><b>Default Member</b></em>' attribute.
		 */
		EAttribute DIMENSION__DEFAULT_MEMBER = eINSTANCE.getDimension_DefaultMember();

		/**
		 * The meta object literal for the '<em><b>Derived</b></em>' attribute.
		 */
		EAttribute DIMENSION__DERIVED = eINSTANCE.getDimension_Derived();

		/**
		 * The meta object literal for the '<em><b>Dimension Type</b></em>' attribute.
		 */
		EAttribute DIMENSION__DIMENSION_TYPE = eINSTANCE.getDimension_DimensionType();

		/**
		 * The meta object literal for the class '<em>Edge Attribute</em>'.
		 */
		EClass EDGE_ATTRIBUTE = eINSTANCE.getEdgeAttribute();

		/**
		 * The meta object literal for the '<em><b>Attribute</b></em>' reference.
		 */
		EReference EDGE_ATTRIBUTE__ATTRIBUTE = eINSTANCE.getEdgeAttribute_Attribute();

		/**
		 * The meta object literal for the class '<em>External Hierarchy</em>'.
		 */
		EClass EXTERNAL_HIERARCHY = eINSTANCE.getExternalHierarchy();

		/**
		 * The meta object literal for the '<em><b>Hierarchy Table Name</b></em>' reference.
		 */
		EReference EXTERNAL_HIERARCHY__HIERARCHY_TABLE_NAME = eINSTANCE.getExternalHierarchy_HierarchyTableName();

		/**
		 * The meta object literal for the class '<em>Hierarchies</em>'.
		 */
		EClass HIERARCHIES = eINSTANCE.getHierarchies();

		/**
		 * The meta object literal for the '<em><b>Hierarchy</b></em>' reference.
		 */
		EReference HIERARCHIES__HIERARCHY = eINSTANCE.getHierarchies_Hierarchy();

		/**
		 * The meta object literal for the class '<em>Hierarchy</em>'.
		 */
		EClass HIERARCHY = eINSTANCE.getHierarchy();

		/**
		 * The meta object literal for the '<em><b>Join Properties</b></em>' reference.
		 */
		EReference HIERARCHY__JOIN_PROPERTIES = eINSTANCE.getHierarchy_JoinProperties();

		/**
		 * The meta object literal for the '<em><b>Unassigned Member Properties</b></em>' reference.
		 */
		EReference HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES = eINSTANCE.getHierarchy_UnassignedMemberProperties();

		/**
		 * The meta object literal for the '<em><b>Aggregate All Nodes</b></em>' attribute.
		 */
		EAttribute HIERARCHY__AGGREGATE_ALL_NODES = eINSTANCE.getHierarchy_AggregateAllNodes();

		/**
		 * The meta object literal for the '<em><b>Cache Enabled</b></em>' attribute.
		 */
		EAttribute HIERARCHY__CACHE_ENABLED = eINSTANCE.getHierarchy_CacheEnabled();

		/**
		 * The meta object literal for the '<em><b>Empty Value Is Null</b></em>' attribute.
		 */
		EAttribute HIERARCHY__EMPTY_VALUE_IS_NULL = eINSTANCE.getHierarchy_EmptyValueIsNull();

		/**
		 * The meta object literal for the '<em><b>Cycle Handling</b></em>' attribute.
		 */
		EAttribute HIERARCHY__CYCLE_HANDLING = eINSTANCE.getHierarchy_CycleHandling();

		/**
		 * The meta object literal for the '<em><b>Default Member</b></em>' attribute.
		 */
		EAttribute HIERARCHY__DEFAULT_MEMBER = eINSTANCE.getHierarchy_DefaultMember();

		/**
		 * The meta object literal for the '<em><b>Multiple Parents</b></em>' attribute.
		 */
		EAttribute HIERARCHY__MULTIPLE_PARENTS = eINSTANCE.getHierarchy_MultipleParents();

		/**
		 * The meta object literal for the '<em><b>Orphaned Nodes Handling</b></em>' attribute.
		 */
		EAttribute HIERARCHY__ORPHANED_NODES_HANDLING = eINSTANCE.getHierarchy_OrphanedNodesHandling();

		/**
		 * The meta object literal for the '<em><b>Root Node Visibility</b></em>' attribute.
		 */
		EAttribute HIERARCHY__ROOT_NODE_VISIBILITY = eINSTANCE.getHierarchy_RootNodeVisibility();

		/**
		 * The meta object literal for the '<em><b>With Root Node</b></em>' attribute.
		 */
		EAttribute HIERARCHY__WITH_ROOT_NODE = eINSTANCE.getHierarchy_WithRootNode();

		/**
		 * The meta object literal for the class '<em>Hierarchy Time Properties</em>'.
		 */
		EClass HIERARCHY_TIME_PROPERTIES = eINSTANCE.getHierarchyTimeProperties();

		/**
		 * The meta object literal for the '<em><b>Valid From Element</b></em>' reference.
		 */
		EReference HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT = eINSTANCE.getHierarchyTimeProperties_ValidFromElement();

		/**
		 * The meta object literal for the '<em><b>Valid To Element</b></em>' reference.
		 */
		EReference HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT = eINSTANCE.getHierarchyTimeProperties_ValidToElement();

		/**
		 * The meta object literal for the '<em><b>From Variable</b></em>' reference.
		 */
		EReference HIERARCHY_TIME_PROPERTIES__FROM_VARIABLE = eINSTANCE.getHierarchyTimeProperties_FromVariable();

		/**
		 * The meta object literal for the '<em><b>To Variable</b></em>' reference.
		 */
		EReference HIERARCHY_TIME_PROPERTIES__TO_VARIABLE = eINSTANCE.getHierarchyTimeProperties_ToVariable();

		/**
		 * The meta object literal for the '<em><b>Point In Time Variable</b></em>' reference.
		 */
		EReference HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_VARIABLE = eINSTANCE.getHierarchyTimeProperties_PointInTimeVariable();

		/**
		 * The meta object literal for the class '<em>I Dimension</em>'.
		 */
		EClass IDIMENSION = eINSTANCE.getIDimension();

		/**
		 * The meta object literal for the class '<em>Level</em>'.
		 */
		EClass LEVEL = eINSTANCE.getLevel();

		/**
		 * The meta object literal for the '<em><b>Descriptions</b></em>' reference.
		 */
		EReference LEVEL__DESCRIPTIONS = eINSTANCE.getLevel_Descriptions();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute.
		 */
		EAttribute LEVEL__ID = eINSTANCE.getLevel_Id();

		/**
		 * The meta object literal for the '<em><b>Level Attribute</b></em>' reference.
		 */
		EReference LEVEL__LEVEL_ATTRIBUTE = eINSTANCE.getLevel_LevelAttribute();

		/**
		 * The meta object literal for the '<em><b>Level Type</b></em>' attribute.
		 */
		EAttribute LEVEL__LEVEL_TYPE = eINSTANCE.getLevel_LevelType();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' attribute.
		 */
		EAttribute LEVEL__ORDER = eINSTANCE.getLevel_Order();

		/**
		 * The meta object literal for the '<em><b>Order Attribute</b></em>' reference.
		 */
		EReference LEVEL__ORDER_ATTRIBUTE = eINSTANCE.getLevel_OrderAttribute();

		/**
		 * The meta object literal for the '<em><b>Sort Direction</b></em>' attribute.
		 */
		EAttribute LEVEL__SORT_DIRECTION = eINSTANCE.getLevel_SortDirection();

		/**
		 * The meta object literal for the class '<em>Leveled Hierarchy</em>'.
		 */
		EClass LEVELED_HIERARCHY = eINSTANCE.getLeveledHierarchy();

		/**
		 * The meta object literal for the '<em><b>Levels</b></em>' reference.
		 */
		EReference LEVELED_HIERARCHY__LEVELS = eINSTANCE.getLeveledHierarchy_Levels();

		/**
		 * The meta object literal for the '<em><b>Node Style</b></em>' attribute.
		 */
		EAttribute LEVELED_HIERARCHY__NODE_STYLE = eINSTANCE.getLeveledHierarchy_NodeStyle();

		/**
		 * The meta object literal for the '<em><b>Step Parent Node ID</b></em>' attribute.
		 */
		EAttribute LEVELED_HIERARCHY__STEP_PARENT_NODE_ID = eINSTANCE.getLeveledHierarchy_StepParentNodeID();

		/**
		 * The meta object literal for the class '<em>Levels</em>'.
		 */
		EClass LEVELS = eINSTANCE.getLevels();

		/**
		 * The meta object literal for the '<em><b>Level</b></em>' reference.
		 */
		EReference LEVELS__LEVEL = eINSTANCE.getLevels_Level();

		/**
		 * The meta object literal for the class '<em>Local Dimension</em>'.
		 */
		EClass LOCAL_DIMENSION = eINSTANCE.getLocalDimension();

		/**
		 * The meta object literal for the '<em><b>Attribute Ref</b></em>' reference.
		 */
		EReference LOCAL_DIMENSION__ATTRIBUTE_REF = eINSTANCE.getLocalDimension_AttributeRef();

		/**
		 * The meta object literal for the '<em><b>Hierarchies</b></em>' reference.
		 */
		EReference LOCAL_DIMENSION__HIERARCHIES = eINSTANCE.getLocalDimension_Hierarchies();

		/**
		 * The meta object literal for the '<em><b>Default Member</b></em>' attribute.
		 */
		EAttribute LOCAL_DIMENSION__DEFAULT_MEMBER = eINSTANCE.getLocalDimension_DefaultMember();

		/**
		 * The meta object literal for the '<em><b>Dimension Type</b></em>' attribute.
		 */
		EAttribute LOCAL_DIMENSION__DIMENSION_TYPE = eINSTANCE.getLocalDimension_DimensionType();

		/**
		 * The meta object literal for the class '<em>Parent Child Hierarchy</em>'.
		 */
		EClass PARENT_CHILD_HIERARCHY = eINSTANCE.getParentChildHierarchy();

		/**
		 * The meta object literal for the '<em><b>Attribute Parent Pair</b></em>' reference.
		 */
		EReference PARENT_CHILD_HIERARCHY__ATTRIBUTE_PARENT_PAIR = eINSTANCE.getParentChildHierarchy_AttributeParentPair();

		/**
		 * The meta object literal for the '<em><b>Sibling Orders</b></em>' reference.
		 */
		EReference PARENT_CHILD_HIERARCHY__SIBLING_ORDERS = eINSTANCE.getParentChildHierarchy_SiblingOrders();

		/**
		 * The meta object literal for the '<em><b>Time Properties</b></em>' reference.
		 */
		EReference PARENT_CHILD_HIERARCHY__TIME_PROPERTIES = eINSTANCE.getParentChildHierarchy_TimeProperties();

		/**
		 * The meta object literal for the '<em><b>Edge Attributes</b></em>' reference.
		 */
		EReference PARENT_CHILD_HIERARCHY__EDGE_ATTRIBUTES = eINSTANCE.getParentChildHierarchy_EdgeAttributes();

		/**
		 * The meta object literal for the '<em><b>Parent Attribute</b></em>' reference.
		 */
		EReference PARENT_CHILD_HIERARCHY__PARENT_ATTRIBUTE = eINSTANCE.getParentChildHierarchy_ParentAttribute();

		/**
		 * The meta object literal for the class '<em>Root Dimension</em>'.
		 */
		EClass ROOT_DIMENSION = eINSTANCE.getRootDimension();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute.
		 */
		EAttribute ROOT_DIMENSION__MIXED = eINSTANCE.getRootDimension_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' reference.
		 */
		EReference ROOT_DIMENSION__XMLNS_PREFIX_MAP = eINSTANCE.getRootDimension_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' reference.
		 */
		EReference ROOT_DIMENSION__XSI_SCHEMA_LOCATION = eINSTANCE.getRootDimension_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Dimension</b></em>' reference.
		 */
		EReference ROOT_DIMENSION__DIMENSION = eINSTANCE.getRootDimension_Dimension();

		/**
		 * The meta object literal for the class '<em>Sibling Order</em>'.
		 */
		EClass SIBLING_ORDER = eINSTANCE.getSiblingOrder();

		/**
		 * The meta object literal for the '<em><b>By Attribute</b></em>' reference.
		 */
		EReference SIBLING_ORDER__BY_ATTRIBUTE = eINSTANCE.getSiblingOrder_ByAttribute();

		/**
		 * The meta object literal for the '<em><b>Direction</b></em>' attribute.
		 */
		EAttribute SIBLING_ORDER__DIRECTION = eINSTANCE.getSiblingOrder_Direction();

		/**
		 * The meta object literal for the enum '<em>Dimension Type</em>'.
		 */
		EEnum DIMENSION_TYPE = eINSTANCE.getDimensionType();

		/**
		 * The meta object literal for the enum '<em>Hierarchy Type</em>'.
		 */
		EEnum HIERARCHY_TYPE = eINSTANCE.getHierarchyType();

		/**
		 * The meta object literal for the data type '<em>Dimension Type Object</em>'.
		 */
		EDataType DIMENSION_TYPE_OBJECT = eINSTANCE.getDimensionTypeObject();

		/**
		 * The meta object literal for the data type '<em>Hierarchy Type Object</em>'.
		 */
		EDataType HIERARCHY_TYPE_OBJECT = eINSTANCE.getHierarchyTypeObject();
	}

}

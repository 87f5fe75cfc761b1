/*
 * Defines the Ecore metamodel for flowgraph documents as an EMF package interface. It holds the
 * singleton package object, an int ID for each of its 64 classifiers, and an int ID for every
 * structural feature of each class. It also declares typed getters for the EClass, EAttribute,
 * EReference and EEnum objects, plus a nested Literals interface that caches them. Feature IDs are
 * built by offset: a class continues from the feature count of the class it builds on and appends
 * its own features, so a shared feature keeps one ID everywhere. Reading eINSTANCE or any Literals
 * field runs FlowgraphPackageImpl.init() first; the int and String constants do not.
 */
package com.sap.ndb.studio.flowgraph;

import com.sap.ndb.studio.flowgraph.model.impl.FlowgraphPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package contract for the flowgraph model. Extending EPackage lets the EMF registry, resource
 * loaders and reflective eGet or eSet code treat it like any other Ecore package. The int
 * constants are compile-time constants, so Java copies their values into every class that uses
 * them. After changing a number here, dependent classes must be recompiled, or they keep the old
 * value without any error.
 */
public interface FlowgraphPackage extends EPackage {
	/**
	 * Extension of ordinary flowgraph files, given without a leading dot. The NON-NLS marker tells
	 * Eclipse's string-externalization tooling not to flag this literal for translation; the same
	 * applies to the other markers below.
	 */
	public static final String FILE_EXT = "hdbflowgraph"; //$NON-NLS-1$
	/**
	 * Extension for flowgraph template files. It starts with the same text as FILE_EXT, so code
	 * that tests a file name with endsWith must check the longer template extension before the
	 * plain one, or it must compare the whole extension.
	 */
	public static final String TEMPLATE_FILE_EXT = "hdbflowgraphtemplate"; //$NON-NLS-1$
	/**
	 * Short package name returned through the EPackage name property. It matches eNS_PREFIX, but
	 * the two are separate constants and can be changed independently.
	 */
	public static final String eNAME = "flowgraph"; //$NON-NLS-1$

	/**
	 * Namespace URI that identifies this package. EMF uses it to register the package and to
	 * qualify elements in serialized documents. Changing it means files saved with the old URI no
	 * longer resolve to this package when they are loaded.
	 */
	public static final String eNS_URI = "http://www.sap.com/ndb/flowgraph/1.0"; //$NON-NLS-1$

	/**
	 * Namespace prefix that EMF writes for this package in XML serializations. Only the URI
	 * decides which package a document binds to; the prefix is the label used for it.
	 */
	public static final String eNS_PREFIX = "flowgraph"; //$NON-NLS-1$

	/**
	 * Singleton package object. Because this is the only field here that is not a compile-time
	 * constant, reading it is what triggers initialization of the interface. The init call then
	 * builds or looks up the package, so every getter below and every Literals field goes through
	 * the object produced here.
	 */
	public static final FlowgraphPackage eINSTANCE = FlowgraphPackageImpl.init();

	/**
	 * Classifier IDs. Each class and enum gets a distinct int, and together they cover 0 to 63
	 * with no gaps or repeats: classes take 0 to 51 and enums take 52 to 63. Under EMF's
	 * convention a classifier ID is that classifier's position in the package's classifier list.
	 * Adding or reordering classifiers therefore means renumbering these constants consistently.
	 */
	public static final int MODEL_ELEMENT = 0;
	/**
	 * Feature ID 0 is the annotations reference. Every class below that derives its IDs from this
	 * block reuses slot 0 for annotations, so code that switches on feature IDs can treat
	 * annotations the same way for any element.
	 */
	public static final int MODEL_ELEMENT__ANNOTATIONS = 0;
	/**
	 * Number of features contributed by the model element block. The next feature of any class
	 * built on it starts here. For example, NAMED_ELEMENT__NAME is 1 + 0 = 1, and NODE__NAME is
	 * also 1.
	 */
	public static final int MODEL_ELEMENT_FEATURE_COUNT = 1;

	/**
	 * Annotation is a separate classifier with ID 1. Its feature IDs are written as literal
	 * numbers rather than derived from MODEL_ELEMENT_FEATURE_COUNT. The result still matches:
	 * annotations at 0, then key at 1 and value at 2, for a count of 3. If the model element block
	 * ever grows, these literals would have to be updated by hand.
	 */
	public static final int ANNOTATION = 1;
	public static final int ANNOTATION__ANNOTATIONS = 0;
	public static final int ANNOTATION__KEY = 1;
	public static final int ANNOTATION__VALUE = 2;
	public static final int ANNOTATION_FEATURE_COUNT = 3;

	public static final int NAMED_ELEMENT = 2;
	public static final int NAMED_ELEMENT__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	/**
	 * The name takes the first slot after the inherited annotations: MODEL_ELEMENT_FEATURE_COUNT +
	 * 0 gives 1, and the count becomes 1 + 1 = 2.
	 */
	public static final int NAMED_ELEMENT__NAME = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int NAMED_ELEMENT_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 1;

	public static final int TYPED_ELEMENT = 3;
	/**
	 * Inherited IDs are re-declared by aliasing the parent's constant rather than restating the
	 * number. If the parent layout shifts, this class follows it automatically.
	 */
	public static final int TYPED_ELEMENT__ANNOTATIONS = NAMED_ELEMENT__ANNOTATIONS;
	public static final int TYPED_ELEMENT__NAME = NAMED_ELEMENT__NAME;
	/**
	 * Typed element features follow the two inherited slots. Worked out: type is 2, nullable 3,
	 * length 4, scale 5, default value 6 and description 7, so TYPED_ELEMENT_FEATURE_COUNT is 2 +
	 * 6 = 8.
	 */
	public static final int TYPED_ELEMENT__TYPE = NAMED_ELEMENT_FEATURE_COUNT + 0;
	public static final int TYPED_ELEMENT__NULLABLE = NAMED_ELEMENT_FEATURE_COUNT + 1;
	public static final int TYPED_ELEMENT__LENGTH = NAMED_ELEMENT_FEATURE_COUNT + 2;
	public static final int TYPED_ELEMENT__SCALE = NAMED_ELEMENT_FEATURE_COUNT + 3;
	public static final int TYPED_ELEMENT__DEFAULT_VALUE = NAMED_ELEMENT_FEATURE_COUNT + 4;
	public static final int TYPED_ELEMENT__DESCRIPTION = NAMED_ELEMENT_FEATURE_COUNT + 5;
	public static final int TYPED_ELEMENT_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 6;

	public static final int VARIABLE = 4;
	/**
	 * Variable repeats all eight typed element IDs unchanged and adds only kind. Kind is
	 * TYPED_ELEMENT_FEATURE_COUNT + 0 = 8, and the count is 9.
	 */
	public static final int VARIABLE__ANNOTATIONS = TYPED_ELEMENT__ANNOTATIONS;
	public static final int VARIABLE__NAME = TYPED_ELEMENT__NAME;
	public static final int VARIABLE__TYPE = TYPED_ELEMENT__TYPE;
	public static final int VARIABLE__NULLABLE = TYPED_ELEMENT__NULLABLE;
	public static final int VARIABLE__LENGTH = TYPED_ELEMENT__LENGTH;
	public static final int VARIABLE__SCALE = TYPED_ELEMENT__SCALE;
	public static final int VARIABLE__DEFAULT_VALUE = TYPED_ELEMENT__DEFAULT_VALUE;
	public static final int VARIABLE__DESCRIPTION = TYPED_ELEMENT__DESCRIPTION;
	public static final int VARIABLE__KIND = TYPED_ELEMENT_FEATURE_COUNT + 0;
	public static final int VARIABLE_FEATURE_COUNT = TYPED_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * Node derives its IDs from the model element block, not from the named element block. Even
	 * so, its name lands on slot 1, the same number as NAMED_ELEMENT__NAME.
	 */
	public static final int NODE = 5;
	public static final int NODE__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	/**
	 * Node features from slot 1 onward: name 1, inputs 2, outputs 3, container node 4 and tables
	 * 5. NODE_FEATURE_COUNT is therefore 6, and it becomes the starting offset for every node kind
	 * declared below.
	 */
	public static final int NODE__NAME = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int NODE__INPUTS = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int NODE__OUTPUTS = MODEL_ELEMENT_FEATURE_COUNT + 2;
	public static final int NODE__CONTAINER_NODE = MODEL_ELEMENT_FEATURE_COUNT + 3;
	public static final int NODE__TABLES = MODEL_ELEMENT_FEATURE_COUNT + 4;
	public static final int NODE_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 5;

	/**
	 * Classifier IDs are not declared in numeric order. Several node kinds get their numbers here,
	 * ahead of their feature blocks, while Table type (6) is declared just after. When checking
	 * for gaps or clashes, sort by value rather than reading top to bottom.
	 */
	public static final int ATTRIBUTE = 7;
	public static final int MAPPING_NODE = 13;
	public static final int CONTAINER_NODE = 14;
	public static final int AGGREGATION_NODE = 15;
	public static final int PROJECTION_NODE = 16;
	public static final int JOIN_NODE = 17;
	public static final int FILTER_NODE = 19;
	public static final int UNION_NODE = 20;
	public static final int SCRIPT_NODE = 22;
	/**
	 * Table type has classifier 6 and builds on the named element block. That gives annotations 0
	 * and name 1, then attributes 2, regex 3 and kind 4, for a count of 5.
	 */
	public static final int TABLE_TYPE = 6;
	public static final int TABLE_TYPE__ANNOTATIONS = NAMED_ELEMENT__ANNOTATIONS;
	public static final int TABLE_TYPE__NAME = NAMED_ELEMENT__NAME;
	public static final int TABLE_TYPE__ATTRIBUTES = NAMED_ELEMENT_FEATURE_COUNT + 0;
	public static final int TABLE_TYPE__REGEX = NAMED_ELEMENT_FEATURE_COUNT + 1;
	public static final int TABLE_TYPE__KIND = NAMED_ELEMENT_FEATURE_COUNT + 2;
	public static final int TABLE_TYPE_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * Attribute carries all eight typed element slots and appends three of its own. Table type is
	 * 8, mapped name 9 and expression 10, so ATTRIBUTE_FEATURE_COUNT is 11.
	 */
	public static final int ATTRIBUTE__ANNOTATIONS = TYPED_ELEMENT__ANNOTATIONS;
	public static final int ATTRIBUTE__NAME = TYPED_ELEMENT__NAME;
	public static final int ATTRIBUTE__TYPE = TYPED_ELEMENT__TYPE;
	public static final int ATTRIBUTE__NULLABLE = TYPED_ELEMENT__NULLABLE;
	public static final int ATTRIBUTE__LENGTH = TYPED_ELEMENT__LENGTH;
	public static final int ATTRIBUTE__SCALE = TYPED_ELEMENT__SCALE;
	public static final int ATTRIBUTE__DEFAULT_VALUE = TYPED_ELEMENT__DEFAULT_VALUE;
	public static final int ATTRIBUTE__DESCRIPTION = TYPED_ELEMENT__DESCRIPTION;
	public static final int ATTRIBUTE__TABLE_TYPE = TYPED_ELEMENT_FEATURE_COUNT + 0;
	public static final int ATTRIBUTE__MAPPED_NAME = TYPED_ELEMENT_FEATURE_COUNT + 1;
	public static final int ATTRIBUTE__EXPRESSION = TYPED_ELEMENT_FEATURE_COUNT + 2;
	public static final int ATTRIBUTE_FEATURE_COUNT = TYPED_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * Table mapping builds on the model element block. Source is 1, target 2, the attribute
	 * mappings list 3 and the map-by-name flag 4, for a count of 5.
	 */
	public static final int TABLE_MAPPING = 8;
	public static final int TABLE_MAPPING__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int TABLE_MAPPING__SOURCE = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int TABLE_MAPPING__TARGET = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int TABLE_MAPPING__ATTRIBUTE_MAPPINGS = MODEL_ELEMENT_FEATURE_COUNT + 2;
	public static final int TABLE_MAPPING__MAP_BY_NAME = MODEL_ELEMENT_FEATURE_COUNT + 3;
	public static final int TABLE_MAPPING_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * Attribute mapping: source is 1, target 2, and the reference to its table mapping is 3, for a
	 * count of 4. Table mapping exposes its attribute mappings, and each attribute mapping points
	 * back to a table mapping, so the two features describe one association seen from both ends.
	 */
	public static final int ATTRIBUTE_MAPPING = 9;
	public static final int ATTRIBUTE_MAPPING__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int ATTRIBUTE_MAPPING__SOURCE = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int ATTRIBUTE_MAPPING__TARGET = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int ATTRIBUTE_MAPPING__TABLE_MAPPING = MODEL_ELEMENT_FEATURE_COUNT + 2;
	public static final int ATTRIBUTE_MAPPING_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 3;

	public static final int FUNCTION_NODE = 23;
	/**
	 * Table has classifier 10. Its rows are at slot 1, its table type reference at 2 and the
	 * active flag at 3, for a count of 4.
	 */
	public static final int TABLE = 10;
	public static final int TABLE__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int TABLE__ROWS = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int TABLE__TYPE = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int TABLE__ACTIVE = MODEL_ELEMENT_FEATURE_COUNT + 2;
	public static final int TABLE_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * Row has classifier 11. Values are at slot 1 and the owning table at 2, for a count of 3.
	 * Like table mapping and attribute mapping, table and row each hold a feature that names the
	 * other.
	 */
	public static final int ROW = 11;
	public static final int ROW__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int ROW__VALUES = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int ROW__TABLE = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int ROW_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * Classifier IDs for nodes and helper classes whose feature blocks appear further down. Join
	 * definition takes 18, which lies between join node (17) and filter node (19).
	 */
	public static final int DATA_NODE = 12;
	public static final int SORT_NODE = 21;
	public static final int PROCEDURE_NODE = 24;
	public static final int TRANSFORM_NODE = 25;
	public static final int ROW_GENERATION_NODE = 26;
	public static final int DATE_GENERATION_NODE = 27;
	public static final int CASE_NODE = 28;
	public static final int CASE_CONDITION = 29;
	public static final int JOIN_DEFINITION = 18;
	/**
	 * Data node copies the six node slots (0 to 5) and appends its own features after
	 * NODE_FEATURE_COUNT.
	 */
	public static final int DATA_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int DATA_NODE__NAME = NODE__NAME;
	public static final int DATA_NODE__INPUTS = NODE__INPUTS;
	public static final int DATA_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int DATA_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int DATA_NODE__TABLES = NODE__TABLES;
	/**
	 * Data node's own features are resource URI 6, type 7, authoring schema name 8, catalog object
	 * name 9, data layout 10 and truncate table 11, for a total of 12.
	 */
	public static final int DATA_NODE__RESOURCE_URI = NODE_FEATURE_COUNT + 0;
	public static final int DATA_NODE__TYPE = NODE_FEATURE_COUNT + 1;
	public static final int DATA_NODE__AUTHORING_SCHEMA_NAME = NODE_FEATURE_COUNT + 2;
	public static final int DATA_NODE__CATALOG_OBJECT_NAME = NODE_FEATURE_COUNT + 3;
	public static final int DATA_NODE__DATA_LAYOUT = NODE_FEATURE_COUNT + 4;
	public static final int DATA_NODE__TRUNCATE_TABLE = NODE_FEATURE_COUNT + 5;
	public static final int DATA_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 6;

	public static final int MAPPING_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int MAPPING_NODE__NAME = NODE__NAME;
	public static final int MAPPING_NODE__INPUTS = NODE__INPUTS;
	public static final int MAPPING_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int MAPPING_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int MAPPING_NODE__TABLES = NODE__TABLES;
	/**
	 * Mapping node adds the table mappings list at slot 6, for a count of 7. Most node kinds below
	 * also place table mappings at 6. The getter getMappingNode_TableMappings and the matching
	 * Literals field are the only accessors declared for that feature.
	 */
	public static final int MAPPING_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int MAPPING_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int CONTAINER_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int CONTAINER_NODE__NAME = NODE__NAME;
	public static final int CONTAINER_NODE__INPUTS = NODE__INPUTS;
	public static final int CONTAINER_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int CONTAINER_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int CONTAINER_NODE__TABLES = NODE__TABLES;
	/**
	 * Container node keeps table mappings at 6. It then adds child nodes at 7, variables at 8,
	 * generate procedure at 9, generate task at 10, target schema at 11 and runtime behavior at
	 * 12, for a count of 13.
	 */
	public static final int CONTAINER_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int CONTAINER_NODE__NODES = NODE_FEATURE_COUNT + 1;
	public static final int CONTAINER_NODE__VARIABLES = NODE_FEATURE_COUNT + 2;
	public static final int CONTAINER_NODE__GENERATE_PROCEDURE = NODE_FEATURE_COUNT + 3;
	public static final int CONTAINER_NODE__GENERATE_TASK = NODE_FEATURE_COUNT + 4;
	public static final int CONTAINER_NODE__TARGET_SCHEMA = NODE_FEATURE_COUNT + 5;
	public static final int CONTAINER_NODE__RUNTIME_BEHAVIOR = NODE_FEATURE_COUNT + 6;
	public static final int CONTAINER_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 7;

	public static final int AGGREGATION_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int AGGREGATION_NODE__NAME = NODE__NAME;
	public static final int AGGREGATION_NODE__INPUTS = NODE__INPUTS;
	public static final int AGGREGATION_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int AGGREGATION_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int AGGREGATION_NODE__TABLES = NODE__TABLES;
	/**
	 * Aggregation node: table mappings 6, aggregation types 7, expression 8 and aggregation
	 * expression 9, for a count of 10. Expression and the aggregation expression are separate
	 * slots and separate getters, so one cannot be read through the other's ID.
	 */
	public static final int AGGREGATION_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int AGGREGATION_NODE__AGGREGATION_TYPES = NODE_FEATURE_COUNT + 1;
	public static final int AGGREGATION_NODE__EXPRESSION = NODE_FEATURE_COUNT + 2;
	public static final int AGGREGATION_NODE__AGGR_EXPRESSION = NODE_FEATURE_COUNT + 3;
	public static final int AGGREGATION_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 4;

	public static final int PROJECTION_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int PROJECTION_NODE__NAME = NODE__NAME;
	public static final int PROJECTION_NODE__INPUTS = NODE__INPUTS;
	public static final int PROJECTION_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int PROJECTION_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int PROJECTION_NODE__TABLES = NODE__TABLES;
	/**
	 * Projection node adds nothing beyond table mappings at 6, so its count is 7. Reading table
	 * mappings uses the same ID on a projection node as on a mapping node.
	 */
	public static final int PROJECTION_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int PROJECTION_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int JOIN_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int JOIN_NODE__NAME = NODE__NAME;
	public static final int JOIN_NODE__INPUTS = NODE__INPUTS;
	public static final int JOIN_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int JOIN_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int JOIN_NODE__TABLES = NODE__TABLES;
	/**
	 * Join node: table mappings 6 and the join definitions list 7, for a count of 8. Each join
	 * definition is a separate classifier, so join conditions live in those child objects rather
	 * than on the node.
	 */
	public static final int JOIN_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int JOIN_NODE__JOIN_DEFINITIONS = NODE_FEATURE_COUNT + 1;
	public static final int JOIN_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 2;

	/**
	 * Pivot node and pivot set get their classifier numbers (30 and 32) here, away from their
	 * feature blocks. Unpivot node, declared later, takes 31 between them.
	 */
	public static final int PIVOT_NODE = 30;
	public static final int PIVOT_SET = 32;
	/**
	 * Join definition builds on the model element block. Left is 1, right 2, type 3 and condition
	 * 4, for a count of 5. It is classifier 18.
	 */
	public static final int JOIN_DEFINITION__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int JOIN_DEFINITION__LEFT = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int JOIN_DEFINITION__RIGHT = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int JOIN_DEFINITION__TYPE = MODEL_ELEMENT_FEATURE_COUNT + 2;
	public static final int JOIN_DEFINITION__CONDITION = MODEL_ELEMENT_FEATURE_COUNT + 3;
	public static final int JOIN_DEFINITION_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 4;

	public static final int FILTER_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int FILTER_NODE__NAME = NODE__NAME;
	public static final int FILTER_NODE__INPUTS = NODE__INPUTS;
	public static final int FILTER_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int FILTER_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int FILTER_NODE__TABLES = NODE__TABLES;
	/**
	 * Filter node: table mappings 6, expression 7 and the output-distinct-rows flag 8, for a count
	 * of 9.
	 */
	public static final int FILTER_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int FILTER_NODE__EXPRESSION = NODE_FEATURE_COUNT + 1;
	public static final int FILTER_NODE__OUTPUT_DISTINCT_ROWS = NODE_FEATURE_COUNT + 2;
	public static final int FILTER_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 3;

	public static final int UNION_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int UNION_NODE__NAME = NODE__NAME;
	public static final int UNION_NODE__INPUTS = NODE__INPUTS;
	public static final int UNION_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int UNION_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int UNION_NODE__TABLES = NODE__TABLES;
	/**
	 * Union node: table mappings 6 and the union-all flag 7, for a count of 8.
	 */
	public static final int UNION_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int UNION_NODE__UNION_ALL = NODE_FEATURE_COUNT + 1;
	public static final int UNION_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 2;

	public static final int SORT_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int SORT_NODE__NAME = NODE__NAME;
	public static final int SORT_NODE__INPUTS = NODE__INPUTS;
	public static final int SORT_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int SORT_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int SORT_NODE__TABLES = NODE__TABLES;
	/**
	 * Sort node: table mappings 6, sort attributes 7 and sort orders 8, for a count of 9.
	 * Attributes are a reference and orders an attribute, matching the EReference and EAttribute
	 * getters below. Pairing each attribute with an order by position is left to the code that
	 * reads them.
	 */
	public static final int SORT_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int SORT_NODE__SORT_ATTRIBUTES = NODE_FEATURE_COUNT + 1;
	public static final int SORT_NODE__SORT_ORDERS = NODE_FEATURE_COUNT + 2;
	public static final int SORT_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 3;

	public static final int SCRIPT_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int SCRIPT_NODE__NAME = NODE__NAME;
	public static final int SCRIPT_NODE__INPUTS = NODE__INPUTS;
	public static final int SCRIPT_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int SCRIPT_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int SCRIPT_NODE__TABLES = NODE__TABLES;
	/**
	 * Script node has no table mappings slot, so its own features start directly at 6. Language is
	 * 6, script name 7, signature 8, body 9 and template 10, for a count of 11. Slot 6 here is not
	 * table mappings, so code must not assume slot 6 means table mappings for every node.
	 */
	public static final int SCRIPT_NODE__LANGUAGE = NODE_FEATURE_COUNT + 0;
	public static final int SCRIPT_NODE__SCRIPT_NAME = NODE_FEATURE_COUNT + 1;
	public static final int SCRIPT_NODE__SIGNATURE = NODE_FEATURE_COUNT + 2;
	public static final int SCRIPT_NODE__BODY = NODE_FEATURE_COUNT + 3;
	public static final int SCRIPT_NODE__TEMPLATE = NODE_FEATURE_COUNT + 4;
	public static final int SCRIPT_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 5;

	public static final int FUNCTION_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int FUNCTION_NODE__NAME = NODE__NAME;
	public static final int FUNCTION_NODE__INPUTS = NODE__INPUTS;
	public static final int FUNCTION_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int FUNCTION_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int FUNCTION_NODE__TABLES = NODE__TABLES;
	/**
	 * Function node also starts its own features at 6 without table mappings. Area name is 6,
	 * function name 7, function parameters 8 and function category 9, for a count of 10.
	 */
	public static final int FUNCTION_NODE__AREA_NAME = NODE_FEATURE_COUNT + 0;
	public static final int FUNCTION_NODE__FUNCTION_NAME = NODE_FEATURE_COUNT + 1;
	public static final int FUNCTION_NODE__FUNCTION_PARAMETERS = NODE_FEATURE_COUNT + 2;
	public static final int FUNCTION_NODE__FUNCTION_CATEGORY = NODE_FEATURE_COUNT + 3;
	public static final int FUNCTION_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 4;

	public static final int PROCEDURE_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int PROCEDURE_NODE__NAME = NODE__NAME;
	public static final int PROCEDURE_NODE__INPUTS = NODE__INPUTS;
	public static final int PROCEDURE_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int PROCEDURE_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int PROCEDURE_NODE__TABLES = NODE__TABLES;
	/**
	 * Procedure node likewise skips table mappings. Type is 6, authoring schema name 7, procedure
	 * name 8, procedure parameters 9 and resource URI 10, for a count of 11.
	 */
	public static final int PROCEDURE_NODE__TYPE = NODE_FEATURE_COUNT + 0;
	public static final int PROCEDURE_NODE__AUTHORING_SCHEMA_NAME = NODE_FEATURE_COUNT + 1;
	public static final int PROCEDURE_NODE__PROCEDURE_NAME = NODE_FEATURE_COUNT + 2;
	public static final int PROCEDURE_NODE__PROCEDURE_PARAMETERS = NODE_FEATURE_COUNT + 3;
	public static final int PROCEDURE_NODE__RESOURCE_URI = NODE_FEATURE_COUNT + 4;
	public static final int PROCEDURE_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 5;

	public static final int TRANSFORM_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int TRANSFORM_NODE__NAME = NODE__NAME;
	public static final int TRANSFORM_NODE__INPUTS = NODE__INPUTS;
	public static final int TRANSFORM_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int TRANSFORM_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int TRANSFORM_NODE__TABLES = NODE__TABLES;
	/**
	 * Transform node only adds table mappings at 6, for a count of 7.
	 */
	public static final int TRANSFORM_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int TRANSFORM_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int ROW_GENERATION_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int ROW_GENERATION_NODE__NAME = NODE__NAME;
	public static final int ROW_GENERATION_NODE__INPUTS = NODE__INPUTS;
	public static final int ROW_GENERATION_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int ROW_GENERATION_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int ROW_GENERATION_NODE__TABLES = NODE__TABLES;
	/**
	 * Row generation node: table mappings 6, row start 7 and row count 8, for a count of 9.
	 */
	public static final int ROW_GENERATION_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int ROW_GENERATION_NODE__ROW_START = NODE_FEATURE_COUNT + 1;
	public static final int ROW_GENERATION_NODE__ROW_COUNT = NODE_FEATURE_COUNT + 2;
	public static final int ROW_GENERATION_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 3;

	public static final int DATE_GENERATION_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int DATE_GENERATION_NODE__NAME = NODE__NAME;
	public static final int DATE_GENERATION_NODE__INPUTS = NODE__INPUTS;
	public static final int DATE_GENERATION_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int DATE_GENERATION_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int DATE_GENERATION_NODE__TABLES = NODE__TABLES;
	/**
	 * Date generation node: table mappings 6, start date 7, end date 8 and increment 9, for a
	 * count of 10. The increment's values come from the date increment enum, classifier 62.
	 */
	public static final int DATE_GENERATION_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int DATE_GENERATION_NODE__START_DATE = NODE_FEATURE_COUNT + 1;
	public static final int DATE_GENERATION_NODE__END_DATE = NODE_FEATURE_COUNT + 2;
	public static final int DATE_GENERATION_NODE__INCREMENT = NODE_FEATURE_COUNT + 3;
	public static final int DATE_GENERATION_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 4;

	public static final int CASE_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int CASE_NODE__NAME = NODE__NAME;
	public static final int CASE_NODE__INPUTS = NODE__INPUTS;
	public static final int CASE_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int CASE_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int CASE_NODE__TABLES = NODE__TABLES;
	/**
	 * Case node: table mappings 6, the row-true-for-one-case flag 7, default output 8 and the case
	 * conditions list 9, for a count of 10.
	 */
	public static final int CASE_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int CASE_NODE__ROW_TRUE_FOR_ONE_CASE = NODE_FEATURE_COUNT + 1;
	public static final int CASE_NODE__DEFAULT_OUTPUT = NODE_FEATURE_COUNT + 2;
	public static final int CASE_NODE__CASE_CONDITIONS = NODE_FEATURE_COUNT + 3;
	public static final int CASE_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 4;

	/**
	 * Case condition builds on the model element block but has its own name at slot 1, then
	 * expression at 2 and output at 3, for a count of 4. Like node, it reaches the same name slot
	 * as named element without deriving from that block.
	 */
	public static final int CASE_CONDITION__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int CASE_CONDITION__NAME = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int CASE_CONDITION__EXPRESSION = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int CASE_CONDITION__OUTPUT = MODEL_ELEMENT_FEATURE_COUNT + 2;
	public static final int CASE_CONDITION_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 3;

	public static final int PIVOT_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int PIVOT_NODE__NAME = NODE__NAME;
	public static final int PIVOT_NODE__INPUTS = NODE__INPUTS;
	public static final int PIVOT_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int PIVOT_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int PIVOT_NODE__TABLES = NODE__TABLES;
	/**
	 * Pivot node: table mappings 6, key attributes 7, pivot attributes 8, axis attribute 9, values
	 * 10 and attribute prefixes 11, for a count of 12. The first three are references; values and
	 * prefixes are plain attributes.
	 */
	public static final int PIVOT_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int PIVOT_NODE__KEY_ATTRIBUTES = NODE_FEATURE_COUNT + 1;
	public static final int PIVOT_NODE__PIVOT_ATTRIBUTES = NODE_FEATURE_COUNT + 2;
	public static final int PIVOT_NODE__AXIS_ATTRIBUTE = NODE_FEATURE_COUNT + 3;
	public static final int PIVOT_NODE__VALUES = NODE_FEATURE_COUNT + 4;
	public static final int PIVOT_NODE__ATTRIBUTE_PREFIXES = NODE_FEATURE_COUNT + 5;
	public static final int PIVOT_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 6;

	public static final int UN_PIVOT_NODE = 31;
	public static final int UN_PIVOT_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int UN_PIVOT_NODE__NAME = NODE__NAME;
	public static final int UN_PIVOT_NODE__INPUTS = NODE__INPUTS;
	public static final int UN_PIVOT_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int UN_PIVOT_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int UN_PIVOT_NODE__TABLES = NODE__TABLES;
	/**
	 * Unpivot node: table mappings 6, pivot sets 7 and sequence attribute 8, for a count of 9.
	 */
	public static final int UN_PIVOT_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int UN_PIVOT_NODE__PIVOT_SETS = NODE_FEATURE_COUNT + 1;
	public static final int UN_PIVOT_NODE__SEQUENCE_ATTRIBUTE = NODE_FEATURE_COUNT + 2;
	public static final int UN_PIVOT_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 3;

	/**
	 * Pivot set builds on the model element block. Pivot attributes are at 1, header attribute at
	 * 2 and data attribute at 3, for a count of 4. All three are references, as their getters
	 * show.
	 */
	public static final int PIVOT_SET__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int PIVOT_SET__PIVOT_ATTRIBUTES = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int PIVOT_SET__HEADER_ATTRIBUTE = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int PIVOT_SET__DATA_ATTRIBUTE = MODEL_ELEMENT_FEATURE_COUNT + 2;
	public static final int PIVOT_SET_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 3;

	public static final int LOOKUP_NODE = 33;
	public static final int LOOKUP_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int LOOKUP_NODE__NAME = NODE__NAME;
	public static final int LOOKUP_NODE__INPUTS = NODE__INPUTS;
	public static final int LOOKUP_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int LOOKUP_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int LOOKUP_NODE__TABLES = NODE__TABLES;
	/**
	 * Lookup node: table mappings 6, lookup table schema name 7, lookup table name 8, lookup
	 * condition 9, sort attributes 10 and sort orders 11, for a count of 12. The sort features
	 * mirror those on sort node but have different numbers (10 and 11 rather than 7 and 8).
	 */
	public static final int LOOKUP_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int LOOKUP_NODE__LOOKUP_TABLE_SCHEMA_NAME = NODE_FEATURE_COUNT + 1;
	public static final int LOOKUP_NODE__LOOKUP_TABLE_NAME = NODE_FEATURE_COUNT + 2;
	public static final int LOOKUP_NODE__LOOKUP_CONDITION = NODE_FEATURE_COUNT + 3;
	public static final int LOOKUP_NODE__SORT_ATTRIBUTES = NODE_FEATURE_COUNT + 4;
	public static final int LOOKUP_NODE__SORT_ORDERS = NODE_FEATURE_COUNT + 5;
	public static final int LOOKUP_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 6;

	/**
	 * Data quality, data mask, geocode, cleanse and match nodes all have the same layout: the six
	 * node slots plus table mappings at 6, for a count of 7. They differ only in classifier ID (34
	 * to 38).
	 */
	public static final int DATA_QUALITY_NODE = 34;
	public static final int DATA_QUALITY_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int DATA_QUALITY_NODE__NAME = NODE__NAME;
	public static final int DATA_QUALITY_NODE__INPUTS = NODE__INPUTS;
	public static final int DATA_QUALITY_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int DATA_QUALITY_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int DATA_QUALITY_NODE__TABLES = NODE__TABLES;
	public static final int DATA_QUALITY_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int DATA_QUALITY_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int DATA_MASK_NODE = 35;
	public static final int DATA_MASK_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int DATA_MASK_NODE__NAME = NODE__NAME;
	public static final int DATA_MASK_NODE__INPUTS = NODE__INPUTS;
	public static final int DATA_MASK_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int DATA_MASK_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int DATA_MASK_NODE__TABLES = NODE__TABLES;
	public static final int DATA_MASK_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int DATA_MASK_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int GEOCODE_NODE = 36;
	public static final int GEOCODE_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int GEOCODE_NODE__NAME = NODE__NAME;
	public static final int GEOCODE_NODE__INPUTS = NODE__INPUTS;
	public static final int GEOCODE_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int GEOCODE_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int GEOCODE_NODE__TABLES = NODE__TABLES;
	public static final int GEOCODE_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int GEOCODE_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int CLEANSE_NODE = 37;
	public static final int CLEANSE_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int CLEANSE_NODE__NAME = NODE__NAME;
	public static final int CLEANSE_NODE__INPUTS = NODE__INPUTS;
	public static final int CLEANSE_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int CLEANSE_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int CLEANSE_NODE__TABLES = NODE__TABLES;
	public static final int CLEANSE_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int CLEANSE_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int MATCH_NODE = 38;
	public static final int MATCH_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int MATCH_NODE__NAME = NODE__NAME;
	public static final int MATCH_NODE__INPUTS = NODE__INPUTS;
	public static final int MATCH_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int MATCH_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int MATCH_NODE__TABLES = NODE__TABLES;
	public static final int MATCH_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int MATCH_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	/**
	 * Best record node has the same seven-slot layout with classifier 39.
	 */
	public static final int BEST_RECORD_NODE = 39;
	public static final int BEST_RECORD_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int BEST_RECORD_NODE__NAME = NODE__NAME;
	public static final int BEST_RECORD_NODE__INPUTS = NODE__INPUTS;
	public static final int BEST_RECORD_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int BEST_RECORD_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int BEST_RECORD_NODE__TABLES = NODE__TABLES;
	public static final int BEST_RECORD_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int BEST_RECORD_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	/**
	 * Classifier IDs 42 to 51 are assigned here before their feature blocks. Hierarchy flattening
	 * (40) and validation (41) follow immediately with their own blocks.
	 */
	public static final int TABLE_COMPARISON_NODE = 42;
	public static final int MAP_OPERATION_NODE = 43;
	public static final int MAP_ATTRIBUTE = 44;
	public static final int MAP_ATTRIBUTE_FORMULA = 45;
	public static final int STRING_MAPPING = 46;
	public static final int HISTORY_PRESERVING_NODE = 47;
	public static final int OP_ADAPTER_NODE = 48;
	public static final int UDC_NODE = 49;
	public static final int PROFILE_NODE = 50;
	public static final int HIERARCHICAL_NODE = 51;
	public static final int HIERARCHY_FLATTENING_NODE = 40;
	/**
	 * Hierarchy flattening node uses the plain table mappings layout: slot 6 and a count of 7.
	 */
	public static final int HIERARCHY_FLATTENING_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int HIERARCHY_FLATTENING_NODE__NAME = NODE__NAME;
	public static final int HIERARCHY_FLATTENING_NODE__INPUTS = NODE__INPUTS;
	public static final int HIERARCHY_FLATTENING_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int HIERARCHY_FLATTENING_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int HIERARCHY_FLATTENING_NODE__TABLES = NODE__TABLES;
	public static final int HIERARCHY_FLATTENING_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int HIERARCHY_FLATTENING_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int VALIDATION_NODE = 41;
	public static final int VALIDATION_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int VALIDATION_NODE__NAME = NODE__NAME;
	public static final int VALIDATION_NODE__INPUTS = NODE__INPUTS;
	public static final int VALIDATION_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int VALIDATION_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int VALIDATION_NODE__TABLES = NODE__TABLES;
	/**
	 * Validation node: table mappings 6, procedure name 7 and procedure schema 8, for a count of
	 * 9.
	 */
	public static final int VALIDATION_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int VALIDATION_NODE__PROCEDURE_NAME = NODE_FEATURE_COUNT + 1;
	public static final int VALIDATION_NODE__PROCEDURE_SCHEMA = NODE_FEATURE_COUNT + 2;
	public static final int VALIDATION_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 3;

	public static final int TABLE_COMPARISON_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int TABLE_COMPARISON_NODE__NAME = NODE__NAME;
	public static final int TABLE_COMPARISON_NODE__INPUTS = NODE__INPUTS;
	public static final int TABLE_COMPARISON_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int TABLE_COMPARISON_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int TABLE_COMPARISON_NODE__TABLES = NODE__TABLES;
	/**
	 * Table comparison node has the widest compare block. Table mappings are 6, detect deleted
	 * rows 7, compare table name 8, schema 9, type 10, layout 11, filter 12, generated key
	 * attribute 13 and compare attributes 14, for a count of 6 + 9 = 15.
	 */
	public static final int TABLE_COMPARISON_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int TABLE_COMPARISON_NODE__DETECT_DELETED_ROWS = NODE_FEATURE_COUNT + 1;
	public static final int TABLE_COMPARISON_NODE__COMPARE_TABLE_NAME = NODE_FEATURE_COUNT + 2;
	public static final int TABLE_COMPARISON_NODE__COMPARE_TABLE_SCHEMA = NODE_FEATURE_COUNT + 3;
	public static final int TABLE_COMPARISON_NODE__COMPARE_TABLE_TYPE = NODE_FEATURE_COUNT + 4;
	public static final int TABLE_COMPARISON_NODE__COMPARE_TABLE_LAYOUT = NODE_FEATURE_COUNT + 5;
	public static final int TABLE_COMPARISON_NODE__COMPARE_TABLE_FILTER = NODE_FEATURE_COUNT + 6;
	public static final int TABLE_COMPARISON_NODE__GENERATED_KEY_ATTRIBUTE = NODE_FEATURE_COUNT + 7;
	public static final int TABLE_COMPARISON_NODE__COMPARE_ATTRIBUTES = NODE_FEATURE_COUNT + 8;
	public static final int TABLE_COMPARISON_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 9;

	public static final int MAP_OPERATION_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int MAP_OPERATION_NODE__NAME = NODE__NAME;
	public static final int MAP_OPERATION_NODE__INPUTS = NODE__INPUTS;
	public static final int MAP_OPERATION_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int MAP_OPERATION_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int MAP_OPERATION_NODE__TABLES = NODE__TABLES;
	/**
	 * Map operation node: table mappings 6, map attributes 7 and opcode mappings 8, for a count of
	 * 9. Both added features are references, to map attribute and string mapping objects
	 * respectively.
	 */
	public static final int MAP_OPERATION_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int MAP_OPERATION_NODE__MAP_ATTRIBUTES = NODE_FEATURE_COUNT + 1;
	public static final int MAP_OPERATION_NODE__OPCODE_MAPPINGS = NODE_FEATURE_COUNT + 2;
	public static final int MAP_OPERATION_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 3;

	/**
	 * Map attribute builds on the model element block. The attribute reference is at 1 and its
	 * formulas at 2, for a count of 3.
	 */
	public static final int MAP_ATTRIBUTE__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int MAP_ATTRIBUTE__ATTRIBUTE = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int MAP_ATTRIBUTE__FORMULAS = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int MAP_ATTRIBUTE_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * A map attribute formula has an opcode at 1 and an expression at 2, for a count of 3. This
	 * lets one map attribute keep a separate expression for each opcode.
	 */
	public static final int MAP_ATTRIBUTE_FORMULA__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int MAP_ATTRIBUTE_FORMULA__OPCODE = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int MAP_ATTRIBUTE_FORMULA__EXPRESSION = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int MAP_ATTRIBUTE_FORMULA_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * String mapping holds a plain source and target value at 1 and 2, for a count of 3.
	 */
	public static final int STRING_MAPPING__ANNOTATIONS = MODEL_ELEMENT__ANNOTATIONS;
	public static final int STRING_MAPPING__SOURCE = MODEL_ELEMENT_FEATURE_COUNT + 0;
	public static final int STRING_MAPPING__TARGET = MODEL_ELEMENT_FEATURE_COUNT + 1;
	public static final int STRING_MAPPING_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 2;

	public static final int HISTORY_PRESERVING_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int HISTORY_PRESERVING_NODE__NAME = NODE__NAME;
	public static final int HISTORY_PRESERVING_NODE__INPUTS = NODE__INPUTS;
	public static final int HISTORY_PRESERVING_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int HISTORY_PRESERVING_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int HISTORY_PRESERVING_NODE__TABLES = NODE__TABLES;
	/**
	 * History preserving node: table mappings 6, update attributes on delete 7, compare attributes
	 * 8, current flag attribute 9, its set value 10 and reset value 11. Then come valid-from
	 * attribute 12, valid-to attribute 13, valid-to value 14 and use-one-day-before 15, for a
	 * count of 16.
	 */
	public static final int HISTORY_PRESERVING_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int HISTORY_PRESERVING_NODE__UPDATE_ATTRIBUTES_ON_DELETE = NODE_FEATURE_COUNT + 1;
	public static final int HISTORY_PRESERVING_NODE__COMPARE_ATTRIBUTES = NODE_FEATURE_COUNT + 2;
	public static final int HISTORY_PRESERVING_NODE__CURRENT_FLAG_ATTRIBUTE = NODE_FEATURE_COUNT + 3;
	public static final int HISTORY_PRESERVING_NODE__CURRENT_FLAG_ATTRIBUTE_SET_VALUE = NODE_FEATURE_COUNT + 4;
	public static final int HISTORY_PRESERVING_NODE__CURRENT_FLAG_ATTRIBUTE_RESET_VALUE = NODE_FEATURE_COUNT + 5;
	public static final int HISTORY_PRESERVING_NODE__DATE_SETTINGS_VALID_FROM_ATTRIBUTE = NODE_FEATURE_COUNT + 6;
	public static final int HISTORY_PRESERVING_NODE__DATE_SETTINGS_VALID_TO_ATTRIBUTE = NODE_FEATURE_COUNT + 7;
	public static final int HISTORY_PRESERVING_NODE__DATE_SETTINGS_VALID_TO_VALUE = NODE_FEATURE_COUNT + 8;
	public static final int HISTORY_PRESERVING_NODE__DATE_SETTINGS_USE_ONE_DAY_BEFORE = NODE_FEATURE_COUNT + 9;
	public static final int HISTORY_PRESERVING_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 10;

	public static final int OP_ADAPTER_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int OP_ADAPTER_NODE__NAME = NODE__NAME;
	public static final int OP_ADAPTER_NODE__INPUTS = NODE__INPUTS;
	public static final int OP_ADAPTER_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int OP_ADAPTER_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int OP_ADAPTER_NODE__TABLES = NODE__TABLES;
	/**
	 * Op adapter node: table mappings 6, id 7, shared object 8 and xsd 9, for a count of 10.
	 */
	public static final int OP_ADAPTER_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int OP_ADAPTER_NODE__ID = NODE_FEATURE_COUNT + 1;
	public static final int OP_ADAPTER_NODE__SHARED_OBJECT = NODE_FEATURE_COUNT + 2;
	public static final int OP_ADAPTER_NODE__XSD = NODE_FEATURE_COUNT + 3;
	public static final int OP_ADAPTER_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 4;

	/**
	 * The UDC, profile and hierarchical nodes (classifiers 49, 50 and 51) share the plain layout:
	 * table mappings at 6 and a count of 7.
	 */
	public static final int UDC_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int UDC_NODE__NAME = NODE__NAME;
	public static final int UDC_NODE__INPUTS = NODE__INPUTS;
	public static final int UDC_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int UDC_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int UDC_NODE__TABLES = NODE__TABLES;
	public static final int UDC_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int UDC_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int PROFILE_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int PROFILE_NODE__NAME = NODE__NAME;
	public static final int PROFILE_NODE__INPUTS = NODE__INPUTS;
	public static final int PROFILE_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int PROFILE_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int PROFILE_NODE__TABLES = NODE__TABLES;
	public static final int PROFILE_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int PROFILE_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	public static final int HIERARCHICAL_NODE__ANNOTATIONS = NODE__ANNOTATIONS;
	public static final int HIERARCHICAL_NODE__NAME = NODE__NAME;
	public static final int HIERARCHICAL_NODE__INPUTS = NODE__INPUTS;
	public static final int HIERARCHICAL_NODE__OUTPUTS = NODE__OUTPUTS;
	public static final int HIERARCHICAL_NODE__CONTAINER_NODE = NODE__CONTAINER_NODE;
	public static final int HIERARCHICAL_NODE__TABLES = NODE__TABLES;
	public static final int HIERARCHICAL_NODE__TABLE_MAPPINGS = NODE_FEATURE_COUNT + 0;
	public static final int HIERARCHICAL_NODE_FEATURE_COUNT = NODE_FEATURE_COUNT + 1;

	/**
	 * Enum classifiers occupy 52 to 63, right after the last class ID. Adding a class ahead of
	 * them would, by EMF's indexing convention, push these numbers up as well.
	 */
	public static final int SQL_DATA_TYPE = 52;
	public static final int DATA_NODE_TYPE = 53;
	public static final int JOIN_NODE_TYPE = 54;
	public static final int SCRIPT_LANGUAGE = 55;
	public static final int TABLE_KIND = 56;
	public static final int FUNCTION_CATEGORY = 57;
	public static final int DATA_LAYOUT = 58;
	public static final int AGGREGATION_TYPE = 59;
	public static final int PROCEDURE_TYPE = 60;
	public static final int SORT_ORDER = 61;
	public static final int DATE_INCREMENT = 62;
	public static final int RUNTIME_BEHAVIOR_TYPE = 63;

	/**
	 * Getters returning the metamodel objects. Each feature getter covers only the features a
	 * class introduces. Inherited features such as annotations or name are reached through the
	 * class that first declares them, even though the int feature IDs above repeat them for every
	 * subclass.
	 */
	EClass getModelElement();

	EReference getModelElement_Annotations();

	EClass getAnnotation();

	EAttribute getAnnotation_Key();

	EAttribute getAnnotation_Value();

	EClass getNamedElement();

	EAttribute getNamedElement_Name();

	EClass getTypedElement();

	EAttribute getTypedElement_Type();

	EAttribute getTypedElement_Nullable();

	EAttribute getTypedElement_Length();

	EAttribute getTypedElement_Scale();

	EAttribute getTypedElement_DefaultValue();

	EAttribute getTypedElement_Description();

	EClass getVariable();

	EAttribute getVariable_Kind();

	/**
	 * No name getter is declared for Node, although it has a name slot at 1. Only inputs, outputs,
	 * container node and tables are reachable as Node features here.
	 */
	EClass getNode();

	EReference getNode_Inputs();

	EReference getNode_Outputs();

	EReference getNode_ContainerNode();

	EReference getNode_Tables();

	EClass getAttribute();

	EReference getAttribute_TableType();

	EAttribute getAttribute_MappedName();

	EAttribute getAttribute_Expression();

	/**
	 * This is the only getter declared for table mappings, although many node kinds have a table
	 * mappings slot at 6.
	 */
	EClass getMappingNode();

	EReference getMappingNode_TableMappings();

	EClass getContainerNode();

	EReference getContainerNode_Nodes();

	EReference getContainerNode_Variables();

	EAttribute getContainerNode_GenerateProcedure();

	EAttribute getContainerNode_GenerateTask();

	EAttribute getContainerNode_TargetSchema();

	EAttribute getContainerNode_RuntimeBehavior();

	EClass getAggregationNode();

	EAttribute getAggregationNode_AggregationTypes();

	EAttribute getAggregationNode_Expression();

	EAttribute getAggregationNode_AggrExpression();

	EClass getProjectionNode();

	EClass getJoinNode();

	EReference getJoinNode_JoinDefinitions();

	EClass getFilterNode();

	EAttribute getFilterNode_Expression();

	EAttribute getFilterNode_OutputDistinctRows();

	EClass getUnionNode();

	EAttribute getUnionNode_UnionAll();

	EClass getSortNode();

	EReference getSortNode_SortAttributes();

	EAttribute getSortNode_SortOrders();

	/**
	 * Script node's getters are declared in the order language, signature, body, template, script
	 * name, which differs from the feature IDs (script name is 7, signature 8). The int IDs, not
	 * the declaration order here, decide slot numbers.
	 */
	EClass getScriptNode();

	EAttribute getScriptNode_Language();

	EAttribute getScriptNode_Signature();

	EAttribute getScriptNode_Body();

	EAttribute getScriptNode_Template();

	EAttribute getScriptNode_ScriptName();

	EClass getFunctionNode();

	EAttribute getFunctionNode_AreaName();

	EAttribute getFunctionNode_FunctionName();

	EReference getFunctionNode_FunctionParameters();

	EAttribute getFunctionNode_FunctionCategory();

	EClass getProcedureNode();

	EAttribute getProcedureNode_Type();

	EAttribute getProcedureNode_AuthoringSchemaName();

	EAttribute getProcedureNode_ProcedureName();

	EReference getProcedureNode_ProcedureParameters();

	EAttribute getProcedureNode_ResourceURI();

	EClass getTransformNode();

	EClass getRowGenerationNode();

	EAttribute getRowGenerationNode_RowStart();

	EAttribute getRowGenerationNode_RowCount();

	EClass getDateGenerationNode();

	EAttribute getDateGenerationNode_StartDate();

	EAttribute getDateGenerationNode_EndDate();

	EAttribute getDateGenerationNode_Increment();

	EClass getCaseNode();

	EAttribute getCaseNode_RowTrueForOneCase();

	EReference getCaseNode_DefaultOutput();

	EReference getCaseNode_CaseConditions();

	EClass getCaseCondition();

	EAttribute getCaseCondition_Expression();

	EReference getCaseCondition_Output();

	EClass getPivotNode();

	EReference getPivotNode_KeyAttributes();

	EReference getPivotNode_PivotAttributes();

	EReference getPivotNode_AxisAttribute();

	EAttribute getPivotNode_Values();

	EAttribute getPivotNode_AttributePrefixes();

	EClass getUnPivotNode();

	EReference getUnPivotNode_PivotSets();

	EReference getUnPivotNode_SequenceAttribute();

	EClass getPivotSet();

	EReference getPivotSet_PivotAttributes();

	EReference getPivotSet_HeaderAttribute();

	EReference getPivotSet_DataAttribute();

	EClass getLookupNode();

	EAttribute getLookupNode_LookupTableSchemaName();

	EAttribute getLookupNode_LookupTableName();

	EAttribute getLookupNode_LookupCondition();

	EReference getLookupNode_SortAttributes();

	EAttribute getLookupNode_SortOrders();

	EClass getDataQualityNode();

	EClass getDataMaskNode();

	EClass getGeocodeNode();

	EClass getCleanseNode();

	EClass getMatchNode();

	EClass getBestRecordNode();

	EClass getTableComparisonNode();

	EAttribute getTableComparisonNode_DetectDeletedRows();

	EAttribute getTableComparisonNode_CompareTableName();

	EAttribute getTableComparisonNode_CompareTableSchema();

	EAttribute getTableComparisonNode_CompareTableType();

	EAttribute getTableComparisonNode_CompareTableLayout();

	EAttribute getTableComparisonNode_CompareTableFilter();

	EReference getTableComparisonNode_GeneratedKeyAttribute();

	EReference getTableComparisonNode_CompareAttributes();

	EClass getMapOperationNode();

	EReference getMapOperationNode_MapAttributes();

	EReference getMapOperationNode_OpcodeMappings();

	EClass getMapAttribute();

	EReference getMapAttribute_Attribute();

	EReference getMapAttribute_Formulas();

	EClass getMapAttributeFormula();

	EAttribute getMapAttributeFormula_Opcode();

	EAttribute getMapAttributeFormula_Expression();

	EClass getStringMapping();

	EAttribute getStringMapping_Source();

	EAttribute getStringMapping_Target();

	EClass getHistoryPreservingNode();

	EAttribute getHistoryPreservingNode_UpdateAttributesOnDelete();

	EReference getHistoryPreservingNode_CompareAttributes();

	EReference getHistoryPreservingNode_CurrentFlagAttribute();

	EAttribute getHistoryPreservingNode_CurrentFlagAttributeSetValue();

	EAttribute getHistoryPreservingNode_CurrentFlagAttributeResetValue();

	EReference getHistoryPreservingNode_DateSettingsValidFromAttribute();

	EReference getHistoryPreservingNode_DateSettingsValidToAttribute();

	EAttribute getHistoryPreservingNode_DateSettingsValidToValue();

	EAttribute getHistoryPreservingNode_DateSettingsUseOneDayBefore();

	EClass getOpAdapterNode();

	EAttribute getOpAdapterNode_Id();

	EAttribute getOpAdapterNode_SharedObject();

	EAttribute getOpAdapterNode_Xsd();

	EClass getUdcNode();

	EClass getProfileNode();

	EClass getHierarchicalNode();

	EClass getHierarchyFlatteningNode();

	EClass getValidationNode();

	EAttribute getValidationNode_ProcedureName();

	EAttribute getValidationNode_ProcedureSchema();

	EClass getJoinDefinition();

	EReference getJoinDefinition_Left();

	EReference getJoinDefinition_Right();

	EAttribute getJoinDefinition_Type();

	EAttribute getJoinDefinition_Condition();

	EClass getTable();

	EReference getTable_Rows();

	EReference getTable_Type();

	EAttribute getTable_Active();

	EClass getRow();

	EAttribute getRow_Values();

	EReference getRow_Table();

	EClass getDataNode();

	EAttribute getDataNode_ResourceURI();

	EAttribute getDataNode_Type();

	EAttribute getDataNode_AuthoringSchemaName();

	EAttribute getDataNode_CatalogObjectName();

	EAttribute getDataNode_DataLayout();

	EAttribute getDataNode_TruncateTable();

	EClass getTableType();

	EReference getTableType_Attributes();

	EAttribute getTableType_Regex();

	EAttribute getTableType_Kind();

	EClass getTableMapping();

	EReference getTableMapping_Source();

	EReference getTableMapping_Target();

	EReference getTableMapping_AttributeMappings();

	EAttribute getTableMapping_MapByName();

	EClass getAttributeMapping();

	EReference getAttributeMapping_Source();

	EReference getAttributeMapping_Target();

	EReference getAttributeMapping_TableMapping();

	/**
	 * Enum getters for the twelve enum classifiers, IDs 52 to 63. Attributes such as typed element
	 * type, data node type and date generation increment take their allowed values from these
	 * EEnum objects.
	 */
	EEnum getSQLDataType();

	EEnum getDataNodeType();

	EEnum getJoinNodeType();

	EEnum getScriptLanguage();

	EEnum getTableKind();

	EEnum getFunctionCategory();

	EEnum getDataLayout();

	EEnum getAggregationType();

	EEnum getProcedureType();

	EEnum getSortOrder();

	EEnum getDateIncrement();

	EEnum getRuntimeBehaviorType();

	/**
	 * Returns the factory tied to this package. It creates instances of the classes described
	 * above.
	 */
	FlowgraphFactory getFlowgraphFactory();

	/**
	 * Constant views of the same metamodel objects, so code can write
	 * FlowgraphPackage.Literals.NODE instead of calling a getter. The Literals interface is
	 * initialized separately from its outer interface, when one of its fields is first read.
	 */
	public interface Literals {
		/**
		 * Every field here reads eINSTANCE, so the first access to any literal forces the package
		 * to initialize. If that initialization throws, the Literals interface fails to initialize
		 * and later accesses to it fail as well.
		 */
		public static final EClass MODEL_ELEMENT = eINSTANCE.getModelElement();

		public static final EReference MODEL_ELEMENT__ANNOTATIONS = eINSTANCE.getModelElement_Annotations();

		public static final EClass ANNOTATION = eINSTANCE.getAnnotation();

		public static final EAttribute ANNOTATION__KEY = eINSTANCE.getAnnotation_Key();

		public static final EAttribute ANNOTATION__VALUE = eINSTANCE.getAnnotation_Value();

		public static final EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();

		public static final EAttribute NAMED_ELEMENT__NAME = eINSTANCE.getNamedElement_Name();

		public static final EClass TYPED_ELEMENT = eINSTANCE.getTypedElement();

		public static final EAttribute TYPED_ELEMENT__TYPE = eINSTANCE.getTypedElement_Type();

		public static final EAttribute TYPED_ELEMENT__NULLABLE = eINSTANCE.getTypedElement_Nullable();

		public static final EAttribute TYPED_ELEMENT__LENGTH = eINSTANCE.getTypedElement_Length();

		public static final EAttribute TYPED_ELEMENT__SCALE = eINSTANCE.getTypedElement_Scale();

		public static final EAttribute TYPED_ELEMENT__DEFAULT_VALUE = eINSTANCE.getTypedElement_DefaultValue();

		public static final EAttribute TYPED_ELEMENT__DESCRIPTION = eINSTANCE.getTypedElement_Description();

		public static final EClass VARIABLE = eINSTANCE.getVariable();

		public static final EAttribute VARIABLE__KIND = eINSTANCE.getVariable_Kind();

		/**
		 * Node literals cover only the four features that Node introduces. Annotations are reached
		 * through MODEL_ELEMENT__ANNOTATIONS.
		 */
		public static final EClass NODE = eINSTANCE.getNode();

		public static final EReference NODE__INPUTS = eINSTANCE.getNode_Inputs();

		public static final EReference NODE__OUTPUTS = eINSTANCE.getNode_Outputs();

		public static final EReference NODE__CONTAINER_NODE = eINSTANCE.getNode_ContainerNode();

		public static final EReference NODE__TABLES = eINSTANCE.getNode_Tables();

		public static final EClass ATTRIBUTE = eINSTANCE.getAttribute();

		public static final EReference ATTRIBUTE__TABLE_TYPE = eINSTANCE.getAttribute_TableType();

		public static final EAttribute ATTRIBUTE__MAPPED_NAME = eINSTANCE.getAttribute_MappedName();

		public static final EAttribute ATTRIBUTE__EXPRESSION = eINSTANCE.getAttribute_Expression();

		/**
		 * The single table mappings literal. Use it for any node that has a table mappings slot at
		 * feature ID 6.
		 */
		public static final EClass MAPPING_NODE = eINSTANCE.getMappingNode();

		public static final EReference MAPPING_NODE__TABLE_MAPPINGS = eINSTANCE.getMappingNode_TableMappings();

		public static final EClass CONTAINER_NODE = eINSTANCE.getContainerNode();

		public static final EReference CONTAINER_NODE__NODES = eINSTANCE.getContainerNode_Nodes();

		public static final EReference CONTAINER_NODE__VARIABLES = eINSTANCE.getContainerNode_Variables();

		public static final EAttribute CONTAINER_NODE__GENERATE_PROCEDURE = eINSTANCE.getContainerNode_GenerateProcedure();

		public static final EAttribute CONTAINER_NODE__GENERATE_TASK = eINSTANCE.getContainerNode_GenerateTask();

		public static final EAttribute CONTAINER_NODE__TARGET_SCHEMA = eINSTANCE.getContainerNode_TargetSchema();

		public static final EAttribute CONTAINER_NODE__RUNTIME_BEHAVIOR = eINSTANCE.getContainerNode_RuntimeBehavior();

		public static final EClass AGGREGATION_NODE = eINSTANCE.getAggregationNode();

		public static final EAttribute AGGREGATION_NODE__AGGREGATION_TYPES = eINSTANCE.getAggregationNode_AggregationTypes();

		public static final EAttribute AGGREGATION_NODE__EXPRESSION = eINSTANCE.getAggregationNode_Expression();

		public static final EAttribute AGGREGATION_NODE__AGGR_EXPRESSION = eINSTANCE.getAggregationNode_AggrExpression();

		public static final EClass PROJECTION_NODE = eINSTANCE.getProjectionNode();

		public static final EClass JOIN_NODE = eINSTANCE.getJoinNode();

		public static final EReference JOIN_NODE__JOIN_DEFINITIONS = eINSTANCE.getJoinNode_JoinDefinitions();

		public static final EClass FILTER_NODE = eINSTANCE.getFilterNode();

		public static final EAttribute FILTER_NODE__EXPRESSION = eINSTANCE.getFilterNode_Expression();

		public static final EAttribute FILTER_NODE__OUTPUT_DISTINCT_ROWS = eINSTANCE.getFilterNode_OutputDistinctRows();

		public static final EClass UNION_NODE = eINSTANCE.getUnionNode();

		public static final EAttribute UNION_NODE__UNION_ALL = eINSTANCE.getUnionNode_UnionAll();

		public static final EClass SORT_NODE = eINSTANCE.getSortNode();

		public static final EReference SORT_NODE__SORT_ATTRIBUTES = eINSTANCE.getSortNode_SortAttributes();

		public static final EAttribute SORT_NODE__SORT_ORDERS = eINSTANCE.getSortNode_SortOrders();

		/**
		 * Script node literals follow the getter order: script name comes last here, though its
		 * feature ID is 7.
		 */
		public static final EClass SCRIPT_NODE = eINSTANCE.getScriptNode();

		public static final EAttribute SCRIPT_NODE__LANGUAGE = eINSTANCE.getScriptNode_Language();

		public static final EAttribute SCRIPT_NODE__SIGNATURE = eINSTANCE.getScriptNode_Signature();

		public static final EAttribute SCRIPT_NODE__BODY = eINSTANCE.getScriptNode_Body();

		public static final EAttribute SCRIPT_NODE__TEMPLATE = eINSTANCE.getScriptNode_Template();

		public static final EAttribute SCRIPT_NODE__SCRIPT_NAME = eINSTANCE.getScriptNode_ScriptName();

		public static final EClass FUNCTION_NODE = eINSTANCE.getFunctionNode();

		public static final EAttribute FUNCTION_NODE__AREA_NAME = eINSTANCE.getFunctionNode_AreaName();

		public static final EAttribute FUNCTION_NODE__FUNCTION_NAME = eINSTANCE.getFunctionNode_FunctionName();

		public static final EReference FUNCTION_NODE__FUNCTION_PARAMETERS = eINSTANCE.getFunctionNode_FunctionParameters();

		public static final EAttribute FUNCTION_NODE__FUNCTION_CATEGORY = eINSTANCE.getFunctionNode_FunctionCategory();

		public static final EClass PROCEDURE_NODE = eINSTANCE.getProcedureNode();

		public static final EAttribute PROCEDURE_NODE__TYPE = eINSTANCE.getProcedureNode_Type();

		public static final EAttribute PROCEDURE_NODE__AUTHORING_SCHEMA_NAME = eINSTANCE.getProcedureNode_AuthoringSchemaName();

		public static final EAttribute PROCEDURE_NODE__PROCEDURE_NAME = eINSTANCE.getProcedureNode_ProcedureName();

		public static final EReference PROCEDURE_NODE__PROCEDURE_PARAMETERS = eINSTANCE.getProcedureNode_ProcedureParameters();

		public static final EAttribute PROCEDURE_NODE__RESOURCE_URI = eINSTANCE.getProcedureNode_ResourceURI();

		public static final EClass TRANSFORM_NODE = eINSTANCE.getTransformNode();

		public static final EClass ROW_GENERATION_NODE = eINSTANCE.getRowGenerationNode();

		public static final EAttribute ROW_GENERATION_NODE__ROW_START = eINSTANCE.getRowGenerationNode_RowStart();

		public static final EAttribute ROW_GENERATION_NODE__ROW_COUNT = eINSTANCE.getRowGenerationNode_RowCount();

		public static final EClass DATE_GENERATION_NODE = eINSTANCE.getDateGenerationNode();

		public static final EAttribute DATE_GENERATION_NODE__START_DATE = eINSTANCE.getDateGenerationNode_StartDate();

		public static final EAttribute DATE_GENERATION_NODE__END_DATE = eINSTANCE.getDateGenerationNode_EndDate();

		public static final EAttribute DATE_GENERATION_NODE__INCREMENT = eINSTANCE.getDateGenerationNode_Increment();

		public static final EClass CASE_NODE = eINSTANCE.getCaseNode();

		public static final EAttribute CASE_NODE__ROW_TRUE_FOR_ONE_CASE = eINSTANCE.getCaseNode_RowTrueForOneCase();

		public static final EReference CASE_NODE__DEFAULT_OUTPUT = eINSTANCE.getCaseNode_DefaultOutput();

		public static final EReference CASE_NODE__CASE_CONDITIONS = eINSTANCE.getCaseNode_CaseConditions();

		public static final EClass CASE_CONDITION = eINSTANCE.getCaseCondition();

		public static final EAttribute CASE_CONDITION__EXPRESSION = eINSTANCE.getCaseCondition_Expression();

		public static final EReference CASE_CONDITION__OUTPUT = eINSTANCE.getCaseCondition_Output();

		public static final EClass PIVOT_NODE = eINSTANCE.getPivotNode();

		public static final EReference PIVOT_NODE__KEY_ATTRIBUTES = eINSTANCE.getPivotNode_KeyAttributes();

		public static final EReference PIVOT_NODE__PIVOT_ATTRIBUTES = eINSTANCE.getPivotNode_PivotAttributes();

		public static final EReference PIVOT_NODE__AXIS_ATTRIBUTE = eINSTANCE.getPivotNode_AxisAttribute();

		public static final EAttribute PIVOT_NODE__VALUES = eINSTANCE.getPivotNode_Values();

		public static final EAttribute PIVOT_NODE__ATTRIBUTE_PREFIXES = eINSTANCE.getPivotNode_AttributePrefixes();

		public static final EClass UN_PIVOT_NODE = eINSTANCE.getUnPivotNode();

		public static final EReference UN_PIVOT_NODE__PIVOT_SETS = eINSTANCE.getUnPivotNode_PivotSets();

		public static final EReference UN_PIVOT_NODE__SEQUENCE_ATTRIBUTE = eINSTANCE.getUnPivotNode_SequenceAttribute();

		public static final EClass PIVOT_SET = eINSTANCE.getPivotSet();

		public static final EReference PIVOT_SET__PIVOT_ATTRIBUTES = eINSTANCE.getPivotSet_PivotAttributes();

		public static final EReference PIVOT_SET__HEADER_ATTRIBUTE = eINSTANCE.getPivotSet_HeaderAttribute();

		public static final EReference PIVOT_SET__DATA_ATTRIBUTE = eINSTANCE.getPivotSet_DataAttribute();

		public static final EClass LOOKUP_NODE = eINSTANCE.getLookupNode();

		public static final EAttribute LOOKUP_NODE__LOOKUP_TABLE_SCHEMA_NAME = eINSTANCE.getLookupNode_LookupTableSchemaName();

		public static final EAttribute LOOKUP_NODE__LOOKUP_TABLE_NAME = eINSTANCE.getLookupNode_LookupTableName();

		public static final EAttribute LOOKUP_NODE__LOOKUP_CONDITION = eINSTANCE.getLookupNode_LookupCondition();

		public static final EReference LOOKUP_NODE__SORT_ATTRIBUTES = eINSTANCE.getLookupNode_SortAttributes();

		public static final EAttribute LOOKUP_NODE__SORT_ORDERS = eINSTANCE.getLookupNode_SortOrders();

		public static final EClass DATA_QUALITY_NODE = eINSTANCE.getDataQualityNode();

		public static final EClass DATA_MASK_NODE = eINSTANCE.getDataMaskNode();

		public static final EClass GEOCODE_NODE = eINSTANCE.getGeocodeNode();

		public static final EClass CLEANSE_NODE = eINSTANCE.getCleanseNode();

		public static final EClass MATCH_NODE = eINSTANCE.getMatchNode();

		public static final EClass BEST_RECORD_NODE = eINSTANCE.getBestRecordNode();

		public static final EClass TABLE_COMPARISON_NODE = eINSTANCE.getTableComparisonNode();

		public static final EAttribute TABLE_COMPARISON_NODE__DETECT_DELETED_ROWS = eINSTANCE.getTableComparisonNode_DetectDeletedRows();

		public static final EAttribute TABLE_COMPARISON_NODE__COMPARE_TABLE_NAME = eINSTANCE.getTableComparisonNode_CompareTableName();

		public static final EAttribute TABLE_COMPARISON_NODE__COMPARE_TABLE_SCHEMA = eINSTANCE.getTableComparisonNode_CompareTableSchema();

		public static final EAttribute TABLE_COMPARISON_NODE__COMPARE_TABLE_TYPE = eINSTANCE.getTableComparisonNode_CompareTableType();

		public static final EAttribute TABLE_COMPARISON_NODE__COMPARE_TABLE_LAYOUT = eINSTANCE.getTableComparisonNode_CompareTableLayout();

		public static final EAttribute TABLE_COMPARISON_NODE__COMPARE_TABLE_FILTER = eINSTANCE.getTableComparisonNode_CompareTableFilter();

		public static final EReference TABLE_COMPARISON_NODE__GENERATED_KEY_ATTRIBUTE = eINSTANCE.getTableComparisonNode_GeneratedKeyAttribute();

		public static final EReference TABLE_COMPARISON_NODE__COMPARE_ATTRIBUTES = eINSTANCE.getTableComparisonNode_CompareAttributes();

		public static final EClass MAP_OPERATION_NODE = eINSTANCE.getMapOperationNode();

		public static final EReference MAP_OPERATION_NODE__MAP_ATTRIBUTES = eINSTANCE.getMapOperationNode_MapAttributes();

		public static final EReference MAP_OPERATION_NODE__OPCODE_MAPPINGS = eINSTANCE.getMapOperationNode_OpcodeMappings();

		public static final EClass MAP_ATTRIBUTE = eINSTANCE.getMapAttribute();

		public static final EReference MAP_ATTRIBUTE__ATTRIBUTE = eINSTANCE.getMapAttribute_Attribute();

		public static final EReference MAP_ATTRIBUTE__FORMULAS = eINSTANCE.getMapAttribute_Formulas();

		public static final EClass MAP_ATTRIBUTE_FORMULA = eINSTANCE.getMapAttributeFormula();

		public static final EAttribute MAP_ATTRIBUTE_FORMULA__OPCODE = eINSTANCE.getMapAttributeFormula_Opcode();

		public static final EAttribute MAP_ATTRIBUTE_FORMULA__EXPRESSION = eINSTANCE.getMapAttributeFormula_Expression();

		public static final EClass STRING_MAPPING = eINSTANCE.getStringMapping();

		public static final EAttribute STRING_MAPPING__SOURCE = eINSTANCE.getStringMapping_Source();

		public static final EAttribute STRING_MAPPING__TARGET = eINSTANCE.getStringMapping_Target();

		public static final EClass HISTORY_PRESERVING_NODE = eINSTANCE.getHistoryPreservingNode();

		public static final EAttribute HISTORY_PRESERVING_NODE__UPDATE_ATTRIBUTES_ON_DELETE = eINSTANCE.getHistoryPreservingNode_UpdateAttributesOnDelete();

		public static final EReference HISTORY_PRESERVING_NODE__COMPARE_ATTRIBUTES = eINSTANCE.getHistoryPreservingNode_CompareAttributes();

		public static final EReference HISTORY_PRESERVING_NODE__CURRENT_FLAG_ATTRIBUTE = eINSTANCE.getHistoryPreservingNode_CurrentFlagAttribute();

		public static final EAttribute HISTORY_PRESERVING_NODE__CURRENT_FLAG_ATTRIBUTE_SET_VALUE = eINSTANCE.getHistoryPreservingNode_CurrentFlagAttributeSetValue();

		public static final EAttribute HISTORY_PRESERVING_NODE__CURRENT_FLAG_ATTRIBUTE_RESET_VALUE = eINSTANCE.getHistoryPreservingNode_CurrentFlagAttributeResetValue();

		public static final EReference HISTORY_PRESERVING_NODE__DATE_SETTINGS_VALID_FROM_ATTRIBUTE = eINSTANCE.getHistoryPreservingNode_DateSettingsValidFromAttribute();

		public static final EReference HISTORY_PRESERVING_NODE__DATE_SETTINGS_VALID_TO_ATTRIBUTE = eINSTANCE.getHistoryPreservingNode_DateSettingsValidToAttribute();

		public static final EAttribute HISTORY_PRESERVING_NODE__DATE_SETTINGS_VALID_TO_VALUE = eINSTANCE.getHistoryPreservingNode_DateSettingsValidToValue();

		public static final EAttribute HISTORY_PRESERVING_NODE__DATE_SETTINGS_USE_ONE_DAY_BEFORE = eINSTANCE.getHistoryPreservingNode_DateSettingsUseOneDayBefore();

		public static final EClass OP_ADAPTER_NODE = eINSTANCE.getOpAdapterNode();

		public static final EAttribute OP_ADAPTER_NODE__ID = eINSTANCE.getOpAdapterNode_Id();

		public static final EAttribute OP_ADAPTER_NODE__SHARED_OBJECT = eINSTANCE.getOpAdapterNode_SharedObject();

		public static final EAttribute OP_ADAPTER_NODE__XSD = eINSTANCE.getOpAdapterNode_Xsd();

		public static final EClass UDC_NODE = eINSTANCE.getUdcNode();

		public static final EClass PROFILE_NODE = eINSTANCE.getProfileNode();

		public static final EClass HIERARCHICAL_NODE = eINSTANCE.getHierarchicalNode();

		public static final EClass HIERARCHY_FLATTENING_NODE = eINSTANCE.getHierarchyFlatteningNode();

		public static final EClass VALIDATION_NODE = eINSTANCE.getValidationNode();

		public static final EAttribute VALIDATION_NODE__PROCEDURE_NAME = eINSTANCE.getValidationNode_ProcedureName();

		public static final EAttribute VALIDATION_NODE__PROCEDURE_SCHEMA = eINSTANCE.getValidationNode_ProcedureSchema();

		public static final EClass JOIN_DEFINITION = eINSTANCE.getJoinDefinition();

		public static final EReference JOIN_DEFINITION__LEFT = eINSTANCE.getJoinDefinition_Left();

		public static final EReference JOIN_DEFINITION__RIGHT = eINSTANCE.getJoinDefinition_Right();

		public static final EAttribute JOIN_DEFINITION__TYPE = eINSTANCE.getJoinDefinition_Type();

		public static final EAttribute JOIN_DEFINITION__CONDITION = eINSTANCE.getJoinDefinition_Condition();

		public static final EClass TABLE = eINSTANCE.getTable();

		public static final EReference TABLE__ROWS = eINSTANCE.getTable_Rows();

		public static final EReference TABLE__TYPE = eINSTANCE.getTable_Type();

		public static final EAttribute TABLE__ACTIVE = eINSTANCE.getTable_Active();

		public static final EClass ROW = eINSTANCE.getRow();

		public static final EAttribute ROW__VALUES = eINSTANCE.getRow_Values();

		public static final EReference ROW__TABLE = eINSTANCE.getRow_Table();

		/**
		 * Data node's class and feature literals sit near the end of the list, although its
		 * classifier ID is 12. The order of literals here does not follow classifier numbering.
		 */
		public static final EClass DATA_NODE = eINSTANCE.getDataNode();

		public static final EAttribute DATA_NODE__RESOURCE_URI = eINSTANCE.getDataNode_ResourceURI();

		public static final EAttribute DATA_NODE__TYPE = eINSTANCE.getDataNode_Type();

		public static final EAttribute DATA_NODE__AUTHORING_SCHEMA_NAME = eINSTANCE.getDataNode_AuthoringSchemaName();

		public static final EAttribute DATA_NODE__CATALOG_OBJECT_NAME = eINSTANCE.getDataNode_CatalogObjectName();

		public static final EAttribute DATA_NODE__DATA_LAYOUT = eINSTANCE.getDataNode_DataLayout();

		public static final EAttribute DATA_NODE__TRUNCATE_TABLE = eINSTANCE.getDataNode_TruncateTable();

		public static final EClass TABLE_TYPE = eINSTANCE.getTableType();

		public static final EReference TABLE_TYPE__ATTRIBUTES = eINSTANCE.getTableType_Attributes();

		public static final EAttribute TABLE_TYPE__REGEX = eINSTANCE.getTableType_Regex();

		public static final EAttribute TABLE_TYPE__KIND = eINSTANCE.getTableType_Kind();

		public static final EClass TABLE_MAPPING = eINSTANCE.getTableMapping();

		public static final EReference TABLE_MAPPING__SOURCE = eINSTANCE.getTableMapping_Source();

		public static final EReference TABLE_MAPPING__TARGET = eINSTANCE.getTableMapping_Target();

		public static final EReference TABLE_MAPPING__ATTRIBUTE_MAPPINGS = eINSTANCE.getTableMapping_AttributeMappings();

		public static final EAttribute TABLE_MAPPING__MAP_BY_NAME = eINSTANCE.getTableMapping_MapByName();

		public static final EClass ATTRIBUTE_MAPPING = eINSTANCE.getAttributeMapping();

		public static final EReference ATTRIBUTE_MAPPING__SOURCE = eINSTANCE.getAttributeMapping_Source();

		public static final EReference ATTRIBUTE_MAPPING__TARGET = eINSTANCE.getAttributeMapping_Target();

		public static final EReference ATTRIBUTE_MAPPING__TABLE_MAPPING = eINSTANCE.getAttributeMapping_TableMapping();

		/**
		 * Enum literals, matching classifier IDs 52 to 63 in declaration order.
		 */
		public static final EEnum SQL_DATA_TYPE = eINSTANCE.getSQLDataType();

		public static final EEnum DATA_NODE_TYPE = eINSTANCE.getDataNodeType();

		public static final EEnum JOIN_NODE_TYPE = eINSTANCE.getJoinNodeType();

		public static final EEnum SCRIPT_LANGUAGE = eINSTANCE.getScriptLanguage();

		public static final EEnum TABLE_KIND = eINSTANCE.getTableKind();

		public static final EEnum FUNCTION_CATEGORY = eINSTANCE.getFunctionCategory();

		public static final EEnum DATA_LAYOUT = eINSTANCE.getDataLayout();

		public static final EEnum AGGREGATION_TYPE = eINSTANCE.getAggregationType();

		public static final EEnum PROCEDURE_TYPE = eINSTANCE.getProcedureType();

		public static final EEnum SORT_ORDER = eINSTANCE.getSortOrder();

		public static final EEnum DATE_INCREMENT = eINSTANCE.getDateIncrement();

		/**
		 * Last enum literal, for the runtime behavior type. The container node runtime behavior
		 * attribute at feature ID 12 uses this enum for its values.
		 */
		public static final EEnum RUNTIME_BEHAVIOR_TYPE = eINSTANCE.getRuntimeBehaviorType();

	}

}

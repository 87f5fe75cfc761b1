/*
 * EMF package metadata for the graph model: its name, namespace URI and prefix, integer IDs for
 * twelve classes, four enums and four enum-object data types, the feature IDs and feature count of
 * each class, and accessors returning the matching EClass, EAttribute, EReference, EEnum and
 * EDataType objects. Feature IDs of a subclass continue from its supertype's feature count. The
 * nested Literals constants are all fetched through eINSTANCE.
 */
package com.sap.ndb.studio.model.data.graph;

import com.sap.ndb.studio.model.data.graph.impl.GraphPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface GraphPackage extends EPackage {

    String eNAME = "graph";

    /**
     * EMF's package registry and XMI serialization identify this package by this URI, so saved
     * models depend on it staying unchanged.
     */
    String eNS_URI = "http://www.sap.com/ndb/DataModelGraph.ecore";

    String eNS_PREFIX = "Graph";

    /**
     * Reading this field initializes the interface and runs GraphPackageImpl.init(); the int and
     * String constants here are compile-time constants that callers inline, so using them does not
     * trigger that initialization.
     */
    GraphPackage eINSTANCE = GraphPackageImpl.init();

    /**
     * Class IDs 0 to 11 follow the alphabetical order of the class names, from ARGUMENT at 0 to
     * VARIABLE_ELEMENT at 11, not the order in which they are declared here.
     */
    int ARGUMENT = 0;

    /**
     * Feature IDs are counted per class from zero: Argument's five features take 0 to 4, and
     * ARGUMENT_FEATURE_COUNT is one past the last.
     */
    int ARGUMENT__VARIABLE_ELEMENT = 0;

    int ARGUMENT__CONSTANT = 1;

    int ARGUMENT__PARAMETER = 2;

    int ARGUMENT__LIMIT = 3;

    int ARGUMENT__OFFSET = 4;

    int ARGUMENT_FEATURE_COUNT = 5;

    /**
     * Operation contributes no features, so its count of 0 is where PredicateOperation's feature
     * IDs start.
     */
    int OPERATION = 8;

    int OPERATION_FEATURE_COUNT = 0;

    /**
     * CompoundOperation's features start at 0, which equals OPERATION_FEATURE_COUNT because its
     * supertype Operation adds none.
     */
    int COMPOUND_OPERATION = 1;

    int COMPOUND_OPERATION__OPERATIONS = 0;

    int COMPOUND_OPERATION__OPERATOR = 1;

    int COMPOUND_OPERATION_FEATURE_COUNT = 2;

    /**
     * Contributes no features, so the three parameterization classes below number their own
     * features from this count of 0.
     */
    int GRAPH_ACTION_PARAMETERIZATION = 5;

    int GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT = 0;

    int GET_NEIGHBORHOOD_PARAMETERIZATION = 2;

    /**
     * Ten features at offsets 0 to 9 from the supertype count; start vertices, direction, minimum
     * depth and maximum depth each come as a value followed by a matching Parameter feature.
     */
    int GET_NEIGHBORHOOD_PARAMETERIZATION__START_VERTICES = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 0;

    int GET_NEIGHBORHOOD_PARAMETERIZATION__START_VERTICES_PARAMETER = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 1;

    int GET_NEIGHBORHOOD_PARAMETERIZATION__DIRECTION = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 2;

    int GET_NEIGHBORHOOD_PARAMETERIZATION__DIRECTION_PARAMETER = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 3;

    int GET_NEIGHBORHOOD_PARAMETERIZATION__MIN_DEPTH = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 4;

    int GET_NEIGHBORHOOD_PARAMETERIZATION__MIN_DEPTH_PARAMETER = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 5;

    int GET_NEIGHBORHOOD_PARAMETERIZATION__MAX_DEPTH = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 6;

    int GET_NEIGHBORHOOD_PARAMETERIZATION__MAX_DEPTH_PARAMETER = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 7;

    int GET_NEIGHBORHOOD_PARAMETERIZATION__VERTEX_FILTER = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 8;

    int GET_NEIGHBORHOOD_PARAMETERIZATION__EDGE_FILTER = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 9;

    /**
     * Evaluates to 0 + 10 = 10; giving GraphActionParameterization a feature would shift every ID
     * in this block and in the two blocks below.
     */
    int GET_NEIGHBORHOOD_PARAMETERIZATION_FEATURE_COUNT = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 10;

    int GET_SHORTEST_PATHS_PARAMETERIZATION = 3;

    /**
     * Four features at offsets 0 to 3, each value followed by its Parameter companion: start
     * vertex at 0 and 1, input weight column at 2 and 3.
     */
    int GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 0;

    int GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX_PARAMETER = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 1;

    int GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 2;

    int GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN_PARAMETER = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 3;

    int GET_SHORTEST_PATHS_PARAMETERIZATION_FEATURE_COUNT = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 4;

    int GET_STRONGLY_CONNECTED_COMPONENTS = 4;

    /**
     * No features of its own, so the count equals the supertype's: 0 + 0 = 0.
     */
    int GET_STRONGLY_CONNECTED_COMPONENTS_FEATURE_COUNT = GRAPH_ACTION_PARAMETERIZATION_FEATURE_COUNT + 0;

    /**
     * Must stay above the GraphVariableMapping and GraphVariableOrderBy constants, which refer to
     * these by simple name, because Java rejects such forward references.
     */
    int VARIABLE_ELEMENT = 11;

    /**
     * Variable at 0 and element at 1, and both subclasses reuse these IDs unchanged.
     */
    int VARIABLE_ELEMENT__VARIABLE = 0;

    int VARIABLE_ELEMENT__ELEMENT = 1;

    int VARIABLE_ELEMENT_FEATURE_COUNT = 2;

    int GRAPH_VARIABLE_MAPPING = 6;

    int GRAPH_VARIABLE_MAPPING__VARIABLE = VARIABLE_ELEMENT__VARIABLE;

    int GRAPH_VARIABLE_MAPPING__ELEMENT = VARIABLE_ELEMENT__ELEMENT;

    /**
     * The subclass's own feature follows the two inherited ones: target is 2 + 0 = 2, and the
     * count becomes 2 + 1 = 3.
     */
    int GRAPH_VARIABLE_MAPPING__TARGET = VARIABLE_ELEMENT_FEATURE_COUNT + 0;

    int GRAPH_VARIABLE_MAPPING_FEATURE_COUNT = VARIABLE_ELEMENT_FEATURE_COUNT + 1;

    int GRAPH_VARIABLE_ORDER_BY = 7;

    int GRAPH_VARIABLE_ORDER_BY__VARIABLE = VARIABLE_ELEMENT__VARIABLE;

    int GRAPH_VARIABLE_ORDER_BY__ELEMENT = VARIABLE_ELEMENT__ELEMENT;

    /**
     * As with the mapping, direction takes ID 2 and the class's feature count is 3.
     */
    int GRAPH_VARIABLE_ORDER_BY__DIRECTION = VARIABLE_ELEMENT_FEATURE_COUNT + 0;

    int GRAPH_VARIABLE_ORDER_BY_FEATURE_COUNT = VARIABLE_ELEMENT_FEATURE_COUNT + 1;

    int PATTERN_MATCHING = 9;

    /**
     * Seven features numbered 0 to 6 with no supertype offset; the accessors below show that
     * vertex variables, edge variables, limit and offset are attributes, while order-bys, mappings
     * and the operation are references.
     */
    int PATTERN_MATCHING__VERTEX_VARIABLES = 0;

    int PATTERN_MATCHING__EDGE_VARIABLES = 1;

    int PATTERN_MATCHING__VARIABLE_ORDER_BYS = 2;

    int PATTERN_MATCHING__VARIABLE_MAPPINGS = 3;

    int PATTERN_MATCHING__OPERATION = 4;

    int PATTERN_MATCHING__LIMIT = 5;

    int PATTERN_MATCHING__OFFSET = 6;

    int PATTERN_MATCHING_FEATURE_COUNT = 7;

    int PREDICATE_OPERATION = 10;

    /**
     * Arguments at 0 and operator at 1, offset by Operation's count of 0, for a total of 2.
     */
    int PREDICATE_OPERATION__ARGUMENTS = OPERATION_FEATURE_COUNT + 0;

    int PREDICATE_OPERATION__OPERATOR = OPERATION_FEATURE_COUNT + 1;

    int PREDICATE_OPERATION_FEATURE_COUNT = OPERATION_FEATURE_COUNT + 2;

    /**
     * Enum IDs follow the twelve classes at 12 to 15, again in alphabetical order:
     * CompoundOperator, Direction, GraphAction, PredicateOperator.
     */
    int COMPOUND_OPERATOR = 12;

    int DIRECTION = 13;

    int GRAPH_ACTION = 14;

    int PREDICATE_OPERATOR = 15;

    /**
     * Each object data type sits four above its enum; for example, GRAPH_ACTION_OBJECT is 14 + 4 =
     * 18.
     */
    int COMPOUND_OPERATOR_OBJECT = 16;

    int DIRECTION_OBJECT = 17;

    int GRAPH_ACTION_OBJECT = 18;

    int PREDICATE_OPERATOR_OBJECT = 19;

    /**
     * Each accessor returns the metadata object that the constants above number; an EReference
     * result marks a feature that points at model objects, and an EAttribute result marks one that
     * holds plain values.
     */
    EClass getArgument();

    /**
     * Argument's only reference; constant, parameter, limit and offset are attributes.
     */
    EReference getArgument_VariableElement();

    EAttribute getArgument_Constant();

    EAttribute getArgument_Parameter();

    EAttribute getArgument_Limit();

    EAttribute getArgument_Offset();

    EClass getCompoundOperation();

    /**
     * Reference feature behind CompoundOperation.getOperations(), whose elements are Operations.
     */
    EReference getCompoundOperation_Operations();

    EAttribute getCompoundOperation_Operator();

    EClass getGetNeighborhoodParameterization();

    /**
     * Ten attribute accessors, in the same order as feature IDs 0 to 9 above.
     */
    EAttribute getGetNeighborhoodParameterization_StartVertices();

    EAttribute getGetNeighborhoodParameterization_StartVerticesParameter();

    EAttribute getGetNeighborhoodParameterization_Direction();

    EAttribute getGetNeighborhoodParameterization_DirectionParameter();

    EAttribute getGetNeighborhoodParameterization_MinDepth();

    EAttribute getGetNeighborhoodParameterization_MinDepthParameter();

    EAttribute getGetNeighborhoodParameterization_MaxDepth();

    EAttribute getGetNeighborhoodParameterization_MaxDepthParameter();

    EAttribute getGetNeighborhoodParameterization_VertexFilter();

    EAttribute getGetNeighborhoodParameterization_EdgeFilter();

    EClass getGetShortestPathsParameterization();

    EAttribute getGetShortestPathsParameterization_StartVertex();

    EAttribute getGetShortestPathsParameterization_StartVertexParameter();

    EAttribute getGetShortestPathsParameterization_InputWeightColumn();

    EAttribute getGetShortestPathsParameterization_InputWeightColumnParameter();

    EClass getGetStronglyConnectedComponents();

    /**
     * Metadata for the common parameterization supertype, which has no feature accessors of its
     * own.
     */
    EClass getGraphActionParameterization();

    EClass getGraphVariableMapping();

    EAttribute getGraphVariableMapping_Target();

    EClass getGraphVariableOrderBy();

    EAttribute getGraphVariableOrderBy_Direction();

    EClass getOperation();

    EClass getPatternMatching();

    EAttribute getPatternMatching_VertexVariables();

    EAttribute getPatternMatching_EdgeVariables();

    EReference getPatternMatching_VariableOrderBys();

    EReference getPatternMatching_VariableMappings();

    EReference getPatternMatching_Operation();

    EAttribute getPatternMatching_Limit();

    EAttribute getPatternMatching_Offset();

    EClass getPredicateOperation();

    EReference getPredicateOperation_Arguments();

    EAttribute getPredicateOperation_Operator();

    /**
     * Only the two shared features are listed here; GraphVariableMapping and GraphVariableOrderBy
     * expose just their added target and direction.
     */
    EClass getVariableElement();

    EAttribute getVariableElement_Variable();

    EAttribute getVariableElement_Element();

    /**
     * Enum metadata for the four enumerations; GraphAction is the Java enum declared in this
     * package.
     */
    EEnum getCompoundOperator();

    EEnum getDirection();

    EEnum getGraphAction();

    EEnum getPredicateOperator();

    /**
     * One data type per enum for its object form, numbered 16 to 19.
     */
    EDataType getCompoundOperatorObject();

    EDataType getDirectionObject();

    EDataType getGraphActionObject();

    EDataType getPredicateOperatorObject();

    /**
     * Links back to the GraphFactory that creates instances of the classes described here.
     */
    GraphFactory getGraphFactory();

    /**
     * Nested constants that each resolve a metadata object once through eINSTANCE, so the first
     * use of Literals also initializes the package.
     */
    interface Literals {

        /**
         * Fields are computed once, in declaration order, when Literals is initialized, and each
         * keeps whatever its eINSTANCE accessor returned at that moment.
         */
        EClass ARGUMENT = GraphPackage.eINSTANCE.getArgument();

        EReference ARGUMENT__VARIABLE_ELEMENT = GraphPackage.eINSTANCE.getArgument_VariableElement();

        EAttribute ARGUMENT__CONSTANT = GraphPackage.eINSTANCE.getArgument_Constant();

        EAttribute ARGUMENT__PARAMETER = GraphPackage.eINSTANCE.getArgument_Parameter();

        EAttribute ARGUMENT__LIMIT = GraphPackage.eINSTANCE.getArgument_Limit();

        EAttribute ARGUMENT__OFFSET = GraphPackage.eINSTANCE.getArgument_Offset();

        EClass COMPOUND_OPERATION = GraphPackage.eINSTANCE.getCompoundOperation();

        EReference COMPOUND_OPERATION__OPERATIONS = GraphPackage.eINSTANCE.getCompoundOperation_Operations();

        EAttribute COMPOUND_OPERATION__OPERATOR = GraphPackage.eINSTANCE.getCompoundOperation_Operator();

        EClass GET_NEIGHBORHOOD_PARAMETERIZATION = GraphPackage.eINSTANCE.getGetNeighborhoodParameterization();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__START_VERTICES = GraphPackage.eINSTANCE.getGetNeighborhoodParameterization_StartVertices();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__START_VERTICES_PARAMETER = GraphPackage.eINSTANCE.getGetNeighborhoodParameterization_StartVerticesParameter();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__DIRECTION = GraphPackage.eINSTANCE.getGetNeighborhoodParameterization_Direction();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__DIRECTION_PARAMETER = GraphPackage.eINSTANCE.getGetNeighborhoodParameterization_DirectionParameter();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__MIN_DEPTH = GraphPackage.eINSTANCE.getGetNeighborhoodParameterization_MinDepth();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__MIN_DEPTH_PARAMETER = GraphPackage.eINSTANCE
                .getGetNeighborhoodParameterization_MinDepthParameter();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__MAX_DEPTH = GraphPackage.eINSTANCE.getGetNeighborhoodParameterization_MaxDepth();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__MAX_DEPTH_PARAMETER = GraphPackage.eINSTANCE
                .getGetNeighborhoodParameterization_MaxDepthParameter();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__VERTEX_FILTER = GraphPackage.eINSTANCE.getGetNeighborhoodParameterization_VertexFilter();

        EAttribute GET_NEIGHBORHOOD_PARAMETERIZATION__EDGE_FILTER = GraphPackage.eINSTANCE.getGetNeighborhoodParameterization_EdgeFilter();

        EClass GET_SHORTEST_PATHS_PARAMETERIZATION = GraphPackage.eINSTANCE.getGetShortestPathsParameterization();

        EAttribute GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX = GraphPackage.eINSTANCE.getGetShortestPathsParameterization_StartVertex();

        EAttribute GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX_PARAMETER = GraphPackage.eINSTANCE
                .getGetShortestPathsParameterization_StartVertexParameter();

        EAttribute GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN = GraphPackage.eINSTANCE
                .getGetShortestPathsParameterization_InputWeightColumn();

        EAttribute GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN_PARAMETER = GraphPackage.eINSTANCE
                .getGetShortestPathsParameterization_InputWeightColumnParameter();

        EClass GET_STRONGLY_CONNECTED_COMPONENTS = GraphPackage.eINSTANCE.getGetStronglyConnectedComponents();

        EClass GRAPH_ACTION_PARAMETERIZATION = GraphPackage.eINSTANCE.getGraphActionParameterization();

        EClass GRAPH_VARIABLE_MAPPING = GraphPackage.eINSTANCE.getGraphVariableMapping();

        EAttribute GRAPH_VARIABLE_MAPPING__TARGET = GraphPackage.eINSTANCE.getGraphVariableMapping_Target();

        EClass GRAPH_VARIABLE_ORDER_BY = GraphPackage.eINSTANCE.getGraphVariableOrderBy();

        EAttribute GRAPH_VARIABLE_ORDER_BY__DIRECTION = GraphPackage.eINSTANCE.getGraphVariableOrderBy_Direction();

        EClass OPERATION = GraphPackage.eINSTANCE.getOperation();

        EClass PATTERN_MATCHING = GraphPackage.eINSTANCE.getPatternMatching();

        EAttribute PATTERN_MATCHING__VERTEX_VARIABLES = GraphPackage.eINSTANCE.getPatternMatching_VertexVariables();

        EAttribute PATTERN_MATCHING__EDGE_VARIABLES = GraphPackage.eINSTANCE.getPatternMatching_EdgeVariables();

        EReference PATTERN_MATCHING__VARIABLE_ORDER_BYS = GraphPackage.eINSTANCE.getPatternMatching_VariableOrderBys();

        EReference PATTERN_MATCHING__VARIABLE_MAPPINGS = GraphPackage.eINSTANCE.getPatternMatching_VariableMappings();

        EReference PATTERN_MATCHING__OPERATION = GraphPackage.eINSTANCE.getPatternMatching_Operation();

        EAttribute PATTERN_MATCHING__LIMIT = GraphPackage.eINSTANCE.getPatternMatching_Limit();

        EAttribute PATTERN_MATCHING__OFFSET = GraphPackage.eINSTANCE.getPatternMatching_Offset();

        EClass PREDICATE_OPERATION = GraphPackage.eINSTANCE.getPredicateOperation();

        EReference PREDICATE_OPERATION__ARGUMENTS = GraphPackage.eINSTANCE.getPredicateOperation_Arguments();

        EAttribute PREDICATE_OPERATION__OPERATOR = GraphPackage.eINSTANCE.getPredicateOperation_Operator();

        EClass VARIABLE_ELEMENT = GraphPackage.eINSTANCE.getVariableElement();

        EAttribute VARIABLE_ELEMENT__VARIABLE = GraphPackage.eINSTANCE.getVariableElement_Variable();

        EAttribute VARIABLE_ELEMENT__ELEMENT = GraphPackage.eINSTANCE.getVariableElement_Element();

        /**
         * Enum and data type literals close the list, matching classifier IDs 12 to 19.
         */
        EEnum COMPOUND_OPERATOR = GraphPackage.eINSTANCE.getCompoundOperator();

        EEnum DIRECTION = GraphPackage.eINSTANCE.getDirection();

        EEnum GRAPH_ACTION = GraphPackage.eINSTANCE.getGraphAction();

        EEnum PREDICATE_OPERATOR = GraphPackage.eINSTANCE.getPredicateOperator();

        EDataType COMPOUND_OPERATOR_OBJECT = GraphPackage.eINSTANCE.getCompoundOperatorObject();

        EDataType DIRECTION_OBJECT = GraphPackage.eINSTANCE.getDirectionObject();

        EDataType GRAPH_ACTION_OBJECT = GraphPackage.eINSTANCE.getGraphActionObject();

        EDataType PREDICATE_OPERATOR_OBJECT = GraphPackage.eINSTANCE.getPredicateOperatorObject();

    }

}

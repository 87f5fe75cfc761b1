/*
 * Holds the size of a calculation node figure and the exact operation type names that
 * CalcNodeClassifier compares with getNodeTypeName.
 */
package com.sap.ndb.planviz.calcview;

public class CalculationNodeConstant 

{

  public static final int NODE_WIDTH = 140;

  public static final int NODE_HEIGHT = 45;

  /**
   * Matched with equals, so case and underscores must agree exactly.
   */
  public static final String JOIN_OPERATION_ID = "__JoinOpNodeData__";

  public static final String UNION_OPERATION_ID = "__UnionOpNodeData__";

  public static final String PROJECTION_OPERATION_ID = "__ProjectionOpNodeData__";

  public static final String AGGREGATION_OPERATION_ID = "__AggregationOpNodeData__";

}

/*
 * Chooses the diagram icon for a calculation node from the type name of its operation node. Every
 * icon is loaded once, through CalcViewPlugin.getImage, when this class is first initialized. The
 * same Image objects are then handed to every caller. CalcViewPlugin.stop disposes of them all, so
 * callers must never dispose one themselves.
 */
package com.sap.ndb.planviz.calcview;

import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;

import org.eclipse.swt.graphics.Image;

public class CalcNodeClassifier

{
  /**
   * Each field holds one shared image for the plugin's lifetime. Names are resolved under the
   * bundle's icons folder.
   */
  public static Image AGGREGATION_SHARED_IMAGE = CalcViewPlugin.getImage("AggregationView.png");

  public static Image PROJECTION_SHARED_IMAGE = CalcViewPlugin.getImage("projection.png");

  public static Image UNION_SHARED_IMAGE = CalcViewPlugin.getImage("union.png");

  public static Image JOIN_SHARED_IMAGE = CalcViewPlugin.getImage("join.png");

  public static Image DATA_SOURCE_SHARED_IMAGE = CalcViewPlugin.getImage("calculation_scenario.png");

  public static Image TABLE_DATA_SOURCE_SHARED_IMAGE = CalcViewPlugin.getImage("Table.png");

  public static Image OLAP_DATA_SOURCE_SHARED_IMAGE = CalcViewPlugin.getImage("Cube.png");

  public static Image SQL_DATA_SOURCE_SHARED_IMAGE = CalcViewPlugin.getImage("sqldialog.gif");

  public static Image INNER_JOIN_SHARED_IMAGE = CalcViewPlugin.getImage("innerJoin_b.png");

  public static Image OUTER_JOIN_SHARED_IMAGE = CalcViewPlugin.getImage("outerJoin_b.png");

  public static Image LEFT_JOIN_SHARED_IMAGE = CalcViewPlugin.getImage("leftJoin_b.png");

  public static Image RIGHT_JOIN_SHARED_IMAGE = CalcViewPlugin.getImage("rightJoin_b.png");

  public static Image N_TO_N_SHARED_IMAGE = CalcViewPlugin.getImage("n2n.gif");

  public static Image N_TO_ONE_SHARED_IMAGE = CalcViewPlugin.getImage("n2one.gif");

  public static Image ONE_TO_N_SHARED_IMAGE = CalcViewPlugin.getImage("one2n.gif");

  public static Image ONE_TO_ONE_SHARED_IMAGE = CalcViewPlugin.getImage("one2one.gif");
  
  /**
   * Paths may include a subfolder, here icons/Metadata/Filter.png.
   */
  public static Image FILTER_IMAGE = CalcViewPlugin.getImage("Metadata/Filter.png"); 
  
  public static Image DEFAULT_NODE_IMAGE = CalcViewPlugin.getImage("AutoArrange.png");

  /**
   * Returns null when the node or its operation node is null; otherwise exactly one branch assigns
   * an image.
   */
  public static Image getImageForCalculationNode(CalcAbstractObjectNode e)
  {
    Image image = null;
    if (e != null)
    {
      ICalcOperationNode ope = e.getOperationNode();
      if (ope != null)
      {
        String nodeType = ope.getNodeTypeName();
        // The four operation ids are matched exactly, with the constant first.
        if (CalculationNodeConstant.AGGREGATION_OPERATION_ID.equals(nodeType))
        {
          image = CalcNodeClassifier.AGGREGATION_SHARED_IMAGE;
        }
        else if (CalculationNodeConstant.PROJECTION_OPERATION_ID.equals(nodeType))
        {
          image = CalcNodeClassifier.PROJECTION_SHARED_IMAGE;
        }
        else if (CalculationNodeConstant.UNION_OPERATION_ID.equals(nodeType))
        {
          image = CalcNodeClassifier.UNION_SHARED_IMAGE;
        }
        else if (CalculationNodeConstant.JOIN_OPERATION_ID.equals(nodeType))
        {
          image = CalcNodeClassifier.JOIN_SHARED_IMAGE;
        }
        else if (nodeType.indexOf("DSNodeData") > -1)
        {
          if (nodeType.indexOf("TableDS") > -1)
          {
            image = CalcNodeClassifier.TABLE_DATA_SOURCE_SHARED_IMAGE;
          }
          else if (nodeType.indexOf("OlapDS") > -1 || nodeType.indexOf("AnalyticDS") > -1)
          {
            // OlapDS and AnalyticDS share the cube icon.
            image = CalcNodeClassifier.OLAP_DATA_SOURCE_SHARED_IMAGE;
          }
          else if (nodeType.indexOf("SqlDS") > -1)
          {
            image = CalcNodeClassifier.SQL_DATA_SOURCE_SHARED_IMAGE;
          }
          else
          {
            // A data source name matching none of the three kinds gets the generic data source
            // icon.
            image = CalcNodeClassifier.DATA_SOURCE_SHARED_IMAGE;
          }
        }
        else
        {
          // Any type that is neither one of the four operations nor a data source gets the default
          // icon.
          image = DEFAULT_NODE_IMAGE;
        }
      }
    }
    return image;
  }

}

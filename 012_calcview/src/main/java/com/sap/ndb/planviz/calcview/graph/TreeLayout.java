package com.sap.ndb.planviz.calcview.graph;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.common.graph.algorithm.GraphLayering;
import com.sap.ndb.planviz.common.graph.algorithm.IGraphLayout;
import com.sap.ndb.planviz.model.algorithm.DummyObjectGenerator;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Tree layout for operators.
 * 
 */
public class TreeLayout extends AbstractGraphLayout implements IGraphLayout {

  /**
   * Layout to run for the given active plan. The size (width, height) of each vertex will be used as
   * is, with the given horizontal and vertical spacing between vertices.
   * 
   * @param activePlan
   *          the currently active plan that will be laid out
   */
  public TreeLayout(ActiveCalcScenario activePlan, int horizontalSpacing, int verticalSpacing, DummyObjectGenerator dummyObjectGenerator) {
    super(activePlan, horizontalSpacing, verticalSpacing, dummyObjectGenerator);
  }

  @Override
  protected void runLayout() {
    // Layers and edges are reset before the new layering is built.
    initialize();

    GraphLayering layering = runTreeLayout();

    setWidth(layering.getMaxWidth());
    setHeight(layering.getHeight());
    setNumLayers(layering.getNumLayers());
  }

  private void initialize() {
    resetLayers();
    resetEdges();
  }

  /**
   * Perform the layout of the graph.
   * 
   * @return the layering of the layout
   */
  private GraphLayering runTreeLayout() {
    // Order matters: layers must exist before assignCoordinates sorts and places them, and
    // packLeft runs on the finished coordinates.
    GraphLayering layering = assignLayers_tree();
    assignCoordinates(layering);
    packLeft(layering);
    return layering;
  }

  /**
   * Perform a layout (layer assignment) of the graph that involves no dummy operators.
   * 
   * @return the layering of the layout
   */
  private GraphLayering assignLayers_tree() {
    GraphLayering layering = new GraphLayering();

    // Assign operator layers.
    IOperator rootOp = (IOperator) activePlan.getVisibleRoots().get(0);
    // Only the first visible root is laid out, so at least one visible root is required.
    int treeHeight = calculateTreeHeight(rootOp);
    // There are treeHeight + 1 layers; a single-node tree has height 0 and one layer.
    for (int i = 0; i <= treeHeight; i++) {
      layering.addNewLayer();
    }
    VisualOperator rootVertex = visualMapper.get(rootOp);
    // The root goes into the highest layer and each child one layer lower. For height 2 that gives
    // root 2, children 1, grandchildren 0. Because the deepest path reaches layer 0, no layer is
    // left empty.
    assignLayers_tree(rootVertex, treeHeight, layering);

    return layering;
  }

  /**
   * Recursively set the layer field of the operators in a tree.
   * 
   * @param vertex
   *          the current vertex to examine
   * @param currentLayerIndex
   *          the current layer index
   * @param layering
   *          a reference to the layering augmented on a successful layer assignment
   */
  private void assignLayers_tree(VisualOperator vertex, int currentLayerIndex, GraphLayering layering) {
    Set<VisualOperator> children = activePlan.getVisibleChildren(vertex);

    GraphLayering.GraphLayer curLayer = layering.getLayer(currentLayerIndex);
    curLayer.add(vertex);
    vertex.getLayoutInfo().setLayerIndex(currentLayerIndex);

    // Assign operator layers recursively
    for (VisualOperator child : children) {
      // The visible graph is treated as a tree: a vertex is added once for every parent that
      // reaches it.
      assignLayers_tree(child, currentLayerIndex - 1, layering);
    }
  }

  /**
   * Assign X and Y coordinates to the operators.
   * 
   * Assigning X will make sure children are always placed in left to right order
   * 
   * @param layering
   *          a reference to the layering
   */
  private void assignCoordinates(GraphLayering layering) {
    IOperator rootOp = (IOperator) activePlan.getVisibleRoots().get(0);
    // Children are placed in the iteration order of their set.
    placeSubtree(visualMapper.get(rootOp), 0);

    int curY = 0;
    Iterator<GraphLayering.GraphLayer> layeringIter = layering.forwardIterator();
    // Starting at MIN_VALUE ensures the first layer always sets the maximum width.
    int maxWidth = Integer.MIN_VALUE;
    while (layeringIter.hasNext()) {
      GraphLayering.GraphLayer curLayer = layeringIter.next();

      // Ensure layers are sorted in X order.
      curLayer.sortByX();
      // Assign order indices
      curLayer.updateOrderIndexByListOrder();

      // Assign Y co-ordinates
      int maxHeight = Integer.MIN_VALUE;
      Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
      VisualOperator curVertex = null;
      // After sortByX the loop ends with curVertex on the right-most vertex, whose right edge sets
      // the layer width. This relies on no layer being empty.
      while (curLayerIter.hasNext()) {
        curVertex = curLayerIter.next();
        curVertex.setY(curY);
        maxHeight = Math.max(maxHeight, curVertex.getHeight());
      }

      // Assign width and max height to the layer object
      curLayer.setWidth(curVertex.getX() + curVertex.getWidth() + horizontalSpacing);
      curLayer.setMaxHeight(maxHeight);

      // The layer height is that of its tallest vertex. Heights 30 and 50 with spacing 20 start
      // the next layer 70 lower.
      curY += maxHeight + verticalSpacing;
      maxWidth = Math.max(maxWidth, curLayer.getWidth());
    }

    // The spacing after the last layer is dropped. Two 50-high layers with spacing 20 give 140 -
    // 20 = 120.
    layering.setHeight(curY - verticalSpacing);
    layering.setMaxWidth(maxWidth);
  }

  /**
   * Recursively set the X value of each sub-tree node.
   * 
   * @param root
   *          the current vertex to examine
   * @param minX
   *          indicates the left limit of the current sub-tree
   * 
   * @return the right-most limit of the sub-tree
   */
  private int placeSubtree(VisualOperator root, int minX) {
    // The return value is the next free X. Each child subtree starts where the previous one ended.
    int maxX = minX;
    IOperator rootOp = root.getOperator();
    List<VisualOperator> childVertices = Lists.newArrayList();
    Set<VisualOperator> children = activePlan.getVisibleChildren(visualMapper.get(rootOp));

    if (children.size() == 0) {
      // Current node is a leaf node
      root.setX(minX);
      // A leaf of width 40 at minX 0 with spacing 10 returns 50.
      return minX + root.getWidth() + horizontalSpacing;
    }

    for (VisualOperator child : children) {
      maxX = placeSubtree(child, maxX);
      childVertices.add(child);
    }

    // Calculate median and place parent there
    int medianX = getMedianX(childVertices);
    // The parent is centred on the children's median X; integer division rounds an odd width down.
    int newX = medianX - root.getWidth() / 2;
    root.setX(newX);

    // If centring pushes the parent left of minX, the whole subtree moves right. maxX moves by the
    // same amount, so later siblings start after it.
    if (newX < minX) {
      // Start of subtree is out of bounds, shift subtree to right
      int amount = minX - newX;
      shiftSubtree(root, amount);
      maxX += amount;
    }

    // Take in account the width of the parent node
    maxX = Math.max(maxX, root.getX() + root.getWidth()+ horizontalSpacing); 

    // maxX also covers a parent wider than its children's span.
    return maxX;
  }

  /**
   * Recursively move all nodes in a sub-tree to the right.
   * 
   * @param root
   *          the root of the sub-tree to move
   * @param amount
   *          the amount to move the sub-tree (to the right)
   */
  private void shiftSubtree(VisualOperator root, int amount) {
    root.setX(root.getX() + amount);
    Set<VisualOperator> children = activePlan.getVisibleChildren(root);
    for (VisualOperator child : children) {
      shiftSubtree(child, amount);
    }
  }

  /**
   * Compute the height of the tree, below and including the given node.
   * 
   * @param rootOp
   *          the operator whose subtree we are computing the height for
   * @return the height of the tree, below and including the given node
   */
  private int calculateTreeHeight(IOperator rootOp) {
    Set<VisualOperator> children = activePlan.getVisibleChildren(visualMapper.get(rootOp));
    // A leaf has height 0; a parent is one more than its tallest child.
    if (children.isEmpty()) {
      return 0;
    }

    List<Integer> childHeights = Lists.newArrayList();
    for (VisualOperator curChild : children) {
      childHeights.add(calculateTreeHeight(curChild.getOperator()));
    }
    int maxHeight = Collections.max(childHeights);
    return maxHeight + 1;
  }
}

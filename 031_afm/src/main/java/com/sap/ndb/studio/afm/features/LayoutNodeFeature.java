package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.afm.util.AFMStyleUtil;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.util.FlowgraphLayout;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.impl.AbstractLayoutFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;

/**
 * Lays out a node shape in a fixed order: the canvas of container nodes, the input and output
 * anchor regions, the main figure, and then the enclosing container.
 */
public class LayoutNodeFeature extends AbstractLayoutFeature {

  public LayoutNodeFeature(IFeatureProvider fp) {
    super(fp);
  }

  public boolean canLayout(ILayoutContext context) {
    PictogramElement pe = context.getPictogramElement();

    if (!AFMPropertyUtil.isNodeShape(pe) && !AFMPropertyUtil.isNodeComponentShape(pe)) {
      return false;
    }

    return true;
  }

  public boolean layout(ILayoutContext context) {

    // The cast holds because canLayout accepts only node shapes and node component shapes.
    ContainerShape containerShape = (ContainerShape) context.getPictogramElement();

    // If the layout was triggered by a node component, get the linked node
    // shape
    if (AFMPropertyUtil.isNodeComponentShape(containerShape)) {
      // A node component sits directly inside its node shape, so its container is the node to lay
      // out.
      containerShape = (ContainerShape) containerShape.getContainer();
    }

    // Layout the child elements of the container node shape
    ContainerShape canvasContainer = AFMGraphitiUtil.getCanvasShape(containerShape);
    // Only container nodes have a canvas, so plain nodes skip this block.
    if (canvasContainer != null) {
      boolean isExpandedContainerNode = AFMPropertyUtil
          .isExpandedContainerNodeShape(containerShape);

      // If the container node shape is expanded, display the canvas, else
      // hide it
      canvasContainer.setVisible(isExpandedContainerNode);

      // Show all table mappings if the container node shape is expanded,
      // else hide them
      ContainerNode containerNode = AFMGraphitiUtil.getContainerNode(containerShape);
      for (TableMapping tm : containerNode.getTableMappings()) {
        // Show the connection of the table mapping
        PictogramElement connection = AFMGraphitiUtil.getLinkedPictogramElement(getDiagram(), tm);
        if (connection != null) {
          connection.setVisible(isExpandedContainerNode);
        }
      }

      // A collapsed canvas is hidden without being laid out, so its children keep their stored
      // positions.
      if (isExpandedContainerNode) {
        layoutContainerNode(canvasContainer);
      }
    }

    // Layout the child elements of the input table types container
    ContainerShape inputsContainer = AFMGraphitiUtil.getInputsShape(containerShape);
    // Inputs sit at x 0. The outputs region is placed from the node's own size.
    layoutTableTypes(inputsContainer, 0, AFMStyleUtil.NODE_ANCHOR_Y);

    // Layout the child elements of the output table types container
    ContainerShape outputsContainer = AFMGraphitiUtil.getOutputsShape(containerShape);
    layoutTableTypes(outputsContainer, AFMStyleUtil.getNodeOutputAnchorRegionX(containerShape),
        AFMStyleUtil.getNodeOutputAnchorRegionY(containerShape));

    // Layout the main node figure
    layoutMainNode(containerShape);

    // If this is not the root container node shape, layout the container
    // it belongs to
    if (!AFMPropertyUtil.isRootContainerNodeShape(containerShape)) {
      // Passes the layout up so size changes reach the parent. This stops at the root container
      // node shape.
      layoutPictogramElement(containerShape.getContainer());
    }

    return true;
  }

  /**
   * Layout the main figure of the node shape: the bounding box, the node figure and, if present,
   * its text and icon.
   * 
   * The child elements are layed out to the position and size calculated by the
   * AFMStyleUtil.getNodeXxx() methods, e.g. AFMStyleUtil.getNodeBoundingBoxWidth().
   * 
   * @param containerShape
   *          the container node shape to layout
   */
  public void layoutMainNode(ContainerShape containerShape) {
    IGaService gaService = Graphiti.getGaService();

    // Set size of bounding box (invisible)
    GraphicsAlgorithm invisibleBoundingBox = containerShape.getGraphicsAlgorithm();
    gaService.setSize(invisibleBoundingBox, AFMStyleUtil.getNodeBoundingBoxWidth(containerShape),
        AFMStyleUtil.getNodeBoundingBoxHeight(containerShape));

    // A bounding box without children has only its size set.
    if (!invisibleBoundingBox.getGraphicsAlgorithmChildren().isEmpty()) {
      int figureWidth = AFMStyleUtil.getNodeFigureWidth(containerShape);
      int figureHeight = AFMStyleUtil.getNodeFigureHeight(containerShape);

      // ==================================
      // Layout the main node
      // ==================================

      // Get visible node figure
      GraphicsAlgorithm nodeFigure = (GraphicsAlgorithm) invisibleBoundingBox
          .getGraphicsAlgorithmChildren().get(0);

      // Set size and position of node figure
      gaService.setLocationAndSize(nodeFigure, 8, 0, figureWidth, figureHeight);
      nodeFigure.setStyle(AFMStyleUtil.getStyleForNode(getDiagram()));

      // If available, layout text, icon, style
      if (nodeFigure.getGraphicsAlgorithmChildren().size() > 1) {
        // Layout the label (text) of the main node
        GraphicsAlgorithm text = (GraphicsAlgorithm) nodeFigure.getGraphicsAlgorithmChildren()
            .get(0);

        // Set size and position of text for node
        gaService.setLocationAndSize(text, AFMStyleUtil.getNodeTextX(containerShape), 10,
            AFMStyleUtil.getNodeTextWidth(containerShape), 12);

        // Set style properties from diagram
        text.setStyle(AFMStyleUtil.getStyleForText(getDiagram()));

        // Layout the icon of the main node
        GraphicsAlgorithm icon = (GraphicsAlgorithm) nodeFigure.getGraphicsAlgorithmChildren()
            .get(1);
        // The icon is 16x16 at 8,8 inside the figure. The text starts at y 10 with height 12.
        gaService.setLocationAndSize(icon, 8, 8, 16, 16);
      }
    }
  }

  /**
   * anchorX and anchorY place the region inside the node's bounding box. Except for compartments,
   * the bounding box must have at least one child, the rounded rectangle at index 0.
   */
  protected void layoutTableTypes(ContainerShape tableTypesContainerShape, int anchorX, int anchorY) {

    // Table types of compartments are hidden
    ContainerNode cn = AFMGraphitiUtil.getContainerNode(tableTypesContainerShape.getContainer());
    // Compartments hide their inputs and outputs and skip the rest of the layout.
    if ((cn != null) && FlowgraphTemplate.isCompartment(cn)) {
      tableTypesContainerShape.setVisible(false);
      return;
    }

    IGaService gaService = Graphiti.getGaService();
    int anchorRegionWidth = AFMStyleUtil.getNodeAnchorRegionWidth(tableTypesContainerShape);
    int anchorRegionHeight = AFMStyleUtil.getNodeAnchorRegionHeight(tableTypesContainerShape);
    int anchorRegionFigureWidth = AFMStyleUtil
        .getNodeAnchorRegionFigureWidth(tableTypesContainerShape);
    int anchorRegionFigureX = AFMStyleUtil.getNodeAnchorRegionFigureX(tableTypesContainerShape);

    // Layout anchor region
    GraphicsAlgorithm anchorRegionBoundingBox = tableTypesContainerShape.getGraphicsAlgorithm();
    gaService.setLocationAndSize(anchorRegionBoundingBox, anchorX, anchorY, anchorRegionWidth,
        anchorRegionHeight);
    GraphicsAlgorithm anchorRegionRoundedRectangle = (GraphicsAlgorithm) anchorRegionBoundingBox
        .getGraphicsAlgorithmChildren().get(0);
    gaService.setLocationAndSize(anchorRegionRoundedRectangle, anchorRegionFigureX, 0,
        anchorRegionFigureWidth, anchorRegionHeight);

    // Set the position of the anchors
    for (Shape tableType : tableTypesContainerShape.getChildren()) {
      // All anchors share one x. Only y depends on the individual table type.
      int tableTypeX = AFMStyleUtil.getNodeAnchorX(tableTypesContainerShape);
      int tableTypeY = AFMStyleUtil.getNodeAnchorY(tableTypesContainerShape, tableType);

      gaService.setLocation(((Shape) tableType).getGraphicsAlgorithm(), tableTypeX, tableTypeY);
    }
  }

  /**
   * Children are positioned first, so the canvas size read from the canvas shape afterwards
   * reflects their new locations.
   */
  protected void layoutContainerNode(ContainerShape canvasShape) {
    IGaService gaService = Graphiti.getGaService();

    // Layout the children of the node
    layoutNodeChildren(canvasShape);

    // Set location of the canvas
    int canvasWidth = AFMStyleUtil.getCanvasWidth(canvasShape);
    int canvasHeight = AFMStyleUtil.getCanvasHeight(canvasShape);

    GraphicsAlgorithm canvasBoundingBox = canvasShape.getGraphicsAlgorithm();
    gaService.setLocationAndSize(canvasBoundingBox, AFMStyleUtil.getCanvasX(canvasShape),
        AFMStyleUtil.NODE_CANVAS_Y, canvasWidth, canvasHeight);
    GraphicsAlgorithm canvasRoundedRectangle = (GraphicsAlgorithm) canvasBoundingBox
        .getGraphicsAlgorithmChildren().get(0);
    // The rounded rectangle fills the whole canvas bounding box.
    gaService.setLocationAndSize(canvasRoundedRectangle, 0, 0, canvasWidth, canvasHeight);
  }

  /**
   * Positions the children of the canvas shape and stores their locations in the model.
   * 
   * @param canvasShape
   *          the canvas shape whose children are positioned
   */
  protected void layoutNodeChildren(ContainerShape canvasShape) {
    IGaService gaService = Graphiti.getGaService();
    boolean isCompartment = FlowgraphTemplate
        .isCompartment(AFMGraphitiUtil.getContainerNode(canvasShape.getContainer()));
    // Compartment children are placed in a row, ignoring their previous positions. For example,
    // widths 100 and 60 give x values 40 and 180, each at y 20.
    if (isCompartment) {
      // layout children horizontally with equally spaced (40px) and starting
      // from 40px
      int x = 40;
      int y = 20;
      int xOffset = 40;
      for (Shape child : canvasShape.getChildren()) {
        gaService.setLocation(child.getGraphicsAlgorithm(), x, y);
        FlowgraphLayout.setSimpleLocation(AFMGraphitiUtil.getNode(child), x, y);
        x += child.getGraphicsAlgorithm().getWidth() + xOffset;
      }
      return;
    }

    // layout children with min 20px from x and minimum 10px from y
    int minChildX = 20;
    int minChildY = 10;
    for (Shape child : canvasShape.getChildren()) {
      minChildX = Math.min(minChildX, child.getGraphicsAlgorithm().getX());
      minChildY = Math.min(minChildY, child.getGraphicsAlgorithm().getY());
    }
    if (minChildX < 20) {
      // move all children to right by 20-minChildX
      for (Shape child : canvasShape.getChildren()) {
        int newX = child.getGraphicsAlgorithm().getX() + 20 - minChildX;
        int newY = child.getGraphicsAlgorithm().getY();
        child.getGraphicsAlgorithm().setX(newX);
        // The model location is updated together with the graphics so both stay in sync.
        FlowgraphLayout.setSimpleLocation(AFMGraphitiUtil.getNode(child), newX, newY);
      }
    }
    if (minChildY < 10) {
      // move all children down by 10-minChildY
      for (Shape child : canvasShape.getChildren()) {
        int newX = child.getGraphicsAlgorithm().getX();
        // The x read here already includes any shift made by the loop above.
        int newY = child.getGraphicsAlgorithm().getY() + 10 - minChildY;
        child.getGraphicsAlgorithm().setY(newY);
        FlowgraphLayout.setSimpleLocation(AFMGraphitiUtil.getNode(child), newX, newY);
      }
    }
  }
}

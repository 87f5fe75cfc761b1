/*
 * Moves node shapes between containers and keeps the flowgraph model in step with the diagram.
 * canMoveShape allows the move only for non-root node shapes and only into targets that accept
 * nodes. After Graphiti has moved the shape, postMoveShape rehomes a shape dropped on the bare
 * diagram into the diagram's canvas. It then stores the node's location and, inside compartments,
 * reorders the node by x. Finally it lays out both the target and the source container.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMFeatureConstraints;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.util.FlowgraphLayout;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import java.util.List;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class MoveNodeFeature extends DefaultMoveShapeFeature {

  public MoveNodeFeature(IFeatureProvider fp) {
    super(fp);
  }

  public boolean canMoveShape(IMoveShapeContext context) {
    PictogramElement pe = context.getPictogramElement();
    if (!(AFMPropertyUtil.isNodeShape(pe) && !AFMPropertyUtil.isRootContainerNodeShape(pe))) {
      return false;
    }

    if (!AFMFeatureConstraints.canAddNode(context.getTargetContainer())) {
      return false;
    }

    return true;
  }

  protected void postMoveShape(IMoveShapeContext context) {
    // postMoveShape re-runs the same guard, so a context that canMoveShape would refuse leaves the
    // model untouched.
    if (!canMoveShape(context)) {
      return;
    }

    Shape shape = (Shape) context.getPictogramElement();
    Node node = AFMGraphitiUtil.getNode(shape);

    ContainerShape targetContainer = context.getTargetContainer();
    ContainerShape sourceContainer = context.getSourceContainer();

    int x = context.getX();
    int y = context.getY();

    // If the target container is a diagram, calculate x and y relative to the
    // canvas shape of the diagram
    if ((targetContainer instanceof Diagram) && !targetContainer.getChildren().isEmpty()) {
      // remove shape from the diagram
      targetContainer.getChildren().remove(shape);
      // Drop coordinates are relative to the diagram, so they are converted to canvas coordinates.
      // For example, a drop at (300, 200) with the canvas at (100, 50) is stored as (200, 150).
      targetContainer = AFMGraphitiUtil.getCanvasShapeOfDiagram(targetContainer);
      x -= targetContainer.getGraphicsAlgorithm().getX();
      y -= targetContainer.getGraphicsAlgorithm().getY();
      // add shape to the canvas
      targetContainer.getChildren().add(shape);
    }

    // The model location uses the coordinates of the container the shape finally sits in.
    FlowgraphLayout.setSimpleLocation(node, x, y);

    ContainerNode containerNode = AFMGraphitiUtil.getParentContainerNode(targetContainer);

    if (FlowgraphTemplate.isCompartment(containerNode)) {
      // for compartments, the order of nodes in compartment is based on
      // x-coordinate of node
      List<Node> nodes = containerNode.getNodes();
      // The node and its shape are taken out of both lists and then reinserted together, so the
      // model's node order and the canvas's shape order stay aligned.
      nodes.remove(node);
      List<Shape> shapes = targetContainer.getChildren();
      shapes.remove(shape);
      AFMGraphitiUtil.insertObjectAccordingToPositionX(shapes, shape, nodes, node);
    }

    // Layout the target and source container
    layoutPictogramElement(targetContainer);
    // The source is laid out as well so that it adapts after losing a child. When source and
    // target are the same, that container is laid out twice.
    layoutPictogramElement(sourceContainer);

  }

}

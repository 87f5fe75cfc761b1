/*
 * Reorders a node's input or output table types by dragging within their own container. The move
 * is refused if it would change container or the shape is not a table type. After the move, the
 * table type and its shape are removed from their lists and passed to a helper that reinserts both
 * by vertical position. The container is then laid out again.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMFeatureConstraints;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.List;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class MoveTableTypeFeature extends DefaultMoveShapeFeature {

  public MoveTableTypeFeature(IFeatureProvider fp) {
    super(fp);
  }

  public boolean canMoveShape(IMoveShapeContext context) {
    // This compares references, so any drag into a different inputs or outputs container, or onto
    // another node, is refused.
    if (context.getSourceContainer() != context.getTargetContainer()) {
      return false; // only allow move within same container
    }

    PictogramElement pe = context.getPictogramElement();
    if (!AFMPropertyUtil.isTableTypeShape(pe)) {
      return false;
    }

    if (!AFMFeatureConstraints.canAddTableType(context.getTargetContainer())) {
      return false;
    }

    return true;
  }

  protected void postMoveShape(IMoveShapeContext context) {
    if (!canMoveShape(context)) {
      return;
    }

    Shape shape = (Shape) context.getPictogramElement();
    TableType tableType = AFMGraphitiUtil.getTableType(shape);

    ContainerShape targetContainer = context.getTargetContainer();

    // The inputs and outputs containers sit directly inside the node shape, so their parent shape
    // gives the owning node.
    Node node = AFMGraphitiUtil.getNode(targetContainer.getContainer());
    // Any container that is not the inputs shape is treated as holding the outputs.
    List<TableType> tableTypes = AFMPropertyUtil.isInputsShape(targetContainer) ? node.getInputs()
        : node.getOutputs();
    // Both entries are removed first and then handed to the helper together, so the model list and
    // the child shape list are reordered in one step.
    tableTypes.remove(tableType);
    List<Shape> shapes = targetContainer.getChildren();
    shapes.remove(shape);
    AFMGraphitiUtil.insertObjectAccordingToPositionY(shapes, shape, tableTypes, tableType);

    // Layout the target container
    layoutPictogramElement(targetContainer);
  }
}

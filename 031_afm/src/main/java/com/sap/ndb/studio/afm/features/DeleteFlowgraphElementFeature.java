/*
 * Deletes flowgraph elements from the diagram, adding rules and model cleanup to Graphiti's
 * default delete. canDelete protects root container node shapes and node component shapes, and
 * leaves table types to the rules of the shape that contains them. getDeleteName picks a message
 * by element kind. deleteBusinessObject sends table types, mappings and nodes to the flowgraph
 * manipulation helpers. No confirmation is asked. preDelete records the shape two levels above a
 * deleted table type or node, and postDelete relayouts it, so both calls share shapeToLayout and
 * must run in that order.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMFeatureConstraints;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.features.DefaultDeleteFeature;

/**
 * Delete feature applied for default processor.
 */
public class DeleteFlowgraphElementFeature extends DefaultDeleteFeature {

  /** If set, this shape is relayouted after deletion.  */
  private ContainerShape shapeToLayout;

  /**
   * Create a new instance.
   * @param featureProvider The feature provider
   */
  public DeleteFlowgraphElementFeature(IFeatureProvider featureProvider) {
    super(featureProvider);
  }

  /**
   * @see DefaultDeleteFeature#canDelete(IDeleteContext)
   * {@inheritDoc}
   */
  @Override
  public boolean canDelete(IDeleteContext context) {
    PictogramElement pe = context.getPictogramElement();
    if (AFMPropertyUtil.isRootContainerNodeShape(pe)) {
      // You can't delete the container shape for container node
      return false;
    }
    // Node component shapes cannot be deleted directly.
    if (AFMPropertyUtil.isNodeComponentShape(pe)) {
      return false;
    }
    if (AFMPropertyUtil.isTableTypeShape(pe)) {
      // Whether a table type may go is decided from the shape that contains it, not from the table
      // type itself.
      return AFMFeatureConstraints.canDeleteTableType(((ContainerShape) pe).getContainer());
    }
    return super.canDelete(context);
  }

  /**
   * @see DefaultDeleteFeature#getDeleteName(IDeleteContext)
   * {@inheritDoc}
   */
  @Override
  protected String getDeleteName(IDeleteContext context) {
    EObject object = AFMGraphitiUtil.getBusinessObject(context.getPictogramElement());
    if (object instanceof Node) {
      Node node = (Node) object;
      return MessageFormat.format(Messages.DeleteFlowgraphElementFeature_DELETE_NODE_XMSG, node.getName());
    }
    if (object instanceof TableType) {
      TableType tableType = (TableType) object;
      // Input and output table types get their own messages, and any other table type gets the
      // generic one; MessageFormat fills in the name.
      if (tableType.isInput()) {
        return MessageFormat.format(Messages.DeleteFlowgraphElementFeature_DELETE_INPUT_XMSG, tableType.getName());
      } else if (tableType.isOutput()) {
        return MessageFormat.format(Messages.DeleteFlowgraphElementFeature_DELETE_OUTPUT_XMSG, tableType.getName());
      } else {
        return MessageFormat.format(Messages.DeleteFlowgraphElementFeature_DELETE_TABLE_TYPE_XMSG, tableType.getName());
      }
    } else {
      return super.getDeleteName(context);
    }
  }

  /**
   * @see DefaultDeleteFeature#getUserDecision(IDeleteContext)
   * {@inheritDoc}
   */
  @Override
  protected boolean getUserDecision(IDeleteContext context) {
    // Always true, so the default confirmation prompt is skipped and deletion goes ahead directly.
    return true;
  }

  /**
   * @see DefaultDeleteFeature#deleteBusinessObject(Object)
   * {@inheritDoc}
   */
  @Override
  protected void deleteBusinessObject(Object object) {
    if (object instanceof TableType) {
      FlowgraphManipulationUtil.deleteTableType((TableType) object);
    } else if (object instanceof TableMapping) {
      FlowgraphManipulationUtil.deleteTableMapping((TableMapping) object);
    } else if (object instanceof Node) {
      FlowgraphManipulationUtil.deleteNode((Node) object);
    } else {
      // Other objects fall back to EcoreUtil.delete, which detaches the object from its container
      // and removes references to it.
      EcoreUtil.delete((EObject) object);
    }
  }

  /**
   * Remember the shape to relayout after a table type or node is deleted.
   * {@inheritDoc}
   */
  @Override
  public void preDelete(IDeleteContext context) {
    super.preDelete(context);
    // The field is reset on every call, so a shape recorded for an earlier deletion is not
    // relayouted again.
    shapeToLayout = null;
    PictogramElement pe = context.getPictogramElement();
    if (AFMPropertyUtil.isTableTypeShape(pe)) {
      // For a table type this climbs from the table type shape to its area and then to the node
      // shape above it.
      shapeToLayout = (ContainerShape) ((ContainerShape) pe).getContainer().getContainer();
    }
    if (AFMPropertyUtil.isNodeShape(pe)) {
      // For a node, the shape two levels up is recorded in the same way.
      shapeToLayout = (ContainerShape) ((ContainerShape) pe).getContainer().getContainer();
    }
  }

  /**
   * Runs after the default deletion and relayouts the shape recorded in preDelete, if there is
   * one, so the remaining contents are laid out again.
   */
  @Override
  public void postDelete(IDeleteContext context) {
    super.postDelete(context);
    if (shapeToLayout != null) {
      layoutPictogramElement(shapeToLayout);
    }
  }

}

package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.impl.AbstractDirectEditingFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Direct edit feature for table type labels.
 */
public class DirectEditTableTypeFeature extends AbstractDirectEditingFeature {

  /**
   * Create a new instance of DirectEditFeature.
   * @param fp The feature provider
   */
  public DirectEditTableTypeFeature(IFeatureProvider fp) {
    super(fp);
  }

  /**
   * Returns the direct editing type.
   * @see IDirectEditingFeature#getEditingType()
   * {@inheritDoc}
   */
  @Override
  public int getEditingType() {
    // single-line text editor
    return 1;
  }

  /**
   * Check whether a given pictogram element is direct-editable.
   * @see AbstractDirectEditingFeature#canDirectEdit(IDirectEditingContext)
   * {@inheritDoc}
   */
  @Override
  public boolean canDirectEdit(IDirectEditingContext context) {
    PictogramElement pe = context.getPictogramElement();
    Object bo = getBusinessObjectForPictogramElement(pe);
    GraphicsAlgorithm ga = context.getGraphicsAlgorithm();

    // Only the text label of a table type can be edited.
    if (bo instanceof TableType && ga instanceof Text) {
      Node tableTypeNode = ((TableType) bo).getNode();
      // A table type that belongs directly to a container node for which isOwnerBW holds is not
      // renamable.
      if ((tableTypeNode instanceof ContainerNode)
          && FlowgraphConstraintUtil.isOwnerBW(tableTypeNode)) {
        return false;
      }
      return true;
    }

    return false;
  }

  /**
   * Return the initial value.
   * @see AbstractDirectEditingFeature#getInitialValue(IDirectEditingContext)
   * {@inheritDoc}
   */
  @Override
  public String getInitialValue(IDirectEditingContext context) {
    PictogramElement pe = context.getPictogramElement();
    // The cast relies on canDirectEdit having accepted only table types.
    TableType tableType = (TableType) getBusinessObjectForPictogramElement(pe);
    return tableType.getName();
  }

  /**
   * Implement this method to validate the new value.
   * @see AbstractDirectEditingFeature#checkValueValid(String, IDirectEditingContext)
   * {@inheritDoc}
   */
  @Override
  public String checkValueValid(String value, IDirectEditingContext context) {
    // Empty names, spaces and line breaks are rejected; the node-name messages are reused for
    // this. Other whitespace, such as tabs, passes. Returning null accepts the value.
    if (value.length() < 1) {
      return Messages.DirectEditNodeFeature_EMPTY_NODE_NAME_YMSE;
    }
    if (value.contains(" ")) { // NOCHKSRC
      return Messages.DirectEditNodeFeature_SPACE_IN_NODE_NAME_YMSE;
    }
    if (value.contains("\n")) { // NOCHKSRC
      return Messages.DirectEditNodeFeature_LINEBREAK_IN_NODE_NAME_YMSE;
    }
    return null;
  }

  /**
   * Override this method to change the business model with the new value.
   * @see AbstractDirectEditingFeature#setValue(String, IDirectEditingContext)
   * {@inheritDoc}
   */
  @Override
  public void setValue(String value, IDirectEditingContext context) {
    PictogramElement pe = context.getPictogramElement();
    TableType tableType = (TableType) getBusinessObjectForPictogramElement(pe);
    tableType.setName(value);

    // Explicitly update the shape to display the new value in the diagram
    updatePictogramElement(pe);
  }
}

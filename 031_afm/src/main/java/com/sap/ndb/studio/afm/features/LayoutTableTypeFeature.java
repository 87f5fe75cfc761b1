package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.afm.util.AFMStyleUtil;
import com.sap.ndb.studio.flowgraph.model.TableType;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.impl.AbstractLayoutFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;

/**
 * Lays out a table type shape as a fixed 96x16 figure showing its name, collapses its anchors, and
 * then lays out the enclosing container.
 */
public class LayoutTableTypeFeature extends AbstractLayoutFeature {

  public LayoutTableTypeFeature(IFeatureProvider fp) {
    super(fp);
  }

  public boolean canLayout(ILayoutContext context) {
    PictogramElement pe = context.getPictogramElement();

    if (!(AFMPropertyUtil.isTableTypeShape(pe))) {
      return false;
    }

    return true;
  }

  public boolean layout(ILayoutContext context) {
    IGaService gaService = Graphiti.getGaService();

    ContainerShape containerShape = (ContainerShape) context.getPictogramElement();
    TableType tableType = AFMGraphitiUtil.getTableType((ContainerShape) containerShape);

    // Set size of bounding box (invisible)
    GraphicsAlgorithm tableTypeBoundingBox = containerShape.getGraphicsAlgorithm();
    // The text at 4,2 with size 88x12 leaves a margin of 4 horizontally and 2 vertically:
    // 4+88+4=96 and 2+12+2=16.
    gaService.setSize(tableTypeBoundingBox, 96, 16);

    if (!tableTypeBoundingBox.getGraphicsAlgorithmChildren().isEmpty()) {

      // ==================================
      // Layout the table type figure
      // ==================================

      // Get visible table type figure
      GraphicsAlgorithm tableTypeFigure = (GraphicsAlgorithm) tableTypeBoundingBox
          .getGraphicsAlgorithmChildren().get(0);

      // Set size and position of the table type figure
      gaService.setLocationAndSize(tableTypeFigure, 0, 0, 96, 16);
      tableTypeFigure.setStyle(AFMStyleUtil.getStyleForTableType(getDiagram(), tableType));

      // The name is only written when the first child is a Text. Any other first child leaves the
      // figure unlabeled.
      if (!tableTypeFigure.getGraphicsAlgorithmChildren().isEmpty()
          && (tableTypeFigure.getGraphicsAlgorithmChildren().get(0) instanceof Text)) {

        // Get the name text of the table type
        Text text = (Text) tableTypeFigure.getGraphicsAlgorithmChildren().get(0);

        // The name is refreshed on every layout, so model renames appear after the next layout.
        text.setValue(tableType.getName());
        gaService.setLocationAndSize(text, 4, 2, 88, 12);

        // Set style properties from diagram
        text.setStyle(AFMStyleUtil.getStyleForText(getDiagram()));
      }
    }

    // Layout the anchors of the shape
    for (Anchor anchor : containerShape.getAnchors()) {
      // Get the graphics algorithm of the anchor
      GraphicsAlgorithm ga = anchor.getGraphicsAlgorithm();

      // The table type anchors become invisible
      gaService.setLocationAndSize(ga, 0, 0, 0, 0);
    }

    // Lays out the enclosing container, so anchor positions are recalculated with this shape's new
    // size.
    layoutPictogramElement(containerShape.getContainer());
    return true;
  }
}

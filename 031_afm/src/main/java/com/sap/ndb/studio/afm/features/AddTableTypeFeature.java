package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.afm.util.AFMStyleUtil;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.List;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddShapeFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.BoxRelativeAnchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeService;

/**
 * Adds the shape for a TableType inside a node's inputs or outputs shape, with a left and a right
 * anchor for table mapping connections.
 */
public class AddTableTypeFeature extends AbstractAddShapeFeature {

	public AddTableTypeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canAdd(IAddContext context) {
		if (context.getNewObject() instanceof TableType
				&& AFMPropertyUtil.isTableTypesShape(context
						.getTargetContainer())) {
			return true;
		}
		return false;
	}

	public PictogramElement add(IAddContext context) {
		TableType tableType = (TableType) context.getNewObject();
		ContainerShape containerShape = context.getTargetContainer();

		IPeService peService = Graphiti.getPeService();
		IGaService gaService = Graphiti.getGaService();

		// Create the bounding box of the table type.
		ContainerShape tableTypeShape = peService.createContainerShape(
				containerShape, true);
		AFMPropertyUtil.setTableTypeShape(tableTypeShape);
		link(tableTypeShape, tableType);
		// add table type to node as input or output
		addTableTypeToNode(containerShape, tableType);

		GraphicsAlgorithm tableTypeBoundingBox = gaService
				.createInvisibleRectangle(tableTypeShape);
		// set to mouse location.
		tableTypeBoundingBox.setY(context.getY());
		/*
		 * Create the figure of the table type. In this case it is a rounded
		 * rectangle with name in it.
		 */
		GraphicsAlgorithm tableTypeFigure = gaService
				.createPlainRoundedRectangle(tableTypeBoundingBox, 16, 16);
		tableTypeFigure.setStyle(AFMStyleUtil.getStyleForTableType(getDiagram(),
				tableType));
		// Add Text block with the name of the table type.
		Text text = gaService.createPlainText(tableTypeFigure,
				tableType.getName());
		text.setFilled(false);

		// Add anchors to the table type shape.
		/*
		 * All gets the same figure as reference. There the connections are
		 * "drawn" to.
		 */
		BoxRelativeAnchor leftAnchor = peService
				.createBoxRelativeAnchor(tableTypeShape);
		// The left anchor must be created first and the right one second; AddNodeFeature and
		// AddTableMappingFeature pick anchors by these indexes 0 and 1.
		leftAnchor.setRelativeWidth(0.0);
		leftAnchor.setRelativeHeight(0.5);
		leftAnchor.setUseAnchorLocationAsConnectionEndpoint(true);
		leftAnchor.setReferencedGraphicsAlgorithm(tableTypeFigure);
		gaService.createInvisibleRectangle(leftAnchor);

		BoxRelativeAnchor rightAnchor = peService
				.createBoxRelativeAnchor(tableTypeShape);
		rightAnchor.setRelativeWidth(1.0);
		rightAnchor.setRelativeHeight(0.5);
		rightAnchor.setUseAnchorLocationAsConnectionEndpoint(true);
		rightAnchor.setReferencedGraphicsAlgorithm(tableTypeFigure);
		gaService.createInvisibleRectangle(rightAnchor);

		// Insert at the right position in FEModel add figure to diagram.
		Node node = AFMGraphitiUtil.getNode(containerShape.getContainer());
		List<TableType> tableTypes = AFMPropertyUtil.isInputsShape(containerShape) ? node
				.getInputs() : node.getOutputs();
		List<Shape> shapes = containerShape.getChildren();
		// Inserting by Y keeps the order of the model list in line with the vertical order of the
		// shapes.
		AFMGraphitiUtil.insertObjectAccordingToPositionY(shapes, tableTypeShape,
				tableTypes, tableType);

		layoutPictogramElement(tableTypeShape);
		return tableTypeShape;
	}

	/**
	 * Add table type to node.
	 * 
	 * @param targetContainer
	 * @param tableType
	 */
	private void addTableTypeToNode(ContainerShape targetContainer,
			TableType tableType) {
		Node node = AFMGraphitiUtil.getNode(targetContainer.getContainer());
		/*
		 * Add to node only if the table type does not already belong to it.
		 */

		if (tableType.getNode() != node) {
			if (AFMPropertyUtil.isInputsShape(targetContainer)) {
				node.getInputs().add(tableType);
			} else {
				node.getOutputs().add(tableType);
			}
		}
	}

}

/*
 * Draws a flowgraph node as a tree of shapes: a root container shape linked to the node, an
 * invisible bounding box holding a rounded figure with the label and image, a canvas child for
 * container nodes, and child shapes for inputs and outputs. Table types and nested child nodes are
 * drawn through the feature provider's add features. Adding a container node therefore draws its
 * whole subtree, then connects its table mappings between the already drawn table type anchors.
 * The model is updated along the way: the node's location is stored and the node is attached to
 * its parent container node.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMFeatureConstraints;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.afm.util.AFMStyleUtil;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphImagePaths;
import com.sap.ndb.studio.flowgraph.util.FlowgraphLayout;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import java.util.List;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.impl.AbstractAddShapeFeature;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeService;

public class AddNodeFeature extends AbstractAddShapeFeature {

	public AddNodeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canAdd(IAddContext context) {
		// The target must be a container where the constraint helper allows nodes, so a node
		// dropped on a table type area is refused.
		if (context.getNewObject() instanceof Node
				&& AFMFeatureConstraints.canAddNode(context
						.getTargetContainer())) {
			return true;
		}
		return false;
	}

	public PictogramElement add(IAddContext context) {
		// Returns null instead of throwing, so a caller that skips the provider's check simply
		// gets no shape.
		if (!canAdd(context)) {
			return null;
		}
		Node addedNode = (Node) context.getNewObject();
		ContainerShape targetContainer = context.getTargetContainer();
		int x = context.getX();
		int y = context.getY();

		// A diagram that already has children keeps its nodes inside its canvas shape, so the drop
		// point is made canvas-relative. For example, a drop at (300, 200) over a canvas at (50,
		// 40) becomes (250, 160).
		if (targetContainer instanceof Diagram
				&& !targetContainer.getChildren().isEmpty()) {
			/*
			 * Diagram already contains its canvas shape. Therefore, we have to
			 * add the node to the canvas shape.
			 */
			targetContainer = AFMGraphitiUtil.getCanvasShapeOfDiagram(targetContainer);

			x -= targetContainer.getGraphicsAlgorithm().getX();
			y -= targetContainer.getGraphicsAlgorithm().getY();
		}
		// assign the location to the node
		FlowgraphLayout.setSimpleLocation(addedNode, x, y);

		IPeService peService = Graphiti.getPeService();
		IGaService gaService = Graphiti.getGaService();

		// create the root shape of the node
		ContainerShape nodeShape = peService.createContainerShape(
				targetContainer, true);
		// The shape kind must be tagged before the canvas check below, which reads this same
		// property to decide whether a canvas is created.
		if (addedNode instanceof ContainerNode) {
			AFMPropertyUtil.setContainerNodeShape(nodeShape);
		} else {
			AFMPropertyUtil.setNodeShape(nodeShape);
		}
		link(nodeShape, addedNode);

		// create a bounding-box for the node
		// default invisible - inside of this box we create the figure
		Rectangle invisibleBoundingBox = gaService
				.createInvisibleRectangle(nodeShape);
		gaService.setLocation(invisibleBoundingBox, x, y);

		// The node joins its parent container node's node list here; nodes dropped directly on the
		// diagram, or already owned by a container, are left alone.
		addNodeToContainerNode(targetContainer, nodeShape, AFMGraphitiUtil.getParentContainerNode(targetContainer), addedNode);

		// create the shape for the figure
		RoundedRectangle nodeImage = gaService
				.createPlainRoundedRectangle(
						invisibleBoundingBox, 8, 8);
		// add a text block for the label
		Text text = gaService.createPlainText(nodeImage,
				addedNode.getName());
		// Unfilled, so the rounded figure's background shows behind the label.
		text.setFilled(false);
		// add an image
		String imageId = FlowgraphImagePaths.getNodeImagePath(addedNode, false);
		gaService.createImage(nodeImage, imageId);

		// add a shape where the actual canvas of the container node is placed
		ContainerShape canvas = null;
		if (AFMPropertyUtil.isContainerNodeShape(nodeShape)) {
			canvas = peService.createContainerShape(nodeShape, true);
			AFMPropertyUtil.setCanvasShape(canvas);
			addCanvas(canvas);
		}

		// add shape(s) where the input table types are placed
		ContainerShape inputs = peService.createContainerShape(nodeShape, true);
		AFMPropertyUtil.setInputsShape(inputs);
		addTableTypeShape(inputs);
		// add shape(s) where the output table types are placed
		ContainerShape outputs = peService.createContainerShape(nodeShape, true);
		AFMPropertyUtil.setOutputsShape(outputs);
		addTableTypeShape(outputs);

		// add input and output table types
		addTableTypes(inputs, addedNode.getInputs());
		// Table types are drawn before nested nodes and mappings, because mapping connections look
		// up the shapes linked to these table types.
		addTableTypes(outputs, addedNode.getOutputs());

		// Add nested nodes.
		// Fills out the canvas of the ContainerNode.
		if (canvas != null) {
		    ContainerNode containerNode = (ContainerNode) addedNode;
		    // Each child is added through the provider, so nested container nodes recurse into
		    // this same method with their own canvas.
		    for (Node child : containerNode.getNodes()) {
			    addGraphicalRepresentation(
					createAddContext(canvas, child), child);
		    }
		    // Mappings come after all children, since both end table types must already have
		    // linked shapes with anchors.
		    for (TableMapping tableMapping : containerNode
					.getTableMappings()) {
				addTableMapping(containerNode, tableMapping);
			}
			// The root container node and empty container nodes start expanded; nested container
			// nodes with content start collapsed.
			boolean isExpanded = AFMPropertyUtil.isRootContainerNodeShape(nodeShape)
					|| canvas.getChildren().isEmpty();
		    AFMPropertyUtil.setIsExpanded(nodeShape, isExpanded);
		}

		// call the layout feature
		layoutPictogramElement(nodeShape);
		return nodeShape;
	}



	/**
	 * Uses the node's stored location if there is one. Otherwise the first child goes to (20, 10)
	 * and later children stack at x 20 below the last child with a 20-pixel gap. For example, a
	 * last child at y 10 with height 60 gives y 90.
	 */
	AddContext createAddContext(ContainerShape targetContainer, Node node) {
		AddContext addContext = new AddContext();
		addContext.setTargetContainer(targetContainer);
		addContext.setNewObject(node);
		int[] location = FlowgraphLayout.getSimpleLocation(node);
		if (location == null) {
		if (targetContainer.getChildren().isEmpty()) {
				location = new int[] { 20, 10 };
			} else {
				Shape lastChild = ((Shape) targetContainer.getChildren().get(
							targetContainer.getChildren().size() - 1));
				location = new int[] {
						20,
						lastChild.getGraphicsAlgorithm().getY()
										+ lastChild.getGraphicsAlgorithm()
									.getHeight() + 20 };
			}
		}
		addContext.setLocation(location[0], location[1]);
		return addContext;
	}

	/**
	 * Only nodes with no container node yet, dropped inside a container rather than on the
	 * diagram, are attached. Compartments insert the node ordered by x position in both the shape
	 * list and the model list; other containers just append it.
	 */
	public void addNodeToContainerNode(ContainerShape targetContainer,
			Shape nodeShape, ContainerNode containerNode, Node node) {
		if (node.getContainerNode() == null
				&& !(targetContainer instanceof Diagram)) {
			if (FlowgraphTemplate.isCompartment(containerNode)) {
				AFMGraphitiUtil.insertObjectAccordingToPositionX(
						targetContainer.getChildren(), nodeShape,
						containerNode.getNodes(), node);
			} else {
			containerNode.getNodes().add(node);
		}
	}
	}

	/**
	 * Gives the canvas an invisible bounding rectangle with a rounded figure in the container
	 * canvas style.
	 */
	public void addCanvas(ContainerShape canvasContainerShape) {
		IGaService gaService = Graphiti.getGaService();
		Rectangle canvasBoundingBox = gaService
				.createInvisibleRectangle(canvasContainerShape);
		RoundedRectangle canvasRoundedRectangle = gaService
				.createPlainRoundedRectangle(canvasBoundingBox, 8, 8);
		canvasRoundedRectangle
				.setStyle(AFMStyleUtil.getStyleForContainerNodeCanvas(getDiagram()));
	}

	public void addTableTypeShape(ContainerShape tableTypesContainerShape) {
		IGaService gaService = Graphiti.getGaService();
		Rectangle tableTypesBoundingBox = gaService
				.createInvisibleRectangle(tableTypesContainerShape);
		RoundedRectangle tableTypesRoundedRectangle = gaService
				.createPlainRoundedRectangle(tableTypesBoundingBox, 8, 8);
		tableTypesRoundedRectangle
				.setStyle(AFMStyleUtil.getStyleForContainerNodeCanvas(getDiagram()));
		// A transparency of 0.5 shows the area half-faded where table types may be added; 1.0
		// makes it fully transparent where they may not.
		tableTypesRoundedRectangle.setTransparency(AFMFeatureConstraints
				.canAddTableType(tableTypesContainerShape) ? 0.5 : 1.0);
	}
	public void addTableTypes(ContainerShape tableTypesContainerShape,
			List<TableType> tableTypes) {
		// Each table type is drawn through the provider with no location set in the context.
		for (TableType tableType : tableTypes) {
			AddContext addContext = new AddContext();
			addContext.setNewObject(tableType);
			addContext.setTargetContainer(tableTypesContainerShape);
			addGraphicalRepresentation(addContext, tableType);
		}
	}

	public void addTableMapping(ContainerNode containerNode,
			TableMapping tableMapping) {
		// Skips mappings that already have a linked element, so re-adding a container does not
		// draw a mapping twice.
		if (AFMGraphitiUtil.getLinkedPictogramElement(getDiagram(),
				tableMapping) == null) {
			TableType sourceTableType = tableMapping.getSource();
			TableType targetTableType = tableMapping.getTarget();
			// Anchor 1 is the source's right-edge anchor and anchor 0 the target's left-edge
			// anchor, as created by the table type add feature.
			Anchor sourceAnchor = ((ContainerShape) AFMGraphitiUtil
					.getLinkedPictogramElement(getDiagram(),
							sourceTableType)).getAnchors().get(1);
			Anchor targetAnchor = ((ContainerShape) AFMGraphitiUtil
					.getLinkedPictogramElement(getDiagram(),
							targetTableType)).getAnchors().get(0);
			if (sourceAnchor == null || targetAnchor == null) {
				throw new RuntimeException(
						Messages.AFMPictogramCreator_SOURCE_TARGET_NOT_FOUND_YMSE);
			}
			AddConnectionContext addConnectionContext = new AddConnectionContext(
					sourceAnchor, targetAnchor);
			addConnectionContext.setNewObject(tableMapping);
			// Delegates to whichever add feature the provider finds for a connection context
			// carrying a table mapping.
			getFeatureProvider().addIfPossible(addConnectionContext);
		}
	}
}

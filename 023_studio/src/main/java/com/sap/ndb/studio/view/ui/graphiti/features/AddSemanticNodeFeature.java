package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.graphiti.StyleUtil;
import com.sap.ndb.studio.view.ui.model.SemanticNode;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddShapeFeature;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.pictograms.BoxRelativeAnchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;

/**
 * Graphiti add feature that draws a SemanticNode as a bold "Semantics" label with an icon inside a
 * rounded box, plus two anchors for connections.
 */
public class AddSemanticNodeFeature extends AbstractAddShapeFeature {
	public static final int INVISIBLE_RECT_RIGHT = 6;
	/**
	 * When true, the StyleUtil style lookups are skipped. Only setAddSemanticNodeFeatureStatus
	 * sets it, and nothing resets it.
	 */
	boolean mockedAddSemanticNodeFeatureStatus = false;

	/**
	 * AddSemanticNodeFeature Constructor
	 * 
	 * @param fp - Object of class IFeatureProvider
	 */
	public AddSemanticNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * It is used to set the mocked AddSemanticNodeFeature status
	 */
	public void setAddSemanticNodeFeatureStatus() {
		mockedAddSemanticNodeFeatureStatus = true;
	}

	/**
	 * It is used to check if the new object is instance of SemanticNode or not
	 * 
	 * @param context - Object of class IAddContext
	 * @return - If the given input is of type SemanticNode,return true else return false
	 */
	@Override
	public boolean canAdd(IAddContext context) {
		if (context.getNewObject() instanceof SemanticNode) {
			return true;
		}
		return false;
	}

	/**
	 * add method used to add semantic node
	 * 
	 * @param context - Object of class IAddContext
	 * @return - Returns an instance of ContainerShape representing the semantic node
	 */
	@Override
	public PictogramElement add(IAddContext context) {

		// The target container is cast to Diagram, so the node can only be added directly onto the
		// diagram. Any other container type throws ClassCastException.
		Diagram targetDiagram = (Diagram) context.getTargetContainer();
		SemanticNode semanticNode = null;
		if (context.getNewObject() instanceof SemanticNode) {
			semanticNode = (SemanticNode) context.getNewObject();
		}
		
		// Objects that are not SemanticNodes are logged, nothing is created, and null is returned.
		if(semanticNode == null){
			ViewUIActivator.getLogger().log("semantic node is null!!!");
			return null;
		}

		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		ContainerShape containerShape = peCreateService.createContainerShape(targetDiagram, true);

		// A non-positive width or height from the context falls back to a 140 x 25 box.
		int width = context.getWidth() <= 0 ? 140 : context.getWidth();
		int height = context.getHeight() <= 0 ? 25 : context.getHeight();

		IGaService gaService = Graphiti.getGaService();
		{
			Rectangle invisibleRectangle = gaService.createInvisibleRectangle(containerShape);
			// The invisible outer box is placed 2 x INVISIBLE_RECT_RIGHT = 12 below the drop point
			// and is 6 taller than the visible box. For example, y = 100 and height 25 give y =
			// 112 and height 31.
			gaService.setLocationAndSize(invisibleRectangle, context.getX(), context.getY()
					+ INVISIBLE_RECT_RIGHT + INVISIBLE_RECT_RIGHT, width, height + INVISIBLE_RECT_RIGHT);

			// create and set graphics algorithm
			RoundedRectangle roundedRectangle = gaService.createRoundedRectangle(invisibleRectangle, 5,
					5);
			roundedRectangle.setParentGraphicsAlgorithm(invisibleRectangle);
			if (!mockedAddSemanticNodeFeatureStatus) {
				roundedRectangle.setStyle(StyleUtil.getStyleForSemanticNode(getDiagram()));
			}
			// The visible box is positioned relative to its invisible parent, so 0,0 is that
			// parent's top-left corner.
			gaService.setLocationAndSize(roundedRectangle, 0, 0, width, height);

			// link container shape to semantic node
			link(containerShape, semanticNode);

			// label
			{
				// create shape for text
				Shape shape = peCreateService.createShape(containerShape, false);

				// create and set text graphics algorithm
				Text text = gaService.createDefaultText(getDiagram(), shape, "Semantics"); //$NON-NLS-1$
				if (!mockedAddSemanticNodeFeatureStatus) {
					text.setStyle(StyleUtil.getStyleForEClassText(getDiagram()));
				}
				text.setHorizontalAlignment(Orientation.ALIGNMENT_MIDDLE);
				text.setVerticalAlignment(Orientation.ALIGNMENT_MIDDLE);
				
				//Set Font as Bold
				Font oldFont = text.getFont();
				Font newFont=gaService.manageFont(getDiagram(), oldFont.getName(), oldFont.getSize(), oldFont.isItalic(), true);
				text.setFont(newFont);
				
				// 60 - 40 puts the label at x = 20, just right of the 16-pixel icon at x = 2. Both
				// sit 3 from the top.
				gaService.setLocationAndSize(text, 60 - 40, 3, 100, 20);

				// create link and wire it
				link(shape, semanticNode);
			}

			// image
			{
				// create shape for image
				Shape shape = peCreateService.createShape(containerShape, false);

				// create and set image graphics algorithm
				Image image = gaService.createImage(shape, getImageId());
				gaService.setLocationAndSize(image, 22 - 20, 3, 16, 16);

				// create link and wire it
				link(shape, semanticNode);
			}

			// The chopbox anchor lets connections attach anywhere on the outline. The box-relative
			// anchor below gives a fixed point at the bottom centre.
			peCreateService.createChopboxAnchor(containerShape);

			// create relative anchor as little circle at bottom boundary with horizontal center
			{
				BoxRelativeAnchor boxAnchor = peCreateService.createBoxRelativeAnchor(containerShape);
				boxAnchor.setRelativeWidth(0.5);
				boxAnchor.setRelativeHeight(1.0);
				boxAnchor.setReferencedGraphicsAlgorithm(roundedRectangle);

				// anchor graphics
				{
					Ellipse ellipse = gaService.createEllipse(boxAnchor);
					ellipse.setFilled(true);
					// The -6 offset centres the 12 x 12 circle on the anchor point.
					gaService.setLocationAndSize(ellipse, -6, -6, 12, 12);
					if (!mockedAddSemanticNodeFeatureStatus) {
						ellipse.setStyle(StyleUtil.getStyleForSemanticNode(getDiagram()));
					}
				}
			}
		}

		// Layout runs after all children and anchors exist, so it sees the complete shape.
		layoutPictogramElement(containerShape);

		return containerShape;
	}

	/**
	 * getImageId method used to get image path
	 * 
	 * @return - Returns string representing image path
	 */
	private String getImageId() {
		return "com.sap.ndb.studio.oneview.graphiti.calculationScenario"; //$NON-NLS-1$
	}
}

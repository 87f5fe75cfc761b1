/*
 * Draws a decision table node on a Graphiti diagram. canAdd accepts only DecisionTableNode
 * objects. add builds one container shape holding an invisible outer rectangle, a
 * rounded-rectangle body, a bold "Decision Table" label, a 16x16 icon, a chopbox anchor and a
 * round anchor at the bottom centre, and links each shape to the node before laying the container
 * out. The returned container shape is the node's pictogram element in the diagram.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.view.ui.graphiti.StyleUtil;
import com.sap.ndb.studio.view.ui.model.DecisionTableNode;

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

public class AddDecisionTableNodeFeature extends AbstractAddShapeFeature {

	/**
	 * Besides naming a right edge, this is used as a vertical offset: the outer rectangle starts
	 * this plus 6, that is 12 pixels, below the context's y.
	 */
	public static final int INVISIBLE_RECT_RIGHT = 6;

	public AddDecisionTableNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canAdd(IAddContext context) {
		if (context.getNewObject() instanceof DecisionTableNode) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public PictogramElement add(IAddContext context) {
		// The target container is cast to Diagram, so adding into any other container, such as a
		// nested shape, throws ClassCastException.
		Diagram ind = (Diagram)context.getTargetContainer();

		DecisionTableNode decisionTableNode = null;
		if (context.getNewObject() instanceof DecisionTableNode) {
			decisionTableNode = (DecisionTableNode)context.getNewObject();
		}

		// canAdd normally filters these objects out, but if add is called with an object that is
		// not a DecisionTableNode, it logs the problem and returns null without creating any
		// shapes.
		if (decisionTableNode == null) {
			RulesActivator.getLogger().log("Decision Table Node is null!!!");
			return null;
		}

		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		
		// outer most shape
		ContainerShape containerShape = peCreateService.createContainerShape(ind, true);
		
		// A width or height of zero or less, as when the node is dropped without resizing, falls
		// back to a 120 by 25 body.
		int w = context.getWidth() <= 0 ? 120 : context.getWidth();
		int h = context.getHeight() <= 0 ? 25 : context.getHeight();
		
		// outer most shape
		IGaService gaService = Graphiti.getGaService();
		Rectangle invisibleRectangle = gaService.createInvisibleRectangle(containerShape);
		// The outer rectangle is 6 pixels taller than the body, which covers the 6 pixels that the
		// 12-pixel anchor ellipse reaches below the body's bottom edge; for example, context y 100
		// and h 25 give an outer box at y 112 with height 31.
		gaService.setLocationAndSize(invisibleRectangle, context.getX(), context.getY() + INVISIBLE_RECT_RIGHT + 6, w, h + 6);

		// inner rounded rectangle
		RoundedRectangle roundedRectangle = gaService.createRoundedRectangle(invisibleRectangle, 5, 5);
		roundedRectangle.setParentGraphicsAlgorithm(invisibleRectangle);
		roundedRectangle.setStyle(StyleUtil.getStyleForSemanticNode(getDiagram()));
		gaService.setLocationAndSize(roundedRectangle, 0, 0, w, h);

		// Linking the container, and then each child shape, to the same node lets Graphiti find
		// the node from whichever of these pictogram elements is picked.
		link(containerShape, decisionTableNode);
		
		//-- inner shape
		// text of the node
		Shape shape = peCreateService.createShape(containerShape, false);
		Text text = gaService.createDefaultText(getDiagram(), shape, "Decision Table");
		text.setStyle(StyleUtil.getStyleForEClassText(getDiagram()));
		text.setHorizontalAlignment(Orientation.ALIGNMENT_MIDDLE);
		text.setVerticalAlignment(Orientation.ALIGNMENT_MIDDLE);
		Font oldFont = text.getFont();
		// The label keeps the default font's name, size and italic flag and only turns bold;
		// manageFont reuses a matching font already in the diagram.
		Font newFont = gaService.manageFont(getDiagram(), oldFont.getName(), oldFont.getSize(), oldFont.isItalic(), true);
		text.setFont(newFont);
		// The label starts at x 20 to clear the 16-pixel icon placed at x 2; its width stays 100
		// whatever the body width w is.
		gaService.setLocationAndSize(text, 20, 3, 100, 20);
		link(shape, decisionTableNode);
		
		// image of the node
		Shape shape1 = peCreateService.createShape(containerShape, false);	
		Image image1 = gaService.createImage(shape1, getImageId());
		gaService.setLocationAndSize(image1, 2, 3, 16, 16);
		link(shape1, decisionTableNode);

		// anchor
		peCreateService.createChopboxAnchor(containerShape);

		BoxRelativeAnchor boxAnchor = peCreateService.createBoxRelativeAnchor(containerShape);
		// Relative width 0.5 and height 1.0 put the anchor at the bottom centre of the rounded
		// rectangle; the ellipse at -6,-6 with size 12 centres a 12-pixel dot on that point.
		boxAnchor.setRelativeWidth(0.5);
		boxAnchor.setRelativeHeight(1.0);
		boxAnchor.setReferencedGraphicsAlgorithm(roundedRectangle);
		Ellipse ellipse = gaService.createEllipse(boxAnchor);
		ellipse.setFilled(true);
		gaService.setLocationAndSize(ellipse, -6, -6, 12, 12);
		ellipse.setStyle(StyleUtil.getStyleForSemanticNode(getDiagram()));		
		
		// Layout the pictogram elements
		layoutPictogramElement(containerShape);
		
		return containerShape;
	}
	
	/**
	 * Graphiti resolves this id through the diagram type's image provider when it renders the
	 * icon.
	 */
	private String getImageId(){
		return "com.sap.ndb.studio.oneview.graphiti.decisionTable";
	}
}

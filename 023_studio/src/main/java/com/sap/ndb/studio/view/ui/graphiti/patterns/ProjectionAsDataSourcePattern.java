/*
 * Draws and refreshes diagram nodes for Projection view nodes whose data-source flag is set. add
 * builds a container whose invisible rectangle wraps a rounded rectangle, with an image shape and
 * a text shape as its first and second children, plus two anchors. update later finds that
 * container as the pattern root and rewrites the image id and the name through those child
 * positions, so it depends on the order in which add creates the children. create makes a new
 * data-source Projection in the column view linked to the diagram and records the requested
 * position in its layout.
 */
package com.sap.ndb.studio.view.ui.graphiti.patterns;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.graphiti.StyleUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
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
import org.eclipse.graphiti.pattern.AbstractPattern;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;

public class ProjectionAsDataSourcePattern extends AbstractPattern {
	/**
	 * Extra width, in pixels, given to the invisible outer rectangle beyond the rounded
	 * rectangle's width; with the default width of 120 the outer rectangle is 126 wide.
	 */
	public static final int INVISIBLE_RECT_RIGHT = 6;

	public ProjectionAsDataSourcePattern() {
		// getConfiguration later casts this configuration to ICompartmentPatternConfiguration and
		// asks it whether the header image is visible.
		super(new DefaultCompartmentPatternConfiguration());
	}

	@Override
	public boolean isMainBusinessObjectApplicable(Object mainBusinessObject) {
		// Only a Projection with its data-source flag set gives true; an ordinary Projection or
		// any other object gives false.
		if ((mainBusinessObject instanceof Projection)
				&& (((Projection) mainBusinessObject).isDataSource())) {
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.graphiti.pattern.IPattern#canAdd(org.eclipse.graphiti.features.context.IAddContext)
	 */
	public boolean canAdd(IAddContext context) {
		if (context.getNewObject() instanceof Projection && ((Projection) context.getNewObject()).isDataSource()) {
				return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.graphiti.pattern.IPattern#canCreate(org.eclipse.graphiti.features.context.ICreateContext)
	 */
	public boolean canCreate(ICreateContext context) {
		return false;
	}

	@Override
	public boolean canMoveShape(IMoveShapeContext context) {
		return true;
	}

	@Override
	public boolean canResizeShape(IResizeShapeContext context) {
		return true;
	}

	@Override
	public Object[] create(ICreateContext context) {
		Projection projection = ViewFactory.eINSTANCE.createProjection();
		// The flag has to be set, because the applicability, add and update checks in this pattern
		// reject Projections without it.
		projection.setDataSource(true);
		((ColumnView) getDiagram().getLink().getBusinessObjects().get(0))
				.getViewNodes().add(projection);
		ShapeLayoutProperties shapeLayout = BaseFactory.eINSTANCE
				.createShapeLayoutProperties();
		shapeLayout.setXCoordinate(context.getX());
		shapeLayout.setYCoordinate(context.getY());
		projection.setLayout(shapeLayout);
		return new Object[]{ projection };
	}

	protected boolean isPatternControlled(PictogramElement pictogramElement) {
		// True when the element or one of up to two enclosing containers is a root, as found by
		// getPatternRoot.
		ContainerShape patternRoot = getPatternRoot(pictogramElement);
		if (patternRoot != null) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if the given PictogramElement is a pattern root. If it is a
	 * ContainerShape with a Rectangle graphics algorithm and its BO is
	 * applicable to the pattern, it is taken as the root without checking
	 * other patterns.
	 * 
	 * @param pe
	 *            the Pictogram Element.
	 * @return true if it is root false otherwise
	 */
	protected boolean isPatternRoot(PictogramElement pe) {
		boolean ret = false;
		// Elements not attached to an EMF resource are never treated as roots.
		if ((pe instanceof ContainerShape) && (pe.eResource() != null)) {
			GraphicsAlgorithm ga = pe.getGraphicsAlgorithm();
			// The child shapes made in add are plain Shapes, so only the container that holds the
			// invisible Rectangle qualifies.
			if (ga instanceof Rectangle) {
				Object bo = getBusinessObjectForPictogramElement(pe);
				ret = isMainBusinessObjectApplicable(bo);
			}
		}
		return ret;
	}

	/**
	 * @see org.eclipse.graphiti.pattern.IPattern#add(org.eclipse.graphiti.features.context.IAddContext)
	 */
	public PictogramElement add(IAddContext context) {
		ViewNode node = (ViewNode) context.getNewObject();
		// The target container is cast to Diagram, so nodes are added only at the top level of a
		// diagram.
		Diagram targetDiagram = (Diagram) context.getTargetContainer();
		// CONTAINER SHAPE WITH ROUNDED RECTANGLE
		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		ContainerShape containerShape = peCreateService.createContainerShape(
				targetDiagram, true);
		// The container is the main element for direct editing, while the text shape set further
		// down is the element actually edited.
		getFeatureProvider().getDirectEditingInfo().setMainPictogramElement(
				containerShape); 
		// A size of zero or less in the context falls back to 120 by 25.
		int width = context.getWidth() <= 0 ? 120 : context.getWidth();
		int height = context.getHeight() <= 0 ? 25 : context.getHeight();
		IGaService gaService = Graphiti.getGaService();
		Rectangle invisibleRectangle = gaService.createInvisibleRectangle(containerShape);
		// The outer rectangle is 6 wider and 12 taller than the visible box; with the default
		// height of 25 it is 37 tall, which leaves 6 pixels above and below the rounded rectangle
		// placed at y 6.
		gaService.setLocationAndSize(invisibleRectangle, context.getX(),
				context.getY(), width+INVISIBLE_RECT_RIGHT, height + 6+6);
		RoundedRectangle roundedRectangle = gaService.createRoundedRectangle(invisibleRectangle,
				5, 5);
		roundedRectangle.setParentGraphicsAlgorithm(invisibleRectangle);
		roundedRectangle.setStyle(StyleUtil.getStyleForCalculationView(
				getDiagram(), node));
		gaService.setLocationAndSize(roundedRectangle, 0, 6, width, height);
		link(containerShape, node);

		// shape with image
		Shape shape = peCreateService.createShape(containerShape, false);
		// With a null input, getImageId skips every branch and returns the plain table image id;
		// update replaces it using the node's first input.
		Image image = gaService.createImage(shape,
				getImageId(null));
		gaService.setLocationAndSize(image, 2, 11, 16, 16);
		link(shape, node);

		// shape with text
		Shape shape1 = peCreateService.createShape(containerShape, false);
		Text text = gaService.createDefaultText(getDiagram(), shape1,
				node.getName());
		text.setStyle(StyleUtil.getStyleForEClassText(getDiagram()));
		text.setHorizontalAlignment(Orientation.ALIGNMENT_MIDDLE);
		text.setVerticalAlignment(Orientation.ALIGNMENT_MIDDLE); 
		Font oldFont = text.getFont();
		// Keeps the default font's name and italic setting but forces size 7 and bold.
		Font newFont = gaService.manageFont(getDiagram(), oldFont.getName(), 7, oldFont.isItalic(), true);
		text.setFont(newFont);
		// The text starts at x 22, to the right of the 16-pixel image at x 2, and 22 plus the
		// width of 96 makes 118, which fits in the default 120-wide box.
		gaService.setLocationAndSize(text, 22, 13, 96, 12); 
		IDirectEditingInfo dei = getFeatureProvider().getDirectEditingInfo();
		dei.setPictogramElement(shape1);
		dei.setGraphicsAlgorithm(text);

		// container shape for chopbox anchor
		link(shape1, node);
		// The chopbox anchor lets connections attach at the outline, and the box-relative anchor
		// below is drawn as a dot on the top edge.
		peCreateService.createChopboxAnchor(containerShape);
		//container shape for box relative anchor
		BoxRelativeAnchor boxAnchor = peCreateService.createBoxRelativeAnchor(containerShape); 
		boxAnchor.setRelativeWidth(0.5); // horizontally centered
		boxAnchor.setRelativeHeight(0.0); // at the top edge
		boxAnchor.setReferencedGraphicsAlgorithm(roundedRectangle); 
		Ellipse ellipse = gaService.createEllipse(boxAnchor);
		ellipse.setFilled(true);
		// A 12-pixel circle offset by -6 on both axes is centred on the anchor point, the middle
		// of the rounded rectangle's top edge, and its upper half lies in the 6-pixel top margin
		// of the invisible rectangle.
		gaService.setLocationAndSize(ellipse, -6, -6, 12, 12);
		ellipse.setStyle(StyleUtil.getStyleForCalculationView(
				getDiagram(), node)); 
		layoutPictogramElement(containerShape);
		return containerShape;
	}

	
	/**
	 * Picks an image id from the input in a fixed order: column-view kind, then catalog table
	 * type, then data category, then decision-table or CDS entity, then the type of the input's
	 * view node, with the table image as the fallback. A ColumnView of none of the three kinds, or
	 * an unlisted data category, falls through to the later checks.
	 */
	private String getImageId(Input input) {
		if (input != null && input.getEntity() instanceof ColumnView) {
			ColumnView cView = (ColumnView) input.getEntity();
			if (Util.isCalcView(cView)) {
				return "com.sap.ndb.studio.oneview.graphiti.calculatedView";
			} else if (Util.isAttributeView(cView)) {
				return "com.sap.ndb.studio.oneview.graphiti.dimension";
			} else if (Util.isAnalyticView(cView)) {
				return "com.sap.ndb.studio.oneview.graphiti.cube";
			}
		}
		if (input != null && input.getEntity() != null) {
			Entity entity = input.getEntity();
			if (entity.isCatalogOnly()) {
				// A ROW table gives the view image if the entity is a view and the row-table image
				// if not; any other table type gives the table image, so a catalog-only view with
				// a non-ROW type still gets the table image.
				return entity.getTableType() == TableType.ROW ? (entity
						.isView() ? "com.sap.ndb.studio.oneview.graphiti.view"
						: "com.sap.ndb.studio.oneview.graphiti.row_table")
						: "com.sap.ndb.studio.oneview.graphiti.table";
			} else if (entity.isSetDataCategory()) {
				switch (entity.getDataCategory()) {
				case DEFAULT:
					return "com.sap.ndb.studio.oneview.graphiti.calculatedView";
				case DIMENSION:
					return "com.sap.ndb.studio.oneview.graphiti.dimension";
				case CUBE:
					return "com.sap.ndb.studio.oneview.graphiti.cube";
				default:
					break;
				}
			} else {
				if (entity instanceof EntityWithCatalogCalculationView) {
					return "com.sap.ndb.studio.oneview.graphiti.decisionTable";
				}
				if (entity.getObjectType() == ObjectType.CDS_ARTIFACT) {
					return "com.sap.ndb.studio.oneview.graphiti.cds";
				}
			}
		}
		if (input != null && input.getViewNode() != null) {
			if (input.getViewNode() instanceof JoinNode) {
				return "com.sap.ndb.studio.oneview.graphiti.joinView";
			} else if (input.getViewNode() instanceof Union) {
				return "com.sap.ndb.studio.oneview.graphiti.unionView";
			} else if (input.getViewNode() instanceof Projection) {
				return "com.sap.ndb.studio.oneview.graphiti.ProjectionView";
			} else if (input.getViewNode() instanceof Aggregation) {
				return "com.sap.ndb.studio.oneview.graphiti.aggregation";
			} else if (input.getViewNode() instanceof Rank) {
				return "com.sap.ndb.studio.oneview.graphiti.Rank";
			}
		}
		return "com.sap.ndb.studio.oneview.graphiti.table";
	}
	
	public void completeInfo(IDirectEditingInfo info, Object bo,
			String keyProperty) {
		super.completeInfo(info, bo, keyProperty);
	}

	/**
	 * @see org.eclipse.graphiti.pattern.IPattern#update(org.eclipse.graphiti.features.context.IUpdateContext)
	 */
	public boolean update(IUpdateContext context) {
		boolean ret = false;
		PictogramElement pe = context.getPictogramElement();
		// Only pattern roots are refreshed; for any other element nothing changes and false is
		// returned.
		if (isPatternRoot(pe)) {
			ret = updateAndLayoutRoot((ContainerShape) pe);
		} 
		return ret;
	}

	private boolean updateAndLayoutRoot(ContainerShape outerContainerShape) {
		boolean ret = false;
		// Uses the first linked business object, and further down its first input, so the node is
		// expected to have at least one input.
		ViewNode viewNode = (ViewNode) outerContainerShape.getLink()
				.getBusinessObjects().get(0);
		// The children are rewritten, and true returned, only when the configuration shows the
		// header image; the layout runs in both cases.
		if (getConfiguration().isHeaderImageVisible()) {
			Image imageGa = (Image) ((Shape) outerContainerShape.getChildren()
					.get(0)).getGraphicsAlgorithm();
			Text textGa = (Text) ((Shape) outerContainerShape.getChildren()
					.get(1)).getGraphicsAlgorithm();
			imageGa.setId(getImageId((Input) viewNode.getInputs().get(0)));
			textGa.setValue(viewNode.getName());
			ret = true;
		}
		layoutPictogramElement(outerContainerShape);
		return ret;
	}

	private ContainerShape getPatternRoot(PictogramElement pe) {
		ContainerShape ret = null;
		if (pe != null && pe.eResource() != null) {
			// Checks the element, its container and that container's container, three tries in
			// all; an element that is not a Shape stays the same on each try and is simply checked
			// again.
			int i = 0;
			do { 
				if (isPatternRoot(pe)) {
					ret = (ContainerShape) pe;
				} else {
					if (pe instanceof Shape) {
						pe = ((Shape) pe).getContainer();
					}
				}
				i++;
			} while (ret == null && i < 3); // stop searching after 3 steps
		}
		return ret;
	}

	/**
	 * Only a linked Projection that is a data source can be updated.
	 */
	public boolean canUpdate(IUpdateContext context) {
		// These guards reject a missing element, a missing link, or a null or empty business
		// object list before the first object is looked at.
		if (context.getPictogramElement() == null) {
			return false;
		}
		if (context.getPictogramElement().getLink() == null) {
			return false;
		}
		if (context.getPictogramElement().getLink().getBusinessObjects() == null) {
			return false;
		}
		if (context.getPictogramElement().getLink().getBusinessObjects().size() <= 0) {
			return false;
		}
		EObject eObject = (EObject) context.getPictogramElement().getLink().getBusinessObjects().get(0);
		if (eObject instanceof Projection && ((Projection) eObject).isDataSource()) {
			return true;
		}
		return false;
	}

	protected ICompartmentPatternConfiguration getConfiguration() {
		// Relies on the configuration passed in the constructor.
		return (ICompartmentPatternConfiguration) getPatternConfiguration();
	}

}

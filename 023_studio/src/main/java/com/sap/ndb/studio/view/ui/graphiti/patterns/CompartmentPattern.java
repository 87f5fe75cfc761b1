/*
 * Builds, updates and lays out a node shape from a header mapping and compartment mappings that
 * the subclasses supply; each mapping is created lazily on first use. add creates an invisible
 * outer rectangle holding a rounded box, the header image and text, the anchors and the line
 * shapes, then runs layout. update rewrites the header and rebuilds every line shape. layout
 * positions the children and sizes the node. Line shapes are told apart from header shapes by the
 * line property, and toggle shapes carry the toggle property as well. The static expanded-state
 * methods write a flag into the node's layout and ask the feature provider to update the shape.
 */
package com.sap.ndb.studio.view.ui.graphiti.patterns;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.ImageProvider;
import com.sap.ndb.studio.view.ui.graphiti.StyleUtil;
import com.sap.ndb.studio.view.ui.graphiti.patterns.DefaultCompartmentPatternConfiguration.Toggle;
import com.sap.ndb.studio.view.ui.model.InputToggle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.pictograms.BoxRelativeAnchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.pattern.AbstractPattern;
import org.eclipse.graphiti.pattern.mapping.ILinkCreationInfo;
import org.eclipse.graphiti.pattern.mapping.IStructureMappingMulti;
import org.eclipse.graphiti.pattern.mapping.IStructureMappingSingle;
import org.eclipse.graphiti.pattern.mapping.data.IDataMapping;
import org.eclipse.graphiti.pattern.mapping.data.LabelDataMapping;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;

/**
 * Pattern for a node shape made of a header (image and name of the node) and compartments, one per
 * compartment mapping, each listing one line per linked business object. A line of an input has a
 * toggle image in front that tells whether the input takes part in the node.
 * <p>
 * Whether a node is expanded is kept in the node's layout in the model, so it survives saving: a
 * collapsed node shows the header only. The subclasses give the header and compartment mappings.
 */
public abstract class CompartmentPattern extends AbstractPattern {

	/** Key of the property that marks the toggle shape of an input line. */
	public static final String TOGGLE_PROPERTY = "toggle"; //$NON-NLS-1$
	/** Key of the property that marks the shapes of the compartment lines. */
	private static final String LINE_PROPERTY = "compartmentLine"; //$NON-NLS-1$

	private static final int DEFAULT_WIDTH = 120;
	private static final int HEADER_HEIGHT = 25;
	private static final int LINE_HEIGHT = 18;
	private static final int IMAGE_SIZE = 16;
	private static final int INDENT = 4;

	/**
	 * These are filled by their getters on first use, so each create method runs once per pattern
	 * instance.
	 */
	private IStructureMappingSingle headerMapping;
	private IStructureMappingMulti[] compartmentMappings;

	/**
	 * Without a configuration, the default settings apply.
	 */
	public CompartmentPattern() {
		this(new DefaultCompartmentPatternConfiguration());
	}

	public CompartmentPattern(ICompartmentPatternConfiguration configuration) {
		super(configuration);
	}

	/**
	 * The mappings of the compartments; each gives the lines of one compartment.
	 */
	protected abstract IStructureMappingMulti[] createCompartmentMappings();

	/**
	 * The mapping of the header, which gives the node's name and image.
	 */
	protected abstract IStructureMappingSingle createHeaderMapping();

	/**
	 * The cast holds because both constructors hand an ICompartmentPatternConfiguration to the
	 * superclass.
	 */
	protected ICompartmentPatternConfiguration getConfiguration() {
		return (ICompartmentPatternConfiguration) getPatternConfiguration();
	}

	protected IStructureMappingSingle getHeaderMapping() {
		if (headerMapping == null) {
			headerMapping = createHeaderMapping();
		}
		return headerMapping;
	}

	protected IStructureMappingMulti[] getCompartmentMappings() {
		if (compartmentMappings == null) {
			compartmentMappings = createCompartmentMappings();
		}
		return compartmentMappings;
	}

	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}

	/**
	 * Whether the node shown by the given shape is expanded: only when its layout says so.
	 */
	public static boolean isExpanded(ContainerShape containerShape) {
		// A shape with no link or no business objects, or whose first object is not a view node,
		// counts as collapsed. So does a layout whose expanded flag was never set.
		if (containerShape == null || containerShape.getLink() == null
				|| containerShape.getLink().getBusinessObjects().isEmpty()) {
			return false;
		}
		Object bo = containerShape.getLink().getBusinessObjects().get(0);
		if (!(bo instanceof ViewNode)) {
			return false;
		}
		ShapeLayoutProperties layout = ((ViewNode) bo).getLayout();
		return layout != null && layout.isSetExpanded() && layout.isExpanded();
	}

	/**
	 * Marks the node as collapsed in its layout and updates its shape.
	 */
	public static void setCollapsedState(ViewNode viewNode, IFeatureProvider featureProvider) {
		setExpanded(viewNode, false, featureProvider);
	}

	/**
	 * Marks the node as expanded in its layout and updates its shape.
	 */
	public static void setExpandedState(ViewNode viewNode, IFeatureProvider featureProvider) {
		setExpanded(viewNode, true, featureProvider);
	}

	/**
	 * A null node is ignored.
	 */
	private static void setExpanded(ViewNode viewNode, boolean expanded, IFeatureProvider featureProvider) {
		if (viewNode == null) {
			return;
		}
		// A node without a layout gets a new one, so that the flag has somewhere to be stored.
		if (viewNode.getLayout() == null) {
			viewNode.setLayout(BaseFactory.eINSTANCE.createShapeLayoutProperties());
		}
		viewNode.getLayout().setExpanded(expanded);
		// The shape is updated only when a feature provider is given and a shape exists for the
		// node; otherwise only the model changes.
		if (featureProvider != null) {
			PictogramElement pe = featureProvider.getPictogramElementForBusinessObject(viewNode);
			if (pe != null) {
				featureProvider.updateIfPossible(new UpdateContext(pe));
			}
		}
	}

	@Override
	protected boolean isPatternRoot(PictogramElement pe) {
		// The diagram itself is a container shape, so it is excluded. Only linked container shapes
		// whose business object this pattern accepts are roots.
		if (pe instanceof ContainerShape && !(pe instanceof Diagram) && pe.getLink() != null) {
			return isMainBusinessObjectApplicable(getBusinessObjectForPictogramElement(pe));
		}
		return false;
	}

	@Override
	protected boolean isPatternControlled(PictogramElement pe) {
		return getPatternRoot(pe) != null;
	}

	/**
	 * The node shape the element belongs to: the element itself or one of its containers.
	 */
	protected ContainerShape getPatternRoot(PictogramElement pe) {
		// Walks up through the containers. An element that is not a Shape ends the walk unless it
		// is itself a root.
		PictogramElement current = pe;
		while (current != null) {
			if (isPatternRoot(current)) {
				return (ContainerShape) current;
			}
			current = current instanceof Shape ? ((Shape) current).getContainer() : null;
		}
		return null;
	}

	@Override
	public PictogramElement add(IAddContext context) {
		Object mainBusinessObject = context.getNewObject();
		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		IGaService gaService = Graphiti.getGaService();
		ContainerShape containerShape = peCreateService.createContainerShape(context.getTargetContainer(), true);
		// Non-positive sizes fall back to defaults. A context with width 0 and height 0 gives 120
		// by 25, and layout then grows the height to fit the lines.
		int width = context.getWidth() <= 0 ? DEFAULT_WIDTH : context.getWidth();
		int height = context.getHeight() <= 0 ? HEADER_HEIGHT : context.getHeight();
		// The outer rectangle carries the position. The rounded box sits inside it at 0,0 with the
		// same size, and layout keeps every child algorithm of the outer rectangle at the outer
		// size.
		Rectangle outer = gaService.createInvisibleRectangle(containerShape);
		gaService.setLocationAndSize(outer, context.getX(), context.getY(), width, height);
		RoundedRectangle box = gaService.createRoundedRectangle(outer, getConfiguration().getCornerWidth(),
				getConfiguration().getCornerHeight());
		box.setLineWidth(getConfiguration().getLineWidth());
		if (mainBusinessObject instanceof ViewNode) {
			box.setStyle(StyleUtil.getStyleForCalculationView(getDiagram(), (ViewNode) mainBusinessObject));
		} else {
			box.setStyle(StyleUtil.getStyleForEClass(getDiagram()));
		}
		gaService.setLocationAndSize(box, 0, 0, width, height);
		// The container is linked to the business objects from the header mapping; headerText and
		// headerImageId read them back through the root's link.
		link(containerShape, getHeaderMapping().getLinkCreationInfo(mainBusinessObject).getBusinessObjects());

		// header: image and name
		Shape imageShape = peCreateService.createShape(containerShape, false);
		// The image is centred in the header row: (25 - 16) / 2 = 4, so it sits at x 4, y 4.
		Image image = gaService.createImage(imageShape, headerImageId(containerShape));
		gaService.setLocationAndSize(image, INDENT, (HEADER_HEIGHT - IMAGE_SIZE) / 2, IMAGE_SIZE, IMAGE_SIZE);
		link(imageShape, mainBusinessObject);
		// No size is set here. As the second child, this text is sized by layout.
		Shape textShape = peCreateService.createShape(containerShape, false);
		Text text = gaService.createDefaultText(getDiagram(), textShape, headerText(containerShape));
		text.setStyle(StyleUtil.getStyleForEClassText(getDiagram()));
		text.setHorizontalAlignment(Orientation.ALIGNMENT_LEFT);
		text.setVerticalAlignment(Orientation.ALIGNMENT_MIDDLE);
		link(textShape, mainBusinessObject);
		// Direct editing of the node's name targets this text shape.
		getFeatureProvider().getDirectEditingInfo().setMainPictogramElement(containerShape);
		getFeatureProvider().getDirectEditingInfo().setPictogramElement(textShape);
		getFeatureProvider().getDirectEditingInfo().setGraphicsAlgorithm(text);

		peCreateService.createChopboxAnchor(containerShape);
		// Anchor 1 at the top edge takes the connection to the node above (the node's output),
		// anchor 2 at the bottom edge those from its inputs, as the connection code reads them.
		for (double relativeHeight : new double[] { 0.0, 1.0 }) {
			BoxRelativeAnchor anchor = peCreateService.createBoxRelativeAnchor(containerShape);
			anchor.setRelativeWidth(0.5);
			anchor.setRelativeHeight(relativeHeight);
			anchor.setReferencedGraphicsAlgorithm(box);
			Ellipse ellipse = gaService.createEllipse(anchor);
			ellipse.setFilled(true);
			// The offset of -4 and the size of 8 centre an 8-unit dot on the anchor point.
			gaService.setLocationAndSize(ellipse, -4, -4, 8, 8);
		}
		// The lines are created after the header, so the header image and text stay children 0 and
		// 1, as update and layout expect.
		createLines(containerShape, mainBusinessObject);
		layoutPictogramElement(containerShape);
		return containerShape;
	}

	@Override
	public boolean update(IUpdateContext context) {
		// update may be called for any shape inside the node; it always works on the node's root.
		ContainerShape root = getPatternRoot(context.getPictogramElement());
		if (root == null) {
			return false;
		}
		Object mainBusinessObject = getBusinessObjectForPictogramElement(root);
		// The first two children are read as the header image and text that add created.
		if (root.getChildren().size() >= 2) {
			GraphicsAlgorithm imageGa = root.getChildren().get(0).getGraphicsAlgorithm();
			GraphicsAlgorithm textGa = root.getChildren().get(1).getGraphicsAlgorithm();
			if (imageGa instanceof Image) {
				((Image) imageGa).setId(headerImageId(root));
			}
			if (textGa instanceof Text) {
				((Text) textGa).setValue(headerText(root));
			}
		}
		// the lines are built afresh from the mappings
		List<Shape> oldLines = new ArrayList<Shape>();
		// The old lines are collected first and deleted afterwards, because deleting them inside
		// this loop would change the children list while it is being iterated.
		for (Shape child : root.getChildren()) {
			if (Graphiti.getPeService().getPropertyValue(child, LINE_PROPERTY) != null) {
				oldLines.add(child);
			}
		}
		for (Shape line : oldLines) {
			// Deletes the shape together with its contents and removes the references to them.
			EcoreUtil.delete(line, true);
		}
		// Every line is made anew, toggles included, so each toggle's state is read again from the
		// unselection list.
		createLines(root, mainBusinessObject);
		layoutPictogramElement(root);
		return true;
	}

	@Override
	public boolean canLayout(ILayoutContext context) {
		return isPatternRoot(context.getPictogramElement());
	}

	/**
	 * Puts the header at the top and the lines below it, and makes the node tall enough for the
	 * lines shown.
	 */
	@Override
	public boolean layout(ILayoutContext context) {
		ContainerShape root = getPatternRoot(context.getPictogramElement());
		if (root == null) {
			return false;
		}
		IGaService gaService = Graphiti.getGaService();
		GraphicsAlgorithm outer = root.getGraphicsAlgorithm();
		int width = Math.max(outer.getWidth(), DEFAULT_WIDTH);
		// y starts below the header and advances only after a text shape. createLines makes each
		// line's toggle, then image, then text, so the toggle and the image take the same y as the
		// text that follows them.
		int y = HEADER_HEIGHT;
		int lineIndex = 0;
		for (Shape child : root.getChildren()) {
			GraphicsAlgorithm ga = child.getGraphicsAlgorithm();
			if (ga == null) {
				continue;
			}
			if (Graphiti.getPeService().getPropertyValue(child, LINE_PROPERTY) != null) {
				if (Graphiti.getPeService().getPropertyValue(child, TOGGLE_PROPERTY) != null) {
					// The toggle sits at x 4 and y + 1, because (18 - 16) / 2 = 1.
					gaService.setLocationAndSize(ga, INDENT, y + (LINE_HEIGHT - IMAGE_SIZE) / 2, IMAGE_SIZE, IMAGE_SIZE);
				} else if (ga instanceof Image) {
					// The line image sits at x 24 (2 * 4 + 16).
					gaService.setLocationAndSize(ga, 2 * INDENT + IMAGE_SIZE, y + (LINE_HEIGHT - IMAGE_SIZE) / 2,
							IMAGE_SIZE, IMAGE_SIZE);
				} else {
					// The text starts at x 44 (3 * 4 + 2 * 16) and fills the rest of the width
					// less the indent. With a width of 120 it is 72 wide; the width never drops
					// below 0.
					int x = 3 * INDENT + 2 * IMAGE_SIZE;
					gaService.setLocationAndSize(ga, x, y, Math.max(width - x - INDENT, 0), LINE_HEIGHT);
					y += LINE_HEIGHT;
				}
			} else if (lineIndex == 1) {
				int x = 2 * INDENT + IMAGE_SIZE;
				gaService.setLocationAndSize(ga, x, 0, Math.max(width - x - INDENT, 0), HEADER_HEIGHT);
			}
			lineIndex++;
		}
		// A node without lines stays 25 high. Otherwise it ends an indent below the last line: two
		// lines give 25 + 36 + 4 = 65.
		int height = y == HEADER_HEIGHT ? HEADER_HEIGHT : y + INDENT;
		gaService.setSize(outer, width, height);
		// The rounded box and any other child algorithm of the outer rectangle are stretched to
		// the node's full size.
		for (GraphicsAlgorithm inner : outer.getGraphicsAlgorithmChildren()) {
			gaService.setLocationAndSize(inner, 0, 0, width, height);
		}
		return true;
	}

	private void createLines(ContainerShape root, Object mainBusinessObject) {
		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		IGaService gaService = Graphiti.getGaService();
		for (IStructureMappingMulti mapping : getCompartmentMappings()) {
			IDataMapping dataMapping = mapping.getDataMapping();
			for (ILinkCreationInfo info : mapping.getLinkCreationInfos(mainBusinessObject)) {
				Object[] businessObjects = info.getBusinessObjects();
				// An info with no business objects gives a line without a toggle, and its shapes
				// are linked to the empty array.
				Object lineObject = businessObjects.length > 0 ? businessObjects[0] : null;
				if (lineObject instanceof Input) {
					Input input = (Input) lineObject;
					// The behaviour's type is checked on the superclass getter first, because the
					// overriding getter casts. The input shows as off when it is in the
					// unselection list.
					boolean off = super.getDiagramBehavior() instanceof ViewEditorDiagramBehavior
							&& getDiagramBehavior().isInUnSelectionList(input);
					Shape toggleShape = peCreateService.createShape(root, true);
					// The toggle stores the state's name, ON or OFF. The line property marks the
					// toggle for removal on update and for placement by layout.
					Graphiti.getPeService().setPropertyValue(toggleShape, TOGGLE_PROPERTY,
							off ? Toggle.OFF.name() : Toggle.ON.name());
					Graphiti.getPeService().setPropertyValue(toggleShape, LINE_PROPERTY, Boolean.TRUE.toString());
					gaService.createImage(toggleShape,
							off ? ImageProvider.IMG_UNSELECTED_INPUT : ImageProvider.IMG_SELECTED_INPUT);
					// The toggle shape is linked to an InputToggle wrapping the input, not to the
					// input itself.
					link(toggleShape, new InputToggle(input));
				}
				// The image shape is inactive and the text shape active. Both are linked to all of
				// the line's business objects, and the label mapping reads them through the text
				// shape's link.
				Shape imageShape = peCreateService.createShape(root, false);
				Graphiti.getPeService().setPropertyValue(imageShape, LINE_PROPERTY, Boolean.TRUE.toString());
				link(imageShape, businessObjects);
				Shape textShape = peCreateService.createShape(root, true);
				Graphiti.getPeService().setPropertyValue(textShape, LINE_PROPERTY, Boolean.TRUE.toString());
				link(textShape, businessObjects);
				PictogramLink link = textShape.getLink();
				String text = ""; //$NON-NLS-1$
				String imageId = null;
				// With any other kind of data mapping, the line gets empty text and no image id.
				if (dataMapping instanceof LabelDataMapping) {
					LabelDataMapping labelMapping = (LabelDataMapping) dataMapping;
					text = labelMapping.getText(link);
					imageId = labelMapping.getImageId(link);
				}
				gaService.createImage(imageShape, imageId);
				// Null text from the mapping becomes an empty string.
				Text textGa = gaService.createDefaultText(getDiagram(), textShape, text != null ? text : ""); //$NON-NLS-1$
				textGa.setStyle(StyleUtil.getStyleForEClassText(getDiagram()));
				textGa.setHorizontalAlignment(Orientation.ALIGNMENT_LEFT);
				textGa.setVerticalAlignment(Orientation.ALIGNMENT_MIDDLE);
				// A foreground colour is set only when the mapping gives one.
				if (dataMapping instanceof LabelDataMapping && ((LabelDataMapping) dataMapping).getTextColor(link) != null) {
					textGa.setForeground(manageColor(((LabelDataMapping) dataMapping).getTextColor(link)));
				}
			}
		}
	}

	private String headerText(ContainerShape root) {
		IDataMapping dataMapping = getHeaderMapping().getDataMapping();
		// The text is empty when the mapping is not a label mapping, when the root has no link, or
		// when the mapping returns null.
		if (dataMapping instanceof LabelDataMapping && root.getLink() != null) {
			String text = ((LabelDataMapping) dataMapping).getText(root.getLink());
			return text != null ? text : ""; //$NON-NLS-1$
		}
		return ""; //$NON-NLS-1$
	}

	private String headerImageId(ContainerShape root) {
		IDataMapping dataMapping = getHeaderMapping().getDataMapping();
		// The id is null when the configuration hides the header image, when the mapping is not a
		// label mapping, or when the root has no link.
		if (getConfiguration().isHeaderImageVisible() && dataMapping instanceof LabelDataMapping && root.getLink() != null) {
			return ((LabelDataMapping) dataMapping).getImageId(root.getLink());
		}
		return null;
	}
}

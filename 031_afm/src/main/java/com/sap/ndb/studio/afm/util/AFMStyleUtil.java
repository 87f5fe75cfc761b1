/*
 * Computes pixel geometry for the Graphiti shapes of AFM diagram nodes and creates or reuses the
 * named Style objects those shapes draw with. Geometry covers node figures, their input and output
 * table-type anchor regions, the canvas of expanded container nodes, and text and decorator
 * positions. The sizes depend on each other: a figure's size comes from its canvas and anchor
 * regions, and a canvas grows to fit its child shapes and the anchor regions beside it. Each style
 * getter looks its id up in the diagram first and creates the style only when the lookup fails, so
 * repeated calls return the same Style.
 */
package com.sap.ndb.studio.afm.util;

import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import java.util.Collection;

import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.AlgorithmsFactory;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.LineStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.util.ColorConstant;
import org.eclipse.graphiti.util.IColorConstant;
import org.eclipse.graphiti.util.PredefinedColoredAreas;

public class AFMStyleUtil {

	public static final int NODE_MIN_DISTANCE = 2;
	public static final int NODE_DISTANCE = 4;
	public static final int NODE_ANCHOR_RADIUS = 8;

	// *** collapsed ***
	
	public static final int NODE_SIZE = 96;
	/**
	 * With a radius of 8 this is 16.
	 */
	public static final int NODE_ANCHOR_REGION_X = NODE_ANCHOR_RADIUS * 2;
	public static final int NODE_ANCHOR_REGION_WIDTH = NODE_SIZE + NODE_ANCHOR_RADIUS; // 104
	private static final int NODE_ANCHOR_DISTANCE_SMALL = NODE_DISTANCE;
	/**
	 * Used when more table types can still be added, leaving room between anchors for the add
	 * button.
	 */
	private static final int NODE_ANCHOR_DISTANCE_LARGE = NODE_ANCHOR_DISTANCE_SMALL * 3; // 12

	// *** expanded ***
	
	public static final double NODE_ANCHOR_CONTEXT_BUTTON_PAD_ADJUSTMENT_Y = -0.44;

	public static final int NODE_FIGURE_X = NODE_ANCHOR_RADIUS; 
	public static final int NODE_FIGURE_Y = 0; 
	public static final int NODE_FIGURE_BORDER = NODE_ANCHOR_RADIUS; 
	public static final int NODE_ICON_X = NODE_FIGURE_BORDER; // 8;
	public static final int NODE_ICON_Y = NODE_FIGURE_BORDER; // 8
	public static final int NODE_ICON_SIZE = 16;
	public static final int NODE_WIDTH = 112;
	public static final int NODE_HEIGHT = 96;
	public static final int NODE_FIGURE_CORNER_SIZE = 8;
	public static final int NODE_TEXT_Y = 10;
	public static final int TEXT_HEIGHT = 12;
	
	public static final int NODE_ANCHOR_TEXT_X = 4;
	public static final int NODE_ANCHOR_TEXT_Y = 2;
	/**
	 * 96 - 2 * 4 = 88, leaving a 4 px inset on each side of the anchor text.
	 */
	public static final int NODE_ANCHOR_TEXT_WIDTH = NODE_SIZE - NODE_ANCHOR_TEXT_X * 2;
	public static final int NODE_ANCHOR_HEIGHT = NODE_ANCHOR_TEXT_Y + TEXT_HEIGHT + NODE_ANCHOR_TEXT_Y; // 16

	public static final int NODE_DECORATOR_SIZE = 16;
		
	public static final int NODE_CANVAS_X = 88;
	/**
	 * Both terms of max are 24 (10 + 12 + 2 and 8 + 16), so anchors and canvas start at y = 26,
	 * just below the title text and icon.
	 */
	public static final int NODE_ANCHOR_Y = NODE_FIGURE_Y + Math.max(NODE_TEXT_Y + TEXT_HEIGHT + NODE_MIN_DISTANCE, NODE_ICON_Y + NODE_ICON_SIZE) + NODE_MIN_DISTANCE;
	public static final int NODE_CANVAS_Y = NODE_ANCHOR_Y;
	public static final int NODE_CANVAS_HEIGHT = 140;

	public static final int NODE_ROOT_CANVAS_WIDTH = 600;
	public static final int NODE_ROOT_CANVAS_HEIGHT = 300;
	
	public static final int NODE_CANVAS_BORDER_LEFT = 20;
	public static final int NODE_CANVAS_BORDER_RIGHT = 132;
	public static final int NODE_CANVAS_BORDER_TOP = 10;
	public static final int NODE_COMPARTMENT_BORDER_VERICAL = 20;
	public static final int NODE_COMPARTMENT_BORDER_HORIZONTAL = 40;
	public static final int NODE_CANVAS_WIDTH = 176;
	/**
	 * Computed as 140 - 26 - 8.
	 */
	public static final int NODE_CANVAS_BORDER_BOTTOM = NODE_CANVAS_HEIGHT - NODE_CANVAS_Y - NODE_ANCHOR_RADIUS; //106

	public static int getCanvasX(ContainerShape canvasShape) {
		// A compartment's canvas starts at x = 26 (NODE_CANVAS_Y reused as an x offset); any other
		// canvas starts at x = 88, leaving room for the input anchor region on the left.
		return FlowgraphTemplate.isCompartment(AFMGraphitiUtil.getContainerNode(canvasShape.getContainer())) ? 
				NODE_CANVAS_Y : NODE_CANVAS_X;
	}
	
	public static int getCanvasWidth(ContainerShape canvasContainerShape) {		
		// Only a canvas inside an expanded container node has a width; any other shape yields 0,
		// and getNodeFigureWidth relies on this through its expanded branch.
		if (!AFMPropertyUtil.isCanvasShape(canvasContainerShape) || !(AFMPropertyUtil.isExpandedContainerNodeShape(canvasContainerShape.getContainer()))) {
			return 0;
		}
		
		boolean isComparment = FlowgraphTemplate.isCompartment(
				AFMGraphitiUtil.getContainerNode(
						canvasContainerShape.getContainer()));
		
		// A root container that is not a compartment starts from 600 px, and every other canvas
		// starts from 176 px.
		int result = AFMPropertyUtil.isRootContainerNodeShape(
				canvasContainerShape.getContainer()) && !isComparment 
				? NODE_ROOT_CANVAS_WIDTH : NODE_CANVAS_WIDTH;	  

		// Right padding added past the rightmost child: 40 px in a compartment, 132 px otherwise,
		// leaving room for the output anchor region.
		final int FIGURE_X_ADJUSTMENT_ICON_SIZE = (isComparment ? 40 : 132);
		
		// Grows the width to fit every child, e.g. a child at x = 100 and 112 wide in a
		// non-compartment gives 100 + 112 + 132 = 344, which beats 176.
		for (Shape shape : canvasContainerShape.getChildren()) {			
			result = Math.max(result, 
					shape.getGraphicsAlgorithm().getX() + 
					shape.getGraphicsAlgorithm().getWidth() + FIGURE_X_ADJUSTMENT_ICON_SIZE);
		}

		return result;
	}

	public static int getCanvasHeight(ContainerShape canvasContainerShape) {
		// Same guard as getCanvasWidth: anything but the canvas of an expanded container node has
		// height 0.
		if (!AFMPropertyUtil.isCanvasShape(canvasContainerShape) || !(AFMPropertyUtil.isExpandedContainerNodeShape(canvasContainerShape.getContainer()))) {
			return 0;
		}
		
		boolean isComparment = FlowgraphTemplate.isCompartment(
				AFMGraphitiUtil.getContainerNode(
						canvasContainerShape.getContainer()));
		
		// Bottom padding below the lowest child: 20 px in a compartment, 106 px otherwise.
		int FIGURE_Y_ADJUSTMENT_ICON_SIZE = isComparment ? NODE_COMPARTMENT_BORDER_VERICAL : NODE_CANVAS_BORDER_BOTTOM;	 		
		
		int result = AFMPropertyUtil.isRootContainerNodeShape(
				canvasContainerShape.getContainer()) && !isComparment
				? NODE_ROOT_CANVAS_HEIGHT : NODE_CANVAS_HEIGHT;

		for (Shape shape : canvasContainerShape.getChildren()) {
			result = Math.max(result, 
					shape.getGraphicsAlgorithm().getY() + 
					shape.getGraphicsAlgorithm().getHeight() + 
					FIGURE_Y_ADJUSTMENT_ICON_SIZE);			
		}

		// The canvas must be at least as tall as the input and output anchor regions beside it, so
		// no anchor extends below the canvas.
		result = Math.max(result, 
				getNodeAnchorRegionMinHeight(
						AFMGraphitiUtil.getInputsShape(
								canvasContainerShape.getContainer())));
		
		result = Math.max(result, 
				getNodeAnchorRegionMinHeight(
						AFMGraphitiUtil.getOutputsShape(
								canvasContainerShape.getContainer())));
		
		return result;
	}
	
	public static int getNodeAnchorDistance(ContainerShape tableTypesContainerShape) {
		// The answer depends on whether AFMFeatureConstraints still allows adding a table type to
		// this region: 12 px if it does, 4 px if not.
		return AFMFeatureConstraints.canAddTableType(tableTypesContainerShape) 
				? NODE_ANCHOR_DISTANCE_LARGE : NODE_ANCHOR_DISTANCE_SMALL;
	}

	public static int getNodeAnchorRegionMinHeight(ContainerShape tableTypesContainerShape) {
		// An empty region still reserves one anchor height (16) when a table type can be added,
		// and collapses to 0 otherwise.
		if (tableTypesContainerShape.getChildren().size() == 0)
			return AFMFeatureConstraints.canAddTableType(tableTypesContainerShape) ?
					NODE_ANCHOR_HEIGHT : 0; // reserve some place for the add button
		int minDistance = getNodeAnchorDistance(tableTypesContainerShape);
		// n anchors with a gap before each and one after: 3 anchors with room to add give 3 * (16
		// + 12) + 12 = 96; without room, 3 * (16 + 4) + 4 = 64.
		return tableTypesContainerShape.getChildren().size() * (NODE_ANCHOR_HEIGHT + minDistance) + minDistance;
	}

	public static int getNodeAnchorRegionWidth(ContainerShape tableTypesContainerShape) {
		// 96 px when the owning node is expanded, 100 px when collapsed.
		return AFMPropertyUtil.isExpandedContainerNodeShape(
				tableTypesContainerShape.getContainer()) ? 
						NODE_SIZE : 100;
	}

	public static int getNodeAnchorRegionFigureWidth(ContainerShape tableTypesContainerShape) {
		return AFMPropertyUtil.isExpandedContainerNodeShape(
				tableTypesContainerShape.getContainer()) ? 
						64 : 88;
	}
	
	public static int getNodeAnchorRegionFigureX(ContainerShape tableTypesContainerShape) {
		// Expanded nodes inset the anchor figure by 16 px; collapsed nodes inset only input
		// anchors, by 12 px, while output anchors stay at 0.
		return AFMPropertyUtil.isExpandedContainerNodeShape(
				tableTypesContainerShape.getContainer()) ? 
						NODE_FIGURE_BORDER * 2 : 
						AFMPropertyUtil.isInputsShape(tableTypesContainerShape) ? 12 : 0;
	}

	public static int getNodeAnchorRegionHeight(ContainerShape tableTypesContainerShape) {
		// The region stretches to the canvas height, which keeps anchors spread over an expanded
		// node; whenever getCanvasHeight returns 0, the minimum height alone decides.
		return Math.max(getNodeAnchorRegionMinHeight(tableTypesContainerShape),
				getCanvasHeight(AFMGraphitiUtil.getCanvasShape(tableTypesContainerShape.getContainer())));
	}

	public static int getNodeFigureWidth(ContainerShape nodeContainerShape) {
		if (AFMPropertyUtil.isExpandedContainerNodeShape(nodeContainerShape)) {
			ContainerShape canvasShape = AFMGraphitiUtil.getCanvasShape(nodeContainerShape);
			int canvasX = getCanvasX(canvasShape);
			// The canvas width plus twice its left offset less the border: a non-compartment adds
			// 2 * (88 - 8) = 160, so the default 176 px canvas yields 336.
			int result = getCanvasWidth(canvasShape) + 2 * (canvasX - NODE_FIGURE_BORDER);
			return result;
		} else {
			// A collapsed node is always 112 - 16 = 96 px wide.
			return NODE_WIDTH - 2 * NODE_FIGURE_BORDER;
		}
	}
	
	public static int getNodeFigureHeight(ContainerShape nodeContainerShape) {
		int inputsHeight = getNodeAnchorRegionMinHeight(AFMGraphitiUtil.getInputsShape(nodeContainerShape));
		int outputsHeight = getNodeAnchorRegionMinHeight(AFMGraphitiUtil.getOutputsShape(nodeContainerShape));

		if (AFMPropertyUtil.isExpandedContainerNodeShape(nodeContainerShape)) {
			int tableTypesHeight = Math.max(inputsHeight, outputsHeight);
			int canvasHeight = getCanvasHeight(AFMGraphitiUtil.getCanvasShape(nodeContainerShape));
			// In an expanded node the input and output regions sit side by side, so only the
			// taller one, or the canvas if taller, counts, with a 26 px band above and below.
			int result = 2 * NODE_ANCHOR_Y + Math.max(tableTypesHeight, canvasHeight);
			return result;
		} else {
			// if the anchor regions are smaller than NODE_HEIGHT adjust the minimum node height:
			return Math.max(2 * NODE_ANCHOR_Y + inputsHeight + NODE_DISTANCE + outputsHeight, NODE_HEIGHT);
		}
	}
	
	public static int getNodeBoundingBoxWidth(ContainerShape nodeContainerShape) {
		// The bounding box adds an anchor radius on each side so anchors can overhang the figure
		// edge; a collapsed node is 112 px wide.
		return getNodeFigureWidth(nodeContainerShape) + 2 * NODE_ANCHOR_RADIUS;
	}
	
	public static int getNodeBoundingBoxHeight(ContainerShape nodeContainerShape) {
		// NODE_FIGURE_Y is 0, so the bounding box is exactly as tall as the figure.
		return getNodeFigureHeight(nodeContainerShape) + 2 * (NODE_FIGURE_Y);
	}
	
	public static int getNodeTextWidth(ContainerShape nodeContainerShape) {
		if (AFMPropertyUtil.isExpandedContainerNodeShape(nodeContainerShape)) {
			getCanvasWidth((ContainerShape) nodeContainerShape.getChildren().get(0));			
		}
		// The figure width minus border, icon, gap and an 8 px right margin (34 px in all), giving
		// 62 px for a collapsed node.
		return getNodeFigureWidth(nodeContainerShape) - 
				NODE_FIGURE_BORDER - NODE_ICON_SIZE - NODE_MIN_DISTANCE - 8;
	}
	
	public static int getNodeTextX(ContainerShape nodeContainerShape) {
		if (AFMPropertyUtil.isExpandedContainerNodeShape(nodeContainerShape)) {
			getCanvasX((ContainerShape) nodeContainerShape.getChildren().get(0));			
		}
		// Text always starts at x = 26, just right of the icon, whether or not the node is
		// expanded.
		return NODE_MIN_DISTANCE + NODE_FIGURE_BORDER + NODE_ICON_SIZE;
	}
	
	public static int getNodeInputAnchorRegionX(ContainerShape nodeContainerShape) {
		return 0;
	}

	public static int getNodeInputAnchorRegionY(ContainerShape nodeContainerShape) {
		return NODE_ANCHOR_Y;
	}

	public static int getNodeOutputAnchorRegionX(ContainerShape nodeContainerShape) {
		// Places the output region against the right edge: for a collapsed node, 112 - 96 - 4 =
		// 12; an expanded node drops the 4 px shift.
		return getNodeBoundingBoxWidth(nodeContainerShape) - 
				NODE_SIZE - (AFMPropertyUtil.isExpandedContainerNodeShape(nodeContainerShape) ? 0 : NODE_DISTANCE);	
	}

	public static int getNodeOutputAnchorRegionY(ContainerShape nodeContainerShape) {
		// Expanded nodes put outputs level with inputs at y = 26; collapsed nodes put them below
		// the inputs, matching the stacking that getNodeFigureHeight uses.
		return AFMPropertyUtil.isExpandedContainerNodeShape(nodeContainerShape) ? 
				NODE_ANCHOR_Y : NODE_ANCHOR_Y + 
				getNodeAnchorRegionMinHeight(AFMGraphitiUtil.getInputsShape(nodeContainerShape)) + NODE_DISTANCE;  
	}
	
	public static int getNodeAnchorX(ContainerShape tableTypesContainerShape) {
		// Only output regions of collapsed nodes shift anchors right by 4 px; every other region
		// places anchors at x = 0.
		return !AFMPropertyUtil.isInputsShape(tableTypesContainerShape) && 
				!AFMPropertyUtil.isExpandedContainerNodeShape(tableTypesContainerShape.getContainer()) ?
						NODE_DISTANCE : 0;
	}
	
	public static int getNodeAnchorY(ContainerShape tableTypesContainerShape, Shape tableTypeShape) {
		int height = getNodeAnchorRegionHeight(tableTypesContainerShape);
		int count = tableTypesContainerShape.getChildren().size();
		int index = tableTypesContainerShape.getChildren().indexOf(tableTypeShape);
		// Spreads the anchors evenly over the region height using integer division, e.g. height 96
		// with 3 anchors gives a gap of (96 - 48) / 4 = 12.
		int distance = (height - (count * NODE_ANCHOR_HEIGHT)) / (count + 1);
		// Continuing that example, the anchors land at y = 12, 40 and 68; a shape that is not a
		// child gets index -1 and so y = -16.
		return distance + index * (NODE_ANCHOR_HEIGHT + distance);
	}

	public static int getDecoratorX(ContainerShape nodeContainerShape) {
		// Puts the decorator in the bottom-right corner, 32 px in from the bounding-box width: x =
		// 80 for a collapsed node.
		return getNodeBoundingBoxWidth(nodeContainerShape) - NODE_FIGURE_BORDER - NODE_ANCHOR_RADIUS - NODE_DECORATOR_SIZE; 
	}

	public static int getDecoratorY(ContainerShape nodeContainerShape) {
		// Likewise 24 px up from the bounding-box height: y = 72 for a 96 px collapsed node.
		return getNodeBoundingBoxHeight(nodeContainerShape) - NODE_FIGURE_Y - NODE_ANCHOR_RADIUS - NODE_DECORATOR_SIZE;
	}

	public final static IColorConstant NODE_TEXT_FOREGROUND = new ColorConstant(0, 0, 0); // BLACK
	public final static IColorConstant DIAGRAM_BACKGROUND = IColorConstant.WHITE;
	public final static IColorConstant DIAGRAM_FOREGROUND = new ColorConstant(227, 238, 249); // LIGHTLIGHTGRAY_BLUE

	public final static double TRANSPARENCY_DEFAULT = 1.0;	
	public final static double TRANSPARENCY_SELECTED = 0.7;
	public final static double TRANSPARENCY_FEEDBACK = 0.7;

	public final static String FONT_STYLE = "Times New Roman";
	public final static int    FONT_SIZE = 10;

	public static final String STYLE_ID_ACTIVE_TABLE = "TABLE-ACTIVE";
	public static final String STYLE_ID_INACTIVE_TABLE = "TABLE-INACTIVE";
	
	// *** Style ***
	
	public static Style getStyleForCommonValues(Diagram diagram) {
		// Uses the service's own style lookup; the common values are applied only when the style
		// is first created, so later changes to setCommonValues leave existing diagrams unchanged.
		IGaService gaService = Graphiti.getGaService();
		Style style = gaService.findStyle(diagram, "COMMON-VALUES");
		if (style == null) {
			style = gaService.createPlainStyle(diagram, "COMMON-VALUES");
			setCommonValues(style);
		}
		return style;
	}

	// --- node
	
	private static final int r = 150;	
	/**
	 * Together these three components give the grey line color shared by the node, anchor and
	 * fixed-content anchor styles.
	 */
	private static final int g = 150;	
	private static final int b = 150;	

	public static Style getStyleForNode(Diagram diagram) {
		String styleId = "AFM-NODE";
		// Node and anchor styles are built the same way but under separate ids, so each can be
		// changed without affecting the other.
		Style style = findStyle(diagram, styleId);
		if (style == null) {
			// find renderingStyle for gradient coloring
			final IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			final AdaptedGradientColoredAreas renderingStyle = PredefinedColoredAreas.getBlueWhiteGlossAdaptions();
			gaService.setRenderingStyle(style, renderingStyle);
			// manageColor registers the color with the diagram, so the style refers to a color the
			// diagram owns.
			final Color lineColor = gaService.manageColor(diagram, r, g, b);
			style.setForeground(lineColor);
		}
		return style;
	}
	
	// --- anchor
	
	public static Style getStyleForAnchor(Diagram diagram) {
		String styleId = "AFM-ANCHOR";
		Style style = findStyle(diagram, styleId);
		if (style == null) {
			// find renderingStyle for gradient coloring
			final IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			final AdaptedGradientColoredAreas renderingStyle = PredefinedColoredAreas.getBlueWhiteGlossAdaptions();
			gaService.setRenderingStyle(style, renderingStyle);
			final Color lineColor = gaService.manageColor(diagram, r, g, b);
			style.setForeground(lineColor);
		}
		return style;
	}
	
	
	// --- container node canvas
	
	public static Style getStyleForContainerNodeCanvas(Diagram diagram) {
		String styleId = "AFM-CONTAINER-NODE-CANVAS";
		Style style = findStyle(diagram, styleId);
		if (style == null) {
			final IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			// The canvas style sets only a white background; line and gradient settings are left
			// unset here.
			final Color backgroundColor = gaService.manageColor(diagram, ColorConstant.WHITE);
			style.setBackground(backgroundColor);
		}
		return style;
	}
	
	// --- table type anchor
	
	public static Style getStyleForTableType(Diagram diagram, TableType tableType) {
		Table table = tableType.getNode().getTable(tableType);
		// Only a table that exists and is active gives the light-yellow fixed-content style; a
		// missing or inactive table falls back to the ordinary anchor style.
		boolean fixedContent = table != null && table.isActive(); 
		return fixedContent ? getStyleForFixedContentAnchor(diagram) : getStyleForAnchor(diagram);
	}

	public static Style getStyleForFixedContentAnchor(Diagram diagram) {
		String styleId = "AFM-FIXED-CONTENT-ANCHOR";
		Style style = findStyle(diagram, styleId);
		if (style == null) {
			// find renderingStyle for gradient coloring
			final IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			final AdaptedGradientColoredAreas renderingStyle = PredefinedColoredAreas.getLightYellowAdaptions();
			gaService.setRenderingStyle(style, renderingStyle);
			final Color lineColor = gaService.manageColor(diagram, r, g, b);
			style.setForeground(lineColor);
		}
		return style;
	}

	// --- table
	
	public static Style getStyleForTable(Diagram diagram, boolean active) {
		// Active and inactive tables get separate cached styles, blue-white and silver-white gloss
		// respectively.
		String styleId = active ? STYLE_ID_ACTIVE_TABLE : STYLE_ID_INACTIVE_TABLE;
		Style style = findStyle(diagram, styleId);
		if (style == null) {
			// find renderingStyle for gradient coloring
			final IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			final AdaptedGradientColoredAreas renderingStyle = active ? 
					PredefinedColoredAreas.getBlueWhiteGlossAdaptions() : 
						PredefinedColoredAreas.getSilverWhiteGlossAdaptions();
			gaService.setRenderingStyle(style, renderingStyle);
		}
		return style;
	}
	
	// --- text
	
	public static Style getStyleForText(Diagram diagram) {
		Style style = findStyle(diagram, "TEXT");
		if (style == null) {
			final IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, "TEXT");
			setCommonTextValues(diagram, gaService, style);
			// In manageDefaultFont the two flags mean not italic and bold.
			style.setFont(gaService.manageDefaultFont(diagram, false, true));
		}
		return style;
	}

	// --- connection
	
	public static Style getStyleForConnection(Diagram diagram) {
		Style style = findStyle(diagram, "Connection");
		if (style == null) {
			// find renderingStyle for gradient coloring
			final IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, "Connection");
			style.setForeground(gaService.manageColor(diagram, IColorConstant.DARK_GRAY));
			style.setBackground(gaService.manageColor(diagram, IColorConstant.DARK_GRAY));
			style.setLineWidth(2);
			// Line and fill are dark grey with a 2 px line width, and the light-gray gradient is
			// set as the rendering style.
			gaService.setRenderingStyle(style, PredefinedColoredAreas.getLightGrayAdaptions());
		}
		return style;
	}
	
	private static Style findStyle(StyleContainer styleContainer, String id) {
		// Scans linearly and returns the first style whose id matches, or null when none does; id
		// must be non-null because equals is called on it.
		Collection<Style> styles = styleContainer.getStyles();
		if (styles != null) {
			for (Style style : styles) {
				if (id.equals(style.getId()))
					return style;
			}
		}
		return null;
	}

	private static void setCommonTextValues(Diagram diagram, IGaService gaService, Style style) {
		style.setFilled(false);
		style.setHorizontalAlignment(Orientation.ALIGNMENT_CENTER);
		style.setVerticalAlignment(Orientation.ALIGNMENT_CENTER);
		// Text is unfilled and centered both ways, so only the black glyphs are drawn over the
		// shape beneath.
		style.setForeground(gaService.manageColor(diagram, NODE_TEXT_FOREGROUND));
	}
	
	private static void setCommonValues(Style style) {
		style.setLineStyle(LineStyle.SOLID);
		style.setLineVisible(true);
		style.setLineWidth(2);
		// In Graphiti a transparency of 0.0 means fully opaque.
		style.setTransparency(0.0);
	}

	public static void createInitialDiagramStyle(Diagram diagram) {
		// set visible and disable snap to grid for diagram
		diagram.setVisible(true);
		diagram.setSnapToGrid(false);
		// create the background rectangle if the diagram has none yet
		if (diagram.getGraphicsAlgorithm() == null) {
			IGaService gaService = Graphiti.getGaService();
			Rectangle rectangle = AlgorithmsFactory.eINSTANCE.createRectangle();
			// The rectangle is a fixed 1000 x 1000 px, white-filled with a light blue-grey
			// outline.
			rectangle.setWidth(1000);
			rectangle.setHeight(1000);
			rectangle.setTransparency(0.0);
			rectangle.setLineWidth(1);
			rectangle.setBackground(gaService.manageColor(diagram, DIAGRAM_BACKGROUND));
			rectangle.setForeground(gaService.manageColor(diagram, DIAGRAM_FOREGROUND));
			diagram.setGraphicsAlgorithm(rectangle);
		}
	}

}

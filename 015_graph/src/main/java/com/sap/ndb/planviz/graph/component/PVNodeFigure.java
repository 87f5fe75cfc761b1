/*
 * Draws one plan operator as a Draw2D label. paint first chooses a background color from the
 * coloring mode. It then draws either a circular "Result" node or a rectangular node with a color
 * strip or edge glow, a border, location swatches, a network-transfer box, text, a folding marker
 * and a table icon, and crosses out discarded operators last. Flags such as drawStrip,
 * drawWiderStrip and tcpIpColorBoxDrawn are recomputed during a paint pass and read later in the
 * same pass by the text code, so the order of steps in paint matters. Selection changes the border
 * and recolors incident connectors. For row plans the figure also builds and places a floating
 * canvas that lists the operator's alternatives beside the node.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Sets;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.constants.GraphConstants;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.graph.HighlightType;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.mode.COLORING_MODE;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.CollapsedOperatorSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.util.ParserUtil;
import com.sap.ndb.planviz.util.PlanModelUtil;
import com.sap.ui.controls.swt.common.Colors;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.geometry.Translatable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * Reuses Label only as a figure base: the label text is set once from the operator name, while all
 * visible text is drawn by hand from lineList.
 */
public class PVNodeFigure extends Label {
	
	/**
	 * Text lines read while painting; index 0 is the title and gets its own font, and container
	 * and result nodes draw only index 0, so the list must be set and non-empty before the first
	 * paint.
	 */
	private List<String> lineList;
	/**
	 * Sizes matching lineList by index; only read when a single line is drawn in the large font,
	 * to centre it vertically.
	 */
	private List<Dimension> dimensionList;
	/**
	 * Drawn at the top right of the node when non-null; alternativeDimension must be set with it
	 * because its width is read without a null check.
	 */
	private String alternativeText;
	private Dimension alternativeDimension;
	private PVNode pvNode;
	/**
	 * Created on the first showAlternatives call and reused afterwards: later calls clear it
	 * instead of creating a new one.
	 */
	private PVAlternativeCanvas alternativeCanvas;

	public PVNodeFigure(PVNode pvNode) {
		this.pvNode = pvNode;
		// Requires the node to already hold an operator with a source, since its name is read
		// here.
		this.setText(getOperator().getOperatorSource().getName());
	}
	
	public PVNode getPvNode() {
		return pvNode;
	}

	public IOperator getOperator() {
		return pvNode.getOperator();
	}

	public void setAlternativeText(String alternativeText) {
		this.alternativeText = alternativeText;
	}

	public void setAlternativeDimension(Dimension alternativeDimension) {
		this.alternativeDimension = alternativeDimension;
	}

	/** Value to draw corners. */
	private int arcWidth = 8;
	/** Value to indicate width of the border. */
	private int borderWidth = 1;

	/** Value to indicate the color of the border. */
	private Color borderColor = ColorUtil.borderColor;

	/** Value to indicate the original color of the border. */
	private Color originalBorderColor = ColorUtil.borderColor;
	
	/**
	 * Background used in OPTYPE coloring mode for started operators outside diff mode.
	 */
	private Color bgColor_opType;
	/**
	 * Linked set, so colors iterate in the order they were added; that order decides swatch order
	 * and which color wins when only one background is used.
	 */
	private final Set<Color> bgColor_locations = Sets.newLinkedHashSet();
	
	/*
	 * Location colors to be shown
	 */
	private Sets.SetView<Color> bgColor_locations_toShow;
	
	/**
	 * Size of the node shadow.
	 */
	private final int shadowSize = 0;
	/*
	 * colored strip
	 */
	private boolean drawStrip = true;
	/**
	 * True only in LOCATION mode for envelopes with more than 8 visible location colors; it widens
	 * the strip from 25 to 42 pixels and shifts text right by 17, leaving room for a second column
	 * of swatches.
	 */
	private boolean drawWiderStrip = false;
	
	
	/**
	 * When true, nodes are filled flat with no strip or glow, and operator text is centred.
	 */
	private boolean useOldStyle = false;

	@Override
	public void paint(Graphics graphics) {
		// Must run before drawing because both paintResult and paintDefault fill with
		// getBackgroundColor().
		setBackgroundColorForColoringType();
		
		/*
		 * for zoom > 0.1 resolve the node style according to the preference
		 */
		if (pvNode.getCanvas() instanceof PVAlternativeCanvas == false && pvNode.getCanvas().getZoomScale() <= 0.1) {
			// The main canvas drops the strip at zoom 0.1 or below whatever the preference says;
			// the alternative canvas always follows the preference.
			drawStrip = false;
		} else {
			// Only the exact value "color_strip" selects the strip; any other value, including an
			// empty one, selects the edge glow.
			String mode = GraphActivator.getDefault().getPreferenceStore().getString("node_color_style");

			if ("color_strip".equals(mode)){
				drawStrip = true;
			}else{
				drawStrip = false;
			}
		}
		
		if (pvNode.getCanvas().getPlanModel().getConfig().getColoringMode().equals(COLORING_MODE.LOCATION) && getOperator().isEnvelope() && bgColor_locations_toShow != null && bgColor_locations_toShow.size() > 8) {
			// Example: an envelope with 9 colors to show gets the 42-pixel strip, while one with 8
			// keeps the 25-pixel strip.
			drawWiderStrip = true;
		} else {
			drawWiderStrip = false;
		}
		
		// The match is case-sensitive here, while drawTextForOperator compares "Result" ignoring
		// case.
		if (getOperator().getOperatorSource().getName().equals("Result")){
			paintResult(graphics);
		} else {
			if(getOperator().getContainer().getPlanType() == PlanType.Logical){
				// Stored in the field, so the value stays 60 for every later paint of this figure.
				arcWidth = 60;
			}
			paintDefault(graphics, false);
		}
		
		// Drawn after the body and text so the cross lies on top of them.
		if (getOperator().getOperatorSource().isDiscarded()) {
			paintX(graphics);
		}
	}

	/**
	 * Two diagonals from corner to corner of the bounds, drawn in the current border color.
	 */
	private void paintX(Graphics graphics) {
		graphics.setForegroundColor(borderColor);
		Rectangle rect = getBounds().getCopy();
		rect.width -= shadowSize;
		rect.height -= shadowSize;
		Point topRight = rect.getTopRight();
		Point bottomLeft = rect.getBottomLeft();
		Point topLeft = rect.getTopLeft();
		Point bottomRight = rect.getBottomRight();
		graphics.drawLine(topRight, bottomLeft);
		graphics.drawLine(topLeft, bottomRight);
	}

	/**
	 * Fills a circle whose diameter is the node height and draws its border, then draws text
	 * through drawTextForResultNode, since this path bypasses paintFigure.
	 */
	private void paintResult(Graphics graphics) {
		graphics.setBackgroundColor(getBackgroundColor());
		graphics.pushState();

		// setBounds below narrows the figure itself to this square, so hit tests and later paints
		// start from the square.
		Rectangle rect = createSquare(getBounds());

		// fill node
		setBounds(rect);
		graphics.fillOval(rect);

		// The border stroke is never thinner than 1 pixel, even when borderWidth is 0 or negative.
		int safeBorderWidth = borderWidth > 0 ? borderWidth : 1;
		double scale = 1;
		if (graphics instanceof ScaledGraphics) {
			// scale the border line width if graphics is zoomed
			scale = ((ScaledGraphics) graphics).getAbsoluteScale();
		}
		// draw border
		if (borderWidth > 0) {
			// decrease one pixel of the border when draw the border, otherwise the border may take 2 pixel. Eg. image resize
			rect.x += safeBorderWidth / 2;
			// The stroke is scaled by the absolute zoom, e.g. a width of 2 at scale 1.5 becomes 3;
			// the inset keeps the stroke inside the filled circle, e.g. width 3 moves x and y by 1
			// and shrinks size by 3.
			rect.y += safeBorderWidth / 2;
			rect.width -= safeBorderWidth;
			rect.height -= safeBorderWidth;
			
			graphics.setForegroundColor(borderColor);
			graphics.setBackgroundColor(borderColor);
			graphics.setLineWidth((int) (safeBorderWidth * scale));

			graphics.drawOval(rect);
		}

		// restore the color of graphics (i.e. the local background and foreground color)
		restoreLocalColor(graphics);
		
		// The inner push is matched by popState in the finally block, so the state stack stays
		// balanced if text drawing throws; the outer push is popped at the end of the method.
		graphics.pushState();
		try {
			drawTextForResultNode(graphics);
			graphics.restoreState();
			// paint the rest of the figure (e.g. the children)
			paintClientArea(graphics);
			// paint the border
			paintBorder(graphics);
		} finally {
			graphics.popState();
		}

		graphics.popState();
	}
	
	/**
	 * Creates a square with the height of the original bounds.
	 * 
	 * The x is set to the middle of the origin bounds.
	 * 
	 * @param originalRect the original bounds.
	 * @return the square bound.
	 */
	private Rectangle createSquare(Rectangle originalRect) {
		// Example: bounds x=10, width 100, height 40 give x=40 and width 40, a square centred
		// horizontally; bounds taller than wide come back as an unchanged copy.
		Rectangle rect = originalRect.getCopy();
		if (rect.width < rect.height) {
			return rect;
		}
		
		rect.x += (rect.width -  rect.height) / 2;
		rect.width = rect.height;
		
		return rect;
	}

	/**
	 * At zoom 0.1 or below on a canvas that highlights nodes, a highlighted operator is filled red
	 * instead of its color, so it stays visible when its text is too small to read.
	 */
	private void paintDefault(Graphics graphics, boolean drawRoundedRectangle) {
		// fill node
		if (pvNode.getCanvas().isHighlightNodes() && getOperator().getOperatorSource().isHighlighted()
				&& pvNode.getCanvas().getZoomScale() <= 0.1) {
			graphics.setBackgroundColor(ColorConstants.red);
		} else {
			graphics.setBackgroundColor(getBackgroundColor());
		}

		int borderWidth = getBorderWidth();
		// The stroke width comes from selection or hover state rather than the stored borderWidth:
		// the zoom-dependent highlight width when selected or hovered, otherwise 1.
		borderWidth = (
			isSelected() || isAlternativeHovered() ?
			getHighlightBorderWidth() :
			1
		);
		// Local copies of the fields are read once so every shape in this pass uses the same
		// values.
		int arcWidth = getArcWidth();
		Color borderColor = getBorderColor();

		int safeBorderWidth = borderWidth > 0 ? borderWidth : 1;

		// Matched by the popState at the end of the method.
		graphics.pushState();
		// it's necessary to get a copy. otherwise it might change the width of the bounds of the figure!
		Rectangle rect = getBounds().getCopy();
		rect.width -= shadowSize;
		rect.height -= shadowSize;
		// fill node
		if ( drawRoundedRectangle ) {
			graphics.fillRoundRectangle(rect, arcWidth, arcWidth);
		} else {
			if (useOldStyle) {
				graphics.fillRectangle(rect);
			} else {
				// On the main canvas at zoom 0.1 or below the whole node is filled with its color;
				// otherwise the body is white and the color shows only as a left strip or a
				// 4-pixel edge glow.
				if(pvNode.getCanvas() instanceof PVAlternativeCanvas == false && pvNode.getCanvas().getZoomScale() <= 0.1) {
					graphics.fillRectangle(rect);
				}
				else {

					// The operator color is saved and restored around the white fill because the
					// strip or glow below paints with it.
					Color original = graphics.getBackgroundColor();
					graphics.setBackgroundColor(ColorConstants.white);

					graphics.fillRectangle(rect);
					graphics.setBackgroundColor(original);

					if (drawStrip){
						// rect still starts at the node's left edge, so cutting its width leaves a
						// strip 25 or 42 pixels wide.
						rect.width = drawWiderStrip ? 42 : 25;
						graphics.fillRectangle(rect);
					} else {
						paintGlow(graphics);
					}
				}
			}
		}

		if (borderWidth > 0) {
			// decrease one pixel of the border when draw the border, otherwise the border may take 2 pixel. Eg. image resize
			// it's necessary to get a copy. otherwise it might change the width of the bounds of the figure!
			rect = getBounds().getCopy();
			rect.width -= shadowSize;
			rect.height -= shadowSize;
			rect.x += safeBorderWidth / 2;
			rect.y += safeBorderWidth / 2;
			rect.width -= safeBorderWidth;
			rect.height -= safeBorderWidth;
			// paint borderColor
			graphics.setForegroundColor(borderColor);
			graphics.setBackgroundColor(borderColor);
			graphics.setLineWidth(safeBorderWidth);
			// Non-envelope network transfers get source and target boxes in LOCATION mode and
			// always get a dashed border. The flag is reset on every paint because drawText, which
			// runs later in this pass, reads it to shift text right.
			if (getOperator().getOperatorSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER) && !(getOperator() instanceof EnvelopeOperator)) {
				tcpIpColorBoxDrawn = false;
				
				if (pvNode.getCanvas().getPlanModel().getConfig().getColoringMode().equals(COLORING_MODE.LOCATION)) {
					// The pair holds the source locations first and the target locations second; a
					// null result means no box is drawn.
					Dual<Set<String>> loc = ParserUtil.parseLocation(getOperator().getOperatorSource().getLocations());
					if (loc != null) {
						Map<String, Integer> locationMap = getPvNode().getCanvas().getPlanModel().getLocationMap();
						paintTcpIpColoringBox(graphics, getFirstColor(locationMap, loc.getFirst()), getFirstColor(locationMap, loc.getSecond()));
						tcpIpColorBoxDrawn = true;
					}
				}
			
			// The dash applies to the rectangle drawn next; the matching reset to a solid line
			// follows the outline.
			graphics.setLineStyle(SWT.LINE_DASH);
			}
			
			if ( drawRoundedRectangle ) {
				graphics.drawRoundRectangle(rect, arcWidth, arcWidth);
			} else {
				graphics.drawRectangle(rect);
				// Outlines the strip with the same stroke, so the strip reads as a separate cell
				// at the left of the node.
				if (!useOldStyle && drawStrip){
					if (drawWiderStrip) {
						rect.width = 42;
					} else {
						rect.width = 25;
					}
					graphics.drawRectangle(rect);
				}
			}
			if (getOperator().getOperatorSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
				// Restores solid lines so later strokes, such as swatch outlines and text
				// decorations, are not dashed.
				graphics.setLineStyle(SWT.LINE_SOLID);
			}
		}

		// restore the color of graphics (i.e. the local background and foreground color)
		restoreLocalColor(graphics);
		
		
		/*
		 * paint location color as squares
		 */
		if (isPaintLocationIcon()) {
			// Drawn after the border and fill so the swatches sit on top of them.
			paintLocationIcons(graphics);
		}
		
		try {
			// paint the text (or other content)
			graphics.pushState();
			// paintFigure moves the origin to the node's corner and changes font and color;
			// restoreState undoes these before the client area is painted.
			paintFigure(graphics);
			graphics.restoreState();
			// paint the rest of the figure (e.g. the children)
			paintClientArea(graphics);
			// paint the border
			paintBorder(graphics);
		} finally {
			graphics.popState();
		}

		// Pops the state pushed before the fill.
		graphics.popState();
	}
	
	/**
	 * Paints four 4-pixel bands along the edges in the current background color, which is the
	 * operator color, leaving the white interior. Example: for a 220x60 node the top band covers y
	 * to y+4 and the bottom band y+56 to y+60.
	 */
	private void paintGlow(Graphics graphics) {
		
		Rectangle glowLine = getBounds().getCopy();
		glowLine.height = 4;
		graphics.fillRectangle(glowLine);

		glowLine = getBounds().getCopy();
		glowLine.width = 4;
		graphics.fillRectangle(glowLine);

		glowLine = getBounds().getCopy();
		glowLine.y += glowLine.height - 4;
		glowLine.height = 4;
		graphics.fillRectangle(glowLine);
		
		glowLine = getBounds().getCopy();
		glowLine.x += glowLine.width - 4;
		glowLine.width = 4;
		graphics.fillRectangle(glowLine);
		
		
	}
	
	/**
	 * True only in LOCATION mode, with at least one color to show, for containers or envelopes
	 * that are neither network transfers nor collapsed operators.
	 */
	private boolean isPaintLocationIcon() {
		if (pvNode.getCanvas().getPlanModel().getConfig().getColoringMode().equals(COLORING_MODE.LOCATION) && bgColor_locations_toShow != null && !bgColor_locations_toShow.isEmpty() && !pvNode.getOperator().getOperatorSource().getType()
				.equals(OperatorType.NETWORK_DATA_TRANSFER) && (pvNode.getOperator().isContainer() || pvNode.getOperator().isEnvelope()) && !(pvNode.getOperator().getOperatorSource() instanceof CollapsedOperatorSource)) {
			return true;
		}

		return false;
	}

	/** Paints no border. */
	protected void paintBorder(Graphics graphics) {
	}
	
	/**
	 * Only a single location gets its own color, looked up through its index in locationMap; an
	 * empty set and a set of several locations both fall back to the network-transfer color.
	 */
	private Color getFirstColor(Map<String, Integer> locationMap, Set<String> locationSet) {
		Color color;
		if (locationSet.size() == 0) {
			color = ColorUtil.LOCATION_TCP_IP;
		}else if (locationSet.size() == 1) {
			color = ColorUtil.getBackgroundColorForLocation(locationMap.get(locationSet.iterator().next()));
		}else {
			// multiple locations
			color = ColorUtil.LOCATION_TCP_IP;
		}
		return color;
	}
	
	/**
	 * Stacks 15x6 swatches at offset (5,4), one every 8 pixels downward, in the order of
	 * bgColor_locations_toShow. Each outline is drawn one pixel smaller so it stays inside the
	 * fill.
	 */
	private void paintLocationIcons(Graphics graphics) {
		graphics.pushState();
		Rectangle rect = getBounds().getCopy();
		rect.width -= shadowSize;
		rect.height -= shadowSize;

		rect.width = 15;
		rect.height = 6;

		rect.x += 5;
		rect.y += 4;

		Iterator<Color> iterator = bgColor_locations_toShow.iterator();

		int count = 0;
		graphics.setLineWidth(1);
		graphics.setForegroundColor(ColorUtil.borderColor);

		while (iterator.hasNext()) {
			Color curColor = iterator.next();
			graphics.setBackgroundColor(curColor);
			graphics.fillRectangle(rect);

			rect.x += 0;
			rect.y += 0;
			rect.width--;
			rect.height--;
			graphics.drawRectangle(rect);

			rect.x -= 0;
			rect.y -= 0;
			rect.width++;
			rect.height++;

			// next
			rect.y += 8;
			count++;
			
			// wrap the locations only for non-container operators
			if(!pvNode.getOperator().isContainer() && count==8) {
				// Only envelopes reach this wrap, since callers pass only containers or envelopes:
				// after 8 swatches a new column starts 17 pixels right. Example: 10 colors give 8
				// at x+5 and 2 at x+22, which fits the 42-pixel wide strip.
				rect.x = rect.x + rect.width+2;
				rect.y = getBounds().y + 4;
				count = 0;
			}
		}
		graphics.popState();
		// popState brings back the colors saved at entry; the figure's own local colors are then
		// applied on top.
		restoreLocalColor(graphics);

	}

	/**
	 * Draws the target location box at the top (lowered 20 pixels for containers), the source box
	 * at the bottom, and an upward arrow between them. Example for a 60-pixel node that is not a
	 * container: the boxes sit at y+4 and y+50, the shaft runs from y+23 to y+47 at x+12, and the
	 * arrowhead tip reaches y+13, just under the top box.
	 */
	private void paintTcpIpColoringBox(Graphics graphics, Color from, Color to) {
		graphics.pushState();
		graphics.setAntialias(SWT.ON);
		graphics.setForegroundColor(ColorUtil.BLACK);
		graphics.setLineWidth(1);

		Rectangle rect = getBounds().getCopy();
		rect.width -= shadowSize;
		rect.height -= shadowSize;

		Rectangle originalRect = getBounds().getCopy();

		rect.width = 15;
		rect.height = 6;

		rect.x += 5;
		rect.y += 4;
		if (pvNode.getOperator().isContainer()) {
			rect.y += 20;
		}

		// draw target square at the top
		graphics.setBackgroundColor(to);
		graphics.fillRectangle(rect);
		graphics.setBackgroundColor(ColorUtil.BLACK);
		graphics.drawRectangle(rect);

		// draw source square at the bottom
		rect.y = originalRect.y + originalRect.height - 4 - 6;
		graphics.setBackgroundColor(from);
		graphics.fillRectangle(rect);
		graphics.setBackgroundColor(ColorUtil.BLACK);
		graphics.drawRectangle(rect);

		// draw arrow
		int x = originalRect.x + 5 + 7;
		int yFrom = originalRect.y + 4 + 9 + 10;
		int yTo = originalRect.y + originalRect.height - 4 - 9;

		if (pvNode.getOperator().isContainer()) {
			yFrom += 20;
		}

		graphics.drawLine(x, yFrom, x, yTo);

		int[] points = { x - 3, yFrom, x + 3, yFrom, x, yFrom - 10 };

		graphics.fillPolygon(points);
		graphics.popState();
	}

	/**
	 * Reapplies the label's own colors so later drawing starts from the figure's colors; a color
	 * that is null leaves the graphics unchanged.
	 */
	private void restoreLocalColor(Graphics graphics) {
		if (getLocalBackgroundColor() != null) {
			graphics.setBackgroundColor(getLocalBackgroundColor());
		}
		if (getLocalForegroundColor() != null) {
			graphics.setForegroundColor(getLocalForegroundColor());
		}
	}

	private Color getBorderColor() {
		return borderColor;
	}
	
	/**
	 * Sets the border color.
	 */
	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	private int getArcWidth() {
		return arcWidth;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
	}

	public void setLineList(List<String> lineList) {
		this.lineList = lineList;
	}

	public void setDimensionList(List<Dimension> dimensionList) {
		this.dimensionList = dimensionList;
	}

	private boolean selected;
	private boolean isAlternativeHovered = false;
	private boolean tcpIpColorBoxDrawn = false;
	
	/**
	 * Mutates t in place, moving it from root layer coordinates up through the root layer and then
	 * its parent.
	 */
	private void translateToAllParent(Translatable t) {
		pvNode.getCanvas().getRootLayer().translateToParent(t);
		pvNode.getCanvas().getRootLayer().getParent().translateToParent(t);
	}

	/**
	 * Shows a popup canvas listing the operator's alternatives. It does so only in PlanViz, for
	 * row plans, outside neighbor view and subtree plans, and only when at least two alternatives
	 * remain after pruned ones are removed (unless pruned ones are shown).
	 */
	public void showAlternatives() {
		IOperator operator = pvNode.getOperator();
		
		boolean showPruned = operator.getContainer().getRootActivePlan().getModel().getConfig().isShowPruned();
		boolean inNeighborView = pvNode.getCanvas().isInNeighborView();
		boolean subtreePlan = pvNode.getCanvas().isSubtreePlan();
		
		if (!PlanVizDefines.isPlanViz() || operator.getContainer().getPlanType() != PlanType.Row || inNeighborView
				|| subtreePlan) {
			return;
		}

		// A container offers the alternatives of its envelope operator.
		IOperator operatorForAlternative = operator.isContainer() ? ((ContainerOperator) operator)
				.getEnvelopeOperator() : operator;

		int stripSize = 0;
		String mode = GraphActivator.getDefault().getPreferenceStore().getString("node_color_style");
		if ("color_strip".equals(mode)){
			stripSize = 25;
		}
		
		// Each alternative is laid out as 220x60, or 245x60 with a color strip.
		Dimension generalNodeSize = new Dimension(220 + stripSize, 60);

		// 1: get alternative list
		List<IOperator> alternativeList = PlanModelUtil.getAlternativeList(operatorForAlternative, true);
		if (alternativeList.size() <= 1) {
			return;
		}
		
		// count the alternatives that are shown
		int alternativeSize = 0;
		for (IOperator alternative : alternativeList) {
			if (!showPruned && alternative.getOperatorSource().isPruned()) {
				continue;
			}
			alternativeSize++;
		}
		
		if (alternativeSize <= 1) {
			return;
		}
		
		// 2: create or get alternative canvas
		if (alternativeCanvas != null) {
			// A reused canvas is only cleared, so the focus listener below is attached once, when
			// the canvas is created.
			alternativeCanvas.clear();
		} else {
			alternativeCanvas = new PVAlternativeCanvas(pvNode.getCanvas(), this,
					pvNode.getCanvas().getPvCanvas(), SWT.NONE);
			alternativeCanvas.addMouseTrackListener(new MouseTrackAdapter() {
				@Override
				public void mouseEnter(MouseEvent e) {
					alternativeCanvas.forceFocus();
				}
			});
		}
		alternativeCanvas.setEnteredNodeFigure(this);

		Point nodeHeightInCanvasFrom = new Point(0, getLocation().y);
		Point nodeHeightInCanvasTo = new Point(0, getLocation().y + generalNodeSize.height);
		translateToAllParent(nodeHeightInCanvasFrom);
		translateToAllParent(nodeHeightInCanvasTo);
		// The nominal node height of 60 is passed through the same parents as the popup, so the
		// spacing reflects whatever transform those parents apply.
		int nodeHeightRegardingZoom = nodeHeightInCanvasTo.y - nodeHeightInCanvasFrom.y;
		alternativeCanvas.setZoom(((ScalableFigure) pvNode.getCanvas().getContents()).getScale());

		// 3: create alternative nodes
		int alternativeCount = 0;
		PVNodeFigure currentFigure = null;
		PVNodeFactory pvNodeFactory = PVNodeFactory.newInstance();
		pvNodeFactory.setPVCanvas(alternativeCanvas);
		for (IOperator alternative : alternativeList) {
			if (!showPruned && alternative.getOperatorSource().isPruned()) {
				continue;
			}
			alternativeCount++;
			PVNode pvNode = pvNodeFactory.create(alternative);
			if (alternative == operatorForAlternative) {
				currentFigure = pvNode.getFigure();
			}
			// Alternatives are stacked in one column at x=3. Example: with a translated height h
			// and gap G they sit at y 0, h+G, 2(h+G).
			alternativeCanvas.setNodeLocation(pvNode.getFigure(), 3, (
				nodeHeightRegardingZoom + GraphConstants.ALTERNATIVE_NODE_GAP
			)*(alternativeCount-1));
		}

		// 4: position alternative canvas
		int heightMultiplication = alternativeCount >= 3 ? 3 : alternativeCount;
		Point bottomRight = new Point(
			generalNodeSize.width + (alternativeCount > 1 ? 25 : 5),
			generalNodeSize.height * heightMultiplication + (
				heightMultiplication > 1 ?
				(heightMultiplication - 1)*GraphConstants.ALTERNATIVE_NODE_GAP :
				0
			)
		);
		// The popup starts just right of the node, and its bottom lines up with the bottom of the
		// node's 60-pixel row, so it grows upward. Example: with 3 alternatives the top is node.y
		// minus (120 + 2 gaps).
		Point topLeft = new Point(
			getLocation().x +
			getSize().width
			,
			getLocation().y - (
				bottomRight.y -
				generalNodeSize.height
			) + (
				alternativeCount == 1 ?
				1 :  // need one pixel better here
				0
			)
		);

		Point topLeftMinusWidth = new Point(getLocation().x, getLocation().y);

		Point bottomLeftOfThis = new Point(
			getLocation().x,
			getLocation().y + getSize().height
		);

		// bottomRight held a size until now; adding topLeft turns it into an absolute corner.
		bottomRight.x += topLeft.x;
		bottomRight.y += topLeft.y;

		translateToAllParent(topLeft);
		translateToAllParent(bottomRight);
		translateToAllParent(topLeftMinusWidth);
		translateToAllParent(bottomLeftOfThis);

		double zoomScale = pvNode.getCanvas().getZoomScale();
		// Scrolling is needed for more than 1 alternative at zoom 0.9 or below, or for more than 3
		// otherwise, and adds 20 pixels for the scrollbar. Example: zoom 1.0 with 4 alternatives
		// and a strip gives a width of 245 + 20 = 265.
		boolean isScroll = alternativeCount > (zoomScale <= 0.9 ? 1 : 3);
		int canvasWidth = (int) (generalNodeSize.width * zoomScale) + (
			isScroll ?
			20 :
			0
		);

		alternativeCanvas.setSize(
			canvasWidth,
			bottomRight.y - topLeft.y
		);

		Point availableSpace = findAvailableSpace(
			pvNode.getCanvas().getRootLayer().getParent().getSize(),
			topLeft, bottomRight,
			topLeftMinusWidth, bottomLeftOfThis,
			canvasWidth
		);
		// Negative positions are clamped to 0, so the popup never starts left of or above the
		// visible area.
		alternativeCanvas.setLocation(
			availableSpace.x < 0 ?
			0 :
			availableSpace.x,
			availableSpace.y < 0 ?
			0 :
			availableSpace.y
		);

		// Scrolls the popup to the alternative that is the current operator, if one was created.
		alternativeCanvas.setCurrentViewPort(currentFigure);
		alternativeCanvas.setVisible(true);
	}

	/**
	 * Picks the popup's top-left corner. It prefers the right of the node if the popup fits inside
	 * the area width, then the left if that does not start below 0. Otherwise it uses the node's x
	 * and opens above the node when the node lies in the lower half of the area, or below it when
	 * not. Example: area width 800, popup right edge 965, node x 700 and canvasWidth 265 give x =
	 * 435.
	 */
	private Point findAvailableSpace(
		Dimension space,
		Point topLeft,
		Point bottomRight,
		Point topLeftMinusWidth,
		Point bottomLeftOfThis,
		int canvasWidth
	) {
		int width = space.width;
		int height = space.height;
		int x = 0;
		int y = 0;

		if(
			bottomRight.x <= width
		) {
			x = topLeft.x;
			y = (
				topLeft.y < 0 ?
				0 :
				topLeft.y
			);
		}
		else if(
			topLeftMinusWidth.x - canvasWidth >= 0
		)
		{
			x = topLeftMinusWidth.x - canvasWidth;
			y = (
				topLeft.y < 0 ?
				0 :
				topLeft.y
			);
		}
		else
		{
			x = topLeftMinusWidth.x;

			if(
				topLeftMinusWidth.y > height/2
			) {
				y = topLeft.y - (
					bottomRight.y -
					topLeftMinusWidth.y
				);
			}
			else
			{
				y = bottomLeftOfThis.y;
			}
		}

		// A y past the area height is pulled back by the popup height, keeping it inside the
		// bottom edge.
		x = x < 0 ? 0 : x;
		y = (
			y < 0 ?
			0 :
			(
				y > height ?
				height - (
					bottomRight.y -
					topLeft.y
				) :
				y
			)
		);

		return new Point(x, y);
	}

	/**
	 * The point is converted in place into the popup contents' coordinates, so the caller's point
	 * changes.
	 */
	public boolean containsPointInAlternatives(Point point) {
		if (getAlternativeCanvas() != null) {
			getAlternativeCanvas().getContents().translateToRelative(point);
			return getAlternativeCanvas().getContents().getBounds().contains(point);
		}

		return false;
	}

	public void hideAlternatives() {
		// Only hides the popup and keeps it for reuse; non-row plans never show one, so they
		// return at once.
		if (getOperator().getContainer().getPlanType() != PlanType.Row){
			return;
		}
		
		if (getAlternativeCanvas() != null) {
			if (!getAlternativeCanvas().isDisposed()){
				getAlternativeCanvas().setVisible(false);
			}
		}
	}
	
	/**
	 * Paints figure.
	 */
	@Override
	protected void paintFigure(Graphics graphics) {
		// Moves the origin to the node's corner so all drawing below uses node-relative
		// coordinates, and moves it back at the end.
		Rectangle bounds = getBounds();
		graphics.translate(bounds.x, bounds.y);

		double absoluteScale = graphics.getAbsoluteScale();
		int scaledHeight = (int) (absoluteScale * bounds.height);

		// Text is skipped when the node is under 10 pixels tall on screen, e.g. a 60-pixel node at
		// scale 0.15 is 9 pixels; folding and table markers are still drawn.
		if (scaledHeight >= 10) {
			drawText(graphics);
			drawAlternativeText(graphics);
		}

		drawFoldingUnfolding(graphics);
		
		if (getOperator().getOperatorSource().hasIntermediateResult()) {
			drawTableFigure(graphics);
		}
		
		graphics.translate(-bounds.x, -bounds.y);
	}

	/**
	 * Drawn only on the main canvas, at (5,10) for containers and (5,5) otherwise, the same spots
	 * that getTableFigureRegion tests as 16x16 squares.
	 */
	private void drawTableFigure(Graphics graphics) {
		if (!pvNode.isInMainCanvas()) {
			return;
		}
		
		if (getOperator().isContainer()) {
			graphics.drawImage(GraphActivator.getTableImage(), 5, 10);
		} else {
			graphics.drawImage(GraphActivator.getTableImage(), 5, 5);
		}
	}

	private Rectangle getTableFigureRegion() {
		Rectangle ret = new Rectangle();
		if (getOperator().isContainer()) {
			ret.setBounds(new Rectangle(5, 10, 16, 16));
		} else {
			ret.setBounds(new Rectangle(5, 5, 16, 16));
		}
		
		return ret;
	}

	/**
	 * p must be in the same coordinates as getLocation(), because the region is moved by the
	 * node's location before the test.
	 */
	public boolean isInTableFigure(Point p) {
		if (getOperator().getOperatorSource().hasIntermediateResult()) {
			Rectangle rect = getTableFigureRegion();
			rect.translate(getLocation());
			return rect.contains(p);
		}
		
		return false;
	}

	/**
	 * Only on the main canvas: containers get a white, outlined downward triangle, envelopes a
	 * filled right-pointing triangle, and other operators get none.
	 */
	private void drawFoldingUnfolding(Graphics graphics) {
		if (!pvNode.isInMainCanvas()) {
			return;
		}
		
		Dimension size = getSize();

		graphics.setLineWidth(1);

		if (pvNode.getOperator().isContainer()) {
			int length = GraphUtil.getFoldingSymbolLength();
			int xIndent = GraphUtil.getXIndent(size) - length - shadowSize;
			int yIndent = GraphUtil.getYIndent();
			PointList list = new PointList(3);
			list.addPoint(xIndent, yIndent);
			list.addPoint(xIndent + length, yIndent);
			list.addPoint(xIndent + length / 2, yIndent + length - 2);
			graphics.setBackgroundColor(ColorConstants.white);
			graphics.fillPolygon(list);
			graphics.setBackgroundColor(ColorConstants.darkGray);
			graphics.drawPolygon(list);

		} else if (pvNode.getOperator().isEnvelope()) {
			int length = GraphUtil.getFoldingSymbolLength();
			int xIndent = GraphUtil.getXIndent(size) - length + 2 - shadowSize;
			int yIndent = GraphUtil.getYIndent();
			PointList list = new PointList(3);
			list.addPoint(xIndent, yIndent);
			list.addPoint(xIndent + length - 2, yIndent + length / 2);
			list.addPoint(xIndent, yIndent + length);
			graphics.setBackgroundColor(ColorConstants.darkGray);
			graphics.fillPolygon(list);

		}// else do nothing
	}

	private void drawText(Graphics graphics) {
		// Runs pvNode.setText() before lineList and dimensionList are read below.
		pvNode.setText();
		
		int xMinimumIndent = 0;
		// The minimum text indent is 31 with a strip; without one it is 15 when a network box was
		// drawn in this pass, otherwise 6.
		if(drawStrip){
			xMinimumIndent = 31;
		} else {
			xMinimumIndent = tcpIpColorBoxDrawn ? 15 : 6;
		}
		// In neighbor view a container without inner operators is drawn like a plain operator.
		if (pvNode.getOperator() instanceof ContainerOperator) {
			if (pvNode.getCanvas().getActivePlan().isInNeighborView()) {
				if (pvNode.hasInnerOperator()) {
					drawTextForContainer(graphics);
				} else {
					drawTextForOperator(graphics, xMinimumIndent);
				}
			} else {
				drawTextForContainer(graphics);
			}
		} else {
			drawTextForOperator(graphics, xMinimumIndent);
		}
	}

	private void drawTextForOperator(Graphics graphics, int xMinimumIndent) {
		Point location = getTextLocation();
		int numLines = lineList.size();
		int yIndent;
		if (useOldStyle) {
			yIndent = location.y - (numLines - 1) * 6 + 1;
		}
		
		if (getOperator().getOperatorSource().getName().equalsIgnoreCase("Result")) {
			yIndent  = 20;
		} else {
			yIndent  = 5;
		}

		graphics.setAntialias(SWT.ON);
		for (int i = 0; i < numLines; i++) {
			if (getOperator().getOperatorSource() instanceof CollapsedOperatorSource && pvNode.getCanvas().getActivePlan().isInNeighborView() && i == 1) {
				continue;
			}

			
			// the first line uses its own font
			graphics.setFont(pvNode.getFont(i == 0));

			String line = lineList.get(i);
			if (useOldStyle) {
				graphics.drawText(line, new Point(getCenterXIndent(line, xMinimumIndent, graphics.getFont()), yIndent));
			} else {
				int xIndent;
				if (drawWiderStrip) {
					xIndent = 47;
				} else {
					xIndent = 30;
				}
				// A single large-font line is centred vertically. Example: node height 60 and text
				// height 14 give 30 - 7 - 2 = 21.
				if (numLines == 1 && pvNode.isLargeFont()) {
					yIndent = pvNode.getHeight() / 2 - dimensionList.get(i).height / 2 - 2;
					xIndent = xIndent + 5;
				}

				TEXT_MODE textMode = pvNode.getCanvas().getPlanModel().getConfig().getTextMode();
				// Large-font text is centred horizontally and lifted 3 pixels below zoom 0.5.
				if (pvNode.isLargeFont()) {
					double zoomScale = pvNode.getCanvas().getZoomScale();
					if (zoomScale < 0.5) {
						xIndent = getCenterXIndent(line, xMinimumIndent, graphics.getFont());
						graphics.drawText(line, new Point(xIndent, yIndent - 3));
					} else {
						xIndent = getCenterXIndent(line, xMinimumIndent, graphics.getFont());
						graphics.drawText(line, new Point(xIndent, yIndent));
					}
				} else {
					// In detail or custom text mode, room is left for location swatches, or for
					// the table icon on the first line: 31 with a strip or 23 without, clearing
					// icons that end near x=20. Example: strip plus wider strip gives 31 + 17 =
					// 48.
					if ((isPaintLocationIcon() || i == 0 && getOperator().getOperatorSource().hasIntermediateResult()) && (TEXT_MODE.DETAIL.equals(textMode) || TEXT_MODE.CUSTOM.equals(textMode))) {
						if (drawStrip) {
							xIndent = 31;
						} else {
							xIndent = 23;
						}
					} else {
						xIndent = 6;
						if (drawStrip) {
							xIndent += 25;
						}
					}
					if (drawWiderStrip) {
						xIndent += 17;
					}
					
					// Without a strip, a network box pushes the text 20 pixels right so it does
					// not overlap the boxes.
					if (tcpIpColorBoxDrawn && !drawStrip) {
						xIndent += 20;
					}
					graphics.drawText(line, new Point(xIndent, yIndent));
				}
			}
			if (i == 0) {
				yIndent = yIndent + 14;
			} else {
				yIndent = yIndent + 11;
			}
		}
	}

	/**
	 * Centres the text in the node's width, but never less than the minimum. Example: width 245
	 * with 100-pixel text gives 72; 240-pixel text gives 2, so the minimum is used.
	 */
	private int getCenterXIndent(String line, int xMinimumIndent, Font font) {
		int width = FigureUtilities.getTextWidth(line, font);
		int x = (getSize().width - width) / 2;
		return ((x > xMinimumIndent) ? x : xMinimumIndent);
	}

	/**
	 * Containers show only their first line as a large bold title at y=2, indented 31 with a
	 * strip, otherwise 23 with location swatches or 6.
	 */
	private void drawTextForContainer(Graphics graphics) {
		
		int titleXIndent = 0;
		if(drawStrip){
			titleXIndent = 31;
		} else {
			titleXIndent = isPaintLocationIcon() ? 23 : 6;
		}
		int titleYIndent = 2;
		graphics.setFont(FontManager.getInstance().getFont(FontSize.LARGE, SWT.BOLD));

		String text = lineList.get(0);
		graphics.drawText(text, new Point(titleXIndent, titleYIndent));
	}

	private void drawTextForResultNode(Graphics graphics) {
		// move the origin first
		int xMinimumIndent = pvNode.getXIndent();
		Rectangle bounds = getBounds();
		graphics.translate(bounds.x, bounds.y);
		pvNode.setText();
		Point location = getTextLocation();
		graphics.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));

		String line = lineList.get(0);
		int xIndent = getCenterXIndent(line, xMinimumIndent, graphics.getFont());

		double zoomScale = pvNode.getCanvas().getZoomScale();
		// At zoom 0.5 or below the centred text is nudged 3 pixels right.
		graphics.drawText(line, new Point(zoomScale <= 0.5 ? xIndent + 3 : xIndent, location.y));
		// restore the origin
		graphics.translate(-bounds.x, -bounds.y);
	}

	/**
	 * Right-aligns alternativeText against the folding-symbol area at y=2. For an executed
	 * (non-estimated) plan the text is red and envelopes show none. The previous foreground color
	 * is restored afterwards.
	 */
	private void drawAlternativeText(Graphics graphics) {
		if (alternativeText  != null) {
			Color foregroundColor = graphics.getForegroundColor();
			ActivePlan activePlan = pvNode.getCanvas().getActivePlan();
			if (activePlan != null && !activePlan.isEstimated()) {
				if (getOperator() instanceof EnvelopeOperator) {
					return;
				}
				
				graphics.setForegroundColor(Colors.Red);
			}

			graphics.setFont(Display.getDefault().getSystemFont());
			Dimension d = alternativeDimension;
			int xIndent = GraphUtil.getXIndent(getSize()) - d.width;
			
			int offset = 0;
			// On the main canvas, containers and envelopes shift the text left so it clears the
			// folding symbol.
			if(pvNode.isInMainCanvas() && (pvNode.getOperator().isEnvelope() || pvNode.getOperator().isContainer())) {
				offset = GraphUtil.getFoldingSymbolIndent();
				xIndent -= offset;
			}
			
			graphics.drawText(alternativeText, new Point(xIndent, 2));
			graphics.setForegroundColor(foregroundColor);
		}
	}

	@Override
	public void setLocation(Point p) {
		super.setLocation(p);
		
		Point copy = p.getCopy();
		copy.translate(getSize());
		copy.translate(-30, -30);
	}
	
	
	/**
	 * Receives the selected location colors to be shown.
	 */
	public void setBackgroundColorsForLocationMode(Sets.SetView<Color> colorsToShow){
		// Empty selection means the no-location color. Containers or envelopes that are not row
		// operators use the no-location color when several colors are shown, or a 0.9-scaled
		// single color. Other operators use the first color in iteration order, which follows
		// bgColor_locations.
		bgColor_locations_toShow = colorsToShow;
		
		if (colorsToShow.isEmpty()) {
			setBackgroundColor(ColorUtil.LOCATION_NO_LOCATION);
		}else if (pvNode.getOperator().isNotRowOperator() && (pvNode.getOperator().isContainer() || pvNode.getOperator().isEnvelope())) {
			if (colorsToShow.size()>1) {
				setBackgroundColor(ColorUtil.LOCATION_NO_LOCATION);
			}else {
				setBackgroundColor(ColorUtil.getScaledColor(colorsToShow.iterator().next(), 0.9));
			}
		}else {
			setBackgroundColor(colorsToShow.iterator().next());
		}
	}

	/**
	 * Also recolors the connectors touching this node; setSelectedOperator below changes only the
	 * node and resets the connectors' highlight.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
		// highlight by green color
		highlight(selected);
		// highlight the incident edges by overwrite the color of the connections
		highlightIncidentEdges(selected);
	}
	
	public void setSelectedOperator(boolean selected) {
		this.selected = selected;
		// highlight by green color
		highlight(selected);
		// do not highlight the incident edges
		highlightIncidentEdges(false);
	}

	/**
	 * The width depends on zoom and on whether the node lives in the alternatives popup.
	 */
	private int getHighlightBorderWidth() {
		PVFigureCanvas canvas = getPvNode().getCanvas();
		double scale = canvas.getZoomScale();
		if(canvas instanceof PVAlternativeCanvas) {
			return GraphUtil.getHighlightWidth(scale, true);
		}
		else if(canvas instanceof PVFigureCanvas) {
			return GraphUtil.getHighlightWidth(scale, false);
		}
		return 2;
	}

	/**
	 * Stores the width and color in the fields and repaints; unhighlighting returns to the
	 * original border color.
	 */
	public void highlight(boolean highlight) {
		int width = highlight ? getHighlightBorderWidth() : 1;
		Color color = highlight ? ColorUtil.highlightBorderColor : getOriginalBorderColor();
		setBorderWidth(width);
		setBorderColor(color);
		repaint();
	}

	/**
	 * In neighbor view a node that is not among the visible vertices changes no edges. Only
	 * connector edges are recolored. For a container, edges crossing its boundary from visible
	 * inner vertices (its cut set) are recolored too.
	 */
	public void highlightIncidentEdges(boolean highlight) {
		ActivePlan activePlan = pvNode.getCanvas().getActivePlan();
		if (activePlan.isInNeighborView()) {
			Collection<VisualOperator> visibleVertices = activePlan.getVisibleVertices();
			if (visibleVertices.contains(pvNode) == false) {
				return;
			}
		}

		Collection<VisualRelationship> edges = activePlan.getVisibleEdges(pvNode);
		for (VisualRelationship edge : edges) {
			if (edge instanceof PVConnector) {
				((PVConnector) edge).getFigure().highlight(highlight);
			}
		}

		if (pvNode.getOperator().isContainer()) {
			ContainerOperator container = (ContainerOperator) pvNode.getOperator();
			Set<VisualOperator> innerVertices = activePlan.getAllVisibleInnerVertices(container);
			for (VisualOperator innerVetex : innerVertices) {
				Collection<VisualRelationship> cutSetEdges = activePlan.getCutSetEdges(innerVetex, container);
				for (VisualRelationship edge : cutSetEdges) {
					if (edge instanceof PVConnector) {
						((PVConnector) edge).getFigure().highlight(highlight);
					}
				}
			}
		}
	}
	
	public void setOperatorTypeColor(final Color color){
		bgColor_opType = color;
	}
	
	public void addLocationColor(final Color color){
		bgColor_locations.add(color);	
	}
	
	public void removeLocationColor(final Color c){
		bgColor_locations.remove(c);
	}
	
	/**
	 * Returns the live set, so changes through it affect the next location coloring.
	 */
	public Set<Color> getLocationColor(){
		return bgColor_locations;
	}
	
	/**
	 * In OPTYPE mode: not-started operators use the discarded color, diff mode uses the highlight
	 * color, and other operators use the operator-type color. In LOCATION mode: not-started and
	 * network-transfer operators get fixed colors. Otherwise the selected location names are
	 * mapped to colors through their locationMap index and intersected with this node's colors.
	 * Only that last branch updates bgColor_locations_toShow; the other branches keep the value
	 * from an earlier paint.
	 */
	public void setBackgroundColorForColoringType(){
		PlanModel planModel = pvNode.getCanvas().getPlanModel();
		COLORING_MODE coloringMode = planModel.getConfig().getColoringMode();

		boolean darker = false;

		if (coloringMode == COLORING_MODE.OPTYPE) {
			if (getOperator().getOperatorSource().getStatus() == OperatorSource.STATUS.NOT_STARTED) {
				setBackgroundColor(ColorUtil.DISCARDED_BG);
			} else {
				if (planModel.getSource().isDiffMode()) {
					setBackgroundColor(HighlightType.getColor(pvNode.getHighlighted()));
				} else {
					setBackgroundColor(darker ? ColorUtil.getDarkerColor(bgColor_opType) : bgColor_opType);
				}
			}
		} else { // coloringMode == coloringMode.LOCATION
			if (getOperator().getOperatorSource().getStatus() == OperatorSource.STATUS.NOT_STARTED) {
				setBackgroundColor(ColorUtil.DISCARDED_BG);
				return;
			}
			if (getOperator().getOperatorSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
				setBackgroundColor(darker ? ColorUtil.getDarkerColor(ColorUtil.LOCATION_TCP_IP) : ColorUtil.LOCATION_TCP_IP);
			}else {
				final String[] selectedLocationsForColoring = planModel.getConfig().getSelectedLocationsForColoring();
				if (selectedLocationsForColoring != null) {
					final Set<Color> selectedColors = Sets.newLinkedHashSet();
					final Map<String, Integer> locationMap = pvNode.getCanvas().getPlanModel().getLocationMap();
					for (final String location : selectedLocationsForColoring) {
						final Color locationColor = ColorUtil.getBackgroundColorForLocation(locationMap.get(location));
						selectedColors.add(locationColor);
					}
					// The intersection is a view backed by both sets and iterates in
					// bgColor_locations order.
					final Sets.SetView<Color> intersection = Sets.intersection(bgColor_locations, selectedColors);
					setBackgroundColorsForLocationMode(intersection);
				} else {
					setBackgroundColor(darker ? ColorUtil.getDarkerColor(ColorUtil.LOCATION_NO_LOCATION) : ColorUtil.LOCATION_NO_LOCATION);
				}
			}
		}
	}

	public Color getOriginalBorderColor() {
		return originalBorderColor;
	}

	/**
	 * Sets the current color as well, so the node shows it at once and returns to it after any
	 * later unhighlight.
	 */
	public void setOriginalBorderColor(Color originalBorderColor) {
		setBorderColor(originalBorderColor);
		this.originalBorderColor = originalBorderColor;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setUseOldStyle(boolean useOldStyle) {
		this.useOldStyle = useOldStyle;
	}
	
	public boolean isAlternativeHovered() {
		return isAlternativeHovered;
	}
	
	/**
	 * Hover makes paintDefault use the highlight border width, just as selection does.
	 */
	public void setAlternativeHovered(boolean isAlternativeHovered) {
		this.isAlternativeHovered = isAlternativeHovered;
	}
	
	public PVAlternativeCanvas getAlternativeCanvas() {
		return alternativeCanvas;
	}
	
	/**
	 * Reflects the most recent paint only; it is reset at the start of each border pass.
	 */
	public boolean isTcpIpColorBoxDrawn() {
		return tcpIpColorBoxDrawn;
	}
}

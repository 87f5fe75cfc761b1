/*
 * Paints one node of a calculation-view graph as a Draw2D label: a filled rounded box with a
 * border, icons, text lines and a fold marker. paint picks the background from the operator-type
 * colour, and paintDefault fills the box and draws the border, then calls paintFigure. paintFigure
 * moves into node-local coordinates and draws the icons, then the text and the fold marker. The
 * text layout depends on lineList and dimensionList, which callers set, and on the icon flags that
 * paintIcons sets earlier in the same pass. Selection changes the border width and colour and can
 * pass the highlight on to the connector figures of the node's visible edges.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.calcview.CalcNodeClassifier;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.Collection;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class CVNodeFigure extends Label {
	
	/**
	 * Corner diameter passed to both fillRoundRectangle and drawRoundRectangle.
	 */
	private int arcWidth = 8;
	/**
	 * paintDefault reads this but then picks 1 or the highlight width from selected.
	 */
	private int borderWidth = 1;
	private IOperator operator;

	/**
	 * Measured size of each text line, indexed like lineList; it is read only to centre a single
	 * large-font line vertically.
	 */
	private List<Dimension> dimensionList;

	/**
	 * Colour for the operator type; when null, the background falls back to white or light gray in
	 * setBackgroundColorForColoringType.
	 */
	private Color bgColor_opType;
	private CVNode cvNode;
	private Color borderColor = ColorUtil.borderColor;
	/**
	 * Colour that highlight(false) puts back on the border.
	 */
	private Color originalBorderColor = ColorUtil.borderColor;

	
	private boolean drawStrip = false;
	/**
	 * Chooses a text x indent of 47 instead of 30, and a strip outline 42 instead of 25 pixels
	 * wide.
	 */
	private boolean drawWiderStrip = true;
	
	private boolean selected;
	
	/**
	 * Must be set before the first paint at readable zoom, since drawTextForOperator calls size()
	 * on it.
	 */
	private List<String> lineList;
	/**
	 * Set by paintIcons before drawText runs in the same pass; the shown code only ever sets these
	 * to true.
	 */
	private boolean hasMainIcon = false;
	private boolean hasJoinIcon = false;
	
	/**
	 * Needs an operator with a non-null source, whose name becomes the label text.
	 */
	public CVNodeFigure(IOperator operator) {
		this.operator = operator;
		setText(operator.getOperatorSource().getName());
	}
	public CVNode getCvNode() {
		return cvNode;
	}
	public void setCvNode(CVNode cvNode) {
		this.cvNode = cvNode;
	}
	public IOperator getOperator() {
		return operator;
	}
	/**
	 * Text is skipped when the node is under 10 screen pixels tall, e.g. height 40 at zoom 0.2
	 * gives 8. The closing translate undoes the opening one so later painting uses parent
	 * coordinates again.
	 */
	protected void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds();
		graphics.translate(bounds.x, bounds.y);
		
		paintIcons(graphics);
		
		int scaledHeight = (int) (graphics.getAbsoluteScale() * bounds.height);
		if (scaledHeight >= 10) {
			drawText(graphics);
		}
		
		drawFoldingUnfolding(graphics);

		graphics.translate(-bounds.x, -bounds.y);
	}

	/**
	 * Passes the icon flags to cvNode.setText before drawing. The minimum indent is the floor for
	 * centred text: 31 with the strip, 26 without.
	 */
	private void drawText(Graphics graphics) {
		cvNode.setText(hasMainIcon, hasJoinIcon);
		
		int xMinimumIndent = 0;
		if (drawStrip) {
			xMinimumIndent = 31;
		} else {
			xMinimumIndent = 26;
		}
		
		drawTextForOperator(graphics, xMinimumIndent);
	}

	private void drawTextForOperator(Graphics graphics, int xMinimumIndent) {
		getTextLocation();
		int numLines = lineList.size();

		int yIndent;
		// A node named Result, in any case, starts its first line at y 20 instead of 7.
		if (operator.getOperatorSource().getName().equalsIgnoreCase("Result")) {
			yIndent = 20;
		} else {
			yIndent = 7;
		}
		
		graphics.setAntialias(SWT.ON);

		for (int i = 0; i < numLines; i++) {
			graphics.setFont(cvNode.getFont(i == 0));
			String line = lineList.get(i);
			int xIndent = drawWiderStrip ? 47 : 30;
			
			// A lone large-font line is centred vertically, e.g. height 60 and line height 16 give
			// 30 - 8 - 2 = 20, and it is shifted 5 right.
			if (numLines == 1 && cvNode.isLargeFont()) {
				yIndent = cvNode.getHeight() / 2 - dimensionList.get(i).height/2 - 2;
				xIndent += 5;
				
			}
			// Large-font lines are centred horizontally, and below zoom 0.5 they are drawn 3
			// pixels higher.
			if(cvNode.isLargeFont()){
				double zoomScale = cvNode.getCanvas().getZoomScale();
				if(zoomScale<0.5){
					xIndent = getCenterXIndent(line, xMinimumIndent, graphics.getFont());
					graphics.drawText(line, new Point(xIndent, yIndent-3));	//3 is the indent below 0.5	
				}else{ 
					xIndent = getCenterXIndent(line, xMinimumIndent, graphics.getFont());
					graphics.drawText(line, new Point(xIndent, yIndent));
				}
				
				
			}else{
				// In normal font the first line starts at 6, or at 26 after a main icon. Each
				// later line gets the filter image at x 7 and its text at 26.
				if (i == 0){
					//First Line
					int iconIndent = 0;
					if (hasMainIcon)
						iconIndent = 20;
					xIndent = 6 + iconIndent;
				}else{				
					graphics.drawImage(CalcNodeClassifier.FILTER_IMAGE, 7, yIndent);
					xIndent = 26;
				}
				graphics.drawText(line, new Point(xIndent, yIndent));
			}
			// Line pitch is 14 after the first line and 11 after each later one.
			if (i == 0)
				yIndent += 14;
			else
				yIndent += 11;
		}
	}
	/**
	 * Centres the line in the figure width and clamps it to the minimum, e.g. width 160 and text
	 * 100 give 30, which a minimum of 31 raises to 31.
	 */
	private int getCenterXIndent(String line, int minimumIndent, Font textFont) {
		int xIndent;
		int lineWidth = FigureUtilities.getTextWidth(line, textFont);
		
		int centerX = getSize().width;
		xIndent = (centerX - lineWidth) / 2;
		if (xIndent > minimumIndent) {
			return xIndent;
		} else {
			return minimumIndent;
		}
	}
	/**
	 * Replaces Figure.paint, always drawing the rounded-rectangle form after the background colour
	 * is refreshed.
	 */
	public void paint(Graphics graphics) {
		setBackgroundColorForColoringType();
		paintDefault(graphics, true);
	}
	/**
	 * Container operators are always gold once a type colour exists. Without one, a List adaptable
	 * gives white and anything else gives light gray.
	 */
	public void setBackgroundColorForColoringType(){
		if (bgColor_opType != null) {
			setBackgroundColor(cvNode.getOperator().isContainer() ? ColorUtil.LIGHT_GOLD
					: bgColor_opType);
		} else {
			if(cvNode.getOperator().getOperatorSource().getAdaptable() instanceof List)
				setBackgroundColor(ColorUtil.WHITE);
			else	
				setBackgroundColor(ColorUtil.LIGHT_GRAY);
		}
		
	}

	/**
	 * The outer pushState pairs with the final popState. The inner pushState in the try pairs with
	 * the finally popState, and restoreState after paintFigure drops the colours and line width
	 * paintFigure left before the client area is painted.
	 */
	private void paintDefault(Graphics graphics, boolean drawRoundedRectangle) {
		
		graphics.setBackgroundColor(getBackgroundColor());
		
		int borderWidth = getBorderWidth();
		if (selected){
			borderWidth = getHighlightBorderWidth();
		}else{
			borderWidth = 1;
		}
		
		int arcWidth = getArcWidth();
		Color borderColor = getBorderColor();

		int lineWidth = (borderWidth > 0) ? borderWidth : 1;

		graphics.pushState();
		Rectangle rect = getBounds().getCopy();
		if (drawRoundedRectangle) {
			graphics.fillRoundRectangle(rect, arcWidth, arcWidth);
		} else {
			// At zoom 0.1 or less only a plain fill is drawn. Otherwise a white fill comes first,
			// then the left strip or the edge glow in the background colour.
			if (cvNode.getCanvas().getZoomScale() <= 0.1){
				graphics.fillRectangle(rect);
			}
			
			else{
				// paint a white background first
				Color original = graphics.getBackgroundColor();
				graphics.setBackgroundColor(ColorConstants.white);
				graphics.fillRectangle(rect);	
				graphics.setBackgroundColor(original);

				if(drawStrip){
					rect.width = 25;
					graphics.fillRectangle(rect);
				}else{
					paintGlow(graphics);
				}				
			}
		}

		// The border rectangle is moved in by half the line width so a thick stroke stays inside
		// the bounds, e.g. width 7 moves it by 3 and shrinks it by 7.
		if (borderWidth > 0) {
			rect = getBounds().getCopy();

			rect.x += lineWidth / 2;
			rect.y += lineWidth / 2;
			rect.width -= lineWidth;
			rect.height -= lineWidth;
			graphics.setForegroundColor(borderColor);
			graphics.setBackgroundColor(borderColor);
			graphics.setLineWidth(lineWidth);
			
			if (drawRoundedRectangle) {
				graphics.drawRoundRectangle(rect, arcWidth, arcWidth);
			} else {
				graphics.drawRectangle(rect);
				
				if (drawStrip) {
					if (drawWiderStrip) {
						rect.width = 42;
					} else {
						rect.width = 25;
					}
					graphics.drawRectangle(rect);
				}
			}
		}

		// Puts back the figure's own colours, which the border code replaced.
		restoreLocalColor(graphics);

		try {
			graphics.pushState();
			paintFigure(graphics);
			graphics.restoreState();
			paintClientArea(graphics);
			paintBorder(graphics);
		} finally {
			graphics.popState();
		}

		graphics.popState();

	}
	
	/**
	 * A calc node gets its classifier image at (7,7). A join node also gets a join-type image at x
	 * 101 and a cardinality image at x 119, and a value that is not recognised draws nothing.
	 * Without a calc node, only the root operator of the active scenario's model gets the
	 * data-source image.
	 */
	private void paintIcons(Graphics graphics){
		graphics.pushState();
		Image mainImage;
		CalcAbstractObjectNode calcNodeEle = getCalcNodeElement();
		if (calcNodeEle != null) {
			mainImage = CalcNodeClassifier
					.getImageForCalculationNode(calcNodeEle);
			if(mainImage != null){
				hasMainIcon = true;
				graphics.drawImage(mainImage, 7, 7);
			}
			
			// only display join type and cardinality for join operators
			ICalcOperationNode opNode = calcNodeEle.getOperationNode();
			if (opNode != null
					&& "__JoinOpNodeData__".equals(opNode.getNodeTypeName())) {
				String joinType = opNode.getPropertyValueByName("joinType");
				String cardinality = opNode.getPropertyValueByName("cardinality");

				Image typeImg = null;
				Image cardinalityImage = null;
				if ("INNER".equals(joinType)) {
					typeImg = CalcNodeClassifier.INNER_JOIN_SHARED_IMAGE;
				} else if ("LEFTOUTER".equals(joinType)) {
					typeImg = CalcNodeClassifier.LEFT_JOIN_SHARED_IMAGE;
				} else if ("RIGHTOUTER".equals(joinType)) {
					typeImg = CalcNodeClassifier.RIGHT_JOIN_SHARED_IMAGE;
				} else if ("FULLOUTER".equals(joinType)) {
					typeImg = CalcNodeClassifier.OUTER_JOIN_SHARED_IMAGE;
				}
				
				if ("CARDINALITY_1_1".equals(cardinality)) {
					cardinalityImage = CalcNodeClassifier.ONE_TO_ONE_SHARED_IMAGE;
				} else if ("CARDINALITY_1_N".equals(cardinality)) {
					cardinalityImage = CalcNodeClassifier.ONE_TO_N_SHARED_IMAGE;
				} else if ("CARDINALITY_N_1".equals(cardinality)) {
					cardinalityImage = CalcNodeClassifier.N_TO_ONE_SHARED_IMAGE;
				} else if ("CARDINALITY_N_N".equals(cardinality)) {
					cardinalityImage = CalcNodeClassifier.N_TO_N_SHARED_IMAGE;
				}
				
				if (typeImg != null) {
					hasJoinIcon = true;
					graphics.drawImage(typeImg, 101, 7);
				}
				
				if (cardinalityImage != null){
					hasJoinIcon = true;
					graphics.drawImage(cardinalityImage, 119, 7);
				}	
				
			}
		} else {
			if (((Object) getCvNode().getCanvas().getActiveCalcScenario().getModel().getRootOperator()).equals(getOperator())) {
				hasMainIcon = true;
				graphics.drawImage(CalcNodeClassifier.DATA_SOURCE_SHARED_IMAGE, 7, 7);
			}
		}
		graphics.popState();
		restoreLocalColor(graphics);

	}
	/**
	 * Each threshold overrides the one before, so a smaller zoom gives a thicker border, e.g. 0.6
	 * meets the 0.75 and 0.67 checks but not 0.50 and returns 4, and zoom above 0.75 returns 2.
	 */
	public int getHighlightBorderWidth() {
		
		int highlightBorderWidth = 2;
		GraphFigureCanvas graphicalViewer = getCvNode().getCanvas();
		double scale = graphicalViewer.getZoomScale();
		if(scale<=0.75)
			highlightBorderWidth = 3;
		
		if(scale<=0.67)
			highlightBorderWidth = 4;
		
		if(scale<=0.50)
			highlightBorderWidth = 7;
		
		if(scale<=0.33)
			highlightBorderWidth= 10;
		return highlightBorderWidth;
	}
	/**
	 * Fills a 4-pixel band along each of the four edges in the current background colour.
	 */
	private void paintGlow(Graphics graphics) {
		Rectangle rect = getBounds().getCopy();
		rect.height = 4;
		graphics.fillRectangle(rect);
		
		rect = getBounds().getCopy();
		rect.width = 4;
		graphics.fillRectangle(rect);
		
		rect = getBounds().getCopy();
		rect.y = rect.y + rect.height - 4;
		rect.height = 4;
		graphics.fillRectangle(rect);
		
		rect = getBounds().getCopy();
		rect.x = rect.x + rect.width - 4;
		rect.width = 4;
		graphics.fillRectangle(rect);
	}
	/**
	 * Only locally set colours are applied; a null local colour leaves the graphics colour
	 * unchanged.
	 */
	private void restoreLocalColor(Graphics graphics) {
		if (getLocalBackgroundColor() != null) {
			graphics.setBackgroundColor(getLocalBackgroundColor());
		}
		if (getLocalForegroundColor() != null) {
			graphics.setForegroundColor(getLocalForegroundColor());
		}
	}
	public void setLineList(List<String> lineList) {
		this.lineList = lineList;
	}
	private Color getBorderColor() {
		return borderColor;
	}
	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}
	private int getArcWidth() {
		return arcWidth;
	}
	private int getBorderWidth() {
		return this.borderWidth;
	}
	public void setBorderWidth(int borderWidth){
		this.borderWidth = borderWidth;
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
		highlight(selected);
		highlightIncidentEdges(selected);
	} 
	/**
	 * Highlights this node but turns the highlight of its edges off rather than on.
	 */
	public void setSelectedOperator(boolean selected) {
		this.selected = selected;
		highlight(selected);
		highlightIncidentEdges(false);
	}  
    /**
     * Either the highlight width and colour, or width 1 and the original colour; repaint makes the
     * change visible.
     */
    public void highlight(boolean select){
		int highlightBorderWidth = 1;
		Color highlightBorderColor = getOriginalBorderColor();
		
		if(select){
			highlightBorderWidth = getHighlightBorderWidth();
			highlightBorderColor = ColorUtil.highlightBorderColor;
		}
		setBorderWidth(highlightBorderWidth);
		setBorderColor(highlightBorderColor);		
		repaint();
	}
	/**
	 * Only edges that are CVConnector instances among the scenario's visible edges for this node
	 * are touched.
	 */
	public void highlightIncidentEdges(boolean select){
		ActiveCalcScenario activeScenario = cvNode.getCanvas().getActiveCalcScenario();
		Collection<VisualRelationship> connectors = activeScenario.getVisibleEdges(cvNode);
		for (VisualRelationship edge : connectors){
			if(edge instanceof CVConnector){
				((CVConnector) edge).getFigure().highlight(select);
			}
		}
	}
	public Color getOriginalBorderColor() {
		return originalBorderColor;
	}
	/**
	 * Also applies the colour right away as the current border colour.
	 */
	public void setOriginalBorderColor(Color originalBorderColor) {
		this.setBorderColor(originalBorderColor);
		this.originalBorderColor = originalBorderColor;
	}
	/**
	 * Takes the figure size with 50 removed from the width.
	 */
	public Dimension getSizeForText() {
		Dimension size = getSize();
		size.width = size.width - 50;
		return size;
	}
	public void setDimensionList(List<Dimension> dimensionList) {
		this.dimensionList = dimensionList;
	}
	
	public void setOperatorTypeColor(Color color) {
		this.bgColor_opType = color;
	}
	/**
	 * Returns null when the operator has no source or its adaptable is not a calc node; paintIcons
	 * then uses its root-operator check.
	 */
	private CalcAbstractObjectNode getCalcNodeElement() {
		OperatorSource operatorSource = cvNode.getOperator().getOperatorSource();
		if(operatorSource != null){
			Object adaptable = operatorSource.getAdaptable();
			if (adaptable instanceof CalcAbstractObjectNode) {
				return (CalcAbstractObjectNode) adaptable;
			} else {
				return null;
			}
		}else{
			return null;
		}
	}
	
	/**
	 * A container gets a downward triangle, white with a dark outline; with length 10 its points
	 * are (x,y), (x+10,y) and (x+5,y+8). An envelope gets a filled right-pointing triangle: (x,y),
	 * (x+8,y+5) and (x,y+10).
	 */
	private void drawFoldingUnfolding(Graphics graphics) {
		Dimension size = getSize();
		
		// symbol position
		graphics.setLineWidth(1);
		if (cvNode.getOperator().isContainer()) {
			int length = GraphUtil.getFoldingSymbolLength();
			int xIndent = GraphUtil.getXIndent(size) - length - 0;
			int yIndent = GraphUtil.getYIndent();

			PointList pointList = new PointList(3);
			pointList.addPoint(xIndent, yIndent);
			pointList.addPoint(xIndent + length, yIndent);
			pointList.addPoint(xIndent + length / 2, yIndent + length - 2);

			graphics.setBackgroundColor(ColorConstants.white);
			graphics.fillPolygon(pointList);
			graphics.setBackgroundColor(ColorConstants.darkGray);
			graphics.drawPolygon(pointList);
		} else if (cvNode.getOperator().isEnvelope()) {
			int length = GraphUtil.getFoldingSymbolLength();
			int xIndent = GraphUtil.getXIndent(size) - length + 2 - 0;
			int yIndent = GraphUtil.getYIndent();

			PointList pointList = new PointList(3);
			pointList.addPoint(xIndent, yIndent);
			pointList.addPoint(xIndent + length - 2, yIndent + length / 2);
			pointList.addPoint(xIndent, yIndent + length);

			graphics.setBackgroundColor(ColorConstants.darkGray);
			graphics.fillPolygon(pointList);
		}
	}

}

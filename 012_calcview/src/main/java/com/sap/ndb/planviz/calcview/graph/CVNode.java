/*
 * CVNode shows one IOperator as a node in the calc view graph. On first access it builds a draw2d
 * figure 140 by 45 pixels at the origin, colours it by the calc node type and adds it to the
 * canvas. Every position and size read or write goes through that figure, so any of them creates
 * it. move shifts the figure, the visible inner vertices of a container and the stored port points
 * by the same offset. setText builds up to two text lines, measures them with the node's fonts and
 * shortens them to fit beside the icons.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.operator.CalcContainerOperator;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.model.algorithm.Point;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualOperatorLayoutInfo;
import com.sap.ndb.planviz.model.mode.LEAF_PLACEMENT_MODE;
import com.sap.ndb.planviz.model.operator.DummyOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CVNode implements VisualOperator {
	private static final Logger logger = LoggerFactory.getLogger(CVNode.class.getName());
	private IOperator operator;
	private CVNodeFigure figure;
	private List<VisualOperator> dependentList;
	private GraphFigureCanvas canvas;
	private boolean isVisible;
	private int level;
	private VisualOperatorLayoutInfo layoutInfo;

	/**
	 * The new and old coordinates are only stored and returned here; setting them never moves the
	 * figure.
	 */
	private int newX;
	private int newY;
	private int oldX;
	private int oldY;

	/**
	 * move shifts these points together with the node, and getPortLocations returns this same
	 * list, so points that callers add are shifted too.
	 */
	private final List<com.sap.ndb.planviz.model.algorithm.Point> portLocations = Lists.newArrayList();

	/**
	 * setText clears this flag after it rebuilds the lines, but whether it rebuilds at all depends
	 * on the operator's own flag.
	 */
	private boolean textChanged;

	private boolean hasInnerOperator;

	public CVNode(GraphFigureCanvas canvas, IOperator operator) {
		this.canvas = canvas;
		this.operator = operator;
		// Every node starts at level 1 until setLevel assigns another level.
		this.level = 1;
		this.layoutInfo = new VisualOperatorLayoutInfo();
	}

	@Override
	public IOperator getOperator() {
		return operator;
	}

	public boolean isDependent() {
		return false;
	}

	public boolean isNotLeaf() {
		// In BOTTOM leaf placement mode, only TREX_SEARCH sources or operators in column plans
		// count as non-leaf. In any other mode every node counts as non-leaf.
		OperatorSource source = operator.getOperatorSource();
		if(operator.getContainer().getRootActivePlan().getModel().getConfig().getLeafPlacementMode() == LEAF_PLACEMENT_MODE.BOTTOM) {
			if(source.getType() == OperatorType.TREX_SEARCH || operator.getContainer().getPlanType() == PlanType.Column) {
				return true;
			}else {
				return false;
			}			
		}else {
			return true;
		}
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public List<VisualOperator> getDependentList() {
		// The list is created on first request, so callers never get null and always share the
		// same list.
		if (dependentList == null) {
			dependentList = Lists.newArrayList();
		}

		return dependentList;
	}

	@Override
	public boolean isDummy() {
		return DummyOperator.class.isInstance(operator);
	}

	@Override
	public void setVisible(boolean visible) {
		// The guard skips building the message string when debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug(visible + " - " + operator.hashCode() + ":" + operator);
		}
		isVisible = visible;
		// getFigure builds the figure when it is missing, so the first call here also adds the
		// figure to the canvas.
		if(getFigure() != null) {
			getFigure().setVisible(visible);
		}
	}

	public boolean isSubtreeCollapsed() {
		return false;
	}

	@Override
	public boolean isVisible() {
		return isVisible;
	}

	@Override
	public void setX(int x) {
		// The current Y is read back from the figure, so only X changes.
		setLocation(x, getY());
	}

	@Override
	public void setY(int y) {
		setLocation(getX(), y);
	}

	public CVNodeFigure getFigure() {
		// The figure is built lazily, so the first size or location query also adds it to the
		// canvas.
		if (figure == null) {
			initFigure();
		}
		return figure;
	}

	private void initFigure() {
		figure = new CVNodeFigure(operator);
		figure.setCvNode(this);
		// The text shortening in addLine and appendEllipsis measures against this width until
		// setSizeForContainer changes it.
		figure.setSize(140, 45);

		figure.setLocation(new org.eclipse.draw2d.geometry.Point(0, 0));

		// The colour is set before the figure is added to the canvas.
		initDefaultNodeColors();
		canvas.addNode(figure);
	}

	/**
	 * An exact match on the scenario data source name gives light blue. Other names containing
	 * DSNodeData__ give purple for TableDS, the OLAP colour for OlapDS or AnalyticDS, and light
	 * blue otherwise. Names without DSNodeData__ give gold. A name containing OlapDSNodeData__
	 * therefore gets the OLAP colour. A node with no operation node, or one that is not a
	 * CalcAbstractObjectNode, keeps the figure's default colour.
	 */
	private void initDefaultNodeColors() {
		OperatorSource ops = operator.getOperatorSource();
		Object obj = ops.getAdaptable();
		if (obj instanceof CalcAbstractObjectNode) {
			CalcAbstractObjectNode ce = (CalcAbstractObjectNode) obj;
			ICalcOperationNode coe = ce.getOperationNode();
			if (coe != null) {
				String nodeType = coe.getNodeTypeName();
				if ("__CalcScenarioDSNodeData__".equals(nodeType)) {
					figure.setOperatorTypeColor(ColorUtil.LIGHT_BLUE);
				} else if (nodeType.indexOf("DSNodeData__") > -1) {
					if (nodeType.indexOf("TableDS") > -1) {
						figure.setOperatorTypeColor(ColorUtil.LIGHT_PURPLE);
					} else if (nodeType.indexOf("OlapDS") > -1
							|| nodeType.indexOf("AnalyticDS") > -1) {
						figure.setOperatorTypeColor(ColorUtil.OLAP);
					} else {
						figure.setOperatorTypeColor(ColorUtil.LIGHT_BLUE);
					}
				} else {
					figure.setOperatorTypeColor(ColorUtil.GOLD);
				}
			}
		}
	}

	@Override
	public int getX() {
		return getLocation().x;
	}

	@Override
	public int getY() {
		return getLocation().y;
	}

	public void setNewX(int newX) {
		this.newX = newX;
	}

	public void setNewY(int newY) {
		this.newY = newY;
	}

	public int getNewX() {
		return newX;
	}

	public int getNewY() {
		return newY;
	}

	@Override
	public void setOldX(int oldX) {
		this.oldX = oldX;
	}

	public void setOldY(int oldY) {
		this.oldY = oldY;
	}

	@Override
	public int getOldX() {
		return oldX;
	}

	public int getOldY() {
		return oldY;
	}

	public Dimension getSize() {
		return getFigure().getSize();
	}

	@Override
	public int getHeight() {
		return getSize().height;
	}

	@Override
	public int getWidth() {
		return getSize().width;
	}

	public org.eclipse.draw2d.geometry.Point getLocation() {
		return getFigure().getLocation();
	}

	@Override
	public void setLocation(int x, int y) {
		org.eclipse.draw2d.geometry.Point point = new org.eclipse.draw2d.geometry.Point(x, y);
		getFigure().setLocation(point);
	}

	public void setNewLocation(int newX, int newY) {
		// Only the target is recorded; the figure stays where it is until setLocation or move is
		// called.
		setNewX(newX);
		setNewY(newY);
	}

	@Override
	public void move(int dx, int dy) {
		// The offset is relative to the current figure location. For example, (10, 20) moved by
		// (5, -3) ends at (15, 17).
		setLocation(getX() + dx, getY() + dy);
		// Inner vertices get the same offset so they stay inside the container; their own move
		// calls do the same for nested containers.
		if (getOperator().isContainer()) {
			moveInnerNodes(dx, dy);
		}

		// Move corresponding port locations
		for (com.sap.ndb.planviz.model.algorithm.Point portLocation : portLocations) {
			// Each port Point is changed in place rather than replaced.
			portLocation.x += dx;
			portLocation.y += dy;
		}
	}

	private void moveInnerNodes(int dx, int dy) {
		// This cast requires every operator that reports isContainer to be a
		// CalcContainerOperator.
		CalcContainerOperator container = (CalcContainerOperator) operator;

		Collection<VisualOperator> visibleVertices = null;
		if (container.getActiveScenario() != null) {
			visibleVertices = container.getActiveScenario().getVisibleVertices();
		}

		// If there is no active scenario or no visible vertex set, only the container itself
		// moves.
		if (visibleVertices != null) {
			for (VisualOperator vertex : visibleVertices) {
				vertex.move(dx, dy);
			}
		}
	}

	void setText(boolean hasMainIcon, boolean hasJoinIcon) {
		// When the operator reports no text change, the lines already on the figure are kept.
		if (!operator.isTextChanged()) {
			return;
		}

		List<String> multilineText = new ArrayList<>();
		// Line 1 is entity name
		multilineText.add(getOperator().getOperatorSource().getName());
		// Line 2 is filter expression if available
		Object obj = operator.getOperatorSource().getAdaptable();
		if (obj instanceof CalcAbstractObjectNode) {
			CalcAbstractObjectNode cne = ((CalcAbstractObjectNode) obj);
			ICalcFilterObjectNode fe = cne.getFilterObjectNode();
			if (fe != null) {
				multilineText.add(fe.getExpression());
			}
		}

		List<String> lineList = Lists.newArrayListWithCapacity(multilineText.size());
		List<Dimension> dimensionList = Lists.newArrayListWithCapacity(multilineText.size());
		for (int i = 0; i < multilineText.size(); i++) {
			// The first line is bold and carries the main and join icon flags. The second line,
			// the filter expression, gets only the filter icon allowance.
			addLine(multilineText.get(i), lineList, dimensionList, i == 0, i == 0 && hasMainIcon, i == 0 && hasJoinIcon,
					i == 1);
		}

		getFigure().setLineList(lineList);
		getFigure().setDimensionList(dimensionList);
		setTextChanged(false);
	}

	private void addLine(String line, List<String> lineList, List<Dimension> dimensionList, boolean bold,
			boolean hasMainIcon, boolean hasJoinIcon, boolean hasFilterIcon) {
		Font font = getFont(bold);
		Dimension d = FigureUtilities.getTextExtents(line, font);
		int width = FigureUtilities.getTextWidth(line, font);
		int iconWidth = 0;
		// The text room is the figure width minus margins of 6 and 5, minus 20 for a main or
		// filter icon, minus 40 for a join icon. At width 140 with both main and join icons, that
		// is 140-11-20-40 = 69 pixels.
		if (hasMainIcon || hasFilterIcon)
		{
			iconWidth = 20;
		}

		int joinIconWidth = 0;
		if (hasJoinIcon) {
			joinIconWidth = 40;
		}

		// Shorten the text when it does not fit next to the icons
		if (width > (figure.getSize().width - 6 - 5 - iconWidth
				- joinIconWidth) && !"Result".equals(line)) {
			line = appendEllipsis(line, font, hasMainIcon, hasJoinIcon, hasFilterIcon);
			// The text is measured again so the stored size matches the shortened text.
			d = FigureUtilities.getTextExtents(line, font);
		}
		lineList.add(line);
		dimensionList.add(d);
	}

	public boolean isLargeFont() {
		return false;
	}

	public boolean isSmallFont() {
		return true;
	}

	public Font getFont(boolean isBold) {
		Font font;
		// Here isLargeFont is false and isSmallFont is true, so bold lines use MEDIUM bold and
		// plain lines use SMALL. The zoom scale is only read on the large-font path.
		if (isBold) {
			if (isLargeFont()) {
				double zoomScale = canvas.getZoomScale();
				if (zoomScale < 0.5) {
					font = FontManager.getInstance().getFont(FontSize.NODE_SIMPLE_LARGE, SWT.BOLD);
				} else {
					font = FontManager.getInstance().getFont(FontSize.H2, SWT.BOLD);
				}
			} else if (isSmallFont()) {
				font = FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD);
			} else {
				font = FontManager.getInstance().getFont(FontSize.LARGE, SWT.BOLD);
			}
		} else {
			if (isSmallFont()) {
				font = FontManager.getInstance().getFont(FontSize.SMALL);
			} else {
				font = FontManager.getInstance().getFont(FontSize.MEDIUM);
			}
		}
		return font;
	}

	private String appendEllipsis(String s, Font font, boolean hasMainIcon, boolean hasJoinIcon,
			boolean hasFilter) {
		// This repeats the width budget from addLine, so the two must change together.
		int maxWidth = getFigure().getSize().width - 6 - 5;
		if (hasMainIcon || hasFilter) {
			maxWidth -= 20;
		}

		if (hasJoinIcon) {
			maxWidth -= 40;
		}

		return GraphUtil.getSubStringText(s, maxWidth, font);
	}

	public GraphFigureCanvas getCanvas() {
		return canvas;
	}

	@Override
	public void setSizeForContainer(int width, int levelHeight, int height) {
		// levelHeight only sets the layer count in the layout info; the figure is resized to width
		// by height.
		getLayoutInfo().setNumLayers(levelHeight);
		getFigure().setSize(width, height);
	}

	public void setInitialLocation(int x, int y) {
		org.eclipse.draw2d.geometry.Point point = new org.eclipse.draw2d.geometry.Point(x, y);
		getFigure().setLocation(point);
	}

	@Override
	public void setLocationCenterPoint(int centerX, int centerY) {
		// Integer division rounds the half sizes down. A 140 by 45 node centred at (200, 100) is
		// placed at (130, 78), and getLocationCenterPoint gives (200, 100) back.
		setLocation(centerX - getWidth() / 2, centerY - getHeight() / 2);
	}

	@Override
	public com.sap.ndb.planviz.model.algorithm.Point getLocationCenterPoint() {
		return new com.sap.ndb.planviz.model.algorithm.Point(getX() + getWidth() / 2, getY() + getHeight() / 2);
	}

	@Override
	public VisualOperatorLayoutInfo getLayoutInfo() {
		return layoutInfo;
	}

	@Override
	public List<com.sap.ndb.planviz.model.algorithm.Point> getPortLocations() {
		return portLocations;
	}

	@Override
	public boolean isPort() {
		return false;
	}

	public void setTextChanged(boolean textChanged) {
		this.textChanged = textChanged;
	}

	public void changeText() {
		textChanged = true;
	}

	public boolean isTextChanged() {
		return textChanged;
	}

	public boolean hasInnerOperator() {
		return hasInnerOperator;
	}

	public void setHasInnerOperator(boolean hasInnerOperator) {
		this.hasInnerOperator = hasInnerOperator;
	}

	@Override
	public String toString() {
		// The active field shows the visibility flag.
		return "CVNode [operator=" + operator + ", active=" + isVisible + ", layoutInfo=" + layoutInfo + "]";
	}

}

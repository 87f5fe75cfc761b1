/*
 * Wraps one plan operator as a drawable node on a PVFigureCanvas and serves as its VisualOperator
 * for layout code. The PVNodeFigure is built lazily on the first getFigure call: it is sized by
 * view and plan kind, colored from the operator source's type, status and locations, and then
 * registered with the canvas. Position lives in the figure, so any getter of location or size can
 * trigger that build. move shifts the node, the inner vertices of a container and the port points
 * by one delta. setText rebuilds the display lines only when the operator reports changed text,
 * choosing fonts by text mode and zoom and trimming lines to fit.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.graph.HighlightType;
import com.sap.ndb.planviz.graph.delegate.EstimatedTextDelegate;
import com.sap.ndb.planviz.graph.delegate.ExecutedTextDelegate;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualOperatorLayoutInfo;
import com.sap.ndb.planviz.model.mode.LEAF_PLACEMENT_MODE;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.DummyOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.util.ColorMap;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * General purpose node.
 * 
 * Must:<br>
 * <li>have a non-null graph
 * <li>have a non-null operator
 */
public class PVNode implements VisualOperator {

	
	/**
	 * Used only to trace visibility changes at debug level.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PVNode.class.getName());
	private final IOperator operator;

	/**
	 * Created on first use by getFigure; initFigure, initDefaultNodeColors, initLocationNodeColors
	 * and addLine read this field directly.
	 */
	private PVNodeFigure figure;
    /**
     * Last position given to setLocation; setInitialLocation moves the figure without updating it.
     */
    private Point locationCache;
    /**
     * Created empty on the first getDependentList call.
     */
    private List<VisualOperator> dependentList;
    private final PVFigureCanvas graph;
    
    /**
     * newX/newY and oldX/oldY are plain stored coordinates; setting them never moves the figure.
     */
    private int newX;
    private int newY;
    private int oldX;
    private int oldY;

    /**
     * Port points that travel with the node: move shifts each one in place, and getPortLocations
     * hands out this same list.
     */
    private final List<com.sap.ndb.planviz.model.algorithm.Point> portLocations = Lists.newArrayList();

    /**
     * Set by changeText and cleared at the end of setText, but setText decides whether to rebuild
     * from the operator's own isTextChanged, not from this field.
     */
    private boolean textChanged;
	
	/**
	 * Any value other than NONE makes isHighlighted return true.
	 */
	private HighlightType highlighted = HighlightType.NONE; 
	private boolean hasInnerOperator;

	/** Node visibility. **/
	private boolean isVisible;

    private int level;

    /**
     * Per-node layout data; setSizeForContainer stores the layer count here.
     */
    private final VisualOperatorLayoutInfo layoutInfo;

    /**
     * Creates a new node and associates it with the operator.
     *
     * <p>operator may not be <code>null</code>.
     */
    public PVNode(final PVFigureCanvas graph, final IOperator operator) {
        this.graph = graph;
        this.operator  = operator;
        this.level     = 1;
        this.layoutInfo = new VisualOperatorLayoutInfo();
        // The text delegate follows the plan source: estimated plans get EstimatedTextDelegate,
        // executed ones ExecutedTextDelegate. With a null canvas no delegate is set, yet figure
        // and text methods later read the canvas without a check.
        if(null != graph) {
            PlanModel pm = graph.getPlanModel();
            if (pm.getSource().isEstimated()) {
            	operator.setTextDelegate(new EstimatedTextDelegate(operator));
			} else {
				operator.setTextDelegate(new ExecutedTextDelegate(operator));
			}
        }
    }

    public boolean isInMainCanvas() {
        return graph.isInMainCanvas();
    }

    /**
     * Returns the location of this node's figure.
     * 
     * @return node location
     */
    public Point getLocation() {
        // Goes through getFigure, so the first location query builds the figure and adds it to the
        // canvas.
        return getFigure().getLocation();
    }

    public Dimension getSize() {
        return getFigure().getSize();
    }
    
    /**
     * Records how many layers the container spans in the layout info, then resizes the figure to
     * the given width and height.
     */
    @Override
	public void setSizeForContainer(int width, int numLevels, int height){
    	getLayoutInfo().setNumLayers(numLevels);
        getFigure().setSize(width, height);
    }

    /**
     * Like {@link #setLocation} but it only sets the location of the figure;
     * the cached location is not updated.
     */
    public void setInitialLocation(final int x, final int y) {
        final Point point = new Point(x, y);
        getFigure().setLocation(point);
    }

    /**
     * Updates both the cached location and the figure; setX, setY, move and setLocationCenterPoint
     * all funnel through here.
     */
    @Override
	public void setLocation(final int x, final int y) {
        final Point point = new Point(x, y);
        locationCache = point;
        getFigure().setLocation(point);
    }
    
    /**
     * Only stores the target; the figure stays where it is.
     */
    public void setNewLocation(final int newX, final int newY) {
        setNewX(newX);
        setNewY(newY);
    }    

    @Override
	public void setLocationCenterPoint(int centerX, int centerY){
    	// Converts a center to a top-left corner, e.g. a 220x70 node centered at (300,200) is
    	// placed at (190,165); integer division drops the half pixel for odd sizes.
    	setLocation(centerX - getWidth()/2, centerY - getHeight()/2);
    }

    @Override
	public void move(int dx, int dy) {
        setLocation(getX() + dx, getY() + dy);
        
        // A container's visible inner vertices get the same delta, so its contents stay inside the
        // moved box.
        if(getOperator().isContainer()){
        	moveInnerNodes(dx, dy);
        }
        
        for(com.sap.ndb.planviz.model.algorithm.Point p : portLocations) {
            p.x += dx;
            p.y += dy;
        }
    }
	
	/**
	 * Picks the plan that matches the canvas mode, checking neighbor view first, then subtree
	 * view, then the main active plan; if that plan is missing, no inner node moves.
	 */
	private void moveInnerNodes(int dx, int dy) {
		final ContainerOperator col = (ContainerOperator) operator;

        Collection<VisualOperator> vertices = null;
        if(getCanvas().isInNeighborView()) {
            if(col.getActivePlanForNeighborView() != null) {
                vertices = col.getActivePlanForNeighborView().getVisibleVertices();
            }
        } else if(this.getCanvas().isSubtreePlan()) {
            if(col.getActivePlanForSubtree() != null) {
                vertices = col.getActivePlanForSubtree().getVisibleVertices();
            }
        } else {
            if(col.getActivePlan() != null) {
                vertices = col.getActivePlan().getVisibleVertices();
            }
        }
        if(vertices != null) {
            for(final VisualOperator s : vertices) {
            	// Each inner vertex's move can recurse into its own inner nodes when it is a
            	// container too.
            	s.move(dx,  dy);
            }
        }
	}

	public PVNodeFigure getFigure() {
        if (null == figure) {
            initFigure();
        }
        return figure;
    }

    /**
     * Returns the operator associated with this node.
     * 
     * @return the operator
     */
    @Override
	public IOperator getOperator() {
        return operator;
    }

    public boolean isDependent() {
        return false;
    }

    /**
     * Outside BOTTOM leaf placement every node counts as non-leaf. In BOTTOM mode only TREX_SEARCH
     * operators or operators whose container plan is Column count, e.g. a Row-plan scan returns
     * false there.
     */
    public boolean isNotLeaf() {
        final OperatorSource os = operator.getOperatorSource();
        if (operator.getContainer().getRootActivePlan().getModel()
        		.getConfig().getLeafPlacementMode() == LEAF_PLACEMENT_MODE.BOTTOM) {
            if(os.getType() == OperatorType.TREX_SEARCH ||
            		operator.getContainer().getPlanType() == PlanType.Column) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Returns node's level in hierarchical graph. New nodes start at level 1.
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets the level of the node.
     */
    public void setLevel(final int level) {
        this.level = level;
    }

    /**
     * Returns a live list of nodes that depends on this node.
     */
    public List<VisualOperator> getDependentList() {
        // Returns the same mutable list each time, so callers add dependents directly to it.
        if (dependentList == null) {
            dependentList = Lists.newArrayList();
        }
        return dependentList;
    }
    
    @Override
    public boolean isDummy(){
    	// Uses isInstance, so subclasses of DummyOperator count as dummies.
    	return DummyOperator.class.isInstance(operator);
    }

    /**
     * Sets visible/invisible.
     */
    public void setVisible(final boolean visible) {
    	// The guard avoids building the message string when debug logging is off.
    	if(logger.isDebugEnabled()){
    		logger.debug(visible + " - " + operator.hashCode() + ":" + operator);
    	}
        isVisible = visible;
        // getFigure creates the figure if needed, so even hiding a node builds and registers its
        // figure.
        if(getFigure() != null) {
            getFigure().setVisible(visible);
        }
    }
    
    /**
     * With the color_strip preference, a 25-pixel strip is added to most widths; color_fill
     * switches the figure to its old style.
     */
    private void initFigure() {
        int nodeColorWidth = 0;
        final String nodeColorMode = GraphActivator
				.getDefault().getPreferenceStore().getString(
						"node_color_style");
		if ("color_strip".equals(nodeColorMode)) {
			nodeColorWidth = 25;
		}
    	
        figure = new PVNodeFigure(this);
        
        figure.setUseOldStyle("color_fill".equals(nodeColorMode));
        
        // Size table: neighbor view gives Result 190+strip by 45 and others 170+strip by 50; the
        // main view gives Result a fixed 195x45, estimated plans 220+strip by 60 and executed
        // plans 220+strip by 70. For example, executed with a strip yields 245x70.
        if(graph.isInNeighborView()) {
            if(operator.getOperatorSource().getName().equals("Result")) {
                figure.setSize(190 + nodeColorWidth, 45);
            } else {
                figure.setSize(170 + nodeColorWidth, 50);
            }
        } else if(operator.getOperatorSource().getName().equals("Result")) {
            figure.setSize(195, 45);
        } else if(graph.getPlanModel().getSource().isEstimated()){
        	figure.setSize(220 + nodeColorWidth, 60);
        } else {
            figure.setSize(220 + nodeColorWidth, 70);
        }

        // Starts at the origin until a location is set.
        figure.setLocation(new Point(0, 0));
        // Colors are applied before the figure is added to the canvas; both helpers write to the
        // field assigned just above.
        initDefaultNodeColors();
        initLocationNodeColors();
        graph.addNode(figure);
    }

    private void initDefaultNodeColors() {
        final OperatorSource source = operator.getOperatorSource();
        boolean isPhysical = false;
        // A container takes its physical flag from its envelope operator, not from its own source.
        if(operator instanceof ContainerOperator){
            final EnvelopeOperator eo = ((ContainerOperator) operator).getEnvelopeOperator();
            isPhysical = eo.getOperatorSource().isPhysical();
        } else {
            isPhysical = source.isPhysical();
        }
        
        // In diff mode neither background nor foreground is set here, leaving the figure's
        // defaults.
        if(getCanvas().getPlanModel().getSource().isDiffMode()) {
            return;
        }
        
        // Background priority: Logical plan, then a type listed in the background map, then Column
        // plan split by physical flag, then OLAP, then discarded, else the source's own
        // background.
        if (operator.getContainer().getPlanType() == PlanType.Logical) {
            figure.setOperatorTypeColor(ColorUtil.LOGICAL_COL);
        } else if (ColorMap.colorMap_bg.containsKey(source.getType())) {
            figure.setOperatorTypeColor(ColorUtil.getBackgroundColor(source));
        } else if(operator.getContainer().getPlanType() == PlanType.Column) {
            if(isPhysical) {
                figure.setOperatorTypeColor(ColorUtil.PHYSICAL_POP_COL);
            } else {
                figure.setOperatorTypeColor(ColorUtil.LOGICAL_POP_COL);
            }
        } else if(source.isOLAP()) {
        	figure.setOperatorTypeColor(ColorUtil.OLAP);
        } else if(source.isDiscarded()) {
            figure.setOperatorTypeColor(ColorUtil.DISCARDED_BG);
        }
        
        else {
            figure.setOperatorTypeColor(ColorUtil.getBackgroundColor(source));
        }

        // Foreground priority: pruned or discarded (both also set the border), then the five
        // statuses, then non-row engines in Column plans, else the source's own foreground.
        if(source.isPruned()) {
            figure.setForegroundColor(ColorUtil.DISCARDED_FG);
            figure.setOriginalBorderColor(ColorUtil.DISCARDED_FG);
        }
        /*
         * If we just discarded a node
         */
        else if (source.isDiscarded()){
            figure.setForegroundColor(ColorUtil.DISCARDED_FG);
            figure.setOriginalBorderColor(ColorUtil.DISCARDED_FG);
        } 
        
        else if (source.getStatus() == OperatorSource.STATUS.FAILED) {
        	figure.setForegroundColor(ColorUtil.FAILED);
        } else if (source.getStatus() == OperatorSource.STATUS.ABORTED) {
        	figure.setForegroundColor(ColorUtil.ABORTED);
        } else if (source.getStatus() == OperatorSource.STATUS.INCOMPLETE) {
        	figure.setForegroundColor(ColorUtil.INCOMPLETE);
        } else if (source.getStatus() == OperatorSource.STATUS.NOT_STARTED) {
        	figure.setForegroundColor(ColorUtil.NOT_STARTED);
        } else if (source.getStatus() == OperatorSource.STATUS.CANCELLED) {
        	figure.setForegroundColor(ColorUtil.CANCELLED);
        }
        
        else if (source.getEngineType() != OperatorSource.ENGINE_TYPE.ROW &&
                operator.getContainer().getPlanType() == PlanType.Column) {
            if (isPhysical) {
            	Color color = ColorUtil.getForegroundColor(source);
            	// A missing type-specific foreground falls back to the physical pop color.
            	figure.setForegroundColor((color == null) ? ColorUtil.PHYSICAL_POP_COL : color );
            } else {
                // In this branch the background chosen above is replaced; the foreground keeps the
                // figure's default.
                figure.setOperatorTypeColor(ColorUtil.LOGICAL_POP_COL);
            }
            
        } else {
        	figure.setForegroundColor(ColorUtil.getForegroundColor(source));
        }
       
        // Highlighting overrides every foreground chosen above, but only when the canvas has node
        // highlighting on.
        if(source.isHighlighted() && graph.isHighlightNodes()) {
            figure.setForegroundColor(ColorUtil.RED);
        }        
    }

    private void initLocationNodeColors() {
        // Casts the operator to GeneralOperator, so this path needs one.
        final String[] myLocations = ((GeneralOperator) operator).getLocations();
        final Map<String, Integer> locationMap = graph.getPlanModel().getLocationMap();
        // Network data transfers get a single TCP/IP color. Other nodes get one color per location
        // found in the plan's location map, with unknown names skipped; a null array gives the
        // no-location color, while an empty one adds none.
        if(operator.getOperatorSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
            // network data transfer nodes get the TCP/IP color
            figure.addLocationColor(ColorUtil.LOCATION_TCP_IP);
        } else if(null != myLocations) {
            for (final String curLocation : myLocations) {
                if(null != locationMap.get(curLocation)) {
                    figure.addLocationColor(ColorUtil.getBackgroundColorForLocation(locationMap.get(curLocation)));
                }
                // do nothing if location is not known
            }
        } else {
        	figure.addLocationColor(ColorUtil.LOCATION_NO_LOCATION);
        }
    }

    /**
     * Returns the width of the node minus its indentation.
     */
    public int getNodeWidth() {
        final PlanModel pm = graph.getPlanModel();
        if (pm.getSource().isEstimated()){
        	// With getXIndent returning 0 here, both branches give the full figure width.
        	return getFigure().getSize().width - getXIndent() * 2;
        }
        return getFigure().getSize().width - getXIndent();
    }

    /**
     * @return horizontal indentation of the node
     */
    public int getXIndent() {
        return 0;
    }

    void setText() {
        // Rebuilding is gated by the operator's flag, not by this node's textChanged field.
        if(!operator.isTextChanged()){
            return;
        }
        
        List<String> textList;

        // if we are in neighbor view we use low details text
        if (graph.isInNeighborView()) {
            // Neighbor view borrows the shared config: it switches to SIMPLE only for this call
            // and restores the previous mode. If getMultilineText throws, the mode stays SIMPLE.
            PlanModelConfig config = graph.getPlanModel().getConfig();
            final TEXT_MODE old = config.getTextMode();
            config.setTextMode(TEXT_MODE.SIMPLE);
            textList = operator.getMultilineText(graph.getPlanModel());
            config.setTextMode(old);
        } else {
            textList = operator.getMultilineText(graph.getPlanModel());
        }

        // lineList and dimensionList stay index-aligned: entry i of each describes the same line.
        final List<String> lineList = Lists.newArrayListWithCapacity(textList.size());
        final List<Dimension> dimensionList = Lists.newArrayListWithCapacity(textList.size());

        for (int x = 0; x < textList.size(); x++) {
            // Only the first line is bold, so it gets the title font from getFont.
            addLine(textList.get(x), lineList, dimensionList, x == 0);
        }
        final String alternativeText = operator.getAlternativeText(graph.getPlanModel());
        // The alternative text is always measured with the medium font, whatever the text mode.
        final Dimension alternativeDimension = FigureUtilities.getTextExtents(alternativeText, FontManager.getInstance().getFont(FontSize.MEDIUM));
        
        getFigure().setLineList(lineList);
        getFigure().setDimensionList(dimensionList);
        getFigure().setAlternativeText(alternativeText);
        getFigure().setAlternativeDimension(alternativeDimension);
        
        // Clears only this node's flag; the operator's own flag is left as is.
        setTextChanged(false);
    }
    
	public TEXT_MODE getTextMode() {
		return graph.getPlanModel().getConfig().getTextMode();
	}
    
    public boolean isEstimated(){
    	return graph.getPlanModel().getSource().isEstimated();
    }
    
	/**
	 * Checks if large font is needed based on the current text mode. 
	 */
	public boolean isLargeFont(){
		// Large title font applies to SIMPLE and ID modes, to operators named Result and to every
		// node in neighbor view.
		boolean large = false;
		if((getTextMode() == TEXT_MODE.SIMPLE 
				 || getTextMode() == TEXT_MODE.ID
				 || getOperator().getOperatorSource().getName()
							.equals("Result")
				 || graph.isInNeighborView())){
			large = true;
		}	
		
		return large;
	}
	
	/**
	 * Checks if small font is needed based on the current text mode.
	 */
	public boolean isSmallFont(){
		boolean small = false;
		
		// Small fonts apply only to DETAIL and CUSTOM text modes.
		if((graph.getPlanModel().getConfig().getTextMode() == TEXT_MODE.DETAIL
                 || graph.getPlanModel().getConfig().getTextMode() == TEXT_MODE.CUSTOM)){
			small = true;
		}	
		
		return small;
	}

	/**
     * Adds a text line to the output. It also formats text such that it fits to
     * the node. Formatting is done by using substring and "...".
     */
    private void addLine(final String line, final List<String> lineList, final List<Dimension> dimensionList, final boolean bold) {
        
    	final Font font = getFont(bold);
    	Dimension d = FigureUtilities.getTextExtents(line, font);
		String text = line;

        // The fit test uses the figure width minus 11 pixels of padding, e.g. 209 for a 220-wide
        // figure, so a 230-pixel line is trimmed; a line that is exactly Result is never trimmed.
        final int width = FigureUtilities.getTextWidth(line, font);
        
	    boolean drawStrip = false;
		
		final String nodeColorMode = GraphActivator
				.getDefault().getPreferenceStore().getString(
						"node_color_style");
		// The strip preference does not change the fit test; appendEllipsis alone uses it to
		// shorten the target width.
		if ("color_strip".equals(nodeColorMode)) {
			drawStrip = true;
		}
	    
        // Reads the figure field directly, so the figure must already exist when setText runs.
        if (width > figure.getSize().width - 6 - 5 && !"Result".equals(line)) {
        	text = appendEllipsis(line, font, drawStrip);
            d = FigureUtilities.getTextExtents(text, font);
        }
        lineList.add(text);
        dimensionList.add(d);
    }
    
    /**
     * Large is checked before small, so a Result operator in DETAIL mode still gets the large bold
     * title. Zoom below 0.5 picks NODE_SIMPLE_LARGE instead of H2. Non-title lines use SMALL in
     * DETAIL or CUSTOM and MEDIUM otherwise.
     */
    public Font getFont(final boolean bold){
        Font font = FontManager.getInstance().getFont(FontSize.MEDIUM);
        
		if(bold){
        	if(isLargeFont()){
        		double zoomScale = graph.getZoomScale();
        		
        		if(zoomScale < 0.5){
        			font = FontManager.getInstance().getFont(FontSize.NODE_SIMPLE_LARGE, SWT.BOLD);
        		} else{
        			font = FontManager.getInstance().getFont(FontSize.H2, SWT.BOLD);
        		}
        		
        	} else if(isSmallFont()) {
        		// smart detail or custom has small font
        		font = FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD);
        	} else{
        		// by default, large font
        		font = FontManager.getInstance().getFont(FontSize.LARGE, SWT.BOLD);
        	}
        } else {
        	if(isSmallFont()){
        		// smart detail or custom has small font
        		font = FontManager.getInstance().getFont(FontSize.SMALL);
        	} else {
        		// by default, medium font
        		font = FontManager.getInstance().getFont(FontSize.MEDIUM);  
        	}
        }
        
        return font;
        
    }

    /**
     * Inserts an ellipsis to text if it is wider than the node width.
     */
    private String appendEllipsis(final String s, final Font font, boolean drawStrip) {
        // Same 11-pixel padding as the fit test, minus 25 more for the strip, e.g. a 245-wide
        // figure gives 234-25=209.
        int maxWidth = getFigure().getSize().width - 6 - 5;
        
        if(drawStrip){
        	// leave room for the color strip
        	maxWidth -= 25;
        }
        
        return GraphUtil.getSubStringText(s, maxWidth, font);
    }

    public PVFigureCanvas getCanvas() {
        return graph;
    }
    
    public boolean isSubtreeCollapsed(){
    	return operator.isSubtreeCollapsed();
    }
    
    @Override
    public String toString() {
        // Prints the visibility flag under the label active.
        return "PVNode [operator=" + operator + ", active=" + isVisible
                + ", layoutInfo=" + layoutInfo + "]";
    }
	
    @Override
	public boolean isVisible(){
		return isVisible;
	}
	
	/*
	 * 	(non-Javadoc)
	 * @see com.sap.ndb.planviz.model.algorithm.VisualOperator#setX(int)
	 */
	@Override
	public void setX(int x) {
		// Keeps y and goes through setLocation, so the cache is updated too.
		this.setLocation(x, getY());
	}

	/*
	 * 	(non-Javadoc)
	 * @see com.sap.ndb.planviz.model.algorithm.VisualOperator#setY(int)
	 */
	@Override
	public void setY(int y) {
		this.setLocation(getX(), y);
	}

	/*
	 * 	(non-Javadoc)
	 * @see com.sap.ndb.planviz.model.algorithm.VisualOperator#getX()
	 */
	@Override
	public int getX() {
		// Reads from the figure, which is built on first access.
		return getLocation().x;
	}

	/*
	 * 	(non-Javadoc)
	 * @see com.sap.ndb.planviz.model.algorithm.VisualOperator#getY()
	 */
	@Override
	public int getY() {
		return getLocation().y;
	}
	
	public void setNewX(int x) {
		this.newX = x;
	}
	
	public void setNewY(int y) {
		this.newY = y;
	}
	
	public int getNewX() {
		return newX;
	}
	
	public int getNewY() {
		return newY;
	}

	@Override
	public void setOldX(int x) {
		this.oldX = x;
	}
	
	public void setOldY(int y) {
		this.oldY = y;
	}

	@Override
	public int getOldX() {
		return oldX;
	}

	public int getOldY() {
		return oldY;
	}

	@Override
	public int getHeight() {
		// Height and width come from the figure, so they reflect the sizes chosen in initFigure or
		// setSizeForContainer.
		return getSize().height;
	}

	@Override
	public int getWidth() {
		return getSize().width;
	}

	@Override
	public com.sap.ndb.planviz.model.algorithm.Point getLocationCenterPoint() {
		// Mirrors setLocationCenterPoint; for even sizes the two round-trip exactly.
		return new com.sap.ndb.planviz.model.algorithm.Point(getX() + getWidth()/2,
				getY() + getHeight()/2);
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

	public void setCheckBoxVisible(boolean isVisible) {
		// Intentionally does nothing for this node type.
		return;
	}
	
	
	public void setTextChanged(boolean textChanged){
		this.textChanged = textChanged;
	}
	
	@Override
	public void changeText() {
		// Only marks the node; lines are rebuilt by setText, which checks the operator's flag.
		this.textChanged = true;
	}
	
	public boolean isTextChanged(){
		return textChanged;
	}

	public boolean isHighlighted() {
		if(highlighted != HighlightType.NONE){
			return true;
		}
		
		return false;
	}

	public HighlightType getHighlighted() {
		return highlighted;
	}

	public void setHighlighted(HighlightType highlighted) {
		this.highlighted = highlighted;
	}

	public boolean hasInnerOperator() {
		return hasInnerOperator;
	}
	
	/**
	 * Stored only; nothing in this class reads it besides hasInnerOperator.
	 */
	public void setHasInnerOperator(boolean has) {
		hasInnerOperator = has;
	}
    
}

package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.common.view.IChangedPropertiesView;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.DummyOperatorSource;

import java.util.Collection;
import java.util.Set;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Listener for mouse events in a graph canvas. Handles press, release, drag,
 * move and hover events. Sets the cursor for a canvas.
 * 
 * 
 */
public class PVNodeMouseListener implements MouseMotionListener, MouseListener {

	// mouse button constants
	private static final int MOUSE_RIGHT = 3;

	// the mouse listener is associated with a figure canvas
	private final PVFigureCanvas canvas;

	// mouse drag fields
	private boolean isDragging = false;
	/**
	 * Lets mouseReleased tell a click from the end of a drag.
	 */
	private boolean hasDragged = false; // used in mouse release for drag end
	private int clickedButton;
	private Point lastLocation;
	private boolean moveSelectedFigure = false; // used in mouse drag and mouse release

	// mouse entered event
	private PVNodeFigure enteredNodeFigure;
	
	private boolean isForward=false; //Connector navigate
	private IFigure oldSelected = null; //Connector navigate
	private IOperator oldFigure = null; //Connector navigate
	//connector vars
	private PVConnectorFigure lastHovered = null; //for mouse over connectors
	
	
	/**
	 * Stays null when the one-argument constructor is used. mouseMoved checks for this.
	 */
	private CanvasKeyNavigatior keyNavigator = null;
	
	// resize state, 0 means no resize
	private int isResize = 0;

	/**
	 * Constructor for the mouse listener associated with a figure canvas.
	 * 
	 * @param canvas The figure canvas which the listener is attached to.
	 */
	public PVNodeMouseListener(PVFigureCanvas canvas) {
		this.canvas = canvas;
	}
	
	
	/**
	 * Constructor for the mouse listener associated with a figure canvas.
	 * 
	 * @param canvas The figure canvas which the listener is attached to.
	 */
	public PVNodeMouseListener(PVFigureCanvas canvas, CanvasKeyNavigatior naviatior) {
		this.canvas = canvas;
		keyNavigator = naviatior;
	}

	
	/**
	 * Handle the mouse drag event: moves the selected node figure, otherwise
	 * scrolls the viewport.
	 * 
	 * @param me mouse event
	 */
	@Override
	public void mouseDragged(MouseEvent me) {
		// isDragging is set by mousePressed, so drag events arriving without a prior press on this
		// canvas are ignored.
		if (!isDragging) {
			return;
		}
		if (clickedButton == MOUSE_RIGHT) {
			return;
		}
		
		// We need to hide the alternatives once we start to drag the graph
		hidePrevAlternatives();
		
		// we have dragged so set the flag (used for mouse drag end)
		hasDragged = true;

		// calculate mouse event mouse coordinates relative to parent
		Point mousePoint = new Point(me.x, me.y);
		Point tempPoint = mousePoint.getCopy();

		PVNodeFigure currentlySelectedFigure = this.canvas.getSelectedNodeFigure();
		
		Point pointCopy = mousePoint.getCopy();
		// Copies are needed because translateToRelative and translateFromParent change the point
		// in place; lastLocation must stay in raw canvas coordinates for the next event.
		Point tempLastLocation = lastLocation.getCopy();
		
		// While a resize state is set, dragging neither moves nor scrolls, and lastLocation is not
		// updated.
		if (isResize == 0) {

    		hasDragged = true;
    		
    		// drag selected node figures only
    		if (moveSelectedFigure && currentlySelectedFigure != null) {
    
    			// convert both points from relative coordinates
    			ScalableFigure rootLayer = this.canvas.getRootLayer();
    			// Both points go into the root layer's coordinate space, so the difference is in
    			// layout units and accounts for zoom: at scale 2, a 10-pixel mouse move gives
    			// xDiff=5.
    			rootLayer.translateToRelative(tempLastLocation);
    			rootLayer.translateFromParent(tempLastLocation);
    			rootLayer.translateToRelative(pointCopy);
    			rootLayer.translateFromParent(pointCopy);
    			
    			// change in movement
    			int xDiff = pointCopy.x - tempLastLocation.x;
    			int yDiff = pointCopy.y - tempLastLocation.y;
    			
    			// check if the moved operator is in a container and constrain the movement of the figure inside the container boundaries
    			IOperator operator = currentlySelectedFigure.getPvNode().getOperator();
    			if ( ! operator.getContainer().isRootContainer()) {
    				VisualMapper visualMapper = this.canvas.getVisualMapper();
    				PVNode containerNode = (PVNode) visualMapper.get(operator.getContainer());
    				if (containerNode == null) {
    					// Returning here leaves lastLocation unchanged, so the next drag event
    					// measures its difference from the older location.
    					return;
    				}
    				PVNodeFigure containerFigure = containerNode.getFigure();
    				
    				// Keep the node inside its container with a one-unit margin. Example:
    				// container x=100, width=200 (right edge 300); node x=250, width=40 (right
    				// edge 290); xDiff=20 would reach 310, so xDiff becomes 300-290-1=9 and the
    				// node's right edge stops at 299.
    				if (currentlySelectedFigure.getLocation().x + currentlySelectedFigure.getSize().width + xDiff > containerFigure.getLocation().x
    						+ containerFigure.getSize().width) {
    					xDiff = containerFigure.getLocation().x + containerFigure.getSize().width
    							- (currentlySelectedFigure.getLocation().x + currentlySelectedFigure.getSize().width) - 1;
    				}
    				else if (currentlySelectedFigure.getLocation().x + xDiff < containerFigure.getLocation().x) {
    					// Example: container x=100, node x=105, xDiff=-10 would give 95, so xDiff
    					// becomes 100-105+1=-4 and the node stops at x=101.
    					xDiff = containerFigure.getLocation().x - currentlySelectedFigure.getLocation().x + 1;
    				}
    
    				if (currentlySelectedFigure.getLocation().y + currentlySelectedFigure.getSize().height + yDiff > containerFigure.getLocation().y
    						+ containerFigure.getSize().height) {
    					yDiff = containerFigure.getLocation().y + containerFigure.getSize().height
    							- (currentlySelectedFigure.getLocation().y + currentlySelectedFigure.getSize().height) - 1;
    				}
    				else if (currentlySelectedFigure.getLocation().y + yDiff < containerFigure.getLocation().y) {
    					yDiff = containerFigure.getLocation().y - currentlySelectedFigure.getLocation().y + 1;
    				}
    			}
    			else {
    				// constrain movement only by left corner of canvas
    				if (currentlySelectedFigure.getLocation().x + xDiff <= 0) {
    					// Outside a container, only the left and top canvas edges limit the move.
    					// Example: node x=3, xDiff=-5 would give -2, so xDiff becomes -3+1=-2 and
    					// the node stops at x=1.
    					xDiff = -currentlySelectedFigure.getLocation().x + 1;
    				}
    				if (currentlySelectedFigure.getLocation().y + yDiff <= 0) {
    					yDiff = -currentlySelectedFigure.getLocation().y + 1;
    				}
    			}
    			
    			// for neighbor view: PVNode's are not moved (thus the location is not retrieved from these objects)
    			if (!this.canvas.getActivePlan().isInNeighborView()) {
        			// PVNode positions are fixed in neighbor view, so nothing is moved there.
        			currentlySelectedFigure.getPvNode().move(xDiff, yDiff);//this should move the operator and the figure
        			if (operator.isContainer()){
        				// Only edges with both ends inside the container move with it. Edges that
        				// cross the container border are redrawn by redrawConnectors.
        				moveInnerEdges((ContainerOperator) operator, xDiff, yDiff);
        			}
    			}
    
    		}
    		else {
    			
    			// change in movement
    			int xDiff = pointCopy.x - tempLastLocation.x;
    			int yDiff = pointCopy.y - tempLastLocation.y;
    
    			// move the viewport 
    			Point viewLocation = (Point) canvas.getViewport().getViewLocation();
    			// Here the difference stays in raw pixels because the viewport scrolls in pixels.
    			// The view location moves opposite to the mouse: dragging 10 pixels right shifts
    			// the view 10 pixels left, so the content follows the pointer.
    			canvas.getViewport().setViewLocation(viewLocation.x - xDiff, viewLocation.y - yDiff);
    
    			// only update outline figures
    			this.canvas.updateOutline(false);
    		}
    
    		// Saved untranslated, matching the raw coordinates that mousePressed stores, so every
    		// difference is computed from the same space.
    		lastLocation = tempPoint;
    
    		// redraw connectors
    		if (moveSelectedFigure && this.canvas.getSelectedNodeFigure() != null) {
    			redrawConnectors(this.canvas.getSelectedNodeFigure().getPvNode());
    		}	
		}
	}
	
	
	private void moveInnerEdges(ContainerOperator container, int xDiff, int yDiff){
		ActivePlan activePlan = this.canvas.getActivePlan(); 
		Collection<IOperator> innerOperators = activePlan.getAllVisibleInnerOperators(container);
		Collection<VisualRelationship> edges = activePlan.getVisibleEdges(); 
		
		for (VisualRelationship edge : edges){
			IOperator source = edge.getSource().getOperator();
			IOperator dest = edge.getDest().getOperator();
			if (innerOperators.contains(source) && innerOperators.contains(dest)){
				edge.move(xDiff,yDiff);
			}
		}
	}

	/**
	 * Handles mouse press event. Sets the drag variables.
	 * 
	 * @param me mouse event
	 */
	@Override
	public void mousePressed(MouseEvent me) {

		// save information on mouse press
		isDragging = true;
		hasDragged = false;
		clickedButton = me.button;
		moveSelectedFigure = false;

		// prepare the mouse point and save it for next mouse drag event
		Point mousePoint = new Point(me.x, me.y);
		lastLocation = mousePoint.getCopy();

		// get the figure under the mouse pointer
		IFigure figure = getFigure(me);

		// PVFigure pressed - could be node or connector figures
		if (figure instanceof PVNodeFigure) {

			// enable node fold/unfold
			PVNodeFigure nodeFigure = (PVNodeFigure) figure;
			IOperator operator = nodeFigure.getOperator();
			// A press on the fold symbol returns before moveSelectedFigure or the cursor are set.
			// The fold itself happens on release.
			if (operator.isEnvelope() || operator.isContainer()) {
				// getFoldRegion returns canvas coordinates, so it is compared against the
				// untranslated mouse point.
				Rectangle foldRegion = getFoldRegion(nodeFigure.getLocation(), figure.getSize());
				if (foldRegion.contains(mousePoint)) {
					// do no more processing
					return;
				}
			}
			
			// isInTableFigure translates mousePoint in place, so mousePoint no longer holds raw
			// coordinates after this call.
			if (isInTableFigure((PVNodeFigure) figure, mousePoint)) { // drill down is handled on release
			    return;
			}

			// Only the node that is already selected can be dragged: the first click selects it on
			// release, and a later press drags it. In neighbor view, nodes never move.
			if (nodeFigure.equals(this.canvas.getSelectedNodeFigure()) && !this.canvas.getActivePlan().isInNeighborView()) {
				moveSelectedFigure = true;
			}
			else {
				// assign new cursor
				this.canvas.setClosedHandCursor();
			}
		}
		else {
			// assign new cursor
			this.canvas.setClosedHandCursor();
		}
		// assign focus to the canvas
		canvas.forceFocus();

	}

	/**
	 * Get the fold region of the node. It contains the area of the node that
	 * can be clicked on to fold or unfold a node.
	 * 
	 * @param location The node location.
	 * @param size A node dimension.
	 * @return A region that can be clicked on to fold/unfold the node.
	 */
	private Rectangle getFoldRegion(Point location, Dimension size) {
		// The symbol corners are translated through the root layer and then through its parent,
		// which brings them into the same space as the event's x and y.
		Rectangle symbolRegion = GraphUtil.getFoldSymbolRegion(location, size);

		Point pt = symbolRegion.getTopLeft();
		Point pt1 = symbolRegion.getBottomRight();
		canvas.getRootLayer().translateToParent(pt);
		canvas.getRootLayer().getParent().translateToParent(pt);
		canvas.getRootLayer().translateToParent(pt1);
		canvas.getRootLayer().getParent().translateToParent(pt1);

		Rectangle rect = new Rectangle(pt, pt1);
		return rect;
	}

	/**
	 * Handle the mouse button release: folds/unfolds nodes, selects nodes or
	 * connectors and updates the cursor.
	 * 
	 * @param me The mouse event.
	 */
	@Override
	public void mouseReleased(MouseEvent me) {
		if (me.button == MOUSE_RIGHT) {
			return;
		}
		isDragging = false;
		
		// Relayout replaces the node positions, so the view is scrolled back to the selected
		// operator afterwards.
		if (isResize != 0) {
			isResize = 0;
			canvas.reLayout();
			PVNodeFigure selectednodeFigure = canvas.getSelectedNodeFigure();
			// Move to the selected node figure
			canvas.moveToGraphNode(selectednodeFigure.getOperator());
		}
		
		IFigure figure = getFigure(me);

		// PVFigure pressed - could be node or connector figures
		if (figure instanceof PVNodeFigure) {
			PVNodeFigure nodeFigure = (PVNodeFigure) figure;
			// Remembered for shift+click connector navigation. A node click also restarts the
			// direction.
			oldFigure = nodeFigure.getOperator();
			this.isForward = false; //If the node is selected always move forward
			if (!hasDragged) {
				// enable node fold/unfold
				IOperator operator = nodeFigure.getOperator();
				if (operator.isEnvelope() || operator.isContainer()) {
					Rectangle foldRegion = getFoldRegion(nodeFigure.getLocation(), figure.getSize());
					// A fresh point is used because the fold region is in raw canvas coordinates.
					if (foldRegion.contains(new Point(me.x, me.y))) {
						// expand the node or compress the node
						if (operator.isContainer()) {
							ContainerOperator container = (ContainerOperator) operator;
							// Do  not show waiting screen.
							this.canvas.getActivePlan().collapse(container);
						}
						else {
							this.canvas.showWaitingScreen();
							try {
								GraphUtil.expandNode(this.canvas.getActivePlan(), operator);
							} catch (EmptyColumnPlanException e) {
								this.canvas.clearWaitingScreen();
								Shell shell = Display.getCurrent().getActiveShell();
								MessageDialog.openInformation(shell, Messages.INFORMATION_XTXT, Messages.USE_INNER_PLAN_MENU_YINS);
								return;
							}
							
						}
						
						// After folding, the selection follows the node that replaces the clicked
						// one. A collapsed container hands over to its envelope. An expanded
						// envelope hands over to its container's root operator, or to the
						// container itself when the root is null or has a DummyOperatorSource.
						if (operator.isContainer()) {
							IOperator targetOp = ((ContainerOperator) operator).getEnvelopeOperator();
							this.changeSelection(me, targetOp);
						}
						else {
							ContainerOperator targetOp = ((EnvelopeOperator) operator).getEnvelopedContainerOperator();
							IOperator rootOperator = targetOp.getRootOperator();
							if( rootOperator == null || ((Object) rootOperator.getOperatorSource()) instanceof DummyOperatorSource) {
								this.changeSelection(me, targetOp);
							} else {
								this.changeSelection(me, rootOperator);
							}
						}
						return;
					}
				}
				
				Point p = new Point(me.x, me.y);
				// p is translated in place by isInTableFigure.
				if (isInTableFigure((PVNodeFigure) figure, p)) { // perform drill down
				    this.canvas.intermediateTableClicked(((PVNodeFigure) figure).getOperator().getOperatorSource().getIntermediateTableName());
				    return;
				}
				
				// sync with prev seq active plan if required
				if (this.canvas.isRewriteStepsPlan()) {
				    syncWithChangedPropertiesView();
				}

				if (nodeFigure.equals(this.canvas.getSelectedNodeFigure())) {
					// assign new cursor
					this.canvas.setOpenHandCursor();
				}
				else if ( ! this.canvas.getActivePlan().isInNeighborView()) {
					// assign new cursor
					this.canvas.setMoveCursor();
				}
				else {
					// for neighbor view the cursor remains the open hand
					this.canvas.setOpenHandCursor();
				}
				this.canvas.setSelectedConnectorFigure(null, true);
				if (me.button == MOUSE_RIGHT) {
					// deselect already selected figure
					this.canvas.setSelectedNodeFigure(null, true);
				}
				this.canvas.setSelectedNodeFigure(nodeFigure, true);
				this.canvas.changeSelection();
			}
			else {
				if (moveSelectedFigure && nodeFigure.equals(this.canvas.getSelectedNodeFigure())) {
		
					if (moveSelectedFigure && nodeFigure.equals(this.canvas.getSelectedNodeFigure())) {
						// set the new outline 
						this.canvas.updateOutline(true);
					}
		
				}
				else {
					// assign new cursor
					this.canvas.setOpenHandCursor();
				}
		
			}
		}
		else if (figure instanceof PVConnectorFigure) {

			if (!hasDragged) {
				PVConnectorFigure connFigure = (PVConnectorFigure) figure;
				// With Shift held, clicking a connector navigates to an endpoint instead of
				// selecting the connector.
				if ((me.getState() & SWT.SHIFT) != 0) {
					navigateConnectorOps(figure, connFigure);
				}
				else {
					// deselect already selected node figure
					this.canvas.setSelectedNodeFigure(null, true);
					this.canvas.setSelectedConnectorFigure(connFigure, true);
					this.canvas.changeSelection();
				}
			}
			// assign new cursor
			this.canvas.setOpenHandCursor();
		}
		else if (figure instanceof PVConnectorLabel) {
			if (!hasDragged) {
				PVConnectorFigure connFigure = ((PVConnectorLabel) figure).getConnectorFigure();

				if ((me.getState() & SWT.SHIFT) != 0) {
					navigateConnectorOps(figure, connFigure);
				}
				else {
					// deselect already selected figure
					this.canvas.setSelectedNodeFigure(null, true);
					this.canvas.setSelectedConnectorFigure(connFigure, true);
					this.canvas.changeSelection();
				}
			}
			// assign new cursor
			this.canvas.setOpenHandCursor();
		}
		else {
			// right click was performed outside any figure - deselect the selected operator
			if (clickedButton == MOUSE_RIGHT) {
				this.canvas.getActivePlan().changeOperatorSelection(canvas, null, true);
			}		
			// assign new cursor
			this.canvas.setOpenHandCursor();
		}

		// redraw connectors
		if ((moveSelectedFigure && this.canvas.getSelectedNodeFigure() != null)) {
	        redrawConnectors(this.canvas.getSelectedNodeFigure().getPvNode());
		}

		// reset the clicked button
		clickedButton = 0;
	}

	/**
	 * Shift+click on a connector alternates between its two endpoints. With oldFigure as the
	 * source, the first click goes to the destination and the next goes back to the source. With
	 * oldFigure as the destination, the first click goes to the source and the next goes back. If
	 * oldFigure is not an endpoint, the clicks alternate source, destination, and so on.
	 */
	private void navigateConnectorOps(IFigure figure, PVConnectorFigure connFigure) {
		// Shift-clicking a different connector or label restarts the cycle at the source-side
		// step.
		if(oldSelected != figure) {
			this.isForward = false;
			oldSelected = figure;
		}
		PVConnector connector = connFigure.getConnector();
		if(connector != null) {
			VisualOperator operator = null;
			boolean isLeaf = false;
			operator = connector.getDest();
			// The check uses reference equality against the operator of the last released node.
			if(operator.getOperator() == oldFigure ) 
				isLeaf = true;
			operator = connector.getSource();
			if(operator.getOperator() == oldFigure ) 
				isLeaf = true;
		
			if(isForward) {
				operator = connector.getDest();
				if(isLeaf && operator.getOperator()!= this.oldFigure)
					operator = connector.getSource();
			} else {
				operator = connector.getSource();
				if(isLeaf && operator.getOperator()== this.oldFigure)
					operator = connector.getDest();
			}
			this.isForward = !this.isForward;
			// Only PVNode endpoints are scrolled to, but the direction flips even when the
			// endpoint is skipped.
			if(operator instanceof PVNode) {
				PVNodeFigure target = ((PVNode)operator).getFigure();
				this.canvas.moveToGraphNode(target.getOperator());
			}
		}
	}

	/**
	 * Does nothing when targetOp has no PVNode in the visual mapper. Otherwise it selects that
	 * node and scrolls to it.
	 */
	private void changeSelection(MouseEvent me, IOperator targetOp) {

		VisualOperator selectedNode = this.canvas.getVisualMapper().get(targetOp);
		if (selectedNode instanceof PVNode) {
			this.canvas.setSelectedConnectorFigure(null, true);
			if (me.button == MOUSE_RIGHT) {
				// deselect selected node
				this.canvas.setSelectedNodeFigure(null, true);
			}

			this.canvas.setSelectedNodeFigure(((PVNode) selectedNode).getFigure(), true);
			this.canvas.changeSelection();

			this.canvas.moveToGraphNode(targetOp);
		}
	}

	/**
	 * Redraw connectors when moved PVNode.
	 * 
	 * @param pvNode PVNode on which connector redraw is considered.
	 */
	private void redrawConnectors(PVNode pvNode) {
		IOperator operator = pvNode.getOperator();
		
	    // For a container, edges crossing its border from each visible inner node are redrawn as
	    // well. Inner operators without a visible PVNode are skipped.
	    this.canvas.redrawIncidentEdges(pvNode);
	    
	    if (operator.isContainer()) {
            ActivePlan activePlan = this.canvas.getActivePlan();
            Set<IOperator> allInnerOperators = this.canvas.getPlanModel().getAllInnerOperators((ContainerOperator) operator); // get all inner nodes
            // for all  expanded inner nodes - redraw all its incidence edges
            for (IOperator innerOperator: allInnerOperators) {
    			PVNode innerPVNode = (PVNode) activePlan.getVisualMapper().get(innerOperator);
    			if (innerPVNode != null && innerPVNode.isVisible()) {
    			    this.canvas.redrawCutSetEdges((ContainerOperator) operator, innerPVNode);
    			}
    		}
	    }
		// positions are updated in the related Rectangle objects, so to repaint
	    // the figure it is enough to only repaint all connections
		this.canvas.repaint(); 
	}

	/**
	 * Handles mouse entered event; currently, do nothing.
	 * 
	 * @param me mouse event.
	 */
	@Override
	public void mouseEntered(MouseEvent me) {
		return;
	}

	/**
	 * Handles mouse exit event. Resets the resize state and displays the open
	 * hand cursor.
	 * 
	 * @param me The mouse event.
	 */
	@Override
	public void mouseExited(MouseEvent me) {
		// Leaving the canvas always ends any resize state.
		isResize = 0;
		this.canvas.setOpenHandCursor();
	}

	/**
	 * Handle the mouse hover event. Highlights the connector under the mouse.
	 * 
	 * @param me The mouse event.
	 */
	@Override
	public void mouseHover(MouseEvent me) {
		IFigure figure = getFigure(me);

		// The previously hovered connector loses its focus as soon as another figure is hovered. A
		// label maps to its own connector, which is then focused again.
		if (lastHovered != figure && lastHovered != null) {
			this.lastHovered.focusConnector(false);
		}
		// only connector figures and connector labels are handled
		if ((!(figure instanceof PVConnectorFigure)) && (!(figure instanceof PVConnectorLabel))) {
			return;
		}
		else if (figure instanceof PVConnectorFigure) {
			PVConnectorFigure fig = (PVConnectorFigure) figure;
			lastHovered = fig;
		}
		else if (figure instanceof PVConnectorLabel) {
			PVConnectorLabel fig = (PVConnectorLabel) figure;
			lastHovered = fig.getConnectorFigure();
		}
		this.lastHovered.focusConnector(true);
	}

	@Override
	public void mouseMoved(MouseEvent me) {
		
		
		
		IFigure figure = getFigure(me);

		
		if (PVNodeFigure.class.isInstance(figure)) {		
		    PVNodeFigure pvNodeFigure = (PVNodeFigure)figure;
			
		    // Alternatives are shown only in PlanViz mode and on estimated plans. Any alternatives
		    // still open for the key navigator's node are hidden first, so only one overlay is
		    // visible.
		    if(PlanVizDefines.isPlanViz() && this.canvas.getActivePlan().isEstimated()) {
                // Before showing the alternatives for the current node we first check let the key navigator know we want to hide the current alternatives
                if (this.keyNavigator != null) {
                    IFigure fig = this.keyNavigator.getLastSelected();
                    // if we have current node figure then we need to hide alternatives
                    if (fig instanceof PVNodeFigure) {
                        PVNodeFigure keySelectedFig = (PVNodeFigure) fig;
                        if (keySelectedFig != pvNodeFigure && keySelectedFig.getAlternativeCanvas() != null && keySelectedFig.getAlternativeCanvas().isVisible()) {
                            keySelectedFig.getAlternativeCanvas().setHoveredNodeFigure(null);
                            keySelectedFig.hideAlternatives();
                        }
                    }
                }

                // The alternatives are shown once, on entering a new node, and not on every move
                // within it.
                if (this.enteredNodeFigure != figure) {
                    hidePrevAlternatives();

                    pvNodeFigure.showAlternatives();
                    this.enteredNodeFigure = pvNodeFigure;
                }
            }
		    
			IOperator operator = pvNodeFigure.getOperator();
			
			// check if intermediate table is clicked - show hand cursor
			Point p = new Point(me.x, me.y);
			if (isInTableFigure(pvNodeFigure, p)) {
			    // assign new cursor
			    this.canvas.setHandCursor();
			    return;
			}
			
			// show hand cursor over the fold region of a container/envelope
			if (operator.isContainer() || operator.isEnvelope()) {
				Rectangle foldRegion = getFoldRegion(pvNodeFigure.getLocation(), figure.getSize());
				Point mousePoint = new Point(me.x, me.y);
				if (foldRegion.contains(mousePoint)) {
					// we are over the fold symbol region, show hand cursor
					this.canvas.setHandCursor();
					return;
				}
			}
			
			if (figure.equals(this.canvas.getSelectedNodeFigure()) && ! this.canvas.getActivePlan().isInNeighborView()) {
				this.canvas.setMoveCursor();
				
				if( PlanVizDefines.isPlanViz() && this.canvas.getActivePlan().isEstimated() ) {
                    Point point = me.getLocation().getCopy();
                    ScalableFigure rootLayer = this.canvas.getRootLayer();
                    rootLayer.translateToRelative(point);
                    rootLayer.translateFromParent(point);
                    if (enteredNodeFigure != null ) {
                        PVNode pvNode = enteredNodeFigure.getPvNode();
                        // reset the resize state depending on the position relative to the figure border
                        if (point.x >= pvNode.getX() + 5 || point.y >= pvNode.getY() + 5) {
                            Rectangle bounds = enteredNodeFigure.getBounds();
                            if (point.x <= pvNode.getX() + bounds.width - 6|| point.y <= pvNode.getY() + bounds.height - 6) {
                                isResize = 0;
                            }
                        }
                    }
                }
				
			}
			else {
				this.canvas.setOpenHandCursor();
			}
			return;
		}
		else if ((enteredNodeFigure != null) && PlanVizDefines.isPlanViz() && this.canvas.getActivePlan().isEstimated()) {
			Point pt = new Point(me.x, me.y);

			// Alternatives stay open while the pointer is over them, even after it leaves the
			// node.
			if( ! enteredNodeFigure.containsPointInAlternatives(pt)) {
		
				if (enteredNodeFigure.getAlternativeCanvas() != null) {
					enteredNodeFigure.getAlternativeCanvas().setHoveredNodeFigure(null);
				}
				enteredNodeFigure.hideAlternatives();
				enteredNodeFigure = null;
			}
		}

		this.canvas.setOpenHandCursor();

	}

	/**
	 * Clearing enteredNodeFigure lets the next move over the same node show its alternatives
	 * again.
	 */
	private void hidePrevAlternatives() {
		if (this.enteredNodeFigure != null) {
			
			if (this.enteredNodeFigure.getAlternativeCanvas() != null) {
				this.enteredNodeFigure.getAlternativeCanvas().setHoveredNodeFigure(null);
			}
			this.enteredNodeFigure.hideAlternatives();
			this.enteredNodeFigure = null;
		}
	}

	/**
	 * Checks if point released on the table figure - perform drill down.
	 * 
	 * @param figure Clicked (cast to node figure).
	 * @param p Released mouse position.
	 * @return True - if drill down can be performed.
	 */
	private boolean isInTableFigure(PVNodeFigure figure, Point p) {
	    // The point is translated in place, so the caller's point changes.
	    this.canvas.getRootLayer().translateToRelative(p);
	    this.canvas.getRootLayer().translateFromParent(p);
	    
	    return figure.isInTableFigure(p);
	}
	
	/**
	 * Get the figure over which the mouse event occurred.
	 * 
	 * @param me mouse event
	 * @return figure at the mouse event coordinates
	 */
	private IFigure getFigure(MouseEvent me) {
		// prepare the mouse point - found figure is relative to parent so translate it
		Point mousePoint = new Point(me.x, me.y);
		// The lookup point is only scaled into relative coordinates. Unlike isInTableFigure, it is
		// not translated from the parent.
		this.canvas.getRootLayer().translateToRelative(mousePoint);

		// see which figure if any are at this mouse location
		IFigure figure = this.canvas.getFigureAt(mousePoint.x, mousePoint.y);

		return figure;
	}

	@Override
	public void mouseDoubleClicked(MouseEvent me) {
		// do nothing
	}

	/**
	 * Synchronize changed properties view.
	 */
	private void syncWithChangedPropertiesView() {
        // if required update the currently view to show the current operator within the combo
        if (this.canvas.isHighlightNodes() && this.canvas.getCanvasForSync() != null) {
            // update the currently active plan
            IChangedPropertiesView changedPropertiesView = PlatformUtil.getChangedPropertiesView();
            // When no changed-properties view is open, nothing is synchronized.
            if (changedPropertiesView != null) {
                changedPropertiesView.setCurrSeqActivePlan(this.canvas.getActivePlan());
                changedPropertiesView.setPrevSeqActivePlan(this.canvas.getCanvasForSync().getActivePlan());
                this.canvas.getActivePlan().addOperatorSelectionListener(changedPropertiesView);
            }
        }			        
	}
	
}

/*
 * Turns mouse input on the calculation-view graph canvas into moving, panning, selecting, folding
 * and navigating. mousePressed records the start point, the button, and whether the press hit the
 * already selected node. mouseDragged then either moves that node, kept inside its container or at
 * positive coordinates, or pans the viewport. mouseReleased tells a click from a drag through
 * hasDragged and folds or unfolds nodes, selects nodes or connectors, or walks along a connector
 * with Shift. So a press must come before the drag and release that read its state. Hover
 * highlights connectors, plain moves set the cursor, and a double-click on a data-source node
 * starts a job that fetches scenario JSON over the editor's connection.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.calcview.editor.CalcScenarioEditor;
import com.sap.ndb.planviz.calcview.job.JSONFetchJobUnit;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationNode;
import com.sap.ndb.planviz.common.job.JobManager;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.forms.editor.FormPage;

public class CVNodeMouseListener implements MouseMotionListener, MouseListener {
    /**
     * Button number of the right mouse button; right-button drags are ignored and right-button
     * releases return at once.
     */
    private static final int MOUSE_RIGHT = 3;
    private final GraphFigureCanvas canvas;
    /**
     * Set by mousePressed and cleared by a non-right release; mouseDragged does nothing while it
     * is false.
     */
    private boolean isDragging = false;
    /**
     * Cleared on every press and set by the first handled drag step, so mouseReleased can tell a
     * click from a drag.
     */
    private boolean hasDragged = false;
    private int clickedButton;

    /**
     * Last mouse position in raw event coordinates; each drag step measures its delta from here
     * and then replaces it, so the step deltas add up to the whole movement.
     */
    private org.eclipse.draw2d.geometry.Point lastLocation;

    /**
     * True only when the press hit the already selected node outside its fold symbol; drags then
     * move that node instead of panning.
     */
    private boolean moveSelectedFigure = false;
    private CVNodeFigure enteredNodeFigure;
    
    /**
     * Direction flag for Shift-click navigation along a connector; it flips on each step and is
     * reset when another connector or node is used.
     */
    private boolean isForward = false;
    private IFigure oldSelected = null;
    /**
     * Operator of the node last released on; navigation uses it to pick which end of a connector
     * to jump to.
     */
    private IOperator oldFigure = null;
    private CVConnectorFigure lastHovered = null;
    /**
     * Drag mode: 0 moves a node or pans, any other value takes the second branch of mouseDragged,
     * where 1 shifts every node figure on the root layer; mouseExited and mouseReleased set it
     * back to 0.
     */
    private int isResize = 0;

    public CVNodeMouseListener(final GraphFigureCanvas canvas) {
        this.canvas = canvas;
    }

    public void mouseDragged(final MouseEvent me) {
        if (!isDragging) {
            return;
        }

        // The right button pans nothing and moves nothing.
        if (clickedButton == MOUSE_RIGHT) {
            return;
        }

        hasDragged = true;

        final Point mousePoint = new Point(me.x, me.y);

        // The untranslated copy becomes the next lastLocation, so lastLocation stays in raw event
        // coordinates while pointCopy is converted.
        final Point tempPoint = mousePoint.getCopy();

        final CVNodeFigure currentlySelectedFigure = canvas.getSelectedNodeFigure();

        final Point pointCopy = mousePoint.getCopy();
        final Point tempLastLocation = lastLocation.getCopy();
        if (isResize == 0) {
            hasDragged = true;
            if (moveSelectedFigure && currentlySelectedFigure != null) {
                    // Both points pass through the zoomable root layer, so the delta is in the
                    // same units as figure locations and not in screen pixels.
                    final ScalableFigure rootLayer = canvas.getRootLayer();
                    rootLayer.translateToRelative(tempLastLocation);
                    rootLayer.translateFromParent(tempLastLocation);
                    rootLayer.translateToRelative(pointCopy);
                    rootLayer.translateFromParent(pointCopy);
                int xDiff = pointCopy.x - tempLastLocation.x;
                int yDiff = pointCopy.y - tempLastLocation.y;
                final IOperator operator = currentlySelectedFigure.getCvNode().getOperator();
                // A node inside a non-root container is clamped so that its bounds stay within the
                // container figure.
                if (!operator.getContainer().isRootContainer()) {
                    final VisualMapper visualMapper = canvas.getVisualMapper();
                    final CVNode containerNode = (CVNode) visualMapper.get(operator.getContainer());
                    if (containerNode == null) {
                        // Returning here skips the lastLocation update, so the next step's delta
                        // also covers this movement.
                        return;
                    }
                    final CVNodeFigure containerFigure = containerNode.getFigure();
                    // Example: container x=100, width 300 gives right edge 400; node x=350, width
                    // 40 gives right edge 390; xDiff 20 would reach 410, so xDiff becomes
                    // 400-390-1=9 and the node's right edge stops at 399.
                    if ((currentlySelectedFigure.getLocation().x + currentlySelectedFigure.getSize().width + xDiff) >
                        (containerFigure.getLocation().x + containerFigure.getSize().width)) {
                        xDiff = containerFigure.getLocation().x + containerFigure.getSize().width -
                                (currentlySelectedFigure.getLocation().x + currentlySelectedFigure.getSize().width) - 1;
                    }
                    else if (currentlySelectedFigure.getLocation().x + xDiff < containerFigure.getLocation().x) {
                        // Example: container x=100, node x=105, xDiff -10 would give 95, so xDiff
                        // becomes 100-105+1=-4 and the node lands at x=101.
                        xDiff = containerFigure.getLocation().x - currentlySelectedFigure.getLocation().x + 1;
                    }
                    // The same clamping on the vertical axis, against the container's top and
                    // bottom.
                    if ((currentlySelectedFigure.getLocation().y + currentlySelectedFigure.getSize().height + yDiff) >
                    (containerFigure.getLocation().y + containerFigure.getSize().height)) {
                        yDiff = containerFigure.getLocation().y + containerFigure.getSize().height -
                                (currentlySelectedFigure.getLocation().y + currentlySelectedFigure.getSize().height) - 1;
                    }
                    else if (currentlySelectedFigure.getLocation().y + yDiff < containerFigure.getLocation().y) {
                        yDiff = containerFigure.getLocation().y - currentlySelectedFigure.getLocation().y + 1;
                    }
                }
                else {
                    // A top-level node is only bounded on the left and top; for x=5 and xDiff -8
                    // the result -3 is at most 0, so xDiff becomes -4 and the node lands at x=1.
                    if (currentlySelectedFigure.getLocation().x + xDiff <= 0) {
                        xDiff = -currentlySelectedFigure.getLocation().x + 1;
                    }
                    if (currentlySelectedFigure.getLocation().y + yDiff <= 0) {
                        yDiff = -currentlySelectedFigure.getLocation().y + 1;
                    }
                }
                currentlySelectedFigure.getCvNode().move(xDiff, yDiff);
                // Moving a container also moves the edges between its inner operators
                if (operator.isContainer()) {
                    moveInnerEdges((ContainerOperator) operator, xDiff, yDiff);
                }
            }
            else {
                // Panning uses raw pixel deltas and moves the view against the mouse, so the
                // content follows the cursor.
                int xDiff = pointCopy.x - tempLastLocation.x;
                int yDiff = pointCopy.y - tempLastLocation.y;
                final Point viewLocation = canvas.getViewport().getViewLocation();
                canvas.getViewport().setViewLocation(viewLocation.x - xDiff, viewLocation.y - yDiff);
            }
            lastLocation = tempPoint;
            // Connectors are redrawn after each step so edges stay attached to the moved node.
            if (moveSelectedFigure && canvas.getSelectedNodeFigure() != null) {
                redrawConnectors(canvas.getSelectedNodeFigure().getCvNode());
            }
        }
        else {
            // In the other drag mode the delta is converted the same way, and lastLocation is
            // updated before any early return.
            final ScalableFigure rootLayer = canvas.getRootLayer();
            rootLayer.translateToRelative(tempLastLocation);
            rootLayer.translateFromParent(tempLastLocation);
            rootLayer.translateToRelative(pointCopy);
            rootLayer.translateFromParent(pointCopy);
            int xDiff = pointCopy.x - tempLastLocation.x;
            int yDiff = pointCopy.y - tempLastLocation.y;
            lastLocation = tempPoint;
            final List<?> children = rootLayer.getChildren();
            if (canvas.getSelectedNodeFigure() != null) {
                redrawConnectors(canvas.getSelectedNodeFigure().getCvNode());
            }
            // Mode 1 shifts every top-level node figure by the same delta.
            if (isResize == 1) {
                for (Object child : children) {
                    if (child instanceof CVNodeFigure) {
                        final CVNodeFigure nodeFigure = (CVNodeFigure) child;
                        final CVNode cvNode = nodeFigure.getCvNode();
                        cvNode.move(xDiff, yDiff);
                    }
                }
                return;
            }
            else if (isResize == 2) {
                for (Object child : children) {
                    if (child instanceof CVNodeFigure) {
                        final CVNodeFigure figure = (CVNodeFigure) child;
                    }
                }
                return;
            }
        }
    }

    // Moves the visible edges whose both ends are visible inner operators of the container
    private void moveInnerEdges(final ContainerOperator container, final int xDiff, final int yDiff) {
        final ActiveCalcScenario activeScenario = canvas.getActiveCalcScenario();
        // Only edges whose two ends are both visible inner operators move with the container;
        // edges that cross its border are left to redrawConnectors.
        final Collection<IOperator> innerOperators = activeScenario.getAllVisibleInnerOperators(container);
        final Collection<VisualRelationship> edges = activeScenario.getVisibleEdges();
        for (VisualRelationship edge : edges) {
            final IOperator source = edge.getSource().getOperator();
            final IOperator dest = edge.getDest().getOperator();
            if (innerOperators.contains(source) && innerOperators.contains(dest)) {
                edge.move(xDiff, yDiff);
            }
        }
    }

    // Change cursor
    public void mousePressed(final MouseEvent me) {
        isDragging = true;
        // Cleared here so that a release with no drag in between counts as a click.
        hasDragged = false;
        clickedButton = me.button;
        moveSelectedFigure = false;
        final Point mousePoint = new Point(me.x, me.y);
        lastLocation = mousePoint.getCopy();
        // Hit-tests the press through the root layer's zoom.
        final IFigure figure = getFigure(me);

        if (figure instanceof CVNodeFigure) {
            final CVNodeFigure nodeFigure = (CVNodeFigure) figure;
            final IOperator operator = nodeFigure.getOperator();
            // A press on the fold symbol returns early, so moveSelectedFigure stays false and the
            // cursor is unchanged; the release then does the folding.
            if (operator.isEnvelope() || operator.isContainer()) {
                final Rectangle foldRegion = getFoldRegion(nodeFigure.getLocation(), figure.getSize());
                if (foldRegion.contains(mousePoint)) {
                    return; // Click on fold symbol
                }
            }
            
            // Only a press on the selected node arms moving; a press on any other node or on empty
            // space pans, shown by the closed hand.
            if (((Object) nodeFigure).equals(canvas.getSelectedNodeFigure())) {
                moveSelectedFigure = true;
            }
            else {
                canvas.setClosedHandCursor();
            }
        }
        else {
            canvas.setClosedHandCursor();
        }
        // Takes keyboard focus for the canvas on every press.
        canvas.forceFocus();
    }

    /**
     * GraphUtil gives the fold symbol region from the node's location and size; its two corners
     * are moved up through the root layer and its parent so they compare against the raw me.x and
     * me.y used by the callers.
     */
    private Rectangle getFoldRegion(final Point location, final Dimension size) {
        final Rectangle symbolRegion = GraphUtil.getFoldSymbolRegion(location, size);
        // Translate the fold symbol's corners into the canvas coordinates of the mouse events
        final Point pt = symbolRegion.getTopLeft();
        final Point pt1 = symbolRegion.getBottomRight();
        canvas.getRootLayer().translateToParent(pt);
        canvas.getRootLayer().getParent().translateToParent(pt);
        canvas.getRootLayer().translateToParent(pt1);
        canvas.getRootLayer().getParent().translateToParent(pt1);
        final Rectangle rect = new Rectangle(pt, pt1);
        return rect;
    }

    public void mouseReleased(final MouseEvent me) {
        // A right-button release returns here, before isDragging is cleared.
        if (me.button == MOUSE_RIGHT) {
            return;
        }
        isDragging = false;
        // After a drag in the second mode, the layout is recomputed and the view is moved to the
        // selected node.
        if (isResize != 0) {
            isResize = 0;
            canvas.reLayout();
            final CVNodeFigure selectednodeFigure = canvas.getSelectedNodeFigure();
            canvas.moveToGraphNode(selectednodeFigure.getOperator());
        }
        final IFigure figure = getFigure(me);
        if (figure instanceof CVNodeFigure) {
            final CVNodeFigure nodeFigure = (CVNodeFigure) figure;
            // Remembered for Shift-click navigation, which starts again in the backward direction.
            oldFigure = nodeFigure.getOperator();
            isForward = false;
            if (!hasDragged) {
                final IOperator operator = nodeFigure.getOperator();
                if (operator.isEnvelope() || operator.isContainer()) {
                    final Rectangle foldRegion = getFoldRegion(nodeFigure.getLocation(), figure.getSize());
                    // A click on the fold symbol collapses a container or expands an envelope,
                    // then selects what now stands for it.
                    if (foldRegion.contains(new Point(me.x, me.y))) { // Clicked on fold symbol
                        if (operator.isContainer()) {
                            final ContainerOperator container = (ContainerOperator) operator;
                            canvas.getActiveCalcScenario().collapse(container);
                        }else {
                            // Show waiting screen before expanding
                            canvas.showWaitingScreen();
                            // If expanding throws EmptyColumnPlanException, the waiting screen is
                            // cleared and the selection stays as it was.
                            try {
                                canvas.getActiveCalcScenario().expand(operator);
                            }
                            catch (EmptyColumnPlanException ecpe) {
                                canvas.clearWaitingScreen();
                                return;
                            }
                        }
                        // After a collapse the container's envelope is selected; after an expand
                        // the enveloped container's root operator is selected, or the container
                        // itself if it has no root operator.
                        if (operator.isContainer()) {
                            final IOperator targetOp = ((ContainerOperator) operator).getEnvelopeOperator();
                            changeSelection(me, targetOp);
                        }
                        else {
                            final ContainerOperator targetOp = ((EnvelopeOperator) operator).getEnvelopedContainerOperator();
                            final IOperator rootOperator = targetOp.getRootOperator();
                            if (rootOperator == null) {
                                changeSelection(me, targetOp);
                            }
                            else {
                                changeSelection(me, rootOperator);
                            }
                        }
                        return;
                    }
                }
                if (((Object) nodeFigure).equals(canvas.getSelectedNodeFigure())) {
                    canvas.setOpenHandCursor();
                }
                else {
                    canvas.setMoveCursor();
                }
                // Selecting a node clears any connector selection before canvas.changeSelection
                // spreads the new selection.
                canvas.setSelectedConnectorFigure(null);
                if (me.button == MOUSE_RIGHT) {
                    canvas.setSelectedNodeFigure(null);
                }
                canvas.setSelectedNodeFigure(nodeFigure);
                canvas.changeSelection();
            }
            else if (moveSelectedFigure && ((Object) nodeFigure).equals(canvas.getSelectedNodeFigure())) {
                if (moveSelectedFigure) {
                }
                if (((Object) nodeFigure).equals(canvas.getSelectedNodeFigure())) {
                }
            }
            else {
                // Any other drag that ends over a node only resets the cursor.
                canvas.setOpenHandCursor();
            }
        }
        else if (figure instanceof CVConnectorFigure) {
            // A click on a connector with Shift jumps to one of its ends; without Shift it selects
            // the connector and clears the node selection.
            if (!hasDragged) 	{
                final CVConnectorFigure connFigure = (CVConnectorFigure) figure;
                if ((me.getState() & SWT.SHIFT) != 0) {
                    this.navigateConnectorOps(figure, connFigure);
                }else {
                    canvas.setSelectedNodeFigure(null);
                    canvas.setSelectedConnectorFigure(connFigure);
                    canvas.changeSelection();
                }
            }
            canvas.setOpenHandCursor();
        }else {
            if (clickedButton == MOUSE_RIGHT) {
                canvas.getActiveCalcScenario().changeOperatorSelection(canvas, null);
            }
            canvas.setOpenHandCursor();
        }
        // One final connector redraw after a move, so edges match the node's final position.
        if (moveSelectedFigure && canvas.getSelectedNodeFigure() != null) {
            redrawConnectors(canvas.getSelectedNodeFigure().getCvNode());
        }
        // Cleared so the next press starts from no button.
        clickedButton = 0;
    }

    private void navigateConnectorOps(final IFigure figure, final CVConnectorFigure connFigure) {
        // Clicking a connector other than the last one restarts navigation in the backward
        // direction.
        if (oldSelected != figure) {
            isForward = false;
            oldSelected = figure;
        }
        final CVConnector connector = connFigure.getConnector();
        if (connector != null) {
            VisualOperator operator = null;
            // isLeaf is true when the last released operator is one of this connector's two ends.
            boolean isLeaf = false;
            operator = connector.getDest();
            if (operator.getOperator() == oldFigure) {
                isLeaf = true;
            }
            operator = connector.getSource();
            if (operator.getOperator() == oldFigure) {
                isLeaf = true;
            }
            // Example: last released node A is the source and B is the dest; the first Shift-click
            // (backward) takes the source, sees it is A and goes to B; the next (forward) takes
            // the dest B, sees it is not A and goes to A, so clicks alternate B, A, B.
            if (isForward) {
                operator = connector.getDest();
                if (isLeaf && operator.getOperator() != oldFigure) {
                    operator = connector.getSource();
                }
            }
            else {
                operator = connector.getSource();
                if (isLeaf && operator.getOperator() == oldFigure) {
                    operator = connector.getDest();
                }
            }
            isForward = !isForward;
            // Only CVNode ends are scrolled to; navigation moves the view but leaves the selection
            // unchanged.
            if (operator instanceof CVNode) {
                final CVNodeFigure target = ((CVNode) operator).getFigure();
                canvas.moveToGraphNode(target.getOperator());
            }
        }
    }

    private void changeSelection(final MouseEvent me, final IOperator targetOp) {
        // If the target operator has no CVNode in the visual mapper, nothing changes; otherwise
        // the node is selected, the change is spread and the view moves to it.
        final VisualOperator selectedNode = canvas.getVisualMapper().get(targetOp);
        if (selectedNode instanceof CVNode) {
            canvas.setSelectedConnectorFigure(null);
            if (me.button == MOUSE_RIGHT) {
                canvas.setSelectedNodeFigure(null);
            }
            canvas.setSelectedNodeFigure(((CVNode) selectedNode).getFigure());
            canvas.changeSelection();
            canvas.moveToGraphNode(targetOp);
        }
    }

    /**
     * Redraws the node's own edges, and for a container also the edges crossing its border from
     * each visible inner node, then repaints once.
     */
    private void redrawConnectors(final CVNode cvNode) {
        final IOperator operator = cvNode.getOperator();
        canvas.redrawIncidentEdges(cvNode);
        if (operator.isContainer()) {
            final ActiveCalcScenario activeScenario = canvas.getActiveCalcScenario();
            // The model returns all inner operators, hidden ones included, so each is checked for
            // a visible CVNode first.
            final Set<IOperator> allInnerOperators = canvas.getActiveCalcScenario().getModel().getAllInnerOperators((ContainerOperator) operator);
            for (IOperator innerOperator : allInnerOperators) {
                final CVNode innerCVNode = (CVNode) activeScenario.getVisualMapper().get(innerOperator);
                if (innerCVNode != null && innerCVNode.isVisible()) {
                    canvas.redrawCutSetEdges((ContainerOperator) operator, innerCVNode);
                }
            }
        }
        canvas.repaint();
    }

    public void mouseEntered(final MouseEvent me) {
        // Nothing
    }

    /**
     * Leaving the canvas ends the second drag mode and restores the open-hand cursor.
     */
    public void mouseExited(final MouseEvent me) {
        isResize = 0;
        canvas.setOpenHandCursor();
    }

    public void mouseHover(final MouseEvent me) {
        final IFigure figure = getFigure(me);
        // Moving the hover away from the highlighted connector removes its highlight, whether the
        // new target is a connector or not.
        if (lastHovered != figure && lastHovered != null) {
            lastHovered.focusConnector(false);
        }
        if (!(figure instanceof CVConnectorFigure)) {
            return;
        }
        if (figure instanceof CVConnectorFigure) {
            final CVConnectorFigure fig = (CVConnectorFigure) figure;
            // The hovered connector is remembered so its highlight can be removed on a later hover
            // elsewhere.
            lastHovered = fig;
        }
        lastHovered.focusConnector(true);
    }

    public void mouseMoved(final MouseEvent me) {
        final IFigure figure = getFigure(me);
        // Over a container's or envelope's fold symbol the cursor becomes a hand; over other parts
        // of a node figure the cursor is left as it is.
        if (CVNodeFigure.class.isInstance(figure)) {
            final CVNodeFigure nodeFigure = (CVNodeFigure) figure;
            final IOperator operator = nodeFigure.getOperator();
            new Point(me.x, me.y);
            if (operator.isContainer() || operator.isEnvelope()) {
                final Rectangle foldRegion = getFoldRegion(nodeFigure.getLocation(), figure.getSize());
                final Point mousePoint = new Point(me.x, me.y);
                if (foldRegion.contains(mousePoint)) {
                    canvas.setHandCursor();
                    return;
                }
            }
        }else {
            canvas.setOpenHandCursor();
        }
    }

    private IFigure getFigure(final MouseEvent me) {
        final Point mousePoint = new Point(me.x, me.y);
        // Only the root layer's zoom is undone before the canvas hit test.
        canvas.getRootLayer().translateToRelative(mousePoint);
        final IFigure figure = canvas.getFigureAt(mousePoint.x, mousePoint.y);
        return figure;
    }

    /**
     * Each check in this chain returns silently on failure: the node's adaptable must be a
     * CalculationNode of the data-source node type with a non-empty "source" property, and the
     * canvas must sit in a CalcGraphComposite invoked by a FormPage whose input holds a connection
     * container.
     */
    public void mouseDoubleClicked(MouseEvent me) {
        ActiveCalcScenario activeScenario = canvas.getActiveCalcScenario();
        if (activeScenario != null) {
            IFigure figure = getFigure(me);
            if (figure instanceof CVNodeFigure) {
                IOperator operator = ((CVNodeFigure) figure).getOperator();
                OperatorSource ops = operator.getOperatorSource();
                Object obj = ops.getAdaptable();
                if (obj instanceof CalculationNode) {
                    CalculationNode ce = (CalculationNode) obj;
                    ICalcOperationNode coe = ce.getOperationNode();
                    String str = coe.getNodeTypeName();
                    if ("__CalcScenarioDSNodeData__".equals(str)) {
                        String prop = coe.getPropertyValueByName("source");
                        if (prop != null && !"".equals(prop)) {
                            Composite composite = canvas.getParent();
                            if (composite instanceof CalcGraphComposite) {
                                CalcGraphComposite cc = (CalcGraphComposite) composite;
                                Object invoker = cc.getInvoker();
                                if (invoker instanceof FormPage) {
                                    FormPage page = FormPage.class.cast(invoker);
                                    IEditorInput input = page.getEditorInput();
                                    if (input instanceof IConnectionContainable) {
                                        IConnectionContainable cInput = (IConnectionContainable) input;
                                        ConnectionContainer container = cInput.getConnectionContainer();
                                        if (container == null) {
                                            return;
                                        }
                                        JobManager jobManager = JobManager.Singleton.INSTANCE.getSingleton();
                                        // Nothing starts when the job manager reports that the
                                        // connection is not runnable.
                                        if (!jobManager.isRunnable(container.getConnection())) {
                                            return;
                                        }
                                        if (container != null && container.isValid()) {
                                            // A MetaJobUnit for the connection runs first and the
                                            // JSON fetch for the source property is chained after
                                            // it through setNext.
                                            MetaJobUnit meta = new MetaJobUnit(container.getConnection());
                                            JSONFetchJobUnit jobUnit = new JSONFetchJobUnit((CalcScenarioEditor) page.getEditor(), container, prop, true);
                                            meta.setNext(jobUnit);
                                            // The message is the text shown while the chained jobs
                                            // run.
                                            jobManager.run("Retrieving Calculation Scenario JSON data...", meta);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }



}

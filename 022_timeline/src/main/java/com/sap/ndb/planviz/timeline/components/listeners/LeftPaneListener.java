/*
 * Handles mouse input on the timeline's left pane. Pressing records the start point and bounds,
 * moving sets the edge position, and dragging from the east edge resizes the pane. Releasing
 * either finishes a resize or acts as a click that selects or folds the operator, and on trace
 * plans asks for more info. Hovering highlights operators that have more info and updates guide
 * lines.
 */
package com.sap.ndb.planviz.timeline.components.listeners;

import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.timeline.components.TimelineNodeLabel;
import com.sap.ndb.planviz.timeline.components.canvas.LeftFigureCanvas;
import com.sap.ndb.planviz.timeline.components.frame.LeftPane;
import com.sap.ndb.planviz.timeline.i18n.Messages;
import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Listens to mouse events of the left pane
 * 
 */
public class LeftPaneListener extends MouseMotionListener.Stub implements MouseListener {

	/**
	 * Set on press; when non-null and position is not NONE, drag and release treat the gesture as
	 * a resize.
	 */
	private Point startLocation;

	/**
	 * Snapshot of the pane bounds at press, so the drag width comes from the start width rather
	 * than accumulating.
	 */
	private Rectangle bounds;

	/**
	 * Updated on each move from the pointer's place in the pane's inset client area.
	 */
	private int position = PositionConstants.NONE;

	private final LeftPane leftPane;

	private final LeftFigureCanvas figureCanvas;

	/**
	 * Label currently highlighted blue, reset to its default colour on the next move.
	 */
	private TimelineNodeLabel prevLabel;

	/**
	 * Initialize LeftPaneListener object and assign leftPane, figureCanvas to declared leftPane, figureCanvas
	 * 
	 * @param leftPane
	 * @param figureCanvas
	 */
	public LeftPaneListener(LeftPane leftPane, LeftFigureCanvas figureCanvas) {
		this.leftPane = leftPane;
		this.figureCanvas = figureCanvas;
	}

	@Override
	public void mouseDoubleClicked(MouseEvent me) {

		IFigure figure = getFigure(me);

		if (figure != null) {
			figureDoubleClicked(me, figure);
		}
	}

	/**
	 * Clicks on the fold icon are ignored here because figureRelease already toggles the node on
	 * release.
	 */
	public void figureDoubleClicked(MouseEvent me, IFigure figure) {
		
		// Toggle Timeline Node.
		if (figure instanceof TimelineNodeLabel) {
			TimelineNodeLabel timelineNodeLabel = (TimelineNodeLabel) figure;
			if (isFoldLabelSelected(timelineNodeLabel, me)) {
				return;
			}
			IOperator operator = extractOperator(figure);
			if(null == operator) {
				return;
			}
			toggleTimelineNode(operator, timelineNodeLabel);
		}
	}

	/**
	 * Only the east edge resizes. The width is the start width plus the horizontal offset, clamped
	 * to 100, so a start of 300 dragged by -250 gives 100.
	 */
	public void mouseDragged(MouseEvent me) {
		if ((position == PositionConstants.NONE) || (startLocation == null)) {
			return;
		}

		int dw = 0;
		Rectangle rect = bounds.getCopy();
		Dimension diff = me.getLocation().getDifference(startLocation);

		if ((position & PositionConstants.EAST) == PositionConstants.EAST) {
			dw = diff.width;
		}

		rect.width += dw;
		if(rect.width < 100)
			rect.width = 100;
		leftPane.setBounds(rect);
		// The guide line is drawn at the horizontal offset from the press point.
		figureCanvas.drawGuideLine(me.x - startLocation.x);
	}

	public void mouseMoved(MouseEvent me) {
		Cursor newCursor = Cursors.ARROW;
		Rectangle figBounds = leftPane.getBounds();
		Point mouseLocation = me.getLocation();
		leftPane.getBounds().contains(mouseLocation);
		if (!figBounds.contains(mouseLocation)) {
			// return this method if mouse is moved out of left pane
			return;
		}


		// Points in the 4-pixel strip at the right edge return EAST. NORTH_EAST and SOUTH_EAST
		// also contain the EAST bit, so they resize on drag while the cursor stays an arrow.
		position = leftPane.getClientArea().getCopy().shrink(4, 4).getPosition(mouseLocation);
		switch (position) {
		case PositionConstants.EAST:
			newCursor = Cursors.SIZEE;
			break;
		}
		// Disable highlight operation.
		if (prevLabel != null) {
			leftPane.setDefaultColor(prevLabel);
			prevLabel = null;
		}

		// Change cursor.
		figureCanvas.getRootLayer().setCursor(newCursor);
		me.consume();

		IFigure figure = getFigure(me);
		IOperator operator = extractOperator(figure);
		// Containers are judged by their envelope operator when deciding whether to highlight.
		IOperator envelopeOperator = operator instanceof ContainerOperator ? ((ContainerOperator) operator).getEnvelopeOperator() : operator;
		
		// Highlight operator under mouse.
		if (envelopeOperator != null && envelopeOperator.hasMoreInfo() && me.x < figureCanvas.getClientArea().width - 5) {
			if (figure instanceof TimelineNodeLabel) {
				prevLabel = (TimelineNodeLabel) figure;
				if (!isFoldLabelSelected(prevLabel, me)) {
					leftPane.setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
					prevLabel.setForegroundColor(Colors.Blue);
				}
			}
		}

		// Update guide line.
		if (figureCanvas.getActivePlan() instanceof TraceActivePlan) {
			// Guide lines follow the hovered operator, which is null over empty space.
			figureCanvas.getController().drawStartEndTimeGuideLines(operator);
		}
	}

	/**
	 * Records the start point and bounds that mouseDragged measures against.
	 */
	public void mousePressed(MouseEvent me) {
		leftPane.requestFocus();
		me.consume();
		startLocation = me.getLocation();
		bounds = leftPane.getBounds().getCopy();
	}

	public void mouseReleased(MouseEvent me) {
		// A resize gesture ends with an update, a revalidate, a composite relayout and guide line
		// removal (-1), and it skips selection.
		if ((position != PositionConstants.NONE) && (startLocation != null)) {
			leftPane.doUpdate();
			leftPane.revalidate();
			
			figureCanvas.layoutWrapperComposite();

			figureCanvas.drawGuideLine(-1);
			return;
		}
		// Otherwise the state is reset and the release is handled as a click.
		startLocation = null;
		position = PositionConstants.NONE;

		IFigure figure = getFigure(me);

		if (figure != null) {
			figureRelease(me, figure);

			// A click outside the fold icon requests more info on trace plans; it passes the
			// container operator itself, not its envelope.
			if (figure instanceof TimelineNodeLabel && !isFoldLabelSelected((TimelineNodeLabel) figure, me)) {
				IOperator operator = extractOperator(figure);
				IOperator innerOperator = operator instanceof ContainerOperator ? ((ContainerOperator) operator)
						.getEnvelopeOperator() : operator;

				if (innerOperator != null && innerOperator.hasMoreInfo()) {
					ActivePlan activePlan = leftPane.getActivePlan();
					if(activePlan instanceof TraceActivePlan)
						((TraceActivePlan)activePlan).requestMoreInfo(operator);
				}
			}
		}
	}

	/**
	 * Toggles the node when the fold icon was hit, selects any operator and returns focus to the
	 * canvas.
	 */
	public void figureRelease(MouseEvent me, IFigure figure) {
		IOperator operator = extractOperator(figure);
		if (figure instanceof TimelineNodeLabel && operator != null) {
			TimelineNodeLabel timelineNodeLabel = (TimelineNodeLabel) figure;
			if (isFoldLabelSelected(timelineNodeLabel, me)) {
				toggleTimelineNode(operator, timelineNodeLabel);
			}
		}
		
		if (operator != null) 
			figureCanvas.changeSelection(operator);
		
		figureCanvas.forceFocus();
	}

	@Override
	public void mouseExited(MouseEvent me) {
		leftPane.setCursor(null);

		// Update guide line.
		if (figureCanvas.getActivePlan() instanceof TraceActivePlan) {
			figureCanvas.getController().clearGuideLines();
		}
	}

	/**
	 * Returns null for any figure that is not a TimelineNodeLabel.
	 */
	public IOperator extractOperator(IFigure figure) {
		IOperator operator = null;
		if (figure instanceof TimelineNodeLabel) {
			TimelineNodeLabel timelineNodeLabel = (TimelineNodeLabel) figure;
			operator = timelineNodeLabel.getOperator();
		}
		return operator;
	}

	// determine the fold/unfold image is clicked or not
	protected boolean isFoldLabelSelected(TimelineNodeLabel timelineNodeLabel, MouseEvent me) {
		// set mouse position
		Point mousePoint = new Point(me.x, me.y);

		// fold/unfold image's position in the label 
		Rectangle iconBounds = timelineNodeLabel.getIconBounds();
		// Event coordinates are compared directly with the icon bounds, so both must share one
		// coordinate space.
		return iconBounds.contains(mousePoint);
	}
	
	/**
	 * Containers collapse. Envelope operators expand, showing an information dialog on
	 * EmptyColumnPlanException. Thread-bearing labels flip thread expansion, refresh the operators
	 * and reselect. Any other operator is left unchanged.
	 */
	private void toggleTimelineNode(IOperator operator, TimelineNodeLabel timelineNodeLabel) {
		if (operator.isContainer()) {
			ContainerOperator container = (ContainerOperator) operator;
			figureCanvas.getActivePlan().collapse(container);
		} else if(EnvelopeOperator.class.isInstance(operator)) {
			try {
				GraphUtil.expandNode(figureCanvas.getActivePlan(), operator);
			} catch(EmptyColumnPlanException e) {
				Shell shell = Display.getCurrent().getActiveShell();
				MessageDialog.openInformation(shell, Messages.INFORMATION_XTXT, Messages.USE_INNER_PLAN_MENU_YINS);
			}
		} else if (timelineNodeLabel.isHavingThread()) {
			operator.toggleThreadExpanded();
			figureCanvas.getActivePlan().updateOperators();
			figureCanvas.changeSelection(operator);
		}
	}

	protected IFigure getFigure(MouseEvent me) {
		// Finds the canvas figure under the event's coordinates.
		IFigure figure = figureCanvas.getFigureAt(me.x, me.y);
		return figure;
	}

	public Point getStartLocation() {
		return startLocation;
	}
}

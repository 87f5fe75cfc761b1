/*
 * Handles mouse input on the main timeline canvas. A press records where the gesture starts. A
 * drag then either highlights a time range, when the canvas allows time filtering, or pans both
 * scroll bars. A release turns a click with almost no movement into an operator selection, then
 * applies the highlighted range as time filters. Moves and exits update the tick guide line and
 * the cursor, and double-clicking a compound figure collapses or expands its operator.
 * startLocation and previousLocation are set only by mousePressed and cleared by a release on a
 * figure, so drags and the release's movement check depend on a press coming first.
 */
package com.sap.ndb.planviz.timeline.components.listeners;

import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.timeline.components.TimelineCompoundFigure;
import com.sap.ndb.planviz.timeline.components.TimelineNodeFigure;
import com.sap.ndb.planviz.timeline.components.canvas.MainFigureCanvas;
import com.sap.ndb.planviz.timeline.i18n.Messages;

import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;

public class TimelineMouseListener extends MouseMotionListener.Stub implements MouseListener {
	private final MainFigureCanvas figureCanvas;
	private Point startLocation;
	private Point previousLocation;
	private final Cursor openHandCursor;
	private final Cursor closedHandCursor;
	/**
	 * Set by a drag that highlights a range and cleared on release or on leaving past the canvas
	 * edge; mouseExited only finalizes the highlight when this is set.
	 */
	private boolean isHighlighted;

	public TimelineMouseListener(final MainFigureCanvas figureCanvas) {
		this.figureCanvas = figureCanvas;
		// Both hand cursors are built once from registry image data, with the hotspot at the
		// top-left pixel (0, 0).
		openHandCursor = new Cursor(figureCanvas.getDisplay(), ResourceRegistry.getOpenHandImageData(), 0, 0);
		closedHandCursor = new Cursor(figureCanvas.getDisplay(), ResourceRegistry.getClosedHandImageData(), 0, 0);
	}

	/**
	 * Returns the operator of a node figure, or of the node wrapped by a compound figure; any
	 * other figure, or null, yields null.
	 */
	private IOperator extractOperator(IFigure figure) {
		IOperator operator = null;

		if (figure instanceof TimelineNodeFigure) {
			final TimelineNodeFigure timelineNodeFigure = (TimelineNodeFigure) figure;
			operator = timelineNodeFigure.getOperator();
		}
		if (figure instanceof TimelineCompoundFigure) {
			final TimelineCompoundFigure timelineCompoundFigure = (TimelineCompoundFigure) figure;
			operator = timelineCompoundFigure.getFigure().getOperator();
		}

		return operator;
	}

	protected IFigure getFigure(MouseEvent me) {
		// The hit point is moved two pixels up and translated into the wrapper layer's coordinates
		// before getFigureAt runs, so the lookup happens in figure space rather than raw canvas
		// space.
		final Point mousePoint = new Point(me.x, me.y - 2);
		// translate the mouse point
		figureCanvas.getWrapperLayer().translateToRelative(mousePoint);
		final IFigure figure = figureCanvas.getFigureAt(mousePoint.x, mousePoint.y);
		return figure;
	}

	public void mousePressed(MouseEvent me) {
		startLocation = me.getLocation();
		previousLocation = me.getLocation();

		if (me.button != 3) {
			// clear the highlighted time range unless right-clicked
			figureCanvas.highlight(-1, 0);
		}
	}

	public void mouseReleased(MouseEvent me) {
		// The highlight flag is dropped before filtering, and setTimeFilters runs even when no
		// figure lies under the pointer.
		isHighlighted = false;
		figureCanvas.resetEnableLegendArea();
		final IFigure figure = getFigure(me);
		if (figure != null) {
			figureReleased(me, figure);
		}

		// update data filters from the highlighted time range
		figureCanvas.setTimeFilters();

	}

	public void figureReleased(MouseEvent me, IFigure figure) {
		// when active plan is trace, do not use the hand cursor
		if (!(figure instanceof TimelineCompoundFigure) && !(figureCanvas.getActivePlan() instanceof TraceActivePlan)) {
			figureCanvas.getRootLayer().setCursor(openHandCursor);
		} else {
			figureCanvas.getRootLayer().setCursor(Cursors.ARROW);
		}

		// With no recorded press, the movement check is skipped and the click goes straight to
		// selection.
		if (startLocation != null) {
			Dimension diff = me.getLocation().getDifference(startLocation);
			if (diff != null) {
				// only a click without noticeable movement selects an operator
				final boolean isAcceptableDiff = Math.abs(diff.width) + Math.abs(diff.height) < 2;
				diff = null;
				// Clearing both points ends the gesture, so later drags are ignored until the next
				// press.
				startLocation = null;
				previousLocation = null;
				if (!isAcceptableDiff) {
					return;
				}
			}
		}

		final IOperator operator = extractOperator(figure);
		if (operator != null) {
			figureCanvas.changeSelection(operator);
		}
		// Focus goes to the canvas even when no operator was found under the pointer.
		figureCanvas.forceFocus();
	}

	public void mouseDragged(MouseEvent me) {
		if (previousLocation == null) {
			return;
		}
		if (figureCanvas.isTimeFilterAllowed()) {
			// previousLocation is not advanced in this branch, so the range stays anchored at the
			// press point: from x 100, dragging to 80 highlights (80, 20), and dragging to 130
			// highlights (100, 30).
			if (me.x < previousLocation.x) {
				figureCanvas.highlight(me.x, previousLocation.x - me.x);
			} else {
				figureCanvas.highlight(previousLocation.x, me.x - previousLocation.x);
			}
			isHighlighted = true;
		} else {
			// disable temporarily legend area
			figureCanvas.setEnableLegendAreaTemporarily(false);
			final ScrollBar hb = figureCanvas.getHorizontalBar();
			final ScrollBar vb = figureCanvas.getVerticalBar();

			// The closed hand is shown only when a bar has room to scroll, that is, when its
			// maximum differs from its thumb size.
			if (vb.getMaximum() != vb.getThumb() || hb.getMaximum() != hb.getThumb()) {
				figureCanvas.getRootLayer().setCursor(closedHandCursor);
			}
			figureCanvas.drawTickGuideLabelAndLine(me.getLocation().x);
			final Dimension diff = me.getLocation().getDifference(previousLocation);
			// The selection moves against the pointer, so dragging 10 pixels right lowers the
			// horizontal selection by 10 and the content follows the hand.
			hb.setSelection(hb.getSelection() - diff.width);
			vb.setSelection(vb.getSelection() - diff.height);
			// SWT does not send Selection events for programmatic setSelection, so they are fired
			// by hand to make the canvas actually scroll.
			hb.notifyListeners(SWT.Selection, null);
			vb.notifyListeners(SWT.Selection, null);
			// Advancing the reference point makes each drag event apply only its own increment.
			previousLocation = me.getLocation();
		}
	}

	public void mouseMoved(MouseEvent me) {

		figureCanvas.drawTickGuideLabelAndLine(me.getLocation().x);
		if (!(getFigure(me) instanceof TimelineCompoundFigure)) {
			figureCanvas.getRootLayer().setCursor(Cursors.ARROW);
			return;
		}
		final ScrollBar hb = figureCanvas.getHorizontalBar();
		final ScrollBar vb = figureCanvas.getVerticalBar();
		// when active plan is trace, do not use the hand cursor
		if (figureCanvas.getActivePlan() instanceof TraceActivePlan) {
			figureCanvas.getRootLayer().setCursor(Cursors.ARROW);
		} else if (vb.getMaximum() != vb.getThumb() || hb.getMaximum() != hb.getThumb()) {
			figureCanvas.getRootLayer().setCursor(openHandCursor);

		} else {
			figureCanvas.getRootLayer().setCursor(Cursors.ARROW);
		}

	}

	/**
	 * Container operators are collapsed and envelope operators are expanded; other operators are
	 * left as they are, but the vertical bar is revalidated in every case.
	 */
	private void toggleTimelineNode(IOperator operator) {
		if (operator.isContainer()) {
			final ContainerOperator container = (ContainerOperator) operator;
			figureCanvas.getActivePlan().collapse(container);
		} else if (EnvelopeOperator.class.isInstance(operator)) {
			try {
				GraphUtil.expandNode(figureCanvas.getActivePlan(), operator);
			} catch (EmptyColumnPlanException e) {
				// The dialog's parent is the active shell of the current thread's display, so this
				// relies on running on the UI thread.
				Shell shell = Display.getCurrent().getActiveShell();
				MessageDialog.openInformation(shell, Messages.INFORMATION_XTXT,
						Messages.USE_INNER_PLAN_MENU_YINS);
			}
		}
		// revalidate the vertical scrollbar after the node was toggled
		figureCanvas.validateVerticalBar();
	}

	public void mouseDoubleClicked(MouseEvent me) {
		final IFigure figure = getFigure(me);
		if (figure != null) {
			figureDoubleClicked(figure);
		}
	}

	public void figureDoubleClicked(IFigure figure) {
		// Only compound figures with an operator react to a double-click.
		if (figure instanceof TimelineCompoundFigure) {
			final TimelineCompoundFigure timelineCompoundFigure = (TimelineCompoundFigure) figure;
			final IOperator operator = timelineCompoundFigure.getFigure().getOperator();
			if (operator == null) {
				return;
			}
			toggleTimelineNode(operator);
		}
	}

	@Override
	public void mouseExited(MouseEvent me) {

		figureCanvas.resetEnableLegendArea();
		figureCanvas.drawTickGuideLabelAndLine(-1);

		// The pointer counts as outside when x is at or beyond the client width, or at or below 0.
		if (figureCanvas.getClientArea().width <= me.x || me.x <= 0) { // out of figure
			// update data filters when mouse moves out of the figure.
			if (figureCanvas.isTimeFilterAllowed() && isHighlighted) {
				if (me.x < previousLocation.x) {
					figureCanvas.highlight(me.x, previousLocation.x - me.x);
				} else {
					figureCanvas.highlight(previousLocation.x, me.x - previousLocation.x);
				}
				figureCanvas.setTimeFilters();
			}

			isHighlighted = false;
		}
		super.mouseExited(me);
	}

	public Point getStartLocation() {
		return startLocation;
	}

	public Cursor getClosedHandCursor() {
		return closedHandCursor;
	}
}

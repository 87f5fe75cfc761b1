/*
 * Drives mouse interaction in a statistics main area. Hovering picks the cursor and calls enter()
 * on IMouseEnterable figures. Dragging pans the area through its scroll bars. A click, meaning a
 * release within two pixels of the press, selects the figure under the pointer through the
 * statistics composite. Press and release share the two location fields as in AxisAreaListener,
 * and the legend area is disabled while dragging and reset on every press and release.
 */
package com.sap.ndb.planviz.statistics.common.listeners;

import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.statistics.common.base.ISelectable;
import com.sap.ndb.planviz.statistics.common.components.IStatisticsComposite;
import com.sap.ndb.planviz.statistics.common.components.IStatisticsMainArea;
import com.sap.ndb.planviz.statistics.common.module.workflow.WorkflowTransactionLabelFigure;

import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.ScrollBar;

public class StatisticsAreaMouseListener extends MouseMotionListener.Stub implements MouseListener {

	private Point startLocation;
	private Point previousLocation;
	private final Cursor openHandCursor;
	private final Cursor closedHandCursor;
	private final IStatisticsMainArea statisticsArea;
	private final IStatisticsComposite statisticsComposite;

	public StatisticsAreaMouseListener(IStatisticsMainArea plotArea, IStatisticsComposite statisticsComposite) {
		this.statisticsArea = plotArea;
		this.statisticsComposite = statisticsComposite;
		// Both hand cursors are built once from registry image data, with the hotspot at the
		// top-left pixel, and are reused on every event.
		openHandCursor = new Cursor(plotArea.getDisplay(), ResourceRegistry.getOpenHandImageData(), 0, 0);
		closedHandCursor = new Cursor(plotArea.getDisplay(), ResourceRegistry.getClosedHandImageData(), 0, 0);
	}

	private IFigure getFigure(MouseEvent me) {
		Point mousePoint = new Point(me.x, me.y);
		// Event coordinates are converted into the root layer's relative coordinates so the hit
		// test uses the same coordinate space as the figures.
		statisticsArea.getRootLayer().translateToRelative(mousePoint);
		IFigure figure = statisticsArea.getFigureAt(mousePoint.x, mousePoint.y);
		return figure;
	}

	@Override
	public void mouseDoubleClicked(MouseEvent me) {
		//do nothing
	}

	@Override
	public void mousePressed(MouseEvent me) {
		startLocation = me.getLocation();
		previousLocation = me.getLocation();
		statisticsArea.resetEnableLegendArea();
	}

	@Override
	public void mouseReleased(MouseEvent me) {
		statisticsArea.resetEnableLegendArea();
		IFigure selected = getFigure(me);

		// Selectable figures get the arrow cursor; anywhere else the open hand shows that the area
		// can be dragged.
		if (selected instanceof ISelectable) {
			statisticsArea.setCursor(Cursors.ARROW);
		} else {
			statisticsArea.setCursor(openHandCursor);
		}
		// A release with no press recorded in this area has nothing to compare against, so only
		// the cursor is updated.
		if (startLocation == null) {
			return;
		}
		Dimension diff = me.getLocation().getDifference(startLocation);
		if (diff != null) {
			boolean isAcceptableDiff = Math.abs(diff.width) + Math.abs(diff.height) < 2;
			diff = null;
			startLocation = null;
			previousLocation = null;
			if (isAcceptableDiff) {
				// Only clicks select; getSelectable maps the figure that was hit to what the
				// composite selects.
				statisticsComposite.select(statisticsArea.getSelectable(selected));
				// brings wf transaction label which is currently selected to top
				if (selected instanceof WorkflowTransactionLabelFigure) {
					// Re-adding a child to its own parent moves it to the end of the child list,
					// and draw2d paints later children over earlier ones.
					selected.getParent().add(selected);
				}
			}
		}
		statisticsArea.forceFocus();
	}

	@Override
	public void mouseDragged(MouseEvent me) {
		if (previousLocation == null) {
			// meaning that user has pressed other widget before this say. plot area
			// so start location is unknown
			return;
		}
		statisticsArea.setEnableLegendAreaTemporarily(false);
		ScrollBar hb = statisticsArea.getHorizontalBar();
		ScrollBar vb = statisticsArea.getVerticalBar();
		// The closed hand appears only if at least one bar's range exceeds its thumb, that is,
		// when there is something to scroll.
		if (vb.getMaximum() != vb.getThumb() || hb.getMaximum() != hb.getThumb()) {
			statisticsArea.setCursor(closedHandCursor);
		}

		Dimension diff = me.getLocation().getDifference(previousLocation);
		hb.setSelection(hb.getSelection() - diff.width);
		vb.setSelection(vb.getSelection() - diff.height);

		hb.notifyListeners(SWT.Selection, null);
		vb.notifyListeners(SWT.Selection, null);
		previousLocation = me.getLocation();
	}

	@Override
	public void mouseMoved(MouseEvent me) {
		IFigure figure = getFigure(me);
		if (figure instanceof IMouseEnterable) {
			((IMouseEnterable) figure).enter();
		}
		if (figure instanceof ISelectable) {
			statisticsArea.setCursor(Cursors.ARROW);
			return;
		}
		ScrollBar hb = statisticsArea.getHorizontalBar();
		ScrollBar vb = statisticsArea.getVerticalBar();
		// When both thumbs span their whole range nothing can be panned, so the arrow is shown
		// instead of a hand.
		if (vb.getMaximum() == vb.getThumb() && hb.getMaximum() == hb.getThumb()) {
			statisticsArea.setCursor(Cursors.ARROW);
		} else {
			statisticsArea.setCursor(openHandCursor);
		}
	}

	@Override
	public void mouseExited(MouseEvent me) {
		super.mouseExited(me);
	}
}

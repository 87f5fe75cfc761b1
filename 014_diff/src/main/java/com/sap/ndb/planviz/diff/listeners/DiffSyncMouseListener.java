/*
 * Mirrors a mouse drag onto another canvas. A press records the start point, the target canvas's
 * view location and the sync preference. Each move while the button is held then scrolls the
 * target by the opposite of the drag offset.
 */
package com.sap.ndb.planviz.diff.listeners;

import com.sap.ndb.planviz.diff.DiffActivator;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;

public class DiffSyncMouseListener implements MouseListener, MouseMoveListener {

	private final PVFigureCanvas targetCanvas;
	private boolean syncMoving;
	private boolean clicked;
	private final Point from = new Point();
	private Point origin;

	public DiffSyncMouseListener(PVFigureCanvas targetCanvas) {
		this.targetCanvas = targetCanvas;
	}

	@Override
	public void mouseDoubleClick(MouseEvent e) {
		// do nothing
	}

	@Override
	public void mouseDown(MouseEvent e) {
		clicked = true;
		this.from.x = e.x;
		this.from.y = e.y;
		// Read on every press, so a changed diff.syncMoving preference takes effect from the next
		// drag.
		this.syncMoving = DiffActivator.getDefault().getPreferenceStore().getBoolean("diff.syncMoving");
		this.origin = targetCanvas.getViewLocation();
	}

	@Override
	public void mouseUp(MouseEvent e) {
		this.clicked = false;
	}

	@Override
	public void mouseMove(MouseEvent e) {
		if (!clicked) {
			return;
		}

		if (!syncMoving) {
			return;
		}

		Point diff = new Point();
		diff.x = e.x - from.x;
		diff.y = e.y - from.y;

		// With origin (100, 50) and a drag from (10, 10) to (30, 15), diff is (20, 5) and the view
		// moves to (80, 45). Working on a copy keeps origin fixed for the whole drag.
		Point newPoint = this.origin.getCopy().translate(diff.negate());
		targetCanvas.setViewLocation(newPoint.x, newPoint.y);
	}

}

/*
 * Lets the user pan an axis area by dragging and gives the area keyboard focus on a click.
 * mousePressed stores the press point in both location fields. mouseDragged moves the scroll bars
 * by the pointer movement since the previous event. mouseReleased clears both fields and calls
 * forceFocus only when the pointer moved less than two pixels in total.
 */
package com.sap.ndb.planviz.statistics.common.listeners;

import com.sap.ndb.planviz.statistics.common.components.AxisArea;

import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.ScrollBar;

public class AxisAreaListener extends MouseMotionListener.Stub implements MouseListener {

	private Point startLocation;
	private Point previousLocation;
	private final AxisArea axisArea;

	public AxisAreaListener(AxisArea axisArea) {
		this.axisArea = axisArea;
	}

	@Override
	public void mouseDoubleClicked(MouseEvent me) {
		//do nothing
	}

	@Override
	public void mousePressed(MouseEvent me) {
		startLocation = me.getLocation();
		previousLocation = me.getLocation();
	}

	@Override
	public void mouseReleased(MouseEvent me) {
		Dimension diff = me.getLocation().getDifference(startLocation);
		if (diff != null) {
			// A Manhattan distance below 2 counts as a click: a press at (10,10) and a release at
			// (11,10) give 1 and focus the area, while a release at (11,11) gives 2 and returns
			// without focusing.
			boolean isAcceptableDiff = Math.abs(diff.width) + Math.abs(diff.height) < 2;
			diff = null;
			startLocation = null;
			previousLocation = null;
			if (!isAcceptableDiff) {
				return; // it is quick drag
			}
		}
		axisArea.forceFocus();
	}

	@Override
	public void mouseDragged(MouseEvent me) {
		if (previousLocation == null) {
			// meaning that user has pressed other widget before this say. axis area
			// so start location is unknown
			return;
		}
		ScrollBar hb = axisArea.getHorizontalBar();
		ScrollBar vb = axisArea.getVerticalBar();

		Dimension diff = me.getLocation().getDifference(previousLocation);
		// Subtracting the delta makes the content follow the pointer: a drag from (10,10) to
		// (15,8) lowers the horizontal selection by 5 and raises the vertical selection by 2.
		hb.setSelection(hb.getSelection() - diff.width);
		vb.setSelection(vb.getSelection() - diff.height);

		// setSelection fires no selection event, so listeners are notified by hand to follow the
		// new position.
		hb.notifyListeners(SWT.Selection, null);
		vb.notifyListeners(SWT.Selection, null);
		previousLocation = me.getLocation();
	}

	@Override
	public void mouseMoved(MouseEvent me) {
		//do nothing
	}

	@Override
	public void mouseExited(MouseEvent me) {
		super.mouseExited(me);
	}
}

/*
 * Lets the user resize the timeline by dragging the top frame sideways. A press records the start
 * point and the main frame's width minus 15. Drags store the horizontal offset from that point.
 * The release converts the resulting width into a time-per-tick value and rebuilds both frames
 * with it. While the pointer is over the frame the cursor is a west–east resize cursor, and
 * leaving the frame resets it.
 */
package com.sap.ndb.planviz.timeline.components.listeners;

import com.sap.ndb.planviz.timeline.components.frame.MainFrame;
import com.sap.ndb.planviz.timeline.components.frame.TopFrame;

import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.ScrollBar;

public class TopFrameMouseListener extends MouseMotionListener.Stub implements MouseListener {
	private final TopFrame topFrame;
	private final MainFrame mainFrame;
	private final ScrollBar horizontalBar;

	private Point startLocation;
	private Rectangle bounds;
	private int currentWidth;
	private int dx;

	public TopFrameMouseListener(TopFrame topFrame, MainFrame mainFrame, ScrollBar scrollBar) {
		this.topFrame = topFrame;
		this.mainFrame = mainFrame;
		horizontalBar = scrollBar;
	}

	/**
	 * Clamps the dragged width to the frame minimum: with currentWidth 500 and dx -600 the sum is
	 * -100, so the minimum width is returned.
	 */
	private int getNextWidth() {
		final int nextWidth = currentWidth + dx;
		final int minWidth = topFrame.getMinWidth();
		if (nextWidth < minWidth) {
			return minWidth;
		} else {
			return nextWidth;
		}
	}

	public void mouseDoubleClicked(MouseEvent me) {
		// Do nothing now.
	}

	public void mouseDragged(MouseEvent me) {
		// Drags without a preceding press are ignored, and currentWidth is reset to 0 by each
		// release.
		if (startLocation == null || bounds == null || currentWidth == 0) {
			return;
		}
		final Dimension diff = me.getLocation().getDifference(startLocation);
		// Only the latest offset from the press point is kept, not a running sum.
		dx = diff.width;
	}

	public void mouseMoved(MouseEvent me) {
		final Rectangle figBounds = topFrame.getBounds();
		final Point mouseLocation = me.getLocation();
		topFrame.getBounds().contains(mouseLocation);
		if (figBounds.contains(mouseLocation)) {
			// Change the cursor into the resize cursor while the mouse is on the top frame.
			topFrame.setCursor(Cursors.SIZEWE);
		}

	}

	public void mousePressed(MouseEvent me) {
		topFrame.requestFocus();
		me.consume();
		// Get the current width of the coordinate system.
		currentWidth = mainFrame.getWidth() - 15;
		startLocation = me.getLocation();
		bounds = topFrame.getBounds().getCopy();
		dx = 0;
	}

	public void mouseReleased(MouseEvent me) {
		topFrame.revalidate();
		// Get the width can be set now.
		final int nextWidth = getNextWidth();

		// Calculate new time per tick.
		double nextTimePerTick = mainFrame.getTotalDuration() / ((double) nextWidth / mainFrame.getPixelPerTick());
		if (nextTimePerTick <= 0) {
			nextTimePerTick = 1;
		}

		// Update the top frame.
		topFrame.update((int) nextTimePerTick);
		topFrame.resize();
		topFrame.redraw();

		// Then update the main frame.
		mainFrame.update((int) nextTimePerTick);
		mainFrame.resize();
		mainFrame.redraw();

		// Reset the figure canvas.
		horizontalBar.setSelection(10);

		// Clearing these makes further drags no-ops until the next press; bounds keeps its last
		// copy.
		startLocation = null;
		currentWidth = 0;
		dx = 0;
	}

	@Override
	public void mouseExited(MouseEvent me) {
		topFrame.setCursor(null);
	}

	public Point getStartLocation() {
		return startLocation;
	}
}

/*
 * Paints merged trace aggregation items as colored markers over the generic data range selector,
 * and tracks whether the mouse button is pressed. setItems stores a copy of the items, then asks
 * the superclass to rebuild its cached image and repaint. drawGraph gives each item an evenly
 * spaced slot and draws a marker only for severity 2 or 3.
 */
package com.sap.ndb.studio.admin.mergedtrace;

import com.sap.ndb.studio.admin.mergedtrace.datarangeselector.DataRangeSelector;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregationItem;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * Subclass for the generic data range selector
 * that knows about merged trace items.
 *
 */
public class MergedTraceDataRangeSelector extends DataRangeSelector {

	private MergedTraceAggregationItem[] items;

	/**
	 * Set on mouse press and cleared in this class only when the pointer leaves the widget.
	 */
	private boolean mouseDown;

	private int chunkWith;

	/**
	 * Constructor.
	 *
	 * @param parent Parent composite.
	 * @param style Style flag.
	 * @param chunkWith Chunk width in pixels.
	 */
	public MergedTraceDataRangeSelector(Composite parent, int style, int chunkWith) {
		super(parent, style);
		this.chunkWith = chunkWith;
		this.items = new MergedTraceAggregationItem[0];
	}

	public void setItems (MergedTraceAggregationItem[] items) {
		// Copying keeps later changes to the caller's array from altering what is drawn.
		this.items = new MergedTraceAggregationItem[items.length];
		System.arraycopy(items, 0, this.items, 0, items.length);
		updateCacheImage();
		redraw();
	}

	/**
	 * @return True if the mouse button is down on the widget.
	 */
	public boolean isMouseDown () {
		return mouseDown;
	}

	@Override
	protected void onResize(Event e) {
		// TODO Do we still need this? Just a pass through.
		super.onResize(e);
	}

	@Override
	protected void onMouseDown(Event e) {
		this.mouseDown = true;
		super.onMouseDown(e);
	}

	@Override
	protected void onMouseExit(Event e) {
		this.mouseDown = false;
		super.onMouseExit(e);
	}

	@Override
	protected void drawGraph(GC gc, Rectangle rect) {
		gc.setBackground(this.getBackground());
		gc.fillRectangle(rect);

		if (items.length == 0) {
			return;
		}

		double xpos = 0;
		// For example, a 1500 pixel wide area with 300 items gives a step of 5.0, so item i starts
		// at x = round(i * 5).
		double stepWidth = new Double(rect.width) / new Double(items.length);

		Color redBorder = new Color(gc.getDevice(), 252, 48, 150);
		Color redFill = new Color(gc.getDevice(), 243, 180, 212);
		Color yellowBorder = new Color(gc.getDevice(), 246, 211, 87);
		Color yellowFill = new Color(gc.getDevice(), 252, 241, 202);

		for (MergedTraceAggregationItem item : this.items) {
			// Items with severity 1 or lower draw nothing but still advance xpos, which keeps each
			// marker at its item's slot.
			if (item.getSeverity() > 1) {
				switch (item.getSeverity()) {
				case 2:
					// yellow
					gc.setForeground(yellowBorder);
					gc.setBackground(yellowFill);
					break;
				case 3:
					// red
					gc.setForeground(redBorder);
					gc.setBackground(redFill);
					break;
				}

				int x = new Double(Math.round(xpos)).intValue();
				// The border is chunkWith pixels wide, and the fill sits one pixel inside it.
				gc.drawRectangle(x, 1, chunkWith - 1, rect.height - 3);
				gc.fillRectangle(x + 1, 2, chunkWith - 2, rect.height - 4);
			}
			xpos += stepWidth;
		}

		// These colors are created on every paint, so they are disposed here to free their system
		// resources.
		redBorder.dispose();
		redFill.dispose();
		yellowBorder.dispose();
		yellowFill.dispose();

	}

}

package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.job.ModelerJob;

import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;

/**
 * Draws the progress of a modeler job as a bar with its percentage of completed objects in the
 * cell of the current jobs table.
 */
public class ProgressBarLabelProvider extends OwnerDrawLabelProvider {

	private static final int MARGIN = 2;

	private final TableViewer viewer;

	/**
	 * @param viewer
	 *            the table of current jobs the bars are drawn in
	 */
	public ProgressBarLabelProvider(TableViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	protected void measure(Event event, Object element) {
		// the cell keeps the size of its column
	}

	@Override
	protected void paint(Event event, Object element) {
		if (!(element instanceof ModelerJob) || !(event.item instanceof TableItem)) {
			return;
		}
		int percentage = Math.max(0, Math.min(100, ((ModelerJob) element).getCompletionRatio()));
		Rectangle cell = ((TableItem) event.item).getBounds(event.index);
		GC gc = event.gc;
		Color oldForeground = gc.getForeground();
		Color oldBackground = gc.getBackground();

		int width = cell.width - 2 * MARGIN - 1;
		int height = cell.height - 2 * MARGIN - 1;
		if (width > 0 && height > 0) {
			gc.setForeground(viewer.getTable().getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
			gc.drawRectangle(cell.x + MARGIN, cell.y + MARGIN, width, height);
			gc.setBackground(viewer.getTable().getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			gc.fillRectangle(cell.x + MARGIN + 1, cell.y + MARGIN + 1, (width - 1) * percentage / 100, height - 1);
		}

		String text = percentage + "%"; //$NON-NLS-1$
		Point extent = gc.textExtent(text);
		gc.setForeground(viewer.getTable().getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
		gc.drawText(text, cell.x + (cell.width - extent.x) / 2, cell.y + (cell.height - extent.y) / 2, true);

		gc.setForeground(oldForeground);
		gc.setBackground(oldBackground);
	}
}

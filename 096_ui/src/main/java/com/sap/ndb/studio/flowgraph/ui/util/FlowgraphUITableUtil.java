package com.sap.ndb.studio.flowgraph.ui.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class FlowgraphUITableUtil {

	/**
	 * Shows the tooltip text of a hovered row in a small borderless shell laid over the row. At
	 * most one such shell is open per table at any time.
	 */
	public static class TableToolTipProvider {
		Listener labelListener;
		private Table table;

		public TableToolTipProvider(final Table table) {
			this.table = table;

			// Enable tooltip support for this control.
			table.setToolTipText("");

			// Implement a "fake" tooltip
			labelListener = new Listener() {
				public void handleEvent(Event event) {
					// The label lives in its own tip shell. Any mouse exit or click on it closes
					// that shell, and a click first selects the row beneath it.
					Label label = (Label) event.widget;
					Shell shell = label.getShell();
					switch (event.type) {
					case SWT.MouseDown:
						Event e = new Event();
						// Reads the row stored on the label when the tip was created, so the click
						// acts on the row the tip covers.
						e.item = (TableItem) label.getData("_TABLEITEM");
						// Assuming table is single select, set the selection as if
						// the mouse down event went through to the table
						table.setSelection(new TableItem[] { (TableItem) e.item });
						table.notifyListeners(SWT.Selection, e);
						// Fall through
					case SWT.MouseExit:
						shell.dispose();
						break;
					}
				}
			};

			// Implement the SWT Table tooltip event handler
			Listener tableListener = new Listener() {
				Shell tip = null;
				Label label = null;

				public void handleEvent(Event event) {
					switch (event.type) {
					case SWT.Dispose:
					case SWT.KeyDown:
					// Any key press, mouse move or disposal of the table closes an open tip. When
					// no tip is open, these events are ignored.
					case SWT.MouseMove: {
						if (tip == null)
							break;
						tip.dispose();
						tip = null;
						label = null;
						break;
					}

					// Create and display tooltip
					case SWT.MouseHover: {

						// getItem returns null when the pointer is not over a row, for example
						// below the last row. In that case no tip is shown.
						TableItem item = table.getItem(new Point(event.x, event.y));

						if (item != null) {
							// Closes an earlier tip before opening a new one, so hovering over
							// another row replaces the tip.
							if (tip != null && !tip.isDisposed())
								tip.dispose();

							tip = new Shell(table.getShell(), SWT.ON_TOP | SWT.TOOL);
							tip.setLayout(new FillLayout());
							label = new Label(tip, SWT.NONE);
							label.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_INFO_FOREGROUND));
							label.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
							label.setData("_TABLEITEM", item);

							int index = table.indexOf(item);

							label.setText(getItemToolTip(index));
							label.addListener(SWT.MouseExit, labelListener);
							label.addListener(SWT.MouseDown, labelListener);
							Point size = tip.computeSize(SWT.DEFAULT, SWT.DEFAULT);
							// The tip is placed at the top-left of the row's first column and
							// sized to its text, so it covers that cell.
							Rectangle rect = item.getBounds(0);
							Point pt = table.toDisplay(rect.x, rect.y);
							tip.setBounds(pt.x, pt.y, size.x, size.y);
							tip.setVisible(true);
						}
						break;
					}
					}
				}
			};

			table.addListener(SWT.Dispose, tableListener);
			table.addListener(SWT.KeyDown, tableListener);
			table.addListener(SWT.MouseMove, tableListener);
			table.addListener(SWT.MouseHover, tableListener);
		}

		// Returns the tooltip text for the item at the given index; by default the text of its first column
		protected String getItemToolTip(int index) {
			return table.getItem(index).getText(0);
		}
	}
}

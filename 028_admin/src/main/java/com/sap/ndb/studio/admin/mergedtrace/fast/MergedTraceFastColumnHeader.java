/*
 * Builds a header strip with a left label of adjustable width followed by a header-only table
 * whose columns are built from MERGE_COLUMNS. setColumns rebuilds the columns, reading the current
 * text font and column0Width, so set those two first. setScrollbar moves the table horizontally to
 * follow a scroll bar, and refresh reapplies the label width later on the UI thread.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import java.util.Arrays;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import com.sap.ndb.studio.admin.mergedtrace.fast.MergedTraceFastDocument.MERGE_COLUMNS;

public class MergedTraceFastColumnHeader extends Composite {

	private Label labelLeft;

	private Table table;

	private Composite compositeTable;

	/**
	 * Width hint for the left label; the label gets this plus 2 pixels.
	 */
	private int column0Width;
	
	private Font textFont;

	public MergedTraceFastColumnHeader(Composite parent, int style) {
		super(parent, style);
		createContent(this);
	}

	public void setColumn0Width(int column0Width) {
		this.column0Width = column0Width;
	}
	
	public void setTextFont(Font textFont) {
		this.textFont = textFont;
	}

	public void setScrollbar(final ScrollBar scrollBar) {
		scrollBar.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// shift the header table horizontally to follow the scrollbar
				Rectangle b = table.getBounds();
				// Negative offset: a selection of 120 moves the table 120 pixels left.
				b.x = -scrollBar.getSelection();
				table.setBounds(b);
			}
		});
	}

	public void setColumns(MERGE_COLUMNS[] columns) {
		// Removes the old columns so repeated calls replace them instead of appending.
		for(TableColumn tableColumn : table.getColumns()) {
			tableColumn.dispose();
		}

		// Used only to measure text in textFont; disposed after the loop.
		GC gc = new GC(getShell());
		gc.setFont(textFont);

		GridDataFactory.fillDefaults().hint(column0Width + 2, -1).applyTo(labelLeft);
		TableColumn tableColumn = null;
		for(MERGE_COLUMNS column : columns) {
			tableColumn = new TableColumn(table, SWT.NONE);
			tableColumn.setText(column.label());

			// column width is the pixel extent of column.width blanks in the text font
			char[] chars = new char[column.width];
			// For example, width 10 gives ten blanks, and the column is as wide as their pixel
			// extent.
			Arrays.fill(chars, ' ');

			String s = new String(chars);

			Point p = gc.stringExtent(s);
			tableColumn.setWidth(p.x);

			// Fixed widths keep the header sized to the measured extents.
			tableColumn.setResizable(false);
		}
		gc.dispose();

		// Lays out all descendants so the new label hint and columns take effect.
		layout(true, true);
	}

	private void createContent(Composite parent) {
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(0, 0).applyTo(parent);

		labelLeft = new Label(parent, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(labelLeft);

		compositeTable = new Composite(parent, SWT.NONE);
		compositeTable.setLayout(new FillLayout());

		// The table has no scroll bars of its own; its horizontal position comes from
		// setScrollbar.
		table = new Table(compositeTable, SWT.NO_SCROLL);
		table.setHeaderVisible(true);
	}

	public void refresh() {
		// asyncExec may be called from any thread; the label hint and layout are applied later on
		// the UI thread.
		getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				GridDataFactory.fillDefaults().hint(column0Width + 2, -1).applyTo(labelLeft);
				layout(true, true);
			}
		});
	}
}

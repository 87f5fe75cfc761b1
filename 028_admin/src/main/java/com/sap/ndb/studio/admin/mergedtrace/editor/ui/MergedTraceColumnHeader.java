/*
 * Shows a header row for a column-aligned view: a blank left label whose width is set by
 * column0Width, then a table used only for its column headers. setColumns rebuilds the header
 * columns. Each column is sized from the pixel width of its character count in textFont.
 * setScrollbar ties the table's horizontal offset to an outside scroll bar. Call setTextFont and
 * setColumn0Width before setColumns or refresh, because both read those fields.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor.ui;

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

public class MergedTraceColumnHeader extends Composite {
	private Label labelLeft;
	private Table table;
	private Composite compositeTable;
	/**
	 * Width hint for the left label. It is applied only when setColumns or refresh runs, so
	 * changing it alone has no visible effect.
	 */
	private int column0Width;
	private Font textFont;

	public MergedTraceColumnHeader(Composite parent, int style) {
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
				Rectangle b = table.getBounds();
				// The table is moved left by the scroll position, so a selection of 120 puts its
				// left edge at x = -120 inside compositeTable.
				b.x = -scrollBar.getSelection();
				table.setBounds(b);
			}			
		});
	}

	/**
	 * Disposes the old columns and creates the given ones, each sized to its character width in the text font.
	 */
	public void setColumns(MergedTraceDocument.MERGE_COLUMNS[] columns) {	
		TableColumn[] columnArray = table.getColumns();
		for (TableColumn column : columnArray) { column.dispose(); }
		
		// The graphics context is only used to measure text in textFont, and it is disposed after
		// the loop.
		GC gc = new GC(getShell());
		gc.setFont(textFont);
	
		GridDataFactory.fillDefaults().hint(column0Width, SWT.DEFAULT).applyTo(labelLeft);
		
		TableColumn tableColumn = null;
		for (MergedTraceDocument.MERGE_COLUMNS column : columns) {
			tableColumn = new TableColumn(table, SWT.NONE);
			tableColumn.setText(column.label());
			// The pixel width is the extent of column.width spaces. For example, a width of 10
			// gives the extent of ten spaces, so the column fits that many characters in the text
			// font.
			char[] chars = new char[column.width];
			Arrays.fill(chars,' ');
			String s = new String(chars);
			Point p = gc.stringExtent(s);
			tableColumn.setWidth(p.x);
			tableColumn.setResizable(false);
		}		
				
		gc.dispose();
		// The layout is redone on all children so the new label hint and column widths take
		// effect.
		this.layout(true, true);
	}

	private void createContent(Composite parent) {
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(0,0).applyTo(parent);
		
		labelLeft = new Label(parent, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(labelLeft);

		compositeTable = new Composite(parent, SWT.NONE);
		compositeTable.setLayout(new FillLayout());
		
		// The table has no scroll bars of its own. Its horizontal position comes only from
		// setScrollbar.
		table = new Table(compositeTable, SWT.NO_SCROLL);

		table.setHeaderVisible(true);
	}
	
	public void refresh() {
		// The hint and layout run later on the UI thread, once the display handles queued work,
		// not during this call.
		getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				GridDataFactory.fillDefaults().hint(column0Width, SWT.DEFAULT).applyTo(labelLeft);
				MergedTraceColumnHeader.this.layout(true, true);
			}
		});
	}
}

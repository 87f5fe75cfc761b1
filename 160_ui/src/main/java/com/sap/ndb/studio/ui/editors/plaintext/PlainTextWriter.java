/*
 * Renders editor content as indented, column-aligned plain text on top of PrintWriter: page and
 * section titles with marker prefixes, label and value properties with a fixed label width,
 * multi-line text, form tables, and SWT tables and trees. Every line-oriented method first writes
 * the current indent, which increaseIndent and decreaseIndent change by tabSize. Viewer output
 * takes two passes: column widths are measured from header texts and from every cell that will be
 * printed, then the header and rows are written with each cell padded or cut to its width. Cell
 * text comes from an IPlainTextLabelProvider when the label provider implements it, otherwise from
 * the widget item's own text.
 */
package com.sap.ndb.studio.ui.editors.plaintext;

import com.sap.ndb.studio.ui.forms.FormEntry;
import com.sap.ndb.studio.ui.forms.FormTable;
import com.sap.ndb.studio.unicode.Utf16String;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Iterator;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

public class PlainTextWriter extends PrintWriter {

	private static final String PREFIX_TITLE = "= "; //$NON-NLS-1$
	/**
	 * writeSectionTitle chooses between these two markers by its expanded flag.
	 */
	private static final String PREFIX_EXPANDED = "- "; //$NON-NLS-1$
	private static final String PREFIX_COLLAPSED = "+ "; //$NON-NLS-1$

	/**
	 * Spaces per indent step and per tree level; the measuring pass and the row writers both use
	 * it, so it must not change between the two.
	 */
	private int tabSize = 2;

	/**
	 * Current number of leading spaces; increaseIndent and decreaseIndent calls should be paired,
	 * and a negative value makes writeIndent print nothing.
	 */
	private int indent = 0;
	/**
	 * Column at which property values start: labels are padded or cut to this many characters, and
	 * one space follows.
	 */
	private int labelWidth = 65;

	/**
	 * Printed between cells of tables, trees and form table rows, never after the last cell.
	 */
	protected String columnSep = " | ";

	/**
	 * The constructors only delegate to PrintWriter, so as with any PrintWriter, write errors are
	 * not thrown and must be checked with checkError.
	 */
	public PlainTextWriter(File file, String csn) throws FileNotFoundException, UnsupportedEncodingException {
		super(file, csn);
	}

	public PlainTextWriter(File file) throws FileNotFoundException {
		super(file);
	}

	public PlainTextWriter(OutputStream out, boolean autoFlush) {
		super(out, autoFlush);
	}

	public PlainTextWriter(OutputStream out) {
		super(out);
	}

	public PlainTextWriter(String fileName, String csn) throws FileNotFoundException, UnsupportedEncodingException {
		super(fileName, csn);
	}

	public PlainTextWriter(String fileName) throws FileNotFoundException {
		super(fileName);
	}

	public PlainTextWriter(Writer out, boolean autoFlush) {
		super(out, autoFlush);
	}

	public PlainTextWriter(Writer out) {
		super(out);
	}

	public void setColumnSep(String columnSep) {
		this.columnSep = columnSep;
	}

	public void writePageTitle(String title) {
		print(PREFIX_TITLE);
		print(title);
		println();
	}


	public void writeSectionTitle(String title, boolean expanded) {
		if(expanded) {
			print(PREFIX_EXPANDED);
		}
		else {
			print(PREFIX_COLLAPSED);
		}
		print(title);
		println();
	}

	public void writeLabel(String label) {
		// Example: a 10-character label gets 55 spaces of padding plus the trailing space, so the
		// value starts 66 characters after the indent. A 70-character label is passed to
		// Utf16String.limitLength with 64, one less than labelWidth, and a colon takes the last
		// place.
		writeIndent();
		if(label.length() <= labelWidth) {
			print(label);
			for(int i = 0; i < labelWidth - label.length(); i++) {
				print(' ');
			}
		}
		else {
			print(Utf16String.limitLength(label, labelWidth-1));
			print(':');
		}
		print(' ');
	}

	public void writeProperty(String label, String value) {
		// The label must not be null because writeLabel reads its length; a null value is printed
		// as "null" by PrintWriter.
		writeLabel(label);
		print(value);
		println();
	}

	public void writeText(String text) {
		// Reading line by line puts the current indent before every line of a multi-line text. The
		// catch only satisfies readLine's checked exception, because the reader wraps an in-memory
		// string.
		BufferedReader reader = new BufferedReader(new StringReader(text));

		String line = null;
		try {
			while((line = reader.readLine()) != null) {
				writeIndent();
				println(line);
			}
		}
		catch (IOException e) {
			// ignore
		}
	}

	public void writeLine(String line) {
		writeIndent();
		println(line);
	}

	public void writeFormEntry(FormEntry entry) {
		writeProperty(entry.getLabelText(), entry.getValue());
	}

	public void writeFormTable(FormTable table) {
		Iterator<FormTable.FormTableRow> i = table.getRows().iterator();
		while(i.hasNext()) {
			FormTable.FormTableRow row = i.next();
			writeFormTableRow(row);
		}
	}

	/**
	 * Writes the label, then the row's values joined by columnSep; unlike viewer output, the
	 * values are not padded to a shared width.
	 */
	public void writeFormTableRow(FormTable.FormTableRow row) {
		writeLabel(row.getLabelText());
		String[] values = row.getValues();
		for(int i = 0; i < values.length; i++) {
			if(i > 0) {
				print(columnSep);
			}
			print(values[i]);
		}
		println();
	}

	public void writeStructuredViewer(StructuredViewer viewer, boolean onlySelection) {
		// Other StructuredViewer types produce no output.
		if(viewer instanceof TableViewer) {
			writeTableViewer((TableViewer) viewer, onlySelection);
		}
		else if(viewer instanceof TreeViewer) {
			writeTreeViewer((TreeViewer) viewer, onlySelection);
		}
	}

	public void writeTable(Table table, IBaseLabelProvider labelProvider, boolean onlySelection) {
		writeTable(table, labelProvider, onlySelection, false);
	}

	public void writeTable(Table table, IBaseLabelProvider labelProvider, boolean onlySelection, boolean ignoreLastColumn) {
		// Widths are measured over every column of the table, indexed by creation order, even when
		// ignoreLastColumn removes the last column from the output.
		int[] widths = getTableColumnsWidths(table, labelProvider);
		TableColumn[] columns = table.getColumns();
		if(ignoreLastColumn) {
			columns = Arrays.copyOf(table.getColumns(), columns.length-1);
		}

		// The header row is written only when the table shows headers, and each title is padded to
		// its column's width.
		if(table.getHeaderVisible() && columns.length > 0) {
			writeIndent();
			for(int iColumn = 0; iColumn < columns.length; iColumn++) {
				if(iColumn > 0) {
					print(columnSep);
				}
				writeValue(columns[iColumn].getText(), widths[iColumn]);
			}
			println();
		}

		TableItem[] items = table.getItems();
		if(items == null || items.length < 1) {
			items = table.getItems();
		}

		for(int iItem = 0; iItem < items.length; iItem++) {
			writeIndent();
			// A table without columns has one text per item, taken from column 0 and printed
			// unpadded.
			if(columns.length > 0) {
				for(int iColumn = 0; iColumn < columns.length; iColumn++) {
					if(iColumn > 0) {
						print(columnSep);
					}
					String text = getTableItemText(table, labelProvider, items[iItem], iColumn);
					writeValue(text, widths[iColumn]);
				}
			}
			else {
				String text = getTableItemText(table, labelProvider, items[iItem], 0);
				print(text);
			}
			println();
		}
	}


	/**
	 * Affects every line written afterwards until decreaseIndent undoes it.
	 */
	public void increaseIndent() {
		indent += tabSize;
	}


	public void decreaseIndent() {
		indent -= tabSize;
	}

	public void writeTreeViewer(TreeViewer viewer, boolean onlySelection) {
		// columnOrder maps each display position to a creation index, so columns, widths and
		// labelProviders are filled in display order, and columnOrder[n] is the index used to read
		// cell text. Example: order {2, 0, 1} puts creation column 2 first.
		int[] columnOrder = viewer.getTree().getColumnOrder();
		TreeColumn[] columns = new TreeColumn[viewer.getTree().getColumnCount()];
		int[] widths = new int[viewer.getTree().getColumnCount()];
		IBaseLabelProvider[] labelProviders = new IBaseLabelProvider[viewer.getTree().getColumnCount()];
		int nColumn = 0;
		for(int column : columnOrder) {
			columns[nColumn] = viewer.getTree().getColumn(column);
			// Each width starts at the length of the header title and is only widened by the
			// measuring pass.
			widths[nColumn] = columns[nColumn].getText().length();

			// A viewer-level IPlainTextLabelProvider serves every column; otherwise each column's
			// own label provider is used.
			if(viewer.getLabelProvider() instanceof IPlainTextLabelProvider) {
				labelProviders[nColumn] = viewer.getLabelProvider();
			}
			else {
				labelProviders[nColumn] = viewer.getLabelProvider(column);
			}

			nColumn++;
		}
		TreeItem[] items = null;
		// When onlySelection is false, or nothing is selected, all top-level items are written; a
		// selected item is written together with its expanded subtree.
		if(onlySelection) {
			items = viewer.getTree().getSelection();
		}
		if(items == null || items.length == 0) {
			items = viewer.getTree().getItems();
		}
		// Widths must be measured before the header is written, so that titles are padded to the
		// widest cell.
		getColumnsWidthsForTreeItems(items, labelProviders, widths, 0, columnOrder);
		if(viewer.getTree().getHeaderVisible()) {
			writeTreeHeader(columns, widths);
		}
		writeTreeItems(items, labelProviders, widths, 0, columnOrder);
	}

	private void writeTreeHeader(TreeColumn[] columns, int[] widths) {
		// When the first column's width is 0 (an empty header and empty cells), that column and
		// its separator are left out, so no blank leading cell appears.
		if(columns.length > 0) {
			writeIndent();
			for(int nColumn = 0; nColumn < columns.length; nColumn++) {
				if(nColumn == 0) {
					if(widths[nColumn] > 0) {
						writeValue(columns[nColumn].getText(), widths[nColumn]);
						if(nColumn < widths.length-1) {
							print(columnSep);
						}
					}
				}
				else {
					writeValue(columns[nColumn].getText(), widths[nColumn]);
					if(nColumn < widths.length-1) {
						print(columnSep);
					}
				}
			}
			println();
		}
	}

	/**
	 * Writes items depth first and descends only into expanded items. Level indentation goes
	 * before the first cell and is subtracted from that cell's width, so later columns stay
	 * aligned. Example: with widths[0] at 8 and level 1, two spaces plus a value padded to 6 fill
	 * 8 characters.
	 */
	private void writeTreeItems(TreeItem[] items, IBaseLabelProvider[] labelProviders, int[] widths, int level, int[] columnOrder) {
		for(int iItem = 0; iItem < items.length; iItem++) {
			writeIndent();
			for(int i = 0; i < level * tabSize; i++) {
				print(' ');
			}
			// A tree with one column prints each item's text unpadded, using the label provider
			// and text of column 0.
			if(widths.length > 1) {
				for(int nColumn = 0; nColumn < widths.length; nColumn++) {
					if(nColumn == 0) {
						if(widths[nColumn] > 0) {
							String text = getTreeItemText(items[iItem], labelProviders[nColumn], columnOrder[nColumn]);
							writeValue(text, widths[nColumn] - level * tabSize);
							if(nColumn < widths.length-1) {
								print(columnSep);
							}
						}
					}
					else {
						String text = getTreeItemText(items[iItem], labelProviders[nColumn], columnOrder[nColumn]);
						writeValue(text, widths[nColumn]);
						if(nColumn < widths.length-1) {
							print(columnSep);
						}
					}
				}
			}
			else {
				String text = getTreeItemText(items[iItem], labelProviders[0], 0);
				print(text);
			}
			println();
			// Children of collapsed items are skipped, the same way the measuring pass skips them.
			if(items[iItem].getExpanded()) {
				TreeItem[] children = items[iItem].getItems();
				writeTreeItems(children, labelProviders, widths, level+1, columnOrder);
			}
		}
	}

	/**
	 * Walks the same expanded items as writeTreeItems, so the widths fit the rows that are
	 * written. Each cell's length includes its level indentation; for example, a 5-character text
	 * at level 1 with tabSize 2 needs 7.
	 */
	private void getColumnsWidthsForTreeItems(TreeItem[] items, IBaseLabelProvider[] labelProviders, int[] widths, int level, int[] columnOrder) {
		for(int nItem = 0; nItem < items.length; nItem++) {
			for(int nColumn = 0; nColumn < widths.length; nColumn++) {
				String text = getTreeItemText(items[nItem], labelProviders[nColumn], columnOrder[nColumn]);
				int len = text.length() + (level * tabSize);
				if(widths[nColumn] < len) {
					widths[nColumn] = len;
				}

			}
			if(items[nItem].getExpanded()) {
				TreeItem[] children = items[nItem].getItems();
				if(children.length > 0) {
					widths[0] += tabSize;
					getColumnsWidthsForTreeItems(children, labelProviders, widths, level+1, columnOrder);
				}
			}
		}
	}

	/**
	 * Returns label for export. Uses the label text for a tree item, if the label provider is of type
	 * {@link IPlainTextLabelProvider}. Otherwise {@link TreeItem#getText(int)} is used for getting the text.
	 *
	 * @param item
	 * @param labelProvider
	 * @param nColumn
	 * @return the export text
	 */
	private String getTreeItemText(TreeItem item,  IBaseLabelProvider labelProvider, int nColumn) {
		if(labelProvider instanceof IPlainTextLabelProvider) {
			String text = ((IPlainTextLabelProvider) labelProvider).getPlainText(item.getData(), nColumn);
			// A null plain text becomes empty, so width calculation and padding never get a null.
			if(text == null) {
				text = "";
			}
			return text;
		}
		return item.getText(nColumn);
	}


	/**
	 * Uses the same two passes as writeTreeViewer, but always takes each column's own label
	 * provider and writes a flat list, so level stays 0.
	 */
	private void writeTableViewer(TableViewer viewer, boolean onlySelection) {
		int[] columnOrder = viewer.getTable().getColumnOrder();
		TableColumn[] columns = new TableColumn[viewer.getTable().getColumnCount()];
		int[] widths = new int[viewer.getTable().getColumnCount()];
		IBaseLabelProvider[] labelProviders = new IBaseLabelProvider[viewer.getTable().getColumnCount()];
		int nColumn = 0;
		for(int column : columnOrder) {
			columns[nColumn] = viewer.getTable().getColumn(column);
			widths[nColumn] = columns[nColumn].getText().length();
			labelProviders[nColumn] = viewer.getLabelProvider(column);
			nColumn++;
		}
		TableItem[] items = null;
		if(onlySelection) {
			items = viewer.getTable().getSelection();
		}
		if(items == null || items.length == 0) {
			items = viewer.getTable().getItems();
		}
		// Measuring before the header makes titles and cells share the widest width.
		getColumnsWidthsForTableItems(items, labelProviders, widths, 0, columnOrder);
		if(viewer.getTable().getHeaderVisible()) {
			writeTableHeader(columns, widths);
		}
		writeTableItems(items, labelProviders, widths, 0, columnOrder);
	}

	/**
	 * Follows the same rule as writeTreeHeader: a first column of width 0 is omitted together with
	 * its separator.
	 */
	private void writeTableHeader(TableColumn[] columns, int[] widths) {
		if(columns.length > 0) {
			writeIndent();
			for(int nColumn = 0; nColumn < columns.length; nColumn++) {
				if(nColumn == 0) {
					if(widths[nColumn] > 0) {
						writeValue(columns[nColumn].getText(), widths[nColumn]);
						if(nColumn < widths.length-1) {
							print(columnSep);
						}
					}
				}
				else {
					writeValue(columns[nColumn].getText(), widths[nColumn]);
					if(nColumn < widths.length-1) {
						print(columnSep);
					}
				}
			}
			println();
		}
	}

	/**
	 * writeTableViewer passes level 0, so there is no extra indentation and the first cell keeps
	 * its full width.
	 */
	private void writeTableItems(TableItem[] items, IBaseLabelProvider[] labelProviders, int[] widths, int level, int[] columnOrder) {
		for(int iItem = 0; iItem < items.length; iItem++) {
			writeIndent();
			for(int i = 0; i < level * tabSize; i++) {
				print(' ');
			}
			if(widths.length > 1) {
				for(int nColumn = 0; nColumn < widths.length; nColumn++) {
					if(nColumn == 0) {
						if(widths[nColumn] > 0) {
							String text = getTableItemText(items[iItem], labelProviders[nColumn], columnOrder[nColumn]);
							writeValue(text, widths[nColumn] - level * tabSize);
							if(nColumn < widths.length-1) {
								print(columnSep);
							}
						}
					}
					else {
						String text = getTableItemText(items[iItem], labelProviders[nColumn], columnOrder[nColumn]);
						writeValue(text, widths[nColumn]);
						if(nColumn < widths.length-1) {
							print(columnSep);
						}
					}
				}
			}
			else {
				String text = getTableItemText(items[iItem], labelProviders[0], 0);
				print(text);
			}
			println();
		}
	}

	/**
	 * Widens each column to the longest cell text among the items that will be written.
	 */
	private void getColumnsWidthsForTableItems(TableItem[] items, IBaseLabelProvider[] labelProviders, int[] widths, int level, int[] columnOrder) {
		for(int nItem = 0; nItem < items.length; nItem++) {
			for(int nColumn = 0; nColumn < widths.length; nColumn++) {
				String text = getTableItemText(items[nItem], labelProviders[nColumn], columnOrder[nColumn]);
				int len = text.length() + (level * tabSize);
				if(widths[nColumn] < len) {
					widths[nColumn] = len;
				}

			}
		}
	}
	/**
	 * Returns label for export. Uses the label text for a table item, if the label provider is of type
	 * {@link IPlainTextLabelProvider}. Otherwise {@link TableItem#getText(int)}) is used for getting the text.
	 *
	 * @param item
	 * @param labelProvider
	 * @param nColumn
	 * @return the export text
	 */
	private String getTableItemText(TableItem item,  IBaseLabelProvider labelProvider, int nColumn) {
		if(labelProvider instanceof IPlainTextLabelProvider) {
			String text = ((IPlainTextLabelProvider) labelProvider).getPlainText(item.getData(), nColumn);
			if(text == null) {
				text = "";
			}
			return text;
		}
		return item.getText(nColumn);
	}

	/** write spaces according to {@link #indent} */
	protected void writeIndent() {
		// A zero or negative indent prints nothing.
		for(int i = 0; i < indent; i++) {
			print(' ');
		}
	}

	/** write value with limited width, pad values less than the width with spaces */
	private void writeValue(String value, int width) {
		// Example: ("ab", 5) prints "ab" and three spaces. A value longer than width goes to
		// Utf16String.limitLength and gets no padding.
		if(value.length() <= width) {
			print(value);
			for(int i = 0; i < width - value.length(); i++) {
				print(' ');
			}
			return;
		}
		print(Utf16String.limitLength(value, width));
	}

	/** write value with limited width, pad values according to pad */
	protected void writeValue(String value, int width, boolean pad) {
		// When pad is false, a short value is printed without trailing spaces; longer values are
		// limited in the same way whatever pad is.
		if(value.length() <= width) {
			print(value);
			if(!pad) {
				return;
			}
			for(int i = 0; i < width - value.length(); i++) {
				print(' ');
			}
			return;
		}
		print(Utf16String.limitLength(value, width));
	}


	protected int[] getTableColumnsWidths(Table table, IBaseLabelProvider labelProvider) {
		// Each column's width, indexed by creation order, is the longest of its header text and
		// every item's text, selected or not. Example: a header "Id" with cells "7" and "123"
		// gives 3.
		int[] widths = new int[table.getColumnCount()];
		TableColumn[] columns = table.getColumns();
		for(int iColumn = 0; iColumn < columns.length; iColumn++) {
			widths[iColumn] = 0;
		}
		// header
		for(int iColumn = 0; iColumn < columns.length; iColumn++) {
			int len = columns[iColumn].getText().length();
			if(widths[iColumn] < len) {
				widths[iColumn] = len;
			}
		}
		// table items
		TableItem[] items = table.getItems();
		for(int iItem = 0; iItem < items.length; iItem++) {
			for(int iColumn = 0; iColumn < columns.length; iColumn++) {
				int len = getTableItemText(table, labelProvider, items[iItem], iColumn).length();
				if(widths[iColumn] < len) {
					widths[iColumn] = len;
				}
			}
		}
		return widths;
	}

	protected String getTableItemText(Table table, IBaseLabelProvider labelProvider, TableItem item, int iColumn) {
		// Protected so subclasses can change how a table cell becomes export text; a null plain
		// text becomes empty.
		if(labelProvider instanceof IPlainTextLabelProvider) {
			String text = ((IPlainTextLabelProvider) labelProvider).getPlainText(item.getData(), iColumn);
			if(text == null) {
				text = "";
			}
			return text;
		}
		return item.getText(iColumn);
	}


}

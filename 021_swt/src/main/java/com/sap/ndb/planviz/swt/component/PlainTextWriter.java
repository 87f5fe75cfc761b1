/*
 * Renders SWT tables and trees as column-aligned plain text, or as comma-safe CSV-style text when
 * CSV export is on, onto the wrapped writer. Each write first measures every column: a width
 * starts at the header text length and grows to the longest cell text among the items that will be
 * printed. Then the header and rows are printed, each padded to those widths and joined by
 * columnSep. Cell text comes from an IPlainTextLabelProvider when the viewer has one, otherwise
 * from the widget item text after cleanup by getFormattedString. The indent set through
 * increaseIndent/decreaseIndent prefixes every line; tree rows also shift by their level, and only
 * children of expanded items are visited.
 */
package com.sap.ndb.planviz.swt.component;

import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextLabelProvider;
import com.sap.ndb.studio.unicode.Utf16String;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.List;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

public class PlainTextWriter extends PrintWriter
{
  /**
   * When true, getFormattedString escapes quotes and wraps comma-containing values in quotes, and
   * tree rows get no leading level spaces (the level padding goes inside the value instead).
   */
  private boolean isCsvExport = false;
  /**
   * Number of spaces per indent step and per tree level.
   */
  private int tabSize = 5;
  /**
   * Spaces written at the start of every line; changes only in tabSize steps.
   */
  private int indent  = 0;
  private String columnSep = " | ";
  
  public PlainTextWriter(final Writer out){
    super(out);
  }
  
  public void setColumnSep(final String columnSep){
    this.columnSep = columnSep;
  }
  
  /**
   * Widths are computed first over the same item set the rows use, so every printed cell fits.
   * Columns whose widget width is 0 are hidden and skipped in both header and rows. isWriteStarted
   * is reset at column 0 so a separator only goes between visible cells, never before the first.
   * Example: headers "Id","Name" and a row 1/Alice give widths 2 and 5, so the header prints "Id |
   * Name " and the row prints "1  | Alice".
   */
  public void writeTableViewer(final TableViewer tableViewer, final boolean onlySelection) {
	  final Table table = tableViewer.getTable();
	  final IBaseLabelProvider labelProvider = tableViewer.getLabelProvider();
      final int[] widths = getTableColumnsWidths(table, labelProvider, onlySelection);
      final TableColumn[] columns = table.getColumns();
      boolean isWriteStarted = false;
    
    if (table.getHeaderVisible() && columns.length>0){
      writeIndent();
      for (int iColumn=0; iColumn<columns.length; iColumn++){
        if (iColumn==0){
          isWriteStarted = false;
        }
        if (columns[iColumn].getWidth()!=0){
          if (isWriteStarted){
            print(columnSep);
          }
          writeValue(columns[iColumn].getText(), widths[iColumn]);
          isWriteStarted = true;
        }
      }
      println();
    }
  
    TableItem[] items = table.getItems();
    // An empty selection falls back to all items, the same rule getTableColumnsWidths uses.
    if (onlySelection){
      items = tableViewer.getTable().getSelection();
    }
    if (items==null || items.length<1){
    	items = table.getItems();
    }
    for (int iItem=0; iItem<items.length; iItem++){
      writeIndent();
      if (columns.length>0){
        for (int iColumn=0; iColumn<columns.length; iColumn++){
          if (iColumn==0){
            isWriteStarted = false;
          }
          if (columns[iColumn].getWidth()!=0){
            if (isWriteStarted){
              print(columnSep);
            }
            writeValue(getTableItemText(table, labelProvider, items[iItem], iColumn), widths[iColumn]);
            isWriteStarted = true;
          }
        }
      }
      else{
        // With no columns the widths array is empty, so column 0's text is printed without
        // padding.
        print(getTableItemText(table, labelProvider, items[iItem], 0));
      }
      println();
    }
  }
  
  /**
   * Same layout as the viewer overload, but cell text always comes from the widget items through
   * getFormattedString.
   */
  public void writeTableViewer(final Table table, final boolean onlySelection){
    final int[] widths = getTableColumnsWidths(table, onlySelection);
    final TableColumn[] columns = table.getColumns();
    boolean isWriteStarted = false;
    
  if (table.getHeaderVisible() && columns.length>0){
    writeIndent();
    for (int iColumn=0; iColumn<columns.length; iColumn++){
      if (iColumn==0){
        isWriteStarted = false;
      }
      if (columns[iColumn].getWidth()!=0){
        if (isWriteStarted){
          print(columnSep);
        }
        writeValue(columns[iColumn].getText(), widths[iColumn]);
        isWriteStarted = true;
      }
    }
    println();
  }
  
  TableItem[] items = table.getItems();
  if (onlySelection){
    items = table.getSelection();
  }
  if (items==null || items.length<1){
    items = table.getItems();
  }
  for (int iItem=0; iItem<items.length; iItem++){
    writeIndent();
    if (columns.length>0){
      for (int iColumn=0; iColumn<columns.length; iColumn++){
        if (iColumn==0){
          isWriteStarted = false;
        }
        if (columns[iColumn].getWidth()!=0){
          if (isWriteStarted){
            print(columnSep);
          }
          writeValue(getTableItemText(table, items[iItem], iColumn), widths[iColumn]);
          isWriteStarted = true;
        }
      }
    }
    else{
      print(getTableItemText(table, items[iItem], 0));
    }
    println();
  }
  }
  
  /**
   * Affects every line written afterwards; pair each call with decreaseIndent.
   */
  public void increaseIndent(){
    indent += tabSize;
  }
  
  public void decreaseIndent(){
    indent -= tabSize;
  }
  
  /**
   * Columns are collected in display order from getColumnOrder, so the index into columns, widths
   * and labelProviders is the visual position, while columnOrder maps it back to the model column
   * passed to the label providers. ignoredColumns is checked against those visual positions.
   * Widths start at the header text length and are widened by getColumnsWidthsForTreeItems before
   * anything is printed.
   */
  public void writeTreeViewer(final TreeViewer viewer, final boolean onlySelection, final List<Integer> ignoredColumns){
    final int[] columnOrder = viewer.getTree().getColumnOrder();
    final TreeColumn[] columns = new TreeColumn[viewer.getTree().getColumnCount()];
    final int[] widths = new int[viewer.getTree().getColumnCount()];
    final IBaseLabelProvider[] labelProviders = new IBaseLabelProvider[viewer.getTree().getColumnCount()];
    
    int nColumn = 0;
    for (final int column : columnOrder) {
      columns[nColumn] = viewer.getTree().getColumn(column);
      widths[nColumn] = columns[nColumn].getText().length();
      // A plain-text provider on the viewer serves every column; otherwise each column uses its
      // own provider.
      if (viewer.getLabelProvider() instanceof IPlainTextLabelProvider){
        labelProviders[nColumn] = viewer.getLabelProvider();
      }
      else{
        labelProviders[nColumn] = viewer.getLabelProvider(column);
      }
      nColumn++;
    }
    
    TreeItem[] items = null;
    if (onlySelection){
      items = viewer.getTree().getSelection();
    }
    if (items==null || items.length==0){
      items = viewer.getTree().getItems();
    }
    // Must run before writing, because the header and rows both pad to the widths it fills in.
    getColumnsWidthsForTreeItems(items, labelProviders, widths, 0, columnOrder);
    
    if (viewer.getTree().getHeaderVisible()){
      writeTreeHeader(columns, widths, ignoredColumns);
    }
    writeTreeItems(items, labelProviders, widths, 0, columnOrder, ignoredColumns);
  }
  
  /**
   * The first column is left out entirely when its width is 0; after each written column that is
   * not the last, a separator follows.
   */
  private void writeTreeHeader(final TreeColumn[] columns, final int[] widths, final List<Integer> ignoredColumns){
    if (columns.length>0){
      writeIndent();
      for (int nColumn=0; nColumn<columns.length; nColumn++){
    	  if (!ignoredColumns.contains(nColumn)){
	          if (nColumn==0){
	            if (widths[nColumn]>0){
	              writeValue(columns[nColumn].getText(), widths[nColumn]);
	              if (nColumn<widths.length-1){
	                print(columnSep);
	              }
	            }
	          }
	          else{
	            writeValue(columns[nColumn].getText(), widths[nColumn]);
	            if (nColumn<widths.length-1){
	              print(columnSep);
	            }
	          }
    	  }
      }
      println();
    }
  }
  
  /**
   * Walks depth-first: each item's line is printed, then its children at level+1 if it is
   * expanded. Outside CSV mode the row starts with level*tabSize spaces and the first column's
   * width shrinks by the same amount, so later columns stay aligned. Example: tabSize 5, level 2,
   * widths[0] 20 gives 10 spaces and then the value padded to 10.
   */
  private void writeTreeItems(final TreeItem[] items, final IBaseLabelProvider[] labelProviders, final int[] widths, final int level, final int[] columnOrder, final List<Integer> ignoredColumns){
    for (int iItem=0; iItem<items.length; iItem++){
      writeIndent();
      if (!isCsvExport){
        for (int i=0; i<level*tabSize; i++){
          print(' ');
        }
      }
      
      if (widths.length>1){
    	for (int nColumn=0; nColumn<widths.length; nColumn++){
    	  if (!ignoredColumns.contains(nColumn)){
	          if (nColumn==0){
	            if (widths[nColumn]>0){
	              writeValue(getTreeItemText(items[iItem], labelProviders[nColumn], columnOrder[nColumn], level), widths[nColumn] - level*tabSize);
	              if (nColumn<widths.length-1){
	                print(columnSep);
	              }
	            }
	          }
	          else{
	            writeValue(getTreeItemText(items[iItem], labelProviders[nColumn], columnOrder[nColumn], level), widths[nColumn]);
	            if (nColumn<widths.length-1){
	              print(columnSep);
	            }
	          }
    	  }
    	}
      }
      else{
        // A single-column tree prints model column 0 unpadded.
        print(getTreeItemText(items[iItem], labelProviders[0], 0, level));
      }
      
      println();
      if (items[iItem].getExpanded()){
        final TreeItem[] children = items[iItem].getItems();
        writeTreeItems(children, labelProviders, widths, level+1, columnOrder, ignoredColumns);
      }
    }
  }
  
  /**
   * Every column's text length is counted together with level*tabSize. Each expanded item that has
   * children also adds tabSize to widths[0] before recursing. Example: header "Name" gives 4; an
   * expanded root with one child makes it 9; the child text "xy" at level 1 measures 2+5=7, so
   * widths[0] stays 9.
   */
  private void getColumnsWidthsForTreeItems(final TreeItem[] items, final IBaseLabelProvider[] labelProviders, final int[] widths, final int level, final int[] columnOrder){
    int len;
    for (int nItem=0; nItem<items.length; nItem++){
      for (int nColumn=0; nColumn<widths.length; nColumn++){
        len = (getTreeItemText(items[nItem], labelProviders[nColumn], columnOrder[nColumn], level).length() + level*tabSize);
        if (widths[nColumn]<len){
          widths[nColumn] = len;
        }
      }
      
      if (items[nItem].getExpanded()){
        final TreeItem[] children = items[nItem].getItems();
        if (children.length>0){
          widths[0] += tabSize;
          getColumnsWidthsForTreeItems(children, labelProviders, widths, level+1, columnOrder);
        }
      }
    }
  }
  
  /**
   * A plain-text provider gets the element data and the model column, and null becomes "".
   * Otherwise the widget text is cleaned by getFormattedString, which adds level padding in CSV
   * mode.
   */
  private String getTreeItemText(final TreeItem item, final IBaseLabelProvider labelProvider, final int nColumn, final int level){
    if (labelProvider instanceof IPlainTextLabelProvider){
      String text = ((IPlainTextLabelProvider)labelProvider).getPlainText(item.getData(), nColumn);
      if (text==null){
        text = "";
      }
      return text;
    }
    else{
  	  final String text = item.getText(nColumn);
  	  return getFormattedString(text, level);
    }
  }
  
  private void writeIndent(){
    for (int i=0; i<indent; i++){
      print(' ');
    }
  }
  
  /**
   * Shorter values are padded with spaces to exactly width characters; longer ones are cut with
   * Utf16String.limitLength.
   */
  private void writeValue(final String value, final int width){
    if (value.length() <= width) {
      print(value);
      for (int i = 0; i < width - value.length(); i++) {
        print(' ');
      }
    }
    else{
      print(Utf16String.limitLength(value, width));
    }
  }
  
  /**
   * Each width is the larger of the header text length and the longest cell text among the
   * selected items, or all items when nothing is selected.
   */
  private int[] getTableColumnsWidths(final Table table, final IBaseLabelProvider labelProvider, final boolean onlySelection) {
    final int[] widths = new int[table.getColumnCount()];
    final TableColumn[] columns = table.getColumns();
    for (int iColumn=0; iColumn<columns.length; iColumn++){
      widths[iColumn] = 0;
    }
    for (int iColumn=0; iColumn<columns.length; iColumn++){
      final int len = columns[iColumn].getText().length();
      if (widths[iColumn] < len) {
        widths[iColumn] = len;
      }
    }
    
    TableItem[] items = null;
    if (onlySelection){
      items = table.getSelection();
    }
    if (items==null || items.length==0){
      items = table.getItems();
    }
    for (int iItem=0; iItem<items.length; iItem++){
      for (int iColumn=0; iColumn<columns.length; iColumn++){
        final int len = getTableItemText(table, labelProvider, items[iItem], iColumn).length();
        if (widths[iColumn] < len) {
          widths[iColumn] = len;
        }
      }
    }
    return widths;
  }
  
  private int[] getTableColumnsWidths(final Table table, final boolean onlySelection) {
    final int[] widths = new int[table.getColumnCount()];
    final TableColumn[] columns = table.getColumns();
    for (int iColumn=0; iColumn<columns.length; iColumn++){
      widths[iColumn] = 0;
    }
    for (int iColumn=0; iColumn<columns.length; iColumn++){
      final int len = columns[iColumn].getText().length();
      if (widths[iColumn] < len) {
        widths[iColumn] = len;
      }
    }
    
    TableItem[] items = null;
    if (onlySelection){
      items = table.getSelection();
    }
    if (items==null || items.length==0){
      items = table.getItems();
    }
    for (int iItem=0; iItem<items.length; iItem++){
      for (int iColumn=0; iColumn<columns.length; iColumn++){
        final int len = getTableItemText(table, items[iItem], iColumn).length();
        if (widths[iColumn] < len) {
          widths[iColumn] = len;
        }
      }
    }
    return widths;
  }
  
  /**
   * Any provider that is not an IPlainTextLabelProvider is ignored here and the widget's own text
   * is used.
   */
  private String getTableItemText(final Table table, final IBaseLabelProvider labelProvider, final TableItem item, final int iColumn){
    if (labelProvider instanceof IPlainTextLabelProvider){
      String text = ((IPlainTextLabelProvider)labelProvider).getPlainText(item.getData(), iColumn);
      if (text == null){
        text = "";
      }
      return text;
    }
    else{
      final String text = item.getText(iColumn);
      return getFormattedString(text, 0);
    }
  }
  
  private String getTableItemText(final Table table, final TableItem item, final int iColumn){
	final String text = item.getText(iColumn);
    return getFormattedString(text, 0);
  }

  /**
   * Read while writing, so set it before calling a write method.
   */
  public void setCsvExport(final boolean isCsvExport) {
    this.isCsvExport = isCsvExport;
  }
  
  /**
   * Null becomes "". Carriage returns are dropped and newlines become spaces, so each item stays
   * on one line. In CSV mode quotes are doubled, and only a comma causes quoting, with the level
   * padding inside the quotes. Example: level 1, tabSize 5, text a "b", c becomes "     a ""b"",
   * c" wrapped in quotes.
   */
  private String getFormattedString(final String str, final int level){
    if (str==null){
      return "";
    }
    
    String formattedStr = str.replace("\r", "");
    formattedStr = formattedStr.replace("\n", " ");
    if (isCsvExport){
      String indent = "";
      for (int i=0; i<level*tabSize; i++){
        indent += " ";
      }
      
      boolean includesComma = false;
      final StringBuilder builder = new StringBuilder();
      for (int i = 0; i < formattedStr.length(); i++) {
        final char oneChar = formattedStr.charAt(i);
        if (oneChar=='\"') {
          builder.append("\"\"");
        } else {
          if (oneChar==',') {
            includesComma = true;
          }
          builder.append(oneChar);
        }
      }
      if (includesComma){
        return "\"" + indent + builder.toString() + "\"";
      }
      return indent + builder.toString();
    }
    else{
      return formattedStr;
    }
  }
}

/*
 * Extends a Swing TableModel with cell spans, where getSpan and setSpan take ROW_SPAN (0) or
 * COLUMN_SPAN (1) as the type, and a hidden cell can be mapped to the row and column of the cell
 * overlapping it.
 */
package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.brms.rom.edit.RuleEditorException;

import javax.swing.table.TableModel;

public interface SpanningTableModel extends TableModel {
	
	public int ROW_SPAN =0;
	public int COLUMN_SPAN=1;
	
	public int getSpan(int row, int col,int type);
	
	public void setSpan(int row, int col, int type, int newspan);

	public boolean isVisible(int row, int col);
	
	public int getRowOfOverlappingCell(int row, int col);
	
	public int getColumnOfOverlappingCell(int row, int col);

	public void setValueAtSelection(Object inputCellValue, int row, int col) throws RuleEditorException;
}

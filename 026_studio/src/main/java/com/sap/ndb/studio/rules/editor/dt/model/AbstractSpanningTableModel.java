package com.sap.ndb.studio.rules.editor.dt.model;

import javax.swing.table.AbstractTableModel;

/**
 * This abstract class implements methods specific to spanned table model. It 
 * returns the row and column of the spanning cell. This is used to internally
 * manage the row/column on which the spanning cell is located. 
 */
public abstract class AbstractSpanningTableModel extends
		AbstractTableModel implements SpanningTableModel {


	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.rules.editor.dt.model.SpanningTableModel#getRowOfOverlappingCell(int, int)
	 */
	public int getRowOfOverlappingCell(int row, int colum) 
	{
	    // span type 0 is the row span
	    int i = getSpan(row, colum, 0);
	    // A negative span value is an offset back to the row where the spanning cell starts. For
	    // example, row 5 with a span of -2 gives row 3. Zero or positive leaves the row as given.
	    if (i < 0) row += i;
	    return(row);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.rules.editor.dt.model.SpanningTableModel#getColumnOfOverlappingCell(int, int)
	 */
	public int getColumnOfOverlappingCell(int row, int colum) 
	{
	    // span type 1 is the column span
	    int i = getSpan(row, colum, 1);
	    // Same rule as for rows: a negative value steps back to the spanning cell's first column.
	    // For example, column 4 with -1 gives column 3.
	    if (i < 0) colum += i;
	    return(colum);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.rules.editor.dt.model.SpanningTableModel#isVisible(int, int)
	 */
	public boolean isVisible(int row, int column) {
		// In this class every cell reports not visible.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.rules.editor.dt.model.SpanningTableModel#setSpan(int, int, int, int)
	 */
	public void setSpan(int row, int column, int direction, int span) {
		
	}

}

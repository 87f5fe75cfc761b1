/*
 * Supplies cell text and tooltips for the column rows of a view editor table. Cells stay empty
 * until setSDBView is given an NDBView, so the owner must set the view before the table is drawn.
 * Both getColumnText and the tooltip methods read cell values through getColText, which maps a
 * table column index to one NDBColumn attribute. Tooltips then wrap that cell text into shorter
 * lines with getToolTip.
 */
package com.sap.ndb.studio.sql.editor.vieweditor;

import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.dbutil.SDBView;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Provides the label text to be displayed in a cell for any column row of an
 * NDB view editor
 * 
 */
public class ColumnLabelProvider extends LabelProvider implements
		ITableLabelProvider, ITableTooltipProvider, ITooltipProvider {

	private static final String EMPTY_STRING = "";
	/**
	 * Set only through setSDBView; while it is null or not an NDBView, getColumnText returns empty
	 * text for every cell.
	 */
	private SDBView m_sdbView = null;

	public String getColumnText(Object element, int columnIndex) {

		if (m_sdbView instanceof NDBView) {
			return getColumnTextNDB(element, columnIndex,
					(NDBView) m_sdbView);
		}
		return EMPTY_STRING;
	}

	public String getColumnTextNDB(Object element, int columnIndex,
			NDBView ndbView) {
		String result;
		if (ndbView == null) {
			return EMPTY_STRING;
		}
		// The cast assumes the viewer's rows are NDBColumn objects, as ColumnContentProvider
		// supplies for an NDBView.
		NDBColumn col = (NDBColumn) element;
		result = getColText(col, columnIndex);
		return result;
	}

	/**
	 * @param col
	 *            NDBColumn Object
	 * @param columnIndex
	 *            index of the table column to be displayed
	 * @return the text to be displayed in a cell
	 */
	private String getColText(NDBColumn col, int columnIndex) {
		String result = EMPTY_STRING;

		// Any index outside 0 to 12 leaves the empty string; indexes 1 and 4 both show the column
		// name.
		switch (columnIndex) {

		case 0:
			result = Integer.toString(col.getPos());
			break;
		case 1:
			result = col.getName();
			break;
		case 2:
			result = col.getSchemaName();
			break;
		case 3:
			result = col.getTableName();
			break;
		case 4:
			result = col.getName();
			break;
		case 5:
			result = col.getType();
			break;
		case 6:
			result = col.getDimAsString();
			break;
		case 7:
			result = col.getUnit();
			break;
		case 8:
			result = (col.getTrexType() != null ? col.getTrexType()
					: EMPTY_STRING);
			break;
		case 9:
			// A key position of 2 gives "X(2)"; zero or a negative value gives an empty cell.
			result = (col.getKeyPos() > 0 ? new StringBuilder("X(").append(
					Integer.toString(col.getKeyPos())).append(")").toString()
					: EMPTY_STRING);
			break;
		case 10:
			result = (col.getNotNull() ? "X" : EMPTY_STRING);
			break;
		case 11:
			result = (col.getDefaultValue() != null ? col.getDefaultValue()
					: EMPTY_STRING);
			break;
		case 12:
			result = (col.getComment() != null ? col.getComment()
					: EMPTY_STRING);
			break;
		}

		return result;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public void setSDBView(SDBView view) {
		this.m_sdbView = view;
	}

	public TooltipDescriptor getTooltipDescriptor(Object element) {
		// With no column index, the tooltip shows the text of column 1, the column name.
		return getTooltipDescriptor(element, 1); 
	}

	public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
		if (element instanceof NDBColumn) {
			return new TooltipDescriptor(getToolTip(getColText((NDBColumn) element, columnIndex)));
		} else {
			return new TooltipDescriptor(element.toString());
		}
	}

	/**
	 * splits the text to be displayed in the cell into lines, breaking after
	 * a line exceeds 50 chars
	 * @return the text to be displayed in the tooltip for this cell
	 */
	private String getToolTip(String result) {
		StringBuffer buffer = new StringBuffer();
		String details = "";
		String oneLine = "";
		
		oneLine = EMPTY_STRING;
	       
	    String[] fragments = result.split(" ");
	    // Line length is counted without the separating spaces, and a break comes after the word
	    // that passes 50. Words of 30 and 25 characters give 55, so a newline follows the second
	    // word.
	    for (int i=0; i < fragments.length; i++){
			details = details + fragments[i];	    	
			oneLine = oneLine + fragments[i];
			if (oneLine.length() > 50) {
				details = details + "\n";

				oneLine = EMPTY_STRING;
			} else {
				details = details + " ";
			}
	    }
		buffer.append(details);
		result = buffer.toString().trim();
		
		if (result.endsWith("\n")) { 
			result = result.substring(0,result.length()-1);
		}			

		return result;
	}

}

/*
 * Decides which cells of the index column table can be edited and moves values between those cells
 * and the container's index. Property names map to column positions through the container's column
 * name list. getValue and modify add one to that position when the container's mode is not 0, but
 * canModify does not. getValue on the first column toggles the column in or out of the index, and
 * modify sets an index column's sort and then refreshes the table viewer.
 */
package com.sap.ndb.studio.sql.editor.indexeditor;

import com.sap.ndb.studio.sql.dbutil.IndexColumn;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.widgets.TableItem;

public class IndexColumnCellModifier implements ICellModifier {

	private IndexMainContainer m_parent;

	private boolean m_readOnly;

	public IndexColumnCellModifier(IndexMainContainer parent, boolean readOnly) {
		super();

		m_readOnly = readOnly;
		m_parent = parent;
	}

	public boolean canModify(Object element, String property) {
		if (m_readOnly) {
			return false;
		}
		// editing is only possible in index modes 0 and 1
		if ((m_parent.getIndex().getMode() == 0 
				|| m_parent.getIndex().getMode() == 1)) {
			// A property missing from the column names gives -1, which reaches the default case
			// and returns false.
			int columnIndex = m_parent.getColumnNames().indexOf(property);

			NDBColumn col = (NDBColumn) element;
			switch (columnIndex) {
			// Column 0 needs a non-LOB column with a non-empty name, and column 1 needs a non-LOB
			// column already in the index.
			case 0:

				if (col.isLOB()) {
					return false;
				}
				if (col.getName().length() < 1) {
					return false;
				}
				return true;
			case 1:
				if (col.isLOB()) {
					return false;
				}

				IndexColumn indexCol = m_parent.getIndex()
						.getIndexColumnByName(col.getName());
				if (indexCol != null) {
					return true;
				}
				return false;

			case 4:
				return true;

			default:
				return false;
			}
		} else
			return false;
	}

	public Object getValue(Object element, String property) {

		int columnIndex = m_parent.getColumnNames().indexOf(property);
		Object result = null;

		NDBColumn col = (NDBColumn) element;

		IndexColumn indexCol = m_parent.getIndex().getIndexColumnByName(
				col.getName());

		// shift the column index outside mode 0
		if (m_parent.getM_mode() != 0) {
			// Example: in any mode other than 0, position 3 becomes 4, which is the sort case.
			columnIndex++;
		}

		switch (columnIndex) {
		case 0:
			// Reading the checkbox value changes the index itself. A present column is removed,
			// and an absent one is appended with the default sort at position size+1, for example
			// 3 when two columns are already in it. The result is the new state.
			if (indexCol != null) {
				// Current index use this column, remove it
				m_parent.getIndex().removeIndexColumn(indexCol);
				result = new Boolean(false);
			} else {
				// Add column to index
				m_parent.getIndex().addIndexColumn(
						new IndexColumn(col.getName(),
								IndexColumn.possibleSort[0], m_parent
										.getIndex().getIndexColumns().size() + 1));
				result = new Boolean(true);
			}
			break;

		case 4:

			if (indexCol != null) {
				String stringValue = indexCol.getSort();
				int i;
				// Searches possibleSort from the last entry down and stops at a match or at 0, so
				// an unknown sort yields 0. With three sorts and the second one matching, i goes 2
				// and then 1.
				for (i = IndexColumn.possibleSort.length - 1; !stringValue
						.equals(IndexColumn.possibleSort[i]) && i > 0; i--) {
				} // for
				result = new Integer(i);
			}
			break;

		default:
			break;
		}

		return result;
	}

	public void modify(Object element, String property, Object value) {

		int columnIndex = m_parent.getColumnNames().indexOf(property);
		TableItem item = (TableItem) element;
		NDBColumn col = (NDBColumn) item.getData(); // the column is the item's data

		IndexColumn indexCol = m_parent.getIndex().getIndexColumnByName(col.getName());

		// shift the column index outside mode 0
		if (m_parent.getM_mode() != 0) {
			columnIndex++;
		}

		switch (columnIndex) {

		case 0:

			if (indexCol != null) {
				// reset to the default sort
				indexCol.setSort(IndexColumn.possibleSort[0]);
			}
			break;

		case 4:

			if (indexCol != null) {
				// value is a position in possibleSort, as returned by getValue.
				indexCol.setSort(IndexColumn.possibleSort[((Integer) value)
						.intValue()]);
			}
			break;

		default:
			break;
		}

		// refresh table
		m_parent.getTableViewer().refresh();

	} // modify

	public void setReadOnly(boolean only) {
		m_readOnly = only;
	}

}

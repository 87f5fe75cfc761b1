package com.sap.ndb.studio.sql.editor.indexeditor;

import com.sap.ndb.studio.sql.dbutil.IndexColumn;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * label provider for the index column table
 * 
 *
 */
public class IndexColumnLabelProvider extends LabelProvider implements ITableLabelProvider {

	private IndexMainContainer m_parent;

	/**
	 * Overwritten on every getColumnText call; it holds only the row looked up last.
	 */
	private IndexColumn indexCol;

	/**
	 * Creates the label provider for the given container.
	 *
	 */
	public IndexColumnLabelProvider (IndexMainContainer parent) {
		super ();
		m_parent = parent;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		// No images; checkbox cells get empty text from getColumnText.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	public String getColumnText(Object element, int columnIndexInTable) {

		// Any columns, except checkbox
		String result = "";

		NDBColumn col = (NDBColumn) element;

		indexCol = m_parent.getIndex().getIndexColumnByName(col.getName());

		// shift the column index outside mode 0
		if (m_parent.getM_mode() != 0) {
			// After the shift, table column 0 outside mode 0 maps to case 1, the column name.
			columnIndexInTable++;
		}

		switch (columnIndexInTable) {

		case 1: // Column
			result = col.getName();
			break;

		case 2: // Type
			result = col.getType();
			break;

		case 3: // Trex type
			// A missing TREX type is shown as empty text.
			result = col.getTrexType() != null ? col.getTrexType() : "";
			break;

		case 4: // Sort
			// Columns not in the index show an empty sort.
			if (indexCol != null) {
				result = indexCol.getSort();
			}
			break;

		default:
			break;
		}

		return result;
	}
}

/*
 * Turns each column model row into the text of the eleven table cells and shows the insert-line
 * image in the first cell. While producing a cell's text it also resets that cell's background on
 * the matching table item so the cell is repainted.
 */
package com.sap.ndb.studio.federation.catalog.editor.proxy;

import com.sap.ndb.studio.sql.dbutil.NDBColumn;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableItem;

public class PxColumnLabelProvider extends LabelProvider implements
		ITableLabelProvider {
	private PxColumnContainer m_parent;

	public PxColumnLabelProvider(PxColumnContainer parent) {
		m_parent = parent;
	}

	public String getColumnText(Object element, int columnIndex) {
		String result = ""; //$NON-NLS-1$
		if (element instanceof Image)
			return "";
		// Any element that is not an Image is cast to NDBColumn, so other input types throw a
		// ClassCastException here.
		NDBColumn col = (NDBColumn) element;
		switch (columnIndex) {
		case PxColumnContainer.COL_POS:
			result = Integer.toString(col.getPos());
			break;
		case PxColumnContainer.COL_NAME:
			result = col.getName();
			break;
		case PxColumnContainer.COL_DATA_TYPE:
			result = col.getType();
			break;
		case PxColumnContainer.COL_DIM:
			result = col.getDimAsString();
			break;
		case PxColumnContainer.COL_TREX_TYPE:
			result = col.getTrexType();
			break;
		case PxColumnContainer.COL_KEY:
			// Key cells show the key position, e.g. key position 2 gives X(2), while zero or less
			// leaves the cell blank.
			result = col.getKeyPos()>0 ? "X("+Integer.toString(col.getKeyPos())+")":""; //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case PxColumnContainer.COL_NOT_NULL:
			result = col.getNotNull() ? "X":""; //$NON-NLS-1$ //$NON-NLS-2$
			break;
		case PxColumnContainer.COL_DEFAULT:
			result = col.getDefaultValue()!=null ? col.getDefaultValue():""; //$NON-NLS-1$
			// Numeric defaults are trimmed, so a stored value with padding spaces displays without
			// them.
			if (col.isNumeric()) {
				result = result.trim();
			}
			break;
		case PxColumnContainer.COL_COMPRESSION_TYPE:
			result = col.getCompressionType()!=null?col.getCompressionType():""; //$NON-NLS-1$
			break;
		case PxColumnContainer.COL_INDEX_TYPE:
			result = col.getIndexType()!=null?col.getIndexType():""; //$NON-NLS-1$
			break;
		case PxColumnContainer.COL_COMMENT:
			result = col.getComment()!=null?col.getComment():""; //$NON-NLS-1$
			break;
		default:
			break;
		}

		TableItem item = null;
		// Finds the table item bound to this column by a linear scan over all items, so each cell
		// label costs time proportional to the row count.
		TableItem[] items = m_parent.getTableViewer().getTable().getItems();
		for (int i=0; i < items.length; i++)	{
			if (items[i].getData() != null && items[i].getData().equals(col)) {
				item = items[i];
				break;
			}
		}
		if (item != null)	{
			// Make this cell 'invalidate'- therefore paint color
			item.setBackground(columnIndex, item.getBackground());
			if( columnIndex == PxColumnContainer.COL_KEY &&
				col.getIsDirtyNotNull() == false)
				// The not null value has also changed (cause a key defines a NOT NULL implicitly)
				item.setBackground(PxColumnContainer.COL_NOT_NULL, item.getBackground());
		}

		return result;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Only column 0 of the insert line gets an image; rows holding columns never get one.
		if (columnIndex == 0 && element instanceof Image) {
			return (Image) element;
		}
		return null;
	}

}

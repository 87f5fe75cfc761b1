/*
 * Gives the text and icon for each column of the index table: position, name, type and indexed
 * columns. An Image element gets no text and is shown only as the icon in column 0.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.MainIndex;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class IndexLabelProvider extends LabelProvider implements
		ITableLabelProvider {

	// implements ITableLabelProvider
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof Image) {
			return "";
		}
		String result = "";
		MainIndex index = (MainIndex) element;
		switch (columnIndex) {
		case 0:
			result = Integer.toString(index.getPos());
			break;
		case 1:
			result = index.getName();
			break;
		case 2:
			// A known type shows its canonical name. An unknown type string is shown as it is, and
			// a null type shows as empty.
			MainIndex.INDEX_TYPE type = MainIndex.INDEX_TYPE.getTypeByName(index
					.getIndexType());
			if (type != null) {
				result = type.getName();
			} else {
				result = index.getIndexType() != null ? index.getIndexType()
						: "";
			}
			break;
		case 3:

			// Until columns are defined, the cell shows a hint instead of staying blank.
			result = index.getIndexColumnsAsString() != null ? index
					.getIndexColumnsAsString()
					: "Define column using the details page";
			break;

		}
		return result;
	}

	// implements ITableLabelProvider
	public Image getColumnImage(Object element, int columnIndex) {
		if (columnIndex == 0 && element instanceof Image) {
			return (Image) element;
		}
		return null;
	}

}

/* Stand-in for the com.sap.ui SWT controls library: the base label provider of table viewers. */
package com.sap.ui.controls.swt.jface;

import java.util.List;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Table label provider: a row given as array or list shows one value per column, any other row
 * shows its text in the first column. Subclasses override the column methods.
 */
public class TableLabelProvider extends LabelProvider implements ITableLabelProvider {

	/** {@inheritDoc} */
	public Image getColumnImage(Object element, int columnIndex) {
		return columnIndex == 0 && !(element instanceof Object[]) && !(element instanceof List<?>) ? getImage(element)
				: null;
	}

	/** {@inheritDoc} */
	public String getColumnText(Object element, int columnIndex) {
		Object value;
		if (element instanceof Object[]) {
			Object[] row = (Object[]) element;
			value = columnIndex < row.length ? row[columnIndex] : null;
		} else if (element instanceof List<?>) {
			List<?> row = (List<?>) element;
			value = columnIndex < row.size() ? row.get(columnIndex) : null;
		} else {
			return columnIndex == 0 ? getText(element) : ""; //$NON-NLS-1$
		}
		return value != null ? value.toString() : ""; //$NON-NLS-1$
	}
}
